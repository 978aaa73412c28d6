/*
 * Holds the input for a cover image update mutation, a required nested ImageInput plus an optional
 * client mutation ID. The Builder collects the values, and build() rejects a null media, so the
 * nested object is always there for marshalling, equality and hashing. When marshalled, media is
 * written as an object field by handing off to its own marshaller, so ImageInput decides how its
 * inner fields are written.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("all")
public final class UpdateCoverImageInput implements InputType {
  private final Input<String> clientMutationId;

  private final ImageInput media;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateCoverImageInput(Input<String> clientMutationId, ImageInput media) {
    this.clientMutationId = clientMutationId;
    this.media = media;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public ImageInput media() {
    return this.media;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateCoverImageInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateCoverImageInput.this.clientMutationId.value);
        }
        // No null check is needed, because build() refuses to create an instance without media.
        writer.writeObject("media", UpdateCoverImageInput.this.media.marshaller());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      // media contributes through its own hashCode, matching equals below, which also hands off to
      // the nested object.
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
    if (o instanceof UpdateCoverImageInput) {
      UpdateCoverImageInput that = (UpdateCoverImageInput) o;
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

    public Builder media(ImageInput media) {
      this.media = media;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateCoverImageInput build() {
      // Only media is checked. The clientMutationId wrapper cannot be null, since it starts absent
      // and clientMutationIdInput rejects null.
      Utils.checkNotNull(media, "media == null");
      return new UpdateCoverImageInput(clientMutationId, media);
    }
  }
}
