/*
 * Fragment base that keeps its host activity as a FragmentHost while attached. onAttach casts the
 * context, so attaching to an activity that is not a FragmentHost throws ClassCastException.
 */
package com.telbevan.presentation.abstractions;

import android.content.Context;

import com.telbevan.presentation.views.FragmentHost;

public abstract class HostedFragment extends PresenterFragment {

    protected FragmentHost listener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (FragmentHost) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so listener is null after onDetach.
        this.listener = null;
    }
}
