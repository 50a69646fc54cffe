/*
 * Immutable event recording the renderer and DRM schemes in use when playback ends. It can also
 * carry an optional DRM asset id, title id, stream metadata and upscaler statistics. The two
 * shorter constructors delegate to the seven-argument one and fill the missing values with null,
 * so all validation lives in one place.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.google.common.base.Preconditions;

/**
 * Signifies that the playback has ended.
 */
public class PlaybackStopEvent extends PlaybackEvent {
    
    private final String mRendererScheme;
    private final String mDrmScheme;
    private final String mDrmAssetId;
    private final String mTitleId;
    private final String mStreamMetaData;
    private final UpscalerStatistics mUpscalerStatistics;

    /**
     * Shortest form: the asset id, title id, stream metadata and upscaler statistics all read back
     * as null.
     */
    public PlaybackStopEvent(final TimeSpan mediaTime,
                             final String rendererScheme,
                             final String drmScheme) {
        this(mediaTime, rendererScheme, drmScheme, null, null, null, null);
    }
    
    public String getDrmAssetId() { return mDrmAssetId; }
    
    public String getDrmScheme() { return mDrmScheme; }

    public String getRendererScheme() {
        return mRendererScheme;
    }

    public String getStreamMetaData() {
        return mStreamMetaData;
    }
    
    public String getTitleId() { return mTitleId; }
    
    /**
     * May return null; missing statistics are not replaced with a default.
     */
    public UpscalerStatistics getUpscalerStatistics() { return mUpscalerStatistics; }

    /**
     * Like the three-argument form but keeps the asset id; title id, metadata and statistics stay
     * null.
     */
    public PlaybackStopEvent(final TimeSpan mediaTime,
                             final String rendererScheme,
                             final String drmScheme,
            final String drmAssetId) {
        this(mediaTime, rendererScheme, drmScheme, drmAssetId, null, null, null);
    }
    
    public PlaybackStopEvent(final TimeSpan mediaTime,
                             final String rendererScheme,
                             final String drmScheme,
            final String drmAssetId,
            final String titleId,
            final String streamMetaData,
            final UpscalerStatistics upscalerStatistics) {
        // Only the media time is passed to the base; this event supplies no event info.
        super(mediaTime);
        // Only the two schemes are required, and a null in either throws NullPointerException. The
        // four optional values are stored as given, null included.
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mDrmAssetId = drmAssetId;
        mTitleId = titleId;
        mStreamMetaData = streamMetaData;
        mUpscalerStatistics = upscalerStatistics;
    }
}
