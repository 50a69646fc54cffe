package com.amazon.avod.playback.sye.events;

/**
 * This event represents the live-stream player leaving in the middle of the stream (every CDN
 * failed) and returning to the detail page.
 */
public class SyeExitMidStreamEvent {

    private final boolean mReportFatal;
    private final String mConsumptionId;

    /**
     * Neither value is checked, so the consumption id may be null.
     */
    public SyeExitMidStreamEvent(final boolean reportFatal, final String consumptionId) {
        mReportFatal = reportFatal;
        mConsumptionId = consumptionId;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    public boolean isFatal() {
        return mReportFatal;
    }
}
