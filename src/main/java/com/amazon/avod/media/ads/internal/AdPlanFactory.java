package com.amazon.avod.media.ads.internal;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;

import java.util.Map;

/**
 * A factory for generating an {@link AdPlanResult} from a {@link VideoSpecification} and a set of network information.
 */
public interface AdPlanFactory {
    /**
     * Create an AdPlan.
     * @param manifest the {@link VideoSpecification} of the content.
     * @param headers a {@link Map} of headers
     * @param sessionId String
     * @param reporter A {@link PlaybackEventReporter} to which error events may be posted.
     * @param pauseBehavior encoded pause behavior rules.
     * @return an {@link AdPlanResult} containing the AdPlan
     */
    AdPlanResult newAdPlan(final VideoSpecification manifest,
                           final Map<String, String> headers, final String sessionId,
                           final PlaybackEventReporter reporter, final String pauseBehavior,
                           final PlaybackResourcesInterface playbackResources,
                           final CuepointPlaylist previousCuepointPlaylist,
                           final RendererSchemeType rendererSchemeType,
                           final LifecycleProfiler lifecycleProfiler,
                           final AloysiusMicroTraceReporter traceReporter) throws MediaException;

}
