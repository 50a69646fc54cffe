package com.amazon.avod.media.download.plugin.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Provides different causes, or reasons, for subtitle changes. 
 */
public enum SubtitleChangeCause {
    /**
     * The change was triggered by code handling MediaCommands.
     */
    MEDIA_COMMAND("User:%s:MediaCommand"),
    /**
     * The change was triggered by the user, through the subtitle menu.
     */
    SUBTITLE_MENU("User:%s:SubtitleMenu"),
    /**
     * The subtitle setting was set at playback start.
     */
    PLAYBACK_START("Automatic:%s:PlaybackStart"),
    /**
     * The change of subtitle setting was triggered by a value found on the system changing.
     */
    SYSTEM_VALUE_CHANGE("Automatic:%s:SystemValueChange");
    
    private final String mReason;

    /**
     * A reason for the subtitle change, to be logged as QoS notes.
     * 
     * @param reason The reason for the event. The string must have a single %s wildcard, that'll be
     *               replaced with the resulting state.
     */
    private SubtitleChangeCause(final String reason) {
        // Every reason must hold exactly one %s, or getQosNote fails or leaves text unfilled.
        Preconditions.checkNotNull(reason, "reason");
        mReason = reason;
    }
    
    /**
     * Gets the Qos note to use when reporting an event.
     * 
     * @param resultingSubtitleState The resulting subtitle state after the change.
     * @return A properly formatted reason that can be logged as QoS notes.
     */
    public String getQosNote(final SubtitleState resultingSubtitleState) {
        // Locale.US keeps the note identical on every device locale, so "Enabled" in
        // PLAYBACK_START becomes "Automatic:Enabled:PlaybackStart". A null state throws here.
        return String.format(Locale.US, mReason, resultingSubtitleState.getQosName());
    }
}
