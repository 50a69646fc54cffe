package com.amazon.avod.playback.sye.events;

/**
 * This event represents UDP being blocked on the device's network, so the live-stream player
 * falls back to the normal live player.
 */
public class SyeUDPBlockEvent {

    private final boolean mReportFatal;
    private final String mConsumptionId;

    public SyeUDPBlockEvent(final boolean reportFatal, final String consumptionId) {
        mReportFatal = reportFatal;
        mConsumptionId = consumptionId;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    /**
     * Whether the UDP block is reported as fatal; the flag is stored as given.
     */
    public boolean isFatal() {
        return mReportFatal;
    }
}
