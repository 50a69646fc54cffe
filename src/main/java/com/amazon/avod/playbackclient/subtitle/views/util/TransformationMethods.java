/*
 * Supplies two shared TransformationMethod instances for subtitle text. NO_OP hands back the
 * source unchanged, and ALL_CAPS upper-cases it using the locale from the view's resource
 * configuration. Both nested classes have private constructors, so the static fields are the only
 * instances the shown code creates, and neither class reacts to focus changes.
 */
package com.amazon.avod.playbackclient.subtitle.views.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Text transformation methods used when rendering subtitles.
 */
public class TransformationMethods {

    private TransformationMethods() {
        // Utility class
    }
    
    /**
     * Does not transform text to all caps. 
     *
     */
    public static class NoOpTransformationMethod implements TransformationMethod {
        private NoOpTransformationMethod() {
        }

        @Override
        public CharSequence getTransformation(final CharSequence source, final View view) {
            return source;
        }

        @Override
        public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
                                   final int direction, final Rect previouslyFocusedRect) {
            // Do nothing.
        }
    };

    public static final TransformationMethod NO_OP = new NoOpTransformationMethod();
    
    /**
     * Transforms all text to all caps, but in a localized manner.
     *
     */
    public static class AllCapsTransformationMethod implements TransformationMethod {
        private AllCapsTransformationMethod() {
        }

        @Override
        public CharSequence getTransformation(final CharSequence source, final View view) {
            // The locale comes from the view being drawn, so upper-casing follows that view's
            // configuration rather than the JVM default locale.
            final Locale locale = view.getContext().getResources().getConfiguration().locale;
            // Converting through toString yields a plain String, so any spans on the source text
            // are not kept in the result.
            return source.toString().toUpperCase(locale);
        }

        @Override
        public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
                                   final int direction, final Rect previouslyFocusedRect) {
            // Do nothing.
        }
    };

    public static final TransformationMethod ALL_CAPS = new AllCapsTransformationMethod();
}
