/*
 * Chooses and builds the ad state machine for one playback session from two inputs, the global ads
 * config and the session's video spec, and passes the collaborators straight to the chosen
 * machine's constructor. Nothing is kept between calls, so each call yields a new machine.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.adplaybackstatemachine.AdEnabledPlaybackSharedContext;
import com.amazon.avod.media.ads.internal.adplaybackstatemachine.ClientInsertedAdEnabledPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.adplaybackstatemachine.ServerInsertedAdEnabledPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsOverlayToggler;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Creates the ad state machine of an ad-enabled presentation of a DAG based playback session: live streams and
 * sessions with server-inserted ads enabled get the server-inserted machine (ads stitched into the manifest, tracked
 * by the timeline manager), the others the client-inserted one (ad clips played by their own players).
 */
public class AdEnabledPlaybackStateMachineFactory {

    /**
     * Only context, playbackSession and playbackExperienceController are null-checked here; the
     * other arguments go unchecked to the chosen constructor.
     */
    @Nonnull
    public AdPlaybackStateMachine newDAGBasedAdEnabledStateMachine(@Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final VolumeManager volumeManager,
            @Nonnull final AdvertisingIdCollector advertisingIdCollector,
            @Nonnull final DiagnosticsOverlayToggler diagnosticsToggler,
            @Nonnull final PlaybackSession playbackSession,
            @Nonnull final AdEnabledVideoPlayer adEnabledVideoPlayer,
            @Nonnull final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager,
            @Nonnull final PlaybackExperienceController playbackExperienceController) {
        checkNotNull(context, "context");
        checkNotNull(playbackSession, "playbackSession");
        checkNotNull(playbackExperienceController, "playbackExperienceController");
        // The spec may be null, and a null spec counts as not live, so with SSAI off it leads to
        // the client-inserted machine.
        final VideoSpecification videoSpec = playbackSession.getContext().getVideoSpec();
        // Either condition is enough: SSAI on picks the server-inserted machine even for on-demand
        // content, and a live spec picks it even with SSAI off.
        final boolean isServerInserted = AdsConfig.getInstance().isSSAIEnabled()
                || (videoSpec != null && videoSpec.isLiveStream());
        if (isServerInserted) {
            // Only this branch takes the timeline manager; the client-inserted branch does not
            // receive it.
            return new ServerInsertedAdEnabledPlaybackStateMachine(advertisingIdCollector, context, volumeManager,
                    diagnosticsToggler, playbackSession, adEnabledVideoPlayer, serverInsertedManifestTimelineManager);
        }
        // This path requires the context to be an AdEnabledPlaybackSharedContext; any other
        // context type throws ClassCastException here, after the null checks above have passed.
        return new ClientInsertedAdEnabledPlaybackStateMachine(advertisingIdCollector,
                (AdEnabledPlaybackSharedContext) context, volumeManager, diagnosticsToggler, playbackSession,
                adEnabledVideoPlayer);
    }
}
