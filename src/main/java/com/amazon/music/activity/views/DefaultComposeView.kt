/*
 * Stands in for any template without a dedicated view. Its only state is skeletonKind, which
 * defaults to NONE and is fixed at construction; bind, handleTemplateMethod and
 * setBackgroundImageCallback all discard their arguments, so nothing updates it later.
 */
package com.amazon.music.activity.views

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.skeleton.SkeletonKind

/**
 * Lightweight default view for templates without a dedicated view.
 */
class DefaultComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    val skeletonKind: SkeletonKind = SkeletonKind.NONE,
) : ComposeBaseView<Template>(
    ownerId = ownerId,
    methodsDispatcher = methodsDispatcher
) {

    override fun bind(template: Template) {}

    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {}
}
