/*
 * Shows a crew row: the crew's name above a nested list of its members' user names. bind sets the
 * name and then rebuilds the inner RecyclerView with a new StringListAdapter. That adapter gets
 * the user names pulled from the employee list in their original order.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.adapter.StringListAdapter;

import java.util.ArrayList;

public class CrewsHolder extends RecyclerView.ViewHolder {
    View rootView;
    TextView crewName;
    RecyclerView recyclerView;

    public CrewsHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;

        ButterKnife.bind(this, this.rootView);
    }

    public static CrewsHolder create(Context context, ViewGroup parent) {
        final View item = LayoutInflater.from(context).inflate(R.layout.item_crew_list, parent, false);
        return new CrewsHolder(item);
    }

    /**
     * A new layout manager and adapter are created on every bind, so a recycled row never keeps
     * the previous crew's names.
     */
    private void setupEmployees(ArrayList<Employee> employees) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        StringListAdapter adapter = new StringListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setItems(extractUserNames(employees));
    }

    public void bind(Crew crew, ArrayList<Employee> employees) {
        crewName.setText(crew.getCrewName());

        setupEmployees(employees);
    }

    /**
     * The result keeps the employees' order and is presized to their count. An empty list gives an
     * empty adapter, and a null list throws.
     */
    private ArrayList<String> extractUserNames(ArrayList<Employee> employees) {
        ArrayList<String> names = new ArrayList<>(employees.size());

        for (Employee employee : employees) names.add(employee.getUserName());

        return names;
    }
}
