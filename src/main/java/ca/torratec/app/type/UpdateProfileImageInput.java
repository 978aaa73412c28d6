/*
 * Carries a profile-image update for an Apollo GraphQL mutation: an optional clientMutationId and
 * a required imageFileName, gathered by a Builder and checked in build(). The marshaller writes
 * the image name every time and the mutation id only when its Input is defined.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateProfileImageInput implements InputType {
  private final Input<String> clientMutationId;

  private final String imageFileName;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateProfileImageInput(Input<String> clientMutationId, String imageFileName) {
    this.clientMutationId = clientMutationId;
    this.imageFileName = imageFileName;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String imageFileName() {
    return this.imageFileName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateProfileImageInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateProfileImageInput.this.clientMutationId.value);
        }
        // Sent as a plain string, not the ID scalar, and unconditionally, since build() has
        // rejected null.
        writer.writeString("imageFileName", UpdateProfileImageInput.this.imageFileName);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same fold as the other input types: with clientMutationId hash a and imageFileName hash b
      // the result is ((1000003 ^ a) * 1000003) ^ b, cached after the first call.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= imageFileName.hashCode();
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
          && this.imageFileName.equals(that.imageFileName);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String imageFileName;

    Builder() {
    }

    /**
     * Null still yields a defined Input, so it is sent as an explicit null; use
     * clientMutationIdInput(Input.absent()) to omit it.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder imageFileName(String imageFileName) {
      this.imageFileName = imageFileName;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Fails while imageFileName is still null; clientMutationId may stay absent.
     */
    public UpdateProfileImageInput build() {
      Utils.checkNotNull(imageFileName, "imageFileName == null");
      return new UpdateProfileImageInput(clientMutationId, imageFileName);
    }
  }
}
