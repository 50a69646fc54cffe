package com.amazon.avod.purchase;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Identifies the caller that requests an associate tag.
 */
public interface AssociateTagRequester extends MetricParameter {
    /**
     * Name of the requester, in addition to whatever MetricParameter requires.
     */
    String name();
}
