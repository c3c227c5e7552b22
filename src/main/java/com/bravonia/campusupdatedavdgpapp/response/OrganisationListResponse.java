package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * The organisation groups, or the organisations of a group, or a group's organisations with a day's
 * student attendance.
 */
public class OrganisationListResponse {
    public long statusCode;
    public List<Organisation> organisationList;

    /**
     * present, absent and total arrive as text; the attendance reply is the one that carries them.
     */
    public static class Organisation {
        public long id;
        public String name;
        public String present;
        public String absent;
        public String total;
    }
}
