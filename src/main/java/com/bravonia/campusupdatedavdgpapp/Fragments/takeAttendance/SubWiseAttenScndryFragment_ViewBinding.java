/*
 * Looks up the attendance screen's views by id in the given root view, stores them in the
 * fragment's fields, and routes clicks on three of them, plus a fourth view with no field, to the
 * fragment's handler methods. The constructor does all binding up front, and unbind() later
 * reverses it. unbind() must run at most once per instance, because the target reference is both
 * the state it releases and the guard against a second call.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

/**
 * Holds the fragment and the clickable views between binding and unbinding, so that unbind() can
 * undo exactly what the constructor set up.
 */
public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private SubWiseAttenScndryFragment target;

  /**
   * Kept only so unbind() can detach each click listener; the fragment gets its own typed field
   * for the first three of these.
   */
  private View accbSelectAllView;
  private View accbPresentAllView;
  private View cvCreateView;
  private View actvPresentView;

  /**
   * Every id below must exist in source with a matching type, or Butter Knife throws and nothing
   * after that lookup is bound; the string argument only names the field or method in that error.
   */
  @UiThread
  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
      View source) {
    this.target = target;

    View view;
    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    // One lookup serves both the typed field and the click listener, so both always refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    accbSelectAllView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so the handler is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectAllCheckboxClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    accbPresentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPresentAllCheckboxClicked(clicked);
      }
    });
    target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    cvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateClicked(clicked);
      }
    });
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
    // This view is bound only for its click handler; the fragment keeps no field for it, so only
    // actvPresentView refers to it here.
    view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
    actvPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPresentAllTextViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWiseAttenScndryFragment target = this.target;
    // A second unbind() fails fast here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call hits the check above even if a later
    // step throws.
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping the
    // old views in memory.
    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Each listener closes over the target, so removing it stops the views from keeping the
    // fragment reachable or calling into it after unbinding.
    accbSelectAllView.setOnClickListener(null);
    accbSelectAllView = null;
    accbPresentAllView.setOnClickListener(null);
    accbPresentAllView = null;
    cvCreateView.setOnClickListener(null);
    cvCreateView = null;
    actvPresentView.setOnClickListener(null);
    actvPresentView = null;
  }
}
