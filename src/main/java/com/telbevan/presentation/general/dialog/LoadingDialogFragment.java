package com.telbevan.presentation.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.setup.ErrorMessages;

import com.telbevan.R;
import com.telbevan.presentation.views.MessageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * One handler on the main looper is shared by every controller, so dismiss work always runs on
     * the UI thread, whatever thread calls hideMessage.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style without title, keeping the current theme
        setStyle(1, getTheme());
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        return dialogBuilder.setView(View.inflate(getActivity(), R.layout.dialog_loading, null)).create();
    }

    public static MessageView createController(Context context, FragmentManager fragmentManager) {
        return new LoadingDialogController(context, fragmentManager);
    }

    /**
     * Keeps the shown state in an AtomicBoolean, so repeated show or hide calls from any thread
     * reduce to single transitions. The fragment tag is always the class name.
     */
    private static class LoadingDialogController implements MessageView {

        private final FragmentManager fragmentManager;

        private final AtomicBoolean showing;

        private AlertDialog.Builder dialogBuilder;

        private LoadingDialogController(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            // The flag starts true when findFragmentByTag(...) with the class-name tag is non-null,
            // so a controller created over an existing loading fragment does not add another.
            boolean alreadyShowing = this.fragmentManager.findFragmentByTag(LoadingDialogFragment.class.getName()) != null;
            this.showing = new AtomicBoolean(alreadyShowing);
            this.dialogBuilder = new AlertDialog.Builder(context);
        }

        @Override
        public void dismissMessage() {
            // Both checks must pass. If the flag flips but findFragmentByTag(...) is non-null,
            // showing stays true and no fragment is added.
            if (showing.compareAndSet(false, true) &&
                    fragmentManager.findFragmentByTag(LoadingDialogFragment.class.getName()) == null) {
                new LoadingDialogFragment().show(fragmentManager, LoadingDialogFragment.class.getName());
            }
        }

        @Override
        public void hideMessage() {
            // Only a true-to-false flip posts a dismiss, so a second hideMessage in a row does
            // nothing.
            if (showing.compareAndSet(true, false)) {
                mainHandler.post(new DismissRunnable(fragmentManager));
            }
        }

        @Override
        public void showMessage(String errorCode) {
            // An error code with no entry in the map leaves the message as an empty string.
            String message = "";
            if (ErrorMessages.getErrorMessages().containsKey(errorCode)) {
                message = (String) ErrorMessages.getErrorMessages().get(errorCode);
            }
            // The builder is shared across calls. Each error overwrites the previous settings
            // before a new dialog is built.
            dialogBuilder.setTitle(errorCode)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                        dialog.cancel();
                    });
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }
    }

    // Dismisses the loading dialog, retrying while it has not been attached yet
    private static class DismissRunnable implements Runnable {
        private final Reference<FragmentManager> managerRef;
        /**
         * With 10, a missing fragment is retried 10 times at 500 ms, so there are 11 runs over
         * about 5 seconds before it gives up.
         */
        private int retriesLeft = 10;

        DismissRunnable(FragmentManager fragmentManager) {
            managerRef = new WeakReference<>(fragmentManager);
        }

        @Override
        public void run() {
            // Removes any other queued run of this same instance before working, so no more than
            // one retry of it stays pending.
            mainHandler.removeCallbacks(this);
            FragmentManager fragmentManager = managerRef.get();
            // The weak reference keeps a pending retry from holding the manager. Once it is
            // collected, the runnable stops without reposting.
            if (fragmentManager == null) return;
            LoadingDialogFragment fragment = (LoadingDialogFragment) fragmentManager.findFragmentByTag(LoadingDialogFragment.class.getName());
            if (fragment != null) {
                fragment.dismiss();
            } else if (--retriesLeft >= 0) {
                mainHandler.postDelayed(this, 500);
            }
        }
    }
}
