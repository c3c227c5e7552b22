/*
 * Month view of the circulars. A month spinner and a year label pick a month, and showDays lists
 * each of its days with a weekday abbreviation. Tapping a day sets the shared date to it and
 * reloads that day's circulars. The floating button toggles the filter/create menu together with
 * the blur layer, and tapping the blur closes both.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The circulars by month: the chosen month lists its days; a tapped day shows its circulars.
 */
public class CircularNewFragment extends CircularListFragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;

    final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new, container, false);
        ButterKnife.bind(this, view);
        // The menu and blur start hidden.
        onBlureClicked(view);
        // DateFormatSymbols.getMonths returns thirteen names for the Gregorian calendar, the last
        // one empty. Copying twelve keeps January to December, so spinner positions match
        // Calendar.MONTH.
        acsMonth.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        acsMonth.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    void showDate() {
        actvYear.setText(String.valueOf(date.get(Calendar.YEAR)));
        // Changing the selection can also fire onItemSelected, which rebuilds the days again.
        // showDays is called directly so the list is ready either way.
        acsMonth.setSelection(date.get(Calendar.MONTH));
        showDays();
    }

    void showDays() {
        final Calendar month = Calendar.getInstance();
        // The year comes from the label rather than from date, so picking another month keeps the
        // shown year; the month is the spinner's position.
        month.set(Integer.parseInt(actvYear.getText().toString()), acsMonth.getSelectedItemPosition(), 1);
        List<String[]> days = new ArrayList<>();
        // A 30-day month gives 30 rows, and row 0 is day "1" with its weekday from dayFormat.
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            month.set(Calendar.DAY_OF_MONTH, day);
            days.add(new String[]{String.valueOf(day), dayFormat.format(month.getTime())});
        }
        rvDate.setAdapter(new CircularAdapter(days, new CircularAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                // After the loop, month sits on the month's last day, so only the day of month
                // needs resetting: tapping row 4 sets day 5.
                date.setTime(month.getTime());
                date.set(Calendar.DAY_OF_MONTH, position + 1);
                getCircularList();
            }
        }));
        // Scrolls to the stored day, so day 15 is row 14. While another month is shown in the
        // spinner, it still uses the stored day number.
        rvDate.scrollToPosition(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showDays();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View v) {
        // The new state is the opposite of the menu's current one, and the blur follows it so the
        // two never differ.
        int visibility = llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llMenuMain.setVisibility(visibility);
        llBlure.setVisibility(visibility);
    }

    @Override
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View v) {
        llMenuMain.setVisibility(View.GONE);
        llBlure.setVisibility(View.GONE);
    }
}
