/*
 * Carries the audio format for the Initialize action to the state that receives it, which uses it
 * to choose the renderer's audio codec.
 */
package com.amazon.avod.playback.player.actions;

import com.amazon.avod.media.AudioFormat;

import java.util.Objects;

import javax.annotation.Nonnull;

public class InitializeAction extends Action {
    private final AudioFormat mAudioFormat;

    public InitializeAction(@Nonnull final AudioFormat audioFormat) {
        // Null is rejected here, so getAudioFormat never returns null.
        mAudioFormat = Objects.requireNonNull(audioFormat);
    }

    @Override
    public ActionType getActionType() {
        return ActionType.Initialize;
    }

    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }
}
