/*
 * Action that resumes playback and records which state asked for it. BufferingState stores one as
 * its default pending action on entry, and a seek made while buffering resumes into Playing when
 * that action has the Play type.
 */
package com.amazon.avod.playback.player.actions;

import com.amazon.avod.playback.player.states.PlaybackState;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Action for initiating playback.
 */
public class PlayAction extends Action {
    private final PlaybackState mOutgoingState;

    public PlayAction(@Nonnull final PlaybackState outgoingState) {
        // The state must be non-null, which the getter's annotation relies on.
        Preconditions.checkNotNull(outgoingState, "outgoingState");
        mOutgoingState = outgoingState;
    }

    @Override
    public ActionType getActionType() {
        return ActionType.Play;
    }

    @Nonnull
    public PlaybackState getOutgoingState() {
        return mOutgoingState;
    }
}
