/*
 * Binds the views of a leave-request form to fields of a LeaveCreateFragment_Old and sends their
 * clicks to the fragment's handler methods. The constructor looks up each view by id in the given
 * root and casts it to its expected type before storing it on the target. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing click listener. unbind
 * reverses this by clearing the target's fields, detaching every listener and dropping the kept
 * views, and it may run only once per binding.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

/**
 * Implements Unbinder so the owner can release every view reference and listener through a single
 * unbind call.
 */
public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that this binding has already been
   * released.
   */
  private LeaveCreateFragment_Old target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can detach that
   * exact listener later.
   */
  private View view2131296690;

  private View view2131296680;

  private View view2131296677;

  private View view2131296702;

  private View view2131296678;

  private View view2131296703;

  private View view2131296679;

  private View view2131297794;

  private View view2131296699;

  private View view2131297112;

  /**
   * Must run on the UI thread, and source must contain every id used below. A missing or wrongly
   * typed view throws an exception, which stops binding partway and leaves the fields assigned
   * before it set on the target.
   */
  @UiThread
  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    view2131296690 = view;
    // The debouncing listener drops a rapid repeat tap rather than invoking the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button and passed in, because the report, from and to date
        // buttons all share DateDialog and the handler must know which one was tapped.
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'selectLeaveType'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeaveType();
      }
    });
    // Reuses the same DateDialog handler as the report date button; the Button parameter tells the
    // cases apart.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    // timeDialog is shared by the from-time and to-time buttons and receives whichever Button was
    // clicked.
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they are only stored on the
    // target and not kept here.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Bound for display only; tapping it calls no handler.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // Only a click handler is wired here, and no target field is assigned, so this private field
    // is the only reference this class keeps to the view.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
  }

  /**
   * Subclasses overriding this must call super, as CallSuper requires, so the release below still
   * happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object itself lives on.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;

    // The anonymous listeners capture target. Removing them means a view that outlives the binding
    // no longer holds the fragment or calls its methods.
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
