/*
 * Builds Device media events from Android build constants, the app's package info, the player name
 * and version, and the current renderer and DRM setup, then adds them to a media event queue.
 * produce() picks one of two event shapes from two config flags read once at construction: the V1
 * shape carries player and renderer fields and the V2 shape leaves them out. The last renderer
 * scheme type, DRM scheme and security level are kept as mutable state.
 * reportDeviceEventIfRendererChanged updates them and calls produce() only when one of the three
 * differs, and createDeviceEventV1 fills them from the renderer scheme controller while any is
 * still null.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.purchase.AssociateTagProviderProxy;
import com.amazon.avod.purchase.PlayerAssociateTagRequestSource;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Reports the device, application, player and renderer as a Device media event, and reports again
 * when the renderer or DRM setup changes.
 */
public class AloysiusDeviceReporter implements MediaEventProducer {

    /**
     * Read once at class load from android.os.Build and shared by every event this class builds;
     * CHIPSET takes the board name and FIRMWARE_VERSION the build fingerprint.
     */
    private static final String MANUFACTURER = Build.MANUFACTURER;
    private static final String MODEL = Build.MODEL;
    private static final String CHIPSET = Build.BOARD;
    private static final String FIRMWARE_VERSION = Build.FINGERPRINT;
    private static final String OS_VERSION = Build.VERSION.RELEASE;

    /**
     * Reported as the application version when package info can't be read, and as the player
     * version when no other version applies.
     */
    private static final String DEFAULT_VERSION_NAME = "1.01.000";
    private final MediaEventQueue mMediaEventQueue;
    private final DeviceIdentity mDeviceIdentity;
    /**
     * Holds the package name, either passed in or read from the Context.
     */
    private final String mApplicationName;
    private final String mApplicationVersion;
    private final String mPlayerName;
    private final String mPlayerVersion;

    private final RendererSchemeController mRendererSchemeController;
    private final AssociateTagProviderProxy mAssociateTagProviderProxy;
    /**
     * Both flags are copied from AloysiusConfig once at construction, and produce() sends the V2
     * event only when both are true.
     */
    private final boolean mShouldReportSessionId;
    private final boolean mShouldMovePlayerAndRendererFieldsToPlayerEvent;

    /**
     * These three hold the last renderer setup. They start as null, get filled from the controller
     * by createDeviceEventV1 or set by reportDeviceEventIfRendererChanged, and are compared with
     * != to detect a change.
     */
    private DrmSecurityLevel mLastDrmSecurityLevel;

    private DrmScheme mLastDrmScheme;

    private RendererSchemeType mLastRendererSchemeType;

    /**
     * Parameters that make up the Device event type.
     */
    public static class DeviceMediaEvent implements MediaEvent {
        /**
         * Hardware is taken from the builder as is, and the software part's shape is chosen in the
         * private constructor below.
         */
        private final Hardware mHardware;
        private final Software mSoftware;

        /**
         * Each setter wraps its arguments in a value object whose constructor null-checks the
         * required ones, so a bad value fails at the setter call rather than at build(). Setters
         * that are never called leave their fields null, and build() then fails only when
         * application was never set, because Software requires it.
         */
        public static class Builder {
            private Firmware mFirmware;
            private Hardware mHardware;
            private SoftwareInfo mOperatingSystem;
            private SoftwareInfo mApplication;
            private SoftwareInfo mPlayer;
            private SoftwareInfo mRenderer;
            private String mAttributeTag;

            /**
             * Private, so only code inside the enclosing reporter class can start a builder.
             */
            private Builder() {

            }

            public Builder firmware(final String firmwareVersion) {
                mFirmware = new Firmware(firmwareVersion);
                return this;
            }

            public Builder hardware(final String manufacturer, final String model, final String chipset,
                    final String hardwareTypeId) {
                mHardware = new Hardware(manufacturer, model, chipset, hardwareTypeId);
                return this;
            }

            public Builder operatingSystem(final String operatingSystem, final String softwareVersion) {
                mOperatingSystem = new SoftwareInfo(operatingSystem, softwareVersion);
                return this;
            }

            public Builder application(final String application, final String softwareVersion) {
                mApplication = new SoftwareInfo(application, softwareVersion);
                return this;
            }

            public Builder player(final String player, final String softwareVersion) {
                mPlayer = new SoftwareInfo(player, softwareVersion);
                return this;
            }

            public Builder renderer(final String renderer, final String softwareVersion) {
                mRenderer = new SoftwareInfo(renderer, softwareVersion);
                return this;
            }

            /**
             * May be null, because the reporter passes the associate tag's orNull() result.
             */
            public Builder attributeTag(final String attributeTag) {
                mAttributeTag = attributeTag;
                return this;
            }

            /**
             * Each call makes a new event from the builder's current fields, and the software
             * shape is decided from AloysiusConfig at that moment.
             */
            public MediaEvent build() {
                return new DeviceMediaEvent(this);
            }
        }

        // Software fields including player and renderer; sent unless both session id reporting and
        // moving player and renderer fields to the player event are enabled.
        public static class SoftwareV1 extends Software {
            /**
             * These two are not null-checked here and are null when the builder's player or
             * renderer setter was never called.
             */
            private final SoftwareInfo mPlayer;
            private final SoftwareInfo mRenderer;

            private SoftwareV1(final Firmware firmware, final SoftwareInfo operatingSystem,
                    final SoftwareInfo application, final SoftwareInfo player,
                    final SoftwareInfo renderer, final String attributeTag) {

                super(firmware, operatingSystem, application, attributeTag);
                mPlayer = player;
                mRenderer = renderer;
            }

            public SoftwareInfo getPlayer() {
                return mPlayer;
            }

            public SoftwareInfo getRenderer() {
                return mRenderer;
            }
        }

        // Software fields without player and renderer; sent when both session id reporting and
        // moving player and renderer fields to the player event are enabled.
        public static class SoftwareV2 extends Software {
            private SoftwareV2(final Firmware firmware, final SoftwareInfo operatingSystem,
                    final SoftwareInfo application, final String attributeTag) {

                super(firmware, operatingSystem, application, attributeTag);
            }
        }

        /**
         * Holds the fields shared by both software shapes. The private constructor means only
         * classes nested in DeviceMediaEvent can extend it.
         */
        public static abstract class Software {
            private final Firmware mFirmware;
            private final SoftwareInfo mOperatingSystem;
            private final SoftwareInfo mApplication;
            private final String mAttributionTag;

            private Software(final Firmware firmware, final SoftwareInfo operatingSystem,
                    final SoftwareInfo application, final String attributionTag) {
                mFirmware = firmware;
                mOperatingSystem = operatingSystem;
                // Application is the one required software field; firmware, operating system and
                // attribution tag may be null.
                mApplication = Preconditions.checkNotNull(application, "application");
                mAttributionTag = attributionTag;
            }

            public Firmware getFirmware() {
                return mFirmware;
            }

            public SoftwareInfo getOperatingSystem() {
                return mOperatingSystem;
            }

            public SoftwareInfo getApplication() {
                return mApplication;
            }

            public String getAttributionTag() {
                return mAttributionTag;
            }
        }

        public static class Firmware  {
            private final String mVersion;
            private Firmware(final String version) {
                Preconditions.checkNotNull(version, "version");
                mVersion = version;
            }

            public String getVersion() {
                return mVersion;
            }
        }

        public static class Hardware {
            private final String mManufacturer;
            private final String mModelName;
            private final String mChipset;
            private final String mClassTypeId;

            /**
             * Manufacturer and class type id must be non-null, while model name and chipset may be
             * null.
             */
            private Hardware(final String manufacturer, final String modelName, final String chipset,
                    final String classTypeId) {
                Preconditions.checkNotNull(manufacturer, "manufacturer");
                mManufacturer = manufacturer;
                mModelName = modelName;
                mChipset = chipset;
                Preconditions.checkNotNull(classTypeId, "classTypeId");
                mClassTypeId = classTypeId;
            }

            public String getChipset() {
                return mChipset;
            }

            public String getClassTypeId() {
                return mClassTypeId;
            }

            public String getManufacturer() {
                return mManufacturer;
            }

            public String getModelName() {
                return mModelName;
            }
        }


        /**
         * Holds a name and version pair used for the operating system, application, player and
         * renderer; both parts must be non-null.
         */
        public static class SoftwareInfo {
            private final String mName;
            private final String mVersion;

            private SoftwareInfo(final String name, final String version) {
                Preconditions.checkNotNull(name, "name");
                mName = name;
                Preconditions.checkNotNull(version, "version");
                mVersion = version;
            }

            public String getName() {
                return mName;
            }

            public String getVersion() {
                return mVersion;
            }
        }

        public Hardware getHardware() {
            return mHardware;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Device;
        }

        public Software getSoftware() {
            return mSoftware;
        }

        /**
         * The shape is decided from AloysiusConfig at build time, separately from the flags the
         * reporter copied at construction.
         */
        private DeviceMediaEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mHardware = builder.mHardware;

            // With both flags true, the event uses SoftwareV2 and drops the builder's player and
            // renderer; with either flag false, it uses SoftwareV1 and keeps them.
            if (AloysiusConfig.getInstance().shouldReportSessionId() &&
                    AloysiusConfig.getInstance().shouldMovePlayerAndRendererFieldsToPlayerEvent()) {
                      mSoftware = new SoftwareV2(builder.mFirmware, builder.mOperatingSystem, builder.mApplication,
                              builder.mAttributeTag);
            } else {
                mSoftware = new SoftwareV1(builder.mFirmware, builder.mOperatingSystem, builder.mApplication,
                    builder.mPlayer, builder.mRenderer, builder.mAttributeTag);
            }
        }
    }

    public AloysiusDeviceReporter(final MediaEventQueue mediaEventQueue, final DeviceIdentity deviceIdentity,
            final String playerName, final String playerVersion,
            final RendererSchemeController rendererSchemeController, final Context context,
            final AssociateTagProviderProxy associateTagProviderProxy) {

        // The context is null-checked before any lookup, so a null context fails here. Package
        // info is then read twice, once for the application version and once for the player
        // version.
        this(mediaEventQueue, deviceIdentity, Preconditions.checkNotNull(context, "context").getPackageName(),
                getApplicationVersion(getPackageInfo(context)), playerName,
                getPlayerVersion(playerName, playerVersion, getPackageInfo(context)), rendererSchemeController,
                associateTagProviderProxy);
    }

    /**
     * @param mediaEventQueue Where Device events are stored.
     * @param deviceIdentity The object containing device information.
     * @param packageName The package name for the app.
     * @param appVersion The application version.
     * @param playerName The type of Player.
     * @param playerVersion The Player version.
     */
    public AloysiusDeviceReporter(final MediaEventQueue mediaEventQueue, final DeviceIdentity deviceIdentity,
            final String packageName, final String appVersion, final String playerName, final String playerVersion,
            final RendererSchemeController rendererSchemeController,
            final AssociateTagProviderProxy associateTagProviderProxy) {

        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mApplicationName = Preconditions.checkNotNull(packageName, "packageName");
        mApplicationVersion = Preconditions.checkNotNull(appVersion, "applicationVersion");
        mPlayerName = Preconditions.checkNotNull(playerName, "playerName");
        mPlayerVersion = Preconditions.checkNotNull(playerVersion, "playerVersion");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mAssociateTagProviderProxy = Preconditions.checkNotNull(associateTagProviderProxy,
                "associateTagProviderProxy");

        // Because the flags are copied only once, a later config change doesn't change which
        // creator produce() calls.
        mShouldReportSessionId = AloysiusConfig.getInstance().shouldReportSessionId();
        mShouldMovePlayerAndRendererFieldsToPlayerEvent = AloysiusConfig.getInstance()
                .shouldMovePlayerAndRendererFieldsToPlayerEvent();
    }

    /**
     * There's no setup or teardown, since each event is built fresh on every produce() call.
     */
    @Override
    public void initialize() { }

    @Override
    public void terminate() {

    }

    /**
     * Adds one new event to the queue on each call without deduplication, so callers such as
     * reportDeviceEventIfRendererChanged decide when a repeat is sent.
     */
    @Override
    public void produce() {
        if (mShouldReportSessionId && mShouldMovePlayerAndRendererFieldsToPlayerEvent) {
            mMediaEventQueue.add(createDeviceEventV2());
        } else {
            mMediaEventQueue.add(createDeviceEventV1());
        }
    }

    private MediaEvent createDeviceEventV1() {
        // Fall back to the current renderer scheme when no renderer change has been reported yet.
        if (mLastRendererSchemeType == null || mLastDrmScheme == null || mLastDrmSecurityLevel == null) {
            // All three values come from this one scheme and stay set, so later V1 events reuse
            // them until a change is reported.
            final RendererScheme rendererScheme = mRendererSchemeController.getRendererScheme(null, null);
            mLastRendererSchemeType = rendererScheme.getSchemeType();
            mLastDrmScheme = rendererScheme.getDrmFramework().getCurrentDrmScheme();
            mLastDrmSecurityLevel = rendererScheme.getDrmFramework().getDrmSecurityLevel();
        }

        // The renderer name starts as the scheme type's shorthand, and the framework name starts
        // as the DRM scheme's enum name.
        final StringBuilder rendererName = new StringBuilder(mLastRendererSchemeType.getShorthand());
        final StringBuilder frameworkName = new StringBuilder(mLastDrmScheme.name());

        // Only MediaCodec with MediaDRM plus Widevine gets the security level suffix, which makes
        // the names "<shorthand>_<level>" and "WIDEVINE_<level>". Every other combination keeps
        // the bare names.
        if (mLastRendererSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM
                && mLastDrmScheme == DrmScheme.WIDEVINE && mLastDrmSecurityLevel != null) {
            rendererName.append("_").append(mLastDrmSecurityLevel);
            frameworkName.append("_").append(mLastDrmSecurityLevel);
        }

        // The renderer's name field carries the renderer name, and its version field carries the
        // DRM framework name.
        final DeviceMediaEvent.Builder builder = new DeviceMediaEvent.Builder();
        // The associate tag is fetched on every build and becomes null when it is absent.
        builder.hardware(MANUFACTURER, MODEL, CHIPSET, mDeviceIdentity.getDeviceTypeId())
               .firmware(FIRMWARE_VERSION)
               .operatingSystem("Android", OS_VERSION)
               .application(mApplicationName, mApplicationVersion)
               .attributeTag(mAssociateTagProviderProxy.getAssociateTag(PlayerAssociateTagRequestSource.Aloysius).orNull())
               .player(mPlayerName, mPlayerVersion)
               .renderer(rendererName.toString(), frameworkName.toString());

        return builder.build();
    }

    /**
     * Builds the same fields as V1 minus player and renderer, so it never reads the controller or
     * the stored renderer state.
     */
    private MediaEvent createDeviceEventV2() {
        final DeviceMediaEvent.Builder builder = new DeviceMediaEvent.Builder();
        builder.hardware(MANUFACTURER, MODEL, CHIPSET, mDeviceIdentity.getDeviceTypeId())
                .firmware(FIRMWARE_VERSION)
                .operatingSystem("Android", OS_VERSION)
                .application(mApplicationName, mApplicationVersion)
                .attributeTag(mAssociateTagProviderProxy.getAssociateTag(PlayerAssociateTagRequestSource.Aloysius).orNull());

        return builder.build();
    }

    /**
     * All three arguments must be non-null, and each one is compared with != against the stored
     * value. While the stored values are still null, any call produces an event, and a repeat with
     * the same three values sends nothing. In V2 mode the event is still sent, though it carries
     * none of these values.
     */
    public void reportDeviceEventIfRendererChanged(final RendererSchemeType rendererSchemeType, final DrmScheme drmScheme,
            final DrmSecurityLevel drmSecurityLevel) {

        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(drmSecurityLevel, "drmSecurityLevel");

        if (rendererSchemeType != mLastRendererSchemeType || drmScheme != mLastDrmScheme || drmSecurityLevel != mLastDrmSecurityLevel) {
            // State is stored before produce() is called, so the V1 event built inside it uses the
            // new values.
            mLastRendererSchemeType = rendererSchemeType;
            mLastDrmScheme = drmScheme;
            mLastDrmSecurityLevel = drmSecurityLevel;
            produce();
        }
    }

    /**
     * Returns the integer versionCode as text, so 4012 gives "4012", or DEFAULT_VERSION_NAME when
     * package info is null.
     */
    private static String getApplicationVersion(final PackageInfo packageInfo) {
        if (packageInfo == null) {
            return DEFAULT_VERSION_NAME;
        } else {
            return String.valueOf(packageInfo.versionCode);
        }
    }

    /**
     * The two SDK player names take the given playerVersion when it is non-null. Any other name,
     * or a null version for those names, falls back to the package versionName and then to
     * DEFAULT_VERSION_NAME. For example, "Android UIPlayer SDK" with a null version and
     * versionName "3.2" reports "3.2".
     */
    static private String getPlayerVersion(final String playerName, final String playerVersion, final PackageInfo packageInfo) {
        Preconditions.checkNotNull(playerName, "playerName");

        if ("Android Player SDK".equals(playerName) ||
                "Android UIPlayer SDK".equals(playerName)) {
            if (playerVersion != null) {
                return playerVersion;
            }
        }

        if (packageInfo != null && packageInfo.versionName != null) {
            return packageInfo.versionName;
        }

        return DEFAULT_VERSION_NAME;
    }

    /**
     * Logs a warning and returns null when the package manager can't find this app's own package,
     * and callers treat null as having no version info.
     */
    private static PackageInfo getPackageInfo(final Context context) {
        Preconditions.checkNotNull(context, "context");
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            PlayerDLog.warnf("Couldn't read package info");
        }

        return packageInfo;
    }
}
