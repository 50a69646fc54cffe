package com.amazon.avod.tos;

import com.google.common.base.Preconditions;

/**
 * PlaybackOverrideGroup
 *
 * Playback override groups configurations.
 * A group of PV related overrides.
 */
public enum PlaybackOverrideGroup implements TestOverrideGroup {

    /**
     * TNF Beta Group
     */
    TNF_BETA("PV_NELLY_TESTING"),
    /**
     * Profile lock Beta Group, override for QA only
     */
    PV_PROFILE_LOCK_QA("PV_PROFILES_RESTRICTIONS_QA"),

    /**
     * Playback 2.0 beta group
     */
    PLAYBACK_2_VOD_BETA("PV_PLAYBACK_2_VOD_GATE"),

    /**
     * Live events beta group
     */
    LIVE_EVENTS_BETA("LIVE_EVENTS_BETA"),

    /**
     * Prism Playback beta group
     */
    PV_PRISM_VOD_BETA("PV_PRISM_VOD_BETA"),
    /**
     * Enum name and group name differ here; callers see only the group name string.
     */
    PV_LIVE_EXPLORE("PV_LIVE_REIGN"),
    PV_LIVE_BETTING_TOS("PV_LIVE_BETTING");

    /**
     * Group name
     */
    final String mGroupName;

    /**
     * Constructor
     * @param groupName group name
     */
    PlaybackOverrideGroup(final String groupName) {
        // The group name, not the enum name, is what groupName returns, so renaming a constant
        // does not change its override group.
        mGroupName = Preconditions.checkNotNull(groupName, "groupName");
    }

    @Override
    public String groupName() {
        return mGroupName;
    }
}
