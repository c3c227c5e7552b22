package com.bravonia.campusupdatedavdgpapp.response.myTask;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to saving a task: StatusId "1" when stored, with the server's message.
 */
public class CreateAssigneeTaskResponse {
    /**
     * The JSON keys are capitalised; these annotations map them onto lower-case fields.
     */
    @SerializedName("StatusId")
    public String statusId;
    @SerializedName("StatusText")
    public String statusText;
}
