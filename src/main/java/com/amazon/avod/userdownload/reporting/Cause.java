package com.amazon.avod.userdownload.reporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Why a download operation happened: reported on QoS (message and event sub type) and as a metric dimension.
 */
public interface Cause extends MetricParameter {
    /**
     * @return the cause message describing this event.
     */
    String getCauseMessage();

    /**
     * @return the sub type of event for reporting.
     */
    String getEventSubType();
}
