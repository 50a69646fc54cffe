package com.amazon.avod.userdownload;

import java.io.Serializable;

/**
 * A DownloadActionFailureData class is meant to define failure logic when explaining failure
 * capabilities for a particular title's download eligibility.  When the download eligibility
 * check is false, there is a message explaining the failure reason.
 */
public class DownloadActionFailureData implements Serializable
{
    private final String mFailureHeader;
    private final String mFailureBody;

    public DownloadActionFailureData(final String failureHeader, final String failureBody) throws
            DownloadActionException {

        // Neither header nor body may be null, so hashCode and equals can call methods on them.
        if (failureHeader == null) {
            throw new DownloadActionException("Failure header cannot be null");
        }

        if (failureBody == null) {
            throw new DownloadActionException("Failure body cannot be null");
        }

        mFailureHeader = failureHeader;
        mFailureBody = failureBody;
    }

    public String getHeader() {
        return mFailureHeader;
    }

    public String getBody() {
        return mFailureBody;
    }

    @Override
    public int hashCode() {
        // The sum of both hashes gives the same value when header and body are swapped, which is
        // still consistent with equals.
        return getBody().hashCode() + getHeader().hashCode();
    }

    @Override
    public boolean equals(
            final Object o) {
        if (!(o instanceof DownloadActionFailureData)) {
            return false;
        }

        final DownloadActionFailureData other = (DownloadActionFailureData)o;

        return getHeader().equals(other.getHeader()) && getBody().equals(other.getBody());
    }
}
