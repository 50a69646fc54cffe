package com.amazon.music.activity.views.multiselector;

import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorItemElement;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * A focusable, clickable list cell that shows a main text and a sub text on a rounded rectangle,
 * coloured by two independent flags: selected and focused. The colours for all four combinations
 * are resolved once in the constructor. Any change to either flag, through setSelected or
 * onFocusChanged, goes to setViewState, which picks a colour triple and repaints through
 * updateViews. Selection is pushed in from outside through bind; a click does not toggle it here.
 */
public class MultiSelectorItemView extends LinearLayout {

    /**
     * Created per cell and installed as the content background; updateViews recolours it in place,
     * so recolouring one cell never affects another.
     */
    private final GradientDrawable background;
    private final int backgroundUnSelectedAndFocusedColor;
    private final int backgroundUnSelectedAndUnFocusedColor;
    private final int backgroundSelectedAndFocusedColor;
    private final int backgroundSelectedAndUnFocusedColor;

    /**
     * The selected, unfocused main text resolves to the same colour as the unselected one, so
     * among main text colours only selected and focused differs.
     */
    private final int mainTextColorSelectedAndUnFocused;
    private final int mainTextColorSelectedAndFocused;
    private final int mainTextColorUnSelected;

    private final int subTextColorSelectedAndFocused;
    private final int subTextColorSelectedAndUnFocused;
    private final int subTextColorUnSelected;


    private final TextView mainText;
    private final TextView subText;
    private final RelativeLayout content;

    public MultiSelectorItemView(Context context) {
        super(context);

        View.inflate(getContext(), R.layout.multi_selector_template_item, this);
        mainText = findViewById(R.id.multi_selector_template_item_main_text);
        subText = findViewById(R.id.multi_selector_template_item_sub_text);
        content = findViewById(R.id.multi_selector_template_item_content);

        setFocusable(true);
        setClickable(true);

        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        final float cornerRadius = getResources().getDimension(R.dimen.corner_radius);
        background.setCornerRadius(cornerRadius);
        content.setBackground(background);

        backgroundSelectedAndFocusedColor = context.getColor(R.color.accent);
        backgroundSelectedAndUnFocusedColor = context.getColor(R.color.accent50);
        backgroundUnSelectedAndFocusedColor = context.getColor(R.color.primary_glass_2);
        backgroundUnSelectedAndUnFocusedColor = context.getColor(R.color.primary_glass_1);

        mainTextColorSelectedAndUnFocused = context.getColor(R.color.primary);
        mainTextColorSelectedAndFocused = context.getColor(R.color.secondary);
        mainTextColorUnSelected = context.getColor(R.color.primary);

        subTextColorSelectedAndFocused = context.getColor(R.color.secondary_glass_4);
        subTextColorSelectedAndUnFocused = context.getColor(R.color.primary_glass_4);
        subTextColorUnSelected = context.getColor(R.color.primary_glass_4);

        // Paints the initial unselected colours. This goes through the override below, so every
        // colour field it reads must already be assigned above.
        setSelected(false);
    }

    /**
     * Maps the two flags to one of four colour triples. For example, selected and focused gives an
     * accent background with secondary text colours. When unselected, focus changes only the glass
     * background and leaves both text colours the same.
     */
    private void setViewState(boolean selected, boolean focused) {
        if (selected) {
            if (focused) {
                updateViews(backgroundSelectedAndFocusedColor, mainTextColorSelectedAndFocused, subTextColorSelectedAndFocused);
            } else {
                updateViews(backgroundSelectedAndUnFocusedColor, mainTextColorSelectedAndUnFocused, subTextColorSelectedAndUnFocused);
            }
        } else if (focused) {
            updateViews(backgroundUnSelectedAndFocusedColor, mainTextColorUnSelected, subTextColorUnSelected);
        } else {
            updateViews(backgroundUnSelectedAndUnFocusedColor, mainTextColorUnSelected, subTextColorUnSelected);
        }
    }

    /**
     * The cast holds because the constructor installs a GradientDrawable as the content background
     * and nothing here replaces it.
     */
    private void updateViews(int backgroundColor, int mainTextColor, int subTextColor) {
        ((GradientDrawable) content.getBackground()).setColor(backgroundColor);
        mainText.setTextColor(mainTextColor);
        subText.setTextColor(subTextColor);
    }

    /**
     * Rebinding a recycled cell overwrites both texts and the selected flag, so nothing from the
     * item it showed before remains.
     */
    public void bind(boolean selected,
                     final MultiSelectorItemElement itemElement) {
        mainText.setText(itemElement.mainText());
        subText.setText(itemElement.subText());
        setSelected(selected);

    }

    /**
     * Passes gainFocus, not isFocused, so the colours follow the new focus state reported by this
     * callback.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        setViewState(isSelected(), gainFocus);
    }

    /**
     * Reads isSelected after super so the colours match the value the view actually stored.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setViewState(isSelected(), isFocused());
    }

}
