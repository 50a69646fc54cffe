package com.amazon.music.activity.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.amazon.music.tv.R;

public final class TextView extends AppCompatTextView {

    /**
     * With no attributes, no custom font is applied and the default typeface remains.
     */
    public TextView(final Context context) {
        super(context);
        applyCustomFont(context,null, 0);
    }

    /**
     * Apply the custom font for this TextView.  Does nothing if the context or
     * the attributes are missing.
     * @param context   The context that the TextView is in.
     * @param attrs     A set of attributes.
     * @param defStyle  The default style being applied to the TextView.
     */
    private void applyCustomFont(final Context context,
                                 final AttributeSet attrs,
                                 final int defStyle) {
        // Without attributes there is no fontPath to read, so the typeface is left as it is.
        if (context == null || attrs == null) {
            return;
        }

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyle, 0);
        try {
            final String fontPath = typedArray.getString(R.styleable.TextView_fontPath);

            // Goes through the shared cache so each font file is loaded from assets only once per
            // path.
            if (fontPath != null) {
                setTypeface(TypeFaceCache.INSTANCE.getTypeFace(fontPath, context));
            }
        } finally {
            typedArray.recycle();
        }
    }

    public TextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context,attrs, 0);
    }

    public TextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context,attrs, defStyle);
    }
}
