/*
 * Immutable holder of a user's preferred audio language code, subtype and index, any of which may
 * be null; it joins them into a track id and gives a readable form for logging.
 */
package com.amazon.avod.playbackclient.audiotrack;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

/**
 * Data class used to persist audio language preferences for a user.
 */
public class AudioTrackPreference implements Serializable {
    private final String mLanguageCode;
    private final String mSubtype;
    private final String mIndex;

    public AudioTrackPreference(final String languageCode, final String subtype,
                                final String index) {
        mLanguageCode = languageCode;
        mSubtype = subtype;
        mIndex = index;
    }

    /**
     * Null subtype and index fall back to "dialog" and "0", so language "es-es" alone gives
     * "es-es_dialog_0"; a null language code is written as "null".
     */
    public String getAudioTrackId() {
        return getLanguageCode() + "_" + (getSubtype() != null ? getSubtype() : "dialog") + "_" + (getIndex() != null ? getIndex() : "0");
    }

    /** Gets the preferred audio index. Can be null. */
    public String getIndex() {
        return mIndex;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getSubtype() {
        return mSubtype;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("languageCode", getLanguageCode());
        helper.add("subtype", getSubtype());
        helper.add("index", getIndex());
        return helper.toString();
    }

}
