/*
 * A focusable row that pairs a checkbox with a label and acts as one control. A click on the row
 * flips the checkbox, and the checkbox's own change event is passed on to one registered listener.
 * The row's focus is copied into the children's selected state. Every constructor makes the row
 * focusable and clickable, then calls init, which the other methods depend on for the inflated
 * children.
 */
package com.amazon.music.activity.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * A checkbox and button combo where clicking the button toggles the checkbox's checked state.
 */
public class CheckboxButton extends LinearLayout {

    /**
     * Holds a single listener that each setOnCheckedChangeListener call replaces; while it is
     * null, changes go unreported.
     */
    private OnCheckedChangeListener checkedChangeListener;
    private ButtonDisabledStateManager stateManager;

    private AppCompatCheckBox checkbox;
    private TextView textView;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckboxButton button, boolean isChecked);
    }

    public CheckboxButton(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);

        init(context, null, 0);
    }

    public CheckboxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);

        init(context, attrs, 0);
    }

    public CheckboxButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(getContext(), R.layout.checkbox_button, this);

        // Get views
        checkbox = findViewById(R.id.checkbox);
        textView = findViewById(R.id.text);

        // Row focus becomes the children's selected state, so they can restyle without holding
        // focus themselves.
        setOnFocusChangeListener((viewIn, hasFocus) -> {
            updateChildFocusState(hasFocus);
            invalidate();
        });

        // Every change, whether from toggle, setChecked or the checkbox itself, reaches the outer
        // listener here, with this row as the source; setting the value it already has does not
        // fire.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(CheckboxButton.this, isChecked);
            }
        });
    }

    private void updateChildFocusState(boolean focusState) {
        checkbox.setSelected(focusState);
        textView.setSelected(focusState);
    }

    // ###########
    // Public API
    // ###########

    public synchronized ButtonDisabledStateManager getStateManager() {
        // Created lazily under the method's lock, so callers share one manager bound to this row.
        if (stateManager == null) {
            stateManager = new ButtonDisabledStateManager(this);
        }

        return stateManager;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public boolean isChecked() {
        return checkbox.isChecked();
    }

    @Override
    public boolean performClick() {
        // A disabled row neither toggles nor notifies click listeners, because super.performClick
        // is skipped and false is returned.
        if (!isEnabled()) {
            return false;
        }

        toggle();
        invalidate();
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        this.checkbox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public void setText(CharSequence text) {
        // Text of any length, empty included, leaves the label visible.
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void toggle() {
        setChecked(!isChecked());
    }
}
