package com.amazon.avod.media.playback.iva;

/**
 * Marker interface for IVA metrics.
 */
public interface IVAMetric {
}
