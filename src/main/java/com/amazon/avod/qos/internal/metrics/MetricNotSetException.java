/*
 * A checked exception with no state of its own; each of its four constructors passes an optional
 * message and an optional cause straight to Exception.
 */
package com.amazon.avod.qos.internal.metrics;

public class MetricNotSetException extends Exception {

    private static final long serialVersionUID = 6715857629555956404L;

    public MetricNotSetException() {

    }

    public MetricNotSetException(String detailMessage) {
        super(detailMessage);
    }

    public MetricNotSetException(Throwable throwable) {
        super(throwable);
    }

    public MetricNotSetException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
