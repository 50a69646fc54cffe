package com.amazon.avod.content.event

/**
 * An event to represent the producer requesting
 * metrics for the current content buffer duration.
 */
class GenerateContentBufferDurationEvent
