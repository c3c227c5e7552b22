/*
 * Binds FeeReceiptListFragment's RecyclerView field to the rview_emp_pay_slip view and clears that
 * field on unbind.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class FeeReceiptListFragment_ViewBinding implements Unbinder {
  private FeeReceiptListFragment target;

  @UiThread
  public FeeReceiptListFragment_ViewBinding(FeeReceiptListFragment target, View source) {
    this.target = target;

    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeReceiptListFragment target = this.target;
    // Calling unbind twice throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the field null, so the fragment must not touch the list after unbinding.
    target.rviewEmpPaySlip = null;
  }
}
