/*
 * One Robolectric test opens the crew list from the drawer as a signed-in user, reads the crew
 * names, then reads the members listed inside the first crew's row.
 */
package com.telbevan.presentation.screen.crews;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.Drawer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrewListFragmentTest {

    @Test
    public void drawerOpensTheCrewsWithTheirMembers() {
        ActivityController<MainActivity> main = Drawer.signIn("maria@example.com");
        CrewListFragment screen = (CrewListFragment) Drawer.open(main, R.id.nav_crews);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view_crews_list);
        // Drawer.rows binds a fresh holder for each adapter position, so it reads every row
        // whether or not it is on screen.
        assertEquals(List.of("North crew", "South crew"), Drawer.rows(list, R.id.text_crew_name));

        // Drawer.row lays the list out at 1080 by 5000, so the first row is attached and its
        // nested member list can be read.
        View north = Drawer.row(list, 0);
        RecyclerView members = north.findViewById(R.id.recycler_view_crews_content);
        assertEquals(List.of("Maria Lopez", "Tom Baker"), Drawer.rows(members, R.id.text_simple_subtitle));
    }
}
