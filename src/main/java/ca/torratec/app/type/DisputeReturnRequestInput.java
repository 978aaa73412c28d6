/*
 * Assembles the input for a mutation that disputes a return request on an order. It takes an
 * explanation, a list of image strings and an orderId, all required, plus an optional
 * clientMutationId. The Builder collects the values, and build() checks the three required ones
 * before the immutable object is created. Its marshaller writes the scalars directly and streams
 * the list through a nested ListWriter.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DisputeReturnRequestInput implements InputType {
  private final Input<String> clientMutationId;

  private final String explanation;

  /**
   * Stored as given, without a copy, so the instance shares this list with whoever passed it to
   * the Builder.
   */
  private final List<String> images;

  private final String orderId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DisputeReturnRequestInput(Input<String> clientMutationId, String explanation, List<String> images,
      String orderId) {
    this.clientMutationId = clientMutationId;
    this.explanation = explanation;
    this.images = images;
    this.orderId = orderId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String explanation() {
    return this.explanation;
  }

  public List<String> images() {
    return this.images;
  }

  public String orderId() {
    return this.orderId;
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
        // The list is written through a callback. The writer invokes it, and each element is
        // emitted in list order as a string, so an empty list produces an empty GraphQL list.
        writer.writeList("images", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (final String $item : images) {
              listItemWriter.writeString($item);
            }
          }
        });
        // Written last, using writeCustom with CustomType.ID as the type.
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Four fields are folded in order: clientMutationId, explanation, images and orderId. images
      // contributes List.hashCode, which depends on element order, so the same strings in a
      // different order generally give a different hash.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= explanation.hashCode();
      h *= 1000003;
      h ^= images.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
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
      // The images lists are compared with List.equals, which requires the same elements in the
      // same order.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.explanation.equals(that.explanation)
       && this.images.equals(that.images)
       && this.orderId.equals(that.orderId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String explanation;

    private List<String> images;

    private String orderId;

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

    /**
     * Keeps the caller's list reference. The Builder neither copies nor inspects its elements.
     */
    public Builder images(List<String> images) {
      this.images = images;
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Checks explanation, images and orderId in that order, and the first null found determines
     * the error message. clientMutationId may stay absent.
     */
    public DisputeReturnRequestInput build() {
      Utils.checkNotNull(explanation, "explanation == null");
      Utils.checkNotNull(images, "images == null");
      Utils.checkNotNull(orderId, "orderId == null");
      return new DisputeReturnRequestInput(clientMutationId, explanation, images, orderId);
    }
  }
}
