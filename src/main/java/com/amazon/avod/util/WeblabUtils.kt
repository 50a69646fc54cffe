/*
 * Looks up a weblab by id in the playback weblab map and returns its current treatment, or C when
 * the id is missing; the "AndTrigger" variants call trigger() before reading, and the
 * "WithoutTrigger" ones only read.
 */
package com.amazon.avod.util

import com.amazon.avod.experiments.MobileWeblab
import com.amazon.avod.experiments.PlaybackWeblabs
import com.amazon.avod.experiments.WeblabTreatment

/**
 * Contain common mobile functional ABtest related functionality
 */
object WeblabUtils {
    fun getTreatmentAndTrigger(weblabId: String): WeblabTreatment {
        // A missing id gives null through the nullable cast, so nothing is triggered and C comes
        // back; a non-null entry that is not a MobileWeblab makes the cast throw.
        val weblab = PlaybackWeblabs.getPlaybackWeblabs()[weblabId] as MobileWeblab?
        weblab?.trigger()
        return weblab?.currentTreatment ?: WeblabTreatment.C
    }

    fun getTreatmentWithoutTrigger(weblabId: String): WeblabTreatment {
        val weblab = PlaybackWeblabs.getPlaybackWeblabs()[weblabId] as MobileWeblab?
        return weblab?.currentTreatment ?: WeblabTreatment.C
    }

    fun hasTreatmentAndTrigger(weblabId: String, treatment: WeblabTreatment): Boolean {
        return treatment == getTreatmentAndTrigger(weblabId)
    }

    fun hasTreatmentWithoutTrigger(weblabId: String, treatment: WeblabTreatment): Boolean {
        return treatment == getTreatmentWithoutTrigger(weblabId)
    }
}
