package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.uriproxy.EnhancedURI;
import com.amazon.avod.media.framework.uriproxy.UriProxy;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.playback.event.playback.AdAcquisitionDownloadedEvent;
import com.amazon.avod.playback.event.playback.AdAcquisitionErroredEvent;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.concurrent.ExecutorService;

/**
 * Loads ad media into a local session cache.
 */
public class AdUriProxy {

    private static final String AD_TEMP_DIRECTORY = "adSessionCache";

    /**
     * A delegate responsible for loading media on demand.
     */
    private final UriProxy mSessionUriProxy;

    private final AdsConfig mConfig;

    private QOSCommunicationService mQOSCommunicationService;

    /**
     * Creates an instance which will use the given {@code executor} internally, but will not expose
     * its thread to clients.
     *
     * @param downloadService     the {@link DownloadService} used to download resources
     * @param fileSystem          the {@link FileSystem} used to store resources
     * @param executor            {@link ExecutorService} used by proxy internally
     * @param communicationService {@link QOSCommunicationService} to take a reference
     */
    public AdUriProxy(final DownloadService downloadService,  final FileSystem fileSystem,
                      final ExecutorService executor,
                      final QOSCommunicationService communicationService) {
        // The proxy's own timeout and tier come from config and AUXILIARY_REQUIRED. Each load call
        // passes its own duration and tier.
        mSessionUriProxy = new UriProxy(
                downloadService,
                fileSystem,
                executor,
                AD_TEMP_DIRECTORY,
                AdsConfig.getInstance().getPreloadDownloadTimeout().getTotalNanoSeconds(),
                PriorityTier.AUXILIARY_REQUIRED);

        // This is the same singleton read just above for the timeout.
        mConfig = AdsConfig.getInstance();

        Preconditions.checkNotNull(communicationService, "qosCommunicationService");
        mQOSCommunicationService = communicationService;
    }

    /**
     * Cancels a pending request to load the given {@code uri}, no action performed if no such
     * request is pending.
     * <p/>
     * Cancels a pending lookup for a target of the specified {@code uri}, no action performed if no
     * such lookup is pending.
     *
     * @param targetUri a URI identifying something to no longer be loaded
     */
    public void cancel(final EnhancedURI targetUri) {
        mSessionUriProxy.cancel(targetUri);
    }

    /**
     * Releases any resources associated with pending loads or previously loaded resources. This is
     * considered a terminal operation so this instance should not be used once cleanup is invoked.
     */
    public void cleanup() {
        mSessionUriProxy.cleanup();
    }

    /**
     * Checks if this proxy contains the given {@code adMediaHttpUri}.
     *
     * @param adMediaHttpUri the ad URI
     * @return true if the given resource was previously queued for load and is successfully
     * available, false otherwise
     */
    public boolean contains(final EnhancedURI adMediaHttpUri) {
        return mSessionUriProxy.contains(adMediaHttpUri);
    }

    /**
     * Method for requesting that media be loaded to disk.
     *
     * @param adMediaHttpUri the URI to load
     * @param preloadDuration Amount of time to download for preloading assets.
     * @param assetType client's definition of an asset type, e.g. linear vs. companions.
     * @param disableDownloadPipelining if set, disables download pipelining for the download of
     *                                  this asset
     * @param adAssetId the id of the asset being loaded.
     */
    public void load(final EnhancedURI adMediaHttpUri, final TimeSpan preloadDuration,
                     final int assetType, final boolean disableDownloadPipelining, final String adAssetId) {

        // A zero preload duration asks for the whole asset right away, so it gets PRIMARY
        // priority. Any non-zero preload is auxiliary.
        final PriorityTier tier = preloadDuration.isZero() ? PriorityTier.PRIMARY : PriorityTier.AUXILIARY_REQUIRED;
        mSessionUriProxy.load(
                adMediaHttpUri,
                preloadDuration.getTotalNanoSeconds(),
                assetType,
                disableDownloadPipelining, tier,
                new AdUriProxyDownloadListener(adAssetId));
    }

    /**
     * Locates {@code targetUri} in a locally accessible location, and returns its {@link URI}.
     *
     * @param targetUri a URI identifying something to be located
     * @return a {@link URI} referencing the given {@code targetUri}
     */
    public URI lookup(final EnhancedURI targetUri) {
        // A null target yields null without reaching the delegate.
        if (targetUri == null) {
            return null;
        }
        return mSessionUriProxy.lookup(targetUri);
    }

    /**
     * Removes the given uri from cache.
     *
     * @param targetUri the URI to remove
     */
    public void remove(final EnhancedURI targetUri) {
        mSessionUriProxy.remove(targetUri);
    }

    /**
     * A {@link DownloadListener} implementation used with the AdUriProxy to track events and
     * send notifications.
     */
    public class AdUriProxyDownloadListener implements DownloadListener {

        private final String mConsumptionId;

        public AdUriProxyDownloadListener(final String adAssetId) {
            mConsumptionId = adAssetId;
        }

        @Override
        public void onCancel(final DownloadRequest downloadRequest) {
        }

        @Override
        public void onDownloadProgress(final DownloadRequest downloadRequest,
                final DownloadStatistics downloadStatistics, final long totalBytesDownloaded) {
        }

        @Override
        public void onFailure(final DownloadRequest downloadRequest,
                final Exception e, final DownloadStatistics downloadStatistics) {
            // Failures and successes are reported only as QoS events. Cancel and progress are
            // ignored.
            mQOSCommunicationService.getEventTransport().postEvent(
                    new AdAcquisitionErroredEvent(downloadRequest.getUrl(), e, downloadStatistics,
                                                          mConsumptionId));
        }

        @Override
        public void onSuccess(final DownloadRequest downloadRequest,
                final DownloadStatistics downloadStatistics) {
            mQOSCommunicationService.getEventTransport().postEvent(
                    new AdAcquisitionDownloadedEvent(downloadRequest.getUrl(),
                                                           downloadStatistics, mConsumptionId));
        }
    }
}
