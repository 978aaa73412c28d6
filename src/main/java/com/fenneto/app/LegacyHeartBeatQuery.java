/*
 * Defines one GraphQL query that reports a heartbeat to the server. It carries up to four optional
 * string variables: a session id and three campaign-tracking values. The reply's legacyHeartbeat
 * field is returned as a raw JSON string in Data. Builder gathers the four Inputs, which all start
 * absent, and the constructor passes them to Variables. Variables keeps only the defined ones,
 * both in its value map and in the request body it writes. Request bodies come from
 * QUERY_DOCUMENT, OPERATION_ID and those Variables. Every parse overload funnels into
 * SimpleOperationResponseParser, which builds Data through Data.Mapper.
 */
package com.fenneto.app;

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
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyHeartBeatQuery implements Query<LegacyHeartBeatQuery.Data, LegacyHeartBeatQuery.Data, LegacyHeartBeatQuery.Variables> {
  /**
   * Returned by operationId(); the flagless composeRequestBody overloads send the full query text,
   * so this id matters only when a caller asks for automatic persisted queries.
   */
  public static final String OPERATION_ID = "7a3114a4646a8225889704f26834bc479f12681e1338c2de63da4549a02176fc";

  /**
   * The four $variable names declared here must match both the keys written by Variables and the
   * variableName entries in Data.$responseFields; a rename has to touch all three places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LegacyHeartBeat($session_id: String, $utm_source: String, $utm_medium: String, $utm_campaign: String) {\n"
        + "  legacyHeartbeat(session_id:$session_id, utm_source:$utm_source, utm_medium:$utm_medium, utm_campaign:$utm_campaign)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyHeartBeat";
    }
  };

  private final LegacyHeartBeatQuery.Variables variables;

  /**
   * Each Input must be non-null, but any of them may be absent; absent ones are dropped from the
   * request, so the server receives only the variables that were set.
   */
  public LegacyHeartBeatQuery(Input<String> session_id, Input<String> utm_source,
      Input<String> utm_medium, Input<String> utm_campaign) {
    Utils.checkNotNull(session_id, "session_id == null");
    Utils.checkNotNull(utm_source, "utm_source == null");
    Utils.checkNotNull(utm_medium, "utm_medium == null");
    Utils.checkNotNull(utm_campaign, "utm_campaign == null");
    variables = new LegacyHeartBeatQuery.Variables(session_id, utm_source, utm_medium, utm_campaign);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyHeartBeatQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyHeartBeatQuery.Data> responseFieldMapper() {
    return new LegacyHeartBeatQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyHeartBeatQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
   // All parse overloads end here, and a new Data.Mapper from responseFieldMapper() reads the
   // single legacyHeartbeat field.
   return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyHeartBeatQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
   // The bytes are wrapped in an okio Buffer so ByteString input reuses the BufferedSource path.
   return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyHeartBeatQuery.Data> parse(BufferedSource source) throws IOException {
   return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyHeartBeatQuery.Data> parse(ByteString byteString) throws IOException {
   return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: no automatic persisted query, and the document text is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQuery, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(LegacyHeartBeatQuery.Data data) {
    // Data is already the type callers receive, so it is returned as is.
    return data;
  }

  public static final class Builder {
    /**
     * All four fields start absent, so an unset field is never sent, rather than being sent as
     * null.
     */
    private Input<String> session_id = Input.absent();

    private Input<String> utm_source = Input.absent();

    private Input<String> utm_medium = Input.absent();

    private Input<String> utm_campaign = Input.absent();

    Builder() {
    }

    public Builder session_id(String session_id) {
      // fromNullable marks the value defined even when it is null, so session_id(null) sends an
      // explicit null, unlike never calling the setter.
      this.session_id = Input.fromNullable(session_id);
      return this;
    }

    public Builder utm_source(String utm_source) {
      this.utm_source = Input.fromNullable(utm_source);
      return this;
    }

    public Builder utm_medium(String utm_medium) {
      this.utm_medium = Input.fromNullable(utm_medium);
      return this;
    }

    public Builder utm_campaign(String utm_campaign) {
      this.utm_campaign = Input.fromNullable(utm_campaign);
      return this;
    }

    /**
     * The Input setters take the wrapper directly, so a caller can reset a field to Input.absent()
     * after a plain setter call; only a null Input is refused.
     */
    public Builder session_idInput(Input<String> session_id) {
      this.session_id = Utils.checkNotNull(session_id, "session_id == null");
      return this;
    }

    public Builder utm_sourceInput(Input<String> utm_source) {
      this.utm_source = Utils.checkNotNull(utm_source, "utm_source == null");
      return this;
    }

    public Builder utm_mediumInput(Input<String> utm_medium) {
      this.utm_medium = Utils.checkNotNull(utm_medium, "utm_medium == null");
      return this;
    }

    public Builder utm_campaignInput(Input<String> utm_campaign) {
      this.utm_campaign = Utils.checkNotNull(utm_campaign, "utm_campaign == null");
      return this;
    }

    public LegacyHeartBeatQuery build() {
      // The constructor checks each Input again, but the Builder fields can never be null here,
      // since every setter stores a non-null Input.
      return new LegacyHeartBeatQuery(session_id, utm_source, utm_medium, utm_campaign);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order follows the constructor checks, so keys appear as session_id, utm_source,
     * utm_medium, utm_campaign when all four are defined; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> session_id;

    private final Input<String> utm_source;

    private final Input<String> utm_medium;

    private final Input<String> utm_campaign;

    Variables(Input<String> session_id, Input<String> utm_source,
        Input<String> utm_medium, Input<String> utm_campaign) {
      this.session_id = session_id;
      this.utm_source = utm_source;
      this.utm_medium = utm_medium;
      this.utm_campaign = utm_campaign;
      // Each variable is checked on its own: with only session_id and utm_source set, the map
      // holds those two keys and the campaign keys are missing, not null.
      if (session_id.defined) {
        this.valueMap.put("session_id", session_id.value);
      }
      if (utm_source.defined) {
        this.valueMap.put("utm_source", utm_source.value);
      }
      if (utm_medium.defined) {
        this.valueMap.put("utm_medium", utm_medium.value);
      }
      if (utm_campaign.defined) {
        this.valueMap.put("utm_campaign", utm_campaign.value);
      }
    }

    public Input<String> session_id() {
      return this.session_id;
    }

    public Input<String> utm_source() {
      return this.utm_source;
    }

    public Input<String> utm_medium() {
      return this.utm_medium;
    }

    public Input<String> utm_campaign() {
      return this.utm_campaign;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the map cannot gain entries the marshaller would not write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These checks repeat the constructor's checks in the same order, so the request body
          // and valueMap always agree on which variables are present.
          if (Variables.this.session_id.defined) {
            writer.writeString("session_id", Variables.this.session_id.value);
          }
          if (Variables.this.utm_source.defined) {
            writer.writeString("utm_source", Variables.this.utm_source.value);
          }
          if (Variables.this.utm_medium.defined) {
            writer.writeString("utm_medium", Variables.this.utm_medium.value);
          }
          if (Variables.this.utm_campaign.defined) {
            writer.writeString("utm_campaign", Variables.this.utm_campaign.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for legacyHeartbeat: each of the four arguments is bound to the query
     * variable of the same name, true marks the field nullable, and CustomType.JSON selects the
     * JSON scalar adapter; Mapper and marshaller both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyHeartbeat", "legacyHeartbeat", new UnmodifiableMapBuilder<String, Object>(4)
        .put("session_id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "session_id")
      .build())
      .put("utm_source", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "utm_source")
      .build())
      .put("utm_medium", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "utm_medium")
      .build())
      .put("utm_campaign", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "utm_campaign")
      .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyHeartbeat;

    /**
     * Lazily filled caches; legacyHeartbeat is final, so cached values stay correct, and
     * concurrent first calls only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyHeartbeat) {
      this.legacyHeartbeat = legacyHeartbeat;
    }

    public String legacyHeartbeat() {
      return this.legacyHeartbeat;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyHeartbeat);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and reused afterwards; a null field prints as
        // "legacyHeartbeat=null".
        $toString = "Data{"
          + "legacyHeartbeat=" + legacyHeartbeat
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
        // Null-aware comparison: two Data objects with null fields are equal, and a null field
        // never equals a non-null one.
        return ((this.legacyHeartbeat == null) ? (that.legacyHeartbeat == null) : this.legacyHeartbeat.equals(that.legacyHeartbeat));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // 1 * 1000003 = 1000003, then XOR with the string hash; a null field gives 1000003,
        // matching equals, which treats null fields as equal.
        int h = 1;
        h *= 1000003;
        h ^= (legacyHeartbeat == null) ? 0 : legacyHeartbeat.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May be null, because the field is declared nullable.
        final String legacyHeartbeat = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyHeartbeat);
      }
    }
  }
}
