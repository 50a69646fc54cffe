package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher

/**
 * Event bus that carries the Sonar SDK's events (player, network and device events) to its
 * monitors and controllers on one thread.
 */
class SonarEventBus : SingleThreadedEventDispatcher("SonarEventBus")
