/*
 * Carries the fields sent to delete a leave attachment: the leave id, file URL, org group id, a
 * unique text and the full file name. Each field is written under its @SerializedName key. Callers
 * fill the fields through the setters before Gson serializes the object.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {

    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;

    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;

    /**
     * Uses Integer so the id can stay unset. By default Gson omits null fields when serializing,
     * so an unset id is simply absent from the JSON.
     */
    @SerializedName("OrgGroupId")
    @Expose
    private Integer orgGroupId;

    @SerializedName("UniqueText")
    @Expose
    private String uniqueText;

    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;


    /**
     * Every field starts null, and any setter left uncalled leaves its key out of default Gson
     * output.
     */
    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }
}
