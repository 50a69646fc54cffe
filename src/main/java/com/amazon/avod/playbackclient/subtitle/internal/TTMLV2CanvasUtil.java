/*
 * Computes the layout of TTML subtitles drawn on a TextView: line sizes, draw positions for base
 * text and ruby annotations, gravity, origin and extent. init() must run first. It splits the
 * subtitle text into lines on the platform line separator, sets the writing mode, attaches each
 * annotation to the line that contains it, and then calls calculateDimensions() to fix the view's
 * width and height. The positioning getters read those lines, the writing mode and the calculated
 * sizes; several of them return 0 or a default before init(). All measuring shares the TextView's
 * paint, whose text size is temporarily scaled for ruby text and then set back to the base size.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Gravity;
import android.widget.TextView;

import com.amazon.avod.core.subtitle.Position;
import com.amazon.avod.core.subtitle.SubtitleFontStyleType;
import com.amazon.avod.core.subtitle.SubtitleRegionWritingMode;
import com.amazon.avod.core.subtitle.SubtitleTextAlignmentType;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The utility class used by TextView to provide information necessary to the
 * text view during init and on draw.
 */
public class TTMLV2CanvasUtil {
    /**
     * Splits a region position string into keyword tokens, so "top center" gives ["top",
     * "center"]; the lookups below act only on the first token they recognise.
     */
    private static final String DEFAULT_DELIMITER                    = " ";
    // Percent used as default boundary value to choose gravity of the Subtitle being placed, we assume that every Placement Origin less than 50% is left/top and more than 50 is right/bottom
    private static final int    DEFAULT_SUBTITLE_PLACEMENT_BOUNDARY = 50;
    /**
     * Starting value for the per-line sum and maximum in calculateDimensions; with no lines, the
     * calculated size is only the padding.
     */
    private static final int    DEFAULT_MEASURED_SIZE               = 0;
    /**
     * init splits on this separator and skips its length between lines, so each line's start and
     * end indices stay valid positions in the full subtitle text, where annotation and style
     * ranges are defined.
     */
    private static final String LINE_SEPARATOR                      = System.getProperty("line.separator");
    /**
     * Position keywords are matched after lowercasing with Locale.US, so "Top" and "TOP" match as
     * well.
     */
    private static final String SUBTITLE_POSITION_TOP               = "top";
    private static final String SUBTITLE_POSITION_BOTTOM            = "bottom";
    private static final String SUBTITLE_POSITION_LEFT              = "left";
    private static final String SUBTITLE_POSITION_RIGHT             = "right";

    /**
     * Supplies the paint, line height and padding used in every measurement.
     */
    private final TextView                    mTextView;
    // Displayed text painting details.
    private final Paint                       mPaint;
    // The decision whether the text displayed is horizontal or vertical text.
    private final boolean                     mIsVertical;
    /**
     * Source of the full text, text styles, annotations, region and style element for this
     * subtitle.
     */
    private final SubtitleTextElement         mSubtitleTextElement;
    /**
     * Multiplies the base text size to get the ruby text size, and sets what fraction of a line
     * height is reserved for each annotated side of a line.
     */
    private final float                       mRubyScale;

    /**
     * Base text size in pixels, captured once; measuring methods reset the paint to it because
     * other methods scale the paint's size temporarily.
     */
    private final float                       mTextSize;

    /**
     * When enabled, characters in mCharsToRotate are measured by their rotated width in vertical
     * text instead of by the full font height.
     */
    private final boolean                     mIsRotationOfCharactersEnabled;
    private final Set<String>                 mCharsToRotate;
    /**
     * Multiplied by the line height in getSpacingFactor to give the extra space added around each
     * rotated character.
     */
    private final float                       mRotatedCharactersSpacingFactor;
    /**
     * Fallback extents and origins taken from config; they are used when the region element does
     * not supply its own.
     */
    private final Dimension                   mHorizontalSubtitleExtent;
    private final Dimension                   mVerticalSubtitleExtent;
    private final Dimension                   mSubtitleTopOrigin;
    private final Dimension                   mSubtitleLeftOrigin;
    private final Dimension                   mSubtitleRightOrigin;
    private final Dimension                   mSubtitleBottomOrigin;

    // The width and height measured from text view.
    private AtomicReference<Integer>          mCalculatedWidth;
    /**
     * Stays null until init() runs; the getters check it and return 0 until then.
     */
    private AtomicReference<Integer>          mCalculatedHeight;
    /**
     * Lines of the subtitle in display order, built by init(); null before it runs.
     */
    private List<SubtitleElement>             mSubtitleElements;
    /**
     * Null before init(); getWritingMode() falls back to the orientation, but the methods that
     * call mWritingMode.get() directly require init() first.
     */
    private AtomicReference<SubtitleRegionWritingMode> mWritingMode;

    public TTMLV2CanvasUtil(final TextView textView, final SubtitleTextElement subtitleTextElement, final boolean isVertical) {
        // Uses the shared SubtitleConfig singleton for ruby scale, rotation, extents and origins.
        this(textView, subtitleTextElement, isVertical, SubtitleConfig.getInstance());
    }

    /**
     * This method allow additional configurations to be passed at this level via the {@link SubtitleConfig} instance
     */
    public TTMLV2CanvasUtil(final TextView textView, final SubtitleTextElement subtitleTextElement, final boolean isVertical, final SubtitleConfig subtitleConfig) {
        Preconditions.checkNotNull(textView, "textView");
        mTextView = textView;
        Preconditions.checkNotNull(subtitleTextElement, "SubtitleTextElement");
        mSubtitleTextElement = subtitleTextElement;
        // The paint belongs to the TextView, so every setTextSize call in this class changes the
        // view's own paint; each temporary scaling is therefore followed by a reset to mTextSize.
        TextPaint paint = textView.getPaint();
        Preconditions.checkNotNull(paint, "paint");
        mPaint = paint;
        mIsVertical = isVertical;
        mRubyScale = subtitleConfig.getRubyToBaseScalingFactor();

        // TextView.getTextSize() gives the size in pixels, which is the unit of every measurement
        // made here.
        mTextSize = textView.getTextSize();

        mIsRotationOfCharactersEnabled = subtitleConfig.isRotationOfCharactersEnabled();
        mCharsToRotate = subtitleConfig.getCharactersToRotateInVerticalSubtitles();
        mRotatedCharactersSpacingFactor = subtitleConfig.getSpacingScaleAroundVerticalSubtitlesRotatedCharacters();

        mHorizontalSubtitleExtent = Dimension.from(subtitleConfig.getHorizontalSubtitleExtent());
        mVerticalSubtitleExtent = Dimension.from(subtitleConfig.getVerticalSubtitleExtent());
        mSubtitleTopOrigin = Dimension.from(subtitleConfig.getSubtitleTopOrigin());
        mSubtitleLeftOrigin = Dimension.from(subtitleConfig.getSubtitleLeftOrigin());
        mSubtitleRightOrigin = Dimension.from(subtitleConfig.getSubtitleRightOrigin());
        // Unlike the other three origins, the bottom origin comes from the attribute defaults
        // rather than from the config.
        mSubtitleBottomOrigin = SubtitleAttribute.Defaults.ORIGIN;
    }

    /**
     * Each line adds its thickness (line height, widened for text-combine and ruby) to a sum,
     * while the longest line length is kept as a maximum; the two are then mapped to width and
     * height. Example, horizontal: line height 40, ruby scale 0.5, two lines, the first with an
     * over-annotation: 40+20 plus 40 gives a height of 100, and the width is the longest measured
     * line plus the left and right padding.
     */
    private void calculateDimensions() {
        mPaint.setTextSize(mTextSize);
        int measuredWidth = DEFAULT_MEASURED_SIZE;
        int measuredHeight = DEFAULT_MEASURED_SIZE;
        for (SubtitleElement subtitleElement : mSubtitleElements) {
            // Read for each line because the ruby steps below extend it per line.
            int oneLineHeight = mTextView.getLineHeight();
            /*
             * Updating textView dimensions:
             * the line heights of all subtitle lines are summed up and the longest measured line is taken as the other size.
             * In the vertical case the summed line heights give the width, in the horizontal case the height.
             */
            // Adding additional line height (round up due to limited precision) when TextCombine occurs
            if (mIsVertical && subtitleElement.hasTextCombineElements()) {
                // Combined characters sit side by side across the column, so a column as wide as
                // the widest combined run plus the line gap can be thicker than one line height.
                oneLineHeight = Math.max(oneLineHeight, measureWidthForTextCombineText(subtitleElement));
                // for text-combine, we have to use line height instead of text measured size
                measuredHeight = Math.max(measuredHeight, measureHeightForTextCombineElementWithOffSets(subtitleElement));
            } else {
                // The float line length, including annotation overhang at both ends, is truncated
                // to int after the maximum is taken.
                measuredHeight = (int) Math.max(measuredHeight, getSubtitleTextLineMeasuredSize(subtitleElement));
            }
            // Reserve room for the ruby annotations before and after the line
            if (subtitleElement.getBeforeAnnotationElements().size() > 0) {
                // The (int) cast truncates, so a 40 px line height at scale 0.5 adds exactly 20,
                // while 41 at 0.5 adds 20 rather than 20.5.
                oneLineHeight = (int) (mTextView.getLineHeight() * mRubyScale + oneLineHeight);
            }
            if (subtitleElement.getAfterAnnotationElements().size() > 0) {
                oneLineHeight = (int) (mTextView.getLineHeight() * mRubyScale + oneLineHeight);
            }
            // Despite its name, measuredWidth is the summed line thickness; it becomes the width
            // for vertical text and the height for horizontal text.
            measuredWidth += oneLineHeight;
        }
        // Vertical text stacks its columns horizontally, so the sum of thicknesses is the width
        // and the longest column is the height; horizontal text is the other way round.
        int width = mIsVertical ? measuredWidth : measuredHeight;
        width += mTextView.getPaddingLeft();
        width += mTextView.getPaddingRight();
        // A fresh reference is created on each call, so calling init() again replaces the previous
        // size.
        mCalculatedWidth = new AtomicReference<>(width);
        int height = !mIsVertical ? measuredWidth : measuredHeight;
        height += mTextView.getPaddingTop();
        height += mTextView.getPaddingBottom();
        mCalculatedHeight = new AtomicReference<>(height);
        PlayerDLog.devf("TTMLV2: TextView dimensions, Width: %s, Height: %s", mCalculatedWidth.get(), mCalculatedHeight.get());
    }

    /**
     * Places the middle of an annotated span in text that has text-combine runs. One font height
     * is counted per character from the line start up to the anchor, which is the middle index
     * (start+end)/2; one height is removed per character of each combine run ending before the
     * anchor; half a height is added when the absolute anchor index is odd. Example: line start 0,
     * annotation 2..4, height 30: anchor 3 gives 120, a run 0..1 removes 30 to give 90, and odd 3
     * adds 15, so the result is 105.
     */
    private int getBaseTextMidPointWithTextCombine(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        mPaint.setTextSize(mTextSize);
        float singleLineSize = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        List<SubtitleTextStyle> combineStyles = subtitleElement.getSubtitleTextCombineStyleElements();
        int annotationElementAnchorTextIndex = (annotationElement.getStart() + annotationElement.getEnd()) / 2;
        float backOffset = singleLineSize * (annotationElementAnchorTextIndex - subtitleElement.getStartIndex() + 1);
        for (SubtitleTextStyle combineStyle : combineStyles) {
            if (combineStyle.getEnd() < annotationElementAnchorTextIndex) {
                backOffset -= (combineStyle.getEnd() - combineStyle.getStart()) * singleLineSize;
            }
        }
        // 1 char takes two lines for TextCombine, we don't want to scroll down a wholeCharSize for the length, instead, we want it to be located at the center of two lines
        backOffset += annotationElementAnchorTextIndex % 2 == 0 ? 0 : singleLineSize / 2f;
        return (int) backOffset;
    }

    @SuppressLint("RtlHardcoded")
    private int getDefaultGravity() {
        SubtitleRegionWritingMode writeMode = getWritingMode();
        switch (writeMode) {
            case TBRL:
            case TBLR:
                return Gravity.LEFT | Gravity.CENTER_VERTICAL;
            case RLTB:
            case LRTB:
            default:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Start x of a left-to-right line. Left/start gives 0; right/end gives the space left after
     * the text and both paddings; center gives half the free width minus the left padding.
     * Example: width 500, text 300, padding 10/10: right gives 180 and center gives 90. Math.abs
     * keeps the value non-negative even when the text is wider than the view.
     */
    private int getHorizontalSubtitleTextPositionXForLRTB(SubtitleTextAlignmentType textAlignment, float measuredTextWidth) {
        float positionX;
        switch (textAlignment) {
            case LEFT:
            case START:
                positionX = 0;
                break;
            case RIGHT:
            case END:
                positionX = Math.abs(mCalculatedWidth.get() - measuredTextWidth - mTextView.getPaddingRight() - mTextView.getPaddingLeft());
                break;
            case CENTER:
            default:
                positionX = Math.abs(mCalculatedWidth.get() - measuredTextWidth) / 2f - mTextView.getPaddingLeft();
                break;
        }
        return (int) positionX;
    }

    /**
     * For right-to-left lines, x is the far end of the line rather than its start. Left/start
     * gives the text width, the end of a line that begins at 0. Right/end gives the calculated
     * width less the right padding taken twice. Center gives half the free width minus the right
     * padding, plus the text width. Example: width 500, text 300, right padding 10: left gives 300
     * and center gives 390.
     */
    private int getHorizontalSubtitleTextPositionXForRLTB(SubtitleTextAlignmentType textAlignment, float measuredTextWidth) {
        float positionX;
        switch (textAlignment) {
            case LEFT:
            case START:
                positionX = measuredTextWidth;
                break;
            case RIGHT:
            case END:
                positionX = Math.abs(mCalculatedWidth.get() - mTextView.getPaddingRight() - mTextView.getPaddingRight());
                break;
            case CENTER:
            default:
                float gapDoublePadding = Math.abs(mCalculatedWidth.get() - measuredTextWidth) / 2f - mTextView.getPaddingRight();
                positionX = gapDoublePadding + measuredTextWidth;
                break;
        }
        return (int) positionX;
    }

    /**
     * Largest amount by which any of the given annotations runs past the end of the line. Lines
     * with text-combine runs use the combine-aware measure. An empty list gives 0.
     */
    private float getMaxBackOffSet(final SubtitleElement subtitleElement, final List<SubtitleAnnotationElement> annotationElements) {
        float maxBackOffset = 0;
        for (SubtitleAnnotationElement annotationElement : annotationElements) {
            float backOffset = subtitleElement.hasTextCombineElements() ?
                    getSubtitleElementWithTextCombineBackOffset(subtitleElement, annotationElement)
                    :
                    getSubtitleElementBackOffset(subtitleElement, annotationElement);
            maxBackOffset = Math.max(maxBackOffset, backOffset);
        }
        return maxBackOffset;
    }

    /**
     * Largest amount by which any of the given annotations runs ahead of the start of the line; an
     * empty list gives 0.
     */
    private float getMaxFrontOffSet(final SubtitleElement subtitleElement, final List<SubtitleAnnotationElement> annotationElements) {
        float maxFrontOffset = 0;
        for (SubtitleAnnotationElement annotationElement : annotationElements) {
            float frontOffset = getSubtitleElementFrontOffset(subtitleElement, annotationElement);
            maxFrontOffset = Math.max(maxFrontOffset, frontOffset);
        }
        return maxFrontOffset;
    }

    /**
     * Column length of vertical text. Each char adds the line gap plus either the font height
     * (descent minus ascent), or, if it is rotated, its measured width plus the rotation spacing.
     * Example: font height 30, gap 6, three unrotated chars gives 108. Characters are read one
     * UTF-16 unit at a time, so a surrogate pair counts as two.
     */
    private float getMeasuredSizeOfVerticalSubtitleText(final String subtitleText) {
        float singleLineSize = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        float textMeasuredHeight = 0;
        for (int characterIndex = 0; characterIndex < subtitleText.length(); characterIndex++) {
            String character = String.valueOf(subtitleText.charAt(characterIndex));
            float lineWidth;
            if (mIsRotationOfCharactersEnabled && mCharsToRotate.contains(character)) {
                float charWidth = mPaint.measureText(character);
                float spacingFactor = getSpacingFactor();
                lineWidth = charWidth + spacingFactor + getLineGap();
            } else {
                lineWidth = singleLineSize + getLineGap();
            }
            textMeasuredHeight += lineWidth;
        }
        return textMeasuredHeight;
    }

    /**
     * Maps the first recognised keyword to its configured origin; returns null when no token is a
     * keyword, which lets getOrigin fall back to the defaults.
     */
    private Dimension getOriginPosition(String[] subtitlePosition) {
        for (String subtitlePositionValue : subtitlePosition) {
            String subtitlePositionValueAdjusted = subtitlePositionValue.toLowerCase(Locale.US);
            switch (subtitlePositionValueAdjusted) {
                case SUBTITLE_POSITION_TOP:
                    return mSubtitleTopOrigin;
                case SUBTITLE_POSITION_BOTTOM:
                    return mSubtitleBottomOrigin;
                case SUBTITLE_POSITION_LEFT:
                    return mSubtitleLeftOrigin;
                case SUBTITLE_POSITION_RIGHT:
                    return mSubtitleRightOrigin;
            }
        }
        return null;
    }

    /**
     * Length of one line along its reading direction: the measured text (stacked characters for
     * vertical text, measureText for horizontal text) plus the largest front and back annotation
     * overhang taken over both annotation sides.
     */
    private float getSubtitleTextLineMeasuredSize(final SubtitleElement subtitleElement) {
        // measure the subtitle element size
        mPaint.setTextSize(mTextSize);
        String subtitleText = subtitleElement.getText();
        // for horizontal texts are vertical annotation, for the vertical text that is horizontal annotations
        float measuredTextWidth = mIsVertical ? getMeasuredSizeOfVerticalSubtitleText(subtitleText) : mPaint.measureText(subtitleText);
        // check if there is an annotation/nested subtitle before or after the element
        List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
        List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();
        float maxFrontOffsets = Math.max(getMaxFrontOffSet(subtitleElement, beforeAnnotationElements), getMaxFrontOffSet(subtitleElement, afterAnnotationElements));
        float maxBackOffsets = Math.max(getMaxBackOffSet(subtitleElement, beforeAnnotationElements), getMaxBackOffSet(subtitleElement, afterAnnotationElements));
        return measuredTextWidth + maxFrontOffsets + maxBackOffsets;
    }

    // The method is only used for TextCombine element when the text is vertical and with TextCombine elements
    private int measureHeightForTextCombineElementWithOffSets(final SubtitleElement subtitleElement) {
        // Uses the line-height model for text-combine columns instead of font metrics, so the
        // result matches the column thickness computed in calculateDimensions.
        float measuredTextHeight = measureHeightForTextCombineText(subtitleElement);
        // check if there is an annotation/nested subtitle before or after the element
        List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
        List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();
        float maxFrontOffsets = Math.max(getMaxFrontOffSet(subtitleElement, beforeAnnotationElements), getMaxFrontOffSet(subtitleElement, afterAnnotationElements));
        float maxBackOffsets = Math.max(getMaxBackOffSet(subtitleElement, beforeAnnotationElements), getMaxBackOffSet(subtitleElement, afterAnnotationElements));
        return (int) (measuredTextHeight + maxFrontOffsets + maxBackOffsets);
    }

    /**
     * Each character counts as one line height plus gap, then each combine run removes (end -
     * start) line heights, leaving its merged cell one slot. Example: 5 chars, line height 40, gap
     * 4 gives 220; one run 1..2 removes 40, giving 180. The gaps of merged chars are not removed.
     */
    private int measureHeightForTextCombineText(final SubtitleElement subtitleElement) {
        // Getting the default measured height of line height --- normal text * length
        float normalTextLength = subtitleElement.getText().length();
        int defaultMeasuredHeight = (int) (normalTextLength * (mTextView.getLineHeight() + getLineGap()));
        List<SubtitleTextStyle> subtitleTextStyles = subtitleElement.getSubtitleTextCombineStyleElements();
        // Characters combined into one cell do not take a line height of their own
        for (SubtitleTextStyle combineStyle : subtitleTextStyles) {
            int textCombineRangeLength = combineStyle.getEnd() - combineStyle.getStart();
            defaultMeasuredHeight -= mTextView.getLineHeight() * textCombineRangeLength;
        }
        return defaultMeasuredHeight;
    }

    /**
     * Style indices are absolute positions in the full subtitle text and the end is inclusive,
     * hence the substring to end+1. With no combine runs, the result is just the line gap.
     */
    private int measureWidthForTextCombineText(final SubtitleElement subtitleElement) {
        // In vertical case, we use the widest measured text-combine text plus line gap as the width
        mPaint.setTextSize(mTextSize);
        List<SubtitleTextStyle> combineStyles = subtitleElement.getSubtitleTextCombineStyleElements();
        int textCombineWidth = 0;
        String subtitleText = mSubtitleTextElement.getSubtitleText();
        for (SubtitleTextStyle combineStyle : combineStyles) {
            String textInStyle = subtitleText.substring(combineStyle.getStart(), combineStyle.getEnd() + 1);
            textCombineWidth = (int) Math.max(textCombineWidth, mPaint.measureText(textInStyle));
        }
        return (int) (textCombineWidth + getLineGap());
    }

    /**
     * Routes an annotation to the line's before or after list. OVER goes before and UNDER goes
     * after. For LEFT and RIGHT, the side depends on the vertical writing mode: in TBRL, right is
     * before and left is after; TBLR is the reverse. In any other mode, the annotation is only
     * logged and not attached. init() sets mWritingMode before calling this.
     */
    private void updateSubtitleElementWithAnnotations(Map.Entry<Integer, SubtitleElement> subtitleElementEntry, SubtitleAnnotationElement annotationElement) {
        switch (annotationElement.getTextPosition()) {
            case OVER:
                subtitleElementEntry.getValue().getBeforeAnnotationElements().add(annotationElement);
                break;
            case UNDER:
                subtitleElementEntry.getValue().getAfterAnnotationElements().add(annotationElement);
                break;
            case LEFT:
                if (mWritingMode.get() == SubtitleRegionWritingMode.TBRL) {
                    subtitleElementEntry.getValue().getAfterAnnotationElements().add(annotationElement);
                } else if (mWritingMode.get() == SubtitleRegionWritingMode.TBLR) {
                    subtitleElementEntry.getValue().getBeforeAnnotationElements().add(annotationElement);
                } else {
                    PlayerDLog.warnf("TTMLV2: annotationElement: %s, has invalid writingMode: %s", annotationElement, mWritingMode.get());
                }
                break;
            case RIGHT:
                if (mWritingMode.get() == SubtitleRegionWritingMode.TBRL) {
                    subtitleElementEntry.getValue().getBeforeAnnotationElements().add(annotationElement);
                } else if (mWritingMode.get() == SubtitleRegionWritingMode.TBLR) {
                    subtitleElementEntry.getValue().getAfterAnnotationElements().add(annotationElement);
                } else {
                    PlayerDLog.warnf("TTMLV2: annotationElement: %s, has invalid writingMode: %s", annotationElement, mWritingMode.get());
                }
                break;
            default:
                PlayerDLog.warnf("TTMLV2: annotationElement: %s, has invalid TextPosition", annotationElement);
        }
    }

    /**
     * Half the annotation's length at ruby size: for vertical text, the scaled font height times
     * the character count; otherwise measureText. Example: scaled height 20 and 4 chars gives 40.
     * The paint is set back to the base size before returning.
     */
    public float getAnnotationTextMidPoint(final SubtitleAnnotationElement annotationElement) {
        mPaint.setTextSize(mTextSize * mRubyScale);
        float wholeCharSize = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        float backOffset = mIsVertical ? wholeCharSize * annotationElement.getAnnotationText().length() : mPaint.measureText(annotationElement.getAnnotationText());
        mPaint.setTextSize(mTextSize);
        return backOffset / 2f;
    }

    /**
     * X of an annotation relative to the line's x. If the annotation overhangs the line start, it
     * is moved by that overhang. Otherwise its midpoint is aligned with the midpoint of its base
     * span. RLTB measures leftwards from a line end, so the signs flip there. Example, LRTB: base
     * x 100, base mid 60, annotation mid 20 gives 140.
     */
    public float getAnnotationTextPositionX(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement, float baseTextPositionX) {
        float positionX;
        switch (getWritingMode()) {
            case RLTB:
                float rubyAlignFrontOffset = getSubtitleElementFrontOffset(subtitleElement, annotationElement);
                if (rubyAlignFrontOffset > 0) {
                    positionX = baseTextPositionX + rubyAlignFrontOffset;
                } else {
                    float baseTextMidPoint = getBaseTextMidPoint(subtitleElement, annotationElement);
                    positionX = baseTextPositionX - baseTextMidPoint + getAnnotationTextMidPoint(annotationElement);
                }
                break;
            case LRTB:
            case TBLR:
            case TBRL:
            default:
                float rubyAlignBackOffset = getSubtitleElementFrontOffset(subtitleElement, annotationElement);
                if (rubyAlignBackOffset > 0) {
                    positionX = baseTextPositionX - rubyAlignBackOffset;
                } else {
                    positionX = getBaseTextMidPoint(subtitleElement, annotationElement) - getAnnotationTextMidPoint(annotationElement) + baseTextPositionX;
                }
        }
        return positionX;
    }

    /**
     * Middle of the annotated span measured from the line start: the average of the length before
     * the annotation start and the length through its inclusive end. Example, horizontal: 50 and
     * 110 give 80. Vertical text counts one font height per character.
     */
    public float getBaseTextMidPoint(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        mPaint.setTextSize(mTextSize);
        float singleLineSize = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        String wholeText = mSubtitleTextElement.getSubtitleText();
        String baseTextBeforeTarget = wholeText.substring(subtitleElement.getStartIndex(), annotationElement.getStart());
        String baseTextUntilTarget = wholeText.substring(subtitleElement.getStartIndex(), annotationElement.getEnd() + 1);
        float baseTextBeforeTargetLength = mIsVertical ? singleLineSize * baseTextBeforeTarget.length() : mPaint.measureText(baseTextBeforeTarget);
        float baseTextUntilTargetLength = mIsVertical ? singleLineSize * baseTextUntilTarget.length() : mPaint.measureText(baseTextUntilTarget);
        return (baseTextBeforeTargetLength + baseTextUntilTargetLength) / 2f;
    }

    /*
     * Subtitle region -> extent attributes define the height/width of a rectangular like area which bounds a given text, this information will be necessary to combine with
     * Subtitle region -> position attribute in order to properly place the subtitle
     */
    public Dimension getExtent(final boolean isVertical) {
        // An extent set on the region takes priority; otherwise the configured extent for the
        // orientation is used.
        SubtitleRegionElement subtitleRegionElement = mSubtitleTextElement.getRegionElement();
        if (subtitleRegionElement != null && subtitleRegionElement.getExtent() != null) {
            return subtitleRegionElement.getExtent();
        }

        Dimension extent = isVertical ? mVerticalSubtitleExtent : mHorizontalSubtitleExtent;
        return extent;
    }

    /**
     * Parses the style's font shear with a default-locale DecimalFormat and divides it by 100, so
     * "15" gives 0.15. A missing style, missing value or parse failure gives 0, with a warning for
     * the last two.
     */
    public float getFontShear() {
        String fontShearStr = mSubtitleTextElement.getStyleElement() == null ? null : mSubtitleTextElement.getStyleElement().getFontShear();
        if (fontShearStr != null) {
            try {
                Number fontShearNumber = new DecimalFormat().parse(fontShearStr);
                if (fontShearNumber != null) {
                    return fontShearNumber.floatValue() / 100;
                } else {
                    PlayerDLog.warnf("Parser returned null value while parsing %s to float", fontShearStr);
                }
            } catch (ParseException e) {
                PlayerDLog.warnf("Encountered ParseException with converting %s to float. Exception message: %s", fontShearStr, e.getMessage());
            }
        }
        return 0;
    }

    public SubtitleFontStyleType getFontStyle() {
        SubtitleStyleElement styleElement = mSubtitleTextElement.getStyleElement();
        // Without a style element the font style is NORMAL; otherwise the style string is matched
        // by SubtitleFontStyleType.findMatch.
        return styleElement == null ? SubtitleFontStyleType.NORMAL : SubtitleFontStyleType.findMatch(styleElement.getFontStyle());
    }

    /*
     * Subtitle region -> position attribute defines the location of the subtitle area on the presentation area, by
     * knowing this position, it can be converted into Gravity, which will be used to position the subtitle view to
     * the expected location.  The getPosition method return a string of <position origin> and <position extent>, where
     * position extent is an optional field which will extend beyond origin in the specified direction
     *
     * NOTE: At high-level all possible positions be eventually flatten to a LEFT, RIGHT, BOTTOM, TOP Gravity; the first
     * recognized value of the position decides the Gravity.
     */
    @SuppressLint("RtlHardcoded")
    public int getGravity() {
        // With no region or no position, gravity follows the writing mode rather than any origin.
        SubtitleRegionElement subtitleRegionElement = mSubtitleTextElement.getRegionElement();
        if ((subtitleRegionElement == null) || (subtitleRegionElement.getPosition() == null)) {
            return getDefaultGravity();
        }
        String position = subtitleRegionElement.getPosition();
        // Splitting on a single space means repeated spaces produce empty tokens, which match no
        // keyword and are skipped.
        String[] subtitlePositions = position.split(DEFAULT_DELIMITER);
        return getGravity(subtitlePositions);

    }

    @SuppressLint("RtlHardcoded")
    public int getGravityWithFallback(final Dimension simpleSubtitleOrigin, final boolean isSubtitleVertical) {
        // Same keyword mapping as getGravity(), but when the region has no position, or none of
        // its tokens is a keyword, gravity comes from the supplied origin's percentage instead of
        // the writing mode.
        SubtitleRegionElement subtitleRegionElement = mSubtitleTextElement.getRegionElement();
        if ((subtitleRegionElement == null) || (subtitleRegionElement.getPosition() == null)) {
            return getGravity(simpleSubtitleOrigin, isSubtitleVertical);
        }
        String position = subtitleRegionElement.getPosition();
        String[] subtitlePositions = position.split(DEFAULT_DELIMITER);
        for (String subtitlePosition : subtitlePositions) {
            String  subtitlePositionAdjusted = subtitlePosition.toLowerCase(Locale.US);
            switch (subtitlePositionAdjusted) {
                case SUBTITLE_POSITION_TOP:
                    return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                case SUBTITLE_POSITION_BOTTOM:
                    return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                case SUBTITLE_POSITION_LEFT:
                    return Gravity.LEFT | Gravity.CENTER_VERTICAL;
                case SUBTITLE_POSITION_RIGHT:
                    return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
        }
        return getGravity(simpleSubtitleOrigin, isSubtitleVertical);
    }

    public int getHeight() {
        // Returns 0 until init() has computed both sizes.
        return (mCalculatedHeight == null || mCalculatedWidth == null) ? 0 : mCalculatedHeight.get();
    }

    public int getHorizontalSubtitleTextPositionX(final SubtitleElement subtitleElement) {
        // Returns 0 before init(), because alignment needs the calculated width.
        if (mCalculatedWidth == null) {
            return 0;
        }
        // measure the subtitle element size
        float measuredTextWidth = getSubtitleTextLineMeasuredSize(subtitleElement);
        // check if there is an annotation/nested subtitle before or after the element
        List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
        List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();
        // selecting the biggest size from before and after annotation elements for front offsets
        float frontOffset = Math.max(getMaxFrontOffSet(subtitleElement, beforeAnnotationElements), getMaxFrontOffSet(subtitleElement, afterAnnotationElements));

        // Horizontal text defaults to CENTER alignment when there is no style element; vertical
        // text defaults to START.
        SubtitleTextAlignmentType textAlignment = mSubtitleTextElement.getStyleElement() != null ? mSubtitleTextElement.getStyleElement().getTextAlign() : SubtitleTextAlignmentType.CENTER;
        int positionX;
        switch (getWritingMode()) {
            case RLTB:
                positionX = getHorizontalSubtitleTextPositionXForRLTB(textAlignment, measuredTextWidth);
                if (frontOffset > 0) {
                    positionX = (int) (positionX - frontOffset);
                }
                break;
            case LRTB:
            case TBRL:
            case TBLR:
            default:
                positionX = getHorizontalSubtitleTextPositionXForLRTB(textAlignment, measuredTextWidth);
                if (frontOffset > 0) {
                    positionX = (int) (positionX + frontOffset);
                }
                break;
        }
        PlayerDLog.devf("TTMLV2: Text: %s, TextAlignment: %s, writingMode: %s, positionX: %s ", subtitleElement.getText(), textAlignment.toString(), getWritingMode(), positionX);
        return positionX;
    }

    /**
     * For the first line, the ascent at the scaled size is used, so the glyph tops start inside
     * the view; later lines use line height times the factor. Example: line height 40, factor 2.5
     * gives 100. The paint is reset after the temporary scaling.
     */
    public int getHorizontalSubtitleTextPositionY(final int lineIndex, final float positionY) {
        if (lineIndex == 0) {
            // The first line starts at the ascent of the scaled text size
            mPaint.setTextSize(mTextSize * positionY);
            int ascent = (int) Math.abs(mPaint.getFontMetrics().ascent);
            mPaint.setTextSize(mTextSize);
            return ascent;
        }
        return (int) (mTextView.getLineHeight() * positionY);
    }

    /**
     * Example: line height 40 and font height 37.3 give |2.7|, which rounds up to 3.
     */
    public float getLineGap() {
        // float is used since there may be fraction in the result, the | - | value is rounded up
        mPaint.setTextSize(mTextSize);
        return (float) Math.ceil(Math.abs(mTextView.getLineHeight() - (mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent)));
    }

    public float getLineHeight() {
        return mTextView.getLineHeight();
    }

    /**
     * Order of precedence: an explicit region origin, then the origin mapped from the first
     * position keyword, then the configured default (right for vertical text, bottom for
     * horizontal).
     */
    public Dimension getOrigin(final boolean isVertical) {
        Dimension origin;
        final SubtitleRegionElement subtitleRegionElement = mSubtitleTextElement.getRegionElement();
        if ((subtitleRegionElement != null) && (subtitleRegionElement.getOrigin() != null)) {
            origin = subtitleRegionElement.getOrigin();
        } else {
            origin = null;
        }

        if (origin == null && (subtitleRegionElement != null) && (subtitleRegionElement.getPosition() != null)) {
            String position = subtitleRegionElement.getPosition();
            String[] subtitlePositions = position.split(DEFAULT_DELIMITER);
            origin = getOriginPosition(subtitlePositions);
        }

        if (origin == null) {
            // as a fallback use the configured default origin
            return isVertical ? mSubtitleRightOrigin : mSubtitleBottomOrigin;
        }

        return origin;
    }

    public int getPaddingBottom() {
        return mTextView.getPaddingBottom();
    }

    public int getPaddingLeft() {
        return mTextView.getPaddingLeft();
    }

    public int getPaddingRight() {
        return mTextView.getPaddingRight();
    }

    public int getPaddingTop() {
        return mTextView.getPaddingTop();
    }

    /**
     * Extra space around a rotated vertical character, proportional to the line height; a factor
     * of 0.25 with line height 40 adds 10.
     */
    public float getSpacingFactor() {
        return getLineHeight() * mRotatedCharactersSpacingFactor;
    }

    /**
     * How far an annotation runs beyond the end of the base text. The base length here is the
     * whole subtitle text, including separators; vertical text uses one font height per character.
     * A negative remainder is returned as a positive overhang, otherwise 0. Example: base length
     * 200, base mid 190, annotation mid 20 gives -10, so the overhang is 10.
     */
    public float getSubtitleElementBackOffset(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        mPaint.setTextSize(mTextSize);
        float singleLineSize = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        String baseText = mSubtitleTextElement.getSubtitleText();
        float baseTextLength = mIsVertical ? singleLineSize * baseText.length() : mPaint.measureText(baseText);
        float baseTextMidPoint = getBaseTextMidPoint(subtitleElement, annotationElement);
        float backOffset = baseTextLength - baseTextMidPoint - getAnnotationTextMidPoint(annotationElement);
        return backOffset < 0 ? Math.abs(backOffset) : 0;
    }

    // front offset is the part of the annotation text reaching out in front of the base text
    public float getSubtitleElementFrontOffset(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        // Example: base mid 15 and annotation mid 25 give -10, so the annotation overhangs the
        // line start by 10; when the base mid is larger the result is 0.
        float baseTextMidPoint = getBaseTextMidPoint(subtitleElement, annotationElement);
        float annotationMidPoint = getAnnotationTextMidPoint(annotationElement);
        float frontOffset = baseTextMidPoint - annotationMidPoint;
        return frontOffset < 0 ? 0 + Math.abs(frontOffset) : 0;
    }

    /**
     * Text-combine version of the back offset: it uses the combine-aware column length and span
     * midpoint, so that merged cells are not counted as full lines.
     */
    public float getSubtitleElementWithTextCombineBackOffset(final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        mPaint.setTextSize(mTextSize);
        // The measured height will be the text-combine total line height
        float baseTextLength = measureHeightForTextCombineText(subtitleElement);
        float baseTextMidPoint = getBaseTextMidPointWithTextCombine(subtitleElement, annotationElement);
        float backOffSet = baseTextLength - baseTextMidPoint - getAnnotationTextMidPoint(annotationElement);
        return backOffSet < 0 ? Math.abs(backOffSet) : 0;
    }

    public List<SubtitleElement> getSubtitleElements() {
        // Returns the live list built by init(), or null before it; callers share its elements and
        // annotation lists.
        return this.mSubtitleElements;
    }

    /**
     * Keeps only text-combine styles lying wholly inside the inclusive range [start, end]; a style
     * that crosses a line boundary belongs to no line.
     */
    public List<SubtitleTextStyle> getSubtitleTextCombineStyleElements(final int currentLineStartIndex, final int currentLineEndIndex) {
        List<SubtitleTextStyle> matchedStyles = new ArrayList<>();
        for (SubtitleTextStyle style : mSubtitleTextElement.getTextStyles()) {
            if (!style.hasTextCombineTag()) {
                continue;
            }
            if (style.getStart() >= currentLineStartIndex && style.getEnd() <= currentLineEndIndex) {
                matchedStyles.add(style);
            }
        }
        return matchedStyles;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getVerticalSubtitleAnnotationTextPositionY(float verticalSubtitleTextPositionY, final SubtitleElement subtitleElement, final SubtitleAnnotationElement annotationElement) {
        // An overhang at the line start moves the annotation up by that amount; otherwise its
        // midpoint is centred on the base span, using the combine-aware midpoint when the line has
        // combine runs.
        float frontOffset = getSubtitleElementFrontOffset(subtitleElement, annotationElement);
        float textPositionY;
        if (frontOffset > 0) {
            textPositionY = verticalSubtitleTextPositionY - frontOffset;
        } else {
            float baseTextMidPoint = subtitleElement.hasTextCombineElements() ?
                    getBaseTextMidPointWithTextCombine(subtitleElement, annotationElement)
                    :
                    getBaseTextMidPoint(subtitleElement, annotationElement);
            textPositionY = verticalSubtitleTextPositionY + baseTextMidPoint - getAnnotationTextMidPoint(annotationElement);
        }
        return (int) textPositionY;
    }

    // Lines with TextCombine elements are placed around the center of the widest combined text,
    // shifted by half a line height towards the side of the annotation.
    public int getVerticalSubtitleBaseTextPositionX(final int textPositionX, final float textSize, final SubtitleElement subtitleElement, final Position annotationPosition) {
        Preconditions.checkNotNull(subtitleElement, "subtitleElement");
        Preconditions.checkNotNull(annotationPosition, "position");
        // Using TextCombine specific way
        if (subtitleElement.hasTextCombineElements()) {
            int lineHeight = mTextView.getLineHeight();
            int measureSize = Math.max(lineHeight, measureWidthForTextCombineText(subtitleElement));
            if (annotationPosition == Position.BEFORE) {
                switch (mWritingMode.get()) {
                    case TBLR:
                        return textPositionX + measureSize / 2 - lineHeight / 2;
                    case TBRL:
                    default:
                        return textPositionX - measureSize / 2 - lineHeight / 2;
                }
            } else {
                switch (mWritingMode.get()) {
                    case TBLR:
                        return textPositionX + measureSize / 2 + lineHeight / 2;
                    case TBRL:
                    default:
                        return textPositionX - measureSize / 2 + lineHeight / 2;
                }
            }
        }
        // General vertical text
        return getVerticalSubtitleTextPositionX(textPositionX, textSize, annotationPosition);
    }

    /**
     * Returns 0 before init(). TBLR columns start at the left edge; other modes start from the
     * right end, at the width less both paddings.
     */
    public int getVerticalSubtitleTextPositionX() {
        if (mCalculatedWidth == null) {
            return 0;
        }
        switch (mWritingMode.get()) {
            case TBLR:
                return 0;
            // Using TBRL text orientation as default
            case TBRL:
            default:
                return Math.abs(mCalculatedWidth.get() - mTextView.getPaddingRight() - mTextView.getPaddingLeft());
        }
    }

    public int getVerticalSubtitleTextPositionX(final int textPositionX, final float textSize, final Position annotationPosition) {
        Preconditions.checkNotNull(annotationPosition, "position");
        // Column thickness scaled by the text-size factor; line height 40 with factor 1.5 gives
        // 60.
        int lineHeightWithTextSize = (int) (mTextView.getLineHeight() * textSize);
        if (mCalculatedWidth == null) {
            // Calculated width is not ready so no need to further adjust for before/after.
            return textPositionX - lineHeightWithTextSize;
        }
        // In TBRL, columns advance leftwards, so the BEFORE side moves x back by one scaled line;
        // in TBLR, the AFTER side moves it forward.
        if (annotationPosition == Position.BEFORE) {
            switch (mWritingMode.get()) {
                case TBLR:
                    return textPositionX;
                case TBRL:
                default:
                    return textPositionX - lineHeightWithTextSize;
            }
        } else {
            switch (mWritingMode.get()) {
                case TBLR:
                    return textPositionX + lineHeightWithTextSize;
                case TBRL:
                default:
                    return textPositionX;
            }
        }
    }

    public int getVerticalSubtitleTextPositionY(final SubtitleElement subtitleElement) {
        // Returns 0 before init(), because alignment needs the calculated height.
        if (mCalculatedHeight == null) {
            return 0;
        }
        float measuredTextHeight = getSubtitleTextLineMeasuredSize(subtitleElement);

        List<SubtitleAnnotationElement> beforeAnnotationElements = subtitleElement.getBeforeAnnotationElements();
        List<SubtitleAnnotationElement> afterAnnotationElements = subtitleElement.getAfterAnnotationElements();
        float frontOffset = Math.max(getMaxFrontOffSet(subtitleElement, beforeAnnotationElements), getMaxFrontOffSet(subtitleElement, afterAnnotationElements));
        float backOffset = Math.max(getMaxBackOffSet(subtitleElement, beforeAnnotationElements), getMaxBackOffSet(subtitleElement, afterAnnotationElements));

        SubtitleTextAlignmentType textAlignment = mSubtitleTextElement.getStyleElement() != null ? mSubtitleTextElement.getStyleElement().getTextAlign() : SubtitleTextAlignmentType.START;

        float positionY;
        // Resets the paint before the text-combine measure, since the overhang calculations above
        // scale it temporarily.
        mPaint.setTextSize(mTextSize);
        // Lines with combine runs replace the metric length with the line-height model, so that
        // alignment matches calculateDimensions.
        if (subtitleElement.hasTextCombineElements()) {
            measuredTextHeight = (float) measureHeightForTextCombineElementWithOffSets(subtitleElement);
        }
        switch (textAlignment) {
            case LEFT:
            case START:
                positionY = mTextView.getPaddingTop() + frontOffset;
                break;
            case RIGHT:
            case END:
                positionY = (int) (mCalculatedHeight.get() - measuredTextHeight + frontOffset - mTextView.getPaddingBottom());
                positionY -= mTextView.getPaddingTop();
                break;
            case CENTER:
            default:
                // Example: height 400, column 300, front overhang 10, top padding 5 gives 50 + 10
                // - 5 = 55.
                positionY = (mCalculatedHeight.get() - measuredTextHeight) / 2f + frontOffset - mTextView.getPaddingTop();
        }
        return (int) positionY;
    }

    public int getWidth() {
        // Returns 0 until init() has computed both sizes.
        return (mCalculatedHeight == null || mCalculatedWidth == null) ? 0 : mCalculatedWidth.get();
    }

    public SubtitleRegionWritingMode getWritingMode() {
        if (mWritingMode != null) {
            return mWritingMode.get();
        }
        // Used before init(), or when a caller needs the mode without the reference: TBRL for
        // vertical text and LRTB for horizontal text.
        return mIsVertical ? SubtitleRegionWritingMode.TBRL : SubtitleRegionWritingMode.LRTB;
    }

    /**
     * Order matters: lines are built first, then the writing mode is set, then annotations are
     * attached (routing reads the mode), and the dimensions are computed last because they include
     * the annotations.
     */
    public void init() {
        String textSplitDelimiter = LINE_SEPARATOR;
        int delimiterLineOffset = textSplitDelimiter.length();
        String displayedText = mSubtitleTextElement.getSubtitleText();
        // Keyed by line start index, so floorEntry finds the line in which an annotation starts.
        TreeMap<Integer, SubtitleElement> subtitleElementWathTree = new TreeMap<>();
        mSubtitleElements = new ArrayList<>();

        int startIndex = 0;
        for (String subtitleText : displayedText.split(textSplitDelimiter)) {
            int endIndex = startIndex + subtitleText.length();
            List<SubtitleTextStyle> currentLineStyleElements = getSubtitleTextCombineStyleElements(startIndex, endIndex);
            SubtitleElement subtitleElement = new SubtitleElement(startIndex, endIndex, subtitleText, new ArrayList<SubtitleAnnotationElement>(), new ArrayList<SubtitleAnnotationElement>(), currentLineStyleElements);
            subtitleElementWathTree.put(startIndex, subtitleElement);
            mSubtitleElements.add(subtitleElement);
            // Next line
            startIndex = endIndex + delimiterLineOffset;
        }

        // Initialize the writing mode
        if (mSubtitleTextElement.getRegionElement() == null) {
            mWritingMode = new AtomicReference<>(mIsVertical ? SubtitleRegionWritingMode.TBRL : SubtitleRegionWritingMode.LRTB);
        } else {
            mWritingMode = new AtomicReference<>(mSubtitleTextElement.getRegionElement().getWriteMode());
        }

        // Build annotation and add to SubtitleElement as an attribute
        for (SubtitleAnnotationElement annotationElement : mSubtitleTextElement.getAnnotationElements()) {
            Map.Entry<Integer, SubtitleElement> subtitleElementEntry = subtitleElementWathTree.floorEntry(annotationElement.getStart());
            // Make sure the annotation falls into the identified line
            if (subtitleElementEntry != null && subtitleElementEntry.getValue().getEndIndex() >= annotationElement.getEnd()) {
                updateSubtitleElementWithAnnotations(subtitleElementEntry, annotationElement);
            } else {
                PlayerDLog.logf("TTMLV2: Current annotation element is not falling into any subtitle line window, dropping SubtitleElement: %s", annotationElement);
            }
        }
        calculateDimensions();
    }

    /*
     * Infer Gravity based on subtitle position expressed using Dimensions.
     *
     * We will assume that a Subtitle Origin position is expressed as percentage from top-left section of the screen
     *
     * In the case of vertical subtitles this will mean that subtitles with origin at 0%-50% of x dimension of the screen
     * will be rendered left and the ones at position above 50% will be rendered right.
     *
     * Similarly for horizontal subtitles we will assume that subtitles with Origin of y dimension 0%-50% of the screen will
     * be rendered at top and the ones with Origin y dimension above 50% will be rendered at bottom
     *
     * These rules will infer which Gravity we need to set on the subtitle text view.
     */
    @SuppressLint("RtlHardcoded")
    private int getGravity(final Dimension subtitleOrigin, final boolean isVertical) {
        if (isVertical) {
            return subtitleOrigin.getX() > DEFAULT_SUBTITLE_PLACEMENT_BOUNDARY ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }
        return subtitleOrigin.getY() > DEFAULT_SUBTITLE_PLACEMENT_BOUNDARY ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    /*
     * Infer Gravity based on subtitle position.
     *
     * Position is defined as a String[] of left, right, top, bottom.  If present left and right can be used to
     * define horizontal positioning, any other combination is not valid. Similarly top, bottom can be used to
     * define vertical positioning. Any other combination other than left, right, top, bottom is not valid.
     *
     * Note, in our case we will ignore invalid representation of the position.
     */
    @SuppressLint("RtlHardcoded")
    private int getGravity(final String[] subtitlePositions) {
        // Tokens are tried in order and the first keyword found decides; "center bottom" gives
        // bottom.
        for (String subtitlePosition : subtitlePositions) {
            String  subtitlePositionAdjusted = subtitlePosition.toLowerCase(Locale.US);
            switch (subtitlePositionAdjusted) {
                case SUBTITLE_POSITION_TOP:
                    return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                case SUBTITLE_POSITION_BOTTOM:
                    return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                case SUBTITLE_POSITION_LEFT:
                    return Gravity.LEFT | Gravity.CENTER_VERTICAL;
                case SUBTITLE_POSITION_RIGHT:
                    return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
        }

        // No recognised keyword, or an empty array, falls back to the writing-mode default.
        return getDefaultGravity();
    }
}
