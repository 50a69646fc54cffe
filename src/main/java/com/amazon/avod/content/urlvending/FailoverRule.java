package com.amazon.avod.content.urlvending;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One rule of the {@link FailoverMap}: failures from the given source with the given status code
 * on the given kind of download are counted, and once the count reaches the rule's maximum the
 * rule's failover is performed. An empty source and a status code of 0 match any. Rules are
 * tried in the order of their ids. The retry count is guarded by {@link FailoverRuleStatusManager}.
 */
public final class FailoverRule implements Comparable<FailoverRule> {
    private final int mRuleId;
    private final String mFailoverSource;
    private final int mStatusCode;
    private final DownloadType mDownloadType;
    private final int mMaxRetryCount;
    private final FailoverType mFailoverType;
    /**
     * The only mutable field. It starts at 0, and copies start again at 0.
     */
    private int mRetryCount;

    public FailoverRule(final int ruleId, @Nullable final String failoverSource, final int statusCode,
            @Nonnull final DownloadType downloadType, final int maxRetryCount, @Nonnull final FailoverType failoverType) {
        mRuleId = ruleId;
        // Normalized: null becomes "", and " CDN " becomes "cdn". A source passed to matches must
        // be normalized the same way, or it never equals this value.
        mFailoverSource = Strings.nullToEmpty(failoverSource).trim().toLowerCase(Locale.US);
        mStatusCode = statusCode;
        mDownloadType = Preconditions.checkNotNull(downloadType, "downloadType");
        mMaxRetryCount = maxRetryCount;
        mFailoverType = Preconditions.checkNotNull(failoverType, "failoverType");
    }

    /**
     * @return a fresh copy of the rule that applies to init fragments
     */
    @Nonnull
    public static FailoverRule copyWithInitFragmentDownloadType(@Nonnull final FailoverRule rule) {
        // The source is already normalized, so normalizing it again changes nothing. The copy's
        // retry count is 0.
        return new FailoverRule(rule.mRuleId, rule.mFailoverSource, rule.mStatusCode, DownloadType.INIT_FRAGMENT,
                rule.mMaxRetryCount, rule.mFailoverType);
    }

    /**
     * @param failoverSource the failure's source, trimmed and lower-cased
     */
    public boolean matches(@Nonnull final String failoverSource, final int statusCode, @Nullable final DownloadType downloadType) {
        // Source and status code have wildcards, but the download type does not. Example: a rule
        // ("", 0, FRAGMENT) matches every fragment failure.
        return matchesDownloadType(downloadType)
                && (mFailoverSource.isEmpty() || mFailoverSource.equals(failoverSource))
                && (mStatusCode == 0 || mStatusCode == statusCode);
    }

    public boolean matchesDownloadType(@Nullable final DownloadType downloadType) {
        // Exact: a FRAGMENT rule never matches an INIT_FRAGMENT download, and a null type matches
        // no rule.
        return mDownloadType == downloadType;
    }

    public void incrementRetryCount() {
        // Not capped at the maximum. Comparing it with getMaxRetryCount is up to the caller.
        mRetryCount++;
    }

    public void resetRetryCount() {
        mRetryCount = 0;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public int getMaxRetryCount() {
        return mMaxRetryCount;
    }

    public int getRuleId() {
        return mRuleId;
    }

    @Nonnull
    public DownloadType getDownloadType() {
        return mDownloadType;
    }

    @Nonnull
    public FailoverType getFailoverType() {
        return mFailoverType;
    }

    @Override
    public int compareTo(@Nonnull final FailoverRule other) {
        // Sorted by id, then by declaration order of the download type, so an init-fragment copy
        // sorts right after its rule. Rules alike in both compare equal even when their other
        // fields differ.
        final int byId = Integer.compare(mRuleId, other.mRuleId);
        return byId != 0 ? byId : mDownloadType.compareTo(other.mDownloadType);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("ruleId", mRuleId)
                .add("failoverSource", mFailoverSource)
                .add("statusCode", mStatusCode)
                .add("downloadType", mDownloadType)
                .add("maxRetryCount", mMaxRetryCount)
                .add("failoverType", mFailoverType)
                .add("retryCount", mRetryCount)
                .toString();
    }
}
