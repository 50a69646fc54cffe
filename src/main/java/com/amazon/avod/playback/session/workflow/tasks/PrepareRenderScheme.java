/*
 * Chooses the renderer scheme type for a session and writes it to the session context, where
 * PreparePlayerEngine reads it when building the engine. A scheme carried by an offline download
 * wins. Otherwise the video specification's scheme string, if it parses, is passed to the renderer
 * scheme controller, which returns the choice. When the first content URL reports isTnf, playback
 * config may then force OMXIL or MEDIACODEC_MEDIADRM, overriding either earlier source.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

public class PrepareRenderScheme extends SimpleTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;

    /**
     * Takes the custom metrics reporter from the resources' media event reporters and delegates to
     * the next constructor.
     */
    public PrepareRenderScheme(final EventBus eventBus,
                               final ExceptionCallback callback,
                               final PlaybackSessionResources playbackSessionResources,
                               final PlaybackSessionContext playbackSessionContext) {
        this(eventBus, callback, playbackSessionResources, playbackSessionContext,
             playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    public PrepareRenderScheme(final EventBus eventBus,
                               final ExceptionCallback callback,
                               final PlaybackSessionResources playbackSessionResources,
                               final PlaybackSessionContext playbackSessionContext,
                               final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, callback, aloysiusCustomMetricsReporter);
        
        this.mPlaybackSessionResources = Preconditions.checkNotNull(
                playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(
                playbackSessionContext, "playbackSessionContext");
    }

    @Override
    public void execute() throws MediaException {
        // We want to either use the rendererSchemeType that is supplied within an offline download, or
        // use the rendererSchemeType returned from the VideoSpecification and then ask the controller
        // if we should override
        
        PVDownloadPlayerShim download = mPlaybackSessionContext.getDownload();
        RendererSchemeType rendererSchemeType;
        // A download that has no scheme of its own falls through to the controller path, the same
        // as streaming playback.
        if (download != null && download.getRendererSchemeType().isPresent()) {
            rendererSchemeType = download.getRendererSchemeType().get();
        } else {
            VideoSpecification videoSpecification = mPlaybackSessionContext.getVideoSpec();
            // A scheme string that is missing or does not parse passes null,
            // leaving the choice to the controller.
            RendererSchemeType vendedRendererSchemeType = videoSpecification.getRendererSchemeTypeString() != null 
                    && RendererSchemeType.fromSchemeString(videoSpecification.getRendererSchemeTypeString()).isPresent()
                    ? RendererSchemeType.fromSchemeString(videoSpecification.getRendererSchemeTypeString()).get()
                    : null;
            // The controller always makes the final call here, with null as its second argument.
            // For example, a spec string that parses to some scheme X is passed as X; a missing or
            // unparsable string is passed as null.
            rendererSchemeType = mPlaybackSessionResources.getRendererSchemeController()
                    .getRendererScheme(vendedRendererSchemeType, null).getSchemeType();
        }
        // Only the first content URL is checked, and it is cast to ContentUrl; an empty URL list
        // throws here.
        if (((ContentUrl) mPlaybackSessionContext.getAudioVideoUrls().getContentUrls().get(0)).isTnf()) {
            // The OMX flag is checked first, so when both config flags are set OMXIL wins. When
            // neither is set, the earlier choice stands.
            if (mPlaybackSessionResources.getPlaybackConfig().shouldForceOmxForTnf()) {
                rendererSchemeType = RendererSchemeType.OMXIL;
            } else if (mPlaybackSessionResources.getPlaybackConfig().shouldForceMediaCodecMediaDrmForTnf()) {
                rendererSchemeType = RendererSchemeType.MEDIACODEC_MEDIADRM;
            }
        }
        // The result is written to the context on every run, replacing any scheme type stored
        // there before.
        mPlaybackSessionContext.setRendererSchemeType(rendererSchemeType);
    }
}
