/*
 * Listener type for PlayerEvent.ContentError events, adding nothing beyond EventListener.
 */
package com.amazon.video.sdk.player

interface ContentErrorCallback : EventListener<PlayerEvent.ContentError>
