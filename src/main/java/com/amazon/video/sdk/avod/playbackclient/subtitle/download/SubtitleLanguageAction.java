/*
 * Checks the title's subtitle list, reports the usable languages to a listener and queues a
 * download action for the accepted tracks. initSubtitles must run before call(), because call()
 * reads mSubtitles without a null check. call() uses processSubtitles to split entries into forced
 * narratives and regular subtitles, dropping malformed and repeated ones. It then writes counts to
 * the shared response holder's log builder, and either marks the plugin unavailable or gives the
 * combined list to the download action it sets as next. Language notification waits on a latch
 * that setLanguageSupportedListener releases, for at most a configured timeout, so the listener
 * can arrive from another thread.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginActionBase;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionResult;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginResponseHolder;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.utils.SubtitlesLanguageHelper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plugin action that validates the subtitle list, reports the available languages and
 * hands the accepted subtitle and forced narrative tracks to {@link SubtitleDownloadAction}.
 */
class SubtitleLanguageAction extends ContentFetcherPluginActionBase {
    /**
     * call() passes this value negated or as-is to onSubtitlesUnavailable. While it is true, an
     * empty server list gives unexpected=false and a successful result. A list whose entries were
     * all rejected gives unexpected=true and a failed result.
     */
    private static boolean DID_SERVER_PROVIDE_SUBTITLES = true;


    /** Handles downloading a single language of timed text. */
    private final SubtitleDownloadAction mDownloadAction;

    /**
     * The convenience constructor also hands this holder to the download action it builds, so both
     * write availability, cancellation state and log data to the same object.
     */
    private final SubtitlePluginResponseHolder mSubtitlePluginResponseHolder;

    /**
     * Null until initSubtitles is called.
     */
    private ImmutableList<Subtitle> mSubtitles;

    /**
     * May still be null when notification runs; notifyAvailableLanguages then skips the callback.
     */
    private LanguageSupportedListener mLanguageSupportedListener;

    /**
     * Used to block plugin work until {@code mLanguageSupportedListener} is available.
     */
    private final CountDownLatch mInitializationLatch;
    /**
     * The maximum wait in notifyAvailableLanguages. Once it expires, work goes on without the
     * listener.
     */
    private final long mInitializationLatchTimeoutInMillis;

    final private SubtitlesLanguageHelper mSubtitlesLanguageHelper;
    private static final ImmutableSet<SubtitleLanguage> NO_SUBTITLES = ImmutableSet.of();

    /**
     * Creates an instance of {@link SubtitleLanguageAction}.
     *
     * @param downloadService Service to use to perform the download.
     */
    public SubtitleLanguageAction(final DownloadService downloadService, SubtitlePluginResponseHolder subtitleResponseHolder) {
        // The latch starts at 1, so a single setLanguageSupportedListener call releases every wait
        // on it.
        this(new SubtitleDownloadAction(downloadService, subtitleResponseHolder),
             new SubtitlesLanguageHelper(),
             subtitleResponseHolder,
             new CountDownLatch(1),
             SubtitleConfig.getInstance().getSubtitleLanguageInitializationLatchTimeoutInMillis());
    }

    public SubtitleLanguageAction(
            final SubtitleDownloadAction downloadAction,
            final SubtitlesLanguageHelper subtitlesLanguageHelper,
            final SubtitlePluginResponseHolder subtitleResponseHolder,
            final CountDownLatch initializationLatch,
            final long initializationLatchTimeoutInMillis) {

        Preconditions.checkNotNull(downloadAction, "SubtitleDownloadAction cannot be null");
        mDownloadAction = downloadAction;

        Preconditions.checkNotNull(subtitlesLanguageHelper, "SubtitlesLanguageHelper cannot be null");
        mSubtitlesLanguageHelper = subtitlesLanguageHelper;

        Preconditions.checkNotNull(subtitleResponseHolder, "SubtitlePluginResponseHolder cannot be null");
        mSubtitlePluginResponseHolder = subtitleResponseHolder;

        Preconditions.checkNotNull(initializationLatch, "initializationLatch");
        mInitializationLatch = initializationLatch;

        // The timeout is not checked. For a value of zero or less, CountDownLatch.await returns at
        // once if the latch is still closed.
        mInitializationLatchTimeoutInMillis = initializationLatchTimeoutInMillis;
    }

    /**
     * Counts the subtitles that are not forced narratives.
     */
    @Deprecated
    private int getSubtitleLanguageCount() {
        // Counts the raw list, so malformed and repeated entries are included. For example, two
        // "en" entries plus one malformed non-narrative give 3, while the accepted count logged in
        // call() would be 1.
        int languageCount = 0;
        for (Subtitle subtitle : mSubtitles) {
            if (!subtitle.isForcedNarrative()) {
                ++languageCount;
            }
        }

        return languageCount;
    }

    private void notifyAvailableLanguages(
            final ImmutableSet<SubtitleLanguage> availableSubtitleLanguages,
            final ImmutableSet<SubtitleLanguage> availableForcedNarratives) {
        // The boolean from the wait is ignored, so after a timeout the listener may still be null
        // and the callback is skipped.
        waitForLanguageSupportedListenerInitialization();
        // A local copy keeps the null check and the call on the same reference, even if
        // setLanguageSupportedListener replaces the field at the same time.
        final LanguageSupportedListener listener = mLanguageSupportedListener;
        if (listener != null) {
            listener.onLanguagesAvailable(availableSubtitleLanguages, availableForcedNarratives);
        }
    }


    /**
     * unexpected picks both the message ("No valid subtitles found for title" versus "No subtitles
     * found for title") and whether the result is failed or successful.
     */
    private ContentPluginActionResult onSubtitlesUnavailable(final boolean unexpected) {
        final String reason = "No"
                + (unexpected ? " valid" : "")
                + " subtitles found for title";
        PlayerDLog.logf(reason);

        mSubtitlePluginResponseHolder.setPluginAvailability(PluginLoadStatus.Availability.UNAVAILABLE);
        mSubtitlePluginResponseHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.CONTENT_UNAVAILABLE);
        // Even when no subtitles are available, the listener still receives two empty sets.
        notifyAvailableLanguages(NO_SUBTITLES, NO_SUBTITLES);

        if (unexpected) {
            return createFailedResult(reason);
        } else {
            return createSuccessfulResult(reason);
        }
    }

    /**
     * Loops through a list of subtitles that the service reports and runs some validation before
     * the subtitles are processed.
     *
     * @return Available subtitles
     */
    private SubtitleProcessingResult processSubtitles() {
        final ImmutableList.Builder<Subtitle> acceptedNarrativesBuilder = ImmutableList.builder();
        final ImmutableList.Builder<Subtitle> acceptedSubtitlesBuilder = ImmutableList.builder();
        final ImmutableSet.Builder<SubtitleLanguage> duplicatedLanguagesBuilder = ImmutableSet.builder();
        final Set<SubtitleLanguage> availableDeviceLanguages = new HashSet<>();
        int numMalformedResponses = 0;

        // Track the languages seen so far so duplicates can be skipped
        for (final Subtitle subLang : mSubtitles) {

            // An entry is malformed if either its language code or its display name is null or
            // empty. Malformed forced narratives are dropped but are not counted.
            if (Strings.isNullOrEmpty(subLang.getLanguageCode()) || Strings.isNullOrEmpty(subLang.getDisplayName())) {
                PlayerDLog.warnf("No language code/display name available for subtitle");
                if (!subLang.isForcedNarrative()) {
                    ++numMalformedResponses;
                }

            } else {
                // Duplicate detection relies on SubtitleLanguage's equals and hashCode.
                final SubtitleLanguage subtitleLanguage = new SubtitleLanguage(subLang);

                // If a language has a duplicate we just choose the first one
                if (!availableDeviceLanguages.add(subtitleLanguage)) {
                    PlayerDLog.logf("Skipping subtitles for %s. It is a duplicate", subtitleLanguage);
                    if (!subLang.isForcedNarrative()) {
                        // Only repeated non-narrative entries are reported as duplicates in the
                        // log.
                        duplicatedLanguagesBuilder.add(subtitleLanguage);
                    }

                } else if (subLang.isForcedNarrative()) {
                    acceptedNarrativesBuilder.add(subLang);

                } else {
                    acceptedSubtitlesBuilder.add(subLang);
                }
            }
        }

        // Each list keeps the server's order.
        return new SubtitleProcessingResult(acceptedNarrativesBuilder.build(), acceptedSubtitlesBuilder.build(), duplicatedLanguagesBuilder.build(), numMalformedResponses);
    }

    private void waitForLanguageSupportedListenerInitialization() {
        try {
            mInitializationLatch.await(mInitializationLatchTimeoutInMillis, TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
            PlayerDLog.warnf("Interrupted while waiting for LanguageSupportedListener initialization.");
            // Restores the interrupt flag that catching InterruptedException cleared, then
            // continues without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Sets the subtitles to process.
     *
     * @param subtitles The subtitles of the title.
     */
    public void initSubtitles(final ImmutableList<Subtitle> subtitles) {
        // A null list is rejected here; an empty list is accepted and handled as "no subtitles" in
        // call().
        Preconditions.checkNotNull(subtitles, "subtitles");
        mSubtitles = subtitles;
    }

    /**
     * Provides the listener that will receive download status and result events for every entry
     * selected for download.
     */
    public void setLanguageDownloadListener(final LanguageDownloadListener listener) {
        mDownloadAction.setLanguageDownloadListener(listener);
    }

    /**
     * Sets the listener notified of the available languages and releases the initialization latch.
     */
    public void setLanguageSupportedListener(final LanguageSupportedListener listener) {
        mLanguageSupportedListener = listener;
        // Counting down the single-count latch releases current and future waits. A later call
        // replaces the listener, but the latch stays open.
        mInitializationLatch.countDown();
    }

    @Override
    public ContentPluginActionResult call() {
        final ContentFetcherPluginContext context = getPluginContext();
        Preconditions.checkState(context != null, "Must initialize the plugin context");

        // Clears any next action, so the early returns end the chain; only the success path sets
        // the download action.
        setNextAction(null);

        // Reads mSubtitles directly, so initSubtitles must have been called first.
        if (mSubtitles.isEmpty()) {
            return onSubtitlesUnavailable(!DID_SERVER_PROVIDE_SUBTITLES);
        }

        final SubtitleProcessingResult processingResult = processSubtitles();
        PlayerDLog.logf("Processed all timed text from the server; result: %s", processingResult);

        // A lazy view with forced narratives first, then regular subtitles; the download action
        // receives this order.
        final Iterable<Subtitle> subtitles = Iterables.concat(
                processingResult.mForcedNarratives, processingResult.mSubtitles);

        final ImmutableSet<SubtitleLanguage> supportedSubtitleLanguages = mSubtitlesLanguageHelper.transformToSubtitleLanguage(processingResult.mSubtitles);
        final ImmutableSet<SubtitleLanguage> supportedForcedNarratives   = mSubtitlesLanguageHelper.transformToSubtitleLanguage(processingResult.mForcedNarratives);


        // The available count comes from the raw list, while the accepted count is the size of the
        // transformed subtitle set.
        mSubtitlePluginResponseHolder.getSubtitleLogBuilder()
            .withAvailableLanguageCount(getSubtitleLanguageCount())
            .withMalformedLanguageCount(processingResult.mNumMalformedResponses)
            .withAcceptedLanguageCount(supportedSubtitleLanguages.size())
            .withDuplicateLanguages(processingResult.mDuplicateLanguages);

        if (Iterables.isEmpty(subtitles)) {
            // every subtitle from the server was malformed or a duplicate
            return onSubtitlesUnavailable(DID_SERVER_PROVIDE_SUBTITLES);
        }

        mSubtitlePluginResponseHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);

        // The download action is given the same plugin context before its list is set and before
        // it becomes the next action.
        mDownloadAction.init(getPluginContext());
        // Copies the lazy view into a mutable list so the download action holds a fixed copy.
        mDownloadAction.setSubtitleList(Lists.newArrayList(subtitles));
        setNextAction(mDownloadAction);

        // Notification happens after the next action is set and may block for up to the latch
        // timeout.
        notifyAvailableLanguages(supportedSubtitleLanguages, supportedForcedNarratives);

        return createSuccessfulResult("Got list of subtitles by language");
    }

    /**
     * An immutable bundle of processSubtitles output; call() reads its fields directly and logs it
     * through toString.
     */
    public static class SubtitleProcessingResult {
        public final ImmutableList<Subtitle> mForcedNarratives;
        public final ImmutableList<Subtitle> mSubtitles;
        public final ImmutableSet<SubtitleLanguage> mDuplicateLanguages;
        public final int mNumMalformedResponses;

        public SubtitleProcessingResult(
                final ImmutableList<Subtitle> forcedNarratives,
                final ImmutableList<Subtitle> subtitles,
                final ImmutableSet<SubtitleLanguage> duplicateLanguages,
                final int numMalformedResponses) {
            this.mForcedNarratives = forcedNarratives;
            this.mSubtitles = subtitles;
            this.mDuplicateLanguages = duplicateLanguages;
            this.mNumMalformedResponses = numMalformedResponses;
        }

        @Override
        public String toString() {
            final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
            toStringHelper.add("acceptedSubtitles", mSubtitles);
            toStringHelper.add("acceptedNarratives", mForcedNarratives);
            toStringHelper.add("duplicatedLanguages", mDuplicateLanguages);
            toStringHelper.add("numMalformedResponses", mNumMalformedResponses);
            return toStringHelper.toString();
        }
    }
}
