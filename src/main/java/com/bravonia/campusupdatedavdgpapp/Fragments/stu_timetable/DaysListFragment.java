package com.bravonia.campusupdatedavdgpapp.Fragments.stu_timetable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's page of a division's timetable: a row per lecture (number and subject), or a "no
 * lecture" label when the day has none.
 */
public class DaysListFragment extends Fragment {
    protected final List<String[]> lectures = new ArrayList<>();

    public void setArgument(ArrayList<StudentTimeTable> dayList) {
        for (StudentTimeTable lecture : dayList) {
            lectures.add(new String[]{lecture.getLectId(), lecture.getLectName()});
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        LinearLayout llLectures = view.findViewById(R.id.llLectures);
        for (String[] lecture : lectures) {
            View row = inflater.inflate(R.layout.row_lecture, llLectures, false);
            ((TextView) row.findViewById(R.id.tvLectureNumber)).setText(lecture[0]);
            ((TextView) row.findViewById(R.id.tvLectureName)).setText(lecture[1]);
            llLectures.addView(row);
        }
        view.findViewById(R.id.tvNoLecture).setVisibility(lectures.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
