package com.amazon.avod.playbackclient.subtitle.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.amazon.avod.core.subtitle.Position;
import com.amazon.avod.core.subtitle.SubtitleRegionWritingMode;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

/**
 * SubtitleSpan handles the rendering of subtitle text and its annotations,
 * using provided style information and render coordinates.
 */
public class SubtitleSpan extends ReplacementSpan {
    private static final int DEFAULT_MEASURED_SIZE = 0;

    private static final int DEFAULT_INDEX = 0;
    private static final int DEFAULT_SCALE = 1;

    private final String mBaseText;
    private final ImmutableList<SubtitleAnnotationElement> mAnnotationElements;
    private final boolean mIsVertical;
    private final SubtitleConfig mSubtitleConfig;
    private final TTMLV2CanvasUtil mCanvasUtil;
    private final float mRubyScale;
    private final float mTextSize;
    private final boolean mIsRotationOfCharactersEnabled;
    private final String mCurrentLanguageCode;
    private final Set<String> mRotationSupportedLangCodes;
    private final float mDegreeOfRotation;
    private final Set<String> mCharsToRotate;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;
    private final boolean mIsHorizontalSubtitleFontShearEnabled;
    private final boolean mIsVerticalSubtitleFontShearEnabled;

    /**
     * Constructor for the SubtitleSpan class. It takes the base text, annotation elements, whether
     * the text is vertical, the TTMLV2CanvasUtil and the language code as parameters.
     *
     * @param base            The base text.
     * @param annotations     The annotation elements.
     * @param isVertical      Whether the text is vertical.
     * @param canvasHelper    The TTMLV2CanvasUtil instance.
     * @param languageCode    The subtitle language code.
     */
    public SubtitleSpan(final String base,
                        final ImmutableList<SubtitleAnnotationElement> annotations,
                        final boolean isVertical,
                        final TTMLV2CanvasUtil canvasHelper,
                        final String languageCode) {
        this(base, annotations, isVertical, SubtitleConfig.getInstance(), canvasHelper,
                languageCode, PlaybackPmetMetricReporter.getInstance());
    }

    public SubtitleSpan(final String base,
                        final ImmutableList<SubtitleAnnotationElement> annotations,
                        final boolean isVertical,
                        final SubtitleConfig subtitleConfig,
                        final TTMLV2CanvasUtil canvasUtil,
                        final String currentLanguageCode,
                        final PlaybackPmetMetricReporter playbackPmetMetricReporter) {
        Preconditions.checkNotNull(base, "base");
        mBaseText = base;

        Preconditions.checkNotNull(annotations, "annotations");
        mAnnotationElements = annotations;

        mIsVertical = isVertical;

        Preconditions.checkNotNull(subtitleConfig, "subtitleConfig");
        mSubtitleConfig = subtitleConfig;
        // The ruby scale, text size and rotation settings are read once here. Later changes to the
        // config or canvas helper do not affect an existing span.
        mRubyScale = subtitleConfig.getRubyToBaseScalingFactor();

        Preconditions.checkNotNull(canvasUtil, "TTMLV2CanvasHelper");
        mCanvasUtil = canvasUtil;
        mTextSize = canvasUtil.getTextSize();

        // Unlike the other arguments, the language code is not null-checked. It is only used as a
        // lookup key in the rotation-supported set.
        mCurrentLanguageCode = currentLanguageCode;
        mIsRotationOfCharactersEnabled = subtitleConfig.isRotationOfCharactersEnabled();
        mRotationSupportedLangCodes = subtitleConfig.getCharacterRotationSupportedLanguageCodes();
        mCharsToRotate = subtitleConfig.getCharactersToRotateInVerticalSubtitles();
        mDegreeOfRotation = subtitleConfig.getDegreeOfRotation();

        Preconditions.checkNotNull(playbackPmetMetricReporter, "pmetMetricReporter");
        mPmetMetricReporter = playbackPmetMetricReporter;
        mIsHorizontalSubtitleFontShearEnabled = subtitleConfig.isHorizontalSubtitleFontShearEnabled();
        mIsVerticalSubtitleFontShearEnabled = subtitleConfig.isVerticalSubtitleFontShearEnabled();
    }

    /**
     * Draws the horizontal text. It iterates over the subtitle elements and for each element, it
     * calculates the x and y coordinates for the text. If the box region writing mode is RLTB, it
     * aligns the characters from right to left.
     *
     * @param canvas The canvas to draw the text on.
     * @param paint  The paint object used for drawing the text.
     */
    private void drawHorizontalText(final Canvas canvas, final Paint paint) {
        // The configuration values read in the constructor are fixed for the life of the span.
        // Only the element list, positions and writing mode are read from the canvas helper at
        // draw time.
        final List<SubtitleElement> subtitleElements = mCanvasUtil.getSubtitleElements();
        final SubtitleRegionWritingMode writingMode = mCanvasUtil.getWritingMode();
        // totalOffset is a running y position that only ever grows. Each position call receives
        // the offset so far and returns the amount to add. That amount is scaled by mRubyScale for
        // annotation rows and by 1 for the base row, so before-annotations, base text and
        // after-annotations stack downward in that order.
        int totalOffset = DEFAULT_INDEX;

        for (final SubtitleElement subtitleElement : subtitleElements) {
            final String textToRender = subtitleElement.getText();
            final int xPosition = (int) mCanvasUtil.getHorizontalSubtitleTextPositionX(subtitleElement);
            final List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
            final List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();

            //Before Annotation Logic
            if (beforeAnnotationElements.size() > DEFAULT_INDEX) {
                // All before-annotations of an element share one row. The offset is advanced once
                // per element, not once per annotation.
                totalOffset += mCanvasUtil.getHorizontalSubtitleTextPositionY(totalOffset, mRubyScale);

                for (final SubtitleAnnotationElement annotationElement : beforeAnnotationElements) {
                    final int annotationXPosition = (int) mCanvasUtil
                            .getAnnotationTextPositionX(subtitleElement, annotationElement, xPosition);
                    // The width measured is that of the base-text range start to end which the
                    // annotation covers, not of the annotation itself. It is passed on so the
                    // annotation can be placed relative to the base characters it belongs to.
                    final float annotationWidth = paint.measureText(
                            mBaseText.substring(annotationElement.getStart(), annotationElement.getEnd()));
                    renderHorizontalAnnotationText(paint, canvas, annotationElement,
                                                   annotationXPosition, totalOffset, annotationWidth,
                                                   mTextSize * mRubyScale, writingMode);
                    // One metric is reported for each annotation drawn, not once per element.
                    mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                            SubtitlePmetMetrics.HORIZONTAL_SUBTITLE_WITH_BEFORE_ANNOTATION));
                }
            }

            //Base Text Rendering Logic
            totalOffset += mCanvasUtil.getHorizontalSubtitleTextPositionY(totalOffset, DEFAULT_SCALE);
            renderHorizontalBaseText(canvas, paint, textToRender, xPosition, totalOffset, writingMode);

            //After Annotation Logic
            if (afterAnnotationElements.size() > DEFAULT_INDEX) {
                totalOffset += mCanvasUtil.getHorizontalSubtitleTextPositionY(totalOffset, mRubyScale);

                for (final SubtitleAnnotationElement annotationElement : afterAnnotationElements) {
                    final int annotationXPosition = (int) mCanvasUtil
                            .getAnnotationTextPositionX(subtitleElement, annotationElement, xPosition);
                    final float annotationWidth = paint.measureText(
                            mBaseText.substring(annotationElement.getStart(), annotationElement.getEnd()));
                    renderHorizontalAnnotationText(paint, canvas, annotationElement,
                                                   annotationXPosition, totalOffset, annotationWidth,
                                                   mTextSize * mRubyScale, writingMode);
                    mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                            SubtitlePmetMetrics.HORIZONTAL_SUBTITLE_WITH_AFTER_ANNOTATION));
                }
            }
        }
    }

    /**
     * Renders the vertical text. It iterates over the subtitle elements and for each element, it
     * calculates the x and y coordinates for the text. It then draws the text at these coordinates
     * using the provided canvas and paint.
     *
     * @param canvas The canvas to draw the text on.
     * @param paint  The paint object used for drawing the text.
     */
    private void drawVerticalText(final Canvas canvas, final Paint paint) {
        final List<SubtitleElement> subtitleElements = mCanvasUtil.getSubtitleElements();

        // In vertical mode xPosition moves from column to column. It is advanced past the
        // before-annotation column, then past the base column, then past the after-annotation
        // column, so the next element starts after all three.
        int xPosition = mCanvasUtil.getVerticalSubtitleTextPositionX();

        // The ascent is read once, at whatever text size the paint holds on entry. Later size
        // changes inside the loop do not update it. Adding it to a top y gives the baseline that
        // drawText expects.
        final int textSizePx = (int) Math.abs(paint.getFontMetrics().ascent);

        for (final SubtitleElement subtitleElement : subtitleElements) {
            final int yPosition = mCanvasUtil.getVerticalSubtitleTextPositionY(subtitleElement);
            final List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
            final List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();

            //Before Annotation Logic
            if (beforeAnnotationElements.size() > DEFAULT_INDEX) {
                // The annotation column is located from the current xPosition with the ruby scale
                // and Position.BEFORE. All before-annotations of the element share this column.
                int xPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleTextPositionX(xPosition, mRubyScale, Position.BEFORE);

                for (final SubtitleAnnotationElement annotationElement : beforeAnnotationElements) {
                    int yPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleAnnotationTextPositionY(yPosition, subtitleElement,
                            annotationElement);

                    renderVerticalText(paint, canvas, annotationElement.getAnnotationText(), xPositionForAnnotationText,
                                       (int) (textSizePx * mRubyScale + yPositionForAnnotationText), mTextSize * mRubyScale, true);
                    mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                            SubtitlePmetMetrics.VERTICAL_SUBTITLES_WITH_BEFORE_ANNOTATION));
                }

                // Passing the same column back with Position.AFTER gives the x just past it. The
                // base text is then placed from there.
                xPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleTextPositionX(xPositionForAnnotationText, mRubyScale, Position.AFTER);
                xPosition = xPositionForAnnotationText;
            }

            //Base Text Rendering Logic
            final int xPositionForBaseText = mCanvasUtil.getVerticalSubtitleBaseTextPositionX(xPosition, DEFAULT_SCALE, subtitleElement,
                    Position.BEFORE);

            // The base text's y also adds the full ascent, converting the top position into a
            // baseline.
            renderVerticalText(paint, canvas, subtitleElement, xPositionForBaseText, yPosition + textSizePx, mTextSize);

            // xPosition is moved past the base column so that after-annotations and the next
            // element do not overlap it.
            xPosition = mCanvasUtil.getVerticalSubtitleBaseTextPositionX(xPositionForBaseText, DEFAULT_SCALE, subtitleElement, Position.AFTER);
            mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(SubtitlePmetMetrics.VERTICAL_SUBTITLES));

            //After Annotation Logic
            if (afterAnnotationElements.size() > DEFAULT_INDEX) {

                int xPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleTextPositionX(xPosition, mRubyScale, Position.BEFORE);

                for (final SubtitleAnnotationElement annotationElement : afterAnnotationElements) {
                    int yPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleAnnotationTextPositionY(yPosition, subtitleElement,
                            annotationElement);

                    renderVerticalText(paint, canvas, annotationElement.getAnnotationText(), xPositionForAnnotationText,
                                       (int) (textSizePx * mRubyScale + yPositionForAnnotationText), mTextSize * mRubyScale, true);
                    mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                            SubtitlePmetMetrics.VERTICAL_SUBTITLES_WITH_AFTER_ANNOTATION));
                }

                xPositionForAnnotationText = mCanvasUtil.getVerticalSubtitleTextPositionX(xPositionForAnnotationText, mRubyScale, Position.AFTER);
                xPosition = xPositionForAnnotationText;
            }
        }
    }

    /**
     * Every span reports the full width from the canvas helper, whatever the start and end. An
     * empty range reports zero width so that it takes no room. The paint's text size is set here
     * so that the layout's line metrics match the size later used in draw. The font metrics
     * argument is not filled in.
     */
    @Override
    public int getSize(final Paint paint, final CharSequence text,
                       final int start,
                       final int end,
                       final Paint.FontMetricsInt fm) {

        // Empty or inverted ranges have nothing to measure. This mirrors the early return in draw.
        if (start >= end) {
            return DEFAULT_MEASURED_SIZE;
        }

        paint.setTextSize(mCanvasUtil.getTextSize());
        return mCanvasUtil.getWidth();
    }

    /**
     * Draws the horizontal annotation text. In RLTB writing mode the characters are drawn one by
     * one from right to left.
     *
     * @param paint             The paint object used for drawing the text.
     * @param canvas            The canvas on which the text is drawn.
     * @param annotationElement The annotation element to be rendered.
     * @param xPosition         The x coordinate of the text.
     * @param yPosition         The y coordinate of the text.
     * @param annotationWidth   The width of the annotation text.
     * @param textSize          The size of the annotation text
     * @param writingMode       The writing mode of the text.
     */
    private void renderHorizontalAnnotationText(final Paint paint, final Canvas canvas,
                                                final SubtitleAnnotationElement annotationElement, int xPosition,
                                                final int yPosition,
                                                final float annotationWidth,
                                                final float textSize,
                                                final SubtitleRegionWritingMode writingMode) {
        paint.setTextSize(textSize);
        final String annotationText = annotationElement.getAnnotationText();

        switch (writingMode) {
            // In RLTB mode xPosition is treated as a right-hand origin. Characters are drawn one
            // at a time, moving left by each character's measured width. Here each character is
            // drawn before the move, so the first character starts at xPosition.
            case RLTB:
                PlayerDLog.devf("TTMLV2: Rendering annotation Text: %s, from (%s, %s)",
                             annotationText, xPosition, yPosition);
                for (int i = 0; i < annotationText.length(); i++) {
                    final String subAnnotationText = String.valueOf(annotationText.charAt(i));
                    canvas.drawText(subAnnotationText, xPosition, yPosition, paint);
                    xPosition -= paint.measureText(subAnnotationText);
                }
                break;
            default:
                PlayerDLog.devf("TTMLV2: Rendering annotation Text: %s, from (%s, %s)",
                             annotationText, xPosition, yPosition);
                canvas.drawText(annotationElement.getAnnotationText(), xPosition, yPosition, paint);
        }
    }

    /**
     * The function renders the base text on the specified canvas using the provided paint.
     * It also handles the rendering of the text in different writing modes.
     *
     * @param canvas      The canvas on which the text is drawn.
     * @param paint       The paint object used for drawing the text.
     * @param baseText    The base text is the main text to be rendered.
     * @param xPosition   The x coordinate of the text.
     * @param yPosition   The y coordinate of the text.
     * @param writingMode The writing mode of the text.
     */
    private void renderHorizontalBaseText(final Canvas canvas,
                                          final Paint paint,
                                          final String baseText,
                                          int xPosition,
                                          final int yPosition,
                                          final SubtitleRegionWritingMode writingMode) {
        paint.setTextSize(mTextSize);
        PlayerDLog.devf("TTMLV2: Rendering Text: %s, from (%s, %s)", baseText, xPosition, yPosition);
        switch (writingMode) {
            case RLTB:
                // For base text the width is subtracted before drawing. Each character therefore
                // ends at the previous x, and the first character's right edge sits at xPosition.
                for (int i = 0; i < baseText.length(); i++) {
                    final String textElement = String.valueOf(baseText.charAt(i));
                    xPosition -= paint.measureText(textElement);
                    canvas.drawText(textElement, xPosition, yPosition, paint);
                }
                break;
            default:
                canvas.drawText(baseText, xPosition, yPosition, paint);
        }
    }

    /**
     * Renders a single character rotated by the configured degree on the provided canvas.
     *
     * @param canvas       The canvas on which the text is drawn.
     * @param paint        The paint object used for drawing the text.
     * @param text         The text to be rendered.
     * @param xCoordinate  The x coordinate of the text.
     * @param yCoordinates The y coordinate of the text.
     * @param isRuby       If true, the text is ruby text, otherwise, it is base text.
     */
    private void renderRotatedVerticalText(final Canvas canvas,
                                           final Paint paint,
                                           final String text,
                                           final int xCoordinate,
                                           final int yCoordinates,
                                           final boolean isRuby) {
        // Rotated characters are sized from the line height rather than the paint's text size.
        // Ruby characters use the line height scaled by mRubyScale.
        final float baseTextHeight = mCanvasUtil.getLineHeight();
        final float textSize = isRuby ? mRubyScale * baseTextHeight : baseTextHeight;

        // The origin is moved right by one column width and up by the ascent. After rotation about
        // this point, the glyph lands inside the column instead of outside it.
        final int xPos = (int) (xCoordinate + textSize);
        final int yPos = (int) (yCoordinates - Math.abs(paint.getFontMetrics().ascent));
        // trIndent centres the glyph along the rotated axis. For example, a line height of 40 and
        // a glyph width of 30 give an indent of 5.
        final float xRotate = baseTextHeight - paint.measureText(text);
        final int trIndent = (int) (xRotate / 2);

        // save and restore keep the translation and rotation confined to this one character.
        // Without them, every later draw on the canvas would be rotated.
        canvas.save();
        canvas.translate(xPos, yPos);
        canvas.rotate(mDegreeOfRotation);
        canvas.drawText(text, trIndent, Math.abs(paint.getFontMetrics().ascent), paint);
        canvas.restore();
        mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(SubtitlePmetMetrics.ROTATED_TEXT));
    }

    /**
     * Renders the vertical text on the provided canvas character by character. Characters
     * configured for rotation in a supported language are drawn rotated, all others upright.
     *
     * @param paint        The paint object used for drawing the text.
     * @param canvas       The canvas on which the text is drawn.
     * @param text         The text to be rendered.
     * @param xCoordinate  The x coordinate of the text.
     * @param yCoordinates The y coordinates of the text.
     * @param textSize     The size of the text.
     * @param isRuby       If true, the text is ruby text, otherwise, it is base text.
     */
    private void renderVerticalText(final Paint paint,
                                    final Canvas canvas,
                                    final String text,
                                    final int xCoordinate,
                                    int yCoordinates,
                                    final float textSize,
                                    final boolean isRuby) {
        paint.setTextSize(textSize);
        PlayerDLog.devf("TTMLV2: VerticalText: %s, Rendering at (%s, %s)", text, xCoordinate, yCoordinates);
        for (int i = 0; i < text.length(); i++) {
            final String textElement = String.valueOf(text.charAt(i));

            // A character is rotated only when all three conditions hold: rotation is enabled, the
            // character is in the configured set, and the current language is in the supported
            // set. Otherwise the character is drawn upright.
            if (mIsRotationOfCharactersEnabled && mCharsToRotate.contains(textElement)
                    && mRotationSupportedLangCodes.contains(mCurrentLanguageCode)) {
                renderRotatedVerticalText(canvas, paint, textElement, xCoordinate, yCoordinates, isRuby);
                // A rotated character advances the column by its own measured width plus the
                // spacing factor, not by the line height, because it lies along the column.
                yCoordinates += paint.measureText(textElement) + mCanvasUtil.getSpacingFactor();
            } else {
                final float textHeight = isRuby ? mRubyScale * mCanvasUtil.getLineHeight() : mCanvasUtil.getLineHeight();
                // Upright characters are centred across the column. For example, a column height
                // of 40 and a character width of 30 put the character 5 to the right of
                // xCoordinate.
                final float xRotate = textHeight - paint.measureText(textElement);
                canvas.drawText(textElement, (int) (xRotate / 2 + xCoordinate), yCoordinates, paint);
                final float lineHeight = isRuby ? mRubyScale * mCanvasUtil.getLineHeight() : mCanvasUtil.getLineHeight();
                // Upright characters advance by the line height, scaled for ruby, plus the line
                // gap.
                yCoordinates += lineHeight + mCanvasUtil.getLineGap();
            }
        }
    }

    /**
     * Renders the vertical text with text combine logic on the provided canvas.
     * A text combine range is drawn horizontally within a single vertical line.
     * For example, "IO"
     *          I
     *          O
     * Will be rendered as
     *          IO
     * <p>
     * This function iterates through the text and draws each text combine range as one line,
     * and the remaining characters one by one. If the element has no text combine elements,
     * the text is rendered as it is.
     *
     * @param paint             The paint object used for drawing the text.
     * @param canvas            The canvas on which the text is drawn.
     * @param subtitleElement   The subtitle element to be rendered.
     * @param xCoordinate       The x coordinate of the text.
     * @param yCoordinates      The y coordinates of the text.
     * @param textSize          The size of the text.
     */
    private void renderVerticalText(final Paint paint,
                                    final Canvas canvas,
                                    final SubtitleElement subtitleElement,
                                    final int xCoordinate,
                                    int yCoordinates,
                                    final float textSize) {
        paint.setTextSize(textSize);
        if (subtitleElement.hasTextCombineElements()) {
            // indexOffset indexes into mBaseText, not into the element's own text. It runs from
            // the element's start index up to its end index, exclusive.
            int indexOffset = subtitleElement.getStartIndex();
            final List<SubtitleTextStyle> styleElements = subtitleElement.getSubtitleTextCombineStyleElements();
            // At least one combine style element is expected whenever hasTextCombineElements is
            // true. Style elements are visited in list order, so they are expected to be sorted by
            // start and not to overlap.
            SubtitleTextStyle styleElement = styleElements.get(DEFAULT_INDEX);
            int styleCount = 1;

            while (indexOffset < subtitleElement.getEndIndex()) {
                if (indexOffset == styleElement.getStart()) {
                    // A style's end is inclusive, hence end + 1. A range with start 3 and end 4
                    // yields two characters that are drawn side by side on one line.
                    final String styledText = mBaseText.substring(styleElement.getStart(), styleElement.getEnd() + 1);
                    // The combined run is centred on the column. For example, a run 30 wide in a
                    // column with a line height of 20 is shifted 5 to the left.
                    final int xCoordinate1 = xCoordinate - (int) (paint.measureText(styledText) - mCanvasUtil.getLineHeight()) / 2;
                    canvas.drawText(styledText, xCoordinate1, yCoordinates, paint);
                    // Once the last style has been used, styleElement stays on it. Its start then
                    // lies behind indexOffset, so the remaining characters are all drawn one by
                    // one.
                    if (styleCount < styleElements.size()) {
                        styleElement = styleElements.get(styleCount);
                        styleCount++;
                    }
                    // The offset skips the whole combined run, and y advances by one line because
                    // the run occupies a single vertical slot.
                    indexOffset += styledText.length();
                    final float lineHeight = mCanvasUtil.getLineHeight();
                    yCoordinates += lineHeight + mCanvasUtil.getLineGap();
                } else {
                    final String textElement = String.valueOf(mBaseText.charAt(indexOffset));

                    if (mIsRotationOfCharactersEnabled && mCharsToRotate.contains(textElement)
                            && mRotationSupportedLangCodes.contains(mCurrentLanguageCode)) {
                        renderRotatedVerticalText(canvas, paint, textElement, xCoordinate, yCoordinates, false);
                        yCoordinates += paint.measureText(textElement) + mCanvasUtil.getSpacingFactor();
                    } else {
                        final int xCoordinate2 = xCoordinate - (int) (paint.measureText(textElement) - mCanvasUtil.getLineHeight()) / 2;
                        canvas.drawText(textElement, xCoordinate2, yCoordinates, paint);
                        final float lineHeight = mCanvasUtil.getLineHeight();
                        yCoordinates += lineHeight + mCanvasUtil.getLineGap();
                    }
                    // Characters outside a combine range advance the index by exactly one.
                    indexOffset += DEFAULT_SCALE;
                }
            }
            // Reported once per element that has combine ranges, not once per range.
            mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(SubtitlePmetMetrics.TEXT_COMBINE));
        } else {
            // Without combine ranges, the element's own text is drawn as base text, one character
            // per slot.
            renderVerticalText(paint, canvas, subtitleElement.getText(), xCoordinate, yCoordinates,
                    textSize, false);
        }
    }

    /**
     * Draws the text on the provided canvas. Delegates to either drawHorizontalText or
     * drawVerticalText based on the layout orientation.
     *
     * @param canvas The canvas to draw the text on.
     * @param paint  The paint object used for drawing the text.
     */
    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start,
                     final int end, final float x, final int top, final int y, final int bottom,
                     final Paint paint) {
        // An empty range draws nothing. This check runs before the null checks, so an empty span
        // never requires a canvas or paint.
        if (start >= end) {
            return;
        }
        Preconditions.checkNotNull(canvas, "Canvas");
        Preconditions.checkNotNull(paint, "Paint");
        // The shear is applied to the caller's paint and is never reset here. Vertical text uses
        // the shear as given and horizontal text uses its negation, so the same configured value
        // leans the glyphs in opposite directions in the two orientations. A shear of zero leaves
        // the paint's skew untouched.
        final float fontShear = mCanvasUtil.getFontShear();
        if (mIsVertical) {
            if (mIsVerticalSubtitleFontShearEnabled && fontShear != 0) {
                paint.setTextSkewX(fontShear);
                mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                        SubtitlePmetMetrics.FONT_SHEAR));
            }
            drawVerticalText(canvas, paint);
        } else {
            if (mIsHorizontalSubtitleFontShearEnabled && fontShear != 0) {
                paint.setTextSkewX(-fontShear);
                mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(
                        SubtitlePmetMetrics.FONT_SHEAR));
            }
            drawHorizontalText(canvas, paint);
        }
    }
}
