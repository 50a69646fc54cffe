/*
 * Picks a caption typeface for a FontStyle and bold flag from CaptionPainter's static fields, and
 * measures a per-character width for a typeface on a TextPaint. Neither method keeps state of its
 * own; measureCharWidth changes the typeface on the paint it is given.
 */
package captions;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.amazon.sye.FontStyle;

import kotlin.NoWhenBranchMatchedException;

public final class FontTypefaces {

    /**
     * Each style maps to a pair of CaptionPainter fields, with bold choosing the first of the
     * pair; the fields are read at call time, so the result is whatever they hold then, null
     * included.
     */
    public static final Typeface getTypeface(FontStyle style, boolean bold) {
        Typeface typeface;
        // Switching on a null style throws NullPointerException before any case runs.
        switch (style) {
            case Default:
                if (bold) {
                    typeface = CaptionPainter.monospaceItalicTypeface;
                } else {
                    typeface = CaptionPainter.monospaceTypeface;
                }
                return typeface;
            case MonospacedSerifs:
                if (bold) {
                    typeface = CaptionPainter.serifMonospaceItalicTypeface;
                } else {
                    typeface = CaptionPainter.serifMonospaceTypeface;
                }
                return typeface;
            case ProportionalSerifs:
                if (bold) {
                    typeface = CaptionPainter.serifItalicTypeface;
                } else {
                    typeface = CaptionPainter.serifTypeface;
                }
                return typeface;
            // Monospaced uses its own pair of fields, distinct from the pair Default returns.
            case Monospaced:
                if (bold) {
                    typeface = CaptionPainter.monospaceItalicSecond;
                } else {
                    typeface = CaptionPainter.monospaceSecond;
                }
                return typeface;
            case Proportional:
                if (bold) {
                    typeface = CaptionPainter.sansSerifItalicTypeface;
                } else {
                    typeface = CaptionPainter.sansSerifTypeface;
                }
                return typeface;
            case Casual:
                if (bold) {
                    typeface = CaptionPainter.casualItalicTypeface;
                } else {
                    typeface = CaptionPainter.casualTypeface;
                }
                return typeface;
            case Cursive:
                if (bold) {
                    typeface = CaptionPainter.cursiveItalicTypeface;
                } else {
                    typeface = CaptionPainter.cursiveTypeface;
                }
                return typeface;
            case SmallCaps:
                if (bold) {
                    typeface = CaptionPainter.smallCapsSansItalicTypeface;
                } else {
                    typeface = CaptionPainter.smallCapsSansTypeface;
                }
                return typeface;
            case CustomFont:
                if (bold) {
                    typeface = CaptionPainter.italicDefaultTypeface;
                } else {
                    typeface = CaptionPainter.defaultTypeface;
                }
                return typeface;
            // Reached only by a FontStyle constant with no case above; it throws rather than
            // returning a fallback.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static double measureCharWidth(TextPaint textPaint, Typeface typeface) {
        // The typeface stays set on the caller's paint after this returns.
        textPaint.setTypeface(typeface);
        // The run's width is divided by 1.3333…, then by 32 and 64; for example, a 2560-pixel run
        // gives 1920, then 60, then 0.9375.
        return textPaint.measureText("mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm") / 1.3333333333333333d / 32 / 64;
    }
}
