/*
 * Builds, once per factory, the collaborators every playback state needs, and hands out state
 * objects on demand. The constructor bundles its fifteen arguments into a single
 * PlaybackStateDependencies: fourteen go in directly, and the AV sync reporter goes in through a
 * new RendererSampleReceiver. getState passes that same bundle and the one PlaybackStateContext to
 * whichever state class matches the requested PlaybackState. The context is created with the
 * factory and never replaced, so anything a state writes into it is visible to states created
 * later by the same factory.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.drm.DecryptionContextFactory;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.AVSyncDebugReporter;
import com.amazon.avod.playback.player.PlaybackActionQueue;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Makes the states of one playback state machine: each state it is asked for is a new one, sharing the machine's
 * {@link PlaybackStateDependencies} and {@link PlaybackStateContext}.
 */
public class PlaybackStateFactory {
    /**
     * Built once in the constructor and passed by reference to every state, so all states of this
     * factory share the same renderer, queue, reporters and sample receiver.
     */
    private final PlaybackStateDependencies mDependencies;
    /**
     * Created with the factory and never reassigned; getStateContext and every state returned by
     * getState refer to this one instance.
     */
    private final PlaybackStateContext mStateContext = new PlaybackStateContext();

    public PlaybackStateFactory(@Nonnull final PlaybackActionQueue actionQueue,
                                @Nonnull final VideoRenderer renderer,
                                @Nonnull final PlaybackEventTransport eventTransport,
                                @Nonnull final VideoPlaybackTimeline timeline,
                                @Nonnull final MediaProfiler mediaProfiler,
                                @Nonnull final NetworkConnectionManager networkConnectionManager,
                                @Nonnull final DecryptionContextFactory decryptionContextFactory,
                                @Nonnull final PlaybackConfig playbackConfig,
                                @Nonnull final RendererScheme rendererScheme,
                                @Nonnull final AloysiusPlaybackReporterInterface aloysiusPlaybackReporter,
                                @Nonnull final AloysiusInteractionReporterInterface aloysiusInteractionReporter,
                                @Nonnull final AloysiusPlayerHeuristicReporterInterface aloysiusPlayerHeuristicReporter,
                                @Nonnull final RendererSchemeController rendererSchemeController,
                                @Nonnull final AVSyncDebugReporter avSyncDebugReporter,
                                @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        // The avSyncDebugReporter is not kept on its own: it reaches the states only through the
        // RendererSampleReceiver built here, which also gets the renderer and config. One receiver
        // is made per factory, so every state uses the same one.
        mDependencies = new PlaybackStateDependencies(actionQueue, renderer, eventTransport, timeline, mediaProfiler,
                networkConnectionManager, decryptionContextFactory, playbackConfig, rendererScheme,
                aloysiusPlaybackReporter, aloysiusInteractionReporter, aloysiusPlayerHeuristicReporter,
                rendererSchemeController, aloysiusMicroTraceReporter,
                new RendererSampleReceiver(renderer, playbackConfig, avSyncDebugReporter));
    }

    /**
     * @return the context the states of this machine share.
     */
    @Nonnull
    public PlaybackStateContext getStateContext() {
        // Returns the same instance on every call, the one also given to each state, so a caller
        // reading it sees what the states have stored there.
        return mStateContext;
    }

    /**
     * @return a new state of the kind asked for.
     */
    @Nonnull
    public PlaybackEngineState getState(@Nonnull final PlaybackState state) {
        // Fails fast with a NullPointerException that names the argument; without it, the switch
        // below would still throw on null, but with no message.
        Preconditions.checkNotNull(state, "state");
        // Each case builds a fresh object, so two calls for the same PlaybackState return two
        // distinct states that share only the dependencies and the context.
        switch (state) {
            case Uninitialized:
                return new UninitializedState(mDependencies, mStateContext);
            case Initializing:
                return new InitializingState(mDependencies, mStateContext);
            case Loading:
                return new LoadingState(mDependencies, mStateContext);
            case Launching:
                return new LaunchingState(mDependencies, mStateContext);
            case Playing:
                return new PlayingState(mDependencies, mStateContext);
            case Buffering:
                return new BufferingState(mDependencies, mStateContext);
            case Paused:
                return new PauseState(mDependencies, mStateContext);
            case Seeking:
                return new SeekingState(mDependencies, mStateContext);
            case Error:
                return new ErrorState(mDependencies, mStateContext);
            case Shutdown:
                // Shutdown is the only state that takes a third argument, the process-wide
                // AloysiusReportingExtensions instance, in addition to the shared dependencies and
                // context.
                return new ShutdownState(mDependencies, mStateContext, AloysiusReportingExtensions.getInstance());
            default:
                // Reached only by a PlaybackState value that has no case above; such a value fails
                // here rather than yielding null.
                throw new IllegalArgumentException("No playback state " + state);
        }
    }
}
