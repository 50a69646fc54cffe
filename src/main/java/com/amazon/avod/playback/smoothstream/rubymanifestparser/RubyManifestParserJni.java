package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.content.ContentException;

/**
 * JNI wrapper for Ruby Manifest Parser native lib.
 */
class RubyManifestParserJni {
    
    /**
     * Must equal the string returned by getLibraryVersion, or the parser refuses to initialize.
     * Every native method below relies on a fixed element order in its returned arrays, documented
     * on each method, and the Java factories index those arrays by position. Changing the native
     * library therefore means updating this value together with every index used by RubyManifest,
     * RubyStreamIndex, RubyChunk, RubyProtectionHeader and the quality level factories. The native
     * methods operate on long handles issued by parseBufferModed or by accessors on those handles.
     * A zero from parseBufferModed is treated by the caller as a parse failure. Handles stay
     * usable only until release is called on the owning manifest handle, which frees its
     * descendants too.
     */
    static final String EXPECTED_LIBRARY_VERSION = "1.3";

    /**
     * Parse a smooth streaming XML manifest provided as a byte[].
     * 
     * @param manifestObject A byte[] that represents the manifest to be parsed.
     * @param isUseDirectBuffer whether native memory should be used for the manifest.
     * @return Handle to a RubyManifest object created by the Smooth Streaming Manifest Parser.
     * @throws ContentException Failed to parse the manifest for a variety of reasons.
     */
    public native long parseBufferModed(byte[] manifestObject, int length, int readpos, boolean isUseDirectBuffer) 
            throws ContentException;

    /**
     * Get the number of chunks in a stream index.
     * 
     * @param handle Handle to the stream index.
     * @return number of chunks in the stream index.
     */
    public native int getNumChunks(long handle);

    /**
     * Get the meta data associated with a chunk in a stream index. 
     * 
     * @param streamIndexHandle Handle to the stream index.
     * @param chunkIndex index of the chunk to retrieve the meta data.
     * @return meta data associated with the chunk. The meta data contains the following values in the given order:
     * <ul>
     * <li>time stamp of the chunk</li>
     * <li>duration of the chunk</li>
     * </ul>
     */
    public native long[] getChunkMetaData(long streamIndexHandle, int chunkIndex);

    /**
     * Get the number of quality levels in a stream index.
     * 
     * @param streamIndexHandle Handle to the stream index to get the number of quality levels.
     * @return number of quality levels in the stream index.
     */
    public native int getNumQualityLevels(long streamIndexHandle);
    
    /**
     * Get the handle to a quality level of a stream index.
     * 
     * @param streamIndexHandle Handle to the stream index.
     * @param indexInMap index of the quality level.
     * @return handle to the quality level.
     */
    public native long getQualityLevelHandleAtIndex(long streamIndexHandle, int indexInMap);

    /**
     * Get the String meta data of a quality level.
     * 
     * @param qualityLevelHandle Handle to the quality level to retrieve the meta data.
     * @return String meta data associated with the quality level. The meta data contains the following values in the given order:
     * <ul>
     * <li>FourCC</li>
     * <li>Codec Private Data (Hex Encoded)</li>
     * </ul>
     */
    public native String[] getQualityLevelStrMetaData(long qualityLevelHandle);

    /**
     * Get the integer meta data of a quality level.
     * 
     * @param qualityLevelHandle Handle to the quality level to retrieve the meta data.
     * @return integer meta data associated with the quality level. The meta data contains the following values in the given order:
     * <ul>
     * <li>index of quality level</li>
     * <li>bitrate represented by the quality level</li>
     * <li>nal unit length field</li>
     * </ul>
     */
    public native int[] getQualityLevelIntMetaData(long qualityLevelHandle);
    
    /**
     * Get the video specific integer meta data of a quality level.
     * 
     * @param qualityLevelHandle Handle to the quality level to retrieve the meta data.
     * @return video specific integer meta data associated with the quality level. The meta data contains the following values in the given order:
     * <ul>
     * <li>max width represented by the quality level</li>
     * <li>max height represented by the quality level</li>
     * </ul>
     */
    public native int[] getVideoQualityLevelMetaData(long qualityLevelHandle);
    
    /**
     * Get the audio specific integer meta data of a quality level.
     * 
     * @param qualityLevelHandle Handle to the quality level to retrieve the meta data.
     * @return audio specific integer meta data associated with the quality level. The meta data contains the following values in the given order:
     * <ul>
     * <li>audio tag value</li>
     * <li>number of channels</li>
     * <li>sample rate</li>
     * <li>bits per sample</li>
     * <li>packet size</li>
     * </ul>
     */
    public native int[] getAudioQualityLevelIntMetaData(long qualityLevelHandle);

    /**
     * Get the audio specific boolean meta data of a quality level.
     * 
     * @param qualityLevelHandle Handle to the quality level to retrieve the meta data.
     * @return audio specific boolean meta data associated with the qaulity level. The meta data contains the following values in the given order:
     * <ul>
     * <li>isAtmos</li>
     * </ul>
     */
    public native boolean[] getAudioQualityLevelBooleanMetadata(long qualityLevelHandle);
    
    /**
     * Get the protection header meta data.
     * 
     * @param protectionHeaderHandle Handle to the protection header object to retrieve the meta data from.
     * @return protection header meta data. The meta data contains the following values in the given order:
     * <ul>
     * <li>system id</li>
     * <li>encoded protection data in XML format</li>
     * </ul>
     */
    public native String[] getProtectionHeaderMetaData(long protectionHeaderHandle);

    /**
     * Get the meta data associated with a stream index. 
     * 
     * @param streamHandle handle to a stream index.
     * @return meta data describing the stream index. The meta data contains following values in the given order:
     * <ul>
     * <li>language</li>
     * <li>name</li>
     * <li>url</li>
     * <li>type</li>
     * </ul>
     */
    public native String[] getStreamIndexMetaData(long streamHandle);
    
    /**
     * Get the Display Height for video stream.
     * @param streamHandle handle to a stream index.
     * @return DisplayHeight property for the video stream.
     */
    public native int getDisplayHeight(long streamHandle);
    
    /**
     * Get the Display Width for video stream.
     * @param streamHandle handle to a stream index. 
     * @return DisplayWidth property for the video stream.
     */
    public native int getDisplayWidth(long streamHandle);
    
    /**
     * Get the handle to a stream index.
     * 
     * @param manifestHandle handle to a manifest. 
     * @return handle to a stream index.
     */
    public native long getStreamIndexHandleAtIndex(long manifestHandle, int index);

    /**
     * Get the number of available stream indices from the manifest.
     * 
     * @param manifestHandle handle to a manifest. 
     * @return number of available stream indices.
     */
    public native int getNumAvailableStreams(long manifestHandle);

    /**
     * Get the meta data of a manifest. 
     * 
     * @param manifestHandle Handle to a manifest.
     * @return  meta data of a manifest. The meta data contains following values in the given order:
     * <ul>
     * <li>major version</li>
     * <li>minor version</li>
     * <li>duration of the manifest</li>
     * <li>time scale</li>
     * </ul>
     */
    public native long[] getManifestMetaData(long manifestHandle);

    /**
     * Get the protection header of a manifest. 
     * 
     * @param manifestHandle handle to a manifest.
     * @return handle to a protection header.
     */
    public native long getProtectionHeaderHandle(long manifestHandle);

    /**
     * Release the native data associated with an object.
     * 
     * @param objectHandle handle to any object in this JNI bridge .
     */
    public native void release(long objectHandle);
    
    /**
     * Extract the version of the native lib.
     * @return native lib version
     */
    public native String getLibraryVersion();
}
