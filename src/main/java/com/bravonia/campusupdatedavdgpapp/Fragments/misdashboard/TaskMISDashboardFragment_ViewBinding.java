/*
 * Binds the task dashboard layout's lists, text views, date rows, progress bars and spinner onto a
 * TaskMISDashboardFragment's fields, and clears them on unbind. The constructor resolves each id
 * under the source view with a type check and fails at once if a required view is absent. The
 * unbind method forgets the fragment first and then nulls the same twenty fields, so it can
 * succeed only once per binding. The fragment has two parallel sections, a task list and a
 * classwork/homework list, and each has its own container, list, empty message, date row and
 * progress bar.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class TaskMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until the first unbind, and unbind uses
   * that to reject a second call.
   */
  private TaskMISDashboardFragment target;

  @UiThread
  public TaskMISDashboardFragment_ViewBinding(TaskMISDashboardFragment target, View source) {
    this.target = target;

    // If the layout lacks this id or the view is not a LinearLayout, the lookup throws, and the
    // quoted field name appears in the message.
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    // This starts the second section's views, which mirror the task-list views above: a
    // RecyclerView, an empty-data text, a date layout and its text.
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    // These two ids are the same ones the student dashboard binding uses, so both layouts must
    // define txtLastUpdatedDate and ivRefresh, and here ivRefresh must be a LinearLayout.
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    // The spinner is looked up by spnnr_attndnce_list_grp but assigned to spnnr, so renaming
    // either side means changing both this id and the quoted field name.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment target = this.target;
    // Reading target into a local and checking for null makes a second unbind throw instead of
    // nulling fields on a fragment that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here; a field added to one list but not the
    // other would either stay attached to the old views or never be bound.
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.llTaskcwhvdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.rvTaskcwhwList = null;
    target.no_data_found_task_cwhw = null;
    target.taskcwhwDateLayout = null;
    target.txtTaskcwhwDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.spnnr = null;
  }
}
