package com.amazon.avod.ads.api;

import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastOffsetType;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a start position which VAST ads can use to determine how or when its associated action(s)
 * should be invoked.
 *
 * @note Due to various Offset types having different attributes, it is best to use {@link #getDuration(long)},
 * which will always return a value for the START, TIME_SPAN, PERCENT and END Offset types.
 */
public class Offset {
    /**
     * Only the field that matches mType carries meaning. The others are left at zero or null.
     */
    private final VastOffsetType mType;
    private final Duration mDuration;
    private final float mPercent;
    private final int mPosition;

    // Not to be called. Use constructors of Offset instead.
    private Offset(@Nonnull final VastOffsetType type,
                   @Nullable final Duration duration,
                   final float percentage,
                   final int positionMilliseconds) {
        mType = type;
        mDuration = duration;
        mPercent = percentage;
        mPosition = positionMilliseconds;
    }

    public Offset(@Nonnull final VastOffset vastOffset) {
        // All four values are copied whatever the type. A Duration is built only when a time span
        // is present.
        this(vastOffset.getOffsetType(),
                vastOffset.getTimeSpan() != null ? new Duration(vastOffset.getTimeSpan()) : null,
                vastOffset.getPercentage(),
                vastOffset.getPosition());
    }

    public Offset(@Nonnull final VastOffsetType offsetType) {
        this(offsetType, null, 0, 0);
    }

    public Offset(@Nonnull final Duration duration) {
        this(VastOffsetType.TIME_SPAN, duration, 0, 0);
    }

    /**
     * A fraction, not a whole percent: 0.25 means a quarter of the base duration in
     * getDuration(long).
     */
    public Offset(final float percentage) {
        this(VastOffsetType.PERCENT, null, percentage, 0);
    }

    /**
     * Returns the {@link Duration} if one was specified.
     *
     * @return The {@link Duration} value of this Offset.
     * @note null will be returned if Duration has not been set for this Offset. This will be the case
     * for all Offset types aside from TIME_SPAN. Should a Duration be needed, it is best to use
     * {@link #getDuration(long)} instead.
     */
    @CheckForNull
    public Duration getDuration() {
        return mDuration;
    }

    /**
     * @param oneHundredPercentMilliseconds the duration value to be used as 100% for PERCENT value types.
     * @return the {@link Duration} value of this Offset.
     * @note This will be the Duration equivalent to the value of this Offset which takes the
     * value type into consideration. For all other types this will function similar to
     * {@link #getDuration()}. Used for cases where the returned value is needed in a standardized way
     * regardless of the OffsetType.
     */
    @Nonnull
    public Duration getDuration(final long oneHundredPercentMilliseconds) {
        // With a base of 60000 ms, START gives 0, PERCENT 0.25 gives 15000, and END gives 60000.
        // TIME_SPAN returns the stored Duration. POSITION and any other type throw
        // IllegalStateException.
        switch (getType()) {
            case START:
                return new Duration(0);
            case TIME_SPAN:
                return getDuration();
            case PERCENT:
                // The long is converted to float before multiplying, so above 2^24 ms (about 4.7
                // hours) the product can be off by a few milliseconds. The cast then truncates.
                return new Duration((long)(oneHundredPercentMilliseconds * mPercent));
            case END:
                return new Duration(oneHundredPercentMilliseconds);
            default:
                throw new IllegalStateException("getDuration() cannot be done for Offset types other "
                        + "than START, TIME_SPAN, PERCENT, and END.");
        }
    }

    /**
     * @return The percentage value of this Offset.
     * @note This is an unusual number and should be cased for the value of VastOffsetType. It should
     * be considered a 0 if {@link #getType()} is not {@link VastOffsetType#PERCENT}. If it is, then
     * this is the percentage this Offset represents between 0.0 and 1.0.
     */
    public double getPercent() {
        // Widened from float, so 0.1f reads back as 0.10000000149..., not exactly 0.1.
        return mPercent;
    }

    /**
     * @return The position that the Offset represents.
     * @note This is an unusual number and should be cased for the value of VastOffsetType. It should
     * be considered a 0 if {@link #getType()} is not {@link VastOffsetType#POSITION}.
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * @return The {@link VastOffsetType} value of this Offset.
     * @note It is best to use {@link #getDuration(long)} to generically capture the represented Duration
     * of this Offset.
    */
    public VastOffsetType getType() {
        return mType;
    }
}
