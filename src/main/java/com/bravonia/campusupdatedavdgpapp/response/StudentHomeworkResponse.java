package com.bravonia.campusupdatedavdgpapp.response;

import java.util.List;

/**
 * The homework of the signed-in student's class division between two dates, oldest first.
 */
public class StudentHomeworkResponse {
    public long statusCode;
    public List<HomeworkList> homeworkList;

    /**
     * One homework entry; the list keeps the server's order, oldest date first.
     */
    public static class HomeworkList {
        public long id;
        public String subject;
        public String title;
        /** yyyy-MM-dd */
        public String date;
    }
}
