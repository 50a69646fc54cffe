package com.amazon.music.media.playback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.amazon.music.tv.R;
import com.amazon.video.sdk.PlayerLoaderTest;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.util.concurrent.CountDownLatch;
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
 * A live event the backend stand-in sends (WelroTro.v1_0 SetLiveVideoMedia, BufferLiveVideoMedia,
 * PlayLiveVideoMedia) played by the started app: Playback tells the live now-playing screen (a
 * LiveVideoCallback, as NowPlayingActivity registers) that live video plays, and the media service
 * hands the title to the video player, which takes the screen's live surface, loads the video SDK
 * and starts the live title in the screen's player container: the SDK asks the playback resources
 * service (the video stand-in) for the live title's streams with the video token the backend sent
 * ahead of the live methods, reads the event's dynamic DASH manifest, fetches the segments at its live
 * edge and, with the protection header the manifest names, asks for the event's licence: the refusal
 * (not owned) reaches the media session as a live video error, and the live events' error methods
 * tell the listener on the home that the event can't be played. The device is a 1080p TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowMediaDrm.class,
        ShadowDashManifestJni.class, ShadowMp4FragmentJni.class, ShadowNativeMemoryAllocatorJni.class},
        instrumentedPackages = "com.amazon.avod.media.framework.libraries")
public class LiveVideoPlayTest {

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aLiveEventTheBackendSendsGoesToTheVideoPlayerOnTheLiveScreen() throws Exception {
        VideoStandIn videos = VideoStandIn.startForApp(new File("target/standin"));
        Application app = RuntimeEnvironment.getApplication();
        // The device the video SDK needs: a validated network, AAC and AVC decoders, the DRM module stand-in.
        MusicVideoTest.connect(app);
        PlayerLoaderTest.addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        PlayerLoaderTest.addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
        PlayTrackTest.signIn(app);
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        // The listener is on the stand-in's home for their credentials (started as the system starts it), where the live row is.
        String credentials = Executors.newSingleThreadExecutor().submit(((MusicApplication) app).getAuthentication()::playbackAuthentication)
                .get(10, TimeUnit.SECONDS);
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(new Answers().answer("https://api.service.example",
                "/api/showHome", new ObjectMapper().createObjectNode(), null, credentials), Response.class).methods());
        PlayTrackTest.settle();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName());
        ViewGroup home = Robolectric.buildActivity(homeClass, opened).setup().get().findViewById(android.R.id.content);
        CountDownLatch playingLive = new CountDownLatch(1);
        CountDownLatch surfaceTaken = new CountDownLatch(1);
        // The live screen's views the player uses (now_playing_template_live_view).
        ConstraintLayout layout = new ConstraintLayout(app);
        SurfaceView surface = new SurfaceView(app);
        layout.addView(surface);
        FrameLayout container = new FrameLayout(app);
        container.setId(R.id.pv_surface_container);
        layout.addView(container);
        ((MusicApplication) app).getPlayback().addLiveVideoCallback(new Playback.LiveVideoCallback() {
            @Override
            public void playingLiveVideo() {
                playingLive.countDown();
            }

            @Override
            public void hideLiveSurfaceView() {
                surfaceTaken.countDown();
            }

            @Override
            public SurfaceView getLiveSurfaceView() {
                return surface;
            }

            @Override
            public ConstraintLayout getLiveVideoLayout() {
                return layout;
            }
        });
        AtomicReference<PlaybackStateCompat> error = new AtomicReference<>();
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state != null && state.getState() == PlaybackStateCompat.STATE_ERROR) {
                    error.compareAndSet(null, state);
                }
            }
        }, new Handler(callbacks.getLooper()));

        String answer = new Answers().answer("https://api.service.example", "/api/playLive",
                new ObjectMapper().readTree("{\"id\":\"lv1\"}"));
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(answer, Response.class).methods());

        assertTrue("the live screen was not told live video plays", PlayTrackTest.awaitState(playingLive));
        assertTrue("the video player never took the live surface", PlayTrackTest.awaitState(surfaceTaken));
        long end = System.currentTimeMillis() + 60_000;
        boolean told = false;
        while ((error.get() == null || !told) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            told |= shows(home, "Mira Sol: Live at the Pier can't be played");
        }
        callbacks.quitSafely();
        assertNotNull("the media session never reported the live title's failure", error.get());
        assertTrue("the home never told the listener that the event can't be played", told);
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

    /** Whether the screen's content shows the text in a view of its own (a toast). */
    private static boolean shows(ViewGroup content, String text) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) content.getChildAt(i)).getText())) {
                return true;
            }
        }
        return false;
    }

}
