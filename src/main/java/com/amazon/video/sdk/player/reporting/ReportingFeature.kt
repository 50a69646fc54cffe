package com.amazon.video.sdk.player.reporting

import com.amazon.video.sdk.player.PlayerFeature
import com.amazon.video.sdk.player.reporting.interaction.Interaction
import com.amazon.video.sdk.player.reporting.interaction.Navigation
import com.amazon.video.sdk.player.reporting.interaction.PlayerCapability
import com.amazon.video.sdk.player.reporting.interaction.UiClick
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceBody
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceComponentData

/**
 * A [PlayerFeature] that reports player interactions for Aloysius.
 */
interface ReportingFeature : PlayerFeature {

    /**
     * Reports an Interaction to Aloysius.
     * Source defaults to PlayerSDK.
     * see [Interaction]
     *
     * @param type Required. [Interaction.Type] to indicate the action done by the customer.
     * @param cause Required. [Interaction.Cause] to specify who triggered the interaction.
     * @param navigation Optional. [Interaction.NavigationType] to specify what action triggered the navigation.
     * @param timeOffset Optional. Playback position when interaction occurred.
     */
    @Deprecated(message = "Use reportInteraction(source, type, input, cause, navigation, uiClick, timeOffset) instead")
    fun reportInteraction(
        type: Interaction.Type,
        cause: Interaction.Cause,
        source: Interaction.Source = Interaction.Source.PlayerSDK,
        navigation: Interaction.NavigationType? = null,
        timeOffset: Long? = null
    )

    /**
     * Reports an Interaction to Aloysius.
     * see [Interaction]
     *
     * @param source Required. [Interaction.Source] to specify where this interaction occurred.
     * @param type Required. [Interaction.Type] to indicate the action done by the customer.
     * @param input [Interaction.Input] to specify the input device.
     * @param cause Required. [Interaction.Cause] to specify who triggered the interaction.
     * @param navigation [Navigation] to specify what triggered the navigation and how.
     * @param uiClick [UiClick] to indicate the UI element that was clicked.
     * @param timeOffset Playback position when interaction occurred.
     */
    fun reportInteraction(
        source: Interaction.Source,
        type: Interaction.Type,
        input: Interaction.Input?,
        cause: Interaction.Cause,
        navigation: Navigation?,
        uiClick: UiClick?,
        timeOffset: Long?
    )

    /**
     * Reports the Interface Events to Aloysius
     * @param state Required. [InterfaceBody.State] to indicate Launch/Close interface
     * @param source Required. [InterfaceBody.Source] to indicate the source of the interface request
     * @param component Required [InterfaceComponentData] to indicate the interface component details
     * @param cause Optional. [InterfaceBody.Cause] to indicate the reason for closing the interface
     */
    fun reportInterface(
        state: InterfaceBody.State,
        source: InterfaceBody.Source,
        component: InterfaceComponentData,
        cause: InterfaceBody.Cause? = null
    )

    /**
     * Report a capability update to Aloysius.
     *
     * @param titleId (Optional) TitleId is present if the display is associated with a title
     * @param consumptionId Consumption identifier. For playback (film), this will be the TitleId
     * @param capabilities List of all capabilities that are shown currently
     */
    fun reportCapabilityEvent(titleId: String, consumptionId: String?, capabilities: List<PlayerCapability>)

    /**
     * For reporting playback event to determine playback open/exit and reporting playback metrics
     */
    fun reportPlaybackEvent(action: PlaybackAction)

    /**
     * Resets the reporting state.
     */
    fun reset()

    /**
     * Report custom metadata key value pair.
     *
     * @param key Required. Custom metadata key
     * @param value Required. Custom metadata value
     */
    fun reportCustomMetadata(key: String, value: String)
}
