package com.amazon.music.activity.views.chromev4

import IxriRen.v1_0.InvokeHttpSkillMethod
import kotlin.jvm.functions.Function1

/**
 * Predicate used by ChromeViewModel.showHomePodcastsUrl that keeps only
 * InvokeHttpSkillMethod instances.
 */
object HomePodcastsUrlFilter : Function1<Any?, Boolean> {
    /**
     * Only the runtime type is tested, so null and every other event type yield false.
     */
    override fun invoke(event: Any?) = event is InvokeHttpSkillMethod
}
