/*
 * Holds one stored customer feedback entry as a timestamp and feedback text, both fixed at
 * construction.
 */
package com.amazon.avod.sonarclientsdk.database.customerfeedback;

/**
 * Object for working with stored customer feedback records
 */
public class SonarCustomerFeedbackRecord {

    private final long timeStamp;
    private final String customerFeedback;

    /**
     * Arguments are kept as given, with no null or range checks.
     */
    public SonarCustomerFeedbackRecord(final long timeStamp, final String customerFeedback) {
        this.timeStamp = timeStamp;
        this.customerFeedback = customerFeedback;
    }

    public String getCustomerFeedback() {
        return customerFeedback;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
