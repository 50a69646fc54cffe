/*
 * Lists the states reported for a ReadyNow download, each paired with the string that getName
 * returns and that toReportableString gives to metrics reporting.
 */
package com.amazon.avod.readynow;

import com.amazon.avod.metrics.pmet.MetricParameter;

public enum ReportState implements MetricParameter {
    ENQUEUE_SUCCESS("STATE_DOWNLOAD_ENQUEUE_SUCCESS"),
    ENQUEUE_FAILURE("STATE_DOWNLOAD_ENQUEUE_FAILURE"),
    DOWNLOAD_IN_PROGRESS("STATE_DOWNLOAD_IN_PROGRESS"),
    DOWNLOAD_PAUSED("STATE_DOWNLOAD_PAUSED"),
    DOWNLOAD_CANCELED("STATE_DOWNLOAD_CANCELED"),
    DOWNLOAD_FAILED("STATE_DOWNLOAD_FAILED"),
    DOWNLOAD_SUCCESS("STATE_DOWNLOAD_SUCCESS"),
    /**
     * The reported string differs from the constant name here.
     */
    OPEN_DETAIL_PAGE("STATE_LOCKED_FOR_UI"),
    /**
     * Shares its string with DOWNLOAD_SUCCESS, so both give the same reportable value.
     */
    CLOSE_DETAIL_PAGE("STATE_DOWNLOAD_SUCCESS"),
    START_PLAYBACK("STATE_START_CONSUMPTION"),
    PAUSE_PLAYBACK("STATE_STOP_CONSUMPTION"),
    CLOSE_PLAYBACK("STATE_COMPLETE_CONSUMPTION"),
    START_SAVE("STATE_START_SAVE"),
    SAVE_SUCCESS("STATE_SAVE_SUCCESS"),
    SAVE_FAILURE("STATE_SAVE_FAILURE");

    private final String mName;
    ReportState(final String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toReportableString() {
        return getName();
    }
}
