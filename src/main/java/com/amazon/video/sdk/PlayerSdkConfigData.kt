package com.amazon.video.sdk

import android.content.Context
import com.amazon.avod.PrivacyPassService
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.avod.playbackclient.displaymode.UnsupportedPlatformPrivacyPassService
import com.amazon.video.sdk.content.LocalContentManagerConfig
import com.amazon.video.sdk.content.LocalContentManagerConfigData
import com.amazon.video.sdk.crashreporting.NoOpCrashMetadataReporterImpl
import com.amazon.video.sdk.download.DownloadFeatureConfig
import com.amazon.video.sdk.download.DownloadFeatureConfigData
import com.amazon.video.sdk.player.ApplicationIdentity
import com.amazon.video.sdk.player.HdcpLevelProvider
import com.amazon.video.sdk.player.NoOpPlaybackEnvelopeValidator
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator
import com.amazon.video.sdk.player.UnsupportedPlatformHdcpLevelProvider
import com.amazon.video.sdk.sonar.SonarFeatureConfigDataProvider
import com.amazon.video.sdk.sonar.SonarFeatureConfigProvider

/**
 * Data class containing the information needed for configuration of the video player sdk; a minimal implementation
 * of [PlayerSdkConfig]
 *
 * @property context Application context.
 * @property authContext Current authentication context.
 * @property route Configuration route.
 * @property deviceId Device id associated with this player instance.
 * @property applicationIdentity The identity of the current embedding application
 * @property playbackEnvelopeValidator Validator to validate the incoming playback envelope
 */
data class PlayerSdkConfigData @JvmOverloads constructor(
    override val context: Context,
    override val authContext: AuthContext,
    override val route: String,
    override val deviceId: String,
    override val applicationIdentity: ApplicationIdentity,
    override val playbackEnvelopeValidator: PlaybackEnvelopeValidator = NoOpPlaybackEnvelopeValidator(),
    override val deviceTypeId: String = "A1MPSLFC7L5AFK",
    override val rendererDrmFlags: Int = 0,
    override val adConfigProvider: AdConfigProvider = object : AdConfigProvider {
        /**
         * A getter, not a stored value, so AdConfigData.defaultConfig is read again on every
         * access rather than captured once when this config is built. Each construction that
         * leaves this argument out creates a new anonymous provider, and that object does not
         * override equals, so the generated equals and hashCode compare it by identity. Two
         * PlayerSdkConfigData instances built from identical arguments that both rely on this
         * default are therefore never equal. Pass one shared provider when equality between
         * configs matters.
         */
        override val adConfig: AdConfig
            get() = AdConfigData.defaultConfig
    },
    override val xrayConfig: XRayConfig = XRayConfigData.defaultConfig,
    override val localContentManagerConfig: LocalContentManagerConfig = LocalContentManagerConfigData.defaultConfig,
    override val downloadFeatureConfig: DownloadFeatureConfig = DownloadFeatureConfigData.defaultConfig,
    override val sonarFeatureConfigProvider: SonarFeatureConfigProvider = SonarFeatureConfigDataProvider(),
    override val hdcpLevelProvider: HdcpLevelProvider = UnsupportedPlatformHdcpLevelProvider(),
    override val privacyPass: PrivacyPassService = UnsupportedPlatformPrivacyPassService(),
    override val crashMetadataReporter: CrashMetadataReporter = NoOpCrashMetadataReporterImpl(),
    override val clickstreamReporter: ClickstreamReporter = ClickstreamReporter { _ -> },
    override val initializeCloudWatchReporting: Boolean = false,
    override val weblabClientConfig: WeblabClientConfig = NoOpWeblabClientConfig()
) : PlayerSdkConfig
