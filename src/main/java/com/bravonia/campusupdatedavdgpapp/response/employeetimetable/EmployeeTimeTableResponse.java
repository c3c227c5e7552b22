package com.bravonia.campusupdatedavdgpapp.response.employeetimetable;

import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.List;

/**
 * An employee's week, in the same rows as a division's week.
 */
public class EmployeeTimeTableResponse {
    public long statusCode;
    public List<MyTimeTableList> myTimeTableList;

    /**
     * Inherits lectureNumber and the Monday to Saturday fields, so one row type serves both
     * timetables.
     */
    public static class MyTimeTableList extends StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList {
    }
}
