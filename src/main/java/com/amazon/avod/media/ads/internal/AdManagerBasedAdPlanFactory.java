/*
 * Turns a title's cuepoint playlist into the ad plan for its playback. newAdPlan first checks that
 * the playlist carries an encoded manifest in VMAP/VAST format, and otherwise returns the shared
 * EmptyAdPlan. It then decodes and parses the VMAP into an AdManifest, builds an
 * AdManagerBasedFactory from the injected collaborators to create the plan, and initializes that
 * plan with the manifest, the content duration, the reporter and the pause behavior before
 * returning it. Decoding and parsing failures surface as AdException. The class keeps no state but
 * its collaborators, which are read again on each call.
 */
package com.amazon.avod.media.ads.internal;

import android.content.Context;
import android.util.Base64;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.cuepoint.ManifestFormat;
import com.amazon.avod.ads.api.AdManifest;
import com.amazon.avod.ads.parser.VastVmapParser;
import com.amazon.avod.ads.parser.vmap.VmapDocument;
import com.amazon.avod.media.ads.internal.config.AdQualityConfig;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds the ad plan of a title from its cuepoint playlist: the playlist carries the VMAP/VAST ad
 * manifest Base64 encoded; its ad breaks become an {@link AdManagerBasedAdPlan} laid out against the
 * content's duration. A title without a VMAP playlist gets the {@link EmptyAdPlan}.
 */
public class AdManagerBasedAdPlanFactory implements AdPlanFactory {
    private final MediaSystemSharedContext mSharedContext;
    private final VideoPresentationFactory mVideoPresentationFactory;
    private final AdUriProxy mAdUriProxy;
    private final DownloadService mDownloadService;
    private final QOSCommunicationService mQOSCommunicationService;
    private final MediaEventQueue mMediaEventQueue;
    private final Context mContext;

    @Inject
    public AdManagerBasedAdPlanFactory(final MediaSystemSharedContext sharedContext,
            final VideoPresentationFactory videoPresentationFactory,
            final AdUriProxy adUriProxy,
            final DownloadService downloadService,
            final QOSCommunicationService qosCommunicationService,
            final MediaEventQueue mediaEventQueue,
            final Context context) {
        // All seven collaborators are required; Guava's checkNotNull throws a NullPointerException
        // naming the missing argument.
        mSharedContext = Preconditions.checkNotNull(sharedContext, "sharedContext");
        mVideoPresentationFactory = Preconditions.checkNotNull(videoPresentationFactory, "videoPresentationFactory");
        mAdUriProxy = Preconditions.checkNotNull(adUriProxy, "adUriProxy");
        mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService");
        mQOSCommunicationService = Preconditions.checkNotNull(qosCommunicationService, "qosCommunicationService");
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mContext = Preconditions.checkNotNull(context, "context");
    }

    /**
     * @param offerType the offer (ad technology) the plan is built for
     * @param pauseBehavior encoded pause behavior rules, used when the playlist carries none
     * @param cuepointPlaylist the title's cuepoint playlist; without one the plan is empty
     */
    @Override
    public AdPlanResult newAdPlan(final VideoSpecification manifest,
            final Map<String, String> headers, final String offerType,
            final PlaybackEventReporter reporter, final String pauseBehavior,
            final PlaybackResourcesInterface playbackResources,
            final CuepointPlaylist cuepointPlaylist,
            final RendererSchemeType rendererSchemeType,
            final LifecycleProfiler lifecycleProfiler,
            final AloysiusMicroTraceReporter traceReporter) throws MediaException {
        // Only the manifest is required up front: its duration is read when the plan is
        // initialized at the end.
        Preconditions.checkNotNull(manifest, "manifest");
        // Three cases give no ads: no playlist, a playlist without an encoded manifest, or a
        // manifest in any format other than VMAP_VAST. For example, a playlist in another format
        // yields the empty plan even when encodedManifest is set.
        if (cuepointPlaylist == null || cuepointPlaylist.encodedManifest == null
                || cuepointPlaylist.format != ManifestFormat.VMAP_VAST) {
            PlayerDLog.logf("AdManagerBasedAdPlanFactory: no VMAP cuepoint playlist, the ad plan is empty");
            // The result still carries the playlist, as absent when it was null.
            return new AdPlanResult(EmptyAdPlan.INSTANCE, Optional.fromNullable(cuepointPlaylist));
        }

        final AdManifest adManifest;
        try {
            // Android's Base64 decoder throws IllegalArgumentException on malformed input, which
            // the catch below turns into AdException; the decoded bytes are read as UTF-8 text.
            final String vmap = new String(Base64.decode(cuepointPlaylist.encodedManifest, Base64.DEFAULT), Charsets.UTF_8);
            final VmapDocument vmapDocument = VastVmapParser.loadVmapDocument(vmap);
            final AdsConfig adsConfig = AdsConfig.getInstance();
            // The VMAP's ad breaks become the AdManifest, together with an HTTP client that
            // AdReportingUtils builds from the ads config.
            adManifest = AdManifest.createAdManifest(vmapDocument.getAdBreaks(),
                    AdReportingUtils.getInstance().createAdHttpClient(adsConfig));
        } catch (final XmlPullParserException | IOException | IllegalArgumentException e) {
            // Decoding, XML and I/O failures all become one AdException; any other runtime
            // exception passes through unchanged.
            throw new AdException(e);
        }

        // A new factory is built on every call: clips are presented through the injected
        // presentation factory, run on the shared executor, and get their media files from a
        // chooser built from the download service and the ad quality config for this device.
        final AdManagerBasedFactory factory = new AdManagerBasedFactory(mVideoPresentationFactory,
                mSharedContext.getExecutorService(), mAdUriProxy, AdsConfig.getInstance(),
                new AdClipMediaFileChooser(mDownloadService,
                        AdQualityConfig.getInstance(mSharedContext.getDeviceConfiguration())),
                mQOSCommunicationService, mMediaEventQueue, mContext);
        // Missing metadata means no countdown timer; the flag is fixed when the plan is created.
        final boolean showCountdownTimer = cuepointPlaylist.additionalMetadata != null
                && cuepointPlaylist.additionalMetadata.showCountdownTimer;
        final AdManagerBasedAdPlan adPlan = factory.newAdPlan(offerType, showCountdownTimer);
        // The playlist's own pause behavior wins; the caller's value is used when the playlist has
        // none, either as a null field or an absent Optional. For example, an absent Optional and
        // an argument P give P.
        final String encodedPauseBehavior = cuepointPlaylist.pauseBehavior != null
                ? cuepointPlaylist.pauseBehavior.or(pauseBehavior) : pauseBehavior;
        // Lays the ad breaks out against the content duration; the plan is handed out only after
        // this.
        adPlan.initialize(adManifest, manifest.getDuration(), reporter, encodedPauseBehavior);
        // The playlist is known to be non-null here, so Optional.of cannot throw.
        return new AdPlanResult(adPlan, Optional.of(cuepointPlaylist));
    }
}
