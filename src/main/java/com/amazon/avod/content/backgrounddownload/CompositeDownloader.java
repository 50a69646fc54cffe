/*
 * Turns a list of stream URIs into one download job made of one SingleFileDownloader per URI, and
 * presents their combined size and progress as a single DownloadTask. newDownloadTask first loads
 * or creates one persisted download status per asset id, which URIs with the same stream and chunk
 * index share. It then builds each child's media file and status entry and registers the composite
 * on the event bus. start and stop fan out to the children. The composite watches the children's
 * download update events to post the final completion events.
 */
package com.amazon.avod.content.backgrounddownload;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentEventDownloadUpdate;
import com.amazon.avod.content.event.ContentEventDownloaded;
import com.amazon.avod.content.event.ContentEventStartDownloading;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.ByteRange;
import com.amazon.avod.content.smoothstream.storage.singlefile.DownloadContentStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.JsonDownloadContentStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFile;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFileStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.RandomAccessFileBasedMediaFile;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link DownloadTask} which is backed by 1 or more {@link DownloadTask} objects.
 */
class CompositeDownloader implements DownloadTask {

    /**
     * Children in URI order; newDownloadTask gives one per URI, and an empty list yields an empty
     * composite whose sizes are both 0.
     */
    private final List<DownloadTask> mDownloadTasks;
    private final ContentManagementEventBus mContentManagementEventBus;
    private final PlayableContent mContent;
    /**
     * Set once the completion events are posted, so later update events do not post them again; it
     * is never reset.
     */
    private boolean mSentDownloadedEvent = false;

    public CompositeDownloader(final List<DownloadTask> downloadTasks,
                               final ContentManagementEventBus contentManagementEventBus,
                               final PlayableContent playableContent) {
        mDownloadTasks = Preconditions.checkNotNull(downloadTasks, "downloadTasks");
        mContentManagementEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mContent = Preconditions.checkNotNull(playableContent, "playableContent");
    }

    /**
     * @return A new {@link CompositeDownloader} object.
     * @throws java.io.IOException if there is an error with the underlying file system.
     */
    public static DownloadTask newDownloadTask(final List<SmoothStreamingURI> uris,
                                                   final DownloadService downloadService,
                                                   final File internalContentDirectory,
                                                   final ContentManagementEventBus contentManagementEventBus,
                                                   final ContentUrlSelector contentUrlSelector,
                                                   final PlayableContent content,
                                                   final SingleFileDownloadConfig downloadConfig,
                                                   final SmoothStreamingContentStore contentStore,
                                                   final ContentSessionContext context) throws IOException {
        // An empty uris list gives no tasks, so the returned composite reports 0 of 0 bytes.
        List<DownloadTask> downloadTasks = Lists.newArrayListWithCapacity(uris.size());

        // Build download status store first
        final Map<String, DownloadContentStatus> downloadContentStatuses = new HashMap<>();
        // First pass. Each asset id maps to a single status object that every URI of that asset
        // shares, so its file is read only once.
        for (SmoothStreamingURI smoothStreamingURI : uris) {
            final String assetId = SingleFileStoreUtils.getAssetId(smoothStreamingURI.getStream(), smoothStreamingURI.getChunkIndex());
            // A second URI with the same stream and chunk index reuses the status already loaded
            // instead of reading the file again.
            if (downloadContentStatuses.containsKey(assetId)) {
                continue;
            }
            final JsonDownloadContentStatus downloadContentStatus = JsonDownloadContentStatus.fromFileOrNew(
                    SingleFileStoreUtils.buildDownloadStatusFilePath(smoothStreamingURI, internalContentDirectory));
            downloadContentStatuses.put(assetId, downloadContentStatus);
        }

        // Second pass, one child downloader per URI. The status lookup below always finds an entry
        // because the first pass covered every URI.
        for (SmoothStreamingURI smoothStreamingURI : uris) {
            String fileName;

            // The config flag decides the naming scheme. The same name is both the media file's
            // name and its key in the status, so changing the flag stops a resumed download from
            // matching its saved progress.
            if (downloadConfig.getShouldAppendFourCCToFileName()) {
                fileName = SingleFileStoreUtils.getFileNameWithFourCCFromSSU(smoothStreamingURI);
            } else {
                fileName = SingleFileStoreUtils.getFileNameFromSSU(smoothStreamingURI);
            }
            final String filePath = SingleFileStoreUtils.buildMediaFilePath(smoothStreamingURI, internalContentDirectory, fileName);
            // ByteRange ends are inclusive, so the file size is the last byte offset plus one; an
            // end of 999 gives a 1000-byte file.
            final long fileSize = ByteRange.fromSmoothStreamingURI(smoothStreamingURI).getEnd() + 1;
            MediaFile mediaFile = RandomAccessFileBasedMediaFile.newInstance(filePath, fileSize, StorageHelper.getInstance());

            final DownloadContentStatus downloadContentStatus = downloadContentStatuses.get(SingleFileStoreUtils
                    .getAssetId(smoothStreamingURI.getStream(), smoothStreamingURI.getChunkIndex()));
            // the MediaFileStatus for this track is not yet initialized.
            if (!downloadContentStatus.getFileNames().contains(fileName)) {
                downloadContentStatus.addMediaFileStatus(fileName,
                        smoothStreamingURI.getQualityLevel().getBitrate(), fileSize);
            }
            MediaFileStatus mediaFileStatus = downloadContentStatus.getMediaFileStatus(fileName);
            // Video and audio URIs get separate limits on how many range requests one child keeps
            // in flight.
            final int concurrentRequests = smoothStreamingURI.isVideo() ?
                    downloadConfig.getVideoConcurrentRequests() :
                    downloadConfig.getAudioConcurrentRequests();

            DownloadTask singleFileDownloader = new SingleFileDownloader(
                    downloadService,
                    mediaFile,
                    mediaFileStatus,
                    downloadContentStatus,
                    contentManagementEventBus,
                    content,
                    smoothStreamingURI,
                    contentUrlSelector,
                    concurrentRequests,
                    contentStore,
                    context,
                    downloadConfig.getMaxChunkSizeBytes(),
                    downloadConfig.getCheckPointStepBytes(),
                    downloadConfig.getDownloadRequestTimeout().getTotalNanoSeconds());

            downloadTasks.add(singleFileDownloader);
        }
        // The composite is built only after every child exists, since its size methods sum over
        // the full list.
        CompositeDownloader downloadTask = new CompositeDownloader(downloadTasks, contentManagementEventBus, content);

        // Register to receive download update events.
        contentManagementEventBus.registerEventBusHandler(downloadTask);

        return downloadTask;
    }

    /**
     * Sum of the children's persisted downloaded bytes.
     */
    @Override
    public long getDownloadedSizeBytes() {
        long downloadedSizeBytes = 0;
        for (final DownloadTask downloader : mDownloadTasks) {
            downloadedSizeBytes += downloader.getDownloadedSizeBytes();
        }
        return downloadedSizeBytes;
    }

    /**
     * Returns the largest ratio of any child, not an average; children at 0.2 and 0.6 give 0.6,
     * and no children give 0.
     */
    @Override
    public float getPlayableDownloadRatio() {
        float playableDownloadRatio = 0.0F;
        for (final DownloadTask downloader : mDownloadTasks) {
            if (playableDownloadRatio < downloader.getPlayableDownloadRatio()) {
                playableDownloadRatio = downloader.getPlayableDownloadRatio();
            }
        }
        return playableDownloadRatio;
    }

    /**
     * Sum of the children's file sizes. It is compared with the downloaded sum to detect
     * completion.
     */
    @Override
    public long getTotalSizeBytes() {
        long totalSizeBytes = 0L;
        for (final DownloadTask downloader : mDownloadTasks) {
            totalSizeBytes += downloader.getTotalSizeBytes();
        }
        return totalSizeBytes;
    }

    /**
     * We delay sending a DOWNLOADED event until we have fully downloaded all files.
     */
    @Subscribe
    public void handleDownloadUpdateEvent(final ContentEventDownloadUpdate contentEventDownloadUpdate) {
        // Runs on every update event on the bus, including ones posted by children and by this
        // method. Completion means the downloaded sum equals the total sum; with no children both
        // are 0, so the first update event completes it.
        if (!mSentDownloadedEvent && getDownloadedSizeBytes() == getTotalSizeBytes()) {
            // One audio and one video update event are posted, then the downloaded event.
            mContentManagementEventBus.postEvent(new ContentEventDownloadUpdate(mContent, ContentSessionType.DOWNLOAD, SampleType.AUDIO_SAMPLE));
            mContentManagementEventBus.postEvent(new ContentEventDownloadUpdate(mContent, ContentSessionType.DOWNLOAD, SampleType.VIDEO_SAMPLE));
            mContentManagementEventBus.postEvent(new ContentEventDownloaded(mContent, ContentSessionType.DOWNLOAD));
            mSentDownloadedEvent = true;
        }
    }

    /**
     * Children start first, so the total posted in the start event is their summed file size.
     */
    @Override
    public void start() {
        for (final DownloadTask downloader : mDownloadTasks) {
            downloader.start();
        }
        mContentManagementEventBus.postEvent(new ContentEventStartDownloading(
                mContent,
                ContentSessionType.DOWNLOAD,
                getTotalSizeBytes()));
    }

    /**
     * Only the children are stopped; the composite stays registered on the event bus.
     */
    @Override
    public void stop() {
        for (final DownloadTask downloader : mDownloadTasks) {
            downloader.stop();
        }
    }
}
