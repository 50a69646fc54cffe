package com.amazon.music;

import android.content.res.Resources;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.net.URL;

public class Utils {

    /**
     * Enum to define the cubic bezier behavior.
     */
    public enum InterpolatorBehavior {
        DEFAULT,
        STANDARD_ENTRANCE_EASING,
        STANDARD_EXIT_EASING,
        EXPRESSIVE_DEFAULT,
        EXPRESSIVE_ENTRANCE,
        EXPRESSIVE_EXIT
    }

    /**
     * Function to return a CubicBezier Interpolator based on the given behavior.
     *
     * @param behavior DEFAULT, STANDARD_ENTRANCE_EASING, STANDARD_EXIT_EASING, EXPRESSIVE_DEFAULT,
     *                 EXPRESSIVE_ENTRANCE, EXPRESSIVE_EXIT
     * @return Interpolator instance with a custom cubic bezier behaviour.
     */
    public static Interpolator getCubicBezierInterpolator(InterpolatorBehavior behavior) {
        // Control points are (x1, y1, x2, y2) of a cubic curve whose ends are fixed at (0,0) and
        // (1,1).
        switch (behavior) {
            case EXPRESSIVE_EXIT:   /*expressive exit*/
                return new PathInterpolator(0.55f, 0.1f, 1f, 1f);
            case EXPRESSIVE_ENTRANCE:   /*expressive entrance*/
                return new PathInterpolator(0f, 0f, 0.3f, 1f);
            case EXPRESSIVE_DEFAULT:    /*expressive default*/
                return new PathInterpolator(0.4f, 0f, 0.3f, 1f);
            case STANDARD_EXIT_EASING:  /*standard easing exit*/
                // The end y of 0.9 makes the curve rise steeply at the very end to reach 1 at
                // completion.
                return new PathInterpolator(0.2f, 0f, 1f, 0.9f);
            case STANDARD_ENTRANCE_EASING:  /*standard easing entrance*/
                return new PathInterpolator(0f, 0f, 0.38f, 0.9f);
            case DEFAULT:   /*default*/
                return new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
            default:
                // Reached only if a constant is added to the enum without a matching case here.
                throw new UnsupportedOperationException("Attempted to create cubic bezier interpolator instance for an unknown behavior");
        }
    }

    /**
     * Function used to translate dp to pixel based on device density.
     *
     * @param res Resources to access device metrics.
     * @param dp  Value in dp to translate into pixel.
     * @return Value translated to pixels.
     */
    public static int getPixelFromDp(Resources res, int dp) {
        // Truncates toward zero: 10 dp at density 1.5 gives 15, and 3 dp at density 1.33 gives 3
        // rather than 4.
        return (int) ((float) dp * res.getDisplayMetrics().density);
    }

    /**
     * Function to validate a URL string format.
     * @param urlString URL in the form of a string to validate.
     * @return True if the URL string is correctly formatted, false otherwise.
     */
    public static boolean isValidURL(final String urlString) {
        try {
            URL url = new URL(urlString);
            // Parsing as URL alone accepts strings such as ones with spaces; converting to URI
            // adds the stricter syntax check.
            url.toURI();

            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
