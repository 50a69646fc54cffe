package com.amazon.avod.media.downloadservice;

import com.amazon.avod.media.framework.error.MediaException;

import java.io.InputStream;

/**
 * Callback that controls where and how a response payload is saved.
 */
public interface SaveCallback {
    /**
     * Called with the stream of data received from the server.
     * 
     * @param inputStream the stream of received data
     * @param contentLength the total length of all the data in the stream, or -1 if unknown.
     * @throws MediaException when the data cannot be saved
     */
    public void save(InputStream inputStream, int contentLength) throws MediaException;
}
