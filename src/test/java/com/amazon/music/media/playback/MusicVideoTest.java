package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import androidx.media.MediaBrowserServiceCompat;
import CoreInterface.v1_0.Method;
import com.amazon.avod.media.standin.ShadowDashManifestJni;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.media.standin.ShadowMp4FragmentJni;
import com.amazon.avod.media.standin.ShadowNativeMemoryAllocatorJni;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.video.sdk.PlayerLoaderTest;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;
import standin.video.VideoStandIn;

/**
 * Job 12, music video: with the video token the backend sent, a music video prepared and played
 * through the media session as Playback does goes to the video SDK's player, which asks the
 * playback resources service (the video stand-in) for the title's resources with that token, fetches the
 * manifest and the lowest video representation's init segment, takes the PlayReady header from it and asks for
 * the licence, which the stand-in refuses (not owned): the refusal reaches the media session as an error state.
 * The native DASH manifest and fragment parsers and the memory allocator are the stand-ins' (the loader's
 * System.loadLibrary is Robolectric's, which loads nothing). The device is a 1080p TV: the player plays no
 * resolution above the screen's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = {ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowMediaDrm.class,
        ShadowDashManifestJni.class, ShadowMp4FragmentJni.class, ShadowNativeMemoryAllocatorJni.class},
        instrumentedPackages = "com.amazon.avod.media.framework.libraries")
public class MusicVideoTest {
    private static final String TITLE = "amzn1.dv.gti.mv1";

    @Test
    public void aMusicVideoGoesToThePlayerSdkAndItsLicenceRefusalReachesTheMediaSession() throws Exception {
        VideoStandIn videos = VideoStandIn.startForApp(new File("target/standin"));
        Application app = RuntimeEnvironment.getApplication();
        connect(app);
        PlayerLoaderTest.addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        PlayerLoaderTest.addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
        PlayTrackTest.signIn(app);
        MusicApplication music = (MusicApplication) app;
        ((MethodsDispatcher) app).dispatch("MusicApplication", Collections.singletonList(Mappers.mapper().readValue(
                "{\"interface\":\"ValriMex.v1_0.SetVideoPlayerTokenMethod\",\"token\":\"video-token-1\","
                        + "\"header\":\"x-video-token\",\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"PLAYBACK\"}}",
                Method.class)));
        RelativeLayout videoLayout = new RelativeLayout(app);
        music.getPlayback().addAudioVideoCallback(new NowPlayingVideo(videoLayout));
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        AtomicReference<PlaybackStateCompat> error = new AtomicReference<>();
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state != null && state.getState() == PlaybackStateCompat.STATE_ERROR) {
                    error.compareAndSet(null, state);
                }
            }
        }, new Handler(callbacks.getLooper()));

        Bundle extras = new Bundle();
        extras.putBoolean("prepareMediaFromVisual", true);
        extras.putBoolean("novaMusicVideo", true);
        extras.putString("videoUri", "pid://" + TITLE);
        controller.getTransportControls().prepareFromMediaId("mv1", extras);
        controller.getTransportControls().sendCustomAction(MediaSessionCallback.Actions.PLAY_WITH_VIDEO_PLAYER, new Bundle());

        long end = System.currentTimeMillis() + 60_000;
        while (error.get() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        callbacks.quitSafely();
        assertNotNull("the media session never reported the video's failure", error.get());
        assertTrue(error.get().getExtras().containsKey("fromVideoPlayback"));
        assertTrue("the licence refusal (not owned) as the player reports it: " + error.get().getExtras(),
                String.valueOf(error.get().getExtras().getString("playbackError")).contains("errorCode=3035, errorDomain=ContentProtection"));
        assertEquals("the player asked for the title's resources with the backend's video token",
                1, videos.requests().stream().filter(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("titleId=" + TITLE) && r.contains(" playbackToken=video-token-1 ") && r.endsWith(" 200")).count());
        assertTrue("the title's DASH manifest was parsed: the lowest video representation's init segment was asked for",
                videos.requests().stream().anyMatch(r -> r.startsWith("GET media.cdn.example/" + TITLE + "/video_800000/init.mp4?")));
        assertTrue("the licence was asked for the key id of the init segment's PlayReady header",
                videos.requests().stream().anyMatch(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("playReadyKeyId=6d763100-0000-0000-0000-000000000001") && r.contains("desiredResources=PlayReadyLicense")));
    }

    /** The device has a validated network, as the player's connectivity check requires. */
    static void connect(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }


    /** The now-playing screen's side of the video: the layout the player renders into. */
    private static final class NowPlayingVideo implements Playback.AudioVideoCallback {
        private final RelativeLayout layout;

        NowPlayingVideo(RelativeLayout layout) {
            this.layout = layout;
        }

        @Override public void playingAudio() { }
        @Override public void playingVideo() { }
        @Override public void hideBackground() { }
        @Override public RelativeLayout getVideoLayout() { return layout; }
        @Override public SurfaceView getSurfaceView() { return null; }
        @Override public void hideSurfaceView() { }
        @Override public void showSurfaceView() { }
    }
}
