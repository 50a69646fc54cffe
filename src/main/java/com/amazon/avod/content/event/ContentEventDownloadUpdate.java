package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Posted when a download has made progress on the samples of one type (audio or video).
 */
public class ContentEventDownloadUpdate extends ContentEventBase {
    private final SampleType mSampleType;

    public ContentEventDownloadUpdate(final PlayableContent content, final ContentSessionType sessionType,
            @Nonnull final SampleType sampleType) {
        super(content, sessionType);
        // Checked here so listeners can switch on the sample type without a null check.
        mSampleType = Preconditions.checkNotNull(sampleType, "sampleType");
    }

    @Nonnull
    public SampleType getSampleType() {
        return mSampleType;
    }
}
