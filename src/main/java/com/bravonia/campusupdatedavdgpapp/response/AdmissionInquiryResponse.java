package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * An organisation's admissions or inquiries of a batch per status.
 */
public class AdmissionInquiryResponse {
    public long statusCode;
    public List<AdmissionCountInquiryList> admissionCountInquiryLists;

    /**
     * One row per status, with its count.
     */
    public static class AdmissionCountInquiryList {
        public String OrgId;
        public String Status;
        /**
         * The count comes as text and must be parsed before any arithmetic.
         */
        public String StatusCount;
    }
}
