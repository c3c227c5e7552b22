package com.bravonia.campusupdatedavdgpapp.response.studentTimeTable;

/**
 * One lecture of an employee's day.
 */
public class DayWiseTimeTable {
    public String lectureNumber;
    /**
     * Spelled lactureName; renaming it breaks the JSON mapping.
     */
    public String lactureName;
}
