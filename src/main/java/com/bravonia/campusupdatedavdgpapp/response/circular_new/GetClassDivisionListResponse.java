/*
 * Holds sourceId/sourceTitle pairs; WebApi reuses it for teacher classes, circular types,
 * organisations, departments, classes and divisions.
 */
package com.bravonia.campusupdatedavdgpapp.response.circular_new;

import java.util.List;

/**
 * The class divisions of the user's organisation.
 */
public class GetClassDivisionListResponse {
    public long statusCode;
    public List<ClassDivisionList> classDivisionList;

    public static class ClassDivisionList {
        public long sourceId;
        public String sourceTitle;
    }
}
