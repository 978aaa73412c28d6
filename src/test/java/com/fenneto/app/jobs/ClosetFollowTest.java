package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.fragment.closet.ClosetFragment;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** A user's closet from its link (after logging in), its products, then follow and unfollow its owner. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClosetFollowTest extends JobTest {

    @Test
    public void aClosetShowsItsProductsAndItsOwnerIsFollowedThenUnfollowed() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/user/2",
                "click:loginButton;type:userNameInput=alice@example.com;type:passwordInput=alice-password;click:loginButton");
        FragmentActivity top = (FragmentActivity) app.current();
        assertEquals(HomeActivity.class, top.getClass());
        assertTrue(top.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClosetFragment));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("bobsells", "Urban North", "Denimwork", "Coastline")));
        assertFalse(app.texts().toString(), app.texts().contains("alicecloset"));
        // The toolbar shows the closet's name, and its tiles show the products' pictures from the server.
        assertEquals("bobsells", ((TextView) top.findViewById(com.fenneto.app.R.id.title)).getText().toString());
        assertNotNull(((ImageView) top.findViewById(com.fenneto.app.R.id.imgProductImage)).getDrawable());

        // Following: the button turns to "Following" and the server lists Alice among Bob's followers.
        app.play("click:Follow;click:bottomText#4");
        assertEquals(app.texts().toString(), "Following", followButton(app));
        assertTrue(app.texts().toString(), app.texts().contains("alicecloset"));

        // Unfollowing: the closet opened again shows the button as "Follow" and no follower.
        app.play("click:Following");
        assertEquals(app.texts().toString(), "Follow", followButton(app));
        app.drive(backend.graphqlUrl, "https://shop.example/user/2", "");
        app.play("click:bottomText#4");
        until(app, () -> "Follow".equals(followButton(app)));
        assertEquals(app.texts().toString(), "Follow", followButton(app));
        assertFalse(app.texts().toString(), app.texts().contains("alicecloset"));
    }

    /** The word on the closet's follow button (in its header, before the pages' rows). */
    private static String followButton(Start app) {
        return ((TextView) app.current().findViewById(R.id.follow)).getText().toString();
    }
}
