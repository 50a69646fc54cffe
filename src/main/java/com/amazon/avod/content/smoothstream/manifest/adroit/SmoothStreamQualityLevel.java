/*
 * Wraps a raw quality level together with its position index and a timescale, forwarding bitrate,
 * codec data, FourCC and NAL length field to the raw object. Equality and hash both combine the
 * raw level, the index and the timescale, so the same raw level at another index or timescale is a
 * distinct key. Frame rate is fixed at 0 and the codec string at null.
 */
package com.amazon.avod.content.smoothstream.manifest.adroit;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.playback.util.CodecString;

import java.util.Locale;

/**
 * {@link QualityLevel} wrapper for {@link com.amazon.avod.playback.smoothstream.QualityLevel}.
 */
public class SmoothStreamQualityLevel implements QualityLevel {

    private final com.amazon.avod.playback.smoothstream.QualityLevel mLevel;
    private final int mIndex;
    private final long mTimescale;
    private final String mStringRepresentation;

    public SmoothStreamQualityLevel(com.amazon.avod.playback.smoothstream.QualityLevel level, int index,
                             long timeScale) {
        mLevel = level;
        mIndex = index;
        mTimescale = timeScale;
        // Built once with Locale.US so digits stay ASCII; FourCC AACL at bitrate 128000 gives
        // "AACL@128000".
        mStringRepresentation = String.format(Locale.US, "%s@%d",
                level.getFourCC(), level.getBitrate());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means a video quality level never equals
        // a plain one, which keeps equals symmetric with the subclass override.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SmoothStreamQualityLevel that = (SmoothStreamQualityLevel) o;

        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (mTimescale != that.mTimescale) {
            return false;
        }
        return mLevel.equals(that.mLevel);

    }

    @Override
    public int getBitrate() {
        return mLevel.getBitrate();
    }

    @Override
    public String getCodecData() {
        return mLevel.getCodecData();
    }

    @Override
    public CodecString getCodecString() {
        return null;
    }

    @Override
    public String getFourCC() {
        return mLevel.getFourCC();
    }

    @Override
    public float getFrameRate() {
        return 0;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getNalUnitlengthField() {
        return mLevel.getNalUnitlengthField();
    }

    @Override
    public long getTimeScale() {
        return mTimescale;
    }

    @Override
    public int hashCode() {
        int result = mLevel.hashCode();
        result = 31 * result + getIndex();
        // Folds the 64-bit timescale into an int by XOR of its high and low halves; 10000000 has
        // zero high bits, so it adds itself.
        result = 31 * result + (int) (mTimescale ^ (mTimescale >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return mStringRepresentation;
    }
}
