/*
 * Plays one track while signed out and again after signing in, watching the media session's
 * playback state through a controller bound to the service's session token. Each play asks Answers
 * for the /api/play answer for id t1 and dispatches that Response's methods to the application,
 * which is also a MethodsDispatcher. A single latch, counted down from a callback on its own
 * handler thread, records whether PLAYING was ever reported. The first wait must time out and the
 * second must succeed, so the order matters: signed-out play, then sign in, then play again.
 */
package com.amazon.music.media.playback;

import static org.junit.Assert.assertFalse;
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
import java.util.concurrent.TimeUnit;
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
 * A track played signed out: the audio engine is made only for a signed-in user, so the play
 * leaves the session unplayed, and the same track played after signing in plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class SignedOutPlayTest {

    // JUnit runs this after the test even when an assertion failed, so the app is always ended
    // through PlayTrackTest.endApp.
    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void aTrackPlayedSignedOutPlaysOnceSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        // The count of one opens on the first PLAYING report; later reports change nothing.
        CountDownLatch playing = new CountDownLatch(1);
        // Callbacks go to this thread's looper, so they can arrive while the test thread is
        // blocked in await.
        HandlerThread callbacks = new HandlerThread("controller-callbacks");
        callbacks.start();
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                // A null state and any state other than PLAYING are ignored.
                if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    playing.countDown();
                }
            }
        }, new Handler(callbacks.getLooper()));

        play(app);
        PlayTrackTest.settle();
        // Passing means await timed out with the latch still closed, so this step always waits the
        // full three seconds.
        assertFalse("a track played signed out reported PLAYING", playing.await(3, TimeUnit.SECONDS));

        PlayTrackTest.signIn(app);
        // The same latch is reused: it was never counted down, so this play's first PLAYING report
        // is the one that opens it.
        play(app);
        assertTrue("the track played after signing in never reported PLAYING", PlayTrackTest.awaitState(playing));
        callbacks.quitSafely();
    }

    private static void play(Application app) throws Exception {
        // The request body {"id":"t1"} is passed as a JSON tree, and the answer string is read as
        // a Response before its methods go to "MusicApplication".
        String answer = new Answers().answer("https://api.service.example", "/api/play",
                new ObjectMapper().readTree("{\"id\":\"t1\"}"));
        ((MethodsDispatcher) app).dispatch("MusicApplication",
                Mappers.mapper().readValue(answer, Response.class).methods());
    }
}
