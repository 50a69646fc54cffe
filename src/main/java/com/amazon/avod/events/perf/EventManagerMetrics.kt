package com.amazon.avod.events.perf

/**
 * Prefix used specifically for metrics concerning the EventManager.
 */
private const val METRIC_PREFIX = "EventManager:"
