package com.amazon.avod.media.playback.avsync;

import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the renderer's pipelines' debug values (name -> latest value) for the renderer's debug information.
 */
public class RendererDebugTracker {
    /**
     * A TreeMap keeps the names sorted, so the debug string lists them by name whatever order they
     * were tracked in. Tracking a name again keeps only its latest value.
     */
    private final Map<String, Object> mDebugValues = new TreeMap<>();

    public synchronized void track(final String name, final Object value) {
        mDebugValues.put(name, value);
    }

    /**
     * @return the tracked values as "name=value" pairs, comma separated; empty when nothing was tracked.
     */
    public synchronized String getRendererDebugInfo() {
        final StringBuilder info = new StringBuilder();
        for (final Map.Entry<String, Object> entry : mDebugValues.entrySet()) {
            // The separator goes only between pairs, e.g. "a=1, b=2".
            if (info.length() > 0) {
                info.append(", ");
            }
            info.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return info.toString();
    }
}
