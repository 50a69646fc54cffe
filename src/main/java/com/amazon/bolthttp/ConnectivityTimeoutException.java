/*
 * IOException that records the last network DetailedState seen when connectivity timed out.
 * toReportableString returns the class's simple name, with "-" and the state appended when one was
 * recorded, for example ConnectivityTimeoutException-CONNECTING.
 */
package com.amazon.bolthttp;

import android.net.NetworkInfo;

import java.io.IOException;

public class ConnectivityTimeoutException extends IOException {

    private static final long serialVersionUID = 6486544782039534761L;

    private final NetworkInfo.DetailedState mLastSeenState;

    public ConnectivityTimeoutException(final NetworkInfo.DetailedState lastSeenState) {
        mLastSeenState = lastSeenState;
    }

    public String toReportableString() {
        if (mLastSeenState == null) {
            return getClass().getSimpleName();
        } else {
            return getClass().getSimpleName() + "-" + mLastSeenState.toString();
        }
    }
}
