/*
 * Maps the behaviour type list offered when saving an entry.
 */
package com.bravonia.campusupdatedavdgpapp.response.behaviour;

import java.util.List;

/**
 * The behaviour types of the user's organisation.
 */
public class BehaviourTypeResponse {
    public String statusId;
    public List<BehaviourType> behaviourTypeList;

    public static class BehaviourType {
        /**
         * Sent as text in saveBehaviour's BehaviourTypeId.
         */
        public long behaviourTypeId;
        public String behaviourTypeTitle;
    }
}
