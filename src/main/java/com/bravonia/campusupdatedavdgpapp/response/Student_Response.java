package com.bravonia.campusupdatedavdgpapp.response;

/**
 * A student found by id number; an unknown id number gives empty fields.
 */
public class Student_Response {
    /**
     * No setters: the fields are filled only when a reply is parsed into this class.
     */
    private long studentId;
    private String studentName;
    private String classDiv;

    public long getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassDiv() {
        return classDiv;
    }
}
