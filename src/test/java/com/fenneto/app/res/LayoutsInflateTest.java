/*
 * Loads the static data from a BackendProcess, then takes every XML file in src/main/res/layout.
 * For each file it finds the R.layout id by reflection and inflates it into a new FrameLayout
 * under a LaunchActivity themed with AppTheme. When a generated binding class matches the file,
 * its bind(View) is called on the result. Failures are collected with their root cause instead of
 * stopping the loop, so one run lists every broken layout. bindingClass turns a file name into a
 * binding class name and tries four packages in order.
 */
package com.fenneto.app.res;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.providers.StaticDataProvider;
import com.fenneto.app.host.BackendProcess;

import kotlin.Unit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Every layout under src/main/res inflates with the app's theme inside a Hilt activity (the design-system views are
 * Hilt views) and binds with its binding class where it has one: a screen whose layout does not inflate cannot open.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        loadStaticData();
        // The LaunchActivity is fully set up so that Hilt views get a real Hilt activity as
        // context. The wrapper adds AppTheme's attributes on top.
        ContextThemeWrapper context = new ContextThemeWrapper(Robolectric.buildActivity(LaunchActivity.class).setup().get(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is
                // recorded like any other inflate failure.
                int id = R.layout.class.getField(name).getInt(null);
                // A layout with a <merge> root can only be inflated into a parent it is attached
                // to, so attachToRoot is true exactly when the file text contains "<merge".
                boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
                View view = inflater.inflate(id, new FrameLayout(context), merge);
                Class<?> binding = bindingClass(name);
                // bind throws when a view it expects is missing. invoke wraps that in an
                // InvocationTargetException, which the catch unwraps.
                if (binding != null) binding.getMethod("bind", View.class).invoke(null, view);
                count++;
            } catch (RuntimeException | ReflectiveOperationException e) {
                // Walking down to the innermost cause reports the real inflate or bind error
                // instead of the reflection and inflater wrappers around it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // For example, 3 failures out of 120 files give "3 of 120 layouts fail:", followed by one
        // line per failure.
        assertTrue(failed.size() + " of " + (count + failed.size()) + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    private static final String[] BINDING_PACKAGES = {"com.fenneto.app", "ca.torratec.app.authentication",
            "ca.torratec.app.onboarding", "ca.torratec.app.shareddesignsystem"};

    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated part gets a capital first letter: item_product_row becomes
        // ItemProductRow, and the class looked for is ItemProductRowBinding.
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        for (String pkg : BINDING_PACKAGES) {
            try {
                // The first package that has the class wins, so the order of BINDING_PACKAGES
                // matters if two packages hold the same name.
                return Class.forName(pkg + ".databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        // No package has the class, so the layout is only inflated, not bound.
        return null;
    }

    /** Some views read the static data (colours, sizes) that the launcher loads first: load it the same way. */
    private static void loadStaticData() throws Exception {
        // try-with-resources closes the backend process once the static data has loaded or the
        // wait has failed.
        try (BackendProcess backend = new BackendProcess()) {
            Context app = ApplicationProvider.getApplicationContext();
            // graphql_override sends the app's queries to the backend process. commit writes it
            // synchronously, before initialize reads it.
            app.getSharedPreferences("uw", Context.MODE_PRIVATE).edit().putString("graphql_override", backend.graphqlUrl).commit();
            AtomicBoolean done = new AtomicBoolean();
            // The success callback only raises the flag. The error callback turns a load failure
            // into an AssertionError.
            StaticDataProvider.INSTANCE.initialize(app, null, data -> { done.set(true); return Unit.INSTANCE; },
                    error -> { throw new AssertionError(error); }, null);
            // Polls at most 400 times, 25 ms apart (about 10 s). Each pass idles the paused main
            // looper so that posted callbacks, including the success callback, can run.
            for (int i = 0; i < 400 && !done.get(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue("the static data did not load", done.get());
        }
    }
}
