/*
 * Receives subtitle fragments that the playback controller streams in, parses each one on a
 * background executor, and passes the results to a SubtitleLoadListener on the UI thread. At
 * construction the given language set is split into forced-narrative and regular sets.
 * startDownload reports both sets to the LanguageSupportedListener and then registers the inner
 * listener, so fragments only arrive after the languages are known. Each fragment goes from
 * onRenderSubtitles to a SubtitleParseRunnable on the executor, and from there to an
 * OnDataLoadedRunnable posted under the listener's token. destroy undoes the registration, drops
 * pending UI posts by token and shuts the executor down.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.media.framework.memory.ByteBufferInputStream;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer;
import com.amazon.avod.playbackclient.listeners.SubtitleLoadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleDownloader;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleDataProvider;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledRunnable;
import com.amazon.avod.threading.UIThreadUtils;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleLoader;
import com.amazon.video.sdk.avod.playbackclient.utils.SubtitlesLanguageHelper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * A subtitle downloader that receives subtitle data streamed by the playback experience controller.
 */
public class SubtitleStreamingDownloader implements SubtitleDownloader {
    /**
     * Source of the streamed fragments; the inner listener also holds it so it can report when
     * each fragment callback is complete.
     */
    private final PlaybackExperienceController mPlaybackExperienceController;
    private final LanguageSupportedListener mLanguageSupportedListener;
    /**
     * The full language set exactly as passed in, before the split below.
     */
    private final ImmutableSet<SubtitleLanguage> mAvailableSubtitleLanguagesAll;
    private final ExecutorService mExecutorService;
    private final DataLoadedSubtitleListener mSubtitlesListener;


    //Available languages split into regular subtitles and forced narratives
    private ImmutableSet<SubtitleLanguage> mAvailableSubtitleLanguagesSubtitles = ImmutableSet.of();
    /**
     * Both split sets stay empty when the context set is empty, so startDownload then reports two
     * empty sets.
     */
    private ImmutableSet<SubtitleLanguage> mAvailableSubtitleLanguagesForcedNarrative = ImmutableSet.of();


    public SubtitleStreamingDownloader(final PlaybackExperienceController playbackExperienceController,
                                       final LanguageSupportedListener languageSupportedListener, final SubtitleLoadListener subtitleLoadListener, final ImmutableSet<SubtitleLanguage> subtitlesFromContext) {
        // Default wiring builds an executor with a fixed pool of one thread, so parse tasks are
        // never run at the same time.
        this(playbackExperienceController,
                new SubtitleDataProvider(), languageSupportedListener, subtitleLoadListener, subtitlesFromContext,
                ExecutorBuilder.newBuilderFor(SubtitleStreamingDownloader.class).withFixedThreadPoolSize(1).build());
    }

    @VisibleForTesting
    public SubtitleStreamingDownloader(final PlaybackExperienceController playbackExperienceController,
                                final SubtitleDataProvider subtitleDataProvider, final LanguageSupportedListener languageSupportedListener,
                                final SubtitleLoadListener subtitleLoadListener, final ImmutableSet<SubtitleLanguage> subtitlesFromContext,
                                final ExecutorService executorService) {
        // The same executor goes to both the listener and this downloader, so the shutdown in
        // destroy also stops the listener from queuing new parse work.
        this(playbackExperienceController,
                new DataLoadedSubtitleListener(subtitleDataProvider, subtitleLoadListener, executorService, playbackExperienceController),
                languageSupportedListener, subtitlesFromContext, executorService);
    }

    public SubtitleStreamingDownloader(final PlaybackExperienceController playbackExperienceController,
                                        final DataLoadedSubtitleListener subtitlesListener, final LanguageSupportedListener languageSupportedListener,
                                        final ImmutableSet<SubtitleLanguage> subtitlesFromContext, final ExecutorService executorService) {
        Preconditions.checkNotNull(playbackExperienceController, "playbackExperienceController");
        mPlaybackExperienceController = playbackExperienceController;

        Preconditions.checkNotNull(subtitlesListener, "subtitlesListener");
        mSubtitlesListener = subtitlesListener;

        Preconditions.checkNotNull(languageSupportedListener, "languageSupportedListener");
        mLanguageSupportedListener = languageSupportedListener;

        Preconditions.checkNotNull(subtitlesFromContext, "subtitlesFromContext");
        this.mAvailableSubtitleLanguagesAll = subtitlesFromContext;

        // Fills the two split sets from the same set kept in mAvailableSubtitleLanguagesAll.
        separateForcedNarrative(subtitlesFromContext);

        Preconditions.checkNotNull(executorService, "executorService");
        mExecutorService = executorService;
    }

    /**
     * Partitions by isForced, so each language lands in exactly one set; for example {en, en
     * forced, fr} gives forced {en forced} and subtitles {en, fr}. Because the sets are gathered
     * in HashSet instances first, their order follows hash order rather than input order.
     */
    private void separateForcedNarrative(final ImmutableSet<SubtitleLanguage> subtitlesFromContext) {
        if (subtitlesFromContext != null && !subtitlesFromContext.isEmpty()) {
            final Set<SubtitleLanguage> mAvailableSubtitleLanguagesForcedNarrativeMutable = new HashSet<>();
            final Set<SubtitleLanguage> mAvailableSubtitleLanguagesSubtitlesMutable = new HashSet<>();

            for (SubtitleLanguage subtitleLanguage : subtitlesFromContext) {
                if (subtitleLanguage.isForced()) {
                    mAvailableSubtitleLanguagesForcedNarrativeMutable.add(subtitleLanguage);
                } else {
                    mAvailableSubtitleLanguagesSubtitlesMutable.add(subtitleLanguage);
                }
            }

            mAvailableSubtitleLanguagesForcedNarrative = ImmutableSet.copyOf(mAvailableSubtitleLanguagesForcedNarrativeMutable);
            mAvailableSubtitleLanguagesSubtitles = ImmutableSet.copyOf(mAvailableSubtitleLanguagesSubtitlesMutable);
        }
    }

    /**
     * Deregisters first so no new fragments arrive, then removes UI posts still pending under the
     * token, then shuts down the executor; shutdown lets already queued parse tasks finish but
     * refuses new ones.
     */
    @Override
    public void destroy() {
        mPlaybackExperienceController.deregisterSubtitleListener(mSubtitlesListener);
        mSubtitlesListener.clear();
        mExecutorService.shutdown();
    }

    @Override
    public void downloadFinished() {
    }

    @Override
    public void initialize() {
    }

    /**
     * Languages are reported before the listener is registered, so the language listener knows
     * both sets before any fragment data can be delivered.
     */
    @Override
    public void startDownload() {
        mLanguageSupportedListener.onLanguagesAvailable(mAvailableSubtitleLanguagesSubtitles, mAvailableSubtitleLanguagesForcedNarrative);
        mPlaybackExperienceController.registerSubtitleListener(mSubtitlesListener);
    }

    @Override
    public void updateAvailableLanguages(final ImmutableSet<SubtitleLanguage> supportedSubtitles) {

    }

    /**
     * Bridges controller callbacks to the load listener: it validates each fragment on the calling
     * thread, parses it on the executor and delivers the result on the UI thread.
     */
    @VisibleForTesting
    public static class DataLoadedSubtitleListener implements SubtitlesListener {
        /**
         * The profiled message used for the runnable that parses streamed subtitle data.
         */
        private static final String PROFILED_MESSAGE = "Live Subtitle Parse Runnable";

        /**
         * Trace level the profiled trace is submitted under.
         */
        @VisibleForTesting
        static final Profiler.TraceLevel TRACE_LEVEL = Profiler.TraceLevel.INFO;

        /**
         * Package-private so the parse and delivery runnables can reach these fields through their
         * listener reference.
         */
        final SubtitleLoader mSubtitleLoader;
        final SubtitleLoadListener mSubtitleLoadListener;
        /**
         * Transforms language codes found in the manifest into subtitle language codes.
         */
        private final LiveLanguageTransformer mLiveLanguageTransformer;
        private final ExecutorService mExecutorService;
        final PlaybackExperienceController mPlaybackExperienceController;
        /**
         * Tags every UI post made for this listener, so clear can remove all pending deliveries in
         * one call.
         */
        final Object mToken;

        public DataLoadedSubtitleListener(final SubtitleDataProvider subtitleDataProvider, final SubtitleLoadListener subtitleLoadListener,
                                          final ExecutorService executorService, PlaybackExperienceController playbackExperienceController) {
            this(new SubtitleLoader(subtitleDataProvider), subtitleLoadListener, LiveLanguageTransformer.getInstance(), new Object(), executorService, playbackExperienceController);
        }

        public DataLoadedSubtitleListener(final SubtitleLoader subtitleLoader, final SubtitleLoadListener subtitleLoadListener,
                                          final LiveLanguageTransformer liveLanguageTransformer, final Object token,
                                           final ExecutorService executorService,
                                           PlaybackExperienceController playbackExperienceController) {
            Preconditions.checkNotNull(subtitleLoader, "subtitleLoader");
            mSubtitleLoader = subtitleLoader;

            Preconditions.checkNotNull(subtitleLoadListener, "subtitleLoadListener");
            mSubtitleLoadListener = subtitleLoadListener;

            Preconditions.checkNotNull(liveLanguageTransformer, "liveLanguageTransformer");
            mLiveLanguageTransformer = liveLanguageTransformer;

            Preconditions.checkNotNull(executorService, "executorService");
            mExecutorService = executorService;

            Preconditions.checkNotNull(playbackExperienceController, "playbackExperienceController");
            mPlaybackExperienceController = playbackExperienceController;

            mToken = token;
        }
        /**
         * Removes only deliveries not yet run on the UI thread; parse tasks already on the
         * executor are not affected and may still post later.
         */
        public void clear() {
            UIThreadUtils.removeCallbacksAndMessages(mToken);
        }

        @Override
        public void onRenderSubtitles(final ByteBuffer __rawSubtitleData, final long fragmentLocalStartTimeMs, final long fragmentLocalEndTimeMs, final long audioVideoOffsetMillis, final StreamIndex streamIndex, long periodStartTimeMs,  long presentationTimeOffsetMs) {
            // Must be called off the main thread. Every path ends with exactly one
            // onSubtitlesCallbackComplete call: directly on the early returns below, otherwise
            // from the parse task once loading has finished.
            Preconditions2.checkNotMainThread();
            String streamIndexLanguageCode = streamIndex.getLanguage();
            // A stream with no language code is skipped, and no parse task is queued.
            if (Strings.isNullOrEmpty(streamIndexLanguageCode)) {
                mPlaybackExperienceController.onSubtitlesCallbackComplete();
                return;
            }
            //transform the manifest language code into a subtitle language code when a mapping exists
            if (mLiveLanguageTransformer.transformManifestCodeToLanguageCode(streamIndexLanguageCode) != null) {
                streamIndexLanguageCode =
                        mLiveLanguageTransformer.transformManifestCodeToLanguageCode(streamIndexLanguageCode);
            }
            if (streamIndexLanguageCode == null) {
                mPlaybackExperienceController.onSubtitlesCallbackComplete();
                return;
            }
            //a stream is treated as forced narrative when its label contains "forced"
            String label = streamIndex.getLabel(0);
            boolean isForced = label != null && label.contains("forced");
            String role = streamIndex.getSubtitleType(0);
            String subtype = streamIndex.getSubtitleSubType(0);
            // The buffer is only wrapped here; it is read later on the executor thread.
            final ByteBufferInputStream byteBufferInputStream =  new ByteBufferInputStream(__rawSubtitleData);

            // Both bounds are always present and travel unchanged to onDataLoadResponded; only the
            // start is also used for parsing.
            final Optional<Long> startTime = Optional.of(fragmentLocalStartTimeMs);
            final Optional<Long> endTime = Optional.of(fragmentLocalEndTimeMs);
            // Parsing is handed to the executor so this callback returns without reading the data.
            mExecutorService.execute(new SubtitleParseRunnable(this, streamIndexLanguageCode, role, subtype, isForced, label, byteBufferInputStream,
                    audioVideoOffsetMillis, fragmentLocalStartTimeMs, periodStartTimeMs, presentationTimeOffsetMs, startTime, endTime));
        }
    }


    /**
     * Parses one fragment of streamed subtitle data off the main thread.
     */
    private static class SubtitleParseRunnable implements Runnable {
        /**
         * Snapshot of one fragment's inputs, captured on the callback thread and read only in run.
         */
        final DataLoadedSubtitleListener listener;
        final String languageCode;
        final String role;
        final String subtype;
        final boolean isForced;
        final String displayName;
        final ByteBufferInputStream byteBufferInputStream;
        final long audioVideoOffsetMillis;
        final long fragmentStartTime;
        final long periodStartTimeMillis;

        final long presentationTimeOffsetMillis;
        final Optional<Long> startTime;
        final Optional<Long> endTime;

        public SubtitleParseRunnable(final DataLoadedSubtitleListener listener, String languageCode, String role, String subtype, boolean isForced,
                                     String displayName, ByteBufferInputStream byteBufferInputStream, long audioVideoOffsetMillis,
                                     long fragmentStartTime, long periodStartTimeMillis,  long presentationTimeOffsetMillis, Optional<Long> startTime, Optional<Long> endTime) {
            this.listener = listener;
            this.languageCode = languageCode;
            this.role = role;
            this.subtype = subtype;
            this.isForced = isForced;

            this.displayName = displayName;
            this.byteBufferInputStream = byteBufferInputStream;
            this.audioVideoOffsetMillis = audioVideoOffsetMillis;
            this.fragmentStartTime = fragmentStartTime;
            this.periodStartTimeMillis = periodStartTimeMillis;
            this.presentationTimeOffsetMillis = presentationTimeOffsetMillis;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Runs on the executor thread.
         */
        @Override
        public void run() {
            //Build the subtitle language and load the stream through the subtitle loader.
            final SubtitleLanguage fetchedSubtitleLanguage = new SubtitleLanguage(languageCode,
                    SubtitleType.lookup(SubtitlesLanguageHelper.getSubtitleType(role, subtype)),
                    SubtitleSubtype.lookup(SubtitlesLanguageHelper.getSubtitleSubtype(role, subtype)),
                    null,
                    isForced, displayName == null ? "" : displayName);

            // The fragment's local start time is passed as fragmentStartTime, together with the
            // offset, period start and presentation offset the callback received.
            final SubtitleCollection fetchedSubtitleData = listener.mSubtitleLoader.loadFromStream(byteBufferInputStream, fetchedSubtitleLanguage, audioVideoOffsetMillis, fragmentStartTime, periodStartTimeMillis, presentationTimeOffsetMillis);
            // Completion is reported after loading, whether or not data was produced, and before
            // any result reaches the UI thread.
            listener.mPlaybackExperienceController.onSubtitlesCallbackComplete();
            // A null collection ends here, and the load listener hears nothing about this
            // fragment.
            if (fetchedSubtitleData != null) {
                //Post on the main thread to forward the subtitle language and the subtitle object.
                UIThreadUtils.postToUIThreadWithToken(new ProfiledRunnable(new OnDataLoadedRunnable(this, fetchedSubtitleLanguage, fetchedSubtitleData), DataLoadedSubtitleListener.TRACE_LEVEL, DataLoadedSubtitleListener.PROFILED_MESSAGE), listener.mToken);
            }
        }
    }

    /**
     * Runs on the UI thread and carries one parsed fragment to the load listener.
     */
    private static class OnDataLoadedRunnable implements Runnable {
        final SubtitleParseRunnable parent;
        final SubtitleLanguage language;
        final SubtitleCollection collection;

        public OnDataLoadedRunnable(final SubtitleParseRunnable parent, final SubtitleLanguage language, final SubtitleCollection collection) {
            this.parent = parent;
            this.language = language;
            this.collection = collection;
        }

        @Override
        public void run() {
            // The start and end times come from the parent task, so the listener gets the fragment
            // bounds exactly as the controller passed them in.
            parent.listener.mSubtitleLoadListener.onDataLoadResponded(language, collection, parent.startTime, parent.endTime);
        }
    }

}
