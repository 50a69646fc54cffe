/*
 * Drives a SIMID creative hosted in a WebView by building JavaScript call strings and posting each
 * one to the WebView for evaluation. initialize records environment data, marks the container as
 * LOADING and posts configureWebView, which enables JavaScript, registers the player handler (and,
 * when the config allows, the CTA handler) as JS interfaces and loads the container page. The load
 * status lives in an atomic reference and goes to an optional listener on each change. Preloads
 * and starts that arrive before the container is ready wait in a pending queue and set, are
 * replayed by preloadPendingClips, and a successful preload starts any creative whose start was
 * deferred. retryLoadingContainer reloads the page a bounded number of times before marking the
 * load as permanently failed.
 */
package com.amazon.avod.playback.session.iva.simid;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.SystemClock;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.ads.internal.ivavod.configurations.IvaVODLinearServerConfig;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler;
import com.amazon.avod.media.playback.iva.IVAPmetMetric;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.session.iva.simid.message.AppForegroundedArgs;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;
import com.amazon.avod.playback.session.iva.simid.message.Dimensions;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeArgs;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.playback.session.iva.simid.message.EnvironmentData;
import com.amazon.avod.playback.session.iva.simid.message.FatalErrorArgs;
import com.amazon.avod.playback.session.iva.simid.message.PreloadArgs;
import com.amazon.avod.playback.session.iva.simid.message.TimeUpdateArgs;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Handles all communication with the SIMID creative.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AdClipSimidCreativeJSHandler implements PlayerToCreativeSimidApi {

    /** JavaScript interface name under which the CTA handler client is exposed. */
    private static final String CTAHANDLER_CONTAINER_JS_INTERFACE = "CTAHandlerClient";

    /** JavaScript interface name under which the SIMID player handler is exposed. */
    private static final String SIMID_CONTAINER_JS_INTERFACE = "AdClipSimidPlayer";

    /** Defining a default creative start time of -1 as an invalid start time. */
    private static final long DEFAULT_CREATIVE_START_TIME = -1;

    /**
     * Read once from the server config singleton when the class is initialised, so the first load
     * and every retry use this same value.
     */
    private static final String AMAZON_SIMID_CONTAINER_HTML =
            IvaServerConfig.getInstance().getSimidContainerUrl();

    /** IVA Client Request Handler */
    @Nullable
    private IVAClientRequestHandler mIVAClientRequestHandler;

    /** {@link WebView} for SIMID */
    private final WeakReference<WebView> mIvaWebView;

    /** Handler for all communication with the SIMID player. */
    private AdClipSimidPlayerJSHandler mPlayerJSHandler;

    /**
     * Collects environment data information that will be given to the creative during initialization.
     */
    private EnvironmentData mPreEnvironmentData;

    /**
     * When true, the constructor keeps the request handler and configureWebView exposes it to
     * JavaScript under CTAHANDLER_CONTAINER_JS_INTERFACE; otherwise mIVAClientRequestHandler stays
     * null and is never registered.
     */
    private boolean isIvaEnabledByCTAHandler;
    /**
     * Queue that holds a mapping between adClipSimidIds and PreloadArgs that were added when iva webview
     * was initializing but was not yet ready. We hold these and preload them once we have our
     * webview's JS ready.
     */
    private final LinkedHashMap<String, PreloadArgs> mPendingPreloadQueue;

    /**
     * Set that holds adClipSimidIds that were added when iva webview
     * was initializing but was not yet ready. We hold these and start them once we have our
     * webview's JS ready.
     */
    private final Set<String> mPendingStartSet;

    /**
     * Map of adClipSimidId with creative start times.
     */
    private final Map<String, Long> mCreativeStartTimes;

    /**
     * The status of the Container loading.
     */
    private final AtomicReference<IvaContainerLoadStatus> mIvaContainerLoadStatus;

    /**
     * Error event reporter for Aloysius
     */
    @Nullable
    private AloysiusErrorEventReporter mAloysiusErrorEventReporter;

    /**
     * IVA container load status listener
     */
    @Nullable
    private IvaContainerLoadStatusListener mIvaContainerLoadStatusListener;

    /**
     * IVA event reporter mIvaEventReporter
     */
    @NonNull
    private IvaEventReporter mIvaEventReporter;

    /**
     * retryLoadingContainer reloads only while mNumOfLoadRetries is below this. With 5, calls one
     * to five reload and raise the count from 0 to 5, and the sixth call marks the load
     * FAILED_PERMANENTLY instead.
     */
    private static final int MAX_CONTAINER_LOAD_RETRIES = 5;

    /**
     * Atomic integer to track the number of times we retry loading the IVA container
     */
    private final AtomicInteger mNumOfLoadRetries;

    /**
     * Atomic long to track the start time in millis for the IVA container load
     */
    private final AtomicLong mLoadStartTimeInMs;

    /**
     * Both arguments must be non-null. The status reference must exist before
     * setContainerLoadStatus runs, and because no listener can be set yet, the initial
     * PENDING_LOAD is stored without any notification.
     */
    public AdClipSimidCreativeJSHandler(@NonNull final WebView ivaWebView,
                                        @NonNull final IVAClientRequestHandler ivaClientRequestHandler) {
        Preconditions.checkNotNull(ivaClientRequestHandler, "ivaClientRequestHandler");
        Preconditions.checkNotNull(ivaWebView, "ivaWebView");

        // Held weakly so this handler does not keep the WebView alive; after it is collected,
        // getIvaWebview returns null and every JavaScript command is dropped without error.
        mIvaWebView = new WeakReference<>(ivaWebView);
        // The player JS handler receives this instance as well as the request handler; it is the
        // object later exposed to the page as SIMID_CONTAINER_JS_INTERFACE.
        mPlayerJSHandler = new AdClipSimidPlayerJSHandler(ivaClientRequestHandler, this);
        isIvaEnabledByCTAHandler = IvaVODLinearServerConfig.INSTANCE.isIvaEnabledByCTAHandler();
        if (isIvaEnabledByCTAHandler) {
            mIVAClientRequestHandler = ivaClientRequestHandler;
        }

        mIvaEventReporter = IvaEventReporter.getInstance();
        mPreEnvironmentData = new EnvironmentData();
        mPendingPreloadQueue = new LinkedHashMap<>();
        mPendingStartSet = new HashSet<>();
        mCreativeStartTimes = new HashMap<>();
        mIvaContainerLoadStatus = new AtomicReference<>();
        setContainerLoadStatus(IvaContainerLoadStatus.PENDING_LOAD);
        mNumOfLoadRetries = new AtomicInteger(0);
        mLoadStartTimeInMs = new AtomicLong(0L);
    }

    /**
     * Adds the adClipSimidId to PendingPreloadQueue
     */
    public void addClipToPendingPreloadQueue(@NonNull final String adClipSimidId, @NonNull final PreloadArgs preloadArgs) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(preloadArgs, "preloadArgs");
        // Guarded by the map's own lock, which preloadPendingClips and
        // removeClipFromPendingPreloadQueue also take. LinkedHashMap keeps first-insertion order,
        // so re-adding an id replaces its args but keeps its place in the replay order.
        synchronized (mPendingPreloadQueue) {
            mPendingPreloadQueue.put(adClipSimidId, preloadArgs);
        }
    }

    /**
     * Adds the adClipSimidId to PendingStartSet
     */
    public void addClipToPendingStartSet(@NonNull final String adClipSimidId) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // A set, so asking to start the same id twice before preload finishes still leads to a
        // single deferred start.
        synchronized (mPendingStartSet) {
            mPendingStartSet.add(adClipSimidId);
        }
    }

    @Override
    public void appBackgrounded(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA appBackgrounded with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // Like the other single-id commands, this calls a global function of the container page,
        // passes the id as a quoted string, and ignores the result because executeJS passes no
        // callback.
        final String jsCmd = "appBackgrounded('" + adClipSimidId + "');";
        executeJS(jsCmd);
    }

    @Override
    public void appForegrounded(@NonNull final String adClipSimidId, final boolean webviewVisible) {
        PlayerDLog.logf("IVA appForegrounded with adClipSimidId - %s and webviewVisible - %s",
                        adClipSimidId, webviewVisible);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        final AppForegroundedArgs appForegroundedArgs = new AppForegroundedArgs(webviewVisible);
        // The argument object is sent through its toString form, wrapped in single quotes as a
        // second string argument.
        final String jsCmd = "appForegrounded('" + adClipSimidId + "', '" + appForegroundedArgs.toString() + "');";
        executeJS(jsCmd);
    }

    @Override
    public void endCreative(@NonNull final String adClipSimidId, @NonNull final EndCreativeCode endCreativeCode) {
        PlayerDLog.logf("IVA ends creative with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(endCreativeCode, "endCreativeCode");
        final EndCreativeArgs endCreativeArgs = new EndCreativeArgs(endCreativeCode);
        // String.format uses EndCreativeArgs.toString for the second argument, e.g. id "a1" gives
        // endCreative('a1', '<args text>');.
        final String jsCmd = String.format("endCreative('%s', '%s');", adClipSimidId, endCreativeArgs);
        executeJS(jsCmd);
    }

    @Override
    public void fatalError(@NonNull final String adClipSimidId, @NonNull final FatalErrorArgs fatalErrorArgs) {
        PlayerDLog.logf("IVA sends fatal error with adClipSimidId - %s and fatal error %s", adClipSimidId,
                        fatalErrorArgs);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(fatalErrorArgs, "fatalErrorArgs");
        final String jsCmd = "fatalError('" + adClipSimidId + "', '" + fatalErrorArgs.toString() + "');";
        executeJS(jsCmd);
    }

    /**
     * Gets the container JS load status
     *
     * @return {@link IvaContainerLoadStatus}
     */
    @NonNull
    public IvaContainerLoadStatus getContainerLoadStatus() {
        return mIvaContainerLoadStatus.get();
    }

    /**
     * Gets the creative start time, or {@link #DEFAULT_CREATIVE_START_TIME} if the creative was not started.
     */
    public Long getCreativeStartTime(@NonNull final String adClipSimidId) {
        // Looks up the time recorded by startCreative, an elapsedRealtime value in milliseconds.
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        final Long creativeStartTime;
        // The containsKey check lets an id that was never started return -1 instead of null.
        if (mCreativeStartTimes.containsKey(adClipSimidId)) {
            creativeStartTime = mCreativeStartTimes.get(adClipSimidId);
        } else {
            creativeStartTime = DEFAULT_CREATIVE_START_TIME;
        }
        return creativeStartTime;
    }

    @NonNull
    public IvaContainerLoadStatus getIvaContainerLoadStatus() {
        return mIvaContainerLoadStatus.get();
    }

    /**
     * Returns the elapsed realtime in millis at which the latest attempt to load the IVA Container started.
     *
     * @return long
     */
    public long getLoadStartTimeInMs() {
        // Stays 0 until the first container load starts on the UI thread.
        return mLoadStartTimeInMs.get();
    }

    /**
     * Returns the number of times that the IVA Container load has been retried.
     *
     * @return int
     */
    public int getNumOfLoadRetries() {
        return mNumOfLoadRetries.get();
    }

    /**
     * Gets the PendingPreloadQueue
     *
     * @return PendingPreloadQueue
     */
    @NonNull
    public Map<String, PreloadArgs> getPendingPreloadQueue() {
        // Returns the live map rather than a copy, so changes made through it alter the queue that
        // preloadPendingClips drains.
        return mPendingPreloadQueue;
    }

    /**
     * Gets the getPendingStartSet
     *
     * @return PendingStartSet
     */
    @NonNull
    public Set<String> getPendingStartSet() {
        return mPendingStartSet;
    }

    /**
     * Delegates to the player JS handler, which decides how the hide or show request reaches the
     * client.
     */
    public void hideWebview(@NonNull final String adClipSimidId, boolean hideWebview) {
        mPlayerJSHandler.callClientToHideWebview(adClipSimidId, hideWebview);
    }

    /**
     * Initializes SIMID handler with player dimension & device data.
     *
     * @param videoDimensions dimensions of the video
     * @param appId application ID
     * @param deviceId device ID
     */
    @SuppressLint("JavascriptInterface")
    public void initialize(@NonNull final Dimensions videoDimensions, @NonNull final String appId, @NonNull final String deviceId) {
        Preconditions.checkNotNull(videoDimensions, "videoDimensions");
        Preconditions.checkNotNull(appId, "appId");
        Preconditions.checkNotNull(deviceId, "deviceId");
        // The WebView is required here; if it has already been collected, checkNotNull throws.
        final WebView webView = getIvaWebview();
        Preconditions.checkNotNull(webView, "ivaWebview");

        // Assumes the WebView's parent has a FrameLayout parent: a different type throws
        // ClassCastException. Measured sizes are 0 if layout has not yet happened.
        final FrameLayout grandParentViewGroup = ((FrameLayout) webView.getParent().getParent());
        // Position comes from the WebView's own x and y, truncated to long, while width and height
        // come from the grandparent container.
        final Dimensions appDimensions = new Dimensions(
                (long) webView.getX(),
                (long) webView.getY(),
                grandParentViewGroup.getMeasuredWidth(),
                grandParentViewGroup.getMeasuredHeight());
        // Replaces the shared environment data; configureWebView later adds the user agent to it,
        // and preloadCreative attaches it to each creative's init params.
        mPreEnvironmentData = new EnvironmentData(
                videoDimensions,
                appDimensions,
                appId,
                deviceId);

        // Status becomes LOADING at once on the calling thread, while the actual WebView setup and
        // page load run later when the posted task reaches the UI thread.
        setContainerLoadStatus(IvaContainerLoadStatus.LOADING);
        webView.post(() -> {
            configureWebView(webView);
        });
        // reportMetrics sends the same event to PMET and to the IVA event reporter.
        reportMetrics(IVAPmetMetric.INIT_CONTAINER_LOADING, IvaAloysiusMetric.IvaCounterMetric.INIT_CONTAINER_LOADING);
    }

    @Override
    public void playerLog(@NonNull String logMessage, @NonNull String adClipSimidId) {
        Preconditions.checkNotNull(logMessage, "logMessage");
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // Builds one string argument that combines the id and the escaped message, e.g. id "x" and
        // message a'b give playerLog('x, Logs retrieved from the player: a\'b'). Escaping keeps
        // quotes in the message from ending the literal.
        final String jsCmd = "playerLog('" + adClipSimidId + ", " + "Logs retrieved from the player: "
                + StringEscapeUtils.escapeEcmaScript(logMessage) + "')";
        executeJS(jsCmd);
    }

    @Override
    public void postMediaEnded(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA postMediaEnded with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // The five postMedia commands differ only in the JavaScript function named; each carries
        // just the id and ignores the result.
        executeJS("postMediaEnded('" + adClipSimidId + "');");
    }

    @Override
    public void postMediaPause(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA postMediaPause with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        executeJS("postMediaPause('" + adClipSimidId + "');");
    }

    @Override
    public void postMediaPlay(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA postMediaPlay with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        executeJS("postMediaPlay('" + adClipSimidId + "');");
    }

    @Override
    public void postMediaPlaying(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA postMediaPlaying with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        executeJS("postMediaPlaying('" + adClipSimidId + "');");
    }

    @Override
    public void postMediaStalled(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA postMediaStalled with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        executeJS("postMediaStalled('" + adClipSimidId + "');");
    }

    @Override
    public void postMediaTimeUpdate(@NonNull final String adClipSimidId, final double currentMediaTime) {
        PlayerDLog.logf("IVA postMediaTimeUpdate with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // The media time is wrapped in TimeUpdateArgs and sent through its toString form as the
        // second string argument.
        final TimeUpdateArgs timeUpdateArgs = new TimeUpdateArgs(currentMediaTime);
        final String jsCmd = "postMediaTimeUpdate('" + adClipSimidId + "', '" + timeUpdateArgs.toString() + "');";
        executeJS(jsCmd);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void preloadCreative(@NonNull final String adClipSimidId, @NonNull final PreloadArgs preloadArgs) {
        PlayerDLog.logf("IVA preloads creative with adClipSimidId - %s", adClipSimidId);
        // The current environment data is attached to the creative's init params before the null
        // checks run. The init params get the field's current EnvironmentData object, so a user
        // agent set on it later by configureWebView also shows up in params that already hold it.
        final CreativeInitParams creativeInitParams = preloadArgs.getInitParams();
        creativeInitParams.setEnvironmentData(mPreEnvironmentData);
        preloadArgs.setCreativeInitParams(creativeInitParams);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(preloadArgs.getInitParams().getCreativeUrl(), "creativeUrl");
        Preconditions.checkNotNull(preloadArgs.getInitParams().getCreativeData(), "creativeData");
        Preconditions.checkNotNull(preloadArgs.getPreloadListener(), "interactiveVideoAdsPreloadListener");
        // The preload listener is registered with the player JS handler under this id before the
        // preload command is posted.
        mPlayerJSHandler.setIvaListener(adClipSimidId, preloadArgs.getPreloadListener());

        // Each value is ECMAScript-escaped so it can sit inside a single-quoted JavaScript literal
        // without ending it early.
        final String creativeUrl = StringEscapeUtils.escapeEcmaScript(creativeInitParams.getCreativeUrl());
        final String creativeDataStr = StringEscapeUtils.escapeEcmaScript(creativeInitParams.toJsonString());
        final String creativeType = StringEscapeUtils.escapeEcmaScript(creativeInitParams.getCreativeType());
        final String creativeApiFrameworkStr =
                StringEscapeUtils.escapeEcmaScript(creativeInitParams.getCreativeApiFramework());
        final String jsCmd = "preload('" + creativeUrl + "', "
                + "'" + adClipSimidId + "', "
                + "'" + creativeDataStr + "' , "
                + "'" + creativeType + "', "
                + "'" + creativeApiFrameworkStr + "');";
        // The result callback runs after the posted evaluation. A JavaScript true comes back as
        // the string "true", and anything else, null included, counts as a failed preload.
        executeJS(jsCmd, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String s) {
                final AdClipSimidPlayerListener listener = preloadArgs.getPreloadListener();
                if ((s != null) && Boolean.TRUE.toString().equalsIgnoreCase(s)) {
                    listener.setAdClipSimidState(AdClipSimidState.PRELOAD_SUCCEEDED);
                    // Start listening visibility changes once the creative has finished preloading
                    listener.initVisibilityObserverListener();
                    mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOAD_SUCCESS);
                    // Start the creative immediately if startCreative has already been delayed.
                    if (mPendingStartSet.contains(adClipSimidId)) {
                        PlayerDLog.logf("IVA delayed startCreative for adClipSimidId - %s", adClipSimidId);
                        preloadArgs.getPreloadListener().startDelayedCreative();
                        removeClipFromPendingStartSet(adClipSimidId);
                    }
                } else {
                    PlayerDLog.warnf("AdClipSimidCreativeJSHandler.preloadCreative returned %s " +
                            "for  %s returned", s, jsCmd);
                    listener.setAdClipSimidState(AdClipSimidState.PRELOAD_FAILED);
                }
            }
        });
        // These metrics are sent when the command is posted, before its result is known, so they
        // count attempts rather than outcomes.
        mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOADING);
        reportCounterMetricToPmet(IVAPmetMetric.CREATIVE_PRELOADING);
    }

    /**
     * Preload the queued IVA clips.
     */
    public void preloadPendingClips() {
        // Entries are copied and the queue is cleared under the lock, then preloaded outside it.
        // The lock is held only briefly, and clips queued during the replay stay for a later
        // drain. The LinkedHashMap copy keeps the original order.
        Map<String, PreloadArgs> tempPendingPreloadQueue = new LinkedHashMap<>();
        synchronized (mPendingPreloadQueue) {
            if (!mPendingPreloadQueue.isEmpty()) {
                tempPendingPreloadQueue.putAll(mPendingPreloadQueue);
                mPendingPreloadQueue.clear();
            }
        }
        if (!tempPendingPreloadQueue.isEmpty()) {
            for (Map.Entry<String, PreloadArgs> entry : tempPendingPreloadQueue.entrySet()) {
                final String adClipSimidId = entry.getKey();
                final PreloadArgs preloadArgs = entry.getValue();
                // Null values are skipped, since getPendingPreloadQueue gives out the live map and
                // the add method is not the only way to change it.
                if (preloadArgs != null) {
                    PlayerDLog.logf("IVA delayed preload for adClipSimidId - %s", adClipSimidId);
                    preloadCreative(adClipSimidId, preloadArgs);
                }
            }
        }
    }

    /**
     * Removes the adClipSimidId from PendingPreloadQueue
     */
    public void removeClipFromPendingPreloadQueue(@NonNull final String adClipSimidId) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        synchronized (mPendingPreloadQueue) {
            mPendingPreloadQueue.remove(adClipSimidId);
        }
    }

    /**
     * Removes the adClipSimidId from PendingStartSet
     */
    public void removeClipFromPendingStartSet(@NonNull final String adClipSimidId) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        synchronized (mPendingStartSet) {
            mPendingStartSet.remove(adClipSimidId);
        }
    }

    /**
     * Reports an error to Aloysius
     */
    public void reportAloysiusError(@Nullable String exceptionClass, @Nullable String exceptionMessage,
                                    @NonNull String ivaErrorCode, boolean isFatal, String impressionId, IvaVastIdentifiers ivaVastIdentifiers) {
        Preconditions.checkNotNull(ivaErrorCode, "ivaErrorCode");
        // Without VAST identifiers, creativeId and bidId stay null and appear as "null" in the
        // built message.
        String creativeId = null;
        String bidId = null;
        if(ivaVastIdentifiers != null) {
            creativeId = ivaVastIdentifiers.getCreativeId();
            bidId = ivaVastIdentifiers.getBidId();
        }
        // Reports only when a reporter has been set and both the exception class and message are
        // present; otherwise nothing is reported and no error is raised.
        if (mAloysiusErrorEventReporter != null && exceptionClass != null && exceptionMessage != null) {
            final String contentExceptionErrorMessage =
                    "IVA Player Error: " + exceptionClass + " with errorMessage: " + exceptionMessage
                            + " and errorCode: " + ivaErrorCode + " for creativeId: " + creativeId + ", impressionId: " + impressionId + ", bidId: " + bidId;
            // The details are folded into one message of a ContentException and wrapped as a
            // GenericMediaException with AD_ERROR before reporting.
            final ContentException contentException = new ContentException(contentExceptionErrorMessage);
            mAloysiusErrorEventReporter.reportError(exceptionClass, exceptionMessage, isFatal,
                    new GenericMediaException(contentException, StandardErrorCode.AD_ERROR));
        }
    }

    /**
     * Reports counter metric to PMET
     */
    public void reportCounterMetricToPmet(@NonNull final IVAPmetMetric metric) {
        Preconditions.checkNotNull(metric, "IVA Pmet metric");
        // Delegates to the player JS handler, which owns the PMET reporting.
        mPlayerJSHandler.reportCounterMetricToPmet(metric);
    }

    /**
     * Reports counter metric to PMET
     */
    public void reportCounterMetricToPmet(@NonNull final IVAPmetMetric metric, @NonNull final String field) {
        Preconditions.checkNotNull(metric, "IVA Pmet metric");
        Preconditions.checkNotNull(field, "IVA Pmet metric field");
        mPlayerJSHandler.reportCounterMetricToPmet(metric, field);
    }

    /**
     * Retry loading the IVA Container
     */
    public void retryLoadingContainer() {
        // Without a live WebView nothing happens: the retry count and status stay as they are.
        final WebView webView = getIvaWebview();
        if (webView != null) {
            if (mNumOfLoadRetries.get() >= MAX_CONTAINER_LOAD_RETRIES) {
                // Reached once MAX_CONTAINER_LOAD_RETRIES reloads have been made. The failure is
                // reported as non-fatal and the status becomes FAILED_PERMANENTLY, a final state
                // within this class since only initialize and this method set LOADING again.
                reportMetrics(IVAPmetMetric.CONTAINER_LOAD_FAILURE_AFTER_RETRIES, IvaAloysiusMetric.IvaCounterMetric.CONTAINER_LOAD_FAILURE_AFTER_RETRIES);
                final IVAErrorCode ivaErrorCode = IVAErrorCode.GENERIC_ERROR_CODE;
                // The generic error's message fills the exception-class slot and its code fills
                // both the message and code slots, with no impression id or VAST identifiers.
                reportAloysiusError(ivaErrorCode.getErrorMessage(), ivaErrorCode.getErrorCode(), ivaErrorCode.getErrorCode(), false, null, null);
                setContainerLoadStatus(IvaContainerLoadStatus.FAILED_PERMANENTLY);
            } else {
                webView.post(() -> {
                    // The start time is taken inside the posted task, so it marks when the reload
                    // actually begins on the UI thread rather than when the retry was requested.
                    mLoadStartTimeInMs.set(SystemClock.elapsedRealtime());
                    webView.loadUrl(AMAZON_SIMID_CONTAINER_HTML);
                });
                // Status and retry count change at once on the calling thread, before the posted
                // reload runs, so a quick second call already sees the higher count.
                setContainerLoadStatus(IvaContainerLoadStatus.LOADING);
                mNumOfLoadRetries.incrementAndGet();
                reportMetrics(IVAPmetMetric.RETRY_CONTAINER_LOADING, IvaAloysiusMetric.IvaCounterMetric.RETRY_CONTAINER_LOADING);
            }
        }
    }

    /**
     * Sets the container JS load status
     * and updates the listener about the new status.
     *
     * @param loadStatus {@link IvaContainerLoadStatus}
     */
    public void setContainerLoadStatus(@NonNull final IvaContainerLoadStatus loadStatus) {
        Preconditions.checkNotNull(loadStatus, "loadStatus");
        // The status is stored first, so a listener that reads getContainerLoadStatus during the
        // callback sees the new value.
        mIvaContainerLoadStatus.set(loadStatus);
        if (mIvaContainerLoadStatusListener != null) {
            // The listener is called on the caller's thread on every set, even when the status has
            // not changed.
            mIvaContainerLoadStatusListener.onStatusChanged(loadStatus);
        }
    }

    /**
     * Sets the {@link AloysiusErrorEventReporter}.
     */
    public void setErrorEventReporter(@NonNull final AloysiusErrorEventReporter aloysiusErrorEventReporter) {
        Preconditions.checkNotNull(aloysiusErrorEventReporter, "aloysiusErrorEventReporter");
        mAloysiusErrorEventReporter = aloysiusErrorEventReporter;
    }

    /**
     * Sets the {@link IvaContainerLoadStatusListener} that is told of container load status changes.
     */
    public void setIVAContainerLoadStatusListener(@Nullable final IvaContainerLoadStatusListener ivaContainerLoadStatusListener) {
        // Null is accepted and stops further status notifications.
        mIvaContainerLoadStatusListener = ivaContainerLoadStatusListener;
    }

    /**
     * Sets the {@link IvaEventReporter}
     */
    public void setIVAEventReporter(@NonNull final IvaEventReporter ivaEventReporter) {
        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter");
        mIvaEventReporter = ivaEventReporter;
    }

    @VisibleForTesting
    public void setPlayerJsHandler(final AdClipSimidPlayerJSHandler playerJSHandler) {
        // Replaces the handler used for later JS commands and metrics, but a handler already
        // registered with the WebView by configureWebView stays in place.
        mPlayerJSHandler = playerJSHandler;
    }

    @Override
    public void startCreative(@NonNull final String adClipSimidId) {
        PlayerDLog.logf("IVA starts creative with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // The start time is stored before the command is posted and overwrites any earlier start
        // for the same id.
        mCreativeStartTimes.put(adClipSimidId, SystemClock.elapsedRealtime());
        executeJS("startCreative('" + adClipSimidId + "');");
    }

    /**
     * Runs on the UI thread through the task posted by initialize.
     */
    private void configureWebView(@NonNull final WebView webView) {
        final WebSettings webSettings = webView.getSettings();
        // The user agent is read from the settings before any change and stored in the shared
        // environment data that preloaded creatives receive.
        mPreEnvironmentData.setUseragent(webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new IvaWebViewClient(mPlayerJSHandler));
        // The page reaches the player JS handler through this interface name; it must be
        // registered before loadUrl for the page's first load to see it.
        webView.addJavascriptInterface(mPlayerJSHandler, SIMID_CONTAINER_JS_INTERFACE);
        // The CTA handler is registered only when the constructor kept it, which happens under the
        // same flag.
        if (isIvaEnabledByCTAHandler){
            webView.addJavascriptInterface(mIVAClientRequestHandler, CTAHANDLER_CONTAINER_JS_INTERFACE);
        }
        webView.loadUrl(AMAZON_SIMID_CONTAINER_HTML);
        // The start time is set here only before any retry has happened; once retries have begun,
        // retryLoadingContainer records its own time.
        if (0 == mNumOfLoadRetries.get()) {
            mLoadStartTimeInMs.set(SystemClock.elapsedRealtime());
        }
    }

    /**
     * Executes JS on the webview with the specified command.
     */
    private void executeJS(@NonNull final String jsCmd) {
        Preconditions.checkNotNull(jsCmd, "jsCmd");
        final WebView webView = getIvaWebview();
        if (webView != null) {
            // Posting runs evaluation on the WebView's thread; commands posted from one thread run
            // in the order they were posted.
            webView.post(() -> evaluateJavascriptOnWebView(webView, jsCmd));
        }
    }

    @Nullable
    private WebView getIvaWebview() {
        // Returns null once the WebView has been garbage collected, which callers treat as a
        // reason to skip the work.
        final WeakReference<WebView> weakReference = mIvaWebView;
        if (weakReference != null) {
            return weakReference.get();
        } else {
            return null;
        }
    }

    /**
     * Executes JS on the webview and sets an optional callback for the result.
     */
    private void executeJS(@NonNull final String jsCmd, @Nullable final ValueCallback<String> valueCallback) {
        Preconditions.checkNotNull(jsCmd, "jsCmd");
        final WebView webView = getIvaWebview();
        if (webView != null) {
            // The callback, if any, receives the evaluation result as a JSON-encoded string.
            webView.post(() -> webView.evaluateJavascript(jsCmd, valueCallback));
        }
    }
    private static void evaluateJavascriptOnWebView(@NonNull final WebView webView, @NonNull final String jsCmd) {
        // A null callback discards the evaluation result.
        webView.evaluateJavascript(jsCmd, null);
    }

    /**
     * Sends one event to both sinks, PMET through the player JS handler and container metrics
     * through the IVA event reporter.
     */
    private void reportMetrics(IVAPmetMetric iVAPmetMetric, IvaAloysiusMetric.IvaCounterMetric ivaCounterMetric) {
        reportCounterMetricToPmet(iVAPmetMetric);
        mIvaEventReporter.reportContainerMetric(ivaCounterMetric);
    }
}
