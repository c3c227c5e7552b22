package com.bravonia.campusupdatedavdgpapp.response.circular_new;

import java.util.ArrayList;
import java.util.List;

import retrofit.mime.TypedFile;

/**
 * A circular as the server sends and saves it (date yyyy-MM-dd). The files picked while creating
 * it are sent beside it.
 */
public class Circular {
    public long circularId;
    public String circularTitle;
    public String remarks;
    public String circularDate;
    public long circularTypeId;
    public String circularTypeTitle;
    /** "Student" or "Employee". */
    public String assignee;
    public List<Scope> scopes = new ArrayList<>();
    public List<String> attachments = new ArrayList<>();
    /**
     * transient keeps Gson from writing the picked files into the circular's JSON; they travel
     * separately.
     */
    public transient List<TypedFile> files = new ArrayList<>();

    /** The date as dd/MM/yyyy. */
    public String getDisplayDate() {
        // Needs yyyy-MM-dd: "2026-01-05" gives "05/01/2026". A null date, or one with fewer than
        // three parts, throws.
        String[] parts = circularDate.split("-");
        return parts[2] + "/" + parts[1] + "/" + parts[0];
    }

    /** An organisation's department or class division the circular goes to. */
    public static class Scope {
        public long orgId;
        public long sourceId;
        public String title;

        /**
         * Adapters that list scopes show this title.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
