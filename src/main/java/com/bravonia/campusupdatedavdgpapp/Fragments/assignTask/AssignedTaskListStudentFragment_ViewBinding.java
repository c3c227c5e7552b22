/*
 * Connects the views of AssignedTaskListStudentFragment's layout to its fields and sends clicks on
 * five of them to its handler methods. The constructor looks up each required view in source and
 * stores it on the target. For each clickable view it also keeps the view in a field of its own
 * and attaches a debouncing click listener. unbind may run only once after construction: it nulls
 * every target field the constructor filled and removes the five click listeners, so the fragment
 * no longer holds the views.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AssignedTaskListStudentFragment target;

  /**
   * The clickable views are kept in these fields only so unbind can remove their listeners after
   * the target's own fields have been nulled.
   */
  private View view2131297195;

  private View view2131297129;

  private View view2131297127;

  private View view2131296954;

  private View view2131297119;

  @UiThread
  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The description string names both the field and its click handler, so a view missing from
    // source is reported against both.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view2131297195 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls the handler once; the handler receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    // spnStatus is only looked up, with no click listener, so unbind nulls it but has no listener
    // to remove.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    // The first call set target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
