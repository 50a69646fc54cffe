/*
 * Gates the four store methods shown (fragment, validated fragment, manifest and stat file) behind
 * an AtomicBoolean writable flag. While the flag is false, these methods log at developer level
 * and return without reading the data stream or reporting a failure. begin sets the flag true and
 * end sets it false, each before calling the delegate's own method directly, while the gated store
 * methods forward through the inherited implementation. setIsWritable can change the flag at any
 * time, so a session can be made read-only part way through, or writable without begin. Read
 * methods are not overridden here.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.util.PlayerDLog;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * Restricts writes to the {@link SmoothStreamingContentStore} to a session: writes may only occur between
 * begin and end, or while enabled through {@link #setIsWritable(boolean)}.  Other writes are logged and ignored.
 */
public class WriterScopedContentStore extends AbstractDecoratingContentStore {
    private final SmoothStreamingContentStore mDelegate;
    /**
     * Starts false, so store calls made before the first begin are dropped.
     */
    private final AtomicBoolean mIsWritable = new AtomicBoolean(false);

    public WriterScopedContentStore(final SmoothStreamingContentStore delegate) {
        mDelegate = delegate;
    }

    @Override
    public void begin(PlayableContent content, ContentSessionType sessionType, ContentManagementEventBus contentManagementEventBus,
            ContentSessionContext contentSession) throws ContentException {
        // Set before the delegate begins, so it stays true even if the delegate's begin throws.
        mIsWritable.set(true);
        mDelegate.begin(content, sessionType, contentManagementEventBus, contentSession);
    }

    @Override
    public void end(ContentSessionType sessionType, @Nonnull final PlayableContent contentIdentifier, @Nonnull String encodeId) throws ContentException {
        // Cleared before the delegate ends, so writes arriving during end are dropped; it stays
        // false even if the delegate's end throws.
        mIsWritable.set(false);
        mDelegate.end(sessionType, contentIdentifier, encodeId);
    }

    @Nonnull
    @Override
    public SmoothStreamingContentStore getDelegate(final @Nonnull ContentSessionType sessionType) {
        return mDelegate;
    }

    /**
     * Overrides the flag regardless of begin and end; the next begin or end resets it.
     */
    public void setIsWritable(boolean isWritable) {
        mIsWritable.set(isWritable);
    }

    @Override
    public void storeFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
                              final @Nonnull InputStream data, final int expectedSize, final @Nonnull String encodeId) throws ContentException {
        // A dropped write returns normally, so callers cannot tell it from a stored one, and the
        // caller's stream is left unread.
        if (!mIsWritable.get()) {
            PlayerDLog.devf("Can't store fragment %s for %s - content store not writable!", ssu, sessionContext.getContent());
            return;
        }
        super.storeFragment(sessionContext, ssu, data, expectedSize, encodeId);
    }

    @Override
    public void storeManifest(@Nonnull ContentSessionType sessionType, @Nonnull File storagePath, @Nonnull PlayableContent content,
                              @Nonnull String encodeId, @Nonnull InputStream manifest, int expectedSize, boolean compress) throws ContentException {
        if (!mIsWritable.get()) {
            PlayerDLog.devf("Can't store manifest for %s - content store not writable!", content);
            return;
        }
        super.storeManifest(sessionType, storagePath, content, encodeId, manifest, expectedSize, compress);
    }

    @Override
    public void storeStatFile(@Nonnull ContentSessionContext sessionContext, @Nonnull StreamIndex streamIndex, @Nonnull InputStream statFile,
                              int expectedSize, @Nonnull String contentVersion) throws ContentException {
        if (!mIsWritable.get()) {
            PlayerDLog.devf("Can't store stat file %s for %s - content store not writable!", streamIndex.getType(),
                    sessionContext.getContent());
            return;
        }
        super.storeStatFile(sessionContext, streamIndex, statFile, expectedSize, contentVersion);
    }

    @Override
    public void validateAndStoreFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
                                         final @Nonnull InputStream data, final int expectedSize, final @Nonnull FragmentValidator validator, final @Nonnull String encodeId)
            throws ContentException {
        if (!mIsWritable.get()) {
            PlayerDLog.devf("Can't store fragment %s for %s - content store not writable!", ssu, sessionContext.getContent());
            return;
        }
        super.validateAndStoreFragment(sessionContext, ssu, data, expectedSize, validator, encodeId);
    }
}
