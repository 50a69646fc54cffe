/*
 * Lets an event of any type report the live manifest status it carries.
 */
package com.amazon.avod.content.event

interface LiveManifestErrorEvent {
    fun getLiveManifestStatus(): LiveManifestStatus
}
