package com.amazon.video.sdk.player

import com.amazon.video.sdk.InstallationSource

/**
 * Identity of the application that embeds the SDK, as it is reported with playback.
 *
 * @property applicationName the application's display name.
 * @property installationSource where the application was installed from.
 * @property applicationVersionCode the application's version code.
 * @property applicationVersionMajor the major version of the integration.
 * @property applicationVariant an optional variant or flavour name.
 */
data class ApplicationIdentity(
    val applicationName: String,
    val installationSource: InstallationSource,
    val applicationVersionCode: Int,
    val applicationVersionMajor: Int,
    val applicationVariant: String?
)
