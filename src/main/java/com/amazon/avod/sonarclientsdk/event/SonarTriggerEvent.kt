/*
 * Adds start and end times in milliseconds to an SDK event.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

interface SonarTriggerEvent : SonarSdkEvent {
    fun getEndTimeMillis(): Long

    fun getStartTimeMillis(): Long
}
