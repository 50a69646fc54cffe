package com.amazon.music;

import android.content.Context;

import com.amazon.music.app.Handlers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks off the main thread whether a customer is signed in on the device, then answers on the
 * main thread: a signed-out (anonymous) device gets the sign-in prompt, a signed-in one starts the
 * application.
 */
public class AnonymousCheckRunnable implements Runnable {

    /** What MainActivity does with the answer. */
    public interface AnonymousCheckCallback {
        void promptSignIn();

        void startApplication();
    }

    private static final Logger logger = LoggerFactory.getLogger("AnonymousCheckRunnable");

    private final Context context;
    private final AnonymousCheckCallback callback;

    public AnonymousCheckRunnable(Context context, AnonymousCheckCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The application context must be a MusicApplication, or the cast throws.
        MusicApplication application = (MusicApplication) context.getApplicationContext();
        // The account lookup goes to the sign-in service, which is why this runs in the background.
        final boolean signedIn = application.getAuthentication().isAuthenticated();
        logger.debug("anonymous check: signed in {}", signedIn);
        // The answer goes to the foreground handler because both callbacks start UI; exactly one
        // of them runs per check.
        Handlers.INSTANCE.getForeground().post(() -> {
            if (signedIn) {
                callback.startApplication();
            } else {
                callback.promptSignIn();
            }
        });
    }
}
