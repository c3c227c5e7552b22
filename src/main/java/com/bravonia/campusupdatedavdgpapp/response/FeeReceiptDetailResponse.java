/*
 * Maps the fee receipt reply, whose two lists cover the two shapes it can take.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * The fee receipt reply: the receipts of an academic year ("FeeReceiptList") or one receipt's
 * detail ("FeeReceiptDetails").
 */
public class FeeReceiptDetailResponse {
    public int StatusCode;
    /**
     * Gson leaves a list null when its key is missing from the reply, so only the list for the
     * requested shape can be relied on.
     */
    public List<MobileFeeReceiptList> mobileFeeReceiptList;
    public List<MobileFeeReceiptDetailsList> mobileFeeReceiptDetailsList;

    public static class MobileFeeReceiptList {
        /**
         * The id that getFeeReceiptDetail takes as ReceiptId to fetch this receipt's details.
         */
        public String ReceiptId;
        public String ReceiptNumber;
        public String ReceiptDate;
        /**
         * Amounts and dates stay strings; no number or date parsing is done in this class.
         */
        public String ReceiptAmount;
    }

    public static class MobileFeeReceiptDetailsList {
        public String OrgGroupName;
        public String BatchTitle;
        public String Code;
        public String ClassDivision;
        public String Name;
        public String ReceiptBookTitle;
        public String ReceiptNumber;
        public String ReceiptDate;
        public String ReceiptAmount;
        public String PayType;
        public String BankName;
        public String Receiver;
    }
}
