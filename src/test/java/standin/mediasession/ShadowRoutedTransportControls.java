/*
 * Stand-in: the platform's media session service (see ShadowSessionRegistry): the transport controls
 * of a controller go to the session its token names, by the session's own dispatch methods, with the
 * calling app as the controller.
 */
package standin.mediasession;

import android.media.Rating;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Each overridden command forwards by name to a MediaSession dispatch method through dispatch.
 */
@Implements(MediaController.TransportControls.class)
public class ShadowRoutedTransportControls {

    /**
     * The TransportControls instance being shadowed; dispatch reaches its controller through it.
     */
    @RealObject
    private MediaController.TransportControls controls;

    private void dispatch(final String method, final ClassParameter<?>... args) {
        // TransportControls is an inner class of MediaController, so its enclosing controller sits
        // in the synthetic field this$0.
        final MediaController controller = ReflectionHelpers.getField(controls, "this$0");
        // ShadowSessionRegistry maps the controller's token to the session that should receive the
        // command.
        final MediaSession session = ShadowSessionRegistry.sessionFor(controller.getSessionToken());
        // A token with no registered session makes the command a silent no-op.
        if (session == null) {
            return;
        }
        // The caller info goes first and the command's own arguments after it, the order the
        // session's dispatch methods take.
        final ClassParameter<?>[] all = new ClassParameter<?>[args.length + 1];
        // The package comes from the controller, the pid and uid from the current process.
        all[0] = ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), Process.myPid(), Process.myUid()));
        System.arraycopy(args, 0, all, 1, args.length);
        // Reflection matches the method by name and the exact ClassParameter types, so a wrong
        // name or type fails here at runtime.
        ReflectionHelpers.callInstanceMethod(session, method, all);
    }

    @Implementation
    protected void prepare() {
        dispatch("dispatchPrepare");
    }

    @Implementation
    protected void prepareFromMediaId(final String mediaId, final Bundle extras) {
        dispatch("dispatchPrepareFromMediaId", ClassParameter.from(String.class, mediaId), ClassParameter.from(Bundle.class, extras));
    }

    @Implementation
    protected void play() {
        dispatch("dispatchPlay");
    }

    @Implementation
    protected void playFromMediaId(final String mediaId, final Bundle extras) {
        dispatch("dispatchPlayFromMediaId", ClassParameter.from(String.class, mediaId), ClassParameter.from(Bundle.class, extras));
    }

    @Implementation
    protected void playFromSearch(final String query, final Bundle extras) {
        dispatch("dispatchPlayFromSearch", ClassParameter.from(String.class, query), ClassParameter.from(Bundle.class, extras));
    }

    @Implementation
    protected void playFromUri(final Uri uri, final Bundle extras) {
        dispatch("dispatchPlayFromUri", ClassParameter.from(Uri.class, uri), ClassParameter.from(Bundle.class, extras));
    }

    /**
     * skipToQueueItem maps to a session method with a different name, dispatchSkipToItem.
     */
    @Implementation
    protected void skipToQueueItem(final long id) {
        dispatch("dispatchSkipToItem", ClassParameter.from(long.class, id));
    }

    @Implementation
    protected void pause() {
        dispatch("dispatchPause");
    }

    @Implementation
    protected void stop() {
        dispatch("dispatchStop");
    }

    @Implementation
    protected void seekTo(final long position) {
        // Primitive parameters are declared as long.class or float.class so reflection matches
        // primitive signatures, not boxed ones.
        dispatch("dispatchSeekTo", ClassParameter.from(long.class, position));
    }

    @Implementation
    protected void fastForward() {
        dispatch("dispatchFastForward");
    }

    @Implementation
    protected void skipToNext() {
        // skipToNext maps to dispatchNext, not a same-named method.
        dispatch("dispatchNext");
    }

    @Implementation
    protected void rewind() {
        dispatch("dispatchRewind");
    }

    @Implementation
    protected void skipToPrevious() {
        // skipToPrevious likewise maps to dispatchPrevious.
        dispatch("dispatchPrevious");
    }

    @Implementation
    protected void setRating(final Rating rating) {
        // setRating maps to dispatchRate.
        dispatch("dispatchRate", ClassParameter.from(Rating.class, rating));
    }

    @Implementation
    protected void setPlaybackSpeed(final float speed) {
        dispatch("dispatchSetPlaybackSpeed", ClassParameter.from(float.class, speed));
    }

    @Implementation
    protected void sendCustomAction(final PlaybackState.CustomAction action, final Bundle args) {
        // Reduced to its action string and passed to the String overload, so both overloads share
        // one dispatch path.
        sendCustomAction(action.getAction(), args);
    }

    @Implementation
    protected void sendCustomAction(final String action, final Bundle args) {
        dispatch("dispatchCustomAction", ClassParameter.from(String.class, action), ClassParameter.from(Bundle.class, args));
    }
}
