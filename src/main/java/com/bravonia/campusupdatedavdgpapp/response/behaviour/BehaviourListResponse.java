package com.bravonia.campusupdatedavdgpapp.response.behaviour;

import com.bravonia.campusupdatedavdgpapp.response.BehaviourSearchList_Table;

import java.util.List;

/**
 * The behaviour entries of a date range.
 */
public class BehaviourListResponse {
    /**
     * statusId is text, unlike the long statusCode of other replies.
     */
    public String statusId;
    public List<BehaviourSearchList_Table> behaviourList;
}
