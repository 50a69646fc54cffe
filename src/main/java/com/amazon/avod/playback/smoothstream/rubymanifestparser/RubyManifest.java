package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.Manifest;
import com.amazon.avod.playback.smoothstream.ProtectionHeader;
import com.amazon.avod.playback.smoothstream.StreamIndex;

/**
 * Implementation of the Manifest interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyManifest implements Manifest {

    private final long mManifestHandle;
    private final RubyManifestParserJni mJni;
    private final int mMajorVersion;
    private final int mMinorVersion;
    private final long mDuration;
    private final long mTimeScale;
    private StreamIndex[] mStreamIndices = null;
    private ProtectionHeader mProtectionHeader = null;

    /**
     * Construct a new {@link RubyManifest} given a handle to the native manifest object created by the
     * Ruby manifest parser lib.
     * 
     * @param handle handle of the {@link RubyManifest} object.
     * @param jni JNI wrapper for the Ruby Manifest Parser native lib.
     */
    public RubyManifest(final long handle, final RubyManifestParserJni jni) {
        mManifestHandle = handle;
        mJni  = jni;

        // The version, duration and time scale are read eagerly, so the native handle must be
        // valid when this constructor runs. Versions arrive as longs and are narrowed to int.
        long[] metaData = mJni.getManifestMetaData(mManifestHandle);
        mMajorVersion = (int) metaData[0];
        mMinorVersion = (int) metaData[1];
        mDuration = metaData[2];
        mTimeScale = metaData[3];
    }

    /**
     * Release native memory associated with this object and it's child objects.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Releasing the manifest handle frees the native data behind every stream index, quality
        // level and protection header handle derived from it. Those child objects must not call
        // native code after this point.
        mJni.release(mManifestHandle);
    }

    @Override
    public StreamIndex[] getAvailableStreams() {
        // Stream indices are built once, on first request, and the same array is returned
        // afterwards. Callers that modify it change what later callers see.
        if (mStreamIndices == null) {
            int numStreamIndices = mJni.getNumAvailableStreams(mManifestHandle);
            mStreamIndices = new StreamIndex[numStreamIndices];

            for (int i = 0; i < numStreamIndices; i++) {
                long handle = mJni.getStreamIndexHandleAtIndex(mManifestHandle, i);
                mStreamIndices[i] = new RubyStreamIndex(handle, mJni, mTimeScale);
            }
        }
        return mStreamIndices;
    }
    

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public int getMajorVersion() {
        return mMajorVersion;
    }

    @Override
    public int getMinorVersion() {
        return mMinorVersion;
    }

    @Override
    public ProtectionHeader getProtectionHeader() {
        // The protection header is fetched lazily and cached like the stream indices.
        if (mProtectionHeader == null) {
            mProtectionHeader = RubyProtectionHeader.newProtectionHeaderFromHandle(mJni.getProtectionHeaderHandle(mManifestHandle), 
                    mJni);
        }
        return mProtectionHeader;
    }

    @Override
    public long getTimeScale() {
        return mTimeScale;
    }
}
