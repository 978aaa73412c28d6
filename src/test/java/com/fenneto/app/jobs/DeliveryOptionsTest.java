package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.host.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** From the settings screen: a shipper off and on again, buyer pick-up at the home address on, then off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeliveryOptionsTest extends JobTest {

    @Test
    public void shippersAndBuyerPickupAreSavedAndShownWhenReopened() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "https://shop.example/settings", "");
        assertEquals(HomeActivity.class, app.play(LOGIN).getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Post Parcel, Courier Express"));

        // Courier Express off (Post Parcel, the default shipper, is greyed and cannot be switched): the settings row and the reopened list show it.
        app.play("click:Shipping;click:checkBox#1;click:checkBox#2;wait:500;back");
        assertTrue(app.texts().toString(), app.texts().contains("Post Parcel"));
        Activity top = app.play("click:Shipping");
        assertEquals(List.of(true, false, false), switches(top));

        // On again, and buyer pick-up confirmed at the home address.
        app.play("click:checkBox#2;wait:500;click:checkBox#3");
        assertTrue(app.texts().toString(), app.texts().contains("12 Maple Ave, Toronto ON M4C 1B5"));
        top = app.play("click:Confirm address;wait:500");
        assertEquals(List.of(true, true, true), switches(top));
        app.play("back");
        assertTrue(app.texts().toString(), app.texts().contains("Post Parcel, Courier Express, Pick up from the seller"));

        // Pick-up off: reopened, its switch stays off.
        app.play("click:Shipping;click:checkBox#3;wait:500;back");
        assertTrue(app.texts().toString(), app.texts().contains("Post Parcel, Courier Express"));
        assertEquals(List.of(true, true, false), switches(app.play("click:Shipping")));
    }

    /** The switches of the shown list, top to bottom: the shippers, then buyer pick-up. */
    private static List<Boolean> switches(Activity activity) {
        List<Boolean> out = new ArrayList<>();
        collect(shown(activity).requireView(), out);
        return out;
    }

    private static void collect(View view, List<Boolean> out) {
        if (view.getId() == com.fenneto.app.R.id.checkBox) out.add(((CompoundButton) view).isChecked());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (fragments.get(i).isVisible()) return fragments.get(i);
        throw new AssertionError("no fragment shows on " + activity);
    }
}
