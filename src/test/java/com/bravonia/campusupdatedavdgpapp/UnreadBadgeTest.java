/*
 * Checks, under Robolectric, that the dashboard's unread badges follow the stored unread items.
 * Each test launches the activity, reads a tile's tvBadge visibility through badge, and reads a
 * user's stored DBFlow rows through rows. Opening a tile and going back must hide that tile's
 * badge and leave every row of user 1001 not new, except 20565's. A new item added to the server's
 * unreadItems list must bring the badge back on the next launch. A second launch must add no rows.
 */
package com.bravonia.campusupdatedavdgpapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnreadBadgeTest extends AppTestHelper {

    /**
     * Finds the tile's position in activity.tiles and scrolls the grid there first, because
     * findViewHolderForAdapterPosition gives null for a position that is not laid out. An id that
     * is not among the tiles fails the test with an AssertionError instead.
     */
    private int badge(String itemId) {
        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        for (int position = 0; position < activity.tiles.size(); position++) {
            if (activity.tiles.get(position).getItem_id().equals(itemId)) {
                grid.scrollToPosition(position);
                waitForServer();
                return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvBadge).getVisibility();
            }
        }
        throw new AssertionError("No tile " + itemId);
    }

    /**
     * Reads back every stored unread row whose UserId column equals the given id.
     */
    private List<DashBoardUnreadCountRespo_Table> rows(String userId) {
        return SQLite.select().from(DashBoardUnreadCountRespo_Table.class)
                .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId)).queryList();
    }

    @Test
    public void seededItemsBadgeTheirTilesOnly() {
        launch();
        assertEquals(View.VISIBLE, badge("30642"));
        assertEquals(View.VISIBLE, badge("20565"));
        assertEquals(View.GONE, badge("20172"));
        assertEquals(View.GONE, badge("20983"));
    }

    @Test
    public void openingATileClearsItsBadgeAndMarksItsItemsNotNew() {
        launch();
        openTile("30642");
        activity.onBackPressed();
        waitForServer();
        assertEquals(View.GONE, badge("30642"));
        assertEquals(View.VISIBLE, badge("20565"));
        for (DashBoardUnreadCountRespo_Table row : rows("1001")) {
            assertEquals(row.getId(), row.getId().equals("20565") ? "true" : "false", row.getIsNew());
        }
    }

    @Test
    public void aSecondItemOfAnOpenedTileBadgesItAgain() {
        launch();
        openTile("30642");
        activity.onBackPressed();
        waitForServer();
        // The new item carries the opened tile's Id and is added between the two launches, so only
        // the second dashboard load can see it.
        server.table("unreadItems").add(JsonParser.parseString("{UserId: '1001', Id: '30642', Title: 'Room changed', IsNew: 'true'}"));
        launch();
        assertEquals(View.VISIBLE, badge("30642"));
    }

    @Test
    public void aSecondDashboardLoadAddsNoRows() {
        launch();
        // Three rows after the first load; the same three after the second load shows that
        // reloaded items are not stored again.
        assertEquals(3, rows("1001").size());
        launch();
        assertEquals(3, rows("1001").size());
    }

    @Test
    public void aModelThatCarriesAnIdIsStoredWithItsColumnsInPlace() {
        launch();
        DashBoardUnreadCountRespo_Table item = new DashBoardUnreadCountRespo_Table();
        // The model already carries an IdVal of 42 before it is saved. Reading it back under
        // UserId 9 then checks that IdVal and IsNew come back as they were set.
        item.setIdVal(42);
        item.setIsNew("true");
        item.setId("30642");
        item.setUserId("9");
        FlowManager.getModelAdapter(DashBoardUnreadCountRespo_Table.class).save(item);
        DashBoardUnreadCountRespo_Table stored = rows("9").get(0);
        assertEquals(42, stored.getIdVal());
        assertEquals("true", stored.getIsNew());
    }
}
