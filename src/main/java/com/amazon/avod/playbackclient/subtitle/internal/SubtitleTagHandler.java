package com.amazon.avod.playbackclient.subtitle.internal;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import org.xml.sax.XMLReader;

/**
 * Handles tags encountered in parsed subtitle text by applying a {@link SubtitleSpan}
 * over the whole output text.
 *
 * This handler is given all tags except "known HTML tags" which are handled by Android's built-in
 * {@link Html} library. This handling includes "started" events as well as "ended" events.
 */
public class SubtitleTagHandler implements Html.TagHandler {

    /**
     * The element's text, annotations and orientation feed every span this handler creates.
     */
    private final SubtitleTextElement mSubtitleElement;
    private final TTMLV2CanvasUtil mTTMLV2CanvasUtil;
    private final String mCurrentLanguageCode;

    public SubtitleTagHandler(final SubtitleTextElement subtitleElement,
                              final TTMLV2CanvasUtil canvasUtil,
                              final String currentLanguageCode) {
        mSubtitleElement = Preconditions.checkNotNull(subtitleElement, "subtitleElement");
        mTTMLV2CanvasUtil = Preconditions.checkNotNull(canvasUtil, "TTMLV2CanvasUtil");
        // The language code is not null-checked and is passed on to the span as given.
        mCurrentLanguageCode = currentLanguageCode;
    }

    @Override
    public void handleTag(final boolean opening,
                          final String tag,
                          final Editable output,
                          final XMLReader xmlReader) {
        // Example tag: <span tts:color="#FFFFFFFF" xml:lang="en-US">

        if (output == null || output.length() == 0) {
            // An empty Editable has no range to span, so opening and closing tags that come before
            // any text are skipped.
            return;
        }

        final String outputText = output.toString();

        // Add annotation elements as params for subtitle span.
        final ImmutableList.Builder<SubtitleAnnotationElement> annotationElementImmutableListBuilder =
                ImmutableList.builder();
        // The element's annotations are copied into an immutable list, so the span holds a fixed
        // snapshot.
        annotationElementImmutableListBuilder.addAll(mSubtitleElement.getAnnotationElements());
        final ImmutableList<SubtitleAnnotationElement> annotationElements =
                annotationElementImmutableListBuilder.build();

        final SubtitleSpan subtitleSpan = new SubtitleSpan(
                        mSubtitleElement.getSubtitleText(),
                        annotationElements,
                        mSubtitleElement.isVertical(),
                        mTTMLV2CanvasUtil,
                        mCurrentLanguageCode);
        // This runs on both opening and closing events, and each call spans the whole text
        // produced so far. For example, with 5 characters output at one tag and 12 at a later one,
        // the spans cover 0–5 and 0–12. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over
        // text appended after it is set.
        output.setSpan(subtitleSpan, 0, outputText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
