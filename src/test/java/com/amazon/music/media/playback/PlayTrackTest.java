package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.media.MediaBrowserServiceCompat;
import CoreInterface.v1_0.Response;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.app.Handlers;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * Waits on the start-path cycle (MusicApplication, MainActivity, Playback, MediaBrowserService):
 * it moves to src/test/java when that cycle joins the build.
 *
 * The app, signed in and started as MainActivity starts it, gets the methods the backend stand-in
 * computes for playing a track (SetMedia, BufferMedia, PlayMedia); Playback hands them to the media
 * service, the audio engine plays the stream, the media session reports it playing and the
 * playback position moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class PlayTrackTest {

    @Test
    public void aTrackTheBackendSendsPlaysInTheMediaSession() throws Exception {
        // The account is registered before the app starts, so the start runs as a signed-in user.
        Application app = RuntimeEnvironment.getApplication();
        signIn(app);
        // The shadow media player gives media info only for the stream path the track answer
        // points at: 214,000 ms long (3 min 34 s) with no preparation delay. Every other data
        // source gets none.
        ShadowMediaPlayer.setMediaInfoProvider(source -> String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"))
                .endsWith("/streams/t1.m4a") ? new ShadowMediaPlayer.MediaInfo(214_000, 0) : null);
        // The binder is registered before the app starts, so the start's bind reaches this service
        // and this session.
        MediaBrowserServiceCompat service = bindMediaService(app);
        startApp();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        // Nothing has played yet. A PLAYING seen later can only come from the methods dispatched
        // below.
        assertEquals(PlaybackStateCompat.STATE_NONE, controller.getPlaybackState().getState());
        CountDownLatch playing = new CountDownLatch(1);
        CountDownLatch moved = new CountDownLatch(1);
        // Controller callbacks run on a looper of their own, not on the main looper that
        // awaitState drives.
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    playing.countDown();
                }
            }
        }, new Handler(callbacks.getLooper()));
        ((MusicApplication) app).getPlayback().addPositionCallback(position -> {
            // Only a positive position opens the latch, so a report of the start position alone
            // does not count as progress.
            if (position > 0) {
                moved.countDown();
            }
        });

        String answer = new Answers().answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}"));
        ((MethodsDispatcher) app).dispatch("MusicApplication",
                Mappers.mapper().readValue(answer, Response.class).methods());

        assertTrue("the media session never reported PLAYING", awaitState(playing));
        assertTrue("the engine reported no progress while playing", awaitState(moved));
        callbacks.quitSafely();
    }

    /**
     * The app's Application runs once in a process, but the tests of one sandbox share Picasso's
     * static singleton: the next test's Application sets it again.
     */
    @After
    public void forgetTheAppsPicasso() {
        endApp();
    }

    static void endApp() {
        // Picasso refuses a second singleton. Clearing the static field lets the next test's
        // Application install its own.
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", null);
    }

    /** Runs the main looper (where the app posts its session updates) until the controller callback opens the latch. */
    static boolean awaitState(CountDownLatch latch) throws InterruptedException {
        // The limit is 10 s of wall time. Each round advances the main looper 100 ms and then
        // waits 20 ms on the latch. A timeout returns false and leaves the failure to the caller's
        // assertion.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // idleFor also advances the clock, so delayed posts such as position updates come due.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts MainActivity as the system delivers its launch (in a task of its own) and lets the
     * start run.
     */
    static void startApp() throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.amazon.music.MainActivity");
        // setup() creates, starts and resumes the activity, so the whole start runs here.
        Robolectric.buildActivity(main, new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup();
        settle();
    }

    /** The main looper and the app's background thread take turns until both are idle. */
    static void settle() throws InterruptedException {
        // Work handed from main to background and back takes several turns. Each round runs the
        // main looper, then waits until the background handler has reached a marker posted behind
        // its queued work.
        for (int round = 0; round < 4; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch drained = new CountDownLatch(1);
            Handlers.INSTANCE.getBackground().post(drained::countDown);
            // If the background thread is still busy after 10 s, the round goes on anyway.
            drained.await(10, TimeUnit.SECONDS);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sign-in library registers an account the sign-in stand-in knows. */
    public static void signIn(Application app) throws Exception {
        SignInService signIn = SignInService.getInstance();
        signIn.addCustomer("listener@example.com", "secret", "Pat", "US");
        Bundle code = new Bundle();
        // The code is bound to the S256 challenge of "verifier", and the same verifier is sent
        // with it, so the code exchange matches.
        code.putString("authorization_code", signIn.authorize("listener@example.com", "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        // Registration runs on another thread and waits at most 10 s for its own future. The outer
        // get blocks until it ends and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> new MAPAccountManager(app)
                .registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null).get(10, TimeUnit.SECONDS)).get();
    }

    /** What the system does when the app binds its media browser service: the service is created and the bind gets its binder. */
    static MediaBrowserServiceCompat bindMediaService(Application app) throws Exception {
        // This is the action a media browser binds with.
        Intent browse = new Intent("android.media.browse.MediaBrowserService")
                .setClassName(app, "com.amazon.music.media.playback.MediaBrowserService");
        @SuppressWarnings("unchecked")
        Class<? extends MediaBrowserServiceCompat> cls = (Class<? extends MediaBrowserServiceCompat>)
                Class.forName("com.amazon.music.media.playback.MediaBrowserService");
        ServiceController<? extends MediaBrowserServiceCompat> controller = Robolectric.buildService(cls, browse);
        ReflectionHelpers.callInstanceMethod(controller, "attach");
        MediaBrowserServiceCompat service = controller.get();
        service.onCreate();
        // From here on, a bindService for this component connects to this binder, so the app and
        // the test share one session token.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, cls.getName()), service.onBind(browse));
        return service;
    }
}
