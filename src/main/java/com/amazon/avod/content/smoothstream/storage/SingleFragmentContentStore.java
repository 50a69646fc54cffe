/*
 * Wraps another SmoothStreamingContentStore so that writing a fragment can remove a copy of the
 * same fragment stored at a different quality. Both store methods first ask for the best quality
 * already available for the incoming URI. They then let the inherited implementation write the new
 * data, and only after a successful write do they call deleteFragment on the copy found
 * beforehand. The lookup has to come before the write, because afterwards the best available copy
 * could be the new one. Lookup and deletion failures are logged and swallowed, while a failing
 * write propagates and nothing is deleted.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Modifies the existing SmoothStreamingContentStore
 * to keep only one quality of a fragment per stream on disk:
 * when a fragment is written, a previously stored fragment of another quality gets deleted,
 * unless the consumption head is already close to it
 */
public class SingleFragmentContentStore extends AbstractDecoratingContentStore {
    /**
     * Returned by getDelegate for every session type.
     */
    private final SmoothStreamingContentStore mDelegate;

    public SingleFragmentContentStore(final SmoothStreamingContentStore delegate) {
        mDelegate = delegate;
    }

    /**
     * Skips deletion when both URIs have the same bitrate. Otherwise it deletes the older copy at
     * its own bitrate, but only while consumption head plus padding is strictly below the incoming
     * chunk index. With head 10 and padding 3, an incoming chunk 14 deletes the copy (13 < 14),
     * while chunk 13 keeps it. The encode id comes from the session's audio/video URLs, not from
     * the store method's encodeId.
     */
    private void deleteFragment(@Nonnull final ContentSessionContext sessionContext, @Nonnull final SmoothStreamingURI ssu,
                                @Nonnull final SmoothStreamingURI existingSSU) {
        final int ssfContentStoreConsumptionHeadPadding = sessionContext.getConfig().getSingleFragmentContentStoreConsumptionHeadPadding();

        if (ssu.getQualityLevel().getBitrate() == existingSSU.getQualityLevel().getBitrate()) {
            PlayerDLog.warnf("Deletion of a previous fragment is skipped as incoming fragment is of same quality");
        } else if (sessionContext.getState().getConsumptionHead(ssu.getStream().getIndex())
                + ssfContentStoreConsumptionHeadPadding < ssu.getChunkIndex()) {
            // Only delete while the consumption head, plus padding, is still behind the incoming fragment
            try {
                super.deleteFragmentAtQuality(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                        sessionContext.getAudioVideoUrls().getEncodeId(), existingSSU.getQualityLevel().getBitrate(), existingSSU);
            } catch (Exception e) {
                PlayerDLog.exceptionf(e, "deleting the fragment of a specific quality failed");
            }
        }
    }

    /**
     * Returns null when no fragment for that URI is stored at any quality, or when the
     * best-quality lookup throws ContentException; callers treat null as nothing to delete.
     */
    @Nullable
    private SmoothStreamingURI getUriToBeRemoved(@Nonnull final ContentSessionContext sessionContext, @Nonnull final SmoothStreamingURI ssu) {
        SmoothStreamingURI existingSSU = null;
        if (isAnyFragmentAvailable(sessionContext, ssu)) {
            try {
                existingSSU = super.getBestQualityAvailable(sessionContext, ssu);
            } catch (ContentException e) {
                PlayerDLog.exceptionf(e, "not able to find an existing fragment");
            }
        }
        return existingSSU;
    }

    @Override
    @Nonnull
    public SmoothStreamingContentStore getDelegate(final @Nonnull ContentSessionType sessionType) {
        return mDelegate;
    }

    @Override
    public void storeFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
                              final @Nonnull InputStream data, final int expectedSize, final @Nonnull String encodeId) throws ContentException {

        Preconditions.checkNotNull(sessionContext, "context is null");
        Preconditions.checkNotNull(ssu, "ssu is null");
        Preconditions.checkNotNull(data, "data is null");

        final SmoothStreamingURI existingSSU = getUriToBeRemoved(sessionContext, ssu);

        // The write happens before any deletion, so a failed write leaves the older copy in place.
        super.storeFragment(sessionContext, ssu, data, expectedSize, encodeId);

        if (existingSSU != null) {
            deleteFragment(sessionContext, ssu, existingSSU);
        }
    }

    @Override
    public void validateAndStoreFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
            final @Nonnull InputStream data, final int expectedSize, final @Nonnull FragmentValidator validator, final @Nonnull String encodeId)
            throws ContentException {
        Preconditions.checkNotNull(sessionContext, "context is null");
        Preconditions.checkNotNull(ssu, "ssu is null");
        Preconditions.checkNotNull(data, "data is null");
        Preconditions.checkNotNull(validator, "validator is null");

        final SmoothStreamingURI existingSSU = getUriToBeRemoved(sessionContext, ssu);

        super.validateAndStoreFragment(sessionContext, ssu, data, expectedSize, validator, encodeId);

        if (existingSSU != null) {
            deleteFragment(sessionContext, ssu, existingSSU);
        }
    }
}
