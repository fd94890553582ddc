/*
 * Shows a dialog with a RecyclerView of busy lists and collects the ids the user checks. The
 * adapter is built in the constructor with this dialog as its CheckedListener, so setBusyLists can
 * be called before the dialog is created. Each check or uncheck that the adapter reports updates
 * selectedIds. Both buttons go to one static listener set by newInstance, which can read the
 * choice through getSelectedIds.
 */
package com.telbevan.presentation.general.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.BusyList;
import com.telbevan.presentation.list.CheckedListener;
import com.telbevan.presentation.adapter.BusyListAdapter;

import java.util.ArrayList;

public class BusyListDialog extends DialogFragment implements CheckedListener {

    public static final String TAG = BusyListDialog.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and replaced by each newInstance call.
     */
    private static DialogInterface.OnClickListener clickListener;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AlertDialog alertDialog;
    private BusyListAdapter adapter;
    /**
     * getSelectedIds returns this list itself, so callers see later changes; clearSelectedIds
     * empties it.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    public BusyListDialog() {
        super();

        adapter = new BusyListAdapter(this);
    }

    public static BusyListDialog newInstance(DialogInterface.OnClickListener clickListener) {
        BusyListDialog.clickListener = clickListener;
        return new BusyListDialog();
    }

    public void clearSelectedIds() {
        selectedIds.clear();
    }

    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_busy_list, null);
        // Binding fills recyclerView, which has to happen before it is given a layout manager and
        // an adapter.
        ButterKnife.bind(this, view);

        layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_busy_list_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_button_assign, clickListener)
                .setNegativeButton(R.string.dialog_button_cancel, clickListener);
        alertDialog = builder.create();
        return alertDialog;
    }

    @Override
    public void onItemChecked(View view, boolean isChecked, Integer busyListId) {
        if (isChecked) {
            // A repeated check report adds the id again, because nothing here removes duplicates.
            selectedIds.add(busyListId);
        } else {
            // busyListId is an Integer, so this calls remove(Object) and drops the first equal id,
            // not the element at that index. For example, removing id 3 from [5, 3] leaves [5].
            selectedIds.remove(busyListId);
        }
    }

    public void setBusyLists(ArrayList<BusyList> busyLists) {
        adapter.setBusyLists(busyLists);
    }

}
