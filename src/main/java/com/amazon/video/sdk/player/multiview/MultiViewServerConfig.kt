/*
 * Exposes multiview player settings as server-configurable values, each declared once as a private
 * ConfigurationValue with a key and a default, and read back through a matching public getter.
 * Most getters return the current value directly, but a few combine several values. Whether
 * multiview is enabled depends on the multiview type, a client-side flag, a weblab switch and a
 * generic flag. That result is computed on the first call and then kept for the life of the
 * object. The DASH server-side check and the SYE optimization check each add a second condition on
 * top of their own flag.
 */
package com.amazon.video.sdk.player.multiview

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase

import com.amazon.avod.experiments.MobileWeblab
import com.amazon.avod.experiments.PlaybackWeblabs
import com.amazon.avod.experiments.WeblabTreatment
import com.amazon.video.sdk.stream.VideoVariant

import java.util.concurrent.TimeUnit

/**
 * A single shared instance, so the cached enable result below is seen by every caller.
 */
object MultiViewServerConfig : ServerConfigBase() {

    private val useMultiViewFragment: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_shouldUseMultiViewFragment", true, ConfigType.SERVER)

    /**
     * If true, multiview requires SYE.
     */
    private val requireSyeForMultiView: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_requireSyeForMultiView", true, ConfigType.SERVER)

    /**
     * Consulted only when the type is SERVER_SIDE and the weblab switch is off. With its default
     * of false, multiview stays disabled on that path.
     */
    private val isMultiviewEnabledConfig: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_isMultiviewEnabled", false, ConfigType.SERVER)

    /**
     * Decides enablement only when the multiview type is CLIENT_SIDE. Because CLIENT_SIDE is also
     * the type's default, this flag's default of false leaves multiview off out of the box.
     */
    private val isClientSideMultiviewEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_isClientSideMultiviewEnabled", false, ConfigType.SERVER)

    /**
     * When true, the weblab treatment decides server-side enablement and the generic enabled flag
     * is never read.
     */
    private val isServerSideMultiviewWeblabEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_isServerSideMultiviewWeblabEnabled_2", false, ConfigType.SERVER)

    /**
     * Defaults to 3 screens.
     */
    private val maxNumberOfPlaybackScreens: ConfigurationValue<Int> =
        newIntConfigValue("player_maxNumberOfPlaybackScreens", 3, ConfigType.SERVER)

    /**
     * Defaults to 5000 ms, which is 5 seconds.
     */
    private val timeToShowMaxScreensOverlayMillis: ConfigurationValue<Int> =
        newIntConfigValue("player_timeToShowMaxScreensOverlayMillis", 5000, ConfigType.SERVER)

    /**
     * Defaults to 5000 ms.
     */
    private val timeToEnableScreenIdleMillis: ConfigurationValue<Int> =
        newIntConfigValue("player_timeToEnableScreenIdleMillis", 5000, ConfigType.SERVER)

    // Random jitter added to the multiview data refresh time.
    private val multiviewDataRefreshJitterMillis: ConfigurationValue<Long> =
        newLongConfigValue(
            "player_multiviewDataRefreshJitterMillis",
            5000,
            ConfigType.SERVER)

    // The time to live duration of multiview data, as it is defined to indicate when the periodic
    // update of multiview data should happen
    private val multiviewDataRefreshTTLMillis: ConfigurationValue<Long> =
        newLongConfigValue(
            "player_multiviewDataRefreshTTLMillis",
            120000,
            ConfigType.SERVER)

    // time to live duration of multiview data when broadcast ends
    private val multiviewDataRefreshTTLOnBroadCastEndMillis: ConfigurationValue<Long> =
        newLongConfigValue(
            "player_multiviewDataRefreshTTLOnBroadCastEndMillis",
            5000,
            ConfigType.SERVER)

    private val isClientSideMultiviewFullScreenEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_isClientSideMultiviewFullScreenEnabled",
            true, ConfigType.SERVER)

    private val isServerSideMultiviewFullScreenEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_isServerSideMultiviewFullScreenEnabled",
            true, ConfigType.SERVER)

    private val putMultiviewIngressTabFirst: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_putMultiviewIngressTabFirst",
            true,
            ConfigType.SERVER)

    /**
     * Defaults to 250 ms. The delay value below defaults to 15 ms.
     */
    private val durationOfMultiviewCarouselAnimationMillis: ConfigurationValue<Long> =
        newLongConfigValue(
            "player_multiviewCarouselAnimationDurationMillis",
            250, ConfigType.SERVER
        )

    private val durationOfMultiviewCarouselAnimationDelayMillis: ConfigurationValue<Long> =
        newLongConfigValue(
            "player_multiviewCarouselAnimationDurationDelayMillis",
            15, ConfigType.SERVER
        )

    // SYE Server-Side Multiview configuration
    private val isSyeMultiviewOptimizationEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_isSyeMultiviewOptimizationEnabled",
            false, ConfigType.SERVER
        )

    private val isExitMultiviewModalEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_isExitMultiviewModalEnabled",
            false, ConfigType.SERVER
        )

    // Allows disabling the periodic refresh.
    private val isPeriodicRefreshEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_isSSMVPeriodicRefreshEnabled", true, ConfigType.SERVER)

    /**
     * Defaults to 3 attempts.
     */
    private val maxRetryAttempts: ConfigurationValue<Int> =
        newIntConfigValue("player_SSMVMaxRetryAttempts", 3)

    /**
     * The primary player defaults to HD, while the secondary defaults to QHD.
     */
    private val multiviewPrimaryPlayerConstraint: ConfigurationValue<VideoVariant> =
        newEnumConfigValue(
            "player_multiviewPrimaryPlayerConstraint",
            VideoVariant.HD, VideoVariant::class.java
        )

    private val multiviewSecondaryPlayerConstraint: ConfigurationValue<VideoVariant> =
        newEnumConfigValue(
            "player_multiviewSecondaryPlayerConstraint",
            VideoVariant.QHD, VideoVariant::class.java
        )

    /**
     * Defaults to 3000 ms.
     */
    private val timeToShowToastMillis: ConfigurationValue<Int> =
        newIntConfigValue("player_timeToShowToastMillis", 3000, ConfigType.SERVER)

    // Allows disabling the periodic liveliness refresh.
    private val isPeriodicLivelinessRefreshEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_isPeriodicLivelinessRefreshEnabled",
            false, ConfigType.SERVER
        )

    // Controls whether players are muted on pause.
    private val shouldMutePlayerOnPause: ConfigurationValue<Boolean> =
        newBooleanConfigValue(
            "player_shouldMutePlayerOnPause",
            true, ConfigType.SERVER
        )

    /**
     * Read on every call by getMultiviewType and the SYE check, but only once by
     * isMultiviewEnabled because of the cache.
     */
    private val multiviewTypeConfig: ConfigurationValue<MultiviewType> =
        newEnumConfigValue(
            "player_getMultiviewType_2",
            MultiviewType.CLIENT_SIDE, MultiviewType::class.java, ConfigType.SERVER
        )

    /**
     * Fail-safe switch for server-side multiview on DASH streams.
     */
    private val isServerSideMultiviewEnabledForDASH: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_isServerSideMultiviewEnabledForDASH", true, ConfigType.SERVER)

    /**
     * Defaults to 10 seconds converted to milliseconds, which is 10000.
     */
    private val primaryPlayerReloadAfterConstraintTimeoutMillisConfig: ConfigurationValue<Long> =
        newLongConfigValue(
            "primaryPlayerReloadAfterConstraintTimeoutMillis",
            TimeUnit.SECONDS.toMillis(10),
            ConfigType.SERVER
        )

    // Enables or disables reporting of SYE errors in multiview.
    private val shouldReportMultiviewSyeErrors: ConfigurationValue<Boolean> =
        newBooleanConfigValue("player_shouldReportMultiviewSyeErrors", true, ConfigType.SERVER)

    /**
     * Null means not yet computed. Once set, later config or weblab changes no longer affect
     * isMultiviewEnabled.
     */
    private var cachedIsMultiviewEnabled: Boolean? = null

    /**
     * Whether multiview is enabled. The result is computed once and cached.
     */
    fun isMultiviewEnabled(): Boolean {
        // Only the first call reaches the internal computation. Every later call, including after
        // a false result, returns the stored value.
        if (cachedIsMultiviewEnabled == null) {
            cachedIsMultiviewEnabled = isMultiviewEnabledInternal()
        }
        // The assignment above always leaves a non-null Boolean, so the assertion holds on this
        // path.
        return cachedIsMultiviewEnabled!!
    }

    /**
     * Client-side multiview uses its own config. Otherwise, when the server-side weblab config
     * is enabled, the weblab decides (enabled unless in control); else the generic config applies.
     */
    private fun isMultiviewEnabledInternal(): Boolean {
        // For example, with type CLIENT_SIDE and the client flag false, the result is false no
        // matter what the weblab or generic flags say.
        return if (multiviewTypeConfig.value == MultiviewType.CLIENT_SIDE) {
            isClientSideMultiviewEnabled.value
        } else {
            // Reached only for SERVER_SIDE. If the weblab is not found in the map, the method
            // returns false without falling back to the generic flag.
            if (isServerSideMultiviewWeblabEnabled.value) {
                val weblab = PlaybackWeblabs.getPlaybackWeblabs()
                    .get("AIVPLAYERS_ANDROID_SERVER_SIDE_MULTIVIEW_1294236") as MobileWeblab?
                    ?: return false
                // Because of the cache, this trigger runs at most once for the life of the object,
                // and only on the server-side weblab path.
                weblab.trigger()
                // Every treatment other than C counts as enabled, so only the control group is
                // excluded.
                return weblab.currentTreatment != WeblabTreatment.C
            }
            // SERVER_SIDE with the weblab switch off, for example, returns this flag, which is
            // false by default.
            isMultiviewEnabledConfig.value
        }
    }

    fun shouldUseMultiViewFragment(): Boolean = useMultiViewFragment.value
    fun requireSyeForMultiView(): Boolean = requireSyeForMultiView.value
    fun getMaxNumberOfPlaybackScreens(): Int = maxNumberOfPlaybackScreens.value
    fun getTimeToShowMaxScreensOverlayMillis(): Int = timeToShowMaxScreensOverlayMillis.value
    fun getTimeToEnableScreenIdleMillis(): Int = timeToEnableScreenIdleMillis.value
    /**
     * Paired with the two TTL getters below, which default to 120000 ms for the normal refresh
     * period and 5000 ms once the broadcast ends.
     */
    fun getMultiviewDataRefreshJitterMillis(): Long = multiviewDataRefreshJitterMillis.value
    fun getMultiviewDataRefreshTTLMillis(): Long = multiviewDataRefreshTTLMillis.value
    fun getMultiviewDataRefreshTTLOnBroadCastEndMillis(): Long =
        multiviewDataRefreshTTLOnBroadCastEndMillis.value
    fun isClientSideMultiviewFullScreenEnabled(): Boolean =
        isClientSideMultiviewFullScreenEnabled.value
    fun isServerSideMultiviewFullScreenEnabled(): Boolean =
        isServerSideMultiviewFullScreenEnabled.value
    /**
     * The getter name omits "Ingress", but it reads the putMultiviewIngressTabFirst value, which
     * defaults to true.
     */
    fun putMultiviewTabFirst(): Boolean = putMultiviewIngressTabFirst.value
    fun getDurationOfMultiviewCarouselAnimationMillis(): Long =
        durationOfMultiviewCarouselAnimationMillis.value
    fun getDurationOfMultiviewCarouselAnimationDelayMillis(): Long =
        durationOfMultiviewCarouselAnimationDelayMillis.value
    /**
     * Returns the live value, which may differ from the type that was in effect when
     * isMultiviewEnabled cached its result.
     */
    fun getMultiviewType(): MultiviewType = multiviewTypeConfig.value
    fun isExitMultiviewModalEnabled(): Boolean = isExitMultiviewModalEnabled.value
    fun isPeriodicRefreshEnabled(): Boolean = isPeriodicRefreshEnabled.value
    fun getMaxRetryAttempts(): Int = maxRetryAttempts.value
    fun getMultiviewPrimaryPlayerConstraint(): VideoVariant =
        multiviewPrimaryPlayerConstraint.value
    fun getMultiviewSecondaryPlayerConstraint(): VideoVariant =
        multiviewSecondaryPlayerConstraint.value
    fun getTimeToShowToastMillis(): Int = timeToShowToastMillis.value
    fun isPeriodicLivelinessRefreshEnabled(): Boolean =
        isPeriodicLivelinessRefreshEnabled.value
    /**
     * Defaults to true.
     */
    fun shouldMutePlayerOnPause(): Boolean = shouldMutePlayerOnPause.value

    /**
     * Server-side multiview on DASH config depends on global multiview config
     */
    fun isServerSideMultiviewEnabledForDASH(): Boolean =
        isServerSideMultiviewEnabledForDASH.value && isMultiviewEnabled()

    /**
     * Timeout to reload primary player after a constraint is applied.
     */
    fun getPrimaryPlayerReloadAfterConstraintTimeoutMillis(): Long =
        primaryPlayerReloadAfterConstraintTimeoutMillisConfig.value

    /**
     * Defaults to true.
     */
    fun shouldReportMultiviewSyeErrors(): Boolean =
        shouldReportMultiviewSyeErrors.value

    /**
     * Both conditions must hold. With the default type CLIENT_SIDE, this returns false even when
     * the optimization flag is true.
     */
    fun isSyeServerSideMultiviewOptimizationEnabled(): Boolean =
        multiviewTypeConfig.value == MultiviewType.SERVER_SIDE &&
            isSyeMultiviewOptimizationEnabled.value

}
