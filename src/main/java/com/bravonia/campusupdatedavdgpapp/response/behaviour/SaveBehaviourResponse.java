package com.bravonia.campusupdatedavdgpapp.response.behaviour;

/**
 * The reply to a saved behaviour entry: statusId "1" when stored, with a message.
 */
public class SaveBehaviourResponse {
    /**
     * Compare statusId with the string "1", not as a number.
     */
    public String statusId;
    public String statusText;
}
