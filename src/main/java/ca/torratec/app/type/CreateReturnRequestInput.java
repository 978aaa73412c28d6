/*
 * Immutable GraphQL input for creating a return request: an optional client mutation id, an
 * explanation, a list of image strings and an order id. Callers fill a Builder, whose build()
 * rejects a missing explanation, images or order id before calling the package-private
 * constructor. The marshaller writes the fields to an Apollo InputFieldWriter when request
 * variables are serialized, and hashCode and equals compare all four fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CreateReturnRequestInput implements InputType {
  /**
   * Input separates absent (left out of the request) from set; clientMutationId() returns the bare
   * value, which is null when absent.
   */
  private final Input<String> clientMutationId;

  private final String explanation;

  private final List<String> images;

  private final String orderId;

  /**
   * Cache for hashCode, valid only after the flag below turns true; both are volatile so other
   * threads see them, and a race merely computes the same value twice.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateReturnRequestInput(Input<String> clientMutationId, String explanation, List<String> images,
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent id is left out of the request rather than written as null.
        if (CreateReturnRequestInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)CreateReturnRequestInput.this.clientMutationId.value);
        }
        writer.writeString("explanation", CreateReturnRequestInput.this.explanation);
        writer.writeList("images", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // The list is held as passed, with no copy made here, so changing it after build()
            // alters what is sent and can disagree with a memoized hash.
            for (String $item : CreateReturnRequestInput.this.images) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeCustom("orderId", CustomType.ID, CreateReturnRequestInput.this.orderId);
      }
    };
  }

  /**
   * Folds each field in by multiplying the running value by 1000003 and XOR-ing its hash; int
   * overflow just wraps, as 1000003 squared already does. Fields are dereferenced directly,
   * relying on build()'s null checks.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.explanation.hashCode();
      $h *= 1000003;
      $h ^= this.images.hashCode();
      $h *= 1000003;
      $h ^= this.orderId.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CreateReturnRequestInput) {
      CreateReturnRequestInput that = (CreateReturnRequestInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.explanation.equals(that.explanation) && this.images.equals(that.images) && this.orderId.equals(that.orderId));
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
      // fromNullable marks the value defined even when null, so passing null here sends an
      // explicit null instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder explanation(String explanation) {
      this.explanation = explanation;
      return this;
    }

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
     * clientMutationId needs no check: it starts as Input.absent() and both of its setters leave
     * it non-null.
     */
    public CreateReturnRequestInput build() {
      Utils.checkNotNull(this.explanation, "explanation == null");
      Utils.checkNotNull(this.images, "images == null");
      Utils.checkNotNull(this.orderId, "orderId == null");
      return new CreateReturnRequestInput(this.clientMutationId, this.explanation, this.images, this.orderId);
    }
  }
}
