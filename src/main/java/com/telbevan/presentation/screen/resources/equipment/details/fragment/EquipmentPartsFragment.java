/*
 * Lists the parts of one Equipment in a tab, following the same steps as the details tab. The
 * equipment arrives as the "equipment" argument, onCreate builds an EquipmentPartsPresenter from
 * it, and onCreateView binds the views, creates the adapter and calls load. The presenter answers
 * with showEquipmentParts and the showLoading/hideLoading pair, which switches between the
 * recycler and the empty-list text.
 */
package com.telbevan.presentation.screen.resources.equipment.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Equipment;
import com.telbevan.data.models.content.EquipmentPart;
import com.telbevan.presentation.adapter.EquipmentPartsAdapter;
import com.telbevan.presentation.equipment.detail.EquipmentPartsPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EquipmentPartView;

import java.util.ArrayList;

public class EquipmentPartsFragment extends Fragment implements EquipmentPartView {

    private Unbinder unbinder;
    RecyclerView recyclerView;
    TextView textEmptyList;

    private EquipmentPartsPresenter presenter;
    private EquipmentPartsAdapter adapter;

    private void setupRecycler(View source) {
        adapter = new EquipmentPartsAdapter();

        ViewHelper.setupRecyclerView(source.getContext(), recyclerView, adapter);
        ViewHelper.addNoTrailingDivider(recyclerView);
    }

    public static EquipmentPartsFragment newInstance(Equipment equipment) {
        EquipmentPartsFragment fragment = new EquipmentPartsFragment();
        Bundle parameters = new Bundle();
        parameters.putParcelable("equipment", equipment);
        fragment.setArguments(parameters);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equipment_details_parts, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecycler(view);

        // load needs the presenter from onCreate and the adapter from setupRecycler, so it runs
        // after both.
        presenter.load();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the presenter is built with no equipment.
        if (getArguments() != null) {
            presenter = new EquipmentPartsPresenter(this, getArguments().getParcelable("equipment"));
        } else {
            presenter = new EquipmentPartsPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // recyclerView and textEmptyList are null from here until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showEquipmentParts(ArrayList<EquipmentPart> parts) {
        // Only hands the list to the adapter; which view is visible is left to showLoading and
        // hideLoading.
        adapter.setParts(parts);
    }

    @Override
    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        textEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        recyclerView.setVisibility(View.VISIBLE);
        textEmptyList.setVisibility(View.GONE);
    }
}
