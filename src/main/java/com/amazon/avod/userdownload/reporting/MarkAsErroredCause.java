/*
 * Lists reasons for marking a download as errored as Cause values, from entitlement loss to media
 * ejection and QA action. Each message is the constant's string prefixed with
 * "DownloadMarkAsErrored:". All constants share the sub type "MarkAsErrored".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for marking a download as errored.
 */
public enum MarkAsErroredCause implements Cause {
    APP_MARK_ERRORED_LICENSE_LOST("APP_MARK_ERRORED_LICENSE_LOST"),
    APP_MARK_ERRORED_SYNC_WITH_DRM_STORE("APP_MARK_ERRORED_SYNC_WITH_DRM_STORE"),
    CUSTOMER_LEFT_3P("CUSTOMER_LEFT_3P"),
    CUSTOMER_LEFT_A4K("CUSTOMER_LEFT_A4K"),
    CUSTOMER_LEFT_PRIME_SUBSCRIPTION("CUSTOMER_LEFT_PRIME_SUBSCRIPTION"),
    CUSTOMER_LOST_RENTAL_ENTITLEMENT("CUSTOMER_LOST_RENTAL_ENTITLEMENT"),
    CUSTOMER_LOST_UNKNOWN_ENTITLEMENTS("CUSTOMER_LOST_UNKNOWN_ENTITLEMENTS"),
    CUSTOMER_OR_TITLE_LEFT_A4K("CUSTOMER_OR_TITLE_LEFT_A4K"),
    MEDIA_EJECTED("MEDIA_EJECTED"),
    MIGRATION_ERROR("MIGRATION_ERROR"),
    PRS_RENDER_UNPLAYABLE("PRS_RENDER_UNPLAYABLE"),
    /**
     * The message string equals the constant name for this and every other constant here. Renaming
     * a constant without changing its argument keeps the reported value unchanged.
     */
    PURCHASED_TITLE_LEFT_DOWNLOADABILITY_OR_CUSTOMER_WAS_REFUNDED("PURCHASED_TITLE_LEFT_DOWNLOADABILITY_OR_CUSTOMER_WAS_REFUNDED"),
    QA_MARK_ERRORED("QA_MARK_ERRORED"),
    TITLE_DISABLED_ON_DEVICE_BUT_RECORDED_IN_DYNAMO("TITLE_DISABLED_ON_DEVICE_BUT_RECORDED_IN_DYNAMO"),
    TITLE_LEFT_3P("TITLE_LEFT_3P"),
    TITLE_LEFT_A4K("TITLE_LEFT_A4K"),
    TITLE_LEFT_FVOD("TITLE_LEFT_FVOD"),
    TITLE_LEFT_PRIME("TITLE_LEFT_PRIME");

    private final String mCauseMessage;

    private MarkAsErroredCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: MEDIA_EJECTED gives "DownloadMarkAsErrored:MEDIA_EJECTED".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadMarkAsErrored", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "MarkAsErrored";
    }

    /**
     * Because the metric dimension is the full message, each of the eighteen constants forms a
     * separate dimension value.
     */
    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
