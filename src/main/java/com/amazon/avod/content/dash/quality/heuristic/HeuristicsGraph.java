package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.PlayerDLog;

import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Piecewise-linear curve defined by paired points. The x values must be in ascending order for
 * project to work, but the constructor does not check this. The arrays are kept and returned by
 * reference, so changes by a caller alter the curve.
 */
public class HeuristicsGraph {
    private final double[] mXValues;
    private final double[] mYValues;

    /**
     * Creates a new {@link HeuristicsGraph} with the given x and y values.
     *
     * @param xValues the x coordinates of the graph
     * @param yValues the y coordinates of the graph
     */
    public HeuristicsGraph(@Nonnull final double[] xValues, @Nonnull final double[] yValues) {
        mXValues = checkNotNull(xValues, "xValues");
        mYValues = checkNotNull(yValues, "yValues");
        checkArgument(xValues.length == yValues.length,
                "length of xValues must be equal to length of yValues");
    }

    /**
     * Parses a heuristics graph from the string.
     *
     * @param input should be a JSON array of 2d arrays. Each 2d array must have length 2 corresponding to the x and y
     *         values.
     */
    public static @Nonnull HeuristicsGraph parseHeuristicsGraphFromString(@Nonnull final String input) {
        checkNotNull(input, "input");
        try {
            final double[][] points = JacksonCache.OBJECT_MAPPER.readValue(input, double[][].class);
            // Only the first point is checked for length 2. A shorter later point throws
            // ArrayIndexOutOfBoundsException, and a longer one has its extra values ignored.
            checkArgument(points.length > 0, "Incorrect format of input: %s", input);
            checkArgument(points[0].length == 2, "Incorrect format of input: %s", input);
            // Converts the points from rows into columns: row 0 holds the x values and row 1 the y
            // values.
            final double[][] xyValues = new double[2][points.length];
            for (int i = 0; i < points.length; i++) {
                xyValues[0][i] = points[i][0];
                xyValues[1][i] = points[i][1];
            }
            return new HeuristicsGraph(xyValues[0], xyValues[1]);
        } catch (final IOException e) {
            PlayerDLog.errorf("Failed to parse heuristics graph with exception: %s", e);
            // Parse failures are rethrown as the same IllegalArgumentException that a format check
            // would raise, so callers handle a single exception type.
            throw new IllegalArgumentException(String.format(Locale.US, "Incorrect format of input: %s", input));
        }
    }

    /** Returns the x values of the heuristics graph. */
    public @Nonnull double[] getXValues() {
        return mXValues;
    }

    /** Returns the y values of the heuristics graph. */
    public @Nonnull double[] getYValues() {
        return mYValues;
    }

    /**
     * Projects the input onto the heuristics graph.
     *
     * <p>If the input is less than the smallest x value, the first y value is returned. If the input is greater than
     * the largest x value, the last y value is returned. Linear interpolation is used to calculate the output value
     * when the input is between two x values in the graph.
     *
     * @param input the value to pass into the heuristics graph
     * @return the output value
     */
    public double project(final double input) {
        // Binary search for the segment that contains the input. With a single point, the loop is
        // skipped and that point's y value is returned.
        int low = 0;
        int high = mYValues.length - 1;
        while (high > low) {
            final int middle = low + ((high - low) / 2);
            final double xMin = mXValues[middle];
            // Input below this point's x means the answer lies at or left of middle; below the
            // first x, the search ends at index 0 and returns the first y value.
            if (input < xMin) {
                high = middle;
                continue;
            }
            // middle+1 stays in range because middle is always less than high.
            final double xMax = mXValues[middle + 1];
            if (input < xMax) {
                final double yMin = mYValues[middle];
                final double yMax = mYValues[middle + 1];
                // linear interpolation
                final double percentage = (input - xMin) / (xMax - xMin);
                // Example with points (0,10) and (4,30) and input 1: the percentage is 0.25, so
                // the result is 10 + 0.25*20 = 15.
                return yMin + (percentage * (yMax - yMin));
            }
            low = middle + 1;
        }
        // Reached when the input is at or beyond the last x, which returns the last y value.
        return mYValues[low];
    }

}
