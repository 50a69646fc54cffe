/*
 * Robolectric tests that run the music app's View-based screens end to end. start() signs in,
 * optionally marks the network validated, binds the media browser service by hand and launches
 * MainActivity. dispatch() then hands backend methods to the application, which acts as a
 * MethodsDispatcher. settle() pumps the main looper and turns every activity the app starts into a
 * created activity kept in opened, which awaitActivity and the tests search. Callbacks are
 * observed through methods that write keys into SessionStorage. The now-playing test also routes
 * HTTP through an OkHttp interceptor backed by canned answers. The image loader and the HTTP
 * client are reset before and after each test.
 */
package com.amazon.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;
import CoreInterface.v1_0.Template;

import DrateNo.v1_0.ImmutablePauseMethod;

import MelviVo.v1_0.LyricLinesClientInformation;

import MiriMex.v1_0.ImmutableCodeTemplate;
import MiriMex.v1_0.ImmutableRegisterCodeMethod;

import Remote.AlertTemplateInterface.v2_0.ImmutableAlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.ImmutableAlertTemplate;
import Remote.AlertToggleTemplateInterface.v1_0.ImmutableAlertToggleTemplate;
import Remote.NowPlayingTemplateInterface.v1_0.ImmutableNowPlayingTemplate;
import Remote.ToastNotificationInterface.v1_0.ImmutableShowToastMethod;

import StorageInterface.v1_0.ImmutableSetValueInGroupMethod;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import WeldeRio.v1_0.ImmutableCreateAndBindTemplateMethod;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.SessionStorage;
import com.amazon.music.activity.views.RunningApp;
import com.amazon.music.activity.views.nonetwork.NoNetworkActivity;
import com.amazon.music.media.playback.PlayTrackTest;
import com.amazon.music.network.OkHttpClientProvider;
import com.amazon.music.tv.R;
import com.amazon.sye.standin.ShadowSyendkWrapperJNI;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The View-based screens as the app opens them: the app started signed in (MainActivity), the
 * backend's methods handed to the app's engine, and each activity the ActivityStack starts created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ViewScreensTest {
    // Owner id for methods aimed at the app as a whole; the code-pairing test uses the open
    // activity's own owner id instead.
    private static final String APP = "MusicApplication";
    private static final String IMAGE = "https://api.service.example/images/al1.png";

    // Every activity settle has created, in the order the app started them. awaitActivity returns
    // the earliest match, and the template loop reads the latest one.
    private final List<Activity> opened = new ArrayList<>();
    private Application app;

    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    /** A method whose effect the test can read: a value written to the session storage. */
    private static Method store(String key, String value) {
        // Writes the value under the key in group "test" on queue "storage". The tests read it
        // back by key alone, so a stored value proves that the callback holding this method was
        // dispatched.
        return ImmutableSetValueInGroupMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("storage").build())
                .group("test").key(key).value(value).build();
    }

    // Creates and binds the template on queue "template", the same queue id the toast and
    // register-code methods use.
    private static Method create(Template template) {
        return ImmutableCreateAndBindTemplateMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build()).template(template).build();
    }

    @Test
    public void alertV2WithPaymentWidgetOpensAndItsPositiveButtonWaitsForThePaymentMethodAndTheConsent() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertTemplate.builder().title("Try Unlimited")
                .paymentWidget(ImmutableAlertPaymentMethodElement.builder().errorText("").isErrorState(false)
                        .paymentMethodBrand("Visa").tail("1234").descriptionText("Card").redirectText("Change").build())
                .confirmationCheckbox(ImmutableAlertConfirmationCheckboxElement.builder().text("I agree").errorText("").build())
                .positiveButton(ImmutableAlertButtonElement.builder().text("Subscribe").addOnButtonSelected(store("alert", "subscribe")).build())
                .build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        assertEquals("Try Unlimited", text(shown, R.id.alert_template_title));
        View subscribe = shown.findViewById(R.id.alert_template_positive_button);
        // The payment widget alone leaves the positive button disabled; only after the
        // confirmation checkbox is also clicked does the next assertion find it enabled.
        shown.findViewById(R.id.payment_info).performClick();
        assertFalse(subscribe.isEnabled());
        shown.findViewById(R.id.alert_template_confirmation_checkbox).performClick();
        assertTrue(subscribe.isEnabled());
        subscribe.performClick();
        // The button's dispatch runs through the looper, so the stored value is waited for and not
        // read at once.
        settle(() -> "subscribe".equals(SessionStorage.INSTANCE.getValueFromKey("alert")));
        assertEquals("subscribe", SessionStorage.INSTANCE.getValueFromKey("alert"));
    }

    @Test
    public void alertV2OpensWithTheFocusOnItsPositiveButtonAndItsPlainLayoutHasNoCheckbox() throws Exception {
        // Leaving touch mode lets views take focus the way they do under a remote, which the focus
        // assertion needs.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        start(true);
        dispatch(List.of(create(ImmutableAlertTemplate.builder().title("Sign out?")
                .positiveButton(ImmutableAlertButtonElement.builder().text("Sign out").build()).build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        View signOut = shown.findViewById(R.id.alert_template_positive_button);
        settle(signOut::isFocused);
        assertTrue(signOut.isFocused());
        // A template with only a title and a positive button inflates no checkbox, so the lookup
        // returns null.
        assertNull(shown.findViewById(R.id.alert_template_confirmation_checkbox));
    }

    @Test
    public void codePairingShowsTheCodeARegisteredCodeReplacesItAndThePollRuns() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableCodeTemplate.builder().title("Link").message("Go to example.com/code")
                .code("ABC123").logo(IMAGE).backgroundImage(IMAGE).pollingIntervalSeconds(60).build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        assertEquals("ABC123", text(shown, R.id.code_template_code));
        ((MethodsDispatcher) app).dispatch(((ActivityBinder) shown).getOwnerId(), List.of(ImmutableRegisterCodeMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .code("XYZ789").pollingIntervalSeconds(1).addOnPollingIntervalElapsed(store("code", "polled")).build()));
        settle(() -> "polled".equals(SessionStorage.INSTANCE.getValueFromKey("code")));
        assertEquals("XYZ789", text(shown, R.id.code_template_code));
        assertEquals("polled", SessionStorage.INSTANCE.getValueFromKey("code"));
    }

    @Test
    public void alertToggleOpensAndTheToggleDispatchesItsNewState() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertToggleTemplate.builder().title("Autoplay").description("Keep playing")
                .toggleOnText("On").toggleOffText("Off").isToggleOn(false).buttonText("Done")
                .addOnToggleOn(store("toggle", "on")).build())));
        Activity shown = awaitActivity(TemplateActivity.class);
        // isToggleOn(false) shows the off text; after the click both the label and the stored
        // value show the new state.
        assertEquals("Off", text(shown, R.id.alert_toggle_template_toggle_text));
        shown.findViewById(R.id.alert_toggle_template_toggle).performClick();
        settle(() -> "on".equals(SessionStorage.INSTANCE.getValueFromKey("toggle")));
        assertEquals("On", text(shown, R.id.alert_toggle_template_toggle_text));
        assertEquals("on", SessionStorage.INSTANCE.getValueFromKey("toggle"));
    }

    @Test
    public void aToastShowsOnTheTopScreenAndReportsWhenItCloses() throws Exception {
        start(true);
        dispatch(List.of(create(ImmutableAlertTemplate.builder().title("Hello").build())));
        View content = awaitActivity(TemplateActivity.class).findViewById(android.R.id.content);
        // With settle advancing the looper 100 ms per round, the 1000 ms timeout expires after
        // about ten rounds. That is well inside the 5 s limit, so the toast is first seen and then
        // reported closed.
        dispatch(List.of(ImmutableShowToastMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .message("Added to your library").statusIcon("").timeoutMilliseconds(1000)
                .addOnClosed(store("toast", "closed")).build()));
        settle(() -> find(content, "Added to your library"));
        assertTrue(find(content, "Added to your library"));
        settle(() -> "closed".equals(SessionStorage.INSTANCE.getValueFromKey("toast")));
        // After the close callback the toast text is no longer anywhere under the activity's
        // content view.
        assertFalse(find(content, "Added to your library"));
        assertEquals("closed", SessionStorage.INSTANCE.getValueFromKey("toast"));
    }

    @Test
    public void nowPlayingShowsTheTrackItsLyricsAndTransportAndTheNextButtonPlaysTheNextTrack() throws Exception {
        start(true);
        // Each HTTP call is recorded as its path, a space and its body. A copy-on-write list is
        // used because the interceptor may run off the test thread while the test reads the list.
        List<String> requests = new CopyOnWriteArrayList<>();
        Answers backend = new Answers();
        // Answers every request without a network. The body is copied into a Buffer, an empty body
        // is read as "{}", and the canned answer is looked up by path, body and session header. A
        // null answer becomes a 404 with an empty body, and anything else becomes a 200 JSON
        // response.
        OkHttpClientProvider.initForTest(new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            String path = chain.request().url().encodedPath();
            String sent = body.readUtf8();
            requests.add(path + " " + sent);
            String json = backend.answer("https://api.service.example", path, new ObjectMapper().readTree(sent.isEmpty() ? "{}" : sent),
                    chain.request().header("x-amzn-session-id"));
            return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(json == null ? 404 : 200)
                    .message("").body(ResponseBody.create(json == null ? "" : json, MediaType.get("application/json"))).build();
        }).build());
        // Only data sources ending in /streams/t1.m4a or /streams/t2.m4a get media info, 214,000
        // ms long. 214 s is 3 min 34 s, the "3:34" asserted below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"))
                .matches(".*/streams/t[12][.]m4a") ? new ShadowMediaPlayer.MediaInfo(214_000, 0) : null);
        // The play answer for t1 is taken straight from the canned backend and its methods are
        // dispatched together with the now-playing template, so the screen opens on a track
        // already set to play.
        String answer = backend.answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}"));
        List<Method> methods = new ArrayList<>(Mappers.mapper().readValue(answer, Response.class).methods());
        methods.add(create(ImmutableNowPlayingTemplate.builder().build()));
        dispatch(methods);
        Activity shown = awaitActivity(NowPlayingActivity.class);
        ProgressBar seekBar = shown.findViewById(R.id.now_playing_seekbar);
        // Progress above zero means the shadow player's position has moved since playback began.
        settle(() -> seekBar.getProgress() > 0);
        assertEquals("Low Tide", text(shown, R.id.now_playing_title));
        assertEquals("3:34", text(shown, R.id.now_playing_duration));
        assertTrue("the seek bar did not follow the playing track", seekBar.getProgress() > 0);
        // The lyrics: the track's lines and its credits line.
        RecyclerView lyrics = shown.findViewById(R.id.lyrics_recycler_view);
        assertEquals(6, lyrics.getAdapter().getItemCount());
        // ... whose highlight follows the playback: from 1 s the second line (lines 0-2 are shown).
        settle(ViewScreensTest::lyricLinesViewed);
        assertTrue("no lyric line followed the playback", lyricLinesViewed());
        // The transport: the album's first track has no previous, a next, and pause while it plays.
        ImageButton previous = shown.findViewById(R.id.transport_previous);
        ImageButton next = shown.findViewById(R.id.transport_next);
        assertEquals(View.VISIBLE, ((View) previous.getParent()).getVisibility());
        // The disabled previous button stays in a visible container but is drawn at alpha 82,
        // against 255 for the enabled next button.
        assertEquals(82, previous.getDrawable().getAlpha());
        assertEquals(255, next.getDrawable().getAlpha());
        assertEquals("Pause", text(shown, R.id.transport_playpause_label));
        // Thumbs up sends its method; the backend keeps the rating and sends the state back.
        ImageButton thumbsUp = shown.findViewById(R.id.transport_thumbs_up);
        assertEquals("Thumbs up off", thumbsUp.getContentDescription());
        // The click's outcome is checked twice: the rateTrack request with "UP" in its body, and
        // the content description the returned state sets.
        center(shown, thumbsUp);
        settle(() -> "Thumbs up on".equals(thumbsUp.getContentDescription()));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/api/rateTrack ") && r.contains("\"UP\"")));
        assertEquals("Thumbs up on", thumbsUp.getContentDescription());
        // D-pad CENTER on next: its action asks the backend for the next track, which plays.
        center(shown, next);
        settle(() -> "Signal Fires".equals(text(shown, R.id.now_playing_title)));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/api/play ") && r.contains("\"t2\"")));
        assertEquals("Signal Fires", text(shown, R.id.now_playing_title));
        assertEquals(255, previous.getDrawable().getAlpha());
        // After moving to t2, previous becomes enabled, the lyric list is empty and the thumbs
        // state reads off.
        assertEquals(0, lyrics.getAdapter().getItemCount());
        assertEquals("Thumbs up off", thumbsUp.getContentDescription());
        // ... and previous, now enabled, the track before it.
        center(shown, previous);
        settle(() -> "Low Tide".equals(text(shown, R.id.now_playing_title)));
        assertEquals("Low Tide", text(shown, R.id.now_playing_title));
        // Returning to t1 shows thumbs up on again, which comes from the backend's answer, not
        // from the screen keeping it.
        assertEquals("Thumbs up on", thumbsUp.getContentDescription());
        // Waits until t1 is playing again, so the next press pauses playback instead of landing
        // mid-change.
        settle(() -> "Pause".equals(text(shown, R.id.transport_playpause_label)));
        // D-pad CENTER on play/pause pauses the playing track.
        View playPause = shown.findViewById(R.id.transport_playpause);
        center(shown, playPause);
        settle(() -> "Play".equals(text(shown, R.id.transport_playpause_label)));
        assertEquals("Play", text(shown, R.id.transport_playpause_label));
    }

    /**
     * The View-based screens in the app as the start command runs it (RunningApp, signed in, on a TV-sized screen):
     * a track played from the home's album page, the now-playing template opens the classic screen over the home, where
     * the remote's DOWN moves the focus from the seek bar to the transport button below it (the view root's focus search).
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land", shadows = ShadowSyendkWrapperJNI.class)
    public void inTheStartedAppThePlayedTrackShowsOnTheClassicNowPlaying() throws Exception {
        // This test does not call start(). RunningApp brings the app up on its own on the TV-sized
        // screen set by the qualifiers, and every media source gets the same 214,000 ms info.
        app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(214_000, 0));
        RunningApp running = new RunningApp(Set.of());
        running.awaitText("Harbour Lights");
        // CENTER on the focused album opens its page, whose focus should land on one of its two
        // tracks; the second CENTER plays that track.
        running.press(KeyEvent.KEYCODE_DPAD_CENTER);
        running.awaitFocus("Low Tide", "Signal Fires");
        running.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // awaitRequest returns the JSON body of the first /api/play call, whose id must be t1.
        assertEquals("t1", running.awaitRequest("/api/play").path("id").asText());
        dispatch(List.of(create(ImmutableNowPlayingTemplate.builder().build())));
        assertTrue(String.valueOf(running.getTop()), running.await(() -> running.getTop() instanceof NowPlayingActivity
                && "Low Tide".equals(text(running.getTop(), R.id.now_playing_title))));
        View decor = running.getTop().getWindow().getDecorView();
        // The classic screen opens with the seek bar focused; DOWN must then move focus to
        // transport_options through the view root's focus search.
        assertEquals(R.id.now_playing_seekbar, decor.findFocus().getId());
        running.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.transport_options, decor.findFocus().getId());
    }

    @Test
    public void startedOfflineTheHomeRequestOpensTheNoNetworkScreen() throws Exception {
        // Offline only skips adding the VALIDATED capability, so the shadow's default network
        // state decides the no-network screen.
        start(false);
        Activity shown = awaitActivity(NoNetworkActivity.class);
        assertTrue(find(shown.getWindow().getDecorView(), shown.getString(R.string.no_network_title)));
    }

    @Test
    public void eachViewTemplateOpensInTemplateActivityWithItsView() throws Exception {
        start(true);
        // A LinkedHashMap keeps the listed order, so the templates open one after another in that
        // order. The message template nested in the chrome shards is not itself a key.
        Map<Template, String> views = new LinkedHashMap<>();
        Template welcome = Remote.MessageTemplateInterface.v1_0.ImmutableMessageTemplate.builder().message("Welcome").build();
        views.put(Remote.MessageTemplateInterface.v1_0.ImmutableMessageTemplate.builder().message("Nothing here yet").build(),
                "message.MessageView");
        views.put(Remote.ChromeTemplateInterface.v1_0.ImmutableChromeTemplate.builder().addShards(Remote.ChromeTemplateInterface.v1_0
                .ImmutableChromeTemplateShardElement.builder().text("Home").createAndBind(welcome).build()).build(), "chrome.ChromeView");
        views.put(Remote.ChromeTemplateInterface.v2_0.ImmutableChromeTemplate.builder().home(Remote.ChromeTemplateInterface.v2_0
                .ImmutableChromeTemplateIconShardElement.builder().altText("Home").createAndBind(welcome).build()).build(), "chromev2.ChromeView");
        views.put(Remote.ChromeTemplateInterface.v3_0.ImmutableChromeTemplate.builder().home(Remote.ChromeTemplateInterface.v3_0
                .ImmutableChromeTemplateIconShardElement.builder().altText("Home").createAndBind(welcome).build()).build(), "chromev3.ChromeView");
        views.put(Remote.GalleryTemplateInterface.v1_0.ImmutableGalleryTemplate.builder().build(), "gallery.GalleryView");
        views.put(Remote.SplashInterface.v1_0.ImmutableSplashTemplate.builder().logoUrl(IMAGE)
                .backgroundImageUrlLarge(IMAGE).backgroundImageUrlSmall(IMAGE).headline1(Remote.SplashInterface.v1_0
                .ImmutableSplashHeadlineElement.builder().headlineText("Music for everyone").build()).build(), "dmsplashv1.SplashView");
        views.put(Remote.QRRedirectPage.v1_0.ImmutableQRRedirectTemplate.builder().title("Sign up")
                .qrCodeUrl("https://link.example/signup").build(), "qrredirect.QRRedirectView");
        for (Map.Entry<Template, String> entry : views.entrySet()) {
            // The count is taken before each dispatch, and the newest opened activity after settle
            // is the one this template started. The first child of its view_container must be the
            // expected view class.
            int before = opened.size();
            dispatch(List.of(create(entry.getKey())));
            settle(() -> opened.size() > before);
            Activity shown = opened.get(opened.size() - 1);
            ViewGroup container = shown.findViewById(R.id.view_container);
            assertEquals("com.amazon.music.activity.views." + entry.getValue(), container.getChildAt(0).getClass().getName());
        }
        // The message template v2 has only a Compose view, so it opens in TemplateActivityV2.
        int before = opened.size();
        dispatch(List.of(create(Remote.MessageTemplateInterface.v2_0.ImmutableMessageTemplate.builder().message("Nothing here yet").build())));
        settle(() -> opened.size() > before);
        assertEquals(TemplateActivityV2.class, opened.get(opened.size() - 1).getClass());
    }

    // ---- the app ----

    /** The app sets Picasso's process-wide instance once per process; each test here starts the app anew. */
    @Before
    @After
    public void clearImageLoader() {
        // Clears the static field holding Picasso's shared instance. initForTest(null) replaces
        // any interceptor-backed client a previous test installed.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        OkHttpClientProvider.initForTest(null);
    }

    /** Signed in, on a network that is up (validated) or down; the backend does not answer. */
    private void start(boolean online) throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Only the online case adds the VALIDATED capability to the active network's capabilities.
        if (online) {
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        }
        PlayTrackTest.signIn(app);
        // The media browser service is built by class name and attached through
        // ServiceController's non-public attach method. It is then created, and its binder is
        // registered with the shadow application so the app's bindService reaches this instance.
        Intent browse = new Intent("android.media.browse.MediaBrowserService")
                .setClassName(app, "com.amazon.music.media.playback.MediaBrowserService");
        @SuppressWarnings("unchecked")
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(browse.getComponent().getClassName());
        ServiceController<? extends Service> controller = Robolectric.buildService(service, browse);
        ReflectionHelpers.callInstanceMethod(controller, "attach");
        controller.get().onCreate();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(browse.getComponent(), controller.get().onBind(browse));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.amazon.music.MainActivity");
        // setup() runs MainActivity through create, start and resume.
        Robolectric.buildActivity(main, new Intent(Intent.ACTION_MAIN)).setup();
        // A condition that is never true makes settle run its full 5 s, draining the startup work
        // and creating every activity started meanwhile.
        settle(() -> false);
    }

    private void dispatch(List<Method> methods) {
        ((MethodsDispatcher) app).dispatch(APP, methods);
    }

    private Activity awaitActivity(Class<? extends Activity> cls) throws InterruptedException {
        // If nothing matching opens within settle's limit, the error lists what did open.
        settle(() -> opened.stream().anyMatch(cls::isInstance));
        for (Activity activity : opened) {
            if (cls.isInstance(activity)) {
                return activity;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " opened; opened: " + opened);
    }

    /** Runs the main looper and creates each activity the app starts, until done or 5 s. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, and done is checked before each round, so a condition
        // already true returns without idling. Each round advances the main looper 100 ms of
        // emulated time, creates every started activity and sleeps 20 ms so background threads can
        // progress.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Each getNextStartedActivity call consumes one started intent; the loop drains them
            // until none is left.
            for (Intent next = Shadows.shadowOf(app).getNextStartedActivity(); next != null;
                    next = Shadows.shadowOf(app).getNextStartedActivity()) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    opened.add(Robolectric.buildActivity(cls, next).setup().get());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            Thread.sleep(20);
        }
    }

    /** Moves the focus to the view and presses the remote's CENTER key. */
    private static void center(Activity shown, View view) {
        // Focus must be granted, or the key presses would go to another view; DOWN and UP are sent
        // as one press.
        assertTrue(view.requestFocus());
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    private static boolean lyricLinesViewed() {
        return ((LyricLinesClientInformation) ClientInformationCache.INSTANCE.get(LyricLinesClientInformation.class.getCanonicalName()))
                .viewedLines().containsAll(List.of(0, 1, 2));
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns null when the id is missing or not a TextView; callers compare with
        // "x".equals(...), which is then false.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    // Depth-first search of the view tree for a TextView whose whole text equals the given string.
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
