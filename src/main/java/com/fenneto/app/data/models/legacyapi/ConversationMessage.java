package com.fenneto.app.data.models.legacyapi;

/**
 * A message in a conversation between two users.
 */
public class ConversationMessage extends BaseMessage {
}
