package com.amazon.avod.content.dash.quality.heuristic;

/**
 * How a fragment download ended, as reported to the heuristics engine. The status code is what
 * the native engine receives; no caller fixes the numbers, they follow this order.
 */
public enum DownloadStatus {
    /**
     * The codes are written out, so reordering keeps them; a new constant needs an unused code.
     */
    Success(0),
    PartSuccess(1),
    Existing(2),
    Failed(3),
    Cancelled(4);

    private final int mStatusCode;

    DownloadStatus(final int statusCode) {
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
