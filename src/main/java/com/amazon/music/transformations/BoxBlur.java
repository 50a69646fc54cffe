/*
 * Blurs a bitmap by shrinking it by scale, running horizontal-then-vertical running-sum box passes
 * over its ARGB ints, and scaling the result back to the source size. blur recycles the source and
 * the intermediate bitmaps it creates, so callers must not use the source afterwards.
 */
package com.amazon.music.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/** The blur both blur transformations share: three box-blur passes, close to a gaussian. */
final class BoxBlur {
    private BoxBlur() {
    }

    /**
     * @param scale    the blur runs on a copy this many times smaller
     * @param radius   box radius in pixels of the full-size image
     * @param dimAlpha alpha of black drawn over the result, 0 for none
     */
    static Bitmap blur(Bitmap source, int scale, int radius, int dimAlpha) {
        int w = Math.max(1, source.getWidth() / scale);
        int h = Math.max(1, source.getHeight() / scale);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius shrinks with the image. For example, radius 12 at scale 4 gives 3, and any
        // radius below scale is raised to 1.
        int r = Math.max(1, radius / scale);
        int[] buffer = new int[pixels.length];
        // Each iteration blurs rows from pixels into buffer and then columns back into pixels, so
        // pixels holds the result after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pixels, buffer, w, h, r, true);
            boxPass(buffer, pixels, w, h, r, false);
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        // createScaledBitmap can hand back the source itself when the size is unchanged, so only a
        // distinct copy is recycled here.
        if (small != source) {
            small.recycle();
        }
        Bitmap output = Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
        if (output != blurred) {
            blurred.recycle();
        }
        if (dimAlpha > 0) {
            output = output.isMutable() ? output : output.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(output).drawColor(Color.argb(dimAlpha, 0, 0, 0));
        }
        source.recycle();
        return output;
    }

    /** One running-sum box blur along rows (horizontal) or columns. */
    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            // Primes the window sums for position 0 over indices -r to r, clamped so the edge
            // pixel repeats. For example, r 2 sums pixels 0, 0, 0, 1 and 2.
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            int n = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = ((a / n) << 24) | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
                // Slides the window one step: the pixel entering at i+r+1 is added and the pixel
                // leaving at i-r is subtracted. Both indices are clamped, so n stays the divisor
                // at the edges.
                int add = in[index(line, clamp(i + r + 1, length), w, horizontal)];
                int drop = in[index(line, clamp(i - r, length), w, horizontal)];
                // Alpha is read with an unsigned shift, so an opaque pixel contributes 255 rather
                // than a negative number.
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                green += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                blue += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
