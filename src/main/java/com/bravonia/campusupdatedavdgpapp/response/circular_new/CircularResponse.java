package com.bravonia.campusupdatedavdgpapp.response.circular_new;

import java.util.List;

/**
 * The circulars of a date, or the reply to a save.
 */
public class CircularResponse {
    public String StatusId;
    public String StatusText;
    public List<Circular> circularList;
}
