/*
 * Tests that the dashboard lists, in order, exactly those DashBoard_Data tiles whose ids screenFor
 * maps to a screen, and that opening a tile swaps in its fragment, sets the title and the up
 * arrow, and hides the dashboard. The up button must bring the dashboard back and restore the app
 * name as the title.
 */
package com.bravonia.campusupdatedavdgpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.Fragments.AdminTimeTable;
import com.bravonia.campusupdatedavdgpapp.response.DashBoard_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestHelper {

    @Test
    public void dashboardShowsOnlyTilesWithScreens() {
        launch();
        List<String> shown = new ArrayList<>();
        for (DashBoard_Data tile : activity.tiles) {
            shown.add(tile.getItem_id());
        }
        List<String> mapped = new ArrayList<>();
        for (DashBoard_Data tile : DashBoard_Data.getData()) {
            if (activity.screenFor(tile.getItem_id()) != null) {
                mapped.add(tile.getItem_id());
            }
        }
        // Comparing the lists with equals checks the tiles' order as well as which tiles are
        // present.
        assertEquals(mapped, shown);
        assertTrue(shown.contains("30642"));
        assertTrue(AppTestHelper.texts(activity.findViewById(R.id.rvDashboard)).contains("Admin Time Table"));
    }

    @Test
    public void tileOpensItsScreenAndBackReturnsToDashboard() {
        launch();
        openTile("30642");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AdminTimeTable);
        assertEquals("Time Table", activity.getSupportActionBar().getTitle());
        // Masks the display options with DISPLAY_HOME_AS_UP; a non-zero result means the up arrow
        // is shown.
        assertNotEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(View.GONE, activity.findViewById(R.id.rvDashboard).getVisibility());

        // android.R.id.home is the item id the action bar's up button sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitForServer();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvDashboard).getVisibility());
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
    }
}
