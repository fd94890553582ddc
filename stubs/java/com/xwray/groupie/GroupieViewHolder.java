// Stand-in for Groupie's GroupieViewHolder (com.xwray:groupie), which is not served.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(View itemView) {
        super(itemView);
    }

    public View getRoot() {
        return itemView;
    }
}
