/*
 * Defines a GraphQL query for the viewer's account and shopping cart, with one optional boolean
 * variable that filters the cart, plus the immutable classes that hold its result. A caller builds
 * the query through Builder, the Apollo runtime sends what composeRequestBody returns, and every
 * parse overload feeds the response through SimpleOperationResponseParser, which calls the mapper
 * from responseFieldMapper. That mapper walks down through Data, Viewer, Account, PhoneNumber,
 * DefaultAddress and ShoppingCart, each Mapper reading the fields listed in its class's
 * $responseFields array. The two fragment holders hand their reader to the AddressFragment and
 * Cart mappers, and each marshaller writes the same fields back in the same layout.
 */
package ca.torratec.app;

import ca.torratec.app.fragment.AddressFragment;
import ca.torratec.app.fragment.Cart;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances hold nothing but their Variables, so two queries built from the same input differ only
 * in that object; the document, id and name are shared static constants returned by the interface
 * methods below.
 */
public final class ShoppingCartQuery implements Query<ShoppingCartQuery.Data, ShoppingCartQuery.Data, ShoppingCartQuery.Variables> {
  /**
   * Returned by operationId() and identifies the document as a whole, so editing QUERY_DOCUMENT
   * without replacing this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "a8f944efd3e1d51b62a090e9aa091b6b502338310a2147d19fb7d659c67fb474";

  /**
   * Holds the main operation followed by every fragment it uses, including those spread inside
   * other fragments (cart uses details and parcel, parcel uses shipper); the minifier strips the
   * layout whitespace once, at class load. The names and aliases here must stay in line with the
   * $responseFields arrays below and with the Cart and AddressFragment mappers, because response
   * keys follow the response names, so an alias such as bundleBidState or label is the key that
   * appears in the result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query shoppingCart($excludeUnavailableItems: Boolean) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    account {\n"
        + "      __typename\n"
        + "      phoneNumber {\n"
        + "        __typename\n"
        + "        isVerified\n"
        + "      }\n"
        + "      defaultAddress {\n"
        + "        __typename\n"
        + "        ...AddressFragment\n"
        + "      }\n"
        + "    }\n"
        + "    shoppingCart(excludeUnavailableItems: $excludeUnavailableItems) {\n"
        + "      __typename\n"
        + "      ... on ShoppingCart {\n"
        + "        ...cart\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cart on ShoppingCart {\n"
        + "  __typename\n"
        + "  id\n"
        + "  groups {\n"
        + "    __typename\n"
        + "    id\n"
        + "    deliveryType\n"
        + "    buyerPickup {\n"
        + "      __typename\n"
        + "      distance {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      range\n"
        + "      locationLabel\n"
        + "    }\n"
        + "    seller {\n"
        + "      __typename\n"
        + "      id\n"
        + "      displayName\n"
        + "      profileImage {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "    }\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ... on Product {\n"
        + "        ...details\n"
        + "      }\n"
        + "      ... on ProductBidGroup {\n"
        + "        id\n"
        + "        product {\n"
        + "          __typename\n"
        + "          ...details\n"
        + "        }\n"
        + "        bids(last: 1) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          price {\n"
        + "            __typename\n"
        + "            amount\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      ... on BundleBidGroup {\n"
        + "        id\n"
        + "        bundleBidState: state\n"
        + "        image {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "        products {\n"
        + "          __typename\n"
        + "          ...details\n"
        + "        }\n"
        + "        bids(last: 1) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          price {\n"
        + "            __typename\n"
        + "            amount\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    parcel {\n"
        + "      __typename\n"
        + "      ...parcel\n"
        + "    }\n"
        + "    availableParcels {\n"
        + "      __typename\n"
        + "      ...parcel\n"
        + "    }\n"
        + "    shipmentDestination {\n"
        + "      __typename\n"
        + "      ... on UserAddress {\n"
        + "        id\n"
        + "        address(compact: true)\n"
        + "        name\n"
        + "        isDefault\n"
        + "      }\n"
        + "      ... on ShipmentServicePoint {\n"
        + "        userFullName\n"
        + "        servicePoint {\n"
        + "          __typename\n"
        + "          name\n"
        + "          externalId\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  paymentMethods {\n"
        + "    __typename\n"
        + "    id\n"
        + "    label\n"
        + "    icon(variant: DEFAULT) {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    type\n"
        + "  }\n"
        + "  creditSummary {\n"
        + "    __typename\n"
        + "    credit {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    available\n"
        + "    unavailableReasons\n"
        + "  }\n"
        + "  prices {\n"
        + "    __typename\n"
        + "    priceBreakdown {\n"
        + "      __typename\n"
        + "      title\n"
        + "      price {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      ... on DescriptionCartPriceBreakdownItem {\n"
        + "        description\n"
        + "      }\n"
        + "    }\n"
        + "    subtotal {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    total {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment parcel on Parcel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  price {\n"
        + "    __typename\n"
        + "    ... on Price {\n"
        + "      amount\n"
        + "    }\n"
        + "    ... on PriceRange {\n"
        + "      minPrice {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      maxPrice {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  shippingMethod\n"
        + "  shipper {\n"
        + "    __typename\n"
        + "    ...shipper\n"
        + "  }\n"
        + "}\n"
        + "fragment shipper on Shipper {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  logo(variant: DEFAULT) {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  buyerDescription\n"
        + "}\n"
        + "fragment details on Product {\n"
        + "  __typename\n"
        + "  id\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  image {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  price {\n"
        + "    __typename\n"
        + "    currency\n"
        + "    amount\n"
        + "  }\n"
        + "  state\n"
        + "  size {\n"
        + "    __typename\n"
        + "    label\n"
        + "  }\n"
        + "}\n"
        + "fragment AddressFragment on UserAddress {\n"
        + "  __typename\n"
        + "  id\n"
        + "  isDefault\n"
        + "  name\n"
        + "  postalCode\n"
        + "  line1\n"
        + "  line2\n"
        + "  city\n"
        + "  region {\n"
        + "    __typename\n"
        + "    id\n"
        + "    country\n"
        + "    code\n"
        + "    name\n"
        + "  }\n"
        + "  country\n"
        + "  location {\n"
        + "    __typename\n"
        + "    latitude\n"
        + "    longitude\n"
        + "  }\n"
        + "  label: address(compact: true)\n"
        + "  fullAddress: address(compact: false)\n"
        + "}"
  );

  /**
   * Supplies the name shoppingCart, matching the operation name declared at the top of the
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "shoppingCart";
    }
  };

  /**
   * Fixed at construction; the request body reads it through valueMap and the marshaller.
   */
  private final Variables variables;

  /**
   * Takes an Input rather than a Boolean so that an absent value, which leaves the variable out of
   * the request, can be told apart from one set to null; a null Input itself is rejected at once.
   */
  public ShoppingCartQuery(@NotNull Input<Boolean> excludeUnavailableItems) {
    Utils.checkNotNull(excludeUnavailableItems, "excludeUnavailableItems == null");
    variables = new Variables(excludeUnavailableItems);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the operation's raw data type and its wrapped type, so the wrap step
   * passes it through unchanged.
   */
  @Override
  @NotNull
  public Data wrapData(@NotNull Data data) {
    return data;
  }

  @Override
  @NotNull
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call; the response parser uses it to turn the data object of
   * the response into a Data tree.
   */
  @Override
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with the parser reading JSON from source and using the given
    // adapters for scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default adapters; the ByteString overload below does the same and then
    // goes through the Buffer wrapping step.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for withQueryDocument and true for autoPersistQueries, the same flags as the
    // no-argument overload, so the default body asks for the persisted query by id instead of
    // carrying QUERY_DOCUMENT; the three-argument overload lets a caller include the text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags, for example to send the full query text alongside or
   * instead of the persisted-query data.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQueries, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * The usual way to create the query; if no setter is called, the variable stays absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call produces a query whose Variables write
     * nothing.
     */
    private Input<Boolean> excludeUnavailableItems = Input.absent();

    Builder() {
    }

    @NotNull
    public Builder excludeUnavailableItems(@Nullable Boolean excludeUnavailableItems) {
      this.excludeUnavailableItems = Input.fromNullable(excludeUnavailableItems);
      return this;
    }

    @NotNull
    public Builder excludeUnavailableItemsInput(@NotNull Input<Boolean> excludeUnavailableItems) {
      this.excludeUnavailableItems = Utils.checkNotNull(excludeUnavailableItems, "excludeUnavailableItems == null");
      return this;
    }

    @NotNull
    public ShoppingCartQuery build() {
      // Each call makes a fresh query from the current setting, so changing the builder afterwards
      // does not touch queries already built.
      return new ShoppingCartQuery(excludeUnavailableItems);
    }
  }

  /**
   * Holds the single operation variable in two forms: the Input itself for callers, and a
   * name-to-value map for the runtime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and filled only in the constructor; marked transient, so default Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Boolean> excludeUnavailableItems;

    Variables(@NotNull Input<Boolean> excludeUnavailableItems) {
      this.excludeUnavailableItems = excludeUnavailableItems;
      // Only a defined Input gets an entry, so an absent value leaves the map empty while a
      // defined null is stored under the key with a null value.
      if (excludeUnavailableItems.defined) {
        this.valueMap.put("excludeUnavailableItems", excludeUnavailableItems.value);
      }
    }

    /**
     * Returns the Input rather than the Boolean, so callers can see whether the value was set at
     * all.
     */
    @NotNull
    public Input<Boolean> excludeUnavailableItems() {
      return excludeUnavailableItems;
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Uses the same test as the constructor on the same final Input, so what gets written
          // always matches valueMap: nothing for an absent Input, and a null passed to
          // writeBoolean for a defined null.
          if (excludeUnavailableItems.defined) {
            writer.writeBoolean("excludeUnavailableItems", excludeUnavailableItems.value);
          }
        }
      };
    }
  }

  /**
   * Root of the result tree; its one field, viewer, is nullable and is null when the response
   * gives viewer as null.
   */
  public static class Data implements Operation.Data {
    final static ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Viewer viewer;

    /**
     * Cached toString text; volatile so a value built by one thread is seen by others, and
     * transient so default serialization skips it.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, used only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public Viewer viewer() {
      return this.viewer;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null viewer is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      // Built on first call and reused; every field is final, so the cached text cannot go out of
      // date.
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both viewers are null or the two viewers are equal.
        return ((this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once and caches: with viewer null the result is (1 * 1000003) ^ 0 = 1000003,
      // otherwise 1000003 XOR the viewer's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        // The hash is stored before the flag is set; with both volatile, a thread that sees the
        // flag true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each viewer object it reads.
       */
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      @NotNull
      public Data map(@NotNull ResponseReader reader) {
        // readObject calls the callback only when a viewer object is present, so a null viewer in
        // the response comes back as null without reaching viewerFieldMapper.
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          @NotNull
          public Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  /**
   * Holds the three non-null fields under viewer; the constructor rejects null for any of them, so
   * a response with a null account or cart makes mapping fail instead of producing a partial
   * Viewer.
   */
  public static class Viewer {
    /**
     * The shoppingCart entry records its argument as a reference to the variable
     * excludeUnavailableItems instead of a literal, matching the query text; the value is taken
     * from Variables when the field's arguments are resolved, so renaming the variable means
     * changing this map, the document and Variables together.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shoppingCart", "shoppingCart",
        new UnmodifiableMapBuilder<String, Object>(1)
          .put("excludeUnavailableItems", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "excludeUnavailableItems")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Account account;

    @NotNull
    final ShoppingCart shoppingCart;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(@NotNull String __typename, @NotNull Account account,
        @NotNull ShoppingCart shoppingCart) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.account = Utils.checkNotNull(account, "account == null");
      this.shoppingCart = Utils.checkNotNull(shoppingCart, "shoppingCart == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Account account() {
      return this.account;
    }

    @NotNull
    public ShoppingCart shoppingCart() {
      return this.shoppingCart;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes each field at the same index it has in $responseFields; account and
          // shoppingCart cannot be null here because the constructor checked them, so their
          // marshallers are called directly.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], account.marshaller());
          writer.writeObject($responseFields[2], shoppingCart.marshaller());
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "account=" + account + ", "
          + "shoppingCart=" + shoppingCart
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        // Compares all three fields with no null checks, which the constructor's checks make
        // unnecessary.
        return this.__typename.equals(that.__typename)
          && this.account.equals(that.account)
          && this.shoppingCart.equals(that.shoppingCart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in turn: h starts at 1, is multiplied by 1000003 and then XORed with the
      // next field's hash, three times in all, so the result depends on field order as well as
      // values; int overflow just wraps around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= shoppingCart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per object field, reused across every Viewer this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      final ShoppingCart.Mapper shoppingCartFieldMapper = new ShoppingCart.Mapper();

      @Override
      @NotNull
      public Viewer map(@NotNull ResponseReader reader) {
        // Reads __typename first, then the two objects; each readObject passes a reader for that
        // nested object to the matching child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Account account = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Account>() {
          @Override
          @NotNull
          public Account read(@NotNull ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        final ShoppingCart shoppingCart = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ShoppingCart>() {
          @Override
          @NotNull
          public ShoppingCart read(@NotNull ResponseReader reader) {
            return shoppingCartFieldMapper.map(reader);
          }
        });
        // If either object came back null, the Viewer constructor throws here.
        return new Viewer(__typename, account, shoppingCart);
      }
    }
  }

  /**
   * Account data for the viewer: a required phone number record and a default address that may be
   * missing.
   */
  public static class Account {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("phoneNumber", "phoneNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("defaultAddress", "defaultAddress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final PhoneNumber phoneNumber;

    @Nullable
    final DefaultAddress defaultAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String __typename, @NotNull PhoneNumber phoneNumber,
        @Nullable DefaultAddress defaultAddress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      // Stored without a check because an account may have no default address.
      this.defaultAddress = defaultAddress;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PhoneNumber phoneNumber() {
      return this.phoneNumber;
    }

    @Nullable
    public DefaultAddress defaultAddress() {
      return this.defaultAddress;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], phoneNumber.marshaller());
          // A missing default address is written as null, in line with the optional flag in
          // $responseFields.
          writer.writeObject($responseFields[2], defaultAddress != null ? defaultAddress.marshaller() : null);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "defaultAddress=" + defaultAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        return this.__typename.equals(that.__typename)
          && this.phoneNumber.equals(that.phoneNumber)
          && ((this.defaultAddress == null) ? (that.defaultAddress == null) : this.defaultAddress.equals(that.defaultAddress));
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
        h ^= phoneNumber.hashCode();
        h *= 1000003;
        // A missing address contributes 0, so the last step leaves h at the previous value times
        // 1000003.
        h ^= (defaultAddress == null) ? 0 : defaultAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final PhoneNumber.Mapper phoneNumberFieldMapper = new PhoneNumber.Mapper();

      final DefaultAddress.Mapper defaultAddressFieldMapper = new DefaultAddress.Mapper();

      @Override
      @NotNull
      public Account map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PhoneNumber phoneNumber = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PhoneNumber>() {
          @Override
          @NotNull
          public PhoneNumber read(@NotNull ResponseReader reader) {
            return phoneNumberFieldMapper.map(reader);
          }
        });
        // Returns null when the response has no default address, in which case
        // defaultAddressFieldMapper is not called.
        final DefaultAddress defaultAddress = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<DefaultAddress>() {
          @Override
          @NotNull
          public DefaultAddress read(@NotNull ResponseReader reader) {
            return defaultAddressFieldMapper.map(reader);
          }
        });
        return new Account(__typename, phoneNumber, defaultAddress);
      }
    }
  }

  /**
   * Holds whether the viewer's phone number is verified; isVerified is a primitive, so this class
   * has no way to hold a missing value.
   */
  public static class PhoneNumber {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final boolean isVerified;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhoneNumber(@NotNull String __typename, boolean isVerified) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isVerified = isVerified;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isVerified);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PhoneNumber{"
          + "__typename=" + __typename + ", "
          + "isVerified=" + isVerified
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhoneNumber) {
        PhoneNumber that = (PhoneNumber) o;
        return this.__typename.equals(that.__typename)
          && this.isVerified == that.isVerified;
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
        // Boolean hashes are 1231 for true and 1237 for false, so with equal type names a verified
        // record ends as (prev * 1000003) ^ 1231 and an unverified one as (prev * 1000003) ^ 1237.
        h ^= Boolean.valueOf(isVerified).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PhoneNumber> {
      @Override
      @NotNull
      public PhoneNumber map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader returns a Boolean that is unboxed into the primitive, so a null isVerified in
        // the response throws a NullPointerException here.
        final boolean isVerified = reader.readBoolean($responseFields[1]);
        return new PhoneNumber(__typename, isVerified);
      }
    }
  }

  /**
   * Wraps the account's default address: the object's own __typename plus the AddressFragment
   * fields, which are read from the same JSON object rather than a nested one.
   */
  public static class DefaultAddress {
    /**
     * Only index 0 is read and written by this class; the address fields go through Fragments
     * instead.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Holds the typed AddressFragment instead of copying its fields into this class.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DefaultAddress(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so the output is one flat object
          // holding __typename and the address fields, which is the layout the Mapper reads back.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DefaultAddress{"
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
      if (o instanceof DefaultAddress) {
        DefaultAddress that = (DefaultAddress) o;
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

    public static final class Mapper implements ResponseFieldMapper<DefaultAddress> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      @NotNull
      public DefaultAddress map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader, not a nested one, because the fragment's fields sit beside
        // __typename in this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DefaultAddress(__typename, fragments);
      }
    }

    /**
     * Holds the typed fragment result, reached by callers through fragments().addressFragment().
     */
    public static class Fragments {
      @NotNull
      final AddressFragment addressFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AddressFragment addressFragment) {
        this.addressFragment = Utils.checkNotNull(addressFragment, "addressFragment == null");
      }

      @NotNull
      public AddressFragment addressFragment() {
        return this.addressFragment;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a key.
            writer.writeFragment(addressFragment.marshaller());
          }
        };
      }

      @NotNull
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "addressFragment=" + addressFragment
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
          return this.addressFragment.equals(that.addressFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= addressFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Keyed on __typename, which the document requests in every object that spreads a
         * fragment; readFragment finds the fragment through this entry.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per holder mapper and reused for each address read.
         */
        final AddressFragment.Mapper addressFragmentFieldMapper = new AddressFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(@NotNull ResponseReader reader) {
          final AddressFragment addressFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AddressFragment>() {
            @Override
            @NotNull
            public AddressFragment read(@NotNull ResponseReader reader) {
              return addressFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so if readFragment returns null, mapping
          // fails here instead of producing an empty holder.
          return new Fragments(addressFragment);
        }
      }
    }
  }

  /**
   * Plays the same role as DefaultAddress for the cart: __typename plus the cart fragment's
   * fields, all taken from the same object.
   */
  public static class ShoppingCart {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ShoppingCart(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a cart without fragment data is rejected when it is built.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the Cart fields into the same object after __typename, matching the way the
          // Mapper reads them back.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShoppingCart{"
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
      if (o instanceof ShoppingCart) {
        ShoppingCart that = (ShoppingCart) o;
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

    public static final class Mapper implements ResponseFieldMapper<ShoppingCart> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      @NotNull
      public ShoppingCart map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same reader again, since the cart fields are siblings of __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingCart(__typename, fragments);
      }
    }

    /**
     * Holds the typed Cart fragment, whose fields in the document cover groups, payment methods,
     * credit summary and prices.
     */
    public static class Fragments {
      @NotNull
      final Cart cart;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull Cart cart) {
        this.cart = Utils.checkNotNull(cart, "cart == null");
      }

      @NotNull
      public Cart cart() {
        return this.cart;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Same merging as the address fragment: the Cart fields land in the enclosing object.
            writer.writeFragment(cart.marshaller());
          }
        };
      }

      @NotNull
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cart=" + cart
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
          // Equality rests on Cart.equals alone, since the holder adds no state of its own.
          return this.cart.equals(that.cart);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is (1 * 1000003) ^ cart.hashCode().
          h ^= cart.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One Cart mapper per holder mapper, so each ShoppingCart.Mapper keeps reusing the same
         * chain of mappers.
         */
        final Cart.Mapper cartFieldMapper = new Cart.Mapper();

        @Override
        @NotNull
        public Fragments map(@NotNull ResponseReader reader) {
          // Same lookup as the address fragment, with cartFieldMapper reading from the cart object
          // itself.
          final Cart cart = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Cart>() {
            @Override
            @NotNull
            public Cart read(@NotNull ResponseReader reader) {
              return cartFieldMapper.map(reader);
            }
          });
          return new Fragments(cart);
        }
      }
    }
  }
}
