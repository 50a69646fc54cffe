package com.amazon.avod.postmanifest;

import com.amazon.avod.content.smoothstream.manifest.acquisition.PostManifestPayload;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Singleton that forwards records to the platform's {@link PostManifestServiceClient}.
 * <p>
 * The singleton must be initialized with a client before records are saved or submitted.
 */

public class PostManifestService {
    /* The client stored after initialize() was called. */
    private PostManifestServiceClient mServiceClient;

    /* Synchronize access to singleton - must call initialize() and wait for completion latch before using */
    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    private MediaEventContext mMediaEventContext = null;

    public static PostManifestService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Uses {@link InitializationLatch} wait to contract initialized usage.
     * Must be called before use.
     */
    public void initialize(final PostManifestServiceClient postManifestServiceClient) {
        // Starting the latch before the null check means a null client fails after start, leaving
        // the latch begun but never completed.
        mInitLatch.start(30L, TimeUnit.SECONDS);
        Preconditions.checkNotNull(postManifestServiceClient, "postManifestServiceClient");
        this.mServiceClient = postManifestServiceClient;
        mInitLatch.complete();
    }

    public void saveRecord(final PostManifestPayload record, final PostManifestServiceClient.PostManifestStreamType type) {
        // Throws unless initialize() has completed, so saving before setup fails instead of
        // dereferencing a null client.
        mInitLatch.checkInitialized();
        // The context may still be null here if setMediaEventContext was never called; it is
        // passed through unchanged.
        mServiceClient.saveRecord(mMediaEventContext, record, type);
    }

    /**
     * Only the most recent context is kept and is attached to every later saved record.
     */
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        // Null is rejected, so once set the context can be replaced but never cleared.
        Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
        mMediaEventContext = mediaEventContext;
    }

    public void submitAllRecords() {
        // Same initialization guard as saveRecord.
        mInitLatch.checkInitialized();
        mServiceClient.submitAllRecords();
    }

    private PostManifestService() {
    }

    /**
     * Lazily holds the singleton instance.
     */
    public static final class Holder {
        /**
         * Created on first access to Holder, which the JVM makes thread-safe without explicit
         * locking.
         */
        static final PostManifestService INSTANCE = new PostManifestService();

        private Holder() {}
    }
}
