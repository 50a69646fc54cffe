/*
 * Listener type fixed to StreamGroupChange events, usable without generic arguments.
 */
package com.amazon.video.sdk.stream

interface StreamGroupChangeCallback: EventListener<StreamEvent.StreamGroupChange>
