/*
 * Holds an ad plan together with an optional cuepoint playlist. The constructor rejects null for
 * either argument, so a missing playlist must be passed as an absent Guava Optional rather than
 * null.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.media.ads.AdPlan;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Result from making an AdPlan, holding the plan and an optional cuepoint playlist.
 */
public class AdPlanResult {

    private final AdPlan mAdPlan;
    private final Optional<CuepointPlaylist> mCuepointPlaylistOptional;

    public AdPlanResult(AdPlan adPlan, Optional<CuepointPlaylist> cuepointPlaylistOptional) {
        mAdPlan = Preconditions.checkNotNull(adPlan, "adPlan");
        mCuepointPlaylistOptional = Preconditions.checkNotNull(cuepointPlaylistOptional, "cuepointPlaylistOptional");
    }

    public AdPlan getAdPlan() {
        return mAdPlan;
    }

    public Optional<CuepointPlaylist> getCuepointPlaylistOptional()  {
        return mCuepointPlaylistOptional;
    }

}
