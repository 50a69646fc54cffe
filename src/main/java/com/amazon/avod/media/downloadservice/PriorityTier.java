package com.amazon.avod.media.downloadservice;

/**
 * tiers used for priority scheduling, from highest to lowest priority
 */
public enum PriorityTier {
    /**
     * Declaration order is the priority order used by DownloadRequestPriority.compareTo;
     * reordering changes scheduling.
     */
    PRIMARY,
    SECONDARY,
    AUXILIARY_REQUIRED,
    AUXILIARY,
    BACKGROUND;
}
