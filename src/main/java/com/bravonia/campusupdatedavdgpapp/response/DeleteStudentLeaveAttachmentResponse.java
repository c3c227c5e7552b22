/*
 * Gson model for a student leave-attachment deletion reply: a status id and status text, both
 * strings, null when absent.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStudentLeaveAttachmentResponse {
    @SerializedName("StatusId")
    @Expose
    public String StatusId;
    @SerializedName("StatusText")
    @Expose
    public String StatusText;
}
