package com.amazon.music.activity.views.settings

import CoreInterface.v1_0.Method
import Remote.SettingsTemplateInterface.v2_0.SettingsTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

/** Compose view of a Settings v2 template; [SettingsScreen] draws it. */
class SettingsComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<SettingsTemplate>(ownerId, methodsDispatcher) {

    /**
     * Null until the first bind. Setting it recomposes whatever reads it.
     */
    val templateState: MutableState<SettingsTemplate?> = mutableStateOf(null)

    override fun bind(template: SettingsTemplate) {
        templateState.value = template
    }

    /** A switched toggle keeps its state on the screen; a new template comes through [bind]. */
    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    /** Settings draws no background image. */
    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {}
}
