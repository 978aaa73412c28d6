/*
 * Describes one requested media upload as three required values: object type, media type and file
 * extension. Each is written as a string field using its raw value. Builder collects the values,
 * and build() checks that none is null before constructing, so every instance has all three set.
 * equals and the cached hash compare and combine the same three fields in declaration order.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LegacyMediaRequest implements InputType {
  private final LegacyObjectType objectType;

  private final LegacyMediaType mediaType;

  private final LegacyExtension extension;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LegacyMediaRequest(LegacyObjectType objectType, LegacyMediaType mediaType,
      LegacyExtension extension) {
      this.objectType = objectType;
      this.mediaType = mediaType;
      this.extension = extension;
  }

  public LegacyObjectType objectType() {
    return this.objectType;
  }

  public LegacyMediaType mediaType() {
    return this.mediaType;
  }

  public LegacyExtension extension() {
    return this.extension;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // rawValue() supplies the schema spelling. For example, LegacyMediaType.PHOTO writes
        // "PHOTO", and a $UNKNOWN constant writes "$UNKNOWN" unchanged.
        writer.writeString("objectType", objectType.rawValue());
        writer.writeString("mediaType", mediaType.rawValue());
        writer.writeString("extension", extension.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      // There are three multiply-then-XOR rounds, one per field in declaration order. Caching the
      // result works because all three fields are final.
      $h *= 1000003;
      $h ^= objectType.hashCode();
      $h *= 1000003;
      $h ^= mediaType.hashCode();
      $h *= 1000003;
      $h ^= extension.hashCode();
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
    if (o instanceof LegacyMediaRequest) {
      LegacyMediaRequest that = (LegacyMediaRequest) o;
      // The object and media types are enum constants, so comparing them with equals amounts to
      // comparing identity.
      return this.objectType.equals(that.objectType)
       && this.mediaType.equals(that.mediaType)
       && this.extension.equals(that.extension);
    }
    return false;
  }

  public static final class Builder {
    private LegacyObjectType objectType;

    private LegacyMediaType mediaType;

    private LegacyExtension extension;

    Builder() {
    }

    public Builder objectType(LegacyObjectType objectType) {
      this.objectType = objectType;
      return this;
    }

    public Builder mediaType(LegacyMediaType mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    public Builder extension(LegacyExtension extension) {
      this.extension = extension;
      return this;
    }

    public LegacyMediaRequest build() {
      // All three checks run before construction, so a partly filled builder never yields an
      // object. When several fields are missing, the first one checked in this order is the one
      // reported.
      Utils.checkNotNull(objectType, "objectType == null");
      Utils.checkNotNull(mediaType, "mediaType == null");
      Utils.checkNotNull(extension, "extension == null");
      return new LegacyMediaRequest(objectType, mediaType, extension);
    }
  }
}
