package com.amazon.avod.media.framework.platform.multiplayer

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase
import com.amazon.avod.util.BetaConfigProvider
import com.amazon.avod.core.Framework
import com.amazon.avod.experiments.MobileWeblab
import com.amazon.avod.experiments.PlaybackWeblabs
import com.amazon.avod.experiments.WeblabTreatment

/**
 * A central place to manage all server configuration values related to platform multiplayer
 * support. We use this to control rollout and experimentation of multiplayer capability.
 */
object MultiPlayerConfig : ServerConfigBase() {
    // indicate we should report actual platform capabilities
    private val shouldReportPlatformCapabilities: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldReportPlatformCapabilities", true, ConfigType.SERVER)

    // indicate that the platform supports multi-player
    private val isMultiPlayerEnabled: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_isMultiPlayerEnabled", false, ConfigType.SERVER)

    // enable multi-player for debug builds
    private val isMultiPlayerEnabledForDebug: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_isMultiPlayerEnabledForDebug", false, ConfigType.SERVER)

    // enable multi-player for beta builds
    private val isMultiPlayerEnabledForBeta: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_isMultiPlayerEnabledForBeta", false, ConfigType.SERVER)

    // enable multi-player through weblab
    private val isMultiPlayerEnabledForWeblab: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_isMultiPlayerEnabledForWeblab", false, ConfigType.SERVER)

    // max number of Clear Player supported by the platform
    private val maxNumOfClearPlayersSupported: ConfigurationValue<Int> = newIntConfigValue("multiPlayer_maxNumOfClearPlayersSupported", 4, ConfigType.SERVER)

    // max number of Secure Player supported by the platform
    private val maxNumOfSecurePlayersSupported: ConfigurationValue<Int> = newIntConfigValue("multiPlayer_maxNumOfSecurePlayersSupported", 1, ConfigType.SERVER)

    // run player operations sequentially
    private val isSequentialPlayerOperationEnabled: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_isSequentialPlayerOperationEnabled", false, ConfigType.SERVER)

    // unload players in batches
    private val shouldBatchUnloadPlayers: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldBatchUnloadPlayers", true, ConfigType.SERVER)

    // buffer of concurrent Clear Players
    private val concurrentClearPlayerBuffer: ConfigurationValue<Int> = newIntConfigValue("multiPlayer_concurrentClearPlayerBuffer", 4, ConfigType.SERVER)

    // buffer of concurrent Secure Players
    private val concurrentSecurePlayerBuffer: ConfigurationValue<Int> = newIntConfigValue("multiPlayer_concurrentSecurePlayerBuffer", 2, ConfigType.SERVER)

    // override the maxNumOfClearPlayers
    private val shouldOverrideMaxClearPlayers: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldOverrideMaxClearPlayers", false, ConfigType.SERVER)

    // override the maxNumOfSecurePlayers
    private val shouldOverrideMaxSecurePlayers: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldOverrideMaxSecurePlayers", true, ConfigType.SERVER)

    /** True if we should use player ID as part of presentation unique key */
    private val shouldAppendPlayerIdToPresentationKey: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldAppendPlayerIdToPresentationKey", true, ConfigType.SERVER)

    /** do not override player number for clear content on debug build */
    private val shouldMaxPlatformCapacityForClearPlayerForDebug: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldMaxPlatformCapacityForClearPlayerForDebug", true, ConfigType.SERVER)

    /** do not override player number for clear content on beta build */
    private val shouldMaxPlatformCapacityForClearPlayerForBeta: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldMaxPlatformCapacityForClearPlayerForBeta", true, ConfigType.SERVER)

    /** do not override player number for secure content on debug build */
    private val shouldMaxPlatformCapacityForSecurePlayerForDebug: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldMaxPlatformCapacityForSecurePlayerForDebug", false, ConfigType.SERVER)

    /** do not override player number for secure content on beta build */
    private val shouldMaxPlatformCapacityForSecurePlayerForBeta: ConfigurationValue<Boolean> = newBooleanConfigValue("multiPlayer_shouldMaxPlatformCapacityForSecurePlayerForBeta", false, ConfigType.SERVER)

    fun shouldReportPlatformCapabilities(): Boolean = shouldReportPlatformCapabilities.value

    /**
     * Returns true if any of the debug, beta or weblab paths enables multi-player, otherwise falls
     * back to the general server flag. Each gated path can only turn the feature on, never off, so
     * with the general flag on, all three gated flags are ignored.
     */
    fun isMultiPlayerEnabled(): Boolean {
        if (Framework.isDebugConfigurationEnabled() && isMultiPlayerEnabledForDebug.value) {
            return true
        }
        // Same pattern as the debug check, with the call to m() acting as the build gate for the
        // beta flag.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && isMultiPlayerEnabledForBeta.value) {
            return true
        }
        // Both the server flag and treatment T1 are needed. A missing weblab entry or any other
        // treatment falls through to the general flag instead of returning false.
        if (isMultiPlayerEnabledForWeblab.value &&
            (PlaybackWeblabs.getPlaybackWeblabs()["AIVPLAYERS_MULTIPLAYER_1261783"] as MobileWeblab?)?.currentTreatment == WeblabTreatment.T1) {
            return true
        }

        return isMultiPlayerEnabled.value
    }

    /**
     * Gated on isMultiPlayerEnabled(), so turning on only the sequential flag has no effect while
     * multi-player is off.
     */
    fun isSequentialPlayerOperationEnabled(): Boolean {
        return isMultiPlayerEnabled() && isSequentialPlayerOperationEnabled.value
    }

    /**
     * Needs multi-player to be on, as with sequential operation. Defaults to true, so enabling
     * multi-player alone starts adding player IDs to presentation keys.
     */
    fun shouldAppendPlayerIdToPresentationKey(): Boolean {
        return isMultiPlayerEnabled() && shouldAppendPlayerIdToPresentationKey.value
    }

    fun shouldBatchUnloadPlayers(): Boolean = shouldBatchUnloadPlayers.value

    fun getMaxNumOfClearPlayersSupported(): Int = maxNumOfClearPlayersSupported.value

    fun getMaxNumOfSecurePlayersSupported(): Int = maxNumOfSecurePlayersSupported.value

    fun getConcurrentSecurePlayerBuffer(): Int = concurrentSecurePlayerBuffer.value

    fun getConcurrentClearPlayerBuffer(): Int = concurrentClearPlayerBuffer.value

    /**
     * The debug and beta checks can only force false, keeping the platform's full clear-player
     * capacity. By default both are true, so on those builds shouldOverrideMaxClearPlayers is
     * ignored. Elsewhere it defaults to false.
     */
    fun shouldOverrideMaxClearPlayers(): Boolean {
        if (Framework.isDebugConfigurationEnabled() && shouldMaxPlatformCapacityForClearPlayerForDebug.value) {
            return false
        }
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && shouldMaxPlatformCapacityForClearPlayerForBeta.value) {
            return false
        }
        return shouldOverrideMaxClearPlayers.value
    }

    /**
     * Reverses the clear-player defaults: the debug and beta capacity flags default to false and
     * the override defaults to true. So unless server config changes it, secure players are
     * overridden on every build.
     */
    fun shouldOverrideMaxSecurePlayers(): Boolean {
        if (Framework.isDebugConfigurationEnabled() && shouldMaxPlatformCapacityForSecurePlayerForDebug.value) {
            return false
        }
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && shouldMaxPlatformCapacityForSecurePlayerForBeta.value) {
            return false
        }
        return shouldOverrideMaxSecurePlayers.value
    }
}
