package com.bravonia.campusupdatedavdgpapp.Fragments.emp_timetable;

import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.DayWiseTimeTable;

import java.util.List;

/**
 * One day's page of an employee's timetable, shown as a division's day is.
 */
public class DaysListFragment extends com.bravonia.campusupdatedavdgpapp.Fragments.stu_timetable.DaysListFragment {

    /**
     * Appends one {lectureNumber, lactureName} pair per entry to the inherited lectures, keeping
     * any entries already there.
     */
    public void setArgument(List<DayWiseTimeTable> dayList) {
        for (DayWiseTimeTable lecture : dayList) {
            lectures.add(new String[]{lecture.lectureNumber, lecture.lactureName});
        }
    }
}
