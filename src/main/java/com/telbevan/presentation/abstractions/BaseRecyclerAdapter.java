/*
 * Base list adapter that keeps its rows in one public list and sends row clicks to a single
 * listener, identified by a string id. Subclasses bind each row and call bindItemId to make it
 * clickable. clear and addItems change the list and then redraw every row.
 */
package com.telbevan.presentation.abstractions;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<Holder extends RecyclerView.ViewHolder, Model>
        extends RecyclerView.Adapter<Holder> {

    /**
     * getItemCount() returns the size of this list, so code that edits items directly must also
     * call notifyDataSetChanged(), as clear and addItems do.
     */
    public final ArrayList<Model> items = new ArrayList<>();
    public ClickListener itemClickListener;

    public void setItemClickListener(ClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends after the existing rows instead of replacing them, so a fresh load must call clear
     * first; ListPresenter.reset does this through clearList.
     */
    public void addItems(ArrayList<Model> catalogues) {
        items.addAll(catalogues);
        notifyDataSetChanged();
    }

    protected void bindItemId(final Holder holder, final String id) {
        MenuItemActions.clickWithCooldown(holder.itemView,
                () -> {
                    // The listener is read when the click fires, not when the row is bound, so a
                    // listener set later still gets clicks; with none set the click is ignored.
                    ClickListener listener = itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(holder.itemView, id);
                    }
                });
    }
}
