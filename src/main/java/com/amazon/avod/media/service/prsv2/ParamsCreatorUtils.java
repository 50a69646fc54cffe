/*
 * Shared helpers for the params creators. They derive the device category from PlaybackConfig,
 * build capability discriminators from Android build properties, app identity, player and renderer
 * details and an optional client id, and parse the accepted creative API list from client
 * parameters. Build values are read once into static constants. getCapabilityDiscriminators blocks
 * until the shared media dependencies and the device identity are initialized before reading them.
 */
package com.amazon.avod.media.service.prsv2;

import android.os.Build;

import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.service.prsv2.common.CapabilityDiscriminators;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A utility class to allow reuse across all of the ParamsCreator classes.
 */
public class ParamsCreatorUtils {
    /**
     * Returned by getDeviceCapabilityFamilyName(), whatever the device.
     */
    private static final String DEVICE_CAPABILITY_FAMILY_NAME = "AndroidPlayer";
    private static final String OS_NAME = "Android";

    /**
     * Version number sent with every CapabilityDiscriminators object built here.
     */
    private static final int CAPABILITY_DISCRIMINATORS_VERSION = 1;

    /**
     * These android.os.Build values are read once, when the class is initialized, and reused for
     * every request.
     */
    private static final String MANUFACTURER = Build.MANUFACTURER;
    private static final String MODEL = Build.MODEL;
    private static final String CHIPSET = Build.BOARD;
    private static final String FIRMWARE_VERSION = Build.FINGERPRINT;
    private static final String OS_VERSION = Build.VERSION.RELEASE;

    /**
     * Key looked up in the client playback parameters to fill the client discriminator.
     */
    private static final String CLIENT_ID = "clientId";

    /**
     * @return - The device category derived from the {@link PlaybackConfig}.
     */
    public static String getDeviceCategory() {
        // The checks run in order and the first match wins. For example, a config that reports
        // both third-party and Fire TV yields "Phone". Anything matching none of the three yields
        // "Other".
        final PlaybackConfig config = PlaybackConfig.getInstance();

        if (config.isThirdParty()) {
            return "Phone";
        } else if (config.isFireTv()) {
            return "Room";
        } else if (config.isFireTablet()) {
            return "Tablet";
        } else {
            return "Other";
        }
    }

    /**
     * @return - The expected capabilityFamilyName based on platform for Device Registration.
     */
    @Nonnull
    public static String getDeviceCapabilityFamilyName() {
        return DEVICE_CAPABILITY_FAMILY_NAME;
    }

    /**
     * @param renderer - {@link RendererSchemeType} being used.
     * @param drmScheme - Which DRM scheme is selected.
     * @param clientPlaybackParameters - {@link ClientPlaybackParameters} supplying the client id, may be null.
     * @return - The constructed {@link CapabilityDiscriminators}.
     */
    @Nonnull
    public static CapabilityDiscriminators getCapabilityDiscriminators(@Nonnull final RendererSchemeType renderer,
            @Nonnull final DrmScheme drmScheme, @Nullable final ClientPlaybackParameters clientPlaybackParameters) {
        final MediaSystem mediaSystem = MediaSystem.getInstance();
        final MediaSystemSharedDependencies mediaSystemDeps = MediaSystemSharedDependencies.getInstance();
        // Blocks, ignoring interrupts, until the shared dependencies are ready, then waits for the
        // device identity. Both waits come before any identity value is read below.
        mediaSystemDeps.waitForInitializationUninterruptibly();
        mediaSystemDeps.getDeviceIdentity().waitOnInitialized();

        // Null when no parameters were given or when they hold no clientId entry; the null is
        // passed to client() as is.
        final String clientId = (clientPlaybackParameters != null) ? clientPlaybackParameters.getParam(CLIENT_ID) : null;

        return new CapabilityDiscriminators(
                CAPABILITY_DISCRIMINATORS_VERSION,
                new CapabilityDiscriminators.Discriminators.Builder()
                .hardware(MANUFACTURER, MODEL, CHIPSET)
                .application(mediaSystemDeps.getDeviceIdentity().getAppPackageName(),
                        String.valueOf(mediaSystemDeps.getDeviceIdentity().getAppMajorVersion()))
                .operatingSystem(OS_NAME, OS_VERSION)
                .firmware(FIRMWARE_VERSION)
                .player(mediaSystem.getPlayerName(), getPlayerVersion())
                .renderer(renderer.getShorthand(), drmScheme.toString())
                .client(clientId)
                .build()
        );
    }

    @Nullable
    private static String getPlayerVersion() {
        final String sdkVersion = MediaSystem.getInstance().getPlayerSdkVersion();
        final MediaSystemSharedDependencies mediaSystemDeps = MediaSystemSharedDependencies.getInstance();
        return mediaSystemDeps.isSDKPlayer() && sdkVersion != null
                ? sdkVersion
                : mediaSystemDeps.getDeviceIdentity().getAppVersionName();
    }


    /**
     * @param clientPlaybackParameters - Parameters supplied by the client for playback.
     * @return - the acceptedCreativeApis list of Creative Apis from {@link ClientPlaybackParameters}.
     */
    @Nonnull
    public static ImmutableList<Integer> getAcceptedCreativeApis(@Nonnull final ClientPlaybackParameters clientPlaybackParameters) {
        final String acceptedCreativeApiString = clientPlaybackParameters.getParam("acceptedCreativeApis");
        // Logs the raw string, including null, before parsing.
        PlayerDLog.logf("Sending PRSv2 acceptedCreativeApis value: %s", acceptedCreativeApiString);
        final ImmutableList.Builder<Integer> acceptedCreativeApis = ImmutableList.builder();
        if (acceptedCreativeApiString != null && !acceptedCreativeApiString.isEmpty()) {
            for (final String creativeApiString : acceptedCreativeApiString.split(",")) {
                try {
                    acceptedCreativeApis.add(Integer.parseInt(creativeApiString));
                } catch (NumberFormatException e) {
                    PlayerDLog.exceptionf(e, "Error parsing AcceptedCreativeApis from String");
                }
            }
        }
        // Always returns a non-null immutable list holding the parsed values in their original
        // order, with duplicates kept.
        return acceptedCreativeApis.build();
    }
}
