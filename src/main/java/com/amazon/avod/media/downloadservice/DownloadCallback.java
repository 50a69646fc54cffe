package com.amazon.avod.media.downloadservice;

import android.net.Uri;

import com.amazon.avod.media.framework.error.MediaException;

import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * Receives what a download produced: the response payload to save and, when the server
 * redirected the request, where to.
 */
public interface DownloadCallback {
    /**
     * Called with the stream of data received from the server.
     *
     * @param inputStream the stream of received data
     * @param contentLength the total length of all the data in the stream, or -1 if unknown.
     * @throws MediaException when the data cannot be saved
     */
    void save(InputStream inputStream, int contentLength) throws MediaException;

    /**
     * Called when the request was redirected to another URI; nothing is done by default.
     */
    default void onDownloadRedirected(@Nonnull final Uri newUri) {
    }
}
