/*
 * Holds the input for a mutation that takes a required list of IDs and an optional client mutation
 * ID, and writes it out through Apollo's InputFieldWriter. Callers get a Builder from builder(),
 * set fields, and call build(), which rejects a missing ids list. After that the instance keeps
 * its values and only fills in a lazily cached hash. marshaller() returns a callback that reads
 * the enclosing instance's fields at write time, and equals and hashCode use the same two fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
public final class UpdateAccountSizesInput implements InputType {
  /**
   * Wrapped in Input so that a value never set (absent, not written at all) is kept apart from one
   * that was set.
   */
  private final Input<String> clientMutationId;

  private final List<String> ids;

  /**
   * Cache for hashCode. It is transient so it is not serialized, and volatile so a value stored by
   * one thread is visible to others.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateAccountSizesInput(Input<String> clientMutationId, List<String> ids) {
    this.clientMutationId = clientMutationId;
    this.ids = ids;
  }

  /**
   * Unwraps the Input, so an absent field and an explicit null both come back as null here.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<String> ids() {
    return this.ids;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely instead of being written as null.
        if (UpdateAccountSizesInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateAccountSizesInput.this.clientMutationId.value);
        }
        writer.writeList("ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each ID is written in list order through the custom ID scalar rather than as a plain
            // string; an empty list writes no items.
            for (String $item : UpdateAccountSizesInput.this.ids) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Computed once, since every field is final. The value is stored before the flag, so a thread
    // that sees the flag set also sees the value. Two threads may both compute it, which only
    // repeats the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= ids.hashCode();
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
    if (o instanceof UpdateAccountSizesInput) {
      UpdateAccountSizesInput that = (UpdateAccountSizesInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.ids.equals(that.ids);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<String> ids;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateAccountSizesInput build() {
      // Only ids is required; clientMutationId already defaults to absent from its field
      // initializer.
      Utils.checkNotNull(ids, "ids == null");
      return new UpdateAccountSizesInput(clientMutationId, ids);
    }
  }
}
