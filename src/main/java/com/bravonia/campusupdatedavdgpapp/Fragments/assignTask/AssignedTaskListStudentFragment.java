/*
 * Reuses the parent's loading, row adapter and FAB menu on its own layout, but shows only the
 * to-me list and drives the status through spnStatus. The spinner's listener is the single place
 * that sets status and loads. The menu's status items reach it by changing the spinner's
 * selection.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.myTask.GetAssignedTaskListResponse;

/**
 * A student's tasks of the status chosen in spnStatus; the FAB menu's items choose it too.
 */
public class AssignedTaskListStudentFragment extends AssignedTaskListFragment {
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list_student, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("My Task", 2);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // The spinner lists STATUSES, so a spinner position is also an index into that array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, STATUSES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStatus.setAdapter(adapter);
        // The spinner reports its first selection once laid out, which loads the Pending tasks.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                status = STATUSES[position];
                getTaskList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View v) {
        // The layout's fabMenu toggles the same menu as the parent's FAB.
        onCreateTaskClicked(v);
    }

    @Override
    void showStatus(int position) {
        showMenu(false);
        // The selection change fires the spinner's listener, which stores the status and reloads,
        // so no direct getTaskList call is needed here.
        spnStatus.setSelection(position);
    }

    @Override
    void showTasks(GetAssignedTaskListResponse taskRes) {
        // The reply's byMeList is ignored.
        showList(rvToMe, actvNoRecordForToMe, taskRes.toMeList, false);
    }
}
