/*
 * Prefers the best quality already held in the content store for this stream, and falls back to
 * the candidate when none is found. The store is queried lazily on the first selectQuality call.
 * The answer is kept for every later call, whether the lookup found a level, found nothing or
 * failed. initialize must set the context first, because both the lookup and its warning use it.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.util.PlayerDLog;

/**
 * Component selection strategy which retains the last buffered quality level, unless it's null.
 * Does not consider quality level if it has not been buffered previously.
 */
public class PreviousSessionBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    /**
     * Set once the lookup has been attempted and never reset, so the store is read at most once
     * per instance.
     */
    private boolean mIsQualityLevelCached = false;
    private ContentSessionContext mContext;
    private QualityLevel mLastQualityLevel;

    private final SmoothStreamingContentStore mContentStore;

    public PreviousSessionBitrateSelectionComponent(final SmoothStreamingContentStore store) {
        mContentStore = store;
    }

    private void cacheLastSessionQualityLevel(final StreamIndex streamIndex) {
        try {
            final SmoothStreamingURI streamURI = new SmoothStreamingURI(streamIndex, 0);
            final SmoothStreamingURI mostQualityURI = mContentStore.getBestQualityAvailable(mContext, streamURI);

            if (mostQualityURI != null) {
                mLastQualityLevel = mostQualityURI.getQualityLevel();
            }
        } catch (final ContentException e) {
            // A failed read is logged and swallowed, which leaves mLastQualityLevel null so that
            // the candidate is returned.
            PlayerDLog.warnf("Failed to read existing quality level for %s", mContext.getContent());
        } finally {
            // This is in finally so that a failed or empty lookup is not retried on later calls.
            mIsQualityLevelCached = true;
        }
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        this.mContext = sessionContext;
    }

    @Override
    public QualityLevel selectQuality(StreamingBitrateSelectionState state, QualityLevel candidate) {
        if (!mIsQualityLevelCached) {
            cacheLastSessionQualityLevel(state.getStream());
        }

        return mLastQualityLevel != null ? mLastQualityLevel : candidate;
    }
}
