/*
 * Shows the plan-outgrown layout and, when its support button is clicked, swaps the activity's
 * plan-outgrown container over to SupportFragment. PlanOutgrownFragment_ViewBinding wires the
 * button to goToSupportContacts during onCreateView, and onDestroyView releases that wiring
 * through the stored Unbinder.
 */
package com.telbevan.presentation.general.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;

public class PlanOutgrownFragment extends Fragment {

    Button goToSupportButton;

    public void goToSupportContacts() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_plan_outgrown_container, SupportFragment.newInstance());
        // Adding the transaction to the back stack lets Back pop SupportFragment and bring this
        // fragment back into the container.
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    private Unbinder unbinder;

    public static PlanOutgrownFragment newInstance() {
        PlanOutgrownFragment fragment = new PlanOutgrownFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_plan_outgrown, container, false);
        // ButterKnife.bind finds PlanOutgrownFragment_ViewBinding by this class's name and returns
        // it as the Unbinder that onDestroyView needs.
        unbinder = ButterKnife.bind(this, content);
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
