/*
 * Supplies codec handling for subtitle streams that adds no decoder configuration: both
 * getSampleCodecData overloads return null, the sample type is always SUBTITLE_SAMPLE, and
 * validateSample does no checking.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleType;

import java.net.URL;
import java.nio.ByteBuffer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class SubtitleCodecData implements CodecData {
    public SubtitleCodecData() {
    }

    @Override
    @Nullable
    public SampleCodecData getSampleCodecData(@Nonnull final QualityLevel qualityLevel) {
        return null;
    }

    @Override
    @Nonnull
    public SampleType getSampleType() {
        return SampleType.SUBTITLE_SAMPLE;
    }

    @Override
    public long validateSample(@Nonnull final ByteBuffer sampleData, final long sampleStartTime, @Nonnull final URL contentUrl) throws ContentException {
        // The sample bytes and URL are not read; the start time is returned unchanged and no
        // ContentException is thrown here.
        return sampleStartTime;
    }

    @Override
    @Nullable
    public SampleCodecData getSampleCodecData(@Nonnull final SmoothStreamingURI smoothStreamingURI, @Nonnull final Fragment fragment) {
        return null;
    }
}
