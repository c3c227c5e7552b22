/*
 * Holds a leave form's state and drives it through the server. setForm takes the subclass's fields
 * and requests the user's leave choices; the subclass fills its widgets in onMasterLoaded and
 * reports picks through setLeaveType and setLeavePeriod, while the pickers and the period recount
 * the days. Picked files are uploaded at once and their returned URLs kept in fileUrls, and a
 * removal deletes the file on the server before dropping its URL. submitLeave checks the fields in
 * a fixed order, converts the dates and sends everything with the URLs joined by commas. The hooks
 * showTime, onMasterLoaded and showAttachments do nothing here and are overridden by the forms.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.DeleteLeaveAttachmentRequest;
import com.bravonia.campusupdatedavdgpapp.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.myLeaves.LeaveMasterResponse;
import com.bravonia.campusupdatedavdgpapp.response.myLeaves.SaveLeaveResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * What the leave forms share: the user's leave types, periods and reasons from the server, the date
 * and time pickers, the day count, the attachments (uploaded when picked, deleted on the server when
 * removed), the checks and the sending. Each form hands its fields over with setForm and chooses the
 * type and period with its own widgets.
 */
public abstract class LeaveFormFragment extends BaseFragment {
    /**
     * One request code serves every attachment source, so onActivityResult handles gallery,
     * document and camera results the same way.
     */
    static final int PICK_ATTACHMENT = 1;
    /**
     * Dates are shown as dd/MM/yyyy and sent as yyyy-MM-dd.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    final SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day counts get at most one decimal: 3.0 shows as 3 and 1.5 as 1.5.
     */
    final DecimalFormat days = new DecimalFormat("0.#");
    /**
     * Starts as a newly constructed response and is replaced only by one whose StatusId is "1".
     */
    LeaveMasterResponse master = new LeaveMasterResponse();
    /**
     * leaveType and leavePeriod stay null until a spinner reports a choice, and isValidLeave
     * rejects the leave while either is null.
     */
    LeaveMasterResponse.LeaveType leaveType;
    String leavePeriod;
    /**
     * The uploaded attachments, sent with the leave.
     */
    final ArrayList<String> fileUrls = new ArrayList<>();
    /**
     * These are set by setForm, and every method below that reads them needs setForm to have run
     * first.
     */
    TextView reportDate, fromDate, toDate, fromTime, toTime, availableLeave, noOfLeave, leaveReason;

    /**
     * Takes the form's fields (the time fields stay hidden until Hourly is chosen) and loads the
     * choices.
     */
    void setForm(TextView reportDate, TextView fromDate, TextView toDate, TextView fromTime, TextView toTime,
                 TextView availableLeave, TextView noOfLeave, TextView leaveReason) {
        this.reportDate = reportDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.availableLeave = availableLeave;
        this.noOfLeave = noOfLeave;
        this.leaveReason = leaveReason;
        // The time fields start hidden because no period is chosen yet. This calls into the
        // subclass, so its views must already be bound.
        showTime(false);
        // The spinners get their items only once this request answers.
        getLeaveMaster();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("My Leave", 2);
    }

    void showTime(boolean hourly) {
    }

    /**
     * The types and periods are there to choose from.
     */
    void onMasterLoaded() {
    }

    /**
     * The attachments changed.
     */
    void showAttachments() {
    }

    void getLeaveMaster() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The choices are asked for by the user's id and organisation id.
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveMaster(user.getUserId(), user.getOrgId(), new Callback<LeaveMasterResponse>() {
                @Override
                public void success(LeaveMasterResponse masterResponse, Response response) {
                    methods.isProgressHide();
                    // Any other StatusId leaves master as it was and skips onMasterLoaded, so the
                    // spinners stay unfilled. The progress dialog is hidden on every path.
                    if ("1".equals(masterResponse.StatusId)) {
                        master = masterResponse;
                        onMasterLoaded();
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

    void setLeaveType(LeaveMasterResponse.LeaveType type) {
        leaveType = type;
        // For example, an AvailableLeave of 2.5 shows as 2.5 and 12.0 as 12.
        availableLeave.setText(days.format(type.AvailableLeave));
    }

    void setLeavePeriod(String period) {
        leavePeriod = period;
        // Only "Hourly" shows the time fields. The recount is needed because Half Day replaces the
        // count with 0.5.
        showTime("Hourly".equals(period));
        showNoOfLeave();
    }

    /**
     * The days from the from-date to the to-date, both counted (0.5 for Half Day); empty while a
     * date is missing or the to-date is before the from-date.
     */
    void showNoOfLeave() {
        // Cleared first so that a missing or reversed date leaves the field empty, which
        // isValidLeave reads as a to-date before the from-date.
        noOfLeave.setText("");
        try {
            // The difference is divided as a double and rounded, so a day an hour shorter or
            // longer still counts as one. For example, 01/03 to 03/03 is 2 days apart plus 1,
            // giving 3; the same from and to date gives 1; a to-date one day early gives 0 and
            // nothing is shown.
            long count = Math.round((sdf.parse(toDate.getText().toString()).getTime()
                    - sdf.parse(fromDate.getText().toString()).getTime()) / 86400000.0) + 1;
            if (count > 0) {
                // Half Day always shows 0.5, whatever the span.
                noOfLeave.setText("Half Day".equals(leavePeriod) ? "0.5" : String.valueOf(count));
            }
        } catch (ParseException e) {
            // a date is not chosen yet
        }
    }

    /**
     * A date picker starting at the field's date, or today, writing dd/MM/yyyy back.
     */
    void openDateDialog(final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(target.getText().toString()));
        } catch (ParseException e) {
            // empty: today
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based like Calendar's, so they are set without
                // adjusting. The day count is redone after every date change.
                calendar.set(year, month, day);
                target.setText(sdf.format(calendar.getTime()));
                showNoOfLeave();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void openTimeDialog(final TextView target) {
        // The picker always starts at the current time, not at the field's value, and uses 24-hour
        // form.
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // For example, 9 and 5 become 09:05. Locale.US keeps the digits ASCII.
                target.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    void showList(String title, List<?> items, DialogInterface.OnClickListener listener) {
        // Items are shown through String.valueOf, so by their toString, and the listener gets the
        // index into items.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(title).setItems(names, listener).show();
    }

    void chooseReason() {
        showList("Leave Reason", master.LeaveReasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes the same list that was shown.
                leaveReason.setText(master.LeaveReasons.get(which));
            }
        });
    }

    /**
     * Gallery, document or camera; the picked file is uploaded in onActivityResult.
     */
    public void selectAttachmentOption() {
        showList("Attachment", Arrays.asList("Gallery", "Document", "Camera"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 2 is Camera. Index 0 opens images only and index 1 any file type, both
                // through ACTION_GET_CONTENT.
                startActivityForResult(which == 2 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        : new Intent(Intent.ACTION_GET_CONTENT).setType(which == 0 ? "image/*" : "*/*"), PICK_ATTACHMENT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK) {
            try {
                uploadAttachment(Common_Methods.getAttachment(mActivity, data));
            } catch (IOException e) {
                // A file that can't be read is not uploaded, and fileUrls stays unchanged.
                methods.showSnackbar(mActivity.rl_main, "The file can't be read");
            }
        }
    }

    void uploadAttachment(TypedFile file) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().uploadLeaveAttachment(Common_Methods.getLoginUser(mActivity).getUserId(),
                    file, new Callback<SaveLeaveResponse>() {
                        @Override
                        public void success(SaveLeaveResponse uploadResponse, Response response) {
                            methods.isProgressHide();
                            // Only a StatusId of "1" keeps the returned FileUrl; otherwise the
                            // server's StatusText is shown and nothing is added.
                            if ("1".equals(uploadResponse.StatusId)) {
                                fileUrls.add(uploadResponse.FileUrl);
                                showAttachments();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, uploadResponse.StatusText);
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
     * An attachment row: the file's name and its remove button.
     */
    void bindAttachmentRow(View row, final String fileUrl) {
        ((TextView) row.findViewById(R.id.tvFileName)).setText(fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
        // The shown name is the text after the last '/', so a/b/report.pdf shows report.pdf and a
        // URL without '/' shows whole. The listener captures this row's URL.
        row.findViewById(R.id.btnRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAttachment(fileUrl);
            }
        });
    }

    /**
     * Deletes the upload on the server (the leave is not sent yet, so LeaveId is "0"), then drops it
     * from the list.
     */
    void removeAttachment(final String fileUrl) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            DeleteLeaveAttachmentRequest request = new DeleteLeaveAttachmentRequest();
            request.setLeaveId("0");
            request.setFileUrl(fileUrl);
            request.setOrgGroupId(Integer.valueOf(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLeaveAttachment(request, new Callback<DeleteStudentLeaveAttachmentResponse>() {
                @Override
                public void success(DeleteStudentLeaveAttachmentResponse deleteResponse, Response response) {
                    methods.isProgressHide();
                    if ("1".equals(deleteResponse.StatusId)) {
                        // remove(Object) drops only the first equal URL, and only after the server
                        // confirms with StatusId "1"; otherwise the row stays and StatusText is
                        // shown.
                        fileUrls.remove(fileUrl);
                        showAttachments();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, deleteResponse.StatusText);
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
     * Names the first wrong field in a snackbar. The day count is empty when the to-date is before
     * the from-date.
     */
    boolean isValidLeave() {
        String message = null;
        // The checks run in this order and only the first failure is reported. leaveType is
        // checked before the last test, which reads its AvailableLeave.
        if (reportDate.length() == 0) {
            message = "Please select the report date";
        } else if (fromDate.length() == 0) {
            message = "Please select the from date";
        } else if (toDate.length() == 0) {
            message = "Please select the to date";
        } else if (noOfLeave.length() == 0) {
            message = "To date can't be before from date";
        } else if (leaveType == null) {
            message = "Please select the leave type";
        } else if (leavePeriod == null) {
            message = "Please select the leave period";
        } else if (leaveReason.getText().toString().trim().isEmpty()) {
            message = "Please enter the leave reason";
        } else if (Double.parseDouble(noOfLeave.getText().toString()) > leaveType.AvailableLeave) {
            message = "Only " + days.format(leaveType.AvailableLeave) + " days of " + leaveType + " are available";
        }
        if (message != null) {
            methods.showSnackbar(mActivity.rl_main, message);
        }
        // True only when no check failed.
        return message == null;
    }

    /**
     * Sends the leave with its attachments; the server's message is shown, and on StatusId "1" the
     * form closes.
     */
    void submitLeave() {
        try {
            // Validation runs before the connection check, so a wrong field is named even offline.
            if (isValidLeave()) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    // Each shown date is parsed with sdf and sent formatted with sdfTemp.
                    String report = sdfTemp.format(sdf.parse(reportDate.getText().toString()));
                    String from = sdfTemp.format(sdf.parse(fromDate.getText().toString()));
                    String to = sdfTemp.format(sdf.parse(toDate.getText().toString()));
                    methods.isProgressShow(mActivity);
                    // The time fields are sent as they stand, empty if never picked. The
                    // attachment URLs go as one comma-joined string, which is empty when there are
                    // none.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().saveLeave(user.getUserId(), user.getOrgId(), report, from, to,
                            fromTime.getText().toString(), toTime.getText().toString(), leaveType.LeaveTypeId, leavePeriod,
                            noOfLeave.getText().toString(), leaveReason.getText().toString().trim(), TextUtils.join(",", fileUrls),
                            new Callback<SaveLeaveResponse>() {
                                @Override
                                public void success(final SaveLeaveResponse saveResponse, Response response) {
                                    methods.isProgressHide();
                                    // The server's StatusText is shown whatever the status, and
                                    // the form is popped only when Ok is pressed and StatusId is
                                    // "1".
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(saveResponse.StatusText)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if ("1".equals(saveResponse.StatusId)) {
                                                        mActivity.getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }).show();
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
        } catch (ParseException e) {
            // On a parse failure nothing is sent and no progress is shown; the exception is only
            // printed.
            e.printStackTrace();
        }
    }
}
