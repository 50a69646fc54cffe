/*
 * Supplies the sample codec data for a video stream. Per fragment it decodes the hex codec private
 * data the fragment carries, else the hex codec data of the URI's quality level, and returns null
 * when neither has any. Samples pass validation unchanged. The four-character code is kept only
 * for toString.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Strings;

import java.net.URL;
import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * The codec data of a video stream: the manifest's codec private data of the quality level (hex), which a
 * fragment's own codec private data overrides when it carries some.
 */
class VideoCodecData implements CodecData {
    private final String mFourCC;

    VideoCodecData(@Nullable final String fourCC) {
        mFourCC = fourCC;
    }

    @Override
    public SampleType getSampleType() {
        return SampleType.VIDEO_SAMPLE;
    }

    @Override
    @Nullable
    public SampleCodecData getSampleCodecData(final SmoothStreamingURI fragmentURI, final Fragment fragment) {
        // A null fragment counts as carrying no codec data, so the lookup falls through to the
        // quality level.
        final String fragmentCodecData = fragment == null ? null : fragment.getCodecPrivateData();
        if (!Strings.isNullOrEmpty(fragmentCodecData)) {
            return SampleCodecData.fromHexString(fragmentCodecData);
        }
        // A URI with no quality level yields null instead of calling the quality-level overload,
        // which would dereference it.
        return fragmentURI.getQualityLevel() == null ? null : getSampleCodecData(fragmentURI.getQualityLevel());
    }

    @Override
    @Nullable
    public SampleCodecData getSampleCodecData(final QualityLevel qualityLevel) {
        final String codecData = qualityLevel.getCodecData();
        // An empty or null manifest string gives null rather than an empty codec data object.
        return Strings.isNullOrEmpty(codecData) ? null : SampleCodecData.fromHexString(codecData);
    }

    @Override
    public long validateSample(final ByteBuffer byteBuffer, final long presentationTimeInNanos, final URL url)
            throws ContentException {
        // Performs no checks and does not change the presentation time; the buffer and URL are
        // ignored.
        return presentationTimeInNanos;
    }

    @Override
    public String toString() {
        return "VideoCodecData[" + mFourCC + "]";
    }
}
