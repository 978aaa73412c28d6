/*
 * Wraps a batch of event strings plus an optional client mutation id as an immutable GraphQL input
 * value. The Builder gathers the values, build() rejects a missing list, and marshaller() writes
 * the id only when it is defined. Each event is written as a JSON custom scalar rather than as
 * plain text. Equality and the cached hash both depend on the Input wrapper and the list.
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
 * Parameters for sending a batch of events.
 */
public final class LegacySendEventBatchInput implements InputType {
  private final Input<String> clientMutationId;

  private final List<String> events;

  /**
   * Memoized hash. The volatile flag is written after the value, so a thread that sees the flag
   * set also sees the stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  LegacySendEventBatchInput(Input<String> clientMutationId, List<String> events) {
    this.clientMutationId = clientMutationId;
    this.events = events;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<String> events() {
    return this.events;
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
        writer.writeList("events", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : events) {
              // Each string goes through the CustomType.JSON scalar mapping, so the writer handles
              // it as a JSON value instead of a GraphQL String.
              listItemWriter.writeCustom(com.fenneto.app.type.CustomType.JSON, $item);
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
      // Same 1000003 multiply-and-xor scheme as the other inputs; two batches with equal lists but
      // differently set ids usually hash apart.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= events.hashCode();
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
    if (o instanceof LegacySendEventBatchInput) {
      LegacySendEventBatchInput that = (LegacySendEventBatchInput) o;
      // Compares the Input wrappers, not just their values, and compares the lists element by
      // element in order.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.events.equals(that.events);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<String> events;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument still counts as set, so marshal writes "clientMutationId" with a null
      // value.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder events(List<String> events) {
      this.events = events;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes a ready-made Input so the caller can choose absent or defined directly; only a null
      // wrapper is rejected.
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LegacySendEventBatchInput build() {
      // The events list is required; build fails with a NullPointerException if events(...) was
      // never called or was given null.
      Utils.checkNotNull(events, "events == null");
      return new LegacySendEventBatchInput(clientMutationId, events);
    }
  }
}
