/*
 * Single call that shows a list of permission groups.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.PermissionGroup;

import java.util.ArrayList;

public interface PermissionGroupView {
    void showPermissionGroups(ArrayList<PermissionGroup> permissionGroups);
}
