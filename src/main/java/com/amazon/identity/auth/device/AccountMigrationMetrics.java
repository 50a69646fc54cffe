/*
 * Reports a failed account-migration attempt as a counter and closes the request's metrics,
 * tagging each failure with where the call came from.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

public abstract class AccountMigrationMetrics
{
    public static void reportFailure(final RequestContext3 requestContext, final String errorCode) {
        // For a caller name containing P2AFeatureHandler and code X, the counter is
        // BeginAccountMigrationWithUIV2.Error:JS_BRIDGE:X.
        final String metric = "BeginAccountMigrationWithUIV2.Error:" + getFeatureSource(requestContext) + ":" + errorCode;
        LogTags.tag("P2AMetrics");
        "user".equalsIgnoreCase(Build.TYPE);
        requestContext.recordCounter(metric);
        final BaseRequestBuilder builder = requestContext.metrics;
        builder.success = Boolean.FALSE;
        builder.reasonCode = errorCode;
        // finish is called after success and reasonCode are set, so the closed record carries
        // both.
        requestContext.finish();
    }
    
    public static String getFeatureSource(final RequestContext3 requestContext3) {
        // A null context or a null caller name yields NATIVE.
        return (requestContext3 != null && requestContext3.callerName != null && requestContext3.callerName.contains("P2AFeatureHandler")) ? "JS_BRIDGE" : "NATIVE";
    }
}
