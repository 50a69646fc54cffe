package com.amazon.avod.userdownload;

/**
 * Thrown when the download action data of a title (entitlement, download rights, failure messages) is missing or
 * names an unknown type.
 */
public class DownloadActionException extends Exception {
    /**
     * Checked, so every caller has to catch or declare it.
     */
    public DownloadActionException(final String message) {
        super(message);
    }
}
