package com.amazon.music.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for hero images with text at their left and bottom: the image fades to
 * the dark page background towards its left edge and towards its bottom edge.
 */
public class GradientLeftAndBottomTransformation implements Transformation {
    /** Share of the width, from the left, and of the height, from the bottom, that the fade covers. */
    private static final float LEFT_FADE = 0.6f;
    private static final float BOTTOM_FADE = 0.5f;

    private final int fadeColor;

    public GradientLeftAndBottomTransformation(Context context) {
        this.fadeColor = Color.BLACK;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Draws in place on a mutable source. Otherwise it draws on a mutable copy and recycles
        // the source afterwards.
        Bitmap output = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = output.getWidth();
        int h = output.getHeight();
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // This is the same colour at alpha 0, so the fade thins out without passing through
        // another colour.
        int transparent = fadeColor & 0x00ffffff;
        // Solid at x 0 and clear at 60% of the width: on a 1000 px image the fade ends at x 600.
        paint.setShader(new LinearGradient(0, 0, w * LEFT_FADE, 0, fadeColor, transparent, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w * LEFT_FADE, h, paint);
        // The bottom fade runs upwards, solid at the bottom edge and clear halfway up.
        paint.setShader(new LinearGradient(0, h, 0, h * (1 - BOTTOM_FADE), fadeColor, transparent, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h * (1 - BOTTOM_FADE), w, h, paint);
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "gradientLeftAndBottom";
    }
}
