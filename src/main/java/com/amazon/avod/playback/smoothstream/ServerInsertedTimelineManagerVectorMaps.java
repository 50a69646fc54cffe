/*
 * Holds the two range maps that locate timeline vectors: one is keyed by positions on the timeline
 * that counts ad time, the other by positions with ad time removed, and createTimelineVectorMaps
 * enters the clip vectors of ad breaks only in the first. Both maps must be non-null, and the
 * getters return the stored maps themselves.
 */
package com.amazon.avod.playback.smoothstream;

import com.google.common.base.Preconditions;
import com.google.common.collect.RangeMap;

public class ServerInsertedTimelineManagerVectorMaps {
    private final RangeMap<Long, ServerInsertedTimelineVector> mVectorsIncludingAds;
    private final RangeMap<Long, ServerInsertedTimelineVector> mVectorsExcludingAds;

    public ServerInsertedTimelineManagerVectorMaps(final RangeMap<Long,
                                                    ServerInsertedTimelineVector> vectorsIncludingAds,
                                                   final RangeMap<Long,
                                                           ServerInsertedTimelineVector> vectorsExcludingAds) {
        this.mVectorsIncludingAds = Preconditions.checkNotNull(vectorsIncludingAds, "vectorsIncludingAds");
        this.mVectorsExcludingAds = Preconditions.checkNotNull(vectorsExcludingAds, "vectorsExcludingAds");
    }

    public RangeMap<Long, ServerInsertedTimelineVector> getVectorsExcludingAds() {
        return mVectorsExcludingAds;
    }

    public RangeMap<Long, ServerInsertedTimelineVector> getVectorsIncludingAds() {
        return mVectorsIncludingAds;
    }

}
