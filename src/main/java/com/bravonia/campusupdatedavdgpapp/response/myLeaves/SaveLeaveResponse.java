package com.bravonia.campusupdatedavdgpapp.response.myLeaves;

/**
 * The server's answer to a sent leave or an uploaded attachment: StatusId "1" with a message, or
 * another StatusId with the reason. FileUrl names the stored attachment.
 */
public class SaveLeaveResponse {
    /**
     * StatusId is text: check that it equals "1", not a parsed number.
     */
    public String StatusId;
    public String StatusText;
    public String FileUrl;
}
