package com.amazon.avod.qos.model.internal;

import com.google.common.base.MoreObjects;

/**
 * What a switch of the audio adaptation set (at stream start or later) was: why, to which bitrate
 * and adaptation set, and with which stream selection parameters.
 */
public class AudioAdaptationSetSwitchContext {
    private final String mCause;
    /**
     * The bitrate and the set name describe the state before the switch. The content reporter
     * sends them as fromBitrate and fromAdaptationSet, and the new session supplies the "to" side.
     */
    private final int mBitrate;
    private final String mAdaptationSetName;
    private final String mStreamSelectionParams;

    public AudioAdaptationSetSwitchContext(final String cause, final int bitrate, final String adaptationSetName,
            final String streamSelectionParams) {
        mCause = cause;
        mBitrate = bitrate;
        mAdaptationSetName = adaptationSetName;
        mStreamSelectionParams = streamSelectionParams;
    }

    public String getCause() {
        return mCause;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public String getAdaptationSetName() {
        return mAdaptationSetName;
    }

    public String getStreamSelectionParams() {
        return mStreamSelectionParams;
    }

    /**
     * For logs only. The event itself puts the cause and the selection params into its note.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("cause", mCause)
                .add("bitrate", mBitrate)
                .add("adaptationSetName", mAdaptationSetName)
                .add("streamSelectionParams", mStreamSelectionParams)
                .toString();
    }
}
