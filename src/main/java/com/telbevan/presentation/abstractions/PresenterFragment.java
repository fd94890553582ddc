/*
 * Fragment base that forwards the three MessageView calls to a loading-dialog controller, which
 * onCreate builds from the fragment's context and fragment manager. A subclass that overrides
 * onCreate must call super first, or the message calls have no controller to use.
 */
package com.telbevan.presentation.abstractions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;

public abstract class PresenterFragment extends Fragment
        implements MessageView {

    /**
     * Created in onCreate(); hideMessage, dismissMessage and showMessage throw NullPointerException if
     * called before that.
     */
    protected MessageView presenter;

    @Override
    public void hideMessage() {
        presenter.hideMessage();
    }

    @Override
    public void dismissMessage() {
        presenter.dismissMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = LoadingDialogFragment.createController(getContext(), getFragmentManager());
    }

    @Override
    public void showMessage(String message) {
        presenter.showMessage(message);
    }

}
