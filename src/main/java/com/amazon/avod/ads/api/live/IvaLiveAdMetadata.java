/*
 * Holds the id and event tracker of one IVA live ad together with exactly one source extension.
 * The first constructor takes an IvaLiveAdExtension and a ready tracker. The second takes an
 * IvaVastExtension and builds the tracker from the templatized tracker URL in its ad parameters.
 * Whichever extension was not given is null, so callers can test getExtension or getIvaExtension
 * for null to tell the two shapes apart. Every field is final and set in a constructor, and equals
 * and hashCode cover all four fields.
 */
package com.amazon.avod.ads.api.live;

import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.ads.parser.vast.IvaVastAdParameters;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v3.IvaLiveAdExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Immutable class that represents metadata of IvaLive Ad. The metadata wraps around either an IvaLiveAdExtension
 * or an IvaVastExtension object that contains the IVA metadata from the VAST response.
 *
 */
public class IvaLiveAdMetadata {
    /**
     * Never null or empty, because both constructors check it.
     */
    private final String mLiveAdId;
    /**
     * Set only by the first constructor; null otherwise.
     */
    private final IvaLiveAdExtension mExtension;
    private final TemplatedEventTracker mTemplatedEventTracker;
    /**
     * Set only by the second constructor; null otherwise.
     */
    private final IvaVastExtension mIvaVastExtension;

    /**
     * Constructor for IvaLiveAdMetadata.
     *
     * @param liveAdId Live ad id.
     * @param extension IVA Extension object included in live ad.
     * @param templatedEventTracker EventTracker containing VAST tracking events.
     */
    public IvaLiveAdMetadata(final String liveAdId, final IvaLiveAdExtension extension,
                             final  TemplatedEventTracker templatedEventTracker) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(liveAdId),
                                    "liveAdId can't be empty");
        mLiveAdId = liveAdId;

        Preconditions.checkNotNull(extension,
                                   "extension can't be null");
        mExtension = extension;

        Preconditions.checkNotNull(templatedEventTracker,
                                   "templatedEventTracker can't be null");
        mTemplatedEventTracker = templatedEventTracker;

        // Marks this instance as built from an IvaLiveAdExtension.
        mIvaVastExtension = null;
    }

    /**
    * Constructor for IvaLiveAdMetadata.
    * The event tracker is built from the templatized tracker URL in the extension's ad parameters.
    *
    * @param liveAdId Live ad id.
    * @param extension IVA Native Extension object included in VAST response.
    */
    public IvaLiveAdMetadata(final String liveAdId, final IvaVastExtension extension) {
        // The id is checked before the extension, so when both are bad, the error reported is
        // about the id.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(liveAdId),
                                    "liveAdId can't be empty");

        Preconditions.checkNotNull(extension,
                                   "extension can't be null");
        mIvaVastExtension = extension;
        mLiveAdId = liveAdId;
        // The tracker is derived rather than passed in, so the ad parameters and their templatized
        // tracker must both be present; if either is null, a NullPointerException is thrown here.
        final IvaVastAdParameters adParameters = mIvaVastExtension.getActionableAd().getAdParameters();
        java.util.Objects.requireNonNull(adParameters);
        final IvaVastTemplatizedTracker templatizedTrackers = adParameters.getTemplatizedTracker();
        java.util.Objects.requireNonNull(templatizedTrackers, "templatedEventTracker can't be null");

        final String templatedEventTrackerEventList = templatizedTrackers.getTrackerTemplateUrl();
        // The template URL string is passed to TemplatedEventTracker as it stands.
        mTemplatedEventTracker = new TemplatedEventTracker(templatedEventTrackerEventList);

        mExtension = null;
    }

    public String getLiveAdId() {
        return mLiveAdId;
    }

    public IvaLiveAdExtension getExtension() {
        return mExtension;
    }

    public TemplatedEventTracker getTemplatedEventTracker() {
        return mTemplatedEventTracker;
    }

    public IvaVastExtension getIvaExtension() {
        return mIvaVastExtension;
    }
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("mLiveAdId", mLiveAdId);
        toStringHelper.add("mExtension", mExtension);
        toStringHelper.add("mIvaVastExtension", mIvaVastExtension);
        toStringHelper.add("mTemplatedEventTracker", mTemplatedEventTracker);

        return toStringHelper.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // An exact class match keeps subclasses unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IvaLiveAdMetadata that = (IvaLiveAdMetadata)o;
        // The two nullable extension fields take part too, so metadata with the same id and
        // tracker but built by different constructors compares unequal.
        return Objects.equal(this.getLiveAdId(), that.getLiveAdId()) &&
               Objects.equal(this.getExtension(), that.getExtension()) &&
               Objects.equal(this.getIvaExtension(), that.getIvaExtension()) &&
               Objects.equal(this.getTemplatedEventTracker(), that.getTemplatedEventTracker());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getLiveAdId(), getExtension(), getIvaExtension(), getTemplatedEventTracker() });
    }
}
