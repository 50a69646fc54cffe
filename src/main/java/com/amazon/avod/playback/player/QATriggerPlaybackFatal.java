/*
 * Lets QA hooks inject fatal playback errors. handleIntent reads the "type" and "action" extras of
 * an Intent and sets one of two flags on one shared instance, and triggerFatalIfEnabled throws a
 * PlaybackException while a flag is set. The single flag is cleared as it fires, so it yields one
 * exception. The permanent flag stays set until a "disable" action arrives. Intents and checks
 * must go through the getInstance object, since the flags live there.
 */
package com.amazon.avod.playback.player;

import android.content.Intent;

import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import java.util.Locale;

/**
 * Can trigger fatal playback errors for QA testing.
 */
public class QATriggerPlaybackFatal implements QATestFeature {
    private static final String TYPE_KEY   = "type";
    private static final String ACTION_KEY = "action";
    private static final String SINGLE     = "single";
    private static final String PERMANENT  = "permanent";
    private static final String ENABLE     = "enable";
    private static final String DISABLE    = "disable";

    /**
     * Set by a "single" intent and cleared by triggerFatalIfEnabled as it throws, so several
     * single intents before one check still give just one exception.
     */
    private boolean mShouldTriggerSingleFatal = false;
    /**
     * Stays true across every check until a permanent intent with action "disable" arrives.
     */
    private boolean mShouldTriggerPermanentFatal = false;

    public static QATriggerPlaybackFatal getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Processes a QA Hooks intent to trigger a fatal playback error.
     * Supports two intent types:
     * 1) single:
     *   - intent types triggers only one fatal error after which,
     *     it disables itself
     *   - intent action has no effect
     * 2) permanent:
     *   - throws a fatal error on every check until disabled
     *   - intent action "enable" enables this feature
     *   - intent action "disable" disables this feature
     */
    @Override
    public void handleIntent(final Intent intent) {
        final String intentType = intent.getStringExtra(TYPE_KEY);
        final String intentAction = intent.getStringExtra(ACTION_KEY);

        PlayerDLog.logf("QATriggerPlaybackFatal received %s intentType %s intentAction",
                intentType, intentAction);

        // A null type falls back to permanent, so an intent carrying only action "enable" still
        // turns on the permanent fatal.
        String safeIntentType;
        if (intentType == null) {
            PlayerDLog.errorf("QATriggerPlaybackFatal null intent type, defaulting to %s",
                    PERMANENT);
            safeIntentType = PERMANENT;
        } else {
            safeIntentType = intentType;
        }

        // Matching ignores case, e.g. "SINGLE" or "Permanent", and Locale.US keeps the lowercasing
        // independent of the device locale.
        switch (safeIntentType.toLowerCase(Locale.US)) {
            case SINGLE:
                mShouldTriggerSingleFatal = true;
                break;
            case PERMANENT:
                // A permanent intent without an action leaves the flag as it was.
                if (intentAction == null) {
                    PlayerDLog.errorf("QATriggerPlaybackFatal null intent action");
                    break;
                }
                switch (intentAction.toLowerCase(Locale.US)) {
                    case ENABLE:
                        mShouldTriggerPermanentFatal = true;
                        break;
                    case DISABLE:
                        mShouldTriggerPermanentFatal = false;
                        break;
                    default:
                        PlayerDLog.errorf("QATriggerPlaybackFatal unsupported intent action: %s",
                                intentAction);
                        break;
                }
                break;
            default:
                PlayerDLog.errorf("QATriggerPlaybackFatal unsupported intent type: %s", intentType);
                break;
        }
    }

    public void triggerFatalIfEnabled() throws PlaybackException {
        // Permanent is checked first, so while it is on, a pending single flag stays set and fires
        // only after permanent is disabled.
        if (mShouldTriggerPermanentFatal) {
            throw new PlaybackException("QA triggered permanent fatal!");
        }
        if (mShouldTriggerSingleFatal) {
            mShouldTriggerSingleFatal = false;
            throw new PlaybackException("QA triggered single fatal!");
        }
    }

    /**
     * INSTANCE is created on the first getInstance call, when this holder class is initialized.
     */
    public static class SingletonHolder {
        private static final QATriggerPlaybackFatal INSTANCE = new QATriggerPlaybackFatal();

        private SingletonHolder() { }
    }

    private QATriggerPlaybackFatal() { }
}
