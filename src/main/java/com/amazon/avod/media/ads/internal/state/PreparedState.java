package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Entered when the intrinsic Presentation reports that it is prepared and ready for
 * playback. Upon entry to this state, the owning application is notified of that initial-preparation by
 * {@link com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler#onPrepared}.
 */
@Deprecated
public final class PreparedState extends AdEnabledPlaybackState {

    public final boolean mPreloadingEnabled;

    /**
     * @param context data needed to make schedule decisions
     * @param preloadingEnabled true when preloading is enabled, false otherwise.
     */
    public PreparedState(@Nonnull final AdPlaybackStateMachineContext context, final boolean preloadingEnabled) {
        super(StandardPlayerStateType.PREPARED, context);
        mPreloadingEnabled = preloadingEnabled;
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> prevTrigger) {
        final AdPlaybackStateMachineContext context = mContext;
        final VideoPlayerLifecyleEventHandler handler = context.getPresentationEventListener();
        final TimeSpan startTime = context.mVideoSpecification.mStartTime;
        // Preloading happens only for a start at zero, where a pre-roll would play first; a
        // resumed start preloads nothing here.
        if (mPreloadingEnabled && startTime.isZero()) {
            // preload first ad break if we're going to start the player at the beginning and preloading is enabled
            for (final AdBreak adBreak : context.getPlan().getBreaks()) {
                // Only the first break in plan order starting at zero is preloaded; the loop stops
                // after it, so any later zero-start break is ignored.
                if (adBreak.getStartTime().isZero()) {
                    final boolean storeInPersistentCache = context.shouldStoreInPersistentCache(adBreak.getAdPositionType());
                    adBreak.preload(startTime, getConsumptionId(), storeInPersistentCache);
                    break;
                }
            }
        }
        // The listener is told the presentation is prepared whether or not a preload happened.
        handler.onPrepared(context.getPrimaryPresentationPlaybackStatus());
    }
}
