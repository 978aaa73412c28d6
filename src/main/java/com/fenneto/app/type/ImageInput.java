/*
 * Holds an image id and an optional crop as an immutable GraphQL input object, which is assembled
 * through Builder and written out by the marshaller. The id is required. The crop keeps Apollo's
 * defined/absent distinction, so a crop that was never set is left out of the output. Equality and
 * the cached hash both cover the id and the crop wrapper.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ImageInput implements InputType {
  private final String id;

  private final Input<CropInput> crop;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ImageInput(String id, Input<CropInput> crop) {
    this.id = id;
    this.crop = crop;
  }

  public String id() {
    return this.id;
  }

  /**
   * Returns null both when the crop was never set and when it was set to null.
   */
  public CropInput crop() {
    return this.crop.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("id", CustomType.ID, id);
        // An absent crop writes nothing, while a defined crop whose value is null writes an
        // explicit null object.
        if (crop.defined) {
          writer.writeObject("crop", crop.value != null ? crop.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then cached; because both fields are final, the cached value
    // cannot go stale.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= crop.hashCode();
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
    if (o instanceof ImageInput) {
      ImageInput that = (ImageInput) o;
      return this.id.equals(that.id)
       && this.crop.equals(that.crop);
    }
    return false;
  }

  public static final class Builder {
    private String id;

    private Input<CropInput> crop = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder crop(CropInput crop) {
      this.crop = Input.fromNullable(crop);
      return this;
    }

    public Builder cropInput(Input<CropInput> crop) {
      this.crop = Utils.checkNotNull(crop, "crop == null");
      return this;
    }

    public ImageInput build() {
      // Throws if id was never set, while crop may stay absent.
      Utils.checkNotNull(id, "id == null");
      return new ImageInput(id, crop);
    }
  }
}
