package com.amazon.avod.metrics.pmet;

/**
 * An enumeration of Playback VoiceControls types to record for PMET metrics.
 */
public enum PlaybackVoiceControls implements MetricParameter {
    /** Play video with Voice Command **/
    PLAY,
    /** Pause Playback with Voice Command **/
    PAUSE,
    /** Seek to Specific time with Voice Command **/
    SEEK_TO,
    /** Move to next episode with Voice Command **/
    SKIP_TO_NEXT,
    /** Adjust subtitle with Voice Command **/
    TOGGLE_SUBTITLE,
    /** Show/hide Xray (and cards selector) with Voice Command **/
    TOGGLE_XRAY;

    /**
     * Reports the constant name itself, so renaming a constant changes the reported metric string.
     */
    @Override
    public String toReportableString() { return name(); }
}
