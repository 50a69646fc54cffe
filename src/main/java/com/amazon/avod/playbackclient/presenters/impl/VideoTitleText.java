package com.amazon.avod.playbackclient.presenters.impl;

/**
 * Data holding class for the title text of a video.
 * A null item in here represents that particular item missing for the given content.
 */
public class VideoTitleText {
    /**
     * Shared instance for content with no title text at all; every getter on it returns null, so
     * callers must null-check each line rather than compare against this object.
     */
    public static final VideoTitleText EMPTY = new VideoTitleText(null, null, null);

    private final CharSequence mPrimaryText;
    private final CharSequence mSecondaryText;
    private final CharSequence mTertiaryText;

    public VideoTitleText(final CharSequence primaryText, final CharSequence secondaryText, final CharSequence tertiaryText) {
        mPrimaryText = primaryText;
        mSecondaryText = secondaryText;
        mTertiaryText = tertiaryText;
    }

    public CharSequence getPrimaryText() {
        return mPrimaryText;
    }

    public CharSequence getSecondaryText() {
        return mSecondaryText;
    }

    public CharSequence getTertiaryText() {
        return mTertiaryText;
    }
}
