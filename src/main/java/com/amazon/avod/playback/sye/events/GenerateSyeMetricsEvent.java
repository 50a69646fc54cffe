package com.amazon.avod.playback.sye.events;

/**
 * An event signal to ask SYE for metrics.
 */
public class GenerateSyeMetricsEvent {

}
