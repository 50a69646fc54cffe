package com.amazon.music.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.platform.app.InstrumentationRegistry;
import com.amazon.avod.media.standin.ShadowDashManifestJni;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.media.standin.ShadowMp4FragmentJni;
import com.amazon.avod.media.standin.ShadowNativeMemoryAllocatorJni;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.amazon.sye.standin.ShadowSyendkWrapperJNI;
import com.amazon.video.sdk.PlayerLoaderTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The start (README): the Application from the manifest, MainActivity launched with the deeplink as
 * its intent's data, the looper driven until a screen shows; then the screen is printed and a
 * screenshot written, and after each remote-control key the screen is printed again. Its name is
 * outside surefire's includes, so `mvn test` leaves it out; {@link Launcher} runs it. The native
 * engines' stand-ins are bound through their shadows (the video SDK's DASH and MP4 parsers, memory
 * allocator and DRM module too), the device has the video's decoders and network, and the host's media
 * player knows each catalog track's and podcast episode's length, so that played items run their course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class, ShadowSyendkWrapperJNI.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowMediaDrm.class, ShadowDashManifestJni.class,
        ShadowMp4FragmentJni.class, ShadowNativeMemoryAllocatorJni.class}, instrumentedPackages = "com.amazon.avod.media.framework.libraries")
public class StartApp {
    // Wall-clock milliseconds each settle runs for, set with -Dstart.settleMs; how far the
    // looper's clock moves in that time depends on how fast the passes run.
    private static final long SETTLE_MS = Long.getLong("start.settleMs", 8000);

    @Test
    public void start() throws Exception {
        // With no arguments the split gives one empty string, which matches neither "signin" nor a
        // deeplink and is skipped as a key.
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        int first = 0;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        Application app = RuntimeEnvironment.getApplication();
        // The order is fixed: "signin" counts only as the first argument, a deeplink only right
        // after it (or first), and every later argument is a key name.
        if (args.length > 0 && args[0].equals("signin")) {
            signIn(app);
            first = 1;
        }
        if (args.length > first && args[first].contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(args[first]));
            first++;
        }
        // Media info, browser services and the video device are set up before MainActivity is
        // built, so they are in place when the app first reaches for them.
        ShadowMediaPlayer.setMediaInfoProvider(catalogMedia());
        bindServices(app);
        videoDevice(app);
        // A TV has no touch screen: its windows are not in touch mode, so the remote's focus can land
        // (Compose's cards take focus only outside touch mode; the host starts in touch mode).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Frames come at the display's pace as the clock moves on (by default the host runs the next frame at once,
        // and while an animation runs, starting an activity, which runs the looper until it is idle, never ends).
        ShadowChoreographer.setPaused(true);
        intent.setClassName(app, "com.amazon.music.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main =
                (Class<? extends Activity>) Class.forName("com.amazon.music.MainActivity");
        // setup() runs the activity up to resumed and visible; its controller goes into STARTED so
        // that settle lays its window out and can finish it.
        STARTED.add(Robolectric.buildActivity(main, intent).setup());
        Activity shown = settle(app);
        show(shown, "start");
        for (int i = first; i < args.length; i++) {
            if (args[i].isEmpty()) {
                continue;
            }
            // A key name such as DPAD_DOWN becomes KEYCODE_DPAD_DOWN; a name Android does not know
            // gives KEYCODE_UNKNOWN, and that key is only reported.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + args[i]);
            // As the device's input waits for the focused window: the screen settles until its window has a view root.
            while (shown != null && code != KeyEvent.KEYCODE_UNKNOWN && focusedWindow(shown).getViewRootImpl() == null) {
                shown = settle(app, 100);
            }
            if (shown != null && code != KeyEvent.KEYCODE_UNKNOWN) {
                // As the device's input delivers it: to the focused window's view root (an arrow no view handles moves the focus).
                ViewRootImpl root = focusedWindow(shown).getViewRootImpl();
                // The root is told its window has focus before each key, as on the device, where
                // input goes only to a focused window.
                root.windowFocusChanged(true);
                root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            } else {
                System.out.println("key not sent: " + args[i]);
            }
            shown = settle(app);
            show(shown, "after " + args[i]);
        }
    }

    /**
     * The host's media player as the device's plays what the backend stand-in streams (at /streams/ID.m4a): each of the
     * catalog's tracks and podcast episodes, with its length.
     */
    public static ShadowMediaPlayer.MediaInfoProvider catalogMedia() throws IOException {
        JsonNode catalog = new ObjectMapper().readTree(StartApp.class.getResourceAsStream("/standin/backend/catalog.json"));
        List<JsonNode> streamed = new ArrayList<>();
        catalog.path("tracks").forEach(streamed::add);
        catalog.path("podcasts").forEach(podcast -> podcast.path("episodes").forEach(streamed::add));
        return (DataSource source) -> {
            for (JsonNode item : streamed) {
                // The player's data source must contain "/ID." for an item: ".../streams/t1.m4a"
                // matches id t1, but not id t and not id t10.
                if (String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"))
                        .contains("/" + item.path("id").asText() + ".")) {
                    // Length in milliseconds: durationSeconds 215 gives 215000, and an item
                    // without it gets 0. The second argument means no preparation delay.
                    return new ShadowMediaPlayer.MediaInfo(item.path("durationSeconds").asInt() * 1000, 0);
                }
            }
            return null;
        };
    }

    /** Runs the main looper and the app's background work until the screen stops changing, and returns the top activity. */
    private static Activity settle(Application app) throws InterruptedException {
        return settle(app, SETTLE_MS);
    }

    /** The same for the given wall time (the tests of the start, which start the activities the app starts as the system would). */
    static Activity settle(Application app, long wallMs) throws InterruptedException {
        // The deadline is on the wall clock, so a settle takes wallMs however far the looper's
        // clock gets.
        long end = System.currentTimeMillis() + wallMs;
        while (System.currentTimeMillis() < end) {
            step(100);
            // Each frame lays out the Compose windows, as the device's would (the host's windows are not
            // marked visible, so no frame lays them out after their first).
            for (ActivityController<? extends Activity> started : STARTED) {
                layOut(started.get().getWindow().getDecorView());
            }
            // A finished activity leaves the screen, and the one below it (the last started one that is not finishing) is resumed.
            ActivityController<? extends Activity> shown = top();
            // A copy is walked, because finished controllers are removed from STARTED inside the
            // loop.
            for (ActivityController<? extends Activity> started : new ArrayList<>(STARTED)) {
                if (started.get().isFinishing()) {
                    STARTED.remove(started);
                    started.pause().stop().destroy();
                }
            }
            // Resumed only when the top changed and an activity is left; a finishing top with
            // nothing below it leaves the screen empty.
            if (top() != shown && top() != null) {
                top().resume();
            }
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            while (next != null) {
                launch(next);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            for (Intent started = Shadows.shadowOf(app).getNextStartedService(); started != null;
                    started = Shadows.shadowOf(app).getNextStartedService()) {
                // Only the media browser services that bindServices created are started; any other
                // service start is dropped. The start id is always 1.
                Service service = started.getComponent() == null ? null : SERVICES.get(started.getComponent());
                if (service != null) {
                    service.onStartCommand(started, 0, 1);
                }
            }
            Thread.sleep(50);
        }
        return top() != null ? top().get() : null;
    }

    /**
     * Runs the main looper's tasks one at a time until its clock has moved on by the given time. While a
     * Compose animation runs (the mini player's equalizer while a track plays) each frame posts the next,
     * and the looper's idleFor does not come back.
     */
    private static void step(long ms) {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long until = SystemClock.uptimeMillis() + ms;
        // The looper's clock and a one-second wall budget both bound the loop: it stops at 100 ms
        // of looper time or 1 s of real time, whichever comes first.
        long wallEnd = System.currentTimeMillis() + 1000;
        while (SystemClock.uptimeMillis() < until && System.currentTimeMillis() < wallEnd) {
            long next = main.getNextScheduledTaskTime().toMillis();
            // Zero means nothing is queued. When nothing is due before the target, the clock jumps
            // straight to it and any later task stays queued.
            if (next == 0 || next > until) {
                ShadowSystemClock.advanceBy(until - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                return;
            }
            // Runs the next task, moving the clock up to its time.
            main.runOneTask();
        }
    }

    /** The activities started, each with its controller, the last started on top. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private static final Map<ComponentName, Service> SERVICES = new HashMap<>();

    /** "signin": the sign-in library registers an account that the sign-in stand-in knows, as the device's sign-in does. */
    private static void signIn(Application app) throws Exception {
        SignInService signIn = SignInService.getInstance();
        signIn.addCustomer("listener@example.com", "secret", "Pat", "US");
        Bundle code = new Bundle();
        code.putString("authorization_code", signIn.authorize("listener@example.com", "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        // Registered from a thread of its own. The start waits for it for up to 10 s, and a failed
        // or timed-out registration fails the start.
        Executors.newSingleThreadExecutor().submit(() -> new MAPAccountManager(app)
                .registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null).get(10, TimeUnit.SECONDS)).get();
    }

    /** The device the video SDK needs: a validated network, and AAC and AVC decoders (a 1080p TV). */
    public static void videoDevice(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Stereo AAC at 48000 Hz and 1920x1080 AVC: the formats these decoders advertise.
        PlayerLoaderTest.addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        PlayerLoaderTest.addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
    }

    /**
     * What the system does for a bound service: the app's media browser services (the manifest's
     * services answering the media-browser action) are created, and a bind gets the binder that
     * their onBind returns; starting one of them runs its onStartCommand (see settle).
     */
    static void bindServices(Application app) throws ClassNotFoundException {
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setPackage(app.getPackageName());
        // Only services of the app's own package that answer the browser action are used; with
        // none in the manifest, nothing is bound.
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(browse, 0)) {
            ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
            // Created without running the looper: the app's own bind is already queued on it and
            // must find the binder when it runs.
            ServiceController<? extends Service> controller = Robolectric.buildService(cls, new Intent(browse).setComponent(name));
            ReflectionHelpers.callInstanceMethod(controller, "attach");
            Service service = controller.get();
            service.onCreate();
            SERVICES.put(name, service);
            // onBind is called once per service; every bind to that component gets this same
            // binder.
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                    name, service.onBind(new Intent(browse).setComponent(name)));
        }
    }

    /** Starts the activity over the one on screen, which is paused. */
    private static void launch(Intent intent) {
        // An intent with no component, or a class that cannot be loaded or set up, is reported and
        // skipped, and settle goes on.
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (top() != null) {
                top().pause();
            }
            STARTED.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException | RuntimeException e) {
            System.out.println("could not start " + intent + ": " + e);
        }
    }

    private static void layOut(View view) {
        // Recursion stops at a Compose root, whose measureAndLayoutForTest lays out its whole
        // content.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The activity on screen: the last started one. */
    private static ActivityController<? extends Activity> top() {
        return STARTED.isEmpty() ? null : STARTED.get(STARTED.size() - 1);
    }

    /** The activity's views and Compose nodes with their texts, one a line (and a dialog's over it). */
    static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, sb);
        if (focusedWindow(activity) != activity.getWindow().getDecorView()) {
            dump(focusedWindow(activity), 0, sb);
        }
        return sb.toString();
    }

    /** The activity's focused window: the last one added on its token (a dialog over it), else its own. */
    public static View focusedWindow(Activity activity) {
        // The global window list holds every window added; scanning from the end finds the most
        // recently added one on the activity's token.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) views.get(i).getLayoutParams()).token == activity.getWindow().getAttributes().token) {
                return views.get(i);
            }
        }
        return activity.getWindow().getDecorView();
    }

    private static void show(Activity activity, String when) throws Exception {
        if (activity == null) {
            System.out.println("=== " + when + ": no activity on screen ===");
            return;
        }
        View root = activity.getWindow().getDecorView();
        System.out.print("=== " + when + ": " + activity.getClass().getName() + " ===\n" + screen(activity));
        // A window not yet laid out has zero size and gets no screenshot, since a zero-sized
        // bitmap cannot be created.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            View window = focusedWindow(activity);
            if (window != root) {
                // A dialog's window is centred over the activity's.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            // Runs of non-word characters become one underscore: "after DPAD_DOWN" writes
            // screen-after_DPAD_DOWN.png, so pressing the same key twice overwrites its
            // screenshot.
            File out = new File(System.getProperty("start.out", "target"), "screen-" + when.replaceAll("\\W+", "_") + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot " + out);
        }
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // A view that is not visible is left out together with its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids not defined in resources have no entry name; those are printed in hex.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.isFocused()) {
            sb.append(" (focused)");
        }
        if (v instanceof TextView) {
            sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof RootForTest) {
            dumpSemantics(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1, sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    private static void dumpSemantics(SemanticsNode n, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append("(compose)");
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // The text is a list, printed as [Playlists]; the tests look for that form.
            List<?> t = n.getConfig().get(SemanticsProperties.INSTANCE.getText());
            sb.append(" text=").append(t);
        }
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getFocused())
                && Boolean.TRUE.equals(n.getConfig().get(SemanticsProperties.INSTANCE.getFocused()))) {
            sb.append(" (focused)");
        }
        sb.append('\n');
        for (SemanticsNode child : n.getChildren()) {
            dumpSemantics(child, depth + 1, sb);
        }
    }
}
