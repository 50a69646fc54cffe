/*
 * Connects a native playback engine, created through PlayerFactory, to the app's Player interface
 * and its MediaSessionCompat. Media-session requests such as prepare, play, pause, seek and
 * enqueue are either posted to the background handler or applied directly to the engine. Engine
 * events arrive through the PlaybackListener overrides and become PlaybackStateCompat updates and
 * MusicPlayer.Callback calls, most of them posted to the foreground handler. Each engine instance
 * gets a process-wide generation number and its own HarleyPlaybackEpochTracker, and events
 * carrying a generation or tracker that is no longer current are dropped. Handing audio over to
 * video takes two phases: prepareForVideoHandoff records a token, then
 * completePreparedVideoHandoff resets the engine or cancelPreparedVideoHandoff undoes the record.
 */
package com.amazon.music.media.playback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.CustomerBenefitFlags;
import com.amazon.digitalmusicplayback.EngineError;
import com.amazon.digitalmusicplayback.EqualizerFormat;
import com.amazon.digitalmusicplayback.EqualizerSettings;
import com.amazon.digitalmusicplayback.ErrorCode;
import com.amazon.digitalmusicplayback.FrequencySettings;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;
import com.amazon.digitalmusicplayback.PlayResponse;
import com.amazon.digitalmusicplayback.PlaybackListener;
import com.amazon.digitalmusicplayback.PlayerAuthStrategy;
import com.amazon.digitalmusicplayback.PlayerConfig;
import com.amazon.digitalmusicplayback.PlayerFactory;
import com.amazon.digitalmusicplayback.PlayerLogLevel;
import com.amazon.digitalmusicplayback.ProfileInformation;
import com.amazon.digitalmusicplayback.QualitySetting;
import com.amazon.digitalmusicplayback.SequenceEntry;
import com.amazon.music.Authentication;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.DeviceInfo;
import com.amazon.music.MusicApplication;
import com.amazon.music.MusicProfileUtils;
import com.amazon.music.app.Handlers;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves both as the engine's listener and as the app-facing Player. The plain listener overrides
 * pass the current generation and tracker, while the ...FromHarleyPlayer variants take the
 * generation and tracker as arguments and check them against the live ones before acting.
 */
final class AudioPlayer extends PlaybackListener implements Player {

    /**
     * Serves as the SharedPreferences file name for the loudness setting; the next constant is the
     * boolean key stored inside that file.
     */
    static final String LOUDNESS_NORMALIZATION = "loudnessNormalization";
    static final String LOUDNESS_NORMALIZATION_TOGGLE_KEY = "loudnessNormalizationToggle";

    /**
     * The config file and three directories below are resolved under the app's files directory by
     * playerConfig, and the same names are listed in fileSet so that shutdown deletes them.
     */
    private static final String CONFIG_NAME = "harleyPlayer.json";
    private static final String DATA_DIR = "harleyData/";
    private static final String DRM_DIR = "harleyDrm/";
    private static final String PODCAST_SCHEME = "podcast";
    private static final String TEMP_DIR = "harleyTemp/";

    /**
     * Static, so generations never repeat across instances in the process. Because incrementAndGet
     * returns 1 first, a playerGeneration of 0 can mean "no engine attached".
     */
    private static final AtomicLong NEXT_HARLEY_PLAYER_GENERATION = new AtomicLong();

    /**
     * Each fastForward or rewind call moves this far, in the same units as getCurrentTime. For
     * example, a current time of 10000 becomes 12000 going forward, or 8000 going back.
     */
    private static final int SEEK_INCREMENT = 2000;

    final private Context context;
    private final MediaSessionCompat mediaSessionCompat;
    /**
     * A single builder is reused for every published state. It keeps its last state between
     * builds, so each publish sets both the state and the extras, and setExtras(null) removes
     * event extras left over from an earlier publish.
     */
    private final PlaybackStateCompat.Builder playbackStateBuilder;
    private final MusicPlayer.Callback callback;
    private final DecodedAudioDurationTracker decodedAudioDurationTracker;
    private Playback playback;
    private final DeviceInfo deviceInfo;
    private final AudioQuality audioQuality;

    /**
     * Entries returned by the last successful prebuffer. Element 0 is the anchor passed to
     * enqueue, and skippedToNextTrack replaces the list with nextSequenceEntries.
     */
    private List<SequenceEntry> sequenceEntries;
    /**
     * Belongs to the current engine generation. It is null whenever no engine is attached, and the
     * staleness checks compare it by identity.
     */
    private HarleyPlaybackEpochTracker playbackEpochTracker;
    /**
     * Lock order is playerLifecycleLock, then playerLock, then videoHandoffLock. initialize,
     * shutdown, pause and clearCurrentPlayback take the first two in that order;
     * completePreparedVideoHandoff and retire take videoHandoffLock while holding playerLock.
     */
    private final Object playerLifecycleLock = new Object();
    private final Object playerLock = new Object();
    private final Object videoHandoffLock = new Object();
    /**
     * Holds 0 while no engine is attached; detaching resets it through
     * retireHarleyPlayerGenerationLocked.
     */
    private long playerGeneration;
    /**
     * Together with the next field, names the one playback whose finished event must be swallowed
     * after the engine is reset for a video handoff. A value of -1 means none. These are guarded
     * by videoHandoffLock.
     */
    private long suppressFinishedPlaybackForVideoHandoffGeneration = -1;
    private int suppressFinishedPlaybackForVideoHandoffTrackId = -1;
    /**
     * Records a handoff that has been prepared but not yet completed. A token of -1 means none is
     * pending; clearPreparedVideoHandoff resets all four fields at once.
     */
    private long preparedVideoHandoffToken = -1;
    private long preparedVideoHandoffGeneration = -1;
    private int preparedVideoHandoffTrackId = -1;
    private String videoHandoffTrackStreamedTerminationReason;
    private String preparedVideoHandoffTrackStreamedTerminationReason;
    private boolean isDucking = false;
    /**
     * Set by stop and by the handoff paths. While it is true, play() restarts the current track
     * from position 0, and pause callbacks are ignored unless audio and video are toggling.
     */
    private volatile boolean isStopped = false;
    /**
     * True while a fast-forward or rewind is held. It suppresses progress callbacks and the
     * seekFinished publish until the hold ends.
     */
    private boolean isSeeking = false;
    /**
     * Set by shutdown. play() checks it to rebuild the engine and re-prepare the last media, and
     * while it is set a natural finish publishes PAUSED instead of STOPPED.
     */
    private boolean shuttingDown = false;
    /**
     * Null when the user is unauthenticated, when engine creation failed, or after a detach.
     * Several methods read it once into a local so that a concurrent detach cannot change it
     * mid-call.
     */
    private volatile com.amazon.digitalmusicplayback.Player player;
    private boolean wasSeekFinishedEventSent = false;
    /**
     * The last token pushed to the engine. Callers compare a freshly fetched token against it and
     * call refreshCredentials only when the two differ.
     */
    private String accessToken;
    /**
     * Static and filled once by the static block below. shutdown walks this set to delete each
     * path under the files directory.
     */
    private static final Set<String> fileSet = new HashSet<>();
    /**
     * Maps each prepared mediaId to the URI of its first sequence entry. Preparing the same
     * mediaId again overwrites the earlier value.
     */
    private final Map<String, String> lookup = new HashMap<>();
    /**
     * Holds the last prepared request. play() reuses these values to re-prepare after a shutdown
     * or while audio and video are toggling.
     */
    private String mediaId;
    private Uri uri;
    private Bundle extrasBundle;
    /**
     * The engine sequence id treated as current. It is null until the first successful prepare and
     * is updated when the engine reports a skip.
     */
    private volatile Integer currentSequenceId;
    private final Authentication authentication;
    /**
     * Describes the single enqueued next item. nextMediaId and nextUri are set and cleared
     * together, which lets skippedToNextTrack parse nextUri whenever nextMediaId is non-null.
     */
    private volatile String nextMediaId;
    private String nextUri;
    /**
     * The quality requested for the enqueued item. It is reset to "HD" after every skip and
     * applied to the engine when the skip lands.
     */
    private String nextMediaRequestedQuality = "HD";
    private volatile List<SequenceEntry> nextSequenceEntries;


    private final Logger logger = LoggerFactory.getLogger("AudioPlayer");
    /**
     * Set by any engine error. It blocks finished-playback publishing, hasEnqueuedNext and
     * skipToEnqueuedNext, and only internalPrepareMedia clears it.
     */
    private boolean hasPlaybackErrorOccurred;
    /**
     * Stamped by pause() so the engine's later paused callback can be recognised as
     * user-initiated. Most engine events and stop() clear it.
     */
    private PauseRequest pendingPauseRequest;

    /**
     * Identifies a pause by engine generation, playback generation and track id. A later callback
     * counts as the same pause only if all three values are equal.
     */
    public final static class PauseRequest {
        private final long physicalPlayerGeneration;
        private final long playbackGeneration;
        private final int trackId;

        private PauseRequest(long physicalPlayerGeneration, long playbackGeneration, int trackId) {
            this.physicalPlayerGeneration = physicalPlayerGeneration;
            this.playbackGeneration = playbackGeneration;
            this.trackId = trackId;
        }

        /**
         * All three values must match. For example, a request stamped (3, 7, 2) matches a callback
         * for engine 3, playback 7 and track 2, but not one for track 5.
         */
        private boolean matches(long physicalPlayerGeneration, long playbackGeneration, int trackId) {
            return this.physicalPlayerGeneration == physicalPlayerGeneration
                    && this.playbackGeneration == playbackGeneration
                    && this.trackId == trackId;
        }
    }

    static {
        // These literals equal CONFIG_NAME, DRM_DIR, TEMP_DIR and DATA_DIR, so shutdown removes
        // exactly the paths that playerConfig points the engine at.
        fileSet.add("harleyPlayer.json");
        fileSet.add("harleyDrm/");
        fileSet.add("harleyTemp/");
        fileSet.add("harleyData/");
    }

    /**
     * Creates no engine; initialize does that. The duration tracker reports its changes through
     * callback::onDecodedAudioDurationChanged.
     */
    public AudioPlayer(final Context context,
                final MusicPlayer.Callback callback,
                final DeviceInfo deviceInfo,
                final Authentication authentication,
                final MediaSessionCompat mediaSessionCompat,
                final PlaybackStateCompat.Builder playbackStateBuilder) {
        this.context = context;
        this.callback = callback;
        this.decodedAudioDurationTracker =
                new DecodedAudioDurationTracker(callback::onDecodedAudioDurationChanged);
        this.deviceInfo = deviceInfo;
        this.audioQuality = new AudioQuality(context);
        this.authentication = authentication;
        this.mediaSessionCompat = mediaSessionCompat;
        this.playbackStateBuilder = playbackStateBuilder;
    }

    /**
     * Callers hold playerLock. After this runs, preparedVideoHandoffToken is -1, so any later
     * token comparison fails until a new prepare succeeds.
     */
    private void clearPreparedVideoHandoff() {
        preparedVideoHandoffToken = -1;
        preparedVideoHandoffGeneration = -1;
        preparedVideoHandoffTrackId = -1;
        preparedVideoHandoffTrackStreamedTerminationReason = null;
    }

    /**
     * Builds and initializes an engine whose listeners are bound to the given generation and
     * tracker. It returns null on failure and does not install the engine; initialize does that
     * under playerLock.
     */
    private com.amazon.digitalmusicplayback.Player createAudioPlayer(
            final long playerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {

        // The metrics listener's lambda captures the playerGeneration parameter, not the field, so
        // finished events it resolves are checked against the engine that produced them.
        final com.amazon.digitalmusicplayback.Player audioPlayer = PlayerFactory.create(
                context,
                new GenerationBoundPlaybackListener(
                        this,
                        playerGeneration,
                        playbackEpochTracker),
                new HarleyLoggingListener(),
                new HarleyMetricsListener(
                        mediaSessionCompat,
                        playbackStateBuilder,
                        playbackEpochTracker,
                        (trackId, generation) -> finishedPlaybackGenerationResolved(
                                trackId,
                                playerGeneration,
                                playbackEpochTracker,
                                generation),
                        this::resolveVideoHandoffTrackStreamedTerminationReason),
                new HarleyAuthenticationListener(authentication),
                new HarleyConcurrencyListener(),
                null, null);

        // Starts at DEBUG when the app's non-critical logging is on; toggleLogLevel can flip the
        // level later.
        audioPlayer.setLogLevel(
                com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled() ? PlayerLogLevel.DEBUG : PlayerLogLevel.DEFAULT);

        // Passes the OS release and hardware name as client info. A null EngineError is treated as
        // a failure, just like a non-NOERROR code.
        final EngineError engineError = audioPlayer.initialize(playerConfig(context, deviceInfo), HarleyFactory.createClientInfo(Build.VERSION.RELEASE, Build.HARDWARE), EqualizerFormat.BANDSIZE10);
        if (engineError == null) {
            logger.error("Error while initializing Harley Player: Null EngineError");
            return null;
        } else if (ErrorCode.NOERROR == engineError.getCode()) {
            // Only on success: the token is recorded so later calls can detect a change, and the
            // stored 24-bit, spatial and loudness preferences are applied. The spatial value is
            // also mirrored into ClientInformationCache.
            accessToken = authentication.getAccessToken();
            refreshCredentials(audioPlayer);
            audioPlayer.set24BitEnabled(audioQuality.isUltraHDEnabled());
            final boolean isSpatialAudioEnabled = audioQuality.isSpatialAudioEnabled();
            audioPlayer.setThreeDMode(isSpatialAudioEnabled);
            ClientInformationCache.INSTANCE.setIsSpatialAudioEnabled(isSpatialAudioEnabled);
            audioPlayer.setLoudnessNormalizationMode(getLoudnessNormalizationPreference());
            return audioPlayer;
        } else {
            logger.error("Error while initializing Harley Player: {}", messageFromEngineError(engineError));
            return null;
        }
    }

    /**
     * The caller holds playerLock. It returns the detached engine so the caller can pause and shut
     * it down outside the lock. With no engine attached it returns null and retires nothing.
     */
    private com.amazon.digitalmusicplayback.Player detachHarleyPlayerLocked() {
        final com.amazon.digitalmusicplayback.Player audioPlayer = player;
        if (audioPlayer == null) {
            return null;
        }
        player = null;
        retireHarleyPlayerGenerationLocked();
        return audioPlayer;
    }

    /**
     * Clears the tracker's ownership hint for each entry. It does nothing when the list is null or
     * there is no tracker.
     */
    private void discardTrackEventOwnershipHints(
            final List<SequenceEntry> entries) {
        if (entries == null || playbackEpochTracker == null) {
            return;
        }
        for (final SequenceEntry entry : entries) {
            playbackEpochTracker.clearTrackEventOwnershipHint(entry.getSequenceID());
        }
    }

    /**
     * Recomputed on every call. It returns OAUTHV2 only when profile ids are enabled and the
     * stored profile id is non-null and non-empty; otherwise it returns OAUTH.
     */
    private PlayerAuthStrategy getAuthStrategy()
    {
        return (authentication.getProfileIdEnabled()
                && isValidProfileId(MusicProfileUtils.getProfileId(context)))
                ? PlayerAuthStrategy.OAUTHV2
                : PlayerAuthStrategy.OAUTH;
    }

    private String getFilePath(final File file, final String filePath) {
        return getFilePath(file, filePath, true);
    }

    /**
     * Always returns the absolute path, even when mkdirs fails, which is only logged. With
     * createDirectories false, nothing is created, which playerConfig relies on for the config
     * file name.
     */
    private String getFilePath(
            final File file,
            final String filePath,
            final boolean createDirectories) {
        final File directory = new File(file, filePath);
        logger.debug("directory " + directory.getAbsolutePath());
        if (createDirectories && !directory.exists()) {
            logger.debug("File path created: " + filePath);
            boolean success = directory.mkdirs();
            logger.debug("file creation success? " + success);
        }
        return directory.getAbsolutePath();
    }

    private boolean getLoudnessNormalizationPreference() {
            final SharedPreferences sp = context.getSharedPreferences(LOUDNESS_NORMALIZATION, Context.MODE_PRIVATE);
            // Defaults to true, so loudness normalization stays on until the user turns it off.
            return sp.getBoolean(LOUDNESS_NORMALIZATION_TOGGLE_KEY, true);
    }

    /**
     * Uses every CustomerBenefitFlags value, since EnumSet.allOf includes all constants.
     */
    private ProfileInformation getProfileInformation() {
        final String ProfileId = MusicProfileUtils.getProfileId(context);
        final EnumSet<CustomerBenefitFlags> customerBenefitFlags = EnumSet.allOf(CustomerBenefitFlags.class);
        return new ProfileInformation(ProfileId, customerBenefitFlags);
    }

    /**
     * Only unpauses the engine; mediaId is used just for logging. The caller must have checked
     * that player is non-null.
     */
    private void internalPlayMedia(final String mediaId) {
        logger.debug("internalPlayMedia mediaId: " + mediaId);
        player.setPaused(false);

    }
    /**
     * Stores the request before the null check, so play() can re-prepare it after a later
     * initialize. The bundle and the access token must be non-null.
     */
    private void internalPrepareMedia(Uri inUri, String inMediaId, Bundle bundle) {
        logger.debug("internalPrepareMedia uri: " + inUri);

        uri = inUri;
        mediaId = inMediaId;
        extrasBundle = bundle;

        if (player == null) {
            return;
        }

        final String accessToken = authentication.getAccessToken();
        logger.debug("Auth strategy being used is: - " + getAuthStrategy().toString());
        if (!accessToken.equals(this.accessToken)) {
            this.accessToken = accessToken;
            refreshCredentials(player);
        }
        // Only the exact string "HD" selects BESTAVAILABLE. A missing key falls back to
        // "STANDARD", and any other value also maps to STANDARD.
        final String requestedQuality = bundle.getString("requestedQuality", "STANDARD");
        logger.debug("internalPrepareMedia mediaId: " + inMediaId);

        // Cleared here, before preparing, so errors from the previous track no longer block
        // finished events or next-skips for the new one.
        hasPlaybackErrorOccurred = false;
        if ("HD".equals(requestedQuality)) {
            player.setWifiAudioQualitySetting(QualitySetting.BESTAVAILABLE);
        } else {
            player.setWifiAudioQualitySetting(QualitySetting.STANDARD);
        }

        preparePlayer(inUri, inMediaId);

    }

    /**
     * The caller holds playerLock. The tracker is compared by identity, so a callback from an old
     * engine fails even if it reuses a track id.
     */
    private boolean isCurrentHarleyPlayerCallbackLocked(
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        return player != null
                && physicalPlayerGeneration == playerGeneration
                && playbackEpochTracker == this.playbackEpochTracker;
    }

    private boolean isValidProfileId(String profileId){
        return profileId != null && !profileId.isEmpty();
    }

    /**
     * Produces text of the form "Error code: <code>, descriptor: <text>, scope: <scope>", used
     * both in logs and in the playbackError extra.
     */
    private String messageFromEngineError(final EngineError error) {
        final String errorCode = error.getCode().name();  // ErrorCode
        final String errorDescriptor = error.getDescriptor();  // Description of error which occurred
        final String errorScope = error.getScope().name(); // ErrorScope

        return "Error code: " + errorCode + ", descriptor: " + errorDescriptor + ", scope: " + errorScope;
    }

    /**
     * Uses -1 as the track id when there is no current track, and falls back to the engine
     * generation as the playback generation. For example, with no current track and engine 4, the
     * request is (4, 4, -1).
     */
    private PauseRequest pauseRequestForCurrentTrackLocked() {
        final int trackId = currentSequenceId == null ? -1 : currentSequenceId;
        final long playbackGeneration = trackId >= 0 && playbackEpochTracker != null
                ? playbackEpochTracker.currentPlaybackGeneration(trackId)
                : playerGeneration;
        return new PauseRequest(playerGeneration, playbackGeneration, trackId);
    }

    /**
     * The caller holds playerLock. While stopped, and not toggling between audio and video, the
     * callback is dropped. Otherwise a pause updates the session to PAUSED and a resume updates it
     * to PLAYING.
     */
    private void playbackPausedLocked(
            final boolean isPaused,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        logger.debug("playback paused isPaused " + isPaused);
        if (isStopped && !playback.isTogglingAudioVideoToggle()) {
            pendingPauseRequest = null;
            return;
        }

        if (isPaused) {
            // Computes the playback generation the same way as pauseRequestForCurrentTrackLocked,
            // so an explicit pause stamped there matches here.
            final int currentPlaybackTrackId =
                    currentSequenceId == null ? -1 : currentSequenceId;
            final long currentPlaybackGeneration =
                    currentPlaybackTrackId >= 0 && playbackEpochTracker != null
                            ? playbackEpochTracker.currentPlaybackGeneration(currentPlaybackTrackId)
                            : physicalPlayerGeneration;
            final boolean nativeFinishAlreadySignaled =
                    currentPlaybackTrackId >= 0
                            && playbackEpochTracker != null
                            && playbackEpochTracker.isNaturalFinishSignaled(
                            currentPlaybackTrackId,
                            currentPlaybackGeneration);
            final PauseRequest pauseRequest = pendingPauseRequest;
            final boolean explicitPause =
                    pauseRequest != null && pauseRequest.matches(
                            physicalPlayerGeneration,
                            currentPlaybackGeneration,
                            currentPlaybackTrackId);
            // Each pending request is consumed by the first paused callback, whether or not it
            // matched.
            pendingPauseRequest = null;
            final boolean audioVideoToggling =
                    playback.isTogglingAudioVideoToggle();
            // A pause that the user did not request, arriving while the current track has already
            // signalled a natural finish or is the active NOVA audio playback, is swallowed. The
            // finished path then publishes STOPPED instead of a transient PAUSED.
            if (!explicitPause
                    && !audioVideoToggling
                    && currentPlaybackTrackId >= 0
                    && (nativeFinishAlreadySignaled
                    || playback.isActiveNovaAudioPlaybackIdentity(
                    currentPlaybackGeneration,
                    currentPlaybackTrackId))) {
                logger.debug("Suppressing Harley pause callback that precedes NOVA audio natural finish");
                return;
            }
            playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, player.getCurrentTime(), 1.0f);
            playbackStateBuilder.setExtras(null);
            setPlaybackState(playbackStateBuilder.build());
            // The state is set right away through setPlaybackState, while the app callback is
            // posted to the foreground handler.
            Handlers.INSTANCE.getForeground().post(new Runnable()  {
                public void run() {
                    callback.onPlaybackPaused();
                }
            });
        } else {
            // A resume cancels any pause still waiting and republishes the audio attributes, which
            // may have changed while paused.
            pendingPauseRequest = null;
            playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, player.getCurrentTime(), 1.0f);
            playbackStateBuilder.setExtras(null);
            setPlaybackState(playbackStateBuilder.build());
            publishCurrentAudioAttributes();
            Handlers.INSTANCE.getForeground().post(new Runnable()  {
                public void run() {
                    callback.onPlaybackStarted();
                }
            });
        }
    }

    /**
     * Places the config file and the temp, DRM and data directories under the app's files
     * directory. Only the directories are created; the config path is left as a plain path.
     */
    private PlayerConfig playerConfig(final Context context, final DeviceInfo deviceInfo) {
        final File file = new File(context.getFilesDir().getAbsolutePath());
        return HarleyFactory.createPlayerConfig(
                HarleyFactory.createDMLSConfig(deviceInfo.model(), deviceInfo.id(), "26.11.1.5254"),
                getFilePath(file, CONFIG_NAME, false),
                getFilePath(file, TEMP_DIR),
                getFilePath(file, DRM_DIR),
                getFilePath(file, DATA_DIR),
                getAuthStrategy());
    }

    /**
     * Starts a fresh queue. The enqueued next item and its ownership hints are dropped, and the
     * tracker is told that a client prepare superseded the active playback.
     */
    private void preparePlayer(final Uri uri, final String mediaId) {
        decodedAudioDurationTracker.clear();
        discardTrackEventOwnershipHints(nextSequenceEntries);
        nextMediaId = null;
        nextUri = null;
        nextMediaRequestedQuality = null;
        nextSequenceEntries = null;
        // Whether the new track's event ownership goes to NOVA audio comes from the stored extras
        // and defaults to false.
        final boolean novaAudioOwnership = extrasBundle != null
                && extrasBundle.getBoolean("novaAudioTrackEventOwnership", false);
        if (playbackEpochTracker != null) {
            playbackEpochTracker.markActivePlaybackSupersededByPrepare();
        }
        // prebuffer takes a single-item list. On success, the first returned entry becomes the
        // current track.
        final ArrayList<String> playList = new ArrayList<String>(1);
        playList.add(uri.toString());

        final PlayResponse playResponse = player.prebuffer(playList);
        final EngineError playError = playResponse.getError();

        if (ErrorCode.NOERROR == playError.getCode()) {
            final PlayResponse start = playResponse;
            sequenceEntries = start.getSequenceEntries();
            SequenceEntry entry = sequenceEntries.get(0);
            int sequenceId = entry.getSequenceID();
            // Replaces any earlier entry for the same mediaId.
            lookup.put(mediaId, entry.getURI());
            currentSequenceId = sequenceId;
            if (playbackEpochTracker != null) {
                playbackEpochTracker.registerTrackEventOwnership(
                        sequenceId,
                        novaAudioOwnership);
            }
            // Only URIs whose scheme is "podcast", compared case-insensitively, arm the
            // decoded-duration tracker. Other tracks keep the cleared state set at the start of
            // this method.
            if (PODCAST_SCHEME.equalsIgnoreCase(uri.getScheme())) {
                decodedAudioDurationTracker.arm(sequenceId, mediaId);
            }
        } else {
            // Sets the error flag, so finished events and next-skips for this track are ignored
            // until the next prepare. The session is moved to STATE_ERROR.
            hasPlaybackErrorOccurred = true;
            final String errorMessage = messageFromEngineError(playError);
            logger.error("prepareMedia, error calling player.play(). Error: " + errorMessage);
            sendPlaybackError(errorMessage);
        }
    }

    /**
     * Reads player once into a local. If there is no engine, or it reports no attributes, nothing
     * is published.
     */
    private void publishCurrentAudioAttributes() {
        final com.amazon.digitalmusicplayback.Player audioPlayer = player;
        final AudioAttributes audioAttributes = audioPlayer == null
                ? null
                : audioPlayer.getCurrentAudioAttributes();
        if (audioAttributes != null) {
            callback.onAudioAttributesChanged(
                    audioAttributes,
                    audioPlayer.getMaximumDeviceCapability());
        }
    }

    /**
     * Applies its gates in order. A finish is dropped if its playback generation is no longer the
     * tracker's current one, if a client prepare superseded it, if it was suppressed for a video
     * handoff, or if an error occurred or the track is not current. The NOVA identity is recorded
     * before the handoff and error gates, so it is stored even when publishing stops there.
     */
    private void publishFinishedPlaybackLocked(
            final int trackId,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker,
            final long playbackGeneration) {
        if (playbackEpochTracker != null
                && playbackEpochTracker.currentPlaybackGeneration(trackId)
                != playbackGeneration) {
            return;
        }
        if (playbackEpochTracker != null
                && playbackEpochTracker.isSupersededByClientPrepare(
                        trackId,
                        playbackGeneration)) {
            return;
        }
        if (playbackEpochTracker != null) {
            playbackEpochTracker.recordExactNovaAudioPlayback(
                    trackId,
                    playbackGeneration,
                    ClientInformationCache.INSTANCE.isNovaAudioHarleyIdentity(
                            playbackGeneration,
                            trackId));
        }
        boolean suppressVideoHandoffFlush = false;
        synchronized (videoHandoffLock) {
            // For example, after a handoff stored generation 9 and track 5, a finish for (5, 9) is
            // swallowed, while a finish for (5, 10) carries on.
            suppressVideoHandoffFlush = suppressFinishedPlaybackForVideoHandoffGeneration
                    == playbackGeneration
                    && suppressFinishedPlaybackForVideoHandoffTrackId == trackId;
        }
        if (suppressVideoHandoffFlush) {
            return;
        }
        if (hasPlaybackErrorOccurred || currentSequenceId == null || currentSequenceId != trackId) {
            return;
        }
        // While shutting down, a finish is shown as PAUSED and the app callback is not fired.
        if (shuttingDown) {
            playbackStateBuilder.setState(
                    PlaybackStateCompat.STATE_PAUSED,
                    player.getCurrentTime(), 1.0f);
            playbackStateBuilder.setExtras(null);
            setPlaybackState(playbackStateBuilder.build());
            return;
        }
        // The extras name the finished track and its playback generation, so session listeners can
        // tell which playback ended.
        final Bundle eventBundle = new Bundle();
        eventBundle.putString("playbackFinished", "");
        eventBundle.putInt("harleyTrackId", trackId);
        eventBundle.putLong("harleyPlayerGeneration", playbackGeneration);
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, player.getCurrentTime(), 1.0f);
        playbackStateBuilder.setExtras(eventBundle);
        setPlaybackState(playbackStateBuilder.build());
        // The engine is checked again on the foreground thread, because it may have been replaced
        // between the post and the run.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
                runIfCurrentHarleyPlayerCallback(
                        physicalPlayerGeneration,
                        playbackEpochTracker,
                        callback::onPlaybackPaused);
            }
        });
    }

    /**
     * OAUTHV2 sends the profile information, while OAUTH asks the engine to refresh its signing
     * credentials. The strategy is recomputed on each call.
     */
    private void refreshCredentials(final com.amazon.digitalmusicplayback.Player player) {
        if (getAuthStrategy() == PlayerAuthStrategy.OAUTHV2) {
            player.setProfileInformation(getProfileInformation());
        } else {
            player.refreshRequestSigningCredentials();
        }
    }

    /**
     * Answers only for "trackFinished". It returns the stored reason, which may be null, only when
     * the handoff suppression matches this generation and track.
     */
    private String resolveVideoHandoffTrackStreamedTerminationReason(
            final int trackId,
            final long physicalPlayerGeneration,
            final String terminationReason) {
        if (!"trackFinished".equals(terminationReason)) {
            return null;
        }
        synchronized (videoHandoffLock) {
            if (suppressFinishedPlaybackForVideoHandoffGeneration
                    != physicalPlayerGeneration
                    || suppressFinishedPlaybackForVideoHandoffTrackId != trackId) {
                return null;
            }
            return videoHandoffTrackStreamedTerminationReason;
        }
    }

    /**
     * The caller holds playerLock. It always clears the pending pause, the generation and the
     * tracker, and stops there if the generation was already 0. Otherwise it drops any handoff
     * suppression or prepared handoff that belongs to the retired engine.
     */
    private void retireHarleyPlayerGenerationLocked() {
        final long retiredGeneration = playerGeneration;
        final long retiredPreparedVideoHandoffToken = preparedVideoHandoffToken;
        final Playback retiredPlayback = playback;

        pendingPauseRequest = null;
        playerGeneration = 0;
        playbackEpochTracker = null;
        if (retiredGeneration == 0) {
            return;
        }

        synchronized (videoHandoffLock) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    suppressFinishedPlaybackForVideoHandoffGeneration,
                    retiredGeneration)) {
                suppressFinishedPlaybackForVideoHandoffGeneration = -1;
                suppressFinishedPlaybackForVideoHandoffTrackId = -1;
                videoHandoffTrackStreamedTerminationReason = null;
            }
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    preparedVideoHandoffGeneration,
                    retiredGeneration)) {
                clearPreparedVideoHandoff();
            }
        }

        // Uses the token captured on entry, so a prepared handoff is cancelled on the playback
        // whenever a token was set, even if the generation check above left the fields in place.
        if (retiredPreparedVideoHandoffToken >= 0 && retiredPlayback != null) {
            retiredPlayback.cancelAudioTrackStreamedVideoHandoff(
                    retiredPreparedVideoHandoffToken);
        }
        // Calls setExtras without setState, so the last published state is sent again, carrying
        // the retired generation as an event.
        final Bundle eventBundle = new Bundle();
        eventBundle.putLong("harleyPlayerGenerationRetired", retiredGeneration);
        playbackStateBuilder.setExtras(eventBundle);
        setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Publishes STATE_ERROR with the message as the playbackError extra. It reads the position
     * from player, so an engine must be attached.
     */
    private void sendPlaybackError(final String message) {
        logger.debug("Playback error: " + message);
        final Bundle eventBundle = new Bundle();
        eventBundle.putString("playbackError", message);
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_ERROR, player.getCurrentTime(), 1.0f);
        playbackStateBuilder.setExtras(eventBundle);
        setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Updates the in-memory cache at once; SharedPreferences.apply writes to disk asynchronously.
     */
    private void setLoudnessNormalizationPreference(final boolean isEnbaled) {
        ClientInformationCache.INSTANCE.setIsLoudnessNormalizationEnabled(isEnbaled);
        final SharedPreferences sp = context.getSharedPreferences(LOUDNESS_NORMALIZATION, Context.MODE_PRIVATE);
        final SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean(LOUDNESS_NORMALIZATION_TOGGLE_KEY, isEnbaled);
        spe.apply();
    }

    /**
     * Every session update goes through the foreground handler, so states reach the
     * MediaSessionCompat in the order they were posted.
     */
    private void setPlaybackState(final PlaybackStateCompat playbackState) {
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
                mediaSessionCompat.setPlaybackState(playbackState);
            }
        });
    }

    /**
     * Forwards the engine's attributes along with the current device maximum. An engine must be
     * attached.
     */
    @Override
    public void audioAttributesChanged(AudioAttributes attributes){
        callback.onAudioAttributesChanged(
                attributes,
                player.getMaximumDeviceCapability());
    }

    @Override
    public void bassSettingsChanged(final FrequencySettings bassSettings, final boolean isEnabled) {
    }

    /**
     * A stale token does nothing. The playback is cancelled outside playerLock, and isStopped is
     * cleared so play() no longer restarts from zero.
     */
    public void cancelPreparedVideoHandoff(final long prepareToken) {
        final Playback retiredPlayback;
        synchronized (playerLock) {
            if (preparedVideoHandoffToken != prepareToken) {
                return;
            }
            retiredPlayback = playback;
            clearPreparedVideoHandoff();
            isStopped = false;
        }
        if (retiredPlayback != null) {
            retiredPlayback.cancelAudioTrackStreamedVideoHandoff(prepareToken);
        }
    }

    /**
     * Clears the pending request first, so the paused callback this causes is not matched as an
     * explicit pause. Holding the lifecycle lock keeps initialize and shutdown from replacing the
     * engine mid-call.
     */
    public void clearCurrentPlayback() {
        decodedAudioDurationTracker.clear();
        synchronized (playerLifecycleLock) {
            final com.amazon.digitalmusicplayback.Player audioPlayer;
            synchronized (playerLock) {
                pendingPauseRequest = null;
                audioPlayer = player;
            }
            if (audioPlayer != null) {
                audioPlayer.setPaused(true);
            }
        }
    }

    /**
     * Enqueues an empty list after the current first entry, which replaces whatever was queued. It
     * needs an engine and a prior successful prepare.
     */
    public void clearEnqueuedMedia() {
        logger.debug("clearing enqueued audio media");
        player.enqueue(sequenceEntries.get(0), new ArrayList<String>());
        discardTrackEventOwnershipHints(nextSequenceEntries);
        nextSequenceEntries = null;
        nextMediaId = null;
        nextUri = null;
        nextMediaRequestedQuality = null;
    }

    /**
     * Resets the session to STATE_NONE at position 0. Unlike most events, the callback runs on the
     * calling thread.
     */
    @Override
    public void clearMedia() {
        decodedAudioDurationTracker.clear();
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 1.0f);
        playbackStateBuilder.setExtras(null);
        setPlaybackState(playbackStateBuilder.build());
        callback.onPlaybackCleared();
    }

    /**
     * Snapshots and clears the prepared handoff, then sets the suppression fields so the finished
     * event caused by reset() is swallowed and can report the stored termination reason. If the
     * engine or playback is gone, it cancels on the playback and returns false.
     */
    public boolean completePreparedVideoHandoff(final long prepareToken) {
        synchronized (playerLock) {
            if (preparedVideoHandoffToken != prepareToken) {
                return false;
            }
            final com.amazon.digitalmusicplayback.Player audioPlayer = player;
            final Playback retiredPlayback = playback;
            final long prepareGeneration = preparedVideoHandoffGeneration;
            final int prepareTrackId = preparedVideoHandoffTrackId;
            final String terminationReason =
                    preparedVideoHandoffTrackStreamedTerminationReason;
            clearPreparedVideoHandoff();
            pendingPauseRequest = null;
            if (audioPlayer == null || retiredPlayback == null) {
                if (retiredPlayback != null) {
                    retiredPlayback.cancelAudioTrackStreamedVideoHandoff(prepareToken);
                }
                return false;
            }
            isStopped = true;
            synchronized (videoHandoffLock) {
                suppressFinishedPlaybackForVideoHandoffGeneration = prepareGeneration;
                suppressFinishedPlaybackForVideoHandoffTrackId = prepareTrackId;
                videoHandoffTrackStreamedTerminationReason = terminationReason;
            }
            try {
                audioPlayer.reset();
                return true;
            } catch (final RuntimeException e) {
                // If reset throws, the suppression is removed and the prepared record is restored
                // under the same token. finalizeForVideoHandoff, or a caller retrying with that
                // token, can then cancel or complete it again.
                synchronized (videoHandoffLock) {
                    suppressFinishedPlaybackForVideoHandoffGeneration = -1;
                    suppressFinishedPlaybackForVideoHandoffTrackId = -1;
                    videoHandoffTrackStreamedTerminationReason = null;
                }
                // Restore the prepared handoff so that it can be retried.
                preparedVideoHandoffToken = prepareToken;
                preparedVideoHandoffGeneration = prepareGeneration;
                preparedVideoHandoffTrackId = prepareTrackId;
                preparedVideoHandoffTrackStreamedTerminationReason =
                        terminationReason;
                isStopped = true;
                logger.error("Failed to flush Harley after NOVA video start; preserving ownership for retry", e);
                return false;
            }
        }
    }

    public void disableLoudnessNormalization() {
        if (player == null) {
            return;
        }
        // Without an engine nothing is saved. With one, both the stored preference and the engine
        // mode are updated.
        setLoudnessNormalizationPreference(false);
        player.setLoudnessNormalizationMode(false);
    }

    public void disableSpatialMode() {
        if (player == null) {
            return;
        }
        // Like loudness, this is skipped entirely when no engine is attached.
        audioQuality.setSpatialAudioEnabled(false);
        player.setThreeDMode(false);
    }

    /**
     * Without an engine, only the stored preference changes. With one, only the engine is asked,
     * and the preference is updated later in enable24BitPlaybackChanged if the engine reports
     * success.
     */
    public void disableUltraHD() {
        if (player == null) {
            audioQuality.setUltraHDEnabled(false);
        } else {
            player.set24BitEnabled(false);
        }
    }

    /**
     * Lowers the engine volume to 0.3. isDucking is not set when no engine is attached.
     */
    @Override
    public void duck() {
        final com.amazon.digitalmusicplayback.Player audioPlayer = player;
        if (audioPlayer == null) {
            return;
        }
        isDucking = true;
        audioPlayer.setVolume(0.3);
    }

    /**
     * Stores the engine's reported was24BitEnabled value, not the requested one. An error
     * publishes STATE_ERROR, and error must be non-null.
     */
    @Override
    public void enable24BitPlaybackChanged(final boolean isRequested, final boolean was24BitEnabled, EngineError error) {
        if (ErrorCode.NOERROR == error.getCode()) {
            audioQuality.setUltraHDEnabled(was24BitEnabled);
        } else {
            final String errorMessage = messageFromEngineError(error);
            logger.error("enable24BitPlaybackChanged called with error. Error: " + errorMessage);
            sendPlaybackError(errorMessage);
        }

    }

    public void enableLoudnessNormalization() {
        if (player == null) {
            return;
        }
        setLoudnessNormalizationPreference(true);
        player.setLoudnessNormalizationMode(true);
    }

    public void enableSpatialMode() {
        if (player == null) {
            return;
        }
        audioQuality.setSpatialAudioEnabled(true);
        player.setThreeDMode(true);
    }

    public void enableUltraHD() {
        if (player == null) {
            audioQuality.setUltraHDEnabled(true);
        } else {
            player.set24BitEnabled(true);
        }
    }

    /**
     * Does nothing without an engine, or when the same mediaId is already enqueued. It needs a
     * prior prepare so sequenceEntries exists, and the bundle and mediaId must be non-null.
     */
    public void enqueueMedia(final String uri, final String mediaId, final Bundle bundle) {
        if (player != null && !mediaId.equals(nextMediaId)) {
            final ArrayList<String >playList = new ArrayList<String >(1);
            nextMediaRequestedQuality = bundle.getString("requestedQuality", "STANDARD");
            playList.add(uri);

            logger.debug("enqueuing media: " + uri + ", in list: " + sequenceEntries);

            // The next fields are set before the engine call, so the error branch below must clear
            // them again.
            nextMediaId = mediaId;
            nextUri = uri;

            final PlayResponse playResponse = player.enqueue(sequenceEntries.get(0), playList);
            final EngineError playError = playResponse.getError();

            if (ErrorCode.NOERROR == playError.getCode()) {
                nextSequenceEntries = playResponse.getSequenceEntries();
                final boolean novaAudioOwnership = bundle.getBoolean(
                        "novaAudioTrackEventOwnership",
                        false);
                if (playbackEpochTracker != null) {
                    // Each returned entry gets the same ownership flag, read from this bundle with
                    // a default of false.
                    for (final SequenceEntry entry : nextSequenceEntries) {
                        playbackEpochTracker.registerTrackEventOwnership(
                                entry.getSequenceID(),
                                novaAudioOwnership);
                    }
                }
            } else {
                hasPlaybackErrorOccurred = true;
                nextMediaId = null;
                nextUri = null;
                nextMediaRequestedQuality = null;
                final String errorMessage = messageFromEngineError(playError);
                logger.error("enqueueMedia, error calling player.enqueueMedia(). Error: " + errorMessage);
                sendPlaybackError(errorMessage);
            }
        }
    }

    @Override
    public void equalizerSettingsChanged(EqualizerSettings equalizerSettings, boolean isEnabled) {

    }

    /**
     * Each call jumps one increment from the current position and sets isSeeking to isStarting.
     * Only the first recorded pre-seek progress is kept, through IfAbsent. currentSequenceId must
     * be non-null for the comparison below.
     */
    @Override
    public void fastForward(boolean isStarting) {
        if (player != null) {
            isSeeking = isStarting;
            wasSeekFinishedEventSent = false;
            for (SequenceEntry entry : sequenceEntries) {
                if (entry.getSequenceID() == currentSequenceId) {
                    long trackDuration = player.getTrackDuration();
                    long currentTime = player.getCurrentTime();
                    if (currentTime >= 0) {
                        ClientInformationCache.INSTANCE.setTerminationTrackProgressMsIfAbsent(currentTime);
                    }
                    long newTime = currentTime + SEEK_INCREMENT;
                    // Clamped to the track duration. For example, at 9000 with a duration of
                    // 10000, the target becomes 10000 rather than 11000.
                    if (newTime > trackDuration) {
                        newTime = trackDuration;
                    }

                    player.seek(entry, newTime);
                    callback.onSeekPositionChanged(newTime);
                }
            }
        }
    }

    /**
     * If the prepare is refused, nothing happens. If completion fails, cancel runs: a restored
     * prepared record from a failed reset is then cleared, while the other failure paths already
     * left nothing for it to clear.
     */
    public void finalizeForVideoHandoff(final long prepareToken) {
        if (prepareForVideoHandoff(prepareToken)) {
            if (!completePreparedVideoHandoff(prepareToken)) {
                cancelPreparedVideoHandoff(prepareToken);
            }
        }
    }

    /**
     * Passes the current generation and tracker, so this path is dropped only when no engine is
     * attached.
     */
    @Override
    public void finishedPlayback(int trackId) {
        finishedPlaybackFromHarleyPlayer(trackId, playerGeneration, playbackEpochTracker);
    }

    /**
     * Drops events from other engines, then asks the tracker to claim a playback generation. A
     * null claim publishes nothing, and without a tracker the engine generation is used.
     */
    public void finishedPlaybackFromHarleyPlayer(
            final int trackId,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        synchronized (playerLock) {
            if (physicalPlayerGeneration != playerGeneration
                    || playbackEpochTracker != this.playbackEpochTracker
                    || player == null) {
                return;
            }
            pendingPauseRequest = null;
            logger.debug("finishedPlayback currentSequenceId " + currentSequenceId
                    + ", trackId " + trackId);
            final Long resolvedPlaybackGeneration =
                    playbackEpochTracker == null
                            ? Long.valueOf(physicalPlayerGeneration)
                            : playbackEpochTracker.claimFinishedPlaybackGeneration(trackId);
            if (resolvedPlaybackGeneration != null) {
                publishFinishedPlaybackLocked(
                        trackId,
                        physicalPlayerGeneration,
                        playbackEpochTracker,
                        resolvedPlaybackGeneration);
            }
        }
    }

    /**
     * Called through the metrics listener's lambda, with the playback generation already resolved
     * there. Unlike finishedPlaybackFromHarleyPlayer, it neither claims a generation nor clears
     * the pending pause.
     */
    public void finishedPlaybackGenerationResolved(
            final int trackId,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker,
            final long playbackGeneration) {
        synchronized (playerLock) {
            if (physicalPlayerGeneration != playerGeneration
                    || playbackEpochTracker != this.playbackEpochTracker
                    || player == null) {
                return;
            }
            publishFinishedPlaybackLocked(
                    trackId,
                    physicalPlayerGeneration,
                    playbackEpochTracker,
                    playbackGeneration);
        }
    }

    @Override
    public void frameReady(int sequenceId, int mediaType, AudioFormat format, ArrayList<ByteBuffer> audioFrames, int frameCount) {

    }

    /**
     * Uses the same conditions as skipToEnqueuedNext, so a true result means that call would
     * advance the engine.
     */
    public boolean hasEnqueuedNext() {
        final List<SequenceEntry> enqueuedEntries = nextSequenceEntries;
        return player != null && nextMediaId != null && enqueuedEntries != null
                && !enqueuedEntries.isEmpty() && !hasPlaybackErrorOccurred;
    }

    /**
     * Without isReset, an existing engine is kept. Otherwise the old engine is detached under
     * playerLock, then paused and shut down outside it.
     */
    public void initialize(final boolean isReset) {
        synchronized (playerLifecycleLock) {
            if (isReset) {
                decodedAudioDurationTracker.clear();
            }
            logger.debug("initializeAudioPlayer isReset={}", isReset);

            final com.amazon.digitalmusicplayback.Player oldPlayer;
            synchronized (playerLock) {
                if (player != null && !isReset) {
                    logger.info("initializeAudioPlayer skipped since it is already initialized");
                    return;
                }
                oldPlayer = detachHarleyPlayerLocked();
            }
            if (oldPlayer != null) {
                oldPlayer.setPaused(true);
                oldPlayer.shutdown(Boolean.TRUE);
            }

            final Playback newPlayback =
                    ((MusicApplication) context.getApplicationContext()).getPlayback();
            // An unauthenticated user leaves the player null (playback is still updated, as when
            // creation fails), and most public methods then return early.
            if (!authentication.isAuthenticated()) {
                playback = newPlayback;
                return;
            }

            // A generation is used up even if creation fails. In that case player stays null, the
            // generation stays 0, and only playback is updated.
            final long newPlayerGeneration =
                    NEXT_HARLEY_PLAYER_GENERATION.incrementAndGet();
            final HarleyPlaybackEpochTracker newPlaybackEpochTracker =
                    new HarleyPlaybackEpochTracker(newPlayerGeneration);
            final com.amazon.digitalmusicplayback.Player newPlayer =
                    createAudioPlayer(newPlayerGeneration, newPlaybackEpochTracker);
            synchronized (playerLock) {
                playback = newPlayback;
                if (newPlayer != null) {
                    playerGeneration = newPlayerGeneration;
                    playbackEpochTracker = newPlaybackEpochTracker;
                    player = newPlayer;
                }
            }
        }
    }

    /**
     * The public locked form of the currency check, for callers outside this class.
     */
    public boolean isCurrentHarleyPlayerCallback(
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        synchronized (playerLock) {
            return isCurrentHarleyPlayerCallbackLocked(
                    physicalPlayerGeneration,
                    playbackEpochTracker);
        }
    }

    /**
     * Returns false before any prepare, because this.mediaId is null then. The argument must be
     * non-null.
     */
    public boolean isCurrentMedia(final String mediaId) {
        return mediaId.equals(this.mediaId);
    }

    @Override
    public boolean isDucking() {
        return isDucking;
    }

    public boolean isInitialized() {
        synchronized (playerLock) {
            return player != null;
        }
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return !player.paused();
    }

    @Override
    public void liveStreamUpdated(long position) {

    }

    @Override
    public void outputDeviceAttributesChanged(OutputDeviceAttributes outputDeviceAttributes) {

    }

    /**
     * Reads the paused state outside playerLock, then checks again that the engine was not
     * replaced. Only a pause of a playing engine is stamped, so a redundant pause leaves any
     * pending request as it was.
     */
    @Override
    public void pause() {
        synchronized (playerLifecycleLock) {
            final com.amazon.digitalmusicplayback.Player audioPlayer;
            synchronized (playerLock) {
                audioPlayer = player;
                if (audioPlayer == null) {
                    return;
                }
            }
            final boolean wasPaused = audioPlayer.paused();
            final PauseRequest pauseRequest;
            synchronized (playerLock) {
                if (player != audioPlayer) {
                    return;
                }
                if (wasPaused) {
                    pauseRequest = null;
                } else {
                    pauseRequest = pauseRequestForCurrentTrackLocked();
                    pendingPauseRequest = pauseRequest;
                }
            }
            try {
                audioPlayer.setPaused(true);
            } catch (final RuntimeException e) {
                // On failure, the request is removed only if it is still the one stamped here, and
                // the exception is rethrown.
                synchronized (playerLock) {
                    if (pendingPauseRequest == pauseRequest) {
                        pendingPauseRequest = null;
                    }
                }
                throw e;
            }
        }
    }

    @Override
    public void play() {
        logger.debug("play");
        // Returns without doing anything while the playback reports a prewarm as pending.
        if (playback != null && playback.isPrewarmPending()) {
            return;
        }
        Handlers.INSTANCE.getBackground().post(new Runnable()  {
            public void run() {
                if (shuttingDown) {
                    initialize(false);

                    logger.debug("Resuming audio focus and preparing media");
                    shuttingDown = false;
                    if (mediaId.length() == 10) {
                        uri = Uri.parse("asin://" + mediaId + "?startOffsetMS=" + playback.getPlaybackPosition());
                    }
                    internalPrepareMedia(uri, mediaId, extrasBundle);
                }

                // While audio and video are toggling, the current URI is prepared again even if
                // the engine was not rebuilt.
                if (playback.isTogglingAudioVideoToggle()) {
                    preparePlayer(uri, mediaId);
                }

                // A stopped player restarts the current track from the beginning
                if (player != null && isStopped) {
                    for (SequenceEntry entry : sequenceEntries) {
                        if (entry.getSequenceID() == currentSequenceId) {
                            isStopped = false;
                            player.seek(entry, 0);
                            callback.onPlaybackPositionChanged(0);
                            player.setPaused(false);
                            break;
                        }
                    }
                } else if (player != null && player.paused()) {
                    player.setPaused(false);
                }
            }
        });
    }

    /**
     * Clears isStopped on the calling thread, then on the background handler creates the engine if
     * needed, refreshes credentials when the token changed, and unpauses. It does not prepare
     * anything.
     */
    @Override
    public void playMedia(final String mediaId) {
        logger.debug("playMedia: " + mediaId);

        isStopped = false;
        Handlers.INSTANCE.getBackground().post(new Runnable() {
            public void run() {
                initialize(false);
                if (player == null) {
                    return;
                }

                final String accessToken = authentication.getAccessToken();
                if (!accessToken.equals(AudioPlayer.this.accessToken)) {
                    AudioPlayer.this.accessToken = accessToken;
                    refreshCredentials(player);
                }
                internalPlayMedia(mediaId);
            }
        });
    }

    @Override
    public void playbackMuted(boolean isMuted) {

    }

    /**
     * The direct listener path, which uses the current generation and tracker.
     */
    @Override
    public void playbackPaused(boolean isPaused) {
        synchronized (playerLock) {
            if (player == null) {
                return;
            }
            playbackPausedLocked(
                    isPaused,
                    playerGeneration,
                    playbackEpochTracker);
        }
    }

    /**
     * Drops callbacks from an engine or tracker that is no longer current before applying the
     * pause logic.
     */
    public void playbackPausedFromHarleyPlayer(
            final boolean isPaused,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        synchronized (playerLock) {
            if (!isCurrentHarleyPlayerCallbackLocked(
                    physicalPlayerGeneration,
                    playbackEpochTracker)) {
                return;
            }
            playbackPausedLocked(
                    isPaused,
                    physicalPlayerGeneration,
                    playbackEpochTracker);
        }
    }

    /**
     * Both branches post to the foreground handler, so loading and ready notifications keep their
     * order.
     */
    @Override
    public void playbackStalled(boolean isStalled, int sequenceId) {
        logger.info("playbackStalled " + isStalled + ", currentSequenceId " + sequenceId);
        if (isStalled) {
            Handlers.INSTANCE.getForeground().post(new Runnable()  {
                public void run() {
                    callback.onContentLoading();
                }
            });
        } else {
            Handlers.INSTANCE.getForeground().post(new Runnable()  {
                public void run() {
                    callback.onContentReady();
                }
            });
        }
    }

    @Override
    public void playbackVolumeChanged(double volume) {

    }

    /**
     * Only the total download amount is forwarded; the sequence id and streamed amount are
     * ignored.
     */
    @Override
    public void prebufferChanged(int sequenceId, long streamedAmountOfDownload, long wholeAmountOfDownload) {
        callback.onBufferProgressChanged(wholeAmountOfDownload);
    }

    /**
     * Needs an engine, a current track, a playback and a non-zero generation. The playback must
     * also accept the handoff for this playback generation, track and token. After that, the
     * record is stored and isStopped is set.
     */
    public boolean prepareForVideoHandoff(final long prepareToken) {
        synchronized (playerLock) {
            final com.amazon.digitalmusicplayback.Player audioPlayer = player;
            final Integer trackId = currentSequenceId;
            final Playback currentPlayback = playback;
            final long currentPlaybackGeneration =
                    trackId != null && playbackEpochTracker != null
                            ? playbackEpochTracker.currentPlaybackGeneration(trackId)
                            : playerGeneration;
            if (audioPlayer == null || trackId == null || currentPlayback == null
                    || playerGeneration == 0) {
                return false;
            }
            if (!currentPlayback.beginAudioTrackStreamedVideoHandoff(
                    currentPlaybackGeneration,
                    trackId,
                    prepareToken)) {
                return false;
            }
            final boolean trackAlreadyFinished =
                    playbackEpochTracker != null
                            && playbackEpochTracker.isNaturalFinishSignaled(
                            trackId,
                            currentPlaybackGeneration);
            preparedVideoHandoffToken = prepareToken;
            preparedVideoHandoffGeneration = currentPlaybackGeneration;
            preparedVideoHandoffTrackId = trackId;
            // The termination reason is asked from the playback only if the track has not already
            // signalled a natural finish; otherwise it is null.
            preparedVideoHandoffTrackStreamedTerminationReason =
                    trackAlreadyFinished
                            ? null
                            : currentPlayback.audioVideoHandoffTrackStreamedTerminationReason(
                                    currentPlaybackGeneration,
                                    trackId);
            pendingPauseRequest = null;
            isStopped = true;
        }
        return true;
    }

    /**
     * Prepares audio playback for a media on the background handler.
     * @param uri
     * @param mediaId - mediaId from media session
     * @param bundle
     */
    @Override
    public void prepareMedia(final Uri uri, final String mediaId, final Bundle bundle) {
        logger.debug("prepareMedia " + uri);

        // Runs on the calling thread before the background work. A missing "playbackActions" key
        // gives 0, and the session is updated directly rather than through setPlaybackState.
        playbackStateBuilder.setActions(bundle.getLong("playbackActions"));
        playbackStateBuilder.setExtras(null);
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());

        Handlers.INSTANCE.getBackground().post(new Runnable()  {
            public void run() {
                initialize(false);
                internalPrepareMedia(uri, mediaId, bundle);
            }
        });
    }

    @Override
    public void prioritizeDownloadsChanged(boolean isPrioritized, EngineError error) {

    }

    /**
     * Mirrors fastForward, clamping at 0 instead of at the duration. For example, 1500 minus 2000
     * becomes 0.
     */
    @Override
    public void rewind(boolean isStarting) {
        if (player != null) {
            isSeeking = isStarting;
            wasSeekFinishedEventSent = false;
            for (SequenceEntry entry : sequenceEntries) {
                if (entry.getSequenceID() == currentSequenceId) {
                    long currentTime = player.getCurrentTime();
                    if (currentTime >= 0) {
                        ClientInformationCache.INSTANCE.setTerminationTrackProgressMsIfAbsent(currentTime);
                    }
                    long newTime = currentTime - SEEK_INCREMENT;
                    if (newTime < 0) {
                        newTime = 0;
                    }

                    player.seek(entry, newTime);
                    callback.onSeekPositionChanged(newTime);
                }
            }
        }
    }

    /**
     * The action runs while playerLock is held, so the engine cannot be detached during it.
     */
    public void runIfCurrentHarleyPlayerCallback(
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker,
            final Runnable action) {
        synchronized (playerLock) {
            if (isCurrentHarleyPlayerCallbackLocked(
                    physicalPlayerGeneration,
                    playbackEpochTracker)) {
                action.run();
            }
        }
    }

    @Override
    public void seekFailed(com.amazon.digitalmusicplayback.EngineError engineError) {
        logger.error("seekFailed, message " + messageFromEngineError(engineError));
    }

    /**
     * Publishes once per seek and only when no fast-forward or rewind is held. The seek methods
     * reset wasSeekFinishedEventSent, so the next seek publishes again.
     */
    @Override
    public void seekFinished(long position) {

        if (!isSeeking && !wasSeekFinishedEventSent) {
            logger.debug("sending seekFinished");
            final Bundle eventBundle = new Bundle();
            eventBundle.putString("seekFinished", "");

            // The published state follows the engine's paused flag, so a seek while paused stays
            // PAUSED.
            final int state = player.paused()
                    ? PlaybackStateCompat.STATE_PAUSED
                    : PlaybackStateCompat.STATE_PLAYING;

            playbackStateBuilder.setState(state, position, 1.0f);
            playbackStateBuilder.setExtras(eventBundle);

            setPlaybackState(playbackStateBuilder.build());

            callback.onPlaybackPositionChanged(position);
            wasSeekFinishedEventSent = true;
        }
    }

    /**
     * Clears isSeeking so seekFinished can publish. The pre-seek progress is overwritten, unlike
     * the IfAbsent call in fastForward and rewind, and failures there are only logged.
     */
    @Override
    public void seekTo(long position) {

        if (player != null) {
            isSeeking = false;
            wasSeekFinishedEventSent = false;
            try {
                long currentTime = player.getCurrentTime();
                if (currentTime >= 0) {
                    ClientInformationCache.INSTANCE.setTerminationTrackProgressMs(currentTime);
                }
            } catch (Exception e) {
                logger.error("Failed to capture pre-seek trackProgress for scrub", e);
            }
            for (SequenceEntry entry : sequenceEntries) {
                if (entry.getSequenceID() == currentSequenceId) {
                    long trackDuration = player.getTrackDuration();
                    // Clamped to the range from 0 to the duration. For example, 15000 with a
                    // duration of 12000 becomes 12000, and -5 becomes 0.
                    if (position > trackDuration) {
                        position = trackDuration;
                    } else if (position < 0) {
                        position = 0;
                    }

                    player.seek(entry, position);

                }
            }
        }
    }

    /**
     * Remembered so startedPlayback can apply any tempo other than 1.0 to each newly started
     * track.
     */
    private volatile double pendingTempo = 1.0;

    /**
     * Always stored, as the float playback speed in AudioQuality, and applied to the engine at
     * once if one is attached.
     */
    public void setTempo(double tempo) {
        pendingTempo = tempo;
        audioQuality.setPlaybackSpeed((float) tempo);
        if (player == null) {
            return;
        }
        player.setTempo(tempo);
    }

    /**
     * Does nothing without an engine. It sets shuttingDown so play() rebuilds the engine, shuts
     * the engine down outside playerLock, deletes each fileSet path, and calls the callback on the
     * calling thread.
     */
    @Override
    public void shutdown() {
        synchronized (playerLifecycleLock) {
            decodedAudioDurationTracker.clear();
            final com.amazon.digitalmusicplayback.Player oldPlayer;
            synchronized (playerLock) {
                if (player == null) {
                    return;
                }
                shuttingDown = true;
                oldPlayer = detachHarleyPlayerLocked();
            }
            oldPlayer.shutdown(Boolean.TRUE);
            final File file = new File(context.getApplicationContext().getFilesDir().getAbsolutePath());
            for (String filePath : fileSet) {
                final File harleyFile = new File(file, filePath);
                if (!harleyFile.delete()) {
                    logger.error("Failed to delete filePath: " + filePath + " while shutting down");
                }
            }
            if (callback != null) {
                callback.onPlaybackShutdown();
            }
        }
    }

    /**
     * Only asks the engine to play the first enqueued entry. Current and next fields are swapped
     * later, in skippedToNextTrack, when the engine reports the skip.
     */
    public boolean skipToEnqueuedNext() {
        final com.amazon.digitalmusicplayback.Player harleyPlayer = player;
        final String enqueuedMediaId = nextMediaId;
        final List<SequenceEntry> enqueuedEntries = nextSequenceEntries;
        if (harleyPlayer != null
                && enqueuedMediaId != null
                && enqueuedEntries != null
                && !enqueuedEntries.isEmpty()
                && !hasPlaybackErrorOccurred) {
            logger.debug("skipToEnqueuedNext: advancing engine to buffered next " + enqueuedMediaId);
            harleyPlayer.playNext(enqueuedEntries.get(0));
            return true;
        }
        logger.debug("skipToEnqueuedNext: nothing enqueued; caller should fall back to server skip");
        return false;
    }

    /**
     * If nothing was enqueued, only the pending pause is cleared. Otherwise the next fields become
     * current, nextSequenceEntries replaces sequenceEntries, and the next item's requested quality
     * is applied.
     */
    @Override
    public void skippedToNextTrack(int prevSequenceId, int nextSequenceId) {
        logger.debug("skipped to next track: " + nextSequenceId + " from " + prevSequenceId);
        pendingPauseRequest = null;
        if (nextMediaId == null) {
            return;
        }
        Handlers.INSTANCE.getForeground().post(new Runnable()  {
            public void run() {
                callback.onPlaybackSkippedToNext();
            }
        });

        final String accessToken = authentication.getAccessToken();
        if (!accessToken.equals(AudioPlayer.this.accessToken)) {
            AudioPlayer.this.accessToken = accessToken;
            refreshCredentials(player);
        }

        mediaId = nextMediaId;
        nextMediaId = null;
        uri = Uri.parse(nextUri);
        nextUri = null;
        currentSequenceId = nextSequenceId;
        sequenceEntries = nextSequenceEntries;
        nextSequenceEntries = null;

        // Podcast URIs arm the duration tracker for the new sequence id; other tracks clear it.
        if (PODCAST_SCHEME.equalsIgnoreCase(uri.getScheme())) {
            decodedAudioDurationTracker.arm(nextSequenceId, mediaId);
        } else {
            decodedAudioDurationTracker.clear();
        }

        if ("HD".equals(nextMediaRequestedQuality)) {
            player.setWifiAudioQualitySetting(QualitySetting.BESTAVAILABLE);
        } else {
            player.setWifiAudioQualitySetting(QualitySetting.STANDARD);
        }
        nextMediaRequestedQuality = "HD";
    }

    /**
     * Clears the pending pause and any handoff suppression belonging to this engine, since a new
     * playback has begun. It then publishes PLAYING, applies a remembered non-default tempo, and
     * posts the three callbacks in order.
     */
    @Override
    public void startedPlayback(int currentSequenceId, Long trackBuildDurationMs, Long manifestFetchDurationMs, Long fileHeaderFetchDurationMs, Long firstFragmentFetchDurationMs) {
        logger.debug("started playback currentSequenceId " + currentSequenceId
                + "track build duration in ms: " + trackBuildDurationMs
                + "manifest fetch duration in ms: " + manifestFetchDurationMs
                + "file header fetch duration in ms: " + fileHeaderFetchDurationMs
                + "first fragment fetch duration in ms: " + firstFragmentFetchDurationMs);
        pendingPauseRequest = null;
        synchronized (videoHandoffLock) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    suppressFinishedPlaybackForVideoHandoffGeneration,
                    playerGeneration)) {
                suppressFinishedPlaybackForVideoHandoffGeneration = -1;
                suppressFinishedPlaybackForVideoHandoffTrackId = -1;
                videoHandoffTrackStreamedTerminationReason = null;
            }
        }
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, player.getCurrentTime(), 1.0f);
        playbackStateBuilder.setExtras(null);
        setPlaybackState(playbackStateBuilder.build());
        if (player != null && pendingTempo != 1.0) {
            player.setTempo(pendingTempo);
        }
        publishCurrentAudioAttributes();
        Handlers.INSTANCE.getForeground().post(new Runnable()  {
            public void run() {
                callback.onContentReady();
                callback.onPlaybackStarted();
                callback.onPlaybackPrepared();
            }
        });
    }

    /**
     * Sets isStopped under the lock so play() restarts from 0. STOPPED is also skipped when the
     * engine was already paused, so a stop after a pause leaves PAUSED in place.
     */
    @Override
    public void stop() {
        final com.amazon.digitalmusicplayback.Player audioPlayer;
        synchronized (playerLock) {
            isStopped = true;
            pendingPauseRequest = null;
            audioPlayer = player;
        }
        if (audioPlayer != null) {
            logger.debug("stop pause");
            final boolean wasPaused = audioPlayer.paused();
            audioPlayer.setPaused(true);
            // While video plays or audio/video is toggling, the session is not set to STATE_STOPPED.
            if (!wasPaused && !playback.isPlayingVideo() && !playback.isPlayingLiveVideo() && !playback.isTogglingAudioVideoToggle()) {
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, audioPlayer.getCurrentTime(), 1.0f);
                playbackStateBuilder.setExtras(null);
                setPlaybackState(playbackStateBuilder.build());
            }
        }
    }

    @Override
    public void tempoChanged(double tempo, boolean isEnabled) {

    }

    /**
     * Switches from DEFAULT to DEBUG; any other level goes back to DEFAULT.
     */
    public void toggleLogLevel() {
        if (player == null) {
            return;
        }
        if (player.getLogLevel() == PlayerLogLevel.DEFAULT) {
            logger.info("Player Log Level: " + PlayerLogLevel.DEBUG);
            player.setLogLevel(PlayerLogLevel.DEBUG);
        } else {
            logger.info("Player Log Level: " + PlayerLogLevel.DEFAULT);
            player.setLogLevel(PlayerLogLevel.DEFAULT);
        }
    }

    /**
     * Sets the error flag, which blocks finished events and next-skips until the next prepare, and
     * publishes STATE_ERROR.
     */
    @Override
    public void trackInitFailed(int trackId, EngineError error) {
        pendingPauseRequest = null;
        final String errorDesc = messageFromEngineError(error);
        logger.error("trackInitFailed trackId " + trackId + ", error: " + errorDesc);
        hasPlaybackErrorOccurred = true;
        sendPlaybackError(errorDesc);
    }

    /**
     * Handled exactly like trackInitFailed.
     */
    @Override
    public void trackPlaybackFailed(int trackId, EngineError error) {
        pendingPauseRequest = null;
        final String errorDesc = messageFromEngineError(error);
        logger.error("trackPlaybackFailed trackId " + trackId + ", error: " + errorDesc);
        hasPlaybackErrorOccurred = true;
        sendPlaybackError(errorDesc);
    }

    /**
     * Passes the current generation and tracker, so only a missing engine, a held seek or a
     * different sequence drops it.
     */
    @Override
    public void trackProgressed(int sequenceId, long currentPlayTime) {
        trackProgressedFromHarleyPlayer(
                sequenceId,
                currentPlayTime,
                playerGeneration,
                playbackEpochTracker);
    }

    /**
     * Drops progress from other engines, while a seek is held, or for a sequence other than the
     * current one; a null current sequence accepts any id. Otherwise it records the progress,
     * forwards it, and lets the duration tracker probe the engine's track duration.
     */
    public void trackProgressedFromHarleyPlayer(
            final int sequenceId,
            final long currentPlayTime,
            final long physicalPlayerGeneration,
            final HarleyPlaybackEpochTracker playbackEpochTracker) {
        synchronized (playerLock) {
            if (physicalPlayerGeneration != playerGeneration
                    || playbackEpochTracker != this.playbackEpochTracker
                    || player == null
                    || isSeeking
                    || (currentSequenceId != null
                             && currentSequenceId != sequenceId)) {
                return;
            }
            if (playbackEpochTracker != null) {
                playbackEpochTracker.recordTrackProgress(sequenceId, currentPlayTime);
            }
            callback.onPlaybackPositionChanged(currentPlayTime);
            decodedAudioDurationTracker.probe(sequenceId, player::getTrackDuration);
        }
    }

    @Override
    public void trebleSettingsChanged(FrequencySettings trebleSettings, boolean isEnabled) {

    }

    /**
     * Restores full volume 1.0. isDucking stays unchanged when no engine is attached.
     */
    @Override
    public void unDuck() {
        final com.amazon.digitalmusicplayback.Player audioPlayer = player;
        if (audioPlayer == null) {
            return;
        }
        isDucking = false;
        audioPlayer.setVolume(1.0);
    }
}
