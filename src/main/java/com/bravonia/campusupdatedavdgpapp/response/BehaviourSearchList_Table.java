/*
 * Holds one behaviour entry, filled by Gson from getBehaviourList replies and read only through
 * getters; being Serializable lets an entry travel whole in an Intent extra or a Bundle.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import java.io.Serializable;

/**
 * One behaviour entry of a student: who, its type, date (yyyy-MM-dd), title and remark.
 */
public class BehaviourSearchList_Table implements Serializable {
    private String idNo;
    private String studentName;
    private String classDiv;
    private String behaviourTypeTitle;
    /**
     * Kept as text; no parsing happens here, so the string is shown or passed on exactly as
     * received.
     */
    private String behaviourDate;
    private String behaviourTitle;
    private String behaviourRemark;

    public String getIdNo() {
        return idNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassDiv() {
        return classDiv;
    }

    public String getBehaviourTypeTitle() {
        return behaviourTypeTitle;
    }

    public String getBehaviourDate() {
        return behaviourDate;
    }

    public String getBehaviourTitle() {
        return behaviourTitle;
    }

    public String getBehaviourRemark() {
        return behaviourRemark;
    }
}
