/*
 * Loads and lists the homework of the signed-in student's class division over a date range that
 * the user steps through and resizes. The date field holds the day the range is built around, and
 * rangeField holds the range's length. The arrows shift date by one unit of rangeField, and the
 * FAB menu changes rangeField through setRange. Every one of these paths ends in getHomework. That
 * method derives the first and last day from the two fields, writes them into tvDate, and asks the
 * server for that span. The result fills HomeworkAdapter, or tvNoData when there is nothing to
 * show.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.homework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.StudentHomeworkResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The homework of the signed-in student's class division over one day (today at first), one week
 * or one month; the arrows move the range back or forward and the FAB menu picks its length.
 */
public class StudentHomeworkFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llDayView)
    LinearLayout llDayView;
    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;
    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;
    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;

    /**
     * Read once in onViewCreated; getHomework parses its user id and source id as numbers, so both
     * must be numeric strings.
     */
    Login_Response_Table userBean;
    /**
     * The day the range is built around, and the range's length: Calendar.DATE, WEEK_OF_YEAR
     * (the calendar week holding the day) or MONTH (the month holding it).
     */
    Calendar date = Calendar.getInstance();
    int rangeField = Calendar.DATE;
    /**
     * apiFormat is the form the server takes and returns dates in, and showFormat is the form
     * shown on screen; the adapter converts from one to the other.
     */
    SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    SimpleDateFormat showFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Homework", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvHomeWork.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves by one unit of the current range, so with a week range this steps a whole
                // week back, not a day.
                date.add(rangeField, -1);
                getHomework();
            }
        });
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date.add(rangeField, 1);
                getHomework();
            }
        });
        getHomework();
    }

    @OnClick(R.id.fabView)
    public void onFabViewClicked(View view) {
        llMenuMain.setVisibility(llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llDayView)
    public void onDayViewClick(View view) {
        setRange(Calendar.DATE);
    }

    @OnClick(R.id.llWeekView)
    public void onWeekViewClick(View view) {
        setRange(Calendar.WEEK_OF_YEAR);
    }

    @OnClick(R.id.llMonthView)
    public void onMonthViewClick(View view) {
        setRange(Calendar.MONTH);
    }

    /**
     * Keeps date as it is, so switching from month back to day shows the day last stepped to, not
     * the first of the month.
     */
    void setRange(int field) {
        rangeField = field;
        llMenuMain.setVisibility(View.GONE);
        getHomework();
    }

    /**
     * Shows the range in tvDate and loads its homework.
     */
    void getHomework() {
        // Works on a copy so that date keeps its day; setting the first day here would otherwise
        // shift later steps and range switches.
        Calendar from = (Calendar) date.clone();
        if (rangeField == Calendar.WEEK_OF_YEAR) {
            // Moves back to the first day of date's week, which depends on the default locale
            // (Sunday or Monday, for example), staying within the same week.
            from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        } else if (rangeField == Calendar.MONTH) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Last day = start + one unit − one day. For a day range that gives to == from; for a
        // month starting on the 1st of a 30-day month, one month on is the 1st of the next, minus
        // one day is the 30th.
        Calendar to = (Calendar) from.clone();
        to.add(rangeField, 1);
        to.add(Calendar.DATE, -1);
        tvDate.setText(showFormat.format(from.getTime())
                + (rangeField == Calendar.DATE ? "" : " - " + showFormat.format(to.getTime())));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentHomework(Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getUserSourceId()), apiFormat.format(from.getTime()), apiFormat.format(to.getTime()),
                    new Callback<StudentHomeworkResponse>() {
                        @Override
                        public void success(StudentHomeworkResponse homeworkResponse, Response response) {
                            methods.isProgressHide();
                            // A status other than 1 and an empty list are treated alike: the list
                            // is hidden and the "no data" text is shown.
                            if (homeworkResponse.statusCode == 1 && homeworkResponse.homeworkList.size() > 0) {
                                rvHomeWork.setAdapter(new HomeworkAdapter(homeworkResponse.homeworkList));
                                rvHomeWork.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                rvHomeWork.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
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

    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
        final List<StudentHomeworkResponse.HomeworkList> homeworkList;

        HomeworkAdapter(List<StudentHomeworkResponse.HomeworkList> homeworkList) {
            this.homeworkList = homeworkList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentHomeworkResponse.HomeworkList homework = homeworkList.get(position);
            holder.tvSubject.setText(homework.subject);
            holder.tvTitle.setText(homework.title);
            // parse reads a leading yyyy-MM-dd and ignores what follows, so a date carrying a time
            // part still converts; a value that does not start that way is shown exactly as
            // received.
            try {
                holder.tvHomeworkDate.setText(showFormat.format(apiFormat.parse(homework.date)));
            } catch (ParseException e) {
                holder.tvHomeworkDate.setText(homework.date);
            }
        }

        @Override
        public int getItemCount() {
            return homeworkList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvSubject;
            TextView tvTitle;
            TextView tvHomeworkDate;

            ViewHolder(View itemView) {
                super(itemView);
                tvSubject = itemView.findViewById(R.id.tvSubject);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvHomeworkDate = itemView.findViewById(R.id.tvHomeworkDate);
            }
        }
    }
}
