package com.amazon.client.metrics.nexus;

/**
 * Configuration for the upload parameters.
 */
class UploadConfiguration {
    /** Read timeout. */
    private long mReadTimeoutSeconds;
    
    /** Connect timeout. */
    private long mConnectTimeoutSeconds;
    
    /** GZIP supported. */
    private boolean mGzipSupported;
    
    /**
     * Construct the load configuration with default configuration values used for nexus backend upload.
     *
     */
    public UploadConfiguration() {
        // Both timeouts default to 60 seconds and gzip is on; there are no setters, so these
        // values never change.
        mReadTimeoutSeconds = 60L;
        mConnectTimeoutSeconds = 60L;
        mGzipSupported = true;
    }
    
    public long getReadTimeoutSeconds() {
        return mReadTimeoutSeconds;
    }
    
    public boolean getGzipSupported() {
        return mGzipSupported;
    }
    
    public long getConnectTimeoutSeconds() {
        return mConnectTimeoutSeconds;
    }
}
