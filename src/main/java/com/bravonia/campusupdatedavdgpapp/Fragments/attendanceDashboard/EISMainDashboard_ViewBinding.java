/*
 * Connects an EISMainDashboard to its layout: the constructor finds eight text views by resource
 * id in the source view and stores each in the matching target field. unbind later clears those
 * fields and the target reference, so it must follow construction and works only once.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class EISMainDashboard_ViewBinding implements Unbinder {
    private EISMainDashboard target;

    @UiThread
    public EISMainDashboard_ViewBinding(EISMainDashboard target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an
        // AppCompatTextView, and the quoted field name goes into that error message.
        target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
        target.btnFeesReceipt = Utils.findRequiredViewAsType(source, R.id.btnFeesReceipt, "field 'btnFeesReceipt'", AppCompatTextView.class);
        target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
        target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
        target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
        target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
        target.btnResult = Utils.findRequiredViewAsType(source, R.id.btnResult, "field 'btnResult'", AppCompatTextView.class);
        target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EISMainDashboard target = this.target;
        // A second call finds target already null and fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field leaves the dashboard with no references to the old layout's views.
        target.btnFees = null;
        target.btnFeesReceipt = null;
        target.btnAdmissionForm = null;
        target.btnAdmissionInquiry = null;
        target.btnStaff = null;
        target.btnStudent = null;
        target.btnResult = null;
        target.btnTask = null;
    }
}
