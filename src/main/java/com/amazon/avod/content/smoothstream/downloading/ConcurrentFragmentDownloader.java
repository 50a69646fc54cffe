package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.downloading.DownloadEventsListener;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelector;
import com.amazon.avod.content.smoothstream.streamstate.StreamDownloaderState;
import com.amazon.avod.content.smoothstream.streamstate.StreamStateObserver;

import javax.annotation.Nonnull;

/**
 * Downloads the fragments of one stream, several at a time, at the qualities the bitrate selection chooses. It
 * observes the stream's state to learn what to download next.
 */
public interface ConcurrentFragmentDownloader extends StreamStateObserver, FragmentDownloadController {
    /**
     * DownloadTaskFactory calls this once, right after building the downloader and before handing
     * out the task. Heuristics may be null for the smooth streaming downloader.
     */
    void initialize(@Nonnull ContentSessionContext context, @Nonnull StreamIndex streamIndex,
            @Nonnull StreamDownloaderState streamDownloaderState,
            @Nonnull StreamingBitrateSelector streamingBitrateSelector,
            @Nonnull DownloadEventsListener eventsListener, @Nonnull Heuristics heuristics);

    void start();

    void stop();

    void dispose();

    /**
     * @return the bandwidth the downloads observe, in bits per second.
     */
    int getBandwidthBps();

    boolean hasDownloadErrors();

    boolean hasUpdatesForContentView();
}
