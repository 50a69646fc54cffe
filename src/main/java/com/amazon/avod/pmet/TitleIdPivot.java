package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Title id pivot for media playback lifecycle metrics. Only allowlisted title ids are reported, so
 * that the number of distinct metric names stays bounded; any other is reported as the shared
 * unavailable value.
 */
public class TitleIdPivot implements MetricParameter {
    private final String mTitleId;
    private final Set<String> mAllowlist;

    public TitleIdPivot(@Nullable final String titleId, @Nonnull final Set<String> allowlist) {
        // Null is allowed here because toReportableString handles it.
        mTitleId = titleId;
        mAllowlist = Preconditions.checkNotNull(allowlist, "allowlist");
    }

    @Override
    public String toReportableString() {
        // A null title id, or one that is not on the allowlist, reports the shared unavailable
        // value, so arbitrary ids never become metric names.
        if (mTitleId != null && mAllowlist.contains(mTitleId)) {
            return mTitleId;
        }
        return PlaybackPmetMetricReporter.UNAVAILABLE_REPORTABLE_STRING.toReportableString();
    }
}
