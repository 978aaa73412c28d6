/*
 * Response body listing the messages of one conversation under "messages".
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ConversationMessagesWrapper extends BaseModel {
    @Expose
    public ArrayList<ConversationMessage> messages;
}
