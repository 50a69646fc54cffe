/*
 * Caps the incoming video candidate at the session's sustainable quality level by returning
 * whichever of the two has the lower bitrate. initialize must supply a non-null context before
 * selectQuality is called. selectQuality rejects a null state, a null stream or a non-video stream
 * with Preconditions failures.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.google.common.base.Preconditions;

/**
 * Component selection strategy, which takes into account the current playback performance (sustainable bitrate)
 */
public class PlaybackPerformanceBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private ContentSessionContext mContext;

    /**
     * A null on either side means that side sets no limit, so the other one is returned, and two
     * nulls give null. On equal bitrates q2 wins: with 3000 against 3000, the sustainable level is
     * returned rather than the candidate.
     */
    private QualityLevel getMinQualityLevel(final QualityLevel q1, QualityLevel q2) {
        if (q1 == null) {
            return q2;
        } else if (q2 == null) {
            return q1;
        } else if (q1.getBitrate() < q2.getBitrate()) {
            return q1;
        }
        return q2;
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        mContext = Preconditions.checkNotNull(sessionContext);
    }

    @Override
    public QualityLevel selectQuality(StreamingBitrateSelectionState state, QualityLevel candidate) {
        Preconditions.checkNotNull(mContext);
        Preconditions.checkNotNull(state);
        Preconditions.checkNotNull(state.getStream());
        Preconditions.checkArgument(state.getStream().isVideo());

        // A missing session state is treated as having no sustainable limit, which leaves the
        // candidate unchanged.
        return getMinQualityLevel(candidate,
                mContext.getState() != null ? mContext.getState().getSustainableQualityLevel() : null);
    }
}
