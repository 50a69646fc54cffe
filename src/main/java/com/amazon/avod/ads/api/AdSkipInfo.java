package com.amazon.avod.ads.api;

import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

/**
 * How an ad may be skipped (from the VAST skippable extension or the ads configuration), in
 * milliseconds.
 */
public class AdSkipInfo {
    /** Whether the countdown until the ad can be skipped is shown. */
    public final boolean mShowTimer;
    /** Time into the ad after which it can be skipped. */
    public final long mSkipOffset;
    /** Ads shorter than this cannot be skipped. */
    public final long mMinAdLength;
    /** When the skip button shows; null when the ad does not say. */
    @Nullable
    public final Long mButtonShowTime;

    /**
     * Values are stored as given, with no range checks: a negative offset, or a button time later
     * than the ad's end, is kept as is.
     */
    public AdSkipInfo(final boolean showTimer, final long skipOffset, final long minAdLength,
            @Nullable final Long buttonShowTime) {
        mShowTimer = showTimer;
        mSkipOffset = skipOffset;
        mMinAdLength = minAdLength;
        mButtonShowTime = buttonShowTime;
    }

    public boolean isShowTimer() {
        return mShowTimer;
    }

    /**
     * Returns the same value as the public mSkipOffset field, in milliseconds.
     */
    public long getOffsetDuration() {
        return mSkipOffset;
    }

    public long getMinAdLength() {
        return mMinAdLength;
    }

    /**
     * Null means the ad gives no button time, which is not the same as zero. Check for null before
     * unboxing.
     */
    @Nullable
    public Long getButtonShowTime() {
        return mButtonShowTime;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("showTimer", mShowTimer)
                .add("skipOffset", mSkipOffset)
                .add("minAdLength", mMinAdLength)
                .add("buttonShowTime", mButtonShowTime)
                .toString();
    }
}
