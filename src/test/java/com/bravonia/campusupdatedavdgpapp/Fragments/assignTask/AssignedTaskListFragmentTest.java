/*
 * Checks the task screens reached through dashboard tile "20172". The floating menu opens the
 * create form or switches the status shown, and the form looks a person up by code, takes start
 * and due dates from date pickers and saves after its checks pass. A dialog then confirms the
 * save. The tests read the to-me and by-me lists as flattened texts and check the stored rows in
 * the server's "tasks" table. pickDate and confirm drive the latest dialog, so each must follow
 * the tap that opened it.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssignedTaskListFragmentTest extends AppTestHelper {

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void openCreateTask() {
        launch();
        openTile("20172");
        // The floating button opens the menu, and its add entry leads to the create form.
        click(R.id.fabCreateTask);
        click(R.id.llAddTask);
    }

    private void search(String idNo) {
        // The code is set first, then the search tap looks it up and fills the name field when it
        // is found.
        view(R.id.acetIdNo).setText(idNo);
        click(R.id.acibSearchId);
    }

    /**
     * Taps the date field's layout and picks today plus the given days; returns it as yyyy-MM-dd.
     */
    private String pickDate(int layoutId, int days) {
        click(layoutId);
        // Calendar.add rolls the month and year over, so three days after the 30th lands in the
        // next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Returned in the yyyy-MM-dd form in which the server stores task dates.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /**
     * The message of the dialog on top, which is then confirmed.
     */
    private String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the text view holding an AlertDialog's message.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Confirming goes through click(), so any call the confirmation starts has landed before
        // the test goes on.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        return message;
    }

    private List<String> rows(int listId) {
        return texts(activity.findViewById(listId));
    }

    @Test
    public void taskForAStudentShowsUnderPendingAssignedByMe() {
        openCreateTask();
        search("S101");
        assertEquals("Aarav Patel", view(R.id.acetName).getText().toString());
        String due = pickDate(R.id.tilDueDate, 3);
        view(R.id.acetRemark).setText("Read chapter 4");
        click(R.id.cvSave);
        assertEquals("Task saved", confirm());

        assertTrue(rows(R.id.rvByMe).contains("Read chapter 4"));
        assertTrue(rows(R.id.rvByMe).contains("To : Aarav Patel"));
        JsonObject task = server.where("tasks", "remark", "Read chapter 4").get(0);
        // A student found by code is stored with source id 3001 and source type 2003.
        assertEquals("3001", task.get("assignedToSourceId").getAsString());
        assertEquals("2003", task.get("assignedToSourceTypeId").getAsString());
        // The start date was never picked, so it defaults to today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), task.get("startDate").getAsString());
        assertEquals(due, task.get("dueDate").getAsString());
        assertFalse(task.get("isCompleted").getAsBoolean());
    }

    @Test
    public void taskEditedToCompletedMovesToCompleted() {
        launch();
        openTile("20172");
        // The dates show as dd/MM/yyyy on screen although the server holds them as yyyy-MM-dd.
        assertEquals("[Prepare exam papers, By : Rahul Verma, 06/01/2026 - 16/01/2026]", rows(R.id.rvToMe).toString());
        // Tapping a by-me row opens it for editing: the person stays fixed and the complete and
        // close options appear.
        click(((RecyclerView) activity.findViewById(R.id.rvByMe)).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("S101", view(R.id.acetIdNo).getText().toString());
        assertFalse(activity.findViewById(R.id.acrbEmployee).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCompClose).getVisibility());
        click(R.id.accbIsCompleted);
        click(R.id.cvSave);
        assertEquals("Task updated", confirm());

        // Its only pending by-me task is now completed, so the pending view shows its no-record
        // label.
        assertEquals(View.VISIBLE, view(R.id.actvNoRecordIAssigned).getVisibility());
        assertTrue(server.where("tasks", "assignedTaskId", "1").get(0).get("isCompleted").getAsBoolean());
        click(R.id.fabCreateTask);
        click(R.id.llCompleted);
        assertTrue(rows(R.id.rvByMe).contains("Submit science project"));
        assertTrue(rows(R.id.rvByMe).contains("Finish maths worksheet"));
        // Choosing a status from the menu also hides the blur overlay behind it.
        assertEquals(View.GONE, activity.findViewById(R.id.llBlure).getVisibility());
    }

    @Test
    public void employeeFoundByCodeWithinTheOrganisation() {
        openCreateTask();
        click(R.id.acrbEmployee);
        search("E601");
        // A code that is not found for the user's organisation brings a dialog that names the
        // code.
        assertEquals("No detail available with this id : E601", confirm());
        search("E502");
        assertEquals("Rahul Verma", view(R.id.acetName).getText().toString());
        pickDate(R.id.tilDueDate, 1);
        view(R.id.acetRemark).setText("Check registers");
        click(R.id.cvSave);
        confirm();

        JsonObject task = server.where("tasks", "remark", "Check registers").get(0);
        // An employee is stored under source id 502 with source type 95.
        assertEquals("502", task.get("assignedToSourceId").getAsString());
        assertEquals("95", task.get("assignedToSourceTypeId").getAsString());
    }

    @Test
    public void checksStopTheSave() {
        openCreateTask();
        // The checks run in order: a start date before today is refused first.
        pickDate(R.id.tilStartDate, -1);
        click(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidStartDate), snackbarText());
        pickDate(R.id.tilStartDate, 2);
        // A due date one day before the start date (today plus 1 against today plus 2) is refused
        // next.
        pickDate(R.id.tilDueDate, 1);
        click(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidDueDate), snackbarText());
        pickDate(R.id.tilDueDate, 2);
        click(R.id.cvSave);
        // No person has been looked up yet.
        assertEquals(activity.getString(R.string.alert_invalidIdNoSelection), snackbarText());
        search("S101");
        // Switching to employee after a student lookup voids that lookup.
        click(R.id.acrbEmployee);
        click(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidIdNoSelection), snackbarText());
        click(R.id.acrbStudent);
        search("S101");
        // Editing the code after a lookup also voids it, even without searching again.
        view(R.id.acetIdNo).setText("S102");
        click(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidIdNoSelection), snackbarText());
        search("S101");
        click(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidRemark), snackbarText());
        // No save went through, so the table still holds only its three original rows.
        assertEquals(3, server.table("tasks").size());
    }

    @Test
    public void studentSeesTheTasksOfTheChosenStatus() {
        // The student with UserId 2001 sees only tasks assigned to them.
        signInAs("2001");
        launch();
        openTile("20172");
        assertEquals("[Submit science project, By : Anita Sharma, 05/01/2026 - 20/01/2026]", rows(R.id.rvToMe).toString());
        Spinner status = activity.findViewById(R.id.spnStatus);
        // The second status shows the completed task in place of the pending one.
        status.setSelection(1);
        waitForServer();
        assertEquals("Finish maths worksheet", rows(R.id.rvToMe).get(0));
        click(R.id.fabMenu);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMenuMain).getVisibility());
        // Picking Closed from the menu also sets the spinner and closes the menu.
        click(R.id.llClosed);
        assertEquals("Closed", status.getSelectedItem());
        assertEquals(View.VISIBLE, view(R.id.actvNoRecordForToMe).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llMenuMain).getVisibility());
    }
}
