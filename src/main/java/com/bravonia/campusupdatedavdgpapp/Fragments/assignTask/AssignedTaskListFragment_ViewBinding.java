/*
 * Connects an AssignedTaskListFragment's view fields and click handlers to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each required view by
 * resource id under the source view and stores it in the fragment's field. For six of those views
 * it also installs a debouncing click listener that forwards to a handler method on the fragment.
 * Those six views are also kept here so unbind can remove their listeners. unbind is meant to run
 * once after construction, and a second call throws.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private AssignedTaskListFragment target;

  /**
   * Keeps the llPending view so unbind can remove its click listener; the five fields below do the
   * same for their views.
   */
  private View view1210;

  private View view1208;

  private View view1207;

  private View view1205;

  private View view1201;

  private View view1204;

  /**
   * Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
   * the field and handler in that error.
   */
  @UiThread
  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
    this.target = target;

    View view;
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The view is found first and cast second because the same reference is needed for the field,
    // for listener removal and for the listener.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view1210 = view;
    // Debouncing ignores further clicks until a posted reset runs on the main thread, so a quick
    // double tap reaches onPendingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    view1208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    view1207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    view1205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    view1201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    view1204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version so these bindings are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, another unbind call still
    // throws instead of clearing again.
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Removing the listeners stops clicks on the old views from reaching a fragment whose fields
    // are now null.
    view1210.setOnClickListener(null);
    view1210 = null;
    view1208.setOnClickListener(null);
    view1208 = null;
    view1207.setOnClickListener(null);
    view1207 = null;
    view1205.setOnClickListener(null);
    view1205 = null;
    view1201.setOnClickListener(null);
    view1201 = null;
    view1204.setOnClickListener(null);
    view1204 = null;
  }
}
