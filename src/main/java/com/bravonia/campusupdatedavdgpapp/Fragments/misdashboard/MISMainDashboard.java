/*
 * Shows the main dashboard grid and turns each tile tap into a new screen pushed onto the
 * activity. onCreateView binds the tiles and sets the title through onHiddenChanged. It then
 * registers this fragment as the click listener of five tiles; btnFees and btnStaff get no
 * listener, so tapping them does nothing. Both admission tiles go through openAdmissionCount,
 * which builds that screen's arguments from the signed-in user. The layout and title fields are
 * read when the view is created, so a subclass must set them before then.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.FeeReceiptListFragment;
import com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard.AdmissionCountFromOrgFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.response.AdmissionInquiryResponse;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;

/**
 * The main dashboard: a grid of tiles, each opening its screen; fees and staff have none and show
 * disabled. The fields are public as EISMainDashboard's binding sets them too.
 */
public class MISMainDashboard extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btnFees)
    public AppCompatTextView btnFees;
    @BindView(R.id.btnFeesReceipt)
    public AppCompatTextView btnFeesReceipt;
    @BindView(R.id.btnAdmissionForm)
    public AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    public AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    public AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    public AppCompatTextView btnStudent;
    @BindView(R.id.btnTask)
    public AppCompatTextView btnTask;

    protected int layout = R.layout.fragment_mis_main_dashboard;
    protected String title = "Main Dashboard";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        // onHiddenChanged only runs when the fragment is later shown or hidden, so it is called
        // here once to set the title and title bar on first display.
        onHiddenChanged(false);
        btnStudent.setOnClickListener(this);
        btnTask.setOnClickListener(this);
        btnAdmissionForm.setOnClickListener(this);
        btnAdmissionInquiry.setOnClickListener(this);
        btnFeesReceipt.setOnClickListener(this);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title, 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the five tiles given a listener above can reach this switch; any other id falls
        // through and nothing happens.
        switch (v.getId()) {
            case R.id.btnStudent:
                mActivity.addFragment(new StudentMISDashboardFragment());
                break;
            case R.id.btnTask:
                mActivity.addFragment(new TaskMISDashboardFragment());
                break;
            case R.id.btnAdmissionForm:
                openAdmissionCount("fromAdmission");
                break;
            case R.id.btnAdmissionInquiry:
                openAdmissionCount("fromInquiry");
                break;
            case R.id.btnFeesReceipt:
                mActivity.addFragment(new FeeReceiptListFragment());
                break;
        }
    }

    /**
     * The signed-in user's organisation's admission or inquiry counts of their batch.
     */
    void openAdmissionCount(String fromWhere) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        AdmissionInquiryResponse.AdmissionCountInquiryList org = new AdmissionInquiryResponse.AdmissionCountInquiryList();
        org.OrgId = user.getOrgId();
        AdmissionCountFromOrgFragment fragment = new AdmissionCountFromOrgFragment();
        fragment.setArgument(user.getBatchId(), org, fromWhere, PreferenceManager.getDefaultSharedPreferences(mActivity)
                .getString("base_url", getString(R.string.base_url)));
        mActivity.addFragment(fragment);
    }
}
