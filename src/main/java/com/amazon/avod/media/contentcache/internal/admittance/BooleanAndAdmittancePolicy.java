package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * A composite admittance policy that allows records only if all of its delegates allow
 * it.
 */
public class BooleanAndAdmittancePolicy implements AdmittancePolicy {

    private final ImmutableList<AdmittancePolicy> mDelegates;

    /**
     * @param delegates The delegates to compose. Records are passed to each delegate in the
     *            given order; evaluation stops at the first delegate that denies admittance.
     */
    public BooleanAndAdmittancePolicy(@Nonnull final ImmutableList<AdmittancePolicy> delegates) {
        // An empty list is rejected at construction, so canAdmit always consults at least one
        // delegate.
        Preconditions.checkState(!delegates.isEmpty(), "delegate list shouldn't be empty!");
        mDelegates = delegates;
    }

    @Override
    public AdmittancePolicyResult canAdmit(WritableCacheRecord record) {
        Preconditions.checkNotNull(record, "record");

        // Order matters: later delegates are not called once one denies, so any side effects they
        // have (such as jitter counters) are skipped.
        for ( AdmittancePolicy delegate : mDelegates ) {
            AdmittancePolicyResult result = delegate.canAdmit(record);
            if (result != AdmittancePolicyResult.ALLOWED) {
                PlayerDLog.logf("BooleanAndAdmittancePolicy - Cache denied for %s: %s",
                        record.getSpecification(), result.toString());
                // The first denial reason is returned unchanged, so callers see the specific cause
                // rather than a generic denial.
                return result;
            }
        }

        return AdmittancePolicyResult.ALLOWED;
    }
}
