package com.amazon.avod.content;

import com.amazon.avod.fileio.DiskUtils;
import com.google.common.base.Optional;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Stores the content (manifests and fragments) of played and downloaded titles, and frees it again.
 */
public interface ContentStore {
    /**
     * Frees everything stored for the content.
     *
     * @param sessionType type of the session whose content it is
     * @param storagePath where the content is stored; null for the session type's own location
     * @param content the content to free
     * @param encodeId parameters that identify the title's encode; null for all of them
     */
    void releaseContent(@Nonnull ContentSessionType sessionType, @Nullable File storagePath,
            @Nonnull PlayableContent content, @Nullable String encodeId);

    /**
     * As {@link #releaseContent(ContentSessionType, File, PlayableContent, String)}, telling the listener how far the
     * deletion has come.
     */
    void releaseContent(@Nonnull ContentSessionType sessionType, @Nullable File storagePath,
            @Nonnull PlayableContent content, @Nullable String encodeId,
            @Nonnull Optional<DiskUtils.DeletionProgressListener> progressListener);

    /**
     * Frees all content stored for the session type.
     */
    void deleteAllContent(@Nonnull ContentSessionType sessionType, @Nullable File storagePath);
}
