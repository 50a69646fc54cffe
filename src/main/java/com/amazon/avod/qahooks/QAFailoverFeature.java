/*
 * Lets a test runner force a playback failover through an intent. A single shared instance holds a
 * weak reference to the current playback controller, which prepare sets. handleIntent turns the
 * intent's "action" and "mode" extras into a failover type and mode and passes both to that
 * controller. If prepare was never called, or the controller has since been garbage collected, the
 * intent is only logged.
 */
package com.amazon.avod.qahooks;

import android.content.Intent;

import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Enums;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;

/**
 * Feature which allows clients to manually trigger a failover at runtime via an intent.
 */
public class QAFailoverFeature implements QATestFeature {
    private static final String EXTRA_ACTION_KEY = "action";

    private static final String EXTRA_FAILOVER_MODE_KEY = "mode";

    private WeakReference<PlaybackExperienceController> mPlaybackExperienceController;

    /**
     * Holds the singleton instance of {@link QAFailoverFeature}; it is created lazily when this nested class
     * is first loaded.
     */
    public static class SingletonHolder {
        private static final QAFailoverFeature INSTANCE = new QAFailoverFeature();

        private SingletonHolder() {
        }
    }

    public static QAFailoverFeature getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void handleIntent(final Intent intent) {
        Preconditions.checkNotNull(intent, "intent");

        final FailoverType failoverType = FailoverType.forValue(intent.getStringExtra(EXTRA_ACTION_KEY));
        // Guava's getIfPresent rejects a null name, so a missing extra becomes "", which matches
        // no constant; a missing or unknown mode name yields a null mode instead of an exception.
        final FailoverMode mode = Enums.getIfPresent(FailoverMode.class, Strings.nullToEmpty(intent.getStringExtra(EXTRA_FAILOVER_MODE_KEY))).orNull();

        PlayerDLog.logf("Received intent with action %s. failover type %s, failover mode %s", intent.getAction(), failoverType, mode);

        // The weak reference does not keep the controller alive, so this may be null; the failover
        // is then skipped without an error.
        PlaybackExperienceController playbackExperienceController = mPlaybackExperienceController.get();
        if (playbackExperienceController != null) {
            playbackExperienceController.manuallyTriggerFailover(failoverType, mode);
        }
    }

    public void prepare(final PlaybackExperienceController pec) {
        Preconditions.checkNotNull(pec, "playbackExperienceController");
        // Replaces any controller stored earlier, so only the most recently prepared one receives
        // failovers.
        mPlaybackExperienceController = new WeakReference<>(pec);
    }

    private QAFailoverFeature() {
        // Starts with an empty reference so that an intent arriving before prepare finds null
        // rather than dereferencing a null field.
        mPlaybackExperienceController = new WeakReference<>(null);
    }
}
