package com.amazon.avod.playback.event;

import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Event used to notify about the video resolution band change and the reason for it.
 *
 * <ul>getEventLabel returns the label of the event fired, e.g. "VideoResolutionCap" or a force setting.</ul>
 * <ul>getCurrentResolution is meant to return the resolution band prior to this event being fired.</ul>
 * <ul>getTargetResolution is meant to return the resolution band requested by the user.</ul>
 */
public class VideoResolutionSettingEvent {

    private final ResolutionBand mCurrentResolution;
    private final ResolutionBand mTargetResolution;
    private final String mEventLabel;

    /**
     * Constructor.
     * @param currentResolution The resolution band prior to this event being fired
     * @param targetResolution The target resolution band are expressed as per {@link ResolutionBand}
     * @param eventLabel The label of the event
     */
    public VideoResolutionSettingEvent(final ResolutionBand currentResolution, final ResolutionBand targetResolution, final String eventLabel) {
        // All three arguments must be non-null; the report notes call methods on the current band.
        Preconditions.checkNotNull(currentResolution, "currentResolution");

        mCurrentResolution = currentResolution;

        Preconditions.checkNotNull(targetResolution, "targetResolution");

        mTargetResolution = targetResolution;

        Preconditions.checkNotNull(eventLabel, "eventLabel");

        mEventLabel = eventLabel;
    }

    /**
     * Inner method for generating the report note to support {@link #getReportNote()}
     * @param targetResolution the targeted resolution band to be generate the report note for
     * @return the report note for a cap change
     */
    private String generateReportNoteForCapChange(final ResolutionBand targetResolution) {
        String resultMessage = "";
        // UNKNOWN as the target means the cap was removed, so the note names only the previous
        // band.
        if(targetResolution == ResolutionBand.UNKNOWN) {
            resultMessage = String.format(Locale.US, "The user turned off the resolution cap from %s", mCurrentResolution.toReportableString());
        } else {
            resultMessage = String.format(Locale.US, "The user cap the ResolutionBand from %s to %s",
                                            mCurrentResolution.toReportableString(), targetResolution.toReportableString());
        }
        return resultMessage;
    }

    /**
     * Inner method for generating the report note to support {@link #getReportNote()}
     * @param targetResolution the targeted resolution band to be generate the report note for
     * @return the report note for a force change
     */
    private String generateReportNoteForForceChange(final ResolutionBand targetResolution) {
        String resultMessage = "";
        // UNKNOWN as the target means the forced band was cleared, so only the previous band is
        // reported.
        if(targetResolution == ResolutionBand.UNKNOWN) {
            resultMessage = String.format(Locale.US, "The user turned off the resolution force from %s", mCurrentResolution.toReportableString());
        } else {
            resultMessage = String.format(Locale.US, "The user forced the ResolutionBand from %s to %s",
                                            mCurrentResolution.toReportableString(), targetResolution.toReportableString());
        }
        return resultMessage;
    }


    /**
     * Builds a human-readable note describing the resolution change; cap events get a cap note,
     * all other labels a force note.
     * @return String
     */
    public String getReportNote() {
        // This is an exact, case-sensitive match; any other label, including a differently cased
        // "videoresolutioncap", gets the force wording.
        if(mEventLabel.equals("VideoResolutionCap")) {
            return generateReportNoteForCapChange(mTargetResolution);
        } else {
            return generateReportNoteForForceChange(mTargetResolution);
        }
    }

    /**
     * @return The label of the event
     */
    public String getEventLabel() {
        return mEventLabel;
    }
}
