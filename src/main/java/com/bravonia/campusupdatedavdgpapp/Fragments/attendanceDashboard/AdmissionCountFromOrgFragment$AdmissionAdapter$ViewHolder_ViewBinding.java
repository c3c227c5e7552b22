/*
 * Binds the two text views of one admission-count row to an AdmissionAdapter ViewHolder and clears
 * them again on unbind. Both lookups fail with IllegalStateException if the row layout lacks the
 * id or holds another view class. A second unbind throws because target is already null.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row's status label goes to txtOrgGroupName and its count to txtStudentCount, as
    // onBindViewHolder expects.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
