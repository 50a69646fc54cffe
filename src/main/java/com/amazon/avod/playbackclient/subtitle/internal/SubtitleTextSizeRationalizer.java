package com.amazon.avod.playbackclient.subtitle.internal;

import java.util.Locale;

/**
 * Verifies the value of a text size is within the acceptable range, and corrects for it if necessary.
 * Values are expected to be in percentages.
 *
 */
public class SubtitleTextSizeRationalizer
{
    /**
     * Inclusive bounds in percent: 50 and 200 pass through unchanged.
     */
    private final static IntegerRange VALID_RANGE = IntegerRange.from(50, 200);

    /**
     * Rationalizes the desired text size to be within an expected range, if necessary.
     *
     * @return the value, {@link SubtitleTextSizeRationalizer.IntegerRange#getBegin()} if this value is less, or
     * {@link SubtitleTextSizeRationalizer.IntegerRange#getEnd()} if the value is more.
     */
    public int rationalize(final int textSize)
    {
        if (VALID_RANGE.contains(textSize))
        {
            return textSize;
        }
        else
        {
            if (textSize < VALID_RANGE.getBegin())
            {
                return VALID_RANGE.getBegin();
            }
            else
            {
                return VALID_RANGE.getEnd();
            }
        }
    }

    /**
     * Mutable, with begin and end both inclusive.
     */
    public static final class IntegerRange
    {
        private int mBegin;
        private int mEnd;

        private IntegerRange(final int begin, final int end)
        {
            // Note, allows for backwards ranges, e.g. end < begin
            mBegin = begin;
            mEnd = end;
        }

        /**
         * Begin 0 and end -1 give size 0, and contains() is false for every value.
         */
        public static IntegerRange emptyRange()
        {
            return new IntegerRange(0, -1);
        }

        public static IntegerRange from(final int begin, final int end)
        {
            return new IntegerRange(begin, end);
        }

        public void clear()
        {
            mBegin = 0;
            mEnd = -1;
        }

        /**
         * @return true if the int value passed in falls between the begin and end of the range, inclusive.
         */
        public boolean contains(final int value)
        {
            // For a backwards range, where end is less than begin, no value satisfies both tests,
            // so the result is always false.
            return value >= mBegin && value <= mEnd;
        }

        public int getBegin()
        {
            return mBegin;
        }

        public int getEnd()
        {
            return mEnd;
        }

        public void set(final int begin, final int end)
        {
            this.mBegin = begin;
            this.mEnd = end;
        }

        public int size()
        {
            // Plus one because both ends count, e.g. [50,200] holds 151 values. A backwards range
            // gives zero or a negative size.
            return mEnd - mBegin + 1;
        }

        @Override
        public String toString()
        {
            return String.format(Locale.US, "[%d,%d]", mBegin, mEnd);
        }
    }
}
