/*
 * Routes every fragment operation of a content store by asking the card cache whether the fragment
 * URI is cacheable. Cacheable fragments are loaded, stored, checked, released and deleted through
 * the CardCache, and all others fall through to the inherited implementation. Session begin and
 * end run the inherited logic first and then notify the card cache. Validated storage borrows a
 * GrowableBuffer from a pool owned by this instance for the length of the validation and returns
 * it afterwards. The delegate passed at construction is returned from getDelegate for every
 * session type.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Preconditions;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A {@code SmoothStreamingContentStore} that handles caching of media segments into a card cache. Delegates tasks to its given {@code SmoothStreamingContentStore} if
 * the associated fragment cannot be cached.
 */
public class CardCachingContentStore extends AbstractDecoratingContentStore {

    /**
     * The delegate {@code SmoothStreamingContentStore }. This class will use this SmoothStreamingContentStore when caching is not needed.
     */
    private final SmoothStreamingContentStore mDelegate;

    /**
     * Decides per URI whether a fragment belongs in the card cache and serves every operation on
     * those fragments; it is also told when a session begins and ends.
     */
    private final CardCache mCardCache;

    /**
     * {@link SurgingBufferPool} for creation of {@link GrowableBuffer}s.
     */
    private final SurgingBufferPool mSurgingBufferPool;

    /**
     * Initial capacity handed to the SurgingBufferPool created in the constructor; each store
     * instance owns its own pool.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;

    /**
     * Create a new card caching content store.
     *
     * @param delegate The delegate content store for non-cardcache-storable manifest elements.
     * @param cardCache The {@code CardCache} handling storage of media segments.
     */
    public CardCachingContentStore(SmoothStreamingContentStore delegate, CardCache cardCache) {
        mDelegate = Preconditions.checkNotNull(delegate, "delegate");
        mCardCache = Preconditions.checkNotNull(cardCache, "cardCache");
        mSurgingBufferPool = new SurgingBufferPool(BUFFER_POOL_INITIAL_CAPACITY);
    }

    @Override
    public void begin(
            final PlayableContent content,
            final ContentSessionType sessionType,
            final ContentManagementEventBus contentManagementEventBus,
            final ContentSessionContext contentContext) throws ContentException {
        // The inherited begin runs first; if it throws ContentException, the card cache is never
        // told that the session began.
        super.begin(content, sessionType, contentManagementEventBus, contentContext);
        mCardCache.onSessionBegin(sessionType, content);
    }

    @Override
    public void deleteErroredFragment(final ContentSessionContext contentContext, final SmoothStreamingURI uri) {
        if (!mCardCache.isFragmentCacheable(uri)) {
            super.deleteErroredFragment(contentContext, uri);
        } else {
            mCardCache.deleteErroredFragment(uri);
        }
    }

    @Override
    public void end(final ContentSessionType sessionType, final PlayableContent content, final String sessionId) throws ContentException {
        // Mirrors begin: the inherited end runs first, and a ContentException from it skips the
        // card cache's session-end notification.
        super.end(sessionType, content, sessionId);
        mCardCache.onSessionEnd(sessionType, content);
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(final ContentSessionContext contentContext, final SmoothStreamingURI uri) throws ContentException {
        if (!mCardCache.isFragmentCacheable(uri)) {
            return super.getBestQualityAvailable(contentContext, uri);
        } else {
            return mCardCache.getBestQualityAvailable(contentContext, uri);
        }
    }

    @Override
    public SmoothStreamingContentStore getDelegate(final ContentSessionType sessionType) {
        // The session type is ignored, so every session uses the single delegate given at
        // construction.
        return mDelegate;
    }

    @Override
    public boolean isAnyFragmentAvailable(final ContentSessionContext contentContext, final SmoothStreamingURI uri) {
        if (!mCardCache.isFragmentCacheable(uri)) {
            return super.isAnyFragmentAvailable(contentContext, uri);
        } else {
            // The stream sorts the quality levels for this chunk index; the first available level
            // ends the search, and an empty array yields false.
            final Iterable<QualityLevel> qualityLevels = Arrays.asList(uri.getStream().getSortedQualityLevels(uri.getChunkIndex()));

            for (QualityLevel bestQualityLevel : qualityLevels) {

                // Builds a URI for the same stream and chunk at each quality level; the quality of
                // the incoming URI plays no part in the search.
                final SmoothStreamingURI qualityLevelUri = new SmoothStreamingURI(uri.getStream(), bestQualityLevel, uri.getChunkIndex());

                // Goes through this class's isFragmentAvailable, so each per-quality URI is tested
                // for cacheability again and may fall back to the inherited check.
                if (isFragmentAvailable(contentContext, qualityLevelUri)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public boolean isFragmentAvailable(final ContentSessionContext contentContext, final SmoothStreamingURI uri) {
        if (!mCardCache.isFragmentCacheable(uri)) {
            return super.isFragmentAvailable(contentContext, uri);
        } else {
            return mCardCache.isFragmentAvailable(contentContext, uri);
        }
    }

    @Override
    public ByteBuffer loadFragment(final ContentSessionContext contentContext, final SmoothStreamingURI uri) throws ContentException {
        if (!mCardCache.isFragmentCacheable(uri)) {
            return super.loadFragment(contentContext, uri);
        } else {
            return mCardCache.loadFragment(uri);
        }
    }

    @Override
    public void releaseFragment(final ContentSessionContext contentContext, final SmoothStreamingURI uri) {
        if (!mCardCache.isFragmentCacheable(uri)) {
            super.releaseFragment(contentContext, uri);
        } else {
            mCardCache.releaseFragment(contentContext, uri);
        }
    }

    @Override
    public void storeFragment(final ContentSessionContext contentContext, final SmoothStreamingURI uri, final InputStream data, final int dataSize,
            final String baseUrl) throws ContentException {
        if (!mCardCache.isFragmentCacheable(uri)) {
            super.storeFragment(contentContext, uri, data, dataSize, baseUrl);
        } else {
            mCardCache.storeFragment(contentContext, uri, data, dataSize);
        }
    }

    @Override
    public void validateAndStoreFragment(final ContentSessionContext contentContext, final SmoothStreamingURI uri, final InputStream data, final int dataSize,
            final FragmentValidator fragmentValidator, final String baseUrl) throws ContentException {
        if (!mCardCache.isFragmentCacheable(uri)) {
            super.validateAndStoreFragment(contentContext, uri, data, dataSize, fragmentValidator, baseUrl);
        } else {
            // The buffer is taken before the try so that the finally block always gives it back,
            // whether validation or storage throws.
            final GrowableBuffer buffer = mSurgingBufferPool.requestResource();
            InputStream validatedData = null;
            try {
                // A malformed absolute URL is passed as null instead of failing the store; only
                // the validated stream, not the raw one, reaches the card cache.
                validatedData = fragmentValidator.openValidatedStream(data, dataSize, uri.isAudio(), buffer, URLUtils.nullWhenMalformed(uri.getAbsoluteUrl(baseUrl)));
                mCardCache.storeFragment(contentContext, uri, validatedData, dataSize);
            } finally {
                mSurgingBufferPool.releaseResource(buffer);
                // If openValidatedStream threw, validatedData is still null, which closeQuietly
                // tolerates; errors from closing are swallowed and so do not replace an exception
                // already in flight.
                Closeables.closeQuietly(validatedData);
            }
        }
    }

}
