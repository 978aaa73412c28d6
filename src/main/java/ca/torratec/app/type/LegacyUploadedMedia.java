/*
 * Wraps the id of one uploaded media item as a single required string field. Lists of these are
 * carried by LegacyFinishUploadsInput. Builder must be given the id before build() succeeds, and
 * equality and the cached hash depend on that id alone.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LegacyUploadedMedia implements InputType {
  /**
   * Never null in a built instance, because build() checks it first.
   */
  private final String mediaId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LegacyUploadedMedia(String mediaId) {
      this.mediaId = mediaId;
  }

  public String mediaId() {
    return this.mediaId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("mediaId", mediaId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      // With one field, the hash is 1000003 XOR the id's hash. For example, "a" has hash 97,
      // giving 999970.
      $h ^= mediaId.hashCode();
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
    if (o instanceof LegacyUploadedMedia) {
      LegacyUploadedMedia that = (LegacyUploadedMedia) o;
      // This can call equals directly because build() has already ruled out a null mediaId.
      return this.mediaId.equals(that.mediaId);
    }
    return false;
  }

  public static final class Builder {
    private String mediaId;

    Builder() {
    }

    public Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public LegacyUploadedMedia build() {
      // Fails when mediaId() was never called or was given null, so a half-built item never
      // reaches a list.
      Utils.checkNotNull(mediaId, "mediaId == null");
      return new LegacyUploadedMedia(mediaId);
    }
  }
}
