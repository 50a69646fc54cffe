package com.amazon.avod.media.downloadservice;

import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryToken;
import com.google.common.base.Supplier;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A request that the {@link DownloadService} downloads: where from, how, with what priority, and
 * who gets the result.
 */
public interface DownloadRequest {
    String getUrl();

    Map<String, String> getHeaders();

    /**
     * Held apart from getUrl as a separate map.
     */
    Map<String, String> getQueryParameters();

    DownloadCallback getDownloadCallback();

    DownloadListener getListener();

    /** The priority the request was made with. */
    DownloadRequestPriority getPriority();

    /** The priority the request is queued under, which may change while it waits. */
    DownloadRequestPriority getEnqueuePriority();

    /**
     * Only the queue priority changes; getPriority keeps the priority the request was made with.
     */
    void setEnqueuePriority(@Nonnull DownloadRequestPriority priority);

    long getExpectedDownloadSize();

    long getTimeoutInNanos();

    int getStatsTag();

    boolean shouldAllowHttpRedirects();

    boolean shouldDisableCompression();

    boolean shouldPersistHttpRedirects();

    boolean shouldUncompressResponse();

    boolean shouldUseHttpResponseCache();

    /** How the edge delivery access token is obtained for this request. */
    AccessTokenRetrievalPolicy getAccessTokenRetrievalPolicy();

    /**
     * Both the supplier and the listener may be null, so callers must handle a request that has
     * neither.
     */
    @Nullable
    Supplier<EdgeDeliveryToken> getAccessTokenSupplier();

    @Nullable
    EdgeDeliveryTokenAuthListener getEdgeDeliveryTokenAuthListener();

    /** Drops the given token, so that the next one is fetched anew. */
    void resetAccessTokenSupplier(@Nullable EdgeDeliveryToken tokenToRetireFrom);
}
