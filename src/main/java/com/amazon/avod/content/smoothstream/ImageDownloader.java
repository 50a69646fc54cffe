package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.image.ImageDownloadStrategy;
import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.media.TimeSpan;

/**
 * Abstraction for an image downloader that downloads images (thumbnails, jpegs, images) from a remote
 * content store.
 *
 * Most implementations should deal with a {@link TrickplayManifest}, which contains image metadata.
 */
public interface ImageDownloader {

    /**
     *  Return the {@code ImageDownloadStrategy} that the ImageDownloader is utilizing
     *
     * @return  The strategy that the ImageDownloader is using
     */
    default ImageDownloadStrategy getImageDownloaderStrategy() {
        // Downloaders that do not override this report no supported strategy.
        return ImageDownloadStrategy.UNSUPPORTED;
    }

    void start();
    void stop();
    void dispose();

    /**
     * Returns the trickplay manifest object.
     */
    TrickplayManifest getTrickplayManifest();

    void addListener(ImageDownloaderListener listener);

    void notifyListeners(boolean success, TimeSpan currentDownloadPosition);

    /**
     * Listeners interested in the operation of this image downloader.
     */
    interface ImageDownloaderListener {
        void onStatusUpdated(boolean success, TimeSpan currentDownloadPosition, ImageDownloadStrategy strategy);
    }
}
