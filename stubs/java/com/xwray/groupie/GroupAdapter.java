// Stand-in for Groupie's GroupAdapter (com.xwray:groupie), which is not served: a RecyclerView
// adapter over a list of groups, each item's layout id being its view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every add redraws the whole list, where Groupie's GroupAdapter notifies only the inserted range;
 * a null group fails here with a NullPointerException instead of Groupie's own "Group cannot be
 * null" error.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Group> groups = new ArrayList<>();

    public void add(Group group) {
        group.setAdapter(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Group group : groups) {
            group.setAdapter(null);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return groups.size();
    }

    public Group getGroupAtAdapterPosition(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) {
                return group;
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No group at " + position);
    }

    public Item getItem(int position) {
        return getGroupAtAdapterPosition(position).getItem(positionInGroup(position));
    }

    private int positionInGroup(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) {
                return position;
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    /**
     * The holder is built by scanning every item for the first one with this layout, where Groupie
     * remembers the item whose view type it last looked up.
     */
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // the view type is the layout id, so any item of that layout builds the holder
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
