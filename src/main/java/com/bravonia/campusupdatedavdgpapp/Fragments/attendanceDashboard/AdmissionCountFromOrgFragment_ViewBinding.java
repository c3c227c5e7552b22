/*
 * Binds the five views of the admission-count fragment layout to the fragment's fields when
 * ButterKnife.bind runs, and nulls them on unbind. None of them has a click handler, so no
 * listener fields are kept here. Each lookup must find a view of the stated class; a missing id or
 * a wrong class ends the constructor with IllegalStateException.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AdmissionCountFromOrgFragment_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment target;

  @UiThread
  public AdmissionCountFromOrgFragment_ViewBinding(AdmissionCountFromOrgFragment target,
      View source) {
    this.target = target;

    // The fragment sets this RecyclerView's layout manager and adapter, and switches visibility
    // between llAdmissionCountMain and no_data_found.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
