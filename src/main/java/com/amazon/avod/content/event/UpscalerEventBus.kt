package com.amazon.avod.content.event

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher

/**
 * Event bus to connect upscaling controller and standard playback.
 */
class UpscalerEventBus : SingleThreadedEventDispatcher("UpscalerEventBus")
