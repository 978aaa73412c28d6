/*
 * Holds a read-only, typed copy of a shopping cart that a GraphQL query returns, and converts it
 * in both directions through the Apollo reader and writer interfaces. Reading starts at
 * Cart.Mapper. It walks each level's $responseFields in order and passes every nested object or
 * list element to the Mapper of the matching nested class, so groups, items, parcels,
 * destinations, payment methods and prices are all built before their parent's constructor runs.
 * Writing goes the other way: each marshaller() writes its own fields in the same index order and
 * calls its children's marshallers. The items, shipmentDestination and priceBreakdown fields can
 * hold several types; they are read by testing type conditions, and a matching type that keeps
 * only __typename catches anything else. The value classes reject null for every field the query
 * requires, and they cache toString and hashCode after the first call.
 */
package com.fenneto.app.fragment;

import static com.apollographql.apollo.api.ResponseField.Condition.typeCondition;

import android.net.Uri;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.BidGroupState;
import com.fenneto.app.type.BuyerPickupRange;
import com.fenneto.app.type.CustomType;
import com.fenneto.app.type.DeliveryType;
import com.fenneto.app.type.PaymentMethodType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The root of the tree, made of the cart's id, its seller groups, the payment methods it offers
 * and its price summary. Instances come from Cart.Mapper when a response is read, or from the
 * public constructor. All five fields are required and final, so a Cart cannot change after it is
 * built. The Apollo runtime reaches it through the GraphqlFragment interface, whose marshaller()
 * writes it back out.
 */
public class Cart implements GraphqlFragment {
  /**
   * The query text this class mirrors. Aliases, arguments and nesting here must match the
   * ResponseField arrays below. For example, bids(last: 1) corresponds to the argument map with
   * last set to 1, and bundleBidState: state corresponds to a field stored under key
   * bundleBidState but taken from schema field state. If only one side changes, the mappers look
   * up keys the response does not carry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cart on ShoppingCart {\n  __typename\n  id\n  groups {\n    __typename\n    id\n    deliveryType\n    buyerPickup {\n      __typename\n      distance {\n        __typename\n        amount\n      }\n      range\n      locationLabel\n    }\n    seller {\n      __typename\n      id\n      displayName\n      profileImage {\n        __typename\n        url\n      }\n    }\n    items {\n      __typename\n      ... on Product {\n        ...details\n      }\n      ... on ProductBidGroup {\n        id\n        product {\n          __typename\n          ...details\n        }\n        bids(last: 1) {\n          __typename\n          id\n          price {\n            __typename\n            amount\n          }\n        }\n      }\n      ... on BundleBidGroup {\n        id\n        bundleBidState: state\n        image {\n          __typename\n          url\n        }\n        products {\n          __typename\n          ...details\n        }\n        bids(last: 1) {\n          __typename\n          id\n          price {\n            __typename\n            amount\n          }\n        }\n      }\n    }\n    parcel {\n      __typename\n      ...parcel\n    }\n    availableParcels {\n      __typename\n      ...parcel\n    }\n    shipmentDestination {\n      __typename\n      ... on UserAddress {\n        id\n        address(compact: true)\n        name\n        isDefault\n      }\n      ... on ShipmentServicePoint {\n        userFullName\n        servicePoint {\n          __typename\n          name\n          externalId\n          address(compact: true)\n        }\n      }\n    }\n  }\n  paymentMethods {\n    __typename\n    id\n    label\n    icon(variant: DEFAULT) {\n      __typename\n      url\n    }\n    type\n  }\n  prices {\n    __typename\n    priceBreakdown {\n      __typename\n      title\n      price {\n        __typename\n        amount\n      }\n      ... on DescriptionCartPriceBreakdownItem {\n        description\n      }\n    }\n    subtotal {\n      __typename\n      amount\n    }\n    total {\n      __typename\n      amount\n    }\n  }\n}";

  /**
   * The methods below address these entries by position, indices 0 to 4, in both marshaller() and
   * Mapper.map. Inserting or reordering an entry shifts every later read and write onto the wrong
   * field. All five are declared non-optional (the fourth argument is false), which matches the
   * constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forList("groups", "groups", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("paymentMethods", "paymentMethods", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("prices", "prices", null, false, Collections.<Condition>emptyList())
  };

  final String __typename;

  final String id;

  final List<Group> groups;

  final List<PaymentMethod> paymentMethods;

  final Prices prices;

  /**
   * Built lazily by toString(). It is transient, so Java serialization skips it, and volatile, so
   * a string written by one thread is seen whole by others. Two threads that race on the first
   * call may both build it; the result is identical, so this only costs work.
   */
  private transient volatile String $toString;

  /**
   * Holds a real value only once $hashCodeMemoized is true. hashCode() writes this field before
   * setting the flag, and both are volatile, so a thread that sees the flag set also sees the
   * finished value, never a partly computed one.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument goes through Utils.checkNotNull, which throws with the message given when the
   * value is null. A response missing any cart-level field therefore fails here, not later in the
   * UI. The lists are kept as the references passed in, so a caller that changes its list
   * afterwards changes this cart's view too.
   */
  public Cart(String __typename, String id, List<Group> groups,
      List<PaymentMethod> paymentMethods, Prices prices) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.groups = Utils.checkNotNull(groups, "groups == null");
    this.paymentMethods = Utils.checkNotNull(paymentMethods, "paymentMethods == null");
    this.prices = Utils.checkNotNull(prices, "prices == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public List<Group> groups() {
    return this.groups;
  }

  public List<PaymentMethod> paymentMethods() {
    return this.paymentMethods;
  }

  public Prices prices() {
    return this.prices;
  }

  /**
   * Returns a new marshaller that captures this cart; nothing is written until the caller invokes
   * marshal with a writer. Fields go out in $responseFields order: the string directly, id through
   * the ID custom type, each list element through its own marshaller, and prices as a nested
   * object.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], Cart.this.__typename);
        // The cast is valid because index 1 was built with forCustomType. The writer reads the
        // field's custom type, here ID, to choose the adapter that serialises the id string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Cart.this.id);
        writer.writeList($responseFields[2], Cart.this.groups, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // writeList passes back the raw list it was given, which is this cart's groups list,
            // so the unchecked cast to List<Group> holds. Each group then writes itself as one
            // object element.
            for (Group item : (List<Group>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[3], Cart.this.paymentMethods, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (PaymentMethod item : (List<PaymentMethod>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // No null check is needed here because the constructor already refused a null prices.
        // Group, by contrast, has to test its optional objects before calling marshaller().
        writer.writeObject($responseFields[4], Cart.this.prices.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused afterwards. Nested objects add their own cached strings, so the first
    // call on a cart walks the whole tree, and later calls return the stored result without
    // touching the children.
    if ($toString == null) {
      $toString = "Cart{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "groups=" + groups + ", "
        + "paymentMethods=" + paymentMethods + ", "
        + "prices=" + prices
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // The reference check is only a shortcut. The main path compares every field by value, and
    // lists are compared element by element through List.equals. Two carts mapped from the same
    // response are therefore equal even though they are separate objects, while a single differing
    // field makes them unequal.
    if (o == this) {
      return true;
    }
    if (o instanceof Cart) {
      Cart that = (Cart) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.groups.equals(that.groups)
       && this.paymentMethods.equals(that.paymentMethods)
       && this.prices.equals(that.prices);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by the prime 1000003 and then XOR-ing in that field's
    // hash, in the same field order that equals uses, so equal carts always hash alike. int
    // multiplication wraps modulo 2^32 without error; for instance, 1000003 × 1000003 yields
    // -721379959 instead of 1000006000009.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= groups.hashCode();
      h *= 1000003;
      h ^= paymentMethods.hashCode();
      h *= 1000003;
      h ^= prices.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One group of cart entries that share a seller and delivery settings, plus the parcel choices
   * for that group and where it is sent. buyerPickup, parcel and shipmentDestination may be null;
   * every other field is required.
   */
  public static class Group {
    /**
     * Indices 3, 6 and 8 are declared optional (true), and they are exactly the fields the
     * constructor leaves unchecked. deliveryType is declared as a string field because the enum
     * travels as its raw text and is converted only in the mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("deliveryType", "deliveryType", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("buyerPickup", "buyerPickup", null, true, Collections.<Condition>emptyList()),
        ResponseField.forObject("seller", "seller", null, false, Collections.<Condition>emptyList()),
        ResponseField.forList("items", "items", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("parcel", "parcel", null, true, Collections.<Condition>emptyList()),
        ResponseField.forList("availableParcels", "availableParcels", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("shipmentDestination", "shipmentDestination", null, true, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final DeliveryType deliveryType;

    final BuyerPickup buyerPickup;

    final Seller seller;

    final List<Item> items;

    final Parcel parcel;

    final List<AvailableParcel> availableParcels;

    final ShipmentDestination shipmentDestination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six of the nine arguments are checked for null. buyerPickup, parcel and shipmentDestination
     * are stored as given, so callers of their getters must handle null.
     */
    public Group(String __typename, String id, DeliveryType deliveryType,
        BuyerPickup buyerPickup, Seller seller, List<Item> items,
        Parcel parcel, List<AvailableParcel> availableParcels,
        ShipmentDestination shipmentDestination) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.deliveryType = Utils.checkNotNull(deliveryType, "deliveryType == null");
      this.buyerPickup = buyerPickup;
      this.seller = Utils.checkNotNull(seller, "seller == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.parcel = parcel;
      this.availableParcels = Utils.checkNotNull(availableParcels, "availableParcels == null");
      this.shipmentDestination = shipmentDestination;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public DeliveryType deliveryType() {
      return this.deliveryType;
    }

    public BuyerPickup buyerPickup() {
      return this.buyerPickup;
    }

    public Seller seller() {
      return this.seller;
    }

    public List<Item> items() {
      return this.items;
    }

    public Parcel parcel() {
      return this.parcel;
    }

    public List<AvailableParcel> availableParcels() {
      return this.availableParcels;
    }

    public ShipmentDestination shipmentDestination() {
      return this.shipmentDestination;
    }

    /**
     * The enum deliveryType is written as rawValue(), which is the reverse of
     * DeliveryType.safeValueOf in Mapper.map. For each optional object a null marshaller is passed
     * when the object is absent, because calling marshaller() on a null field would throw.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Group.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Group.this.id);
          writer.writeString($responseFields[2], Group.this.deliveryType.rawValue());
          // A group without buyer pickup writes null for index 3, which Mapper.map reads back as a
          // null buyerPickup. Such a group still round-trips to an equal object.
          writer.writeObject($responseFields[3], Group.this.buyerPickup != null ? Group.this.buyerPickup.marshaller() : null);
          writer.writeObject($responseFields[4], Group.this.seller.marshaller());
          writer.writeList($responseFields[5], Group.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], Group.this.parcel != null ? Group.this.parcel.marshaller() : null);
          writer.writeList($responseFields[7], Group.this.availableParcels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AvailableParcel item : (List<AvailableParcel>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[8], Group.this.shipmentDestination != null ? Group.this.shipmentDestination.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string includes every nested object, and optional ones appear as null when absent. A
      // group holding many items or parcels can therefore produce a long string.
      if ($toString == null) {
        $toString = "Group{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "deliveryType=" + deliveryType + ", "
          + "buyerPickup=" + buyerPickup + ", "
          + "seller=" + seller + ", "
          + "items=" + items + ", "
          + "parcel=" + parcel + ", "
          + "availableParcels=" + availableParcels + ", "
          + "shipmentDestination=" + shipmentDestination
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Group) {
        Group that = (Group) o;
        // Optional fields are compared in a null-safe way. Two groups that both lack a parcel are
        // equal on that field, but a null parcel against a present one is not. Required fields
        // call equals directly, because the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.deliveryType.equals(that.deliveryType)
         && (this.buyerPickup == null ? that.buyerPickup == null : this.buyerPickup.equals(that.buyerPickup))
         && this.seller.equals(that.seller)
         && this.items.equals(that.items)
         && (this.parcel == null ? that.parcel == null : this.parcel.equals(that.parcel))
         && this.availableParcels.equals(that.availableParcels)
         && (this.shipmentDestination == null ? that.shipmentDestination == null : this.shipmentDestination.equals(that.shipmentDestination));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= deliveryType.hashCode();
        h *= 1000003;
        // An absent optional object adds 0, which is consistent with equals treating two nulls as
        // equal. For example, a group without buyerPickup XORs in 0, so h keeps the value left by
        // the multiplication just before.
        h ^= (buyerPickup == null) ? 0 : buyerPickup.hashCode();
        h *= 1000003;
        h ^= seller.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= (parcel == null) ? 0 : parcel.hashCode();
        h *= 1000003;
        h ^= availableParcels.hashCode();
        h *= 1000003;
        h ^= (shipmentDestination == null) ? 0 : shipmentDestination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested type and reuses it for every group read through this instance.
     * This works because each map call builds its result only from the reader it is given and
     * stores nothing between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Group> {
      final BuyerPickup.Mapper buyerPickupFieldMapper = new BuyerPickup.Mapper();

      final Seller.Mapper sellerFieldMapper = new Seller.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      final Parcel.Mapper parcelFieldMapper = new Parcel.Mapper();

      final AvailableParcel.Mapper availableParcelFieldMapper = new AvailableParcel.Mapper();

      final ShipmentDestination.Mapper shipmentDestinationFieldMapper = new ShipmentDestination.Mapper();

      @Override
      public Group map(ResponseReader reader) {
        // Reads the fields in their declaration order, each by its own ResponseField. If the
        // reader yields null for an optional object, the group simply keeps null. If it yields
        // null for a required one, the constructor at the end throws.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String deliveryType = reader.readString($responseFields[2]);
        final BuyerPickup buyerPickup = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<BuyerPickup>() {
          @Override
          public BuyerPickup read(ResponseReader reader) {
            return Group.Mapper.this.buyerPickupFieldMapper.map(reader);
          }
        });
        final Seller seller = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Seller>() {
          @Override
          public Seller read(ResponseReader reader) {
            return Group.Mapper.this.sellerFieldMapper.map(reader);
          }
        });
        // The list reader is called once per element, and each element is read as its own object
        // through the item mapper. Items, parcels and groups are therefore nested objects, not
        // flattened fields.
        final List<Item> items = reader.readList($responseFields[5], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return Group.Mapper.this.itemFieldMapper.map(reader);
              }
            });
          }
        });
        final Parcel parcel = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Parcel>() {
          @Override
          public Parcel read(ResponseReader reader) {
            return Group.Mapper.this.parcelFieldMapper.map(reader);
          }
        });
        final List<AvailableParcel> availableParcels = reader.readList($responseFields[7], new ResponseReader.ListReader<AvailableParcel>() {
          @Override
          public AvailableParcel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableParcel>() {
              @Override
              public AvailableParcel read(ResponseReader reader) {
                return Group.Mapper.this.availableParcelFieldMapper.map(reader);
              }
            });
          }
        });
        final ShipmentDestination shipmentDestination = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<ShipmentDestination>() {
          @Override
          public ShipmentDestination read(ResponseReader reader) {
            return Group.Mapper.this.shipmentDestinationFieldMapper.map(reader);
          }
        });
        // deliveryType arrives as raw text and becomes an enum only when present. A null value is
        // passed through as null, which the constructor's check then rejects, so no Group is built
        // without a delivery type.
        return new Group(__typename, id, deliveryType != null ? DeliveryType.safeValueOf(deliveryType) : null, buyerPickup, seller, items, parcel, availableParcels, shipmentDestination);
      }
    }
  }

  /**
   * Buyer pickup details for a group: a distance object, a range enum and a location label. The
   * group may lack pickup altogether, but when pickup is present all four fields are required.
   */
  public static class BuyerPickup {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("distance", "distance", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("range", "range", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("locationLabel", "locationLabel", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final Distance distance;

    final BuyerPickupRange range;

    final String locationLabel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the group that holds it, a pickup has no optional parts. Every argument is checked,
     * including the range enum already converted by the mapper.
     */
    public BuyerPickup(String __typename, Distance distance,
        BuyerPickupRange range, String locationLabel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.distance = Utils.checkNotNull(distance, "distance == null");
      this.range = Utils.checkNotNull(range, "range == null");
      this.locationLabel = Utils.checkNotNull(locationLabel, "locationLabel == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Distance distance() {
      return this.distance;
    }

    public BuyerPickupRange range() {
      return this.range;
    }

    public String locationLabel() {
      return this.locationLabel;
    }

    /**
     * range is written through rawValue(), the same text form that BuyerPickupRange.safeValueOf
     * turns back into the enum in Mapper.map, so a write followed by a read gives an equal pickup.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BuyerPickup.this.__typename);
          writer.writeObject($responseFields[1], BuyerPickup.this.distance.marshaller());
          writer.writeString($responseFields[2], BuyerPickup.this.range.rawValue());
          writer.writeString($responseFields[3], BuyerPickup.this.locationLabel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BuyerPickup{"
          + "__typename=" + __typename + ", "
          + "distance=" + distance + ", "
          + "range=" + range + ", "
          + "locationLabel=" + locationLabel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BuyerPickup) {
        BuyerPickup that = (BuyerPickup) o;
        return this.__typename.equals(that.__typename)
         && this.distance.equals(that.distance)
         && this.range.equals(that.range)
         && this.locationLabel.equals(that.locationLabel);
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
        h ^= distance.hashCode();
        h *= 1000003;
        h ^= range.hashCode();
        h *= 1000003;
        h ^= locationLabel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BuyerPickup> {
      final Distance.Mapper distanceFieldMapper = new Distance.Mapper();

      @Override
      public BuyerPickup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Distance distance = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Distance>() {
          @Override
          public Distance read(ResponseReader reader) {
            return BuyerPickup.Mapper.this.distanceFieldMapper.map(reader);
          }
        });
        final String range = reader.readString($responseFields[2]);
        final String locationLabel = reader.readString($responseFields[3]);
        // The enum conversion runs only for non-null text. A missing range stays null and makes
        // the constructor throw, so a pickup without a range is never built.
        return new BuyerPickup(__typename, distance, range != null ? BuyerPickupRange.safeValueOf(range) : null, locationLabel);
      }
    }
  }

  /**
   * A distance value whose amount is a double, unlike the int money amounts elsewhere in this
   * file. That is why its equality and hashing use the value's bit pattern rather than ==.
   */
  public static class Distance {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * amount is a primitive double and is stored without any check, so negative, infinite or NaN
     * values are kept as received. Only __typename can fail the constructor.
     */
    public Distance(String __typename, double amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Distance.this.__typename);
          writer.writeDouble($responseFields[1], Distance.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Distance{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Distance) {
        Distance that = (Distance) o;
        // doubleToLongBits makes NaN equal to NaN and makes 0.0 unequal to -0.0, the same rules as
        // Double.equals. This keeps equals consistent with the Double-based hashCode below, which
        // == alone would not.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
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
        // Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern. For
        // example, 2.0 has bits 0x4000000000000000, and folding them gives 0x40000000, which is
        // 1073741824, before the XOR into h.
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Distance> {
      @Override
      public Distance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble returns a primitive. The mapper therefore passes whatever number the reader
        // yields straight to the constructor, which has nothing to check for amount.
        final double amount = reader.readDouble($responseFields[1]);
        return new Distance(__typename, amount);
      }
    }
  }

  /**
   * The seller of a group: its id, display name and a required profile image. All four fields must
   * be present, so a response missing the image fails the whole group.
   */
  public static class Seller {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("displayName", "displayName", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("profileImage", "profileImage", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String displayName;

    final ProfileImage profileImage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Seller(String __typename, String id, String displayName,
        ProfileImage profileImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      this.profileImage = Utils.checkNotNull(profileImage, "profileImage == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String displayName() {
      return this.displayName;
    }

    public ProfileImage profileImage() {
      return this.profileImage;
    }

    /**
     * Writes id through the ID custom type and the profile image as a nested object. The order
     * matches $responseFields, so index 3 is the image and not displayName.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Seller.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Seller.this.id);
          writer.writeString($responseFields[2], Seller.this.displayName);
          writer.writeObject($responseFields[3], Seller.this.profileImage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seller{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "displayName=" + displayName + ", "
          + "profileImage=" + profileImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seller) {
        Seller that = (Seller) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.displayName.equals(that.displayName)
         && this.profileImage.equals(that.profileImage);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= displayName.hashCode();
        h *= 1000003;
        h ^= profileImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Seller> {
      final ProfileImage.Mapper profileImageFieldMapper = new ProfileImage.Mapper();

      @Override
      public Seller map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        final ProfileImage profileImage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfileImage>() {
          @Override
          public ProfileImage read(ResponseReader reader) {
            return Seller.Mapper.this.profileImageFieldMapper.map(reader);
          }
        });
        return new Seller(__typename, id, displayName, profileImage);
      }
    }
  }

  /**
   * A profile picture reference. url is the URL custom scalar, held as android.net.Uri; the
   * reader's adapter for CustomType.URL turns the response text into a Uri.
   */
  public static class ProfileImage {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<Condition>emptyList())
    };

    final String __typename;

    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required. A null Uri from the adapter fails here and does not reach later
     * callers of url().
     */
    public ProfileImage(String __typename, Uri url) {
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
          writer.writeString($responseFields[0], ProfileImage.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ProfileImage.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfileImage{"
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
      if (o instanceof ProfileImage) {
        ProfileImage that = (ProfileImage) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        // Uri.hashCode feeds the hash directly, so two ProfileImage objects compare and hash alike
        // when their Uri values are equal under Uri.equals.
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileImage> {
      @Override
      public ProfileImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to Uri relies on the adapter registered for CustomType.URL returning a Uri. A
        // different adapter registration would fail here with ClassCastException.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new ProfileImage(__typename, url);
      }
    }
  }

  /**
   * The common view of one entry in a group's items list. An entry is a product, a product bid
   * group, a bundle bid group, or a bare entry for any other type name. Callers distinguish them
   * with instanceof or __typename(), and only the marshaller is shared.
   */
  public interface Item {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * All three entries use the same __typename key and differ only in their type condition.
       * readFragment compares the condition with the object's __typename and returns null when it
       * does not match, and that null is what moves map on to the next test.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"Product"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"ProductBidGroup"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"BundleBidGroup"})))
      };

      final AsProduct.Mapper asProductFieldMapper = new AsProduct.Mapper();

      final AsProductBidGroup.Mapper asProductBidGroupFieldMapper = new AsProductBidGroup.Mapper();

      final AsBundleBidGroup.Mapper asBundleBidGroupFieldMapper = new AsBundleBidGroup.Mapper();

      /**
       * The fallback mapper, reached only when none of the three type conditions matched the
       * item's __typename.
       */
      final AsShoppingCartItem.Mapper asShoppingCartItemFieldMapper = new AsShoppingCartItem.Mapper();

      // Tries each type condition in turn; unmatched types fall back to the plain cart item.
      @Override
      public Item map(ResponseReader reader) {
        // For example, an item whose __typename is ProductBidGroup returns null here, matches the
        // second condition and comes back as AsProductBidGroup. Each condition names one type, so
        // at most one of the three tests succeeds, and the order only decides how many are tried.
        final AsProduct asProduct = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsProduct>() {
          @Override
          public AsProduct read(ResponseReader reader) {
            return Mapper.this.asProductFieldMapper.map(reader);
          }
        });
        if (asProduct != null) {
          return asProduct;
        }
        final AsProductBidGroup asProductBidGroup = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsProductBidGroup>() {
          @Override
          public AsProductBidGroup read(ResponseReader reader) {
            return Mapper.this.asProductBidGroupFieldMapper.map(reader);
          }
        });
        if (asProductBidGroup != null) {
          return asProductBidGroup;
        }
        final AsBundleBidGroup asBundleBidGroup = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsBundleBidGroup>() {
          @Override
          public AsBundleBidGroup read(ResponseReader reader) {
            return Mapper.this.asBundleBidGroupFieldMapper.map(reader);
          }
        });
        if (asBundleBidGroup != null) {
          return asBundleBidGroup;
        }
        // The fallback reads only __typename, so an item of an unfamiliar type still takes its
        // place in the list instead of failing the whole group.
        return asShoppingCartItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * A plain product entry. All of its product fields come from the shared details fragment, held
   * in fragments, and not as fields of its own; callers reach them through fragments().details().
   */
  public static class AsProduct implements Item {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final AsProduct.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragments holder are required. A holder whose details fragment
     * could not be read never gets here, because the Fragments constructor throws first.
     */
    public AsProduct(String __typename, AsProduct.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public AsProduct.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write into the same writer, not into a nested
     * object. The details fields therefore land beside __typename in one flat object, as the
     * ...details spread in the query requires.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsProduct.this.__typename);
          AsProduct.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsProduct{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsProduct) {
        AsProduct that = (AsProduct) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsProduct> {
      final AsProduct.Fragments.Mapper fragmentsFieldMapper = new AsProduct.Fragments.Mapper();

      @Override
      public AsProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper gets the same reader, not a child reader, because a spread
        // fragment's fields sit in the same response object as __typename.
        final AsProduct.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsProduct(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads applied at this position. The only spread is the details
     * fragment, and it is required, so a product without details cannot be built.
     */
    public static class Fragments {
      final Details details;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Details details) {
        this.details = Utils.checkNotNull(details, "details == null");
      }

      public Details details() {
        return this.details;
      }

      /**
       * writeFragment hands the details marshaller the current writer, so the fragment's fields
       * merge into the enclosing object instead of forming a nested one.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.details.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "details=" + details
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= details.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment field with no type condition. readFragment therefore applies the details
         * mapper to every object that reaches this point, whatever its type name.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final Details.Mapper detailsFieldMapper = new Details.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the details fragment yields null, the Fragments constructor throws, and the
          // AsProduct entry being built fails with it.
          final Details details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
            @Override
            public Details read(ResponseReader reader) {
              return detailsFieldMapper.map(reader);
            }
          });
          return new Fragments(details);
        }
      }
    }
  }

  /**
   * An entry for bidding on one product. It holds the product itself and at most the latest bid,
   * because the query asks for bids(last: 1).
   */
  public static class AsProductBidGroup implements Item {
    /**
     * The bids entry carries the argument map with last set to 1, matching bids(last: 1) in the
     * query text. Changing the argument here without changing the query, or the reverse, makes the
     * two disagree about which field is being read.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forObject("product", "product", null, false, Collections.<Condition>emptyList()),
        ResponseField.forList("bids", "bids", new UnmodifiableMapBuilder<String, Object>(1)
          .put("last", 1)
        .build(), false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Product product;

    final List<Bid> bids;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * bids is checked only for null. An empty list passes, so a bid group with no bids yet is
     * valid, and callers should test bids().isEmpty() before reading the first element.
     */
    public AsProductBidGroup(String __typename, String id,
        Product product, List<Bid> bids) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.product = Utils.checkNotNull(product, "product == null");
      this.bids = Utils.checkNotNull(bids, "bids == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Product product() {
      return this.product;
    }

    public List<Bid> bids() {
      return this.bids;
    }

    /**
     * The product is written as a nested object, and its own marshaller flattens the details
     * fragment inside it. Bids are written element by element, each through its own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsProductBidGroup.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsProductBidGroup.this.id);
          writer.writeObject($responseFields[2], AsProductBidGroup.this.product.marshaller());
          writer.writeList($responseFields[3], AsProductBidGroup.this.bids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Bid item : (List<Bid>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsProductBidGroup{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "product=" + product + ", "
          + "bids=" + bids
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsProductBidGroup) {
        AsProductBidGroup that = (AsProductBidGroup) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.product.equals(that.product)
         && this.bids.equals(that.bids);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= product.hashCode();
        h *= 1000003;
        h ^= bids.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsProductBidGroup> {
      final Product.Mapper productFieldMapper = new Product.Mapper();

      final Bid.Mapper bidFieldMapper = new Bid.Mapper();

      @Override
      public AsProductBidGroup map(ResponseReader reader) {
        // The product is read with the Product mapper, not the AsProduct one, because inside a bid
        // group it is a plain nested object that does not take part in the Item type test.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Product product = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        // Each element of the bids list is read as its own object through the shared bid mapper.
        // Under the last: 1 argument the list has at most one element.
        final List<Bid> bids = reader.readList($responseFields[3], new ResponseReader.ListReader<Bid>() {
          @Override
          public Bid read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bid>() {
              @Override
              public Bid read(ResponseReader reader) {
                return bidFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsProductBidGroup(__typename, id, product, bids);
      }
    }
  }

  /**
   * The product nested inside a product bid group. It is laid out like AsProduct, as __typename
   * plus the details fragment, but it does not implement Item because it is never an entry of the
   * items list itself.
   */
  public static class Product {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final Product.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Product(String __typename, Product.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Product.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then merges the details fragment into the same object, the same
     * flattening AsProduct uses, so the product's details sit beside its type name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Product.this.__typename);
          Product.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Product.Fragments.Mapper fragmentsFieldMapper = new Product.Fragments.Mapper();

      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper reads from this product's reader, so the details fields are taken
        // from the product object and not from the bid group around it.
        final Product.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Product(__typename, fragments);
      }
    }

    public static class Fragments {
      final Details details;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Details details) {
        this.details = Utils.checkNotNull(details, "details == null");
      }

      public Details details() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.details.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "details=" + details
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= details.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the details spread of the nested product. The field has no type condition, so it
       * always applies, and a null result makes the Fragments constructor throw.
       */
      public static final class Mapper implements ResponseFieldMapper<Product.Fragments> {
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final Details.Mapper detailsFieldMapper = new Details.Mapper();

        @Override
        public Product.Fragments map(ResponseReader reader) {
          final Details details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
            @Override
            public Details read(ResponseReader reader) {
              return detailsFieldMapper.map(reader);
            }
          });
          return new Product.Fragments(details);
        }
      }
    }
  }

  /**
   * One bid of a product bid group: an id and a required price object with an int amount.
   */
  public static class Bid {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Price price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required. A bid whose price is missing fails here, and the product
     * bid group holding it fails too.
     */
    public Bid(String __typename, String id, Price price) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.price = Utils.checkNotNull(price, "price == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Price price() {
      return this.price;
    }

    /**
     * id is written through the ID custom type and price as a nested object, in $responseFields
     * order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Bid.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Bid.this.id);
          writer.writeObject($responseFields[2], Bid.this.price.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bid{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bid) {
        Bid that = (Bid) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.price.equals(that.price);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bid> {
      final Price.Mapper priceFieldMapper = new Price.Mapper();

      @Override
      public Bid map(ResponseReader reader) {
        // The price is read with the Price mapper, whose int amount comes from readInt.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Price price = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return Bid.Mapper.this.priceFieldMapper.map(reader);
          }
        });
        return new Bid(__typename, id, price);
      }
    }
  }

  /**
   * An amount held as an int with no currency or scale attached, so any conversion for display
   * happens outside this class.
   */
  public static class Price {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * amount is a primitive and is stored unchecked, so zero and negative values are kept as
     * received.
     */
    public Price(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Price.this.__typename);
          writer.writeInt($responseFields[1], Price.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        // Because amount is an int, == compares it exactly; the type name must also match.
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        // The int amount is XORed in unchanged. For example, amounts 100 and 101 change only the
        // lowest bit of the final h.
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Price> {
      @Override
      public Price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new Price(__typename, amount);
      }
    }
  }

  /**
   * An entry for bidding on a bundle of products. It has its own bid state enum, an optional
   * image, the list of bundled products and at most the latest bid. image is the only field that
   * may be null.
   */
  public static class AsBundleBidGroup implements Item {
    /**
     * Index 2 reads response key bundleBidState from schema field state, matching the alias in the
     * query text. Readers look values up by the first name, so renaming the alias in only one
     * place breaks the read.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("bundleBidState", "state", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("image", "image", null, true, Collections.<Condition>emptyList()),
        ResponseField.forList("products", "products", null, false, Collections.<Condition>emptyList()),
        ResponseField.forList("bids", "bids", new UnmodifiableMapBuilder<String, Object>(1)
          .put("last", 1)
        .build(), false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final BidGroupState bundleBidState;

    final Image image;

    final List<BundleProduct> products;

    final List<BundleBid> bids;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * bundleBidState arrives already converted by the mapper. A missing state reaches here as null
     * and is rejected, while a missing image is accepted.
     */
    public AsBundleBidGroup(String __typename, String id,
        BidGroupState bundleBidState, Image image,
        List<BundleProduct> products, List<BundleBid> bids) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.bundleBidState = Utils.checkNotNull(bundleBidState, "bundleBidState == null");
      this.image = image;
      this.products = Utils.checkNotNull(products, "products == null");
      this.bids = Utils.checkNotNull(bids, "bids == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public BidGroupState bundleBidState() {
      return this.bundleBidState;
    }

    public Image image() {
      return this.image;
    }

    public List<BundleProduct> products() {
      return this.products;
    }

    public List<BundleBid> bids() {
      return this.bids;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsBundleBidGroup.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsBundleBidGroup.this.id);
          // The state is written as rawValue() under key bundleBidState, which is the text
          // BidGroupState.safeValueOf reads back in the mapper.
          writer.writeString($responseFields[2], AsBundleBidGroup.this.bundleBidState.rawValue());
          // An absent image writes null instead of calling marshaller() on a null field. A read
          // after that write yields null again, and equals treats the two nulls as equal.
          writer.writeObject($responseFields[3], AsBundleBidGroup.this.image != null ? AsBundleBidGroup.this.image.marshaller() : null);
          writer.writeList($responseFields[4], AsBundleBidGroup.this.products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BundleProduct item : (List<BundleProduct>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], AsBundleBidGroup.this.bids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BundleBid item : (List<BundleBid>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBundleBidGroup{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "bundleBidState=" + bundleBidState + ", "
          + "image=" + image + ", "
          + "products=" + products + ", "
          + "bids=" + bids
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBundleBidGroup) {
        AsBundleBidGroup that = (AsBundleBidGroup) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.bundleBidState.equals(that.bundleBidState)
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && this.products.equals(that.products)
         && this.bids.equals(that.bids);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= bundleBidState.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= products.hashCode();
        h *= 1000003;
        h ^= bids.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsBundleBidGroup> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final BundleProduct.Mapper bundleProductFieldMapper = new BundleProduct.Mapper();

      final BundleBid.Mapper bundleBidFieldMapper = new BundleBid.Mapper();

      @Override
      public AsBundleBidGroup map(ResponseReader reader) {
        // The fields are read in index order; state is converted only after all reads finish, in
        // the constructor call below.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String bundleBidState = reader.readString($responseFields[2]);
        final Image image = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        final List<BundleProduct> products = reader.readList($responseFields[4], new ResponseReader.ListReader<BundleProduct>() {
          @Override
          public BundleProduct read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BundleProduct>() {
              @Override
              public BundleProduct read(ResponseReader reader) {
                return bundleProductFieldMapper.map(reader);
              }
            });
          }
        });
        final List<BundleBid> bids = reader.readList($responseFields[5], new ResponseReader.ListReader<BundleBid>() {
          @Override
          public BundleBid read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BundleBid>() {
              @Override
              public BundleBid read(ResponseReader reader) {
                return bundleBidFieldMapper.map(reader);
              }
            });
          }
        });
        // The raw state becomes an enum only when present. A null stays null and makes the
        // constructor throw, so every bundle bid group that gets built has a state.
        return new AsBundleBidGroup(__typename, id, bundleBidState != null ? BidGroupState.safeValueOf(bundleBidState) : null, image, products, bids);
      }
    }
  }

  /**
   * The bundle's picture. url is the URL custom scalar held as a Uri, and both fields are required
   * once the image itself is present.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<Condition>emptyList())
    };

    final String __typename;

    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, Uri url) {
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
          writer.writeString($responseFields[0], Image.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Image.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast relies on the CustomType.URL adapter producing a Uri, the same one used for
        // profile images and icons.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Image(__typename, url);
      }
    }
  }

  /**
   * One product inside a bundle, reduced to __typename plus the details fragment. It has the same
   * shape as Product, but it is its own type because it belongs to the bundle's products list.
   */
  public static class BundleProduct {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final BundleProduct.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BundleProduct(String __typename, BundleProduct.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BundleProduct.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then merges the details fragment's fields into the same object,
          // as Product and AsProduct do.
          writer.writeString($responseFields[0], BundleProduct.this.__typename);
          BundleProduct.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BundleProduct) {
        BundleProduct that = (BundleProduct) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BundleProduct> {
      final BundleProduct.Fragments.Mapper fragmentsFieldMapper = new BundleProduct.Fragments.Mapper();

      @Override
      public BundleProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BundleProduct.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BundleProduct(__typename, fragments);
      }
    }

    public static class Fragments {
      final Details details;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Details details) {
        this.details = Utils.checkNotNull(details, "details == null");
      }

      public Details details() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.details.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "details=" + details
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= details.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<BundleProduct.Fragments> {
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final Details.Mapper detailsFieldMapper = new Details.Mapper();

        @Override
        public BundleProduct.Fragments map(ResponseReader reader) {
          // Reads the details spread for each bundled product. A null result makes this Fragments
          // constructor throw, and the whole bundle bid group fails with it.
          final Details details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
            @Override
            public Details read(ResponseReader reader) {
              return detailsFieldMapper.map(reader);
            }
          });
          return new BundleProduct.Fragments(details);
        }
      }
    }
  }

  /**
   * One bid on a bundle: an id and a required price, whose type is separate from the Price used by
   * product bids.
   */
  public static class BundleBid {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final BundleBidPrice price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BundleBid(String __typename, String id, BundleBidPrice price) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.price = Utils.checkNotNull(price, "price == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public BundleBidPrice price() {
      return this.price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BundleBid.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], BundleBid.this.id);
          writer.writeObject($responseFields[2], BundleBid.this.price.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bid1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BundleBid) {
        BundleBid that = (BundleBid) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.price.equals(that.price);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BundleBid> {
      final BundleBidPrice.Mapper bundleBidPriceFieldMapper = new BundleBidPrice.Mapper();

      @Override
      public BundleBid map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The price is read with the BundleBidPrice mapper, so the amount comes from readInt on
        // the nested price object.
        final BundleBidPrice price = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BundleBidPrice>() {
          @Override
          public BundleBidPrice read(ResponseReader reader) {
            return bundleBidPriceFieldMapper.map(reader);
          }
        });
        return new BundleBid(__typename, id, price);
      }
    }
  }

  /**
   * The price of a bundle bid, held as an int amount with the same layout as Price.
   */
  public static class BundleBidPrice {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BundleBidPrice(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], BundleBidPrice.this.__typename);
          writer.writeInt($responseFields[1], BundleBidPrice.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price1{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BundleBidPrice) {
        BundleBidPrice that = (BundleBidPrice) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        // As in Price, the int amount is XORed into h unchanged after the multiplication by
        // 1000003.
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BundleBidPrice> {
      @Override
      public BundleBidPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new BundleBidPrice(__typename, amount);
      }
    }
  }

  /**
   * The entry Item.Mapper returns for any type name not covered by its three conditions. It keeps
   * only __typename, so marshalling it writes that one field and nothing else.
   */
  public static class AsShoppingCartItem implements Item {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsShoppingCartItem(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsShoppingCartItem.this.__typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsShoppingCartItem{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsShoppingCartItem) {
        AsShoppingCartItem that = (AsShoppingCartItem) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsShoppingCartItem> {
      @Override
      public AsShoppingCartItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads only the type name. Other fields the response may carry for such an entry are not
        // read, so they are lost when the entry is written back out.
        return new AsShoppingCartItem(__typename);
      }
    }
  }

  /**
   * Where a group's shipment goes: a saved user address, a service point, or a bare destination
   * for any other type name. The group field itself is optional, so there may be no destination at
   * all.
   */
  public interface ShipmentDestination {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<ShipmentDestination> {
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"UserAddress"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"ShipmentServicePoint"})))
      };

      final AsUserAddress.Mapper asUserAddressFieldMapper = new AsUserAddress.Mapper();

      final AsShipmentServicePoint.Mapper asShipmentServicePointFieldMapper = new AsShipmentServicePoint.Mapper();

      final AsShipmentDestination.Mapper asShipmentDestinationFieldMapper = new AsShipmentDestination.Mapper();

      // Tries each type condition in turn; unmatched types fall back to the plain destination.
      @Override
      public ShipmentDestination map(ResponseReader reader) {
        // For example, a destination whose __typename is ShipmentServicePoint returns null from
        // this first test, then matches the second and comes back as AsShipmentServicePoint with
        // its nested service point.
        final AsUserAddress asUserAddress = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsUserAddress>() {
          @Override
          public AsUserAddress read(ResponseReader reader) {
            return Mapper.this.asUserAddressFieldMapper.map(reader);
          }
        });
        if (asUserAddress != null) {
          return asUserAddress;
        }
        final AsShipmentServicePoint asShipmentServicePoint = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsShipmentServicePoint>() {
          @Override
          public AsShipmentServicePoint read(ResponseReader reader) {
            return Mapper.this.asShipmentServicePointFieldMapper.map(reader);
          }
        });
        if (asShipmentServicePoint != null) {
          return asShipmentServicePoint;
        }
        return asShipmentDestinationFieldMapper.map(reader);
      }
    }
  }

  /**
   * A saved user address used as the destination. address is requested with compact: true, and
   * isDefault is a primitive boolean, so it always has a value once read.
   */
  public static class AsUserAddress implements ShipmentDestination {
    /**
     * Index 2 carries the argument map with compact set to true, matching address(compact: true)
     * in the query text. The ServicePoint address field declares the same argument separately.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("address", "address", new UnmodifiableMapBuilder<String, Object>(1).put("compact", true).build(), false, Collections.<Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
        ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String address;

    final String name;

    final boolean isDefault;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Four reference fields are checked; isDefault is primitive, so it cannot be null and needs no
     * check.
     */
    public AsUserAddress(String __typename, String id, String address,
        String name, boolean isDefault) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.isDefault = isDefault;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String address() {
      return this.address;
    }

    public String name() {
      return this.name;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsUserAddress.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsUserAddress.this.id);
          writer.writeString($responseFields[2], AsUserAddress.this.address);
          writer.writeString($responseFields[3], AsUserAddress.this.name);
          writer.writeBoolean($responseFields[4], AsUserAddress.this.isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserAddress{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "address=" + address + ", "
          + "name=" + name + ", "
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
      if (o instanceof AsUserAddress) {
        AsUserAddress that = (AsUserAddress) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.address.equals(that.address)
         && this.name.equals(that.name)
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same address with a
        // different isDefault hashes differently.
        h ^= Boolean.valueOf(isDefault).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserAddress> {
      @Override
      public AsUserAddress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String address = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // readBoolean returns a primitive, so the mapper passes the value straight through.
        final boolean isDefault = reader.readBoolean($responseFields[4]);
        return new AsUserAddress(__typename, id, address, name, isDefault);
      }
    }
  }

  /**
   * A service point chosen as the destination: the full name of the user collecting there and the
   * required nested service point.
   */
  public static class AsShipmentServicePoint implements ShipmentDestination {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("userFullName", "userFullName", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("servicePoint", "servicePoint", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String userFullName;

    final ServicePoint servicePoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsShipmentServicePoint(String __typename, String userFullName,
        ServicePoint servicePoint) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userFullName = Utils.checkNotNull(userFullName, "userFullName == null");
      this.servicePoint = Utils.checkNotNull(servicePoint, "servicePoint == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String userFullName() {
      return this.userFullName;
    }

    public ServicePoint servicePoint() {
      return this.servicePoint;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsShipmentServicePoint.this.__typename);
          writer.writeString($responseFields[1], AsShipmentServicePoint.this.userFullName);
          writer.writeObject($responseFields[2], AsShipmentServicePoint.this.servicePoint.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsShipmentServicePoint{"
          + "__typename=" + __typename + ", "
          + "userFullName=" + userFullName + ", "
          + "servicePoint=" + servicePoint
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsShipmentServicePoint) {
        AsShipmentServicePoint that = (AsShipmentServicePoint) o;
        return this.__typename.equals(that.__typename)
         && this.userFullName.equals(that.userFullName)
         && this.servicePoint.equals(that.servicePoint);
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
        h ^= userFullName.hashCode();
        h *= 1000003;
        h ^= servicePoint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsShipmentServicePoint> {
      final ServicePoint.Mapper servicePointFieldMapper = new ServicePoint.Mapper();

      @Override
      public AsShipmentServicePoint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userFullName = reader.readString($responseFields[1]);
        final ServicePoint servicePoint = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ServicePoint>() {
          @Override
          public ServicePoint read(ResponseReader reader) {
            return AsShipmentServicePoint.Mapper.this.servicePointFieldMapper.map(reader);
          }
        });
        // A missing servicePoint object fails here, and so does the ShipmentDestination read for
        // the group.
        return new AsShipmentServicePoint(__typename, userFullName, servicePoint);
      }
    }
  }

  /**
   * A pickup location. externalId is read as the ID custom scalar and converted to a String, while
   * address uses the same compact: true argument as user addresses.
   */
  public static class ServicePoint {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("externalId", "externalId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("address", "address", new UnmodifiableMapBuilder<String, Object>(1).put("compact", true).build(), false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String externalId;

    final String address;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ServicePoint(String __typename, String name,
        String externalId, String address) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.externalId = Utils.checkNotNull(externalId, "externalId == null");
      this.address = Utils.checkNotNull(address, "address == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String externalId() {
      return this.externalId;
    }

    public String address() {
      return this.address;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ServicePoint.this.__typename);
          writer.writeString($responseFields[1], ServicePoint.this.name);
          // externalId goes through writeCustom with the ID custom type, as it was declared at
          // index 2, even though it is held as a plain String.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], ServicePoint.this.externalId);
          writer.writeString($responseFields[3], ServicePoint.this.address);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServicePoint{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "externalId=" + externalId + ", "
          + "address=" + address
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServicePoint) {
        ServicePoint that = (ServicePoint) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.externalId.equals(that.externalId)
         && this.address.equals(that.address);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= externalId.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ServicePoint> {
      @Override
      public ServicePoint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The cast to String relies on the adapter registered for CustomType.ID returning String,
        // as it does for every id field in this file.
        final String externalId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String address = reader.readString($responseFields[3]);
        return new ServicePoint(__typename, name, externalId, address);
      }
    }
  }

  /**
   * Fallback destination for type names other than UserAddress and ShipmentServicePoint. Only
   * __typename is kept, so callers learn the type name but no location details.
   */
  public static class AsShipmentDestination implements ShipmentDestination {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsShipmentDestination(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsShipmentDestination.this.__typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsShipmentDestination{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsShipmentDestination) {
        AsShipmentDestination that = (AsShipmentDestination) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsShipmentDestination> {
      @Override
      public AsShipmentDestination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsShipmentDestination(__typename);
      }
    }
  }

  /**
   * One selectable parcel option of a group. All of its data is carried by the package-level
   * parcel fragment in fragments.
   */
  public static class AvailableParcel {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final AvailableParcel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required. An option whose parcel fragment is missing fails in the Fragments
     * constructor before it reaches here.
     */
    public AvailableParcel(String __typename, AvailableParcel.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AvailableParcel.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AvailableParcel.this.__typename);
          // Merges the parcel fragment's fields into this option's object, so the list element
          // holds __typename beside the fragment's fields.
          AvailableParcel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AvailableParcel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableParcel) {
        AvailableParcel that = (AvailableParcel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AvailableParcel> {
      final AvailableParcel.Fragments.Mapper fragmentsFieldMapper = new AvailableParcel.Fragments.Mapper();

      @Override
      public AvailableParcel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final AvailableParcel.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AvailableParcel(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Written fully qualified because this file's nested class Parcel hides the simple name.
       * Plain Parcel here would mean Cart.Parcel, not the fragment type in the same package.
       */
      final com.fenneto.app.fragment.Parcel parcel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.fenneto.app.fragment.Parcel parcel) {
        this.parcel = Utils.checkNotNull(parcel, "parcel == null");
      }

      public com.fenneto.app.fragment.Parcel parcel() {
        return this.parcel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.parcel.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parcel=" + parcel
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.parcel.equals(that.parcel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parcel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<AvailableParcel.Fragments> {
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        /**
         * Also written fully qualified, so this is the package-level fragment's mapper and not
         * Cart.Parcel.Mapper, which reads a different shape.
         */
        final com.fenneto.app.fragment.Parcel.Mapper parcelFieldMapper = new com.fenneto.app.fragment.Parcel.Mapper();

        @Override
        public AvailableParcel.Fragments map(ResponseReader reader) {
          final com.fenneto.app.fragment.Parcel parcel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.fenneto.app.fragment.Parcel>() {
            @Override
            public com.fenneto.app.fragment.Parcel read(ResponseReader reader) {
              return parcelFieldMapper.map(reader);
            }
          });
          return new AvailableParcel.Fragments(parcel);
        }
      }
    }
  }

  /**
   * The parcel currently chosen for a group. The group may have none; when present, it wraps the
   * same package-level parcel fragment that each available option uses.
   */
  public static class Parcel {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final Parcel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Parcel(String __typename, Parcel.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Parcel.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Parcel.this.__typename);
          // Merges the fragment fields into this parcel's object. Its written form therefore
          // matches an AvailableParcel element, except that it is a single object rather than a
          // list element.
          Parcel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Parcel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parcel) {
        Parcel that = (Parcel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Parcel> {
      final Parcel.Fragments.Mapper fragmentsFieldMapper = new Parcel.Fragments.Mapper();

      @Override
      public Parcel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Parcel.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Parcel(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The same name hiding applies here: inside Cart.Parcel the simple name would refer to this
       * very class, so the fragment type needs its full name.
       */
      final com.fenneto.app.fragment.Parcel parcel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.fenneto.app.fragment.Parcel parcel) {
        this.parcel = Utils.checkNotNull(parcel, "parcel == null");
      }

      public com.fenneto.app.fragment.Parcel parcel() {
        return this.parcel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.parcel.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parcel=" + parcel
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.parcel.equals(that.parcel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parcel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Parcel.Fragments> {
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final com.fenneto.app.fragment.Parcel.Mapper parcelFieldMapper = new com.fenneto.app.fragment.Parcel.Mapper();

        @Override
        public Parcel.Fragments map(ResponseReader reader) {
          // Delegates to the package-level fragment's mapper through readFragment. A null result
          // makes the Fragments constructor throw, so a chosen parcel cannot lack its fragment.
          final com.fenneto.app.fragment.Parcel parcel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.fenneto.app.fragment.Parcel>() {
            @Override
            public com.fenneto.app.fragment.Parcel read(ResponseReader reader) {
              return parcelFieldMapper.map(reader);
            }
          });
          return new Parcel.Fragments(parcel);
        }
      }
    }
  }

  /**
   * The cart's money summary: a list of breakdown lines plus required subtotal and total objects,
   * each with an int amount.
   */
  public static class Prices {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("priceBreakdown", "priceBreakdown", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("subtotal", "subtotal", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("total", "total", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final List<PriceBreakdown> priceBreakdown;

    final Subtotal subtotal;

    final Total total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four arguments are required. An empty breakdown list passes the null check, so a cart
     * may have totals with no lines.
     */
    public Prices(String __typename, List<PriceBreakdown> priceBreakdown,
        Subtotal subtotal, Total total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.priceBreakdown = Utils.checkNotNull(priceBreakdown, "priceBreakdown == null");
      this.subtotal = Utils.checkNotNull(subtotal, "subtotal == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<PriceBreakdown> priceBreakdown() {
      return this.priceBreakdown;
    }

    public Subtotal subtotal() {
      return this.subtotal;
    }

    public Total total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Prices.this.__typename);
          // Each breakdown line writes itself through the marshaller of its concrete type. A
          // description line therefore also writes its description, and a plain line does not.
          writer.writeList($responseFields[1], Prices.this.priceBreakdown, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PriceBreakdown item : (List<PriceBreakdown>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], Prices.this.subtotal.marshaller());
          writer.writeObject($responseFields[3], Prices.this.total.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Prices{"
          + "__typename=" + __typename + ", "
          + "priceBreakdown=" + priceBreakdown + ", "
          + "subtotal=" + subtotal + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prices) {
        Prices that = (Prices) o;
        return this.__typename.equals(that.__typename)
         && this.priceBreakdown.equals(that.priceBreakdown)
         && this.subtotal.equals(that.subtotal)
         && this.total.equals(that.total);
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
        h ^= priceBreakdown.hashCode();
        h *= 1000003;
        h ^= subtotal.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Prices> {
      final PriceBreakdown.Mapper priceBreakdownFieldMapper = new PriceBreakdown.Mapper();

      final Subtotal.Mapper subtotalFieldMapper = new Subtotal.Mapper();

      final Total.Mapper totalFieldMapper = new Total.Mapper();

      @Override
      public Prices map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element goes through PriceBreakdown.Mapper, which chooses the concrete type per
        // element. A list can therefore mix description lines and plain lines.
        final List<PriceBreakdown> priceBreakdown = reader.readList($responseFields[1], new ResponseReader.ListReader<PriceBreakdown>() {
          @Override
          public PriceBreakdown read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PriceBreakdown>() {
              @Override
              public PriceBreakdown read(ResponseReader reader) {
                return priceBreakdownFieldMapper.map(reader);
              }
            });
          }
        });
        final Subtotal subtotal = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Subtotal>() {
          @Override
          public Subtotal read(ResponseReader reader) {
            return subtotalFieldMapper.map(reader);
          }
        });
        final Total total = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Total>() {
          @Override
          public Total read(ResponseReader reader) {
            return totalFieldMapper.map(reader);
          }
        });
        return new Prices(__typename, priceBreakdown, subtotal, total);
      }
    }
  }

  /**
   * The common view of a breakdown line. title and price exist on both implementations, so callers
   * can read them without knowing the concrete type. description requires a cast to
   * AsDescriptionCartPriceBreakdownItem.
   */
  public interface PriceBreakdown {
    String title();

    /**
     * Returns BreakdownPrice; each implementation narrows the return type to its own price class,
     * DescriptionItemPrice or CartItemPrice.
     */
    BreakdownPrice price();

    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<PriceBreakdown> {
      /**
       * The single condition names DescriptionCartPriceBreakdownItem. Any other type name fails
       * this test and is read by the plain mapper.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(typeCondition(new String[]{"DescriptionCartPriceBreakdownItem"})))
      };

      final AsDescriptionCartPriceBreakdownItem.Mapper asDescriptionCartPriceBreakdownItemFieldMapper = new AsDescriptionCartPriceBreakdownItem.Mapper();

      final AsCartPriceBreakdownItem.Mapper asCartPriceBreakdownItemFieldMapper = new AsCartPriceBreakdownItem.Mapper();

      // Items without a description are read as the plain breakdown item.
      @Override
      public PriceBreakdown map(ResponseReader reader) {
        // The choice depends on __typename alone. A DescriptionCartPriceBreakdownItem whose
        // description is null still becomes AsDescriptionCartPriceBreakdownItem, with description
        // left null.
        final AsDescriptionCartPriceBreakdownItem asDescriptionCartPriceBreakdownItem = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsDescriptionCartPriceBreakdownItem>() {
          @Override
          public AsDescriptionCartPriceBreakdownItem read(ResponseReader reader) {
            return Mapper.this.asDescriptionCartPriceBreakdownItemFieldMapper.map(reader);
          }
        });
        if (asDescriptionCartPriceBreakdownItem != null) {
          return asDescriptionCartPriceBreakdownItem;
        }
        return asCartPriceBreakdownItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * A breakdown line of the description type. title and price are required, and description may be
   * null because index 3 is declared optional.
   */
  public static class AsDescriptionCartPriceBreakdownItem implements PriceBreakdown {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String title;

    final DescriptionItemPrice price;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * description is the only argument stored without a null check, matching its optional
     * declaration.
     */
    public AsDescriptionCartPriceBreakdownItem(String __typename, String title,
        DescriptionItemPrice price, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.description = description;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String title() {
      return this.title;
    }

    @Override
    public DescriptionItemPrice price() {
      return this.price;
    }

    public String description() {
      return this.description;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsDescriptionCartPriceBreakdownItem.this.__typename);
          writer.writeString($responseFields[1], AsDescriptionCartPriceBreakdownItem.this.title);
          writer.writeObject($responseFields[2], AsDescriptionCartPriceBreakdownItem.this.price.marshaller());
          // writeString receives the description even when it is null, so the line's written form
          // keeps the description key whether or not the value is present.
          writer.writeString($responseFields[3], AsDescriptionCartPriceBreakdownItem.this.description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsDescriptionCartPriceBreakdownItem{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "price=" + price + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDescriptionCartPriceBreakdownItem) {
        AsDescriptionCartPriceBreakdownItem that = (AsDescriptionCartPriceBreakdownItem) o;
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.price.equals(that.price)
         && (this.description == null ? that.description == null : this.description.equals(that.description));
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        // A missing description adds 0 to the hash, which is consistent with equals treating two
        // null descriptions as equal.
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsDescriptionCartPriceBreakdownItem> {
      final DescriptionItemPrice.Mapper descriptionItemPriceFieldMapper = new DescriptionItemPrice.Mapper();

      @Override
      public AsDescriptionCartPriceBreakdownItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final DescriptionItemPrice price = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<DescriptionItemPrice>() {
          @Override
          public DescriptionItemPrice read(ResponseReader reader) {
            return descriptionItemPriceFieldMapper.map(reader);
          }
        });
        // The description is read with readString. A null value is passed straight to the
        // constructor, which accepts it.
        final String description = reader.readString($responseFields[3]);
        return new AsDescriptionCartPriceBreakdownItem(__typename, title, price, description);
      }
    }
  }

  /**
   * The price of a description line. It implements BreakdownPrice so that PriceBreakdown.price()
   * can return it without a cast.
   */
  public static class DescriptionItemPrice implements BreakdownPrice {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DescriptionItemPrice(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public int amount() {
      return this.amount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DescriptionItemPrice.this.__typename);
          writer.writeInt($responseFields[1], DescriptionItemPrice.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price3{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DescriptionItemPrice) {
        DescriptionItemPrice that = (DescriptionItemPrice) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        // The int amount is XORed in unchanged, as in the other price classes.
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DescriptionItemPrice> {
      @Override
      public DescriptionItemPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new DescriptionItemPrice(__typename, amount);
      }
    }
  }

  /**
   * A breakdown line of any type other than DescriptionCartPriceBreakdownItem, holding only a
   * title and a price.
   */
  public static class AsCartPriceBreakdownItem implements PriceBreakdown {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String title;

    final CartItemPrice price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required, so a plain line without a title or price fails here.
     */
    public AsCartPriceBreakdownItem(String __typename, String title,
        CartItemPrice price) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.price = Utils.checkNotNull(price, "price == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String title() {
      return this.title;
    }

    @Override
    public CartItemPrice price() {
      return this.price;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsCartPriceBreakdownItem.this.__typename);
          writer.writeString($responseFields[1], AsCartPriceBreakdownItem.this.title);
          writer.writeObject($responseFields[2], AsCartPriceBreakdownItem.this.price.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCartPriceBreakdownItem{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCartPriceBreakdownItem) {
        AsCartPriceBreakdownItem that = (AsCartPriceBreakdownItem) o;
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.price.equals(that.price);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsCartPriceBreakdownItem> {
      final CartItemPrice.Mapper cartItemPriceFieldMapper = new CartItemPrice.Mapper();

      @Override
      public AsCartPriceBreakdownItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // The price object is read with CartItemPrice's mapper, which fills the int amount from
        // readInt.
        final CartItemPrice price = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CartItemPrice>() {
          @Override
          public CartItemPrice read(ResponseReader reader) {
            return cartItemPriceFieldMapper.map(reader);
          }
        });
        return new AsCartPriceBreakdownItem(__typename, title, price);
      }
    }
  }

  /**
   * The price of a plain breakdown line. It implements BreakdownPrice like DescriptionItemPrice,
   * and the two share the same field layout.
   */
  public static class CartItemPrice implements BreakdownPrice {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CartItemPrice(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public int amount() {
      return this.amount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CartItemPrice.this.__typename);
          writer.writeInt($responseFields[1], CartItemPrice.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price4{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CartItemPrice) {
        CartItemPrice that = (CartItemPrice) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CartItemPrice> {
      @Override
      public CartItemPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new CartItemPrice(__typename, amount);
      }
    }
  }

  /**
   * The shape shared by the two breakdown price classes. It lets callers read amount() from any
   * line's price() without checking the line's concrete type.
   */
  public interface BreakdownPrice {
    String __typename();

    int amount();

    ResponseFieldMarshaller marshaller();
  }

  /**
   * The cart subtotal as an int amount. It is required at the Prices level, and amount itself
   * cannot be null because it is primitive.
   */
  public static class Subtotal {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subtotal(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Subtotal.this.__typename);
          writer.writeInt($responseFields[1], Subtotal.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subtotal{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subtotal) {
        Subtotal that = (Subtotal) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subtotal> {
      @Override
      public Subtotal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new Subtotal(__typename, amount);
      }
    }
  }

  /**
   * The cart total as an int amount. Nothing here checks it against subtotal or the breakdown
   * lines; it is stored as the response supplies it.
   */
  public static class Total {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Total(String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Total.this.__typename);
          writer.writeInt($responseFields[1], Total.this.amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Total{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Total) {
        Total that = (Total) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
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
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Total> {
      @Override
      public Total map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        // As with Subtotal, amount comes straight from readInt with no range check.
        return new Total(__typename, amount);
      }
    }
  }

  /**
   * One payment option offered for the cart: id, label, a required icon and a type enum. All five
   * fields must be present.
   */
  public static class PaymentMethod {
    /**
     * Index 3 carries the argument map with variant set to the string DEFAULT, matching
     * icon(variant: DEFAULT) in the query text. Index 4 declares the enum type as a string,
     * because it travels as raw text.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
        ResponseField.forString("label", "label", null, false, Collections.<Condition>emptyList()),
        ResponseField.forObject("icon", "icon", new UnmodifiableMapBuilder<String, Object>(1).put("variant", "DEFAULT").build(), false, Collections.<Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String label;

    final Icon icon;

    final PaymentMethodType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaymentMethod(String __typename, String id, String label,
        Icon icon, PaymentMethodType type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String label() {
      return this.label;
    }

    public Icon icon() {
      return this.icon;
    }

    public PaymentMethodType type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PaymentMethod.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], PaymentMethod.this.id);
          writer.writeString($responseFields[2], PaymentMethod.this.label);
          writer.writeObject($responseFields[3], PaymentMethod.this.icon.marshaller());
          // type is written through rawValue(), the text PaymentMethodType.safeValueOf turns back
          // into the enum in the mapper.
          writer.writeString($responseFields[4], PaymentMethod.this.type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentMethod{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "label=" + label + ", "
          + "icon=" + icon + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.label.equals(that.label)
         && this.icon.equals(that.icon)
         && this.type.equals(that.type);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentMethod> {
      final Icon.Mapper iconFieldMapper = new Icon.Mapper();

      @Override
      public PaymentMethod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String label = reader.readString($responseFields[2]);
        final Icon icon = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return PaymentMethod.Mapper.this.iconFieldMapper.map(reader);
          }
        });
        final String type = reader.readString($responseFields[4]);
        // The type text becomes an enum only when present. A null stays null and makes the
        // constructor throw, so every PaymentMethod has a type.
        return new PaymentMethod(__typename, id, label, icon, type != null ? PaymentMethodType.safeValueOf(type) : null);
      }
    }
  }

  /**
   * A payment method's icon as a URL custom scalar held in a Uri. Both fields are required.
   */
  public static class Icon {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<Condition>emptyList())
    };

    final String __typename;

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
          writer.writeString($responseFields[0], Icon.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Icon.this.url);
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
        // The cast relies on the CustomType.URL adapter producing a Uri, as for profile and bundle
        // images.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Icon(__typename, url);
      }
    }
  }

  /**
   * The entry point for reading a cart. Apollo passes it a reader over the cart object, and it
   * returns a fully built Cart or throws if any required field is missing. Each child mapper is
   * created once per instance and reused for every group and payment method in the lists.
   */
  public static final class Mapper implements ResponseFieldMapper<Cart> {
    final Group.Mapper groupFieldMapper = new Group.Mapper();

    final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

    final Prices.Mapper pricesFieldMapper = new Prices.Mapper();

    @Override
    public Cart map(ResponseReader reader) {
      // The five fields are read in $responseFields order. Groups are read before payment methods
      // and prices, and each group finishes building its whole subtree before the next element
      // starts.
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final List<Group> groups = reader.readList($responseFields[2], new ResponseReader.ListReader<Group>() {
        @Override
        public Group read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Group>() {
            @Override
            public Group read(ResponseReader reader) {
              return Mapper.this.groupFieldMapper.map(reader);
            }
          });
        }
      });
      final List<PaymentMethod> paymentMethods = reader.readList($responseFields[3], new ResponseReader.ListReader<PaymentMethod>() {
        @Override
        public PaymentMethod read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PaymentMethod>() {
            @Override
            public PaymentMethod read(ResponseReader reader) {
              return Mapper.this.paymentMethodFieldMapper.map(reader);
            }
          });
        }
      });
      final Prices prices = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Prices>() {
        @Override
        public Prices read(ResponseReader reader) {
          return Mapper.this.pricesFieldMapper.map(reader);
        }
      });
      // The constructor runs only after every nested object has been built. A missing required
      // value at any depth has already thrown by the time control reaches here.
      return new Cart(__typename, id, groups, paymentMethods, prices);
    }
  }
}
