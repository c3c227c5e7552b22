package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.R;

/**
 * The older leave form of an employee: buttons open the date and time pickers and the pick lists
 * of type, period and reason.
 */
public class LeaveFragment_Old extends LeaveFormFragment {
    @BindView(R.id.btnReportDate)
    Button btnReportDate;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btnFromTime)
    Button btnFromTime;
    @BindView(R.id.btnToTime)
    Button btnToTime;
    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    int layout() {
        return R.layout.fragment_leave_old;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        // This form's binding gives btnSubmit no click listener.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        setForm(btnReportDate, btnFromDate, btnToDate, btnFromTime, btnToTime, btnAvailableLeave, etNoOfLeave, etLeaveReason);
        return view;
    }

    @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(Button button) {
        openDateDialog(button);
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    public void timeDialog(Button button) {
        openTimeDialog(button);
    }

    @OnClick(R.id.btnLeaveType)
    public void selectLeaveType() {
        showList("Leave Type", master.LeaveTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btnLeaveType.setText(master.LeaveTypes.get(which).toString());
                setLeaveType(master.LeaveTypes.get(which));
            }
        });
    }

    @OnClick(R.id.btnLeavePeriod)
    public void selectLeavePeriod() {
        showList("Leave Period", master.LeavePeriods, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btnLeavePeriod.setText(master.LeavePeriods.get(which));
                setLeavePeriod(master.LeavePeriods.get(which));
            }
        });
    }

    @OnClick(R.id.tvSelReasons)
    public void setReasonsList() {
        chooseReason();
    }

    public void submitData() {
        submitLeave();
    }
}
