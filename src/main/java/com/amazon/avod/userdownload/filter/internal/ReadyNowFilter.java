package com.amazon.avod.userdownload.filter.internal;

import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.google.common.base.Preconditions;

/**
 * This class allows to decide whether a download is a Ready Now download or not.
 */
public class ReadyNowFilter extends UserDownloadFilter {
    private final ReadyNowFacilitator mReadyNowFacilitator;

    /**
     * Constructor of the class.
     *
     * @param readyNowFacilitator ReadyNow Facilitator for querying which titles are ready now titles
     */
    public ReadyNowFilter(final ReadyNowFacilitator readyNowFacilitator) {
        mReadyNowFacilitator = Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
    }

    @Override
    public boolean apply(final UserDownload userDownload) {
        Preconditions.checkNotNull(userDownload, "userDownload");
        // Accepts only downloads the facilitator reports as ReadyNow; the result depends on the
        // facilitator's state at call time.
        return mReadyNowFacilitator.isReadyNowDownload(userDownload);

    }
}
