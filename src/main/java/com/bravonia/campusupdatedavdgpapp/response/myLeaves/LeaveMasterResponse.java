package com.bravonia.campusupdatedavdgpapp.response.myLeaves;

import java.util.ArrayList;
import java.util.List;

/**
 * What the leave forms pick from: the user's leave types with the days still available, the leave
 * periods (Full Day, Half Day, Hourly) and the predefined reasons. Empty until the server answers.
 */
public class LeaveMasterResponse {
    public String StatusId;
    /**
     * The lists start empty, so the forms can build their pick lists before the server answers.
     */
    public List<LeaveType> LeaveTypes = new ArrayList<>();
    public List<String> LeavePeriods = new ArrayList<>();
    public List<String> LeaveReasons = new ArrayList<>();

    public static class LeaveType {
        public String LeaveTypeId;
        public String LeaveTypeName;
        /**
         * A double, so half days such as 1.5 fit.
         */
        public double AvailableLeave;

        /**
         * The spinners and pick lists show the name.
         */
        @Override
        public String toString() {
            return LeaveTypeName;
        }
    }
}
