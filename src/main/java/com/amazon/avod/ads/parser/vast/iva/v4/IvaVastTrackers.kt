package com.amazon.avod.ads.parser.vast.iva.v4

import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap

/**
 * Data model that encapsulates information relating to templatized IVA tracker urls.
 *
 * @param mTrackersMap The Map contains <event, trackerUrls>.
 */
data class IvaVastTrackers(private val mTrackersMap: ImmutableMap<String, List<String>>) {
    /**
     * The map is copied into an ImmutableMap, so later changes to the caller's map are not seen
     * here. ImmutableMap.copyOf rejects null keys and values.
     */
    constructor(trackers: Map<String, List<String>>) : this(ImmutableMap.copyOf(trackers))

    /**
     * Returns the templatized tracker url fired on [event].
     */
    fun getTrackerUrl(event: String) : Optional<String> {
        // An event with no entry gives null here.
        val trackers = mTrackersMap[event]
        // A missing event and an empty url list both return absent.
        return if (trackers.isNullOrEmpty()) {
            Optional.absent()
        } else {
            // Only the first templatized url of the list is used.
            Optional.fromNullable(trackers.get(0))
        }

    }
}
