package com.amazon.avod.media.ads.internal.pauseads.configurations;

import com.amazon.avod.tos.TestOverrideGroup;
import com.google.common.base.Preconditions;

/**
 * Test override groups of pause ads: a customer in one of them gets the feature the group's override
 * flag gates (see {@link PauseAdsServerConfig}).
 */
public enum PauseAdsBetaGroup implements TestOverrideGroup {
    PAUSE_ADS_BETA("PAUSE_ADS_BETA"),
    INTERACTIVE_PAUSE_ADS_BETA("INTERACTIVE_PAUSE_ADS_BETA");

    private final String mGroupName;

    PauseAdsBetaGroup(final String groupName) {
        // Names are given explicitly, not taken from name(), so renaming a constant keeps its
        // group name.
        mGroupName = Preconditions.checkNotNull(groupName, "groupName");
    }

    @Override
    public String groupName() {
        return mGroupName;
    }
}
