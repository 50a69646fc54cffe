package com.amazon.avod.media.framework;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.PrivacyPassService;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.http.PlaybackAuthProvider;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.video.sdk.player.HdcpLevelProvider;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Singleton holding the dependencies shared by the media system, set once through {@link #initialize}.
 */
public class MediaSystemSharedDependencies {
    public static final String PV_ON_ROTHKO_PLAYER_NAME = "Android Player";
    public static final String SDK_PLAYER_NAME = "Android Player SDK";
    /**
     * AndroidPlayer UIPlayer SDK Player Name
     */
    public static final String SDK_UI_PLAYER_NAME = "Android UIPlayer SDK";

    private DeviceIdentity mDeviceIdentity;
    private String mTerminatorId;
    private String mPlayerName;
    private String mPlayerSdkVersion;
    private PlaybackAuthProvider mPlaybackAuthProvider;
    private PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;
    private HdcpLevelProvider mHdcpLevelProvider;
    private PrivacyPassService mPrivacyPassService;
    private BandwidthStats mBandwidthStats;
    private IdentityShim mIdentityShim;

    /**
     * Every getter except getTerminatorId() goes through this latch and fails until initialize()
     * has called complete().
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private MediaSystemSharedDependencies() {
    }

    /**
     * This method is exposed for testing purpose only.
     * Resets the singleton holder.
     */
    @OnlyForTesting
    public static void resetInstance() {
        // Replaces the holder's instance with a fresh, uninitialized one; references callers
        // already hold keep pointing at the old instance.
        SingletonHolder.sInstance = new MediaSystemSharedDependencies();
    }

    /**
     * This method is exposed for testing purpose only.
     * Sets the singleton instance as given {@code instance}.
     */
    @OnlyForTesting
    public static void setInstance(@Nonnull final MediaSystemSharedDependencies instance) {
        // The volatile holder field makes the replacement visible to other threads on their next
        // getInstance() call.
        SingletonHolder.sInstance = instance;
    }

    /**
     * @return The singleton instance of {@link MediaSystemSharedDependencies}.
     */
    @Nonnull
    public static MediaSystemSharedDependencies getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * @return {@link IdentityShim} that gives the player the app's users and session context.
     */
    @Nonnull
    public IdentityShim getIdentityShim() {
        mInitializationLatch.checkInitialized();
        return mIdentityShim;
    }

    /**
     * @return instance of {@link BandwidthStats}.
     */
    @Nonnull
    public BandwidthStats getBandwidthStats() {
        mInitializationLatch.checkInitialized();
        return mBandwidthStats;
    }

    /**
     * @return {@link DeviceIdentity} that identifies the currently-connected device.
     */
    @Nonnull
    public DeviceIdentity getDeviceIdentity() {
        mInitializationLatch.checkInitialized();
        return mDeviceIdentity;
    }

    /**
     * @return {@link HdcpLevelProvider} that provides support for hdcp content.
     */
    @Nonnull
    public HdcpLevelProvider getHdcpLevelProvider() {
        mInitializationLatch.checkInitialized();
        return mHdcpLevelProvider;
    }

    /**
     * @return {@link PlaybackAuthProvider} that builds the playback authorization data.
     */
    @Nonnull
    public PlaybackAuthProvider getPlaybackAuthProvider() {
        mInitializationLatch.checkInitialized();
        return mPlaybackAuthProvider;
    }

    /**
     * @return {@link PlaybackEnvelopeValidator} that verifies the given playback envelope.
     */
    @Nonnull
    public PlaybackEnvelopeValidator getPlaybackEnvelopeValidator() {
        mInitializationLatch.checkInitialized();
        return mPlaybackEnvelopeValidator;
    }

    /**
     * @return a {@link String} containing the current SDK version of the player to be used
     */
    @Nullable
    public String getPlayerSdkVersion() {
        mInitializationLatch.checkInitialized();
        return mPlayerSdkVersion;
    }

    /**
     * @return {@link com.amazon.avod.PrivacyPassService} that tokenize the data needed for the optout.
     */
    public PrivacyPassService getPrivacyPassService() {
        mInitializationLatch.checkInitialized();
        return mPrivacyPassService;
    }

    /**
     * @return a {@link String} containing the current terminator id to be used during PV clickstream.
     */
    @Nullable
    public String getTerminatorId() {
        // Skips the latch check, so before initialize() this returns null instead of failing.
        return mTerminatorId;
    }

    /**
     * Initializes this instance and should be called as soon as the application starts.
     *
     * @param deviceIdentity {@link DeviceIdentity} of the current device. (Not null)
     * @param terminatorId Terminator id that is used during clickstream. (Not null)
     * @param playerName Player name to be used (Not null)
     * @param playerSdkVersion Sdk version that is used by the current player. (Not null)
     * @param playbackAuthProvider {@link PlaybackAuthProvider} that builds the auth data to be used for the device. (Not null)
     * @param playbackEnvelopeValidator {@link PlaybackEnvelopeValidator} that verifies the envelope of the data. (Not null)
     * @param hdcpLevelProvider {@link HdcpLevelProvider} that provides support for hdcp content. (Not null)
     * @param privacyPassService {@link PrivacyPassService} to be used. (Not null).
     * @param bandwidthStats {@link BandwidthStats} to be used. (Not null)
     * @param identityShim {@link IdentityShim} that gives the player the app's users. (Not null)
     */
    public void initialize(@Nonnull final DeviceIdentity deviceIdentity, @Nonnull final String terminatorId,
            @Nonnull final String playerName, @Nonnull final String playerSdkVersion,
            @Nonnull final PlaybackAuthProvider playbackAuthProvider,
            @Nonnull final PlaybackEnvelopeValidator playbackEnvelopeValidator,
            @Nonnull final HdcpLevelProvider hdcpLevelProvider,
            @Nonnull final PrivacyPassService privacyPassService,
            @Nonnull final BandwidthStats bandwidthStats,
            @Nonnull final IdentityShim identityShim) {
        // The latch is started before any field is set, so a null argument that throws below
        // leaves it started but never completed, and getters keep failing.
        mInitializationLatch.start(30L, TimeUnit.SECONDS);

        // A failing null check skips endTrace, leaving this trace open.
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "MediaSystemSharedDependencies:init");

        mDeviceIdentity = checkNotNull(deviceIdentity, "deviceIdentity");
        mTerminatorId = checkNotNull(terminatorId, "terminatorId");
        mPlayerName = checkNotNull(playerName, "playerName");
        mPlayerSdkVersion = checkNotNull(playerSdkVersion, "playerSdkVersion");
        mPlaybackAuthProvider = checkNotNull(playbackAuthProvider, "playbackAuthProvider");
        mPlaybackEnvelopeValidator = checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        mHdcpLevelProvider = checkNotNull(hdcpLevelProvider, "hdcpLevelProvider");
        mPrivacyPassService = checkNotNull(privacyPassService, "privacyPassService");
        mBandwidthStats = checkNotNull(bandwidthStats, "bandwidthStats");
        mIdentityShim = checkNotNull(identityShim, "identityShim");
        // complete() comes after every field is assigned, so a thread released by the latch sees
        // all of them set.
        mInitializationLatch.complete();
        Profiler.endTrace(traceKey);
    }

    /**
     * @return true if this instance belongs to the SDK player, otherwise false.
     */
    public boolean isSDKPlayer() {
        mInitializationLatch.checkInitialized();
        // Only the two SDK names count; PV_ON_ROTHKO_PLAYER_NAME or any other name gives false.
        // Matching is exact and case-sensitive.
        return mPlayerName.equals(SDK_PLAYER_NAME)
                || mPlayerName.equals(SDK_UI_PLAYER_NAME);
    }

    public void waitForInitializationUninterruptibly() {
        // Blocks until initialize() completes, ignoring interrupts; the 30-second limit given to
        // start() belongs to the latch.
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    public static class SingletonHolder {
        /**
         * Volatile because the testing setters can swap the instance from another thread.
         */
        private static volatile MediaSystemSharedDependencies sInstance = new MediaSystemSharedDependencies();

        private SingletonHolder() {
        }
    }
}
