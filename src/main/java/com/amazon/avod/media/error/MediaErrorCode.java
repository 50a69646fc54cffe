package com.amazon.avod.media.error;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Represents an error code indicating a particular cause of failure emanating from infrastructure exercised by this media library.
 */
public interface MediaErrorCode extends MetricParameter {

    /**
     * Used for non-handled errors for which we haven't found a corresponding number yet.
     */
    @Deprecated
    public static final int UNKNOWN_ERROR_NUMBER = 0;

    /**
     * Gets the name of this error code.
     */
    String getName();

    /**
     * Gets the error number of this error code.
     */
    int getNumber();

    /**
     * {@inheritDoc}
     */
    @Override
    String toReportableString();
}
