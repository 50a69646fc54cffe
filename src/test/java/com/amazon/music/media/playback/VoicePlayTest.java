package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import androidx.media.MediaBrowserServiceCompat;
import TorleDor.v1_0.DeeplinkClientInformation;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.WeblabPreferences;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionController;
import standin.mediasession.ShadowSessionRegistry;

/**
 * A voice assistant playing through the app: it reads the external-media-player cookie the media
 * session publishes (whether the player plays videos follows the music-video weblab), then asks the session to play a link (playFromUri). The app opens with the
 * link (MediaSessionCallback → MusicApplication.playFromAlexa) and its start request carries the
 * link to the backend as DeeplinkClientInformation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class, ShadowSessionController.class})
public class VoicePlayTest {

    @After
    public void forgetTheAppsPicasso() {
        PlayTrackTest.endApp();
    }

    @Test
    public void theAssistantFindsThePlayerCookieAndItsPlayLinkReachesTheStartRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayTrackTest.signIn(app);
        MediaBrowserServiceCompat service = PlayTrackTest.bindMediaService(app);
        PlayTrackTest.startApp();
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());

        // Before any weblab treatment, the cookie says the player plays no videos.
        assertEquals("{\"videoEnabled\":false}",
                controller.getExtras().getString("com.amazon.alexa.externalmediaplayer.playerCookie"));
        // Alongside the cookie, the session extras also publish the version "3.0".
        assertEquals("3.0", controller.getExtras().getString("com.amazon.alexa.externalmediaplayer.spiVersion"));
        // The music-video weblab turning on tells the assistant the player now plays videos too.
        WeblabPreferences.setTreatments(app, Collections.singletonList(WeblabPreferences.WEBLAB_FIRETV_NOVA_MUSIC_VIDEOS),
                Collections.singletonList(WeblabPreferences.TREATMENT_T1));
        // The cookie update is posted to the main looper, so it must run before the extras are
        // read again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"videoEnabled\":true}",
                controller.getExtras().getString("com.amazon.alexa.externalmediaplayer.playerCookie"));

        Uri link = Uri.parse("alexa://play?id=t1");
        // playFromUri reaches the session callback through the main looper, which the idle below
        // runs.
        controller.getTransportControls().playFromUri(link, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The offline start's no-network screen opens from the request queue's thread, before or after the link's.
        Intent opened;
        do {
            opened = Shadows.shadowOf(app).getNextStartedActivity();
        } while (opened != null && !"com.amazon.music.MainActivity".equals(opened.getComponent().getClassName()));
        // A null here means no started activity was MainActivity.
        assertNotNull("the play link opened nothing", opened);
        // The link must arrive unchanged as the intent's data.
        assertEquals(link, opened.getData());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName());
        // The started intent is created as the system would create it, so MainActivity starts with
        // the link and sends its start request.
        Robolectric.buildActivity(main, opened).setup();
        // The start request is built off the main thread, so settling lets it reach the cache
        // before the read.
        PlayTrackTest.settle();

        // ClientInformationCache is keyed by the class's canonical name.
        DeeplinkClientInformation sent = (DeeplinkClientInformation) ClientInformationCache.INSTANCE
                .get(DeeplinkClientInformation.class.getCanonicalName());
        assertNotNull("the start request carries no link", sent);
        assertEquals(link.toString(), sent.deeplink());
    }
}
