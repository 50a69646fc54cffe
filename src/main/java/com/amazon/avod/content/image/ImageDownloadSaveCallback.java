package com.amazon.avod.content.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * When each trickplay chunk image is downloaded, the image will be saved using this callback.
 */
public class ImageDownloadSaveCallback implements SaveCallback {
    /**
     * Each instance serves one chunk download; mThumbnailIndex is advanced as thumbnails are
     * saved, so an instance shouldn't be reused for a second save.
     */
    private final ImageFileManager mImageFileManager;
    private final TrickplayManifest mTrickplayManifest;
    private final long mManifestAvailabilityStartTimeMillis;
    private final ImageDownloadAttribute mImageDownloadAttribute;
    private final ImageQualityLevelInterface mImageQualityLevel;
    private final long mChunkIndex;
    private int mThumbnailIndex;
    private final String mPeriodId;
    private final String mImageUrl;
    private final ImageStreamIndexInterface mImageStreamIndex;
    private final int mImageHorizontalResolution;
    private ContentUrlSelector mContentUrlSelector;

    /**
     * Constructor
     *
     * @param imageFileManager          for creating and saving images
     * @param trickplayManifest         which stores trickplay image metadata
     * @param manifestAvailabilityStartTimeMillis mpd availability start time
     * @param downloadAttribute         image downloader download attribute
     * @param imageQualityLevel         currently downloading image quality level
     * @param chunkIndex                chunkIndex of chunk image to be downloaded
     * @param thumbnailIndex            the first thumbnail index of chunk image to save
     * @param periodId                  Period id related to the chunk
     * @param imageUrl                  chunk image download url
     * @param imageStreamIndex          particular image stream index
     * @param imageHorizontalResolution thumbnail width in pixels used to filter image quality levels
     * @param contentUrlSelector        content url selector
     */
    public ImageDownloadSaveCallback(final ImageFileManager imageFileManager,
            final TrickplayManifest trickplayManifest,
            final long manifestAvailabilityStartTimeMillis,
            final ImageDownloadAttribute downloadAttribute,
            final ImageQualityLevelInterface imageQualityLevel,
            final long chunkIndex,
            final int thumbnailIndex,
            final String periodId,
            final String imageUrl,
            final ImageStreamIndexInterface imageStreamIndex,
            final int imageHorizontalResolution,
            final ContentUrlSelector contentUrlSelector) {
        Preconditions.checkNotNull(imageFileManager, "imageFileManager");
        mImageFileManager = imageFileManager;

        Preconditions.checkNotNull(trickplayManifest, "trickplayManifest");
        mTrickplayManifest = trickplayManifest;

        mManifestAvailabilityStartTimeMillis = manifestAvailabilityStartTimeMillis;

        Preconditions.checkNotNull(downloadAttribute, "downloadAttribute");
        mImageDownloadAttribute = downloadAttribute;

        Preconditions.checkNotNull(imageQualityLevel, "imageQualityLevel");
        mImageQualityLevel = imageQualityLevel;

        mChunkIndex = chunkIndex;

        mThumbnailIndex = thumbnailIndex;

        Preconditions.checkNotNull(periodId, "periodId");
        mPeriodId = periodId;

        mImageUrl = Preconditions.checkNotNull(imageUrl, "imageUrl");

        mImageStreamIndex = Preconditions.checkNotNull(imageStreamIndex, "imageStreamIndex");
        mImageHorizontalResolution = imageHorizontalResolution;
        mContentUrlSelector = Preconditions.checkNotNull(contentUrlSelector, "contentUrlSelector");
    }

    // Get thumbnail timecode at chunkIndex with thumbnailIndex
    private long getThumbnailTimecodeMillis(final long chunkIndex, final int thumbnailIndex, final ImageQualityLevelInterface qualityLevel) {
        Preconditions.checkNotNull(qualityLevel, "qualityLevel");
        long manifestAvailabilityStartTimeMillis = mManifestAvailabilityStartTimeMillis;
        // The quality level yields a nanosecond offset, truncated to milliseconds and added to the
        // manifest start: start 1000 ms plus 2,500,000 ns gives 1002 ms.
        return manifestAvailabilityStartTimeMillis + TimeUnit.NANOSECONDS.toMillis(qualityLevel.getThumbnailTimeInNanos(chunkIndex, thumbnailIndex));
    }

    private boolean isThumbnailDownloaded(final long thumbnailTimeMillis) {
        // Keyed by the millisecond timecode, so two thumbnails whose times fall in the same
        // millisecond count as one.
        return mTrickplayManifest.getTimecodeToFilepathMap().get(thumbnailTimeMillis) != null;
    }

    // Assume bitmap is a 2D array of thumbnails with numColumn columns and numRow rows.
    // If thumbnailIndex is out of index, it loops around the columns to find rows of thumbnail
    private void saveThumbnail(final Bitmap bitmap, final int thumbnailIndex) throws ContentException, IOException {
        PlayerDLog.devf("ImageDownloader %s saveThumbnail periodId: %s chunkIndex: %s thumbnailIndex: %s",
                mImageDownloadAttribute,
                mPeriodId,
                mChunkIndex,
                mThumbnailIndex);
        final long thumbnailTimeMillis = getThumbnailTimecodeMillis(mChunkIndex, thumbnailIndex, mImageQualityLevel);

        // Runs before the downloaded check so thumbnails outside any known period are dropped
        // without touching the manifest.
        if (!shouldSave(mImageQualityLevel.getThumbnailTimeInNanos(mChunkIndex, thumbnailIndex))) {
            PlayerDLog.devf("ImageDownloader %s shouldn't save thumbnail periodId: %s chunkIndex: %s thumbnailIndex: %s",
                    mImageDownloadAttribute,
                    mPeriodId,
                    mChunkIndex,
                    mThumbnailIndex);
            return;
        }

        if (isThumbnailDownloaded(thumbnailTimeMillis)) {
            PlayerDLog.devf("ImageDownloader %s thumbnail is downloaded periodId: %s chunkIndex: %s thumbnailIndex: %s",
                    mImageDownloadAttribute,
                    mPeriodId,
                    mChunkIndex,
                    mThumbnailIndex);
            return;
        }

        // Given a list of thumbnails in a layout of matrix, thumbnailIndex is row major. The row/column is calculated by
        // columnIndex + rowIndex * numCol = thumbnailIndex
        final int rowIndex = thumbnailIndex / mImageQualityLevel.getChunkNumCol();
        // With 5 columns, index 7 gives row 1, column 2.
        final int colIndex = thumbnailIndex % mImageQualityLevel.getChunkNumCol();

        // Crop the thumbnail from its left top corner at (column * width, row * height)
        final Bitmap thumbnailBitmap = Bitmap.createBitmap(bitmap,
                colIndex * mImageQualityLevel.getThumbnailWidthInPixels(),
                rowIndex * mImageQualityLevel.getThumbnailHeightInPixels(),
                mImageQualityLevel.getThumbnailWidthInPixels(),
                mImageQualityLevel.getThumbnailHeightInPixels());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Re-encoded at JPEG quality 100 to keep the cropped tile as close to the source as the
        // format allows.
        thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        // The name combines quality level, chunk, column and row so each tile of a chunk gets its
        // own file.
        File file = mImageFileManager.createFile(String.format(Locale.ENGLISH, "%s_%s_%s_%s", mImageQualityLevel.hashCode(), mChunkIndex, colIndex, rowIndex));

        mImageFileManager.saveToFile(inputStream, outputStream.toByteArray().length, file);
        inputStream.close();
        // The manifest is only updated after the file is written, so a failed write leaves no
        // entry pointing at a missing file.
        mTrickplayManifest.put(thumbnailTimeMillis, file.getAbsolutePath());
    }

    // Save a thumbnail if it belongs to the chunk's period, or if the chunk url for its timestamp
    // matches the url that was downloaded.
    private boolean shouldSave(final long thumbnailTimeNanos) {
        final String periodId = mImageStreamIndex.getPeriodIdWithTimestampNanos(thumbnailTimeNanos);
        // A timestamp with no period is never saved.
        if (periodId == null) {
            return false;
        }

        if (periodId.equals(mPeriodId)) {
            return true;
        }

        // Forward downloads use the first sorted quality level; backward downloads use the
        // quality level selected by the download granularity.
        ImageQualityLevelInterface[] imageQualityLevels = ImageDownloadUtil.filterImageQualities(mImageStreamIndex.getSortedImageQualityLevels(periodId), mImageHorizontalResolution);
        ImageQualityLevelInterface targetImageQualityLevel;

        switch (mImageDownloadAttribute.getDirection()) {
            case BACKWARD:
                targetImageQualityLevel = ImageDownloadUtil.selectQualityLevel(imageQualityLevels, mImageDownloadAttribute.getDownloadGranularitySeconds());
                break;
            case FORWARD:
                // Forward downloads always use the first level, so an empty filtered array would
                // throw here.
                targetImageQualityLevel = imageQualityLevels[0];
                break;
            default:
                throw new IllegalStateException("Unknown download direction: " + mImageDownloadAttribute.getDirection());
        }
        final long chunkIndex = targetImageQualityLevel.getChunkIndexFromNanos(thumbnailTimeNanos);

        final String contentUrl = mContentUrlSelector.getCurrentContentUrl().getUrl();
        // The url is built with the period id found for the timestamp.
        final String imageUrl = mImageStreamIndex.getImageUrl(contentUrl, targetImageQualityLevel, (int)chunkIndex, periodId);

        PlayerDLog.devf("ImageDownloader %s save only if url matched: %s actual %s",
                mImageDownloadAttribute,
                mImageUrl,
                imageUrl);
        // Saving a thumbnail from another period only when its computed url matches the downloaded
        // one keeps tiles from being stored under the wrong chunk.
        return imageUrl.equals(mImageUrl);
    }

    @Override
    public void save(final InputStream inputStream, final int size) throws MediaException {
        // The first thumbnail's timecode is used as the key when the chunk holds a single image.
        long thumbnailTimeMillis = getThumbnailTimecodeMillis(mChunkIndex, 0, mImageQualityLevel);

        // parent chunk image file, create parent chunk image object
        ImageFileManager imageFileManager = mImageFileManager;
        File parentChunkImageFile = imageFileManager.createFile(String.format(Locale.ENGLISH, "%s_%s", mImageQualityLevel.hashCode(), mChunkIndex));
        // The chunk is written to disk first because it is decoded from the file afterwards.
        imageFileManager.saveToFile(inputStream, size, parentChunkImageFile);

        // A single-thumbnail chunk is kept as the file itself; it is not cropped or deleted.
        if (mImageQualityLevel.getTotalThumbnailPerChunk() == 1) {
            mTrickplayManifest.put(thumbnailTimeMillis, parentChunkImageFile.getAbsolutePath());
            return;
        }

        PlayerDLog.devf("ImageDownloader %s saveChunk periodId: %s chunkIndex: %s",
                mImageDownloadAttribute,
                mPeriodId,
                mChunkIndex);

        try {
            // It might be possible that the parent image is corrupted, so this piece of code might fail
            Bitmap parentBitmap = BitmapFactory.decodeFile(parentChunkImageFile.getAbsolutePath());
            if (parentBitmap == null) {
                // Decoding returns null for unreadable data, which is reported as a CDN error
                // rather than a crash later.
                throw new ContentException(ContentException.ContentError.CDN_ERROR, "Failed to decode parent image.");
            }

            // Durations under a second become 0, which makes the step 0 as well.
            int thumbnailDurationSecond = (int) TimeUnit.NANOSECONDS.toSeconds(mImageQualityLevel.getThumbnailDurationNanos());
            // A step of 0 would keep the loops below from advancing, repeating the same index
            // forever.
            int downloadGranularityInThumbnails = mImageDownloadAttribute.getDownloadGranularityInThumbnails(thumbnailDurationSecond);

            switch (mImageDownloadAttribute.getDirection()) {
                case FORWARD:
                    // step through the thumbnails of the parent image by the download granularity
                    while (mThumbnailIndex < mImageQualityLevel.getTotalThumbnailPerChunk()) {
                        saveThumbnail(parentBitmap, mThumbnailIndex);
                        mThumbnailIndex += downloadGranularityInThumbnails;
                    }
                    break;

                case BACKWARD:
                    // Backward walks down to index 0 inclusive; start 9, step 4 saves 9, 5, 1.
                    while (mThumbnailIndex >= 0) {
                        saveThumbnail(parentBitmap, mThumbnailIndex);
                        mThumbnailIndex -= downloadGranularityInThumbnails;
                    }
                    break;
                default:
                    throw new IllegalStateException("Unknown download direction: " + mImageDownloadAttribute.getDirection());
            }
        } catch (final IOException | IllegalArgumentException exception) {
            // catch checked/unchecked exception, rethrow checked exception
            throw new ContentException(ContentException.ContentError.CDN_ERROR, String.format(Locale.ENGLISH, "Failed to create child image tile: %s", exception));
        } finally {
            // The parent file is deleted on every exit, success or failure, once the
            // multi-thumbnail path is reached.
            mImageFileManager.deleteFile(parentChunkImageFile);
        }
    }
}
