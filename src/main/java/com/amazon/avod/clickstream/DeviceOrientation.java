/*
 * Two device orientations, each holding a short reportable string that the constructor checks
 * against the five-character limit; a longer string would make enum initialization fail.
 */
package com.amazon.avod.clickstream;

import com.google.common.base.Preconditions;

public enum DeviceOrientation implements ClickstreamParam {

    HORIZONTAL("Horiz"),
    VERTICAL("Vert");


    private final String mReportableString;

    private DeviceOrientation(final String reportableString) {
        Preconditions.checkArgument(reportableString.length() <= ClickstreamConstants.LengthLimits.DEVICE_ORIENTATION, "DeviceOrientation length limit exceeded.");
        mReportableString = reportableString;
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }
}
