/*
 * Robolectric tests that drive the add-behaviour form end to end: each test opens the form from
 * its dashboard tile, fills the fields, submits, and then checks both the rows held by the test
 * server and what the behaviour list and detail views show. All helpers act on the inherited
 * activity field, so openAddForm has to run first in every test. The cases cover a student found
 * by a single id, several ids in one submission, a missing title, and a gallery attachment.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CreateBehaviourTest extends AppTestHelper {

    /**
     * Every test calls this first, because launch() is what sets the activity the other helpers
     * read. The FAB menu is expanded before its add item is clicked.
     */
    private void openAddForm() {
        launch();
        openTile("20126");
        click(R.id.fabMenu);
        click(R.id.llAddBehaviour);
    }

    /**
     * Sets the text directly rather than sending key events, so text watchers fire but no keyboard
     * input is simulated.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The callers read the name and class fields right after this returns, so the search result
     * has to be in place by the time the click completes.
     */
    private void searchStudent(String idNo) {
        type(R.id.acetIdNo, idNo);
        click(R.id.acibSearchIdNo);
    }

    /**
     * A finger's tap: a down and an up event at the view's centre.
     */
    private void tap(int id) {
        View view = activity.findViewById(id);
        // Both events share the same down time, and the up is stamped 50 ms later, well under the
        // long-press timeout, so the pair reads as a short press. Aiming at the centre keeps the
        // touch inside the view's bounds.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // Lets any request started by the tap finish before the caller goes on to assert.
        waitForServer();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvBehaviourList);
    }

    @Test
    public void entryForAStudentFoundByIdShowsInTheListAndItsDetail() {
        openAddForm();
        searchStudent("S101");
        assertEquals("Aarav Patel", ((EditText) activity.findViewById(R.id.acetName)).getText().toString());
        assertEquals("Class 1 - A", ((EditText) activity.findViewById(R.id.acetClass)).getText().toString());
        type(R.id.acetTitle, "Helped a classmate");
        type(R.id.acetRemark, "Shared his notes");
        click(R.id.acbAddBehaviour);

        // No date is picked in this test, so the entry is expected to carry today's date in the
        // server's yyyy-MM-dd form. No spinner choice is made either, so the type is the spinner's
        // default.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertEquals(1, server.where("behaviours", "idNo", "S101", "behaviourTypeTitle", "Good Conduct", "behaviourDate", today).size());
        assertEquals(1, list().getAdapter().getItemCount());
        // Returns the bound holder only if the row has been laid out; otherwise it is null and the
        // next line throws.
        View row = list().findViewHolderForAdapterPosition(0).itemView;
        // The row's texts are expected in this order: id and name joined by " - ", then the title,
        // the type and the date.
        assertEquals(Arrays.asList("S101 - Aarav Patel", "Helped a classmate", "Good Conduct", today), texts(row));
        click(row);
        // The detail labels sit under the parent of actvIdNo. containsAll ignores their order and
        // any extra captions.
        assertTrue(texts((View) activity.findViewById(R.id.actvIdNo).getParent()).containsAll(Arrays.asList(
                "S101", "Aarav Patel", "Class 1 - A", "Good Conduct", today, "Helped a classmate", "Shared his notes")));
        // Recreating the activity, as on a configuration change, checks that the open detail
        // screen and its remark survive the restart.
        activity = controller.recreate().get();
        waitForServer();
        assertEquals("Shared his notes", ((TextView) activity.findViewById(R.id.actvRemark)).getText().toString());
    }

    @Test
    public void severalIdsMakeOneEntryEach() {
        openAddForm();
        // Ticking the multiple-ids box swaps the single-id layout for a comma-separated id field.
        click(R.id.cbIdMultiple);
        assertEquals(View.GONE, activity.findViewById(R.id.llIdSingle).getVisibility());
        type(R.id.acetIdNoMultiple, "S102, S103");
        // The first day of the current month. Calendar and DatePicker both count months from zero,
        // so the month can be passed to updateDate unchanged.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        tap(R.id.acetDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ((Spinner) activity.findViewById(R.id.acsType)).setSelection(1);
        type(R.id.acetTitle, "Late to class");
        type(R.id.acetRemark, "Third time");
        click(R.id.acbAddBehaviour);

        String date = new SimpleDateFormat("yyyy-MM-dd").format(first.getTime());
        assertEquals(1, server.where("behaviours", "idNo", "S102", "behaviourTypeTitle", "Misconduct", "behaviourDate", date).size());
        assertEquals(1, server.where("behaviours", "idNo", "S103", "behaviourTypeTitle", "Misconduct", "behaviourDate", date).size());
        // Two ids must give exactly two stored rows, one per id and no combined row.
        assertEquals(2, server.table("behaviours").size());
        assertEquals(2, list().getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        openAddForm();
        searchStudent("S101");
        type(R.id.acetRemark, "Shared his notes");
        click(R.id.acbAddBehaviour);
        assertEquals("Please enter title", snackbarText());
        // A refused entry must leave the server table empty, not just show the message.
        assertEquals(0, server.table("behaviours").size());
    }

    @Test
    public void aPickedGalleryFileIsSentAndStoredWithTheEntry() {
        openAddForm();
        searchStudent("S101");
        // Touching the attachment area reveals the gallery card that opens the picker.
        tap(R.id.nsvAttachment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvGallery).getVisibility());
        click(R.id.llGallery);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri photo = Uri.parse("content://media/external/images/photo.jpg");
        // The content resolver serves 1234 zero bytes for this Uri, which is the size the stored
        // file is expected to report.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[1234]));
        // Hands the picked Uri back to the activity as a successful result of the pick intent.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        waitForServer();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvAttachment)).getAdapter().getItemCount());
        tap(R.id.rvAttachment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvGallery).getVisibility());
        type(R.id.acetTitle, "Drawing prize");
        type(R.id.acetRemark, "First place");
        click(R.id.acbAddBehaviour);

        // Finds the entry by its title, then reads the first element of its "files" array. The
        // name is expected to be the Uri's last path segment.
        JsonObject file = server.where("behaviours", "behaviourTitle", "Drawing prize").get(0).getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("photo.jpg", file.get("fileName").getAsString());
        assertEquals(1234, file.get("size").getAsInt());
    }
}
