/*
 * Finds the widgets of an AddCircularPrimaryFragment's layout inside a given root view, stores
 * them in the fragment's fields, and sends clicks on the remarks field, date field, add button and
 * attachment card to the fragment's handler methods. The constructor does all the binding at once
 * on the UI thread. Unbind may then be called only once: it nulls every field and detaches the
 * four listeners.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
  private AddCircularPrimaryFragment target;

  /**
   * This and the three View fields below are kept only so unbind can reach the clickable views
   * again and remove their listeners.
   */
  private View acetRemarksView;

  private View acetDateView;

  private View acbAddCircularView;

  private View cvAttachmentView;

  @UiThread
  public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable widget: it is found once, cast into the fragment's field, kept in
    // a private field, then given a listener.
    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type, so binding stops here instead of leaving a null field.
    target.acsAssignId = Utils.findRequiredViewAsType(source, R.id.acsAssignId, "field 'acsAssignId'", AppCompatSpinner.class);
    target.acsCircularTypeListId = Utils.findRequiredViewAsType(source, R.id.acsCircularTypeListId, "field 'acsCircularTypeListId'", AppCompatSpinner.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acetRemarks, "field 'acetRemarks' and method 'onRemarksClicked'");
    target.acetRemarks = Utils.castView(view, R.id.acetRemarks, "field 'acetRemarks'", EditText.class);
    acetRemarksView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onRemarksClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemarksClicked(clicked);
      }
    });
    // The acetDate field is bound to the view with id actvDate, so the id and the field name
    // differ.
    view = Utils.findRequiredView(source, R.id.actvDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.actvDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "field 'acbAddCircular' and method 'onAddCircularClicked'");
    target.acbAddCircular = Utils.castView(view, R.id.acbAddCircular, "field 'acbAddCircular'", AppCompatButton.class);
    acbAddCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCircularClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    cvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAttachmentOption(clicked);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularPrimaryFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsAssignId = null;
    target.acsCircularTypeListId = null;
    target.acetTitle = null;
    target.acetRemarks = null;
    target.acetDate = null;
    target.acbAddCircular = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;

    // Each anonymous listener captures the fragment, so leaving them set would let these views
    // keep it reachable.
    acetRemarksView.setOnClickListener(null);
    acetRemarksView = null;
    acetDateView.setOnClickListener(null);
    acetDateView = null;
    acbAddCircularView.setOnClickListener(null);
    acbAddCircularView = null;
    cvAttachmentView.setOnClickListener(null);
    cvAttachmentView = null;
  }
}
