package com.amazon.music.activity.views.galleryv2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.music.activity.views.TextView;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for binding text element data to ViewHolder
 */
final class TextElementItemBinder {

    /**
     * Empty constructor
     */
    public TextElementItemBinder() {

    }

    /**
     * Visibility is changed only when it differs, which avoids a redundant set on rebind.
     */
    private void setViewVisibility(@NonNull final View view, final int visibility) {
        if (view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Binds text data to TextView
     *
     * @param view to populate with the text
     * @param text string supplied to populate the text view with
     */
    public void bindText(@NonNull final TextView view, @Nullable final String text) {
        // Null or empty text hides the view and keeps its old text. A whitespace-only string is
        // still shown.
        if (StringUtils.isEmpty(text)) {
            setViewVisibility(view, View.GONE);
            return;
        }

        setViewVisibility(view, View.VISIBLE);
        view.setText(text);
    }
}
