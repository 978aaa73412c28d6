/*
 * Defines the argument-free canAddProduct GraphQL query for the Apollo runtime and the immutable
 * response tree it parses into: Data holds an optional Viewer, which holds a required Account,
 * which holds an optional DefaultAddress and a required KYCStatus. Parsing runs top-down: each
 * parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper, and each Mapper
 * reads its own $responseFields in array order and hands nested objects to its child Mapper. Each
 * marshaller walks the same tree in the same field order to write it back out. Every model caches
 * its hashCode and toString after first use, which holds because all of their fields are final.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;
import com.fenneto.app.type.KYCStatus;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CanAddProductQuery implements Query<CanAddProductQuery.Data, CanAddProductQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier returned by operationId(); nothing in this class computes it from
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "2101ef79a2a777eb70c337a89f62f46fba2acc93d9e0560a56c0e443766fbad5";
    /**
     * Minified once at class load; the selections and the compact: true argument here must agree
     * with the $responseFields arrays below, since readers and writers look fields up by those
     * names and arguments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query canAddProduct {\n  viewer {\n    __typename\n    account {\n      __typename\n      defaultAddress {\n        __typename\n        id\n        isDefault\n        name\n        address(compact: true)\n      }\n      kycStatus\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "canAddProduct";
        }
    };
    /**
     * The query declares no variables, so variables() always returns the shared empty set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static class Account {
        /**
         * Position matters: marshal and Mapper address these by index 0, 1, 2. Only defaultAddress
         * is flagged optional (true); __typename and kycStatus are required.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("defaultAddress", "defaultAddress", null, true, Collections.emptyList()), ResponseField.forString("kycStatus", "kycStatus", null, false, Collections.emptyList())};
        final String __typename;
        final DefaultAddress defaultAddress;
        final KYCStatus kycStatus;
        /**
         * Caches for hashCode and toString; volatile so a value written by one thread is visible
         * to others, and a race only recomputes the same result because every field is final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Account(String __typename, DefaultAddress defaultAddress, KYCStatus kycStatus) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.defaultAddress = defaultAddress;
            // kycStatus is checked like __typename while defaultAddress may be null, matching the
            // optional flags in $responseFields.
            this.kycStatus = (KYCStatus) Utils.checkNotNull(kycStatus, "kycStatus == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public DefaultAddress defaultAddress() {
            return this.defaultAddress;
        }

        /**
         * Returns a new marshaller on each call; it reads this object's fields only when marshal
         * runs.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Account.$responseFields[0], Account.this.__typename);
                    // A null defaultAddress is written as a null object rather than skipped.
                    responseWriter.writeObject(Account.$responseFields[1], Account.this.defaultAddress != null ? Account.this.defaultAddress.marshaller() : null);
                    // Written back as its raw string, the reverse of the KYCStatus.safeValueOf
                    // step in Mapper.map.
                    responseWriter.writeString(Account.$responseFields[2], Account.this.kycStatus.rawValue());
                }
            };
        }

        public KYCStatus kycStatus() {
            return this.kycStatus;
        }

        public String toString() {
            // Built on first call and then reused; nested objects contribute their own cached
            // toString.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Account{__typename=");
                sb.append(this.__typename);
                sb.append(", defaultAddress=");
                sb.append(this.defaultAddress);
                sb.append(", kycStatus=");
                sb.append(this.kycStatus);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (obj instanceof Account) {
                Account account = (Account) obj;
                DefaultAddress defaultAddress = this.defaultAddress;
                // Only defaultAddress needs a null-safe comparison; the constructor guarantees the
                // other two are non-null.
                return this.__typename.equals(account.__typename) && (defaultAddress != null ? defaultAddress.equals(account.defaultAddress) : account.defaultAddress == null) && this.kycStatus.equals(account.kycStatus);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Fields are folded in order as h = (h ^ field) * 1000003, with the last field
                // XORed in without a final multiply; a null defaultAddress contributes 0.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                DefaultAddress defaultAddress = this.defaultAddress;
                this.$hashCode = ((hashCode ^ (defaultAddress == null ? 0 : defaultAddress.hashCode())) * 1000003) ^ this.kycStatus.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Account> {
            /**
             * Created once per Account.Mapper and reused for every nested defaultAddress read.
             */
            final DefaultAddress.Mapper defaultAddressFieldMapper = new DefaultAddress.Mapper();

            @Override
            public Account map(ResponseReader responseReader) {
                String typename = responseReader.readString(Account.$responseFields[0]);
                // readObject calls the ObjectReader only when the object is present, so an absent
                // defaultAddress comes back as null.
                DefaultAddress defaultAddress = (DefaultAddress) responseReader.readObject(Account.$responseFields[1], new ResponseReader.ObjectReader<DefaultAddress>() {
                    @Override
                    public DefaultAddress read(ResponseReader reader) {
                        return Mapper.this.defaultAddressFieldMapper.map(reader);
                    }
                });
                String kycStatus = responseReader.readString(Account.$responseFields[2]);
                // A missing kycStatus string becomes null here, and the constructor then throws,
                // so a response without it cannot be mapped.
                return new Account(typename, defaultAddress, kycStatus != null ? KYCStatus.safeValueOf(kycStatus) : null);
            }
        }
    }

    public static class DefaultAddress {
        /**
         * All five fields are required; address carries the argument compact=true so that it
         * matches address(compact: true) in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("address", "address", new UnmodifiableMapBuilder<String, Object>(1).put("compact", true).build(), false, Collections.emptyList())};
        final String address;
        final String id;
        final boolean isDefault;
        final String name;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Every reference field is checked, so a constructed DefaultAddress never holds a null
         * string.
         */
        public DefaultAddress(String __typename, String id, boolean isDefault, String name, String address) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.isDefault = isDefault;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            Utils.checkNotNull(address, "address == null");
            this.address = address;
        }

        public String __typename() {
            return this.__typename;
        }

        public String address() {
            return this.address;
        }

        public String id() {
            return this.id;
        }

        public boolean isDefault() {
            return this.isDefault;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(DefaultAddress.$responseFields[0], DefaultAddress.this.__typename);
                    // id goes through the CustomType.ID scalar adapter instead of being written as
                    // a plain string.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) DefaultAddress.$responseFields[1], DefaultAddress.this.id);
                    responseWriter.writeBoolean(DefaultAddress.$responseFields[2], Boolean.valueOf(DefaultAddress.this.isDefault));
                    responseWriter.writeString(DefaultAddress.$responseFields[3], DefaultAddress.this.name);
                    responseWriter.writeString(DefaultAddress.$responseFields[4], DefaultAddress.this.address);
                }
            };
        }

        public String name() {
            return this.name;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("DefaultAddress{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", isDefault=");
                sb.append(this.isDefault);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", address=");
                sb.append(this.address);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DefaultAddress) {
                DefaultAddress defaultAddress = (DefaultAddress) obj;
                return this.__typename.equals(defaultAddress.__typename) && this.id.equals(defaultAddress.id) && this.isDefault == defaultAddress.isDefault && this.name.equals(defaultAddress.name) && this.address.equals(defaultAddress.address);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as Account.hashCode, over the five fields in $responseFields order;
                // isDefault is hashed through its boxed Boolean.
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ Boolean.valueOf(this.isDefault).hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.address.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DefaultAddress> {
            @Override
            public DefaultAddress map(ResponseReader responseReader) {
                // Values are read in $responseFields order. readBoolean returns a boxed Boolean,
                // so a null isDefault throws on booleanValue() before the constructor's checks
                // run.
                return new DefaultAddress(responseReader.readString(DefaultAddress.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) DefaultAddress.$responseFields[1]), responseReader.readBoolean(DefaultAddress.$responseFields[2]).booleanValue(), responseReader.readString(DefaultAddress.$responseFields[3]), responseReader.readString(DefaultAddress.$responseFields[4]));
            }
        }
    }

    public static class Viewer {
        /**
         * account is required here, unlike viewer in Data, which is optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("account", "account", null, false, Collections.emptyList())};
        final Account account;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Viewer(String __typename, Account account) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            // A null account is rejected at construction, so later methods use it without checks.
            this.account = (Account) Utils.checkNotNull(account, "account == null");
        }

        public Account account() {
            return this.account;
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Viewer.$responseFields[0], Viewer.this.__typename);
                    // account is non-null by construction, so its marshaller is used directly.
                    responseWriter.writeObject(Viewer.$responseFields[1], Viewer.this.account.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Viewer{__typename=");
                sb.append(this.__typename);
                sb.append(", account=");
                sb.append(this.account);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Viewer) {
                Viewer viewer = (Viewer) obj;
                // Both fields are non-null by construction, so plain equals calls suffice.
                return this.__typename.equals(viewer.__typename) && this.account.equals(viewer.account);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.account.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Viewer> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            @Override
            public Viewer map(ResponseReader responseReader) {
                // If readObject returns null for account, the Viewer constructor rejects it.
                return new Viewer(responseReader.readString(Viewer.$responseFields[0]), (Account) responseReader.readObject(Viewer.$responseFields[1], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader reader) {
                        return Mapper.this.accountFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Both default-argument overloads send the full query document and set autoPersistQueries
        // to false; only the three-argument overload lets a caller choose otherwise.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper tree is built on each call; the mappers hold only their child mappers and
        // keep no parse state.
        return new Data.Mapper();
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The ByteString overloads first copy the bytes into an
        // okio Buffer, and the one-argument overloads pass ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
        /**
         * Package-private constructor, so code outside this package obtains a Builder through
         * builder().
         */
        Builder() {
        }

        /**
         * With no variables to set, build just returns a new query instance.
         */
        public CanAddProductQuery build() {
            return new CanAddProductQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * viewer is the root's only field and is optional, so Data may hold null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.emptyList())};
        final Viewer viewer;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(Viewer viewer) {
            this.viewer = viewer;
        }

        public Viewer viewer() {
            return this.viewer;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{viewer=");
                sb.append(this.viewer);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Viewer viewer = this.viewer;
                Viewer viewer2 = ((Data) obj).viewer;
                // Null-safe because viewer is optional: two Data objects with null viewers are
                // equal.
                return viewer == null ? viewer2 == null : viewer.equals(viewer2);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Viewer viewer = this.viewer;
                // With a single field the fold reduces to hash ^ 1000003; for example, a null
                // viewer gives 0 ^ 1000003 = 1000003.
                this.$hashCode = (viewer == null ? 0 : viewer.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.$responseFields[0];
                    Viewer viewer = Data.this.viewer;
                    // A null viewer is written as a null object.
                    responseWriter.writeObject(responseField, viewer != null ? viewer.marshaller() : null);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Start of the mapping chain: Data.Mapper hands the nested reader to
                // Viewer.Mapper, which hands it to Account.Mapper, which hands it to
                // DefaultAddress.Mapper.
                return new Data((Viewer) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
                    @Override
                    public Viewer read(ResponseReader reader) {
                        return Mapper.this.viewerFieldMapper.map(reader);
                    }
                }));
            }
        }
    }
}
