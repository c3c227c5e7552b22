package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * The subjects and period numbers of a class division or attendance group.
 */
public class SubjectPeriodListResponse {
    public long statusCode;
    public List<SubjectList> subjectList;
    public List<PeriodList> periodList;

    public static class SubjectList {
        public long subjectId;
        public String subjectName;
    }

    /**
     * periodNo is a string such as "1", not a number, so compare it as text.
     */
    public static class PeriodList {
        public String periodNo;
    }
}
