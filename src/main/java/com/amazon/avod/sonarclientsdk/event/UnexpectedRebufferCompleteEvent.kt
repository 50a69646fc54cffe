/*
 * Reports a finished unexpected rebuffer as a trigger event. Its start and end times in
 * milliseconds come from the caller, while the event's own timestamp is its creation time.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.avod.sonarclientsdk.SonarEvent as SonarSdkEvent

class UnexpectedRebufferCompleteEvent(val rebufferStartTimeMillis: Long, val rebufferEndTimeMillis: Long) :
        SonarEvent(SonarSdkEvent.SonarEventType.RebufferComplete), SonarTriggerEvent {

    companion object {
        const val id = "UnexpectedRebufferEvent"
    }

    override fun getEndTimeMillis(): Long {
        return rebufferEndTimeMillis
    }

    override fun getStartTimeMillis(): Long {
        return rebufferStartTimeMillis
    }
}
