package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.R;
import com.fenneto.app.fragment.ReviewPlaceFragment;
import com.fenneto.app.host.Start;
import com.mikepenz.iconics.view.IconicsImageView;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Alice's bought orders, each listed once, open a shipped order with its
 * number, item, price and shipment; she marks it received, keeps it and rates the seller, whose reviews list it.
 * The order is seeded (stubs/backend seed.json, order 13).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrdersTest extends JobTest {

    @Test
    public void aBoughtOrderIsReceivedKeptAndReviewed() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/orders", "");
        app.play(LOGIN + ";wait:2000");
        // Her two bought orders, each listed once (the tab's first load and the resume's reload both answer).
        assertEquals(app.texts().toString(), 1, Collections.frequency(app.texts(), "Shipped"));
        assertEquals(app.texts().toString(), 1, Collections.frequency(app.texts(), "Not shipped yet"));
        app.play("click:Shipped;wait:2000");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("ORD-13"));
        assertTrue(texts.toString(), texts.contains("Northline"));
        assertTrue(texts.toString(), texts.contains("Post Parcel"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("35.00")));

        app.play("click:Mark item as received;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Item received"));
        app.play("click:Keep item;wait:2000");
        Activity top = app.play("click:Review seller;wait:1000");
        List<Fragment> fragments = ((FragmentActivity) top).getSupportFragmentManager().getFragments();
        assertEquals(ReviewPlaceFragment.class, fragments.get(fragments.size() - 1).getClass());

        // Four stars and a text; the seller's (bob's) reviews then list it.
        ViewGroup stars = fragments.get(fragments.size() - 1).getView().findViewById(R.id.rating);
        stars.getChildAt(3).performClick();
        app.play("type:description=Quick and friendly;click:submitbutton;wait:2000");
        app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/users/2/reviews", "wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Quick and friendly"));
        // Dated when it was given, not when the order was made.
        assertTrue(app.texts().toString(), app.texts().contains("0 minutes ago"));
        // Its four stars: four full ones (faw_star1 in this font) and an outline (faw_star).
        ViewGroup shown = app.current().findViewById(R.id.rating);
        assertEquals("faw_star1 faw_star1 faw_star1 faw_star1 faw_star", java.util.stream.IntStream.range(0, 5)
                .mapToObj(i -> ((IconicsImageView) shown.getChildAt(i)).getIcon().getIcon().getName()).collect(Collectors.joining(" ")));
    }
}
