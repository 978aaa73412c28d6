/*
 * Holds one parcel record read from a GraphQL response and turns it back into response fields.
 * Parcel.Mapper walks a ResponseReader field by field. It hands the polymorphic price to
 * Price.Mapper, which picks AsPrice, AsPriceRange or the AsParcelPrice fallback by type condition,
 * and the shipper to Shipper.Mapper, which passes the same reader on to the separate
 * ca.torratec.app.fragment.Shipper fragment. Each value class is immutable, rejects nulls in its
 * constructor, and has a marshaller() that writes its fields back through a ResponseWriter in the
 * order of its $responseFields array. toString and hashCode results are cached lazily in volatile
 * fields, which stays correct because no field changes after construction.
 */
package ca.torratec.app.fragment;

import ca.torratec.app.type.CustomType;
import ca.torratec.app.type.ShippingMethod;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class Parcel implements GraphqlFragment {
  /**
   * Field descriptors shared by Parcel.Mapper and the marshaller, which both address them by
   * index: 0 is __typename, 1 is id as the ID custom type, 2 is price, 3 is shippingMethod as a
   * string and 4 is shipper. The false argument marks each as non-optional. Reordering the array
   * without updating both users would read and write the wrong fields.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("shippingMethod", "shippingMethod", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("shipper", "shipper", null, false, Collections.<ResponseField.Condition>emptyList())};
  
  /**
   * GraphQL text of the fragment these classes map. The price selection uses inline fragments on
   * Price and PriceRange, which is why Price is an interface with three implementations. The
   * shipper selection spreads a named shipper fragment whose fields end up in Shipper.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment parcel on Parcel {\n  __typename\n  id\n  price {\n    __typename\n    ... on Price {\n      amount\n    }\n    ... on PriceRange {\n      minPrice {\n        __typename\n        amount\n      }\n      maxPrice {\n        __typename\n        amount\n      }\n    }\n  }\n  shippingMethod\n  shipper {\n    __typename\n    ...shipper\n  }\n}";
  
  final String __typename;
  
  final String id;
  
  final Price price;
  
  final ShippingMethod shippingMethod;
  
  final Shipper shipper;
  
  /**
   * Lazy caches for toString and hashCode. They are transient so they are not serialized, and
   * volatile so a value written by one thread is seen by others. Two threads may both compute a
   * value, but they compute the same result from the same final fields.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Every reference argument is required: checkNotNull rejects a null with the given message. An
   * instance therefore never holds a null field, and equals, hashCode and the marshaller can
   * dereference all of them without checks.
   */
  public Parcel(@NotNull String __typename, @NotNull String id, @NotNull Price price, @NotNull ShippingMethod shippingMethod, @NotNull Shipper shipper) {
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.id = Utils.<String>checkNotNull(id, "id == null");
    this.price = Utils.<Price>checkNotNull(price, "price == null");
    this.shippingMethod = Utils.<ShippingMethod>checkNotNull(shippingMethod, "shippingMethod == null");
    this.shipper = Utils.<Shipper>checkNotNull(shipper, "shipper == null");
  }
  
  @NotNull
  public String __typename() {
    return this.__typename;
  }
  
  @NotNull
  public String id() {
    return this.id;
  }
  
  @NotNull
  public Price price() {
    return this.price;
  }
  
  @NotNull
  public ShippingMethod shippingMethod() {
    return this.shippingMethod;
  }
  
  @NotNull
  public Shipper shipper() {
    return this.shipper;
  }
  
  /**
   * Returns a new marshaller that writes this parcel back out. Nested objects are written through
   * their own marshallers, so the writer recurses into price and shipper.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Parcel.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], Parcel.this.id);
          writer.writeObject($responseFields[2], Parcel.this.price.marshaller());
          // The enum is written as its raw string, matching how Parcel.Mapper reads field 3 as a
          // string and then converts it.
          writer.writeString($responseFields[3], Parcel.this.shippingMethod.rawValue());
          writer.writeObject($responseFields[4], Parcel.this.shipper.marshaller());
        }
      };
  }
  
  public String toString() {
    // Built on the first call and reused afterwards; a race between threads only means the same
    // string is built twice.
    if (this.$toString == null)
      this.$toString = new StringBuilder()
        .append("Parcel{")
        .append("__typename=").append(this.__typename).append(", ")
        .append("id=").append(this.id).append(", ")
        .append("price=").append(this.price).append(", ")
        .append("shippingMethod=").append(this.shippingMethod).append(", ")
        .append("shipper=").append(this.shipper)
        .append("}")
        .toString(); 
    return this.$toString;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof Parcel) {
      Parcel that = (Parcel)o;
      // Compares all five fields, including the nested price and shipper through their own equals,
      // so two parcels with the same id but a different price are not equal.
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && this.price
        .equals(that.price) && this.shippingMethod
        .equals(that.shippingMethod) && this.shipper
        .equals(that.shipper));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in one field's hash, letting int overflow wrap
      // around. Starting from 1, the first multiply gives 1000003, so a class with a single field
      // ends with 1000003 XOR that field's hash.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.price.hashCode();
      h *= 1000003;
      h ^= this.shippingMethod.hashCode();
      h *= 1000003;
      h ^= this.shipper.hashCode();
      // The hash is stored before the flag is raised. With both fields volatile, a thread that
      // sees the flag as true also sees the stored hash, whereas the reverse order could let it
      // return the default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Common type of the three price shapes. The interface offers only __typename and a marshaller,
   * so callers need an instanceof check on AsPrice, AsPriceRange or AsParcelPrice to reach any
   * amount.
   */
  public static interface Price {
    @NotNull
    String __typename();
    
    ResponseFieldMarshaller marshaller();
    
    public static final class Mapper implements ResponseFieldMapper<Price> {
      /**
       * Two fragment descriptors that differ only in their type condition: index 0 applies when
       * the object's typename is Price, index 1 when it is PriceRange.
       */
      static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "Price" }) })), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "PriceRange" }) })) };
      
      /**
       * Sub-mappers are created once per Mapper and reused for every object it maps.
       */
      final Parcel.AsPrice.Mapper asPriceFieldMapper = new Parcel.AsPrice.Mapper();
      
      final Parcel.AsPriceRange.Mapper asPriceRangeFieldMapper = new Parcel.AsPriceRange.Mapper();
      
      final Parcel.AsParcelPrice.Mapper asParcelPriceFieldMapper = new Parcel.AsParcelPrice.Mapper();
      
      /**
       * Tries the shapes in a fixed order and returns the first one that reads. For a typename of
       * PriceRange, the Price condition yields null, the PriceRange condition yields an
       * AsPriceRange, and the fallback is never reached.
       */
      public Parcel.Price map(ResponseReader reader) {
        Parcel.AsPrice asPrice = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Parcel.AsPrice>() {
              public Parcel.AsPrice read(ResponseReader reader) {
                return Parcel.Price.Mapper.this.asPriceFieldMapper.map(reader);
              }
            });
        if (asPrice != null)
          return asPrice; 
        Parcel.AsPriceRange asPriceRange = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Parcel.AsPriceRange>() {
              public Parcel.AsPriceRange read(ResponseReader reader) {
                return Parcel.Price.Mapper.this.asPriceRangeFieldMapper.map(reader);
              }
            });
        if (asPriceRange != null)
          return asPriceRange; 
        // Any other typename falls through to AsParcelPrice, which reads only __typename, so a
        // price of an unlisted type still maps instead of failing.
        return this.asParcelPriceFieldMapper.map(reader);
      }
    }
  }
  
  /**
   * Fallback price shape that carries nothing but the typename, so its marshaller writes back a
   * single field.
   */
  public static class AsParcelPrice implements Price {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsParcelPrice(@NotNull String __typename) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.AsParcelPrice.$responseFields[0], Parcel.AsParcelPrice.this.__typename);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this
          
          .$toString = new StringBuilder().append("AsParcelPrice{").append("__typename=").append(this.__typename).append("}").toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsParcelPrice) {
        AsParcelPrice that = (AsParcelPrice)o;
        // Equality rests on the typename alone, so any two fallback prices of the same type are
        // equal.
        return this.__typename.equals(that.__typename);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Reads the typename from the same reader Price.Mapper was given, since the fallback has no
     * nested object of its own.
     */
    public static final class Mapper implements ResponseFieldMapper<AsParcelPrice> {
      public Parcel.AsParcelPrice map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.AsParcelPrice.$responseFields[0]);
        return new Parcel.AsParcelPrice(__typename);
      }
    }
  }
  
  /**
   * Price shape for a PriceRange. It holds the lower and upper bounds as separate MinPrice and
   * MaxPrice objects, read from the nested minPrice and maxPrice selections.
   */
  public static class AsPriceRange implements Price {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("minPrice", "minPrice", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("maxPrice", "maxPrice", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    final MinPrice minPrice;
    
    final MaxPrice maxPrice;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsPriceRange(@NotNull String __typename, @NotNull MinPrice minPrice, @NotNull MaxPrice maxPrice) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.minPrice = Utils.<MinPrice>checkNotNull(minPrice, "minPrice == null");
      this.maxPrice = Utils.<MaxPrice>checkNotNull(maxPrice, "maxPrice == null");
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @NotNull
    public MinPrice minPrice() {
      return this.minPrice;
    }
    
    @NotNull
    public MaxPrice maxPrice() {
      return this.maxPrice;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.AsPriceRange.$responseFields[0], Parcel.AsPriceRange.this.__typename);
            // The bounds are written as nested objects through their own marshallers, matching the
            // forObject descriptors at indices 1 and 2.
            writer.writeObject(Parcel.AsPriceRange.$responseFields[1], Parcel.AsPriceRange.this.minPrice.marshaller());
            writer.writeObject(Parcel.AsPriceRange.$responseFields[2], Parcel.AsPriceRange.this.maxPrice.marshaller());
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = new StringBuilder()
          .append("AsPriceRange{")
          .append("__typename=").append(this.__typename).append(", ")
          .append("minPrice=").append(this.minPrice).append(", ")
          .append("maxPrice=").append(this.maxPrice)
          .append("}")
          .toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsPriceRange) {
        AsPriceRange that = (AsPriceRange)o;
        return (this.__typename.equals(that.__typename) && this.minPrice
          .equals(that.minPrice) && this.maxPrice
          .equals(that.maxPrice));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.minPrice.hashCode();
        h *= 1000003;
        h ^= this.maxPrice.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AsPriceRange> {
      final Parcel.MinPrice.Mapper minPriceFieldMapper = new Parcel.MinPrice.Mapper();
      
      final Parcel.MaxPrice.Mapper maxPriceFieldMapper = new Parcel.MaxPrice.Mapper();
      
      /**
       * Reads the typename, then each bound through readObject, which hands the bound's nested
       * reader to the matching mapper. The constructor requires both bounds, so a missing bound
       * fails there.
       */
      public Parcel.AsPriceRange map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.AsPriceRange.$responseFields[0]);
        Parcel.MinPrice minPrice = reader.readObject(Parcel.AsPriceRange.$responseFields[1], new ResponseReader.ObjectReader<Parcel.MinPrice>() {
              public Parcel.MinPrice read(ResponseReader reader) {
                return Parcel.AsPriceRange.Mapper.this.minPriceFieldMapper.map(reader);
              }
            });
        Parcel.MaxPrice maxPrice = reader.readObject(Parcel.AsPriceRange.$responseFields[2], new ResponseReader.ObjectReader<Parcel.MaxPrice>() {
              public Parcel.MaxPrice read(ResponseReader reader) {
                return Parcel.AsPriceRange.Mapper.this.maxPriceFieldMapper.map(reader);
              }
            });
        return new Parcel.AsPriceRange(__typename, minPrice, maxPrice);
      }
    }
  }
  
  /**
   * Price shape for a single Price, with its amount held as a primitive int.
   */
  public static class AsPrice implements Price {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    final int amount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsPrice(@NotNull String __typename, int amount) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    public int amount() {
      return this.amount;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.AsPrice.$responseFields[0], Parcel.AsPrice.this.__typename);
            // amount is boxed for writeInt, the counterpart of the unboxing in Mapper.map.
            writer.writeInt(Parcel.AsPrice.$responseFields[1], Integer.valueOf(Parcel.AsPrice.this.amount));
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = new StringBuilder()
          .append("AsPrice{")
          .append("__typename=").append(this.__typename).append(", ")
          .append("amount=").append(this.amount)
          .append("}")
          .toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsPrice) {
        AsPrice that = (AsPrice)o;
        return (this.__typename.equals(that.__typename) && this.amount == that.amount);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // An int field is XORed in directly as its own hash; for an amount of 0 this step leaves h
        // unchanged.
        h ^= this.amount;
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AsPrice> {
      public Parcel.AsPrice map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.AsPrice.$responseFields[0]);
        // intValue() unboxes the reader's result, so a null amount fails here with a
        // NullPointerException rather than in the constructor.
        int amount = reader.readInt(Parcel.AsPrice.$responseFields[1]).intValue();
        return new Parcel.AsPrice(__typename, amount);
      }
    }
  }
  
  /**
   * Wrapper for the shipper selection. It keeps the object's own typename and, in Fragments, the
   * fields read through the named shipper fragment.
   */
  public static class Shipper {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    /**
     * Holds the fragment data; both marshalling and equality pass through it.
     */
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Shipper(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.<Fragments>checkNotNull(fragments, "fragments == null");
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.Shipper.$responseFields[0], Parcel.Shipper.this.__typename);
            // The fragment's fields are written into the same writer rather than as a nested
            // object. They therefore sit beside __typename in one output object, mirroring how
            // they were read.
            Parcel.Shipper.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = new StringBuilder()
          .append("Shipper{")
          .append("__typename=").append(this.__typename).append(", ")
          .append("fragments=").append(this.fragments)
          .append("}")
          .toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Shipper) {
        Shipper that = (Shipper)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Shipper> {
      final Parcel.Shipper.Fragments.Mapper fragmentsFieldMapper = new Parcel.Shipper.Fragments.Mapper();
      
      public Parcel.Shipper map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.Shipper.$responseFields[0]);
        // The same reader is passed on rather than a nested one, because the fragment's fields
        // belong to this shipper object.
        Parcel.Shipper.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new Parcel.Shipper(__typename, fragments);
      }
    }
    
    /**
     * Groups the fragments spread into the shipper selection, here only one. It is typed with the
     * fully qualified ca.torratec.app.fragment.Shipper name to tell it apart from the enclosing
     * Parcel.Shipper.
     */
    public static class Fragments {
      final ca.torratec.app.fragment.Shipper shipper;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull ca.torratec.app.fragment.Shipper shipper) {
        this.shipper = Utils.<ca.torratec.app.fragment.Shipper>checkNotNull(shipper, "shipper == null");
      }
      
      @NotNull
      public ca.torratec.app.fragment.Shipper shipper() {
        return this.shipper;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              // writeFragment merges the fragment's fields into the current object instead of
              // nesting them under a key.
              writer.writeFragment(Parcel.Shipper.Fragments.this.shipper.marshaller());
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = new StringBuilder()
            .append("Fragments{")
            .append("shipper=").append(this.shipper)
            .append("}")
            .toString(); 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.shipper.equals(that.shipper);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 XOR the shipper fragment's hash.
          h ^= this.shipper.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no type condition, so the shipper fragment is read for every
         * object.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        
        final ca.torratec.app.fragment.Shipper.Mapper shipperFieldMapper = new ca.torratec.app.fragment.Shipper.Mapper();
        
        /**
         * Delegates to the separate shipper fragment's mapper. The result goes straight into the
         * constructor, which rejects null.
         */
        public Parcel.Shipper.Fragments map(ResponseReader reader) {
          ca.torratec.app.fragment.Shipper shipper = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ca.torratec.app.fragment.Shipper>() {
                public ca.torratec.app.fragment.Shipper read(ResponseReader reader) {
                  return Parcel.Shipper.Fragments.Mapper.this.shipperFieldMapper.map(reader);
                }
              });
          return new Parcel.Shipper.Fragments(shipper);
        }
      }
    }
  }
  
  /**
   * Entry point for reading a Parcel. Fields are read in the order of Parcel.$responseFields, and
   * nested objects are handed to the sub-mappers held in this instance.
   */
  public static final class Mapper implements ResponseFieldMapper<Parcel> {
    final Parcel.Price.Mapper priceFieldMapper = new Parcel.Price.Mapper();
    
    final Parcel.Shipper.Mapper shipperFieldMapper = new Parcel.Shipper.Mapper();
    
    public Parcel map(ResponseReader reader) {
      String __typename = reader.readString(Parcel.$responseFields[0]);
      // The ID custom type is read through readCustomType and cast to String, the type the id
      // field holds.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)Parcel.$responseFields[1]);
      Parcel.Price price = reader.readObject(Parcel.$responseFields[2], new ResponseReader.ObjectReader<Parcel.Price>() {
            public Parcel.Price read(ResponseReader reader) {
              return Parcel.Mapper.this.priceFieldMapper.map(reader);
            }
          });
      String shippingMethodStr = reader.readString(Parcel.$responseFields[3]);
      // A missing string gives a null enum, which the Parcel constructor then rejects. A present
      // string is converted by ShippingMethod.safeValueOf.
      ShippingMethod shippingMethod = (shippingMethodStr != null) ? ShippingMethod.safeValueOf(shippingMethodStr) : null;
      Parcel.Shipper shipper = reader.readObject(Parcel.$responseFields[4], new ResponseReader.ObjectReader<Parcel.Shipper>() {
            public Parcel.Shipper read(ResponseReader reader) {
              return Parcel.Mapper.this.shipperFieldMapper.map(reader);
            }
          });
      // Construction is the last step, so all required fields are checked for null together here.
      return new Parcel(__typename, id, price, shippingMethod, shipper);
    }
  }
  
  /**
   * Upper bound of a PriceRange. It has the same fields as AsPrice but does not implement Price,
   * and equals checks the class, so a MaxPrice never equals an AsPrice or a MinPrice with the same
   * amount.
   */
  public static class MaxPrice {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    final int amount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public MaxPrice(@NotNull String __typename, int amount) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    public int amount() {
      return this.amount;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.MaxPrice.$responseFields[0], Parcel.MaxPrice.this.__typename);
            writer.writeInt(Parcel.MaxPrice.$responseFields[1], Integer.valueOf(Parcel.MaxPrice.this.amount));
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = new StringBuilder()
          .append("MaxPrice{")
          .append("__typename=").append(this.__typename).append(", ")
          .append("amount=").append(this.amount)
          .append("}")
          .toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof MaxPrice) {
        MaxPrice that = (MaxPrice)o;
        return (this.__typename.equals(that.__typename) && this.amount == that.amount);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.amount;
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<MaxPrice> {
      public Parcel.MaxPrice map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.MaxPrice.$responseFields[0]);
        // Same unboxing as in AsPrice: a null amount fails on intValue().
        int amount = reader.readInt(Parcel.MaxPrice.$responseFields[1]).intValue();
        return new Parcel.MaxPrice(__typename, amount);
      }
    }
  }
  
  /**
   * Lower bound of a PriceRange. It is shaped like MaxPrice and read from the minPrice selection.
   */
  public static class MinPrice {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    final int amount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public MinPrice(@NotNull String __typename, int amount) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    public int amount() {
      return this.amount;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(Parcel.MinPrice.$responseFields[0], Parcel.MinPrice.this.__typename);
            writer.writeInt(Parcel.MinPrice.$responseFields[1], Integer.valueOf(Parcel.MinPrice.this.amount));
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = new StringBuilder()
          .append("MinPrice{")
          .append("__typename=").append(this.__typename).append(", ")
          .append("amount=").append(this.amount)
          .append("}")
          .toString(); 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof MinPrice) {
        MinPrice that = (MinPrice)o;
        return (this.__typename.equals(that.__typename) && this.amount == that.amount);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.amount;
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<MinPrice> {
      public Parcel.MinPrice map(ResponseReader reader) {
        String __typename = reader.readString(Parcel.MinPrice.$responseFields[0]);
        int amount = reader.readInt(Parcel.MinPrice.$responseFields[1]).intValue();
        return new Parcel.MinPrice(__typename, amount);
      }
    }
  }
}
