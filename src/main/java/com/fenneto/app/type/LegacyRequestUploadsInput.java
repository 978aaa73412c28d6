/*
 * Holds the arguments of an upload request as an immutable GraphQL input value. A Builder collects
 * an optional client mutation id and a required list of media requests. build() checks the list
 * and passes both to the package-private constructor, and marshaller() later writes them out
 * through Apollo's InputFieldWriter. The id is wrapped in Input so that an unset id can be left
 * out of the output. equals and hashCode cover both fields, and the hash is cached after its first
 * computation.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Parameters for requesting uploads.
 */
public final class LegacyRequestUploadsInput implements InputType {
  private final Input<String> clientMutationId;

  private final List<LegacyMediaRequest> mediaRequests;

  /**
   * Cached hash. Both fields are final, so computing it once is enough, and if two threads race
   * they only compute the same value twice.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  LegacyRequestUploadsInput(Input<String> clientMutationId, List<LegacyMediaRequest> mediaRequests) {
    this.clientMutationId = clientMutationId;
    this.mediaRequests = mediaRequests;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Returns null both when the id was never set and when it was set to null; only the Input
    // wrapper tells these two cases apart.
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
        // An absent id is skipped entirely rather than written as a null field.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("mediaRequests", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (LegacyMediaRequest $item : mediaRequests) {
              // A null element is written as a null object; every other element supplies its own
              // marshaller for its nested fields.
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
      int h = 1;
      // Multiply-then-xor for each field, with int overflow wrapping silently. Starting from 1,
      // this step gives 1000003 before the id's hash is mixed in, so the order of the fields
      // changes the result.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= mediaRequests.hashCode();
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
    if (o instanceof LegacyRequestUploadsInput) {
      LegacyRequestUploadsInput that = (LegacyRequestUploadsInput) o;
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

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the id as defined even for null, so passing null here sends an explicit
      // null instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder mediaRequests(List<LegacyMediaRequest> mediaRequests) {
      this.mediaRequests = mediaRequests;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LegacyRequestUploadsInput build() {
      // mediaRequests has no default, so build throws a NullPointerException until a list is set;
      // an empty list passes the check.
      Utils.checkNotNull(mediaRequests, "mediaRequests == null");
      return new LegacyRequestUploadsInput(clientMutationId, mediaRequests);
    }
  }
}
