// Stand-in for Groupie's kotlinandroidextensions.Item (com.xwray:groupie-kotlin-android-extensions),
// which is not served: an item bound through kotlinandroidextensions.GroupieViewHolder.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {

    @Override
    public GroupieViewHolder createViewHolder(View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
