/*
 * Models the JSON reply of a dashboard task request, which Gson fills by matching each
 * @SerializedName key. The reply holds a message, a numeric status code and a list of per-row task
 * summaries. Each StudentTaskList row carries its counts and identifiers as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardTaskResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays 0 when the key is missing, since a primitive long cannot be null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no "StudentTaskList" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("StudentTaskList")
    @Expose
    public ArrayList<StudentTaskList> studentTaskLists = null;

    /**
     * One row of the list. Every field is a String, and a key absent from a row leaves its field
     * null.
     */
    public class StudentTaskList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ClassWorkAssigned")
        @Expose
        public String ClassWorkAssigned;
        @SerializedName("ClassWorkNotApplicable")
        @Expose
        public String ClassWorkNotApplicable;
        @SerializedName("ClassWorkNotAssigned")
        @Expose
        public String ClassWorkNotAssigned;
        /**
         * Gson matches this key character for character, so the string must stay exactly as
         * written.
         */
        @SerializedName("ComplatedAttendance")
        @Expose
        public String ComplatedAttendance;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;
        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("HomeWorkAssigned")
        @Expose
        public String HomeWorkAssigned;
        @SerializedName("HomeWorkNotApplicable")
        @Expose
        public String HomeWorkNotApplicable;
        @SerializedName("HomeWorkNotAssigned")
        @Expose
        public String HomeWorkNotAssigned;
        /**
         * The work counts come in families of Assigned, NotAssigned and NotApplicable, for class
         * work and home work. The families repeat with the Org and OrgGroup prefixes, and each key
         * is filled independently.
         */
        @SerializedName("OrgClassWorkAssigned")
        @Expose
        public String orgClassWorkAssigned;
        @SerializedName("OrgClassWorkNotApplicable")
        @Expose
        public String orgClassWorkNotApplicable;
        @SerializedName("OrgClassWorkNotAssigned")
        @Expose
        public String orgClassWorkNotAssigned;
        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;
        @SerializedName("OrgGroupAttendance")
        @Expose
        public String orgGroupAttendance;
        @SerializedName("OrgGroupClassWork")
        @Expose
        public String orgGroupClassWork;
        @SerializedName("OrgGroupClassWorkAssigned")
        @Expose
        public String orgGroupClassWorkAssigned;
        @SerializedName("OrgGroupClassWorkNotApplicable")
        @Expose
        public String orgGroupClassWorkNotApplicable;
        @SerializedName("OrgGroupClassWorkNotAssigned")
        @Expose
        public String orgGroupClassWorkNotAssigned;
        @SerializedName("OrgGroupHomeWork")
        @Expose
        public String orgGroupHomeWork;
        @SerializedName("OrgGroupHomeWorkAssigned")
        @Expose
        public String orgGroupHomeWorkAssigned;
        @SerializedName("OrgGroupHomeWorkNotApplicable")
        @Expose
        public String orgGroupHomeWorkNotApplicable;
        @SerializedName("OrgGroupHomeWorkNotAssigned")
        @Expose
        public String orgGroupHomeWorkNotAssigned;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgHomeWorkAssigned")
        @Expose
        public String orgHomeWorkAssigned;
        @SerializedName("OrgHomeWorkNotApplicable")
        @Expose
        public String orgHomeWorkNotApplicable;
        @SerializedName("OrgHomeWorkNotAssigned")
        @Expose
        public String orgHomeWorkNotAssigned;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        /**
         * Present and total counts arrive as separate strings, such as "12" and "30". A ratio
         * needs both parsed first, and Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        @SerializedName("OrgPresentAttnCount")
        @Expose
        public String orgPresentAttnCount;
        @SerializedName("OrgTotalAttnCount")
        @Expose
        public String orgTotalAttnCount;
        @SerializedName("Organization")
        @Expose
        public String organization;
        /**
         * Pending, completed and total attendance arrive as separate strings that nothing here
         * relates to one another.
         */
        @SerializedName("PendingAttendance")
        @Expose
        public String PendingAttendance;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("TotalAttendance")
        @Expose
        public String TotalAttendance;

    }

}
