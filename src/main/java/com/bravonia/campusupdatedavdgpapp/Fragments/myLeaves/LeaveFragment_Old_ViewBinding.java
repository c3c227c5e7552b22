/*
 * Binds the views of a LeaveFragment_Old layout to that fragment's fields and wires their clicks
 * to its handlers, using ButterKnife helpers. The constructor looks up each view by id in the
 * given root, casts it, stores it on the target, and attaches a debounced click listener to the
 * interactive ones. A view reference for each clickable view is kept here so that unbind can
 * detach those listeners later. unbind may run only once after construction; it nulls the
 * fragment's view fields and removes every listener this class attached.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class LeaveFragment_Old_ViewBinding implements Unbinder {
  private LeaveFragment_Old target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can reach it after the
   * fragment's own fields have been nulled.
   */
  private View btnReportDateView;

  private View btnLeaveTypeView;

  private View btnFromDateView;

  private View btnToDateView;

  private View btnFromTimeView;

  private View btnToTimeView;

  private View btnLeavePeriodView;

  private View tvSelReasonsView;

  @UiThread
  public LeaveFragment_Old_ViewBinding(final LeaveFragment_Old target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    btnReportDateView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DateDialog is wired to btnReportDate, btnFromDate and btnToDate alike; only the Button
        // passed here, cast from the clicked view, differs between the three.
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'selectLeaveType'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLeaveType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    btnToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    btnFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // timeDialog is shared by btnFromTime and btnToTime in the same way, receiving whichever
        // Button was clicked.
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    btnToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeDialog(Utils.castParam(v, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // btnAvailableLeave has no click binding here, so only the field is set and no view reference
    // is kept.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    btnLeavePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLeavePeriod();
      }
    });
    // tvSelReasons is bound as a TextView, not a Button, yet still gets a click handler that calls
    // setReasonsList with no argument.
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    tvSelReasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReasonsList();
      }
    });
    // The two text fields and btnSubmit are bound without listeners; any click handling for
    // btnSubmit is not set up by this class.
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveFragment_Old target = this.target;
    // Because target is cleared on the first call, a second unbind finds null here and throws
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;

    // Each listener closes over the fragment, so it is removed before the view reference is
    // dropped; this stops the view from keeping the fragment reachable.
    btnReportDateView.setOnClickListener(null);
    btnReportDateView = null;
    btnLeaveTypeView.setOnClickListener(null);
    btnLeaveTypeView = null;
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnToDateView.setOnClickListener(null);
    btnToDateView = null;
    btnFromTimeView.setOnClickListener(null);
    btnFromTimeView = null;
    btnToTimeView.setOnClickListener(null);
    btnToTimeView = null;
    btnLeavePeriodView.setOnClickListener(null);
    btnLeavePeriodView = null;
    tvSelReasonsView.setOnClickListener(null);
    tvSelReasonsView = null;
  }
}
