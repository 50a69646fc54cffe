/*
 * Outcomes of an admittance check: one allowed value and four denial reasons.
 */
package com.amazon.avod.media.contentcache.internal.admittance;

public enum AdmittancePolicyResult {

    ALLOWED,
    DENIED_CACHING_NOT_PERMITTED,
    DENIED_CACHE_FULL,
    DENIED_DISK_FULL,
    DENIED_DEFERRED,
}
