/*
 * Connects CreateBehaviorListFragment to its inflated layout. The constructor looks up eleven
 * views by id in source and stores each one in the matching field of the target. It also sends
 * clicks on the add-behaviour row to target.onCreateBehaviourClicked. unbind reverses this by
 * clearing those fields and that click listener, and it can succeed only once per binding. The
 * constructor needs a source view that already holds every id, because each lookup is required.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value afterwards marks the binding as
   * already cleared.
   */
  private CreateBehaviorListFragment target;

  /**
   * Kept only so that unbind can remove the click listener attached to it.
   */
  private View llAddBehaviourView;

  @UiThread
  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout missing one of these ids fails here rather
    // than later.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // Looked up as a plain View first so that the error text names both the field and the click
    // method; castView then checks the type before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
    llAddBehaviourView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onCreateBehaviourClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBehaviourClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    // Copying the target into a local and nulling the field before clearing views makes a second
    // unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;
    target.llDatePicker = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;

    // Removing the listener drops its hold on the fragment, which the anonymous class captured as
    // target.
    llAddBehaviourView.setOnClickListener(null);
    llAddBehaviourView = null;
  }
}
