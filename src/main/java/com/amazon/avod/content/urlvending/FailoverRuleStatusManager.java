package com.amazon.avod.content.urlvending;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Maintains failure recovery status for individual FailoverRule objects. Given a ContentException,
 * it will return the appropriate failover type (or NO_ACTION if a simple retry is appropriate).
 * <br><br>
 * This class is thread safe.
 *
 */
public class FailoverRuleStatusManager {

    private static final String TAG = "FailoverRuleStatusManager";

    private final Object mMutex = new Object();
    private final List<FailoverRule> mSortedFailoverRules;

    public FailoverRuleStatusManager(final FailoverMap failoverMap) {
        Preconditions.checkNotNull(failoverMap, "failoverMap");

        mSortedFailoverRules = new ArrayList<FailoverRule>();
        // The rule list from the map is copied here, so the sort below and the init-fragment
        // copies never change the map's own list.
        mSortedFailoverRules.addAll(failoverMap.getFailoverRuleList());
        // Fragment rules also get a copy that applies to init fragments
        for (final FailoverRule failoverRule : new ArrayList<FailoverRule>(mSortedFailoverRules)) {
            if (failoverRule.getDownloadType() == DownloadType.FRAGMENT) {
                mSortedFailoverRules.add(FailoverRule.copyWithInitFragmentDownloadType(failoverRule));
            }
        }
        // Matching takes the first rule in this order, so the natural ordering of FailoverRule
        // decides which rule wins when several match.
        Collections.sort(mSortedFailoverRules);
    }

    /** Resets all retry counts, no matter which download type they currently apply to */
    private void resetAll(final String failoverTypeStr, final DownloadType downloadType) {
        synchronized (mMutex) {
            // This clears every rule, whatever its download type, so a failover on one download
            // type starts all counters from zero again.
            for(final FailoverRule failoverRule : mSortedFailoverRules) {
                if (failoverRule.getRetryCount() > 0) {
                    failoverRule.resetRetryCount();
                    PlayerDLog.logf("%s reset retry count for: %s, reason: %s, downloadType: %s", TAG, failoverRule, failoverTypeStr, downloadType);
                }
            }
        }
    }

    /**
     * Returns the type of failover to be performed given an exception.
     */
    public Pair<FailoverType, String> getFailoverType(final ContentException exception,
                                                      final DownloadType downloadType) {
        Preconditions.checkNotNull(exception, "contentException");
        // The source is trimmed and lower-cased with Locale.US so matching does not depend on case
        // or the device locale. A null or empty source becomes "".
        String failoverSource = Strings.isNullOrEmpty(exception.getFailoverSource()) ?
                "" :
                exception.getFailoverSource().trim().toLowerCase(Locale.US);
        return updateStatusAndGetFailoverType(failoverSource,
                exception.getStatusCode(),
                downloadType);
    }

    /**
     * Resets matching retry counts.
     */
    public void resetMatchingRetryCount(final String failoverTypeStr, final DownloadType downloadType) {
        // Only rules that apply to this download type are cleared, so a success on one type leaves
        // counts for other types untouched.
        synchronized (mMutex) {
            for(final FailoverRule failoverRule : mSortedFailoverRules) {
                if (failoverRule.matchesDownloadType(downloadType) && failoverRule.getRetryCount() > 0) {
                    failoverRule.resetRetryCount();
                    PlayerDLog.logf("%s reset retry count for: %s, reason: %s, downloadType: %s", TAG, failoverRule, failoverTypeStr, downloadType);
                }
            }
        }
    }

    /** Matches the failure against the sorted failover rules and increments the retry count of
     *  the first matching rule. Returns that rule's FailoverType once it has reached its max
     *  retry count. This function is non-idempotent. */
    public Pair<FailoverType, String> updateStatusAndGetFailoverType(final String failoverSource,
                                                              final int statusCode,
                                                              final DownloadType downloadType) {
        synchronized (mMutex) {
            PlayerDLog.logf("%s registering failure: source: %s, statusCode: %s, downloadType: %s", TAG, failoverSource, statusCode, downloadType);
            final List<FailoverRule> theseMatchingRules = new ArrayList<FailoverRule>();
            // The loop stops at the first match, so one failure adds to at most one rule's count.
            for(final FailoverRule failoverRule : mSortedFailoverRules) {
                if (failoverRule.matches(failoverSource, statusCode, downloadType)) {
                    failoverRule.incrementRetryCount();
                    PlayerDLog.logf("%s incremented retry count for: %s, source: %s, downloadType: %s", TAG, failoverRule, failoverSource, downloadType);
                    theseMatchingRules.add(failoverRule);
                    break; // Make sure we only process one failover rule per invocation
                }
            }
            // The list holds at most one rule, so this loop runs zero or one time.
            for (FailoverRule failoverRule : theseMatchingRules) {
                // A rule with max retry count 3 returns NO_ACTION on its first two matches and
                // fires on the third.
                if (failoverRule.getRetryCount() >= failoverRule.getMaxRetryCount()) {
                    PlayerDLog.logf("%s retry threshold breached for %s, returning %s for source: %s, statusCode: %s", TAG, failoverRule, failoverRule.getFailoverType(), failoverSource, statusCode);
                    // All counts are reset once a failover fires, so the next failover needs a
                    // full new run of failures.
                    resetAll(failoverRule.getFailoverType().toString(), downloadType);
                    return new Pair<FailoverType, String>(
                        failoverRule.getFailoverType(),
                        Integer.toString(failoverRule.getRuleId()));
                }
            }
            // If we make it here, just return NO_ACTION and no ruleId
            FailoverType failoverType = FailoverType.NO_ACTION;
            PlayerDLog.logf("%s returning %s for source: %s, statusCode: %s", TAG, failoverType.toString(), failoverSource, statusCode);
            // An empty string means no rule id.
            return new Pair<FailoverType, String>(
                failoverType,
                "");
        }
    }

}
