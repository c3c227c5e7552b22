/*
 * Binds an AddCircularSecondaryFragment's spinners, list, layouts, cards and labels from a root
 * view into its fields. Clicks on the next and view buttons go to onNextClicked and onViewClicked.
 * The constructor binds everything once on the UI thread, and unbind undoes this a single time by
 * nulling the fields and removing both listeners.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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

public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
  private AddCircularSecondaryFragment target;

  /**
   * Kept only so unbind can find this button again and detach its listener.
   */
  private View acbNextView;

  /**
   * Same for the view button, which has no field on the fragment.
   */
  private View acbViewView;

  @UiThread
  public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type.
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    acbNextView = view;
    // Debouncing drops a repeat click that arrives before the main thread re-enables clicks, so a
    // double tap on next calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked(clicked);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The field actvNotAuthorise gets the view whose id is actvNoAuthorize.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cvDepartment, "field 'cvDepartment'", CardView.class);
    target.cvClass = Utils.findRequiredViewAsType(source, R.id.cvClass, "field 'cvClass'", CardView.class);
    target.cvDivision = Utils.findRequiredViewAsType(source, R.id.cvDivision, "field 'cvDivision'", CardView.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    // Only the click handler is bound here. The view is not stored on the fragment, so acbViewView
    // is the only reference to it that this class keeps.
    view = Utils.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
    acbViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularSecondaryFragment target = this.target;
    // Because the first call nulled target, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.llMain = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.cvDepartment = null;
    target.cvClass = null;
    target.cvDivision = null;
    target.actvOrganisationLabel = null;

    // The listeners capture the fragment, so they are removed to stop the buttons from keeping it
    // reachable after unbinding.
    acbNextView.setOnClickListener(null);
    acbNextView = null;
    acbViewView.setOnClickListener(null);
    acbViewView = null;
  }
}
