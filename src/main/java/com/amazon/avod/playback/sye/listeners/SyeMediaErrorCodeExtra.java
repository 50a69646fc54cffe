package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.media.error.MediaErrorCode;

/**
 * The errors of a live (SYE) playback that the SYE player itself does not name: the player exits or falls back to
 * DASH mid-stream, or the network blocks its UDP transport. Like SYE's own errors they carry no number and report
 * their name.
 */
public enum SyeMediaErrorCodeExtra implements MediaErrorCode {
    EXIT_MIDSTREAM,
    FALLBACK_MIDSTREAM,
    UDP_BLOCKED;

    @Override
    public String getName() {
        return name();
    }

    /**
     * None of these codes has a number of its own, so all three share UNKNOWN_ERROR_NUMBER and are
     * told apart only by name.
     */
    @Override
    public int getNumber() {
        return MediaErrorCode.UNKNOWN_ERROR_NUMBER;
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
