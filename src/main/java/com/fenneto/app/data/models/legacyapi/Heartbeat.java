package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

/**
 * The answer to a heartbeat: the session it belongs to and the unread counts for the badges.
 */
public class Heartbeat extends BaseModel {
    @Expose
    public String session_id;

    @Expose
    public Integer notifications;

    @Expose
    public Integer messages;
}
