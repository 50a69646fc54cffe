package com.amazon.avod.ads.api.ivanative;

import com.amazon.avod.ads.api.live.IvaLiveAdMetadata;
import com.amazon.avod.ads.parser.vast.IvaVastAdParameters;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Wrapper for information about an IVA Live Ad start event */
public class IvaNativeEventStartInfo {

    private final  IvaLiveAdMetadata mIVANativeAdMetadata;
    private final long mAdDurationInMilliseconds;

    /**
     * Constructor for {@link IvaNativeEventStartInfo}
     * @param ivaNativeAdMetadata IVA Live Ad metadata info
     * @param adDurationInMilliseconds duration of the ad in milliseconds
     */
    public IvaNativeEventStartInfo(final IvaLiveAdMetadata ivaNativeAdMetadata,
                                   long adDurationInMilliseconds) {
        Preconditions.checkNotNull(ivaNativeAdMetadata, "iVANativeAdMetadata can't be null");
        mIVANativeAdMetadata = ivaNativeAdMetadata;

        // Zero and negative durations are rejected; the message names the live ad id so a bad
        // value can be traced back to its ad.
        Preconditions.checkArgument(adDurationInMilliseconds > 0,
                "adDurationInMilliseconds must > 0, but got %d for ad %s", adDurationInMilliseconds, ivaNativeAdMetadata.getLiveAdId());
        mAdDurationInMilliseconds = adDurationInMilliseconds;
    }

    public long getAdDurationInMilliseconds() {
        return mAdDurationInMilliseconds;
    }

    public IvaLiveAdMetadata getIVANativeAdMetadata() {
        return mIVANativeAdMetadata;
    }

    /**
     * Provides the version value from the ad parameters in the VAST response. See
     * {@link IvaVastAdParameters} for detail.
     *
     * @return version String, returns empty String if no ad parameters found in the VAST response.
     */
    public String getAdParametersVersion() {
        // This chain only works for metadata built from an IvaVastExtension; metadata built from
        // an IvaLiveAdExtension holds a null IVA extension here and gets an empty string.
        if (mIVANativeAdMetadata.getIvaExtension() == null) {
            return "";
        }
        final IvaVastAdParameters adParameters = mIVANativeAdMetadata.getIvaExtension().getActionableAd().getAdParameters();
        // A missing ad parameters block gives an empty string rather than null, so callers can
        // compare the version without a null check.
        return adParameters != null ? adParameters.getVersion() : "";
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("mIVANativeAdMetadata", mIVANativeAdMetadata);
        toStringHelper.add("mAdDurationInMilliseconds",mAdDurationInMilliseconds);
        return toStringHelper.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IvaNativeEventStartInfo that = (IvaNativeEventStartInfo)o;
        // Equality depends on both the metadata and the duration, matching the fields hashed
        // below.
        return getAdDurationInMilliseconds() == that.getAdDurationInMilliseconds()
                && Objects.equal(getIVANativeAdMetadata(), that.getIVANativeAdMetadata());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getIVANativeAdMetadata(), getAdDurationInMilliseconds() });
    }
}
