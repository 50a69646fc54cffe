package com.amazon.avod.content.event

/**
 * An event that signals that the bitrate has been capped, and the bitrate
 * is attached as a payload for further use.
 */
class VideoBitrateCappedEvent(val cappedBitrateInBps: Int)
