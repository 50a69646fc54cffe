/*
 * Declares the read-only inputs the SDK takes from the embedding app: the Android context, the
 * auth header source, device and app identity, DRM and HDCP settings, and the ad, X-Ray, cache,
 * download, Sonar and weblab settings and reporters. PlayerLoaderState compares configs with ==,
 * so an implementation's equals decides whether a later load reuses the SDK or replaces it.
 */
package com.amazon.video.sdk

import android.content.Context
import com.amazon.avod.PrivacyPassService
import com.amazon.avod.crashreporting.CrashMetadataReporter
import com.amazon.video.sdk.content.LocalContentManagerConfig
import com.amazon.video.sdk.download.DownloadFeatureConfig
import com.amazon.video.sdk.player.ApplicationIdentity
import com.amazon.video.sdk.player.HdcpLevelProvider
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator
import com.amazon.video.sdk.sonar.SonarFeatureConfigProvider

/**
 * What the SDK needs from the embedding application to start; [PlayerSdkConfigData] is the plain
 * implementation.
 */
interface PlayerSdkConfig {
    val context: Context
    val authContext: AuthContext
    val route: String
    val deviceId: String
    val applicationIdentity: ApplicationIdentity
    val playbackEnvelopeValidator: PlaybackEnvelopeValidator
    val deviceTypeId: String
    val rendererDrmFlags: Int
    val adConfigProvider: AdConfigProvider
    val xrayConfig: XRayConfig
    /**
     * PlayerSdkImpl reads this once, when it builds its content manager.
     */
    val localContentManagerConfig: LocalContentManagerConfig
    val downloadFeatureConfig: DownloadFeatureConfig
    /**
     * PlayerSdkImpl calls get() on this once, at construction, so later provider changes do not
     * reach its Sonar feature.
     */
    val sonarFeatureConfigProvider: SonarFeatureConfigProvider
    val hdcpLevelProvider: HdcpLevelProvider
    val privacyPass: PrivacyPassService
    val crashMetadataReporter: CrashMetadataReporter
    val clickstreamReporter: ClickstreamReporter
    val initializeCloudWatchReporting: Boolean
    val weblabClientConfig: WeblabClientConfig
}
