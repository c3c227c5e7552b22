/*
 * Shared base for the dashboard report screens: it fills a spinner with organisations and reloads
 * the subclass's report whenever the choice changes or ivRefresh is tapped. A subclass sets title
 * and orgGroups, then calls bind from onCreateView after inflating a layout holding the shared
 * views. bind fetches the list, and its answer fills both organisations and the spinner at
 * matching positions. onItemSelected stores the chosen entry's id in selectedId and calls load,
 * which each subclass implements against that id. loaded stamps the refresh time, and TableAdapter
 * draws the report's rows as an aligned grid.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApi;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The base of the dashboard reports: the spinner's choice loads today's report, ivRefresh reloads it.
 */
abstract class MISReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /**
     * The spinner's organisation groups (orgGroups), else organisations of the user's group.
     */
    boolean orgGroups;
    /**
     * Holds the same entries in the same order as the spinner's names, so a spinner position
     * indexes straight into this list.
     */
    List<OrganisationListResponse.Organisation> organisations;
    long selectedId;
    String title;

    abstract void load();

    /**
     * Subclasses must have set title and orgGroups before this call, since onHiddenChanged reads
     * the first and getOrganisationList the second.
     */
    View bind(View view) {
        ButterKnife.bind(this, view);
        onHiddenChanged(false);
        ivRefresh.setOnClickListener(this);
        getOrganisationList();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only ivRefresh has this fragment as its click listener, so any click here is a refresh
        // of the current selection.
        load();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Once its adapter is set, a spinner reports its initial selection, position 0, so the
        // first entry's report loads without a tap.
        selectedId = organisations.get(position).id;
        load();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title, 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Formats the current moment in the given pattern, with Locale.US so that digits and the am/pm
     * marker do not follow the device's language.
     */
    static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    void loaded() {
        // "hh" with "a" gives a 12-hour time, for example 03:05 PM, not 15:05.
        txtLastUpdatedDate.setText("Last updated " + today("dd/MM/yyyy hh:mm a"));
    }

    void getOrganisationList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            Callback<OrganisationListResponse> callback = new Callback<OrganisationListResponse>() {
                @Override
                public void success(OrganisationListResponse listResponse, Response response) {
                    methods.isProgressHide();
                    // When the status is not 1, no adapter or listener is set, so the spinner
                    // stays empty and load is never reached.
                    if (listResponse.statusCode == 1) {
                        organisations = listResponse.organisationList;
                        List<String> names = new ArrayList<>();
                        for (OrganisationListResponse.Organisation organisation : organisations) {
                            names.add(organisation.name);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnnr.setAdapter(adapter);
                        spnnr.setOnItemSelectedListener(MISReportFragment.this);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();
            // orgGroups lists the organisation groups visible to the user; otherwise the
            // organisations of the user's own group are listed, which needs a numeric OrgGroupId.
            if (orgGroups) {
                webApi.getOrgGroupList(Long.parseLong(user.getUserId()), "YOUR_API_PASSWORD", callback);
            } else {
                webApi.getOrganisationList(Long.parseLong(user.getOrgGroupId()), Long.parseLong(user.getUserId()), "YOUR_API_PASSWORD", callback);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The rows of a table, the first its column labels in bold, each value in a cell of the same
     * width (row_mis_cell), so the columns line up.
     */
    static class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<String[]> rows;

        TableAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row view gets as many cells as the first row has values. RecyclerView only
            // creates holders when there is at least one row, so rows.get(0) exists here. A header
            // of Present, Absent and Total, for example, gives each row three cells.
            LinearLayout row = new LinearLayout(parent.getContext());
            for (int i = 0; i < rows.get(0).length; i++) {
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mis_cell, row, true);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            for (int i = 0; i < rows.get(position).length; i++) {
                TextView cell = (TextView) ((ViewGroup) holder.itemView).getChildAt(i);
                cell.setText(rows.get(position)[i]);
                // Bold is reset on every bind, as a header holder can be reused for a data row and
                // would otherwise stay bold.
                cell.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
