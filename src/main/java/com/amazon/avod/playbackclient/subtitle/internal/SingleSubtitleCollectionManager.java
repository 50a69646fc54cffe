/*
 * Stores one collection per language code in each of two maps, regular subtitles and forced
 * narratives, and a collection's isForced flag picks the map it goes into. A query looks the
 * language code up in one map, asks that collection for the elements due at the time and folds
 * them into one composite element whose text is the element texts joined by the line separator. A
 * null language, a code with no collection or a time with no due elements all give NO_CAPTION. A
 * config flag read once when the manager is built decides whether the composite also carries
 * region, style and the element list.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds one whole collection (a subtitle file) per language, and the forced narrative collection
 * per language, as loaded without streaming.
 */
public class SingleSubtitleCollectionManager implements SubtitleCollectionManager {
    /**
     * Taken from the JVM property, so the separator between joined lines follows the platform the
     * player runs on.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private final Map<String, SubtitleCollection> mCollectionByLanguage = new HashMap<>();
    private final Map<String, SubtitleCollection> mForcedCollectionByLanguage = new HashMap<>();
    /**
     * Read once per manager, so changing the config later does not affect a manager already built.
     */
    private final boolean mShouldParseRegionStyle = SubtitleConfig.getInstance().shouldParseRegionStyle();

    @Override
    @Nonnull
    public CompositeSubtitleElement getSubtitles(@Nullable final SubtitleLanguage language, @Nonnegative final long timeMs) {
        if (language == null) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        // An unknown language code gives getElement a null collection, which it answers with
        // NO_CAPTION.
        return getElement(mCollectionByLanguage.get(language.getLanguageCode()), timeMs);
    }

    @Override
    @Nonnull
    public CompositeSubtitleElement getForcedNarratives(@Nullable final SubtitleLanguage language, final long timeMs) {
        if (language == null) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        // Only the language code is used, so the lookup is the same as the string overload's.
        return getForcedNarratives(language.getLanguageCode(), timeMs);
    }

    @Override
    @Nonnull
    public CompositeSubtitleElement getForcedNarratives(@Nonnull final String language, final long timeMs) {
        // Only the forced map is searched, so a regular collection under the same code is never
        // returned here.
        return getElement(mForcedCollectionByLanguage.get(language), timeMs);
    }

    /**
     * A file covers the whole title, so the time range is not needed; a later collection of the
     * same language replaces the earlier one.
     */
    @Override
    public void updateSubtitles(@Nonnull final SubtitleLanguage language, @Nonnull final SubtitleCollection subtitleCollection,
            @Nonnull final Optional<Long> startTime, @Nonnull final Optional<Long> endTime) {
        Preconditions.checkNotNull(language, "language");
        Preconditions.checkNotNull(subtitleCollection, "subtitleCollection");
        (subtitleCollection.isForced() ? mForcedCollectionByLanguage : mCollectionByLanguage)
                .put(language.getLanguageCode(), subtitleCollection);
    }

    @Override
    public void clear() {
        // Both maps are emptied, so every query gives NO_CAPTION until updateSubtitles loads
        // collections again.
        mCollectionByLanguage.clear();
        mForcedCollectionByLanguage.clear();
    }

    /**
     * @return the texts of the elements, one per line
     */
    @Nonnull
    protected static String concatenateSubtitles(@Nonnull final List<SubtitleTextElement> subtitleTextElements) {
        // For elements with texts "Hello" and "World" the result is "Hello", the separator, then
        // "World"; an empty list joins to the empty string.
        final ImmutableList.Builder<String> texts = ImmutableList.builder();
        for (final SubtitleTextElement element : subtitleTextElements) {
            texts.add(element.getSubtitleText());
        }
        return Joiner.on(LINE_SEPARATOR).join(texts.build());
    }

    @Nonnull
    private CompositeSubtitleElement getElement(@Nullable final SubtitleCollection collection, final long timeMs) {
        if (collection == null) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        // The elements whose span includes timeMs, in start order; the scan stops at the first
        // element that begins after it.
        final ImmutableList<SubtitleTextElement> elements = collection.subtitleSearch(timeMs);
        if (elements.isEmpty()) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        // Without region styling the composite gets null region and style and no element list.
        if (!mShouldParseRegionStyle) {
            return new CompositeSubtitleElement(concatenateSubtitles(elements), null, null);
        }
        // Region and style are resolved for the first element only, so with two overlapping
        // elements both are placed by the first one's region and style.
        final SubtitleTextElement first = elements.get(0);
        return new CompositeSubtitleElement(concatenateSubtitles(elements), collection.getRegionForElement(first),
                collection.getStyleForElement(first), elements);
    }
}
