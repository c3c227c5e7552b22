/*
 * Wires FeeReceiptDetailFragment's seventeen view fields to views in an inflated layout and later
 * clears them. The constructor looks each view up by id in source and stores it straight into the
 * fragment's field. unbind sets every one of those fields back to null and can run only once.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class FeeReceiptDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null doubles as the marker that the bindings were
   * cleared.
   */
  private FeeReceiptDetailFragment target;

  @UiThread
  public FeeReceiptDetailFragment_ViewBinding(FeeReceiptDetailFragment target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so a layout lacking any of these ids fails here rather
    // than later.
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_pay_slip, "field 'llMain'", LinearLayout.class);
    target.btnTakeSS = Utils.findRequiredViewAsType(source, R.id.btn_take_ss, "field 'btnTakeSS'", Button.class);
    target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNo = Utils.findRequiredViewAsType(source, R.id.actvReceiptNo, "field 'actvReceiptNo'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiver = Utils.findRequiredViewAsType(source, R.id.actvReceiver, "field 'actvReceiver'", AppCompatTextView.class);
    target.actvCheckDate = Utils.findRequiredViewAsType(source, R.id.actvCheckDate, "field 'actvCheckDate'", AppCompatTextView.class);
    target.actvCheckNumber = Utils.findRequiredViewAsType(source, R.id.actvCheckNumber, "field 'actvCheckNumber'", AppCompatTextView.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.llScroll, "field 'llScroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeReceiptDetailFragment target = this.target;
    // A second call to unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself stops referring to the fragment.
    this.target = null;

    // After these assignments the fragment no longer holds the views, and any code that uses the
    // fields after unbind will see null.
    target.actvOrgName = null;
    target.llMain = null;
    target.btnTakeSS = null;
    target.actvBatch = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvName = null;
    target.actvReceiptBook = null;
    target.actvReceiptNo = null;
    target.actvReceiptDate = null;
    target.actvReceiptAmount = null;
    target.actvPayType = null;
    target.actvBankName = null;
    target.actvReceiver = null;
    target.actvCheckDate = null;
    target.actvCheckNumber = null;
    target.llScroll = null;
  }
}
