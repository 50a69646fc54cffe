package com.amazon.avod.media.playback.reporting.aloysius;

/**
 * Types of Continuous Play Navigation (CPN) in Aloysius
 */
public enum ContinuousPlayNavigationType {
    SingleTitleNextUp,
    MultiTitleNextUp,
    InPlaybackDiscovery,
    LinearEPG,
}
