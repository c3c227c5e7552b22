/*
 * Tests how the student homework screen filters by date range. Each test replaces the homework
 * table with its own rows, signs in, opens the tile, and compares the range label in tvDate with
 * the titles of the rows shown. The seeded rows sit just inside and just outside each range, so
 * the tests check both bounds, and one row in another division is expected to be hidden. The day,
 * week and month ranges, the next and previous buttons, and empty results are each covered.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.homework;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeworkFragmentTest extends AppTestHelper {
    /**
     * The format of the label shown on screen. Locale.US keeps the digits and separators the same
     * on any machine.
     */
    private final SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private static Calendar day(Calendar from, int days) {
        // Works on a clone, so the calendar passed in never moves. add() rolls over months and
        // years, so adding 1 to a month's last day gives the next month's 1st.
        Calendar day = (Calendar) from.clone();
        day.add(Calendar.DATE, days);
        return day;
    }

    /**
     * Leaves only the given homework (title, day, ...; division 101 unless the title is "Other
     * class") and opens the screen as the given user.
     */
    private void open(String userId, Object... titlesAndDays) {
        // Removes the seeded rows, so only the rows given here can appear.
        server.table("homework").asList().clear();
        // The arguments are read in title and Calendar pairs; an odd count throws an
        // ArrayIndexOutOfBoundsException on the last title.
        for (int i = 0; i < titlesAndDays.length; i += 2) {
            JsonObject row = new JsonObject();
            // Ids are the even indexes 0, 2, 4 and so on, so each row gets a unique id.
            row.addProperty("id", i);
            row.addProperty("orgId", 1);
            // Only a row titled "Other class" gets a different division, letting tests check that
            // it is filtered out.
            row.addProperty("divisionId", "Other class".equals(titlesAndDays[i]) ? 201 : 101);
            row.addProperty("subject", "Mathematics");
            row.addProperty("title", (String) titlesAndDays[i]);
            row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(((Calendar) titlesAndDays[i + 1]).getTime()));
            server.table("homework").add(row);
        }
        // The rows are seeded before launch so that the screen's first load already sees them.
        signInAs(userId);
        launch();
        openTile("20563");
    }

    private String tvDate() {
        return ((TextView) activity.findViewById(R.id.tvDate)).getText().toString();
    }

    /** The titles of the rows shown. */
    private List<String> titles() {
        // Each shown row yields three texts (subject, title, date), so the titles are at indexes
        // 1, 4, 7 and onward. For six texts, indexes 1 and 4 are taken.
        List<String> titles = new ArrayList<>();
        List<String> texts = texts(activity.findViewById(R.id.rvHomeWork));
        for (int i = 1; i < texts.size(); i += 3) {
            titles.add(texts.get(i));
        }
        return titles;
    }

    /** Picks a range length from the FAB menu and checks that it shows from first to last. */
    private void pick(int viewId, Calendar first, Calendar last) {
        // Rows one day before the first and one day after the last must both be left out, while
        // rows on the first and last days must show, so the range is checked as inclusive at both
        // ends.
        open("2001", "Before", day(first, -1), "First", first, "Last", last, "After", day(last, 1));
        click(R.id.fabView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMenuMain).getVisibility());
        click(viewId);
        assertEquals(View.GONE, activity.findViewById(R.id.llMenuMain).getVisibility());
        assertEquals(shown.format(first.getTime()) + " - " + shown.format(last.getTime()), tvDate());
        assertEquals(Arrays.asList("First", "Last"), titles());
    }

    @Test
    public void dayShowsTodaysHomework() {
        Calendar today = Calendar.getInstance();
        open("2001", "Today", today, "Tomorrow", day(today, 1), "Yesterday", day(today, -1), "Other class", today);
        // The tomorrow, yesterday and other-division rows must all be hidden, leaving a single row
        // of subject, title and date.
        assertEquals(shown.format(today.getTime()), tvDate());
        assertEquals(Arrays.asList("Mathematics", "Today", shown.format(today.getTime())), texts(activity.findViewById(R.id.rvHomeWork)));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void weekShowsItsHomework() {
        Calendar today = Calendar.getInstance();
        // Steps back to the first day of the current week. On a Wednesday (4) with Sunday (1)
        // first, (7 + 4 - 1) % 7 = 3 days back. The added 7 keeps the result from going negative:
        // a Sunday (1) with Monday (2) first gives (7 + 1 - 2) % 7 = 6.
        Calendar first = day(today, -((7 + today.get(Calendar.DAY_OF_WEEK) - today.getFirstDayOfWeek()) % 7));
        pick(R.id.llWeekView, first, day(first, 6));
    }

    @Test
    public void monthShowsItsHomework() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The last day is first plus the month length minus one, so a 30-day month gives first +
        // 29.
        pick(R.id.llMonthView, first, day(first, first.getActualMaximum(Calendar.DAY_OF_MONTH) - 1));
    }

    @Test
    public void nextAndPreviousMoveTheRange() {
        Calendar today = Calendar.getInstance();
        // The month view is opened below while yesterday is displayed, so this anchors on
        // yesterday's month before moving to the 1st of the month after it. If today is a 1st,
        // yesterday's month is the previous one.
        Calendar nextMonth = day(today, -1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
        open("2001", "Tomorrow", day(today, 1), "Yesterday", day(today, -1), "Next month", nextMonth);
        // In day view, each press moves the range by one day.
        click(R.id.ibNext);
        assertEquals(shown.format(day(today, 1).getTime()), tvDate());
        assertEquals(Arrays.asList("Tomorrow"), titles());
        // Two presses: the first returns to today, the second moves to yesterday.
        click(R.id.ibPrevious);
        click(R.id.ibPrevious);
        assertEquals(shown.format(day(today, -1).getTime()), tvDate());
        assertEquals(Arrays.asList("Yesterday"), titles());
        click(R.id.fabView);
        click(R.id.llMonthView);
        click(R.id.ibNext);
        assertEquals(Arrays.asList("Next month"), titles());
    }

    @Test
    public void emptyRangeShowsNoData() {
        open("2001", "Tomorrow", day(Calendar.getInstance(), 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        // With nothing in range, the list is hidden and the no-data label is shown instead.
        assertEquals(View.GONE, activity.findViewById(R.id.rvHomeWork).getVisibility());
    }

    @Test
    public void anEmployeeGetsNoHomework() {
        // A today row exists, yet this user is expected to see no data.
        open("1001", "Today", Calendar.getInstance());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
    }
}
