package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.clickstream.page.ComponentPageInfoHolder
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.playback.CatalogContentType
import com.amazon.avod.playbackclient.presenters.impl.VideoTitleTextFactory
import com.amazon.video.sdk.player.iva.IVAConfig
import com.amazon.video.sdk.uiplayer.ui.dialog.UIPlayerDialogFactory

/**
 * This class holds the various configurations of the UI Player.
 *
 * @property initialViewState Desired initial view state of the player
 * @property videoTitleTextFactory Factory for VideoTitle
 * @property catalogContentTypeRetriever Present catalog content type of this playback.
 * @property userControlsConfig User control specific configuration
 * @property heartbeatConfig Heartbeat specific configuration
 * @property secondScreenConfig Second screen specific configuration
 * @property adControlsConfig Ad-specific configuration.
 * @property ivaConfig IVA configuration
 * @property continuousPlayConfig Continuous play configuration
 * @property mediaCommandConfig Media command configuration
 * @property componentPageInfoHolder Desired layout, page and slot metadata associated with this
 * player
 * @property hintConfig Hint specific configuration
 * @property uiPlayerDialogFactory Factory of UI Player Dialogs.
 * @property additionalConfigs UIConfig consumer can extend the
 * UIConfig by passing in any other arbitrary configs. The consumer needs to implement a marked
 * interface AdditionalUIConfig and can namespace their configs. The additional Config will be
 * accessible via [UIConfig.getAdditionalConfig] API.
 * @property uiFeatureProfile Desired profile of the UI Player. Default is [UIFeatureProfile.FULL].
 * @property videoResolution The video resolution as specified by the catalog [VideoResolution].
 * Defaults to [VideoResolution.ResolutionBand.UNKNOWN] if not specified by the [UIConfig].
 * @property maxVideoResolution The maximum resolution for MediaResources as specified by the
 * catalog [VideoResolution]. Defaults to [VideoResolution.ResolutionBand.UNKNOWN] if not specified
 * by the [UIConfig].
 */
data class UIConfig @JvmOverloads constructor (
    val initialViewState: ViewState,
    val videoTitleTextFactory: VideoTitleTextFactory,
    val catalogContentTypeRetriever: () -> CatalogContentType?,
    val userControlsConfig: UserControlsConfig,
    val heartbeatConfig: HeartbeatConfig?,
    val secondScreenConfig: SecondScreenConfig?,
    val adControlsConfig: AdControlsConfig,
    val ivaConfig: IVAConfig?,
    val continuousPlayConfig: ContinuousPlayConfig?,
    open val mediaCommandConfig: MediaCommandConfig?,
    val componentPageInfoHolder: ComponentPageInfoHolder,
    val hintConfig: HintConfig?,
    val uiPlayerDialogFactory: UIPlayerDialogFactory,
    val additionalConfigs: Map<Class<out AdditionalUIConfig>, AdditionalUIConfig>?,
    val uiFeatureProfile: UIFeatureProfile = UIFeatureProfile.FULL,
    val videoResolution: VideoResolution.ResolutionBand = VideoResolution.ResolutionBand.UNKNOWN,
    val maxVideoResolution: VideoResolution.ResolutionBand = VideoResolution.ResolutionBand.UNKNOWN
) {
    /**
     * The cast to T cannot be checked at runtime because T is erased, so the unchecked-cast
     * warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: UIConfig.AdditionalUIConfig> getAdditionalConfig(cls: Class<out T>): T? {
        // Returns null when additionalConfigs is null or has no entry under exactly cls; a value
        // stored under a superclass or subclass key is not found. Since T is erased, `as? T` only
        // checks against AdditionalUIConfig, which every map value already satisfies, so a value
        // whose type differs from its key is not caught here and fails at the caller's use site.
        return additionalConfigs?.get(cls) as? T
    }

    /**
     * A marker interface with no members; consumers implement it for their own config types and
     * key each instance by its class in additionalConfigs so that getAdditionalConfig can find it.
     */
    interface AdditionalUIConfig {
    }
}
