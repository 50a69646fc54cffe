/*
 * Runs subtitles for one playback session. prepareForPlayback builds the presenter, text
 * controller, subtitle plugin, downloader and event dispatch. The first start event (notifyStart,
 * then onPlaybackStarting) starts the plugin executor, creates the renderer, initializes the
 * presenter and begins downloading. The downloader reports supported languages through a listener;
 * they are filtered by the track group of the active audio track and pushed into the presenter
 * together with the chosen preferences. A loop runner polls the presenter and is started or
 * stopped depending on forced narratives and on the persisted preferences or a temporary session
 * override; reset clears per-playback state and destroy runs only once.
 */
package com.amazon.video.sdk.avod.playbackclient.activity.feature;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.view.ViewGroup;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutor;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutorFactory;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutorListener;
import com.amazon.avod.media.download.plugin.reporting.SubtitleChangeCause;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.perf.PlaybackSubtitleMetrics;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.sye.SyePlaybackExperienceController;
import com.amazon.avod.playbackclient.listeners.BasePlaybackStateEventListener;
import com.amazon.avod.playbackclient.listeners.SubtitleLoadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleDownloader;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitlePreferences;
import com.amazon.avod.playbackclient.subtitle.presenters.SubtitleRenderer;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Throwables2;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatch;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatchFactory;
import com.amazon.video.sdk.avod.playbackclient.control.states.PlaybackControllerContext;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleEventReporter;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePresets;
import com.amazon.video.sdk.avod.playbackclient.subtitle.download.SubtitleContentPlugin;
import com.amazon.video.sdk.avod.playbackclient.subtitle.download.SubtitleDownloaderFactory;
import com.amazon.video.sdk.avod.playbackclient.subtitle.presenters.SubtitlePresenter;
import com.amazon.video.sdk.avod.playbackclient.subtitle.presenters.rendering.SubtitleRendererFactory;
import com.amazon.video.sdk.avod.playbackclient.subtitle.views.DefaultSubtitleTextController;
import com.amazon.video.sdk.avod.playbackclient.subtitle.views.TTMLV2SubtitleTextController;
import com.amazon.video.sdk.avod.playbackclient.subtitle.views.util.SubtitleRenderPresetsAivFactory;
import com.amazon.video.sdk.avod.playbackclient.subtitle.views.util.SubtitleRenderPresetsDeviceRetriever;
import com.amazon.video.sdk.avod.playbackclient.utils.LoopRunner;
import com.amazon.video.sdk.avod.playbackclient.utils.SubtitlesLanguageHelper;
import com.amazon.video.sdk.stream.AudioStreamGroup;
import com.amazon.video.sdk.stream.StreamPreferencesProvider;
import com.amazon.video.sdk.stream.TimedTextConfig;
import com.amazon.video.sdk.stream.TimedTextStream;
import com.amazon.video.sdk.stream.TimedTextStreamData;
import com.amazon.video.sdk.stream.TimedTextStreamMatcher;
import com.amazon.video.sdk.stream.TimedTextSubtype;
import com.amazon.video.sdk.stream.TimedTextType;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlaybackSubtitleFeature {
    /**
     * Format pattern for the fallback storage folder, filled with the title id and placed under
     * the general file dir when the presentation gives no storage path.
     */
    private static final String STREAMING_SUB_DIR = "streaming-plugins/%s";
    private final StreamPreferencesProvider<TimedTextStreamMatcher>  mTimedTextStreamPreferencesProvider;
    private final AudioStreamGroup mAudioStreamGroup;
    private final LoopRunner.Factory mLoopRunnerFactory;
    private final SubtitlesLanguageHelper mSubtitlesLanguageHelper;
    private final DownloadService mDownloadService;
    private final SubtitleConfig mSubtitleConfig;
    /**
     * May be null; when set it receives the current timed text streams each time the available
     * languages are pushed into the presenter.
     */
    private final OnPreparedListener onPreparedListener;
    private Context mContext;
    /**
     * Created in prepareForPlayback and nulled in destroy; most public methods log a warning and
     * return early while it is null.
     */
    private SubtitlePresenter mSubtitlePresenter;
    private PlaybackExperienceController mPlaybackExperienceController;
    private PlaybackEventDispatch mPlaybackEventDispatch;
    private SubtitleEventReporter mSubtitleEventReporter;
    private SubtitleRenderer mSubtitleRenderer;

    /**
     * True from the end of a successful prepareForPlayback until reset; onPlaybackStarting and
     * most of reset do nothing while it is false.
     */
    private boolean mIsFeatureActive;
    private SubtitleContentPlugin mSubtitlePlugin;
    private ContentFetcherPluginExecutor mContentFetcherPluginExecutor;
    /**
     * Built once in prepareForPlayback and shared by the subtitle plugin, the language helper and
     * the plugin executor.
     */
    private ContentFetcherPluginContext mContentFetcherPluginContent;

    /**
     * Language of the active audio stream, given to the renderer at start and refreshed when an
     * audio track change completes.
     */
    private String mSpokenLanguage;
    /**
     * Polls the presenter at the configured interval; null before prepareForPlayback and after
     * destroy.
     */
    private LoopRunner mSubtitleUpdater;
    private SubtitleDownloader mSubtitleDownloader;
    /**
     * Lets notifyStart run its startup work once per prepared session even if the start event
     * arrives several times; reset clears it.
     */
    private boolean mHasPlaybackStarted;
    private VideoPresentation mVideoPresentation;
    private SubtitleTextController mSubtitleTextController;
    /**
     * Unfiltered sets from the downloader, kept so they can be filtered again when the audio track
     * changes; both start empty.
     */
    private ImmutableSet<SubtitleLanguage> mSupportedSubtitleLanguages = ImmutableSet.of();
    private ImmutableSet<SubtitleLanguage> mSupportedNarrativeLanguages = ImmutableSet.of();
    /**
     * Audio stream id last used for filtering; onPlaybackResume compares it with the active stream
     * to detect a track switch.
     */
    private String mAudioTrackId;
    /**
     * Read from the experience controller at start; left empty if that read throws, which makes
     * getMatchingTrackGroupId return null and so disables track group filtering.
     */
    private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList = ImmutableList.of();
    /**
     * Atomic so the getAndSet in destroy lets only the first call run the teardown.
     */
    private final AtomicBoolean mIsFeatureDestroyed = new AtomicBoolean();
    /**
     * Held only by notifyStart, so concurrent start notifications cannot both pass the started
     * check.
     */
    private final Object mMutex = new Object();

    /**
     * Called by the downloader with the languages the content supports.
     */
    private final LanguageSupportedListener mLanguageSupportedListener = new LanguageSupportedListener() {
        @Override
        public void onLanguagesAvailable(final ImmutableSet<SubtitleLanguage> supportedSubtitleLanguages,
                                         final ImmutableSet<SubtitleLanguage> supportedNarrativeLanguages) {
            // Ignore the callback once the feature has been destroyed or before playback has started.
            if (mIsFeatureDestroyed.get() || !hasPlaybackStarted()) {
                return;
            }

            // The unfiltered sets are stored first so a later audio track switch can filter them
            // again against the new track.
            mSupportedSubtitleLanguages = Preconditions.checkNotNull(supportedSubtitleLanguages, "supportedSubtitleLanguages");
            mSupportedNarrativeLanguages = Preconditions.checkNotNull(supportedNarrativeLanguages, "supportedNarrativeLanguages");
            setAvailableFilteredByTrackGroupId(mAudioTrackId, mSupportedSubtitleLanguages, mSupportedNarrativeLanguages);
        }
    };

    /**
     * Pause stops polling, resume checks for an audio track switch and restarts polling when
     * subtitles should show, and start defers to notifyStart, which does its own destroyed check.
     */
    private final PlaybackStateEventListener mPlaybackStateEventListener = new BasePlaybackStateEventListener() {
        @Override
        public void onPause(@Nonnull final PlaybackEventContext playbackEventContext) {
            if (mIsFeatureDestroyed.get()) {
                return;
            }

            // Polling is stopped so the presenter is not updated while playback is paused.
            mSubtitleUpdater.stop();
        }

        @Override
        public void onResume(@Nonnull final PlaybackEventContext playbackEventContext) {
            if (mIsFeatureDestroyed.get()) {
                return;
            }

            // If the audio track changed while paused this refilters the languages, and that path
            // already starts or stops the updater on its own.
            onPlaybackResume();

            // A temporary session override takes precedence over the persisted preferences.
            final SubtitlePreferences preferences = mCurrentSubtitlePreferences != null ? mCurrentSubtitlePreferences : mSubtitleConfig.getSubtitlePreferences();
            resumeUpdaterIfNecessary(preferences);
        }

        @Override
        public void onStart(@Nonnull final PlaybackEventContext playbackEventContext) {
            notifyStart();
        }
    };

    /**
     * Hands downloaded subtitle data to the presenter.
     */
    private final SubtitleLoadListener mSubtitleLoadListener = new SubtitleLoadListener() {
        @Override
        public void onDataLoadResponded(@Nonnull final SubtitleLanguage language,
                                        @Nullable final SubtitleCollection subtitleCollection,
                                        @Nonnull final Optional<Long> startOffset,
                                        @Nonnull final Optional<Long> endOffset) {
            // Ignore loaded data once the feature has been destroyed.
            if (mIsFeatureDestroyed.get() || mSubtitlePresenter == null) {
                return;
            }

            checkNotNull(language, "language");
            // Null and empty collections are forwarded too; only the metric and the log line
            // require a non-empty collection.
            mSubtitlePresenter.addDataSource(language, subtitleCollection, startOffset, endOffset);
            if (subtitleCollection != null && !subtitleCollection.isEmpty()) {
                Profiler.trigger(PlaybackSubtitleMetrics.SUBTITLE_DATA_LOADED);
                PlayerDLog.logf("%s successfully loaded", language);
            }
        }
    };

    /**
     * Non-null only while an unpersisted change made by showSubtitles or
     * updateCurrentSubtitleLanguage is in effect; persisting such a change or calling reset clears
     * it.
     */
    private SubtitlePreferences mCurrentSubtitlePreferences;
    private TimedTextConfig mTimedTextConfig;

    /**
     * Language code and type from an unpersisted updateCurrentSubtitleLanguage call, applied again
     * by showSubtitles so toggling subtitles keeps the temporary language.
     */
    private String mTemporaryLanguageCode;
    private SubtitleType mTemporarySubtitleType;
    /**
     * Kept so a listener set before the renderer exists is attached when onPlaybackStarting
     * creates the renderer.
     */
    private SubtitleRenderer.OnSubtitleLanguageChangeListener mPendingListener;
    private AudioTrackChangeListener mSpokenLanguageChangeListener;

    /**
     * Only checks and stores the collaborators; nothing starts until prepareForPlayback.
     */
    @VisibleForTesting
    public PlaybackSubtitleFeature(@Nonnull final Context context,
                                      @Nonnull final StreamPreferencesProvider<TimedTextStreamMatcher> timeTextPreferencesProvider,
                                      @Nonnull final TimedTextConfig timedTextConfig,
                                      @Nonnull final AudioStreamGroup audioStreamGroup,
                                      @Nonnull final LoopRunner.Factory loopRunnerFactory,
                                      @Nonnull final SubtitlesLanguageHelper subtitlesLanguageHelper,
                                      @Nonnull final DownloadService downloadService,
                                      @Nonnull final SubtitleConfig subtitleConfig,
                                      @Nullable final OnPreparedListener onPreparedListener) {
        mContext = checkNotNull(context, "context");
        mTimedTextStreamPreferencesProvider = checkNotNull(timeTextPreferencesProvider, "timeTextPreferencesProvider");
        mTimedTextConfig = checkNotNull(timedTextConfig, "timedTextConfig");
        mAudioStreamGroup = checkNotNull(audioStreamGroup, "audioStreamGroup");
        mLoopRunnerFactory = checkNotNull(loopRunnerFactory, "loopRunnerFactory");
        mSubtitlesLanguageHelper = checkNotNull(subtitlesLanguageHelper, "subtitlesLanguageHelper");
        mDownloadService = checkNotNull(downloadService, "downloadService");
        mSubtitleConfig = checkNotNull(subtitleConfig, "subtitleConfig");
        this.onPreparedListener = onPreparedListener;
    }

    public PlaybackSubtitleFeature(@Nonnull final Context context,
    @Nonnull final StreamPreferencesProvider<TimedTextStreamMatcher> timeTextPreferencesProvider,
    @Nonnull final TimedTextConfig timedTextConfig,
    @Nonnull final AudioStreamGroup audioStreamGroup,
    @Nullable final OnPreparedListener onPreparedListener) {
        // Uses a new loop runner factory and language helper, the download service of the
        // MediaSystem instance and the SubtitleConfig instance.
        this(context,
                timeTextPreferencesProvider,
                timedTextConfig,
                audioStreamGroup,
                new LoopRunner.Factory(),
                new SubtitlesLanguageHelper(),
                MediaSystem.getInstance().getDownloadService(),
                SubtitleConfig.getInstance(),
                onPreparedListener);
    }

    private boolean areForcedNarrativesAvailable() {
        // When narrative languages exist, areSubtitleEnabled is true whatever the user preference
        // says.
        return mSupportedNarrativeLanguages != null && !mSupportedNarrativeLanguages.isEmpty();
    }

    private boolean areSubtitleEnabled(final boolean forcedNarrativesAvailable, final boolean areSubtitlesAvailable, final boolean userPrefAreSubtitlesEnabled) {
        // Example: narratives true, subtitles false, preference false gives true; narratives
        // false, subtitles true, preference false gives false; narratives false, subtitles true,
        // preference true gives true.
        return forcedNarrativesAvailable || (areSubtitlesAvailable && userPrefAreSubtitlesEnabled);
    }

    private boolean areSubtitlesAvailable() {
        return mSupportedSubtitleLanguages != null && !mSupportedSubtitleLanguages.isEmpty();
    }

    private String getAudioTrackId()  {
        // Read from the stream group on every call, so it reflects whichever audio stream is
        // active at that moment.
        return mAudioStreamGroup.getActiveStream().getId();
    }

    private String getCurrentAudioLanguage() {
        return mAudioStreamGroup.getActiveStream().getLanguage();
    }
    /**
     * Filters provided subtitle languages by track group id
     *
     * @param trackGroupIdFromCatalog  trackGroupId that comes from Catalog
     */
    @VisibleForTesting
    public static ImmutableSet<SubtitleLanguage> getLanguageSetFilteredByTrackGroupId(@Nonnull final ImmutableSet<SubtitleLanguage> subtitleLanguages, @Nullable String trackGroupIdFromCatalog, final boolean subtitleLanguageFilteringEnabled) {
        // NOTE: In this case there is nothing to filter
        if (!subtitleLanguageFilteringEnabled) {
            // The input set itself is returned, unchanged.
            return subtitleLanguages;
        }

        ImmutableSet.Builder<SubtitleLanguage> builder = ImmutableSet.builder();
        for (SubtitleLanguage subtitleLanguage : subtitleLanguages) {
            // A null or empty group id keeps every language; otherwise only languages whose group
            // id equals it exactly pass. Example: with group id "en-US_1" a language in group
            // "en-US_1" is kept and one in group "fr-FR_1" is dropped.
            if (!Strings.isNullOrEmpty(trackGroupIdFromCatalog) && !Objects.equal(subtitleLanguage.getTrackGroupId(), trackGroupIdFromCatalog)) {
                continue;
            }
            builder.add(subtitleLanguage);
        }
        return builder.build();
    }
    /**
     * Matches the audio track ID in MLFv2 metadata with the one fetched from catalog info for current playback session
     * Result is used to populate supportedSubtitleLanguages set
     *
     * audio track ID is used for subtitle filtering based on MLFv2 metadata
     * ideally trackGroupID for audio stream metadata == trackGroupID for subtitle stream metadata
     *
     * Returns target trackGroupId that later used to filter subtitle languages
     * e.g. if target audioTracKId in MLFv2 metadata = en-US_1-2, then return the corresponding trackGroupId = en-US_1
     *
     * @param trackId  target audio trackId fetched from catalog metadata
     * @return  the matching trackGroupId, or null if it can't be determined
     *
     * @throws IllegalPlayerStateException  if trackId is invalid
     */
    @VisibleForTesting
    public static String getMatchingTrackGroupId(@Nonnull final ImmutableList<AudioTrackMetadata> audioTrackMetadataList, @Nonnull final String trackId) throws IllegalPlayerStateException {
        checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        // Returning null here makes the caller skip group filtering, since a null group id keeps
        // every language.
        if (audioTrackMetadataList.isEmpty()) {
            PlayerDLog.warnf("SubtitleFeature: MLFv2 metadata list is empty");
            return null;
        }
        if (trackId == null) {
            PlayerDLog.warnf("SubtitleFeature: Null audioTrackId from catalog metadata");
            return null;
        }
        // Counts entries whose audio track id is empty, used below to choose between returning
        // null and throwing.
        int mlfv2MetadataAudioTrackIdEmptyCount = 0;
        // Iterate over audio tracks to find the one which matches the provided track ID
        for (final AudioTrackMetadata metadata : audioTrackMetadataList) {
            if (metadata.getAudioTrackId().isEmpty()) {
                mlfv2MetadataAudioTrackIdEmptyCount++;
            }
            // The first entry with an equal audio track id wins and its track group id is
            // returned.
            if (Objects.equal(metadata.getAudioTrackId(), trackId)) {
                return metadata.getTrackGroupId();
            }
        }
        // Example: three entries all with empty ids and trackId "en-US_1-2" give a count of 3
        // equal to the size, so null is returned instead of throwing.
        if (mlfv2MetadataAudioTrackIdEmptyCount == audioTrackMetadataList.size() && !trackId.isEmpty()) {
            PlayerDLog.warnf("SubtitleFeature: AudioTrackId is empty in ALL MLFv2 metadata, but non-empty in catalog metadata");
            return null;
        }
        // some but not all MLFv2 metadata's audioTrackIds are empty && provided trackId not empty
        else if (mlfv2MetadataAudioTrackIdEmptyCount < audioTrackMetadataList.size() && !trackId.isEmpty() ) {
            // Reached whenever a non-empty trackId found no match and not every entry was empty;
            // the final throw is left only for an empty trackId, which can only miss when no entry
            // has an empty id.
            throw new IllegalPlayerStateException("MLFv2 metadata list has missing audioTrackId in some tracks");
        }
        else {
            // de facto throws when it is (1)mixed (2)others
            throw new IllegalPlayerStateException("No matching audioTrackId from catalog metadata is found in MLFv2 metadata");
        }
    }

    private ImmutableSet<SubtitleLanguage> getSupportedSubtitleLanguagesFromContext() {
        // Seeds the downloader with the languages derived from the helper's current subtitle list,
        // which may be absent.
        final ImmutableList<Subtitle> currentFilteredSubtitles = mSubtitlesLanguageHelper.getAvailableSubtitles().orNull();
        return mSubtitlesLanguageHelper.transformToSubtitleLanguage(currentFilteredSubtitles);
    }

    /**
     * @return Returns first best match in iteration order of subtitleLanguages. <code>subtitleLanguages</code>
     * is expected to be a set ordered from best-to-worst fit by the caller and we iterate through it
     * by that order.
     */
    public static SubtitleLanguage getUserPreferredLanguage(final ImmutableSet<SubtitleLanguage> subtitleLanguages,
                                                            final List<TimedTextStreamMatcher> preferences) {
        // Find current/best preference based on subtitle language preference list
        SubtitleLanguage matchedSubtitleLanguage = null;
        // Languages are scanned in set order and preferences in list order; a match on both
        // language code and subtype returns at once, while the first language matching only on
        // code is kept as a fallback. Example: languages A(en, subtype X), B(en, subtype Y) with
        // preference en/Y store A, then return B; with preference fr only, null is returned.
        for (final SubtitleLanguage subtitleLanguage : subtitleLanguages) {
            // Null or empty preferences never match, so the result is null.
            if (preferences != null && !preferences.isEmpty()) {
                // NOTE: If we got an exact match with code, type and subtype. Return it
                for (final TimedTextStreamMatcher preference : preferences) {
                    if (preference.getLanguage().equalsIgnoreCase(subtitleLanguage.getLanguageCode())) {
                        if (preference.getSubType().toString().equalsIgnoreCase(subtitleLanguage.getSubtitleSubtype().toString())) {
                            return subtitleLanguage;
                        }
                        // NOTE: In case that we don't have an exact match on subtype store
                        //       this info in case we never find one
                        else {
                            if (matchedSubtitleLanguage == null) {
                                matchedSubtitleLanguage = subtitleLanguage;
                            }
                        }
                    }
                }
            }
        }

        return matchedSubtitleLanguage;
    }

    private void resumeUpdaterIfNecessary(final SubtitlePreferences preferences) {
        checkNotNull(preferences, "preferences");
        // NOTE: The updater is started if we have forced narratives or we have subtitles
        //       and pref areSubtitlesEnabled is true. Otherwise it is left untouched.
        if (areSubtitleEnabled(areForcedNarrativesAvailable(), areSubtitlesAvailable(), preferences.areSubtitlesEnabled())) {
            mSubtitleUpdater.start();
        }
    }

    private void setAvailableFilteredByTrackGroupId(final String selectedAudioTrackId,
                                                                   final ImmutableSet<SubtitleLanguage> supportedSubtitleLanguages,
                                                                   final ImmutableSet<SubtitleLanguage> supportedNarrativeLanguages) {

        // Languages arriving before prepareForPlayback, or after destroy, are dropped here.
        if (mSubtitlePresenter == null) {
            PlayerDLog.warnf("Cannot set available subtitle languages filtered by trackId because SubtitlePresenter has not yet been instantiated");
            return;
        }

        checkNotNull(supportedSubtitleLanguages, "supportedSubtitleLanguages");
        checkNotNull(supportedNarrativeLanguages, "supportedNarrativeLanguages");

        ImmutableSet<SubtitleLanguage> subtitleLanguagesForSelectedAudioTrack, narrativeLanguagesForSelectedAudioTrack;

        try {
            // A null group id disables filtering below, while an exception skips straight to the
            // fallback sets in the catch block.
            final String trackGroupId = getMatchingTrackGroupId(mAudioTrackMetadataList, selectedAudioTrackId);
            final boolean enableSubtitleLanguageFiltering = mSubtitleConfig.isSubtitleLanguageFilteringEnabled();
            subtitleLanguagesForSelectedAudioTrack = getLanguageSetFilteredByTrackGroupId(supportedSubtitleLanguages, trackGroupId, enableSubtitleLanguageFiltering);
            final boolean enableNarrativeLanguageFiltering = mSubtitleConfig.isNarrativeLanguageFilteringEnabled();
            narrativeLanguagesForSelectedAudioTrack = getLanguageSetFilteredByTrackGroupId(supportedNarrativeLanguages, trackGroupId, enableNarrativeLanguageFiltering);

        } catch (IllegalPlayerStateException e) {

            // NOTE: If we could not find trackGroupId for the given audio trackId, we return empty set of subtitle languages
            //       if enableSubtitleLanguageFiltering is true OR all subtitle languages when enableSubtitleLanguageFiltering is false.
            //       Empty set of narrative languages is always returned in this case
            if (mSubtitleConfig.isSubtitleLanguageFilteringEnabled()) {
                subtitleLanguagesForSelectedAudioTrack = ImmutableSet.of();
            } else {
                subtitleLanguagesForSelectedAudioTrack = supportedSubtitleLanguages;
            }

            narrativeLanguagesForSelectedAudioTrack = ImmutableSet.of();

            PlayerDLog.exceptionf(e, "Can't find trackGroupId for given audioTrackId");
        }

        // The presenter is updated before the listener is told, so the presenter fallback in
        // getCurrentTimedTextStreams already sees the new languages.
        mSubtitlePresenter.setAvailableLanguages(subtitleLanguagesForSelectedAudioTrack, narrativeLanguagesForSelectedAudioTrack);

        if (null != onPreparedListener) {
            onPreparedListener.onSubtitlesReady(getCurrentTimedTextStreams());
        }

        // NOTE: Force a change of language in case of audio change

        SubtitleLanguage currentLanguage = getCurrentSubtitleLanguage();

        if  (currentLanguage == null) {
            // NOTE: When we don't have a current subtitle language, fall back to the user preferences
            List<TimedTextStreamMatcher> preferences = mTimedTextStreamPreferencesProvider.get();
            // The preference match is made against the unfiltered subtitle set, not the set just
            // filtered for the audio track.
            currentLanguage = getUserPreferredLanguage(supportedSubtitleLanguages, preferences);
        }

        // Fetch the user preferences object from SubtitleConfig if mCurrentSubtitlePreferences has not been initialized.
        SubtitlePreferences preferences = mCurrentSubtitlePreferences;
        if (preferences == null) {
            preferences = mSubtitleConfig.getSubtitlePreferences();
        }

        // The chosen language is written onto the preferences object before it is handed to the
        // presenter; without a match the object keeps its existing language.
        if (currentLanguage != null) {
            preferences.setLanguageCode(currentLanguage.getLanguageCode());
            preferences.setSubtitleType(currentLanguage.getSubtitleType());
        }
        // The cause is PLAYBACK_START even when this runs because the audio track changed on
        // resume.
        mSubtitlePresenter.updateUserPreferences(preferences, Optional.of(SubtitleChangeCause.PLAYBACK_START));

        // NOTE: If the user has temporarily overridden their Subtitle preferences, we want to preserve those,
        //       and not override it when changing languages, etc.
        if (mCurrentSubtitlePreferences != null && areSubtitleEnabled(areForcedNarrativesAvailable(), areSubtitlesAvailable(), mCurrentSubtitlePreferences.areSubtitlesEnabled())) {
            mSubtitleUpdater.start();
        } else if (mCurrentSubtitlePreferences != null) {
            mSubtitleUpdater.stop();
        } else if (areSubtitleEnabled(areForcedNarrativesAvailable(), areSubtitlesAvailable(), preferences.areSubtitlesEnabled())) {
            mSubtitleUpdater.start();
        } else {
            mSubtitleUpdater.stop();
        }
    }

    private void startUpdaterIfNecessary(final SubtitlePreferences preferences) {
        // NOTE: If we don't have forced narratives and no enabled subtitles we explicitly stop
        //       the updater. Otherwise we start it.
        if (!areForcedNarrativesAvailable() && !(areSubtitlesAvailable() && preferences.areSubtitlesEnabled())) {
            mSubtitleUpdater.stop();
            return;
        }

        mSubtitleUpdater.start();
    }

    public void destroy() {
        // Only the first call continues; later calls return immediately.
        if (mIsFeatureDestroyed.getAndSet(true)) {
            return;
        }

        // Runs before the updater is nulled because reset stops the updater when the feature is
        // active.
        reset();

        if (mSubtitleUpdater != null) {
            mSubtitleUpdater.stop();
            mSubtitleUpdater = null;
        }

        // Nulling the presenter makes the loop body and the data and language callbacks do nothing
        // from now on.
        mSubtitlePresenter = null;
        mContext = null;
    }

    @Nullable
    public SubtitleLanguage getCurrentSubtitleLanguage() {
        // Null until onPlaybackStarting creates the renderer.
        if (mSubtitleRenderer != null) {
            return mSubtitleRenderer.getCurrentSubtitleLanguage();
        }

        return null;
    }

    public ImmutableList<TimedTextStream> getCurrentTimedTextStreams() {
        if (mSubtitlePresenter == null) {
            PlayerDLog.warnf("getCurrentTimedTextStreams() called before prepareForPlayback() can instantiate a SubtitlePresenter instance");
            return ImmutableList.of();
        }

        // Streams come from the helper's filtered subtitles when it has any; the presenter's
        // languages are used only when that list gives none.
        final ImmutableList<Subtitle> currentFilteredSubtitles = mSubtitlesLanguageHelper.getAvailableSubtitles().or(ImmutableList.of());
        final ArrayList<TimedTextStream> streams = new ArrayList<>();
        for (final Subtitle subtitle : currentFilteredSubtitles) {
            PlayerDLog.logf("Found time text language %s, %s, %s", subtitle.getLanguageCode(), subtitle.getType(), subtitle.getSubType());
            // Types and subtypes are carried over by enum name through the companion from methods.
            final TimedTextSubtype subtype = TimedTextSubtype.Companion.from(subtitle.getSubType().name());
            final TimedTextType type = TimedTextType.Companion.from(subtitle.getType().name());
            streams.add(
                    new TimedTextStreamData(
                        subtitle.getDisplayName(),
                            subtitle.getLanguageCode(),
                            TimedTextType.Companion.from(subtitle.getType().name()),
                            subtype,
                            new TimedTextStreamMatcher(subtitle.getLanguageCode(), type, subtype),
                            subtitle.getDisplayName())
            );
        }

        final java.util.Collection<SubtitleLanguage> availableSubtitles = mSubtitlePresenter.getAvailableSubtitles();
        if (streams.isEmpty() && availableSubtitles != null) {
            for (final SubtitleLanguage language : availableSubtitles) {
                PlayerDLog.logf("Found time text language %s, %s, %s", language.getLanguageCode(), language.getSubtitleType(), language.getSubtitleSubtype());
                final TimedTextSubtype subtype = TimedTextSubtype.Companion.from(language.getSubtitleSubtype().name());
                final TimedTextType type = TimedTextType.Companion.from(language.getSubtitleType().name());
                streams.add(
                        new TimedTextStreamData(
                                language.getDisplayName(),
                                language.getLanguageCode(),
                                TimedTextType.Companion.from(language.getSubtitleType().name()),
                                subtype,
                                new TimedTextStreamMatcher(language.getLanguageCode(), type, subtype),
                                language.getDisplayName())
                );
            }
        }

        // Returns an immutable copy, so later changes to the working list cannot reach callers.
        return ImmutableList.copyOf(streams);
    }

    public boolean hasPlaybackStarted() {
        return mHasPlaybackStarted;
    }
    public boolean isShowingSubtitles() {
        // Reports the temporary override when present, otherwise the persisted setting, not
        // whether text is on screen.
        final SubtitlePreferences preferences = mCurrentSubtitlePreferences != null ? mCurrentSubtitlePreferences : mSubtitleConfig.getSubtitlePreferences();
        return preferences.areSubtitlesEnabled();
    }

    public void notifyStart() {
        // NOTE: If the feature was destroyed before playback reached its start, bail out.
        synchronized (mMutex) {
            // A feature destroyed before playback reached its start does no startup work.
            if (mIsFeatureDestroyed.get()) {
                return;
            }

            if (mHasPlaybackStarted) {
                // NOTE: A 'start' event may be notified more than once,
                //       so make sure we don't get into an inconsistent state.
                return;
            }

            // Set before onPlaybackStarting so the language callback triggered by downloads is not
            // ignored as arriving before start.
            mHasPlaybackStarted = true;

            onPlaybackStarting();
            final SubtitlePreferences preferences = mCurrentSubtitlePreferences != null ? mCurrentSubtitlePreferences : mSubtitleConfig.getSubtitlePreferences();
            resumeUpdaterIfNecessary(preferences);
        }
    }

    public void onParentViewChanged(@Nonnull final ViewGroup parentView) {
        checkNotNull(parentView, "parentView");

        // Read into a local so the null check and the call use the same instance.
        final SubtitleTextController subtitleTextController = mSubtitleTextController;
        if (subtitleTextController == null) {
            PlayerDLog.warnf("SubtitleTextController is null, indicating PlaybackSubtitleFeature has not been prepared");
            return;
        }

        subtitleTextController.initializeViews(parentView);
    }

    public void onPlaybackResume() {
        final String audioTrackId = getAudioTrackId();
        // Languages are refiltered only when the active audio stream differs from the one last
        // used.
        if (!Objects.equal(audioTrackId, mAudioTrackId)) {
            mAudioTrackId = audioTrackId;
            setAvailableFilteredByTrackGroupId(mAudioTrackId, mSupportedSubtitleLanguages, mSupportedNarrativeLanguages);
        }
    }

    public void onPlaybackStarting() {
        if (!mIsFeatureActive) {
            return;
        }

        // The executor runs only the subtitle plugin, with the context built in
        // prepareForPlayback.
        mContentFetcherPluginExecutor = new ContentFetcherPluginExecutorFactory().newPluginExecutor(mContentFetcherPluginContent, ImmutableSet.of(mSubtitlePlugin));
        mContentFetcherPluginExecutor.addPluginListener(new ContentFetcherPluginExecutorListener() {
            @Override
            public void onDownloadComplete(@Nonnull final ContentFetcherPlugin plugin, @Nonnull final TimeSpan duration) {
                PlayerDLog.devf("onDownloadComplete plugin: %s timespan: %s ", plugin, duration);
            }

            @Override
            public void onDownloadStart(@Nonnull final ContentFetcherPlugin plugin) {
                PlayerDLog.devf("onDownloadStart plugin: %s", plugin);
            }
        });

        mContentFetcherPluginExecutor.start();

        try {
            // If any of these reads throws, the metadata list is reset to empty so track group
            // filtering falls back to keeping every language.
            mAudioTrackMetadataList = mPlaybackExperienceController.getAudioTrackMetadataList();
            mAudioTrackId = getAudioTrackId();
            mSpokenLanguage = getCurrentAudioLanguage();
        } catch (final Exception e) {
            mAudioTrackMetadataList = ImmutableList.of();
            Throwables2.propagateIfWeakMode(e);
        }

        // The text controller is set up before the renderer, which is given it.
        mSubtitleTextController.initialize(null);
        mSubtitleRenderer = SubtitleRendererFactory.createSubtitleRenderer(
                                                            mVideoPresentation.getPlayer(),
                                                            mSubtitleTextController,
                                                            mPlaybackExperienceController,
                                                            mSpokenLanguage);

        // The listener is bound to this renderer and removed again in reset.
        mSpokenLanguageChangeListener = new SpokenLanguageChangeListener(mSubtitleRenderer);
        mPlaybackEventDispatch.addAudioTrackChangeListener(mSpokenLanguageChangeListener);

        // Attaches a listener that was set before the renderer existed.
        if (mPendingListener != null) {
            mSubtitleRenderer.setOnSubtitleLanguageChangeListener(mPendingListener);
        }

        if (mSubtitlePresenter != null) {
            PlayerDLog.logf("SubtitlePresenter has been properly instantiated. Proceeding with initializing SubtitlePresenter");
            // Passes the default presets, the device default presets, the new renderer and the
            // event reporter to the presenter.
            mSubtitlePresenter.initialize(
                    new SubtitleRenderPresetsAivFactory(mContext).create(SubtitlePresets.DEFAULT_PRESETS),
                    SubtitleRenderPresetsDeviceRetriever.DEFAULT_RETRIEVER.getDefaultPresets(),
                    mSubtitleRenderer,
                    mSubtitleEventReporter);
        }

        mSubtitleRenderer.updateSpokenLanguage(mSpokenLanguage);

        // Downloading starts only after the renderer and presenter are ready, so loaded data and
        // language callbacks find them in place.
        mSubtitleDownloader.startDownload();

        // Subtitle settings are disabled for Sye playback and enabled otherwise.
        final SubtitlePreferences subtitlePreferences = mSubtitleConfig.getSubtitlePreferences();
        // The settings flag is false for a SyePlaybackExperienceController and true for any other
        // controller, then written back to the config.
        if (mPlaybackExperienceController instanceof SyePlaybackExperienceController) {
            subtitlePreferences.setSubtitlesSettingsEnabled(false);
        } else {
            subtitlePreferences.setSubtitlesSettingsEnabled(true);
        }
        mSubtitleConfig.setSubtitlePreferences(subtitlePreferences);
    }

    public void prepareForPlayback(@Nonnull final VideoPresentation videoPresentation) {
        Preconditions.checkNotNull(videoPresentation, "videoPresentation");

        // NOTE: In the event of destroying before preparing, simply bail out.
        if (mIsFeatureDestroyed.get()) {
            return;
        }

        // The loop body checks the presenter because destroy nulls it while a poll may still be
        // scheduled.
        mSubtitleUpdater = mLoopRunnerFactory.newLoopRunner(mSubtitleConfig.getSubtitleUpdatePollMillis(), () -> {
            if (mSubtitlePresenter != null) {
                mSubtitlePresenter.updateSubtitles();
            }
        });

        // The text controller type depends on the config flag; the presenter is built with that
        // same controller.
        mSubtitleTextController = mSubtitleConfig.isTTMLV2FullySupportedInRothko() ? new TTMLV2SubtitleTextController() :
                new DefaultSubtitleTextController();
        mSubtitlePresenter = new SubtitlePresenter(mContext, mSubtitleTextController, mTimedTextConfig);

        mVideoPresentation = videoPresentation;

        final VideoPlayer player = mVideoPresentation.getPlayer();
        final PlaybackEventReporter playbackEventReporter = mVideoPresentation.getReporter();
        final VideoSpecification videoSpecification = mVideoPresentation.getSpecification();
        final VideoOptions videoOptions = mVideoPresentation.getVideoOptions();
        mPlaybackExperienceController = player.getPlaybackExperienceController();

        final File storagePath;
        // Example: with no storage path, a title id of T gives the folder "streaming-plugins/T"
        // under the general file dir.
        if (mVideoPresentation.getStoragePath() != null) {
            storagePath = mVideoPresentation.getStoragePath();
        } else {
            storagePath = new File(StorageHelper.getInstance().getGeneralFileDir(), String.format(STREAMING_SUB_DIR, videoSpecification.getTitleId()));
        }

        mContentFetcherPluginContent = new ContentFetcherPluginContext(
                videoSpecification.getTitleId(),
                videoSpecification.getContentType(),
                videoSpecification,
                storagePath,
                playbackEventReporter,
                ContentFetcherPluginContext.PluginSessionType.PLAYBACK,
                true,
                null,
                videoOptions.getSessionContext(),
                null,
                false);

        mSubtitlePlugin = new SubtitleContentPlugin.PluginProvider(mDownloadService).get();
        // The plugin must be initialized with the context before the downloader and executor use
        // it.
        mSubtitlePlugin.init(mContentFetcherPluginContent);

        mSubtitlesLanguageHelper.initialize(videoSpecification, mContentFetcherPluginContent.getConsumptionType(), videoOptions, mPlaybackExperienceController);

        final PlaybackControllerContext controllerContext = new PlaybackControllerContext("Main");
        // The dispatch is attached to the player; both the state listener and the event reporter
        // receive playback state events through it.
        mPlaybackEventDispatch = new PlaybackEventDispatchFactory().createAndAttachDispatch(player, controllerContext);
        mPlaybackEventDispatch.initialize();
        mPlaybackEventDispatch.addPlaybackStateEventListener(mPlaybackStateEventListener);

        mSubtitleEventReporter = new SubtitleEventReporter(mPlaybackExperienceController.getAloysiusReporter().getAloysiusTimedTextReporter());
        mPlaybackEventDispatch.addPlaybackStateEventListener(mSubtitleEventReporter);

        // The downloader reports back through the two listeners above and starts from the helper's
        // language list.
        mSubtitleDownloader = SubtitleDownloaderFactory.createDownloader(
                mPlaybackExperienceController,
                mLanguageSupportedListener,
                mSubtitleLoadListener,
                getSupportedSubtitleLanguagesFromContext(),
                mSubtitlePlugin);

        mSubtitleDownloader.initialize();
        // Marked active only after every collaborator exists, since reset and onPlaybackStarting
        // use them without null checks.
        mIsFeatureActive = true;
    }

    public void reset() {
        // NOTE: Always need the supplementary language helper to reset.
        mSubtitlesLanguageHelper.reset();

        if (!mIsFeatureActive) {
            return;
        }

        if (!mSubtitleConfig.getSubtitlePreferences().areSubtitlesEnabled()) {
            // Counts sessions whose persisted preferences had subtitles turned off.
            Profiler.incrementCounter("Subtitle-Disabled", PlaybackSubtitleMetrics.PLAYBACK_SUBTITLES_EVENT_DATA);
        }

        // The downloader is destroyed first so no more data or language callbacks arrive during
        // teardown.
        mSubtitleDownloader.destroy();

        mPlaybackEventDispatch.removePlaybackStateEventListener(mPlaybackStateEventListener);
        mPlaybackEventDispatch.removePlaybackStateEventListener(mSubtitleEventReporter);
        if (mSpokenLanguageChangeListener != null) {
            mPlaybackEventDispatch.removeAudioTrackChangeListener(mSpokenLanguageChangeListener);
        }

        if (mSubtitlePresenter != null) {
            PlayerDLog.logf("Clearing SubtitlePresenter");
            mSubtitlePresenter.clear();
        }

        mSubtitleUpdater.stop();

        if (mSubtitleRenderer != null) {
            mSubtitleRenderer.removeOnSubtitleLanguageChangeListener();
        }

        if (mContentFetcherPluginExecutor != null) {
            mContentFetcherPluginExecutor.clear();
        }

        // Clearing these lets a later prepareForPlayback and start event run the full startup
        // again with no temporary override left over.
        mIsFeatureActive = false;
        mHasPlaybackStarted = false;
        mSpokenLanguage = null;
        mSubtitleEventReporter = null;
        mCurrentSubtitlePreferences = null;
        mTemporaryLanguageCode = null;
        mTemporarySubtitleType = null;
    }

    public void setOnSubtitleLanguageChangeListener(@Nullable final SubtitleRenderer.OnSubtitleLanguageChangeListener listener) {
        // Stored even without a renderer, so onPlaybackStarting can attach it later.
        mPendingListener = listener;
        if (mSubtitleRenderer != null) {
            mSubtitleRenderer.setOnSubtitleLanguageChangeListener(listener);
        }
    }

    public void setTimedTextConfig(TimedTextConfig timedTextConfig) {
        if (mSubtitlePresenter == null) {
            PlayerDLog.warnf("Cannot set timed text config because SubtitlePresenter has not yet been instantiated");
            return;
        }

        checkNotNull(timedTextConfig, "timedTextConfig");
        // The new config is kept and passed to the presenter only after the presenter exists.
        mTimedTextConfig = timedTextConfig;
        mSubtitlePresenter.setAvailableTimedTexPreferences(timedTextConfig);
    }

    public void showSubtitles(final boolean showSubtitlesFlag, final boolean persistUserPreference) {
        if (mSubtitlePresenter == null) {
            PlayerDLog.warnf("Cannot show subtitles because SubtitlePresenter has not yet been instantiated");
            return;
        }

        final SubtitlePreferences preferences = mSubtitleConfig.getSubtitlePreferences();
        // The persisted preferences object is read and updated with the new enabled flag.
        preferences.setSubtitlesEnabled(showSubtitlesFlag);

        // Persisting saves the flag to the config and drops any override; otherwise the updated
        // object becomes the session override without being saved.
        if (persistUserPreference) {
            mSubtitleConfig.setSubtitlePreferences(preferences);
            mCurrentSubtitlePreferences = null;
        } else {
            mCurrentSubtitlePreferences = preferences;
        }

        // A temporary language and type from updateCurrentSubtitleLanguage are applied again so
        // toggling subtitles does not lose them.
        if (mTemporaryLanguageCode != null) {
            preferences.setLanguageCode(mTemporaryLanguageCode);
        }
        if (mTemporarySubtitleType != null) {
            preferences.setSubtitleType(mTemporarySubtitleType);
        }

        mSubtitlePresenter.updateUserPreferences(preferences, Optional.of(SubtitleChangeCause.SYSTEM_VALUE_CHANGE));
        // Starts or stops polling according to the updated flag and the available languages.
        startUpdaterIfNecessary(preferences);
    }

    public void updateCurrentSubtitleLanguage(@Nonnull final String languageCode, @Nullable final String subtype, boolean persistPreference) {
        if (mSubtitlePresenter == null) {
            PlayerDLog.warnf("Cannot update current subtitle language because SubtitlePresenter has not yet been instantiated");
            return;
        }

        final SubtitlePreferences preferences = mSubtitleConfig.getSubtitlePreferences();
        preferences.setLanguageCode(languageCode);
        // NOTE: Without a subtype, fall back to the configured default subtitle type
        preferences.setSubtitleType(SubtitleType.lookup(subtype != null ? subtype : mSubtitleConfig.defaultFallbackSubtitleType()));

        // Persisting saves the choice and clears every temporary value; otherwise the choice is
        // remembered as a session override for showSubtitles to reapply.
        if (persistPreference) {
            mCurrentSubtitlePreferences = null;
            mTemporaryLanguageCode = null;
            mTemporarySubtitleType = null;
            mSubtitleConfig.setSubtitlePreferences(preferences);
        } else {
            mCurrentSubtitlePreferences = preferences;
            mTemporaryLanguageCode = languageCode;
            mTemporarySubtitleType = SubtitleType.lookup(subtype == null ? mSubtitleConfig.defaultFallbackSubtitleType() : subtype);
        }

        // NOTE: Only update the Preferences if the subtitles are enabled.
        if (preferences.areSubtitlesEnabled()) {
            mSubtitlePresenter.updateUserPreferences(preferences, Optional.of(SubtitleChangeCause.SUBTITLE_MENU));
        }

        startUpdaterIfNecessary(preferences);
    }

    /**
     * Receives the list from getCurrentTimedTextStreams each time available languages are set.
     */
    public static interface OnPreparedListener {
        void onSubtitlesReady(final ImmutableList<TimedTextStream> timedTextStreams);
    }

    /**
     * Inner class, so it can update the feature's spoken language and reach its presenter and
     * config.
     */
    public class SpokenLanguageChangeListener implements AudioTrackChangeListener {
        @Nonnull
        private final SubtitleRenderer mSubtitleRenderer;
        public SpokenLanguageChangeListener(@Nonnull final SubtitleRenderer subtitleRenderer) {
            checkNotNull(subtitleRenderer, "subtitleRenderer");
            mSubtitleRenderer = subtitleRenderer;
        }

        /**
         * Nothing is done when a track change begins; all work happens on completion.
         */
        @Override
        public void onAudioTrackChangeStarted(@Nonnull Optional<String> oldAudioTrack, @Nonnull Optional<String> newAudioTrack) {

        }

        @Override
        public void onAudioTrackChangeCompleted(@Nonnull Status audioTrackChangeStatus) {
            // The spoken language is read again from the active audio stream whatever the
            // completion status.
            mSpokenLanguage = getCurrentAudioLanguage();
            mSubtitleRenderer.updateSpokenLanguage(mSpokenLanguage);

            // Re-apply the user preferences for streaming subtitles when the spoken language changes
            if (mSubtitlePresenter != null && mSubtitleRenderer.isStreamingSubtitle()) {
                mSubtitlePresenter.updateUserPreferences(mSubtitleConfig.getSubtitlePreferences(), Optional.of(SubtitleChangeCause.PLAYBACK_START));
            }
        }
    }
}
