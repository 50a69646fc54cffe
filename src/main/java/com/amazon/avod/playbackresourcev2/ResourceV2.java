package com.amazon.avod.playbackresourcev2;

/**
 * This describes the different PlaybackResources used in handling a PlaybackResource request.
 */
public enum ResourceV2 {
    /**
     * Constant names are the resource names themselves; renaming or reordering one changes name()
     * and ordinal() for any code that relies on them.
     */
    PlaybackUrls,
    SyeUrlsV2,
    RapidRecap,
    PlayReadyLicense,
    Widevine2License,
    AuditPings,
    XRayMetadata,
    VodXrayMetadata,
    TrickplayUrls,
    TransitionTimecodes,
    TimedTextUrls,
    PlaybackData;
}
