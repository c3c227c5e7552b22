package com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.campusupdatedavdgpapp.response.SubjectAttendanceStudentResponse;
import com.bravonia.campusupdatedavdgpapp.response.SubjectPeriodListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subject-wise attendance, second step: the students of the chosen lesson, each with a "select"
 * and a "present" check (stored marks come back checked); Save posts the selected students as
 * present or absent.
 */
public class SubWiseAttenScndryFragment extends BaseFragment {

    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;

    String attendanceType, attendanceDate, periodNo;
    GetClassDivisionListResponse.ClassDivisionList classDivision;
    SubjectPeriodListResponse.SubjectList subject;
    List<SubjectAttendanceStudentResponse.StudentList> studentList = new ArrayList<>();
    StudentAdapter studentAdapter = new StudentAdapter();

    /**
     * attendanceType is "Division" or "Group"; attendanceDate is dd/MM/yyyy.
     */
    public void setArgument(String attendanceType, GetClassDivisionListResponse.ClassDivisionList classDivision, String attendanceDate,
                            SubjectPeriodListResponse.SubjectList subject, String periodNo) {
        this.attendanceType = attendanceType;
        this.classDivision = classDivision;
        this.attendanceDate = attendanceDate;
        this.subject = subject;
        this.periodNo = periodNo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        actvClass.setText(classDivision.sourceTitle);
        actvDate.setText(attendanceDate);
        actvAttType.setText(attendanceType);
        actvSubject.setText(subject.subjectName);
        actvPeriodNumber.setText(periodNo);
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvStudentList.setAdapter(studentAdapter);
        getStudentList();
    }

    void getStudentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectAttendanceStudentList(attendanceType,
                    classDivision.sourceId, attendanceDate, subject.subjectId, periodNo, new Callback<SubjectAttendanceStudentResponse>() {
                        @Override
                        public void success(SubjectAttendanceStudentResponse listResponse, Response response) {
                            methods.isProgressHide();
                            if (listResponse.statusCode == 1) {
                                studentList = listResponse.studentList;
                                actvStatus.setText(listResponse.isTaken ? "Taken" : "Not taken yet");
                                llStudentList.setVisibility(studentList.isEmpty() ? View.GONE : View.VISIBLE);
                                actvNoStudentFound.setVisibility(studentList.isEmpty() ? View.VISIBLE : View.GONE);
                                studentAdapter.notifyDataSetChanged();
                                showCount();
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
     * Shows present/total, e.g. "2/3".
     */
    void showCount() {
        int present = 0;
        for (SubjectAttendanceStudentResponse.StudentList student : studentList) {
            present += student.isPresent ? 1 : 0;
        }
        actvCount.setText(present + "/" + studentList.size());
    }

    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View v) {
        for (SubjectAttendanceStudentResponse.StudentList student : studentList) {
            student.isSelected = accbSelectAll.isChecked();
        }
        studentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View v) {
        for (SubjectAttendanceStudentResponse.StudentList student : studentList) {
            student.isPresent = accbPresentAll.isChecked();
        }
        studentAdapter.notifyDataSetChanged();
        showCount();
    }

    @OnClick(R.id.actvPresent)
    public void onPresentAllTextViewClicked(View v) {
        accbPresentAll.setChecked(!accbPresentAll.isChecked());
        onPresentAllCheckboxClicked(v);
    }

    /**
     * Posts the selected students' marks; on StatusId "1" goes back to the choice of lesson.
     */
    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View v) {
        StringBuilder attendance = new StringBuilder();
        for (SubjectAttendanceStudentResponse.StudentList student : studentList) {
            if (student.isSelected) {
                attendance.append(attendance.length() > 0 ? "," : "").append(student.studentId).append(student.isPresent ? ":1" : ":0");
            }
        }
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveSubjectAttendance(attendanceType, classDivision.sourceId,
                    attendanceDate, subject.subjectId, periodNo, attendance.toString(),
                    new Callback<DeleteStudentLeaveAttachmentResponse>() {
                        @Override
                        public void success(DeleteStudentLeaveAttachmentResponse saveResponse, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, saveResponse.StatusText);
                            if ("1".equals(saveResponse.StatusId)) {
                                mActivity.getSupportFragmentManager().popBackStack();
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
     * One row a student: the "select" check, the id number and name, and the "present" check.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subject_attendance_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final SubjectAttendanceStudentResponse.StudentList student = studentList.get(position);
            holder.actvStudentName.setText(student.idNo + " - " + student.studentName);
            holder.accbSelect.setChecked(student.isSelected);
            holder.accbPresent.setChecked(student.isPresent);
            View.OnClickListener checked = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    student.isSelected = holder.accbSelect.isChecked();
                    student.isPresent = holder.accbPresent.isChecked();
                    showCount();
                }
            };
            holder.accbSelect.setOnClickListener(checked);
            holder.accbPresent.setOnClickListener(checked);
        }

        @Override
        public int getItemCount() {
            return studentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox accbSelect;
            TextView actvStudentName;
            CheckBox accbPresent;

            ViewHolder(View itemView) {
                super(itemView);
                accbSelect = itemView.findViewById(R.id.accbSelect);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                accbPresent = itemView.findViewById(R.id.accbPresent);
            }
        }
    }
}
