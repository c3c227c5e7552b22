/*
 * Connects CreateBehaviourDetailFragment to its layout by looking up seven text views by id in
 * source and storing them in the fragment's matching fields, then clears them again in unbind. No
 * listeners are attached, so unbind only has to drop the fields and the target.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private CreateBehaviourDetailFragment target;

  @UiThread
  public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target,
      View source) {
    this.target = target;

    // Any absent id, or a view that is not an AppCompatTextView, throws IllegalStateException
    // here, naming the quoted field.
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviourDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so that a second unbind call hits the check above.
    this.target = null;

    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}
