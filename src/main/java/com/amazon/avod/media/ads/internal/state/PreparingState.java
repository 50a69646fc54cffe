package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.ErrorTrigger;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Prepares the intrinsic Presentation and starts retrieving the {@link com.amazon.avod.media.ads.AdPlan}
 * asynchronously. The owning application is not notified of prepared status in this state.
 */
public final class PreparingState extends AdEnabledPlaybackState {

    /**
     * Task used to request an ad plan for the current video specification
     */
    public final AsyncAdPlanRetriever mAdPlanTask;

    public TraceKey mStateTrace;

    /**
     * @param context The state machine's context, which contains the data stored throughout the lifetime of state machine.
     * @param adPlanTask The task that will be invoked for the media file described by {@code mContext} to request an ad plan,
     * if one is available.
     */
    public PreparingState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AsyncAdPlanRetriever adPlanTask) {
        super(StandardPlayerStateType.PREPARING, context);
        mAdPlanTask = adPlanTask;
    }

    @Override
    public void enter(@Nullable final Trigger<PlayerTriggerType> trigger) {
        // The trace opened here is closed only in exit, so the trace covers the whole stay in this
        // state.
        mStateTrace = Profiler.beginTrace(1, "%s", "PreparingState");
        final PrepareTrigger prepareTrigger = CastUtils.castTo(PrepareTrigger.class, trigger);
        Preconditions.checkArgument(prepareTrigger  != null, "Only PrepareTrigger triggers are handled.");

        final VideoPresentation presentation = prepareTrigger.mPresentation;
        try {
            // The state machine must be the listener before prepareAsync runs so that the prepared
            // callback reaches it.
            presentation.setListener(mContext.mStateMachine);
            presentation.prepareAsync();
        } catch (final MediaException e) {
            DLog.exceptionf(e);
            // On a preparation failure the machine moves to the error state and returns, so the ad
            // plan is never requested.
            doTrigger(new ErrorTrigger(e.getErrorCode().getExternalCode()));
            return;
        }

        // wait asynchronously for the ad plan to be fetched
        mAdPlanTask.start();
    }

    @Override
    public void exit(@Nonnull final Trigger<PlayerTriggerType> prevTrigger) {
        Profiler.endTrace(mStateTrace);
    }
}
