/*
 * Lists the logged-in user's fee receipts in a vertical RecyclerView. onViewCreated binds the
 * view, sets the activity title, disables the drawer, reads the user and starts the request. The
 * reply builds a new FeeReceiptListAdapter from mobileFeeReceiptList. Showing the fragment again
 * after a hide repeats the request and replaces the adapter.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Adapter.FeeReceiptListAdapter;
import com.bravonia.campusupdatedavdgpapp.MainActivity;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.FeeReceiptDetailResponse;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeReceiptListFragment extends BaseFragment {
    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;
    MainActivity mActivity;
    FeeReceiptListAdapter mAdptr;

    Login_Response_Table userBean;
    private ProgressDialog progressDialog = null;
    private String BASE_URL;

    public FeeReceiptListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_emp_pay_slip, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt", 2);
        mActivity.hideTitleBar(false);
        // onHiddenChanged does not repeat this call, unlike the title setup.
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The request runs asynchronously, and Retrofit delivers its callback on the main thread
        // after this method returns. So the layout manager set below is in place before any
        // adapter is attached.
        getFeeReceiptDetail();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(layoutManager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee Receipt", 2);
            mActivity.hideTitleBar(false);
            // Each time the fragment is shown, the list is fetched again and a fresh adapter
            // replaces the old one.
            getFeeReceiptDetail();
        }
    }

    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Receipt id 0 with the action FeeReceiptList selects the list request, while the
                // detail screen sends a real id with FeeReceiptDetails.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), "0", "FeeReceiptList", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse feeReceiptDetailResponse, Response response) {
                        // Progress is hidden first, so it disappears whatever the status is.
                        methods.isProgressHide();
                        if (feeReceiptDetailResponse.StatusCode == 1) {
                            // An empty list hides the RecyclerView, and a status other than 1
                            // leaves it as it was.
                            if (feeReceiptDetailResponse.mobileFeeReceiptList.size() > 0) {
                                rviewEmpPaySlip.setVisibility(View.VISIBLE);
                                // The adapter receives the response list itself.
                                mAdptr = new FeeReceiptListAdapter(mActivity, feeReceiptDetailResponse.mobileFeeReceiptList);
                                rviewEmpPaySlip.setAdapter(mAdptr);
                            } else {
                                rviewEmpPaySlip.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the list is hidden, so rows from an earlier successful load
                        // disappear.
                        rviewEmpPaySlip.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches only errors raised while starting the call, such as a null userBean;
            // callback errors happen later, outside this try.
            e.printStackTrace();
        }
    }
}
