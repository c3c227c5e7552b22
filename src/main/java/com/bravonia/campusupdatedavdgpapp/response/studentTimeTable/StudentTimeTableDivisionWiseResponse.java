package com.bravonia.campusupdatedavdgpapp.response.studentTimeTable;

import java.util.List;

/**
 * A class division's week: one row per lecture number with the subject of each day, Monday to
 * Saturday.
 */
public class StudentTimeTableDivisionWiseResponse {
    public long statusCode;
    /**
     * The field starts upper-case like its class, so the JSON key must match it exactly.
     */
    public List<MyTimeTableStudentWiseList> MyTimeTableStudentWiseList;

    /**
     * The employee timetable row extends this class, so a new day field reaches both replies.
     */
    public static class MyTimeTableStudentWiseList {
        public String lectureNumber;
        public String monday;
        public String tuesday;
        public String wednesday;
        public String thursday;
        public String friday;
        public String saturday;
    }
}
