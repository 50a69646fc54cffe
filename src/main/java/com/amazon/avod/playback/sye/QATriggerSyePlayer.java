/*
 * Turns the "action" string extra of an incoming Intent into simulated player events: a failover
 * retry, a midstream termination error, completion, or a stall and recovery. A single shared
 * instance is reached through getInstance, and prepare must be called first to supply the handlers
 * that handleIntent calls. Actions that do not match any case are only logged, and a null action
 * returns early.
 */
package com.amazon.avod.playback.sye;

import android.content.Intent;

import com.amazon.avod.playback.sye.listeners.NotificationHandler;
import com.amazon.avod.playback.sye.listeners.SyeErrorRetryHandler;
import com.amazon.avod.playback.sye.listeners.SyeErrorTerminationHandler;
import com.amazon.avod.playback.sye.listeners.SyeEventForwarder;
import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.PlayerError;
import com.amazon.sye.PlayerState;

import java.util.Locale;

public class QATriggerSyePlayer implements QATestFeature {

    private static final String ACTION_KEY = "action";
    private static final String INDUCE_MID_STREAM_FAILOVER = "induce_mid_stream_failover";
    private static final String INDUCE_MID_STREAM_FALLBACK = "induce_mid_stream_fallback";
    private static final String INDUCE_QUIT = "induce_quit";
    private static final String ENABLE_BUFFER = "enable_buffer";
    private static final String DISABLE_BUFFER = "disable_buffer";

    /**
     * Passed as the third argument to onErrorRetry in the simulated failover, 50,000 ms.
     */
    private static final int RETRY_AFTER_MILLIS = 50_000;

    private SyeEventForwarder mSyeEventForwarder;
    private SyeErrorRetryHandler mSyeErrorRetryHandler;
    private SyeErrorTerminationHandler mSyeErrorTerminationHandler;
    private NotificationHandler mNotificationHandler;

    public static QATriggerSyePlayer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private QATriggerSyePlayer() { }

    @Override
    public void handleIntent(final Intent intent) {
        final String action = intent.getStringExtra(ACTION_KEY);
        PlayerDLog.logf("Received %s intent", action);
        // An intent with no "action" extra is logged as "Received null intent" and then ignored.
        if (action == null) {
            return;
        }

        // Lowercasing makes the match case-insensitive, so "INDUCE_QUIT" and "induce_quit" both
        // select the quit case. Locale.US keeps the mapping independent of the device locale; a
        // Turkish locale, for example, would lowercase "I" to a dotless i and no case would match.
        switch (action.toLowerCase(Locale.US)) {
            case INDUCE_MID_STREAM_FAILOVER:
                mSyeErrorRetryHandler.onErrorRetry(PlayerError.kCommunicationTimeout, "test failed", RETRY_AFTER_MILLIS);
                break;
            case INDUCE_MID_STREAM_FALLBACK:
                if (mSyeErrorTerminationHandler != null) {
                    // Passes null as the first argument together with kCommunicationTimeout to
                    // simulate a fallback after a midstream error.
                    mSyeErrorTerminationHandler.handleMidstreamError(null, PlayerError.kCommunicationTimeout);
                }
                break;
            case INDUCE_QUIT:
                if (mNotificationHandler != null) {
                    mNotificationHandler.handleCompleted();
                }
                break;
            case ENABLE_BUFFER:
                if (mSyeEventForwarder != null) {
                    // ENABLE_BUFFER and DISABLE_BUFFER pass the same two states in opposite
                    // orders, so sending one after the other simulates a stall and then a return
                    // to playing.
                    mSyeEventForwarder.onStateChange(PlayerState.kPlaying, PlayerState.kStalled);
                }
                break;
            case DISABLE_BUFFER:
                if (mSyeEventForwarder != null) {
                    mSyeEventForwarder.onStateChange(PlayerState.kStalled, PlayerState.kPlaying);
                }
                break;
            default:
                // Unknown actions cause no event; they are only logged as an error.
                PlayerDLog.errorf("Unsupported intent action: %s", action);
        }
    }

    /**
     * Overwrites all four handler references at once, null included; handleIntent uses whatever
     * the most recent call stored.
     */
    public void prepare(
            final SyeEventForwarder syeEventForwarder,
            final SyeErrorRetryHandler syeErrorRetryHandler,
            final SyeErrorTerminationHandler syeErrorTerminationHandler,
            final NotificationHandler notificationHandler) {
        mSyeEventForwarder = syeEventForwarder;
        mSyeErrorRetryHandler = syeErrorRetryHandler;
        mSyeErrorTerminationHandler = syeErrorTerminationHandler;
        mNotificationHandler = notificationHandler;
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which happens on the first
     * getInstance call. The JVM runs that initialization only once, under its class initialization
     * lock.
     */
    public static class SingletonHolder {
        private static final QATriggerSyePlayer INSTANCE = new QATriggerSyePlayer();

        private SingletonHolder() { }
    }
}
