package com.amazon.music.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for the second blurred background style: a softer blur than
 * {@link BlurTransformation}, darkened so text on top of it stays readable.
 */
public class Blur2Transformation implements Transformation {
    private static final int SCALE = 2;
    private static final int RADIUS_DP = 4;
    /** Alpha of the black laid over the blurred image. */
    private static final int DIM_ALPHA = 0x66;

    private final int radius;

    public Blur2Transformation(Context context) {
        // The radius is in device pixels, so the blur looks alike on every screen density: 4 dp at
        // density 2.0 gives 8 px. It is never below 1.
        radius = Math.max(1, Math.round(RADIUS_DP * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return BoxBlur.blur(source, SCALE, radius, DIM_ALPHA);
    }

    @Override
    public String key() {
        // Picasso caches by this key, so it has to differ whenever the radius does.
        return "blur2(" + radius + ")";
    }
}
