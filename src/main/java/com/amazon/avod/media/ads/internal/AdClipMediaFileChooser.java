package com.amazon.avod.media.ads.internal;

import com.amazon.avod.ads.api.MediaFile;
import com.amazon.avod.media.MimeTypes;
import com.amazon.avod.media.ads.internal.config.AdQualityConfig;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.util.Collections;
import java.util.List;

/**
 * This chooses the best mediafile for the current bandwidth conditions.
 */
public class AdClipMediaFileChooser {
    private final DownloadService mDownloadService;
    private final AdQualityConfig mAdQualityConfig;

    public AdClipMediaFileChooser(final DownloadService downloadService, final AdQualityConfig adQualityConfig) {
        mDownloadService = downloadService;
        mAdQualityConfig = adQualityConfig;
    }

    /**
     * @param mediaFile to check for suitability to be selected...
     * @return whether the mediafile is suitable for bandwidth conditions
     */
    private boolean mediaFileIsSuitable(final MediaFile mediaFile) {
        // Kbps is converted to bits so it matches the bandwidth average. Example: 800 Kbps gives
        // 800000 bits.
        final long bitrateToBetInBits = DataUnit.KILOBITS.toBits(mediaFile.getBitrateKbps());
        final float averageBandwidth = mDownloadService.getBandwidthStatistics().getAverage();
        // first check with avg bandwidth
        if (bitrateToBetInBits <= averageBandwidth - (mAdQualityConfig.getBitratePaddingPercentage() * averageBandwidth)) {
            return true;
        }
        return false;
    }

    /**
     * @param mediaFiles to choose from
     * @return Choose the highest bitrate MediaFile that is suitable, if any. If none are suitable, the
     * lowest bitrate playable option will be returned, or null if there is none.
     */
    public MediaFile findBestMediaFileForBandwidth(final List<MediaFile> mediaFiles) {
        // An empty list fails here, before get(0) below could throw.
        Preconditions.checkState(!mediaFiles.isEmpty(), "List of media files to choose from is empty.");

        boolean foundSuitable = false;
        // Both candidates start at the first entry, so each running comparison has a baseline even
        // before any file qualifies.
        MediaFile suitableMediaFile = mediaFiles.get(0);
        //we want to find a video file that is suitable given bandwidth conditions AND has a bitrate >=
        // other media files that are also suitable....

        MediaFile bestPlayableMediaFile = mediaFiles.get(0);
        boolean foundPlayable = false;

        for (final MediaFile mediaFile : mediaFiles) {
            // Tracks the lowest-bitrate playable file. An image with no bitrate always replaces
            // the current pick, and a later file does not replace a pick that has no bitrate.
            boolean bestPlayable = (mediaFile.getBitrateKbps() == null && MimeTypes.isImageType(mediaFile.getMimeType()))
                    || (isPlayable(mediaFile) && bestPlayableMediaFile.getBitrateKbps() != null
                    && mediaFile.getBitrateKbps() <= bestPlayableMediaFile.getBitrateKbps());
            // A file may be both the lowest playable and suitable in the same pass; a file with no
            // bitrate is never counted as suitable.
            boolean suitable = isPlayable(mediaFile) && mediaFile.getBitrateKbps() != null
                    && mediaFileIsSuitable(mediaFile)
                    && (suitableMediaFile.getBitrateKbps() == null
                    || mediaFile.getBitrateKbps() >= suitableMediaFile.getBitrateKbps());

            if (bestPlayable) {
                foundPlayable = true;
                bestPlayableMediaFile = mediaFile;
            }
            if (suitable) {
                foundSuitable = true;
                suitableMediaFile = mediaFile;
            }
        }

        // The highest suitable file wins, then the lowest playable one; null only when neither was
        // found.
        if (foundSuitable) {
            return suitableMediaFile;
        } else if (foundPlayable) {
            return bestPlayableMediaFile;
        } else {
            return null;
        }
    }

    /**
     * @param mediaFiles to choose from
     * @return Picks the most suitable media file for given user quality setting. Picks the one which is closest to,
     * and higher than the quality setting or if no such video is available, the highest bitrate video
     * which is lower than the quality setting
     */
    public MediaFile findMediaFileOfQuality(final List<MediaFile> mediaFiles,
                                                   final int userBitrateQuality) {
        Preconditions.checkState(!mediaFiles.isEmpty(), "List of media files to choose from is empty.");

        // Sorts the caller's list in place, so the caller sees the new order.
        Collections.sort(mediaFiles, MediaFile.getBitrateComparator());
        MediaFile suitableLowerBitrateMediaFile = null;

        for (int index = 0; index < mediaFiles.size(); index++) {
            final MediaFile mediaFile = mediaFiles.get(index);

            if (isPlayable(mediaFile)) {
                // In ascending order the first playable file at or above the target is the closest
                // one above it. An image with no bitrate is playable but never reaches the target.
                if (mediaFile.getBitrateKbps() != null && mediaFile.getBitrateKbps() >= userBitrateQuality) {
                    return mediaFile;
                } else {
                    // Remembers the highest playable file below the target, used only when none
                    // reach it.
                    suitableLowerBitrateMediaFile = mediaFile;
                }
            }
        }

        // Null when no file is playable.
        return suitableLowerBitrateMediaFile;
    }

    /**
     * Returns a boolean indicating if the provided list of media files contains any playable file
     */
    public boolean hasPlayableFile(final List<MediaFile> mediaFiles)
    {
        for (final MediaFile mediaFile : mediaFiles) {
            if (isPlayable(mediaFile)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if {@code MediaFile} is a file we want to and can pick for download/playback, or not.
     * A file is considered playable if it has mime type "application/dash+xml" OR if it is a video file with bitrate,
     * resolution and mime type within the configured playable limits.
     * Image files are considered playable regardless of their properties.
     *
     * @param mediaFile the media file
     * @return {@code true} if file has mime type "application/dash+xml" OR is an image file OR
     * the video file has resolution, bitrate (converted to bits/second) and mime type
     * that are within lowest/highest playable limits, {@code false} otherwise
     */
    public boolean isPlayable(final MediaFile mediaFile) {
        // Images are accepted before the bitrate check, so they need no bitrate.
        if (MimeTypes.isImageType(mediaFile.getMimeType())) {
            return true;
        }

        // Non-image files with no bitrate are rejected, which keeps the unboxing below from
        // failing.
        if ( mediaFile.getBitrateKbps() == null)
        {
            return false;
        }

        // DASH files are always playable.
        if ("application/dash+xml".equals(mediaFile.getMimeType())) {
            return true;
        }

        if (!MimeTypes.isVideoType(mediaFile.getMimeType())) {
            return false;
        }

        final Range<Integer> playableHorizontalResolutionRange = Range.closed(
                mAdQualityConfig.getMinimumPlayableHorizontalResolution(),
                mAdQualityConfig.getMaximumPlayableHorizontalResolution());

        final Range<Integer> playableVerticalResolutionRange = Range.closed(
                mAdQualityConfig.getMinimumPlayableVerticalResolution(),
                mAdQualityConfig.getMaximumPlayableVerticalResolution());

        final Range<Integer> playableBitrateRange = Range.closed(
                mAdQualityConfig.getLowestPlayableBitrate(),
                mAdQualityConfig.getHighestPlayableBitrate());

        // Bounds are inclusive. The bitrate is compared in bits per second, cast to int, while the
        // config limits are plain ints.
        return  playableHorizontalResolutionRange.contains(mediaFile.getWidth())
                && playableVerticalResolutionRange.contains(mediaFile.getHeight())
                && playableBitrateRange.contains((int)DataUnit.KILOBITS.toBits(mediaFile.getBitrateKbps()));
    }
}
