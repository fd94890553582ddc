/*
 * Lists employees in a RecyclerView and reports a tapped employee's user id to the ClickListener
 * given at construction. Binding stores the employee as the item view's tag; one shared handler
 * reads that tag, so a recycled view reports the employee it now shows.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.EmployeesHolder;

import java.util.ArrayList;

public class EmployeesAdapter extends RecyclerView.Adapter<EmployeesHolder> {

    private final ArrayList<Employee> employees = new ArrayList<>();
    private final ClickListener listener;

    public EmployeesAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeesHolder holder, int position) {
        Employee employee = employees.get(position);
        holder.bind(employee);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(employee);
    }

    /**
     * Shared by every row; the clicked view's tag, not the position, decides which employee is
     * reported.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Employee employee = (Employee) view.getTag();
            listener.onItemClick(view, employee.getUserId());
        }
    };

    @NonNull
    @Override
    public EmployeesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EmployeesHolder.create(parent.getContext(), parent);
    }

    /**
     * Clears and copies, so calling it with an empty list empties the view.
     */
    public void setEmployees(ArrayList<Employee> employees) {
        this.employees.clear();
        this.employees.addAll(employees);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    /**
     * Adds after the existing rows and rebinds all of them; there is no duplicate check.
     */
    public void addEmployees(ArrayList<Employee> employees) {
        this.employees.addAll(employees);
        notifyDataSetChanged();
    }
}
