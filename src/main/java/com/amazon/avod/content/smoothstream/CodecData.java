package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleType;

import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Implementations of the interface encapsulate sample handling defaults and validity logic
 * for specific stream types.
 */
interface CodecData {

    /**
     * The sample type definition for any sample stream.
     */
    SampleType getSampleType();

    /**
     * Codec data for this stream, as per quality level semantics. Returns null
     * if no codec data is present.
     *
     * {@link QualityLevel#getCodecData()}
     */
    SampleCodecData getSampleCodecData(SmoothStreamingURI fragmentURI, Fragment fragment);

    /**
     * Codec data for this stream, based on a stream's quality level (with no codec data in the adaptation).
     */
    SampleCodecData getSampleCodecData(QualityLevel qualityLevel);

    /**
     * Validate a sample. Returns the presentation time.
     *
     * @throws ContentException if sample is invalid, content cannot be used.
     */
    long validateSample(ByteBuffer byteBuffer, long presentationTimeInNanos, URL url) throws ContentException;

}
