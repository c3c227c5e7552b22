/*
 * Holds sourceId/sourceTitle pairs for employees, the same shape as the class division list.
 */
package com.bravonia.campusupdatedavdgpapp.response.circular_new;

import java.util.List;

/**
 * The employees of the user's organisation.
 */
public class GetEmployeeListResponse {
    public long statusCode;
    public List<EmployeeList> employeeLists;

    public static class EmployeeList {
        public long sourceId;
        public String sourceTitle;
    }
}
