/*
 * Shows a form for creating or editing a task assigned to a student or an employee, and sends it
 * to the web API. setArguments has to run before onCreateView for its values to show, since
 * onCreateView reads them to choose between a blank form and a prefilled edit form. The search
 * button looks up the typed id and fills the name and assignedToSourceId from the server. Saving
 * runs the date and field checks in order, then posts the task and pops the fragment off the back
 * stack when the server answers with status 1. Dates are shown as dd/MM/yyyy and sent as
 * yyyy-MM-dd.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
import com.bravonia.campusupdatedavdgpapp.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetEmployeeSearchResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskFragment extends BaseFragment {
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;

    /**
     * sdf is the format of both date fields and the picker; sdfTemp is the format sent to the
     * server, so the same day goes from day/month/year with slashes to year-month-day with dashes.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Edit values supplied by setArguments. assignedToSourceId is also overwritten by each
     * successful search. assignedTaskId stays 0 unless setArguments passes another value, and it
     * is sent with every save.
     */
    boolean isEdit;
    String assignedToCode;
    String assignedToName;
    long assignedToSourceId;
    long assignedToSourceTypeId;
    long assignedTaskId = 0;
    boolean isClosed, isCompleted;
    String startDate, dueDate, remark;

    /**
     * Only stores the values; nothing is shown until onCreateView runs, so calling this after the
     * view exists leaves the form as it is.
     */
    public void setArguments(boolean isEdit, String assignedToName, String assignedToCode, long assignedToSourceId, long assignedToSourceTypeId, long assignedTaskId, String startDate, String dueDate, String remark, boolean isClosed, boolean isCompleted) {
        this.isEdit = isEdit;
        this.assignedToName = assignedToName;
        this.assignedToCode = assignedToCode;
        this.assignedToSourceId = assignedToSourceId;
        this.assignedToSourceTypeId = assignedToSourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);

        // TYPE_NULL keeps the keyboard from opening on the date fields; their text is set through
        // the date picker opened by the click handlers.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);
        // The start date defaults to today; in edit mode the stored startDate overwrites it just
        // below.
        Calendar calendar = Calendar.getInstance();
        acetStartDate.setText(sdf.format(calendar.getTime()));
        acetName.setEnabled(false);
        if (isEdit) {
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            // In edit mode the assignee cannot change: the id field, the search button and both
            // kind buttons are disabled, and the stored code and name are shown without a search.
            acetIdNo.setEnabled(false);
            acibSearchId.setEnabled(false);
            acrbStudent.setEnabled(false);
            acrbEmployee.setEnabled(false);
            acetIdNo.setText("" + assignedToCode);
            acetName.setText(assignedToName);
            acetRemark.setText(remark);
            // 95 is the value saveTask sends when the employee button is checked, so it selects
            // the employee button here; any other value selects the student button.
            if (assignedToSourceTypeId == 95) {
                acrbEmployee.setChecked(true);
            } else {
                acrbStudent.setChecked(true);
            }
            // The closed and completed boxes are made visible only in edit mode, but saveTask
            // sends their checked state in both modes.
            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);

        } else {
            acrbStudent.setChecked(true);
        }
        acetIdNo.setHint(R.string.hint_idNo);
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Switching between student and employee changes the hint and label and clears
                // the found name, so the id must be searched again as the new kind; the typed id is
                // kept.
                acetName.setText("");
                if (rb == acrbStudent) {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_idNo);
                    actvNoYearFound.setText("ID NO :");
                } else {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_code);
                    actvNoYearFound.setText("CODE :");
                }

            }
        });
        // A found name belongs to the id it was searched with, so typing another id clears it.
        acetIdNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                acetName.setText("");
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Focus moves to the search button when the fragment pauses, so no text field keeps it
        // while paused.
        acibSearchId.requestFocus();
    }

    @OnClick(R.id.btnSave)
    public void onSaveClicked(View v) {
        // The checks run in order and stop at the first failure, each showing its own message:
        // start date not before today, then due date not before start, then id, name and remark.
        // In edit mode both date checks are skipped, so an existing task can keep dates in the
        // past.
        if (isEdit || isAfterCurrentDate()) {
            if (isEdit || isValidDate()) {
                if (isValidData()) {
                    saveTask();
                }
            }
        }

    }

    /**
     * The id and the searched name must both be non-blank. An empty name means no search has
     * succeeded since the id last changed, because typing in the id field clears the name. The
     * remark is checked only after that, and focus goes to the field that failed.
     */
    boolean isValidData() {
        if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
            if (acetRemark.getText().toString().trim().length() > 0) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));

                acetRemark.requestFocus();
                return false;
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));

            acetIdNo.requestFocus();
        }
        return false;

    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View v) {
        // A blank id is rejected before any request is made. The student search passes the
        // logged-in user's batch and organization, while the employee search reads the id field
        // itself.
        if (acetIdNo.getText().toString().trim().length() > 0) {
            if (acrbStudent.isChecked()) {
                getStudentSearch(mActivity, Common_Methods.getLoginUser(mActivity).getBatchId(), acetIdNo.getText().toString().trim(), Common_Methods.getLoginUser(mActivity).getOrgId());
            } else if (acrbEmployee.isChecked()) {
                getEmployeeSearch();
            } else {
                // Reached only if neither button is checked, which onCreateView prevents by
                // checking one of them in both modes.
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentEmployeeSelection));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNo));
        }
    }

    @OnClick({R.id.acetStartDate, R.id.acibStartDate})
    public void onStartDateClicked(View v) {
        openDateDialog(acetStartDate);
    }

    @OnClick({R.id.acetDueDate, R.id.acibDueDate})
    public void onDueDateClicked(View v) {
        openDateDialog(acetDueDate);
    }

    /**
     * Opens a date picker set to the date already in target, or to today if target is empty, and
     * writes the picked date back as dd/MM/yyyy. Text that sdf cannot parse throws and is caught,
     * so no dialog opens.
     */
    void openDateDialog(final AppCompatEditText target) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // getInstance keeps the current time of day and only the year, month and day
                    // are replaced; month is zero-based, as the picker supplies it.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, day);
                    target.setText(sdf.format(calendar.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            if (target.getText().toString().length() > 0) {
                calendar.setTime(sdf.parse(target.getText().toString()));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a start date of today or later. A start of yesterday fails both tests and shows the
     * start-date alert; unparseable text throws, is caught, and returns false without any message.
     */
    boolean isAfterCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date start = dateFormat.parse(acetStartDate.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            // Today is formatted and parsed back to drop the time of day, so comparing with
            // start looks at dates only.
            Date todayMidnight = dateFormat.parse(dateFormat.format(calendar.getTime()));
            String today = dateFormat.format(calendar.getTime());
            // The string comparison is a second way to accept today: it matches the untrimmed
            // field text against today's formatted date.
            if (start.after(todayMidnight) || today.equals(acetStartDate.getText().toString())) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The due date must be present and on or after the start date, and a blank due date shows the
     * same alert as an early one. Equal dates pass only through the text comparison, because
     * start.before(due) is false when both parse to the same midnight.
     */
    boolean isValidDate() {
        try {
            Date start = sdf.parse(acetStartDate.getText().toString().trim());
            if (acetDueDate.getText().toString().trim().length() > 0) {
                Date due = sdf.parse(acetDueDate.getText().toString().trim());

                if (start.before(due) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));

                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The form's dates are converted to the server format before sending, and the assignee type is
     * 95 when the employee button is checked, else 2003. The organization group, organization and
     * user ids come from the logged-in user as strings and go through Long.parseLong; a parse
     * failure in this block lands in the catch below.
     */
    void saveTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                String sDate = acetStartDate.getText().toString().trim();
                String dDate = acetDueDate.getText().toString().trim();
                Date start = sdf.parse(sDate);
                Date due = sdf.parse(dDate);
                String startTemp = sdfTemp.format(start);
                String dueDateTemp = sdfTemp.format(due);
                WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignTask(assignedTaskId, assignedToSourceId, acrbEmployee.isChecked() ? 95L : 2003L, dueDateTemp, accbIsClosed.isChecked(),
                        accbIsCompleted.isChecked(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        acetRemark.getText().toString().trim(), startTemp, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CreateAssigneeTaskResponse>() {
                            @Override
                            public void success(final CreateAssigneeTaskResponse assRes, Response response) {
                                methods.isProgressHide();
                                // The server's statusText is shown whatever the outcome. Only a
                                // statusId of "1" logs the save and pops this fragment when Ok is
                                // tapped; with any other status the form stays open.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(assRes.statusText).
                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (assRes.statusId.equalsIgnoreCase("1")) {
                                                    setActivityLog("Save", "20171");
                                                    mActivity.getSupportFragmentManager().popBackStack();

                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up a student by admission number within the given batch and organization; the reply
     * fills the name field and the assignee id used by saveTask.
     */
    void getStudentSearch(final Context mContext, String batchId, final String adm_no, String strOrgid) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getStudentInfoSearch(batchId, adm_no, strOrgid, new Callback<Student_Response>() {
                    @Override
                    public void success(Student_Response student, Response response) {
                        methods.isProgressHide();
                        // Only an HTTP 200 reply changes the form; any other status just hides the
                        // progress.
                        if (response.getStatus() == 200) {
                            acetName.setText(student.getStudentName());
                            acetName.setEnabled(false);
                            // The found student's id becomes the assignee sent by saveTask.
                            assignedToSourceId = student.getStudentId();

                            // A reply with no name or no class division is reported as not found
                            // for the searched id, after the fields above were already set from
                            // it.
                            if (student.getStudentName() == null || student.getClassDiv() == null) {

                                String message = "No detail available with this id : " + adm_no;

                                common_methods.showAlertDialog(mActivity, "Student Detail", "OK", "", message, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                }, null);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the organization id and the typed code as a JSON body. On an HTTP 200 reply the name
     * fills the form, userSourceId becomes the assignee id used by saveTask, and a null name is
     * reported as not found.
     */
    void getEmployeeSearch() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo", acetIdNo.getText().toString().trim());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse empRes, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {

                            acetName.setText(empRes.name);
                            acetName.setEnabled(false);
                            assignedToSourceId = empRes.userSourceId;

                            if (empRes.name == null) {

                                String message = "No detail available with this id : " + acetIdNo.getText().toString().trim();

                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", message, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                }, null);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
