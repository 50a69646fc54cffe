package com.amazon.digitalmusicplayback;

/**
 * An indication of why an asin is being downloaded when it is enqueued
 */
public enum DownloadReason {
    /**
     * this is explicit user initiated downloads
     */
    USERINITIATED,
    /**
     * this is for track downgrades when user eligibility changes
     */
    USERELIGIBILITYDOWNGRADE,
    /**
     * this is for track upgrades when user eligibility changes
     */
    USERELIGIBILITYUPGRADE,
    /**
     * this is for automatic downloading of tracks without user initiation
     */
    AUTOMATICDOWNLOAD,
    /**
     * this is for newer versions of an encode uploaded to catalog
     */
    CONTENTELIGIBILITYUPGRADE,
    /**
     * this is for older versions of a downloaded track due to eligibility
     */
    CONTENTELIGIBILITYDOWNGRADE,
    /**
     * this is an upgrade in the user's quality setting for offline download
     */
    DOWNLOADSETTINGUPGRADE,
    /**
     * this is a downgrade in user's quality setting for offline downloads
     */
    DOWNLOADSETTINGDOWNGRADE,
    /**
     * these are downloads enqueued for quickplay
     */
    QUICKPLAY,
    /**
     * downloads started just for acquiring DRM license for a track already on disk
     */
    NEWDRMDOWNLOAD,
    /**
     * Used when no valid reason applies.
     */
    INVALIDREASON,
    /**
     * content refresh required
     */
    CONTENTREFRESHREQUIRED;
}
