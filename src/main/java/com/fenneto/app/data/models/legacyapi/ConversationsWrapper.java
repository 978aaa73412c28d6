/*
 * Response body listing conversations under the "conversations" key.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ConversationsWrapper extends BaseModel {
    @Expose
    public ArrayList<Conversation> conversations;
}
