/*
 * Packages the arguments for an order review and writes them as GraphQL input fields. The Builder
 * requires orderId and takes a primitive int rating plus an optional review and clientMutationId.
 * When marshalled, orderId goes out as the ID custom type, rating as an int, and the two optional
 * strings only when their Input is defined. equals compares all four fields, and hashCode is
 * computed once and cached.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateOrderReviewInput implements InputType {
  private final Input<String> clientMutationId;

  private final String orderId;

  /**
   * A primitive int, so it can never be absent. A Builder whose rating setter is never called
   * produces 0, and 0 is sent.
   */
  private final int rating;

  private final Input<String> review;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; the Builder supplies a non-null orderId and non-null Inputs.
   */
  CreateOrderReviewInput(Input<String> clientMutationId, String orderId, int rating, Input<String> review) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
    this.rating = rating;
    this.review = review;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String orderId() {
    return this.orderId;
  }

  public int rating() {
    return this.rating;
  }

  public String review() {
    return this.review.value;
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
        // orderId is written through the writer's adapter for CustomType.ID rather than as a plain
        // string.
        writer.writeCustom("orderId", CustomType.ID, orderId);
        // Always written, since an int has no unset state here.
        writer.writeInt("rating", rating);
        if (review.defined) {
          writer.writeString("review", review.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // rating is XORed in directly instead of through a hashCode call. For example, ratings 4 and 5
    // differ only in the lowest bit of the value mixed in at that step.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
      h *= 1000003;
      h ^= rating;
      h *= 1000003;
      h ^= review.hashCode();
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
    if (o instanceof CreateOrderReviewInput) {
      CreateOrderReviewInput that = (CreateOrderReviewInput) o;
      // rating is compared with == because it is a primitive. The other fields rely on their own
      // equals methods.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.orderId.equals(that.orderId)
       && this.rating == that.rating
       && this.review.equals(that.review);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String orderId;

    /**
     * Defaults to 0, and build() does not check it, so leaving it unset silently yields a rating
     * of 0.
     */
    private int rating;

    /**
     * Absent by default, so a review is omitted unless review or reviewInput sets it.
     */
    private Input<String> review = Input.absent();

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /** Id of the order being reviewed */
    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /** Numeric value of the rating */
    public Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    /** Optional feedback provided about the order */
    public Builder review(String review) {
      // Passing null still defines the Input, so the request sends review: null rather than
      // leaving it out.
      this.review = Input.fromNullable(review);
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /** Optional feedback provided about the order */
    public Builder reviewInput(Input<String> review) {
      // Lets a caller pass Input.absent() to drop a review set earlier; the Input itself must not
      // be null.
      this.review = Utils.checkNotNull(review, "review == null");
      return this;
    }

    public CreateOrderReviewInput build() {
      // orderId is the only reference field without a default, so it is the only one checked;
      // rating needs no check.
      Utils.checkNotNull(orderId, "orderId == null");
      return new CreateOrderReviewInput(clientMutationId, orderId, rating, review);
    }
  }
}
