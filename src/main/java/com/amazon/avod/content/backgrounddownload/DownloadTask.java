package com.amazon.avod.content.backgrounddownload;

/**
 * A background download of a title's files: it is started and stopped, and reports its size and how much of it is
 * downloaded and playable.
 */
interface DownloadTask {
    /**
     * Starts the download of the title's files; stop() halts it.
     */
    void start();

    void stop();

    /**
     * Sizes are in bytes. Downloaded over total gives byte progress, which is separate from the
     * playable ratio.
     */
    long getDownloadedSizeBytes();

    long getTotalSizeBytes();

    /**
     * @return the part of the content that is downloaded and can be played, 0 to 1.
     */
    float getPlayableDownloadRatio();
}
