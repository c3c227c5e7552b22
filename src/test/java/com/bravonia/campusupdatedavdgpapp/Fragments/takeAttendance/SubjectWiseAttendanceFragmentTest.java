/*
 * Tests subject-wise attendance: a class or group, a subject and a period are picked with
 * spinners, next shows a header and the student list, and create stores one mark per student in
 * the subjectAttendance table. The helpers read the header labels in a fixed order and each row's
 * select and present checkboxes. Reopening an attendance that was already taken is expected to
 * show it as taken and restore the checks. The remaining cases cover a class without subjects and
 * a teacher without classes.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubjectWiseAttendanceFragmentTest extends AppTestHelper {
    /**
     * Taken once, when the test object is built, in the default locale, for comparison with the
     * header's date label.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> header() {
        // The labels are read in a fixed order: class, date, type, subject, period, status, count.
        List<String> header = new ArrayList<>();
        for (int id : new int[]{R.id.actvClass, R.id.actvDate, R.id.actvAttType, R.id.actvSubject, R.id.actvPeriodNumber, R.id.actvStatus, R.id.actvCount}) {
            header.add(text(id));
        }
        return header;
    }

    private View row(int position) {
        // Returns null for a row that has not been laid out, so this throws a NullPointerException
        // for such a position.
        return ((RecyclerView) activity.findViewById(R.id.rvStudentList)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The "select" and "present" checks of every student row, in order.
     */
    private List<Boolean> checks() {
        // A flat list with a select and a present value for each row. For example, true, false
        // means the row is selected but absent.
        List<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) activity.findViewById(R.id.rvStudentList)).getAdapter().getItemCount(); i++) {
            checks.add(((CheckBox) row(i).findViewById(R.id.accbSelect)).isChecked());
            checks.add(((CheckBox) row(i).findViewById(R.id.accbPresent)).isChecked());
        }
        return checks;
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void twoOfThreeMarkedPresentAreStoredAndShowAsTakenOnReopening() {
        launch();
        openTile("30032");
        assertEquals("Class 1 - A", ((Spinner) activity.findViewById(R.id.acsClass)).getSelectedItem());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.acsSubject)).getCount());
        click(R.id.cvNext);
        // The count is the number of present students over the total, here 0 of 3.
        assertEquals(Arrays.asList("Class 1 - A", today, "Division", "Mathematics", "1", "Not taken yet", "0/3"), header());
        click(R.id.accbSelectAll);
        click(row(0).findViewById(R.id.accbPresent));
        // Every row is selected, and only rows 0 and 2 are marked present, which gives 2/3.
        click(row(2).findViewById(R.id.accbPresent));
        assertEquals("2/3", text(R.id.actvCount));
        click(R.id.cvCreate);
        assertEquals("Attendance saved", snackbarText());
        // Key and value pairs for server.where. LocalDate.now() prints in ISO yyyy-MM-dd, which is
        // the form the stored date is matched in.
        String[] lesson = {"attendanceType", "Division", "sourceId", "101", "attendanceDate", LocalDate.now().toString(), "subjectId", "11", "periodNo", "1"};
        List<String> marks = new ArrayList<>();
        for (JsonObject mark : server.where("subjectAttendance", lesson)) {
            marks.add(mark.get("studentId").getAsString() + ":" + mark.get("isPresent").getAsString());
        }
        // Every student gets a mark: present is stored as 1 and absent as 0, and the unticked
        // middle student is stored as 0, not skipped.
        assertEquals(Arrays.asList("3001:1", "3002:0", "3003:1"), marks);

        click(R.id.cvNext);
        assertEquals(Arrays.asList("Class 1 - A", today, "Division", "Mathematics", "1", "Taken", "2/3"), header());
        // After reopening, all three rows are selected again and only the middle one is absent.
        assertEquals(Arrays.asList(true, true, true, false, true, true), checks());
    }

    @Test
    public void selectAllAndPresentAllSetEveryRowOfAGroup() {
        launch();
        openTile("30032");
        click(R.id.rbAttendanceGroup);
        assertEquals("Music Group", ((Spinner) activity.findViewById(R.id.acsAttendanceGroup)).getSelectedItem());
        click(R.id.cvNext);
        assertEquals(Arrays.asList("Music Group", today, "Group", "Music", "1", "Not taken yet", "0/2"), header());
        // Each row yields an empty text, the id and name joined by " - ", then another empty text.
        assertEquals(Arrays.asList("", "S101 - Aarav Patel", "", "", "S103 - Kabir Singh", ""), texts(activity.findViewById(R.id.rvStudentList)));
        click(R.id.accbSelectAll);
        // Clicking the Present caption is expected to tick the present-all box, just as clicking
        // the box itself would.
        click(R.id.actvPresent);
        assertTrue(((CheckBox) activity.findViewById(R.id.accbPresentAll)).isChecked());
        assertEquals(Arrays.asList(true, true, true, true), checks());
        assertEquals("2/2", text(R.id.actvCount));
        click(R.id.accbPresentAll);
        // Unticking present-all clears every present mark but leaves every row selected.
        assertEquals(Arrays.asList(true, false, true, false), checks());
        click(R.id.cvCreate);
        // Both group members are stored absent under the group's source id.
        assertEquals(2, server.where("subjectAttendance", "attendanceType", "Group", "sourceId", "901", "isPresent", "0").size());
    }

    @Test
    public void classWithNoSubjectShowsItsLabel() {
        launch();
        openTile("30032");
        ((Spinner) activity.findViewById(R.id.acsClass)).setSelection(1);
        // Changing the class reloads its subjects from the server, so the test waits before
        // checking the labels.
        waitForServer();
        assertEquals(View.VISIBLE, visibility(R.id.actvNoSubjectFound));
        assertEquals(View.GONE, visibility(R.id.acsSubject));
        assertEquals(View.VISIBLE, visibility(R.id.actvNoPeriodNumberFound));
        // With no subject or period to choose, the next button stays hidden.
        assertEquals(View.GONE, visibility(R.id.cvNext));
    }

    @Test
    public void teacherWithNoClassSeesTheNotAuthorisedLabel() {
        signInAs("1002");
        launch();
        openTile("30032");
        assertEquals(View.VISIBLE, visibility(R.id.actvNoAuthorize));
        assertEquals(View.VISIBLE, visibility(R.id.actvNoClassFound));
        assertEquals(View.GONE, visibility(R.id.cvNext));
    }
}
