package com.amazon.avod.media.download.plugin.reporting;

/**
 * The state of subtitles after a change has occurred.
 */
public enum SubtitleState {
    ENABLED("Enabled", "Enabled"),
    DISABLED("Disabled", "Disabled"),
    /**
     * Shares the "Enabled" subtype with ENABLED, so a language change is reported as an enable
     * event and is told apart only by its QoS note.
     */
    LANGUAGE_CHANGED("LanguageChanged", "Enabled");
    
    private final String mName;
    private final String mEventSubtype;
    
    /**
     * The state of subtitles after the change took effect.
     * 
     * @param qosName The readable name of the state, used in QoS notes.
     * @param eventSubtype The subtitle QoS event subtype. This may differ from {@code qosName} as
     *                     there could be some events which are similar enough (such as
     *                     LanguageChanged/Enabled) to only merit different QoS
     *                     notes, rather than different subtypes.
     */
    private SubtitleState(final String qosName, final String eventSubtype) {
        mName = qosName;
        mEventSubtype = eventSubtype;
    }

    /**
     * @return The playback event subtype for this state.
     */
    public String getEventSubtype() {
        return mEventSubtype;
    }
    
    /**
     * @return The subtitle state, in a format suitable for logging and QoS.
     */
    public String getQosName() {
        return mName;
    }
}
