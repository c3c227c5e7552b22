/*
 * Tests the leave application forms: the current form and the older LeaveFragment_Old form, the
 * latter as both an employee and a student. The tests drive date and time pickers, pick lists and
 * the attachment flow, then confirm the server's success dialog and compare the stored leave
 * fields. Each picker helper clicks a view and then acts on the latest dialog, so every dialog has
 * to be handled before the next one opens. sentLeave expects exactly one stored leave, and
 * validation tests expect none.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LeaveFormsTest extends AppTestHelper {

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Picks a day of March 2026 in the date field's picker.
     */
    private void pickDate(int id, int day) {
        click(id);
        // getLatestDialog is the dialog this click just opened. Month 2 is zero-based, so it
        // selects the third month.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2026, 2, day);
        click(dialog.getButton(BUTTON_POSITIVE));
    }

    private void pickTime(int id, int hour) {
        click(id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minutes are fixed at 0, so the times come out on the hour, such as 10:00.
        dialog.updateTime(hour, 0);
        click(dialog.getButton(BUTTON_POSITIVE));
    }

    /**
     * Opens the pick list of the view and chooses the item.
     */
    private void pick(int id, int item) {
        click(id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        // Some choices start a request, such as loading the available leave, so the test waits
        // before asserting.
        waitForServer();
    }

    /**
     * Picks a document through the view's attachment menu.
     */
    private void attach(int id, String name) {
        pick(id, 1);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("*/*", intent.getType());
        Uri uri = Uri.parse("content://files/" + name);
        // The content resolver serves the four bytes of "note" for this Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("note".getBytes()));
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitForServer();
    }

    /**
     * Confirms the server's message, then expects the one stored leave back on the dashboard.
     */
    private JsonObject sentLeave(String... fromToTypePeriodDaysReason) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The success message is confirmed before the dialog is closed. The dashboard must show
        // again afterwards.
        assertEquals("Leave applied successfully", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvDashboard).getVisibility());
        assertEquals(1, server.table("leaves").size());
        JsonObject leave = server.table("leaves").get(0).getAsJsonObject();
        // The expected values are matched to these field names by position, so fewer than six
        // arguments throws. Each assertion uses the field name as its message, so a failure names
        // the field. Values are compared as strings, so a half day is written "0.5".
        String[] fields = {"FromDate", "ToDate", "LeaveTypeId", "LeavePeriod", "NoOfLeave", "Reason"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], fromToTypePeriodDaysReason[i], leave.get(fields[i]).getAsString());
        }
        return leave;
    }

    @Test
    public void leaveFormSendsTheLeave() {
        launch();
        openTile("20983");
        pickDate(R.id.acetReportDate, 2);
        pickDate(R.id.acetFromDate, 3);
        pickDate(R.id.acetToDate, 5);
        ((Spinner) activity.findViewById(R.id.acsLeaveType)).setSelection(1);
        waitForServer();
        assertEquals("6", text(R.id.acetAvailableLeave));
        // Days are counted inclusively: from the 3rd to the 5th is 5 - 3 + 1 = 3.
        assertEquals("3", text(R.id.acetNoOfLeave));
        // A full-day leave keeps the time row hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llTime).getVisibility());
        pick(R.id.acibSearchReason, 0);
        click(R.id.acbCreateLeave);
        // ReportDate is not among sentLeave's six fields, so it is checked here.
        assertEquals("2026-03-02", sentLeave("2026-03-03", "2026-03-05", "2", "Full Day", "3", "Fever").get("ReportDate").getAsString());
    }

    @Test
    public void employeesOlderFormSendsAHalfDay() {
        launch();
        openTile("30282");
        // Uses == on the class, not instanceof, so the test fails if the container holds a
        // subclass.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass() == LeaveFragment_Old.class);
        pickDate(R.id.btnReportDate, 9);
        pickDate(R.id.btnFromDate, 10);
        pickDate(R.id.btnToDate, 10);
        pick(R.id.btnLeaveType, 0);
        assertEquals("8", text(R.id.btnAvailableLeave));
        // Item 1 is stored as "Half Day". With the from and to dates on the same day, the leave
        // counts 0.5.
        pick(R.id.btnLeavePeriod, 1);
        pick(R.id.tvSelReasons, 1);
        click(R.id.btnSubmit);
        sentLeave("2026-03-10", "2026-03-10", "1", "Half Day", "0.5", "Family function");
    }

    @Test
    public void studentsOlderFormSendsHoursWithAnAttachment() {
        signInAs("2001");
        launch();
        openTile("30282");
        // The time rows stay hidden until a period is chosen. Item 2, stored as "Hourly", brings
        // them up.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_from_time).getVisibility());
        pick(R.id.btnLeaveType, 0);
        pick(R.id.btnLeavePeriod, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_to_time).getVisibility());
        pickTime(R.id.btnFromTime, 10);
        pickTime(R.id.btnToTime, 12);
        pickDate(R.id.btnReportDate, 2);
        pickDate(R.id.btnFromDate, 4);
        pickDate(R.id.btnToDate, 4);
        ((TextView) activity.findViewById(R.id.etLeaveReason)).setText("Dentist");
        attach(R.id.llAttachment, "note.pdf");
        // The attached file shows as a row with its name and a Remove button.
        assertEquals(Arrays.asList("note.pdf", "Remove"), texts(activity.findViewById(R.id.llAttFiles)));
        click(R.id.btnSubmit);
        JsonObject leave = sentLeave("2026-03-04", "2026-03-04", "3", "Hourly", "1", "Dentist");
        assertEquals("10:00-12:00", leave.get("FromTime").getAsString() + "-" + leave.get("ToTime").getAsString());
        // The upload must be linked to the stored leave by LeaveId and by a FileUrl equal to the
        // leave's FileUrls value.
        assertEquals(1, server.where("leaveUploads", "LeaveId", "1", "FileUrl", leave.get("FileUrls").getAsString()).size());
    }

    @Test
    public void removedAttachmentIsDeletedOnTheServer() {
        launch();
        openTile("20983");
        attach(R.id.cvAttachment, "note.pdf");
        RecyclerView list = activity.findViewById(R.id.rvAttachment);
        assertEquals(Arrays.asList("note.pdf", "Remove"), texts(list));
        // On this form, the upload reaches the server as soon as the file is attached, before any
        // submit.
        assertEquals(1, server.table("leaveUploads").size());
        click(list.getChildAt(0).findViewById(R.id.btnRemove));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, server.table("leaveUploads").size());
    }

    @Test
    public void toDateBeforeFromDateIsRefused() {
        launch();
        openTile("20983");
        pickDate(R.id.acetReportDate, 2);
        pickDate(R.id.acetFromDate, 5);
        pickDate(R.id.acetToDate, 3);
        // A reason is picked, so the refusal can only come from the dates being in reverse order.
        pick(R.id.acibSearchReason, 0);
        click(R.id.acbCreateLeave);
        assertEquals("To date can't be before from date", snackbarText());
        assertEquals(0, server.table("leaves").size());
    }

    @Test
    public void emptyReasonIsRefused() {
        launch();
        openTile("20983");
        pickDate(R.id.acetReportDate, 2);
        pickDate(R.id.acetFromDate, 3);
        pickDate(R.id.acetToDate, 3);
        // No reason is picked. The reason message is expected even though the leave type is also
        // left unset.
        click(R.id.acbCreateLeave);
        assertEquals("Please enter the leave reason", snackbarText());
        assertEquals(0, server.table("leaves").size());
    }
}
