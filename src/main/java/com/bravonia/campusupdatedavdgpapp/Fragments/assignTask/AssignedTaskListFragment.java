/*
 * Loads an employee's task lists from the server through getAssignedTaskList, sending the
 * logged-in user's id and the status currently held in status. The reply is shown in two
 * RecyclerViews, each given a new TaskAdapter and an empty-list label. Every load goes through
 * getTaskList: on first view creation, on becoming visible again, and on a status pick from the
 * menu via showStatus, which sets status first. The FAB, the blur overlay and the menu items all
 * go through showMenu, which shows or hides the menu and the overlay together.
 * AssignedTaskListStudentFragment reuses these members with its own layout.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetAssignedTaskListResponse;
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetAssignedTaskListResponse.AssignedTask;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * An employee's tasks of one status (Pending at first): those assigned to the employee and those the
 * employee assigned, the latter opening in CreateTaskFragment for editing. The FAB menu picks the
 * status or adds a task.
 */
public class AssignedTaskListFragment extends BaseFragment {
    /**
     * Order matters: showStatus indexes this array with 0, 1 and 2 from the Pending, Completed and
     * Closed items, and the student subclass lists it in its spinner in this order.
     */
    static final String[] STATUSES = {"Pending", "Completed", "Closed"};

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Display form, used for row text and for the dates handed to CreateTaskFragment.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Form used to parse the server's startDate and dueDate.
     */
    final SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read when the request is built, so it must be set before getTaskList is called.
     */
    String status = STATUSES[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("My Task", 2);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        getTaskList();
        return view;
    }

    /**
     * Back from CreateTaskFragment: the list is loaded again, so a saved task shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Task", 2);
            getTaskList();
        }
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View v) {
        // The menu opens when it is anything but VISIBLE and closes otherwise, so repeated FAB
        // taps toggle it.
        showMenu(llMenuMain.getVisibility() != View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View v) {
        // Tapping the overlay only closes the menu; status and the lists stay as they are.
        showMenu(false);
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View v) {
        showStatus(0);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View v) {
        showStatus(1);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View v) {
        showStatus(2);
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View v) {
        // Closing first means the menu is not left open when this screen is shown again.
        showMenu(false);
        mActivity.addFragment(new CreateTaskFragment());
    }

    void showMenu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes the menu and loads the tasks of STATUSES[position].
     */
    void showStatus(int position) {
        showMenu(false);
        // Set before loading, since getTaskList reads status when it sends the request.
        status = STATUSES[position];
        getTaskList();
    }

    void getTaskList() {
        try {
            // Offline, only a snackbar appears; the lists keep whatever they showed.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Hidden again in both the success and the failure callback.
                methods.isProgressShow(mActivity);
                // The user id string is parsed to a long. A non-numeric id throws here and lands
                // in the catch below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignedTaskList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        status, new Callback<GetAssignedTaskListResponse>() {
                            @Override
                            public void success(GetAssignedTaskListResponse taskRes, Response response) {
                                methods.isProgressHide();
                                // Any other statusCode hides the progress and leaves the lists and
                                // labels unchanged, with no message.
                                if (taskRes.statusCode == 1) {
                                    showTasks(taskRes);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions raised while building the request are only printed.
            e.printStackTrace();
        }
    }

    void showTasks(GetAssignedTaskListResponse taskRes) {
        // Tasks assigned to the user get byMe false, so their rows have no click action.
        showList(rvToMe, actvNoRecordForToMe, taskRes.toMeList, false);
        showList(rvByMe, actvNoRecordIAssigned, taskRes.byMeList, true);
    }

    void showList(RecyclerView recyclerView, View noRecord, List<AssignedTask> tasks, boolean byMe) {
        // A fresh adapter on each load replaces the old rows instead of updating them.
        recyclerView.setAdapter(new TaskAdapter(tasks, byMe));
        // The label is the only sign of an empty list. For example, zero by-me tasks show
        // actvNoRecordIAssigned above an empty rvByMe.
        noRecord.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * yyyy-MM-dd as dd/MM/yyyy.
     */
    String displayDate(String date) throws Exception {
        return sdf.format(sdfTemp.parse(date));
    }

    /**
     * A row per task: remark, who assigned it (to me) or to whom (by me), and its dates; a task the
     * user assigned opens for editing.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        /**
         * The reply's list itself; getItemCount and binding read it directly.
         */
        final List<AssignedTask> tasks;
        /**
         * Fixed per adapter, so every row of one list gets the same name prefix and click
         * behaviour.
         */
        final boolean byMe;

        TaskAdapter(List<AssignedTask> tasks, boolean byMe) {
            this.tasks = tasks;
            this.byMe = byMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AssignedTask task = tasks.get(position);
            try {
                // Both dates are converted before any text is set, so a date that does not parse
                // as yyyy-MM-dd skips all three texts and the click listener for that row.
                final String startDate = displayDate(task.startDate);
                final String dueDate = displayDate(task.dueDate);
                holder.actvRemark.setText(task.remark);
                // For a task the user assigned, the row names the assignee ("To : "); otherwise it
                // names the assigner ("By : ").
                holder.actvName.setText(byMe ? "To : " + task.assignedToName : "By : " + task.assignedByName);
                holder.actvDate.setText(startDate + " - " + dueDate);
                // Rows in the to-me list never get a listener. Since byMe is the same for every
                // row of an adapter, recycled views keep the right behaviour.
                if (byMe) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CreateTaskFragment fragment = new CreateTaskFragment();
                            // The dates go in their dd/MM/yyyy display form, along with the
                            // assignee's fields, the task id, the remark and the closed and
                            // completed flags.
                            fragment.setArguments(true, task.assignedToName, task.assignedToCode, task.assignedToSourceId, task.assignedToSourceTypeId,
                                    task.assignedTaskId, startDate, dueDate, task.remark, task.isClosed, task.isCompleted);
                            mActivity.addFragment(fragment);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * The three TextViews are looked up once per inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView actvRemark;
            TextView actvName;
            TextView actvDate;

            ViewHolder(View itemView) {
                super(itemView);
                actvRemark = itemView.findViewById(R.id.actvRemark);
                actvName = itemView.findViewById(R.id.actvName);
                actvDate = itemView.findViewById(R.id.actvDate);
            }
        }
    }
}
