/*
 * Attaches the attendance setup form's views to the fragment's fields, covering its spinners,
 * radio buttons, date field, status labels and "next" card. Only the date field and the "next"
 * card get click listeners, which forward to the fragment's handlers. Everything else is plain
 * field assignment, and unbind() clears all of it. The instance goes from bound to cleared in one
 * step, and the target field records which of the two states it is in.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

/**
 * Pairs one fragment with one inflated layout; a new instance is needed for each new view
 * hierarchy, because unbind() cannot be undone.
 */
public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
  private SubjectWiseAttendanceFragment target;

  /**
   * Referenced only so unbind() can remove the listener this constructor set; the fragment's own
   * field for the view is nulled separately.
   */
  private View acetAttendanceDateView;
  private View cvNextView;

  /**
   * Must run on the UI thread with source already inflated; any id that is absent or of the wrong
   * widget type throws at once.
   */
  @UiThread
  public SubjectWiseAttendanceFragment_ViewBinding(
      final SubjectWiseAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // Spinners, radio buttons and labels get fields but no listeners here, so any selection
    // handling for them lives in the fragment itself.
    target.actvClassLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'actvClassLabel'", AppCompatTextView.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.actvAttDiv = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'actvAttDiv'", AppCompatTextView.class);
    target.acsAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsPeriodNo = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'acsPeriodNo'", AppCompatSpinner.class);
    // The date field is a text input that also takes clicks, routed to onAttendanceDateClicked;
    // the field and the listener share this single lookup.
    view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
    target.acetAttendanceDate = Utils.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'", AppCompatEditText.class);
    acetAttendanceDateView = view;
    // Debounced, so a quick double tap on the date field starts the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAttendanceDateClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
    target.cvNext = Utils.castView(view, R.id.cvNext, "field 'cvNext'", CardView.class);
    cvNextView = view;
    // The same debouncing applies to the "next" card, which keeps a fast double tap from running
    // onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked(clicked);
      }
    });
    target.actvNoAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'", AppCompatTextView.class);
    target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'rbApplyGroup'", RadioGroup.class);
    target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
    target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
    // Each "no ... found" label is bound as its own view, separate from the spinner it sits
    // beside.
    target.actvNoClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'actvNoClassFound'", AppCompatTextView.class);
    target.actvNoAttDivFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'", AppCompatTextView.class);
    target.actvNoSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'", AppCompatTextView.class);
    target.actvNoPeriodNumberFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'", AppCompatTextView.class);
    target.actvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'", AppCompatTextView.class);
    target.actvPeriodNumberTitle = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'", AppCompatTextView.class);
    target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectWiseAttendanceFragment target = this.target;
    // Calling unbind() twice is a caller error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order; a field added to the
    // constructor also needs a line here, or the fragment keeps a stale view.
    target.actvClassLabel = null;
    target.acsClass = null;
    target.actvAttDiv = null;
    target.acsAttendanceGroup = null;
    target.acsSubject = null;
    target.acsPeriodNo = null;
    target.acetAttendanceDate = null;
    target.cvNext = null;
    target.actvNoAuthorize = null;
    target.rbApplyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.actvNoClassFound = null;
    target.actvNoAttDivFound = null;
    target.actvNoSubjectFound = null;
    target.actvNoPeriodNumberFound = null;
    target.actvSubjectTitle = null;
    target.actvPeriodNumberTitle = null;
    target.attNote = null;

    // Removes both listeners, because each holds the final target reference and would otherwise
    // keep the fragment alive through its views.
    acetAttendanceDateView.setOnClickListener(null);
    acetAttendanceDateView = null;
    cvNextView.setOnClickListener(null);
    cvNextView = null;
  }
}
