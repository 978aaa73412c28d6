package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.host.Start;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Scanner;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A product screen adds to the cart; the cart shows what is in it with its prices and the delivery step, and
 * removes an item or saves one for later (favourited and removed).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class CartTest extends JobTest {

    @Test
    public void aProductAddedFromItsScreenIsRemovedOrSavedForLater() throws Exception {
        String token = post("{\"query\":\"mutation{login(input:{emailAddress:\\\"alice@example.com\\\",password:\\\"alice-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        post("{\"query\":\"mutation{addToCart(input:{productId:\\\"108\\\"}){clientMutationId}}\"}", token);

        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/product/107", LOGIN + ";wait:1500;click:primaryButton;wait:1000");
        // 107 ($45.00) is in the seeded running outlet: its page and the cart show its outlet price.
        assertTrue(app.texts().toString(), app.texts().contains("$36.00") && !app.texts().contains("$45.00"));
        String cart = post("{\"query\":\"{viewer{shoppingCart{groups{items{... on Product{id}}}}}}\"}", token);
        assertTrue(cart, cart.contains("\"107\""));

        // The product button now opens the cart, which lists both products.
        Activity top = app.play("click:primaryButton;wait:1500");
        assertEquals(HomeActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("2 items") && app.texts().contains("Coastline") && app.texts().contains("Little Maple"));
        assertTrue(app.texts().toString(), app.texts().contains("Select delivery method"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("36.00")) && app.texts().stream().anyMatch(t -> t.endsWith("44.00")));
        // The first row's action asks to save it for later: "No" only removes it.
        app.play("click:action;wait:500;click:No;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("1 items"));
        app.play("click:action;wait:500;click:Save for later;wait:1500");
        assertEquals(View.VISIBLE, top.findViewById(R.id.emptyVariant).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.populatedVariant).getVisibility());

        cart = post("{\"query\":\"{viewer{shoppingCart{groups{items{... on Product{id}}}}} a:product(id:\\\"107\\\"){viewerHasFavorited} b:product(id:\\\"108\\\"){viewerHasFavorited}}\"}", token);
        assertTrue(cart, !cart.contains("\"107\"") && !cart.contains("\"108\""));
        // Exactly one of the two was saved for later: the one removed second.
        assertTrue(cart, cart.contains("\"viewerHasFavorited\":true") && cart.contains("\"viewerHasFavorited\":false"));

        // 107 is put in the cart again on its page and the cart is opened. Its page, opened again by a
        // notification's link and then from the list of the seller's products on another product's
        // page, shows that it is in the cart.
        top = app.play("back;wait:1500");
        assertEquals(ProductActivity.class, top.getClass());
        app.play("click:primaryButton;wait:1500;click:primaryButton;wait:1500");
        top = app.play("home;push:alert=bobsells commented,ios_url=https://shop.example/product/107;notification:0;wait:1500");
        assertEquals(ProductActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Checkout") && !app.texts().contains("Add to cart"));
        top = app.play("click:Urban North;wait:1500;click:Coastline;wait:1500");
        assertEquals(ProductActivity.class, top.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Green rain jacket, hood included."));
        assertTrue(app.texts().toString(), app.texts().contains("Checkout") && !app.texts().contains("Add to cart"));
    }

    /** A request to the backend signed as the app signs it (the backend's default signing key). */
    static String post(String body, String token) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String digest = "sha-256=" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        String date = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC));
        String headers = token == null ? "(request-target) content-type date digest" : "(request-target) authorization content-type date digest";
        String signed = "(request-target): post /graphql\n" + (token == null ? "" : "authorization: " + token + "\n")
                + "content-type: application/json\ndate: " + date + "\ndigest: " + digest;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("local-dev-signing-key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        HttpURLConnection c = (HttpURLConnection) new URL(backend.graphqlUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Date", date);
        c.setRequestProperty("Digest", digest);
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setRequestProperty("signature", "keyId=\"android-default\",algorithm=\"hmac-sha256\",headers=\"" + headers + "\",signature=\"" + signature + "\"");
        c.getOutputStream().write(bytes);
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
