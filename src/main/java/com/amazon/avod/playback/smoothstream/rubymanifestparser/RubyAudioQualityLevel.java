package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.AudioQualityLevel;

/**
 * Implementation of the AudioQualityLevel interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyAudioQualityLevel extends RubyQualityLevel implements AudioQualityLevel {

    /**
     * All values are fixed at construction from the native metadata, so the getters never call
     * back into native code.
     */
    private final int mAudioTag;
    private final int mNumChannels;
    private final int mSampleRate;
    private final int mBitsPerSample;
    private final int mPackageSize;
    private final boolean mIsAtmos;

    /**
     * Construct a new {@link RubyAudioQualityLevel} from the given metadata.
     * 
     * @param index index of this quality level within all the quality levels in a {@link StreamIndex}.
     * @param bitrate bitrate of this quality level.
     * @param fourCC fourCC of this quality level.
     * @param codecPrivateData codec private data (Hex encoded string).
     * @param nalLenggthField nal length field value of this quality level.
     * @param audioTag audio tag value for this quality level.
     * @param numChannels number of audio channels for this quality level.
     * @param sampleRate sample rate value for this quality level.
     * @param bitsPerSample sample size, in bits, for this quality level.
     * @param packageSize size of the aggregation unit (i.e. 4 for AAC LC audio).
     * @param isAtmos Flag to check if this IS ATMOS
     */
    public RubyAudioQualityLevel(final int index, final int bitrate, final String fourCC,
            final String codecPrivateData, final int nalLenggthField, final int audioTag, final int numChannels, final int sampleRate,
            final int bitsPerSample, final int packageSize, final boolean isAtmos) {
        super(index, bitrate, fourCC, codecPrivateData, nalLenggthField);

        mAudioTag = audioTag;
        mNumChannels = numChannels;
        mSampleRate = sampleRate;
        mBitsPerSample = bitsPerSample;
        mPackageSize = packageSize;
        mIsAtmos = isAtmos;
    }
    
    /**
     * This is a factory method to construct a new {@link RubyAudioQualityLevel} using the handle to a native quality level object.
     * 
     * @param handle handle to the quality level object created by the manifest parser.
     * @param jni JNI wrapper used for calling the native methods.
     * @return the constructed {@link RubyAudioQualityLevel} object.
     */
    public static RubyAudioQualityLevel newQualityLevelFromHandle(final long handle, 
            final RubyManifestParserJni jni) {
        // Four separate native reads fetch the shared and audio-specific metadata for the same
        // handle, and each array's element order is set by the native side.
        int[] intMetaData = jni.getQualityLevelIntMetaData(handle);
        String[] strMetaData = jni.getQualityLevelStrMetaData(handle);
        int[] audioIntMetaData = jni.getAudioQualityLevelIntMetaData(handle);
        boolean[] audioBooleanMetaData = jni.getAudioQualityLevelBooleanMetadata(handle);
        // Index mapping: shared ints are [index, bitrate, nal length], strings are [fourCC, codec
        // data], and audio ints are [tag, channels, sample rate, bits per sample, package size].
        // The booleans hold only [isAtmos]. Reordering any of these silently swaps fields.
        return new RubyAudioQualityLevel(intMetaData[0], intMetaData[1], 
                strMetaData[0], strMetaData[1], intMetaData[2], 
                audioIntMetaData[0], audioIntMetaData[1], audioIntMetaData[2], audioIntMetaData[3], audioIntMetaData[4], audioBooleanMetaData[0]);
    }

    @Override
    public int getAudioTag() {
        return mAudioTag;
    }

    @Override
    public int getBitsPerSample() {
        return mBitsPerSample;
    }

    @Override
    public int getNumChannels() {
        return mNumChannels;
    }

    @Override
    public int getPackageSize() {
        return mPackageSize;
    }

    @Override
    public int getSampleRate() {
        return mSampleRate;
    }

    @Override
    public boolean isAtmos() {
        return mIsAtmos;
    }
}
