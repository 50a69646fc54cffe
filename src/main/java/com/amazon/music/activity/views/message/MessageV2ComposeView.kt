/*
 * Keeps the version 2 message template in Compose state so that composables observing
 * templateState recompose on each bind. Unlike the version 1 view, it neither keeps a background
 * image callback nor reads a background image from the template.
 */
package com.amazon.music.activity.views.message

import CoreInterface.v1_0.Method
import Remote.MessageTemplateInterface.v2_0.MessageTemplate as V2MessageTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

class MessageV2ComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
) : ComposeBaseView<V2MessageTemplate>(ownerId, methodsDispatcher) {

    /**
     * Null until the first call to bind.
     */
    val templateState: MutableState<V2MessageTemplate?> = mutableStateOf(null)

    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {}

    override fun bind(template: V2MessageTemplate) {
        templateState.value = template
    }
}
