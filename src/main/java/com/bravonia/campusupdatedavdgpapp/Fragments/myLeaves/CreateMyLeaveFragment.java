/*
 * Binds the leave form's widgets and hands its text fields to LeaveFormFragment through setForm.
 * It turns the inherited hooks into view changes: the type and period spinners are filled when the
 * choices arrive, the time row is shown or hidden, and the attachment list is refreshed. Spinner
 * picks go back to the base class through setLeaveType and setLeavePeriod, and every button calls
 * a base-class method. An inner adapter reads the inherited fileUrls directly, so the list follows
 * it on each refresh.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.R;

import java.util.List;

/**
 * The leave form: dates and times by pickers, the type and period by spinners, a predefined or
 * typed reason, and attachments listed below the form.
 */
public class CreateMyLeaveFragment extends LeaveFormFragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        // Binding must come before setForm, which calls showTime at once and so needs llTime
        // bound.
        ButterKnife.bind(this, view);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is set here because showAttachments calls
        // getAdapter().notifyDataSetChanged() and would otherwise find no adapter.
        rvAttachment.setAdapter(new AttachmentAdapter());
        setForm(acetReportDate, acetFromDate, acetToDate, acetFromTime, acetToTime, acetAvailableLeave, acetNoOfLeave, acetLeaveReason);
        return view;
    }

    /**
     * Setting the adapters selects the first type and period.
     */
    @Override
    void onMasterLoaded() {
        // Each spinner shows its items by toString. The adapters hold the same lists that
        // onItemSelected indexes, so a position maps straight to its item.
        fill(acsLeaveType, master.LeaveTypes);
        fill(acsLeavePeriod, master.LeavePeriods);
    }

    void fill(AppCompatSpinner spinner, List<?> items) {
        ArrayAdapter<?> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, items);
        // The closed spinner uses the app's item layout, while the open list uses the platform
        // dropdown row.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the two spinners passed to fill report here, so any parent other than acsLeaveType
        // is the period spinner. Choosing a type fills the available-leave field, and choosing a
        // period shows or hides the time row and recounts the days.
        if (parent == acsLeaveType) {
            setLeaveType(master.LeaveTypes.get(position));
        } else {
            setLeavePeriod(master.LeavePeriods.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    void showTime(boolean hourly) {
        // llTime holds both time fields, so one visibility setting covers them.
        llTime.setVisibility(hourly ? View.VISIBLE : View.GONE);
    }

    @Override
    void showAttachments() {
        // The attachment heading is hidden while nothing is uploaded, and the rows are rebuilt
        // from fileUrls by the adapter.
        actvAttachment.setVisibility(fileUrls.isEmpty() ? View.GONE : View.VISIBLE);
        rvAttachment.getAdapter().notifyDataSetChanged();
    }

    /**
     * Each date field opens a picker that starts at the field's own date, or today if it is empty.
     * Writing a date back recounts the days.
     */
    @OnClick(R.id.acetReportDate)
    public void onReportDateClicked(View v) {
        openDateDialog(acetReportDate);
    }

    @OnClick(R.id.acetFromDate)
    public void onFromDateClicked(View v) {
        openDateDialog(acetFromDate);
    }

    @OnClick(R.id.acetToDate)
    public void onToDateClicked(View v) {
        openDateDialog(acetToDate);
    }

    /**
     * Time pickers start at the current time and write HH:mm in 24-hour form.
     */
    @OnClick(R.id.acetFromTime)
    public void onFromTimeClicked(View v) {
        openTimeDialog(acetFromTime);
    }

    @OnClick(R.id.acetToTime)
    public void onToTimeClicked(View v) {
        openTimeDialog(acetToTime);
    }

    /**
     * The reason list comes from the server's choices, and picking one replaces the reason field's
     * text.
     */
    @OnClick(R.id.acibSearchReason)
    public void onSearchReasonClicked(View v) {
        chooseReason();
    }

    /**
     * Uploading starts only once a file comes back in onActivityResult.
     */
    @OnClick(R.id.cvAttachment)
    public void selectAttachmentOption(View v) {
        selectAttachmentOption();
    }

    /**
     * Nothing is sent unless isValidLeave passes; otherwise the first wrong field is named.
     */
    @OnClick(R.id.acbCreateLeave)
    public void onCreateLeaveClicked(View v) {
        submitLeave();
    }

    /**
     * Holds no copy of fileUrls, so showAttachments must run after each change for the rows to
     * follow it.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_attachment, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are recycled, so each bind sets the name and a remove listener for the URL at
            // this position.
            bindAttachmentRow(holder.itemView, fileUrls.get(position));
        }

        @Override
        public int getItemCount() {
            return fileUrls.size();
        }
    }
}
