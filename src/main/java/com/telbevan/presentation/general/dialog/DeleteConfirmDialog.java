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
    /**
     * Both keys are static, so a later newInstance call with other keys changes where every
     * instance reads its arguments.
     */
    public static String nameArgKey;
    public static String detailArgKey;

    @Override
    public void a(Context context) {
        super.a(context);
        // Fails with a clearer message when the host context is not an EmptyMarker. The cast
        // result is not kept.
        try {
            EmptyMarker M = (EmptyMarker) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement DeleteDialogListener");
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        e(0, this.J1());
        this.S(false);
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {
        String name = E0().getString(nameArgKey);
        String detail = E0().getString(detailArgKey);


        Dialog dialog = new AlertDialog.Builder(z0())
                .b(a(R.string.dialog_delete_title, name))
                .a(a(R.string.dialog_delete_message, detail, name))
                .b(R.string.dialog_button_remove, null)
                .a(R.string.dialog_button_cancel, null)
                .a();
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
        dialog.m(args);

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
                // The class name serves as the tag. A held fragment's manager takes priority over
                // fragmentManager.
                dialog.a(fragment.L0(), DeleteConfirmDialog.class.getName());
            } else {
                dialog.a(fragmentManager, DeleteConfirmDialog.class.getName());
            }
        }

        private DeleteDialogShower(Context ctx, FragmentManager fm, EmptyMarker M) {
            this.fragmentManager = fm;
            this.fragment = null;

        }
    }
}
