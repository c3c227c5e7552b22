package com.bravonia.campusupdatedavdgpapp.response.myTask;

/**
 * An employee found by code; an unknown code gives empty fields.
 */
public class GetEmployeeSearchResponse {
    public String name;
    /**
     * This becomes the task's assignedToSourceId, as 502 does for code E502.
     */
    public long userSourceId;
}
