/*
 * Fills PermissionHolder's check box, title, info button and access spinner from a permission row
 * and sets them to null on unbind. The info button is stored here, but bind in PermissionHolder
 * does not touch it.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PermissionHolder_ViewBinding implements Unbinder {
  private PermissionHolder target;

  public PermissionHolder_ViewBinding(PermissionHolder target, View source) {
    this.target = target;

    target.itemAccess = Utils.findRequiredViewAsType(source, R.id.check_box_control_list_item_access, "field 'itemAccess'", CheckBox.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.text_control_list_item_name, "field 'itemName'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.button_control_list_item_info, "field 'info'", ImageButton.class);
    // Each lookup also checks the class, so the layout must hold a Spinner here; otherwise
    // construction throws with the field name in the message.
    target.itemAccessType = Utils.findRequiredViewAsType(source, R.id.spinner_control_list_access_type, "field 'itemAccessType'", Spinner.class);
  }

  @Override
  public void unbind() {
    PermissionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccess = null;
    target.itemName = null;
    target.info = null;
    target.itemAccessType = null;
  }
}
