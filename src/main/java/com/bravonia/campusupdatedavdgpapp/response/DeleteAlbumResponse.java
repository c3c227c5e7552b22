/*
 * Holds Gson's parse of an album-deletion reply as two strings, read through getters.
 */
package com.bravonia.campusupdatedavdgpapp.response;

import com.google.gson.annotations.Expose;

public class DeleteAlbumResponse {

    @Expose
    private String StatusId;

    @Expose
    private String StatusText;

    public String getStatusId ()
    {
        return StatusId;
    }

    public void setStatusId (String StatusId)
    {
        this.StatusId = StatusId;
    }

    public String getStatusText ()
    {
        return StatusText;
    }

    public void setStatusText (String StatusText)
    {
        this.StatusText = StatusText;
    }

    @Override
    public String toString()
    {
        // Prints "null" for any field the reply left unset.
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }
}
