package com.amazon.music.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for blurred backgrounds: a strong blur of the image, computed on a
 * quarter-size copy and scaled back.
 */
public class BlurTransformation implements Transformation {
    private static final int SCALE = 4;
    private static final int RADIUS_DP = 6;

    private final int radius;

    public BlurTransformation(Context context) {
        // 6 dp at density 1.5 gives 9 px. It is at least 1, so the box always spans a pixel.
        radius = Math.max(1, Math.round(RADIUS_DP * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Dim alpha 0 means no dark overlay is drawn.
        return BoxBlur.blur(source, SCALE, radius, 0);
    }

    @Override
    public String key() {
        return "blur(" + radius + ")";
    }
}
