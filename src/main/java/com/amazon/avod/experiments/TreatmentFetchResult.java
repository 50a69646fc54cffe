package com.amazon.avod.experiments;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Fetch result from either the Weblab service or Weblab debug/config override.
 */
public class TreatmentFetchResult {

    /**
     * Immutable value. MobileWeblab may cache and share one instance across threads.
     */
    private final WeblabTreatment treatment;
    private final boolean isConfigOverridden;
    private final String source;

    /**
     * Initialize a new fetch result.
     */
    public TreatmentFetchResult(final WeblabTreatment treatment, final boolean isConfigOverridden,
                                final String source) {
        // Treatment and source are never null, so callers can use them without checks.
        this.treatment = Preconditions.checkNotNull(treatment, "treatment");
        this.isConfigOverridden = isConfigOverridden;
        // Source is a label such as "DebugOverride", "Clamp" or "AccessedTooEarly" from
        // MobileWeblab, or whatever the client proxy supplies.
        this.source = Preconditions.checkNotNull(source, "source");
    }

    /**
     * @return the source of the treatment value.
     */
    public String getSource() {
        return source;
    }

    /**
     * @return the value of the treatment.
     */
    public WeblabTreatment getTreatment() {
        return treatment;
    }

    /**
     * @return true if the treatment response comes from a debug or server override as opposed to
     * the service weblab response.
     */
    public boolean isConfigOverridden() {
        return isConfigOverridden;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("");
        helper.add("treatment", treatment);
        helper.add("isOverride", isConfigOverridden);
        helper.add("source", source);
        return helper.toString();
    }
}
