/*
 * Carries one required media id as a GraphQL input object. The Builder checks the id in build(),
 * and marshaller() writes it as the single "mediaId" string field. equals and hashCode depend only
 * on that id, and the hash is cached after first use.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Reference to uploaded media.
 */
public final class LegacyUploadedMedia implements InputType {
  private final String mediaId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  LegacyUploadedMedia(String mediaId) {
    this.mediaId = mediaId;
  }

  /**
   * The unique identifier of the media.
   */
  public String mediaId() {
    return this.mediaId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, because build() guarantees the id is non-null.
        writer.writeString("mediaId", mediaId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With one field this is 1000003 xor the id's hash: for the id "a", whose hash is 97, the
      // result is 1000003 ^ 97 = 1000034.
      h ^= mediaId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LegacyUploadedMedia) {
      LegacyUploadedMedia that = (LegacyUploadedMedia) o;
      return this.mediaId.equals(that.mediaId);
    }
    return false;
  }

  public static final class Builder {
    private String mediaId;

    Builder() {
    }

    /**
     * The unique identifier of the media.
     */
    public Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public LegacyUploadedMedia build() {
      // Rejecting a null id here keeps the hashCode and equals calls on mediaId from failing
      // later.
      Utils.checkNotNull(mediaId, "mediaId == null");
      return new LegacyUploadedMedia(mediaId);
    }
  }
}
