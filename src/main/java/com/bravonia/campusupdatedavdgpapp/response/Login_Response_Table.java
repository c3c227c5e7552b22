package com.bravonia.campusupdatedavdgpapp.response;

/**
 * The signed-in user as the settings hold it (JSON under "login_user"). UserSourceTypeId is "95" for
 * an employee and "2003" for a student.
 */
public class Login_Response_Table {
    /**
     * Every id is a String while many WebApi calls take long. Long.parseLong throws
     * NumberFormatException on null or "".
     */
    private String UserId;
    private String UserSourceId;
    private String UserSourceTypeId;
    private String OrgId;
    private String OrgGroupId;
    private String BatchId;
    private String AcademicId;

    public String getUserId() {
        return UserId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    /**
     * Compared as text against "95" or "2003".
     */
    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public String getAcademicId() {
        return AcademicId;
    }
}
