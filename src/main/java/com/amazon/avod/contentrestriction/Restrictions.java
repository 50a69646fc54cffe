package com.amazon.avod.contentrestriction;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.core.constants.RestrictionType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents the processed restrictions for playback, purchase, the details page and content discovery.
 */
@JsonDeserialize(builder = RestrictionsBuilder.class)
public class Restrictions implements Parcelable, Serializable {
    /**
     * Zero doubles as the "absent" marker, so a real PIN length of zero cannot be told apart from
     * no length at all; the parser treats it that way when PIN entry is required.
     */
    public static final int NO_PIN_LENGTH_PROVIDED = 0;

    /**
     * Shared constant returned by the parser when a playback fragment carries no access controls;
     * it equals what a fresh RestrictionsBuilder builds.
     */
    public static final Restrictions NO_RESTRICTIONS =
            new Restrictions(RestrictionType.NONE, RestrictionType.NONE, RestrictionType.NONE, RestrictionType.NONE,
                    NO_PIN_LENGTH_PROVIDED, NO_PIN_LENGTH_PROVIDED);
    /**
     * Every area is UNDETERMINED here, as opposed to NONE, so callers can tell "not yet known"
     * from "known to be unrestricted" with equals().
     */
    public static final Restrictions UNDETERMINED_RESTRICTIONS =
            new Restrictions(RestrictionType.UNDETERMINED, RestrictionType.UNDETERMINED, RestrictionType.UNDETERMINED,
                    RestrictionType.UNDETERMINED, NO_PIN_LENGTH_PROVIDED, NO_PIN_LENGTH_PROVIDED);
    /**
     * Only playback is marked as bypassed; purchase, details page and discovery stay NONE, and
     * both PIN lengths stay unset.
     */
    public static final Restrictions BYPASS_RESTRICTIONS =
            new Restrictions(RestrictionType.BYPASS_PIN_PREVIOUSLY_VALIDATED, RestrictionType.NONE, RestrictionType.NONE,
                    RestrictionType.NONE, NO_PIN_LENGTH_PROVIDED, NO_PIN_LENGTH_PROVIDED);

    private final RestrictionType mPlaybackRestriction;
    private final RestrictionType mPurchaseRestriction;
    private final RestrictionType mDetailsPageRestriction;
    private final RestrictionType mContentDiscoveryRestriction;
    private final int mPlaybackPinLength;
    private final int mPurchasePinLength;

    /**
     * Reads the fields in the same order writeToParcel writes them, through the private Parcel
     * constructor.
     */
    public static final Creator<Restrictions> CREATOR = new Creator<Restrictions>() {
        @Override
        public Restrictions createFromParcel(final Parcel parcel) {
            return new Restrictions(parcel);
        }

        @Override
        public Restrictions[] newArray(final int size) {
            return new Restrictions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares all six fields, in step with hashCode, so two instances built separately from
        // the same values are equal.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Restrictions)){
            return false;
        }

        final Restrictions reference = (Restrictions) obj;
        return Objects.equal(mPlaybackRestriction, reference.mPlaybackRestriction)
                && Objects.equal(mPurchaseRestriction, reference.mPurchaseRestriction)
                && Objects.equal(mDetailsPageRestriction, reference.mDetailsPageRestriction)
                && Objects.equal(mContentDiscoveryRestriction, reference.mContentDiscoveryRestriction)
                && Objects.equal(mPlaybackPinLength, reference.mPlaybackPinLength)
                && Objects.equal(mPurchasePinLength, reference.mPurchasePinLength);
    }

    /**
     * @return A processed restriction response for the content discovery experience.
     */
    public RestrictionType getContentDiscoveryRestriction() {
        return mContentDiscoveryRestriction;
    }

    /**
     * @return A processed restriction for the details page experience.
     */
    public RestrictionType getDetailsPageRestriction() {
        return mDetailsPageRestriction;
    }

    /**
     * @return The PIN length required for playback parental control on this title. NOTE: this can
     * be ignored when the provided playback restriction does not require PIN entry.
     */
    public int getPlaybackPinLength() {
        return mPlaybackPinLength;
    }

    /**
     * @return A processed playback restriction response.
     */
    public RestrictionType getPlaybackRestriction() {
        return mPlaybackRestriction;
    }

    /**
     * @return The PIN length required for purchase parental control on this title. NOTE: this can
     * be ignored when the provided purchase restriction does not require PIN entry.
     */
    public int getPurchasePinLength() {
        return mPurchasePinLength;
    }

    /**
     * @return A processed purchase restriction response.
     */
    public RestrictionType getPurchaseRestriction() {
        return mPurchaseRestriction;
    }

    @Override
    public int hashCode() {
        // The array holds the same six fields that equals compares; the two ints are boxed so
        // Arrays.hashCode can take them.
        return Arrays.hashCode(new Object[] { mPlaybackRestriction, mPurchaseRestriction,
                mDetailsPageRestriction, mContentDiscoveryRestriction, mPlaybackPinLength, mPurchasePinLength });
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Enums are written as ordinals, so the write order here and the read order in the Parcel
        // constructor must match. Reordering or inserting RestrictionType constants changes what a
        // given ordinal reads back as.
        dest.writeInt(mPlaybackRestriction.ordinal());
        dest.writeInt(mPurchaseRestriction.ordinal());
        dest.writeInt(mDetailsPageRestriction.ordinal());
        dest.writeInt(mContentDiscoveryRestriction.ordinal());
        // PIN lengths go last, after the four ordinals, and are read back in that position.
        dest.writeInt(mPlaybackPinLength);
        dest.writeInt(mPurchasePinLength);
    }

    /**
     * Construct this value object; usually done through its {@link RestrictionsBuilder}.
     *
     * @param playbackRestriction The processed restriction for playback
     * @param purchaseRestriction The processed restriction for purchase
     * @param detailsPageRestriction The processed restriction for the details page experience.
     * @param contentDiscoveryRestriction The processed restriction for the content discovery experience.
     * @param playbackPinLength The required pin length for playback PIN entry (maybe excluded when
     * the playback restriction does not require PIN entry).
     * @param purchasePinLength The required pin length for purchase PIN entry (maybe excluded
     * when the purchase restriction does not require PIN entry).
     */
    public Restrictions(
            final RestrictionType playbackRestriction,
            final RestrictionType purchaseRestriction,
            final RestrictionType detailsPageRestriction,
            final RestrictionType contentDiscoveryRestriction,
            final int playbackPinLength,
            final int purchasePinLength) {
        // All four restriction types are required, while the PIN lengths are not checked, so zero
        // or negative values are accepted as given.
        mPlaybackRestriction = Preconditions.checkNotNull(playbackRestriction, "playbackRestriction");
        mPurchaseRestriction = Preconditions.checkNotNull(purchaseRestriction, "purchaseRestriction");
        mDetailsPageRestriction = Preconditions.checkNotNull(detailsPageRestriction, "detailsPageRestriction");
        mContentDiscoveryRestriction = Preconditions.checkNotNull(contentDiscoveryRestriction, "contentDiscoveryRestriction");
        mPlaybackPinLength = playbackPinLength;
        mPurchasePinLength = purchasePinLength;
    }

    private Restrictions(final Parcel in) {
        // An out-of-range ordinal in the parcel throws ArrayIndexOutOfBoundsException rather than
        // mapping to a default type.
        final RestrictionType[] restrictionTypes = RestrictionType.values();

        mPlaybackRestriction = restrictionTypes[in.readInt()];
        mPurchaseRestriction = restrictionTypes[in.readInt()];
        mDetailsPageRestriction = restrictionTypes[in.readInt()];
        mContentDiscoveryRestriction = restrictionTypes[in.readInt()];
        mPlaybackPinLength = in.readInt();
        mPurchasePinLength = in.readInt();
    }
}
