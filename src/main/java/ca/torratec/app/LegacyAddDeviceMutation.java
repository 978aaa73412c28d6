/*
 * Describes one GraphQL mutation that sends a device token string, a description string and a
 * debug boolean, and reads back a single JSON-typed field, for the Apollo runtime. The constructor
 * and the Builder both reject null strings before storing the three values in Variables, which
 * feeds both the variables map and the request marshaller. The runtime takes queryDocument,
 * operationId and variables to compose the request body, and parse turns the reply into Data
 * through Data.Mapper. The Mapper and Data's marshaller share the one $responseFields entry, which
 * maps the server's argument names back to the document's variable names.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

@SuppressWarnings("all")
public final class LegacyAddDeviceMutation implements Mutation<LegacyAddDeviceMutation.Data, LegacyAddDeviceMutation.Data, LegacyAddDeviceMutation.Variables> {
  /**
   * Returned by operationId; OperationRequestBodyComposer uses it along with or in place of the
   * query text, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "04bf154de606b68d62904f734c150c5810ddac5264f7701e57077695f8c110d6";

  /**
   * The document variable is $deviceToken while the server argument is device_token; valueMap and
   * the marshaller use the variable name, and $responseFields links the two.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyAddDevice($deviceToken:String!, $description:String!, $debug:Boolean!) {\n"
        + "  legacyAddDevice(device_token:$deviceToken, description:$description, debug:$debug)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyAddDevice";
    }
  };

  private final LegacyAddDeviceMutation.Variables variables;

  /**
   * Both strings are checked here, so Variables never stores null for them; debug is a primitive
   * and is passed straight through.
   */
  public LegacyAddDeviceMutation(String deviceToken, String description,
      boolean debug) {
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    Utils.checkNotNull(description, "description == null");
    variables = new LegacyAddDeviceMutation.Variables(deviceToken, description, debug);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyAddDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyAddDeviceMutation.Data> responseFieldMapper() {
    return new LegacyAddDeviceMutation.Data.Mapper();
  }

  public static LegacyAddDeviceMutation.Builder builder() {
    return new LegacyAddDeviceMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyAddDeviceMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels here after supplying ScalarTypeAdapters.DEFAULT or
    // wrapping a ByteString in an okio Buffer.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyAddDeviceMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyAddDeviceMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyAddDeviceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with no automatic persisting and the query document
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyAddDeviceMutation.Data wrapData(LegacyAddDeviceMutation.Data data) {
    // Returns the data unchanged since the data and wrapped types are the same class.
    return data;
  }

  /**
   * Unset fields keep Java defaults: debug becomes false without complaint, but an unset
   * deviceToken or description makes build fail its null check.
   */
  public static final class Builder {
    private String deviceToken;

    private String description;

    private boolean debug;

    Builder() {
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public LegacyAddDeviceMutation build() {
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      Utils.checkNotNull(description, "description == null");
      return new LegacyAddDeviceMutation(deviceToken, description, debug);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String deviceToken;

    private final String description;

    private final boolean debug;

    /**
     * LinkedHashMap keeps the order deviceToken, description, debug; transient keeps the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills valueMap immediately so valueMap and the marshaller always agree on the same three
     * values.
     */
    Variables(String deviceToken, String description, boolean debug) {
      this.deviceToken = deviceToken;
      this.description = description;
      this.debug = debug;
      this.valueMap.put("deviceToken", deviceToken);
      this.valueMap.put("description", description);
      this.valueMap.put("debug", debug);
    }

    public String deviceToken() {
      return deviceToken;
    }

    public String description() {
      return description;
    }

    public boolean debug() {
      return debug;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map; callers cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names match valueMap and the $deviceToken, $description and $debug variables of the
          // query document, not the server argument names.
          writer.writeString("deviceToken", deviceToken);
          writer.writeString("description", description);
          writer.writeBoolean("debug", debug);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Raw value of the JSON custom scalar returned by the mutation; may be null because the field
     * is declared optional.
     */
    final String legacyAddDevice;

    /**
     * Three argument entries keyed by server argument name, each pointing at a document variable,
     * for example device_token bound to deviceToken; the field is optional (true), typed
     * CustomType.JSON and has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyAddDevice", "legacyAddDevice",
        new UnmodifiableMapBuilder<String, Object>(3)
          .put("device_token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceToken")
          .build())
          .put("description", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "description")
          .build())
          .put("debug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "debug")
          .build())
          .build()
        , true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(String legacyAddDevice) {
      this.legacyAddDevice = legacyAddDevice;
    }

    public String legacyAddDevice() {
      return this.legacyAddDevice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the same field description the Mapper reads, so a
          // marshalled Data can be mapped again.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyAddDevice);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; concurrent first calls may each build it, but all yield the
      // same text because the field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyAddDevice=" + legacyAddDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyAddDeviceMutation.Data) {
        LegacyAddDeviceMutation.Data that = (LegacyAddDeviceMutation.Data) o;
        // Two Data values are equal when both fields are null or their strings are equal.
        return (this.legacyAddDevice == null ? that.legacyAddDevice == null : this.legacyAddDevice.equals(that.legacyAddDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call; for example a null legacyAddDevice gives 1 * 1000003 ^ 0 =
      // 1000003, otherwise 1000003 XOR the string's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyAddDevice == null) ? 0 : legacyAddDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LegacyAddDeviceMutation.Data> {
      @Override
      public LegacyAddDeviceMutation.Data map(ResponseReader reader) {
        // readCustomType needs a CustomTypeField, hence the cast; the value is decoded by the
        // CustomType.JSON adapter from the ScalarTypeAdapters passed to parse.
        final String legacyAddDevice = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyAddDeviceMutation.Data(legacyAddDevice);
      }
    }
  }
}
