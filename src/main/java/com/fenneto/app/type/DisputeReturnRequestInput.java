/*
 * Gathers the arguments for disputing an order's return request: a required explanation text,
 * order ID and list of image inputs, plus an optional clientMutationId. build checks the three
 * required values for null in order, so when several are missing the first message names
 * explanation. The marshaller writes the fields in order and serializes media as a list, where
 * each item delegates to its own marshaller and is nested as an object. equals and a cached
 * hashCode cover all four fields.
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
 * Disputes a return request for an order
 */
public final class DisputeReturnRequestInput implements InputType {
  private final Input<String> clientMutationId;

  private final String explanation;

  private final String orderId;

  /**
   * Stored as passed to the Builder, without a copy; hashCode reads it once on its first call and
   * keeps the result.
   */
  private final List<ImageInput> media;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DisputeReturnRequestInput(Input<String> clientMutationId, String explanation, String orderId,
      List<ImageInput> media) {
    this.clientMutationId = clientMutationId;
    this.explanation = explanation;
    this.orderId = orderId;
    this.media = media;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String explanation() {
    return this.explanation;
  }

  public String orderId() {
    return this.orderId;
  }

  public List<ImageInput> media() {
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
        writer.writeString("explanation", explanation);
        // orderId is written as the ID scalar, while explanation is written as a plain string.
        writer.writeCustom("orderId", CustomType.ID, orderId);
        // The ListWriter callback runs when the writer emits the list. An empty list writes a list
        // with no items, and a null element is written as a null object rather than skipped.
        writer.writeList("media", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ImageInput $item : media) {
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
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= explanation.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
      h *= 1000003;
      // The list hash depends on element order. For example, swapping two images gives a different
      // hash, and equals then also returns false.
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
    if (o instanceof DisputeReturnRequestInput) {
      DisputeReturnRequestInput that = (DisputeReturnRequestInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.explanation.equals(that.explanation)
       && this.orderId.equals(that.orderId)
       && this.media.equals(that.media);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String explanation;

    private String orderId;

    private List<ImageInput> media;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder explanation(String explanation) {
      this.explanation = explanation;
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * The list may be empty but must not be null at build time; its elements are not checked.
     */
    public Builder media(List<ImageInput> media) {
      this.media = media;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DisputeReturnRequestInput build() {
      Utils.checkNotNull(explanation, "explanation == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(media, "media == null");
      return new DisputeReturnRequestInput(clientMutationId, explanation, orderId, media);
    }
  }
}
