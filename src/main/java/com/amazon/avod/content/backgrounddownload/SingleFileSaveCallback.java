/*
 * Writes one downloaded chunk into a media file at a fixed byte range and turns disk failures into
 * content errors.
 */
package com.amazon.avod.content.backgrounddownload;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.storage.singlefile.ByteRange;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFile;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.util.PlayerDLog;

import java.io.IOException;
import java.io.InputStream;

class SingleFileSaveCallback implements SaveCallback {
    private final MediaFile mMediaFile;
    private final ByteRange mByteRange;

    public SingleFileSaveCallback(MediaFile mediaFile, ByteRange byteRange) {
        mMediaFile = mediaFile;
        mByteRange = byteRange;
    }

    @Override
    public void save(InputStream inputStream, int inputStreamLength) throws MediaException {
        try {
            // The stream length argument is not used; the byte range alone tells the media file
            // where the data goes.
            mMediaFile.put(inputStream, mByteRange);
        } catch (IOException ioe) {
            // The I/O error is logged, then rethrown as a DISK_ERROR ContentException that keeps
            // the original cause.
            PlayerDLog.errorf(ioe.getMessage());
            throw new ContentException(ContentException.ContentError.DISK_ERROR, ioe.getMessage(), ioe);
        }
    }
}
