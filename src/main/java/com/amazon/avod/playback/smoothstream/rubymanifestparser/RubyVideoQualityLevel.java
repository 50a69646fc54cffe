package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.VideoQualityLevel;

/**
 * Implementation of the VideoQualityLevel interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyVideoQualityLevel extends RubyQualityLevel implements VideoQualityLevel {

    private final int mMaxWidth;
    private final int mMaxHeight;

    /**
     * Create a new RubyVideoQualityLevel object from the given metadata.
     * 
     * @param index index of this quality level.
     * @param bitrate bitrate.
     * @param fourCC four CC value for this video stream.
     * @param codecPrivateData codec private data.
     * @param nalLengthField Nal Length Field value for this quality level.
     * @param maxWidth MaxWidth value for this quality level.
     * @param maxHeight maxHeight value for this quality level.
     */
    public RubyVideoQualityLevel(final int index, final int bitrate, final String fourCC,
            final String codecPrivateData, final int nalLengthField, final int maxWidth,
            final int maxHeight) {
        super(index, bitrate, fourCC, codecPrivateData, nalLengthField);
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

    /**
     * This is a factory method to construct a new {@link RubyVideoQualityLevel} using the handle to a native quality level object.
     * 
     * @param handle handle to the quality level object created by the manifest parser.
     * @param jni JNI wrapper used for calling the native methods.
     * @return the constructed {@link RubyVideoQualityLevel} object.
     */
    public static RubyVideoQualityLevel newQualityLevelFromHandle(final long handle, 
            final RubyManifestParserJni jni) {
        // Video ints are [max width, max height], read with the shared int and string metadata
        // from the same handle.
        int[] intMetaData = jni.getQualityLevelIntMetaData(handle);
        String[] strMetaData = jni.getQualityLevelStrMetaData(handle);
        int[] videoIntMetaData = jni.getVideoQualityLevelMetaData(handle);
        // The argument order must match the constructor: shared ints index, bitrate, then strings
        // fourCC, codec data, then nal length, then width and height.
        return new RubyVideoQualityLevel(intMetaData[0], intMetaData[1], 
                strMetaData[0], strMetaData[1], intMetaData[2], 
                videoIntMetaData[0], videoIntMetaData[1]);
    }

    @Override
    public int getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    public int getMaxWidth() {
        return mMaxWidth;
    }
}
