package com.amazon.avod.playbackclient.subtitle.internal.attributes;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a dimension, which is a pair of values separated by a space, e.g. "0% 90%".
 */
public class Dimension
{
    static final String AUTO_STRING = "auto";

    /**
     * The -1 values are a marker only; they lie outside the 0 to 100 bounds that from() enforces
     * on parsed values.
     */
    public static final Dimension AUTO = new Dimension(-1, -1);

    /**
     * Each number must be followed by one of the units %, vh or vw. Each number allows at most
     * two digits on each side of the decimal point, so "100%" does not match.
     */
    private final static Pattern PERCENTAGE_REGEX = Pattern.compile(
          "\\s*(\\d{0,2}\\.?\\d{0,2}|\\d{0,2}\\.?\\d{0,2})(?:%|vh|vw)\\s+(\\d{0,2}\\.?\\d{0,2}|\\d{0,2}\\.?\\d{0,2})(?:%|vh|vw)\\s*");

    private final double mX;
    private final double mY;

    private Dimension(final double x, final double y)
    {
        mX = x;
        mY = y;
    }

    /**
     * Creates a Dimension from the given String.
     *
     * @param dimension the string to parse, in the format of two numbers separated by spaces. e.g. 0% 75%.
     */
    @Nullable
    public static Dimension from(@Nonnull final String dimension)
    {
        Preconditions.checkNotNull(dimension, "Cannot parse a null dimension");
        // Only the exact lowercase "auto" with no spaces takes this path.
        if (AUTO_STRING.equals(dimension)) // Shortcut for "auto input" string
        {
            return AUTO;
        }

        final Matcher matcher = PERCENTAGE_REGEX.matcher(dimension);
        // A string that does not match throws IllegalArgumentException, while values out of bounds
        // return null. Callers must handle both.
        Preconditions.checkArgument(matchesRegex(matcher), "Could not parse dimension string %s", dimension);

        // The pattern also matches an empty number or a lone ".", for which parseDouble throws
        // NumberFormatException.
        final double x = Double.parseDouble(matcher.group(1));
        final double y = Double.parseDouble(matcher.group(2));

        if (isDimensionWithinBounds(x, y))
        {
            return new Dimension(x, y);
        }

        PlayerDLog.errorf("Invalid dimension values received: %f, %f", x, y);
        return null;
    }

    private static boolean isDimensionWithinBounds(final double x, final double y)
    {
        // Inclusive on both ends. The pattern already rules out negative values, so in practice
        // only the upper bound can fail.
        return x >= 0 && y >= 0 && x <= 100 && y <= 100;
    }

    /**
     * Returns true if the given string is a valid dimension.
     *
     * @param dimension the string to parse into an x/y pair.
     * @return true if successful, false if there is an exception or regex match failure.
     */
    public static boolean isValid(@Nullable final String dimension)
    {
        if (dimension == null)
        {
            return false;
        }

        if (AUTO_STRING.equals(dimension)) // Shortcut for "auto input" string
        {
            return true;
        }

        final Matcher matcher = PERCENTAGE_REGEX.matcher(dimension);
        if (!matchesRegex(matcher))
        {
            return false;
        }

        try
        {
            Double.parseDouble(matcher.group(1));
            Double.parseDouble(matcher.group(2));
        }
        catch (final NumberFormatException nfe)
        {
            return false;
        }

        return true;
    }

    private static boolean matchesRegex(@Nonnull final Matcher matcher)
    {
        // The group count comes from the pattern and is always 2, so only matches() decides the
        // result.
        return matcher.matches() && matcher.groupCount() == 2;
    }

    @Override
    public boolean equals(@Nullable final Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof Dimension))
        {
            return false;
        }

        final Dimension dim = (Dimension) obj;

        // Values are boxed to Double, so equality follows Double.equals: 0.0 and -0.0 differ, and
        // NaN equals NaN.
        return com.google.common.base.Objects.equal(mX, dim.getX()) && com.google.common.base.Objects.equal(mY, dim.getY());
    }

    public double getX()
    {
        return mX;
    }

    public double getY()
    {
        return mY;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{mX, mY});
    }

    @Override
    @Nonnull
    public String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper(this);
        toStringHelper.add("x", mX);
        toStringHelper.add("y", mY);
        return toStringHelper.toString();
    }
}
