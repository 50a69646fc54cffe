package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps {@link SingleFileDownloadContent}s to the {@link SmoothStreamingURI}s.
 */
public class PeriodAwareDownloadContent {
    private final Map<String, SingleFileDownloadContent> mContentIdToDownloadContentMap = new HashMap<>();

    /**
     * Gets an associated {@link SingleFileDownloadContent} from the mapping for the {@link SmoothStreamingURI},
     * or null if not found.
     */
    public SingleFileDownloadContent getMappedDownloadContent(final SmoothStreamingURI ssu) {
        Preconditions.checkNotNull(ssu, "ssu");
        // The key is built from both stream and chunk index, so different chunks of one stream map
        // to separate contents.
        return mContentIdToDownloadContentMap.get(SingleFileStoreUtils.getAssetId(ssu.getStream(), ssu.getChunkIndex()));
    }

    /**
     * Gets all mapped Download Contents
     *
     * @return a set of mapped download contents
     */
    public Set<SingleFileDownloadContent> getMappedDownloadContentSet() {
        // A set is returned because several ids can map to the same content, and the copy is
        // detached from the map.
        return new HashSet<>(mContentIdToDownloadContentMap.values());
    }

    /**
     * Adds a new mapping to the {@link SmoothStreamingURI} with the given {@link SingleFileDownloadContent}.
     */
    public void mapDownloadContent(final SmoothStreamingURI ssu, final SingleFileDownloadContent downloadContent)
            throws ContentException {
        Preconditions.checkNotNull(ssu, "ssu");
        Preconditions.checkNotNull(downloadContent, "downloadContent");

        final String contentId = SingleFileStoreUtils.getAssetId(ssu.getStream(), ssu.getChunkIndex());
        // An existing mapping is never overwritten, so a second download content for the same
        // asset id fails instead of replacing the first.
        if (mContentIdToDownloadContentMap.containsKey(contentId)) {
            throw new ContentException(ContentException.ContentError.DISK_ERROR,
                    String.format(Locale.US, "contentId %s already mapped to download content %s",
                            contentId, mContentIdToDownloadContentMap.get(contentId)));
        }

        mContentIdToDownloadContentMap.put(contentId, downloadContent);
    }
}
