/*
 * Carries the arguments of a profile image update: an optional clientMutationId and a required
 * ImageInput. Builder.build() rejects a missing media before the package-private constructor runs.
 * marshaller() writes clientMutationId only when it is set and always writes media as a nested
 * object.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type of UpdateProfileImage
 */
public final class UpdateProfileImageInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required and not wrapped in Input; build() ensures it is non-null, so the marshaller,
   * hashCode() and equals() use it directly.
   */
  private final ImageInput media;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  UpdateProfileImageInput(Input<String> clientMutationId, ImageInput media) {
    this.clientMutationId = clientMutationId;
    this.media = media;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public ImageInput media() {
    return this.media;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Always written, using the ImageInput's own marshaller for the nested fields.
        writer.writeObject("media", media.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same memoized multiply-by-1000003-and-XOR scheme over clientMutationId and then
    // media.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= media.hashCode();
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
    if (o instanceof UpdateProfileImageInput) {
      UpdateProfileImageInput that = (UpdateProfileImageInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.media.equals(that.media);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private ImageInput media;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Accepts null without complaint; the check happens only in build().
     */
    public Builder media(ImageInput media) {
      this.media = media;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateProfileImageInput build() {
      Utils.checkNotNull(media, "media == null");
      return new UpdateProfileImageInput(clientMutationId, media);
    }
  }
}
