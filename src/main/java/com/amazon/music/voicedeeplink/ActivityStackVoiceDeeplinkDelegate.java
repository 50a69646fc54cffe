package com.amazon.music.voicedeeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazon.music.MusicApplication;
import com.amazon.music.activity.NowPlayingActivity;
import com.amazon.music.activity.NowPlayingV2Activity;

import CoreInterface.v1_0.Template;

import java.lang.ref.WeakReference;

/**
 * ActivityStack side of the now-playing cold deeplink experiment (T1): with no activity to launch
 * from, now playing is started straight from the application; the now-playing activity that the
 * server's own template creates later replaces that first one.
 */
public class ActivityStackVoiceDeeplinkDelegate {
    private final MusicApplication application;
    /**
     * Weak, so a destroyed activity remembered here can still be collected.
     */
    private WeakReference<Activity> hostlessNowPlaying;
    private boolean hostlessStartPending;

    public ActivityStackVoiceDeeplinkDelegate(MusicApplication application) {
        this.application = application;
    }

    /**
     * The template for a now-playing activity created without a queued method; null leaves the
     * stack's own single-instance now-playing template.
     */
    public Template placeholderTemplate(Activity activity) {
        return null;
    }

    /** A queued create method bound this activity: a real template renders. */
    public void onCreatedWithTemplate(Activity activity) {
        hostlessStartPending = false;
    }

    /**
     * @return the hostless now-playing activity this one replaces, or null
     */
    public Activity onTemplateCreated(Activity activity, boolean fromQueue) {
        // Only the two now-playing classes take part. Any other activity never replaces one.
        if (!isNowPlaying(activity.getClass())) {
            return null;
        }
        if (!fromQueue) {
            // The first non-queued now-playing created after a hostless start is that start's
            // activity. It is remembered for later replacement.
            if (hostlessStartPending) {
                hostlessNowPlaying = new WeakReference<>(activity);
                hostlessStartPending = false;
            }
            return null;
        }
        Activity previous = hostlessNowPlaying == null ? null : hostlessNowPlaying.get();
        // Cleared on the first queued creation, so a hostless activity is handed back at most
        // once.
        hostlessNowPlaying = null;
        // Returns nothing when it is this same activity, already collected, or finishing.
        return previous != null && previous != activity && !previous.isFinishing() ? previous : null;
    }

    /** @return true when now playing was started here, so the stack has nothing left to do */
    public boolean startNowPlayingWithoutSplashHost(Context context, Class<?> classType) {
        if (!application.getNpsColdDeeplink().isT1() || !isNowPlaying(classType)) {
            return false;
        }
        Intent intent = new Intent(context, classType);
        // NEW_TASK is required because the context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Set before starting, so onTemplateCreated for the new activity sees it.
        hostlessStartPending = true;
        context.startActivity(intent);
        return true;
    }

    private static boolean isNowPlaying(Class<?> type) {
        return type == NowPlayingActivity.class || type == NowPlayingV2Activity.class;
    }
}
