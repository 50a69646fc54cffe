package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.CacheSupplementalProperties;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Names and paths of single-file (byte-range) downloads. A title's files lie in its storage directory, one
 * folder per asset (period): the media files of each track, named after the file the track's byte ranges are
 * read from, and the asset's download status file.
 */
public final class SingleFileStoreUtils {
    static final String DOWNLOAD_STATUS_FILE_NAME = "download_status.json";
    /**
     * Used when the manifest gives no asset id, so all such assets share one folder.
     */
    private static final String DEFAULT_ASSET_FOLDER = "content";
    private static final String SEPARATOR = "_";

    private SingleFileStoreUtils() {
    }

    /**
     * @return the asset (period) id of the given chunk of a stream, or null when the manifest gives none.
     */
    @Nullable
    public static String getAssetId(@Nonnull final StreamIndex stream, final int chunkIndex) {
        Preconditions.checkNotNull(stream, "stream");
        final CacheSupplementalProperties properties = stream.getSupplementalProperties(chunkIndex);
        return properties == null ? null : properties.getAssetId();
    }

    /**
     * @return the path of the download status file of the uri's asset below the given directory.
     */
    @Nonnull
    public static String buildDownloadStatusFilePath(@Nonnull final SmoothStreamingURI uri, @Nonnull final File directory) {
        return new File(getAssetDirectory(uri, directory), DOWNLOAD_STATUS_FILE_NAME).getPath();
    }

    /**
     * @return the path of the media file of that name of the uri's asset below the given directory.
     */
    @Nonnull
    public static String buildMediaFilePath(@Nonnull final SmoothStreamingURI uri, @Nonnull final File directory,
            @Nonnull final String fileName) {
        return new File(getAssetDirectory(uri, directory), fileName).getPath();
    }

    /**
     * @return the name of the file the uri's byte ranges are read from: the last path segment of its url.
     */
    @Nonnull
    public static String getFileNameFromSSU(@Nonnull final SmoothStreamingURI uri) {
        Preconditions.checkNotNull(uri, "uri");
        // A null url becomes empty, so the file name is then empty rather than a failure.
        final String url = Strings.nullToEmpty(uri.getStream().getUrl("", uri.getQualityLevel(), uri.getChunkIndex()));
        // Example: "a/b/video.mp4?t=1" loses its query and becomes "video.mp4". A url without '/'
        // is returned whole, since lastIndexOf gives -1 and the substring starts at 0.
        String path = url;
        final int queryStart = path.indexOf('?');
        if (queryStart >= 0) {
            path = path.substring(0, queryStart);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * @return the file name of {@link #getFileNameFromSSU} with the quality's fourCC before its extension, so
     * tracks of different codecs read from files of the same name do not share a file.
     */
    @Nonnull
    public static String getFileNameWithFourCCFromSSU(@Nonnull final SmoothStreamingURI uri) {
        final String fileName = getFileNameFromSSU(uri);
        final String fourCC = uri.getQualityLevel() == null ? null : uri.getQualityLevel().getFourCC();
        if (Strings.isNullOrEmpty(fourCC)) {
            return fileName;
        }
        // The fourCC goes before the last dot. With fourCC "AACL", "video.mp4" becomes
        // "video_aacl.mp4" and "video" becomes "video_aacl". With no fourCC the name is left
        // unchanged.
        final int extensionStart = fileName.lastIndexOf('.');
        // Locale.US keeps lower-casing the same on every device locale, so the same track always
        // maps to the same file name.
        final String suffix = SEPARATOR + fourCC.toLowerCase(Locale.US);
        return extensionStart < 0
                ? fileName + suffix
                : fileName.substring(0, extensionStart) + suffix + fileName.substring(extensionStart);
    }

    /**
     * @return the file name part of a subtitle representation id (its last path segment without extension),
     * or null for a null id.
     */
    @Nullable
    public static String extractSubtitleFileName(@Nullable final String representationId) {
        if (representationId == null) {
            return null;
        }
        // Example: "subs/en.dfxp" gives "en". A name whose only dot is its first character, such
        // as ".dfxp", is kept whole because the check needs the dot past index 0.
        final String name = representationId.substring(representationId.lastIndexOf('/') + 1);
        final int extensionStart = name.lastIndexOf('.');
        return extensionStart > 0 ? name.substring(0, extensionStart) : name;
    }

    @Nonnull
    private static File getAssetDirectory(@Nonnull final SmoothStreamingURI uri, @Nonnull final File directory) {
        Preconditions.checkNotNull(directory, "directory");
        // Both the status file and the media files go through this, so an asset's files always
        // share one folder.
        final String assetId = getAssetId(uri.getStream(), uri.getChunkIndex());
        return new File(directory, Strings.isNullOrEmpty(assetId) ? DEFAULT_ASSET_FOLDER : assetId);
    }
}
