/*
 * Holds the last bound v1 alert template in Compose-observable state, so composables reading
 * templateState pick up each bind. Template methods and background-image callbacks are accepted
 * and ignored, so bind is the only input that changes what this view shows.
 */
package com.amazon.music.activity.views.alertv3

import CoreInterface.v1_0.Method
import Remote.AlertTemplateInterface.v1_0.AlertTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

internal class AlertV1ComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<AlertTemplate>(ownerId, methodsDispatcher) {

    /**
     * Null until the first bind, so readers must handle a missing template.
     */
    val templateState: MutableState<AlertTemplate?> = mutableStateOf(null)

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // AlertV1 has no method handling
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        // AlertV1 does not use background images
    }

    override fun bind(template: AlertTemplate) {
        templateState.value = template
    }
}
