/*
 * Builds a delete confirmation that cannot be cancelled, with a title and message formatted from a
 * name and a detail passed through the fragment arguments. newInstance stores the argument keys
 * and a show listener in static fields that every instance reads, so the latest call sets them for
 * all instances. No click handlers are attached to the buttons here; the caller's show listener
 * runs once the dialog is shown. createCallback wraps a FragmentManager in a DialogView that shows
 * a given dialog under its class name.
 */
package com.telbevan.presentation.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbevan.R;
import com.telbevan.presentation.views.DialogView;
import com.telbevan.presentation.views.EmptyMarker;

public class DeleteConfirmDialog extends DialogFragment {

    private static DialogInterface.OnShowListener showListener;
    public static String nameArgKey;
    public static String detailArgKey;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast only checks that the host context implements EmptyMarker; the value is not
            // kept.
            EmptyMarker M = (EmptyMarker) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement DeleteDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, and the fragment's current theme is kept.
        setStyle(0, this.getTheme());
        // Back presses and touches outside the dialog will not dismiss it.
        this.setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String name = getArguments().getString(nameArgKey);
        String detail = getArguments().getString(detailArgKey);


        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_delete_title, name))
                .setMessage(getString(R.string.dialog_delete_message, detail, name))
                .setPositiveButton(R.string.dialog_button_remove, null)
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .create();
        // AlertDialog buttons exist only after show, so the show listener is where a caller can
        // reach them.
        dialog.setOnShowListener(showListener);
        return dialog;
    }

    public static DeleteConfirmDialog newInstance(String name, String nameArgKey, String detail, String detailArgKey, DialogInterface.OnShowListener showListener) {
        DeleteConfirmDialog.nameArgKey = nameArgKey;
        DeleteConfirmDialog.detailArgKey = detailArgKey;
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();

        Bundle args = new Bundle();
        args.putString(DeleteConfirmDialog.nameArgKey, name);
        args.putString(DeleteConfirmDialog.detailArgKey, detail);
        dialog.setArguments(args);

        DeleteConfirmDialog.showListener = showListener;

        return dialog;
    }


    public static DialogView createCallback(Context context, FragmentManager fragmentManager, EmptyMarker m) {
        return new DeleteDialogShower(context, fragmentManager, m);
    }

    private static class DeleteDialogShower implements DialogView {

        private final FragmentManager fragmentManager;
        private final Fragment fragment;


        @Override
        public void showDialog(DeleteConfirmDialog dialog) {
            if (fragment != null) {
                // The tag is the class name, so the dialog can be found by it in the manager.
                dialog.show(fragment.getFragmentManager(), DeleteConfirmDialog.class.getName());
            } else {
                dialog.show(fragmentManager, DeleteConfirmDialog.class.getName());
            }
        }

        private DeleteDialogShower(Context ctx, FragmentManager fm, EmptyMarker M) {
            this.fragmentManager = fm;
            this.fragment = null;

        }
    }
}
