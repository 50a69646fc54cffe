package com.amazon.music.activity.views

import CoreInterface.v1_0.Template
import com.amazon.music.MethodsDispatcher

/**
 * Base class for Compose-based views that bind Templates directly.
 * This provides the basic structure for views that will render using Compose UI.
 */
abstract class ComposeBaseView<T : Template> (
    var ownerId: String,
    val methodsDispatcher: MethodsDispatcher
) : ViewBinder<T> {

    open fun handleOnResumeForView() {}

    open fun scrollToTop() {}

    /**
     * The default scrolls, then returns false. Subclasses override this to report a different
     * result.
     */
    open fun scrollToTopAndFocus(): Boolean {
        scrollToTop()
        return false
    }

    open fun cleanupThreads() {}
}
