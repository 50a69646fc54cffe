/*
 * Holds a message template in Compose state so that composables reading templateState recompose
 * whenever bind supplies a new one. It also forwards the template's background image, if any, to
 * whichever callback was registered beforehand.
 */
package com.amazon.music.activity.views.message

import CoreInterface.v1_0.Method
import Remote.MessageTemplateInterface.v1_0.MessageTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

class MessageComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
) : ComposeBaseView<MessageTemplate>(ownerId, methodsDispatcher) {

    val templateState: MutableState<MessageTemplate?> = mutableStateOf(null)
    /**
     * This is read only inside bind, so a callback must be set before bind for that template's
     * background image to reach it.
     */
    val backgroundImageCallbackState: MutableState<BackgroundImageCallback?> = mutableStateOf(null)

    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        backgroundImageCallbackState.value = callback
    }

    override fun bind(template: MessageTemplate) {
        templateState.value = template
        template.backgroundImage()?.let { backgroundImageCallbackState.value?.updateBackgroundImage(it) }
    }
}
