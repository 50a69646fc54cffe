package com.amazon.avod.content;

import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Gives a content session the heuristics engine that chooses its qualities and drives its downloads.
 */
public interface HeuristicsProvider {
    /**
     * @param contentType the type of the content played
     * @param playbackSettings settings sent with the content's urls (e.g. QoE headers), may be null
     * @param flag a provider-specific switch (whether downloaded content is stored, low latency ...)
     * @param videoSpecification the played title, may be null
     * @return the heuristics, or null when the provider has none for this content
     */
    @Nullable
    Heuristics get(@Nonnull ContentType contentType,
                   @Nullable Map<String, String> playbackSettings,
                   boolean flag,
                   @Nullable VideoSpecification videoSpecification);
}
