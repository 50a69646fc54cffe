package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media.MediaBrowserServiceCompat;
import CoreInterface.v1_0.Response;
import com.amazon.avod.media.standin.ShadowDashManifestJni;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.media.standin.ShadowMp4FragmentJni;
import com.amazon.avod.media.standin.ShadowNativeMemoryAllocatorJni;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.NowPlayingActivity;
import com.amazon.music.start.StartApp;
import com.amazon.music.tv.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;
import standin.video.VideoStandIn;

/**
 * A live event selected on the stand-in's home (its playLive answer: the video token, WelroTro.v1_0
 * SetLiveVideoMedia, BufferLiveVideoMedia, PlayLiveVideoMedia and the NowPlayingLiveVideoTemplate) played
 * by the started app: ActivityStack opens NowPlayingActivity as the live now-playing screen, which
 * shows the event and hands the video player its live surface and player container; the video SDK
 * asks the playback resources service (the video stand-in) for the live title's streams with the
 * backend's video token, reads the event's dynamic DASH manifest, fetches the segments at its live edge
 * and, with the protection header the manifest names, asks for the event's licence: the refusal (not
 * owned) reaches the media session as a live video error, and the live events' error methods tell
 * the listener on the screen that the event can't be played. The device is the start's 1080p TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowMediaDrm.class,
        ShadowDashManifestJni.class, ShadowMp4FragmentJni.class, ShadowNativeMemoryAllocatorJni.class},
        instrumentedPackages = "com.amazon.avod.media.framework.libraries")
public class LiveVideoPlayTest {

    /** The controller whose callback keeps the session's error state: held, or it is collected with its callback. */
    private static MediaControllerCompat controller;

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aLiveEventOnTheHomeOpensTheLiveScreenAndItsLicenceRefusalIsTold() throws Exception {
        VideoStandIn videos = VideoStandIn.startForApp(new File("target/standin"));
        AtomicReference<PlaybackStateCompat> error = new AtomicReference<>();
        Activity nowPlaying = selectOnHome("playLive", "lv1", error);

        assertTrue("the live now-playing screen", nowPlaying.getIntent().getBooleanExtra("liveVideoNowPlayingScreen", false));
        assertEquals("Mira Sol: Live at the Pier", ((TextView) nowPlaying.findViewById(R.id.live_stream_title_view)).getText().toString());
        boolean told = awaitFailure(nowPlaying, error, "Mira Sol: Live at the Pier can't be played");
        assertEquals("the video player took the live surface", View.GONE,
                nowPlaying.findViewById(R.id.now_playing_live_surface_view).getVisibility());
        assertNotNull("the media session never reported the live title's failure", error.get());
        assertTrue("the screen never told the listener that the event can't be played", told);
        assertTrue(error.get().getExtras().containsKey("fromLiveVideoPlayback"));
        assertTrue("the licence refusal (not owned) as the player reports it: " + error.get().getExtras(),
                String.valueOf(error.get().getExtras().getString("playbackError")).contains("errorCode=3035, errorDomain=ContentProtection"));
        assertTrue("the SDK asked for the live title's streams with the video token the backend sent",
                videos.requests().stream().anyMatch(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("videoMaterialType=LiveStreaming") && r.contains("&titleId=lv1&")
                        && r.contains(" playbackToken=live-bHYx ") && r.endsWith(" 200")));
        assertTrue("the live title's dynamic manifest was read: a segment of its timeline was asked for",
                videos.requests().stream().anyMatch(r -> r.matches("GET media\\.cdn\\.example/lv1/video_\\d+/\\d+\\.mp4\\?.*")));
        assertTrue("the licence was asked for the key id of the live manifest's PlayReady header",
                videos.requests().stream().anyMatch(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("playReadyKeyId=6c763100-0000-0000-0000-000000000000") && r.contains("desiredResources=PlayReadyLicense")
                        && r.contains("videoMaterialType=LiveStreaming")));
    }

    /**
     * The started app, signed in on the start's video device, on the stand-in's home (started as the
     * system starts it): the backend's answer to selecting the item runs, and the now-playing screen
     * it opens is started as the system starts it. The media session's error state is kept in error.
     */
    static Activity selectOnHome(String endpoint, String id, AtomicReference<PlaybackStateCompat> error) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.videoDevice(app);
        PlayTrackTest.signIn(app);
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        String credentials = Executors.newSingleThreadExecutor().submit(((MusicApplication) app).getAuthentication()::playbackAuthentication)
                .get(10, TimeUnit.SECONDS);
        run(app, new Answers().answer("https://api.service.example", "/api/showHome", new ObjectMapper().createObjectNode(), null, credentials));
        start(app);
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller = new MediaControllerCompat(app, service.getSessionToken());
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state != null && state.getState() == PlaybackStateCompat.STATE_ERROR) {
                    error.compareAndSet(null, state);
                }
            }
        }, new Handler(callbacks.getLooper()));
        run(app, new Answers().answer("https://api.service.example", "/api/" + endpoint,
                new ObjectMapper().createObjectNode().put("id", id), null, credentials));
        Activity nowPlaying = start(app);
        assertEquals(NowPlayingActivity.class, nowPlaying.getClass());
        return nowPlaying;
    }

    /** Runs the looper until the session reports the failure and the screen shows the message (a toast); whether it showed. */
    static boolean awaitFailure(Activity screen, AtomicReference<PlaybackStateCompat> error, String message) throws InterruptedException {
        ViewGroup content = screen.findViewById(android.R.id.content);
        long end = System.currentTimeMillis() + 60_000;
        boolean told = false;
        while ((error.get() == null || !told) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (int i = 0; i < content.getChildCount(); i++) {
                told |= content.getChildAt(i) instanceof TextView && message.contentEquals(((TextView) content.getChildAt(i)).getText());
            }
        }
        return told;
    }

    private static void run(Application app, String answer) throws Exception {
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(answer, Response.class).methods());
        PlayTrackTest.settle();
    }

    /** Starts the activity the app started last, as the system does. */
    private static Activity start(Application app) throws Exception {
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, opened).setup().get();
        PlayTrackTest.settle();
        return activity;
    }
}
