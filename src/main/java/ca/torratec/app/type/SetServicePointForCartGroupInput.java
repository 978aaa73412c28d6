/*
 * Holds the arguments for assigning a service point to a cart group, and writes them as GraphQL
 * input fields. These are the group ID, the service point's external ID, a name, an address line,
 * a postal code, a city, a region code, a country and an optional client mutation ID. Builder
 * collects the nine values in any order, and build() refuses to construct the object unless all
 * eight required ones are non-null. That guarantee is what lets marshal, hashCode and equals call
 * methods on every field without guarding against null.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetServicePointForCartGroupInput implements InputType {
    /**
     * Kept as an Input so that "never set" is left out of the request, while an explicit null is
     * sent as null.
     */
    private final Input<String> clientMutationId;

    private final String groupId;

    private final String externalId;

    private final String name;

    private final String line1;

    private final String postalCode;

    private final String city;

    private final String regionCode;

    /**
     * Unlike the other fields, the country is a Country value rather than a string. It becomes a
     * string only when marshalled.
     */
    private final Country country;

    /**
     * This field is transient, so after deserialization it is zero with the flag false and the
     * hash is recomputed.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is package-private and checks nothing, because build() has already rejected
     * every null required argument.
     */
    SetServicePointForCartGroupInput(Input<String> clientMutationId, String groupId,
            String externalId, String name, String line1, String postalCode,
            String city, String regionCode, Country country) {
        this.clientMutationId = clientMutationId;
        this.groupId = groupId;
        this.externalId = externalId;
        this.name = name;
        this.line1 = line1;
        this.postalCode = postalCode;
        this.city = city;
        this.regionCode = regionCode;
        this.country = country;
    }

    /**
     * Returns null both when the client mutation ID is absent and when it is explicitly null.
     */
    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String groupId() {
        return this.groupId;
    }

    public String externalId() {
        return this.externalId;
    }

    public String name() {
        return this.name;
    }

    public String line1() {
        return this.line1;
    }

    public String postalCode() {
        return this.postalCode;
    }

    public String city() {
        return this.city;
    }

    public String regionCode() {
        return this.regionCode;
    }

    public Country country() {
        return this.country;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // When the client mutation ID is absent, no field is written, so the server sees
                // it as not supplied.
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
                // The group ID and the external ID go through the ID custom scalar type. The
                // address parts that follow are written as plain strings.
                writer.writeCustom("groupId", CustomType.ID, groupId);
                writer.writeCustom("externalId", CustomType.ID, externalId);
                writer.writeString("name", name);
                writer.writeString("line1", line1);
                writer.writeString("postalCode", postalCode);
                writer.writeString("city", city);
                writer.writeString("regionCode", regionCode);
                // The country is sent as its rawValue() string rather than as the Country object
                // itself.
                writer.writeString("country", country.rawValue());
            }
        };
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily. Racing first calls each compute the same value, so a
        // duplicate computation does no harm.
        if (!$hashCodeMemoized) {
            int h = 1;
            // Folds all nine fields in declaration order by multiplying by 1000003 and XORing,
            // with int overflow wrapping. From h = 1, the first multiply yields 1000003, and the
            // client mutation ID's hash is XORed into it before groupId.
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= groupId.hashCode();
            h *= 1000003;
            h ^= externalId.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= line1.hashCode();
            h *= 1000003;
            h ^= postalCode.hashCode();
            h *= 1000003;
            h ^= city.hashCode();
            h *= 1000003;
            h ^= regionCode.hashCode();
            h *= 1000003;
            h ^= country.hashCode();
            // The hash is written before the volatile flag, so a thread that sees the flag as true
            // also sees this hash rather than zero.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SetServicePointForCartGroupInput) {
            SetServicePointForCartGroupInput that = (SetServicePointForCartGroupInput) o;
            // Compares the same nine fields that hashCode mixes, so equal instances always have
            // equal hashes. The country is compared with Country.equals.
            return this.clientMutationId.equals(that.clientMutationId)
             && this.groupId.equals(that.groupId)
             && this.externalId.equals(that.externalId)
             && this.name.equals(that.name)
             && this.line1.equals(that.line1)
             && this.postalCode.equals(that.postalCode)
             && this.city.equals(that.city)
             && this.regionCode.equals(that.regionCode)
             && this.country.equals(that.country);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Starts out absent, so a builder that never sets the client mutation ID produces a
         * request without that field.
         */
        private Input<String> clientMutationId = Input.absent();

        private String groupId;

        private String externalId;

        private String name;

        private String line1;

        private String postalCode;

        private String city;

        private String regionCode;

        private Country country;

        Builder() {
        }

        /**
         * Input.fromNullable marks even a null argument as defined, which leads marshal to write
         * an explicit null.
         */
        public Builder clientMutationId(String clientMutationId) {
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder line1(String line1) {
            this.line1 = line1;
            return this;
        }

        public Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder regionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        /**
         * The value is stored as given. A null country is caught only later, in build().
         */
        public Builder country(Country country) {
            this.country = country;
            return this;
        }

        /**
         * Rejects a null wrapper, but accepts a wrapper that holds null.
         */
        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SetServicePointForCartGroupInput build() {
            // Checks the required fields in declaration order, and the first missing one fails
            // with its name in the message. Only the client mutation ID may be left unset.
            Utils.checkNotNull(groupId, "groupId == null");
            Utils.checkNotNull(externalId, "externalId == null");
            Utils.checkNotNull(name, "name == null");
            Utils.checkNotNull(line1, "line1 == null");
            Utils.checkNotNull(postalCode, "postalCode == null");
            Utils.checkNotNull(city, "city == null");
            Utils.checkNotNull(regionCode, "regionCode == null");
            Utils.checkNotNull(country, "country == null");
            return new SetServicePointForCartGroupInput(clientMutationId, groupId, externalId, name, line1, postalCode, city, regionCode, country);
        }
    }
}
