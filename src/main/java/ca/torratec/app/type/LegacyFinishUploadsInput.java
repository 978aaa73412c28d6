/*
 * Holds the arguments for a finish-uploads mutation and turns them into GraphQL input fields
 * through Apollo's marshalling interfaces. The arguments are an optional client mutation id and a
 * required list of uploaded media. The constructor is package-private, so instances come from
 * Builder, whose build() rejects a missing list. When marshalled, the id is written only if it was
 * set, and each list element is written by its own marshaller. Equality and the cached hash both
 * cover the two fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class LegacyFinishUploadsInput implements InputType {
  /**
   * Input separates a value that was never set from one that was set, which lets the marshaller
   * leave the field out entirely.
   */
  private final Input<String> clientMutationId;

  private final List<LegacyUploadedMedia> uploadedMedia;

  /**
   * Set once hashCode() has cached its result. The list is kept by reference, so its contents must
   * not change after that call or the cached value will no longer match them.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LegacyFinishUploadsInput(Input<String> clientMutationId, List<LegacyUploadedMedia> uploadedMedia) {
      this.clientMutationId = clientMutationId;
      this.uploadedMedia = uploadedMedia;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<LegacyUploadedMedia> uploadedMedia() {
    return this.uploadedMedia;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent id produces no field at all. A defined id is written even when its value is
        // null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("uploadedMedia", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (LegacyUploadedMedia $item : uploadedMedia) {
              // Null elements become null items rather than being skipped, so the written list has
              // as many entries as the Java list.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      // Each round multiplies by 1000003 and then XORs in the next field's hash, so the order of
      // the fields changes the result.
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= uploadedMedia.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LegacyFinishUploadsInput) {
      LegacyFinishUploadsInput that = (LegacyFinishUploadsInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.uploadedMedia.equals(that.uploadedMedia);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<LegacyUploadedMedia> uploadedMedia;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the input as defined even for null, so passing null here sends an
      // explicit null instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder uploadedMedia(List<LegacyUploadedMedia> uploadedMedia) {
      this.uploadedMedia = uploadedMedia;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LegacyFinishUploadsInput build() {
      // The list is the only required field. Checking it here makes a missing list fail at build
      // time rather than inside the marshaller.
      Utils.checkNotNull(uploadedMedia, "uploadedMedia == null");
      return new LegacyFinishUploadsInput(clientMutationId, uploadedMedia);
    }
  }
}
