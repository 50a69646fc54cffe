/*
 * Image view whose background is a looping drawable, started as soon as the view is built.
 */
package com.amazon.music.activity.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amazon.music.tv.R;

/**
 * ImageView that shows an animated busy-wait indicator.
 */
public class Spinner extends ImageView {

    public Spinner(final Context context) {
        this(context, null);
    }

    public Spinner(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Spinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The drawable must be Animatable for the cast below; start() runs the animation without
        // any further call from users of the view.
        setBackground(getResources().getDrawable(R.drawable.smile_spinner_loop));
        ((Animatable)getBackground()).start();
    }
}
