package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.TextView;
import com.amazon.avod.media.standin.ShadowDashManifestJni;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.media.standin.ShadowMp4FragmentJni;
import com.amazon.avod.media.standin.ShadowNativeMemoryAllocatorJni;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.tv.R;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;
import standin.video.VideoStandIn;

/**
 * Music video: a music video selected on the stand-in's home (its playVideo answer: the video
 * token, SetVideoMedia, BufferMedia with the video's pid:// URI, PlayVideoMedia and the classic
 * NowPlayingTemplate) opens NowPlayingActivity, whose video layout the video SDK's player takes; the
 * player asks the playback resources service (the video stand-in) for the title's resources with the
 * backend's video token, fetches the manifest and the lowest video representation's init segment, takes
 * the PlayReady header from it and asks for the licence, which the stand-in refuses (not owned): the
 * refusal reaches the media session as an error state and the video's error methods tell the listener
 * on the screen that it can't be played. The native DASH manifest and fragment parsers and the memory
 * allocator are the stand-ins' (the loader's System.loadLibrary is Robolectric's, which loads nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowMediaDrm.class,
        ShadowDashManifestJni.class, ShadowMp4FragmentJni.class, ShadowNativeMemoryAllocatorJni.class},
        instrumentedPackages = "com.amazon.avod.media.framework.libraries")
public class MusicVideoTest {
    private static final String TITLE = "amzn1.dv.gti.mv1";

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aMusicVideoOnTheHomeOpensNowPlayingAndItsLicenceRefusalIsTold() throws Exception {
        VideoStandIn videos = VideoStandIn.startForApp(new File("target/standin"));
        AtomicReference<PlaybackStateCompat> error = new AtomicReference<>();
        Activity nowPlaying = LiveVideoPlayTest.selectOnHome("playVideo", "mv1", error);

        assertFalse(nowPlaying.getIntent().getBooleanExtra("liveVideoNowPlayingScreen", false));
        assertEquals("Low Tide (Video)", ((TextView) nowPlaying.findViewById(R.id.now_playing_title)).getText().toString());
        boolean told = LiveVideoPlayTest.awaitFailure(nowPlaying, error, "Low Tide (Video) can't be played");
        assertEquals("the video player took the screen's video layout", View.GONE,
                nowPlaying.findViewById(R.id.now_playing_surface_view).getVisibility());
        assertNotNull("the media session never reported the video's failure", error.get());
        assertTrue("the screen never told the listener that the video can't be played", told);
        assertTrue(error.get().getExtras().containsKey("fromVideoPlayback"));
        assertTrue("the licence refusal (not owned) as the player reports it: " + error.get().getExtras(),
                String.valueOf(error.get().getExtras().getString("playbackError")).contains("errorCode=3035, errorDomain=ContentProtection"));
        assertEquals("the player asked for the title's resources with the backend's video token",
                1, videos.requests().stream().filter(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("titleId=" + TITLE) && r.contains(" playbackToken=video-bXYx ") && r.endsWith(" 200")).count());
        assertTrue("the title's DASH manifest was parsed: the lowest video representation's init segment was asked for",
                videos.requests().stream().anyMatch(r -> r.startsWith("GET media.cdn.example/" + TITLE + "/video_800000/init.mp4?")));
        assertTrue("the licence was asked for the key id of the init segment's PlayReady header",
                videos.requests().stream().anyMatch(r -> r.contains("/cdp/catalog/GetPlaybackResources?")
                        && r.contains("playReadyKeyId=6d763100-0000-0000-0000-000000000001") && r.contains("desiredResources=PlayReadyLicense")));
    }
}
