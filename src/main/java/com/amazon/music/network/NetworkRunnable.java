/*
 * Runs one HTTP skill invoke and feeds the resulting methods to the MethodsDispatcher. In NORMAL
 * mode run dispatches the before methods, then answers from the first page cache whose isCachable
 * accepts the URL, or else calls the network and dispatches the response, after and success
 * methods (after and onError when no response arrives). Stale cache entries are still served and
 * then refreshed through NetworkCore.executeAsync. A once-only flag means the first path to report
 * HTTP completion wins, and run's finally reports an empty, unhandled completion if none did.
 * REFRESH_ONLY mode only refetches an expired home cache.
 */
package com.amazon.music.network;

import CoreInterface.v1_0.ClientInformation;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;

import com.amazon.music.Authentication;
import com.amazon.music.DeviceInfo;
import com.amazon.music.Mappers;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.nonetwork.NoNetworkActivity;
import com.amazon.music.cache.AlbumDetailPageCache;
import com.amazon.music.cache.ArtistDetailPageCache;
import com.amazon.music.cache.HomePageCache;
import com.amazon.music.cache.PlaylistDetailPageCache;
import com.amazon.music.cache.PodcastDetailPageCache;
import com.amazon.music.cache.PodcastHomePageCache;
import com.amazon.music.core.Engine;
import com.amazon.music.performance.PerformanceTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NetworkRunnable - Handles async execution of HTTP skill method invokes.
 *
 * Caching:
 * - Home, Podcast Home and detail pages (Artist/Album/Playlist/Podcast DP) are served from their
 *   client-side cache when possible and refreshed in the background.
 * - ADP uses cache-and-update-in-background
 *
 * Responsibility:
 * - Extracts one CoreInterface invoke URL per request.
 * - Checks the matching client-side cache when eligible.
 * - Calls NetworkTask for cache miss/background refresh.
 * - Routes cached/fresh response methods to MethodsDispatcher.
 * - Notifies MethodsDispatcher once when an HTTP request finishes dispatching.
 * - Schedules parser warm-up after the home page load.
 */
final class NetworkRunnable implements Runnable {
    
    private static final Logger logger = LoggerFactory.getLogger(NetworkRunnable.class);

    private final String ownerId;
    private final Method method;
    private final Authentication authentication;
    private final DeviceInfo deviceInfo;
    private final MethodsDispatcher methodsDispatcher;
    private final Map<String, ClientInformation> clientInformationMap;
    private final Engine.OnMethodExecutedListener listener;
    private final Mode mode;
    /**
     * Set by the first notifyHttpResponseCompleted call through compareAndSet, so each instance
     * reports completion at most once; later calls, including the fallback in run's finally,
     * return without calling the dispatcher.
     */
    private final AtomicBoolean httpCompletionReported = new AtomicBoolean();

    /**
     * Execution mode.
     * NORMAL — full before / network / dispatch / after / success / onError pipeline.
     * REFRESH_ONLY — refetch an expired home cache; no before/onError dispatch.
     */
    public enum Mode { NORMAL, REFRESH_ONLY }
    
    /**
     * Stores each argument as given, with no null checks or copies; method must be an
     * InvokeHttpSkillMethod or a GlobalInvokeHttpSkillMethod, because extractRequestParameters
     * casts to the latter otherwise.
     */
    public NetworkRunnable(String ownerId, Method method, Authentication authentication,
                           DeviceInfo deviceInfo, MethodsDispatcher methodsDispatcher,
                           Map<String, ClientInformation> clientInformationMap,
                           Engine.OnMethodExecutedListener listener,
                           Mode mode) {
        this.ownerId = ownerId;
        this.method = method;
        this.authentication = authentication;
        this.deviceInfo = deviceInfo;
        this.methodsDispatcher = methodsDispatcher;
        this.clientInformationMap = clientInformationMap;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        // REFRESH_ONLY skips the before dispatch and the try/finally below;
        // notifyHttpResponseCompleted would ignore this mode anyway, so no completion is ever
        // reported for a refresh-only run.
        if (mode == Mode.REFRESH_ONLY) {
            runRefreshOnly(extractRequestParameters());
            return;
        }
        // The finally guarantees a completion report even when the before dispatch or a cache or
        // network path throws before reporting; the exception itself still propagates out of run.
        try {
            RequestParameters requestParameters = extractRequestParameters();
            // Always dispatch "before" methods first.
            methodsDispatcher.dispatch(ownerId, requestParameters.before);
            // A true result means the cached response was already dispatched (or at least
            // attempted for detail pages), so the network call is skipped entirely.
            if (!tryServeFromCache(requestParameters.url, requestParameters.after, requestParameters.success)) {
                executeNetworkRequest(requestParameters.url, requestParameters.after, requestParameters.onError, requestParameters.success);
            }
        } finally {
            // Reports an empty list with responseHandled false; it only reaches the dispatcher
            // when no earlier path reported, because the completion flag is already set otherwise.
            notifyHttpResponseCompleted(Collections.emptyList(), false);
        }
    }

    /**
     * Normalises a missing response or a missing methods list to an empty list, so callers can
     * dispatch and concatenate the result without null checks.
     */
    private static List<Method> responseMethods(Response response) {
        if (response == null || response.methods() == null) {
            return Collections.emptyList();
        }
        return response.methods();
    }

    /**
     * Concatenates the lists in argument order and skips null ones, returning a read-only copy.
     * Example: response methods [a, b], after null and success [c] give [a, b, c].
     */
    @SafeVarargs
    private static List<Method> completionMethods(List<Method>... methodLists) {
        ArrayList<Method> methods = new ArrayList<>();
        for (List<Method> methodList : methodLists) {
            if (methodList != null) {
                methods.addAll(methodList);
            }
        }
        return Collections.unmodifiableList(methods);
    }

    /**
     * Returns early outside NORMAL mode or when completion was already reported. A
     * RuntimeException from the callback is logged and swallowed so it cannot escape run or
     * replace an exception that a caller is about to rethrow.
     */
    private void notifyHttpResponseCompleted(List<Method> dispatchedMethods, boolean responseHandled) {
        if (mode != Mode.NORMAL || !httpCompletionReported.compareAndSet(false, true)) {
            return;
        }
        try {
            methodsDispatcher.onHttpResponseCompleted(ownerId, method, dispatchedMethods, responseHandled);
        } catch (RuntimeException e) {
            logger.warn("HTTP completion callback failed for request: {}",
                        method == null ? "null" : method.getClass().getSimpleName(), e);
        }
    }

    /**
     * Extract parameters based on method type.
     */
    private RequestParameters extractRequestParameters() {
        // Any Method that is not an InvokeHttpSkillMethod takes the else branch, so a third
        // subtype fails the cast with a ClassCastException before anything is dispatched.
        if (method instanceof InvokeHttpSkillMethod invokeMethod) {
            return new RequestParameters(
                invokeMethod.url(),
                invokeMethod.before(),
                invokeMethod.after(),
                invokeMethod.onError(),
                invokeMethod.onSuccess()
            );
        } else {
            GlobalInvokeHttpSkillMethod globalMethod = (GlobalInvokeHttpSkillMethod) method;
            return new RequestParameters(
                globalMethod.url(),
                globalMethod.before(),
                globalMethod.after(),
                globalMethod.onError(),
                globalMethod.onSuccess()
            );
        }
    }

    /**
     * Try to serve the request from the matching client-side cache.
     * Each cacheable URL uses its own cache service; call-sites remain separate.
     *
     * @return true when a valid cached response was dispatched.
     */
    private boolean tryServeFromCache(String url, List<Method> after, List<Method> success) {
        // Checks run in a fixed order and the first matching cache decides the outcome; the
        // detail-page helpers' results are returned directly, so a URL they accept never falls
        // through to the home cache, which is checked last.
        if (ArtistDetailPageCache.isCachable(url, clientInformationMap)) {
            return tryServeArtistDetailFromCache(url, after, success);
        }
        if (AlbumDetailPageCache.isCachable(url, clientInformationMap)) {
            return tryServeAlbumDetailFromCache(url, after, success);
        }
        if (PlaylistDetailPageCache.isCachable(url, clientInformationMap)) {
            return tryServePlaylistDetailFromCache(url, after, success);
        }
        if (PodcastDetailPageCache.isCachable(url, clientInformationMap)) {
            return tryServePodcastDetailFromCache(url, after, success);
        }
        if (PodcastHomePageCache.isCachable(url, clientInformationMap)) {
            return tryServePodcastHomeFromCache(url, after, success);
        }
        if (!HomePageCache.isCachable(url, clientInformationMap)) {
            return false;
        }

        // Only the home cache path checks client-side caching support here; the other caches are
        // consulted whenever their isCachable accepts the URL.
        if (!HomePageCache.isClientSideCachingSupported()) {
            logger.debug("Client-side caching not supported, skipping cache for URL: {}", url);
            return false;
        }

        logger.debug("Attempting to serve request from cache for URL: {}", url);

        // The account id is read once and reused for the read and for any clear, so a parse
        // failure clears the same entry that was read.
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url,
            () -> HomePageCache.getCachedHomeResponse(accountId));
        
        if (cachedResponseJson == null) {
            logger.debug("Cache miss for URL: {}", url);
            return false;
        }

        try {
            // The inner catch turns parse exceptions into null so they are timed and logged per
            // URL; the outer catch mainly sees exceptions thrown while dispatching.
            Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
                try {
                    return parseCachedResponse(cachedResponseJson);
                } catch (Exception e) {
                    logger.warn("Cache parse exception for URL: {}", url, e);
                    return null;
                }
            });
            
            // An unparsable entry is cleared so the next request does not hit it again, and
            // returning false sends this request to the network.
            if (cachedResponse == null) {
                logger.warn("Failed to parse cached response for URL: {}, clearing cache", url);
                HomePageCache.clearCache(accountId);
                return false;
            }
            
            // Completion is not reported inside the dispatch, so if dispatch throws, the outer
            // catch clears the cache and returns false; the once-only flag is still unset, letting
            // the network request that follows report its own completion.
            dispatchCachedResponse(cachedResponse, after, success, false);

            logger.debug("Successfully served request from cache for URL: {}", url);
            // Reported as handled, listing response, after and success methods in dispatch order.
            notifyHttpResponseCompleted(completionMethods(responseMethods(cachedResponse), after, success), true);

            // Refresh scheduling failures are logged and swallowed so the already-dispatched cache
            // hit still returns true and no network request duplicates it.
            try {
                refreshHomePageCacheIfExpired(url, after, success);
            } catch (RuntimeException e) {
                logger.warn("Home cache refresh scheduling failed for URL: {}", url, e);
            }

            return true;
        } catch (Exception e) {
            logger.warn("Failed to parse cached response for URL: {}, clearing cache", url, e);
            HomePageCache.clearCache(accountId);
            return false;
        }
    }

    /**
     * Same shape as the other detail-page helpers: a missing entry returns false, an unparsable
     * one is cleared for this account and URL and returns false, and anything that throws after a
     * successful parse is logged while true is still returned, so the network is not called twice.
     */
    private boolean tryServePlaylistDetailFromCache(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url, () ->
            PlaylistDetailPageCache.getCachedPlaylistDetailResponse(accountId, url));
        if (cachedResponseJson == null) {
            return false;
        }

        Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
            try {
                return parseCachedResponse(cachedResponseJson);
            } catch (Exception e) {
                logger.warn("Playlist DP cache parse exception for URL: {}", url, e);
                return null;
            }
        });
        if (cachedResponse == null) {
            PlaylistDetailPageCache.clearPlaylistDetailCache(accountId, url);
            return false;
        }

        try {
            dispatchCachedResponse(cachedResponse, after, success);
            // Expiry is checked only after dispatch, so an expired entry is still shown once and
            // then refreshed in the background; the refresh is not guarded against an earlier one
            // still running.
            if (PlaylistDetailPageCache.isPlaylistDetailResponseExpired(accountId, url)) {
                refreshDetailCacheInBackground(url, "Playlist DP");
            }
        } catch (Exception e) {
            logger.warn("Playlist DP cache serve error after dispatch for URL: {}", url, e);
        }
        return true;
    }

    private boolean tryServeAlbumDetailFromCache(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url, () ->
            AlbumDetailPageCache.getCachedAlbumDetailResponse(accountId, url));
        if (cachedResponseJson == null) {
            return false;
        }

        Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
            try {
                return parseCachedResponse(cachedResponseJson);
            } catch (Exception e) {
                logger.warn("Album DP cache parse exception for URL: {}", url, e);
                return null;
            }
        });
        if (cachedResponse == null) {
            AlbumDetailPageCache.clearAlbumDetailCache(accountId, url);
            return false;
        }

        // dispatchCachedResponse here reports completion itself, as handled or unhandled, before
        // any exception reaches this catch; swallowing it keeps the cache hit final.
        try {
            dispatchCachedResponse(cachedResponse, after, success);
            if (AlbumDetailPageCache.isAlbumDetailResponseExpired(accountId, url)) {
                refreshDetailCacheInBackground(url, "Album DP");
            }
        } catch (Exception e) {
            logger.warn("Album DP cache serve error after dispatch for URL: {}", url, e);
        }
        return true;
    }

    private boolean tryServeArtistDetailFromCache(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url, () ->
            ArtistDetailPageCache.getCachedArtistDetailResponse(accountId, url));
        if (cachedResponseJson == null) {
            return false;
        }

        Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
            try {
                return parseCachedResponse(cachedResponseJson);
            } catch (Exception e) {
                logger.warn("ADP cache parse exception for URL: {}", url, e);
                return null;
            }
        });
        if (cachedResponse == null) {
            ArtistDetailPageCache.clearArtistDetailCache(accountId, url);
            return false;
        }

        // The artist path differs only in using refreshArtistDetailCacheInBackground, which logs
        // failures under its own label.
        try {
            dispatchCachedResponse(cachedResponse, after, success);
            if (ArtistDetailPageCache.isArtistDetailResponseExpired(accountId, url)) {
                refreshArtistDetailCacheInBackground(url);
            }
        } catch (Exception e) {
            logger.warn("ADP cache serve error after dispatch for URL: {}", url, e);
        }
        return true;
    }

    private boolean tryServePodcastDetailFromCache(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url, () ->
            PodcastDetailPageCache.getCachedPodcastDetailResponse(accountId, url));
        if (cachedResponseJson == null) {
            return false;
        }

        Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
            try {
                return parseCachedResponse(cachedResponseJson);
            } catch (Exception e) {
                logger.warn("Podcast DP cache parse exception for URL: {}", url, e);
                return null;
            }
        });
        if (cachedResponse == null) {
            PodcastDetailPageCache.clearPodcastDetailCache(accountId, url);
            return false;
        }

        try {
            dispatchCachedResponse(cachedResponse, after, success);
            // Refresh starts only when tryBeginRefresh returns true rather than on an expiry
            // check, so whether a refresh is due is decided by PodcastDetailPageCache.
            if (PodcastDetailPageCache.tryBeginRefresh(accountId, url)) {
                refreshDetailCacheInBackground(url, "Podcast DP");
            }
        } catch (Exception e) {
            logger.warn("Podcast DP cache serve error after dispatch for URL: {}", url, e);
        }
        return true;
    }

    private boolean tryServePodcastHomeFromCache(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        String cachedResponseJson = PerformanceTracker.timeCacheRead(url, () ->
            PodcastHomePageCache.getCachedPodcastHomeResponse(accountId, url));
        if (cachedResponseJson == null) {
            return false;
        }

        Response cachedResponse = PerformanceTracker.timeCacheParse(url, () -> {
            try {
                return parseCachedResponse(cachedResponseJson);
            } catch (Exception e) {
                logger.warn("Podcast Home cache parse exception for URL: {}", url, e);
                return null;
            }
        });
        if (cachedResponse == null) {
            PodcastHomePageCache.clearPodcastHomeCache(accountId, url);
            return false;
        }

        try {
            dispatchCachedResponse(cachedResponse, after, success);
            // A null generation means no refresh is started; a non-null one is handed to the
            // background task so the same generation can later be finished with an outcome.
            Long refreshGeneration = PodcastHomePageCache.tryBeginRefresh();
            if (refreshGeneration != null) {
                refreshPodcastHomeCacheInBackground(url, after, success, refreshGeneration, accountId);
            }
        } catch (Exception e) {
            logger.warn("Podcast Home cache serve error after dispatch for URL: {}", url, e);
        }
        return true;
    }

    /**
     * Parse cached response JSON back to Response object.
     */
    private Response parseCachedResponse(String json) throws Exception {
        // Parses with the shared mapper from Mappers, the same one cacheResponseIfNeeded uses to
        // serialise, so stored JSON reads back through the same configuration.
        return Mappers.mapper().readValue(json, Response.class);
    }

    /**
     * Detail-page paths use this overload, so completion is reported from inside the dispatch.
     */
    private void dispatchCachedResponse(Response cachedResponse, List<Method> after, List<Method> success) {
        dispatchCachedResponse(cachedResponse, after, success, true);
    }

    /**
     * Notifies the listener before dispatching, so the method counts as executed even when a
     * dispatch later throws.
     */
    private void dispatchCachedResponse(Response cachedResponse, List<Method> after, List<Method> success,
                                        boolean notifyCompletion) {
        List<Method> dispatchedMethods = responseMethods(cachedResponse);
        listener.onMethodExecuted(method);
        try {
            // Response methods go first, then after, then success, matching the network path's
            // order.
            methodsDispatcher.dispatch(ownerId, dispatchedMethods);
            methodsDispatcher.dispatch(ownerId, after);
            methodsDispatcher.dispatch(ownerId, success);
        } catch (RuntimeException e) {
            // A failed dispatch is reported as unhandled before the exception is rethrown, so the
            // caller's catch sees it with completion already settled when notifyCompletion is
            // true.
            if (notifyCompletion) {
                notifyHttpResponseCompleted(completionMethods(dispatchedMethods, after, success), false);
            }
            throw e;
        }
        if (notifyCompletion) {
            notifyHttpResponseCompleted(completionMethods(dispatchedMethods, after, success), true);
        }
    }

    /**
     * Check cache expiry and trigger background refresh if needed.
     */
    private void refreshHomePageCacheIfExpired(String url, List<Method> after, List<Method> success) {
        String accountId = authentication.getAccountId();
        if (HomePageCache.isHomeResponseExpired(accountId)) {
            logger.debug("Cache expired, triggering background refresh for URL: {}", url);
            executeBackgroundRefresh(url, after, success);
        } else {
            logger.debug("Cache still valid, skipping background refresh");
            scheduleParserWarmUpAfterHomeParse();
        }
    }

    // ========== DIRECT NETWORK REQUEST ==========
    
    /**
     * Execute network request and dispatch response.
     * - No response: launch the no-network screen when offline, then dispatch after and onError methods.
     * - Response: dispatch the response methods, then after and success methods.
     * The HTTP completion is reported once in either case.
     */
    private void executeNetworkRequest(String url, List<Method> after, List<Method> onError, List<Method> success) {
        // Only showHome podcasts URLs capture the current PodcastHomePageCache generation and
        // account id before the request; for other URLs both stay null when passed to NetworkTask.
        boolean isPodcastHomePodcasts = HomePageCache.isShowHomePodcastsUrl(url);
        Long beforeGeneration = isPodcastHomePodcasts ? PodcastHomePageCache.currentGeneration() : null;
        String beforeAccountId = isPodcastHomePodcasts ? authentication.getAccountId() : null;
        Response response = PerformanceTracker.timeNetworkRequest(url,
            () -> new NetworkTask(url, clientInformationMap, authentication, deviceInfo,
                                  beforeGeneration, beforeAccountId).execute());
        // The listener is notified once the call returns, whether or not a response arrived.
        listener.onMethodExecuted(method);

        if (response == null) {
            // The no-network screen is launched only when the device reports being offline; a null
            // response while online goes straight to the error dispatch.
            if (!ConnectivityChecker.isOnline(deviceInfo.getContext())) {
                NoNetworkActivity.launch(deviceInfo.getContext());
            }
            // The finally reports completion even if the error dispatch throws; this branch always
            // reports responseHandled false. Example: after [x] and onError [y] give the
            // completion list [x, y].
            try {
                methodsDispatcher.dispatch(ownerId, after);
                methodsDispatcher.dispatch(ownerId, onError);
            } finally {
                notifyHttpResponseCompleted(completionMethods(Collections.emptyList(), after, onError), false);
            }
            return;
        }

        List<Method> responseMethods = responseMethods(response);
        try {
            methodsDispatcher.dispatch(ownerId, responseMethods);
            methodsDispatcher.dispatch(ownerId, after);
            methodsDispatcher.dispatch(ownerId, success);
        } catch (RuntimeException e) {
            // Same once-only report as the cache path: a dispatch failure is reported as unhandled
            // and rethrown, and success is reported as handled only after all three dispatches
            // finish.
            notifyHttpResponseCompleted(completionMethods(responseMethods, after, success), false);
            throw e;
        }
        notifyHttpResponseCompleted(completionMethods(responseMethods, after, success), true);

        // Warm the parser only after a showHome load.
        if (HomePageCache.isShowHomeUrl(url)) {
            scheduleParserWarmUpAfterHomeParse();
        }
    }

    // ========== BACKGROUND CACHE REFRESH ==========
    
    /**
     * Execute background refresh for an expired home cache.
     * Skipped when a home refresh is already in flight.
     */
    private void executeBackgroundRefresh(String url, List<Method> after, List<Method> success) {
        // tryBeginHomeRefresh returns false while another home refresh is running; warm-up is
        // still scheduled so it does not depend on which refresh runs.
        if (!HomePageCache.tryBeginHomeRefresh()) {
            logger.debug("Background refresh skipped — a showHome refresh is already in flight for URL: {}", url);
            scheduleParserWarmUpAfterHomeParse();
            return;
        }

        try {
            NetworkCore.executeAsync(() -> {
                try {
                    logger.debug("Starting background refresh for URL: {}", url);
                    Response freshResponse = performNetworkCall(url);
                    if (freshResponse != null) {
                        // shouldDispatchFreshResponse defaults to true for non-cacheable URLs and
                        // errors. Only the parked branch writes the fresh response to
                        // HomePageCache here; the parked methods are later dispatched through
                        // markFreshResponsePending's own handling.
                        if (shouldDispatchFreshResponse(url)) {
                            methodsDispatcher.dispatch(ownerId, freshResponse.methods());
                            methodsDispatcher.dispatch(ownerId, after);
                            methodsDispatcher.dispatch(ownerId, success);
                        } else {
                            cacheResponseIfNeeded(url, freshResponse);
                            HomePageCache.markFreshResponsePending(ownerId, freshResponse.methods(),
                                                                   after, success, methodsDispatcher);
                        }
                    }
                } catch (Exception e) {
                    logger.warn("Background refresh failed for URL: {}", url, e);
                } finally {
                    // Clearing the in-flight flag in the finally lets the next expired cache hit
                    // start a new refresh even after a failed network call.
                    HomePageCache.clearHomeRefreshInFlight();
                    scheduleParserWarmUpAfterHomeParse();
                }
            });
        } catch (Exception e) {
            // If enqueueing itself fails the task never runs, so the flag and warm-up are handled
            // here; without this the in-flight flag would stay set and every later home refresh
            // would be skipped.
            HomePageCache.clearHomeRefreshInFlight();
            scheduleParserWarmUpAfterHomeParse();
            logger.warn("Failed to enqueue background refresh for URL: {}", url, e);
        }
    }

    /**
     * Background refresh for detail-page caches (Album/Playlist/Podcast DP). The fresh response
     * is not dispatched.
     */
    private void refreshDetailCacheInBackground(String url, String pageLabel) {
        // The returned response is ignored, so any cache update must come from NetworkTask.execute
        // itself; failures are only logged.
        NetworkCore.executeAsync(() -> {
            try {
                performNetworkCall(url);
            } catch (Exception e) {
                logger.warn("{} background refresh failed for URL: {}", pageLabel, url, e);
            }
        });
    }

    /**
     * ADP background refresh. The fresh response is not dispatched.
     */
    private void refreshArtistDetailCacheInBackground(String url) {
        NetworkCore.executeAsync(() -> {
            try {
                performNetworkCall(url);
            } catch (Exception e) {
                logger.warn("ADP background refresh failed for URL: {}", url, e);
            }
        });
    }

    /**
     * Refresh Podcast Home in the background and park the fresh response as pending.
     * The refresh generation is always finished with an outcome.
     */
    private void refreshPodcastHomeCacheInBackground(String url, List<Method> after, List<Method> success,
                                                     long refreshGeneration, String accountId) {
        // Every exit sets outcome before returning, and the finally passes it to finishRefresh, so
        // the generation is always closed: failed, empty-response, account-changed, parked or
        // invalidated.
        try {
            NetworkCore.executeAsync(() -> {
                String outcome = "failed";
                try {
                    Response freshResponse = performNetworkCall(url, refreshGeneration, accountId);
                    if (freshResponse == null) {
                        outcome = "empty-response";
                        return;
                    }
                    // A response fetched for one account is dropped if the signed-in account
                    // changed during the call. A null stored accountId throws here and is reported
                    // as failed.
                    String currentAccountId = authentication.getAccountId();
                    if (!accountId.equals(currentAccountId)) {
                        outcome = "account-changed";
                        return;
                    }
                    // markFreshResponsePending returns false when it rejects the response for this
                    // generation, which is recorded as invalidated rather than parked.
                    outcome = PodcastHomePageCache.markFreshResponsePending(
                        refreshGeneration, accountId, url, ownerId,
                        freshResponse.methods(), after, success, methodsDispatcher)
                        ? "parked" : "invalidated";
                } catch (Exception e) {
                    logger.warn("Podcast Home background refresh failed for URL: {}", url, e);
                    outcome = "failed";
                } finally {
                    PodcastHomePageCache.finishRefresh(refreshGeneration, outcome);
                }
            });
        } catch (Exception e) {
            // The task never ran, so the generation is closed here with enqueue-failed instead of
            // being left open.
            PodcastHomePageCache.finishRefresh(refreshGeneration, "enqueue-failed");
            logger.warn("Failed to enqueue Podcast Home background refresh for URL: {}", url, e);
        }
    }

    /**
     * Perform synchronous network call for background refresh.
     * The response is returned, not dispatched.
     */
    private Response performNetworkCall(String url) {
        // Passing null for the generation and account id makes NetworkTask run without the podcast
        // home pre-request context.
        return performNetworkCall(url, null, null);
    }

    private Response performNetworkCall(String url, Long podcastHomeRefreshGeneration,
                                         String podcastHomePreAccountId) {
        NetworkTask task = new NetworkTask(url, clientInformationMap,
                                           authentication, deviceInfo,
                                           podcastHomeRefreshGeneration,
                                           podcastHomePreAccountId);
        return task.execute();
    }

    /**
     * Refresh-only run. When the home cache is cacheable, supported and expired, fetch a fresh
     * response and cache it. If the chrome home refresh can render now, dispatch the fresh view
     * methods with the after/success methods; otherwise stash them as pending.
     *
     * The home refresh in-flight flag is always cleared afterwards.
     */
    private void runRefreshOnly(RequestParameters rp) {
        // Every early return and every exception still reaches the finally, so the home in-flight
        // flag is cleared whatever happens.
        try {
            if (!HomePageCache.isCachable(rp.url, clientInformationMap)
                    || !HomePageCache.isClientSideCachingSupported()) {
                return;
            }
            // Guard: only refresh when the current cache has actually expired.
            if (!HomePageCache.isHomeResponseExpired(authentication.getAccountId())) {
                return;
            }
            Response fresh = performNetworkCall(rp.url);
            if (fresh != null) {
                // Unlike executeBackgroundRefresh, the fresh response is cached before the render
                // decision, so both branches leave the new response in HomePageCache.
                cacheResponseIfNeeded(rp.url, fresh);
                if (shouldRenderFreshNow()) {
                    methodsDispatcher.dispatch(ownerId, fresh.methods());
                    methodsDispatcher.dispatch(ownerId, rp.after);
                    methodsDispatcher.dispatch(ownerId, rp.success);
                } else {
                    // Not safe to render now: stash as pending.
                    HomePageCache.markFreshResponsePending(ownerId, fresh.methods(), rp.after, rp.success, methodsDispatcher);
                }
            }
        } catch (Exception e) {
            logger.warn("Refresh-only run failed for URL: {}", rp.url, e);
        } finally {
            HomePageCache.clearHomeRefreshInFlight();
        }
    }

    private void scheduleParserWarmUpAfterHomeParse() {
        // Only a MusicApplication dispatcher can schedule warm-up; any other dispatcher makes this
        // a no-op.
        if (methodsDispatcher instanceof MusicApplication ma) {
            ma.scheduleParserWarmUpOnce();
        }
    }

    /**
     * Cache the response body when the URL is the cacheable home page.
     */
    private void cacheResponseIfNeeded(String url, Response response) {
        // Only URLs the home cache accepts are stored, under the current account id; serialisation
        // or storage errors are logged and the response is not cached.
        try {
            if (!HomePageCache.isCachable(url, clientInformationMap)) return;

            String json = Mappers.mapper().writeValueAsString(response);
            String accountId = authentication.getAccountId();
            HomePageCache.cacheHomeResponse(accountId, json);
        } catch (Exception e) {
            logger.warn("Failed to cache fresh response for URL: {}", url, e);
        }
    }

    /**
     * Parsed HTTP request parameters.
     */
    public static class RequestParameters {
        final String url;
        final List<Method> before;
        final List<Method> after;
        final List<Method> onError;
        final List<Method> success;
        
        public RequestParameters(String url, List<Method> before, List<Method> after, 
                                 List<Method> onError, List<Method> success) {
            this.url = url;
            this.before = before;
            this.after = after;
            this.onError = onError;
            this.success = success;
        }
    }

    /**
     * Decide whether a fresh (non-cached) network response should be dispatched
     * immediately or held back.
     *
     * Behavior:
     * - Home Page refresh: serve only when ActivityStack.canRenderChromeHomeRefresh allows it;
     *   otherwise the caller stashes it as pending.
     * - Non-cacheable URLs: dispatch immediately.
     *
     * Exceptions → dispatch.
     */
    private boolean shouldDispatchFreshResponse(String url) {
        // Defaults to dispatching: non-cacheable URLs, a dispatcher that is not MusicApplication
        // and any exception all return true, and only the activity stack check can hold a home
        // response back.
        try {
            if (!HomePageCache.isCachable(url, clientInformationMap)) {
                return true;
            }

            if (methodsDispatcher instanceof MusicApplication ma) {
                return ma.getActivityStack().canRenderChromeHomeRefresh();
            }

            logger.warn("MethodsDispatcher is not MusicApplication - allowing fresh response dispatch");
            return true;
        } catch (Exception e) {
            logger.error("Error checking if should dispatch fresh response - allowing dispatch", e);
            return true;
        }
    }

    /**
     * Refresh-only gate: only serve immediately when ActivityStack.canRenderChromeHomeRefresh
     * allows it; otherwise, and on errors, the response is stashed as pending.
     */
    private boolean shouldRenderFreshNow() {
        // Unlike shouldDispatchFreshResponse this defaults the other way: a dispatcher that is not
        // MusicApplication or any exception returns false, so the response is stashed as pending
        // instead of rendered.
        try {
            if (!(methodsDispatcher instanceof MusicApplication ma)) {
                logger.warn("MethodsDispatcher is not MusicApplication - "
                          + "stashing refresh-only response as pending");
                return false;
            }
            return ma.getActivityStack().canRenderChromeHomeRefresh();
        } catch (Exception e) {
            logger.error("Error checking if should render refresh-only response now - "
                       + "stashing pending", e);
            return false;
        }
    }
}
