package com.amazon.video.sdk.avod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A custom widget built to position an inner layout view relative to its parent.
 *
 * We mimic FrameLayout's layout algorithm so start,end,left,right & center layout positioning
 * work as expected. Where we diverge is that we won't allow the inner layout to bleed outside the
 * parent layout.
 *
 * A layout can extend past the parent in 2 main ways: 1) The layout is measured to be larger than
 * the parent and 2) The combination of measured w/h + positioning overflows outside the
 * parent. Since we want all content to be fully visible & not cut off, we need to offset the
 * layout position "back into" the parent. While this code ensures that the view is within the
 * expected bounds if a layout requests itself to be larger than the overall parent size, it is
 * still the responsibility of the designer of that layout to ensure that it actually renders
 * within those bounds.
 */
public class FitInFrameLayout extends FrameLayout {
    public FitInFrameLayout(final Context context) {
        super(context);
    }

    public FitInFrameLayout(
            final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
    }

    public FitInFrameLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitInFrameLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getViewLayoutDirection() {
        return getLayoutDirection();
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // FrameLayout's own placement is replaced entirely so that children can be clamped into
        // the frame instead of bleeding past it.
        layoutChildrenToFit(left, top, right, bottom);
    }

    public void layoutChildrenToFit(final int left, final int top, final int right, final int bottom) {
        // Space inside the padding, floored at 0 so a padding larger than the frame yields an
        // empty area rather than a negative size that would push children off the frame.
        final int parentAvailableW = Math.max(0, right - left - getPaddingLeft() - getPaddingRight());
        final int parentAvailableH = Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom());
        for (int i = 0, size = getChildCount(); i < size; i++) {
            final View child = getChildAt(i);
            // GONE children take no space and are not laid out, as in FrameLayout; INVISIBLE
            // children are still positioned.
            if (child.getVisibility() != View.GONE) {
                layoutChildToFit(child, parentAvailableW, parentAvailableH);
            }
        }
    }

    private void layoutChildToFit(final View child, final int parentW, final int parentH) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();

        // Negative measured sizes are treated as 0 so the offset and clamping arithmetic never
        // shrinks the end edge below the start.
        final int rawChildW = Math.max(0, child.getMeasuredWidth());
        final Alignment horizAlignment = getAlignmentFromHorizGravity(lp, getViewLayoutDirection());
        final int l = getStartOffset(horizAlignment, lp.leftMargin, lp.rightMargin, parentW, rawChildW);
        final int rawChildH = Math.max(0, child.getMeasuredHeight());
        final Alignment vertAlignment = getAlignmentFromVertGravity(lp);
        final int t = getStartOffset(vertAlignment, lp.topMargin, lp.bottomMargin, parentH, rawChildH);

        final int childXPos = getPaddingLeft() + l;
        final int childYPos = getPaddingTop() + t;

        // bound final W/H by resulting layout position
        final int finalChildW = Math.min(rawChildW + childXPos, getPaddingLeft() + parentW);
        final int finalChildH = Math.min(rawChildH + childYPos, getPaddingTop() + parentH);
        child.layout(
                childXPos,
                childYPos,
                finalChildW,
                finalChildH
        );
    }

    private static int getStartOffset(
            final Alignment alignment,
            final int startPadding,
            final int endPadding,
            final int parentSize,
            final int childSize) {
        // Offsets are relative to the padded content area; a raw offset that is negative or runs
        // past the end is pulled back inside.
        int offset = getRawStartOffset(alignment, startPadding, endPadding, parentSize, childSize);

        // Zero or negative offsets pin the child to the start, so an oversized or END-aligned
        // child that would start before the parent begins at 0.
        if (offset <= 0) {
            return 0;
        } else {
            final int estimatedEndCoordinate = offset + childSize;

            if (estimatedEndCoordinate > parentSize) {
                // don't let view layout position extend past parent
                return Math.max(0, parentSize - childSize);
            }
            return offset;
        }
    }

    /**
     * Margins act as biases: START uses the start margin, END subtracts the end margin from the
     * far edge, CENTER centres within the span between them. Example: parent 100, margins 10/20,
     * child 30 gives CENTER (10 + 80 - 30) / 2 = 30.
     */
    private static int getRawStartOffset(
            final Alignment alignment,
            final int startPadding,
            final int endPadding,
            final int parentSize,
            final int childSize) {
        final int availableSize = parentSize - endPadding;
        switch (alignment) {
            case START:
                return startPadding;
            case END:
                return availableSize - childSize;
            case CENTER:
                return (startPadding + availableSize - childSize) / 2;
            default:
                throw new IllegalStateException
                        ("Unexpected alignment: " + alignment);
        }
    }

    private static Alignment getAlignmentFromHorizGravity(
            final LayoutParams lp,
            final int layoutDirection) {
        // Resolving to absolute gravity first lets START/END follow RTL; LEFT always maps to
        // START, so the offset is always measured from the left edge. No horizontal gravity falls
        // back to START.
        final int raw = Gravity.getAbsoluteGravity(lp.gravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (raw) {
            case Gravity.CENTER_HORIZONTAL:
                return Alignment.CENTER;
            case Gravity.LEFT:
                return Alignment.START;
            case Gravity.RIGHT:
                return Alignment.END;
            default:
                return Alignment.START;
        }
    }

    private static Alignment getAlignmentFromVertGravity(final LayoutParams lp) {
        // Vertical gravity has no direction; TOP, FILL or none fall back to START.
        final int raw = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (raw) {
            case Gravity.CENTER_VERTICAL:
                return Alignment.CENTER;
            case Gravity.BOTTOM:
                return Alignment.END;
            default:
                return Alignment.START;
        }
    }

    @Override
    public void measureChildWithMargins(
            final View child,
            final int parentWidthMeasureSpec,
            final int widthUsed,
            final int parentHeightMeasureSpec,
            final int heightUsed) {
        // When parsing a layout:
        // A margin spec like "10dp" should be treated as a bias but those bias values should not be
        // taken into account when calculating the measure-spec constraints the inner child
        // receives. We will strip the biases by calling 'measureChild' - which is what
        // measureChildWithMargins would call if no biases were included
        //
        // By ignoring these biases for the calculation of the child's size, the child is free to
        // fill the parent's available space and our logic here will push it back into bounds (to
        // ensure visibility).
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    /**
     * Edge to anchor on, after resolving layout direction: START is left/top, END is right/bottom.
     */
    public enum Alignment {
        START,
        CENTER,
        END
    }
}
