/*
 * Binds the views of an AddCircularTertiaryFragment layout to that fragment's fields, wires one
 * click handler, and undoes both on unbind. The constructor looks up each id in the given source
 * view and assigns the typed view to the fragment. It also attaches a debounced click listener to
 * acbAddCircular that calls onAddCircularClicked. unbind must run once, after binding, and clears
 * every field and that listener.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, so a second unbind call fails fast.
   */
  private AddCircularTertiaryFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for this
   * view.
   */
  private View acbAddCircularView;

  @UiThread
  public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout mismatch fails at bind time rather than on first use.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onAddCircularClicked'");
    acbAddCircularView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid taps run onAddCircularClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCircularClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvAttachment = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
    target.actvScope = null;

    // The anonymous listener captures target, so clearing it stops the button from holding a
    // reference to the fragment after unbinding.
    acbAddCircularView.setOnClickListener(null);
    acbAddCircularView = null;
  }
}
