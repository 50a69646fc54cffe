/*
 * Turns player and renderer state into player media events and adds them to a shared media event
 * queue, tagged with whichever MediaEventContext was last set. The player name and version are
 * fixed at construction. The renderer and DRM fields cache the last renderer state:
 * reportPlayerEventIfRendererChanged pushes new values in, and populateRenderer fills them from
 * the RendererSchemeController when they are missing. Events come from produce(),
 * reportCacheStatus, reportPlayerEventIfRendererChanged, and PlaybackLaunchedEvent through the
 * event bus subscription that initialize() makes and terminate() removes. Two config flags choose
 * between the V2 event shape (state, player and renderer) and the V1 shape (state only), except
 * for cache reports, which are always V2.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.event.PlaybackLaunchedEvent;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;

import java.util.Map;

/**
 * This class reports player events for the Aloysius backend.
 */
public class AloysiusPlayerReporter implements MediaEventProducer {

    /**
     * Used as a backup in case package info version name is not found.
     */
    private static final String DEFAULT_VERSION_NAME = "1.01.000";

    /*
     * Maps the playback data source to the caching status of the title
     */
    private static final Map<PlaybackDataSource, AloysiusPlayerCacheStatus> cacheTypeMapping =
            ImmutableMap.<PlaybackDataSource, AloysiusPlayerCacheStatus>builder()
                    .put(PlaybackDataSource.FULLY_CACHED, AloysiusPlayerCacheStatus.Full)
                    .put(PlaybackDataSource.FULLY_CACHED_SESSION_PRESTARTED,
                            AloysiusPlayerCacheStatus.Full)
                    .put(PlaybackDataSource.SESSION_PRESTARTED,
                            AloysiusPlayerCacheStatus.Partial)
                    .put(PlaybackDataSource.FULLY_CACHED_NO_AUDIO,
                            AloysiusPlayerCacheStatus.Full)
                    .put(PlaybackDataSource.PARTIALLY_CACHED, AloysiusPlayerCacheStatus.Partial)
                    .put(PlaybackDataSource.STREAMING, AloysiusPlayerCacheStatus.Miss)
                    .put(PlaybackDataSource.DOWNLOADED, AloysiusPlayerCacheStatus.Partial)
                    .build();
    /**
     * MediaSystem singleton, resolved when the field is initialised; only the context-taking
     * constructor reads from it, to get the player name and SDK version.
     */
    final MediaSystem mediaSystem = MediaSystem.getInstance();
    /**
     * Name and version stay fixed for this reporter's lifetime and go into the Player object of
     * every V2 event.
     */
    private final String mPlayerName;
    private final String mPlayerVersion;
    // These fields represent the last reported renderer state, which is used when building
    // player events.
    private RendererSchemeType mLastRendererSchemeType;
    /**
     * These stay null until the full constructor supplies them, populateRenderer fetches them, or
     * a renderer change is reported.
     */
    private DrmScheme mLastDrmScheme;
    private DrmSecurityLevel mLastDrmSecurityLevel;
    private final RendererSchemeController mRendererSchemeController;
    private final AloysiusConfig mAloysiusConfig;
    /**
     * Both flags must be true for V2 events: otherwise produce() emits nothing and
     * reportPreinitStatus falls back to a V1 event.
     */
    private final boolean mShouldReportSessionId;
    private final boolean mShouldMovePlayerAndRendererFieldsToPlayerEvent;
    private final MediaEventQueue mMediaEventQueue;
    /**
     * May be null; initialize and terminate then do nothing, and PlaybackLaunchedEvent never
     * reaches this reporter through the bus.
     */
    private PlaybackEventTransport mEventTransport;
    /**
     * Null until setMediaEventContext is called; every report passes this stored value to the
     * queue as it stands.
     */
    private MediaEventContext mMediaEventContext;

    /**
     * Passes no event transport, so a reporter built this way never subscribes to
     * PlaybackLaunchedEvent.
     */
    public AloysiusPlayerReporter(
            final MediaEventQueue mediaEventQueue,
            final Context context,
            final RendererSchemeController rendererSchemeController) {
        this(mediaEventQueue, null, context, rendererSchemeController);
    }

    /**
     * The context is used only here, to read package info for the player version, and is not kept.
     * Both flags come from the AloysiusConfig singleton, and the renderer fields start null.
     */
    public AloysiusPlayerReporter(
            final MediaEventQueue mediaEventQueue,
            final PlaybackEventTransport eventTransport,
            final Context context,
            final RendererSchemeController rendererSchemeController) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mEventTransport = eventTransport;
        mRendererSchemeController =
                Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPlayerName = mediaSystem.getPlayerName();
        mPlayerVersion =
                getPlayerVersion(mPlayerName, mediaSystem.getPlayerSdkVersion(),
                        getPackageInfo(context));
        mAloysiusConfig = AloysiusConfig.getInstance();
        mShouldReportSessionId = mAloysiusConfig.shouldReportSessionId();
        mShouldMovePlayerAndRendererFieldsToPlayerEvent =
                mAloysiusConfig.shouldMovePlayerAndRendererFieldsToPlayerEvent();
    }

    /**
     * Constructor that takes all dependencies and the initial renderer state directly.
     */
    public AloysiusPlayerReporter(
            final MediaEventQueue mediaEventQueue,
            final PlaybackEventTransport eventTransport,
            final String playerName,
            final String playerVersion,
            final RendererSchemeType lastRendererSchemeType,
            final DrmScheme lastDrmScheme,
            final DrmSecurityLevel lastDrmSecurityLevel,
            final RendererSchemeController rendererSchemeController,
            final AloysiusConfig aloysiusConfig,
            final boolean shouldReportSessionId,
            final boolean shouldMovePlayerAndRendererFieldsToPlayerEvent) {
        // Config and flags are taken as given rather than read from AloysiusConfig. Any of the
        // three renderer values may be null, which makes the first populateRenderer call fetch all
        // three from the controller.
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mEventTransport = eventTransport;
        mPlayerName = Preconditions.checkNotNull(playerName, "playerName");
        mPlayerVersion = Preconditions.checkNotNull(playerVersion, "playerVersion");
        mLastRendererSchemeType = lastRendererSchemeType;
        mLastDrmScheme = lastDrmScheme;
        mLastDrmSecurityLevel = lastDrmSecurityLevel;
        mRendererSchemeController =
                Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mAloysiusConfig = aloysiusConfig;
        mShouldReportSessionId = shouldReportSessionId;
        mShouldMovePlayerAndRendererFieldsToPlayerEvent =
                shouldMovePlayerAndRendererFieldsToPlayerEvent;
    }

    // Create the Media Event.
    private MediaEvent createMediaEventV2() {
        final AloysiusPlayerEventV2.Player player;
        // Use the player name and version
        player = new AloysiusPlayerEventV2.Player(mPlayerName, mPlayerVersion);

        // State is null here, so this event from produce() and renderer changes carries only the
        // player and renderer.
        return new AloysiusPlayerEventV2(null, player, populateRenderer());
    }

    /**
     * Shortcut for preinit events; the Miss cache status passed on is ignored, because the Preinit
     * branch below builds a preinit state instead.
     */
    private MediaEvent createMediaEventV2(final boolean hasPreparedVideoManagerBeenUsed) {
        return this.createMediaEventV2(
                AloysiusPlayerEventType.Preinit,
                hasPreparedVideoManagerBeenUsed,
                AloysiusPlayerCacheStatus.Miss);
    }

    private MediaEvent createMediaEventV2(
            final AloysiusPlayerEventType eventType,
            final boolean hasPreparedVideoManagerBeenUsed,
            final AloysiusPlayerCacheStatus cacheStatus) {
        final AloysiusPlayerEventV2.Player player;
        final AloysiusPlayerEventState state;
        // Use the player name and version
        player = new AloysiusPlayerEventV2.Player(mPlayerName, mPlayerVersion);

        // Any other type, which in the enum is only Cache, gets a cache state, and
        // hasPreparedVideoManagerBeenUsed is then ignored.
        if (eventType == AloysiusPlayerEventType.Preinit) {
            state = new AloysiusPlayerEventStatePreinit(eventType, hasPreparedVideoManagerBeenUsed);
        } else {
            state = new AloysiusPlayerEventStateCache(eventType, cacheStatus);
        }
        return new AloysiusPlayerEventV2(state, player, populateRenderer());
    }

    /**
     * Returns the version code of the currently installed application as a string, or the
     * default version name if no package info is available.
     *
     * @param packageInfo {@link PackageInfo}
     */
    private static String getApplicationVersion(final PackageInfo packageInfo) {
        if (packageInfo == null) {
            return DEFAULT_VERSION_NAME;
        } else {
            // The integer build number becomes a string, so a versionCode of 1234 yields "1234".
            return String.valueOf(packageInfo.versionCode);
        }
    }

    /**
     * Resolves the reported version in three steps: the SDK version for the two SDK player names
     * when it is non-null, else the app's versionName, else DEFAULT_VERSION_NAME. For example,
     * "Android Player SDK" with a null SDK version and versionName "3.2" returns "3.2".
     */
    private static String getPlayerVersion(
            final String playerName,
            final String playerSdkVersion,
            final PackageInfo packageInfo) {
        Preconditions.checkNotNull(playerName, "playerName");

        // The names are compared exactly and case-sensitively, so any other player name always
        // uses the app version path.
        if (("Android Player SDK".equals(playerName) || "Android UIPlayer SDK".equals(playerName))
                && playerSdkVersion != null) {
            // Player SDK builds report the SDK version
            return playerSdkVersion;
        } else {
            final String playerVersion;
            if (packageInfo != null) {
                // Use app versionName
                playerVersion = packageInfo.versionName;
                // versionName can be null in package info, which also falls through to the
                // default.
                if (playerVersion != null) {
                    return playerVersion;
                }
            }

            // Fall back to the default version name
            return DEFAULT_VERSION_NAME;
        }
    }

    /**
     * Returns null instead of throwing when the package is not found, and getPlayerVersion then
     * falls back to the default version.
     */
    private static PackageInfo getPackageInfo(final Context context) {
        Preconditions.checkNotNull(context, "context");
        try {
            // Flag 0 asks for no extra package details; only versionName and versionCode are
            // needed here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            PlayerDLog.warnf("Couldn't read package info");
            return null;
        }
    }

    /**
     * Given the current state, populate a Renderer object that can be attached to the
     * player event.
     */
    private AloysiusPlayerEventV2.Renderer populateRenderer() {
        // If any one of the three is null, all three are refetched and overwritten, including any
        // that were already set.
        if (mLastDrmScheme == null
                || mLastRendererSchemeType == null
                || mLastDrmSecurityLevel == null) {
            // Remember last renderer data.
            final RendererScheme rendererScheme =
                    mRendererSchemeController.getRendererScheme(null, null);
            // Caching these means later calls skip the controller. It also means
            // reportPlayerEventIfRendererChanged compares new values against what was actually
            // reported.
            mLastRendererSchemeType = rendererScheme.getSchemeType();
            mLastDrmScheme = rendererScheme.getDrmFramework().getCurrentDrmScheme();
            mLastDrmSecurityLevel = rendererScheme.getDrmFramework().getDrmSecurityLevel();
        }
        // The renderer name starts as the scheme shorthand, and the renderer version starts as the
        // DRM scheme's enum name.
        StringBuilder rendererNameDecodeAudio =
                new StringBuilder(mLastRendererSchemeType.getShorthand());
        StringBuilder rendererNameDecodeAudioDrmScheme = new StringBuilder();
        rendererNameDecodeAudioDrmScheme.append(mLastDrmScheme.name());

        // Only MEDIACODEC_MEDIADRM with WIDEVINE gets the security level appended to both strings,
        // giving for example name "<shorthand>_<level>" and version "WIDEVINE_<level>"; every
        // other combination reports the bare values.
        if (mLastRendererSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM
                && mLastDrmScheme == DrmScheme.WIDEVINE
                && mLastDrmSecurityLevel != null) {
            rendererNameDecodeAudio.append("_");
            rendererNameDecodeAudio.append(mLastDrmSecurityLevel);
            rendererNameDecodeAudioDrmScheme.append("_");
            rendererNameDecodeAudioDrmScheme.append(mLastDrmSecurityLevel);
        }

        return new AloysiusPlayerEventV2.Renderer(
                rendererNameDecodeAudio.toString(), rendererNameDecodeAudioDrmScheme.toString());
    }

    // Queue the event with the current media event context.
    private void reportPlayerEvent(final MediaEvent playerEvent) {
        // Uses the stored context, which is still null if setMediaEventContext has not yet been
        // called.
        addMediaEvent(playerEvent, mMediaEventContext);
    }

    @Override
    public void addMediaEvent(
            final MediaEvent mediaEvent,
            final MediaEventContext mediaEventContext) {
        // A null event throws before the queue is touched; the context is passed on unchecked.
        mMediaEventQueue.add(
                Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Override
    public void initialize() {
        // Registering makes the @Subscribe method reportPreinitStatus receive
        // PlaybackLaunchedEvent posts from the transport's bus.
        if (mEventTransport != null) {
            mEventTransport.registerEventBusHandler(this);
        }
    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        // A null context throws and leaves the previous context in place.
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public void produce() {
        // With either flag off, nothing is emitted here.
        if (mShouldReportSessionId && mShouldMovePlayerAndRendererFieldsToPlayerEvent) {
            reportPlayerEvent(this.createMediaEventV2());
        }
    }

    /**
     * Always emits a V2 event, whatever the flags. For example, PARTIALLY_CACHED and DOWNLOADED
     * map to Partial, STREAMING to Miss, and FULLY_CACHED_NO_AUDIO to Full. A source with no
     * entry, or null, reports nothing.
     */
    public void reportCacheStatus(final PlaybackDataSource data) {
        // This case represents an unknown caching state. Return and do not report.
        if (cacheTypeMapping.get(data) == null) {
            return;
        }
        reportPlayerEvent(
                this.createMediaEventV2(
                        AloysiusPlayerEventType.Cache, false, cacheTypeMapping.get(data)));
    }

    /**
     * Used in order to notify the player event producer of the DRM Scheme,
     * Renderer Scheme and Security Level for the current media stream.
     *
     * @param rendererSchemeType
     *            Used to specify which renderer scheme is currently being used.
     * @param drmScheme
     *            Specifies which drm scheme the current stream will use.
     * @param drmSecurityLevel
     *            Specifies the current security level (if applicable) for the current stream.
     */
    public void reportPlayerEventIfRendererChanged(
            final RendererSchemeType rendererSchemeType,
            final DrmScheme drmScheme,
            final DrmSecurityLevel drmSecurityLevel) {
        // Rejecting nulls means a reported change can never clear the cached fields back to null.
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(drmSecurityLevel, "drmSecurityLevel");

        // If there were no changes we do not report a change.
        if (rendererSchemeType == mLastRendererSchemeType
                && drmScheme == mLastDrmScheme
                && drmSecurityLevel == mLastDrmSecurityLevel) {
            return;
        }
        // The fields are updated before the event is built, so populateRenderer uses these values
        // and does not refetch from the controller.
        mLastRendererSchemeType = rendererSchemeType;
        mLastDrmScheme = drmScheme;
        mLastDrmSecurityLevel = drmSecurityLevel;

        reportPlayerEvent(this.createMediaEventV2());
    }

    @Subscribe
    public void reportPreinitStatus(final PlaybackLaunchedEvent playbackLaunchedEvent) {
        Preconditions.checkNotNull(playbackLaunchedEvent, "event");

        final boolean hasPreinitedVideoManagerBeenUsed =
                playbackLaunchedEvent.wasPreparedAtLaunch();

        // The V1 event carries only the preinit state, without player or renderer; it is used
        // unless both flags are set.
        if (!mShouldReportSessionId || !mShouldMovePlayerAndRendererFieldsToPlayerEvent) {
            reportPlayerEvent(
                    new AloysiusPlayerEventV1(
                            new AloysiusPlayerEventStatePreinit(
                                    AloysiusPlayerEventType.Preinit,
                                    hasPreinitedVideoManagerBeenUsed)));
        } else {
            reportPlayerEvent(this.createMediaEventV2(hasPreinitedVideoManagerBeenUsed));
        }
    }

    @Override
    public void terminate() {
        // Mirrors initialize, so the bus stops delivering PlaybackLaunchedEvent to this reporter.
        if (mEventTransport != null) {
            mEventTransport.unregisterEventBusHandler(this);
        }
    }

    /**
     * The state may be null, as in events from produce() and renderer changes; the player and
     * renderer are always set by the reporter's builders.
     */
    public static class AloysiusPlayerEventV2 extends PlayerEvent {

        private final AloysiusPlayerEventState mState;
        private final Player mPlayer;
        private final Renderer mRenderer;

        public AloysiusPlayerEventV2(final AloysiusPlayerEventState state, final Player player, final Renderer renderer) {
            mState = state;
            mPlayer = player;
            mRenderer = renderer;
        }

        public Player getPlayer() {
            return mPlayer;
        }

        public Renderer getRenderer() {
            return mRenderer;
        }

        public AloysiusPlayerEventState getState() {
            return mState;
        }

        public static class Player {
            private final String mName;
            private final String mVersion;

            public String getName() {
                return mName;
            }

            public String getVersion() {
                return mVersion;
            }

            /**
             * Private, so only the enclosing reporter creates it; a null name or version throws.
             */
            private Player(final String name, final String version) {
                mName = Preconditions.checkNotNull(name, "name");
                mVersion = Preconditions.checkNotNull(version, "version");
            }
        }

        public static class Renderer {
            private final String mName;
            private final String mVersion;

            public String getName() {
                return mName;
            }

            public String getVersion() {
                return mVersion;
            }

            /**
             * Only the name is checked; the version may be null, although populateRenderer always
             * passes a built string.
             */
            private Renderer(final String name, final String version) {
                Preconditions.checkNotNull(name, "name");
                mName = name;
                mVersion = version;
            }
        }
    }

    /**
     * Shape used when either config flag is off; it holds only a non-null state.
     */
    public static class AloysiusPlayerEventV1 extends PlayerEvent {

        private final AloysiusPlayerEventState mState;

        public AloysiusPlayerEventV1(final AloysiusPlayerEventState state) {
            Preconditions.checkNotNull(state, "state");
            mState = state;
        }

        public AloysiusPlayerEventState getState() {
            return mState;
        }
    }

    public static class AloysiusPlayerEventStateCache extends AloysiusPlayerEventState {

        /**
         * The status comes from the cache type mapping in reportCacheStatus, so it is never null
         * on that path.
         */
        private AloysiusPlayerCacheStatus mStatus;

        public AloysiusPlayerEventStateCache(
                final AloysiusPlayerEventType type,
                final AloysiusPlayerCacheStatus status
        ) {
            super(type);
            mStatus = status;
        }

        public AloysiusPlayerCacheStatus getStatus() {
            return mStatus;
        }
    }

    public static class AloysiusPlayerEventStatePreinit extends AloysiusPlayerEventState {

        /**
         * Holds wasPreparedAtLaunch from the PlaybackLaunchedEvent.
         */
        private boolean mHit;

        public AloysiusPlayerEventStatePreinit(
                final AloysiusPlayerEventType type,
                final boolean hit
        ) {
            super(type);
            mHit = hit;
        }

        public boolean getHit() {
            return mHit;
        }
    }

    public static abstract class AloysiusPlayerEventState {
        private final AloysiusPlayerEventType mType;

        public AloysiusPlayerEventState(final AloysiusPlayerEventType type) {
            Preconditions.checkNotNull(type, "type");
            this.mType = type;
        }

        /**
         * Jackson serialises the type under the key "_type" instead of a name derived from the
         * getter.
         */
        @JsonProperty("_type")
        public AloysiusPlayerEventType getMediaEventStateType() {
            return mType;
        }
    }

    /**
     * Shared base that gives both V1 and V2 events the Player media event type.
     */
    public static abstract class PlayerEvent implements MediaEvent {

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Player;
        }
    }

    /**
     * Possible values for the AloysiusPlayerEventState._type field.
     */
    public enum AloysiusPlayerEventType {
        /**
         * Preinit selects a preinit state carrying a hit flag; Cache selects a cache state
         * carrying a status.
         */
        Preinit,
        Cache,
    }

    /**
     * Possible values for the Aloysius cache status field.
     */
    public enum AloysiusPlayerCacheStatus {
        Full,
        Partial,
        Miss
    }
}
