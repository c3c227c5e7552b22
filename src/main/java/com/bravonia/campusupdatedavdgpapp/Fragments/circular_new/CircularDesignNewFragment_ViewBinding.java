/*
 * Binds the views of a CircularDesignNewFragment layout to its fields and routes clicks on the
 * filter and create rows to that fragment's handler methods. The constructor resolves each id in
 * source and casts it to the declared type. llFilterCircular and llCreateCircular are stored as
 * fields and are also kept here as raw views. unbind runs once: it nulls the fourteen fields, then
 * detaches both listeners.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CircularDesignNewFragment_ViewBinding implements Unbinder {
  private CircularDesignNewFragment target;

  /**
   * Raw views kept beside the typed fields, so unbind can still remove listeners after the
   * fragment's own fields have been nulled.
   */
  private View llFilterCircularView;

  private View llCreateCircularView;

  @UiThread
  public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    // One lookup serves both a field and a click method; castView then checks the type and throws
    // if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    // ButterKnife's debounce flag is static, so a tap here is also ignored if any debounced view
    // was clicked and its re-enable has not yet run on the main thread.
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
    // These fields get no click listener from this binding, and neither do fabCreateCircular and
    // fabFilterCircular above.
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDesignNewFragment target = this.target;
    // target is cleared before the fields, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.ivFilter = null;
    target.llBlure = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;

    // This works after the fields are nulled because these raw references live in this class, not
    // on the fragment.
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
  }
}
