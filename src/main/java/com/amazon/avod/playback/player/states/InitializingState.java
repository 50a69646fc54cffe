package com.amazon.avod.playback.player.states;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.InitializeAction;
import com.amazon.avod.threading.Tickers;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * State responsible for getting the playback engine ready for the upcoming Playback.
 */
public class InitializingState extends PlaybackEngineState {
    /**
     * Profiler tags that this state may export.
     */
    public static class ProfilerTags {
        public static final String INITIALIZE_RENDERER = "VideoRenderer.initialize";

        private ProfilerTags() {
            // Utility class, do not instantiate
        }
    }

    /**
     * Video is always initialized as AVC; only the audio codec varies.
     */
    static final String AVC_FOUR_CC = "AVC1";

    public InitializingState(@Nonnull final PlaybackStateDependencies playbackStateDependencies,
                             @Nonnull final PlaybackStateContext playbackStateContext) {
        super(playbackStateDependencies, playbackStateContext, Tickers.androidTicker());
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Initializing;
    }

    @Override
    public void onEnter(final Action previousAction) throws MediaException {
        // Entry is valid only through an InitializeAction; any other action throws.
        Preconditions.checkArgument(previousAction instanceof InitializeAction, "Can only accept InitializeAction in InitializingState!");
        final InitializeAction initializeAction = (InitializeAction) previousAction;

        final MediaProfiler profiler = getProfiler();
        profiler.start(ProfilerTags.INITIALIZE_RENDERER);

        // Only AC-3 5.1 selects DDP; every other format falls back to AACL.
        final String audioTypeFourCC = (initializeAction.getAudioFormat() == AudioFormat.AC_3_5_1)
                ? AudioStreamType.DDP.getFourCC()
                : AudioStreamType.AACL.getFourCC();

        final int status = getRenderer().initialize(AVC_FOUR_CC, audioTypeFourCC, true);
        // The status flags are stored for later states to inspect.
        mPlaybackStateContext.setRendererStatusFlags(status);
        // Not reached if initialize throws, so the profiler span is left open on failure.
        profiler.stop(ProfilerTags.INITIALIZE_RENDERER);
    }

    @Override
    public void onExecute() {
        // We will be "moving" to the next state after the player, but this is an instant
        // thing so we just stay here.
        waitForNextAction();
    }

    @Override
    public void onExit() {
        // Nothing to do
    }
}
