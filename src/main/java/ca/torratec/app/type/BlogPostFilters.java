/*
 * Wraps one optional featured flag as an Apollo GraphQL input object for filtering. A Builder
 * collects the flag and build() never fails, because no field is required. When the flag was never
 * set, marshal writes an empty object.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BlogPostFilters implements InputType {
  private final Input<Boolean> featured;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  BlogPostFilters(Input<Boolean> featured) {
    this.featured = featured;
  }

  public Boolean featured() {
    // Returns null both when the flag is unset and when it was set to null.
    return featured.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes the key only when the flag was defined, so an unset flag does not filter at all.
        if (featured.defined) {
          writer.writeBoolean("featured", featured.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With a single field, the hash works out to 1000003 XOR featured.hashCode(), computed once
    // and then cached.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= featured.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlogPostFilters) {
      BlogPostFilters that = (BlogPostFilters) o;
      // Compares the Input wrappers, not only their unwrapped Boolean values.
      return this.featured.equals(that.featured);
    }
    return false;
  }

  public static final class Builder {
    private Input<Boolean> featured = Input.absent();

    Builder() {
    }

    public Builder featured(Boolean featured) {
      this.featured = Input.fromNullable(featured);
      return this;
    }

    public Builder featuredInput(Input<Boolean> featured) {
      this.featured = Utils.checkNotNull(featured, "featured == null");
      return this;
    }

    /**
     * Needs no checks, because featured defaults to absent rather than null.
     */
    public BlogPostFilters build() {
      return new BlogPostFilters(featured);
    }
  }
}
