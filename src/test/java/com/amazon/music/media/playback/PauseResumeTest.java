package com.amazon.music.media.playback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.media.MediaBrowserServiceCompat;
import CoreInterface.v1_0.Response;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.Answers;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The backend's PauseMediaMethod and ResumeMediaMethod on a playing track (MelviVo.v1_0, the
 * transport PlayTrackTest plays with): the media session reports PAUSED where the engine stopped, then PLAYING
 * again from there, not from the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class PauseResumeTest {
    private static final String QUEUE = ",\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"PLAYBACK\"}";

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aPausedTrackResumesWhereItStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        ShadowMediaPlayer.setMediaInfoProvider(source -> String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"))
                .endsWith("/streams/t1.m4a") ? new ShadowMediaPlayer.MediaInfo(214_000, 0) : null);
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        CountDownLatch playing = new CountDownLatch(1);
        CountDownLatch paused = new CountDownLatch(1);
        CountDownLatch resumed = new CountDownLatch(1);
        AtomicLong pausedAt = new AtomicLong(-1);
        AtomicLong resumedAt = new AtomicLong(-1);
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING && paused.getCount() == 0) {
                    resumedAt.compareAndSet(-1, state.getPosition());
                    resumed.countDown();
                } else if (state.getState() == PlaybackStateCompat.STATE_PAUSED && playing.getCount() == 0) {
                    pausedAt.set(state.getPosition());
                    paused.countDown();
                }
            }
        }, new Handler(callbacks.getLooper()));
        ((MusicApplication) app).getPlayback().addPositionCallback(position -> {
            if (position > 0) {
                playing.countDown();
            }
        });

        dispatch(app, new Answers().answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}")));
        assertTrue("the engine reported no progress", PlayTrackTest.awaitState(playing));
        dispatch(app, "{\"methods\":[{\"interface\":\"MelviVo.v1_0.PauseMediaMethod\"" + QUEUE + "}]}");
        assertTrue("the session never reported PAUSED", PlayTrackTest.awaitState(paused));
        dispatch(app, "{\"methods\":[{\"interface\":\"MelviVo.v1_0.ResumeMediaMethod\"" + QUEUE
                + ",\"resources\":{\"interface\":\"MelviVo.v1_0.MediaResourcesElement\",\"nowPlayingLabel\":\"Now playing\","
                + "\"miniPlayerTitle\":\"\",\"miniPlayerSubTitle\":\"\",\"miniPlayerDescription\":\"\","
                + "\"miniPlayerToastMessage\":\"\",\"miniPlayerToastMessageTimeout\":0}}]}");
        assertTrue("the session never reported PLAYING again", PlayTrackTest.awaitState(resumed));
        assertTrue("paused at " + pausedAt + " but played on from " + resumedAt,
                pausedAt.get() > 0 && resumedAt.get() >= pausedAt.get());
        callbacks.quitSafely();
    }

    /**
     * EnqueueMediaMethod queues a track of another album behind the playing one: the skip the
     * Playback sends for a fast next (skipToEnqueuedNext) plays that stream, not the album's next, and
     * the engine's change to it makes it the current track (its progress reaches the app);
     * ClearMediaMethod then leaves the session with no state and no metadata.
     */
    @Test
    public void anEnqueuedTrackPlaysNextAndClearEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        CountDownLatch enqueuedOpened = new CountDownLatch(1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String uri = String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"));
            if (uri.endsWith("/streams/t4.m4a")) {
                enqueuedOpened.countDown();
            }
            return new ShadowMediaPlayer.MediaInfo(214_000, 0);
        });
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        CountDownLatch playing = new CountDownLatch(1);
        CountDownLatch playingEnqueued = new CountDownLatch(1);
        CountDownLatch cleared = new CountDownLatch(1);
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING && enqueuedOpened.getCount() == 0) {
                    playingEnqueued.countDown();
                } else if (state.getState() == PlaybackStateCompat.STATE_NONE && playingEnqueued.getCount() == 0) {
                    cleared.countDown();
                }
            }
        }, new Handler(callbacks.getLooper()));
        CountDownLatch enqueuedProgressed = new CountDownLatch(1);
        ((MusicApplication) app).getPlayback().addPositionCallback(position -> {
            if (position > 0) {
                playing.countDown();
                if (playingEnqueued.getCount() == 0) {
                    enqueuedProgressed.countDown();
                }
            }
        });

        dispatch(app, new Answers().answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}")));
        assertTrue("the engine reported no progress", PlayTrackTest.awaitState(playing));
        dispatch(app, "{\"methods\":[{\"interface\":\"MelviVo.v1_0.EnqueueMediaMethod\"" + QUEUE
                + ",\"mediaId\":\"t4\",\"audioUri\":\"https://api.service.example/streams/t4.m4a\","
                + "\"audioStreamFormat\":\"MP4\"}]}");
        controller.getTransportControls().sendCustomAction("skipToEnqueuedNext", null);
        assertTrue("the engine never opened the enqueued stream", PlayTrackTest.awaitState(enqueuedOpened));
        assertTrue("the session never reported the enqueued track PLAYING", PlayTrackTest.awaitState(playingEnqueued));
        assertTrue("the enqueued track's progress never reached the app", PlayTrackTest.awaitState(enqueuedProgressed));
        dispatch(app, "{\"methods\":[{\"interface\":\"MelviVo.v1_0.ClearMediaMethod\"" + QUEUE + "}]}");
        assertTrue("the session never reported the cleared state", PlayTrackTest.awaitState(cleared));
        assertNull("the session kept the cleared track's metadata", controller.getMetadata());
        callbacks.quitSafely();
    }

    private static void dispatch(Application app, String json) throws Exception {
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(json, Response.class).methods());
    }
}
