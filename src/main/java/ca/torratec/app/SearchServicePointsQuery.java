/*
 * Describes one GraphQL query that asks for service points for a given shipper, region and postal
 * code, and turns the JSON reply into value objects with final fields. A caller supplies three
 * required string inputs through the constructor or the Builder. Variables then exposes them both
 * as a name-to-value map and as a marshaller that writes them into the request. The Apollo library
 * composes the request body from the document, operation id and variables, and parse hands the
 * reply back to Apollo, which drives Data.Mapper. That mapper delegates each list element to
 * SearchServicePoint.Mapper, which uses ServicePoint.Mapper and Distance.Mapper, so parsing flows
 * from the outermost object inward.
 */
package ca.torratec.app;

import ca.torratec.app.type.Country;
import ca.torratec.app.type.CustomType;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Apollo's Query contract with Data as both the raw and the wrapped result type, which
 * is why wrapData can return its argument unchanged.
 */
public final class SearchServicePointsQuery implements Query<SearchServicePointsQuery.Data, SearchServicePointsQuery.Data, SearchServicePointsQuery.Variables> {
  /**
   * Fixed operation identifier returned by operationId, which the request body composer can send
   * when automatic query persistence is turned on.
   */
  public static final String OPERATION_ID = "59f724daabffa699b6b062cae55ea1aeef4bb563228b5f64f3b4974ee6cb3d2d";

  /**
   * Minified once at class load. Its three variables are declared non-null with !, matching the
   * null checks in the constructor and Builder. The selected fields must match the $responseFields
   * arrays of Data, SearchServicePoint, ServicePoint and Distance, because the mappers read the
   * reply through those arrays. Argument order inside the call differs from the declaration order,
   * which GraphQL allows since arguments are matched by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query searchServicePoints($shipperId: ID!, $regionId: ID!, $postalCode: String!) {\n"
        + "  searchServicePoints(shipperId: $shipperId, postalCode: $postalCode, regionId: $regionId) {\n"
        + "    __typename\n"
        + "    servicePoint {\n"
        + "      __typename\n"
        + "      externalId\n"
        + "      name\n"
        + "      address(compact: true)\n"
        + "      city\n"
        + "      postalCode\n"
        + "      regionCode\n"
        + "      line1\n"
        + "      country\n"
        + "    }\n"
        + "    distance {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); its value matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "searchServicePoints";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query instance carries one fixed set
   * of inputs.
   */
  private final SearchServicePointsQuery.Variables variables;

  /**
   * Rejects any null argument before storing it, so Variables never holds nulls and the marshaller
   * never writes a null for a non-null GraphQL variable.
   */
  public SearchServicePointsQuery(String shipperId, String regionId,
      String postalCode) {
    Utils.checkNotNull(shipperId, "shipperId == null");
    Utils.checkNotNull(regionId, "regionId == null");
    Utils.checkNotNull(postalCode, "postalCode == null");
    variables = new SearchServicePointsQuery.Variables(shipperId, regionId, postalCode);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SearchServicePointsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchServicePointsQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper is made on every call; it holds only its nested mapper, so instances are
    // interchangeable.
    return new SearchServicePointsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SearchServicePointsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's simple parser reads the JSON body and builds Data through responseFieldMapper,
    // while scalarTypeAdapters convert custom scalars such as the ID type.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchServicePointsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload above does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchServicePointsQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses the library's default scalar adapters; the ByteString overload below reaches this same
    // chain.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchServicePointsQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags turn automatic query persistence off and include the document. The server
    // therefore receives the text of QUERY_DOCUMENT together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; for example true and false asks the composer to send the
    // operation id without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SearchServicePointsQuery.Data wrapData(final SearchServicePointsQuery.Data data) {
    // Raw and wrapped data are the same class, so the parsed Data is passed through as is.
    return data;
  }

  /**
   * Holds the three inputs in two forms: typed fields for the accessors and marshaller, and a map
   * for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final String shipperId;

    private final String regionId;

    private final String postalCode;

    /**
     * LinkedHashMap keeps the insertion order shipperId, regionId, postalCode; transient excludes
     * it from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets Variables only through a query instance; the caller is
     * expected to have null-checked the arguments already.
     */
    Variables(String shipperId, String regionId, String postalCode) {
      this.shipperId = shipperId;
      this.regionId = regionId;
      this.postalCode = postalCode;
      this.valueMap.put("shipperId", shipperId);
      this.valueMap.put("regionId", regionId);
      this.valueMap.put("postalCode", postalCode);
    }

    public String shipperId() {
      return shipperId;
    }

    public String regionId() {
      return regionId;
    }

    public String postalCode() {
      return postalCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // shipperId and regionId are written as the custom ID scalar, so the adapter registered
          // for CustomType.ID encodes them. postalCode is written as a plain String, as declared
          // in the document.
          writer.writeCustom("shipperId", CustomType.ID, shipperId);
          writer.writeCustom("regionId", CustomType.ID, regionId);
          writer.writeString("postalCode", postalCode);
        }
      };
    }
  }

  /**
   * Root of the reply: one list of search results, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The single field is a list whose arguments point to the query variables by name, each entry
     * marked kind Variable, so the library resolves them from Variables rather than from literal
     * values. The true flag marks the field optional, which is why the constructor accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("searchServicePoints", "searchServicePoints", new UnmodifiableMapBuilder<String, Object>(3)
        .put("shipperId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "shipperId")
        .build())
        .put("postalCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postalCode")
        .build())
        .put("regionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "regionId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<SearchServicePoint> searchServicePoints;

    /**
     * Cached toString text built on first call; volatile makes the finished string visible to
     * other threads, and a race only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written, so under volatile ordering a thread that sees true also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference exactly as given, with no null check and no copy.
     */
    public Data(List<SearchServicePoint> searchServicePoints) {
      this.searchServicePoints = searchServicePoints;
    }

    public List<SearchServicePoint> searchServicePoints() {
      return this.searchServicePoints;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under field 0, and the callback writes each element through that
          // element's own marshaller.
          writer.writeList($responseFields[0], searchServicePoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The untyped list from the writer is cast back to the element type; its elements
              // are the ones held in searchServicePoints.
              for (SearchServicePoint item : (List<SearchServicePoint>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{searchServicePoints=" + this.searchServicePoints + "}";
      }

      return this.$toString;
    }

    /**
     * Equal when both lists are null or when the lists are equal element by element; null on one
     * side and a list on the other falls through to false.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof SearchServicePointsQuery.Data) {
          SearchServicePointsQuery.Data that = (SearchServicePointsQuery.Data)o;
          List lhs = this.searchServicePoints;
          List rhs = that.searchServicePoints;
          if (lhs == null) {
            if (rhs == null) {
              return true;
            }
          } else if (lhs.equals(rhs)) {
            return true;
          }
        }

        return false;
      }
    }

    /**
     * Memoized hash h = (1 * 1000003) ^ listHash; with a null list the result is 1000003.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.searchServicePoints == null) ? 0 : this.searchServicePoints.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchServicePointsQuery.Data> {
      /**
       * One nested mapper, reused for every element of the list.
       */
      final SearchServicePointsQuery.SearchServicePoint.Mapper searchServicePointFieldMapper = new SearchServicePointsQuery.SearchServicePoint.Mapper();

      @Override
      public SearchServicePointsQuery.Data map(ResponseReader reader) {
        // Reads field 0 as a list; each element is read as an object and handed to the shared
        // SearchServicePoint mapper.
        final List searchServicePoints = reader.readList($responseFields[0], new ResponseReader.ListReader<SearchServicePoint>() {
          public SearchServicePoint read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchServicePoint>() {
              public SearchServicePoint read(ResponseReader reader) {
                return Mapper.this.searchServicePointFieldMapper.map(reader);
              }
            });
          }
        });
        // The untyped List returned by readList is passed into the constructor unchanged.
        return new SearchServicePointsQuery.Data(searchServicePoints);
      }
    }
  }

  /**
   * One search result: the matched service point, its distance, and the GraphQL type name.
   */
  public static class SearchServicePoint {
    /**
     * Positions matter: the marshaller and Mapper both use index 0 for __typename, 1 for
     * servicePoint and 2 for distance, so reordering the array means changing both. All three
     * fields are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("servicePoint", "servicePoint", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("distance", "distance", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SearchServicePointsQuery.ServicePoint servicePoint;

    final SearchServicePointsQuery.Distance distance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is required; Utils.checkNotNull throws on null and otherwise returns its
     * argument, which lets each check double as the assignment.
     */
    public SearchServicePoint(String __typename, SearchServicePointsQuery.ServicePoint servicePoint,
        SearchServicePointsQuery.Distance distance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.servicePoint = Utils.checkNotNull(servicePoint, "servicePoint == null");
      this.distance = Utils.checkNotNull(distance, "distance == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SearchServicePointsQuery.ServicePoint servicePoint() {
      return this.servicePoint;
    }

    public SearchServicePointsQuery.Distance distance() {
      return this.distance;
    }

    /**
     * Writes fields in array order, and each nested object is written through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SearchServicePoint.this.__typename);
          writer.writeObject($responseFields[1], SearchServicePoint.this.servicePoint.marshaller());
          writer.writeObject($responseFields[2], SearchServicePoint.this.distance.marshaller());
        }
      };
    }

    /**
     * Builds the text once; the nested objects contribute their own toString, which they also
     * cache.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "SearchServicePoint{"
            + "__typename=" + this.__typename + ", "
            + "servicePoint=" + this.servicePoint + ", "
            + "distance=" + this.distance
            + "}";
      }

      return this.$toString;
    }

    /**
     * The constructor's null checks let this compare all three fields with equals and no null
     * handling.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof SearchServicePointsQuery.SearchServicePoint) {
          SearchServicePointsQuery.SearchServicePoint that = (SearchServicePointsQuery.SearchServicePoint)o;
          return this.__typename.equals(that.__typename) && this.servicePoint.equals(that.servicePoint) && this.distance.equals(that.distance);
        } else {
          return false;
        }
      }
    }

    /**
     * Starting from 1, each field multiplies h by 1000003 and then xors in that field's hash, in
     * the order __typename, servicePoint, distance. int overflow wraps, which does no harm to a
     * hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.servicePoint.hashCode();
        h *= 1000003;
        h ^= this.distance.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Holds one ServicePoint mapper and one Distance mapper, reused for every result in the outer
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchServicePointsQuery.SearchServicePoint> {
      final SearchServicePointsQuery.ServicePoint.Mapper servicePointFieldMapper = new SearchServicePointsQuery.ServicePoint.Mapper();

      final SearchServicePointsQuery.Distance.Mapper distanceFieldMapper = new SearchServicePointsQuery.Distance.Mapper();

      @Override
      public SearchServicePointsQuery.SearchServicePoint map(ResponseReader reader) {
        // Reads in the same order as $responseFields; each nested object is built by its own
        // mapper.
        String __typename = reader.readString($responseFields[0]);
        final SearchServicePointsQuery.ServicePoint servicePoint = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ServicePoint>() {
          public SearchServicePointsQuery.ServicePoint read(ResponseReader reader) {
            return Mapper.this.servicePointFieldMapper.map(reader);
          }
        });
        final SearchServicePointsQuery.Distance distance = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Distance>() {
          public SearchServicePointsQuery.Distance read(ResponseReader reader) {
            return Mapper.this.distanceFieldMapper.map(reader);
          }
        });
        return new SearchServicePointsQuery.SearchServicePoint(__typename, servicePoint, distance);
      }
    }
  }

  /**
   * Address data for one service point; eight of the nine fields are strings, and country is held
   * as a Country value.
   */
  public static class ServicePoint {
    /**
     * externalId uses the custom ID scalar, so it is read and written through readCustomType and
     * writeCustom with a cast to CustomTypeField. address carries the compact true argument from
     * the document. Indices 0 to 8 are shared by the marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("externalId", "externalId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", new UnmodifiableMapBuilder<String, Object>(1)
        .put("compact", true)
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postalCode", "postalCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("regionCode", "regionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("line1", "line1", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String externalId;

    final String name;

    final String address;

    final String city;

    final String postalCode;

    final String regionCode;

    final String line1;

    final Country country;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All nine arguments pass through Utils.checkNotNull, so a ServicePoint never holds null and
     * equals and hashCode can call methods on every field directly.
     */
    public ServicePoint(String __typename, String externalId, String name,
        String address, String city, String postalCode,
        String regionCode, String line1, Country country) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.externalId = Utils.checkNotNull(externalId, "externalId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.city = Utils.checkNotNull(city, "city == null");
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      this.regionCode = Utils.checkNotNull(regionCode, "regionCode == null");
      this.line1 = Utils.checkNotNull(line1, "line1 == null");
      this.country = Utils.checkNotNull(country, "country == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String externalId() {
      return this.externalId;
    }

    public String name() {
      return this.name;
    }

    public String address() {
      return this.address;
    }

    public String city() {
      return this.city;
    }

    public String postalCode() {
      return this.postalCode;
    }

    public String regionCode() {
      return this.regionCode;
    }

    public String line1() {
      return this.line1;
    }

    public Country country() {
      return this.country;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ServicePoint.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ServicePoint.this.externalId);
          writer.writeString($responseFields[2], ServicePoint.this.name);
          writer.writeString($responseFields[3], ServicePoint.this.address);
          writer.writeString($responseFields[4], ServicePoint.this.city);
          writer.writeString($responseFields[5], ServicePoint.this.postalCode);
          writer.writeString($responseFields[6], ServicePoint.this.regionCode);
          writer.writeString($responseFields[7], ServicePoint.this.line1);
          // The country goes back out as its rawValue string, mirroring the Mapper, which reads it
          // as a String.
          writer.writeString($responseFields[8], ServicePoint.this.country.rawValue());
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "ServicePoint{"
              + "__typename=" + __typename + ", "
              + "externalId=" + externalId + ", "
              + "name=" + name + ", "
              + "address=" + address + ", "
              + "city=" + city + ", "
              + "postalCode=" + postalCode + ", "
              + "regionCode=" + regionCode + ", "
              + "line1=" + line1 + ", "
              + "country=" + country
              + "}";
      }

      return $toString;
    }

    /**
     * Field-by-field equality across all nine fields, in declaration order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchServicePointsQuery.ServicePoint) {
        SearchServicePointsQuery.ServicePoint that = (SearchServicePointsQuery.ServicePoint) o;
        return this.__typename.equals(that.__typename)
          && this.externalId.equals(that.externalId)
          && this.name.equals(that.name)
          && this.address.equals(that.address)
          && this.city.equals(that.city)
          && this.postalCode.equals(that.postalCode)
          && this.regionCode.equals(that.regionCode)
          && this.line1.equals(that.line1)
          && this.country.equals(that.country);
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-then-xor scheme as the other classes, applied to nine fields in
     * declaration order, so reordering the fields changes the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= externalId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        h ^= regionCode.hashCode();
        h *= 1000003;
        h ^= line1.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchServicePointsQuery.ServicePoint> {
      @Override
      public SearchServicePointsQuery.ServicePoint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is decoded by the adapter registered for CustomType.ID, and the generic
        // return type lets the result be assigned to String.
        final String externalId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String address = reader.readString($responseFields[3]);
        final String city = reader.readString($responseFields[4]);
        final String postalCode = reader.readString($responseFields[5]);
        final String regionCode = reader.readString($responseFields[6]);
        final String line1 = reader.readString($responseFields[7]);
        // country is read as raw text here and converted below.
        final String country = reader.readString($responseFields[8]);
        // A non-null raw value is converted through Country.safeValueOf; a null one is passed as
        // null, which the constructor's country check then rejects.
        return new ServicePoint(__typename, externalId, name, address, city, postalCode, regionCode, line1, country != null ? Country.safeValueOf(country) : null);
      }
    }
  }

  /**
   * Distance to one result, held as a double amount plus the GraphQL type name; no unit is stored.
   */
  public static class Distance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive double, so unlike the other fields it needs no null check.
     */
    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Distance.this.__typename);
          // writeDouble sends the primitive value; the Mapper reads it back with readDouble at the
          // same index.
          writer.writeDouble($responseFields[1], Distance.this.amount);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Distance{"
            + "__typename=" + this.__typename + ", "
            + "amount=" + this.amount
            + "}";
      }

      return this.$toString;
    }

    /**
     * Compares amounts by bit pattern, as Double.equals does, so two NaN amounts count as equal
     * while 0.0 and -0.0 do not. This keeps equals consistent with hashCode below.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof SearchServicePointsQuery.Distance) {
          SearchServicePointsQuery.Distance that = (SearchServicePointsQuery.Distance)o;
          return this.__typename.equals(that.__typename) && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
        } else {
          return false;
        }
      }
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Double.hashCode xors the high and low 32 bits of the bit pattern, so an amount of 0.0
        // contributes 0 and leaves h = (1000003 ^ typenameHash) * 1000003.
        h ^= Double.valueOf(this.amount).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchServicePointsQuery.Distance> {
      @Override
      public SearchServicePointsQuery.Distance map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        double amount = reader.readDouble($responseFields[1]);
        return new SearchServicePointsQuery.Distance(__typename, amount);
      }
    }
  }

  /**
   * Setters accept any value, including null, and return the builder for chaining; checks happen
   * only in build.
   */
  public static final class Builder {
    private String shipperId;

    private String regionId;

    private String postalCode;

    /**
     * Package-private; callers get a builder through SearchServicePointsQuery.builder().
     */
    Builder() {
    }

    public Builder shipperId(String shipperId) {
      this.shipperId = shipperId;
      return this;
    }

    public Builder regionId(String regionId) {
      this.regionId = regionId;
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * Fails on the first unset field in the order shipperId, regionId, postalCode; the query
     * constructor then repeats these checks.
     */
    public SearchServicePointsQuery build() {
      Utils.checkNotNull(shipperId, "shipperId == null");
      Utils.checkNotNull(regionId, "regionId == null");
      Utils.checkNotNull(postalCode, "postalCode == null");
      return new SearchServicePointsQuery(shipperId, regionId, postalCode);
    }
  }
}
