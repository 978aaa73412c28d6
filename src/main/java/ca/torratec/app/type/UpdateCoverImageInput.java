/*
 * Holds the arguments for a GraphQL input that sets a cover image by file name, with an optional
 * client mutation ID. Builder.build() requires the file name and passes both values to the
 * package-private constructor. marshaller() writes them as input fields, and equals and hashCode
 * use the same two values.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateCoverImageInput implements InputType {
  private final Input<String> clientMutationId;

  private final String imageFileName;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateCoverImageInput(Input<String> clientMutationId, String imageFileName) {
    this.clientMutationId = clientMutationId;
    this.imageFileName = imageFileName;
  }

  /**
   * Returns null for both an unset ID and one set to null on purpose, since only the Input's value
   * is returned.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String imageFileName() {
    return this.imageFileName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined flag, not the value, decides whether the field is written, so an absent ID
        // and an explicit null produce different requests.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written as a plain string field. build() has already made sure it is not null.
        writer.writeString("imageFileName", imageFileName);
      }
    };
  }

  @Override
  public int hashCode() {
    // Worked example: h becomes 1000003 and is XORed with the Input's hash. It is then multiplied
    // by 1000003 again, with int overflow wrapping, and XORed with the file name's hash. The
    // result is computed once and stored.
    if (!$hashCodeMemoized) {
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
    if (o instanceof UpdateCoverImageInput) {
      UpdateCoverImageInput that = (UpdateCoverImageInput) o;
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

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder imageFileName(String imageFileName) {
      this.imageFileName = imageFileName;
      return this;
    }

    /**
     * Use this overload to pass an Input directly, for example Input.absent() to undo an earlier
     * clientMutationId call.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateCoverImageInput build() {
      Utils.checkNotNull(imageFileName, "imageFileName == null");
      return new UpdateCoverImageInput(clientMutationId, imageFileName);
    }
  }
}
