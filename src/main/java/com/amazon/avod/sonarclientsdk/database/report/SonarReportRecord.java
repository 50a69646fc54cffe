/*
 * Holds one stored report as four fields fixed at construction: an id, the SDK version string, a
 * timestamp and the report body, each exposed through a getter.
 */
package com.amazon.avod.sonarclientsdk.database.report;

/**
 * Object for working with stored report records
 */
public class SonarReportRecord {

    private final String reportId;
    private final String sdkVersion;
    private final long timeStamp;
    private final String report;

    /**
     * Values are stored unchecked, so a null id or report passes straight through to the getters.
     */
    public SonarReportRecord(final String reportId, final String sdkVersion, final long timeStamp, final String report) {
        this.reportId = reportId;
        this.sdkVersion = sdkVersion;
        this.timeStamp = timeStamp;
        this.report = report;
    }

    public String getReport() {
        return report;
    }

    public String getReportId() {
        return reportId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
