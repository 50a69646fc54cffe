/*
 * A focusable, clickable row that inflates a checkbox and a text label into itself and acts as one
 * control. The row keeps focus itself and mirrors it onto both children as selected state. A click
 * toggles the inner checkbox, and each checked change is forwarded to one registered listener,
 * with the row as source. Each constructor calls init after super, because the other methods rely
 * on the children it finds.
 */
package com.amazon.music.activity.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.amazon.music.tv.R;

public class CheckboxButton extends LinearLayout {
    private AppCompatCheckBox checkbox;
    private OnCheckedChangeListener checkedChangeListener;
    private TextView textView;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckboxButton checkboxButton, boolean isChecked);
    }

    public CheckboxButton(Context context) {
        super(context);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setClickable(true);
        init(context, null, 0);
    }

    public CheckboxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setClickable(true);
        init(context, attrs, 0);
    }

    public CheckboxButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setClickable(true);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflate the layout first
        View.inflate(getContext(), R.layout.checkbox_button, this);

        checkbox = findViewById(R.id.checkbox);
        textView = findViewById(R.id.text);


        // The row, not its children, holds focus, so focus is copied to them as selected state,
        // and invalidate redraws the row.
        this.setOnFocusChangeListener((v, hasFocus) -> {
            updateChildFocusState(hasFocus);
            invalidate();
        });


        // The listener field is read when the event fires, so a listener set later still receives
        // changes, including those made through setChecked.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, isChecked);
            }
        });
    }


    private void updateChildFocusState(boolean hasFocus) {
        checkbox.setSelected(hasFocus);
        textView.setSelected(hasFocus);
    }


    public CharSequence getText() {
        return textView.getText();
    }


    public boolean isChecked() {
        return checkbox.isChecked();
    }


    /**
     * When disabled, the click is consumed as false and the state is unchanged. When enabled, the
     * toggle happens before super runs, so a click listener already sees the new state.
     */
    @Override
    public boolean performClick() {
        if (isEnabled()) {
            toggle();
            invalidate();
            return super.performClick();
        }
        return false;
    }

    public void setChecked(boolean value) {
        checkbox.setChecked(value);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, an unchecked box becomes checked, and the listener receives true.
     */
    public void toggle() {
        setChecked(!isChecked());
    }
}
