package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.ProtectionHeader;

/**
 * Implementation of the {@link ProtectionHeader} interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyProtectionHeader implements ProtectionHeader {

    private final String mSystemID;
    private final String mEncodedProtectionData;

    /**
     * Construct a new {@link RubyProtectionHeader} given the meta data retrieved from the Ruby manifest parser lib.
     * 
     * @param systemID system id from the parsed manifest.
     * @param encodedProtectionData encoded protection data from the parsed manifest.
     */
    public RubyProtectionHeader(final String systemID, final String encodedProtectionData) {
        mSystemID = systemID;
        mEncodedProtectionData = encodedProtectionData;
    }

    /**
     * This is a factory method to construct a new {@link RubyProtectionHeader} using the handle to a native protection header object.
     * 
     * @param handle handle to the protection header object created by the manifest parser.
     * @param jni JNI wrapper used for calling the native methods.
     * @return the constructed {@link RubyProtectionHeader} object.
     */
    public static ProtectionHeader newProtectionHeaderFromHandle(final long handle, final RubyManifestParserJni jni) {
        // The native array holds [system id, encoded protection data] in that order. Both strings
        // are copied into fields, so the object keeps its values without the handle.
        String[] metaData = jni.getProtectionHeaderMetaData(handle);
        return new RubyProtectionHeader(metaData[0], metaData[1]);
    }

    @Override
    public String getEncodedProtectionData() {
        return mEncodedProtectionData;
    }

    @Override
    public String getSystemID() {
        return mSystemID;
    }
}
