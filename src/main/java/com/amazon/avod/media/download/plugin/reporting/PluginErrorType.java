package com.amazon.avod.media.download.plugin.reporting;

/**
 * Types of plugin errors to report.
 */
public enum PluginErrorType {
    /**
     * Each constant carries the event subtype string reported for that kind of plugin error;
     * renaming a constant does not change what is reported.
     */
    DOWNLOAD("DownloadError"), PARSE("ParseError"), RUNTIME("RuntimeError");
    
    private final String mEventSubtype;
    
    PluginErrorType(final String eventSubtype) {
        mEventSubtype = eventSubtype;
    }

    /**
     * @return The playback event subtype for this error type.
     */
    public String getEventSubtype() {
        return mEventSubtype;
    }
}
