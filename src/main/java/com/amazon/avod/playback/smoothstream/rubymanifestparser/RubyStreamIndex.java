package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.Chunk;
import com.amazon.avod.playback.smoothstream.QualityLevel;
import com.amazon.avod.playback.smoothstream.StreamIndex;

/**
 * This class provides an implementation of the StreamIndex interface that uses the property values from the manifest parser lib.
 */
class RubyStreamIndex implements StreamIndex {

    private final long mStreamHandle;
    private final RubyManifestParserJni mJni;
    private final String mLanguage;
    private final String mName;
    private final String mUrl;
    private final String mType;
    private final long mTimeScale;
    private Chunk[] mChunks;
    private QualityLevel[] mQualityLevels;

    /**
     * Construct a new {@link RubyStreamIndex} and read its meta data from the native stream index object.
     * 
     * @param streamHandle handle to the native stream index.
     * @param jni JNI wrapper used for calling the native methods.
     * @param timeScale time scale of the manifest.
     */
    public RubyStreamIndex(final long streamHandle, final RubyManifestParserJni jni, final long timeScale) {
        mChunks = null;
        mQualityLevels = null;

        mStreamHandle = streamHandle;
        mJni = jni;

        // The native array holds [language, name, url, type]. Type later decides which quality
        // level subclass is built, so it is read eagerly here.
        String[] metaData = jni.getStreamIndexMetaData(streamHandle);
        mLanguage = metaData[0];
        mName = metaData[1];
        mUrl = metaData[2];
        mType = metaData[3];
        mTimeScale = timeScale;
    }

    @Override
    public Chunk[] getChunks() {
        // Create an array of chunk and return it.
        if (mChunks == null) {
            // Chunks are built once and cached. Each one is read by its position on the stream
            // handle, so positions 0 to numChunks-1 must be valid native indices.
            int numChunks = mJni.getNumChunks(mStreamHandle);
            mChunks = new Chunk[numChunks];
            for (int i = 0; i < numChunks; i++) {
                mChunks[i] = RubyChunk.newChunkFromHandle(mStreamHandle, i, mJni);
            }
        }
        return mChunks;
    }

    @Override
    public double getDisplayAspectRatio() {
        int height = mJni.getDisplayHeight(mStreamHandle);
        int width = mJni.getDisplayWidth(mStreamHandle);
        // -1 marks missing display dimensions, and the check also avoids dividing by zero. For
        // example, width 1920 and height 1080 give about 1.778.
        if (width == 0 || height == 0) {
            return -1; // No display dimensions available
        } else {
            return ((double) width) / height;
        }
    }

    @Override
    public String getLanguage() {
        return mLanguage;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public QualityLevel[] getQualityLevels() {
        // Create an array of quality levels and return it.
        if (mQualityLevels == null) {
            int numQualityLevels = mJni.getNumQualityLevels(mStreamHandle);
            mQualityLevels = new QualityLevel[numQualityLevels];

            for (int i = 0; i < numQualityLevels; i++) {
                long qualityLevelHandle = mJni.getQualityLevelHandleAtIndex(mStreamHandle, i);

                // The type match ignores case. A stream whose type is neither audio nor video
                // leaves null entries in an array of the native count length.
                if (mType.equalsIgnoreCase("audio")) {
                    // If this is an audio quality level, create an object that stores audio specific properties.
                    mQualityLevels[i] = RubyAudioQualityLevel.newQualityLevelFromHandle(qualityLevelHandle, mJni);
                } else if (mType.equalsIgnoreCase("video")) {
                    // If this is a video quality level, create an object that stores video specific properties.
                    mQualityLevels[i] = RubyVideoQualityLevel.newQualityLevelFromHandle(qualityLevelHandle, mJni);
                }
            }
        }
        return mQualityLevels;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

	@Override
	public long getTimeScale() {
		return mTimeScale;
	}

}
