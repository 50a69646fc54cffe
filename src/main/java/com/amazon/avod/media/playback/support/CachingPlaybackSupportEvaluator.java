package com.amazon.avod.media.playback.support;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A {@link PlaybackSupportEvaluator} which caches device playback supported
 * information from, and delegates evaluation to, an underlying {@link
 * PlaybackSupportEvaluator} when the delegate has been initialized. Otherwise,
 * it delegates evaluation to its cached values.
 */
public class CachingPlaybackSupportEvaluator implements PlaybackSupportEvaluator {
    /**
     * This is the bound passed to the latch when initialize() starts; waiting callers such as
     * isMultiKeyDecryptionSupported depend on it.
     */
    private static final long MEDIA_SYSTEM_INITIALIZATION_TIMEOUT_SECONDS = 180;

    /**
     * The underlying {@link PlaybackSupportEvaluator} delegate used when it has
     * completed initialization.
     */
    private PlaybackSupportEvaluator mPlaybackSupportEvaluatorDelegate;

    /**
     * The {@link CachedPlaybackSupportConfig} used for caching playback
     * supported information.
     */
    private final CachedPlaybackSupportConfig mCachedPlaybackSupportConfig;

    /**
     * {@link InitializationLatch} tracking whether the delegate has been initialized,
     * started with a timeout when initialization begins.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    public CachingPlaybackSupportEvaluator() {
        // This uses the shared persistent config singleton, so all instances built this way read
        // and write the same stored values.
        this(CachedPlaybackSupportConfig.getInstance());
    }

    public static CachingPlaybackSupportEvaluator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SafeBeforeInitialization
    @Override
    public List<String> getDeviceBitrateAdaptationsOverride(final RendererSchemeType type) {
        // After initialization the delegate is the source of truth, and the cache is rewritten
        // only when the value changed, which keeps persistent writes out of repeated calls. Before
        // initialization the last persisted value is returned, or the empty-string default if
        // nothing was ever cached.
        if (this.mInitializationLatch.isInitialized()) {
            final List<String> deviceBitrateAdaptationsOverride =
                    mPlaybackSupportEvaluatorDelegate.getDeviceBitrateAdaptationsOverride(type);
            // Objects.equal accepts null on either side, so a null list from the delegate is
            // compared and cached without throwing.
            if (!Objects.equal(deviceBitrateAdaptationsOverride,
                    mCachedPlaybackSupportConfig.getDeviceBitrateAdaptationsOverride())) {
                mCachedPlaybackSupportConfig.setDeviceBitrateAdaptionsOverride(deviceBitrateAdaptationsOverride);
            }

            return deviceBitrateAdaptationsOverride;
        }

        return mCachedPlaybackSupportConfig.getDeviceBitrateAdaptationsOverride();
    }

    @SafeBeforeInitialization
    @Override
    public List<String> getDeviceVideoCodecOverride(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final List<String> deviceVideoCodecOverride =
                    mPlaybackSupportEvaluatorDelegate.getDeviceVideoCodecOverride(type);
            if (!Objects.equal(deviceVideoCodecOverride,
                    mCachedPlaybackSupportConfig.getDeviceVideoCodecOverride())) {
                mCachedPlaybackSupportConfig.setDeviceVideoCodecOverride(deviceVideoCodecOverride);
            }

            return deviceVideoCodecOverride;
        }

        return mCachedPlaybackSupportConfig.getDeviceVideoCodecOverride();
    }

    @SafeBeforeInitialization
    @Override
    public PlaybackSupportInfo getPlaybackSupportInfo(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final PlaybackSupportInfo playbackSupportInfo =
                    mPlaybackSupportEvaluatorDelegate.getPlaybackSupportInfo(type);
            // PlaybackSupportInfo is stored as an enum config value, so comparing by reference is
            // enough to detect a change.
            if (playbackSupportInfo != mCachedPlaybackSupportConfig.getPlaybackSupportInfo()) {
                mCachedPlaybackSupportConfig.setPlaybackSupportInfo(playbackSupportInfo);
            }

            return playbackSupportInfo;
        }

        return mCachedPlaybackSupportConfig.getPlaybackSupportInfo();
    }

    @SafeBeforeInitialization
    @Override
    public ImmutableList<HdrFormat> getSupportedHdrFormats(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final ImmutableList<HdrFormat> supportedHdrFormats = mPlaybackSupportEvaluatorDelegate.getSupportedHdrFormats(type);
            // The comparison runs against a list rebuilt from the stored names, so it is value
            // equality of two ImmutableLists in order. A different order of the same formats still
            // causes a rewrite.
            if (!Objects.equal(supportedHdrFormats, mCachedPlaybackSupportConfig.getSupportedHdrFormats())) {
                mCachedPlaybackSupportConfig.setDeviceSupportedHdrFormats(supportedHdrFormats);
            }

            return supportedHdrFormats;
        }

        return mCachedPlaybackSupportConfig.getSupportedHdrFormats();
    }

    /**
     * Initializes this {@link CachingPlaybackSupportEvaluator} with the specified
     * delegate {@link PlaybackSupportEvaluator}.
     */
    public void initialize(final PlaybackSupportEvaluator playbackSupportEvaluator) {
        // A null delegate is rejected before the latch starts, so a failed call leaves the
        // evaluator uninitialized.
        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");

        // The latch is started before any delegate call and completed only at the end, so
        // isInitialized() stays false while the cache is still being filled. Until then every
        // @SafeBeforeInitialization getter reads the cached values and never reaches the half-set
        // delegate.
        this.mInitializationLatch.start(MEDIA_SYSTEM_INITIALIZATION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // The delegate is assigned only after the latch has started, and it is read only once
        // isInitialized() is true or the wait has returned.
        this.mPlaybackSupportEvaluatorDelegate = playbackSupportEvaluator;
        // Each cache entry is filled with a null RendererSchemeType, so the persisted values
        // describe the device in general rather than one renderer scheme. AV1 support and HDR
        // formats are not primed here; they are cached only when their getters run after
        // initialization.
        this.mCachedPlaybackSupportConfig.setPlaybackSupportInfo(mPlaybackSupportEvaluatorDelegate.getPlaybackSupportInfo(null));
        this.mCachedPlaybackSupportConfig.setIsUhdSupported(mPlaybackSupportEvaluatorDelegate.isUhdSupported(null));
        this.mCachedPlaybackSupportConfig.setIsHdSupported(mPlaybackSupportEvaluatorDelegate.isHdSupported(null));
        this.mCachedPlaybackSupportConfig.setIsHdrSupported(mPlaybackSupportEvaluatorDelegate.isHdrSupported(null));
        this.mCachedPlaybackSupportConfig.setIsHfrSupported(mPlaybackSupportEvaluatorDelegate.isHfrSupported(null));
        this.mCachedPlaybackSupportConfig.setIsDolbyDigitalPlusSupported(mPlaybackSupportEvaluatorDelegate.isDolbyDigitalPlusSupported(null));
        this.mCachedPlaybackSupportConfig.setIsHevcSupported(mPlaybackSupportEvaluatorDelegate.isHevcSupported(null));
        this.mCachedPlaybackSupportConfig.setDeviceVideoCodecOverride(mPlaybackSupportEvaluatorDelegate.getDeviceVideoCodecOverride(null));
        this.mCachedPlaybackSupportConfig.setDeviceBitrateAdaptionsOverride(mPlaybackSupportEvaluatorDelegate.getDeviceBitrateAdaptationsOverride(null));
        // This must run after every setter above. hasCachedData() then reports true only when a
        // full set of values was written, and requiresMediaSystemInitialization() relies on that.
        this.mCachedPlaybackSupportConfig.onCachedData();
        // After this, every getter goes to the delegate and writes back any value that differs
        // from the cache. isMultiKeyDecryptionSupported stops blocking once this has run.
        this.mInitializationLatch.complete();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isAv1Supported(final RendererSchemeType type) {
        // Same pattern as the other getters: delegate once initialized, write back only on change,
        // otherwise return the persisted value (false by default).
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isAv1Supported = mPlaybackSupportEvaluatorDelegate.isAv1Supported(type);
            if (isAv1Supported != mCachedPlaybackSupportConfig.isAv1Supported()) {
                mCachedPlaybackSupportConfig.setIsAv1Supported(isAv1Supported);
            }

            return isAv1Supported;
        }

        return mCachedPlaybackSupportConfig.isAv1Supported();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isDolbyDigitalPlusSupported(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isDolbyDigitalPlusSupported = mPlaybackSupportEvaluatorDelegate.isDolbyDigitalPlusSupported(type);
            if (isDolbyDigitalPlusSupported != mCachedPlaybackSupportConfig.isDolbyDigitalPlusSupported()) {
                mCachedPlaybackSupportConfig.setIsDolbyDigitalPlusSupported(isDolbyDigitalPlusSupported);
            }

            return isDolbyDigitalPlusSupported;
        }

        return mCachedPlaybackSupportConfig.isDolbyDigitalPlusSupported();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isHdSupported(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isHdSupported = mPlaybackSupportEvaluatorDelegate.isHdSupported(type);
            if (isHdSupported != mCachedPlaybackSupportConfig.isHdSupported()) {
                mCachedPlaybackSupportConfig.setIsHdSupported(isHdSupported);
            }

            return isHdSupported;
        }

        return mCachedPlaybackSupportConfig.isHdSupported();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isHdrSupported(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isHdrSupported = mPlaybackSupportEvaluatorDelegate.isHdrSupported(type);
            if (isHdrSupported != mCachedPlaybackSupportConfig.isHdrSupported()) {
                mCachedPlaybackSupportConfig.setIsHdrSupported(isHdrSupported);
            }

            return isHdrSupported;
        }

        return mCachedPlaybackSupportConfig.isHdrSupported();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isHevcSupported(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isHevcSupported = mPlaybackSupportEvaluatorDelegate.isHevcSupported(type);
            if (isHevcSupported != mCachedPlaybackSupportConfig.isHevcSupported()) {
                mCachedPlaybackSupportConfig.setIsHevcSupported(isHevcSupported);
            }

            return isHevcSupported;
        }

        return mCachedPlaybackSupportConfig.isHevcSupported();
    }

    @SafeBeforeInitialization
    @Override
    public boolean isHfrSupported(final RendererSchemeType type) {
        // The delegate value is cached under the HFR key after initialization, while the fallback
        // below reads the HDR entry.
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isHfrSupported = mPlaybackSupportEvaluatorDelegate.isHfrSupported(type);
            if (isHfrSupported != mCachedPlaybackSupportConfig.isHfrSupported()) {
                mCachedPlaybackSupportConfig.setIsHfrSupported(isHfrSupported);
            }

            return isHfrSupported;
        }

        //Match with isHdrSupported for now
        return mCachedPlaybackSupportConfig.isHdrSupported();
    }

    /**
     * Unlike the other queries this one has no cached fallback. It blocks, ignoring interrupts,
     * until initialize() completes, and it relies on the latch's own handling when the 180-second
     * start timeout passes without completion.
     */
    @Override
    public boolean isMultiKeyDecryptionSupported(final RendererSchemeType type, final ContentType contentType) {
        //Wait until the media system is initialized.
        mInitializationLatch.waitOnInitializationUninterruptibly();
        //Always delegate.
        return mPlaybackSupportEvaluatorDelegate.isMultiKeyDecryptionSupported(type, contentType);
    }

    @SafeBeforeInitialization
    @Override
    public boolean isUhdSupported(final RendererSchemeType type) {
        if (this.mInitializationLatch.isInitialized()) {
            final boolean isUhdSupported = mPlaybackSupportEvaluatorDelegate.isUhdSupported(type);
            if (isUhdSupported != mCachedPlaybackSupportConfig.isUhdSupported()) {
                mCachedPlaybackSupportConfig.setIsUhdSupported(isUhdSupported);
            }

            return isUhdSupported;
        }

        return mCachedPlaybackSupportConfig.isUhdSupported();
    }

    /**
     * Determines if the receiver requires initialization of the media system.
     *
     * @return {@code true} if the receiver requires initialization of the media
     * system; {@code false} otherwise.
     */
    public boolean requiresMediaSystemInitialization() {
        // A fresh install has isPlaybackSupportCached at its false default, so the media system
        // has to be initialized at least once. After one successful initialize() the persisted
        // flag stays true across restarts.
        return !this.mCachedPlaybackSupportConfig.hasCachedData();
    }

    /**
     * Constructs a new {@link CachingPlaybackSupportEvaluator} from a {@link
     * CachedPlaybackSupportConfig}.
     *
     * @param cachedPlaybackSupportConfig a {@link CachedPlaybackSupportConfig}
     *            used to cache playback supported information.
     */
    public CachingPlaybackSupportEvaluator(
            final CachedPlaybackSupportConfig cachedPlaybackSupportConfig) {
        // The config is the fallback for every getter before initialization, so it must never be
        // null.
        Preconditions.checkNotNull(cachedPlaybackSupportConfig, "cachedPlaybackSupportConfig");

        this.mCachedPlaybackSupportConfig = cachedPlaybackSupportConfig;
    }

    /**
     * Configuration values for caching playback supported information of the device.
     */
    public static class CachedPlaybackSupportConfig extends MediaConfigBase {
        /**
         * Each field maps to one persisted key set up in the private constructor; the getters
         * return the stored or default value.
         */
        private final ConfigurationValue<Boolean> mHasCachedData;
        private final ConfigurationValue<PlaybackSupportInfo> mPlaybackSupportInfo;
        private final ConfigurationValue<Boolean> mIsUhdSupported;
        private final ConfigurationValue<Boolean> mIsHdSupported;
        private final ConfigurationValue<Boolean> mIsHdrSupported;
        private final ConfigurationValue<Boolean> mIsHfrSupported;
        private final ConfigurationValue<Boolean> mIsDolbyDigitalPlusSupported;
        private final ConfigurationValue<Boolean> mIsDolbyDigitalPlusWithAtmosSupported;
        private final ConfigurationValue<Boolean> mIsHevcSupported;
        private final ConfigurationValue<Boolean> mIsAv1Supported;
        private final ConfigurationValue<List<String>> mDeviceVideoCodecOverride;
        private final ConfigurationValue<List<String>> mDeviceBitrateAdaptationsOverride;
        private final ConfigurationValue<List<String>> mDeviceSupportedHdrFormats;

        /**
         * Gets the singleton instance of {@link CachedPlaybackSupportConfig}.
         *
         * @return the singleton instance of {@link CachedPlaybackSupportConfig}.
         */
        public static CachedPlaybackSupportConfig getInstance() {
            return SingletonHolder.INSTANCE;
        }

        /**
         * Gets the supported bitrate adaptations.
         *
         * @return the supported bitrate adaptations.
         */
        public List<String> getDeviceBitrateAdaptationsOverride() {
            return mDeviceBitrateAdaptationsOverride.getValue();
        }

        /**
         * Gets the device video codec override.
         *
         * @return the device video codec override.
         */
        public List<String> getDeviceVideoCodecOverride() {
            return mDeviceVideoCodecOverride.getValue();
        }

        /**
         * Gets the playback supported information for the device.
         *
         * @return the playback supported information for the device.
         */
        public PlaybackSupportInfo getPlaybackSupportInfo() {
            return mPlaybackSupportInfo.getValue();
        }

        /**
         * Get supported HDR formats.
         *
         * @return The supported HDR formats.
         */
        public ImmutableList<HdrFormat> getSupportedHdrFormats() {
            // Stored names are turned back into enum constants one by one. Enum.valueOf throws
            // IllegalArgumentException for a stored name that matches no HdrFormat constant, so
            // any renamed constant breaks reading existing caches.
            final ImmutableList.Builder<HdrFormat> builder = ImmutableList.builder();
            // With nothing stored, the default is the single name of HdrFormat.None, so the result
            // is a one-element list holding None rather than an empty list.
            for (final String formatName: mDeviceSupportedHdrFormats.getValue()) {
                builder.add(HdrFormat.valueOf(HdrFormat.class, formatName));
            }

            return builder.build();
        }

        /**
         * Gets whether or not the playback supported information for the device has been
         * cached.
         *
         * @return {@code true} to signify that the playback supported information has been
         * cached; {@code false} otherwise.
         */
        public boolean hasCachedData() {
            return this.mHasCachedData.getValue();
        }

        /**
         * Gets whether the device has an AV1 decoder.
         *
         * @return {@code true} if the device has an AV1 decoder; {@code false} otherwise.
         */
        public boolean isAv1Supported() {
            return mIsAv1Supported.getValue();
        }

        /**
         * Determines whether the device has a Dolby Digital Plus decoder.
         *
         * @return {@code true} if the device has a Dolby Digital Plus decoder; {@code false} otherwise.
         */
        public boolean isDolbyDigitalPlusSupported() {
            return mIsDolbyDigitalPlusSupported.getValue();
        }

        /**
         * Determines whether the device has a Dolby Digital Plus with Atmos decoder.
         *
         * @return {@code true} if the device has a Dolby Digital Plus with Atmos decoder;
         * {@code false} otherwise.
         */
        public boolean isDolbyDigitalPlusWithAtmosSupported() {
            return mIsDolbyDigitalPlusWithAtmosSupported.getValue();
        }

        /**
         * Gets whether the device has an HD decoder.
         *
         * @return {@code true} if the device has an HD decoder; {@code false} otherwise.
         */
        public boolean isHdSupported() {
            return mIsHdSupported.getValue();
        }

         /**
         * Determines whether the device has an HDR decoder.
         *
         * @return {@code true} if the device has an HDR decoder; {@code false} otherwise.
         */
        public boolean isHdrSupported() {
            return mIsHdrSupported.getValue();
        }

        /**
         * Gets whether the device has an HEVC decoder.
         *
         * @return {@code true} if the device has an HEVC decoder; {@code false} otherwise.
         */
        public boolean isHevcSupported() {
            return mIsHevcSupported.getValue();
        }

        /**
         * Determines whether the device has HFR video decoder.
         *
         * @return {@code true} if the device has an HFR video decoder; {@code false} otherwise.
         */
        public boolean isHfrSupported() {
            return mIsHfrSupported.getValue();
        }

        /**
         * Determines whether the device has a UHD decoder.
         *
         * @return {@code true} if the device has a UHD decoder;
         * {@code false} otherwise.
         */
        public boolean isUhdSupported() {
            return mIsUhdSupported.getValue();
        }

        /**
         * To be invoked when caching data to this
         * {@link CachedPlaybackSupportConfig}.
         */
        public void onCachedData() {
            // This flag gates requiresMediaSystemInitialization(); it is never reset to false by
            // this class.
            this.mHasCachedData.updateValue(Boolean.TRUE);
        }

        /**
         * Sets the bitrate adaptation override value.
         */
        public void setDeviceBitrateAdaptionsOverride(final List<String> deviceBitrateAdaptationsOverride) {
            this.mDeviceBitrateAdaptationsOverride.updateValue(deviceBitrateAdaptationsOverride);
        }

        /**
         * Caches the playback supported for HDR formats.
         *
         * @param hdrFormats the formats to cache
         */
        public void setDeviceSupportedHdrFormats(final ImmutableList<HdrFormat> hdrFormats) {
            // Formats are persisted by enum name in iteration order; getSupportedHdrFormats relies
            // on these exact names to rebuild them.
            final ArrayList<String> formatNames = new ArrayList<>();
            for (final HdrFormat format: hdrFormats) {
                formatNames.add(format.name());
            }

            mDeviceSupportedHdrFormats.updateValue(formatNames);
        }

        /**
         * Sets the video codec override value.
         */
       public void setDeviceVideoCodecOverride(final List<String> deviceSupportedVideoCodecOverride) {
           this.mDeviceVideoCodecOverride.updateValue(deviceSupportedVideoCodecOverride);
        }

        /**
         * Sets whether the device has an AV1 decoder.
         *
         * @param av1Supported {@code true} if the device has an AV1 decoder;
         *            {@code false} otherwise.
         */
        public void setIsAv1Supported(final boolean av1Supported) {
            this.mIsAv1Supported.updateValue(av1Supported);
        }

        /**
         * Sets whether the device has an Dolby Digital Plus decoder.
         *
         * @param dolbyDigitalPlusSupported {@code true} if the device has an
         *            Dolby Digital Plus decoder; {@code false} otherwise.
         */
        public void setIsDolbyDigitalPlusSupported(final boolean dolbyDigitalPlusSupported) {
            this.mIsDolbyDigitalPlusSupported.updateValue(dolbyDigitalPlusSupported);
        }


        /**
         * Sets whether the device has an Dolby Digital Plus with Atmos decoder.
         *
         * @param dolbyDigitalPlusWithAtmosSupported {@code true} if the device has an
         *            Dolby Digital Plus with Atmos decoder; {@code false} otherwise.
         */
        public void setIsDolbyDigitalPlusWithAtmosSupported(final boolean dolbyDigitalPlusWithAtmosSupported) {
            this.mIsDolbyDigitalPlusWithAtmosSupported.updateValue(dolbyDigitalPlusWithAtmosSupported);
        }


        /**
         * Sets whether the device has an HD decoder.
         *
         * @param hdSupported {@code true} if the device has an HD decoder;
         *            {@code false} otherwise.
         */
        public void setIsHdSupported(final boolean hdSupported) {
            this.mIsHdSupported.updateValue(hdSupported);
        }

        /**
         * Sets whether the device has an HDR decoder.
         *
         * @param hdrSupported {@code true} if the device has an HDR decoder;
         *            {@code false} otherwise.
         */
        public void setIsHdrSupported(final boolean hdrSupported) {
            this.mIsHdrSupported.updateValue(hdrSupported);
        }

        /**
         * Sets whether the device has an HEVC decoder.
         *
         * @param hevcSupported {@code true} if the device has an HEVC decoder;
         *            {@code false} otherwise.
         */
        public void setIsHevcSupported(final boolean hevcSupported) {
            mIsHevcSupported.updateValue(hevcSupported);
        }

        /**
         * Sets whether the device has an HFR decoder.
         * @param hfrSupported {@code true} if the device has an HFR decoder;
         *            {@code false} otherwise.
         */
        public void setIsHfrSupported(final boolean hfrSupported) {
            mIsHfrSupported.updateValue(hfrSupported);
        }


        /**
         * Sets whether the device has a UHD decoder.
         *
         * @param uhdSupported {@code true} if the device has a UHD decoder;
         *            {@code false} otherwise.
         */
        public void setIsUhdSupported(final boolean uhdSupported) {
            this.mIsUhdSupported.updateValue(uhdSupported);
        }

        /**
         * Sets the playback supported information for the device.
         *
         * @param playbackSupportInfo the playback supported information for
         *            the device.
         */
        public void setPlaybackSupportInfo(final PlaybackSupportInfo playbackSupportInfo) {
            this.mPlaybackSupportInfo.updateValue(playbackSupportInfo);
        }

        /**
         * Constructs a new {@link CachedPlaybackSupportConfig}.
         */
        private CachedPlaybackSupportConfig() {
            // Every key below is persisted with ConfigType.PERSISTENT. Renaming a key, including
            // its exact spelling, orphans values already stored on devices and falls back to the
            // defaults.
            final String hasCachedDataKeyName = "isPlaybackSupportCached";
            this.mHasCachedData = newBooleanConfigValue(
                    hasCachedDataKeyName, false, ConfigType.PERSISTENT);

            final String playbackSupportInfoKeyName = "playbackSupportInfo_Cache";
            // The default is null, so getPlaybackSupportInfo() can return null before anything has
            // been cached.
            this.mPlaybackSupportInfo = newEnumConfigValue(
                    playbackSupportInfoKeyName, null, PlaybackSupportInfo.class, ConfigType.PERSISTENT);

            final String isUhdSupportedKeyName = "isUhdSupported_Cache";
            // Capability flags default to false, so a device with no cache reports nothing as
            // supported until initialize() runs.
            this.mIsUhdSupported = newBooleanConfigValue(
                    isUhdSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isHdSupportedKeyName = "isHdSupported_Cache";
            this.mIsHdSupported = newBooleanConfigValue(
                    isHdSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isHdrSupportedKeyName = "isHdrSupported_Cache";
            this.mIsHdrSupported = newBooleanConfigValue(
                    isHdrSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isHfrSupportedKeyName = "isHfrSupported_Cache";
            this.mIsHfrSupported = newBooleanConfigValue(
                    isHfrSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isDolbyDigitalPlusSupportedKeyName = "isDolyDigitalPlusSupported_Cache";
            this.mIsDolbyDigitalPlusSupported = newBooleanConfigValue(
                    isDolbyDigitalPlusSupportedKeyName, false, ConfigType.PERSISTENT);

                final String isDolbyDigitalPlusWithAtmosSupportedKeyName = "isDolyDigitalPlusWithAtmosSupported_Cache";
            this.mIsDolbyDigitalPlusWithAtmosSupported = newBooleanConfigValue(
                    isDolbyDigitalPlusWithAtmosSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isHevcSupportedKeyName = "isHevcSupported_Cache";
            this.mIsHevcSupported = newBooleanConfigValue(
                    isHevcSupportedKeyName, false, ConfigType.PERSISTENT);

            final String isAv1SupportedKeyName = "isAv1Supported_Cache";
            this.mIsAv1Supported = newBooleanConfigValue(
                    isAv1SupportedKeyName, false, ConfigType.PERSISTENT);

            final String deviceVideoCodecOverrideKeyName = "deviceVideoCodecOverride_Cache";
            // Lists are stored as one string split on ";". The empty-string default stands for an
            // empty override.
            this.mDeviceVideoCodecOverride = newStringListConfigValue(deviceVideoCodecOverrideKeyName, "", ";", ConfigType.PERSISTENT);

            final String deviceBitrateAdaptationsOverrideKeyName = "deviceBitrateAdaptationsOverride_Cache";
            this.mDeviceBitrateAdaptationsOverride = newStringListConfigValue(deviceBitrateAdaptationsOverrideKeyName, "", ";", ConfigType.PERSISTENT);

            final String deviceSupportedHdrFormatsKeyName = "deviceSupportedHdrFormats_Cache";
            // Unlike the other lists, this one defaults to HdrFormat.None's name, so a missing
            // cache still parses to a valid enum.
            this.mDeviceSupportedHdrFormats = newStringListConfigValue(deviceSupportedHdrFormatsKeyName, HdrFormat.None.name(), ";", ConfigType.PERSISTENT);
        }

        /**
         * Singleton holder.
         */
        public static final class SingletonHolder {
            /**
             * The singleton instance.
             */
            public static final CachedPlaybackSupportConfig INSTANCE =
                    new CachedPlaybackSupportConfig();

            /**
             * Constructs a new {@link SingletonHolder}.
             */
            private SingletonHolder() { }
        }
    }

    /**
     * Singleton holder.
     */
    public static class SingletonHolder {
        /**
         * The singleton instance.
         */
        public static final CachingPlaybackSupportEvaluator INSTANCE =
                new CachingPlaybackSupportEvaluator();

        /**
         * Constructs a new instance of SingletonHolder type.
         */
        private SingletonHolder() { }
    }
}
