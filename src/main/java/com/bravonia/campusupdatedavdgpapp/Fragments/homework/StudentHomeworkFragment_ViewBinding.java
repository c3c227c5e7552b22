/*
 * Binds a homework screen's views to the fields of a StudentHomeworkFragment and routes clicks on
 * four of them to its handler methods, then undoes both. The constructor looks up each view by id
 * under the given root and stores it in the fragment. The four clickable views are also kept in
 * this class's own fields, so unbind can detach their listeners after it has cleared the
 * fragment's fields. Construct once, then call unbind at most once.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null by unbind, and that null is how a second unbind
     * call is detected.
     */
    private StudentHomeworkFragment target;

    /**
     * These four hold only the views that received click listeners, so unbind can still reach them
     * after nulling the fragment's fields.
     */
    private View fabViewRef;
    private View llDayViewRef;
    private View llWeekViewRef;
    private View llMonthViewRef;

    @UiThread
    public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: it is found once, cast to
        // the field's type, then kept in a Ref field.
        View view;
        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onFabViewClicked'");
        target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
        fabViewRef = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls onFabViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, so the view keeps the fragment
                // reachable until unbind removes this listener.
                target.onFabViewClicked(p0);
            }
        });
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
        target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
        llDayViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDayViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
        target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
        llWeekViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWeekViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
        target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
        llMonthViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMonthViewClick(p0);
            }
        });
        // Bound as a field only, with no click handler.
        target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and nulled first, so a repeated call throws before touching anything.
        StudentHomeworkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the fragment outlive its views without holding them.
        target.ibPrevious = null;
        target.ibNext = null;
        target.tvDate = null;
        target.tvNoData = null;
        target.rvHomeWork = null;
        target.fabView = null;
        target.llMenuMain = null;
        target.llDayView = null;
        target.llWeekView = null;
        target.llMonthView = null;
        target.llMainDayView = null;

        // Setting the listener to null drops the anonymous listener, and with it its reference to
        // the fragment.
        fabViewRef.setOnClickListener(null);
        fabViewRef = null;
        llDayViewRef.setOnClickListener(null);
        llDayViewRef = null;
        llWeekViewRef.setOnClickListener(null);
        llWeekViewRef = null;
        llMonthViewRef.setOnClickListener(null);
        llMonthViewRef = null;
    }
}
