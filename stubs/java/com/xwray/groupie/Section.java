// Stand-in for Groupie's Section (com.xwray:groupie), which is not served: an optional header
// followed by its groups.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class Section implements Group {

    private Group header;
    private final List<Group> children = new ArrayList<>();
    private GroupAdapter<?> adapter;

    /**
     * Each header or child change redraws the whole list through notifyDataSetChanged, where
     * Groupie's Section reports only the changed item range to its adapter.
     */
    public void setHeader(Group header) {
        this.header = header;
        changed();
    }

    public void add(Group group) {
        children.add(group);
        changed();
    }

    @Override
    public int getItemCount() {
        int count = header == null ? 0 : header.getItemCount();
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        if (header != null) {
            if (position < header.getItemCount()) {
                return header.getItem(position);
            }
            position -= header.getItemCount();
        }
        for (Group child : children) {
            if (position < child.getItemCount()) {
                return child.getItem(position);
            }
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public void setAdapter(GroupAdapter<?> adapter) {
        this.adapter = adapter;
    }

    private void changed() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
