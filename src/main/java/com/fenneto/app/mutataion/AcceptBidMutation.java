/*
 * Wraps a single GraphQL mutation that accepts one bid by its ID and returns the affected bid
 * group with its state and each bid's price and acceptance time. AcceptBidMutation builds the
 * request: it holds the minified query text, the operation name and the Variables that carry the
 * bid ID, and it hands these to Apollo's request body composer. On the way back, the parse methods
 * call the Data.Mapper. That mapper hands nested objects to the AcceptBid, BidGroup, Bid and Price
 * mappers in turn, so the response tree is rebuilt top down. Each response class keeps a
 * $responseFields array whose index order both its marshaller and its Mapper depend on.
 */
package com.fenneto.app.mutataion;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fenneto.app.type.BidGroupState;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Data serves both as the parsed result type and as the wrapped type, so no conversion happens
 * between the two.
 */
public final class AcceptBidMutation implements Mutation<AcceptBidMutation.Data, AcceptBidMutation.Data, AcceptBidMutation.Variables> {
  /**
   * Returned by operationId(); the request composer can send it to identify the operation when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "7d9331c6d87ae3fe7d0f025f37e34f469f12e7c185841ed9bbc3cf2fe07403c8";

  /**
   * The selection set here must stay in step with the $responseFields arrays of Data, AcceptBid,
   * BidGroup, Bid and Price, since the mappers read exactly those fields by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AcceptBid($bidId: ID!) {\n"
        + "  acceptBid(input: {bidId: $bidId}) {\n"
        + "    __typename\n"
        + "    bidGroup {\n"
        + "      __typename\n"
        + "      id\n"
        + "      state\n"
        + "      bids {\n"
        + "        __typename\n"
        + "        price {\n"
        + "          __typename\n"
        + "          amount\n"
        + "        }\n"
        + "        acceptedOn\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name "AcceptBid" matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AcceptBid";
    }
  };

  private final AcceptBidMutation.Variables variables;

  /**
   * A null bidId fails here, before any Variables object exists, so every instance carries a
   * non-null ID.
   */
  public AcceptBidMutation(@NotNull String bidId) {
    Utils.checkNotNull(bidId, "bidId == null");
    variables = new AcceptBidMutation.Variables(bidId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AcceptBidMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AcceptBidMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is returned on each call; it creates the nested mappers for AcceptBid,
    // BidGroup, Bid and Price, which in turn build the whole response tree.
    return new AcceptBidMutation.Data.Mapper();
  }

  /**
   * The Builder is an alternative to the constructor; its build() enforces the same non-null rule
   * on bidId.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AcceptBidMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads funnel into this one, which lets the library parser read the
    // JSON and call responseFieldMapper() for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AcceptBidMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AcceptBidMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so custom scalars such as the TIMESTAMP field must be
    // handled by those defaults for the DateTime cast in Bid.Mapper to succeed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AcceptBidMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body carries the full query
    // text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send the persisted-query identifier and whether to include
    // the document text, for example when retrying after the server has not yet stored the query.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AcceptBidMutation.Data wrapData(AcceptBidMutation.Data data) {
    // Returns the same object, because the data and wrapped types are the same class.
    return data;
  }

  /**
   * Root of the response: it holds only the acceptBid field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors `input: {bidId: $bidId}`: "kind" Variable with "variableName" bidId
     * points at the key "bidId" in Variables.valueMap, so renaming that key would break the link.
     * The true flag marks acceptBid as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("acceptBid", "acceptBid", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("bidId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bidId")
          .build()
        )
      .build()
    )
  .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AcceptBid acceptBid;

    /**
     * These caches are transient and volatile; since all data fields are final, threads that race
     * to fill them compute the same value, so at worst the work is repeated.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AcceptBid acceptBid) {
      this.acceptBid = acceptBid;
    }

    public @Nullable AcceptBid acceptBid() {
      return this.acceptBid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null acceptBid is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], acceptBid != null ? acceptBid.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
        // The string is built once on first use and reused afterwards; this is valid only because
        // acceptBid never changes.
        if (this.$toString == null) {
        this.$toString = "Data{"
            + "acceptBid=" + acceptBid
            + "}";
        }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null acceptBid are equal; otherwise equality is delegated to
        // AcceptBid.equals.
        return (this.acceptBid == null) ? (that.acceptBid == null) : this.acceptBid.equals(that.acceptBid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode is stored, so a thread that sees the flag true also sees
      // the stored hash; a thread that sees false just recomputes the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null acceptBid, h is 1 * 1000003 ^ 0 = 1000003, which matches the hash of any
        // other Data with null acceptBid.
        h ^= (acceptBid == null) ? 0 : acceptBid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One AcceptBid.Mapper is created per Data.Mapper and reused for every read through it.
       */
      final AcceptBid.Mapper acceptBidFieldMapper = new AcceptBid.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Because this field is declared optional, a null acceptBid in the response passes through
        // to the Data constructor, which accepts null.
        final @Nullable AcceptBid acceptBid = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AcceptBid>() {
          @Override
          public AcceptBid read(ResponseReader reader) {
            return acceptBidFieldMapper.map(reader);
          }
        });
        return new Data(acceptBid);
      }
    }
  }

  public static class AcceptBid {
    /**
     * Both entries are required (false). The marshaller and the Mapper address them by index, so
     * index 0 is __typename and index 1 is bidGroup.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bidGroup", "bidGroup", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull BidGroup bidGroup;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null __typename or bidGroup throws here, so a response that omits either fails while mapping
     * instead of yielding a partial object.
     */
    public AcceptBid(@NotNull String __typename, @NotNull BidGroup bidGroup) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bidGroup = Utils.checkNotNull(bidGroup, "bidGroup == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull BidGroup bidGroup() {
      return this.bidGroup;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // bidGroup is never null after construction, so its marshaller can be called directly
          // without a null check.
          writer.writeObject($responseFields[1], bidGroup.marshaller());
        }
      };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
        this.$toString = "AcceptBid{"
            + "__typename=" + __typename + ", "
            + "bidGroup=" + bidGroup
            + "}";
        }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptBid) {
        AcceptBid that = (AcceptBid) o;
        // Both fields are non-null by construction, so equals can call them without null guards,
        // unlike Data.
        return this.__typename.equals(that.__typename)
         && this.bidGroup.equals(that.bidGroup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.bidGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AcceptBid> {
      final BidGroup.Mapper bidGroupFieldMapper = new BidGroup.Mapper();

      @Override
      public AcceptBid map(ResponseReader reader) {
        // The type name is read first, then bidGroup, following the order of $responseFields.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @NotNull BidGroup bidGroup = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BidGroup>() {
          @Override
          public BidGroup read(ResponseReader reader) {
            return bidGroupFieldMapper.map(reader);
          }
        });
        return new AcceptBid(__typename, bidGroup);
      }
    }
  }

  public static class BidGroup {
    /**
     * Index 1 is the ID custom scalar, index 2 is the enum state read as a plain string, and index
     * 3 is the bids list; all four are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bids", "bids", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull BidGroupState state;

    /**
     * The list is stored as passed in, so equality and hashing follow its element order.
     */
    final @NotNull List<Bid> bids;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BidGroup(@NotNull String __typename, @NotNull String id, @NotNull BidGroupState state,
        @NotNull List<Bid> bids) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.bids = Utils.checkNotNull(bids, "bids == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull BidGroupState state() {
      return this.state;
    }

    public @NotNull List<Bid> bids() {
      return this.bids;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The enum is written back by its raw string, the same form the Mapper reads and passes
          // to BidGroupState.safeValueOf.
          writer.writeString($responseFields[2], state.rawValue());
          // Each Bid is written as a nested object through its own marshaller, in list order; the
          // cast relies on bids holding only Bid elements.
          writer.writeList($responseFields[3], bids, new ResponseWriter.ListWriter() {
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
        if (this.$toString == null) {
        // Includes the full bids list through List.toString, which calls Bid.toString for each
        // element.
        this.$toString = "BidGroup{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "state=" + state + ", "
            + "bids=" + bids
            + "}";
        }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BidGroup) {
        BidGroup that = (BidGroup) o;
        // List equality compares element by element in order, so the same bids in a different
        // order make two groups unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.state.equals(that.state)
         && this.bids.equals(that.bids);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.bids.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BidGroup> {
      /**
       * The Bid.Mapper is shared by every element of the bids list for this mapper instance.
       */
      final Bid.Mapper bidFieldMapper = new Bid.Mapper();

      @Override
      public BidGroup map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter for CustomType.ID yields a String; any other type would
        // throw ClassCastException here.
        final @NotNull String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final @NotNull BidGroupState state;
        String stateStr = reader.readString($responseFields[2]);
        // A missing raw state leaves state null, which the BidGroup constructor then rejects
        // through checkNotNull, so mapping fails instead of building a group without a state.
        state = stateStr != null ? BidGroupState.safeValueOf(stateStr) : null;
        // Each list item is read as a nested object and mapped by bidFieldMapper; the resulting
        // list is passed to BidGroup unchanged.
        final @NotNull List<Bid> bids = reader.readList($responseFields[3], new ResponseReader.ListReader<Bid>() {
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
        return new BidGroup(__typename, id, state, bids);
      }
    }
  }

  public static class Bid {
    /**
     * acceptedOn is the only optional field here (flag true), so a bid not yet accepted can have a
     * null timestamp while __typename and price stay required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("acceptedOn", "acceptedOn", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Price price;

    /**
     * Null when the response gives no acceptance time; equals and hashCode treat null explicitly.
     */
    final @Nullable DateTime acceptedOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bid(@NotNull String __typename, @NotNull Price price, @Nullable DateTime acceptedOn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = Utils.checkNotNull(price, "price == null");
      // acceptedOn is stored without a null check because it is optional, unlike __typename and
      // price.
      this.acceptedOn = acceptedOn;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Price price() {
      return this.price;
    }

    public @Nullable DateTime acceptedOn() {
      return this.acceptedOn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], price.marshaller());
          // A null acceptedOn is passed straight to writeCustom, which writes it as a null scalar
          // value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], acceptedOn);
        }
      };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
        this.$toString = "Bid{"
            + "__typename=" + __typename + ", "
            + "price=" + price + ", "
            + "acceptedOn=" + acceptedOn
            + "}";
        }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bid) {
        Bid that = (Bid) o;
        return this.__typename.equals(that.__typename)
         && this.price.equals(that.price)
         && ((this.acceptedOn == null) ? (that.acceptedOn == null) : this.acceptedOn.equals(that.acceptedOn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.price.hashCode();
        h *= 1000003;
        // A null acceptedOn contributes 0, consistent with equals treating two null timestamps as
        // equal.
        h ^= (acceptedOn == null) ? 0 : acceptedOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bid> {
      final Price.Mapper priceFieldMapper = new Price.Mapper();

      @Override
      public Bid map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @NotNull Price price = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        // The cast expects the TIMESTAMP adapter to return a Joda DateTime; a different adapter
        // result would throw ClassCastException.
        final @Nullable DateTime acceptedOn = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Bid(__typename, price, acceptedOn);
      }
    }
  }

  public static class Price {
    /**
     * amount is read as a required int; index 0 is __typename and index 1 is amount, the order
     * both the marshaller and the Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Price(@NotNull String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // amount is a primitive int, so it has no null state and needs no check.
      this.amount = amount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The int is written as is, the same form readInt returns in the Mapper.
          writer.writeInt($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
        this.$toString = "Price{"
            + "__typename=" + __typename + ", "
            + "amount=" + amount
            + "}";
        }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        // Prices are equal only when both the type name and the integer amount match.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // With a typename hash t and amount 5, h is ((1 * 1000003) ^ t) * 1000003 ^ 5, and int
        // overflow simply wraps during the multiplication.
        h ^= this.amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Price> {
      @Override
      public Price map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // The amount is read after the type name, matching the order of $responseFields.
        final int amount = reader.readInt($responseFields[1]);
        return new Price(__typename, amount);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, and it is transient, so it stays out of Java
     * serialization of the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String bidId;

    Variables(@NotNull String bidId) {
      this.bidId = bidId;
      // The key "bidId" must match the variableName used in Data.$responseFields and the $bidId
      // variable in QUERY_DOCUMENT.
      this.valueMap.put("bidId", bidId);
    }

    public @NotNull String bidId() {
      return bidId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view, so they cannot change the variables sent with the
      // request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // bidId is written as the ID custom scalar, the type the document declares for $bidId.
          writer.writeCustom("bidId", CustomType.ID, bidId);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts as null; build() refuses to proceed until bidId has been set to a non-null value.
     */
    private @NotNull String bidId;

    Builder() {
    }

    public Builder bidId(@NotNull String bidId) {
      this.bidId = bidId;
      return this;
    }

    public AcceptBidMutation build() {
      // This checks the same rule as the constructor, so a missing bidId fails with the same
      // message whichever path is used.
      Utils.checkNotNull(bidId, "bidId == null");
      return new AcceptBidMutation(bidId);
    }
  }
}
