package com.fenneto.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host: does what Android does for the app and no more. It points the app's
 * endpoint setting at the replacement backend, launches the manifest's LAUNCHER activity (with an
 * optional URL as a VIEW intent's data), starts each activity the app asks for, lets the main
 * looper run until the screen settles, optionally plays the user's input, and prints the screen.
 *
 * Run by ./start (see README); not part of the test suite (its name matches no test pattern).
 * System properties: start.endpoint, start.url, start.actions ("type:ID=TEXT;focus:ID;click:TEXT;item:ID=N;drag:ID=N>M;pick:N;web;ime:ID;back;wait:MS"),
 * start.media (a folder of image files: the device's pictures),
 * start.png (file for the screenshot), start.settle (ms).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Activities started for a result: their caller and the intent it started them with. */
    private final Map<Activity, Object[]> waiting = new HashMap<>();
    /** The system picture picker the app asked for (ACTION_PICK, alone or in a chooser): its caller and intent. */
    private Object[] picking;

    @Test
    public void run() throws Exception {
        if (System.getProperty("start.media") != null) media(new java.io.File(System.getProperty("start.media")));
        drive(System.getProperty("start.endpoint", "http://127.0.0.1:8088/graphql"), System.getProperty("start.url", ""),
                System.getProperty("start.actions", ""));
        show();
    }

    /**
     * What the start command and the job tests share: points the app at the backend, starts it from
     * the launcher (or the URL), settles, plays the actions and returns the activity on top.
     */
    public Activity drive(String endpoint, String url, String actions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("uw", Context.MODE_PRIVATE).edit().putString("graphql_override", endpoint).commit();
        online(context);

        Intent intent;
        if (url.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        }
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity in the manifest answers " + intent);
        String name = found.get(0).activityInfo.name;
        intent.setClassName(context, name);
        launch(intent);
        settle();
        // The launch screen moves on once the backend has answered its first calls, which a backend
        // that has just started (or a busy machine) may take longer for than the quiet time.
        for (long end = System.currentTimeMillis() + 30_000; controllers.size() == 1 && System.currentTimeMillis() < end; ) settle();
        play(actions);
        return current();
    }

    /** The device is online, as a phone with a working connection: its active network reaches the internet. */
    private static void online(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The device's pictures: the media provider over the image files under this folder, with the
     * storage and camera permissions granted as a user who allowed them before.
     */
    public void media(File folder) {
        FolderMediaStore store = new FolderMediaStore(folder);
        // Attached as the system attaches a provider (it checks the uris it is asked for against its context).
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = android.provider.MediaStore.AUTHORITY;
        info.exported = true;
        store.attachInfo(RuntimeEnvironment.getApplication(), info);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, store);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The native graphics runtime looks up its Java classes once, on the thread that first decodes:
        // that must be this one, as the app decodes its pictures on background threads.
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        android.graphics.BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
    }

    /** Plays more actions ("type:ID=TEXT;focus:ID;click:TEXT|ID|ID#N;link:TEXT;item:ID=N;pick:N;web;ime:ID;back;wait:MS") on the screen on top. */
    public Activity play(String actions) throws Exception {
        for (String action : actions.split(";")) {
            if (action.trim().isEmpty()) continue;
            System.out.println("== action: " + action.trim());
            act(action.trim());
            settle();
        }
        return current();
    }

    /** The texts shown on the screen on top, as the start command prints them. */
    public List<String> texts() {
        List<View> all = new ArrayList<>();
        if (dialogRoot() != null) collect(dialogRoot(), all);
        collect(current().getWindow().getDecorView(), all);
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== starting " + type.getName() + (intent.getData() != null ? " with " + intent.getData() : ""));
        controllers.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper, starting the activities the app asks for, until nothing changes for a while. */
    private void settle() throws Exception {
        long quiet = Long.getLong("start.settle", 2500);
        long last = System.currentTimeMillis();
        long end = last + 60_000, moved = 0;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - last < quiet) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null && isPick(next)) {
                ShadowActivity.IntentForResult forResult = shadowOf(current()).getNextStartedActivityForResult();
                if (forResult != null) picking = new Object[] {current(), forResult};
                continue;
            }
            if (next != null && next.getComponent() != null) {
                Activity caller = current();
                ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
                launch(next);
                if (forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(next)) {
                    waiting.put(current(), new Object[] {caller, forResult.intent});
                }
                last = System.currentTimeMillis();
                continue;
            }
            if (next != null && browse(next)) {
                last = System.currentTimeMillis();
                continue;
            }
            if (deliverResults()) {
                last = System.currentTimeMillis();
                continue;
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) last = System.currentTimeMillis();
            else moved += backgroundTime(1000 - moved);
            Thread.sleep(50);
        }
    }

    /**
     * Background threads' loopers wait on the one clock that the host moves (the picture loader's
     * dispatcher hands its decoded pictures to the screen in batches 200 ms apart): while the screen
     * is idle, the clock moves on to the next task that one of them has scheduled within half a
     * second, as time passes on a device, by at most a second in all while the screen settles (the
     * screen's own timers get no more time than that). Returns the milliseconds it moved.
     */
    private static long backgroundTime(long most) {
        long now = android.os.SystemClock.uptimeMillis(), next = Long.MAX_VALUE;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!(thread instanceof android.os.HandlerThread) || !thread.isAlive()) continue;
            Looper looper = ((android.os.HandlerThread) thread).getLooper();
            if (looper == null || looper == Looper.getMainLooper()) continue;
            long at = shadowOf(looper).getNextScheduledTaskTime().toMillis();
            if (at > now && at < next) next = at;
        }
        if (next - now > Math.min(most, 500)) return 0;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(next - now));
        return next - now;
    }

    /**
     * The device's web engine on the web view on top: loads the page last asked for over HTTP,
     * telling the view's client of each page started (the redirects' too) and of the one finished.
     */
    private void web(Activity activity, View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        android.webkit.WebView view = null;
        for (View v : all) if (v instanceof android.webkit.WebView) view = (android.webkit.WebView) v;
        if (view == null) throw new IllegalStateException("no web view");
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        String url = shadowOf(view).getLastLoadedUrl();
        for (int hops = 0; url != null && hops < 10 && !activity.isFinishing(); hops++) {
            client.onPageStarted(view, url, null);
            if (activity.isFinishing()) return;
            try {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                http.setInstanceFollowRedirects(false);
                int code = http.getResponseCode();
                String next = http.getHeaderField("Location");
                http.disconnect();
                if (code / 100 == 3 && next != null) {
                    url = new java.net.URL(new java.net.URL(url), next).toString();
                    continue;
                }
                client.onPageFinished(view, url);
            } catch (java.io.IOException e) {
                client.onReceivedError(view, android.webkit.WebViewClient.ERROR_CONNECT, e.toString(), url);
            }
            return;
        }
    }

    private static boolean isPick(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent != null && Intent.ACTION_PICK.equals(intent.getAction());
    }

    /**
     * The device's browser for a web link the app does not answer: it loads the page and follows its
     * redirects until one lands on a link the app answers, which it then opens as Android does.
     */
    private boolean browse(Intent intent) throws Exception {
        Uri uri = intent.getData();
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || uri == null || !String.valueOf(uri.getScheme()).startsWith("http")) return false;
        Context context = RuntimeEnvironment.getApplication();
        for (int hops = 0; hops < 10; hops++) {
            Intent app = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(app, 0);
            if (!found.isEmpty()) {
                app.setClassName(context, found.get(0).activityInfo.name);
                launch(app);
                return true;
            }
            System.out.println("== browser: " + uri);
            String location;
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(uri.toString()).openConnection();
                c.setInstanceFollowRedirects(false);
                location = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
                c.disconnect();
            } catch (java.io.IOException e) {
                System.out.println("== browser: " + e); // the browser shows its error page
                return true;
            }
            if (location == null) return true;
            uri = Uri.parse(new java.net.URL(new java.net.URL(uri.toString()), location).toString());
        }
        return true;
    }

    /** Hands the result of a finished activity started for a result to the activity that started it. */
    private boolean deliverResults() {
        for (Map.Entry<Activity, Object[]> e : waiting.entrySet()) {
            if (!e.getKey().isFinishing()) continue;
            waiting.remove(e.getKey());
            ShadowActivity done = shadowOf(e.getKey());
            shadowOf((Activity) e.getValue()[0]).receiveResult((Intent) e.getValue()[1], done.getResultCode(), done.getResultIntent());
            return true;
        }
        return false;
    }

    /** The texts of the dialog on top (alert, bottom sheet), empty when none shows. */
    public List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        if (dialog() == null) return texts;
        List<View> all = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return controllers.get(controllers.size() - 1).get();
    }

    private void act(String action) {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        if (action.equals("back")) {
            activity.onBackPressed();
        } else if (action.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(action.substring(5))));
            frame(root);
        } else if (action.startsWith("type:")) {
            String[] parts = action.substring(5).split("=", 2);
            View view = byName(activity, root, parts[0]);
            if (!(view instanceof EditText)) {
                List<View> all = new ArrayList<>();
                collect(view, all);
                for (View v : all) if (v instanceof EditText) { view = v; break; }
            }
            ((EditText) view).setText(parts[1]);
        } else if (action.startsWith("focus:")) {
            // A tap into a text field: it takes the focus, as before typing on a device.
            View view = byName(activity, root, action.substring(6));
            if (!(view instanceof EditText)) {
                List<View> all = new ArrayList<>();
                collect(view, all);
                for (View v : all) if (v instanceof EditText) { view = v; break; }
            }
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else if (action.startsWith("ime:")) {
            // The keyboard's action key (search, done, ...) on the text field, as the field's imeOptions name it.
            TextView view = (TextView) byName(activity, root, action.substring(4));
            int ime = view.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
            view.onEditorAction(ime == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : ime);
        } else if (action.startsWith("item:")) {
            // The Nth row or tile (from 0) of a list: "item:ID=N".
            String[] parts = action.substring(5).split("=", 2);
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) byName(activity, root, parts[0]);
            int n = Integer.parseInt(parts[1]);
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) throw new IllegalStateException("no item " + n + " in " + parts[0]);
            holder.itemView.performClick();
        } else if (action.startsWith("drag:")) {
            // A long press on the Nth tile of a list, dragged onto the Mth and let go: "drag:ID=N>M".
            String[] parts = action.substring(5).split("=", 2);
            String[] ends = parts[1].split(">");
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) byName(activity, root, parts[0]);
            lay(list);
            View from = list.findViewHolderForAdapterPosition(Integer.parseInt(ends[0])).itemView;
            View to = list.findViewHolderForAdapterPosition(Integer.parseInt(ends[1])).itemView;
            float x0 = from.getLeft() + from.getWidth() / 2f, y0 = from.getTop() + from.getHeight() / 2f;
            float x1 = to.getLeft() + to.getWidth() / 2f, y1 = to.getTop() + to.getHeight() / 2f;
            long down = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
            // In steps, a little past the target's centre, as a finger pushes a tile over its new place.
            float x = x0, y = y0;
            for (int i = 1; i <= 5; i++) {
                x = x0 + (x1 - x0) * i / 4;
                y = y0 + (y1 - y0) * i / 4;
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
                lay(list);
            }
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        } else if (action.startsWith("click:")) {
            String what = action.substring(6);
            View dialog = dialogRoot();
            View view = dialog != null ? byText(dialog, what) : null;
            if (view == null) view = byText(root, what);
            if (view == null) view = byName(activity, root, what);
            if (view != null && view.getParent() instanceof android.widget.AdapterView) {
                // A row of a ListView or GridView: the list handles the tap (selects or checks the row).
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) throw new IllegalStateException("nothing to click: " + what);
            view.performClick();
        } else if (action.startsWith("pick:")) {
            // In the system picker the app opened: the Nth picture (from 0) of the media store.
            if (picking == null) throw new IllegalStateException("no picture picker is open");
            ShadowActivity.IntentForResult forResult = (ShadowActivity.IntentForResult) picking[1];
            Uri picture = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    Integer.parseInt(action.substring(5)) + 1);
            // The picker lends the app its picture as a stream (the store hands out no file descriptors).
            String path = null;
            try (android.database.Cursor c = activity.getContentResolver().query(picture, new String[] {android.provider.MediaStore.Images.Media._ID,
                    android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
                while (c != null && c.moveToNext()) if (c.getLong(0) == android.content.ContentUris.parseId(picture)) path = c.getString(1);
            }
            if (path == null) throw new IllegalStateException("no picture " + picture);
            File file = new File(path);
            shadowOf(((Activity) picking[0]).getContentResolver()).registerInputStreamSupplier(picture, () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            shadowOf((Activity) picking[0]).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().setData(picture));
            picking = null;
        } else if (action.equals("web")) {
            web(activity, root);
        } else if (action.startsWith("link:")) {
            // A tap on the link (clickable span) of a text whose words are TEXT.
            String what = action.substring(5);
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View v : all) {
                if (!(v instanceof TextView) || !v.isShown() || !(((TextView) v).getText() instanceof android.text.Spanned)) continue;
                android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
                for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                    if (what.equalsIgnoreCase(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim())) {
                        span.onClick(v);
                        return;
                    }
                }
            }
            throw new IllegalStateException("no link: " + what);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** The window of the dialog on top while one shows (its texts come before the screen's). */
    private View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == current() ? dialog.getWindow().getDecorView() : null;
    }

    /** Draws the window once, as a device does each frame: scrolling views (an opening drawer) move on with the clock. */
    /** Measures and lays out a list at its size (at least a phone's screen), as a frame would. */
    private static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    private void frame(View root) {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        try {
            root.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no frame: " + e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View byName(Activity activity, View root, String name) {
        // ID#N: the N-th shown view with this id (rows of a list repeat their ids).
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(name);
        if (nth.matches()) {
            int id = activity.getResources().getIdentifier(nth.group(1), "id", activity.getPackageName());
            List<View> all = new ArrayList<>();
            collect(dialogRoot() != null ? dialogRoot() : root, all);
            int left = Integer.parseInt(nth.group(2));
            for (View v : all) if (id != 0 && v.getId() == id && v.isShown() && --left == 0) return v;
            throw new IllegalStateException("no view " + name);
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        if (id != 0 && dialogRoot() != null) view = dialogRoot().findViewById(id);
        if (view == null && id != 0 && activity instanceof FragmentActivity) view = inTopFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), id);
        if (view == null && id != 0) view = root.findViewById(id);
        if (view == null) throw new IllegalStateException("no view with id " + name);
        return view;
    }

    /** The view with this id in the most recently added fragment that has one, as the user sees the top screen. */
    private View inTopFragment(List<Fragment> list, int id) {
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (!f.isAdded() || f.getView() == null) continue;
            View inChild = inTopFragment(f.getChildFragmentManager().getFragments(), id);
            if (inChild != null) return inChild;
            View view = f.getView().findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    private View byText(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        }
        return null;
    }

    private void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private void show() throws Exception {
        Activity activity = current();
        System.out.println("== screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "   ");
        }
        View root = activity.getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        collect(root, all);
        if (dialogRoot() != null) {
            System.out.println("== dialog:");
            List<View> shown = new ArrayList<>();
            collect(dialogRoot(), shown);
            for (View v : shown) {
                if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) System.out.println("   " + ((TextView) v).getText());
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== texts:");
        for (View v : all) {
            if (v instanceof TextView && v.isShown()) {
                CharSequence text = ((TextView) v).getText();
                CharSequence hint = ((TextView) v).getHint();
                if (text != null && text.length() > 0) System.out.println("   " + text);
                else if (hint != null && hint.length() > 0) System.out.println("   [" + hint + "]");
            }
        }
        if (Boolean.getBoolean("start.tree")) tree(root, "   ");
        String png = System.getProperty("start.png", "target/screen.png");
        try {
            int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(png))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + png);
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no picture: " + e);
        }
    }

    /** With -Dstart.tree=true: the view tree with ids, visibility and texts. */
    private void tree(View view, String indent) {
        String id = "";
        try {
            if (view.getId() > 0) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + (view.isShown() ? "" : " (not shown)") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private void fragments(List<Fragment> list, String indent) {
        for (Fragment f : list) {
            System.out.println(indent + "fragment " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
            if (f.isAdded()) fragments(f.getChildFragmentManager().getFragments(), indent + "   ");
        }
    }
}
