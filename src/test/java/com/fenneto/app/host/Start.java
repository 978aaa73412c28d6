package com.fenneto.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command's host: does what Android does for the app and no more. It points the app's
 * endpoint setting at the replacement backend, launches the manifest's LAUNCHER activity (with an
 * optional URL as a VIEW intent's data), starts each activity the app asks for in one task (back
 * returns to the activity under it, which comes back through its lifecycle), lets the main looper
 * run until the app rests, optionally plays the user's input and the device's events, and prints
 * the screen with its dialogs and popups.
 *
 * Run by ./start (see README); not part of the test suite (its name matches no test pattern).
 * System properties: start.endpoint, start.url, start.actions ("type:ID=TEXT;focus:ID;click:TEXT;item:ID=N;
 * drag:ID=N>M;swipe:ID=N;scroll:ID=N;tap:X,Y;tap:X,Y>X2,Y2;pick:N;web;ime:ID;back;home;rotate;push:KEY=VALUE,...;notification:N;wait:MS"),
 * start.media (a folder of image files: the device's pictures),
 * start.png (file for the screenshot), start.settle (ms).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The task's activities, bottom first, as they were started (finished ones stay, destroyed). */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Where each activity is in its lifecycle: RESUMED, PAUSED, STOPPED or DESTROYED (by controller: a recreated activity keeps its place). */
    private final Map<ActivityController<? extends Activity>, Integer> states = new HashMap<>();
    private static final int RESUMED = 3, PAUSED = 2, STOPPED = 1, DESTROYED = 0;
    /** The start whose screens were on the device last: the next start sends them to the background. */
    private static Start shown;
    /** The window made visible to the app while the keyboard types into an auto-complete field in it. */
    private View typing;
    /** The pages the device's web engine loaded, by web view: their address and text. */
    private final Map<android.webkit.WebView, String[]> pages = new HashMap<>();
    /** The addresses the device's browser loaded, in order (redirects each their own). */
    public final List<String> browsed = new ArrayList<>();
    /** Activities started for a result: their caller and the intent it started them with. */
    private final Map<Activity, Object[]> waiting = new HashMap<>();
    /** The system picture picker the app asked for (ACTION_PICK, alone or in a chooser): its caller and intent. */
    private Object[] picking;

    @Test
    public void run() throws Exception {
        if (System.getProperty("start.media") != null) media(new java.io.File(System.getProperty("start.media")));
        try {
            drive(System.getProperty("start.endpoint", "http://127.0.0.1:8088/graphql"), System.getProperty("start.url", ""),
                    System.getProperty("start.actions", ""));
        } catch (Exception e) {
            // The screen on which an action could not be played.
            System.out.println("== failed: " + e);
            if (!controllers.isEmpty()) show();
            throw e;
        }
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
        // The screens of an earlier start go to the background (paused, then stopped), as when the
        // user left them for the launcher or a link: no two activities are resumed at once.
        if (shown != null && shown != this) {
            for (ActivityController<? extends Activity> c : shown.controllers) {
                // (An earlier test's start belongs to an application that is gone.)
                if (shown.states.get(c) == RESUMED && c.get().getApplication() == context) shown.move(c, STOPPED);
            }
        }
        shown = this;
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

    /** Plays more actions (as start.actions lists them) on the screen on top. */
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
        for (View window : windows()) collect(window, all);
        collect(current().getWindow().getDecorView(), all);
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /**
     * Starts an activity as the device does in the app's one task (its activities share the app's
     * affinity): on top of the activities that stand, which it pauses and then stops, unless its
     * intent clears the task (NEW_TASK with CLEAR_TASK) or, with CLEAR_TOP, the activity of its kind
     * and those above it. The bottom activity that stands is the task's root. An activity that is
     * single-top (its manifest's launchMode or the intent's SINGLE_TOP flag) and stands on top (kept
     * by CLEAR_TOP too) is handed the intent, paused around it, instead of a new one being made.
     */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== starting " + type.getName() + (intent.getData() != null ? " with " + intent.getData() : ""));
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        List<Activity> standing = standing();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Activity a : standing) a.finish();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < standing.size(); i++) {
                if (standing.get(i).getClass() != type) continue;
                for (Activity a : standing.subList(singleTop ? i + 1 : i, standing.size())) a.finish();
                break;
            }
        }
        standing = standing();
        Activity top = standing.isEmpty() ? null : standing.get(standing.size() - 1);
        if (singleTop && top != null && top.getClass() == type) {
            System.out.println("== new intent to " + type.getName());
            for (ActivityController<? extends Activity> c : controllers) {
                if (c.get() != top) continue;
                boolean resumed = states.get(c) == RESUMED;
                if (resumed) move(c, PAUSED);
                c.newIntent(intent);
                if (resumed) move(c, RESUMED);
            }
            return;
        }
        ActivityController<? extends Activity> below = null;
        for (ActivityController<? extends Activity> c : controllers) if (states.get(c) == RESUMED) below = c;
        if (below != null) move(below, PAUSED);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setIsTaskRoot(standing().isEmpty());
        controllers.add(controller);
        states.put(controller, RESUMED);
        // Resumed on top, its window has the focus (as a text field's suggestions need).
        controller.setup().windowFocusChanged(true);
        if (below != null && states.get(below) == PAUSED) move(below, STOPPED);
        roots();
    }

    /** The activities that stand in the task (started, not finishing), bottom first. */
    private List<Activity> standing() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : controllers) {
            if (!c.get().isFinishing() && states.get(c) != DESTROYED) list.add(c.get());
        }
        return list;
    }

    /** The task's root is its bottom activity that stands. */
    private void roots() {
        List<Activity> standing = standing();
        for (int i = 0; i < standing.size(); i++) shadowOf(standing.get(i)).setIsTaskRoot(i == 0);
    }

    /** Takes an activity down its lifecycle (to PAUSED, STOPPED or DESTROYED), or from STOPPED back up to RESUMED. */
    private void move(ActivityController<? extends Activity> c, int to) {
        int at = states.get(c);
        if (to == RESUMED) {
            if (at == STOPPED) c.restart();
            if (at != RESUMED) c.resume().topActivityResumed(true).windowFocusChanged(true);
        } else {
            if (at == RESUMED) c.windowFocusChanged(false).topActivityResumed(false).pause();
            if (to < PAUSED && at >= PAUSED) c.stop();
            if (to == DESTROYED && at > DESTROYED) c.destroy();
        }
        states.put(c, to);
    }

    /**
     * What the device does once activities have finished: the finished one on top is paused, the
     * activity that is on top again is restarted, handed the results it waits for, and resumed, and
     * the finished ones are stopped and destroyed. Returns whether any had finished.
     */
    private boolean finished() {
        List<ActivityController<? extends Activity>> done = new ArrayList<>();
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && states.get(c) != DESTROYED) done.add(c);
        }
        if (done.isEmpty()) return false;
        for (ActivityController<? extends Activity> c : done) if (states.get(c) == RESUMED) move(c, PAUSED);
        ActivityController<? extends Activity> top = null;
        for (ActivityController<? extends Activity> c : controllers) if (c.get() == current() && !c.get().isFinishing()) top = c;
        if (top != null && states.get(top) == STOPPED) {
            top.restart();
            states.put(top, PAUSED);
        }
        while (deliverResults()) { }
        if (top != null && states.get(top) == PAUSED) move(top, RESUMED);
        for (ActivityController<? extends Activity> c : done) move(c, DESTROYED);
        roots();
        return true;
    }

    /**
     * Runs the main looper, starting the activities the app asks for, until the app rests: for a
     * while nothing came to the main looper and none of the app's threads was at work (a call to
     * the backend, a query, a picture decoded). A busy machine makes this take longer, not end early.
     */
    private void settle() throws Exception {
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        if (!main.hasCallbacks(DRAWN)) main.postDelayed(DRAWN, 3000);
        long quiet = Long.getLong("start.settle", 1500);
        long last = System.currentTimeMillis(), seen = last;
        long end = last + 60_000, moved = 0;
        // Quiet both for the time and for a look per 100 ms of it (a look takes 50 ms or more): a
        // pause of this process (its garbage collector, a busy machine) passes time but is no look.
        for (int calm = 0; System.currentTimeMillis() < end && (System.currentTimeMillis() - last < quiet || calm < quiet / 100); ) {
            if (last != seen) { seen = last; calm = 0; } else calm++;
            if (!shadowOf(Looper.getMainLooper()).isIdle() || !working().isEmpty()) last = System.currentTimeMillis();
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
            if (finished() || deliverResults()) {
                last = System.currentTimeMillis();
                continue;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                long by = backgroundTime(1000 - moved);
                moved += by;
                if (by > 0) last = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        if (System.currentTimeMillis() - last < quiet) System.out.println("== still at work after a minute: " + working());
    }

    /**
     * A fragment's exit animation that has run its time ends at the next draw of its container's
     * window (androidx's EndViewTransitionAnimation waits for a pre-draw). Robolectric steps a view's
     * animation frame by frame, each frame moving the clock, whether a window draws or not: where none
     * draws (its activity is gone, or nothing asked for a layout) the animation asks for frames without
     * end and the main looper never rests. Every three seconds of the device's clock this does for such
     * an animation what that draw would do.
     */
    private static final Runnable DRAWN = new Runnable() {
        @Override
        public void run() {
            for (Object queue : (Object[]) ReflectionHelpers.getField(android.view.Choreographer.getInstance(), "mCallbackQueues")) {
                for (Object record = ReflectionHelpers.getField(queue, "mHead"); record != null; record = ReflectionHelpers.getField(record, "next")) {
                    Object action = ReflectionHelpers.getField(record, "action");
                    if (action == null || !action.getClass().getName().endsWith("ShadowView$AnimationRunner")) continue;
                    Object animation = ReflectionHelpers.getField(action, "animation");
                    if (animation instanceof Runnable && ((android.view.animation.Animation) animation).hasEnded()) ((Runnable) animation).run();
                }
            }
            new android.os.Handler(Looper.getMainLooper()).postDelayed(this, 3000);
        }
    };

    /**
     * The app's threads at work: running (a call waiting for the backend's answer, a query, a
     * decoding) or waiting for a lock, as opposed to resting in their pool, looper or timer. Only
     * threads that run code other than the JDK's, the test runner's and this host's count.
     */
    private static List<String> working() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = e.getKey().getState();
            if (e.getKey() == Thread.currentThread() || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) continue;
            boolean app = false;
            for (StackTraceElement frame : e.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("com.fenneto.app.host.")) { app = false; break; }
                if (!name.matches("(java|javax|jdk|sun|org\\.apache\\.maven|org\\.junit)\\..*")) app = true;
            }
            if (app) names.add(e.getKey().getName() + " at " + e.getValue()[0]);
        }
        return names;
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
     * telling the view's client of each page started (the redirects' too) and of the one finished,
     * and keeps the page's address and text for the screen's print. A page given as data is its text.
     */
    private void web(Activity activity, View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        boolean found = false;
        for (View v : all) {
            if (!(v instanceof android.webkit.WebView) || !v.isShown()) continue;
            load(activity, (android.webkit.WebView) v);
            found = true;
        }
        if (!found) throw new IllegalStateException("no web view");
    }

    private void load(Activity activity, android.webkit.WebView view) {
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        String url = shadowOf(view).getLastLoadedUrl();
        if (url == null && shadowOf(view).getLastLoadDataWithBaseURL() != null) {
            pages.put(view, new String[] {String.valueOf(shadowOf(view).getLastLoadDataWithBaseURL().baseUrl), text(shadowOf(view).getLastLoadDataWithBaseURL().data)});
        } else if (url == null && shadowOf(view).getLastLoadData() != null) {
            pages.put(view, new String[] {"data", text(shadowOf(view).getLastLoadData().data)});
        }
        for (int hops = 0; url != null && hops < 10 && !activity.isFinishing(); hops++) {
            client.onPageStarted(view, url, null);
            if (activity.isFinishing()) return;
            try {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                http.setInstanceFollowRedirects(false);
                int code = http.getResponseCode();
                String next = http.getHeaderField("Location");
                if (code / 100 == 3 && next != null) {
                    http.disconnect();
                    url = new java.net.URL(new java.net.URL(url), next).toString();
                    continue;
                }
                java.io.InputStream body = code < 400 ? http.getInputStream() : http.getErrorStream();
                String html = body == null ? "" : new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                http.disconnect();
                pages.put(view, new String[] {url + (code / 100 == 2 ? "" : " (HTTP " + code + ")"), text(html)});
                client.onPageFinished(view, url);
            } catch (java.io.IOException e) {
                pages.put(view, new String[] {url, "the page could not be loaded: " + e});
                client.onReceivedError(view, android.webkit.WebViewClient.ERROR_CONNECT, e.toString(), url);
            }
            return;
        }
    }

    /** The text a page shows: its HTML read as the device reads HTML, scripts and styles left out. */
    private static String text(String html) {
        String body = html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", "");
        return android.text.Html.fromHtml(body, android.text.Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * The device's push service: hands a message with these data (KEY=VALUE pairs, comma-separated)
     * to the service that the manifest names for messaging events, as the push service starts it.
     */
    @SuppressWarnings("unchecked")
    private void push(String data) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(message, 0);
        if (found.isEmpty()) throw new IllegalStateException("no service in the manifest answers " + message);
        for (String pair : data.split(",(?=[\\w.-]+=)")) {
            String[] kv = pair.split("=", 2);
            message.putExtra(kv[0].trim(), kv.length > 1 ? kv[1] : "");
        }
        message.setClassName(context, found.get(0).serviceInfo.name);
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> service =
                Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(found.get(0).serviceInfo.name), message);
        service.create().startCommand(0, 1);
        settle();
        if (shadowOf(service.get()).isStoppedBySelf()) service.destroy();
    }

    /** A tap on the Nth notification the app posted (as the screen's print numbers them): its intent is sent. */
    private void notification(int n) throws Exception {
        android.app.NotificationManager manager = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        android.service.notification.StatusBarNotification[] posted = manager.getActiveNotifications();
        if (n >= posted.length) throw new IllegalStateException("no notification " + n + " of " + posted.length);
        android.app.Notification notice = posted[n].getNotification();
        if ((notice.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted[n].getTag(), posted[n].getId());
        if (notice.contentIntent == null) throw new IllegalStateException("notification " + n + " opens nothing");
        notice.contentIntent.send();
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
            browsed.add(uri.toString());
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

    /** The texts of the dialogs and popups over the screen (alerts, bottom sheets, menus), topmost first; empty when none shows. */
    public List<String> dialogTexts() {
        List<View> all = new ArrayList<>();
        for (View window : windows()) collect(window, all);
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return controllers.get(controllers.size() - 1).get();
    }

    private void act(String action) throws Exception {
        if (typing != null && typing.getViewRootImpl() != null) typing.getViewRootImpl().dispatchAppVisibility(false);
        typing = null;
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        if (action.equals("back")) {
            // The back key goes to the window on top: the system picker, a dialog or popup, else the activity.
            List<View> windows = windows();
            if (picking != null) {
                shadowOf((Activity) picking[0]).receiveResult(((ShadowActivity.IntentForResult) picking[1]).intent, Activity.RESULT_CANCELED, null);
                picking = null;
            } else if (!windows.isEmpty()) {
                windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else {
                activity.onBackPressed();
            }
        } else if (action.equals("home")) {
            // The device's home button: the app goes to the background (its activity on top stops).
            // Once stopped, its state is saved and handed to the system as a parcel.
            for (ActivityController<? extends Activity> c : controllers) {
                if (c.get() != activity) continue;
                move(c, STOPPED);
                android.os.Bundle state = new android.os.Bundle();
                c.saveInstanceState(state);
                android.os.Parcel parcel = android.os.Parcel.obtain();
                state.writeToParcel(parcel, 0);
                parcel.recycle();
            }
        } else if (action.equals("rotate")) {
            // The device turns: the activity on top is destroyed and made again from its saved state, its fragments with it.
            for (ActivityController<? extends Activity> c : controllers) if (c.get() == activity) c.recreate();
        } else if (action.startsWith("push:")) {
            push(action.substring(5));
        } else if (action.startsWith("notification:")) {
            notification(Integer.parseInt(action.substring(13)));
        } else if (action.startsWith("tap:")) {
            // A finger's tap at a point of the screen's picture (pixels), on the window on top there; "tap:X,Y>X2,Y2" drags it on to the second point.
            String[] xy = action.substring(4).split("[,>]");
            float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
            touch(windows().isEmpty() ? root : windows().get(0), x, y, xy.length > 2 ? Float.parseFloat(xy[2]) - x : 0, xy.length > 2 ? Float.parseFloat(xy[3]) - y : 0);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 100));
        } else if (action.startsWith("swipe:")) {
            // A finger swipes the Nth row of a list across to the left ("swipe:ID=N") or the right ("swipe:ID=N>").
            String[] parts = action.substring(6).split("=", 2);
            boolean right = parts[1].endsWith(">");
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) byName(activity, root, parts[0]);
            int n = Integer.parseInt(parts[1].replace(">", ""));
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) throw new IllegalStateException("no item " + n + " in " + parts[0]);
            int[] at = new int[2];
            holder.itemView.getLocationInWindow(at);
            float width = holder.itemView.getWidth();
            float y = at[1] + holder.itemView.getHeight() / 2f;
            float from = at[0] + (right ? 0.1f : 0.9f) * width;
            touch(root, from, y, (right ? 0.8f : -0.8f) * width, 0);
            // The row slides on to its place frame by frame.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                frame(root);
            }
        } else if (action.startsWith("scroll:")) {
            // A finger drags the scrolling view or list with that id by N dp: "scroll:ID=N" (down the page for a positive N);
            // "scroll:N" drags the one that the window on top shows (the innermost, last drawn), for a list with no id.
            String[] parts = action.substring(7).split("=", 2);
            float dy = Float.parseFloat(parts[parts.length - 1]) * activity.getResources().getDisplayMetrics().density;
            View view = parts.length == 2 ? byName(activity, root, parts[0]) : null;
            List<View> all = new ArrayList<>();
            collect(windows().isEmpty() ? root : windows().get(0), all);
            for (View v : all) if (parts.length == 1 && v.isShown() && v.canScrollVertically((int) Math.signum(dy))) view = v;
            if (view == null) throw new IllegalStateException("nothing to scroll: " + action);
            scroll(view, dy);
        } else if (action.startsWith("wait:")) {
            // With a dialog or popup shown, the clock moves on a frame at a time and their windows are drawn each
            // frame (a wheel turned in one runs on and settles on a row); the activity's window once the time
            // has passed. Without one, the clock moves on at once (the welcome's slides keep their pace).
            long ms = Long.parseLong(action.substring(5));
            boolean dialogs = !windows().isEmpty();
            if (!dialogs) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
            for (long left = dialogs ? ms : 0; left > 0; left -= 16) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(left, 16)));
                for (View window : windows()) frame(window);
            }
            frame(root);
        } else if (action.startsWith("type:")) {
            String[] parts = action.substring(5).split("=", 2);
            View view = byName(activity, root, parts[0]);
            if (!(view instanceof EditText)) {
                List<View> all = new ArrayList<>();
                collect(view, all);
                for (View v : all) if (v instanceof EditText) { view = v; break; }
            }
            // As a keyboard types: the field's text is replaced and the cursor stands after the typed text.
            EditText field = (EditText) view;
            if (field instanceof android.widget.AutoCompleteTextView && field.getViewRootImpl() != null) {
                // Its list of suggestions opens only in a window the app sees as visible. Windows stay
                // hidden from the app otherwise: with this host's clock standing still between
                // frames, an endless animation in a visible window (a spinner) would never end.
                typing = field.getRootView();
                field.getViewRootImpl().dispatchAppVisibility(true);
            }
            field.setSelection(field.length());
            field.getText().replace(0, field.length(), parts[1]);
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
            View view = null;
            for (View window : windows()) if (view == null) view = byText(window, what);
            if (view == null) view = byText(root, what);
            if (view == null) view = byName(activity, root, what);
            for (; view != null && view.getParent() instanceof View; view = (View) view.getParent()) {
                // A view that takes taps itself (a row with its own click listener too) has the tap.
                if (view.isClickable()) break;
                if (view.getParent() instanceof android.widget.AdapterView) {
                    // A row of a ListView, GridView or popup list: the list handles the tap (selects, checks or picks the row).
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
            if (view == null) throw new IllegalStateException("nothing to click: " + what);
            // A finger's tap does nothing on a disabled control.
            if (!view.isEnabled()) System.out.println("== disabled: " + what);
            else view.performClick();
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
            for (View window : windows()) collect(window, all);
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

    /**
     * The windows shown over the activity on top, topmost first, as the window manager stacks them:
     * its dialogs (alerts, bottom sheets) and popups (menus, lists of suggestions).
     */
    private List<View> windows() {
        Activity top = current();
        List<View> found = new ArrayList<>();
        org.robolectric.shadows.ShadowWindowManagerImpl manager = org.robolectric.shadow.api.Shadow.extract(top.getWindowManager());
        for (View window : manager.getViews()) {
            if (window != top.getWindow().getDecorView() && window.getVisibility() == View.VISIBLE && owner(window) == top) found.add(0, window);
        }
        return found;
    }

    /** The activity a window belongs to: the first of its views made in an activity's context. */
    private static Activity owner(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity) return (Activity) context;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Activity found = owner(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A finger on a window: down at (x, y) of the screen (the picture), moved by (dx, dy) in steps, a
     * frame drawn after each, and lifted. The events come as the device delivers them: their raw place
     * is on the screen, their place in the window's coordinates (from where the window stands on it).
     */
    private void touch(View window, float x, float y, float dx, float dy) {
        android.graphics.Rect on = placed(window);
        long down = android.os.SystemClock.uptimeMillis();
        int steps = dx != 0 || dy != 0 ? 10 : 0;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float step = Math.min(i, steps == 0 ? 0 : steps) / (float) Math.max(steps, 1);
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    x + dx * step, y + dy * step, 0);
            event.offsetLocation(-on.left, -on.top);
            window.dispatchTouchEvent(event);
            event.recycle();
            if (action != android.view.MotionEvent.ACTION_UP) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                frame(window);
            }
        }
    }

    /**
     * A finger drags a scrolling view so that its content moves dy pixels up the screen (down for a
     * negative dy): in strokes within the view's shown part, each a touch down, a move per frame
     * (its first one past the touch slop, which the view takes before it scrolls) and a stop held
     * still for a quarter of a second before the finger lifts, so that the view does not fling. The
     * view's own touch handling scrolls it and tells its scroll listeners; the window is drawn each frame.
     */
    private void scroll(View view, float dy) {
        View window = view.getRootView();
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new IllegalStateException("not shown, so not scrolled: " + view);
        int[] on = new int[2];
        window.getLocationOnScreen(on);
        float slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        float most = Math.max(shown.height() * 0.8f - slop, 1), frame = 10 * view.getResources().getDisplayMetrics().density;
        for (float left = Math.abs(dy); left >= 1; left -= most) {
            float by = Math.min(left, most) + slop, from = dy > 0 ? shown.bottom - shown.height() * 0.1f : shown.top + shown.height() * 0.1f;
            int steps = (int) Math.ceil(by / frame), held = 15;
            long down = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= steps + held + 1; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps + held ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                float y = from - Math.signum(dy) * by * Math.min(i, steps) / steps;
                android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                        on[0] + shown.exactCenterX(), on[1] + y, 0);
                event.offsetLocation(-on[0], -on[1]);
                window.dispatchTouchEvent(event);
                event.recycle();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                frame(window);
            }
        }
    }

    /** Measures and lays out a list at its size (at least a phone's screen), as a frame would. */
    private static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    /** Draws the window once, as a device does each frame: scrolling views (an opening drawer) move on with the clock. */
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
            for (View window : windows()) collect(window, all);
            collect(root, all);
            int left = Integer.parseInt(nth.group(2));
            for (View v : all) if (id != 0 && v.getId() == id && v.isShown() && --left == 0) return v;
            throw new IllegalStateException("no view " + name);
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        for (View window : windows()) if (view == null && id != 0) view = window.findViewById(id);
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
        StringBuilder task = new StringBuilder();
        for (Activity a : standing()) task.append(task.length() > 0 ? " > " : "").append(a.getClass().getSimpleName());
        System.out.println("== task (back goes down it): " + task);
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "   ");
        }
        View root = activity.getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View window : windows()) {
            int type = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type;
            boolean popup = type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW;
            System.out.println(popup ? "== popup:" : "== dialog:");
            List<View> shown = new ArrayList<>();
            collect(window, shown);
            for (View v : shown) {
                if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) System.out.println("   " + ((TextView) v).getText());
            }
            if (Boolean.getBoolean("start.tree")) tree(window, "   ");
        }
        for (View v : all) {
            if (!(v instanceof android.webkit.WebView) || !v.isShown()) continue;
            String[] page = pages.get(v);
            if (page == null) {
                org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) v);
                boolean asked = web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null || web.getLastLoadData() != null;
                System.out.println(asked ? "== web view: " + web.getLastLoadedUrl() + " (play web to load it)" : "== web view: empty");
                continue;
            }
            System.out.println("== web page: " + page[0]);
            for (String line : page[1].split("\n")) if (!line.trim().isEmpty()) System.out.println("   " + line.trim());
        }
        android.app.NotificationManager notices = (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        android.service.notification.StatusBarNotification[] posted = notices.getActiveNotifications();
        for (int i = 0; i < posted.length; i++) {
            android.os.Bundle extras = posted[i].getNotification().extras;
            System.out.println("== notification " + i + ": " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + ": " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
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
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // The dialogs and popups over it, bottom first, where the window manager placed them.
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                android.graphics.Rect at = placed(window);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(new File(png))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + png);
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no picture: " + e);
        }
    }

    /** Where the window manager places a window on the screen (the activity's window, as the picture draws it): by its gravity and offsets. */
    private android.graphics.Rect placed(View window) {
        View root = current().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, w, h), params.x, params.y, at);
        return at;
    }

    /** With -Dstart.tree=true: the view tree with ids, where each shown view is in its window (x,y width x height) and texts. */
    private void tree(View view, String indent) {
        String id = "";
        try {
            if (view.getId() > 0) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String bounds = " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + (view.isShown() ? bounds : " (not shown)") + text);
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
