package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;

import java.util.Locale;
import java.util.TimerTask;

/**
 * Ad Breaks have an associated maximum allowed buffering time ({@link AdsConfig#getAdBreakBufferMillisFactor()}),
 * and if this total buffering time is exceeded, the ad break must be forfeited. This {@link PlaybackSessionBufferEventListener}
 * is responsible for tracking every buffering event and forfeiting the ad break if the allowed {@link TimeSpan} is exceeded.
 */
public class AdBreakBufferEventListener implements PlaybackSessionBufferEventListener {

    private final AdPlaybackStateMachineContext mContext;
    private final AdPlaybackStateMachine mStateMachine;
    private final AdsConfig mAdsConfig;
    /**
     * Guards mTimer and the mIsActive check in the timer callback, so a timeout firing on the
     * timer thread cannot trigger an error after onEndingClip has deactivated the listener.
     */
    private final Object mMutex = new Object();

    private AdEnabledPlaybackTimer mTimer;
    private boolean mIsActive = false;

    public AdBreakBufferEventListener(
            final AdPlaybackStateMachineContext context, final AdsConfig adsConfig,
            final AdPlaybackStateMachine stateMachine) {

        mContext = context;
        mAdsConfig = adsConfig;
        mStateMachine = stateMachine;
    }

    @Override
    public void onBufferStart(final PlaybackBufferEventType type,
                              final PlaybackEventContext eventContext,
                              final BufferingAnalysis bufferingAnalysis) {
        // mIsActive is read here without the mutex, so a buffer start racing with onEndingClip may
        // still get through. The timer callback re-checks the flag under the lock for that reason.
        if (!mIsActive) {
            // Buffering events are only handled while an ad clip is playing.
            return;
        }

        final AdBreakBufferContext adBreakBufferContext = mContext.getAdBreakBufferContext();

        // Initial loading does not count toward the ad break's buffer count.
        if (type != PlaybackBufferEventType.INITIAL_LOADING) {
            // The count is per break, not per clip, because it lives in the shared
            // AdBreakBufferContext. Initial loading can still trip the check below if earlier
            // buffers already reached the threshold.
            adBreakBufferContext.incrementCurrentBreakBuffersCount();
        }

        // Do we have more buffers than we have allocations for?
        if (adBreakBufferContext.getCurrentBreakBuffersCount() > mAdsConfig.getAdBreakNumBuffersThreshold()) {
            final String message = String.format(
                    Locale.US,
                    "Ad buffer count of %d exceeds allowed %d",
                    adBreakBufferContext.getCurrentBreakBuffersCount(),
                    mAdsConfig.getAdBreakNumBuffersThreshold());

            // The check is strictly greater than. With a threshold of 3, the fourth counted buffer
            // fails the clip with EXCESSIVE_BUFFERING, and no timer is started for it.
            mStateMachine.doTrigger(new ClipErrorTrigger(
                    mContext.getCurrentAdClip(), AdError.EXCESSIVE_BUFFERING, message));
            return;
        }

        synchronized (mMutex) {
            adBreakBufferContext.startBufferStopwatch();
            // Any earlier timer is stopped before it is replaced, so only one timeout is pending
            // at a time.
            if (mTimer != null) {
                mTimer.stop();
            }

            // The timeout is computed after the stopwatch starts, so it uses the break's buffering
            // time so far.
            mTimer = new AdEnabledPlaybackTimer(calculateTimeout());
            mTimer.start(new TimerTask() {
                             @Override
                             public void run() {
                                 // Activity on other threads can produce state transitions where we need
                                 // to prevent executing on the state machine.
                                 synchronized (mMutex) {
                                     // The flag is re-checked under the mutex so the trigger is
                                     // skipped if the clip ended while this task was waiting for
                                     // the lock.
                                     if (mIsActive) {
                                         final String message = "Ad buffering exceeded allowed factor of "
                                                 + mAdsConfig.getAdBreakBufferMillisFactor();
                                         mStateMachine.doTrigger(
                                                 new ClipErrorTrigger(
                                                 mContext.getCurrentAdClip(),
                                                 AdError.EXCESSIVE_BUFFERING,
                                                 message
                                         ));
                                     }
                                 }
                             }
                         }
            );
        }
    }

    @Override
    public void onBufferProgress(final float percent) {
        // noop
    }

    @Override
    public void onBufferEnd(final PlaybackBufferEventType type,
                            final PlaybackEventContext eventContext) {
        if (!mIsActive) {
            // Buffering events are only handled while an ad clip is playing.
            return;
        }

        stopTimers();
    }

    /**
     * Called when playback starts for a given AdClip.
     */
    public void onStartingClip() {
        // This is set without the mutex. Unlike onEndingClip, no timer exists yet that needs
        // coordinating.
        mIsActive = true;
    }

    /**
     * Called when playback stops or completes for a given AdClip.
     */
    public void onEndingClip() {
        synchronized (mMutex) {
            mIsActive = false;
            // Both steps happen inside one lock, so a pending timeout sees either an active
            // listener with a live timer or an inactive one.
            stopTimers();
        }
    }

    /**
     * Stops the buffer stopwatch and clears the buffer timer.
     */
    private void stopTimers() {
        // This lock is re-entrant when called from onEndingClip, which already holds mMutex.
        synchronized (mMutex) {
            mContext.getAdBreakBufferContext().stopBufferStopwatch();

            if (mTimer != null) {
                mTimer.stop();
                mTimer = null;
            }
        }
    }

    /**
     * Define how long the buffering notification should last for the ad break.
     *
     * @return Total buffer {@link TimeSpan} left in the ad break, limited by the individual ad clip's max buffering timeout.
     */
    private TimeSpan calculateTimeout() {
        final AdClip currentClip = mContext.getCurrentAdClip();
        final AdBreak currentBreak = mContext.getCurrentAdBreak();
        final AdBreakBufferContext adBreakBufferContext = mContext.getAdBreakBufferContext();

        // Determine the upper bounds to the buffering allocation for the ad break
        final float breakSeconds = currentBreak.getDuration().getTotalSeconds();

        // The factor multiplies seconds, and the result is read back as seconds. For example, a
        // factor of 0.5 on a 30s break allows 15s.
        TimeSpan breakAllowedBufferTime = TimeSpan.fromSeconds(
                mAdsConfig.getAdBreakBufferMillisFactor() * breakSeconds);

        // Determine the amount of time into the ad break the currently playing clip is.
        TimeSpan breakClipPlayhead = TimeSpan.ZERO;
        for (AdClip clip : currentBreak.getClips()) {
            if (clip == currentClip) {
                // Only the current clip adds its player position. The clips before it add their
                // full duration.
                breakClipPlayhead = TimeSpan.add(breakClipPlayhead, TimeSpan.fromMilliseconds(currentClip.getPlayer().getCurrentPosition()));
                break;
            }
            breakClipPlayhead = TimeSpan.add(breakClipPlayhead, clip.getDuration());
        }

        // The clip playhead is subtracted along with the stopwatch time. For example, with 15s
        // allowed, 10s of earlier clips, 2s into the current clip and 1s already buffered, 2s
        // remain.
        TimeSpan bufferingTimeRemainingOnBreak = TimeSpan.difference(breakAllowedBufferTime,
                TimeSpan.add(adBreakBufferContext.getBufferStopwatchTime(), breakClipPlayhead));

        // Default to how long a single buffer for this clip is allowed.
        TimeSpan timeout = mAdsConfig.getAdClipBufferingTimeout();
        // If this clip falls within the current Ad Break buffering allocation, shorten the timeout to whatever
        // is left.
        timeout = TimeSpan.min(bufferingTimeRemainingOnBreak, timeout);

        return timeout;
    }
}
