/*
 * Carries the arguments of a GraphQL mutation that opens a return request for an order, with an
 * explanation, a reason, a list of images and an optional mutation id. The Builder requires
 * explanation, orderId, media and reason and rejects any that is missing. marshaller() writes each
 * field, sending orderId through the ID custom scalar, the reason as its raw string and each image
 * through that image's own marshaller. equals and the once-computed hashCode cover all five
 * fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CreateReturnRequestInput implements InputType {
  private final Input<String> clientMutationId;

  private final String explanation;

  private final String orderId;

  /**
   * Required list of images; its items may themselves be null, which marshal writes as null
   * entries.
   */
  private final List<ImageInput> media;

  private final ReturnRequestReason reason;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateReturnRequestInput(Input<String> clientMutationId, String explanation, String orderId,
      List<ImageInput> media, ReturnRequestReason reason) {
    this.clientMutationId = clientMutationId;
    this.explanation = explanation;
    this.orderId = orderId;
    this.media = media;
    this.reason = reason;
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

  public ReturnRequestReason reason() {
    return this.reason;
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
        // orderId is a plain String here but goes through the client's custom-scalar adapter for
        // ID.
        writer.writeCustom("orderId", CustomType.ID, orderId);
        // The list is written through a callback that the writer invokes; an empty media list is
        // still sent as an empty list because the field is required.
        writer.writeList("media", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ImageInput $item : media) {
              // A null item is written as a null entry instead of failing, keeping the remaining
              // items in their positions.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // The reason enum is sent as the string from rawValue().
        writer.writeString("reason", reason.rawValue());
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
      // A list's hash depends on element order and on each ImageInput's hashCode, so the same
      // images in another order usually hash differently and never compare equal.
      h ^= media.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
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
    if (o instanceof CreateReturnRequestInput) {
      CreateReturnRequestInput that = (CreateReturnRequestInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.explanation.equals(that.explanation)
       && this.orderId.equals(that.orderId)
       && this.media.equals(that.media)
       && this.reason.equals(that.reason);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String explanation;

    private String orderId;

    private List<ImageInput> media;

    private ReturnRequestReason reason;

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
     * build() checks only that the list itself is non-null, not its items.
     */
    public Builder media(List<ImageInput> media) {
      this.media = media;
      return this;
    }

    public Builder reason(ReturnRequestReason reason) {
      this.reason = reason;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The checks run in order, so the first missing required field is the one named in the
     * exception message.
     */
    public CreateReturnRequestInput build() {
      Utils.checkNotNull(explanation, "explanation == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(media, "media == null");
      Utils.checkNotNull(reason, "reason == null");
      return new CreateReturnRequestInput(clientMutationId, explanation, orderId, media, reason);
    }
  }
}
