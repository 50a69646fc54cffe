/*
 * Pairs a position in microseconds with the decoder input it came from.
 */
package playback

internal data class Reading(val posMicros: Long, val source: DecoderInput)
