/*
 * Holds the decoded result of the cart fragment: a shopping cart with seller groups, payment
 * methods, a credit summary and prices, with each nested selection in FRAGMENT_DEFINITION mirrored
 * by a nested class. Reading runs top-down. Cart.Mapper pulls each field from a ResponseReader in
 * $responseFields order and hands sub-objects and list elements to the child mappers it holds, so
 * the whole tree is built in one pass. Writing runs the same path in reverse: each marshaller()
 * returns a callback that writes its own fields and then asks every child for its marshaller.
 * Polymorphic selections (items, shipmentDestination and priceBreakdown) are resolved by trying
 * typed fragments in a fixed order and then falling back to a type that keeps only __typename.
 * Every class caches toString and hashCode in transient volatile fields, which works because all
 * data fields are final.
 */
package ca.torratec.app.fragment;

import android.net.Uri;

import ca.torratec.app.type.BidGroupState;
import ca.torratec.app.type.BuyerPickupRange;
import ca.torratec.app.type.CustomType;
import ca.torratec.app.type.DeliveryType;
import ca.torratec.app.type.PaymentMethodType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Root of the decoded tree and the only class here that implements GraphqlFragment, so the Apollo
 * runtime can ask it for a marshaller when writing a response back. Cart.Mapper builds it from a
 * ResponseReader, or a caller builds it directly through the constructor. Either way, every field
 * must be non-null.
 */
public class Cart implements GraphqlFragment {
    /**
     * Selection text for the cart fragment. Each nested block corresponds to one nested class
     * below and to one $responseFields array, and the ...details and ...parcel spreads are read
     * through Details.Mapper and the package-level Parcel.Mapper. The alias bundleBidState: state
     * and the arguments last: 1, compact: true and variant: DEFAULT are repeated in the matching
     * ResponseField entries. Changing one side without the other makes reads look for keys the
     * response will not contain.
     */
    public static final String FRAGMENT_DEFINITION = "fragment cart on ShoppingCart {\n" +
            "  __typename\n" +
            "  id\n" +
            "  groups {\n" +
            "    __typename\n" +
            "    id\n" +
            "    deliveryType\n" +
            "    buyerPickup {\n" +
            "      __typename\n" +
            "      distance {\n" +
            "        __typename\n" +
            "        amount\n" +
            "      }\n" +
            "      range\n" +
            "      locationLabel\n" +
            "    }\n" +
            "    seller {\n" +
            "      __typename\n" +
            "      id\n" +
            "      displayName\n" +
            "      profileImage {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "    }\n" +
            "    items {\n" +
            "      __typename\n" +
            "      ... on Product {\n" +
            "        ...details\n" +
            "      }\n" +
            "      ... on ProductBidGroup {\n" +
            "        id\n" +
            "        product {\n" +
            "          __typename\n" +
            "          ...details\n" +
            "        }\n" +
            "        bids(last: 1) {\n" +
            "          __typename\n" +
            "          id\n" +
            "          price {\n" +
            "            __typename\n" +
            "            amount\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "      ... on BundleBidGroup {\n" +
            "        id\n" +
            "        bundleBidState: state\n" +
            "        image {\n" +
            "          __typename\n" +
            "          url\n" +
            "        }\n" +
            "        products {\n" +
            "          __typename\n" +
            "          ...details\n" +
            "        }\n" +
            "        bids(last: 1) {\n" +
            "          __typename\n" +
            "          id\n" +
            "          price {\n" +
            "            __typename\n" +
            "            amount\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    parcel {\n" +
            "      __typename\n" +
            "      ...parcel\n" +
            "    }\n" +
            "    availableParcels {\n" +
            "      __typename\n" +
            "      ...parcel\n" +
            "    }\n" +
            "    shipmentDestination {\n" +
            "      __typename\n" +
            "      ... on UserAddress {\n" +
            "        id\n" +
            "        address(compact: true)\n" +
            "        name\n" +
            "        isDefault\n" +
            "      }\n" +
            "      ... on ShipmentServicePoint {\n" +
            "        userFullName\n" +
            "        servicePoint {\n" +
            "          __typename\n" +
            "          name\n" +
            "          externalId\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  paymentMethods {\n" +
            "    __typename\n" +
            "    id\n" +
            "    label\n" +
            "    icon(variant: DEFAULT) {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    type\n" +
            "  }\n" +
            "  creditSummary {\n" +
            "    __typename\n" +
            "    credit {\n" +
            "      __typename\n" +
            "      amount\n" +
            "    }\n" +
            "    available\n" +
            "    unavailableReasons\n" +
            "  }\n" +
            "  prices {\n" +
            "    __typename\n" +
            "    priceBreakdown {\n" +
            "      __typename\n" +
            "      title\n" +
            "      price {\n" +
            "        __typename\n" +
            "        amount\n" +
            "      }\n" +
            "      ... on DescriptionCartPriceBreakdownItem {\n" +
            "        description\n" +
            "      }\n" +
            "    }\n" +
            "    subtotal {\n" +
            "      __typename\n" +
            "      amount\n" +
            "    }\n" +
            "    total {\n" +
            "      __typename\n" +
            "      amount\n" +
            "    }\n" +
            "  }\n" +
            "}";
    /**
     * Response keys, in the order the Mapper reads them and the marshaller writes them. Every
     * access uses a fixed index (0 __typename, 1 id, 2 groups, 3 paymentMethods, 4 creditSummary,
     * 5 prices), so inserting or reordering an entry shifts all of those uses at once. The false
     * passed as the fourth argument marks each field as required, which matches the null checks in
     * the constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forList("groups", "groups", null, false, Collections.emptyList()),
            ResponseField.forList("paymentMethods", "paymentMethods", null, false, Collections.emptyList()),
            ResponseField.forObject("creditSummary", "creditSummary", null, false, Collections.emptyList()),
            ResponseField.forObject("prices", "prices", null, false, Collections.emptyList())
    };
    /**
     * The six data fields are final and set only in the constructor, which is what lets toString
     * and hashCode be computed once and cached.
     */
    final String __typename;
    final String id;
    final List<Group> groups;
    final List<PaymentMethod> paymentMethods;
    final CreditSummary creditSummary;
    final Prices prices;
    /**
     * Filled lazily by toString. Because it is volatile, a string written by one thread is seen
     * whole by another. If two threads race, both build the same text because no field can change,
     * so the duplicate work does no harm.
     */
    private transient volatile String $toString;
    /**
     * Valid only once $hashCodeMemoized is true. A separate flag is used because 0 is a legitimate
     * hash value and could not serve as the "not yet computed" marker.
     */
    private transient volatile int $hashCode;
    /**
     * Set after $hashCode is stored. Since both fields are volatile, a thread that reads true here
     * also reads the finished hash rather than a stale 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through Utils.checkNotNull, which throws with the quoted message when
     * given null. So an incomplete cart is rejected at construction, and the getters never return
     * null. The list arguments may be empty.
     */
    public Cart(String __typename, String id, List<Group> groups, List<PaymentMethod> paymentMethods, CreditSummary creditSummary, Prices prices) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.groups = Utils.checkNotNull(groups, "groups == null");
        this.paymentMethods = Utils.checkNotNull(paymentMethods, "paymentMethods == null");
        this.creditSummary = Utils.checkNotNull(creditSummary, "creditSummary == null");
        this.prices = Utils.checkNotNull(prices, "prices == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    /**
     * Groups in the order the reader or caller supplied them; never null, but may be empty.
     */
    public List<Group> groups() {
        return this.groups;
    }

    /**
     * Payment methods in the order they were read; never null, possibly empty.
     */
    public List<PaymentMethod> paymentMethods() {
        return this.paymentMethods;
    }

    public CreditSummary creditSummary() {
        return this.creditSummary;
    }

    public Prices prices() {
        return this.prices;
    }

    /**
     * Returns a new callback on each call, and nothing is written until marshal is called with a
     * ResponseWriter. The callback writes the six fields in $responseFields order and delegates
     * each nested value to that child's own marshaller, so this one call emits the whole tree
     * depth-first.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(Cart.$responseFields[0], Cart.this.__typename);
                // writeCustom requires a CustomTypeField, and entry 1 was created with
                // forCustomType, so the cast holds. Casting a plain string entry this way would
                // throw ClassCastException at write time.
                responseWriter.writeCustom((ResponseField.CustomTypeField) Cart.$responseFields[1], Cart.this.id);
                // The anonymous ListWriter receives the list as a raw List, so each element is
                // cast back to Group before its marshaller is written. An element of any other
                // type would throw ClassCastException part-way through the list, after earlier
                // elements were already written.
                responseWriter.writeList(Cart.$responseFields[2], Cart.this.groups, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((Group) it.next()).marshaller());
                        }
                    }
                });
                // Same element-by-element pattern as for groups, with each element cast to
                // PaymentMethod and written as a nested object.
                responseWriter.writeList(Cart.$responseFields[3], Cart.this.paymentMethods, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((PaymentMethod) it.next()).marshaller());
                        }
                    }
                });
                // No null guard is needed here because the constructor already refused a null
                // creditSummary or prices. The optional objects inside Group are different and do
                // need a guard.
                responseWriter.writeObject(Cart.$responseFields[4], Cart.this.creditSummary.marshaller());
                responseWriter.writeObject(Cart.$responseFields[5], Cart.this.prices.marshaller());
            }
        };
    }

    /**
     * The first call concatenates every field, which calls toString on each nested object and list
     * element, so the first call walks the whole tree. Later calls return the cached string.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Cart{__typename=" + this.__typename + ", id=" + this.id + ", groups=" + this.groups + ", paymentMethods=" + this.paymentMethods + ", creditSummary=" + this.creditSummary + ", prices=" + this.prices + "}";
        }
        return this.$toString;
    }

    /**
     * Value equality: two carts are equal when all six fields are equal, with lists compared
     * element by element in order by List.equals. The same groups listed in a different order
     * therefore make two carts unequal.
     */
    @Override
    public boolean equals(Object obj) {
        Cart cart;
        if (obj == this) {
            return true;
        }
        // The assignment inside the condition casts obj only after instanceof has succeeded, so an
        // argument that is not a Cart returns false without a ClassCastException. A null argument
        // also fails instanceof and yields false.
        return (obj instanceof Cart) && (this.__typename.equals((cart = (Cart) obj).__typename) && this.id.equals(cart.id) && this.groups.equals(cart.groups) && this.paymentMethods.equals(cart.paymentMethods) && this.creditSummary.equals(cart.creditSummary) && this.prices.equals(cart.prices));
    }

    /**
     * Mixes each field's hash into an accumulator using XOR and multiplication by 1000003, in the
     * same field order that equals compares, so equal carts always get equal hashes. The int
     * arithmetic wraps silently: 1000003 * 1000003 is 1000006000009, which wraps to -721379959, so
     * negative results are expected.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            this.$hashCode = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.groups.hashCode()) * 1000003) ^ this.paymentMethods.hashCode()) * 1000003) ^ this.creditSummary.hashCode()) * 1000003) ^ this.prices.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Decodes one Cart from a ResponseReader positioned on the cart object. The four child mappers
     * are created once per Mapper instance and shared across every list element and nested object
     * it reads, so a cart with many groups does not need a new mapper per group.
     */
    public static final class Mapper implements ResponseFieldMapper<Cart> {
        final Group.Mapper groupFieldMapper = new Group.Mapper();

        final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

        final CreditSummary.Mapper creditSummaryFieldMapper = new CreditSummary.Mapper();

        final Prices.Mapper pricesFieldMapper = new Prices.Mapper();

        @Override
        public Cart map(ResponseReader reader) {
            // Reads proceed in $responseFields order. If the reader returns null for any of these
            // required keys, that null is not checked here but reaches the constructor, which
            // throws.
            final String __typename = reader.readString($responseFields[0]);
            // The ID custom type is read and then cast to String. A value of any other type would
            // throw ClassCastException here.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            // readList hands each element to this ListReader, which opens the element as an object
            // and passes that element's sub-reader to the shared groupFieldMapper. The two nested
            // anonymous readers are how the reader exposes one list element's fields.
            final List<Group> groups = reader.readList($responseFields[2], new ResponseReader.ListReader<Group>() {
                @Override
                public Group read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Group>() {
                        @Override
                        public Group read(ResponseReader reader) {
                            return groupFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Payment methods are decoded the same way, with each element's reader going to
            // paymentMethodFieldMapper.
            final List<PaymentMethod> paymentMethods = reader.readList($responseFields[3], new ResponseReader.ListReader<PaymentMethod>() {
                @Override
                public PaymentMethod read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<PaymentMethod>() {
                        @Override
                        public PaymentMethod read(ResponseReader reader) {
                            return paymentMethodFieldMapper.map(reader);
                        }
                    });
                }
            });
            // readObject gives the child mapper a reader scoped to the creditSummary object, so
            // the child sees only its own keys.
            final CreditSummary creditSummary = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<CreditSummary>() {
                @Override
                public CreditSummary read(ResponseReader reader) {
                    return creditSummaryFieldMapper.map(reader);
                }
            });
            final Prices prices = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Prices>() {
                @Override
                public Prices read(ResponseReader reader) {
                    return pricesFieldMapper.map(reader);
                }
            });
            // The Cart is created only after every field has been decoded. An exception from any
            // child mapper therefore leaves no partially built cart behind.
            return new Cart(__typename, id, groups, paymentMethods, creditSummary, prices);
        }
    }

    /**
     * Money summary of the cart: a list of labelled breakdown lines plus a subtotal and a total.
     * Each breakdown line is polymorphic and decoded by PriceBreakdown.Mapper, while subtotal and
     * total are fixed single-amount objects.
     */
    public static class Prices {
        /**
         * Indices 0 to 3 are __typename, priceBreakdown, subtotal and total. The Mapper passes the
         * values to the constructor in that same order, so the array order and the parameter order
         * must stay aligned.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("priceBreakdown", "priceBreakdown", null, false, Collections.emptyList()),
                ResponseField.forObject("subtotal", "subtotal", null, false, Collections.emptyList()),
                ResponseField.forObject("total", "total", null, false, Collections.emptyList())
        };
        final String __typename;
        final List<PriceBreakdown> priceBreakdown;
        final Subtotal subtotal;
        final Total total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All four arguments are required; a null anywhere throws with the matching message.
         */
        public Prices(String __typename, List<PriceBreakdown> priceBreakdown, Subtotal subtotal, Total total) {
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

        /**
         * Writes __typename, then each breakdown line through that line's own marshaller, then
         * subtotal and total. Because each line writes itself, a description line also writes its
         * description, while a plain line writes only title and price.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Prices.$responseFields[0], Prices.this.__typename);
                    // Elements are cast to the PriceBreakdown interface, so this writer can write
                    // any implementation without knowing which one it is.
                    responseWriter.writeList(Prices.$responseFields[1], Prices.this.priceBreakdown, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((PriceBreakdown) it.next()).marshaller());
                            }
                        }
                    });
                    responseWriter.writeObject(Prices.$responseFields[2], Prices.this.subtotal.marshaller());
                    responseWriter.writeObject(Prices.$responseFields[3], Prices.this.total.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Prices{__typename=" + this.__typename + ", priceBreakdown=" + this.priceBreakdown + ", subtotal=" + this.subtotal + ", total=" + this.total + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Prices prices;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Prices) && (this.__typename.equals((prices = (Prices) obj).__typename) && this.priceBreakdown.equals(prices.priceBreakdown) && this.subtotal.equals(prices.subtotal) && this.total.equals(prices.total));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same accumulator scheme as the cart hash, over four fields. The priceBreakdown
                // term is List.hashCode, which depends on element order.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.priceBreakdown.hashCode()) * 1000003) ^ this.subtotal.hashCode()) * 1000003) ^ this.total.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Decodes Prices. It holds one mapper per child type and reuses them for every breakdown
         * line.
         */
        public static final class Mapper implements ResponseFieldMapper<Prices> {
            final PriceBreakdown.Mapper priceBreakdownFieldMapper = new PriceBreakdown.Mapper();
            final Subtotal.Mapper subtotalFieldMapper = new Subtotal.Mapper();
            final Total.Mapper totalFieldMapper = new Total.Mapper();

            @Override
            public Prices map(ResponseReader responseReader) {
                // The typename is read first so the reader sees keys in array order; the
                // constructor call below continues that order.
                String readString = responseReader.readString(Prices.$responseFields[0]);
                // The result is kept as a raw List and passed where List<PriceBreakdown> is
                // expected. This compiles as an unchecked conversion, and the element type is
                // assured by the ListReader, which returns only PriceBreakdown values.
                List readList = responseReader.readList(Prices.$responseFields[1], new ResponseReader.ListReader<PriceBreakdown>() {
                    @Override
                    public PriceBreakdown read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PriceBreakdown>() {
                            @Override
                            public PriceBreakdown read(ResponseReader reader) {
                                return Mapper.this.priceBreakdownFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Subtotal and total are read inline as constructor arguments. Java evaluates
                // arguments left to right, so subtotal is still read before total, and the overall
                // order stays __typename, priceBreakdown, subtotal, total.
                return new Prices(readString, readList, responseReader.readObject(Prices.$responseFields[2], new ResponseReader.ObjectReader<Subtotal>() {
                    @Override
                    public Subtotal read(ResponseReader reader) {
                        return Mapper.this.subtotalFieldMapper.map(reader);
                    }
                }), responseReader.readObject(Prices.$responseFields[3], new ResponseReader.ObjectReader<Total>() {
                    @Override
                    public Total read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The cart total as a bare int, holding only __typename and the amount that was read. The
     * class records no unit or currency.
     */
    public static class Total {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        /**
         * A primitive, so it cannot be absent once constructed. A missing amount surfaces earlier,
         * when the Mapper unboxes the reader's result.
         */
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked. amount is a primitive and accepts any int, including
         * zero and negative values.
         */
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Total.$responseFields[0], Total.this.__typename);
                    // writeInt takes a boxed Integer, so the primitive is autoboxed here.
                    responseWriter.writeInt(Total.$responseFields[1], Total.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Total{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Total total;
            if (obj == this) {
                return true;
            }
            // amount is compared with == because it is a primitive; __typename is compared with
            // String.equals.
            return (obj instanceof Total) && (this.__typename.equals((total = (Total) obj).__typename) && this.amount == total.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The amount is XORed in directly, without further mixing. With amount 0 the
                // result is just the mixed typename hash, and amounts that differ only in their
                // low bits give hashes that differ only in those bits.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Total> {
            @Override
            public Total map(ResponseReader responseReader) {
                // readInt returns a boxed Integer, and calling intValue() on it throws
                // NullPointerException if the reader returned null. So a missing amount fails
                // here, before the constructor runs.
                return new Total(responseReader.readString(Total.$responseFields[0]), responseReader.readInt(Total.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * Same shape as Total (__typename plus an int amount) but a distinct type. equals tests
     * instanceof Subtotal first, so a Subtotal and a Total with the same typename and amount 100
     * are never equal to each other.
     */
    public static class Subtotal {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Any int amount is accepted; only the typename must be non-null.
         */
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Subtotal.$responseFields[0], Subtotal.this.__typename);
                    responseWriter.writeInt(Subtotal.$responseFields[1], Subtotal.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Subtotal{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Subtotal subtotal;
            if (obj == this) {
                return true;
            }
            // Two subtotals are equal when both the typename and the amount match exactly.
            return (obj instanceof Subtotal) && (this.__typename.equals((subtotal = (Subtotal) obj).__typename) && this.amount == subtotal.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Built the same way as Total.hashCode, so a Subtotal and a Total with identical
                // fields share a hash even though equals keeps them apart. The hashCode contract
                // allows this.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Subtotal> {
            @Override
            public Subtotal map(ResponseReader responseReader) {
                // Reads __typename and then amount; a null amount throws NullPointerException on
                // unboxing.
                return new Subtotal(responseReader.readString(Subtotal.$responseFields[0]), responseReader.readInt(Subtotal.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * One line of the price breakdown, seen through the interface both line types implement. Only
     * title and price are common. The optional description exists only on
     * AsDescriptionCartPriceBreakdownItem, so callers that need it must test for that type.
     */
    public interface PriceBreakdown {
        /**
         * Picks the concrete line type from the element's __typename and delegates to that type's
         * mapper.
         */
        final class Mapper implements ResponseFieldMapper<PriceBreakdown> {
            /**
             * A single fragment entry whose type condition matches only __typename
             * DescriptionCartPriceBreakdownItem, mirroring the inline fragment in
             * FRAGMENT_DEFINITION.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"DescriptionCartPriceBreakdownItem"})))
            };
            final AsDescriptionCartPriceBreakdownItem.Mapper asDescriptionCartPriceBreakdownItemFieldMapper = new AsDescriptionCartPriceBreakdownItem.Mapper();
            final AsCartPriceBreakdownItem.Mapper asCartPriceBreakdownItemFieldMapper = new AsCartPriceBreakdownItem.Mapper();

            @Override
            public PriceBreakdown map(ResponseReader responseReader) {
                // readFragment checks the type condition against the element's __typename. When it
                // holds, the ObjectReader runs and builds the description line; otherwise
                // readFragment returns null without reading.
                AsDescriptionCartPriceBreakdownItem asDescriptionCartPriceBreakdownItem = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsDescriptionCartPriceBreakdownItem>() {
                    @Override
                    public AsDescriptionCartPriceBreakdownItem read(ResponseReader reader) {
                        return Mapper.this.asDescriptionCartPriceBreakdownItemFieldMapper.map(reader);
                    }
                });
                // A non-null result is returned as is. A null means the condition failed, and the
                // same reader is handed to the plain-line mapper. For example, __typename
                // DescriptionCartPriceBreakdownItem yields the description type, and any other
                // typename yields AsCartPriceBreakdownItem.
                return asDescriptionCartPriceBreakdownItem != null ? asDescriptionCartPriceBreakdownItem : this.asCartPriceBreakdownItemFieldMapper.map(responseReader);
            }
        }

        String __typename();

        String title();

        /**
         * Declared as Price2 because the two line types use different price classes (Price3 and
         * Price4). Each implementation narrows the return type to its own class.
         */
        Price2 price();

        /**
         * Lets Prices write any line without knowing its concrete type.
         */
        ResponseFieldMarshaller marshaller();
    }

    /**
     * Breakdown line whose type matched DescriptionCartPriceBreakdownItem. It carries the common
     * title and price plus a description that may be null.
     */
    public static class AsDescriptionCartPriceBreakdownItem implements PriceBreakdown {
        /**
         * description is the only optional entry (fourth argument true); the other three are
         * required, matching the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forObject("price", "price", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList())
        };
        /**
         * May be null, because the selection marks it optional and the constructor stores it
         * without a check.
         */
        final String description;
        final String __typename;
        final String title;
        final Price3 price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, title and price are required; description is stored even when null.
         */
        public AsDescriptionCartPriceBreakdownItem(String __typename, String title, Price3 price, String description) {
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
        public Price3 price() {
            return this.price;
        }

        public String description() {
            return this.description;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsDescriptionCartPriceBreakdownItem.$responseFields[0], AsDescriptionCartPriceBreakdownItem.this.__typename);
                    responseWriter.writeString(AsDescriptionCartPriceBreakdownItem.$responseFields[1], AsDescriptionCartPriceBreakdownItem.this.title);
                    responseWriter.writeObject(AsDescriptionCartPriceBreakdownItem.$responseFields[2], AsDescriptionCartPriceBreakdownItem.this.price.marshaller());
                    // description is written even when it is null, so the key is always written.
                    // What happens to a null value is up to the ResponseWriter.
                    responseWriter.writeString(AsDescriptionCartPriceBreakdownItem.$responseFields[3], AsDescriptionCartPriceBreakdownItem.this.description);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsDescriptionCartPriceBreakdownItem{__typename=" + this.__typename + ", title=" + this.title + ", price=" + this.price + ", description=" + this.description + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsDescriptionCartPriceBreakdownItem asDescriptionCartPriceBreakdownItem;
            if (obj == this) {
                return true;
            }
            // description is compared null-safely. Two lines that both lack a description are
            // equal on that field, while null compared with any string is unequal.
            return (obj instanceof AsDescriptionCartPriceBreakdownItem) && this.__typename.equals((asDescriptionCartPriceBreakdownItem = (AsDescriptionCartPriceBreakdownItem) obj).__typename) && this.title.equals(asDescriptionCartPriceBreakdownItem.title) && this.price.equals(asDescriptionCartPriceBreakdownItem.price) && ((this.description == null) ? asDescriptionCartPriceBreakdownItem.description == null : this.description.equals(asDescriptionCartPriceBreakdownItem.description));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null description contributes 0 to the final XOR. This matches the null-safe
                // comparison in equals, so equal objects still hash equally.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.price.hashCode()) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsDescriptionCartPriceBreakdownItem> {
            final Price3.Mapper price3FieldMapper = new Price3.Mapper();

            @Override
            public AsDescriptionCartPriceBreakdownItem map(ResponseReader responseReader) {
                // Arguments are evaluated left to right, so the reader sees __typename, title,
                // price and description in array order. The price object is decoded by
                // price3FieldMapper.
                return new AsDescriptionCartPriceBreakdownItem(responseReader.readString(AsDescriptionCartPriceBreakdownItem.$responseFields[0]), responseReader.readString(AsDescriptionCartPriceBreakdownItem.$responseFields[1]), responseReader.readObject(AsDescriptionCartPriceBreakdownItem.$responseFields[2], new ResponseReader.ObjectReader<Price3>() {
                    @Override
                    public Price3 read(ResponseReader reader) {
                        return Mapper.this.price3FieldMapper.map(reader);
                    }
                }), responseReader.readString(AsDescriptionCartPriceBreakdownItem.$responseFields[3]));
            }
        }
    }

    /**
     * Price of a description breakdown line. It implements Price2 so that PriceBreakdown.price()
     * can return it through the interface.
     */
    public static class Price3 implements Price2 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        /**
         * The integer amount as read; no unit is recorded.
         */
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Price3(String __typename, int amount) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Price3.$responseFields[0], Price3.this.__typename);
                    responseWriter.writeInt(Price3.$responseFields[1], Price3.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Price3{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Price3 price;
            if (obj == this) {
                return true;
            }
            // Equality requires the same class, so a Price3 never equals a Price4, even with the
            // same amount and typename.
            return (obj instanceof Price3) && (this.__typename.equals((price = (Price3) obj).__typename) && this.amount == price.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Price3> {
            @Override
            public Price3 map(ResponseReader responseReader) {
                // Unboxes readInt's result, so a null amount throws NullPointerException before
                // construction.
                return new Price3(responseReader.readString(Price3.$responseFields[0]), responseReader.readInt(Price3.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * Fallback breakdown line, used for every typename other than
     * DescriptionCartPriceBreakdownItem. It holds only the fields common to all lines.
     */
    public static class AsCartPriceBreakdownItem implements PriceBreakdown {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forObject("price", "price", null, false, Collections.emptyList())
        };
        final String __typename;
        final String title;
        final Price4 price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required, so a line without a title or a price cannot be built.
         */
        public AsCartPriceBreakdownItem(String __typename, String title, Price4 price) {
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
        public Price4 price() {
            return this.price;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsCartPriceBreakdownItem.$responseFields[0], AsCartPriceBreakdownItem.this.__typename);
                    responseWriter.writeString(AsCartPriceBreakdownItem.$responseFields[1], AsCartPriceBreakdownItem.this.title);
                    // price is required, so its marshaller is called without a null guard.
                    responseWriter.writeObject(AsCartPriceBreakdownItem.$responseFields[2], AsCartPriceBreakdownItem.this.price.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsCartPriceBreakdownItem{__typename=" + this.__typename + ", title=" + this.title + ", price=" + this.price + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsCartPriceBreakdownItem asCartPriceBreakdownItem;
            if (obj == this) {
                return true;
            }
            // Compares typename, title and the Price4 price. Because price equality needs the same
            // class, a plain line never equals a description line.
            return (obj instanceof AsCartPriceBreakdownItem) && (this.__typename.equals((asCartPriceBreakdownItem = (AsCartPriceBreakdownItem) obj).__typename) && this.title.equals(asCartPriceBreakdownItem.title) && this.price.equals(asCartPriceBreakdownItem.price));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.price.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsCartPriceBreakdownItem> {
            final Price4.Mapper price4FieldMapper = new Price4.Mapper();

            @Override
            public AsCartPriceBreakdownItem map(ResponseReader responseReader) {
                // Reads __typename, title and price in array order and decodes price with
                // price4FieldMapper.
                return new AsCartPriceBreakdownItem(responseReader.readString(AsCartPriceBreakdownItem.$responseFields[0]), responseReader.readString(AsCartPriceBreakdownItem.$responseFields[1]), responseReader.readObject(AsCartPriceBreakdownItem.$responseFields[2], new ResponseReader.ObjectReader<Price4>() {
                    @Override
                    public Price4 read(ResponseReader reader) {
                        return Mapper.this.price4FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Shared view of a breakdown line's price: a typename and an integer amount. Both Price3 and
     * Price4 implement it, which lets PriceBreakdown.price() have a single return type.
     */
    public interface Price2 {
        String __typename();

        int amount();

        ResponseFieldMarshaller marshaller();
    }

    /**
     * Price of a plain breakdown line. It is shaped like Price3 but is its own class, so each line
     * type has its own price type.
     */
    public static class Price4 implements Price2 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Price4(String __typename, int amount) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Price4.$responseFields[0], Price4.this.__typename);
                    responseWriter.writeInt(Price4.$responseFields[1], Price4.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Price4{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Price4 price;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Price4) && (this.__typename.equals((price = (Price4) obj).__typename) && this.amount == price.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the other amount-only classes. Equal Price3 and Price4 values
                // therefore share a hash, while equals still tells them apart.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Price4> {
            @Override
            public Price4 map(ResponseReader responseReader) {
                // A null amount from the reader throws NullPointerException on unboxing.
                return new Price4(responseReader.readString(Price4.$responseFields[0]), responseReader.readInt(Price4.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * Store credit for the cart: the credit amount, whether it can be used, and optionally the
     * reasons it cannot.
     */
    public static class CreditSummary {
        /**
         * unavailableReasons is the only optional entry (fourth argument true); credit and
         * available are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("credit", "credit", null, false, Collections.emptyList()),
                ResponseField.forBoolean("available", "available", null, false, Collections.emptyList()),
                ResponseField.forList("unavailableReasons", "unavailableReasons", null, true, Collections.emptyList())
        };
        /**
         * May be null when absent from the response. An empty list and null are different values
         * as far as equals is concerned.
         */
        final List<String> unavailableReasons;
        final String __typename;
        final Credit credit;
        /**
         * A primitive flag, so it is always true or false once constructed.
         */
        final boolean available;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and credit are null-checked. available is a primitive, and
         * unavailableReasons is stored even when null.
         */
        public CreditSummary(String __typename, Credit credit, boolean available, List<String> unavailableReasons) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.credit = Utils.checkNotNull(credit, "credit == null");
            this.available = available;
            this.unavailableReasons = unavailableReasons;
        }

        public String __typename() {
            return this.__typename;
        }

        public Credit credit() {
            return this.credit;
        }

        public boolean available() {
            return this.available;
        }

        public List<String> unavailableReasons() {
            return this.unavailableReasons;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CreditSummary.$responseFields[0], CreditSummary.this.__typename);
                    responseWriter.writeObject(CreditSummary.$responseFields[1], CreditSummary.this.credit.marshaller());
                    // writeBoolean takes a boxed Boolean, hence Boolean.valueOf.
                    responseWriter.writeBoolean(CreditSummary.$responseFields[2], Boolean.valueOf(CreditSummary.this.available));
                    // unavailableReasons is passed even when null. The ListWriter runs over
                    // whatever elements the writer hands it and casts each one to String.
                    responseWriter.writeList(CreditSummary.$responseFields[3], CreditSummary.this.unavailableReasons, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeString((String) it.next());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreditSummary{__typename=" + this.__typename + ", credit=" + this.credit + ", available=" + this.available + ", unavailableReasons=" + this.unavailableReasons + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            CreditSummary creditSummary;
            if (obj == this) {
                return true;
            }
            // The reasons list is compared null-safely and in order, so [a, b] and [b, a] are
            // unequal.
            return (obj instanceof CreditSummary) && (this.__typename.equals((creditSummary = (CreditSummary) obj).__typename) && this.credit.equals(creditSummary.credit) && this.available == creditSummary.available && ((this.unavailableReasons == null) ? creditSummary.unavailableReasons == null : this.unavailableReasons.equals(creditSummary.unavailableReasons)));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The boolean term uses Boolean.hashCode, which is 1231 for true and 1237 for
                // false. A null reasons list contributes 0.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.credit.hashCode()) * 1000003) ^ Boolean.valueOf(this.available).hashCode()) * 1000003) ^ (this.unavailableReasons == null ? 0 : this.unavailableReasons.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CreditSummary> {
            final Credit.Mapper creditFieldMapper = new Credit.Mapper();

            @Override
            public CreditSummary map(ResponseReader responseReader) {
                // Reads in array order: __typename, credit, available, then the reasons list.
                return new CreditSummary(responseReader.readString(CreditSummary.$responseFields[0]), responseReader.readObject(CreditSummary.$responseFields[1], new ResponseReader.ObjectReader<Credit>() {
                    @Override
                    public Credit read(ResponseReader reader) {
                        return Mapper.this.creditFieldMapper.map(reader);
                    }
                }), responseReader.readBoolean(CreditSummary.$responseFields[2]).booleanValue(), responseReader.readList(CreditSummary.$responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }));
            }
        }
    }

    /**
     * Amount of store credit attached to the cart. Like the other money classes, it is a typename
     * plus an int.
     */
    public static class Credit {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Any int is accepted, including zero.
         */
        public Credit(String __typename, int amount) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Credit.$responseFields[0], Credit.this.__typename);
                    responseWriter.writeInt(Credit.$responseFields[1], Credit.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Credit{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Credit credit;
            if (obj == this) {
                return true;
            }
            // Two credits are equal when both the typename and the amount match.
            return (obj instanceof Credit) && (this.__typename.equals((credit = (Credit) obj).__typename) && this.amount == credit.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Credit> {
            @Override
            public Credit map(ResponseReader responseReader) {
                // A null amount throws NullPointerException on unboxing.
                return new Credit(responseReader.readString(Credit.$responseFields[0]), responseReader.readInt(Credit.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * Shipping destination of a group, seen through the interface shared by the address,
     * service-point and fallback types. Only __typename is common, so callers must test the
     * concrete type to reach address or service-point fields.
     */
    public interface ShipmentDestination {
        /**
         * Decodes the destination by trying the UserAddress fragment, then the
         * ShipmentServicePoint fragment, and finally the bare fallback.
         */
        final class Mapper implements ResponseFieldMapper<ShipmentDestination> {
            /**
             * Two fragment entries share the key __typename but have different type conditions:
             * index 0 matches UserAddress and index 1 matches ShipmentServicePoint.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"UserAddress"}))),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ShipmentServicePoint"})))
            };
            /**
             * The fallback mapper is held alongside the two fragment mappers, so every possible
             * outcome uses a mapper built once per instance.
             */
            final AsUserAddress.Mapper asUserAddressFieldMapper = new AsUserAddress.Mapper();
            final AsShipmentServicePoint.Mapper asShipmentServicePointFieldMapper = new AsShipmentServicePoint.Mapper();
            final AsShipmentDestination.Mapper asShipmentDestinationFieldMapper = new AsShipmentDestination.Mapper();

            @Override
            public ShipmentDestination map(ResponseReader responseReader) {
                // Returns null unless the destination's __typename is UserAddress.
                AsUserAddress asUserAddress = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsUserAddress>() {
                    @Override
                    public AsUserAddress read(ResponseReader reader) {
                        return Mapper.this.asUserAddressFieldMapper.map(reader);
                    }
                });
                // The early return keeps the service-point fragment from being tried once the
                // address has matched.
                if (asUserAddress != null) {
                    return asUserAddress;
                }
                AsShipmentServicePoint asShipmentServicePoint = responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsShipmentServicePoint>() {
                    @Override
                    public AsShipmentServicePoint read(ResponseReader reader) {
                        return Mapper.this.asShipmentServicePointFieldMapper.map(reader);
                    }
                });
                // Any typename other than the two handled ones ends up as AsShipmentDestination,
                // which keeps only the typename. An unexpected destination type therefore does not
                // by itself stop decoding.
                return asShipmentServicePoint != null ? asShipmentServicePoint : this.asShipmentDestinationFieldMapper.map(responseReader);
            }
        }

        /**
         * The only member that every destination type provides.
         */
        String __typename();

        ResponseFieldMarshaller marshaller();
    }

    /**
     * Destination matched as ShipmentServicePoint: the recipient's full name plus the service
     * point it is sent to.
     */
    public static class AsShipmentServicePoint implements ShipmentDestination {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("userFullName", "userFullName", null, false, Collections.emptyList()),
                ResponseField.forObject("servicePoint", "servicePoint", null, false, Collections.emptyList())
        };
        final String __typename;
        final String userFullName;
        final ServicePoint servicePoint;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required, so a service-point destination without a name or a
         * servicePoint cannot be built.
         */
        public AsShipmentServicePoint(String __typename, String userFullName, ServicePoint servicePoint) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsShipmentServicePoint.$responseFields[0], AsShipmentServicePoint.this.__typename);
                    responseWriter.writeString(AsShipmentServicePoint.$responseFields[1], AsShipmentServicePoint.this.userFullName);
                    // servicePoint is required, so it is written without a null guard.
                    responseWriter.writeObject(AsShipmentServicePoint.$responseFields[2], AsShipmentServicePoint.this.servicePoint.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsShipmentServicePoint{__typename=" + this.__typename + ", userFullName=" + this.userFullName + ", servicePoint=" + this.servicePoint + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsShipmentServicePoint asShipmentServicePoint;
            if (obj == this) {
                return true;
            }
            // Compares typename, full name and the nested ServicePoint, which in turn compares its
            // name and externalId.
            return (obj instanceof AsShipmentServicePoint) && (this.__typename.equals((asShipmentServicePoint = (AsShipmentServicePoint) obj).__typename) && this.userFullName.equals(asShipmentServicePoint.userFullName) && this.servicePoint.equals(asShipmentServicePoint.servicePoint));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.userFullName.hashCode()) * 1000003) ^ this.servicePoint.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsShipmentServicePoint> {
            final ServicePoint.Mapper servicePointFieldMapper = new ServicePoint.Mapper();

            @Override
            public AsShipmentServicePoint map(ResponseReader responseReader) {
                // Reads __typename, userFullName and servicePoint in array order. The servicePoint
                // object is decoded by the shared servicePointFieldMapper.
                return new AsShipmentServicePoint(responseReader.readString(AsShipmentServicePoint.$responseFields[0]), responseReader.readString(AsShipmentServicePoint.$responseFields[1]), responseReader.readObject(AsShipmentServicePoint.$responseFields[2], new ResponseReader.ObjectReader<ServicePoint>() {
                    @Override
                    public ServicePoint read(ResponseReader reader) {
                        return Mapper.this.servicePointFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Fallback destination, built when neither typed fragment matched. It keeps only __typename,
     * so the group still holds a destination value.
     */
    public static class AsShipmentDestination implements ShipmentDestination {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires only a non-null typename.
         */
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsShipmentDestination.$responseFields[0], AsShipmentDestination.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsShipmentDestination{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two fallbacks are equal exactly when their typenames are equal.
            return (obj instanceof AsShipmentDestination) && this.__typename.equals(((AsShipmentDestination) obj).__typename);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With only one field, the hash is 1000003 XOR the typename hash. The multi-field
                // classes apply an extra multiply after the first term, which is skipped here.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsShipmentDestination> {
            @Override
            public AsShipmentDestination map(ResponseReader responseReader) {
                // Reads only __typename, from the same reader the two failed fragment attempts
                // used.
                return new AsShipmentDestination(responseReader.readString(AsShipmentDestination.$responseFields[0]));
            }
        }
    }

    /**
     * The service point named by a service-point destination: its name and an external ID.
     */
    public static class ServicePoint {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forCustomType("externalId", "externalId", null, false, CustomType.ID, Collections.emptyList())
        };
        final String __typename;
        final String name;
        /**
         * Declared as CustomType.ID and held as a String, like the other IDs in this file.
         */
        final String externalId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required.
         */
        public ServicePoint(String __typename, String name, String externalId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.externalId = Utils.checkNotNull(externalId, "externalId == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ServicePoint.$responseFields[0], ServicePoint.this.__typename);
                    responseWriter.writeString(ServicePoint.$responseFields[1], ServicePoint.this.name);
                    // externalId is written with writeCustom because its entry is a
                    // CustomTypeField; name uses writeString.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) ServicePoint.$responseFields[2], ServicePoint.this.externalId);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ServicePoint{__typename=" + this.__typename + ", name=" + this.name + ", externalId=" + this.externalId + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            ServicePoint servicePoint;
            if (obj == this) {
                return true;
            }
            return (obj instanceof ServicePoint) && (this.__typename.equals((servicePoint = (ServicePoint) obj).__typename) && this.name.equals(servicePoint.name) && this.externalId.equals(servicePoint.externalId));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.externalId.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ServicePoint> {
            @Override
            public ServicePoint map(ResponseReader responseReader) {
                // Reads name as a string, then reads externalId through the ID custom type and
                // casts it to String.
                return new ServicePoint(responseReader.readString(ServicePoint.$responseFields[0]), responseReader.readString(ServicePoint.$responseFields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ServicePoint.$responseFields[2]));
            }
        }
    }

    /**
     * Destination matched as UserAddress: an address id, a compact address string, a name, and
     * whether it is the default.
     */
    public static class AsUserAddress implements ShipmentDestination {
        /**
         * The address entry carries the argument compact: true, built with UnmodifiableMapBuilder
         * so the argument map cannot change after creation. It must match address(compact: true)
         * in the selection text.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("address", "address", new UnmodifiableMapBuilder<String, Object>(1).put("compact", true).build(), false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final String address;
        final String name;
        /**
         * A primitive flag, always true or false once built.
         */
        final boolean isDefault;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The four object arguments are required; isDefault is a primitive.
         */
        public AsUserAddress(String __typename, String id, String address, String name, boolean isDefault) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsUserAddress.$responseFields[0], AsUserAddress.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) AsUserAddress.$responseFields[1], AsUserAddress.this.id);
                    responseWriter.writeString(AsUserAddress.$responseFields[2], AsUserAddress.this.address);
                    responseWriter.writeString(AsUserAddress.$responseFields[3], AsUserAddress.this.name);
                    // Boxed with Boolean.valueOf because writeBoolean takes a Boolean.
                    responseWriter.writeBoolean(AsUserAddress.$responseFields[4], Boolean.valueOf(AsUserAddress.this.isDefault));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsUserAddress{__typename=" + this.__typename + ", id=" + this.id + ", address=" + this.address + ", name=" + this.name + ", isDefault=" + this.isDefault + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsUserAddress asUserAddress;
            if (obj == this) {
                return true;
            }
            // Equality includes isDefault, so the same address flagged as default and as not
            // default gives two unequal values.
            return (obj instanceof AsUserAddress) && (this.__typename.equals((asUserAddress = (AsUserAddress) obj).__typename) && this.id.equals(asUserAddress.id) && this.address.equals(asUserAddress.address) && this.name.equals(asUserAddress.name) && this.isDefault == asUserAddress.isDefault);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The flag term is Boolean.hashCode: 1231 for true, 1237 for false.
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.address.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ Boolean.valueOf(this.isDefault).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsUserAddress> {
            @Override
            public AsUserAddress map(ResponseReader responseReader) {
                // Reads the five keys in array order. id goes through the ID custom type, and
                // isDefault is unboxed, so a null flag throws NullPointerException here.
                return new AsUserAddress(responseReader.readString(AsUserAddress.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) AsUserAddress.$responseFields[1]), responseReader.readString(AsUserAddress.$responseFields[2]), responseReader.readString(AsUserAddress.$responseFields[3]), responseReader.readBoolean(AsUserAddress.$responseFields[4]).booleanValue());
            }
        }
    }

    /**
     * One payment option offered for the cart: an id, a label, an icon and a PaymentMethodType.
     */
    public static class PaymentMethod {
        /**
         * icon carries the argument variant set to the string "DEFAULT", matching icon(variant:
         * DEFAULT) in the selection. type is declared as a string because the enum is carried as
         * its raw text.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", new UnmodifiableMapBuilder<String, Object>(1).put("variant", "DEFAULT").build(), false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final String label;
        final Icon icon;
        /**
         * The enum value in typed form. It is converted from its raw string when reading and back
         * to it when writing.
         */
        final PaymentMethodType type;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All five arguments are required, including the parsed type.
         */
        public PaymentMethod(String __typename, String id, String label, Icon icon, PaymentMethodType paymentMethodType) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.icon = Utils.checkNotNull(icon, "icon == null");
            this.type = Utils.checkNotNull(paymentMethodType, "type == null");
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PaymentMethod.$responseFields[0], PaymentMethod.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) PaymentMethod.$responseFields[1], PaymentMethod.this.id);
                    responseWriter.writeString(PaymentMethod.$responseFields[2], PaymentMethod.this.label);
                    responseWriter.writeObject(PaymentMethod.$responseFields[3], PaymentMethod.this.icon.marshaller());
                    // The enum is written as its raw string value, the same form the Mapper reads.
                    responseWriter.writeString(PaymentMethod.$responseFields[4], PaymentMethod.this.type.rawValue());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PaymentMethod{__typename=" + this.__typename + ", id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ", type=" + this.type + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            PaymentMethod paymentMethod;
            if (obj == this) {
                return true;
            }
            // type is compared with equals on the enum value, together with the four other fields.
            return (obj instanceof PaymentMethod) && (this.__typename.equals((paymentMethod = (PaymentMethod) obj).__typename) && this.id.equals(paymentMethod.id) && this.label.equals(paymentMethod.label) && this.icon.equals(paymentMethod.icon) && this.type.equals(paymentMethod.type));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.label.hashCode()) * 1000003) ^ this.icon.hashCode()) * 1000003) ^ this.type.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PaymentMethod> {
            final Icon.Mapper iconFieldMapper = new Icon.Mapper();

            @Override
            public PaymentMethod map(ResponseReader responseReader) {
                // Keys are read into locals in array order before the constructor is called.
                String readString = responseReader.readString(PaymentMethod.$responseFields[0]);
                String str = (String) responseReader.readCustomType((ResponseField.CustomTypeField) PaymentMethod.$responseFields[1]);
                String readString2 = responseReader.readString(PaymentMethod.$responseFields[2]);
                Icon icon = responseReader.readObject(PaymentMethod.$responseFields[3], new ResponseReader.ObjectReader<Icon>() {
                    @Override
                    public Icon read(ResponseReader reader) {
                        return Mapper.this.iconFieldMapper.map(reader);
                    }
                });
                // The type arrives as a string and is converted below.
                String readString3 = responseReader.readString(PaymentMethod.$responseFields[4]);
                // safeValueOf is called only when the string is non-null. A null string becomes a
                // null type, which the constructor then rejects with "type == null".
                return new PaymentMethod(readString, str, readString2, icon, readString3 != null ? PaymentMethodType.safeValueOf(readString3) : null);
            }
        }
    }

    /**
     * The icon image of a payment method, held as an android.net.Uri.
     */
    public static class Icon {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.emptyList())
        };
        /**
         * equals and hashCode rely on Uri's own equals and hashCode for this field.
         */
        final Uri url;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required.
         */
        public Icon(String __typename, Uri uri) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(uri, "url == null");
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Icon.$responseFields[0], Icon.this.__typename);
                    // The Uri is written through the URL custom type.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Icon.$responseFields[1], Icon.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Icon{__typename=" + this.__typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Icon icon;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Icon) && (this.__typename.equals((icon = (Icon) obj).__typename) && this.url.equals(icon.url));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Icon> {
            @Override
            public Icon map(ResponseReader responseReader) {
                // The URL custom value is cast to Uri; a value decoded as any other class would
                // throw ClassCastException here.
                return new Icon(responseReader.readString(Icon.$responseFields[0]), (Uri) responseReader.readCustomType((ResponseField.CustomTypeField) Icon.$responseFields[1]));
            }
        }
    }

    /**
     * One group of cart items: a delivery type, the seller, the items, and, where present, a buyer
     * pickup, a chosen parcel and a shipment destination, plus the parcels available to choose
     * from.
     */
    public static class Group {
        /**
         * Nine entries. buyerPickup (3), parcel (6) and shipmentDestination (8) are optional
         * (fourth argument true), and they are the only fields the constructor allows to be null.
         * The rest are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("deliveryType", "deliveryType", null, false, Collections.emptyList()),
                ResponseField.forObject("buyerPickup", "buyerPickup", null, true, Collections.emptyList()),
                ResponseField.forObject("seller", "seller", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList()),
                ResponseField.forObject("parcel", "parcel", null, true, Collections.emptyList()),
                ResponseField.forList("availableParcels", "availableParcels", null, false, Collections.emptyList()),
                ResponseField.forObject("shipmentDestination", "shipmentDestination", null, true, Collections.emptyList())
        };
        /**
         * May be null when the group has no pickup data.
         */
        final BuyerPickup buyerPickup;
        /**
         * The chosen parcel; may be null. A group can therefore hold an availableParcels list
         * while parcel is null.
         */
        final Parcel parcel;
        final String __typename;
        final String id;
        /**
         * Enum form of the deliveryType string.
         */
        final DeliveryType deliveryType;
        final Seller seller;
        final List<Item> items;
        final List<AvailableParcel> availableParcels;
        /**
         * May be null. When present, it is one of the three ShipmentDestination implementations.
         */
        final ShipmentDestination shipmentDestination;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks the six required arguments and stores the three optional ones without a check.
         * The parameter order follows $responseFields, which the Mapper relies on.
         */
        public Group(String __typename, String id, DeliveryType deliveryType, BuyerPickup buyerPickup, Seller seller, List<Item> items, Parcel parcel, List<AvailableParcel> availableParcels, ShipmentDestination shipmentDestination) {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Group.$responseFields[0], Group.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Group.$responseFields[1], Group.this.id);
                    // The enum is written as its raw string.
                    responseWriter.writeString(Group.$responseFields[2], Group.this.deliveryType.rawValue());
                    // An absent optional object is written with a null marshaller, so the key is
                    // still passed to the writer rather than skipped.
                    responseWriter.writeObject(Group.$responseFields[3], Group.this.buyerPickup != null ? Group.this.buyerPickup.marshaller() : null);
                    responseWriter.writeObject(Group.$responseFields[4], Group.this.seller.marshaller());
                    responseWriter.writeList(Group.$responseFields[5], Group.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                // Each item is cast to the Item interface, so products, bid groups
                                // and fallback items are all written through their own marshallers
                                // without this writer knowing which is which.
                                listItemWriter.writeObject(((Item) it.next()).marshaller());
                            }
                        }
                    });
                    responseWriter.writeObject(Group.$responseFields[6], Group.this.parcel != null ? Group.this.parcel.marshaller() : null);
                    responseWriter.writeList(Group.$responseFields[7], Group.this.availableParcels, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((AvailableParcel) it.next()).marshaller());
                            }
                        }
                    });
                    // What gets written depends on the destination's concrete type: an address
                    // writes five fields, a service point three, and the fallback one.
                    responseWriter.writeObject(Group.$responseFields[8], Group.this.shipmentDestination != null ? Group.this.shipmentDestination.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Group{__typename=" + this.__typename + ", id=" + this.id + ", deliveryType=" + this.deliveryType + ", buyerPickup=" + this.buyerPickup + ", seller=" + this.seller + ", items=" + this.items + ", parcel=" + this.parcel + ", availableParcels=" + this.availableParcels + ", shipmentDestination=" + this.shipmentDestination + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Group group;
            if (obj == this) {
                return true;
            }
            // The three optional fields are compared null-safely. The required fields are compared
            // directly, and the lists in order.
            return (obj instanceof Group) && (this.__typename.equals((group = (Group) obj).__typename) && this.id.equals(group.id) && this.deliveryType.equals(group.deliveryType) && ((this.buyerPickup == null) ? group.buyerPickup == null : this.buyerPickup.equals(group.buyerPickup)) && this.seller.equals(group.seller) && this.items.equals(group.items) && ((this.parcel == null) ? group.parcel == null : this.parcel.equals(group.parcel)) && this.availableParcels.equals(group.availableParcels) && ((this.shipmentDestination == null) ? group.shipmentDestination == null : this.shipmentDestination.equals(group.shipmentDestination)));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The hash is computed in two statements. This first one folds in __typename, id,
                // deliveryType and buyerPickup, with a null buyerPickup contributing 0.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.deliveryType.hashCode()) * 1000003) ^ (this.buyerPickup == null ? 0 : this.buyerPickup.hashCode());
                // Continues from the partial result. Multiplying the bracket by 1000003 on the
                // left equals multiplying it on the right, so the outcome matches one unbroken
                // chain over seller, items, parcel, availableParcels and shipmentDestination, with
                // null optional fields contributing 0.
                this.$hashCode = (1000003 * ((((((((this.$hashCode * 1000003) ^ this.seller.hashCode()) * 1000003) ^ this.items.hashCode()) * 1000003) ^ (this.parcel == null ? 0 : this.parcel.hashCode())) * 1000003) ^ this.availableParcels.hashCode())) ^ (this.shipmentDestination != null ? this.shipmentDestination.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Decodes a Group, holding one mapper per child type. ShipmentDestination.Mapper and
         * Item.Mapper are the two that choose between several concrete types.
         */
        public static final class Mapper implements ResponseFieldMapper<Group> {
            final BuyerPickup.Mapper buyerPickupFieldMapper = new BuyerPickup.Mapper();
            final Seller.Mapper sellerFieldMapper = new Seller.Mapper();
            final Item.Mapper itemFieldMapper = new Item.Mapper();
            final Parcel.Mapper parcelFieldMapper = new Parcel.Mapper();
            final AvailableParcel.Mapper availableParcelFieldMapper = new AvailableParcel.Mapper();
            final ShipmentDestination.Mapper shipmentDestinationFieldMapper = new ShipmentDestination.Mapper();

            @Override
            public Group map(ResponseReader responseReader) {
                String readString = responseReader.readString(Group.$responseFields[0]);
                String str = (String) responseReader.readCustomType((ResponseField.CustomTypeField) Group.$responseFields[1]);
                // deliveryType is read as a string here and converted to the enum in the
                // constructor call.
                String readString2 = responseReader.readString(Group.$responseFields[2]);
                // The remaining fields are read inline as constructor arguments, evaluated left to
                // right, which keeps reads in array order. A null deliveryType string is passed on
                // as null and rejected by the constructor.
                return new Group(readString, str, readString2 != null ? DeliveryType.safeValueOf(readString2) : null, responseReader.readObject(Group.$responseFields[3], new ResponseReader.ObjectReader<BuyerPickup>() {
                    @Override
                    public BuyerPickup read(ResponseReader reader) {
                        return Mapper.this.buyerPickupFieldMapper.map(reader);
                    }
                }), responseReader.readObject(Group.$responseFields[4], new ResponseReader.ObjectReader<Seller>() {
                    @Override
                    public Seller read(ResponseReader reader) {
                        return Mapper.this.sellerFieldMapper.map(reader);
                    }
                }), responseReader.readList(Group.$responseFields[5], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readObject(Group.$responseFields[6], new ResponseReader.ObjectReader<Parcel>() {
                    @Override
                    public Parcel read(ResponseReader reader) {
                        return Mapper.this.parcelFieldMapper.map(reader);
                    }
                }), responseReader.readList(Group.$responseFields[7], new ResponseReader.ListReader<AvailableParcel>() {
                    @Override
                    public AvailableParcel read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableParcel>() {
                            @Override
                            public AvailableParcel read(ResponseReader reader) {
                                return Mapper.this.availableParcelFieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readObject(Group.$responseFields[8], new ResponseReader.ObjectReader<ShipmentDestination>() {
                    @Override
                    public ShipmentDestination read(ResponseReader reader) {
                        return Mapper.this.shipmentDestinationFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Seller of a group: an id, a display name and an optional profile image.
     */
    public static class Seller {
        /**
         * profileImage, at index 3, is the only optional entry.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("displayName", "displayName", null, false, Collections.emptyList()),
                ResponseField.forObject("profileImage", "profileImage", null, true, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final String displayName;
        final ProfileImage profileImage;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * profileImage may be null; the other three arguments are required.
         */
        public Seller(String __typename, String id, String displayName, ProfileImage profileImage) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.displayName = Utils.checkNotNull(displayName, "displayName == null");
            this.profileImage = profileImage;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Seller.$responseFields[0], Seller.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Seller.$responseFields[1], Seller.this.id);
                    responseWriter.writeString(Seller.$responseFields[2], Seller.this.displayName);
                    // A seller without a profile image writes a null marshaller for that key.
                    responseWriter.writeObject(Seller.$responseFields[3], Seller.this.profileImage != null ? Seller.this.profileImage.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Seller{__typename=" + this.__typename + ", id=" + this.id + ", displayName=" + this.displayName + ", profileImage=" + this.profileImage + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Seller seller;
            if (obj == this) {
                return true;
            }
            // profileImage is compared null-safely, and the three required fields directly.
            return (obj instanceof Seller) && (this.__typename.equals((seller = (Seller) obj).__typename) && this.id.equals(seller.id) && this.displayName.equals(seller.displayName) && ((this.profileImage == null) ? seller.profileImage == null : this.profileImage.equals(seller.profileImage)));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null profileImage contributes 0 to the final XOR.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.displayName.hashCode()) * 1000003) ^ (this.profileImage == null ? 0 : this.profileImage.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Seller> {
            final ProfileImage.Mapper profileImageFieldMapper = new ProfileImage.Mapper();

            @Override
            public Seller map(ResponseReader responseReader) {
                // Reads the four keys in array order; id is cast from the ID custom type.
                return new Seller(responseReader.readString(Seller.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Seller.$responseFields[1]), responseReader.readString(Seller.$responseFields[2]), responseReader.readObject(Seller.$responseFields[3], new ResponseReader.ObjectReader<ProfileImage>() {
                    @Override
                    public ProfileImage read(ResponseReader reader) {
                        return Mapper.this.profileImageFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Profile image of a seller, holding only its Uri.
     */
    public static class ProfileImage {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.emptyList())
        };
        final Uri url;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both the typename and the Uri are required, so an image without a URL cannot be built.
         */
        public ProfileImage(String __typename, Uri uri) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(uri, "url == null");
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ProfileImage.$responseFields[0], ProfileImage.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) ProfileImage.$responseFields[1], ProfileImage.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ProfileImage{__typename=" + this.__typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            ProfileImage profileImage;
            if (obj == this) {
                return true;
            }
            return (obj instanceof ProfileImage) && (this.__typename.equals((profileImage = (ProfileImage) obj).__typename) && this.url.equals(profileImage.url));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ProfileImage> {
            @Override
            public ProfileImage map(ResponseReader responseReader) {
                // The URL custom value must already be a Uri for this cast to succeed.
                return new ProfileImage(responseReader.readString(ProfileImage.$responseFields[0]), (Uri) responseReader.readCustomType((ResponseField.CustomTypeField) ProfileImage.$responseFields[1]));
            }
        }
    }

    /**
     * One cart item, seen through the interface shared by a plain product, a product bid group, a
     * bundle bid group and a fallback. Only __typename and marshaller are common, so callers must
     * test the concrete type.
     */
    public interface Item {
        /**
         * Decodes an item by trying three type conditions in order (Product, ProductBidGroup,
         * BundleBidGroup) and otherwise falling back to AsShoppingCartItem.
         */
        final class Mapper implements ResponseFieldMapper<Item> {
            /**
             * Three fragment entries for the same __typename key, differing only in type
             * condition. Entry i is used by the i-th readFragment call below.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Product"}))),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ProductBidGroup"}))),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"BundleBidGroup"})))
            };
            final AsProduct.Mapper asProductFieldMapper = new AsProduct.Mapper();
            final AsProductBidGroup.Mapper asProductBidGroupFieldMapper = new AsProductBidGroup.Mapper();
            final AsBundleBidGroup.Mapper asBundleBidGroupFieldMapper = new AsBundleBidGroup.Mapper();
            final AsShoppingCartItem.Mapper asShoppingCartItemFieldMapper = new AsShoppingCartItem.Mapper();

            @Override
            public Item map(ResponseReader responseReader) {
                // Returns null unless __typename is Product.
                AsProduct asProduct = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsProduct>() {
                    @Override
                    public AsProduct read(ResponseReader reader) {
                        return Mapper.this.asProductFieldMapper.map(reader);
                    }
                });
                // The first match is returned and the later fragments are not tried. Each
                // condition names a different typename, so at most one of them can match a given
                // item.
                if (asProduct != null) {
                    return asProduct;
                }
                // Tried only when the item was not a Product; returns null unless __typename is
                // ProductBidGroup.
                AsProductBidGroup asProductBidGroup = responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsProductBidGroup>() {
                    @Override
                    public AsProductBidGroup read(ResponseReader reader) {
                        return Mapper.this.asProductBidGroupFieldMapper.map(reader);
                    }
                });
                if (asProductBidGroup != null) {
                    return asProductBidGroup;
                }
                AsBundleBidGroup asBundleBidGroup = responseReader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsBundleBidGroup>() {
                    @Override
                    public AsBundleBidGroup read(ResponseReader reader) {
                        return Mapper.this.asBundleBidGroupFieldMapper.map(reader);
                    }
                });
                // For example, __typename BundleBidGroup passes the third condition and yields
                // AsBundleBidGroup. Any typename outside the three yields AsShoppingCartItem,
                // which keeps only the typename.
                return asBundleBidGroup != null ? asBundleBidGroup : this.asShoppingCartItemFieldMapper.map(responseReader);
            }
        }

        String __typename();

        ResponseFieldMarshaller marshaller();
    }

    /**
     * Item matched as BundleBidGroup: an id, a state, an image, a list of products and a list of
     * bids.
     */
    public static class AsBundleBidGroup implements Item {
        /**
         * Index 2 has response name bundleBidState and field name state, matching the alias; reads
         * and writes use the response name. bids carries the argument last: 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("bundleBidState", "state", null, false, Collections.emptyList()),
                ResponseField.forObject("image", "image", null, false, Collections.emptyList()),
                ResponseField.forList("products", "products", null, false, Collections.emptyList()),
                ResponseField.forList("bids", "bids", new UnmodifiableMapBuilder<String, Object>(1).put("last", 1).build(), false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        /**
         * Enum form of the aliased state field.
         */
        final BidGroupState bundleBidState;
        final Image image;
        final List<Product1> products;
        /**
         * Requested with last: 1. The type itself allows a list of any length, including an empty
         * one.
         */
        final List<Bid1> bids;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All six arguments are required.
         */
        public AsBundleBidGroup(String __typename, String id, BidGroupState bidGroupState, Image image, List<Product1> products, List<Bid1> bids) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.bundleBidState = Utils.checkNotNull(bidGroupState, "bundleBidState == null");
            this.image = Utils.checkNotNull(image, "image == null");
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

        public List<Product1> products() {
            return this.products;
        }

        public List<Bid1> bids() {
            return this.bids;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsBundleBidGroup.$responseFields[0], AsBundleBidGroup.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) AsBundleBidGroup.$responseFields[1], AsBundleBidGroup.this.id);
                    // The state is written under the alias bundleBidState, as its raw string.
                    responseWriter.writeString(AsBundleBidGroup.$responseFields[2], AsBundleBidGroup.this.bundleBidState.rawValue());
                    responseWriter.writeObject(AsBundleBidGroup.$responseFields[3], AsBundleBidGroup.this.image.marshaller());
                    responseWriter.writeList(AsBundleBidGroup.$responseFields[4], AsBundleBidGroup.this.products, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Product1) it.next()).marshaller());
                            }
                        }
                    });
                    responseWriter.writeList(AsBundleBidGroup.$responseFields[5], AsBundleBidGroup.this.bids, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Bid1) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsBundleBidGroup{__typename=" + this.__typename + ", id=" + this.id + ", bundleBidState=" + this.bundleBidState + ", image=" + this.image + ", products=" + this.products + ", bids=" + this.bids + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsBundleBidGroup asBundleBidGroup;
            if (obj == this) {
                return true;
            }
            return (obj instanceof AsBundleBidGroup) && (this.__typename.equals((asBundleBidGroup = (AsBundleBidGroup) obj).__typename) && this.id.equals(asBundleBidGroup.id) && this.bundleBidState.equals(asBundleBidGroup.bundleBidState) && this.image.equals(asBundleBidGroup.image) && this.products.equals(asBundleBidGroup.products) && this.bids.equals(asBundleBidGroup.bids));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Six-field accumulator; the products and bids terms depend on list order.
                this.$hashCode = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.bundleBidState.hashCode()) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.products.hashCode()) * 1000003) ^ this.bids.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsBundleBidGroup> {
            final Image.Mapper imageFieldMapper = new Image.Mapper();
            final Product1.Mapper product1FieldMapper = new Product1.Mapper();
            final Bid1.Mapper bid1FieldMapper = new Bid1.Mapper();

            @Override
            public AsBundleBidGroup map(ResponseReader responseReader) {
                String readString = responseReader.readString(AsBundleBidGroup.$responseFields[0]);
                String str = (String) responseReader.readCustomType((ResponseField.CustomTypeField) AsBundleBidGroup.$responseFields[1]);
                // The aliased state is read under its response name, bundleBidState, not under
                // state.
                String readString2 = responseReader.readString(AsBundleBidGroup.$responseFields[2]);
                // A null state string becomes a null enum, which the constructor rejects with
                // "bundleBidState == null".
                return new AsBundleBidGroup(readString, str, readString2 != null ? BidGroupState.safeValueOf(readString2) : null, responseReader.readObject(AsBundleBidGroup.$responseFields[3], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return Mapper.this.imageFieldMapper.map(reader);
                    }
                }), responseReader.readList(AsBundleBidGroup.$responseFields[4], new ResponseReader.ListReader<Product1>() {
                    @Override
                    public Product1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Product1>() {
                            @Override
                            public Product1 read(ResponseReader reader) {
                                return Mapper.this.product1FieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readList(AsBundleBidGroup.$responseFields[5], new ResponseReader.ListReader<Bid1>() {
                    @Override
                    public Bid1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Bid1>() {
                            @Override
                            public Bid1 read(ResponseReader reader) {
                                return Mapper.this.bid1FieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * A bid inside a bundle bid group: an id and a Price1. It has the same fields as Bid but is a
     * separate class, so the two never compare equal.
     */
    public static class Bid1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("price", "price", null, false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final Price1 price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required.
         */
        public Bid1(String __typename, String id, Price1 price) {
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

        public Price1 price() {
            return this.price;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Bid1.$responseFields[0], Bid1.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Bid1.$responseFields[1], Bid1.this.id);
                    responseWriter.writeObject(Bid1.$responseFields[2], Bid1.this.price.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Bid1{__typename=" + this.__typename + ", id=" + this.id + ", price=" + this.price + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Bid1 bid;
            if (obj == this) {
                return true;
            }
            // Equal when typename, id and the Price1 price all match.
            return (obj instanceof Bid1) && (this.__typename.equals((bid = (Bid1) obj).__typename) && this.id.equals(bid.id) && this.price.equals(bid.price));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.price.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bid1> {
            final Price1.Mapper price1FieldMapper = new Price1.Mapper();

            @Override
            public Bid1 map(ResponseReader responseReader) {
                // Reads in array order and decodes price with price1FieldMapper.
                return new Bid1(responseReader.readString(Bid1.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Bid1.$responseFields[1]), responseReader.readObject(Bid1.$responseFields[2], new ResponseReader.ObjectReader<Price1>() {
                    @Override
                    public Price1 read(ResponseReader reader) {
                        return Mapper.this.price1FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Price of a bundle bid: an int amount with its typename.
     */
    public static class Price1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Price1(String __typename, int amount) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Price1.$responseFields[0], Price1.this.__typename);
                    responseWriter.writeInt(Price1.$responseFields[1], Price1.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Price1{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Price1 price;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Price1) && (this.__typename.equals((price = (Price1) obj).__typename) && this.amount == price.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Price1> {
            @Override
            public Price1 map(ResponseReader responseReader) {
                // Unboxing throws NullPointerException on a null amount.
                return new Price1(responseReader.readString(Price1.$responseFields[0]), responseReader.readInt(Price1.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * A product inside a bundle bid group. Its fields come from the details spread, kept in
     * Fragments.
     */
    public static class Product1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        /**
         * Holds the spread fragment values and is exposed through fragments().
         */
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a missing details fragment fails earlier, in the Fragments
         * constructor.
         */
        public Product1(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Product1.$responseFields[0], Product1.this.__typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename, so they sit beside it in the product object rather than under a
                    // separate key.
                    Product1.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Product1 product;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Product1) && (this.__typename.equals((product = (Product1) obj).__typename) && this.fragments.equals(product.fragments));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Product1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Product1 map(ResponseReader responseReader) {
                // The fragment mapper reads from the same reader as __typename, because the
                // spread's fields live in the product object itself.
                return new Product1(responseReader.readString(Product1.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Wrapper for the details spread in a bundle bid group's products, holding a single
         * Details value.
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

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment writes the Details fields into the enclosing object rather
                        // than under a key of their own.
                        responseWriter.writeFragment(Fragments.this.details.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{details=" + this.details + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                Fragments fragments;
                if (obj == this) {
                    return true;
                }
                return (obj instanceof Fragments) && this.details.equals((fragments = (Fragments) obj).details);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.details.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry with no conditions, so the details spread applies whatever the
                 * typename.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Details.Mapper detailsFieldMapper = new Details.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // With no conditions, readFragment runs the Details mapper on every call. If
                    // it returned null, the Fragments constructor would throw "details == null".
                    Details details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
                        @Override
                        public Details read(ResponseReader reader) {
                            return Mapper.this.detailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Cover image of a bundle bid group, holding its Uri.
     */
    public static class Image {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.emptyList())
        };
        final Uri url;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Image(String __typename, Uri uri) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(uri, "url == null");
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Image.$responseFields[0], Image.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Image.$responseFields[1], Image.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Image image;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Image) && (this.__typename.equals((image = (Image) obj).__typename) && this.url.equals(image.url));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader responseReader) {
                // The URL value must arrive as a Uri for this cast to succeed.
                return new Image(responseReader.readString(Image.$responseFields[0]), (Uri) responseReader.readCustomType((ResponseField.CustomTypeField) Image.$responseFields[1]));
            }
        }
    }

    /**
     * Item matched as ProductBidGroup: an id, a single product and the bids requested with last:
     * 1.
     */
    public static class AsProductBidGroup implements Item {
        /**
         * product is one required object, unlike the products list in AsBundleBidGroup. bids
         * carries last: 1 in an unmodifiable argument map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("product", "product", null, false, Collections.emptyList()),
                ResponseField.forList("bids", "bids", new UnmodifiableMapBuilder<String, Object>(1).put("last", 1).build(), false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final Product product;
        final List<Bid> bids;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All four arguments are required.
         */
        public AsProductBidGroup(String __typename, String id, Product product, List<Bid> bids) {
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

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsProductBidGroup.$responseFields[0], AsProductBidGroup.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) AsProductBidGroup.$responseFields[1], AsProductBidGroup.this.id);
                    // product is required, so it is written without a guard.
                    responseWriter.writeObject(AsProductBidGroup.$responseFields[2], AsProductBidGroup.this.product.marshaller());
                    responseWriter.writeList(AsProductBidGroup.$responseFields[3], AsProductBidGroup.this.bids, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Bid) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsProductBidGroup{__typename=" + this.__typename + ", id=" + this.id + ", product=" + this.product + ", bids=" + this.bids + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsProductBidGroup asProductBidGroup;
            if (obj == this) {
                return true;
            }
            // Equal when typename, id, product and the ordered bids list all match.
            return (obj instanceof AsProductBidGroup) && (this.__typename.equals((asProductBidGroup = (AsProductBidGroup) obj).__typename) && this.id.equals(asProductBidGroup.id) && this.product.equals(asProductBidGroup.product) && this.bids.equals(asProductBidGroup.bids));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.bids.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsProductBidGroup> {
            final Product.Mapper productFieldMapper = new Product.Mapper();
            final Bid.Mapper bidFieldMapper = new Bid.Mapper();

            @Override
            public AsProductBidGroup map(ResponseReader responseReader) {
                // Reads __typename, id, product and bids in array order, decoding product with
                // productFieldMapper and each bid with bidFieldMapper.
                return new AsProductBidGroup(responseReader.readString(AsProductBidGroup.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) AsProductBidGroup.$responseFields[1]), responseReader.readObject(AsProductBidGroup.$responseFields[2], new ResponseReader.ObjectReader<Product>() {
                    @Override
                    public Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                }), responseReader.readList(AsProductBidGroup.$responseFields[3], new ResponseReader.ListReader<Bid>() {
                    @Override
                    public Bid read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Bid>() {
                            @Override
                            public Bid read(ResponseReader reader) {
                                return Mapper.this.bidFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * A bid inside a product bid group: an id and a Price.
     */
    public static class Bid {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("price", "price", null, false, Collections.emptyList())
        };
        final String __typename;
        final String id;
        final Price price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Bid.$responseFields[0], Bid.this.__typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Bid.$responseFields[1], Bid.this.id);
                    responseWriter.writeObject(Bid.$responseFields[2], Bid.this.price.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Bid{__typename=" + this.__typename + ", id=" + this.id + ", price=" + this.price + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Bid bid;
            if (obj == this) {
                return true;
            }
            // Equal when typename, id and the Price all match. Because equals checks instanceof
            // Bid, a Bid1 with identical values is not equal.
            return (obj instanceof Bid) && (this.__typename.equals((bid = (Bid) obj).__typename) && this.id.equals(bid.id) && this.price.equals(bid.price));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.price.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bid> {
            final Price.Mapper priceFieldMapper = new Price.Mapper();

            @Override
            public Bid map(ResponseReader responseReader) {
                // Reads in array order, with price decoded by priceFieldMapper.
                return new Bid(responseReader.readString(Bid.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Bid.$responseFields[1]), responseReader.readObject(Bid.$responseFields[2], new ResponseReader.ObjectReader<Price>() {
                    @Override
                    public Price read(ResponseReader reader) {
                        return Mapper.this.priceFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Price of a bid in a product bid group, as an int amount.
     */
    public static class Price {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("amount", "amount", null, false, Collections.emptyList())
        };
        final int amount;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Price.$responseFields[0], Price.this.__typename);
                    responseWriter.writeInt(Price.$responseFields[1], Price.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Price{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Price price;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Price) && (this.__typename.equals((price = (Price) obj).__typename) && this.amount == price.amount);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.amount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Price> {
            @Override
            public Price map(ResponseReader responseReader) {
                // Unboxing throws NullPointerException on a null amount.
                return new Price(responseReader.readString(Price.$responseFields[0]), responseReader.readInt(Price.$responseFields[1]).intValue());
            }
        }
    }

    /**
     * The product of a product bid group. Its content comes from the details spread held in
     * Fragments.
     */
    public static class Product {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Product(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Product.$responseFields[0], Product.this.__typename);
                    // Fragment fields are written inline, right after __typename.
                    Product.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Product product;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Product) && (this.__typename.equals((product = (Product) obj).__typename) && this.fragments.equals(product.fragments));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Product> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Product map(ResponseReader responseReader) {
                // __typename and the fragment values are read from the same product-level reader.
                return new Product(responseReader.readString(Product.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Holds the details fragment for a product bid group's product. It has the same structure
         * as Product1.Fragments but is a separate type, so the two never compare equal.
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

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // The details fields are merged into the enclosing object.
                        responseWriter.writeFragment(Fragments.this.details.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{details=" + this.details + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                Fragments fragments;
                if (obj == this) {
                    return true;
                }
                return (obj instanceof Fragments) && this.details.equals((fragments = (Fragments) obj).details);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.details.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * No conditions, so the details spread is read on every call.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Details.Mapper detailsFieldMapper = new Details.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The Fragments constructor throws if this returns null.
                    Details details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
                        @Override
                        public Details read(ResponseReader reader) {
                            return Mapper.this.detailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Item matched as Product: only __typename plus the details fragment.
     */
    public static class AsProduct implements Item {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsProduct(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsProduct.$responseFields[0], AsProduct.this.__typename);
                    // The fragment fields are written inline, beside __typename.
                    AsProduct.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsProduct{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AsProduct asProduct;
            if (obj == this) {
                return true;
            }
            return (obj instanceof AsProduct) && (this.__typename.equals((asProduct = (AsProduct) obj).__typename) && this.fragments.equals(asProduct.fragments));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsProduct> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsProduct map(ResponseReader responseReader) {
                // The fragment is read from the item's own reader, the same one the type test
                // used.
                return new AsProduct(responseReader.readString(AsProduct.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Fragments holder for a plain product item, wrapping one Details value.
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

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.details.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{details=" + this.details + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                Fragments fragments;
                if (obj == this) {
                    return true;
                }
                return (obj instanceof Fragments) && this.details.equals((fragments = (Fragments) obj).details);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.details.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * An unconditional fragment entry for the details spread.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Details.Mapper detailsFieldMapper = new Details.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A null result is rejected by the Fragments constructor.
                    Details details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Details>() {
                        @Override
                        public Details read(ResponseReader reader) {
                            return Mapper.this.detailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Fallback item for any typename outside Product, ProductBidGroup and BundleBidGroup. It keeps
     * only __typename, so such items still appear in the items list.
     */
    public static class AsShoppingCartItem implements Item {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsShoppingCartItem.$responseFields[0], AsShoppingCartItem.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsShoppingCartItem{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two fallback items are equal exactly when their typenames are equal.
            return (obj instanceof AsShoppingCartItem) && this.__typename.equals(((AsShoppingCartItem) obj).__typename);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Single-field hash: 1000003 XOR the typename hash.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsShoppingCartItem> {
            @Override
            public AsShoppingCartItem map(ResponseReader responseReader) {
                // Reads only __typename, from the reader already used by the three failed fragment
                // attempts.
                return new AsShoppingCartItem(responseReader.readString(AsShoppingCartItem.$responseFields[0]));
            }
        }
    }

    /**
     * The chosen parcel of a group, wrapping the package-level Parcel fragment.
     */
    public static class Parcel {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Parcel(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Parcel.$responseFields[0], Parcel.this.__typename);
                    Parcel.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Parcel{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Parcel parcel;
            if (obj == this) {
                return true;
            }
            return (obj instanceof Parcel) && (this.__typename.equals((parcel = (Parcel) obj).__typename) && this.fragments.equals(parcel.fragments));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Parcel> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Parcel map(ResponseReader responseReader) {
                return new Parcel(responseReader.readString(Parcel.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public static class Fragments {
            /**
             * Fully qualified because, inside this class, the simple name Parcel refers to the
             * nested class itself; without the package prefix the field would have the wrong type.
             */
            final ca.torratec.app.fragment.Parcel parcel;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ca.torratec.app.fragment.Parcel parcel) {
                this.parcel = Utils.checkNotNull(parcel, "parcel == null");
            }

            public ca.torratec.app.fragment.Parcel parcel() {
                return this.parcel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment writes the parcel fragment's fields into this object.
                        responseWriter.writeFragment(Fragments.this.parcel.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{parcel=" + this.parcel + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                Fragments fragments;
                if (obj == this) {
                    return true;
                }
                return (obj instanceof Fragments) && this.parcel.equals((fragments = (Fragments) obj).parcel);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.parcel.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry with no conditions, so the parcel spread is read on every call.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ca.torratec.app.fragment.Parcel.Mapper parcelFieldMapper = new ca.torratec.app.fragment.Parcel.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // If this returns null, the Fragments constructor throws "parcel == null".
                    ca.torratec.app.fragment.Parcel parcel = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ca.torratec.app.fragment.Parcel>() {
                        @Override
                        public ca.torratec.app.fragment.Parcel read(ResponseReader reader) {
                            return Mapper.this.parcelFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(parcel);
                }
            }
        }
    }

    /**
     * One entry of a group's availableParcels list. Its content matches Parcel, but it is a
     * separate class, so a parcel and an available parcel never compare equal.
     */
    public static class AvailableParcel {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AvailableParcel(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AvailableParcel.$responseFields[0], AvailableParcel.this.__typename);
                    AvailableParcel.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AvailableParcel{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            AvailableParcel availableParcel;
            if (obj == this) {
                return true;
            }
            return (obj instanceof AvailableParcel) && (this.__typename.equals((availableParcel = (AvailableParcel) obj).__typename) && this.fragments.equals(availableParcel.fragments));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AvailableParcel> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AvailableParcel map(ResponseReader responseReader) {
                return new AvailableParcel(responseReader.readString(AvailableParcel.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public static class Fragments {
            /**
             * The qualified name is needed here too, since Parcel alone would resolve to
             * Cart.Parcel.
             */
            final ca.torratec.app.fragment.Parcel parcel;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ca.torratec.app.fragment.Parcel parcel) {
                this.parcel = Utils.checkNotNull(parcel, "parcel == null");
            }

            public ca.torratec.app.fragment.Parcel parcel() {
                return this.parcel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // The package-level parcel's fields are merged into this object.
                        responseWriter.writeFragment(Fragments.this.parcel.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{parcel=" + this.parcel + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                Fragments fragments;
                if (obj == this) {
                    return true;
                }
                return (obj instanceof Fragments) && this.parcel.equals((fragments = (Fragments) obj).parcel);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.parcel.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ca.torratec.app.fragment.Parcel.Mapper parcelFieldMapper = new ca.torratec.app.fragment.Parcel.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Decoded by the package-level Parcel.Mapper; a null result is rejected by the
                    // constructor.
                    ca.torratec.app.fragment.Parcel parcel = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ca.torratec.app.fragment.Parcel>() {
                        @Override
                        public ca.torratec.app.fragment.Parcel read(ResponseReader reader) {
                            return Mapper.this.parcelFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(parcel);
                }
            }
        }
    }

    /**
     * Pickup details of a group: a distance, a range enum and a location label.
     */
    public static class BuyerPickup {
        /**
         * All four entries are required, although buyerPickup itself is optional inside Group.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("distance", "distance", null, false, Collections.emptyList()),
                ResponseField.forString("range", "range", null, false, Collections.emptyList()),
                ResponseField.forString("locationLabel", "locationLabel", null, false, Collections.emptyList())
        };
        final String __typename;
        final Distance distance;
        /**
         * Enum form of the range string.
         */
        final BuyerPickupRange range;
        final String locationLabel;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All four arguments are required.
         */
        public BuyerPickup(String __typename, Distance distance, BuyerPickupRange buyerPickupRange, String locationLabel) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.distance = Utils.checkNotNull(distance, "distance == null");
            this.range = Utils.checkNotNull(buyerPickupRange, "range == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(BuyerPickup.$responseFields[0], BuyerPickup.this.__typename);
                    responseWriter.writeObject(BuyerPickup.$responseFields[1], BuyerPickup.this.distance.marshaller());
                    // The range is written as its raw string.
                    responseWriter.writeString(BuyerPickup.$responseFields[2], BuyerPickup.this.range.rawValue());
                    responseWriter.writeString(BuyerPickup.$responseFields[3], BuyerPickup.this.locationLabel);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "BuyerPickup{__typename=" + this.__typename + ", distance=" + this.distance + ", range=" + this.range + ", locationLabel=" + this.locationLabel + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            BuyerPickup buyerPickup;
            if (obj == this) {
                return true;
            }
            // Compares typename, Distance, range and label.
            return (obj instanceof BuyerPickup) && (this.__typename.equals((buyerPickup = (BuyerPickup) obj).__typename) && this.distance.equals(buyerPickup.distance) && this.range.equals(buyerPickup.range) && this.locationLabel.equals(buyerPickup.locationLabel));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.distance.hashCode()) * 1000003) ^ this.range.hashCode()) * 1000003) ^ this.locationLabel.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<BuyerPickup> {
            final Distance.Mapper distanceFieldMapper = new Distance.Mapper();

            @Override
            public BuyerPickup map(ResponseReader responseReader) {
                String readString = responseReader.readString(BuyerPickup.$responseFields[0]);
                Distance distance = responseReader.readObject(BuyerPickup.$responseFields[1], new ResponseReader.ObjectReader<Distance>() {
                    @Override
                    public Distance read(ResponseReader reader) {
                        return Mapper.this.distanceFieldMapper.map(reader);
                    }
                });
                // The range string is converted only when non-null. A null becomes a null enum,
                // which the constructor rejects with "range == null".
                String readString2 = responseReader.readString(BuyerPickup.$responseFields[2]);
                return new BuyerPickup(readString, distance, readString2 != null ? BuyerPickupRange.safeValueOf(readString2) : null, responseReader.readString(BuyerPickup.$responseFields[3]));
            }
        }
    }

    /**
     * Distance to the pickup, held as a double.
     */
    public static class Distance {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
        };
        /**
         * A primitive double, so it is never absent once constructed.
         */
        final double amount;
        final String __typename;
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
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Distance.$responseFields[0], Distance.this.__typename);
                    // writeDouble takes a boxed Double.
                    responseWriter.writeDouble(Distance.$responseFields[1], Double.valueOf(Distance.this.amount));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Distance{__typename=" + this.__typename + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            Distance distance;
            if (obj == this) {
                return true;
            }
            // Uses Double.doubleToLongBits rather than ==, so 0.0 and -0.0 are unequal and NaN
            // equals NaN. This keeps equals consistent with Double.hashCode.
            return (obj instanceof Distance) && (this.__typename.equals((distance = (Distance) obj).__typename) && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(distance.amount));
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Double.hashCode XORs the high and low halves of the bits; for 1.0 that gives
                // 1072693248.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.amount).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Distance> {
            @Override
            public Distance map(ResponseReader responseReader) {
                // doubleValue() unboxes the result, so a null amount throws NullPointerException.
                return new Distance(responseReader.readString(Distance.$responseFields[0]), responseReader.readDouble(Distance.$responseFields[1]).doubleValue());
            }
        }
    }
}
