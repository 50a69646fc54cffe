package com.amazon.avod.content.event;

/**
 * What is wrong with a refreshed live manifest: it adds fragments too slowly, adds none (stale), or has fewer than
 * before (negative).
 */
public enum LiveManifestStatus {
    Slow,
    Stale,
    Negative
}
