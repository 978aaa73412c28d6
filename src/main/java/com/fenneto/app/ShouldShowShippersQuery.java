/*
 * Describes a GraphQL query with no variables that fetches the names of the viewer's account
 * addresses and the list of shippers, each with its id and enabled flag, and converts its JSON
 * responses to and from immutable value objects. The outer class supplies the operation id,
 * minified document and name, and builds request bodies through the Apollo helpers. Every parse
 * overload ends at SimpleOperationResponseParser, which builds the result with the mapper from
 * responseFieldMapper(). Each nested type pairs a $responseFields table with a Mapper that reads
 * fields in table order and a marshaller that writes them back in the same order, nesting Data to
 * Viewer to Account to Address, and Data to Shipper. Each value object caches its toString and
 * hashCode after the first call.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, and since the query takes no arguments
 * the plain Operation.Variables type is used.
 */
public final class ShouldShowShippersQuery implements Query<ShouldShowShippersQuery.Data, ShouldShowShippersQuery.Data, Operation.Variables> {

    /**
     * Fixed operation identifier, returned as is by operationId().
     */
    public static final String OPERATION_ID = "e89cfca996acdf4f42105274e6d1cb527e53bf66a72e1a7224970eddb2bd5690";

    /**
     * Minified once when the class loads. The selection set here must match the $responseFields
     * tables below, because the mappers read exactly those response names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query shouldShowShippers {\n" +
                    "  viewer {\n" +
                    "    __typename\n" +
                    "    account {\n" +
                    "      __typename\n" +
                    "      addresses {\n" +
                    "        __typename\n" +
                    "        name\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "  shippers {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    viewerHasEnabled\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * Single shared instance naming the operation, returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "shouldShowShippers";
        }
    };

    /**
     * The query takes no arguments, so every instance holds the shared empty variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call; the response parser uses it to build the Data
        // tree from the top-level fields.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the raw and the wrapped data type are the same Data class.
        return data;
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads end here; the parser reads the response and passes the data part to
        // responseFieldMapper(), using the given scalar adapters to decode custom scalars such as
        // the Shipper id.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into an okio Buffer so the byte-string form reuses the stream parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters when none are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: autoPersistQueries false and withQueryDocument true, so the full query
        // text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose persisted-query mode and whether the document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        // Builder's constructor is package-private, so code outside the package gets a builder
        // only here; it carries no settings because there are no variables.
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        Builder() {
        }

        public ShouldShowShippersQuery build() {
            return new ShouldShowShippersQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Field table shared by the mapper and the marshaller. Index 0 is viewer, declared
         * optional (true), and index 1 is shippers, required (false). Both sides address fields by
         * these indices, so reordering the array breaks both.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("shippers", "shippers", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null, matching the optional viewer field.
         */
        final Viewer viewer;

        /**
         * Never null: the constructor passes it through checkNotNull, which throws with the given
         * message on null.
         */
        final List<Shipper> shippers;

        /**
         * Holds toString after the first call; transient so it is left out of serialization,
         * volatile so other threads see the write.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode is written, so a thread that reads true also sees the stored
         * hash. A separate flag is needed because a computed hash of 0 can't be told apart from
         * one not yet computed.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Viewer viewer, List<Shipper> shippers) {
            this.viewer = viewer;
            this.shippers = Utils.checkNotNull(shippers, "shippers == null");
        }

        public Viewer viewer() {
            return this.viewer;
        }

        public List<Shipper> shippers() {
            return this.shippers;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // An absent viewer is written as null rather than through marshaller().
                    writer.writeObject($responseFields[0], ShouldShowShippersQuery.Data.this.viewer != null ? ShouldShowShippersQuery.Data.this.viewer.marshaller() : null);
                    // Each Shipper writes itself through its own marshaller, in list order.
                    writer.writeList($responseFields[1], ShouldShowShippersQuery.Data.this.shippers, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter receives a raw List, so the items are cast; this
                            // writer is only used for the shippers list.
                            for (ShouldShowShippersQuery.Shipper $item : (List<ShouldShowShippersQuery.Shipper>) items)
                                listItemWriter.writeObject($item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once; all fields are final, so the cached string stays accurate. Two threads
            // may both build it on first use and produce equal strings.
            if (this.$toString == null)
                this.$toString = "Data{viewer=" + this.viewer + ", shippers=" + this.shippers + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ShouldShowShippersQuery.Data) {
                ShouldShowShippersQuery.Data that = (ShouldShowShippersQuery.Data) o;
                // A null viewer equals only a null viewer; shippers uses List.equals, so element
                // order and element equality both count.
                return ((this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer)) && this.shippers.equals(that.shippers);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields by multiply-then-XOR with 1000003. With a null viewer: h goes 1,
            // then 1000003, then XOR 0 leaves 1000003, then multiplying by 1000003 overflows int
            // and wraps, then the shippers list hash is XORed in. Changing the order of the steps
            // changes the hashes.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null viewer adds 0, which fits equals treating two null viewers as equal.
                h ^= ((this.viewer == null) ? 0 : this.viewer.hashCode());
                h *= 1000003;
                h ^= this.shippers.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ShouldShowShippersQuery.Data> {
            /**
             * Child mappers are created once per Data.Mapper and reused for every nested object it
             * reads.
             */
            final ShouldShowShippersQuery.Viewer.Mapper viewerFieldMapper = new ShouldShowShippersQuery.Viewer.Mapper();

            final ShouldShowShippersQuery.Shipper.Mapper shipperFieldMapper = new ShouldShowShippersQuery.Shipper.Mapper();

            public ShouldShowShippersQuery.Data map(ResponseReader reader) {
                // Reads viewer, then shippers. readObject gives null for an absent viewer, which
                // the constructor accepts, whereas a null shippers list makes the constructor
                // throw.
                return new ShouldShowShippersQuery.Data(reader
                        .readObject($responseFields[0], new ResponseReader.ObjectReader<ShouldShowShippersQuery.Viewer>() {
                            public ShouldShowShippersQuery.Viewer read(ResponseReader reader) {
                                return ShouldShowShippersQuery.Data.Mapper.this.viewerFieldMapper.map(reader);
                            }
                        }),
                        reader.readList($responseFields[1], new ResponseReader.ListReader<ShouldShowShippersQuery.Shipper>() {
                            // Called once per list element; each element is read as an object and
                            // handed to the Shipper mapper.
                            public ShouldShowShippersQuery.Shipper read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.<ShouldShowShippersQuery.Shipper>readObject(new ResponseReader.ObjectReader<ShouldShowShippersQuery.Shipper>() {
                                    public ShouldShowShippersQuery.Shipper read(ResponseReader reader) {
                                        return ShouldShowShippersQuery.Data.Mapper.this.shipperFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    public static class Viewer {
        /**
         * Both fields are required: __typename holds the type name reported in the response, and
         * account must be present.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Account account;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Viewer(String __typename, Account account) {
            // Both arguments are rejected if null, so a response missing either one fails during
            // mapping.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.account = Utils.checkNotNull(account, "account == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Account account() {
            return this.account;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], ShouldShowShippersQuery.Viewer.this.__typename);
                    // account can't be null here because the constructor checked it, so
                    // marshaller() is called on it directly.
                    writer.writeObject($responseFields[1], ShouldShowShippersQuery.Viewer.this.account.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Viewer{__typename=" + this.__typename + ", account=" + this.account + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ShouldShowShippersQuery.Viewer) {
                ShouldShowShippersQuery.Viewer that = (ShouldShowShippersQuery.Viewer) o;
                // Both fields are known to be non-null, so no null guards are needed, unlike in
                // Data.
                return this.__typename.equals(that.__typename) && this.account.equals(that.account);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-XOR scheme as Data, over __typename and then account; account's own
            // hashCode covers its addresses in turn.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.account.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ShouldShowShippersQuery.Viewer> {
            /**
             * Reused for the account object of every viewer this mapper reads.
             */
            final ShouldShowShippersQuery.Account.Mapper accountFieldMapper = new ShouldShowShippersQuery.Account.Mapper();

            public ShouldShowShippersQuery.Viewer map(ResponseReader reader) {
                // Reads the arguments in table order: __typename first, then the account object
                // through the Account mapper.
                return new ShouldShowShippersQuery.Viewer(reader
                        .readString($responseFields[0]),

                        reader.<Account>readObject($responseFields[1], new ResponseReader.ObjectReader<ShouldShowShippersQuery.Account>() {
                            public ShouldShowShippersQuery.Account read(ResponseReader reader) {
                                return ShouldShowShippersQuery.Viewer.Mapper.this.accountFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    public static class Account {
        /**
         * Index 0 is __typename and index 1 is the required addresses list; the mapper and the
         * marshaller rely on these positions.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("addresses", "addresses", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Address> addresses;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Account(String __typename, List<Address> addresses) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // An empty list is accepted; only null is rejected.
            this.addresses = Utils.checkNotNull(addresses, "addresses == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Address> addresses() {
            return this.addresses;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], ShouldShowShippersQuery.Account.this.__typename);
                    // Each Address writes its two strings through its own marshaller, keeping list
                    // order.
                    writer.writeList($responseFields[1], ShouldShowShippersQuery.Account.this.addresses, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ShouldShowShippersQuery.Address $item : (List<ShouldShowShippersQuery.Address>) items)
                                listItemWriter.writeObject($item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Account{__typename=" + this.__typename + ", addresses=" + this.addresses + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ShouldShowShippersQuery.Account) {
                ShouldShowShippersQuery.Account that = (ShouldShowShippersQuery.Account) o;
                // List equality compares the addresses pairwise, in order.
                return this.__typename.equals(that.__typename) && this.addresses.equals(that.addresses);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.addresses.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ShouldShowShippersQuery.Account> {
            final ShouldShowShippersQuery.Address.Mapper addressFieldMapper = new ShouldShowShippersQuery.Address.Mapper();

            public ShouldShowShippersQuery.Account map(ResponseReader reader) {
                // Reads __typename, then reads each element of addresses through the shared
                // Address mapper.
                return new ShouldShowShippersQuery.Account(reader
                        .readString($responseFields[0]),
                        reader.readList($responseFields[1], new ResponseReader.ListReader<ShouldShowShippersQuery.Address>() {
                            public ShouldShowShippersQuery.Address read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.<ShouldShowShippersQuery.Address>readObject(new ResponseReader.ObjectReader<ShouldShowShippersQuery.Address>() {
                                    public ShouldShowShippersQuery.Address read(ResponseReader reader) {
                                        return ShouldShowShippersQuery.Account.Mapper.this.addressFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    public static class Address {
        /**
         * Both fields are required strings; name is the only data field the query asks for on an
         * address.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Address(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], ShouldShowShippersQuery.Address.this.__typename);
                    writer.writeString($responseFields[1], ShouldShowShippersQuery.Address.this.name);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Address{__typename=" + this.__typename + ", name=" + this.name + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ShouldShowShippersQuery.Address) {
                ShouldShowShippersQuery.Address that = (ShouldShowShippersQuery.Address) o;
                return this.__typename.equals(that.__typename) && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ nameHash, in int
            // arithmetic that wraps on overflow.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ShouldShowShippersQuery.Address> {
            public ShouldShowShippersQuery.Address map(ResponseReader reader) {
                // Leaf mapper: it reads two strings directly, so it needs no child mappers.
                return new ShouldShowShippersQuery.Address(reader
                        .readString($responseFields[0]),
                        reader.readString($responseFields[1]));
            }
        }
    }

    public static class Shipper {
        /**
         * id is read as the custom scalar CustomType.ID, so its conversion goes through the scalar
         * adapters passed to parse; viewerHasEnabled is a required boolean.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("viewerHasEnabled", "viewerHasEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        /**
         * Stored as a primitive, so once the object is built it always has a value.
         */
        final boolean viewerHasEnabled;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Shipper(String __typename, String id, boolean viewerHasEnabled) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // A primitive needs no null check.
            this.viewerHasEnabled = viewerHasEnabled;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public boolean viewerHasEnabled() {
            return this.viewerHasEnabled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], ShouldShowShippersQuery.Shipper.this.__typename);
                    // The cast holds because forCustomType builds a CustomTypeField at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ShouldShowShippersQuery.Shipper.this.id);
                    // Boxed because writeBoolean takes a Boolean.
                    writer.writeBoolean($responseFields[2], Boolean.valueOf(ShouldShowShippersQuery.Shipper.this.viewerHasEnabled));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Shipper{__typename=" + this.__typename + ", id=" + this.id + ", viewerHasEnabled=" + this.viewerHasEnabled + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ShouldShowShippersQuery.Shipper) {
                ShouldShowShippersQuery.Shipper that = (ShouldShowShippersQuery.Shipper) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.viewerHasEnabled == that.viewerHasEnabled);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // Boxes the flag to use Boolean.hashCode, which gives 1231 for true and 1237 for
                // false.
                h ^= Boolean.valueOf(this.viewerHasEnabled).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ShouldShowShippersQuery.Shipper> {
            public ShouldShowShippersQuery.Shipper map(ResponseReader reader) {
                return new ShouldShowShippersQuery.Shipper(reader
                        .readString($responseFields[0]),
                        (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]),
                        reader.readBoolean($responseFields[2]).booleanValue());
            }
        }
    }
}
