/*
 * Identifies the exit-confirmation alert: a template that is a v3 AlertTemplate with id
 * nova_exit_confirmation. The method check first unwraps a create-and-bind method, so any other
 * method or a null template gives false.
 */
@file:JvmName("AlertViewModelKt")

package com.amazon.music.activity.views.alertv3

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template

import Remote.AlertTemplateInterface.v3_0.AlertTemplate

import WeldeRio.v1_0.CreateAndBindTemplateMethod

internal fun isExitConfirmationMethod(method: Method): Boolean {
    val createAndBindMethod = method as? CreateAndBindTemplateMethod
    val template = createAndBindMethod?.template()
    return isExitConfirmationTemplate(template)
}

internal fun isExitConfirmationTemplate(template: Template?): Boolean {
    return ((template as? AlertTemplate)?.id() == "nova_exit_confirmation")
}
