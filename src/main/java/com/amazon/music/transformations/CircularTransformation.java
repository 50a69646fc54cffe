/*
 * Cuts the centred square out of the source and paints it through a clamped bitmap shader as an
 * anti-aliased circle on a new ARGB bitmap. It then recycles the source and any separate square
 * copy.
 */
package com.amazon.music.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Picasso transformation that crops the image's centre square to a circle. */
public class CircularTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square; for example, a 300x200 source gives size 200 and a crop
        // that starts at x 50, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        new Canvas(output).drawCircle(r, r, r, paint);
        if (square != source) {
            square.recycle();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "circle";
    }
}
