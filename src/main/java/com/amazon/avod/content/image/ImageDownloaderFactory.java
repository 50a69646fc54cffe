package com.amazon.avod.content.image;

import android.content.Context;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Factory that creates and returns the image downloader
 */
public class ImageDownloaderFactory {

    private static final String LIVE_TRICKPLAY_SUB_DIR = "live_trickplay";

    private final StorageHelper mStorageHelper;
    private  final ImageDownloaderConfig mConfig;

    private ImageDownloaderFactory() {
        mStorageHelper = StorageHelper.getInstance();
        mConfig = ImageDownloaderConfig.getInstance();
    }

    @Nonnull
    public static ImageDownloaderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Create the appropriate download based on config.
     * @param context application context.
     * @param sessionContext content session context.
     * @param videoSpecification video specification of the title.
     * @param imageStreamIndex image stream index.
     * @param playbackEventReporter playback event reporter.
     * @param contentManagementEventBus content management event bus.
     * @return the instance, or null if no downloader is enabled.
     */
    @Nullable
    public ImageDownloader createImageDownloader(final Context context,
                                                 final ContentSessionContext sessionContext,
                                                 final VideoSpecification videoSpecification,
                                                 final StreamIndex imageStreamIndex,
                                                 final PlaybackEventReporter playbackEventReporter,
                                                 final ContentManagementEventBus contentManagementEventBus) {
        // playbackEventReporter and contentManagementEventBus are not checked here and are passed
        // on to the reporter as they are.
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        Preconditions.checkNotNull(imageStreamIndex, "imageStreamIndex");

        //get the proper directory for storing the downloaded file
        File fileDirectories = createLiveTrickplayRootDirectory(videoSpecification);

        //creating the appropriate reporter
        ImageDownloaderReporter imageDownloaderReporter = new ImageDownloaderReporter(playbackEventReporter,
                contentManagementEventBus, PlaybackPmetMetricReporter.getInstance());

        //get the duration of playback
        long playbackDurationNanos = Math.abs(sessionContext.getState().getMediaTimeWindowEndNanos()
                - sessionContext.getState().getMediaTimeWindowStartNanos());

        // The strategy is chosen fresh on each call from the current config and this session's
        // window length, so separate sessions can get different downloaders.
        ImageDownloadStrategy getImageDownloaderStrategy = mConfig.getImageDownloadStrategy(playbackDurationNanos);

        switch (getImageDownloaderStrategy) {
            case MULTIPASS:
                PlayerDLog.logf("Selecting MultipassImageDownloader");
                return new MultipassImageDownloader(context, sessionContext, imageStreamIndex,
                        fileDirectories, imageDownloaderReporter);
            case SERIAL:
                PlayerDLog.logf("Selecting SerialImageDownloader");
                return new SerialImageDownloader(context, sessionContext, imageStreamIndex,
                        fileDirectories, imageDownloaderReporter);
            // Reached for any strategy other than MULTIPASS or SERIAL, so callers must handle a
            // null result.
            default:
                PlayerDLog.warnf("No live trickplay image downloaders enabled by config %s, returning null",
                        getImageDownloaderStrategy.name());
                return null;
        }
    }

    /**
     * Creates a root directory to hold the downloaded images for a specific title.
     * @param videoSpecification video to create the folder for.
     * @return root directory of the downloads for a specific title.
     */
    private File createLiveTrickplayRootDirectory(@Nonnull final VideoSpecification videoSpecification) {
        final File generalFileDir = mStorageHelper.getGeneralFileDir();
        // Locale.ENGLISH keeps the formatted path independent of the device locale.
        final String liveTrickplayRelativePath = String.format(Locale.ENGLISH, "streaming-plugins/%s",
                videoSpecification.getTitleId());
        final File videoSpecificDir = new File(generalFileDir, liveTrickplayRelativePath);

        // Example layout: <general file dir>/streaming-plugins/<titleId>/live_trickplay, giving
        // each title its own folder.
        return new File(videoSpecificDir, LIVE_TRICKPLAY_SUB_DIR);
    }

    /**
     * Holder idiom: the factory and the config singleton it reads are created on the first
     * getInstance call.
     */
    public static final class SingletonHolder {
        public static final ImageDownloaderFactory INSTANCE = new ImageDownloaderFactory();

        private SingletonHolder() {}
    }
}
