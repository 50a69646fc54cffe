package com.amazon.music.activity.views.chromev4

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate
import android.content.Context
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceConstants

/**
 * Compose-based chrome view (protocol version 4).
 *
 * Template handling and state are delegated to [ChromeViewModel].
 */
class ChromeComposeView(
    ownerId: String,
    private val context: Context,
    private val application: MusicApplication,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<ChromeTemplate>(ownerId, methodsDispatcher) {

    /**
     * All template, tab and background state is held by this view model. The methods below only
     * forward to it.
     */
    internal val viewModel = ChromeViewModel(ownerId, context, application, methodsDispatcher)

    override fun handleOnResumeForView() {
        viewModel.onWindowBecameVisible()
    }

    /**
     * Cleans up the owners tracked by the view model.
     */
    fun cleanupOwners() {
        viewModel.cleanupOwners()
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        viewModel.backgroundImageCallback = callback
    }

    /**
     * Returns whether a pushed home refresh can be rendered.
     */
    fun canRenderHomeRefresh(): Boolean = viewModel.canRenderHomeRefresh()

    /**
     * Guards the index before reading it, so a negative selection or one past the end of l1TabData
     * gives false instead of throwing.
     */
    fun isOnHomeTab(): Boolean {
        val uiState = viewModel.uiState
        val selectedL1Tab = uiState.selectedL1Tab
        return selectedL1Tab >= 0 && selectedL1Tab < uiState.l1TabData.size &&
            uiState.l1TabData[selectedL1Tab].icon == L1Icon.HOME
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) =
        viewModel.handleTemplateMethod(ownerId, method)

    /**
     * The latency start event and the view model's tracking flag are set before the template is
     * bound, so the measured span covers the bind itself.
     */
    override fun bind(template: ChromeTemplate) {
        // The first bind after a cold launch is tracked as a cold nav bar operation;
        // every later bind is tracked as a warm one.
        val operation = if (application.consumeNavBarColdLaunch()) {
            PerformanceConstants.Operation.NAV_BAR_COLD
        } else {
            PerformanceConstants.Operation.NAV_BAR_WARM
        }
        LatencyEventDispatcher.dispatch(
            LatencyEvent.FEATURE_START,
            PerformanceConstants.LatencyCode.NAV_BAR.value,
            operation.value
        )
        viewModel.onNavBarTrackingStarted()

        viewModel.bindTemplate(template)
    }

    /**
     * Passes a pushed content template on to the view model.
     *
     * @param template the pushed template
     * @param isBound  whether the pushed template is a bound one
     */
    fun pushContent(template: Template, isBound: Boolean) = viewModel.pushContent(template, isBound)

}
