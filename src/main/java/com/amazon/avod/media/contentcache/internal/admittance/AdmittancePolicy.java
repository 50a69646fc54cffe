package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;

/**
 * Decides whether a record may enter the cache; any result other than ALLOWED is a denial with its
 * reason.
 */
public interface AdmittancePolicy
{
    /**
     * Checks whether a record is allowed to be cached.
     *
     * @return Whether a record is allowed to be cached.
     */
    AdmittancePolicyResult canAdmit(WritableCacheRecord record);
}
