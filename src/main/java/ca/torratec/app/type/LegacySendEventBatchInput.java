/*
 * Packs a batch of events, each already held as a string, together with an optional client
 * mutation id into mutation input fields. Builder requires the event list. Marshalling writes
 * every element under the JSON custom scalar type, so the adapter registered for that scalar
 * decides how each string is encoded. Equality and the cached hash cover both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class LegacySendEventBatchInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Event payloads, kept in the order given and stored as the same list object passed to the
   * builder.
   */
  private final List<String> events;

  /**
   * Set after the first hashCode() call. Because the event list is held by reference, it must not
   * be changed afterwards.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LegacySendEventBatchInput(Input<String> clientMutationId, List<String> events) {
      this.clientMutationId = clientMutationId;
      this.events = events;
  }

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
        // The id field appears only when the id was set. Otherwise the output holds just the
        // events list.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("events", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : events) {
              // Each element, null included, goes straight to writeCustom with the JSON type.
              // There is no per-item marshaller here, unlike the lists of objects.
              listItemWriter.writeCustom(CustomType.JSON, $item);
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
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      // List hashCode is element-wise, so equal strings in the same order give equal hashes.
      $h ^= events.hashCode();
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
    if (o instanceof LegacySendEventBatchInput) {
      LegacySendEventBatchInput that = (LegacySendEventBatchInput) o;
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

    public Builder clientMutationId(String clientMutationId) {
      // Even a null argument marks the id as defined, so an explicit null is sent.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder events(List<String> events) {
      this.events = events;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts any Input, including absent. Only a null Input is refused.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LegacySendEventBatchInput build() {
      // A missing event list fails here. An empty list passes and marshals to an empty array.
      Utils.checkNotNull(events, "events == null");
      return new LegacySendEventBatchInput(clientMutationId, events);
    }
  }
}
