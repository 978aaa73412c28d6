package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Delivery per seller from the cart: one seller's parcel goes to a service point found by postal code, the
 * other's to a home address added from the address list and picked; the stored billing address opens filled in its
 * form, which refuses an empty street. A cart whose one package is picked up from its seller and the other goes to a
 * pick-up point reaches payment.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeliveryTest extends JobTest {

    @Test
    public void aServicePointAndAHomeAddressArePickedPerSeller() throws Exception {
        String token = CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"alice@example.com\\\",password:\\\"alice-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        CartTest.post("{\"query\":\"mutation{a:addToCart(input:{productId:\\\"107\\\"}){clientMutationId} b:addToCart(input:{productId:\\\"108\\\"}){clientMutationId}}\"}", token);

        // Each seller's delivery sheet: the pick-up point parcel for Bob's, the small parcel to the door for Carol's.
        boolean[] down = {false};
        String endpoint = network(body -> down[0] && body.contains("\"operationName\":\"GetAddress\""));
        Start app = new Start();
        app.drive(endpoint, "https://shop.example/cart", LOGIN + ";wait:1500;click:Select delivery method;wait:1000"
                + ";item:deliveryRecyclerView=3;item:deliveryRecyclerView=4;wait:1500;click:Select delivery method;wait:1000"
                + ";item:deliveryRecyclerView=1;item:deliveryRecyclerView=4;wait:1500;click:Continue to delivery;wait:1500");

        // The packages are numbered among themselves, from 1.
        assertTrue(app.texts().toString(), app.texts().contains("Package 1"));

        // Bob's parcel: the service points near the billing postal code; one is picked.
        app.play("item:recyclerView=4;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("M4C 1B5") && app.texts().contains("Corner Depot King St"));
        app.play("click:Queen St Pick-up;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("455 Queen St W, Toronto M5V 2A9"));

        // The stored billing address opens in its form with every field filled; the form refuses an empty street (its Save greys out; a tap on it does nothing).
        app.play("item:recyclerView=2;wait:1000");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Alice Martin", "12 Maple Ave", "Toronto", "Ontario"))
                && app.texts().stream().anyMatch(t -> t.startsWith("M4C")));
        app.play("type:editText1#2=;click:saveButton;wait:500");
        assertTrue(app.texts().toString(), !app.current().findViewById(com.fenneto.app.R.id.saveButton).isEnabled() && app.texts().contains("Edit address"));

        // Carol's parcel: the address list, a new address added from it, then picked.
        app.play("back;wait:1000;item:recyclerView=5;wait:1500;click:Add an address;wait:1000;type:editText1#2=7 Harbour St;type:editText1#4=Halifax"
                + ";type:editText1#5=B3H1A1;click:saveButton;wait:1500;click:7 Harbour St, Halifax ON B3H1A1;wait:1500");
        String cart = CartTest.post("{\"query\":\"{viewer{shoppingCart{groups{shipmentDestination{... on ShipmentServicePoint{servicePoint{externalId}} ... on UserAddress{line1}}}}}}\"}", token);
        assertTrue(cart, cart.contains("\"externalId\":\"sp-1002\"") && cart.contains("\"line1\":\"7 Harbour St\""));

        // A pick-up mix pays: Carol lets buyers pick up; her package moved onto it (its door parcel kept) charges nothing, and with Bob's pick-up point the cart reaches payment.
        CartTest.post("{\"query\":\"mutation{a:addUserAddress(input:{name:\\\"Carol N\\\",line1:\\\"9 Spadina Ave\\\",city:\\\"Toronto\\\",postalCode:\\\"M5V 2A9\\\",regionId:\\\"9\\\",country:CA,isDefault:true}){clientMutationId} b:enableBuyerPickup(input:{}){clientMutationId}}\"}",
                CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"carol@example.com\\\",password:\\\"carol-password\\\"}){tokens{accessToken{token}}}}\"}", null).replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1"));
        app.play("back;wait:1000;back;wait:1500;scroll:400;wait:500;click:Post Parcel;wait:1000;item:deliveryRecyclerView=1;item:deliveryRecyclerView=5;wait:1500;click:Continue to delivery;wait:1500;scroll:300;wait:500");
        assertTrue(app.texts().toString(), app.texts().contains("Pick up from the seller") && app.texts().contains("$0.00") && !app.texts().contains("$8.99"));
        assertEquals(CheckoutPaymentActivity.class, app.play("click:Proceed to payment;wait:1500").getClass());

        // The stored billing address fails to load for its form (the network drops that request): the loading spinner goes and she is told.
        down[0] = true;
        app.drive(endpoint, "https://shop.example/cart", "wait:1500;click:Continue to delivery;wait:1500;item:recyclerView=2;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Edit address") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
