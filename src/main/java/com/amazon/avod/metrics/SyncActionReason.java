/*
 * Lists the reasons a sync acts on a downloaded title. Each constant is paired with a deletion or
 * mark-as-errored cause and carries the string that toReportableString hands to metrics.
 */
package com.amazon.avod.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;

/**
 * A list of sync reasons that trigger an action on a downloaded title.
 */
public enum SyncActionReason implements MetricParameter {

    /**
     * Only the first two constants use DeletionCause; the rest, apart from UNKNOWN, use
     * MarkAsErroredCause.
     */
    ACEMS_DATA_DELETION("ACEMS_DATA_DELETION", DeletionCause.ACEMS_DATA_DELETION),

    AUTO_DOWNLOADS_DELETION("AUTO_DOWNLOADS_DELETION", DeletionCause.AUTO_DOWNLOADS_DELETION),

    CUSTOMER_LEFT_PRIME_SUBSCRIPTION("CUSTOMER_LEFT_PRIME_SUBSCRIPTION", MarkAsErroredCause.CUSTOMER_LEFT_PRIME_SUBSCRIPTION),

    CUSTOMER_LOST_RENTAL_ENTITLEMENT("CUSTOMER_LOST_RENTAL_ENTITLEMENT", MarkAsErroredCause.CUSTOMER_LOST_RENTAL_ENTITLEMENT),

    TITLE_LEFT_PRIME("TITLE_LEFT_PRIME", MarkAsErroredCause.TITLE_LEFT_PRIME),

    CUSTOMER_LEFT_A4K("CUSTOMER_LEFT_A4K", MarkAsErroredCause.CUSTOMER_LEFT_A4K),

    TITLE_LEFT_A4K("TITLE_LEFT_A4K", MarkAsErroredCause.TITLE_LEFT_A4K),

    CUSTOMER_LEFT_3P("CUSTOMER_LEFT_3P", MarkAsErroredCause.CUSTOMER_LEFT_3P),

    TITLE_LEFT_3P("TITLE_LEFT_3P", MarkAsErroredCause.TITLE_LEFT_3P),

    TITLE_LEFT_FVOD("TITLE_LEFT_FVOD", MarkAsErroredCause.TITLE_LEFT_FVOD),

    PURCHASED_TITLE_LEFT_DOWNLOADABILITY_OR_CUSTOMER_WAS_REFUNDED("PURCHASED_TITLE_LEFT_DOWNLOADABILITY_OR_CUSTOMER_WAS_REFUNDED", MarkAsErroredCause.PURCHASED_TITLE_LEFT_DOWNLOADABILITY_OR_CUSTOMER_WAS_REFUNDED),

    CUSTOMER_LOST_UNKNOWN_ENTITLEMENTS("CUSTOMER_LOST_UNKNOWN_ENTITLEMENTS", MarkAsErroredCause.CUSTOMER_LOST_UNKNOWN_ENTITLEMENTS),

    CUSTOMER_OR_TITLE_LEFT_A4K("CUSTOMER_OR_TITLE_LEFT_A4K", MarkAsErroredCause.CUSTOMER_OR_TITLE_LEFT_A4K),

    /**
     * The constant name is camel case, but the reported string is upper snake case, so metrics
     * show the latter while name() returns the former.
     */
    TitleDisabledOnDeviceButRecordedInDynamo("TITLE_DISABLED_ON_DEVICE_BUT_RECORDED_IN_DYNAMO", MarkAsErroredCause.TITLE_DISABLED_ON_DEVICE_BUT_RECORDED_IN_DYNAMO),

    /**
     * UNKNOWN carries no cause. The trailing comma before the semicolon is legal Java.
     */
    UNKNOWN("UNKNOWN", null),;

    private SyncActionReason(final String reason, final Cause cause) {
        mReason = reason;
    }

    private final String mReason;

    /**
     * Reports mReason rather than name(), so the per-constant string controls the metric value.
     */
    @Override
    public String toReportableString() {
        return mReason;
    }
}
