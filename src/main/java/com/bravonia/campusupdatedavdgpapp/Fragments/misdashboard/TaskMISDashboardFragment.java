/*
 * Fires two separate requests for today's dashboard data when load is called, one for each report
 * kind, and lets each callback fill only its own half of the screen. A single flag, chosen at the
 * call, picks the progress bar, date label, table, totals and no-data text, so both halves run the
 * same code and may finish in either order. Each response becomes rows of strings, header first,
 * which are handed to TableAdapter; the first row supplies the totals. A failure only hides that
 * half's progress bar and passes the error to the activity.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.DashboardTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Today's tasks of the chosen organisation, each report loaded on its own: the attendance per class
 * division, and the classwork and homework per class division, with the organisation's totals.
 */
public class TaskMISDashboardFragment extends MISReportFragment {
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;

    /**
     * The inherited title is set in the constructor, before any view is created.
     */
    public TaskMISDashboardFragment() {
        title = "Task";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both lists get a vertical LinearLayoutManager here, before load sets their adapters,
        // because a RecyclerView with no layout manager lays out none of its rows.
        View view = bind(inflater.inflate(R.layout.fragment_task_mis_dashboard, container, false));
        rvTaskList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTaskcwhwList.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    void load() {
        // The two calls don't wait for each other, and each callback touches only the views its
        // flag picks.
        getTaskReport(true);
        getTaskReport(false);
    }

    // attendance: the attendance report, else the classwork and homework report
    void getTaskReport(final boolean attendance) {
        // Without a connection only a snackbar is shown. The progress bar stays hidden and the
        // previous table, totals and visibility stay as they were.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Kept final so the anonymous callback can hide the same bar it showed.
            final ProgressBar progressBar = attendance ? pdTask : pdTaskcwhw;
            progressBar.setVisibility(View.VISIBLE);
            (attendance ? txtTaskDate : txtTaskcwhwDate).setText((attendance ? "Attendance" : "Classwork and homework") + " on " + today("dd/MM/yyyy"));
            // The label shows today as dd/MM/yyyy, while the request sends it as yyyy-MM-dd. The
            // third argument is "1" for attendance and "2" for classwork and homework.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTaskDashboard(selectedId, today("yyyy-MM-dd"),
                    attendance ? "1" : "2", "YOUR_API_PASSWORD", new Callback<DashboardTaskResponse>() {
                        @Override
                        public void success(DashboardTaskResponse taskResponse, Response response) {
                            progressBar.setVisibility(View.GONE);
                            loaded();
                            // Any statusCode other than 1 is handled as an empty list, so it ends
                            // in the no-data text and totals of "0" rather than in an error.
                            List<DashboardTaskResponse.StudentTaskList> list = taskResponse.statusCode == 1
                                    ? taskResponse.studentTaskLists : new ArrayList<>();
                            // rows is built even for an empty list, so the adapter always gets at
                            // least the header. In that case the table is then hidden and the
                            // no-data text shown.
                            List<String[]> rows = new ArrayList<>();
                            // The header has 4 columns for attendance or 7 for classwork and
                            // homework, matching the arrays added for each division below.
                            rows.add(attendance ? new String[]{"Class", "Completed", "Pending", "Total"}
                                    : new String[]{"Class", "CW assigned", "CW not assigned", "CW N/A", "HW assigned", "HW not assigned", "HW N/A"});
                            for (DashboardTaskResponse.StudentTaskList row : list) {
                                rows.add(attendance ? new String[]{row.ClassDivision, row.ComplatedAttendance, row.PendingAttendance, row.TotalAttendance}
                                        : new String[]{row.ClassDivision, row.ClassWorkAssigned, row.ClassWorkNotAssigned, row.ClassWorkNotApplicable,
                                        row.HomeWorkAssigned, row.HomeWorkNotAssigned, row.HomeWorkNotApplicable});
                            }
                            // Organisation totals are read from the first row only, and with no
                            // rows every total shows "0". For example, orgPresentAttnCount 45 and
                            // orgTotalAttnCount 50 show as 45/50.
                            DashboardTaskResponse.StudentTaskList org = list.isEmpty() ? null : list.get(0);
                            if (attendance) {
                                txtAttendance.setText(org == null ? "0" : org.orgPresentAttnCount + "/" + org.orgTotalAttnCount);
                            } else {
                                txtClassWork.setText(org == null ? "0" : org.orgClassWorkAssigned);
                                txtHomeWork.setText(org == null ? "0" : org.orgHomeWorkAssigned);
                            }
                            (attendance ? rvTaskList : rvTaskcwhwList).setAdapter(new TableAdapter(rows));
                            (attendance ? llMainTaskdetails : llMainTaskcwhwdetails).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                            (attendance ? no_data_found_task : no_data_found_task_cwhw).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure leaves this half's table, totals and visibility as the
                            // last success set them.
                            progressBar.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
