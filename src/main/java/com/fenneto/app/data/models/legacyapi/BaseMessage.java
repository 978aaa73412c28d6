/*
 * Chat message model read from JSON, plus display and translation flags kept alongside it, with a
 * status enum mapped from the server's strings.
 */
package com.fenneto.app.data.models.legacyapi;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseMessage extends BaseModel {
  @Expose public Boolean can_translate;
  @Expose public ArrayList<Integer> can_translate_ids;
  @Expose public Boolean is_read;
  @Expose public String id;
  @Expose public String media_id;
  @Expose public String message;
  @Expose public String name;
  @Expose public String original;
  @Expose public String profile_url;
  @Expose public String thumbnail;
  @Expose public String timestamp;
  @Expose public Integer user_id;
  @Expose public Integer from_user;
  public Boolean newMessage;

  public Boolean showStatus;
  public Boolean showDate;
  public Boolean isUwColor;
  public Boolean alignRight;
  public Boolean beginSequence;
  public Boolean endSequence;
  public Boolean isTranslated = false;
  public Boolean isSent = true;
  public String translation;
  @Expose public MessageStatus status;

  /**
   * Two messages count as equal when their ids, read flags and thumbnails match; other fields are
   * ignored.
   */
  @Override
  public boolean equals(Object o) {
    if(!(o instanceof BaseMessage)){
      return false;
    }
    BaseMessage baseMessage = (BaseMessage) o;
    return TextUtils.equals(baseMessage.id, id) && baseMessage.is_read == is_read && TextUtils.equals(thumbnail, baseMessage.thumbnail);
  }

  @Override
  public String toString() {
    return id;
  }

  /**
   * Prefers user_id and falls back to from_user; if both are null, unboxing the result throws.
   */
  public int getUserId(){
    return user_id == null ? from_user : user_id;
  }

  public enum MessageStatus implements Serializable {
    @SerializedName("ACTIVE") ACTIVE,
    @SerializedName("UNDER_REVIEW") UNDER_REVIEW,
    @SerializedName("BLOCKED") BLOCKED
  }
}
