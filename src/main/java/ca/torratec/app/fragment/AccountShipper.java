/*
 * Holds one immutable result of the AccountShipper GraphQL fragment on a Shipper: id, title, a
 * nested logo and the viewerHasEnabled flag. Mapper reads a response through ResponseReader into
 * the constructor, and marshaller writes the same fields back through ResponseWriter. Both walk
 * $responseFields by index, and the nested Logo uses its own field list, mapper and marshaller.
 * equals, hashCode and toString are value-based, and the last two cache their results because
 * every field is final.
 */
package ca.torratec.app.fragment;

import android.net.Uri;

import ca.torratec.app.type.CustomType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AccountShipper implements GraphqlFragment {
    /**
     * The selection set names the same five fields, in the same order, as $responseFields, and the
     * nested logo selection matches Logo.$responseFields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment AccountShipper on Shipper {\n  __typename\n  id\n  title\n  logo {\n    __typename\n    url\n  }\n  viewerHasEnabled\n}";
    /**
     * Mapper and marshaller address these entries by index, so positions 0 to 4 must stay aligned
     * with the constructor's parameter order: typename, id, title, logo, viewerHasEnabled. Every
     * entry passes false for optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasEnabled", "viewerHasEnabled", null, false, Collections.emptyList())};
    /**
     * The hash is written before its volatile flag is set, so a thread that sees the flag as true
     * also sees the finished hash; transient keeps both caches out of Java serialization.
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    /**
     * Caches the first toString result, which stays valid because every field it reads is final.
     */
    private volatile transient String $toString;
    final String __typename;
    final String id;
    final Logo logo;
    final String title;
    final boolean viewerHasEnabled;

    /**
     * Nested value for the logo object, using the same read, write, compare and cache pattern as
     * the outer class but with only __typename and a url mapped through CustomType.URL.
     */
    public static class Logo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final Uri url;

        public static final class Mapper implements ResponseFieldMapper<Logo> {
             public Logo map(ResponseReader responseReader) {
                // The url is whatever the adapter registered for CustomType.URL produces; if that
                // value is not a Uri, this cast throws ClassCastException.
                return new Logo(responseReader.readString(Logo.$responseFields[0]), (Uri) responseReader.readCustomType((ResponseField.CustomTypeField) Logo.$responseFields[1]));
            }
        }

        public Logo(String typename, Uri uri) {
            // Both fields are required, so checkNotNull rejects a null from the reader here with
            // the given message rather than letting it surface later in equals or hashCode.
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.url = (Uri) Utils.checkNotNull(uri, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Uri url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Logo.$responseFields[0], Logo.this.__typename);
                    // Writes fields in the same index order the Mapper reads them, so marshalling
                    // and then mapping gives an equal Logo.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Logo.$responseFields[1], Logo.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Logo{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", url=");
                stringBuilder.append(this.url);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Logo)) {
                return false;
            }
            Logo logo = (Logo) obj;
            if (this.__typename.equals(logo.__typename) && this.url.equals(logo.url)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplying by 1000003 and XOR-ing folds the fields in order, and int arithmetic
                // wraps; for example, a zero typename hash gives (0 ^ 1000003) * 1000003 =
                // -721379959 before the url hash is mixed in.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Mapper implements ResponseFieldMapper<AccountShipper> {
        /**
         * A single Logo.Mapper is created with this Mapper and reused for every nested logo it
         * reads.
         */
        final Logo.Mapper logoFieldMapper = new Logo.Mapper();

        
        public AccountShipper map(ResponseReader responseReader) {
            // Arguments are read in $responseFields order. id passes through the CustomType.ID
            // adapter and is cast to String, and logo is decoded by handing a nested reader to
            // logoFieldMapper. The Boolean from readBoolean is unboxed, so a missing
            // viewerHasEnabled throws NullPointerException.
            return new AccountShipper(responseReader.readString(AccountShipper.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) AccountShipper.$responseFields[1]), responseReader.readString(AccountShipper.$responseFields[2]), (Logo) responseReader.readObject(AccountShipper.$responseFields[3], new ResponseReader.ObjectReader<Logo>() {
                public Logo read(ResponseReader responseReader) {
                    return Mapper.this.logoFieldMapper.map(responseReader);
                }
            }), responseReader.readBoolean(AccountShipper.$responseFields[4]).booleanValue());
        }
    }

    public AccountShipper(String typename, String id, String title, Logo logo, boolean viewerHasEnabled) {
        // Each reference field is checked here. The boolean is a primitive and cannot be null, so
        // it needs no check.
        this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
        this.id = (String) Utils.checkNotNull(id, "id == null");
        this.title = (String) Utils.checkNotNull(title, "title == null");
        this.logo = (Logo) Utils.checkNotNull(logo, "logo == null");
        this.viewerHasEnabled = viewerHasEnabled;
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    public String title() {
        return this.title;
    }

    public Logo logo() {
        return this.logo;
    }

    public boolean viewerHasEnabled() {
        return this.viewerHasEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(AccountShipper.$responseFields[0], AccountShipper.this.__typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) AccountShipper.$responseFields[1], AccountShipper.this.id);
                responseWriter.writeString(AccountShipper.$responseFields[2], AccountShipper.this.title);
                // The nested logo is written through its own marshaller, so its two fields follow
                // Logo.$responseFields rather than this class's list.
                responseWriter.writeObject(AccountShipper.$responseFields[3], AccountShipper.this.logo.marshaller());
                responseWriter.writeBoolean(AccountShipper.$responseFields[4], Boolean.valueOf(AccountShipper.this.viewerHasEnabled));
            }
        };
    }

    public String toString() {
        // Two threads can both see null and build the string twice, but the text is identical
        // because the fields never change.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("AccountShipper{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", logo=");
            stringBuilder.append(this.logo);
            stringBuilder.append(", viewerHasEnabled=");
            stringBuilder.append(this.viewerHasEnabled);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountShipper)) {
            return false;
        }
        AccountShipper accountShipper = (AccountShipper) obj;
        // Compares all five fields, including __typename. Two shippers with the same id but
        // different typenames are therefore unequal, and logo is compared by Logo.equals, which
        // checks its values.
        if (this.__typename.equals(accountShipper.__typename) && this.id.equals(accountShipper.id) && this.title.equals(accountShipper.title) && this.logo.equals(accountShipper.logo) && this.viewerHasEnabled == accountShipper.viewerHasEnabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the same five fields that equals compares, which keeps hashCode consistent
            // with equals. The flag contributes Boolean.hashCode, which is 1231 for true and 1237
            // for false, so two shippers that differ only in viewerHasEnabled receive different
            // final XOR inputs.
            this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.logo.hashCode()) * 1000003) ^ Boolean.valueOf(this.viewerHasEnabled).hashCode();
            // The flag is set only after the hash is stored, which is the ordering described for
            // the cache fields.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
