/*
 * Connects a CreateMyLeaveFragment to its leave form: input fields, spinners, an attachment card
 * and list, and buttons. The constructor finds each view by id under the source view and assigns
 * the typed fields. Eight views also get click listeners that forward to fragment methods, and
 * those views are kept in this binding's own fields. The unbind method nulls the fragment's fields
 * and then removes those listeners, so the fragment is no longer reachable through the views. It
 * works once per binding and throws on a repeated call.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
  private CreateMyLeaveFragment target;

  /**
   * These eight fields keep a reference to each view that got a click listener, so unbind can
   * detach the listeners even for views that have no fragment field.
   */
  private View reportDateView;

  private View fromTimeView;

  private View toTimeView;

  private View fromDateView;

  private View toDateView;

  private View attachmentView;

  private View searchReasonView;

  private View createLeaveView;

  @UiThread
  public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
    // The target parameter is final because the anonymous click listeners below capture it and
    // call its handlers.
    this.target = target;

    View view;
    // For views that are both a field and a click source, the view is found untyped first and then
    // cast separately; the lookup text names both uses, so a missing view reports the field and
    // the method together.
    view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
    target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
    reportDateView = view;
    // DebouncingOnClickListener forwards a click to doClick only when it is not suppressing rapid
    // repeat clicks, and doClick passes the clicked view on to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportDateClicked(p0);
      }
    });
    target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
    target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    // The from-time and to-time fields follow the same pattern as the report date: a typed field,
    // a stored view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
    target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
    fromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
    target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
    toTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTimeClicked(p0);
      }
    });
    target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
    // The from-date and to-date pickers are wired the same way, each to its own handler on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
    target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
    target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDateClicked(p0);
      }
    });
    target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
    target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
    // The attachment card is cast to CardView and its clicks go to selectAttachmentOption, while
    // the text view and RecyclerView below receive no listeners.
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
    target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
    // This button is bound only for its click; it has no fragment field, so searchReasonView is
    // the one reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
    searchReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchReasonClicked(p0);
      }
    });
    // The create-leave button is also bound only for onCreateLeaveClicked, and its view is kept
    // solely in createLeaveView.
    view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
    createLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateLeaveClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMyLeaveFragment target = this.target;
    // A second unbind throws here, before it could call setOnClickListener on the stored views
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the sixteen here match the typed assignments in the
    // constructor.
    target.acetReportDate = null;
    target.acsLeavePeriod = null;
    target.acsLeaveType = null;
    target.llTime = null;
    target.acetFromTime = null;
    target.acetToTime = null;
    target.acetAvailableLeave = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acetNoOfLeave = null;
    target.acetLeaveReason = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvTitleLeavePeriod = null;
    target.actvTitleLeaveType = null;

    // Removing each listener releases the captured fragment from the view, and the stored
    // reference is then dropped; skipping either would leave the fragment reachable from the old
    // views.
    reportDateView.setOnClickListener(null);
    reportDateView = null;
    fromTimeView.setOnClickListener(null);
    fromTimeView = null;
    toTimeView.setOnClickListener(null);
    toTimeView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    searchReasonView.setOnClickListener(null);
    searchReasonView = null;
    createLeaveView.setOnClickListener(null);
    createLeaveView = null;
  }
}
