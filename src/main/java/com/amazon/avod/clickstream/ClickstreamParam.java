package com.amazon.avod.clickstream;

/**
 * Provides a more straightforward representation of the various
 * clickstream parameters.
 * 
 */
public interface ClickstreamParam {

    /**
     * Retrieves an abbreviated string that is used to report
     * the parameter.
     * 
     * @return the reportable string representation.
     */
    String getReportableString();


}
