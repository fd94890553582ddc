// Stand-in for Groupie's kotlinandroidextensions.GroupieViewHolder (com.xwray:groupie-kotlin-android-extensions),
// which is not served: a holder that hands out its row view.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {

    public GroupieViewHolder(View containerView) {
        super(containerView);
    }

    public View getContainerView() {
        return itemView;
    }
}
