/*
 * Wires the create-task form's views to a CreateTaskFragment. The constructor looks up each view
 * by id in source and stores most of them in the fragment's fields. Clicks on six views go to the
 * fragment's handlers through debouncing listeners. Those six clickable views are also kept in
 * this object's own fields so that unbind can later remove their listeners. unbind nulls the
 * fragment's view fields and these listener fields, and may run only once; a second call throws
 * IllegalStateException.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeated call.
   */
  private CreateTaskFragment target;

  private View acetStartDateView;

  private View acetDueDateView;

  private View acibSearchIdView;

  private View cvSaveView;

  private View tilStartDateView;

  private View tilDueDateView;

  @UiThread
  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException when the id is absent from source, and the
    // description string names the field and method in that message. The same found view is then
    // cast, stored in the fragment, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    acetStartDateView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has re-enabled it,
    // so taps in quick succession reach onStartDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    acetDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; a missing id or a view of
    // another class fails here with IllegalStateException.
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    acibSearchIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    // The save view is needed only for its click handler, so it is not stored in the fragment,
    // only kept here so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    cvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // The start-date wrapper and the start-date field both call onStartDateClicked, so a tap on
    // either reaches the same handler; the due-date pair below does the same with
    // onDueDateClicked.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    tilStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    tilDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // Reading and nulling target first makes a second unbind fail at once instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds these views once its view
    // hierarchy is gone.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.actvNoYearFound = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that refer to the fragment.
    acetStartDateView.setOnClickListener(null);
    acetStartDateView = null;
    acetDueDateView.setOnClickListener(null);
    acetDueDateView = null;
    acibSearchIdView.setOnClickListener(null);
    acibSearchIdView = null;
    cvSaveView.setOnClickListener(null);
    cvSaveView = null;
    tilStartDateView.setOnClickListener(null);
    tilStartDateView = null;
    tilDueDateView.setOnClickListener(null);
    tilDueDateView = null;
  }
}
