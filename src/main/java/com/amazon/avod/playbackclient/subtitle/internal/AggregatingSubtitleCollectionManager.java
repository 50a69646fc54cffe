package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An Aggregating manager class which is capable of handling subtitle collections across multiple languages.
 * It is assumed that the incoming SubtitleCollections are sorted by startTime in ascending order. If this is not the case then
 * then the insert method requires a refactoring to a variant of the merge algorithm which uses 2 insertion points i.e. one for the incoming data
 * and the other for the existing data and sort those 2 into the list.
 */
public class AggregatingSubtitleCollectionManager extends SingleSubtitleCollectionManager {

    /**
     * Whether region and style are resolved for the returned subtitle elements.
     */
    private final boolean mShouldParseRegionStyle;

    /**
     * Knob to enable/disable in-band forced narrative subtitle.
     */
    private final boolean mIsForceNarrativeSupportEnabledForInBandSubtitle;
    /**
     * Cache for text subtitles, organized by language code then start time.
     */
    private final Map<String, LinkedList<SubtitleFragment>> mSubtitleFragmentDataByLanguage;

    /**
     * Cache for forced narrative subtitles, organized by language code then start time.
     */
    private final Map<String, LinkedList<SubtitleFragment>> mForcedNarrativeFragmentDataByLanguage;

    /**
     * Marker for no requested language.
     */
    @Nullable
    private static final String UNSET_LANGUAGE = null;

    /**
     * Marker for no requested fragment.
     */
    @Nullable
    private static final SubtitleFragment UNSET_FRAGMENT = null;

    /**
     * Fragment served by the previous getSubtitles call; reused while it still covers the
     * requested time for the same language, and reset to UNSET_FRAGMENT whenever a lookup finds
     * nothing.
     */
    private SubtitleFragment mLastRequestedFragment = UNSET_FRAGMENT;

    /**
     * Language of the previous getSubtitles call; the cached fragment is only reused when the new
     * request has the same language code.
     */
    private String mLastRequestedLanguage = UNSET_LANGUAGE;

    /**
     * Uses fresh empty caches and reads both flags from SubtitleConfig once, so a later config
     * change does not affect an existing instance.
     */
    public AggregatingSubtitleCollectionManager() {
        this(new HashMap<String, LinkedList<SubtitleFragment>>(), new HashMap<String, LinkedList<SubtitleFragment>>(),
             SubtitleConfig.getInstance().shouldParseRegionStyle(),
             SubtitleConfig.getInstance().isForceNarrativeSupportEnabledForInBandSubtitle());
    }

    /**
     * The maps are kept as given, not copied, so the caller's maps are filled and trimmed by this
     * manager.
     */
    public AggregatingSubtitleCollectionManager(
            @Nonnull final Map<String, LinkedList<SubtitleFragment>> subtitleFragmentDataByLanguage,
            @Nonnull final Map<String, LinkedList<SubtitleFragment>> forcedNarrativeFragmentDataByLanguage,
            final boolean shouldParseRegionStyle,
            final boolean isForcedNarrativeSupportEnabledForInBandSubtitle) {
        Preconditions.checkNotNull(subtitleFragmentDataByLanguage, "subtitleFragmentDataByLanguage");
        mSubtitleFragmentDataByLanguage = subtitleFragmentDataByLanguage;

        Preconditions.checkNotNull(forcedNarrativeFragmentDataByLanguage, "forcedNarrativeFragmentDataByLanguage");
        mForcedNarrativeFragmentDataByLanguage = forcedNarrativeFragmentDataByLanguage;

        mShouldParseRegionStyle = shouldParseRegionStyle;
        mIsForceNarrativeSupportEnabledForInBandSubtitle = isForcedNarrativeSupportEnabledForInBandSubtitle;
    }

    @Override
    public CompositeSubtitleElement getSubtitles(@Nonnull final SubtitleLanguage language, @Nonnegative final long timeMs) {
        // A null language yields no caption rather than an exception, despite the annotation.
        if (language == null) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        final String languageCode = language.getLanguageCode();
        // No text data has been inserted for this language yet; dropping the cached fragment makes
        // the next call search the list again.
        if (!mSubtitleFragmentDataByLanguage.containsKey(languageCode)) {
            mLastRequestedFragment = UNSET_FRAGMENT;
            return CompositeSubtitleElement.NO_CAPTION;
        }

        // if last requested subtitle collection is still valid, use it to retrieve subtitles
        if (mLastRequestedLanguage != UNSET_LANGUAGE && mLastRequestedLanguage.equals(languageCode)) {
            // Fast path: skips the list search and the trimming it does while playback stays
            // inside one fragment.
            if (mLastRequestedFragment != UNSET_FRAGMENT && mLastRequestedFragment.isFragmentAt(timeMs)) {
                return getCompSubtitleElementFromCollection(mLastRequestedFragment.getSubtitleCollection(), timeMs);
            }
        }
        // Set before the lookup so a later call can reuse the result, even if the lookup finds
        // nothing.
        mLastRequestedLanguage = languageCode;

        // look up the cached fragment that covers the requested time
        final Optional<SubtitleFragment> fragmentCollection = getSubtitleFragmentCollection(languageCode, timeMs, mSubtitleFragmentDataByLanguage);
        // No fragment covers timeMs, for example a gap between fragments or a time past the last
        // one.
        if (!fragmentCollection.isPresent()) {
            mLastRequestedFragment = UNSET_FRAGMENT;
            return CompositeSubtitleElement.NO_CAPTION;
        }
        mLastRequestedFragment = fragmentCollection.get();
        return getCompSubtitleElementFromCollection(mLastRequestedFragment.getSubtitleCollection(), timeMs);
    }

    @Override
    public CompositeSubtitleElement getForcedNarratives(final SubtitleLanguage language, final long timeMs) {
        if (language == null) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        return getForcedNarrativesInternal(language.getLanguageCode(), timeMs);
    }

    @Override
    public CompositeSubtitleElement getForcedNarratives(@Nonnull String language, long timeMs) {
        return getForcedNarrativesInternal(language, timeMs);
    }

    /**
     * Forced narratives have no last-fragment cache, so every call searches the list and may trim
     * it.
     */
    private CompositeSubtitleElement getForcedNarrativesInternal(@Nullable String language, long timeMs) {
        // With the knob off, updateSubtitles never fills this cache, and this returns no caption
        // even if entries were added some other way.
        if (mIsForceNarrativeSupportEnabledForInBandSubtitle && language != null && mForcedNarrativeFragmentDataByLanguage.containsKey(language)) {
            final Optional<SubtitleFragment> isEmpty = getSubtitleFragmentCollection(language, timeMs, mForcedNarrativeFragmentDataByLanguage);
            if (!isEmpty.isPresent()) {
                return CompositeSubtitleElement.NO_CAPTION;
            }
            return getCompSubtitleElementFromCollection(isEmpty.get().getSubtitleCollection(), timeMs);
        } else {
            return CompositeSubtitleElement.NO_CAPTION;
        }
    }

    /**
     * Builds the composite element for the subtitles of the collection that are shown at the given time.
     * Region and style are taken from the first matching element.
     */
    private CompositeSubtitleElement getCompSubtitleElementFromCollection(@Nonnull final SubtitleCollection subtitleCollection,
                                                                          final long timeMs) {
        // Several elements may be active at once; their texts are joined into one caption.
        final ImmutableList<SubtitleTextElement> subtitleTextElements = subtitleCollection.subtitleSearch(timeMs);
        if (subtitleTextElements.isEmpty()) {
            return CompositeSubtitleElement.NO_CAPTION;
        }
        final SubtitleTextElement firstElement = subtitleTextElements.iterator().next();
        final String text = concatenateSubtitles(subtitleTextElements);
        // Without region and style parsing, the element list is not passed on either.
        if (!mShouldParseRegionStyle) {
            return new CompositeSubtitleElement(text, null, null);
        }
        final SubtitleRegionElement regionElement = subtitleCollection.getRegionForElement(firstElement);
        final SubtitleStyleElement styleElement = subtitleCollection.getStyleForElement(firstElement);
        return new CompositeSubtitleElement(text, regionElement, styleElement, subtitleTextElements);
    }

    @Override
    public void updateSubtitles(
            final SubtitleLanguage language, final SubtitleCollection subtitleCollection,
            @Nonnull Optional<Long> startTime, @Nonnull Optional<Long> endTime) {

        Preconditions.checkNotNull(language, "language");
        Preconditions.checkNotNull(subtitleCollection, "subtitleCollection");
        Preconditions.checkNotNull(startTime, "startTime");
        Preconditions.checkNotNull(endTime, "endTime");

        // A fragment needs both bounds; when either is absent the update is dropped silently.
        if (!startTime.isPresent() || !endTime.isPresent()) {
            return;
        }
        // Forced collections go to their own cache and are not stored at all when the knob is off.
        if (subtitleCollection.isForced()) {
            if (mIsForceNarrativeSupportEnabledForInBandSubtitle) {
                final SubtitleFragment fragmentCollection =
                        new SubtitleFragment(subtitleCollection, startTime.get(), endTime.get());
                insert(language.getLanguageCode(), fragmentCollection, mForcedNarrativeFragmentDataByLanguage);
            } else {
                PlayerDLog.logf("Forced Narratives support is disabled by config.");
            }
        } else {
            final SubtitleFragment fragmentCollection =
                    new SubtitleFragment(subtitleCollection, startTime.get(), endTime.get());
            insert(language.getLanguageCode(), fragmentCollection, mSubtitleFragmentDataByLanguage);
        }
    }

    /**
     * Inserts a new SubtitleFragment into the given cache.
     * If the language is present, the new fragment is added to the end of its list when it starts after the last
     * fragment; otherwise the list is replaced by the new fragment. The assumption here is that the data that arrives
     * is ordered properly. If this assumption is not true then a more complex insertion with a merge algorithm will be needed.
     * @param languageCode Language code of the incoming fragment.
     * @param incomingSubtitleFragmentCollection SubtitleFragment collection to add to the cache.
     * @param subtitleFragmentDataByLanguage Cache for subtitles, organized by language then start time.
     */
    private void insert(@Nonnull final String languageCode,
                        @Nonnull final SubtitleFragment incomingSubtitleFragmentCollection,
                        @Nonnull final Map<String, LinkedList<SubtitleFragment>> subtitleFragmentDataByLanguage) {
        Preconditions.checkNotNull(languageCode, "languageCode");
        Preconditions.checkNotNull(incomingSubtitleFragmentCollection, "incomingSubtitleFragmentCollection");
        Preconditions.checkNotNull(subtitleFragmentDataByLanguage, "subtitleFragmentDataByLanguage");

        // First fragment for this language starts a new list.
        if (!subtitleFragmentDataByLanguage.containsKey(languageCode)) {
            final LinkedList<SubtitleFragment> subtitleFragmentCollectionList =
                    new LinkedList<>();
            subtitleFragmentCollectionList.add(incomingSubtitleFragmentCollection);
            subtitleFragmentDataByLanguage.put(languageCode, subtitleFragmentCollectionList);
        } else {
            final LinkedList<SubtitleFragment> subtitleFragmentCollectionList =
                    subtitleFragmentDataByLanguage.get(languageCode);
            // Covers a map holding the key with a null value; the incoming fragment is then
            // dropped.
            if (subtitleFragmentCollectionList == null) {
                return;
            }
            final int size = subtitleFragmentCollectionList.size();

            // A list emptied elsewhere is refilled without any ordering check.
            if (size == 0) {
                subtitleFragmentCollectionList.add(incomingSubtitleFragmentCollection);
                return;
            }

            // There are already elements for this language, insert into the list;
            // grab the last element of the list for comparison.
            final SubtitleFragment lastElement = subtitleFragmentCollectionList.get(size - 1);

            // Only start times are compared. For example, with the last fragment starting at 10000
            // ms, an incoming one at 10000 or 5000 ms replaces the whole list, and one at 10001 ms
            // is appended, even if it overlaps the previous one.
            if (incomingSubtitleFragmentCollection.getStartTimeInclusive() <= lastElement.getStartTimeInclusive()) {
                // if the incoming version starts before or at the very same time as the very last fragment, consider this as an override case.
                // We clear out the old data, and add in the new.
                subtitleFragmentCollectionList.clear();
                subtitleFragmentCollectionList.add(incomingSubtitleFragmentCollection);
            } else {
                subtitleFragmentCollectionList.add(incomingSubtitleFragmentCollection);
            }
        }
    }

    /**
     * Gets the {@link SubtitleFragment} that covers the play time. Fragments before the match are removed from the list.
     * @param language Language for the incoming subtitle
     * @param timeMs Elapsed playing time, used to select which subtitle collection to retrieve text from.
     * @param subtitleFragmentDataByLanguageMap Contains list of subtitle collections
     * @return The matching fragment, or absent if there is none.
     */
    @Nonnull
    private Optional<SubtitleFragment> getSubtitleFragmentCollection(@Nonnull final String language,
                                                                     final long timeMs,
                                                                     @Nonnull final Map<String, LinkedList<SubtitleFragment>> subtitleFragmentDataByLanguageMap) {
        if (!subtitleFragmentDataByLanguageMap.containsKey(language)) {
            return Optional.absent();
        }
        final LinkedList<SubtitleFragment> subtitleFragmentCollectionList = subtitleFragmentDataByLanguageMap.get(language);
        if (subtitleFragmentCollectionList == null || subtitleFragmentCollectionList.isEmpty()) {
            return Optional.absent();
        }
        // Returns the first fragment that covers timeMs, so with overlapping fragments the earlier
        // one in the list wins.
        final int fragmentSearchIndex = linearSearch(subtitleFragmentCollectionList, timeMs);
        if (fragmentSearchIndex < 0) {
            return Optional.absent();
        }
        // We've found our match, clear out the list from start until fragmentSearchIndex
        for (int i = 0; i < fragmentSearchIndex; i++) {
            subtitleFragmentCollectionList.poll();
        }
        // After trimming, the match is at the head of the list.
        return Optional.fromNullable(subtitleFragmentCollectionList.peek());
    }

    /**
     * Perform a linear search starting from the beginning of the list.
     *
     * @param subtitleFragmentCollectionList SubtitleFragment Collection List to traverse
     * @param timeMs Current playback time
     *
     * @return Index of the first fragment that covers the time, or -1 if none does.
     */
    private int linearSearch(@Nonnull final LinkedList<SubtitleFragment> subtitleFragmentCollectionList, final long timeMs) {
        // Cost grows with the number of fragments before the match; trimming keeps that number
        // small during forward playback.
        int index = 0;
        for (final SubtitleFragment fragmentCollection : subtitleFragmentCollectionList) {
            if (fragmentCollection.isFragmentAt(timeMs)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public void clear() {
        // Resets the base class state as well as both caches and the lookup cache, so no stale
        // fragment survives a clear.
        super.clear();
        mSubtitleFragmentDataByLanguage.clear();
        mForcedNarrativeFragmentDataByLanguage.clear();
        mLastRequestedFragment = UNSET_FRAGMENT;
        mLastRequestedLanguage = UNSET_LANGUAGE;
    }
}
