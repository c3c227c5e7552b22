/*
 * Gson model for a lesson-plan deletion reply, holding status code and message as strings; missing
 * keys stay null.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLessonPlanResponse {

    @Expose
    @SerializedName("StatusCode")
    public String StatusCode;

    @Expose
    @SerializedName("Message")
    public String Message;
}
