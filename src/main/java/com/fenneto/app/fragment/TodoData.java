package com.fenneto.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

/**
 * Implements GraphqlFragment, so the response machinery can obtain its marshaller; equality and
 * hashing cover all seven data fields.
 */
public class TodoData implements GraphqlFragment {
  /**
   * Query text for the fragment; it selects the same fields, in the same order, as $responseFields
   * below, so a field added here needs a matching entry there, in marshaller() and in Mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TodoData on User {\n"
      + "  __typename\n"
      + "  profileImage {\n"
      + "    __typename\n"
      + "    isDefault\n"
      + "  }\n"
      + "  coverImage {\n"
      + "    __typename\n"
      + "    isDefault\n"
      + "  }\n"
      + "  productCount\n"
      + "  soldProductCount\n"
      + "  favoriteCount\n"
      + "  followingCount\n"
      + "}";

  /**
   * marshaller() and Mapper.map() use indexes 0 to 6 by position; the false argument marks every
   * field as non-optional, which matches the null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profileImage", "profileImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productCount", "productCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("soldProductCount", "soldProductCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("favoriteCount", "favoriteCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followingCount", "followingCount", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL type name reported for the object; it takes part in equals and hashCode like every
   * other field.
   */
  final String __typename;

  final ProfileImage profileImage;

  final CoverImage coverImage;

  final int productCount;

  final int soldProductCount;

  final int favoriteCount;

  final int followingCount;

  /**
   * Lazily built toString. Transient keeps it out of Java serialization, and volatile lets other
   * threads see the published string. Two threads racing may both build it, which does no harm
   * because both produce the same text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; because both are volatile, a thread that sees true also
   * sees the stored hash. Without this flag, a real hash of 0 could not be told apart from a hash
   * that was never computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename, profileImage or coverImage through Utils.checkNotNull with the
   * given message; the four counts are stored as given, including zero or negative values.
   */
  public TodoData(@NotNull String __typename, @NotNull ProfileImage profileImage,
      @NotNull CoverImage coverImage, int productCount, int soldProductCount, int favoriteCount,
      int followingCount) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.profileImage = Utils.checkNotNull(profileImage, "profileImage == null");
    this.coverImage = Utils.checkNotNull(coverImage, "coverImage == null");
    this.productCount = productCount;
    this.soldProductCount = soldProductCount;
    this.favoriteCount = favoriteCount;
    this.followingCount = followingCount;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull ProfileImage profileImage() {
    return this.profileImage;
  }

  public @NotNull CoverImage coverImage() {
    return this.coverImage;
  }

  public int productCount() {
    return this.productCount;
  }

  public int soldProductCount() {
    return this.soldProductCount;
  }

  public int favoriteCount() {
    return this.favoriteCount;
  }

  public int followingCount() {
    return this.followingCount;
  }

  /**
   * Returns a new marshaller on each call that writes this object's fields; the nested objects are
   * written through their own marshallers, so the output mirrors what Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], profileImage.marshaller());
        writer.writeObject($responseFields[2], coverImage.marshaller());
        writer.writeInt($responseFields[3], productCount);
        writer.writeInt($responseFields[4], soldProductCount);
        writer.writeInt($responseFields[5], favoriteCount);
        writer.writeInt($responseFields[6], followingCount);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TodoData{"
        + "__typename=" + __typename + ", "
        + "profileImage=" + profileImage + ", "
        + "coverImage=" + coverImage + ", "
        + "productCount=" + productCount + ", "
        + "soldProductCount=" + soldProductCount + ", "
        + "favoriteCount=" + favoriteCount + ", "
        + "followingCount=" + followingCount
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TodoData) {
      TodoData that = (TodoData) o;
      // Compares the typename and the nested objects with equals and the counts with ==; null or
      // any other class fails the instanceof check and falls through to false.
      return this.__typename.equals(that.__typename)
       && this.profileImage.equals(that.profileImage)
       && this.coverImage.equals(that.coverImage)
       && this.productCount == that.productCount
       && this.soldProductCount == that.soldProductCount
       && this.favoriteCount == that.favoriteCount
       && this.followingCount == that.followingCount;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses multiply-then-XOR for each field, seeded with 1 and multiplier 1000003. After the
      // first step h is 1000003; it is then XORed with the typename hash, multiplied again, and so
      // on through all seven fields, so field order affects the result. Overflow wraps, as Java
      // int arithmetic does.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= profileImage.hashCode();
      h *= 1000003;
      h ^= coverImage.hashCode();
      h *= 1000003;
      h ^= productCount;
      h *= 1000003;
      h ^= soldProductCount;
      h *= 1000003;
      h ^= favoriteCount;
      h *= 1000003;
      h ^= followingCount;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Nested value for the profileImage object, holding its __typename and isDefault flag with the
   * same caching, equality and marshalling scheme as the outer class.
   */
  public static class ProfileImage {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isDefault;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProfileImage(@NotNull String __typename, boolean isDefault) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isDefault = isDefault;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfileImage{"
          + "__typename=" + __typename + ", "
          + "isDefault=" + isDefault
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileImage) {
        ProfileImage that = (ProfileImage) o;
        return this.__typename.equals(that.__typename)
         && this.isDefault == that.isDefault;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two images that differ only
        // in isDefault XOR different values into h.
        h ^= Boolean.valueOf(isDefault).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads indexes 0 and 1 of ProfileImage.$responseFields from the reader scoped to the
     * profileImage object.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfileImage> {
      @Override
      public ProfileImage map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        boolean isDefault = reader.readBoolean($responseFields[1]);
        return new ProfileImage(__typename, isDefault);
      }
    }
  }

  /**
   * Same shape as ProfileImage but for the coverImage object; because the two are distinct types,
   * a ProfileImage never equals a CoverImage even when their fields match.
   */
  public static class CoverImage {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isDefault;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CoverImage(@NotNull String __typename, boolean isDefault) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isDefault = isDefault;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "isDefault=" + isDefault
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && this.isDefault == that.isDefault;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isDefault).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        boolean isDefault = reader.readBoolean($responseFields[1]);
        return new CoverImage(__typename, isDefault);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<TodoData> {
    final ProfileImage.Mapper profileImageFieldMapper = new ProfileImage.Mapper();

    final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

    @Override
    public TodoData map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      ProfileImage profileImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfileImage>() {
        @Override
        public ProfileImage read(ResponseReader reader) {
          return profileImageFieldMapper.map(reader);
        }
      });
      CoverImage coverImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CoverImage>() {
        @Override
        public CoverImage read(ResponseReader reader) {
          return coverImageFieldMapper.map(reader);
        }
      });
      // Counts are read as ints at indexes 3 to 6, the same positions the marshaller writes.
      int productCount = reader.readInt($responseFields[3]);
      int soldProductCount = reader.readInt($responseFields[4]);
      int favoriteCount = reader.readInt($responseFields[5]);
      int followingCount = reader.readInt($responseFields[6]);
      return new TodoData(__typename, profileImage, coverImage, productCount, soldProductCount, favoriteCount, followingCount);
    }
  }
}
