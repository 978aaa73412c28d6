// In-memory stores of the replacement backend: every answer is read from here and every
// mutation writes here. Filled from the seed file at start.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    public static class User {
        public String id, email, password, passwordHash, salt, firstName, lastName, username;
        public String country = "CA", language = "EN", gender, dateOfBirth, phone;
        public boolean phoneVerified, emailVerified, hasSeenTutorial, holidayMode, tradeEnabled = true, verifiedUser;
        public boolean onboardingDone;
        public String profileImage, coverImage, kycStatus = "BASIC_INFO_REQUIRED";
        /** The payout provider's copy of the address (addressLineOne, addressLineTwo, city, postalCode); null: the default address. */
        public Map<String, Object> payoutAddress;
        public List<String> categoryIds = new ArrayList<>(), sizeIds = new ArrayList<>();
        public Map<String, Boolean> emailSubscriptions = new LinkedHashMap<>(), pushSubscriptions = new LinkedHashMap<>();
        public Set<String> following = new LinkedHashSet<>();
        public Map<String, Object> todoProgress = new LinkedHashMap<>();
        /** Groups given to this user in experiments (experiment id to group id); other experiments pick one by hash. */
        public Map<String, String> experimentGroups = new LinkedHashMap<>();
        /** The HTML document (htmlDocuments) shown to this user as a card in the feed, or null. */
        public String feedCampaign;
        public String pendingPhone, smsCode;
        /** Delivery options: shippers the seller turned off, and buyer pick-up with its range. */
        public Set<String> disabledShippers = new LinkedHashSet<>();
        public boolean buyerPickupEnabled;
        public String buyerPickupRange;
        public List<BankAccount> bankAccounts = new ArrayList<>();
        public long createdAt;
        public boolean deleted;

        public String displayName() {
            if (username != null && !username.isEmpty()) return username;
            return (firstName == null ? "" : firstName) + (lastName == null || lastName.isEmpty() ? "" : " " + lastName.charAt(0) + ".");
        }
    }

    public static class Image { public String id, color; }

    public static class Product {
        public String id, sellerId, title, brand, description, categoryId, condition = "GOOD", parcelTypeId = "1", state = "ACTIVE";
        public List<String> sizeIds = new ArrayList<>(), colorIds = new ArrayList<>(), tags = new ArrayList<>();
        public List<Image> images = new ArrayList<>();
        public int price;
        /** Null when the seller did not give it. */
        public Integer originalPrice;
        public boolean biddingEnabled = true, isUnisex;
        public long createdAt;
        public Set<String> favouritedBy = new LinkedHashSet<>();
        public int views;
        /** When the listing was last put online again after expiring (0: never). */
        public long reactivatedAt;
        /** The outlet the product was put in, or null. */
        public String outletId;
    }

    /** A sale period; products put in it sell at discountPercentage off while it runs. */
    public static class Outlet { public String id; public long startsOn, endsOn; public int discountPercentage; }

    public static class Category {
        public String id, parentId, urlKey, icon;
        public Map<String, String> title = new HashMap<>();
        public List<String> sizeTypeIds = new ArrayList<>();
        public boolean isUnisex;
    }

    public static class SizeOption { public String id, label; }
    public static class SizeType { public String id, name; public List<SizeOption> options = new ArrayList<>(); }
    public static class Color { public String id, code; public Map<String, String> name = new HashMap<>(); }
    public static class Region { public String id, code, name, country = "CA"; }
    public static class Shipper { public String id, title, logo; public Map<String, String> buyerDescription = new HashMap<>(), sellerDescription = new HashMap<>(); }
    /** name: language ("en", "fr") to the parcel's name. */
    public static class ParcelType {
        public String id, shipperId; public Map<String, String> name = new HashMap<>(); public int price; public String shippingMethod = "HOME_DELIVERY";
        public String name(String lang) { return name.getOrDefault(lang, name.get("en")); }
    }
    public static class Experiment { public String id, controlGroup; public List<String> groups = new ArrayList<>(); }

    public static class Token { public String token, userId, kind; public long expiresAt; }

    public static class Media {
        public String id, ownerId, referenceType, contentType, color;
        public byte[] bytes;
        public boolean finished;
    }

    public static class Mail { public String to, kind, link; public long sentAt; }

    public static class Notification {
        public String id, userId, type, title, message, actionUrl;
        public boolean read, clicked;
        public long createdAt;
    }

    /** A payout bank account: routing number is transit (5 digits) + institution (3 digits). */
    public static class BankAccount { public String id, routingNumber, accountNumber, accountHolderName; public boolean isDefault; }

    /** One chat message between two users; media messages carry a media id instead of text. */
    public static class Message {
        public String id, fromUserId, toUserId, text, mediaId;
        public boolean read;
        public long createdAt;
    }

    /** A push-notification topic the user can switch on or off (title per language). */
    public static class NotificationTopic { public String id; public Map<String, String> title = new HashMap<>(); public boolean defaultOn = true; }

    public static class Payment { public String id, userId, method, status = "PENDING"; public List<String> productIds = new ArrayList<>(); public int amount; }

    public static class Order {
        public String id, buyerId, sellerId, paymentId, state = "NOT_SHIPPED", trackingCode;
        public List<String> productIds = new ArrayList<>();
        public int total;
        public long createdAt;
        /** Delivery chosen at checkout: SHIPMENT or BUYER_PICKUP, the parcel and the destination text. */
        public String deliveryType = "SHIPMENT", parcelId, addressId, labelUrl;
        public ServicePoint servicePoint;
        public CancellationRequest cancellation;
        public ReturnRequest returnRequest;
        public Integer rating;
        public String review;
        /** When the buyer gave the rating. */
        public long ratedAt;
    }

    public static class Address {
        public String id, userId, fullName, line1, line2, postalCode, city, regionId, country = "CA";
        public boolean isDefault;
        /** Coordinates, as the app sends them (LatLngInput); null until an address has them. */
        public Double latitude, longitude;
    }

    public static class ServicePoint { public String externalId, shipperId, regionId, name, line1, city, postalCode; }

    /** Delivery chosen for one cart group (buyer and seller): NOT_SET, SHIPMENT or BUYER_PICKUP. */
    public static class Delivery {
        public String deliveryType = "NOT_SET", parcelId, addressId;
        public ServicePoint servicePoint;
    }

    public static class CancellationEvent {
        public String state, userId, explanation;
        public long at;
    }

    public static class CancellationRequest {
        public String id, reasonId, initiatorId;
        public List<CancellationEvent> history = new ArrayList<>();
    }

    /** One step of a return request: SUBMITTED, SELLER_APPROVED, DISPUTED or CANCELLED, by whom, with its comment and photos. */
    public static class ReturnEvent {
        public String state, userId, comment;
        public List<String> mediaIds = new ArrayList<>();
        public long at;
    }

    public static class ReturnRequest {
        public String id, reason, state = "SUBMITTED";
        public List<ReturnEvent> history = new ArrayList<>();
    }

    public static class Seed {
        public List<User> users = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<SizeType> sizeTypes = new ArrayList<>();
        public List<Color> colors = new ArrayList<>();
        public List<Region> regions = new ArrayList<>();
        public List<Shipper> shippers = new ArrayList<>();
        public List<ParcelType> parcelTypes = new ArrayList<>();
        public List<Experiment> experiments = new ArrayList<>();
        public Map<String, Map<String, String>> htmlDocuments = new LinkedHashMap<>();
        /** Other seeded images (profile pictures, logos), drawn as placeholders. */
        public List<Image> media = new ArrayList<>();
        public List<ServicePoint> servicePoints = new ArrayList<>();
        public List<NotificationTopic> notificationTopics = new ArrayList<>();
        /** Notifications and chat messages already there at start (an action URL may be a path of the app-link base). */
        public List<Notification> notifications = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        /** Saved addresses and orders already there at start (between seeded users, of seeded sold products). */
        public List<Address> addresses = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        /** Outlets already there at start; one without times started a day before the load and runs a week. */
        public List<Outlet> outlets = new ArrayList<>();
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Product> products = new ConcurrentHashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, SizeType> sizeTypes = new LinkedHashMap<>();
    public final List<Color> colors = new ArrayList<>();
    public final List<Region> regions = new ArrayList<>();
    public final List<Shipper> shippers = new ArrayList<>();
    public final List<ParcelType> parcelTypes = new ArrayList<>();
    public final List<Experiment> experiments = new ArrayList<>();
    public final Map<String, Map<String, String>> htmlDocuments = new LinkedHashMap<>();
    /** locale ("en_CA", "fr_CA") to key to text. */
    public final Map<String, Map<String, String>> translations = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new ConcurrentHashMap<>();
    public final Map<String, Media> media = new ConcurrentHashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** experiment id -> subject (user id or device id) -> participating. */
    public final Map<String, Set<String>> participants = new ConcurrentHashMap<>();
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> events = new ArrayList<>();
    public final Map<String, List<String>> devices = new ConcurrentHashMap<>();
    public final Map<String, List<String>> carts = new ConcurrentHashMap<>();
    public final Map<String, Payment> payments = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final Map<String, Outlet> outlets = new ConcurrentHashMap<>();
    /** A listing expires this long after it was put online (or last reactivated). */
    public long listingTtlMs = 90L * 24 * 60 * 60 * 1000;
    public final Map<String, Address> addresses = new ConcurrentHashMap<>();
    /** Cart group id (buyer id - seller id) to the delivery chosen for it. */
    public final Map<String, Delivery> deliveries = new ConcurrentHashMap<>();
    public final List<ServicePoint> servicePoints = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<NotificationTopic> notificationTopics = new ArrayList<>();
    /** Stripe-style publishable keys handed out for file uploads, to the user id. */
    /** Credit given to each user (cents, newest last), and who invited whom (invitee to inviter). */
    public final Map<String, List<CreditEvent>> credit = new ConcurrentHashMap<>();
    public final Map<String, String> invitedBy = new ConcurrentHashMap<>();
    public static class CreditEvent { public int amount; public String labelKey, otherUserId; public long at; }
    public final Map<String, String> uploadKeys = new ConcurrentHashMap<>();
    /** Account-link id to {userId, returnUrl}. */
    public final Map<String, String[]> accountLinks = new ConcurrentHashMap<>();
    public String translationsVersion;

    public long accessTtlMs = 60L * 60 * 1000;
    public long refreshTtlMs = 30L * 24 * 60 * 60 * 1000;
    private volatile long clockOffset;
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    public long now() { return System.currentTimeMillis() + clockOffset; }

    /** Moves this store's clock forward (tests use it to let tokens expire). */
    public void advance(long ms) { clockOffset += ms; }

    public String nextId() { return Long.toString(ids.incrementAndGet()); }

    public String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public void load(Seed seed, Map<String, Map<String, String>> texts) {
        long t = now();
        for (User u : seed.users) {
            setPassword(u, u.password);
            u.password = null;
            if (u.createdAt == 0) u.createdAt = t;
            users.put(u.id, u);
        }
        for (Product p : seed.products) {
            if (p.createdAt == 0) p.createdAt = t - Long.parseLong(p.id) * 60_000L;
            products.put(p.id, p);
            for (Image i : p.images) putPlaceholder(i.id, i.color, p.sellerId, "PRODUCT");
        }
        for (Category c : seed.categories) categories.put(c.id, c);
        for (SizeType s : seed.sizeTypes) sizeTypes.put(s.id, s);
        colors.addAll(seed.colors);
        regions.addAll(seed.regions);
        shippers.addAll(seed.shippers);
        parcelTypes.addAll(seed.parcelTypes);
        experiments.addAll(seed.experiments);
        servicePoints.addAll(seed.servicePoints);
        notificationTopics.addAll(seed.notificationTopics);
        for (Notification n : seed.notifications) if (n.createdAt == 0) n.createdAt = t - 3_600_000L;
        notifications.addAll(seed.notifications);
        for (Message m : seed.messages) if (m.createdAt == 0) m.createdAt = t - 1_800_000L;
        messages.addAll(seed.messages);
        htmlDocuments.putAll(seed.htmlDocuments);
        for (Address a : seed.addresses) addresses.put(a.id, a);
        for (Order o : seed.orders) {
            if (o.createdAt == 0) o.createdAt = t - Long.parseLong(o.id) * 60_000L;
            orders.put(o.id, o);
        }
        for (Outlet o : seed.outlets) {
            if (o.startsOn == 0) o.startsOn = t - 86_400_000L;
            if (o.endsOn == 0) o.endsOn = o.startsOn + 7 * 86_400_000L;
            outlets.put(o.id, o);
        }
        for (Image i : seed.media) putPlaceholder(i.id, i.color, null, "SEED");
        // Shown for users who have not set a profile or cover picture (isDefault true).
        putPlaceholder(DEFAULT_PROFILE_IMAGE, "#BDBDBD", null, "SEED");
        putPlaceholder(DEFAULT_COVER_IMAGE, "#E0E0E0", null, "SEED");
        translations.putAll(texts);
        translationsVersion = Long.toString(t / 1000);
    }

    public static final String DEFAULT_PROFILE_IMAGE = "default-profile", DEFAULT_COVER_IMAGE = "default-cover";

    public void putPlaceholder(String id, String color, String ownerId, String ref) {
        Media m = new Media();
        m.id = id;
        m.color = color;
        m.ownerId = ownerId;
        m.referenceType = ref;
        m.contentType = "image/png";
        m.finished = true;
        media.put(id, m);
    }

    public void setPassword(User u, String password) {
        u.salt = randomToken();
        u.passwordHash = hash(u.salt, password);
    }

    public boolean checkPassword(User u, String password) {
        return password != null && u.passwordHash != null && u.passwordHash.equals(hash(u.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(d.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.deleted && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public synchronized Token issue(String userId, String kind, long ttl) {
        Token tk = new Token();
        tk.token = randomToken();
        tk.userId = userId;
        tk.kind = kind;
        tk.expiresAt = now() + ttl;
        tokens.put(tk.token, tk);
        return tk;
    }

    public synchronized void mail(String to, String kind, String link) {
        Mail m = new Mail();
        m.to = to;
        m.kind = kind;
        m.link = link;
        m.sentAt = now();
        outbox.add(m);
        // The mail is "sent" to the server's log, where a developer (or a test) follows its link.
        System.out.println("mail to " + to + " (" + kind + "): " + link);
    }

    /** The newest mail of a kind sent to an address, or null. */
    public synchronized Mail lastMail(String to, String kind) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Mail m = outbox.get(i);
            if (m.to.equalsIgnoreCase(to) && m.kind.equals(kind)) return m;
        }
        return null;
    }
}
