package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;

/**
 * Class which controls the frequency at which IVA supports being updated on a Live stream
 */
public class IvaLiveEventing {

    private final long mIvaLiveTimeUpdateInMs;
    private long mLastIvaTimeUpdateInMs;

    public IvaLiveEventing() {
        // Read once at construction, so a later config change does not alter the throttle interval
        // of an existing instance.
        mIvaLiveTimeUpdateInMs = IvaServerConfig.getInstance().getMediaTimeUpdateFrequencyInMilliseconds();
        // Zero means the first time update fires once the ad time is at least the interval away
        // from zero.
        mLastIvaTimeUpdateInMs = 0;
    }

    /**
     * Sends an error event with the provided error data
     * @param adClipSimidPlayer IVA video player to receive the event
     * @param errorCode Code indicating the type of problem encountered
     */
    public void fatalError(final AdClipSimidPlayer adClipSimidPlayer, final AdInfoErrorCode errorCode) {
        // Every event method ignores a null player, so callers may forward events before a player
        // exists.
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.fatalError(errorCode);
        }
    }

    /**
     * Sends a log message to the IVA video player
     * @param adClipSimidPlayer IVA video player to receive the event
     * @param logMessage Message which indicates what event has occurred
     */
    public void playerLog(final AdClipSimidPlayer adClipSimidPlayer, final String logMessage) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.playerLog(logMessage);
        }
    }

    /**
     * Sends an event to the IVA SDK indicating that an Ad has finished playing
     * @param adClipSimidPlayer IVA video player to receive the event
     */
    public void postMediaEnded(final AdClipSimidPlayer adClipSimidPlayer) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaEnded();
        }
    }

    /**
     * Sends an event to the IVA SDK indicating that an Ad has been paused.
     * @param adClipSimidPlayer IVA video player to receive the event
     */
    public void postMediaPause(final AdClipSimidPlayer adClipSimidPlayer) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaPause();
        }
    }

    /**
     * Sends an event to the IVA SDK indicating that an Ad has been played from paused.
     * @param adClipSimidPlayer IVA video player to receive the event
     */
    public void postMediaPlay(final AdClipSimidPlayer adClipSimidPlayer) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaPlay();
        }
    }

    /**
     * Sends an event to the IVA SDK indicating that an IVA Ad is playing normally
     * @param adClipSimidPlayer IVA video player to receive the event
     */
    public void postMediaPlaying(final AdClipSimidPlayer adClipSimidPlayer) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaPlaying();
        }
    }

    /**
     * Sends an event to the IVA SDK indicating that an IVA Ad is stalled
     * @param adClipSimidPlayer IVA video player to receive the event
     */
    public void postMediaStalled(final AdClipSimidPlayer adClipSimidPlayer) {
        if (adClipSimidPlayer != null) {
            adClipSimidPlayer.postMediaStalled();
        }
    }

    /**
     * Updates the player with the current Ad time and sends a time update event to the IVA SDK.
     * Time update events are only sent at the configured frequency or after a skip has occurred.
     * @param adClipSimidPlayer IVA video player to receive the event
     * @param currentTimeInMs Current time in the Ad relative to the player
     */
    public void postMediaTimeUpdate(final AdClipSimidPlayer adClipSimidPlayer, final long currentTimeInMs) {
        // The absolute difference lets a backward skip trigger an update as well as forward
        // progress. For example, with a 1000 ms interval, a last update at 5000 and a current time
        // of 3000 gives 2000, so an event is sent.
        long timeUpdateDiff = Math.abs(currentTimeInMs - mLastIvaTimeUpdateInMs);

        // Send a time update event if the frequency has elapsed or a skip has occurred
        if (adClipSimidPlayer != null) {
            // Milliseconds are turned into fractional seconds for the player, for example 2500 ms
            // becomes 2.5.
            final double relativeCurrentTimeInSeconds = currentTimeInMs / 1_000.0;

            // The player's current time is set on every call, even when the time update event is
            // throttled.
            adClipSimidPlayer.setAdRelativeCurrentTime(relativeCurrentTimeInSeconds);

            if (timeUpdateDiff >= mIvaLiveTimeUpdateInMs) {
                adClipSimidPlayer.postMediaTimeUpdate(relativeCurrentTimeInSeconds);
                // The throttle clock only advances when an event is actually sent.
                mLastIvaTimeUpdateInMs = currentTimeInMs;
            }
        }
    }

    /**
     * Resets the last known current time of the Ad
     */
    public void resetLastIvaTimeUpdateInMs() {
        // After a reset the next update is measured against zero again.
        mLastIvaTimeUpdateInMs = 0;
    }

}
