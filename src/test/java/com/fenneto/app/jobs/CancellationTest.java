package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneto.app.R;
import com.fenneto.app.host.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Alice, the buyer of the seeded unshipped order 11, requests its cancellation (the reason is
 * required) and is back on the order, its sections listed once; bob, the seller, sees her
 * explanation and accepts; the history lists both events.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class CancellationTest extends JobTest {

    @Test
    public void theBuyerRequestsACancellationTheSellerAcceptsIt() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/11", "");
        Activity order = app.play(LOGIN + ";wait:2000");
        int rows = ((RecyclerView) topFragment(order).getView()).getAdapter().getItemCount();
        toEndOfOrder(order);
        Activity top = app.play("wait:500;click:Create cancellation request;wait:1000;type:explanationInput=Bought by mistake");
        assertFalse("a reason is required", topFragment(top).getView().findViewById(R.id.button).isEnabled());
        app.play("click:I changed my mind;click:Confirm cancellation request;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("See cancellation request"));
        // Back on the order from the cancellation screen, its sections are listed once.
        assertEquals(rows, ((RecyclerView) topFragment(app.current()).getView()).getAdapter().getItemCount());
        // A row of the request's history opens its entry with the explanation.
        app.play("click:See cancellation request;wait:1000;click:You asked to cancel the order;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Bought by mistake"));

        app = new Start();
        app.drive(backend.graphqlUrl, "", "click:navigationButton;wait:1000;click:Log out");
        app = new Start();
        // Bob reads French.
        app.drive(backend.graphqlUrl, "https://shop.example/en/order/11", BOB + ";wait:2000;click:Voir la demande d'annulation;wait:1000");
        assertTrue(app.texts().toString(), app.texts().contains("Bought by mistake"));
        assertTrue(app.texts().toString(), app.texts().contains("J'ai changé d'avis"));
        app.play("click:Accepter la demande d'annulation;click:Accepter la demande d'annulation;wait:2000");
        assertTrue(app.texts().toString(), app.texts().contains("Annulée"));

    }

    private static Fragment topFragment(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The order's last rows (its info and the cancellation button) are below the screen's end. */
    private static void toEndOfOrder(Activity activity) {
        View list = topFragment(activity).getView();
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
    }
}
