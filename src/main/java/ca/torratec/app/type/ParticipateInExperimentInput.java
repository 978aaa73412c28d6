/*
 * Builds and serializes the input for joining an experiment: a required experiment id sent as a
 * UUID custom scalar and an optional client mutation id. The Builder collects both, build()
 * refuses a missing experiment id, and the immutable result is written by marshaller() and
 * compared by value with a cached hash.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ParticipateInExperimentInput implements InputType {
  /**
   * Never null once built, because build() checks it; hashCode and equals call its methods without
   * a null guard.
   */
  private final String experimentId;

  private final Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ParticipateInExperimentInput(String experimentId, Input<String> clientMutationId) {
    this.experimentId = experimentId;
    this.clientMutationId = clientMutationId;
  }

  public String experimentId() {
    return this.experimentId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, tagged as the UUID custom scalar; the optional id below follows only if
        // defined.
        writer.writeCustom("experimentId", CustomType.UUID, ParticipateInExperimentInput.this.experimentId);
        if (ParticipateInExperimentInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", ParticipateInExperimentInput.this.clientMutationId.value != null ? ParticipateInExperimentInput.this.clientMutationId.value : null);
        }
      }
    };
  }

  /**
   * Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping; an
   * experiment id hashing to 5 gives h = 1000003 ^ 5 = 1000006 before the second round.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.experimentId.hashCode();
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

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

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Not checked here; a missing value surfaces only when build() runs.
     */
    public Builder experimentId(String experimentId) {
      this.experimentId = experimentId;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Fails with the message "experimentId == null" before any object is created.
     */
    public ParticipateInExperimentInput build() {
      Utils.checkNotNull(experimentId, "experimentId == null");
      return new ParticipateInExperimentInput(experimentId, clientMutationId);
    }
  }
}
