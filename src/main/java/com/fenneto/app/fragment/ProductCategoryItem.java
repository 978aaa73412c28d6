/*
 * Holds one product category as returned by a GraphQL fragment, with its icon, id, title, unisex
 * flag, size type ids and a URL key. The static $responseFields array lists the fields in a fixed
 * order. Mapper reads a response in that order into an immutable instance. marshaller() writes the
 * fields back in the same order. Icon is a nested value of the same shape with its own fields,
 * Mapper and marshaller. toString and hashCode are computed on first use and cached in volatile
 * fields.
 */
package com.fenneto.app.fragment;

import android.net.Uri;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;

import java.util.Collections;
import java.util.List;

public class ProductCategoryItem implements GraphqlFragment {
  /**
   * Field descriptors are addressed by position: the marshaller and Mapper both use indexes 0 to
   * 6, so reordering this array breaks both. Only icon is marked optional (true); every other
   * field is required. categoryPageUrlKey carries the argument language "en", matching
   * FRAGMENT_DEFINITION.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .emptyList()), 
      ResponseField.forObject("icon", "icon", null, true, Collections
          .emptyList()), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections
          .emptyList()), 
      ResponseField.forString("title", "title", null, false, Collections
          .emptyList()), 
      ResponseField.forBoolean("isUnisex", "isUnisex", null, false, Collections
          .emptyList()), 
      ResponseField.forList("sizeTypeIds", "sizeTypeIds", null, false, Collections
          .emptyList()), 
      ResponseField.forString("categoryPageUrlKey", "categoryPageUrlKey", new UnmodifiableMapBuilder<String, Object>(1)
        .put("language", "en")
      .build(), false, Collections
          .emptyList())
  };

  /**
   * The fields selected here, including the nested icon selection and the language argument, must
   * stay in step with $responseFields and the Icon descriptors.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProductCategoryItem on ProductCategory {\n"
      + "  __typename\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  id\n"
      + "  title\n"
      + "  isUnisex\n"
      + "  sizeTypeIds\n"
      + "  categoryPageUrlKey(language: \"en\")\n"
      + "}";

  final String __typename;

  /**
   * May be null: the constructor does not check it and its descriptor is optional.
   */
  final Icon icon;

  final String id;

  final String title;

  final boolean isUnisex;

  /**
   * Each item is read and written as the custom scalar CustomType.ID and held as a String.
   */
  final List<String> sizeTypeIds;

  final String categoryPageUrlKey;

  /**
   * Built on the first toString call. transient keeps it out of serialization, and volatile makes
   * the cached value visible to other threads. Two threads may both build it, but because every
   * field is final they get the same string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This is kept as a separate flag because a computed hash of 0 is valid and cannot mark "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public ProductCategoryItem(String __typename, Icon icon, String id,
      String title, boolean isUnisex, List<String> sizeTypeIds,
      String categoryPageUrlKey) {
    // Every reference field except icon is checked here. A response missing a required field
    // therefore fails at construction with the named message.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.icon = icon;
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.isUnisex = isUnisex;
    this.sizeTypeIds = Utils.checkNotNull(sizeTypeIds, "sizeTypeIds == null");
    this.categoryPageUrlKey = Utils.checkNotNull(categoryPageUrlKey, "categoryPageUrlKey == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Icon icon() {
    return this.icon;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public boolean isUnisex() {
    return this.isUnisex;
  }

  /**
   * Returns the list held by the instance; no copy is made here.
   */
  public List<String> sizeTypeIds() {
    return this.sizeTypeIds;
  }

  public String categoryPageUrlKey() {
    return this.categoryPageUrlKey;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes the fields in descriptor order. A null icon is written as a null object, and a
    // non-null icon delegates to the Icon's own marshaller for its nested fields.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], icon != null ? icon.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        writer.writeString($responseFields[3], title);
        writer.writeBoolean($responseFields[4], isUnisex);
        writer.writeList($responseFields[5], sizeTypeIds, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Writing each item as CustomType.ID mirrors the Mapper, which reads items with
              // readCustomType(CustomType.ID).
              listItemWriter.writeCustom(CustomType.ID, item);
            }
          }
        });
        writer.writeString($responseFields[6], categoryPageUrlKey);
      }
    };
  }

  @Override
  public String toString() {
    // The cached string stays valid because no field can change after construction.
    if ($toString == null) {
      $toString = "ProductCategoryItem{"
        + "__typename=" + __typename + ", "
        + "icon=" + icon + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "isUnisex=" + isUnisex + ", "
        + "sizeTypeIds=" + sizeTypeIds + ", "
        + "categoryPageUrlKey=" + categoryPageUrlKey
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductCategoryItem) {
      ProductCategoryItem that = (ProductCategoryItem) o;
      // All seven fields take part. icon is compared null-safely, since it is the only field that
      // may be null.
      return this.__typename.equals(that.__typename)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.isUnisex == that.isUnisex
       && this.sizeTypeIds.equals(that.sizeTypeIds)
       && this.categoryPageUrlKey.equals(that.categoryPageUrlKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash; int overflow simply
    // wraps. For example, h starts at 1, becomes 1000003, then 1000003 ^ __typename.hashCode().
    // isUnisex contributes Boolean's hash of 1231 for true or 1237 for false. Because the fields
    // are final, the hash is computed once and then memoized.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isUnisex).hashCode();
      h *= 1000003;
      h ^= sizeTypeIds.hashCode();
      h *= 1000003;
      h ^= categoryPageUrlKey.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ProductCategoryItem> {
    /**
     * One Icon.Mapper is created per Mapper and reused for every response it maps.
     */
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    @Override
    public ProductCategoryItem map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // icon is a nested object, so a reader positioned on it is handed to Icon.Mapper.
      final Icon icon = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      // The cast is valid because index 2 was built with forCustomType, and readCustomType needs
      // the CustomTypeField to find the adapter for CustomType.ID.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final boolean isUnisex = reader.readBoolean($responseFields[4]);
      final List<String> sizeTypeIds = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader reader) {
          return reader.readCustomType(CustomType.ID);
        }
      });
      final String categoryPageUrlKey = reader.readString($responseFields[6]);
      // The values are passed straight to the constructor, whose null checks enforce the required
      // fields.
      return new ProductCategoryItem(__typename, icon, id, title, isUnisex, sizeTypeIds, categoryPageUrlKey);
    }
  }

  public static class Icon {
    /**
     * The same positional contract as the outer array applies: index 0 is __typename and index 1
     * is url. Both are required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections
            .emptyList()), 
        ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections
            .emptyList())
    };

    final String __typename;

    /**
     * Read and written as the custom scalar CustomType.URL and held as an android Uri.
     */
    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String __typename, Uri url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Uri url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme as the outer class, over two fields. Both are
      // non-null by construction, so no null checks are needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast relies on index 1 having been built with forCustomType, as in the outer Mapper.
        final Uri url = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Icon(__typename, url);
      }
    }
  }
}
