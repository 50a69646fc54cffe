/*
 * Paints the whole source through a clamped bitmap shader as an anti-aliased rounded rectangle on
 * a new ARGB bitmap of the same size. The corners are left transparent, and the source is then
 * recycled.
 */
package com.amazon.music.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Picasso transformation that rounds the image's corners by a radius in pixels. */
public class RoundedCornersTransformation implements Transformation {
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        // The radius in pixels serves as both the x and y corner radius, and 0 gives square
        // corners. key includes the radius, so each radius is cached separately.
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "rounded(" + radius + ")";
    }
}
