// Stand-in for Groupie's Group (com.xwray:groupie), which is not served: a run of adapter items.
package com.xwray.groupie;

public interface Group {

    int getItemCount();

    Item getItem(int position);

    /** The adapter that shows this group; it is told when the group's items change. */
    void setAdapter(GroupAdapter<?> adapter);
}
