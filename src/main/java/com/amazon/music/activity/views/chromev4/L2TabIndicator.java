/*
 * A text tab that shows three looks: unselected (primary color, 80% alpha), focused and selected
 * (secondary color, full alpha). The isSelected flag holds the tab's selection apart from focus,
 * so losing focus restores the selected or unselected look. The bar sets that flag through
 * setTabSelected.
 */
package com.amazon.music.activity.views.chromev4;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.amazon.music.tv.R;

/**
 * Simple TextView-based tab indicator for L2 tab bar.
 *
 * - Unselected: primary color, 80% alpha
 * - Focused state: secondary color, full alpha
 * - Selected state: secondary color, full alpha
 */
class L2TabIndicator extends TextView {

    private boolean isSelected;
    /**
     * Static, so the font asset is loaded on the first construction and then shared by every
     * indicator.
     */
    private static Typeface cachedTypeface;

    public L2TabIndicator(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        // Focus comes from D-pad navigation only, not from touch.
        setFocusableInTouchMode(false);

        int padH = getResources().getDimensionPixelSize(R.dimen.l2_tab_padding_horizontal);
        int padV = getResources().getDimensionPixelSize(R.dimen.l2_tab_padding_vertical);
        setPadding(padH, padV, padH, padV);
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.l2_tab_text_size));

        if (cachedTypeface == null) {
            cachedTypeface = Typeface.createFromAsset(
                    context.getAssets(), "fonts/AmazonEmber_Rg.ttf");
        }
        setTypeface(cachedTypeface);

        setBackgroundResource(R.drawable.l2_tab_pill_selector);
        applyUnselectedStyle();
    }

    private void applyUnselectedStyle() {
        // setSelected changes the view's selected state, which the pill background selector can
        // react to.
        setSelected(false);
        setTextColor(getContext().getColor(R.color.primary));
        setAlpha(0.8f);
    }

    private void applySelectedStyle() {
        setSelected(true);
        setTextColor(getContext().getColor(R.color.secondary));
        setAlpha(1.0f);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Focus changes only color and alpha, not the view's selected state.
        if (gainFocus) {
            setAlpha(1.0f);
            setTextColor(getContext().getColor(R.color.secondary));
        } else if (isSelected) {
            applySelectedStyle();
        } else {
            applyUnselectedStyle();
        }
    }

    public void setTabSelected(boolean selected) {
        this.isSelected = selected;
        if (selected) {
            applySelectedStyle();
        } else if (!hasFocus()) {
            applyUnselectedStyle();
        }
    }

    public boolean isTabSelected() {
        return isSelected;
    }
}
