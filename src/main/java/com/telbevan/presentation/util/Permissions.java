/*
 * Checks stored permissions for full access to a key, and treats user role "1" as admin.
 */
package com.telbevan.presentation.util;

import app.session.SessionStore;
import app.store.PermissionStore;

public class Permissions {

    public static boolean hasFeature(String key) {
        return PermissionStore.create().hasFullAccess(key);
    }

    public static boolean isAdminUser() {
        return Integer.parseInt(SessionStore.getInstance().getUserRole()) == 1;
    }
}
