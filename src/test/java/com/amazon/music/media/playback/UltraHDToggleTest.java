package com.amazon.music.media.playback;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import CoreInterface.v1_0.Response;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The HD toggle (TortaVel.v1_0 EnableUltraHDMethod / DisableUltraHDMethod) as the backend sends it
 * to the started app: Playback hands it to the media service, the audio engine switches 24-bit
 * playback and the app keeps the state the engine confirms (what the settings read back and the
 * backend gets as UltraHDToggleStateClientInformation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class UltraHDToggleTest {

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void ultraHDMethodsSwitchTheEnginesHDPlaybackOnAndOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        // The binder is registered so the start binds this service. The returned service is not
        // needed because the state is read through AudioQuality.
        PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        // AudioQuality reads the state the app keeps, so each check sees only what the engine has
        // confirmed.
        AudioQuality quality = new AudioQuality(app);

        dispatch(app, "TortaVel.v1_0.EnableUltraHDMethod");
        // The engine confirms on its own thread, so the state is polled rather than read once
        // right after the dispatch.
        assertTrue("UltraHD on was not kept", settles(quality::isUltraHDEnabled));
        dispatch(app, "TortaVel.v1_0.DisableUltraHDMethod");
        assertTrue("UltraHD off was not kept", settles(() -> !quality.isUltraHDEnabled()));
    }

    static void dispatch(Application app, String method) throws Exception {
        // The method name is spliced into the JSON as it stands, so it must contain no quote or
        // backslash. Both toggles use the same queue id.
        String json = "{\"methods\":[{\"interface\":\"" + method
                + "\",\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"PLAYBACK\"}}]}";
        ((MethodsDispatcher) app).dispatch("MusicApplication", Mappers.mapper().readValue(json, Response.class).methods());
    }

    /** Runs the main looper until the engine's confirmation (posted from the engine's thread) gives the state. */
    static boolean settles(BooleanSupplier state) throws InterruptedException {
        // The limit is 10 s of wall time. A false result lets the caller's message say which state
        // was not kept.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (state.getAsBoolean()) {
                return true;
            }
            // The sleep leaves the engine's thread time to post its confirmation.
            Thread.sleep(20);
        }
        return false;
    }
}
