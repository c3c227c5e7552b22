/*
 * Binds the views of a CircularNewFragment layout to its fields and attaches debounced click
 * handlers to four of them: fabMenu, the filter and create rows, and llBlure. For each clickable
 * view the constructor does one required lookup, casts the result into the fragment's field, and
 * keeps the raw view in a private field of this class. unbind, called once, first nulls all
 * fourteen fragment fields. It then uses those raw views to detach the four listeners.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CircularNewFragment_ViewBinding implements Unbinder {
  private CircularNewFragment target;

  /**
   * Each holds the same object as the matching fragment field, stored separately because unbind
   * clears the fragment's copy before removing listeners.
   */
  private View fabMenuView;

  private View llFilterCircularView;

  private View llCreateCircularView;

  private View llBlureView;

  @UiThread
  public CircularNewFragment_ViewBinding(final CircularNewFragment target, View source) {
    this.target = target;

    View view;
    // acsMonth must be an AppCompatSpinner in the layout; a view of another class under this id
    // makes binding throw.
    target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    // The description names both the field and the method, so a missing fabMenu is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    // The anonymous listener captures the final target, which is why unbind must detach it, or the
    // button would keep the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterCircularClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    llCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCircularClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    // Unlike the CircularDesignNewFragment binding, where llBlure is only a field, here it is also
    // clickable and calls onBlureClicked.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularNewFragment target = this.target;
    // Copying target into a local and nulling the member first makes a repeated unbind throw
    // instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsMonth = null;
    target.actvYear = null;
    target.rvDate = null;
    target.rvCircular = null;
    target.fabMenu = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.llBlure = null;

    // Each view is independent, so the order in which the four listeners are removed does not
    // affect the result.
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}
