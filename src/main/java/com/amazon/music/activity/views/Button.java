/*
 * Focusable button that applies a font named by the fontPath attribute and lazily creates a single
 * ButtonDisabledStateManager bound to itself.
 */
package com.amazon.music.activity.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.amazon.music.activity.views.payment.ButtonDisabledStateManager;
import com.amazon.music.tv.R;

public class Button extends AppCompatButton {

    private ButtonDisabledStateManager stateManager;

    /**
     * Synchronized so concurrent first callers share one manager instead of each creating their
     * own.
     */
    public synchronized ButtonDisabledStateManager getStateManager()
    {
        if(stateManager == null) {
            stateManager = new ButtonDisabledStateManager(this);
        }
        return stateManager;
    }

    public Button(final Context context) {
        this(context, null);
    }

    public Button(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Make the button focusable.
        setFocusable(true);
        // Without this the button could not take focus while the device is in touch mode.
        setFocusableInTouchMode(true);

        // With null attrs, as passed by the shorter constructors, only style defaults are read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyleAttr, 0);
        try {
            final String fontPath = typedArray.getString(R.styleable.TextView_fontPath);
            if (fontPath != null) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even when loading the asset font
            // throws.
            typedArray.recycle();
        }
    }
}
