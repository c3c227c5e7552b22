/*
 * Binds the views of a StudentMISDashboardFragment's inflated layout to the fragment's fields, and
 * later clears them. The constructor looks up each view by its resource id under the given root,
 * checks its type and assigns it to the matching field on the fragment. The unbind method drops
 * the stored fragment and sets those same fields back to null. The two calls must come in that
 * order: unbind throws if it runs a second time.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class StudentMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private StudentMISDashboardFragment target;

  @UiThread
  public StudentMISDashboardFragment_ViewBinding(StudentMISDashboardFragment target,
      View source) {
    this.target = target;

    // Each lookup searches only under source and throws if the id is missing or the view is not of
    // the given class; the quoted text names the field in that error.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    // The field name differs from the layout id, so the error text uses the field name spnnr while
    // the lookup uses spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment target = this.target;
    // A repeated unbind fails here before any field is touched, because the first call already
    // nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above stops the fragment from holding the old view tree once it is
    // unbound; the list must match the constructor's assignments one for one.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdStudentAtten = null;
    target.spnnr = null;
  }
}
