package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Wrapper for an offset or time span. When referring to an offset from the start of the video this class can either be a
 * a time, a position in the video or a percentage through the video. Otherwise it represents a time span.
 */
public class VastOffset
{
    /**
     * Only the field matching mType is set; the others keep their defaults of 0, 0.0f or null.
     */
    private int mPosition;
    private float mPercent;
    private VastTimeSpan mTimeSpan;
    private final VastOffsetType mType;

    /**
     * Creates an offset of the given type.
     */
    public VastOffset(final VastOffsetType type)
    {
        // parseXmlString uses this for START and END; the value fields stay at their defaults.
        type.getClass(); // throw NullPointerException if null
        mType = type;
    }

    /**
     * Creates an offset representing a time span.
     */
    public VastOffset(final VastTimeSpan timeSpan)
    {
        mType = VastOffsetType.TIME_SPAN;
        timeSpan.getClass(); // throw NullPointerException if null
        mTimeSpan = timeSpan;
    }

    /**
     * Creates an offset representing a fraction through the video.
     */
    public VastOffset(final float percent)
    {
        // Stored as a fraction, not a percent number: 25% is held as 0.25.
        mType = VastOffsetType.PERCENT;
        mPercent = percent;
    }

    /**
     * Creates an offset representing a position in the video.
     */
    public VastOffset(final int position)
    {
        mType = VastOffsetType.POSITION;
        mPosition = position;
    }

    /**
     * Factory method to get a {@link VastOffset} from a {@link VastTimeSpan}.
     *
     * @param timeSpan Time span to wrap.
     * @return Wrapped time span.
     * @throws NullPointerException if time span is null
     */
    public static VastOffset createVastOffset(final VastTimeSpan timeSpan) {
        Preconditions.checkNotNull(timeSpan, "timeSpan");
        return new VastOffset(timeSpan);
    }

    /**
     * Parse an Xml string, checking the following formats in turn:
     * <ul>
     * <li>n% creates a {@link VastOffset} representing a percentage through the video</li>
     * <li>start or end creates a {@link VastOffset} of that type</li>
     * <li>#n creates a {@link VastOffset} representing a position in the video</li>
     * <li>anything else creates a {@link VastOffset} representing a time span</li>
     * </ul>
     * 
     * @param offset Xml string of the form <br>
     *            -hh:mm:ss <br>
     *            -hh:mm:ss.mmm <br>
     *            -n%<br>
     *            -start
     *            -end
     *            -#n
     * @return the parsed offset
     * @throws NullPointerException if the offset is null
     * @throws IllegalArgumentException If the offset does not conform to one of the formats specified.
     */
    public static VastOffset parseXmlString(String offset) {
        offset.getClass(); // throw NullPointerException if null
        // Order matters: the percent suffix is tested first, then the exact, case-sensitive words
        // start and end, then the # prefix; anything else goes to the time parser.
        if (offset.endsWith("%")) {
            String offsetStr = offset.substring(0, offset.length()-1);
            // "25%" gives 0.25. A malformed number throws NumberFormatException, which is an
            // IllegalArgumentException.
            return new VastOffset(Float.parseFloat(offsetStr) / 100.f);
        } else if (offset.equals("start")) {
            return new VastOffset(VastOffsetType.START);
        } else if (offset.equals("end")) {
            return new VastOffset(VastOffsetType.END);
        } else if (offset.startsWith("#")) {
            String offsetStr = offset.substring(1);
            // "#3" gives position 3; non-integer text throws NumberFormatException.
            return new VastOffset(Integer.parseInt(offsetStr));
        }
        return new VastOffset(VastTimeSpan.parseXmlTime(offset));
    }

    /**
     * @return The type of this offset, either time, position, percentage, end, or start
     */
    public VastOffsetType getOffsetType() {
        return mType;
    }

    public float getPercentage() {
        return mPercent;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * @return The offset represented as a time, or null if this offset is not a time span.
     */
    public VastTimeSpan getTimeSpan() {
        return mTimeSpan;
    }

    /**
     * @return String representation, either start, end, #n, n% or the time span's form
     */
    @Override
    public String toString() {
        if (mType.equals(VastOffsetType.START)) {
            return "start";
        } else if (mType.equals(VastOffsetType.END)) {
            return "end";
        } else if (mType.equals(VastOffsetType.POSITION)) {
            // Locale.US keeps ASCII digits and a dot separator whatever the device locale, so the
            // text matches what parseXmlString reads.
            return String.format(Locale.US, "#%1$d", mPosition);
        } else if (mType.equals(VastOffsetType.PERCENT)) {
            // Three decimals: 0.25 prints as "25.000%", which parses back to 0.25.
            return String.format(Locale.US, "%.3f%%", mPercent * 100.f);
        } else {
            return mTimeSpan.toString();
        }
    }
}
