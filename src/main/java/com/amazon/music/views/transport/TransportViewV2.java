package com.amazon.music.views.transport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.music.tv.R;

/**
 * The transport row of the live now-playing screen (layout transport_view_v2 with its seek bar);
 * {@link #focus()} gives it the focus when the live content slides in.
 */
public class TransportViewV2 extends LinearLayout {

    public TransportViewV2(final Context context) {
        this(context, null);
    }

    public TransportViewV2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The layout's views are inflated into this row, not into a new parent.
        inflate(context, R.layout.transport_view_v2, this);
    }

    public void focus() {
        final View seekBar = findViewById(R.id.transport_view_v2_seekbar);
        // Falls back to the row itself when the seek bar is missing or refuses focus.
        if (seekBar == null || !seekBar.requestFocus()) {
            requestFocus();
        }
    }
}
