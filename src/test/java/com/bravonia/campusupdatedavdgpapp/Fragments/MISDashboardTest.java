/*
 * Checks the MIS dashboard screens reached through tiles "30236" and "30537": admission and
 * inquiry counts, the receipt list, the day's attendance report per organisation and the task
 * report. Attendance is stored first through the app's own WebApiClient, exactly as the attendance
 * screen sends it, and lecture, classwork and homework rows are added to the server's tables with
 * today's date. Only then is the screen opened, because it reads that data when it loads.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.DeleteStudentLeaveAttachmentResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class MISDashboardTest extends AppTestHelper {
    /**
     * Read once per test, so the saved attendance, the added rows and the expected dates all use
     * the same day.
     */
    private final LocalDate today = LocalDate.now();

    private void addToday(String table, String json) {
        // Gson parses leniently here, so the tests' unquoted keys and values are accepted. The
        // date property is then set to today in ISO form, replacing any date already given.
        JsonObject row = JsonParser.parseString(json).getAsJsonObject();
        row.addProperty("date", today.toString());
        // The row joins the server's live table, so only responses served afterwards include it.
        server.table(table).add(row);
    }

    /**
     * Stores a lesson's marks of today ("3001:1,3002:0") as the attendance screen sends them.
     */
    private void save(String attendanceType, long sourceId, long subjectId, String attendance) {
        // The date goes in dd/MM/yyyy form, the form that the report's heading also shows.
        WebApiClient.getInstance(RuntimeEnvironment.getApplication()).getWebApi_gson_With_Header().saveSubjectAttendance(attendanceType,
                sourceId, today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), subjectId, "1", attendance,
                new Callback<DeleteStudentLeaveAttachmentResponse>() {
                    @Override
                    public void success(DeleteStudentLeaveAttachmentResponse saveResponse, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed save throws instead of passing silently and leaving the counts
                        // to fail later.
                        throw error;
                    }
                });
        // The call is asynchronous, so the test waits for it to land before storing more or
        // opening a screen.
        waitForServer();
    }

    private void marks() {
        // Division 101, subject 11: student 3001 is marked 1 and student 3002 is marked 0, which
        // the report counts as one present and one absent.
        save("Division", 101, 11, "3001:1,3002:0");
    }

    private void open(String tile, int button) {
        launch();
        openTile(tile);
        click(button);
    }

    private List<String> texts(int id) {
        return texts(activity.findViewById(id));
    }

    @Test
    public void admissionCountsPerStatusAndTheirTotal() {
        open("30236", R.id.btnAdmissionForm);
        assertEquals(Arrays.asList("Confirmed", "2", "Pending", "1"), texts(R.id.rvAdmissionCoutDetails));
        assertEquals("3", texts(R.id.txtTotalAdmissionInqCount).get(0));
        FragmentManager manager = activity.getSupportFragmentManager();
        // The fragment added last is the counts screen the button just opened.
        Fragment counts = manager.getFragments().get(manager.getFragments().size() - 1);
        // Detaching and attaching again rebuilds the fragment's view and reloads its data, and the
        // total must still read 3 afterwards.
        manager.beginTransaction().detach(counts).commitNow();
        manager.beginTransaction().attach(counts).commitNow();
        waitForServer();
        assertEquals("3", texts(R.id.txtTotalAdmissionInqCount).get(0));
    }

    @Test
    public void feesReceiptTileOpensTheReceiptList() {
        open("30236", R.id.btnFeesReceipt);
        assertTrue(texts(R.id.rview_emp_pay_slip).containsAll(Arrays.asList("R-1001", "R-1002")));
    }

    @Test
    public void summarizedDashboardCountsInquiriesAndDisablesTilesWithoutScreen() {
        launch();
        openTile("30537");
        // In the summarized dashboard these tiles have no screen behind them and are shown
        // disabled.
        for (int id : new int[]{R.id.btnFees, R.id.btnStaff, R.id.btnResult}) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        click(R.id.btnAdmissionInquiry);
        assertEquals(Arrays.asList("Open", "2", "Closed", "1"), texts(R.id.rvAdmissionCoutDetails));
        assertEquals("3", texts(R.id.txtTotalAdmissionInqCount).get(0));
    }

    @Test
    public void attendanceReportCountsTheDayPerOrganisationAndRefreshes() {
        marks();
        save("Division", 201, 31, "4001:1");
        open("30236", R.id.btnStudent);
        assertEquals(Arrays.asList("School", "City Public School", "City High School"), texts(R.id.rvNonScrollable));
        // The fixed columns are Present, Absent and Total, followed by one triple per school: 1, 1
        // and 3 for the first school, then 1, 0 and 1 for the second, whose one student 4001 is
        // present.
        assertEquals(Arrays.asList("Present", "Absent", "Total", "1", "1", "3", "1", "0", "1"), texts(R.id.rvScrollable));
        assertEquals("Attendance on " + today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                texts(R.id.txtStudentAttDate).get(0));
        assertTrue(texts(R.id.txtLastUpdatedDate).get(0).startsWith("Last updated "));

        // Student 3001 is now absent in a second lesson but was present in the first, and still
        // counts as present. With 3001 and 3003 present and 3002 absent, the first school reads 2,
        // 1 and 3.
        save("Group", 901, 21, "3001:0,3003:1");
        click(R.id.ivRefresh);
        assertEquals(Arrays.asList("2", "1", "3"), texts(R.id.rvScrollable).subList(3, 6));
    }

    @Test
    public void taskReportShowsTheOrganisationsTotalsAndDivisionRows() {
        // The lower-case weekday name (MONDAY becomes monday) matches the day key of the lecture
        // rows, written unquoted for the lenient parser.
        String day = "day:" + today.getDayOfWeek().name().toLowerCase();
        marks();
        addToday("lectures", "{divisionId:102,subject:Music," + day + "}");
        addToday("lectures", "{divisionId:102,subject:Drawing," + day + "}");
        // Uses tomorrow's weekday, so this lecture lies outside today's schedule.
        addToday("lectures", "{divisionId:102,subject:Science,day:" + today.plusDays(1).getDayOfWeek().name().toLowerCase() + "}");
        addToday("classwork", "{id:1,orgId:1,divisionId:102,subject:Music,title:Songs}");
        addToday("homework", "{id:1,orgId:1,divisionId:102,subject:Drawing,title:Trees}");
        open("30236", R.id.btnTask);
        assertEquals("1/3", texts(R.id.txtAttendance).get(0));
        assertEquals("1", texts(R.id.txtClassWork).get(0));
        assertEquals("1", texts(R.id.txtHomeWork).get(0));
        assertEquals(Arrays.asList("Class", "Completed", "Pending", "Total", "Class 1 - A", "2", "1", "3", "Class 1 - B", "0", "0", "0"),
                texts(R.id.rvTaskList));
        // With seven texts per row and the header first, indexes 14 to 20 are the third row, the
        // second class.
        assertEquals(Arrays.asList("Class 1 - B", "1", "1", "1", "1", "1", "1"), texts(R.id.rvTaskcwhwList).subList(14, 21));
    }

    @Test
    public void dayWithoutRecordsShowsTheNoDataLabels() {
        // With no records for the day, only the no-data labels show.
        open("30236", R.id.btnStudent);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_found).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llMainAttendance).getVisibility());
        // Home leads back to the dashboard, so the Task button can be tapped next.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitForServer();
        click(R.id.btnTask);
        for (int id : new int[]{R.id.no_data_found_task, R.id.no_data_found_task_cwhw}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.llMainTaskdetails).getVisibility());
    }
}
