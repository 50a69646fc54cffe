package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

import javax.annotation.Nonnull;

/**
 * Represents a state when the player is currently transitioning into an ad.
 */
public class TransitionState extends AdEnabledPlaybackState {
    private final TransitionType mTransitionType;
    private final TimeSpan mDuration;

    public TransitionState(@Nonnull final AdPlaybackStateMachineContext context,
                           @Nonnull final TransitionType transitionType,
                           @Nonnull final TimeSpan duration) {
        super(AdEnabledPlayerStateType.TRANSITION_STATE, context);
        mTransitionType = transitionType;
        mDuration = duration;
    }

    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        final TriggerTask triggerTask = new TriggerTask(trigger);
        final AdPlaybackStateMachineContext context = getContext();

        // if a preroll ad is playing, transition without any duration
        final TimeSpan durationToUse = context.isPrerollPlaying() ? TimeSpan.ZERO : mDuration;
        switch (mTransitionType) {
            case TRANSITION_IN:
                // Runs before the trigger is fired, so the transition has already started when the
                // next state is entered.
                context.getAdTransitioner().transitionIn(durationToUse, null);

                // Fires the entering trigger on this thread immediately; the task is not posted or
                // deferred.
                triggerTask.run();
                break;
            case TRANSITION_OUT_BEFORE_AD:
                // The primary content is hidden once the screen has faded out; the next state is
                // entered after that.
                context.getAdTransitioner().transitionOut(durationToUse, new Runnable() {
                    @Override
                    public void run() {
                        context.hidePrimaryContent();
                        triggerTask.run();
                    }
                });
                break;
            case TRANSITION_OUT:
                // The entering trigger is fired when the fade-out has finished.
                context.getAdTransitioner().transitionOut(durationToUse, triggerTask);
                break;
            default:
                throw new IllegalStateException("Unknown transition state.");
        }
    }

    /**
     * Nothing to undo on exit; the transition started in enter is not cancelled here.
     */
    @Override
    public void exit(@Nonnull final Trigger<PlayerTriggerType> trigger) {}

    /**
     * A task that fires the given trigger.
     */
    public class TriggerTask implements Runnable {
        private final Trigger<PlayerTriggerType> mTrigger;

        public TriggerTask(@Nonnull final Trigger<PlayerTriggerType> trigger) {
            mTrigger = trigger;
        }

        @Override
        public void run() {
            doTrigger(mTrigger);
        }
    }

    /**
     * Ad transition types.
     */
    public enum TransitionType {
        TRANSITION_IN,
        TRANSITION_OUT_BEFORE_AD,
        TRANSITION_OUT
    }
}
