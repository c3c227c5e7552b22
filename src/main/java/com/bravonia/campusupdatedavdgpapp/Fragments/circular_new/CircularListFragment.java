/*
 * Base for the two circular list screens. One Calendar, date, holds the chosen day. Each subclass
 * displays it through its own showDate, and getCircularList fetches that day's circulars for the
 * user's organisation, showing them as title rows or as a no-data panel. The title is set and the
 * list reloads when the view is created and each time the fragment is unhidden. Filter opens a
 * date picker that resets the date and reloads; create opens the add screen. Both call
 * onBlureClicked first so a subclass can close its menu.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.CircularResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * What the two circular lists share: one date's circulars (today's at first), a tap opening the
 * detail, the filter and the create. Each list shows its date its own way (showDate).
 */
public abstract class CircularListFragment extends BaseFragment {
    /**
     * The display pattern for the subclasses' date labels; sdfTemp is the pattern sent to the
     * server.
     */
    static final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    static final SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Starts at the current day and time. The pickers, arrows and day taps change only its date
     * fields.
     */
    final Calendar date = Calendar.getInstance();

    abstract void showDate();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date is shown before the first load, so the label already matches the request.
        showDate();
        // Reuses the unhide path, so the first display and a return from another screen both set
        // the title and reload.
        onHiddenChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            getCircularList();
        }
    }

    /** Closes the menu where the list has one to close. */
    public void onBlureClicked(View v) {
    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View v) {
        onBlureClicked(v);
        // The picker writes into the shared date itself, so after it closes both the label and the
        // request use the new day.
        openDateDialog(mActivity, date, new Runnable() {
            @Override
            public void run() {
                showDate();
                getCircularList();
            }
        });
    }

    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View v) {
        onBlureClicked(v);
        mActivity.addFragment(new AddCircularPrimaryFragment());
    }

    void getCircularList() {
        // Without a connection only a snackbar is shown, and the rows already on screen stay.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularList(Common_Methods.getLoginUser(mActivity).getOrgId(),
                    sdfTemp.format(date.getTime()), new Callback<CircularResponse>() {
                        @Override
                        public void success(final CircularResponse circularResponse, Response response) {
                            methods.isProgressHide();
                            // A status other than "1" and an empty list both count as no data. The
                            // recycler is then hidden but keeps its previous adapter.
                            boolean found = "1".equals(circularResponse.StatusId) && circularResponse.circularList.size() > 0;
                            llNoDataFound.setVisibility(found ? View.GONE : View.VISIBLE);
                            rvCircular.setVisibility(found ? View.VISIBLE : View.GONE);
                            if (found) {
                                List<String[]> rows = new ArrayList<>();
                                for (Circular circular : circularResponse.circularList) {
                                    // The second line is the type, " | ", then getDisplayDate(); a
                                    // type titled Notice, for example, gives "Notice | " followed
                                    // by the date.
                                    rows.add(new String[]{circular.circularTitle, circular.circularTypeTitle + " | " + circular.getDisplayDate()});
                                }
                                rvCircular.setAdapter(new CircularAdapter(rows, new CircularAdapter.OnRowClickListener() {
                                    @Override
                                    public void onRowClick(int position) {
                                        CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                                        // The position indexes the reply's own list, which lines
                                        // up because the rows were built from it in the same
                                        // order.
                                        fragment.setArguments(circularResponse.circularList.get(position));
                                        mActivity.addFragment(fragment);
                                    }
                                }));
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
     * A date picker at the calendar's day: the chosen day is set on it, then onSet runs.
     */
    static void openDateDialog(Context context, Calendar calendar, Runnable onSet) {
        // DatePickerDialog and Calendar both count months from 0, so the picker's month goes
        // straight into set, and the time of day on the calendar is kept.
        new DatePickerDialog(context, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The calendar is changed in place, so when the fragment's date is passed, onSet
                // already sees the new day.
                calendar.set(year, month, day);
                onSet.run();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
