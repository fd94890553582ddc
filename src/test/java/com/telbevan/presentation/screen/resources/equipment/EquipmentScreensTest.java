/*
 * Tests the equipment screens from the main drawer: the list with search and paging, the status
 * filter and its reset, an item's details and parts tabs, and the error for an unknown item. The
 * helpers shared with other resource tests do the signing in, menu clicks, searching and row
 * reading. Extra equipment for the paging test is written straight into the stub server's store by
 * reflection.
 */
package com.telbevan.presentation.screen.resources.equipment;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.texts;
import static com.telbevan.presentation.screen.resources.ResourceScreens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.resources.equipment.details.activity.EquipmentDetailsActivity;
import com.telbevan.presentation.screen.resources.equipment.list.activity.EquipmentFilterActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/** The equipment list (search, paging), its status filter, and an item's details and parts. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentScreensTest {

    /**
     * Id of the equipment list, used by every list read here.
     */
    private static final int LIST = R.id.recycler_view_equipment_list;

    @Test
    public void browseSearchAndOpenEquipment() {
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_equipment).get();
        List<String> rows = rows(main, LIST);
        // Each row shows name, status and assignee.
        assertEquals("Lawn mower | In service | Maria Lopez", rows.get(0));
        assertEquals("Pressure washer | Needs repair | Tom Baker", rows.get(1));

        // AF2000 is part of the washer's serial number, not its name, so the search matches more
        // than names.
        search(main, "AF2000");
        assertEquals(Arrays.asList("Pressure washer | Needs repair | Tom Baker"), rows(main, LIST));

        EquipmentDetailsActivity details = openRow(main, LIST, "Pressure washer", EquipmentDetailsActivity.class);
        assertEquals("Pressure washer", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar_equipment_details)).getTitle());
        String shown = texts(details.findViewById(R.id.frame_equipment_details_container));
        assertTrue(shown, shown.contains("Serial number | AF2000-552 | Model | PW-2000 | Assigned to | Tom Baker | Status | Needs repair"));
        assertTrue(shown, shown.contains("Maintenance cost | 60.00") && shown.contains("Notes | Pump leaks"));
        // Fields without a value must not appear as "null".
        assertFalse(shown, shown.contains("null"));

        ((TabLayout) details.findViewById(R.id.tabs_equipment_details)).getTabAt(1).select();
        Backend.settle(300);
        // The second tab lists the item's parts as code and name.
        assertEquals("PMP-2 | Pump seal", texts(details.findViewById(R.id.frame_equipment_details_container)));
    }

    @Test
    public void statusFilterReachesTheServerAndResets() {
        ActivityController<MainActivity> main = openFromDrawer("admin@example.com", R.id.nav_equipment);
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        EquipmentFilterActivity filter = follow(main.get(), EquipmentFilterActivity.class);
        filter.findViewById(R.id.check_box_equipment_filter_status_needs_repair).performClick();
        filter.findViewById(R.id.check_box_equipment_filter_status_in_service).performClick();
        // The second click unchecks In service again, so only Needs repair stays set.
        filter.findViewById(R.id.check_box_equipment_filter_status_in_service).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        // back pauses and resumes the main screen so it reloads with the filter.
        assertEquals(Arrays.asList("Pressure washer | Needs repair | Tom Baker"), rows(back(main), LIST));

        // the filter screen shows the filter in force; Reset and Apply lift it
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = follow(main.get(), EquipmentFilterActivity.class);
        // Reopening the filter screen shows the filter in force.
        assertTrue(((CheckBox) filter.findViewById(R.id.check_box_equipment_filter_status_needs_repair)).isChecked());
        clickMenu(filter, R.id.toolbar_main, R.id.action_filter_reset);
        assertTrue(((RadioButton) filter.findViewById(R.id.radio_button_equipment_filter_status_any)).isChecked());
        filter.findViewById(R.id.button_filter_apply).performClick();
        // Rows with the Zz prefix, which addEquipment inserts, are left out so the count of 3 does
        // not depend on them.
        assertEquals(3, rows(back(main), LIST).stream().filter(r -> !r.startsWith("Zz")).count());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfTheSameSearch() throws Exception {
        // 25 records named "Zz trimmer 01" to "Zz trimmer 25" are added before the list is opened.
        addEquipment("Zz trimmer ", 25);
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_equipment).get();
        search(main, "Zz trimmer");
        RecyclerView list = main.findViewById(LIST);
        assertEquals(20, list.getAdapter().getItemCount());

        list.scrollToPosition(19);
        Backend.settle(1000);
        // Scrolling to row 19 loads the remaining five, still under the same search.
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        Backend.settle(1000);
        // Scrolling to the end again adds nothing once all 25 are loaded.
        assertEquals(25, list.getAdapter().getItemCount());
        // The last row has the two-digit suffix 25 and a dash where no one is assigned.
        assertEquals("Zz trimmer 25 | In service | —", rows(main, LIST).get(24));
    }

    @Test
    public void unknownEquipmentShowsTheServerError() {
        openFromDrawer("admin@example.com", R.id.nav_equipment);
        // Id 999 matches no equipment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentDetailsActivity.class).putExtra("equip_id", 999);
        Robolectric.buildActivity(EquipmentDetailsActivity.class, intent).setup();
        Backend.settle(1000);
        // The server's error is shown in a dialog with an OK button.
        assertEquals("Equipment not found | OK", shownDialog());
    }

    /** No endpoint creates equipment: the records go straight into the server replacement's data. */
    private static void addEquipment(String prefix, int count) throws Exception {
        ApiServer server = Backend.start();
        // Reads the server's private store field and calls its add method by reflection, since
        // neither is public.
        Field storeField = ApiServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Method add = store.getClass().getDeclaredMethod("add", String.class, String.class, JsonObject.class);
        add.setAccessible(true);
        for (int n = 1; n <= count; n++) {
            JsonObject equipment = new JsonObject();
            // %02d pads the number to two digits, so n = 3 gives the suffix 03.
            equipment.addProperty("equip_name", prefix + String.format("%02d", n));
            // Status 1 is shown as In service in the list.
            equipment.addProperty("equip_status", 1);
            equipment.addProperty("equip_pic", "nopic.png");
            add.invoke(store, "equipment", "1", equipment);
        }
    }
}
