/*
 * Lists behaviour entries between two dates for the user's organisation and batch. fromDate and
 * toDate start at the first and last day of the current month. getBehaviourList writes the range
 * into the header, fetches it, and refills behaviourList, which the inner adapter reads directly.
 * The FAB menu opens the add form or reveals the date-range row; tapping that row runs two chained
 * date pickers, from then to, after which the list reloads. Tapping a row opens that entry's
 * detail, and the list reloads whenever the fragment is unhidden.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.BehaviourSearchList_Table;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.BehaviourListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The behaviour entries of a date range, the current month at first. The FAB menu opens the add
 * form or shows the date-range row; a row opens the entry's detail.
 */
public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * Dates are shown as dd/MM/yyyy and sent as yyyy-MM-dd.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    final SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    final Calendar fromDate = Calendar.getInstance();
    final Calendar toDate = Calendar.getInstance();
    /**
     * The one list shared by the fetch and the adapter. It is only cleared and refilled, never
     * replaced, so the adapter keeps seeing it.
     */
    final List<BehaviourSearchList_Table> behaviourList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
        ButterKnife.bind(this, view);
        // In a 30-day month, for example, the range becomes the 1st to the 30th; both calendars
        // keep the current time of day.
        fromDate.set(Calendar.DAY_OF_MONTH, 1);
        toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        // One adapter serves for the life of the view; reloads change behaviourList and notify it
        // rather than swapping adapters.
        rvBehaviourList.setAdapter(new BehaviourAdapter());
        // The FAB opens or closes the menu; the blur, the date search item and the date-range row
        // close it.
        View.OnClickListener menuClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the FAB can open the menu, and only while it is closed. Every other listed
                // view, and a second FAB tap, closes it.
                showMenu(v == fabMenu && llMenuMain.getVisibility() != View.VISIBLE);
                if (v == llSearch) {
                    llDatePicker.setVisibility(View.VISIBLE);
                } else if (v == llDatePicker) {
                    // Starts the chain at fromDate; openDateDialog moves on to toDate by itself.
                    openDateDialog(fromDate);
                }
            }
        };
        for (View clickable : new View[]{fabMenu, llBlure, llSearch, llDatePicker}) {
            clickable.setOnClickListener(menuClick);
        }
        // Loads at once; onHiddenChanged covers later returns to this screen.
        getBehaviourList();
        return view;
    }

    /**
     * The menu and the blur layer always share one visibility.
     */
    void showMenu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View v) {
        // The menu is closed first, so it is not left open when this screen shows again.
        showMenu(false);
        mActivity.addFragment(new CreateBehaviourAddFragment());
    }

    /**
     * The from date is picked first, then the to date, and the list reloads.
     */
    void openDateDialog(final Calendar calendar) {
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(year, month, day);
                // Each Calendar is updated in place before this identity test, which is what tells
                // the from picker from the to picker.
                if (calendar == fromDate) {
                    openDateDialog(toDate);
                } else {
                    getBehaviourList();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Coming back from the add form or a detail restores the title and reloads, so a saved entry
     * shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Behaviour", 2);
            mActivity.hideTitleBar(false);
            getBehaviourList();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Behaviour", 2);
        mActivity.hideTitleBar(false);
    }

    public void getBehaviourList() {
        // The header is updated before the connection check, so it shows the new range even
        // offline, when nothing is fetched.
        txtFromDateToDate.setText(sdf.format(fromDate.getTime()) + " - " + sdf.format(toDate.getTime()));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // The organisation and batch come from the stored login, and both dates are sent in
            // the yyyy-MM-dd form.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourList(userBean.getOrgId(), userBean.getBatchId(),
                    sdfTemp.format(fromDate.getTime()), sdfTemp.format(toDate.getTime()), new Callback<BehaviourListResponse>() {
                        @Override
                        public void success(BehaviourListResponse listResponse, Response response) {
                            methods.isProgressHide();
                            // Cleared before the status check, so a failed status or a null list
                            // empties the screen and shows the no-data panel instead of stale
                            // rows.
                            behaviourList.clear();
                            if ("1".equals(listResponse.statusId) && listResponse.behaviourList != null) {
                                behaviourList.addAll(listResponse.behaviourList);
                            }
                            llNoDataFound.setVisibility(behaviourList.isEmpty() ? View.VISIBLE : View.GONE);
                            rvBehaviourList.setVisibility(behaviourList.isEmpty() ? View.GONE : View.VISIBLE);
                            // The adapter reads behaviourList directly, so this notify is what
                            // redraws it.
                            rvBehaviourList.getAdapter().notifyDataSetChanged();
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
     * Adapter over the fragment's behaviourList itself, not a copy, so it always shows the latest
     * reply.
     */
    class BehaviourAdapter extends RecyclerView.Adapter<BehaviourAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_behaviour, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BehaviourSearchList_Table bean = behaviourList.get(position);
            // The first line reads the id number, " - ", then the student name.
            holder.tvStudent.setText(bean.getIdNo() + " - " + bean.getStudentName());
            holder.tvTitle.setText(bean.getBehaviourTitle());
            holder.tvType.setText(bean.getBehaviourTypeTitle());
            holder.tvDate.setText(bean.getBehaviourDate());
            // The bean is captured at bind time, so a tap opens the entry this holder is showing
            // at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateBehaviourDetailFragment fragment = new CreateBehaviourDetailFragment();
                    fragment.setArguments(bean);
                    mActivity.addFragment(fragment);
                }
            });
        }

        @Override
        public int getItemCount() {
            return behaviourList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvStudent, tvTitle, tvType, tvDate;

            ViewHolder(View itemView) {
                super(itemView);
                tvStudent = itemView.findViewById(R.id.tvStudent);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvType = itemView.findViewById(R.id.tvType);
                tvDate = itemView.findViewById(R.id.tvDate);
            }
        }
    }
}
