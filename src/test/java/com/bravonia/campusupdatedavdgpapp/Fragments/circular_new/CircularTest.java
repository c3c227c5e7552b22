/*
 * Checks the circular screens reached through dashboard tiles "20085" and "20086". Creating one
 * takes steps: a first step with title, remarks, type and attachment, then a scope step that adds
 * organisation and division pairs, then a preview whose button saves. The tests read whichever
 * fragment is in R.id.container, so each lookup follows the current step. Dates are compared in
 * the list fragment's display format, while rows sent to the server use sdfTemp.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircularTest extends AppTestHelper {
    /**
     * JUnit creates a new instance for each test, so moving this calendar in one test does not
     * affect the others.
     */
    final Calendar day = Calendar.getInstance();
    /**
     * The list's display form of today. The server's rows use sdfTemp instead.
     */
    final String today = CircularListFragment.sdf.format(day.getTime());
    /**
     * A list row flattens to its title, then its type and date joined by " | ".
     */
    final List<String> row = Arrays.asList("Sports day", "Holiday | " + today);

    /** The screen on top. */
    private View screen() {
        // Returns the view of the fragment now in the container, so it changes as the steps
        // replace one another.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private View find(int id) {
        return screen().findViewById(id);
    }

    /** Opens the create from a list and fills the first step. */
    private void fillFirstStep(String tile, String title) {
        launch();
        openTile(tile);
        // Tile 20085 hides the create entry behind the floating menu, while 20086 offers it
        // directly.
        if (tile.equals("20085")) {
            click(find(R.id.fabMenu));
            assertEquals(View.VISIBLE, find(R.id.llMenuMain).getVisibility());
        }
        click(find(R.id.llCreateCircular));
        ((EditText) find(R.id.acetTitle)).setText(title);
        ((EditText) find(R.id.acetRemarks)).setText("Wear the house colours");
    }

    @Test
    public void createdCircularShowsInBothListsAndItsDetail() {
        fillFirstStep("20085", "Sports day");
        ((Spinner) find(R.id.acsCircularTypeListId)).setSelection(1);
        click(find(R.id.cvAttachment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Uri uri = Uri.parse("content://docs/notice.pdf");
        // Registers the bytes for the uri so the screen can open the picked file.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("notice".getBytes()));
        // Delivers RESULT_OK with the uri, as if a file picker had returned.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(uri));
        click(find(R.id.acbAddCircular));
        // In the scope step this adds the chosen organisation and division as a scope, and Next
        // then shows the preview.
        click(find(R.id.acbView));
        click(find(R.id.acbNext));
        List<String> circular = Arrays.asList("Sports day", "Date: " + today, "Type: Holiday", "Send to: Student",
                "Wear the house colours", "Attachments (1)", "notice.pdf", "City Public School - Class 1 - A");
        assertTrue(texts(screen()).containsAll(circular));
        // On the preview this saves the circular and returns to the list.
        click(find(R.id.acbAddCircular));

        // Matches on the title and on today in the stored date format.
        String saved = server.where("circulars", "circularTitle", "Sports day", "circularDate", CircularListFragment.sdfTemp.format(day.getTime())).toString();
        // Stored with sourceId 101 and the picked file's name as its one attachment.
        assertTrue(saved, saved.contains("\"sourceId\":101") && saved.contains("\"attachments\":[\"notice.pdf\"]"));
        assertEquals(row, texts(find(R.id.rvCircular)));
        click(((RecyclerView) find(R.id.rvCircular)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(texts(screen()).containsAll(circular));

        // Clears the back stack to return to the dashboard before the second tile is opened.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        openTile("20086");
        assertEquals(Arrays.asList(today), texts(find(R.id.tvDate)));
        assertEquals(row, texts(find(R.id.rvCircular)));
    }

    @Test
    public void firstStepRefusesAnEmptyTitle() {
        // A title of a single space is refused as empty, so blanks do not count.
        fillFirstStep("20086", " ");
        click(find(R.id.acbAddCircular));
        assertEquals("Please enter title", snackbarText());
        // The title field is still present, so the screen stayed on the first step.
        assertNotNull(find(R.id.acetTitle));
    }

    @Test
    public void nextWithoutAScopeIsRefused() {
        fillFirstStep("20086", "Exams");
        click(find(R.id.acbAddCircular));
        click(find(R.id.acbNext));
        assertEquals("Please add at least one scope", snackbarText());
        // The scope step is still on screen.
        assertNotNull(find(R.id.acbView));
    }

    @Test
    public void organisationWithoutClassesOffersNoDivisionToAdd() {
        // Organisation 3 has no classes and is linked to user 1001, so it comes third in the
        // organisation spinner.
        server.table("organisations").add(JsonParser.parseString("{orgId: 3, orgName: 'Village School', orgGroupId: 1}"));
        server.table("userOrganisations").add(JsonParser.parseString("{userId: 1001, orgId: 3}"));
        fillFirstStep("20086", "Exams");
        click(find(R.id.acbAddCircular));
        assertEquals("Class 1 - A", ((Spinner) find(R.id.acsDivision)).getSelectedItem());
        ((Spinner) find(R.id.acsOrganisation)).setSelection(2);
        waitForServer();
        // With no divisions the spinner has no selection at all.
        assertNull(((Spinner) find(R.id.acsDivision)).getSelectedItem());
        click(find(R.id.acbView));
        // Without a division, adding a scope leaves the list empty.
        assertEquals(0, ((RecyclerView) find(R.id.rvOrganisation)).getAdapter().getItemCount());
    }

    @Test
    public void userWithoutOrganisationSeesNotAuthorised() {
        // User 1002 belongs to no organisation, so the scope step shows the no-data view in place
        // of the form.
        signInAs("1002");
        fillFirstStep("20086", "Exams");
        click(find(R.id.acbAddCircular));
        assertEquals(View.GONE, find(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.llNoDataFound).getVisibility());
    }

    @Test
    public void dayWithoutCircularsShowsNoData() {
        // Stores a circular for today directly, so the list has a row before the day changes.
        server.table("circulars").add(JsonParser.parseString("{circularTitle: 'Sports day', circularTypeTitle: 'Holiday', orgId: 1, circularDate: '"
                + CircularListFragment.sdfTemp.format(day.getTime()) + "'}"));
        launch();
        openTile("20086");
        assertEquals(row, texts(find(R.id.rvCircular)));
        click(find(R.id.ibNext));
        // The arrow moved the screen to tomorrow, so the expected date is moved the same way.
        day.add(Calendar.DATE, 1);
        assertEquals(Arrays.asList(CircularListFragment.sdf.format(day.getTime())), texts(find(R.id.tvDate)));
        assertEquals(View.VISIBLE, find(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, find(R.id.rvCircular).getVisibility());
    }
}
