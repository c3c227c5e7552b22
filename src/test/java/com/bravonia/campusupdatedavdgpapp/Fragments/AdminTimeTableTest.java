/*
 * Checks the time-table screen reached through dashboard tile "30642" against the server started
 * by AppTestHelper. It covers the week of the first class division, the week of the first employee
 * after switching modes, a division with no time table, and a failed connection both before any
 * call and at the server. Each test launches MainActivity, taps the tile and reads the views only
 * after waitForServer has let the screen's calls land. The day helper turns the pager to one
 * weekday and flattens that page's views into their texts, in layout order.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminTimeTableTest extends AppTestHelper {

    /**
     * The texts of one day's page: lecture number, subject, ..., and the "no lecture" label.
     */
    private List<String> day(int position) {
        ViewPager pager = activity.findViewById(R.id.vpTimeTable);
        // Passing false jumps straight to the page without animating, and the idle that follows
        // lets the pager create and lay out that page's fragment before its view is read.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The week always has six pages, whether a division or an employee is shown.
        assertEquals(6, pager.getAdapter().getCount());
        return texts(((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView());
    }

    @Test
    public void studentModeShowsTheFirstDivisionsWeek() {
        launch();
        openTile("30642");
        Spinner divisions = activity.findViewById(R.id.spnnerClassDivision);
        assertEquals(2, divisions.getCount());
        assertEquals("Class 1 - A", divisions.getSelectedItem());
        assertEquals("Monday", ((ViewPager) activity.findViewById(R.id.vpTimeTable)).getAdapter().getPageTitle(0));
        // Each lecture row gives its number and then its subject. An empty string is a lecture
        // number with no subject that day. The trailing label is read even when hidden, because
        // texts() includes views that are not shown.
        assertEquals(Arrays.asList("1", "Mathematics", "2", "English", "No lecture"), day(0));
        assertEquals(Arrays.asList("1", "Science", "2", "", "No lecture"), day(1));
        assertEquals(Arrays.asList("1", "", "2", "Art", "No lecture"), day(5));
        assertEquals(View.GONE, activity.findViewById(R.id.llNoDataFound).getVisibility());
    }

    @Test
    public void employeeModeShowsTheEmployeesWeek() {
        launch();
        openTile("30642");
        click(R.id.radioEmployee);
        Spinner employees = activity.findViewById(R.id.spnnerDeptList);
        assertEquals(View.VISIBLE, employees.getVisibility());
        assertEquals(2, employees.getCount());
        assertEquals("Anita Sharma", employees.getSelectedItem());
        // In employee mode the subject carries the division it is taught in, in parentheses.
        assertEquals(Arrays.asList("1", "Mathematics (Class 1 - A)", "2", "", "No lecture"), day(0));
        assertEquals(Arrays.asList("1", "", "2", "Mathematics (Class 1 - A)", "No lecture"), day(2));
        assertEquals(Arrays.asList("1", "Geometry (Class 1 - A)", "2", "", "No lecture"), day(4));
    }

    @Test
    public void divisionWithoutTimetableShowsNoData() {
        launch();
        openTile("30642");
        ((Spinner) activity.findViewById(R.id.spnnerClassDivision)).setSelection(1);
        // setSelection does not wait for the new division's call, so the test waits before it
        // reads any visibility.
        waitForServer();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vpTimeTable).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void offlineShowsTheConnectionSnackbar() {
        launch();
        // With no active network the screen's connectivity check fails, so the division spinner is
        // never filled and a snackbar explains why.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openTile("30642");
        assertEquals("Please check your internet connection", snackbarText());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spnnerClassDivision)).getCount());
    }

    @Test
    public void unreachableServerShowsANetworkError() {
        launch();
        // The server is stopped only after launch, so the dashboard is already built but the
        // screen's first call fails and shows a "Network error" snackbar.
        server.stop();
        openTile("30642");
        assertTrue(snackbarText(), snackbarText().startsWith("Network error"));
    }
}
