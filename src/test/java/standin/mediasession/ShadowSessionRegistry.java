/*
 * Stand-in: the platform's media session service (system_server's MediaSessionService), which hands a
 * controller's transport controls to the session the controller's token names. Robolectric creates
 * sessions and controllers but routes no transport control to the session, so a controller's play,
 * pause or custom action reached nothing. With these two shadows registered (@Config(shadows =
 * {ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})), each control goes to the
 * session through the session's own dispatch methods, which run its callback on the callback's
 * handler as the platform does. With ShadowSessionController registered too, a controller gets
 * the extras its session published (setExtras), as the platform hands them on.
 */
package standin.mediasession;

import android.media.session.MediaSession;
import android.os.Bundle;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

/** Keeps each session under its token, so that a controller made from the token finds it. */
@Implements(MediaSession.class)
public class ShadowSessionRegistry extends ShadowMediaSession {
    /**
     * This map is static, so a controller finds its session from the token alone, without a
     * reference to the session. Entries keep their sessions reachable until reset clears them.
     */
    private static final Map<MediaSession.Token, MediaSession> SESSIONS = new ConcurrentHashMap<>();

    @RealObject
    private MediaSession session;

    /** The token the session hands out (a session gives it to its controllers) now leads back to it. */
    @Implementation
    protected MediaSession.Token getSessionToken() {
        // A session enters the map only once its token is asked for. Until then, no controller can
        // find it.
        final MediaSession.Token token = ReflectionHelpers.getField(session, "mSessionToken");
        // A token not yet set is left out, since ConcurrentHashMap rejects null keys.
        if (token != null) {
            SESSIONS.put(token, session);
        }
        return token;
    }

    /** The extras the session published last; the service keeps them for the session's controllers. */
    private volatile Bundle extras;

    @Implementation
    protected void setExtras(final Bundle extras) {
        // Only the latest extras count. Publishing null clears them, and the controller then falls
        // back to its own.
        this.extras = extras;
    }

    static Bundle extrasFor(final MediaSession.Token token) {
        final MediaSession published = sessionFor(token);
        return published == null ? null : ((ShadowSessionRegistry) Shadow.extract(published)).extras;
    }

    /** Each test starts with no sessions (the map is static, the test JVM is shared). */
    @Resetter
    public static void reset() {
        SESSIONS.clear();
        ShadowMediaSession.reset();
    }

    static MediaSession sessionFor(final MediaSession.Token token) {
        return token == null ? null : SESSIONS.get(token);
    }
}
