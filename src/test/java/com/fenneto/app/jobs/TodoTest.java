package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenneto.app.R;
import com.fenneto.app.data.services.TodoService;
import com.fenneto.app.fragment.TodoItemFavoriteFragment;
import com.fenneto.app.fragment.TodoItemFollowFragment;
import com.fenneto.app.fragment.TodoItemPictureFragment;
import com.fenneto.app.host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The tab bar's to-do shows the server's progress (Alice has listed, nothing else done: 25%),
 * and each open step opens its screen: users to follow (five of the suggested sellers followed
 * complete the step), products to favourite, profile photos. A tall screen shows all five sellers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class TodoTest extends JobTest {

    @Test
    public void theChecklistShowsTheProgressAndOpensEachStep() throws Exception {
        Start app = new Start();
        app.drive(backend.graphqlUrl, "", LOGIN);
        app.play("click:To do");
        until(app, () -> app.texts().contains("25%"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("25%", "Add product", "Follow users", "Favorite products", "Add photos")));

        app.play("click:Follow users");
        until(app, () -> app.texts().containsAll(java.util.List.of("Bob", "Carol", "Dana", "Evan", "Farah")));
        assertTrue(app.texts().toString(), visible(app, TodoItemFollowFragment.class) && app.texts().containsAll(java.util.List.of("Bob", "Carol")));
        // Bob has no picture: his row (the first under the header) shows the placeholder, a picture that the loader decodes.
        java.util.function.Supplier<View> bob = () -> ((ViewGroup) app.current().findViewById(R.id.listView)).getChildAt(1);
        until(app, () -> ((ImageView) bob.get().findViewById(R.id.profile)).getDrawable() != null);
        assertTrue("Bob's avatar", ((TextView) bob.get().findViewById(R.id.firstName)).getText().toString().equals("Bob") && ((ImageView) bob.get().findViewById(R.id.profile)).getDrawable() != null);

        // The step needs five follows: the suggested sellers are enough, and following them completes it (50%).
        app.play("click:follow#1;click:follow#2;click:follow#3;click:follow#4;click:follow#5;back");
        until(app, () -> app.texts().contains("50%"));
        assertEquals("the progress row once after a step and back: " + app.texts(), 1, app.texts().stream().filter("50%"::equals).count());
        assertEquals(5, TodoService.INSTANCE.getFollowCount());

        app.play("click:Favorite products");
        until(app, () -> app.texts().contains("Maple & Co"));
        assertTrue(app.texts().toString(), visible(app, TodoItemFavoriteFragment.class) && app.texts().contains("Maple & Co"));
        app.play("back;click:Add photos");
        until(app, () -> app.texts().contains("Alice"));
        assertTrue(app.texts().toString(), visible(app, TodoItemPictureFragment.class) && app.texts().contains("Alice"));
    }

    private static boolean visible(Start app, Class<?> fragment) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
