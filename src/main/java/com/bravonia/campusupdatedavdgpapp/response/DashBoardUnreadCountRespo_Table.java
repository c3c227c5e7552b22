package com.bravonia.campusupdatedavdgpapp.response;

/**
 * An unread item of the signed-in user: Id is the dashboard tile it belongs to, IsNew "true" until
 * the tile is opened. The server sends Id, Title and IsNew; idVal and UserId are the table's.
 */
public class DashBoardUnreadCountRespo_Table {
    /**
     * Capitalised names match the server's JSON keys exactly. IsNew is text, so compare it as a
     * string rather than as a boolean.
     */
    private String IsNew;
    /**
     * Stays 0 until set, since the server never sends it.
     */
    private int idVal;
    private String Id;
    private String Title;
    private String UserId;

    public String getIsNew() {
        return IsNew;
    }

    public void setIsNew(String isNew) {
        IsNew = isNew;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
