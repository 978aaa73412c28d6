package com.fenneto.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The saved addresses in settings: a new address is added from the list, edited, made the default, and the
 * former default is deleted; the server keeps each change.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddressesTest extends JobTest {

    @Test
    public void anAddressIsAddedEditedMadeDefaultAndTheOldOneDeleted() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/settings", LOGIN + ";wait:1500;click:Addresses;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("12 Maple Ave, Toronto ON M4C 1B5"));

        // Add (the form made again as the screen turns): it starts with the account's name; street, city and postal code typed, the region picked.
        app.play("click:Add home address;wait:1000;rotate;type:editText1#2=7 Harbour St;type:editText1#4=Halifax;type:editText1#5=B3H1A1"
                + ";click:edtProvince;wait:500;item:md_recyclerview_content#1=5;click:Confirm;wait:300;click:saveButton;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("7 Harbour St, Halifax NS B3H1A1"));

        // Edit its street.
        app.play("click:7 Harbour St, Halifax NS B3H1A1;wait:500;click:Edit;wait:1000;type:editText1#2=8 Harbour St;click:saveButton;wait:1500");
        assertTrue(app.texts().toString(), app.texts().contains("8 Harbour St, Halifax NS B3H1A1"));

        // Make it the default from its sheet, then delete the former default (a default has no delete button).
        app.play("click:8 Harbour St, Halifax NS B3H1A1;wait:500;click:dialogFavoriteIcon#1;wait:500;click:Close;wait:500");
        app.play("click:12 Maple Ave, Toronto ON M4C 1B5;wait:500;click:Delete;wait:1500");
        assertFalse(app.texts().toString(), app.texts().contains("12 Maple Ave, Toronto ON M4C 1B5"));

        String token = CartTest.post("{\"query\":\"mutation{login(input:{emailAddress:\\\"alice@example.com\\\",password:\\\"alice-password\\\"}){tokens{accessToken{token}}}}\"}", null)
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        String saved = CartTest.post("{\"query\":\"{viewer{account{addresses{line1 city postalCode isDefault region{code}}}}}\"}", token);
        assertTrue(saved, saved.contains("{\"line1\":\"8 Harbour St\",\"city\":\"Halifax\",\"postalCode\":\"B3H1A1\",\"isDefault\":true,\"region\":{\"code\":\"NS\"}}"));
        assertFalse(saved, saved.contains("Maple"));
    }
}
