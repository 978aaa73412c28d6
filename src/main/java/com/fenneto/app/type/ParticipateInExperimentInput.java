/*
 * Holds the arguments of an Apollo GraphQL input object: a required experimentId, sent as the
 * custom UUID scalar, and an optional clientMutationId. Instances are built through Builder and
 * never change afterwards. marshaller() always writes experimentId and writes clientMutationId
 * only when it was defined. Because the fields are fixed, hashCode is computed once and cached.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ParticipateInExperimentInput implements InputType {
  private final String experimentId;

  private final Input<String> clientMutationId;

  /**
   * Volatile cache flag, set only after $hashCode, so a thread that sees it as true also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ParticipateInExperimentInput(String experimentId, Input<String> clientMutationId) {
    this.experimentId = experimentId;
    this.clientMutationId = clientMutationId;
  }

  public String experimentId() {
    return this.experimentId;
  }

  public String clientMutationId() {
    // Returns null both when the field was never set and when it was set explicitly to null.
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("experimentId", CustomType.UUID, experimentId);
        // Input.defined separates an omitted field from one set to null. fromNullable(null) is
        // defined and writes an explicit null, while the default Input.absent() skips the key
        // entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash, but they get the same value, so the race is harmless.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= experimentId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof ParticipateInExperimentInput) {
      ParticipateInExperimentInput that = (ParticipateInExperimentInput) o;
      return this.experimentId.equals(that.experimentId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String experimentId;

    /**
     * Starts absent, so the field is left out of the request unless a setter is called.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder experimentId(String experimentId) {
      this.experimentId = experimentId;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      // A null argument becomes a defined null, which is sent as an explicit null and not omitted.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the value for clientMutationId input. The value can be null.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Rejects a null wrapper. To omit the field, pass Input.absent().
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ParticipateInExperimentInput build() {
      // build() throws NullPointerException if experimentId was never set.
      Utils.checkNotNull(experimentId, "experimentId == null");
      return new ParticipateInExperimentInput(experimentId, clientMutationId);
    }
  }
}
