/*
 * A mutable bean of two strings, a lecture id and a lecture name, with no checks: each setter
 * stores whatever it is given, null included.
 */
package com.bravonia.campusupdatedavdgpapp.response.studentTimeTable;

/**
 * One lecture of a division's day.
 */
public class StudentTimeTable {
    private String lectId;
    private String lectName;

    public String getLectId() {
        return lectId;
    }

    public void setLectId(String lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }
}
