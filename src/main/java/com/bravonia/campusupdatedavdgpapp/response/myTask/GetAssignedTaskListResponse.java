package com.bravonia.campusupdatedavdgpapp.response.myTask;

import java.util.List;

/**
 * The user's tasks of one status: those assigned to the user and those the user assigned.
 */
public class GetAssignedTaskListResponse {
    public long statusCode;
    public List<AssignedTask> toMeList;
    public List<AssignedTask> byMeList;

    /**
     * Dates are yyyy-MM-dd; the assignee is an employee when assignedToSourceTypeId is 95.
     */
    public static class AssignedTask {
        public long assignedTaskId;
        public long assignedToSourceId;
        /**
         * Compare with 95 to tell an employee assignee; any other value is not an employee.
         */
        public long assignedToSourceTypeId;
        public String assignedToName;
        public String assignedToCode;
        public String assignedByName;
        public String startDate;
        public String dueDate;
        public String remark;
        /**
         * isClosed and isCompleted are separate flags; a freshly saved task has isCompleted false.
         */
        public boolean isClosed;
        public boolean isCompleted;
    }
}
