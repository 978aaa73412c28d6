/*
 * Carries the arguments for a request-uploads mutation: an optional client mutation id and a
 * required list of LegacyMediaRequest entries. The constructor is package-private, so builder() is
 * the way in, and build() refuses a missing list. When marshalled, the id is written only if it
 * was set. The list is written one item at a time by handing each request's own marshaller to the
 * list writer, which yields one nested object per request.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class LegacyRequestUploadsInput implements InputType {
  /**
   * Wrapped in Input so that leaving the id unset drops the field from the output, rather than
   * sending null.
   */
  private final Input<String> clientMutationId;

  private final List<LegacyMediaRequest> mediaRequests;

  /**
   * Caches the first hashCode() result. The list is stored as passed, so it should stay unchanged
   * after hashing.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LegacyRequestUploadsInput(Input<String> clientMutationId, List<LegacyMediaRequest> mediaRequests) {
      this.clientMutationId = clientMutationId;
      this.mediaRequests = mediaRequests;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<LegacyMediaRequest> mediaRequests() {
    return this.mediaRequests;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined id is written even if its value is null. Only an absent id is skipped.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("mediaRequests", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (LegacyMediaRequest $item : mediaRequests) {
              // A null entry is written as a null item, so the positions of the other requests
              // stay the same.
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
      // Starting from 1, the first multiply gives 1000003, and each field's hash is then XORed in
      // and scrambled by the next multiply.
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= mediaRequests.hashCode();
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
    if (o instanceof LegacyRequestUploadsInput) {
      LegacyRequestUploadsInput that = (LegacyRequestUploadsInput) o;
      // List equality is element-wise and ordered, so the same requests in a different order make
      // the two inputs unequal.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.mediaRequests.equals(that.mediaRequests);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<LegacyMediaRequest> mediaRequests;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable counts null as a defined value, so null here is sent explicitly instead of
      // being omitted.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder mediaRequests(List<LegacyMediaRequest> mediaRequests) {
      this.mediaRequests = mediaRequests;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes a ready-made Input, for example Input.absent() to clear an earlier id. A null Input
      // itself is rejected.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LegacyRequestUploadsInput build() {
      // Only the list is mandatory. The id keeps its absent default if it was never set.
      Utils.checkNotNull(mediaRequests, "mediaRequests == null");
      return new LegacyRequestUploadsInput(clientMutationId, mediaRequests);
    }
  }
}
