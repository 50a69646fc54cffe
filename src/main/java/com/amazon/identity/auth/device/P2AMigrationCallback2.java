/*
 * Wraps an account-migration callback so that the outcome is recorded as metrics before the result
 * reaches the wrapped callback. A timed metric starts when the wrapper is built. On completion the
 * result is classified as success or failure, and metric errors are contained so the delegate is
 * always called.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.AccountMigrationCallbackV2;

public final class P2AMigrationCallback2 implements AccountMigrationCallbackV2 {
    public final RequestContext3 migrationSession;
    public final AccountMigrationCallbackV2 delegateCallback;
    /**
     * Started in the constructor, so it covers the span from building the wrapper to completion.
     */
    public final Metrics2 totalTimer;

    public P2AMigrationCallback2(RequestContext3 requestContext,
                                  AccountMigrationCallbackV2 delegate) {
        migrationSession = requestContext;
        delegateCallback = delegate;
        totalTimer = MetricsHelper.createTimedMetricEvent(
                "BeginAccountMigrationWithUIV2.Total", AccountMigrationMetrics.getFeatureSource(requestContext));
    }

    @Override
    public final void onAccountMigrationComplete(final Bundle result) {
        try {
            totalTimer.getAverage();

            // "MIGRATION_COMPLETED" is reported as a success. Any other outcome is reported as a failure
            // with its failure_reason; when that reason is missing, "UNKNOWN" is reported and the
            // missing value is logged.
            final String status = result != null
                    ? result.getString("transition_status") : null;
            if ("MIGRATION_COMPLETED".equals(status)) {
                final String successMetric = "BeginAccountMigrationWithUIV2.Success:"
                        .concat(AccountMigrationMetrics.getFeatureSource(migrationSession));
                LogTags.tag("P2AMetrics");
                "user".equalsIgnoreCase(Build.TYPE);
                // The success counter name carries the feature source as a suffix. The outcome is
                // recorded before publish so that it is part of what gets published.
                migrationSession.incrementCounter(successMetric);
                migrationSession.recordOutcome("Success");
                migrationSession.publish();
            } else {
                final String failureReason = result != null
                        ? result.getString("com.amazon.identity.auth.p2a.failure_reason") : null;
                if (failureReason == null) {
                    Log.e(LogTags.tag("P2AMetrics"),
                            "P2A failure result missing com.amazon.identity.auth.p2a.failure_reason"
                                    + "; emitting UNKNOWN (status=" + status + ")");
                }
                AccountMigrationMetrics.reportFailure(migrationSession,
                        failureReason != null ? failureReason : "UNKNOWN");
            }
        } catch (RuntimeException e) {
            // Runtime failures while recording metrics are logged and swallowed, so the delegate
            // below is still notified.
            Log.w(LogTags.tag("P2AMetrics"),
                    "Failed to record P2A terminal metric", e);
        }

        // The failure reason is removed before the result is passed on to the delegate.
        if (result != null) {
            // This runs after the metrics step, which has already read the reason.
            result.remove("com.amazon.identity.auth.p2a.failure_reason");
        }
        // Reached on every path, including when the result is null, which is passed on unchanged.
        delegateCallback.onAccountMigrationComplete(result);
    }
}
