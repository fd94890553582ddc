/*
 * Shows one permission as a read-only row. It has a disabled check box for whether access is
 * granted, the page title and, when access is granted, a disabled spinner set to the access level.
 * create inflates item_access and the constructor fills the fields through ButterKnife.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Permission;

public class PermissionHolder extends RecyclerView.ViewHolder {

  CheckBox itemAccess;
  TextView itemName;
  ImageButton info;
  Spinner itemAccessType;

  View rootView;

  public PermissionHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static PermissionHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_access, parent, false);

    return new PermissionHolder(view);
  }

  public void bind(Permission permission) {
    itemName.setText(permission.getPageTitle());

    itemAccess.setEnabled(false);
    itemAccessType.setEnabled(false);

    // Only access value 1 counts as granted; 0 or any other value leaves the box clear and hides
    // the spinner.
    itemAccess.setChecked(permission.getAccess() == 1);
    itemAccessType.setVisibility(permission.getAccess() == 1 ? View.VISIBLE : View.GONE);

    // The selection is set even when the spinner is hidden; for example, level 1 selects position
    // 0 and level 3 selects position 1.
    itemAccessType.setSelection(this.mapAccessLevel(permission.getAccessLevel()));
  }

  // Access level 1 is the first spinner entry, every other level the second
  private int mapAccessLevel(int level) {
    return level == 1 ? 0 : 1;
  }
}
