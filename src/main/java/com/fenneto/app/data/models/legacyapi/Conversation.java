/*
 * JSON model of a chat conversation with users, read state, last message and counts. Most fields,
 * counts included, are kept as strings, and toString gives the id.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

/**
 * This class contains a conversation template that will be used for deserialization of the json.
 */
public class Conversation extends BaseModel {

  @Expose public String id;
  @Expose public String to_user;
  @Expose public String from_user;
  @Expose public String user_id;
  @Expose public String name;
  @Expose public Boolean other_user_read;
  @Expose public String profile_url;
  @Expose public String is_read;
  @Expose public String message;
  @Expose public String total_messages;
  @Expose public String total_unread;
  @Expose public String timestamp;
  @Expose public String showStatus;
  @Expose public String media_id;
  @Expose public String newMessage;
  @Expose public Boolean is_read_only;

  @Override
  public String toString() {
    return id;
  }
}
