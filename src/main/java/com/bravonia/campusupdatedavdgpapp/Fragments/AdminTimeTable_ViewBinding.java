/*
 * Connects AdminTimeTable's @BindView fields to views in the inflated layout.
 * ButterKnife.bind(this, view) in the fragment constructs this class, whose constructor looks up
 * each id in source and assigns the result to the matching field. unbind reverses that by nulling
 * the fields, and the stored target also serves as a flag so the bindings can be cleared once.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class AdminTimeTable_ViewBinding implements Unbinder {
  private AdminTimeTable target;

  @UiThread
  public AdminTimeTable_ViewBinding(AdminTimeTable target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminTimeTable target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
