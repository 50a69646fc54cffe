package com.amazon.avod.userdownload;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.media.download.internal.PlaybackDownloadConfig;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter;
import com.google.common.base.Preconditions;

/**
 * Reports various download events to PlaybackInsights.
 *
 * The method for reporting an event is reportDownloadEvent.
 */
public class PlaybackDownloadsInsightsEventReporter {
    /**
     * INSTANCE is not final so tests can replace it, and it is not volatile.
     */
    public static class SingletonHolder {
        private static PlaybackDownloadsInsightsEventReporter INSTANCE = new PlaybackDownloadsInsightsEventReporter();

        private SingletonHolder() { }
    }
    
    /**
     * @return Singleton instance of this class
     */
    public static PlaybackDownloadsInsightsEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Only for use in testing.
     */
    @OnlyForTesting
    public static void resetInstance() {
        SingletonHolder.INSTANCE = new PlaybackDownloadsInsightsEventReporter();
    }
    
    /**
     * Only for use in testing.
     */
    @OnlyForTesting
    public static void setInstance(PlaybackDownloadsInsightsEventReporter downloadsInsightsEventReporter) {
        Preconditions.checkNotNull(downloadsInsightsEventReporter, "downloadsInsightsEventReporter");
        SingletonHolder.INSTANCE = downloadsInsightsEventReporter;
    }


    /**
     * Report a playbackInsights download event with the given parameters.
     * The download URL is truncated to below the configured maximum insights field length.
     * @param eventType Type of the event.
     * @param deviceTypeId Device type.
     * @param deviceId DeviceId being used.
     * @param downloadSessionId The download identifier.
     * @param downloadUrl URL being used for this download.
     * @param customerId Customer being used for this download.
     * @param downloadState Current state of this download.
     * @param remainingRetries Number of retries remaining, if any.
     */
    public void reportDownloadEvent(final String eventType,
                                    final String deviceTypeId,
                                    final String deviceId,
                                    final String downloadSessionId,
                                    final String downloadUrl,
                                    final String customerId,
                                    final String downloadState,
                                    final Integer remainingRetries) {
        
        String truncatedDownloadUrl = downloadUrl;
        // The limit is read on every call, so a change to the config takes effect on the next
        // event.
        final int maxInsightsFieldLength = PlaybackDownloadConfig.getInstance().getMaximumInsightsFieldLength();
        // A URL whose length is equal to or greater than the limit is cut to limit minus 1
        // characters. For example, with a limit of 100, a 100-character URL is cut to 99. A null
        // URL passes through unchanged.
        if (downloadUrl != null && downloadUrl.length() >= maxInsightsFieldLength) {
            final int urlLength = maxInsightsFieldLength - 1;
            truncatedDownloadUrl = downloadUrl.substring(0, urlLength);
        }
        PlaybackInsightsEventReporter.getInstance().reportDownloadEvent(eventType,
                                                                        deviceTypeId,
                                                                        deviceId,
                                                                        downloadSessionId,
                                                                        truncatedDownloadUrl,
                                                                        customerId,
                                                                        downloadState,
                                                                        remainingRetries);
        
    }
}
