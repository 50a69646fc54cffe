package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.QualityLevel;

/**
 * Implementation of the QualityLevel interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyQualityLevel implements QualityLevel {

    /**
     * Shared fields for audio and video levels, filled from the native int metadata [index,
     * bitrate, nal length] and string metadata [fourCC, codec data].
     */
    private final int mIndex;
    private final int mBitrate;
    private final String mFourCC;
    private final String mCodecData;
    private final int mNalUnitLengthField;

    /**
     * Construct a new {@link RubyQualityLevel} from the given metadata.
     * 
     * @param index the index of this quality level within the different quality levels in a stream index.
     * @param bitrate bitrate of this quality level.
     * @param fourCC fourCC of this quality level.
     * @param codecPrivateData codec private data.
     * @param nalLengthField nal unit length field value of this quality level.
     */
    public RubyQualityLevel(final int index, final int bitrate, final String fourCC, final String codecPrivateData,
            final int nalLengthField) {
        mIndex = index;
        mBitrate = bitrate;
        mFourCC = fourCC;
        mCodecData = codecPrivateData;
        mNalUnitLengthField = nalLengthField;
    }

    @Override
    public int getBitrate() {
        return mBitrate;
    }

    @Override
    public String getCodecData() {
        return mCodecData;
    }

    @Override
    public String getFourCC() {
        return mFourCC;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getNalUnitlengthField() {
        return mNalUnitLengthField;
    }
}
