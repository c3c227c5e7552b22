package com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.campusupdatedavdgpapp.R;

/**
 * The summarized dashboard: the main dashboard's tiles and results, which has no screen (disabled).
 */
public class EISMainDashboard extends MISMainDashboard {
    @BindView(R.id.btnResult)
    AppCompatTextView btnResult;

    public EISMainDashboard() {
        // The layout and title are set in the constructor, so they are in place before the view is
        // created.
        layout = R.layout.fragment_eis_main_dashboard;
        title = "Summarized Dashboard";
    }
}
