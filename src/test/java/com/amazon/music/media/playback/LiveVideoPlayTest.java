package com.amazon.music.media.playback;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.SurfaceView;
import androidx.constraintlayout.widget.ConstraintLayout;
import CoreInterface.v1_0.Response;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * A live event the backend stand-in sends (WelroTro.v1_0 SetLiveVideoMedia, BufferLiveVideoMedia,
 * PlayLiveVideoMedia) played by the started app: Playback tells the live now-playing screen (a
 * LiveVideoCallback, as NowPlayingActivity registers) that live video plays, and the media service
 * hands the title to the video player, which takes the screen's live surface to start the stream
 * on (it hides the surface until the first frame).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class LiveVideoPlayTest {

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aLiveEventTheBackendSendsGoesToTheVideoPlayerOnTheLiveScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        CountDownLatch playingLive = new CountDownLatch(1);
        CountDownLatch surfaceTaken = new CountDownLatch(1);
        ConstraintLayout layout = new ConstraintLayout(app);
        SurfaceView surface = new SurfaceView(app);
        layout.addView(surface);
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

        String answer = new Answers().answer("https://api.service.example", "/api/playLive",
                new ObjectMapper().readTree("{\"id\":\"lv1\"}"));
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(answer, Response.class).methods());

        assertTrue("the live screen was not told live video plays", PlayTrackTest.awaitState(playingLive));
        assertTrue("the video player never took the live surface", PlayTrackTest.awaitState(surfaceTaken));
    }
}
