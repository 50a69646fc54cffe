package com.amazon.avod.contentrestriction;

import com.amazon.avod.core.constants.RestrictionType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * Used to build a {@link Restrictions} value object.
 */
public class RestrictionsBuilder {
    private RestrictionType mPlaybackRestriction;
    private RestrictionType mPurchaseRestriction;
    private RestrictionType mDetailsPageRestriction;
    private RestrictionType mContentDiscoveryRestriction;
    private int mPlaybackPinLength;
    private int mPurchasePinLength;

    /**
     * Construct a new {@link RestrictionsBuilder} with no restrictions and no PIN lengths.
     */
    public RestrictionsBuilder() {
        // Defaults match Restrictions.NO_RESTRICTIONS, so build() with no setters called is equal
        // to that constant.
        mPlaybackRestriction = RestrictionType.NONE;
        mPurchaseRestriction = RestrictionType.NONE;
        mDetailsPageRestriction = RestrictionType.NONE;
        mContentDiscoveryRestriction = RestrictionType.NONE;
        mPlaybackPinLength = Restrictions.NO_PIN_LENGTH_PROVIDED;
        mPurchasePinLength = Restrictions.NO_PIN_LENGTH_PROVIDED;
    }

    /**
     * @return The constructed {@link Restrictions} object.
     */
    public Restrictions build() {
        // Each call creates a new instance, and the builder can keep being changed and built again
        // afterwards.
        return new Restrictions(
                mPlaybackRestriction,
                mPurchaseRestriction,
                mDetailsPageRestriction,
                mContentDiscoveryRestriction,
                mPlaybackPinLength,
                mPurchasePinLength
        );
    }

    /**
     * @param contentDiscoveryRestriction A processed restriction for the content discovery experience.
     * @return This, for method chaining.
     */
    @JsonProperty("contentDiscoveryRestriction")
    public RestrictionsBuilder setContentDiscoveryRestriction(final RestrictionType contentDiscoveryRestriction) {
        // Null is rejected here, at set time, so a bad value fails at the setter instead of later
        // in build().
        mContentDiscoveryRestriction = Preconditions.checkNotNull(contentDiscoveryRestriction, "contentDiscoveryRestriction");
        return this;
    }

    /**
     * @param restriction A restriction for the details page experience.
     * @return This, for method chaining.
     */
    @JsonProperty("detailsPageRestriction")
    public RestrictionsBuilder setDetailsPageRestriction(final RestrictionType restriction) {
        mDetailsPageRestriction = Preconditions.checkNotNull(restriction, "detailsPageRestriction");
        return this;
    }

    /**
     * @param length The PIN length required for playback parental control on this title. NOTE: this can
     *               be ignored when the provided playback restriction does not require PIN entry.
     * @return This, for method chaining.
     */
    @JsonProperty("playbackPinLength")
    public RestrictionsBuilder setPlaybackPinLength(final int length) {
        // The length is stored unchecked; validating it against the restriction type is left to
        // RestrictionsParser.
        mPlaybackPinLength = length;
        return this;
    }

    /**
     * @param restriction A processed playback restriction response.
     * @return This, for method chaining.
     */
    @JsonProperty("playbackRestriction")
    public RestrictionsBuilder setPlaybackRestriction(final RestrictionType restriction) {
        mPlaybackRestriction = Preconditions.checkNotNull(restriction, "playbackRestriction");
        return this;
    }

    /**
     * @param length The PIN length required for purchase parental control on this title. NOTE: this
     *               can be ignored when the provided purchase restriction does not require PIN entry.
     * @return This, for method chaining.
     */
    @JsonProperty("purchasePinLength")
    public RestrictionsBuilder setPurchasePinLength(final int length) {
        mPurchasePinLength = length;
        return this;
    }

    /**
     * @param restriction A processed purchase restriction response.
     * @return This, for method chaining.
     */
    @JsonProperty("purchaseRestriction")
    public RestrictionsBuilder setPurchaseRestriction(final RestrictionType restriction) {
        mPurchaseRestriction = Preconditions.checkNotNull(restriction, "purchaseRestriction");
        return this;
    }
}
