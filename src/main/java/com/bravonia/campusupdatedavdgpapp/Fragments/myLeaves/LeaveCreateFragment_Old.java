/*
 * Fills in the hooks of LeaveFragment_Old for this layout: the time rows follow the Hourly choice,
 * and the attachment rows are rebuilt from fileUrls on each change.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravonia.campusupdatedavdgpapp.R;

/**
 * The older leave form of a student: the employee's form, with the time rows shown only for
 * Hourly, and attachments (llAttachment picks one, llAttFiles lists them).
 */
public class LeaveCreateFragment_Old extends LeaveFragment_Old {
    @BindView(R.id.rl_to_time)
    RelativeLayout rl_to_time;
    @BindView(R.id.rl_from_time)
    RelativeLayout rl_from_time;
    @BindView(R.id.tv_from_time)
    TextView tv_from_time;
    @BindView(R.id.tv_to_time)
    TextView tv_to_time;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;

    @Override
    int layout() {
        return R.layout.fragment_leave_create_old;
    }

    @Override
    void showTime(boolean hourly) {
        // Both time rows share one visibility.
        rl_from_time.setVisibility(hourly ? View.VISIBLE : View.GONE);
        rl_to_time.setVisibility(hourly ? View.VISIBLE : View.GONE);
    }

    @Override
    void showAttachments() {
        // The list is cleared first so each call rebuilds it instead of adding the rows again.
        // Each row is inflated without attaching and then added, so it takes llAttFiles' layout
        // parameters.
        llAttFiles.removeAllViews();
        for (String fileUrl : fileUrls) {
            View row = LayoutInflater.from(mActivity).inflate(R.layout.row_leave_attachment, llAttFiles, false);
            bindAttachmentRow(row, fileUrl);
            llAttFiles.addView(row);
        }
    }
}
