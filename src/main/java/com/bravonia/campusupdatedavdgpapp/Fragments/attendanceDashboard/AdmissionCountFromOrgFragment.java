/*
 * Shows, for one organization, a list of status labels with their counts from a dashboard web
 * service, and the sum of all counts. A caller first passes batch id, organization, origin and
 * host through setArgument. onCreateView then binds the layout, sets up a vertical list and, when
 * online, requests the counts with a mode picked from the origin. The Retrofit callback either
 * fills a new AdmissionAdapter and the total, or hides the list and shows the no-data text.
 * onHiddenChanged reapplies the activity's title bar and drawer state.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.AdmissionInquiryResponse;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountFromOrgFragment extends BaseFragment {
    /**
     * Filled by setArgument; the empty-string defaults keep fromWhere.equalsIgnoreCase from
     * failing when setArgument was never called.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList org;
    String fromWhere = "", batchId = "";
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;

    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private AdmissionAdapter admissionAdapter;
    /**
     * Sum of the current response's parsed StatusCount values, shown in txtTotalAdmissionInqCount.
     */
    private int totalAdmissionCount = 0;
    private String hostUrl = "";

    /**
     * Only stores the values; no request is made here. It must run before onCreateView, which
     * reads fromWhere, and the request reads batchId, org and hostUrl.
     */
    public void setArgument(String batchregnId, AdmissionInquiryResponse.AdmissionCountInquiryList org, String fromWhere, String hostUrl) {
        this.org = org;
        this.fromWhere = fromWhere;
        this.batchId = batchregnId;
        this.hostUrl = hostUrl;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_from_org, container, false);
        // Binding happens before any bound view is touched below.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Vertical and not reversed, so rows appear in the order the response lists them.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);
        // When offline only a snackbar appears and no request is made, so the list is left without
        // an adapter.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // The match ignores case: "fromAdmission" or "FROMADMISSION" gives mode "1", and any
            // other origin, including the default empty string, gives "2".
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
            } else {
                getAdmissionCountOrgnationWise("2");
            }


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * mode is sent to the service as is: "1" for admissions, "2" otherwise.
     */
    void getAdmissionCountOrgnationWise(String mode) {

        // The try covers building and sending the request; the callback code runs later, outside
        // this block. If org was never set, org.OrgId throws here and the catch shows the no-data
        // text.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every outcome below (success, failure or a caught exception) hides this progress
                // indicator again.
                methods.isProgressShow(mActivity);

                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // Asynchronous call: batchId, org.OrgId, mode and the user id are sent along with
                // fixed literal values, and the result arrives in the Callback.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiry(batchId, "Status", "0", org.OrgId, "YOUR_API_TOKEN", mode, loginUser.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionCountDetailsResponse, Response response) {
                        methods.isProgressHide();
                        // Any statusCode other than 1 is treated like an empty list: the list
                        // block is hidden and the no-data text shown.
                        if (admissionCountDetailsResponse.statusCode == 1) {
                            if (admissionCountDetailsResponse.admissionCountInquiryLists.size() > 0) {
                                llAdmissionCountMain.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // The total starts again from 0 on each successful call, so a
                                // recreated view shows the same sum. Example: counts "3" and "5"
                                // give 8.
                                totalAdmissionCount = 0;
                                for (int i = 0; i < admissionCountDetailsResponse.admissionCountInquiryLists.size(); i++) {
                                    // StatusCount arrives as a string and is parsed as a decimal
                                    // int.
                                    int statusCount = Integer.parseInt(admissionCountDetailsResponse.admissionCountInquiryLists.get(i).StatusCount);
                                    totalAdmissionCount = totalAdmissionCount + statusCount;
                                }
                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                // A new adapter is set on each response, replacing any earlier
                                // one.
                                admissionAdapter = new AdmissionAdapter(admissionCountDetailsResponse.admissionCountInquiryLists);
                                rvAdmissionCoutDetails.setAdapter(admissionAdapter);
                            } else {
                                llAdmissionCountMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }


                        } else {
                            llAdmissionCountMain.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The RetrofitError goes to the activity's errorType before the progress
                        // is hidden and the no-data text shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAdmissionCountMain.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });


            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }


        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shows one row per entry of the list it was given; it keeps that list reference and reads it
     * on each bind and each count.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusCounts;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusCounts) {
            this.statusCounts = statusCounts;
        }

        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself, while passing
            // parent still applies its layout params.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);
            return new AdmissionAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final AdmissionAdapter.ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList row = statusCounts.get(position);
            holder.txtOrgGroupName.setText(row.Status);
            holder.txtStudentCount.setText(row.StatusCount);
            // Colours are set on every bind so each row, new or recycled, shows black text.
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.black));
        }

        @Override
        public int getItemCount() {
            return statusCounts.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewHolder binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
