package com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.SubjectPeriodListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subject-wise attendance, first step: the teacher chooses a class division or an attendance group
 * of theirs, a subject and a period number of it, and the date; Next opens the students of that
 * lesson.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;

    Login_Response_Table userBean;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /** The attendance date, today at first. */
    Calendar calendar = Calendar.getInstance();
    /**
     * "Division" or "Group", as the radio group last chose; classList holds that kind's entries in
     * the order of its spinner.
     */
    String attendanceType = "Division";
    List<GetClassDivisionListResponse.ClassDivisionList> classList = new ArrayList<>();
    SubjectPeriodListResponse subjectPeriod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Subjectwise Attendance", 2);
        acetAttendanceDate.setText(sdf.format(calendar.getTime()));
        AdapterView.OnItemSelectedListener classSelected = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getSubjectPeriodList(classList.get(position).sourceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        acsClass.setOnItemSelectedListener(classSelected);
        acsAttendanceGroup.setOnItemSelectedListener(classSelected);
        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                attendanceType = checkedId == R.id.rbDivision ? "Division" : "Group";
                actvClassLabel.setVisibility(checkedId == R.id.rbDivision ? View.VISIBLE : View.GONE);
                actvAttDiv.setVisibility(checkedId == R.id.rbDivision ? View.GONE : View.VISIBLE);
                acsClass.setVisibility(View.GONE);
                actvNoClassFound.setVisibility(View.GONE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.GONE);
                getClassList();
            }
        });
        getClassList();
    }

    /**
     * Loads the teacher's class divisions or attendance groups; a teacher without class divisions
     * is not authorised to take attendance.
     */
    void getClassList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTeacherClassList(attendanceType,
                    Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getOrgId()), new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponse, Response response) {
                            methods.isProgressHide();
                            if (listResponse.statusCode == 1) {
                                classList = listResponse.classDivisionList;
                                List<String> titles = new ArrayList<>();
                                for (GetClassDivisionListResponse.ClassDivisionList classDivision : classList) {
                                    titles.add(classDivision.sourceTitle);
                                }
                                if (attendanceType.equals("Division")) {
                                    fill(acsClass, actvNoClassFound, titles);
                                    actvNoAuthorize.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    fill(acsAttendanceGroup, actvNoAttDivFound, titles);
                                }
                                if (titles.isEmpty()) {
                                    showSubjectPeriod(null);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void getSubjectPeriodList(long sourceId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectPeriodList(attendanceType, sourceId,
                    new Callback<SubjectPeriodListResponse>() {
                        @Override
                        public void success(SubjectPeriodListResponse listResponse, Response response) {
                            methods.isProgressHide();
                            if (listResponse.statusCode == 1) {
                                showSubjectPeriod(listResponse);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists the subjects and period numbers (none when null); Next shows only when both have one.
     */
    void showSubjectPeriod(SubjectPeriodListResponse listResponse) {
        subjectPeriod = listResponse;
        List<String> subjects = new ArrayList<>();
        List<String> periods = new ArrayList<>();
        if (listResponse != null) {
            for (SubjectPeriodListResponse.SubjectList subject : listResponse.subjectList) {
                subjects.add(subject.subjectName);
            }
            for (SubjectPeriodListResponse.PeriodList period : listResponse.periodList) {
                periods.add(period.periodNo);
            }
        }
        fill(acsSubject, actvNoSubjectFound, subjects);
        fill(acsPeriodNo, actvNoPeriodNumberFound, periods);
        cvNext.setVisibility(subjects.isEmpty() || periods.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts the titles into the spinner, or shows its "not found" label instead when there are none.
     */
    void fill(AppCompatSpinner spinner, AppCompatTextView noFound, List<String> titles) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        noFound.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(View v) {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(year, month, day);
                acetAttendanceDate.setText(sdf.format(calendar.getTime()));
            }
        };
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View v) {
        AppCompatSpinner classSpinner = attendanceType.equals("Division") ? acsClass : acsAttendanceGroup;
        SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
        fragment.setArgument(attendanceType, classList.get(classSpinner.getSelectedItemPosition()),
                acetAttendanceDate.getText().toString(), subjectPeriod.subjectList.get(acsSubject.getSelectedItemPosition()),
                acsPeriodNo.getSelectedItem().toString());
        mActivity.addFragment(fragment);
    }
}
