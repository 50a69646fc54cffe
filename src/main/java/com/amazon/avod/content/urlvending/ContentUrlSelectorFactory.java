package com.amazon.avod.content.urlvending;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds the {@link ContentUrlSelector} of a content session over the content urls it was given. The selector
 * starts with the manifest switching policy; the session may set another.
 */
public class ContentUrlSelectorFactory {
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final ContentUrlSwitchingPolicyFactory mSwitchingPolicyFactory;

    /**
     * Uses the shared playback config and a fresh switching policy factory. The package-private
     * constructor lets code in this package pass others.
     */
    public ContentUrlSelectorFactory() {
        this(SmoothStreamingPlaybackConfig.INSTANCE, new ContentUrlSwitchingPolicyFactory());
    }

    ContentUrlSelectorFactory(@Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final ContentUrlSwitchingPolicyFactory switchingPolicyFactory) {
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mSwitchingPolicyFactory = Preconditions.checkNotNull(switchingPolicyFactory, "switchingPolicyFactory");
    }

    /**
     * @param audioVideoUrls the session's urls
     * @param contentEventDispatcher where the selector posts its events (e.g. CDN switches)
     * @param isHttpsFallbackAllowed whether an http url may be retried over https
     * @param isLiveStream whether the session plays a live stream
     * @param isRapidRecap whether the session plays a rapid recap
     * @param initialContentUrlSessionId the url set to start on, or null for the first url
     */
    @Nonnull
    public ContentUrlSelector newContentUrlSelector(@Nonnull final AudioVideoUrls audioVideoUrls,
            @Nonnull final EventDispatcher contentEventDispatcher,
            final boolean isHttpsFallbackAllowed,
            final boolean isLiveStream,
            final boolean isRapidRecap,
            @Nullable final String initialContentUrlSessionId) {
        Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        // The selector always starts with the manifest policy, whatever the session later
        // downloads. Only the url list is taken from audioVideoUrls.
        return new AudioVideoUrlsBasedContentUrlSelector(audioVideoUrls.getContentUrls(),
                mSwitchingPolicyFactory.newContentUrlSwitchingPolicyForManifest(),
                contentEventDispatcher,
                isHttpsFallbackAllowed,
                isLiveStream,
                initialContentUrlSessionId,
                !mPlaybackConfig.shouldOverrideHttpsEnforced());
    }
}
