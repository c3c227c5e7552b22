package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * The students of a class or group with the marks stored for a date, subject and period: isTaken
 * when any is, and per student whether one is (isSelected) and says present (isPresent).
 */
public class SubjectAttendanceStudentResponse {
    public long statusCode;
    public boolean isTaken;
    public List<StudentList> studentList;

    /**
     * Read isPresent only when isSelected is true; without a stored mark it says nothing about
     * attendance.
     */
    public static class StudentList {
        public long studentId;
        public String idNo;
        public String studentName;
        public boolean isSelected;
        public boolean isPresent;
    }
}
