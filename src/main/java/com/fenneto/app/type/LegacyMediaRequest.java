/*
 * Describes a legacy media request as an immutable GraphQL input made of three required enums:
 * object type, media type and file extension. Builder collects them, and build rejects any that is
 * missing, so every instance has all three set. The marshaller writes each one as its raw string,
 * and equality and the cached hash cover all three.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LegacyMediaRequest implements InputType {
  private final LegacyObjectType objectType;

  private final LegacyMediaType mediaType;

  private final LegacyExtension extension;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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
        // Writes rawValue rather than the constant name, so $UNKNOWN is sent as the literal string
        // $UNKNOWN.
        writer.writeString("objectType", objectType.rawValue());
        writer.writeString("mediaType", mediaType.rawValue());
        writer.writeString("extension", extension.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. Each step multiplies by 1000003 and then XORs in the next
    // field's hash, so with h starting at 1, the first step gives 1000003 XOR the objectType hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= objectType.hashCode();
      h *= 1000003;
      h ^= mediaType.hashCode();
      h *= 1000003;
      h ^= extension.hashCode();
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
    if (o instanceof LegacyMediaRequest) {
      LegacyMediaRequest that = (LegacyMediaRequest) o;
      // Enum constants are singletons, so each equals call here amounts to an identity check on
      // that field.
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

    /**
     * Each check throws and names the field if its setter was never called; the checks run in
     * declaration order.
     */
    public LegacyMediaRequest build() {
      Utils.checkNotNull(objectType, "objectType == null");
      Utils.checkNotNull(mediaType, "mediaType == null");
      Utils.checkNotNull(extension, "extension == null");
      return new LegacyMediaRequest(objectType, mediaType, extension);
    }
  }
}
