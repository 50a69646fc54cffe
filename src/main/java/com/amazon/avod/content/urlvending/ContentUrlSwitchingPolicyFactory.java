package com.amazon.avod.content.urlvending;

import com.amazon.avod.content.ContentException;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

/**
 * Builds the content URL switching policies of a content session from {@link CdnSwitchConfig}:
 * one for manifest downloads and one for fragment downloads, which differ only in how many times
 * a single resource is tried before the next content URL is.
 */
public class ContentUrlSwitchingPolicyFactory {
    private final CdnSwitchConfig mConfig;

    public ContentUrlSwitchingPolicyFactory() {
        // Always the shared config instance. There is no way to pass another.
        mConfig = CdnSwitchConfig.INSTANCE;
    }

    @Nonnull
    public ContentUrlSwitchingPolicy newContentUrlSwitchingPolicyForManifest() {
        return newPolicy(mConfig.getMaxNumberTriesPerManifest());
    }

    @Nonnull
    public ContentUrlSwitchingPolicy newContentUrlSwitchingPolicyForFragment() {
        return newPolicy(mConfig.getMaxNumberTriesPerFragment());
    }

    private ContentUrlSwitchingPolicy newPolicy(final int maxErrorsForSingleResource) {
        // Only CDN and network errors get a limit within the error window here.
        final ImmutableMap<ContentException.ContentError, Integer> maxErrorsInWindow = ImmutableMap.of(
                ContentException.ContentError.CDN_ERROR, mConfig.getMaxNumberTriesForCdnError(),
                ContentException.ContentError.NETWORK_ERROR, mConfig.getMaxNumberTriesForNetworkError());
        // Manifest and fragment policies share the error window, the CDN switch limit and its
        // window. Only the per-resource limit differs.
        return new SmoothStreamingContentUrlSwitchingPolicy(maxErrorsForSingleResource, maxErrorsInWindow,
                mConfig.getWindowToRememberErrors(), mConfig.getMaxNumberOfCDNSwitchesPerWindow(),
                mConfig.getWindowToRememberCDNSwitches());
    }
}
