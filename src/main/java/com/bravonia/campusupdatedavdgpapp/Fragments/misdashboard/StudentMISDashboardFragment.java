/*
 * Shows today's student attendance for each organisation in the organisation group picked from the
 * inherited spinner. The constructor sets the title and switches the spinner to organisation
 * groups. The base class's selection then calls load with the group's id. load fetches that day's
 * counts and splits them into two tables that share row order: names go to rvNonScrollable and the
 * present, absent and total counts to rvScrollable. Both tables start with a header row, so row i
 * of one matches row i of the other.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.bravonia.campusupdatedavdgpapp.response.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Today's student attendance per organisation of the chosen group: the names in one list, the
 * present, absent and total columns in another beside it, scrolling together as one table.
 */
public class StudentMISDashboardFragment extends MISReportFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;

    public StudentMISDashboardFragment() {
        // Set in the constructor because bind, called from onCreateView, reads both fields
        // straight away.
        title = "Student Attendance";
        orgGroups = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bind(inflater.inflate(R.layout.fragment_student_mis_dashboard, container, false));
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity));
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    void load() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Uses this screen's own progress bar, not the shared progress dialog, so the table
            // area stays visible while loading.
            pdStudentAtten.setVisibility(View.VISIBLE);
            txtStudentAttDate.setText("Attendance on " + today("dd/MM/yyyy"));
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentAttendanceDashboard(selectedId,
                    today("yyyy-MM-dd"), "YOUR_API_PASSWORD", new Callback<OrganisationListResponse>() {
                        @Override
                        public void success(OrganisationListResponse attendanceResponse, Response response) {
                            pdStudentAtten.setVisibility(View.GONE);
                            // Stamped on any successful reply, even an empty one; on failure the
                            // previous "last updated" time stays.
                            loaded();
                            if (attendanceResponse.statusCode == 1 && attendanceResponse.organisationList.size() > 0) {
                                llMainAttendance.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                List<String[]> names = new ArrayList<>();
                                List<String[]> counts = new ArrayList<>();
                                // Both tables get exactly one header row, so organisation k sits
                                // at row k+1 in each. With two organisations, for example, each
                                // table has three rows.
                                names.add(new String[]{"School"});
                                counts.add(new String[]{"Present", "Absent", "Total"});
                                for (OrganisationListResponse.Organisation org : attendanceResponse.organisationList) {
                                    names.add(new String[]{org.name});
                                    counts.add(new String[]{org.present, org.absent, org.total});
                                }
                                rvNonScrollable.setAdapter(new TableAdapter(names));
                                rvScrollable.setAdapter(new TableAdapter(counts));
                            } else {
                                // A status other than 1 and an empty list both hide the whole
                                // table and show the "no data" text instead.
                                llMainAttendance.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            pdStudentAtten.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
