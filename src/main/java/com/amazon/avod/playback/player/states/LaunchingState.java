/*
 * Handles the launching step of playback. On entry it takes a LaunchAction, applies its video
 * rendering settings to the output display when they differ from those held in the shared
 * PlaybackStateContext, and sets up decryption unless the renderer is pre-warmed. On execute it
 * queues a PlayAction built with this state's value. onEnter must run before onExecute, because
 * only onEnter receives the launch data.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.LaunchAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.threading.Tickers;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Configures the output display and, unless the renderer is pre-warmed, the decryption from a LaunchAction,
 * then moves on to playing.
 */
public class LaunchingState extends PlaybackEngineState {
    public LaunchingState(@Nonnull final PlaybackStateDependencies playerStateDependencies,
                          @Nonnull final PlaybackStateContext playerStateContext) {
        super(playerStateDependencies, playerStateContext, Tickers.androidTicker());
    }

    @Nonnull
    @Override
    public PlaybackState getState() {
        return PlaybackState.Launching;
    }

    @Override
    public void onEnter(@Nonnull final Action action) throws MediaException {
        // Any other action type fails here with IllegalArgumentException before anything is
        // configured.
        Preconditions.checkArgument(action instanceof LaunchAction, "Can only accept LaunchAction in LaunchingState!");

        // When pre-warming, LoadingState set the renderer to render the first frame and halt;
        // clearing that flag here lets it continue.
        if (shouldPrewarmRenderer()) {
            getRenderer().setRenderFirstFrameAndHalt(false);
        }

        final LaunchAction launchAction = (LaunchAction) action;
        final VideoRenderingSettings newSettings = launchAction.getRenderingSettings();
        final VideoRenderingSettings currentSettings = mPlaybackStateContext.getRenderingSettings();
        // A null current setting means no display has been configured yet, so it is always
        // configured; settings equal to the current ones skip reconfiguration.
        if (currentSettings == null || !currentSettings.equals(launchAction.getRenderingSettings())) {
            configureOutputDisplay(newSettings);
        }

        if (shouldPrewarmRenderer()) {
            // If the renderer was already pre-warmed then the decryption should have already been configured.
            return;
        }

        // Decryption uses the launch action's offline key id, DRM scheme, renderer scheme type and
        // DASH flag.
        configureDecryption(launchAction.getOfflineKeyId(),
                launchAction.getDrmScheme(),
                launchAction.getRendererSchemeType(),
                launchAction.isDash());
    }

    /**
     * Runs after onEnter and only queues the next action; the PlayAction is built with
     * PlaybackState.Launching.
     */
    @Override
    public void onExecute() {
        // Move on to playing
        enqueueAction(new PlayAction(getState()));
    }

    @Override
    public void onExit() { }
}
