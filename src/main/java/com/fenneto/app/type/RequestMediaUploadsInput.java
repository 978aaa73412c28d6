/*
 * Carries the arguments of a mutation that asks for media uploads: a reference type, a list of
 * content types, and an optional client mutation id. Builder.build() requires the reference type
 * and the list. marshaller() writes the reference type as its raw value and the list item by item,
 * each item as its raw value. equals() and the cached hashCode() use all three fields, including
 * the list's contents.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class RequestMediaUploadsInput implements InputType {
  private final Input<String> clientMutationId;

  private final MediaReferenceType referenceType;

  /**
   * Holds the very list that was handed to the builder, not a copy. Later changes made by the
   * caller show up in marshalling and in equals(), while the cached hash keeps the value from its
   * first computation.
   */
  private final List<MediaContentType> contentTypes;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RequestMediaUploadsInput(Input<String> clientMutationId, MediaReferenceType referenceType,
      List<MediaContentType> contentTypes) {
    this.clientMutationId = clientMutationId;
    this.referenceType = referenceType;
    this.contentTypes = contentTypes;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * Refer to a specific reference type to refer this media to
   */
  public MediaReferenceType referenceType() {
    return this.referenceType;
  }

  /**
   * The content types of the media to upload
   */
  public List<MediaContentType> contentTypes() {
    // Returns the stored list itself, so changes made through it reach this object too.
    return this.contentTypes;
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
        // A null referenceType would fail on rawValue(); build() prevents that.
        writer.writeString("referenceType", referenceType.rawValue());
        // The list is written through a callback that the writer calls back into, and each element
        // becomes one list item.
        writer.writeList("contentTypes", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // For an empty list the callback writes no items. A null element is written as a null
            // item rather than being skipped.
            for (MediaContentType item : contentTypes) {
              listItemWriter.writeString(item != null ? item.rawValue() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once. contentTypes.hashCode() depends on the elements and their order, so two lists
    // with the same types in a different order usually hash differently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= referenceType.hashCode();
      h *= 1000003;
      h ^= contentTypes.hashCode();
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
    if (o instanceof RequestMediaUploadsInput) {
      RequestMediaUploadsInput that = (RequestMediaUploadsInput) o;
      // List.equals compares the elements in order, so [A, B] and [B, A] are not equal here.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.referenceType.equals(that.referenceType)
       && this.contentTypes.equals(that.contentTypes);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private MediaReferenceType referenceType;

    private List<MediaContentType> contentTypes;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Refer to a specific reference type to refer this media to
     */
    public Builder referenceType(MediaReferenceType referenceType) {
      this.referenceType = referenceType;
      return this;
    }

    /**
     * The content types of the media to upload
     */
    public Builder contentTypes(List<MediaContentType> contentTypes) {
      // Stores the reference without copying it.
      this.contentTypes = contentTypes;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // A null wrapper is refused, while Input.absent() makes the id left out again.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RequestMediaUploadsInput build() {
      // referenceType is checked before contentTypes, so when both are missing the message names
      // referenceType.
      Utils.checkNotNull(referenceType, "referenceType == null");
      Utils.checkNotNull(contentTypes, "contentTypes == null");
      return new RequestMediaUploadsInput(clientMutationId, referenceType, contentTypes);
    }
  }
}
