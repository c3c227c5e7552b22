/*
 * Binds ten views of a CircularDetail_New_Fragment layout to its fields with no click handlers,
 * and nulls them again on unbind. No listeners are set, so this binding keeps no view references
 * of its own beyond the target, and unbind only clears fields.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CircularDetail_New_Fragment_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field if its id
   * is absent from source or has the wrong type, so construction stops at the first mismatched
   * view.
   */
  @UiThread
  public CircularDetail_New_Fragment_ViewBinding(CircularDetail_New_Fragment target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment target = this.target;
    // A second unbind throws because the first one set target to null; each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping the detached
    // views reachable.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.cvScope = null;
  }
}
