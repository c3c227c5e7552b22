/*
 * Shows one date's circulars as dd/MM/yyyy, with previous and next buttons. Each button moves the
 * shared date by a day, shows it again and reloads the list for the new day.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.R;

import java.util.Calendar;

/**
 * The circulars day by day, with the filter and create menu always shown.
 */
public class CircularDesignNewFragment extends CircularListFragment implements View.OnClickListener {
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_design_new, container, false);
        ButterKnife.bind(this, view);
        // Both arrows share onClick, which tells them apart by identity.
        ibPrevious.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        return view;
    }

    @Override
    void showDate() {
        tvDate.setText(sdf.format(date.getTime()));
    }

    /** A day back (ibPrevious) or forward (ibNext). */
    @Override
    public void onClick(View v) {
        // Calendar.add carries over month and year, so a step forward from the last day of a month
        // lands on the 1st of the next. Any view other than ibNext counts as a step back.
        date.add(Calendar.DATE, v == ibNext ? 1 : -1);
        showDate();
        getCircularList();
    }
}
