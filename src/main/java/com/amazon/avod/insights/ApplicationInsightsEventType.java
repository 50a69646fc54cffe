/*
 * Lists the Insights log kinds the app reports. Each kind pairs the name sent as "eventType" with
 * a block id, and fromString maps a name back to its kind so the factory can accept only known
 * logs.
 */
package com.amazon.avod.insights;

import com.google.common.base.Preconditions;

public enum ApplicationInsightsEventType implements InsightsEventType {
    ERROR("Error", "errorEventInfo"),
    PAGE_LOAD("PageLoad", "pageLoadEventInfo"),
    DEEP_LINK("DeepLink", "deepLinkEventInfo"),
    LOCALE_CHANGE("LocaleChange", "localeChangeInfo"),
    DEVICE_CAPABILITIES("DeviceCapabilities", "deviceCapabilitiesInfo"),
    NOTIFICATION("Notification", "notificationInfo"),
    PREVIEW_ROLLS("PreviewRolls", "previewRollsInfo"),
    CROSS_BENEFITS("CrossBenefits", "crossBenefitsInfo"),
    DOWNLOAD("Download", "downloadEventInfo"),
    SECOND_SCREEN_CAST("SecondScreenCast", "secondScreenCastInfo");

    private final String mName;
    private final String mBlockId;

    ApplicationInsightsEventType(final String name, final String blockId) {
        mName = Preconditions.checkNotNull(name, "name");
        mBlockId = Preconditions.checkNotNull(blockId, "blockId");
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getBlockId() {
        return mBlockId;
    }

    /**
     * Linear, case-sensitive scan of all constants. An unknown or null name returns null instead
     * of throwing, e.g. "pageload" does not match "PageLoad".
     */
    public static ApplicationInsightsEventType fromString(final String logTypeName) {
        for (final ApplicationInsightsEventType logType : ApplicationInsightsEventType.values()) {
            if (logType.getName().equals(logTypeName)) {
                return logType;
            }
        }

        return null;
    }
}
