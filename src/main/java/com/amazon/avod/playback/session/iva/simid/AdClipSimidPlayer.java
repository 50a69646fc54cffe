/*
 * Drives one interactive ad clip's creative through a lifecycle held in an atomic state, relaying
 * player events to a shared creative JavaScript handler and reporting errors and metrics.
 * preloadCreative attaches the handler once and hands it a listener. Through that listener the
 * handler reads timing and state, sets state, reports fatal errors and trackers, and triggers
 * delayed starts. startCreative and endCreative move the state with compare-and-set from
 * PENDING_PRELOAD through PRELOAD_SUCCEEDED to PLAYING and ENDED, or to a failure state, and the
 * postMedia methods forward playback events only in states where the creative can take them. Until
 * preloadCreative has set the handler, most calls do nothing. A visibility observer is created
 * through the listener and removed on end or fatal error, under a lock, so it is not registered
 * after removal.
 */
package com.amazon.avod.playback.session.iva.simid;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.media.ads.internal.AdErrorReporter;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.playback.iva.IVAPmetMetric;
import com.amazon.avod.media.playback.iva.IVAWebViewVisibilityListener;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric.IvaCounterMetric;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.playback.session.iva.simid.message.FatalErrorArgs;
import com.amazon.avod.playback.session.iva.simid.message.PreloadArgs;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class is responsible for communicating with the Creative. All Player -> Creative messages will be listed by
 * this class.
 */
public class AdClipSimidPlayer
{
    /**
     * Put in front of AdInfoErrorCode codes whenever they are reported; IVAErrorCode codes are
     * sent without it.
     */
    private static final String IVA_ERROR_CODE_PREFIX = "RTH-IVA_";
    /**
     * Sent as the ad-relative time in IVA error reports until setAdRelativeCurrentTime records a
     * time past the ad start.
     */
    private static final String ATTIME_ERROR = "-1";
    private final CreativeInitParams mInitParams;
    /**
     * A fresh random UUID for each instance; it names this clip in every call to the shared
     * handler, including its pending preload queue and pending start set.
     */
    private final String mAdClipSimidId;
    private final AdInfo mAdInfo;
    private final AdErrorReporter mAdErrorReporter;
    /**
     * Start of the ad on the content timeline, in seconds; it can be changed later through
     * setAdStartTime.
     */
    private double mAdStartTime;
    private double mAdDuration;
    /**
     * Seconds elapsed since mAdStartTime, changed only by setAdRelativeCurrentTime;
     * mRelativeCurrentTimeStr holds the same value as text for error reports.
     */
    private double mRelativeCurrentTime = 0;
    private String mRelativeCurrentTimeStr = ATTIME_ERROR;
    /**
     * Stays null until preloadCreative sets it with compareAndSet from null, so methods that check
     * for null do nothing before preload.
     */
    private final AtomicReference<AdClipSimidCreativeJSHandler> mAdClipSimidCreativeJSHandler;
    /**
     * Lifecycle state, also written by the handler through the listener; transitions here use
     * compareAndSet so two racing start or end calls cannot both act on the same state.
     */
    private final AtomicReference<AdClipSimidState> mAdClipState;
    private final IVAWebViewVisibilityListener mIvaWebviewVisibilityListener;
    /**
     * Guards mIsPlayerVisibilityObserverDeInited and mAdClipSimidPlayerVisibilityObserver
     * together.
     */
    private final Object mAdClipSimidPlayerVisibilityObserverLock;
    /**
     * Once set to true it is never cleared, so after de-init initVisibilityObserver creates no
     * observer.
     */
    private boolean mIsPlayerVisibilityObserverDeInited;
    @Nullable
    private AdVisibilityLifecycleObserver mAdClipSimidPlayerVisibilityObserver;
    /**
     * Not final, because setIVAEventReporter can replace it.
     */
    private IvaEventReporter mIvaEventReporter;

    public AdClipSimidPlayer(@Nonnull final CreativeInitParams initParams, @Nonnull final AdInfo adInfo,
                             @Nonnull final AdErrorReporter errorReporter, final double startTimeInSeconds,
                             final double durationInSeconds)
    {

        // Uses the shared instance from IvaEventReporter.getInstance().
        this(initParams, adInfo, errorReporter, startTimeInSeconds, durationInSeconds, IvaEventReporter.getInstance());
    }

    public AdClipSimidPlayer(@Nonnull final CreativeInitParams initParams, @Nonnull final AdInfo adInfo,
                             @Nonnull final AdErrorReporter errorReporter, final double startTimeInSeconds,
                             final double durationInSeconds, @Nonnull final IvaEventReporter ivaEventReporter)
    {
        Preconditions.checkNotNull(initParams, "initParams");
        mInitParams = initParams;

        mAdClipSimidId = UUID.randomUUID().toString();

        Preconditions.checkNotNull(adInfo, "adInfo");
        mAdInfo = adInfo;

        Preconditions.checkNotNull(errorReporter, "errorReporter");
        mAdErrorReporter = errorReporter;

        mAdStartTime = startTimeInSeconds;
        mAdDuration = durationInSeconds;
        mAdClipSimidCreativeJSHandler = new AtomicReference<>();
        mAdClipState = new AtomicReference<>(AdClipSimidState.PENDING_PRELOAD);

        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter can't be null");
        mIvaEventReporter = ivaEventReporter;

        // Built once here, so the preload listener always hands the handler this same object.
        mIvaWebviewVisibilityListener = createWebviewVisibilityListener();
        mIsPlayerVisibilityObserverDeInited = false;
        mAdClipSimidPlayerVisibilityObserverLock = new Object();

        logFunctionStart("ctor");
    }

    /**
     * Hides the WebView associated with this AdClipSimidPlayer.
     */
    public void hideWebview(final boolean isFatal)
    {
        logFunctionStart("hideWebview");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        // Before preload there is no handler and nothing is hidden.
        if (handler != null)
        {
            handler.hideWebview(mAdClipSimidId, isFatal);
        }
    }

    /**
     * Starts the IVA creative immediately if the Ad Clip Simid Player state is PRELOAD_SUCCEEDED. Otherwise, if the
     * preload is still pending, adds this Ad Clip Simid Player to a set so that it may be started once its preload
     * completes.
     */
    public void startCreative()
    {
        logFunctionStart("startCreative");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // Only one caller can move PRELOAD_SUCCEEDED to PLAYING; a second call finds PLAYING,
            // matches neither branch, and does nothing, so the creative is started once.
            if (mAdClipState.compareAndSet(AdClipSimidState.PRELOAD_SUCCEEDED, AdClipSimidState.PLAYING))
            {
                handler.startCreative(mAdClipSimidId);
                handler.reportCounterMetricToPmet(IVAPmetMetric.CREATIVE_START_SUCCESS);
                mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_START_SUCCESS);
            }
            else if (mAdClipState.get() == AdClipSimidState.PENDING_PRELOAD)
            {
                handler.addClipToPendingStartSet(mAdClipSimidId);
                // The delay is reported to Aloysius as a non-fatal error.
                reportAloysiusError(IVAErrorCode.AD_CLIP_START_DELAYED);
                mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_START_DELAYED);
            }
        }
    }

    /**
     * Ends the Creative for this AdClipSimidPlayer.
     * If the state is PLAYING, it changes to ENDED. Otherwise evaluates in which state the
     * failure happened and reports the appropriate error with the associated state.
     */
    public void endCreative(@Nonnull final EndCreativeCode endCreativeCode)
    {
        logFunctionStart("endCreative");
        Preconditions.checkNotNull(endCreativeCode, "endCreativeCode");

        // The observer is removed first, whatever the state and whether or not a handler exists.
        deInitVisibilityObserver();
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // Normal end: only a PLAYING clip is ended in the creative, and its webview is hidden
            // as non-fatal.
            if (mAdClipState.compareAndSet(AdClipSimidState.PLAYING, AdClipSimidState.ENDED))
            {
                handler.endCreative(mAdClipSimidId, endCreativeCode);
                reportMetrics(IVAPmetMetric.CREATIVE_ENDED, IvaCounterMetric.CREATIVE_ENDED);
                hideWebview(false);
            }
            else if (mAdClipState.compareAndSet(AdClipSimidState.PENDING_PRELOAD, AdClipSimidState.PRELOAD_FAILED))
            {
                handler.removeClipFromPendingPreloadQueue(mAdClipSimidId);
                handler.removeClipFromPendingStartSet(mAdClipSimidId);
                reportErrors(IVAErrorCode.AD_CLIP_PRELOAD_FAILED);
                reportMetrics(IVAPmetMetric.CREATIVE_PRELOAD_ERROR, IvaCounterMetric.CREATIVE_PRELOAD_ERROR);
            }
            else if (mAdClipState.compareAndSet(AdClipSimidState.PRELOAD_SUCCEEDED, AdClipSimidState.START_FAILED))
            {
                reportErrors(IVAErrorCode.AD_CLIP_START_FAILED);
                reportMetrics(IVAPmetMetric.CREATIVE_START_FAILURE, IvaCounterMetric.CREATIVE_START_FAILURE);
            }
            else if (mAdClipState.get() == AdClipSimidState.PRELOAD_FAILED)
            {
                reportErrors(IVAErrorCode.AD_CLIP_PRELOAD_FAILED);
                reportMetrics(IVAPmetMetric.CREATIVE_PRELOAD_ERROR, IvaCounterMetric.CREATIVE_PRELOAD_ERROR);
            }
        }
    }

    /**
     * Performs a one-time Initialization of the IVA Creative. This method does nothing if preload has already been
     * called once for this AdClipSimidPlayer. If the container has not finished loading yet, this adds this Ad Clip
     * Simid Player to a pending queue, so that it may be preloaded later once the container loading is complete.
     */
    public void preloadCreative(@Nonnull final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler)
    {
        logFunctionStart("preloadCreative");
        Preconditions.checkNotNull(adClipSimidCreativeJSHandler, "adClipSimidCreativeJSHandler");
        // compareAndSet from null makes preload one-time: only the first handler is kept, and
        // later calls just log a warning.
        if (mAdClipSimidCreativeJSHandler.compareAndSet(null, adClipSimidCreativeJSHandler))
        {
            // The error reporter is given the same handler.
            mAdErrorReporter.setAdClipSimidCreativeJSHandler(adClipSimidCreativeJSHandler);
            // The handler's way back into this player; the getters read the fields at call time,
            // so later changes from setAdStartTime, setAdDuration or setAdRelativeCurrentTime are
            // seen.
            final AdClipSimidPlayerListener adClipSimidPlayerListener = new AdClipSimidPlayerListener()
            {
                @Override
                public AdClipSimidState getAdClipSimidState()
                {
                    return mAdClipState.get();
                }

                @Override
                public double getAdDuration()
                {
                    return mAdDuration;
                }

                @Override
                public double getAdRelativeCurrentTime()
                {
                    return mRelativeCurrentTime;
                }

                @Override
                public double getAdStartTime()
                {
                    return mAdStartTime;
                }

                @Override
                public IVAWebViewVisibilityListener getWebviewVisibilityListener()
                {
                    return mIvaWebviewVisibilityListener;
                }

                @Override
                public void initVisibilityObserverListener()
                {
                    // The handler decides when the observer is made; the request is ignored once
                    // deInitVisibilityObserver has run.
                    initVisibilityObserver(mAdClipSimidId, adClipSimidCreativeJSHandler);
                }

                @Override
                public void reportFatalError(final IVAErrorCode errorCode, final String fullErrorMessage)
                {
                    // A fatal error raised from the handler side hides the webview as fatal,
                    // forces FATAL_ERROR from any state, and reports to both the IVA server and
                    // Aloysius; unlike fatalError it does not call the handler's fatalError.
                    hideWebview(true);
                    mAdClipState.set(AdClipSimidState.FATAL_ERROR);
                    reportErrors(errorCode);
                }

                @Override
                public void reportTrackers(final List<URL> trackingUrls)
                {
                    reportTrackingUrls(trackingUrls);
                }

                @Override
                public void setAdClipSimidState(final AdClipSimidState adClipSimidState)
                {
                    // Plain set, without the compareAndSet checks this class uses for its own
                    // transitions.
                    mAdClipState.set(adClipSimidState);
                }

                @Override
                public void startDelayedCreative()
                {
                    // Re-enters startCreative, which starts the clip only if the state is
                    // PRELOAD_SUCCEEDED by then.
                    startCreative();
                }
            };
            reportMetrics(IVAPmetMetric.CREATIVE_INIT_PRELOADING, IvaCounterMetric.CREATIVE_INIT_PRELOADING);
            final PreloadArgs preloadArgs = new PreloadArgs(adClipSimidPlayerListener, mInitParams);
            // Container already loaded: preload at once.
            if (adClipSimidCreativeJSHandler.getContainerLoadStatus() == IvaContainerLoadStatus.SUCCEEDED)
            {
                adClipSimidCreativeJSHandler.preloadCreative(mAdClipSimidId, preloadArgs);
            }
            else if (adClipSimidCreativeJSHandler.getContainerLoadStatus() != IvaContainerLoadStatus.FAILED_PERMANENTLY)
            {
                adClipSimidCreativeJSHandler.addClipToPendingPreloadQueue(mAdClipSimidId, preloadArgs);
                reportAloysiusError(IVAErrorCode.AD_CLIP_PRELOAD_DELAYED);
                mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOAD_DELAYED);
                // Status is read again after queueing; if loading finished in between, the pending
                // clips are flushed here so this clip is not left in the queue.
                if (adClipSimidCreativeJSHandler.getContainerLoadStatus() == IvaContainerLoadStatus.SUCCEEDED)
                {
                    // Race condition getting status from adClipSimidCreativeJSHandler
                    // Rare condition where it's finished loading after queueing the clip
                    adClipSimidCreativeJSHandler.preloadPendingClips();
                }
            }
            else
            {
                // Container failed for good: no preload is tried, and the state becomes
                // PRELOAD_FAILED without a report; endCreative reports it later.
                mAdClipState.set(AdClipSimidState.PRELOAD_FAILED);
            }
        }
        else
        {
            PlayerDLog.warnf("AdClipSimidPlayer, Preload already called");
        }
    }

    /**
     * Triggers when a full screen fatal error occurs in the creative.
     *
     * @param errorCode The Error code included in the triggering event.
     */
    public void fatalError(@Nonnull final AdInfoErrorCode errorCode)
    {
        Preconditions.checkNotNull(errorCode, "errorCode");
        // The message comes from converting the code to a content error and taking its reportable
        // string.
        final String errorMessage =  AdManagerBasedAdClip.convertAdInfoErrorToContentError(errorCode).toReportableString();
        fatalError(errorCode, errorMessage);
    }

    /**
     * Triggers when a full screen fatal error occurs in the creative.
     *
     * @param errorCode The Error code included in the triggering event.
     * @param errorMessage The Error Message included in the triggering event.
     */
    public void fatalError(@Nonnull final AdInfoErrorCode errorCode, @Nonnull final String errorMessage)
    {
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(errorMessage, "errorMessage");
        // The observer is removed even when the clip is not playing.
        deInitVisibilityObserver();
        final FatalErrorArgs fatalErrorArgs = new FatalErrorArgs(errorCode.getErrorCode(), errorMessage);
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        // Only a PLAYING clip with a handler moves to FATAL_ERROR; in any other state the call
        // only removes the observer.
        if (handler != null && mAdClipState.compareAndSet(AdClipSimidState.PLAYING, AdClipSimidState.FATAL_ERROR))
        {
            hideWebview(true);
            mAdClipState.set(AdClipSimidState.FATAL_ERROR);
            reportIVAError(errorCode);
            // errorMessage serves as both error id and name, the code gets IVA_ERROR_CODE_PREFIX,
            // and the report is marked fatal.
            reportAloysiusError(errorMessage, errorMessage, errorCode, true);
            handler.fatalError(mAdClipSimidId, fatalErrorArgs);
            mIvaEventReporter.reportPlayerFatalError(errorMessage);
            handler.reportCounterMetricToPmet(IVAPmetMetric.PLAYER_FATAL_ERROR);
        }
    }

    /**
     * Triggers when media playback has completed.
     */
    public void postMediaEnded()
    {
        logFunctionStart("postMediaEnded");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // ENDED is accepted too, so a media end that arrives after endCreative still reaches
            // the creative.
            if (mAdClipState.get() == AdClipSimidState.PLAYING || mAdClipState.get() == AdClipSimidState.ENDED)
            {
                handler.postMediaEnded(mAdClipSimidId);
            }
        }
    }

    /**
     * Triggers right before playback is paused.
     */
    public void postMediaPause()
    {
        logFunctionStart("postMediaPause");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // Pause, like play below, is forwarded only while PLAYING.
            if (mAdClipState.get() == AdClipSimidState.PLAYING)
            {
                handler.postMediaPause(mAdClipSimidId);
            }
        }
    }

    /**
     * Triggers when playback is started or resumed.
     */
    public void postMediaPlay()
    {
        logFunctionStart("postMediaPlay");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            if (mAdClipState.get() == AdClipSimidState.PLAYING)
            {
                handler.postMediaPlay(mAdClipSimidId);
            }
        }
    }

    /**
     * Triggers when media playback is actually playing.
     */
    public void postMediaPlaying()
    {
        logFunctionStart("postMediaPlaying");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // Also forwarded when preloaded but not yet started; postMediaStalled below uses the
            // same two states.
            if (mAdClipState.get() == AdClipSimidState.PRELOAD_SUCCEEDED || mAdClipState.get() == AdClipSimidState.PLAYING)
            {
                handler.postMediaPlaying(mAdClipSimidId);
            }
        }
    }

    /**
     * Triggers if media playback has stalled.
     */
    public void postMediaStalled()
    {
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            if (mAdClipState.get() == AdClipSimidState.PRELOAD_SUCCEEDED || mAdClipState.get() == AdClipSimidState.PLAYING)
            {

                handler.postMediaStalled(mAdClipSimidId);
            }
        }
    }

    /**
     * Triggers periodically during playback.
     *
     * @param currentPlaybackTimeInSeconds The Playback Time in seconds since the start of the video content.
     */
    public void postMediaTimeUpdate(final double currentPlaybackTimeInSeconds)
    {
        logFunctionStart("postMediaTimeUpdate");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // Only report the time to the creative while it is in playing state.
            if (mAdClipState.get() == AdClipSimidState.PLAYING)
            {
                // Converts content time to ad time, e.g. content at 125.5 s with the ad starting
                // at 120 s gives 5.5 s; there is no clamp, so a time before the start gives a
                // negative value.
                final double relativeTime = currentPlaybackTimeInSeconds - mAdStartTime;
                handler.postMediaTimeUpdate(mAdClipSimidId, relativeTime);
            }
        }
    }

    /**
     * Relays JavaScript console log messages out to the device level for detailed logging.
     *
     * @param logMessage The log message in string format.
     */
    public void playerLog(@Nonnull final String logMessage)
    {
        Preconditions.checkNotNull(logMessage, "logMessage");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            handler.playerLog(logMessage, mAdClipSimidId);
        }
    }

    /**
     * Reports the error to Aloysius as a non-fatal error, using the error code and message of the IVAErrorCode.
     */
    public void reportAloysiusError(@Nonnull final IVAErrorCode ivaErrorCode)
    {
        Preconditions.checkNotNull(ivaErrorCode, "IVAErrorCode can't be null");
        logFunctionStart("reportAloysiusError for IVAErrorCode");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // The IVAErrorCode code is passed as both error id and code, marked non-fatal, with
            // the impression id and identifiers from the init params.
            handler.reportAloysiusError(ivaErrorCode.getErrorCode(), ivaErrorCode.getErrorMessage(),
                    ivaErrorCode.getErrorCode(), false, mInitParams.getImpressionId(),
                    mInitParams.getIdentifiers());
        }
    }

    /**
     * Report the error to both Ivaserver and Aloysius
     */
    public void reportErrors(@Nonnull final IVAErrorCode ivaErrorCode)
    {
        Preconditions.checkNotNull(ivaErrorCode, "ivaErrorCode");
        // Sent to the IVA server first, then to Aloysius.
        reportIVAError(ivaErrorCode);
        reportAloysiusError(ivaErrorCode);
    }

    /**
     * Report the errors to Ivaserver only
     */
    public void reportIVAError(@Nonnull final IVAErrorCode ivaErrorCode)
    {
        Preconditions.checkNotNull(ivaErrorCode, "ivaErrorCode");
        // With no error URI in the init params, nothing goes to the IVA server.
        if(mInitParams.getErrorUri() != null)
        {
            // The time string stays "-1" until setAdRelativeCurrentTime records a time.
            mAdErrorReporter.sendIVAError(mAdInfo, ivaErrorCode.getErrorCode(), mInitParams.getErrorUri(), mRelativeCurrentTimeStr);
        }
    }

    public void reportIVAError(@Nonnull final AdInfoErrorCode adInfoErrorCode)
    {
        Preconditions.checkNotNull(adInfoErrorCode, "adInfoErrorCode");
        if(mInitParams.getErrorUri() != null)
        {
            // Same as above, but the code gets IVA_ERROR_CODE_PREFIX, so code X is sent as
            // "RTH-IVA_X".
            mAdErrorReporter.sendIVAError(mAdInfo, IVA_ERROR_CODE_PREFIX + adInfoErrorCode.getErrorCode(), mInitParams.getErrorUri(), mRelativeCurrentTimeStr);
        }
    }

    /**
     * Reports the content error to the Aloysius with a given set of parameters: errorId, errorName and AdInfoErrorCode
     * severity
     */
    public void reportAloysiusError(@Nonnull final String errorId, @Nonnull final String errorName,
                                    @Nonnull final AdInfoErrorCode adInfoErrorCode, final boolean isFatalError)
    {
        Preconditions.checkNotNull(adInfoErrorCode, "AdInfoErrorCode can't be null");
        logFunctionStart("reportAloysiusError for AdInfoErrorCode");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
        if (handler != null)
        {
            // The code gets IVA_ERROR_CODE_PREFIX; the id and name are passed as given.
            handler.reportAloysiusError(errorId, errorName, IVA_ERROR_CODE_PREFIX + adInfoErrorCode.getErrorCode(),
                                    isFatalError, mInitParams.getImpressionId(), mInitParams.getIdentifiers());
        }
    }

    /**
     * Report the PMET counter metric and the IVA Aloysius counter metric.
     */
    public void reportMetrics(@Nonnull final IVAPmetMetric pmetMetricName, @Nonnull final IvaCounterMetric ivaCounterMetric)
    {
        // Reads the handler without a null check, so it must only be called after preloadCreative
        // has set one.
        mAdClipSimidCreativeJSHandler.get().reportCounterMetricToPmet(pmetMetricName);
        mIvaEventReporter.reportCreativeEvent(ivaCounterMetric);
    }

    /**
     * Reports the tracking urls to the Ivaserver.
     *
     * @param trackingUrls The list of tracking URLs to report.
     */
    public void reportTrackingUrls(@Nonnull final List<URL> trackingUrls)
    {
        Preconditions.checkNotNull(trackingUrls, "trackingUrls");
        // Sent through the error reporter whether or not a handler has been set.
        mAdErrorReporter.sendIVATrackers(mAdInfo, trackingUrls);
    }

    public void setAdStartTime(double startTimeInSeconds)
    {
        // Affects later ad-relative times, both in postMediaTimeUpdate and in
        // setAdRelativeCurrentTime.
        mAdStartTime = startTimeInSeconds;
    }

    public double getAdStartTimeInSeconds()
    {
        return mAdStartTime;
    }

    public void setAdDuration(double durationInSeconds)
    {
        mAdDuration = durationInSeconds;
    }

    public double getAdDuration()
    {
        return mAdDuration;
    }

    public double getAdEndTimeInSeconds()
    {
        // E.g. start 120 s and duration 30 s give 150 s.
        return mAdStartTime + mAdDuration;
    }

    public void setAdRelativeCurrentTime(double currentTimeInSeconds)
    {
        // Only times strictly after the start count: with start 120, current 127 gives 7.0 and
        // "7.0". A time at or before the start leaves the old value, which is "-1" if none was
        // set.
        if (currentTimeInSeconds > mAdStartTime)
        {
            mRelativeCurrentTime = currentTimeInSeconds - mAdStartTime;
            mRelativeCurrentTimeStr = String.valueOf(mRelativeCurrentTime);
        }
    }

    public String getAdId()
    {
        return mAdInfo.getAdId();
    }

    public AdClipSimidState getAdClipState()
    {
        return mAdClipState.get();
    }

    public String forTest_getAdClipSimidId()
    {
        return mAdClipSimidId;
    }

    public void setAloysiusErrorEventReporter(@Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter)
    {
        Preconditions.checkNotNull(aloysiusErrorEventReporter, "aloysiusErrorEventReporter");
        final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();

        // Dropped if no handler has been set yet.
        if (handler != null)
        {
            handler.setErrorEventReporter(aloysiusErrorEventReporter);
        }
    }

    public void setIVAEventReporter(@Nonnull final IvaEventReporter ivaEventReporter)
    {
        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter");
        // Only events reported after this call use the new reporter.
        mIvaEventReporter = ivaEventReporter;
    }

    public void forTest_setAdClipSimidCreativeJsHandler(@Nonnull final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler)
    {
        Preconditions.checkNotNull(adClipSimidCreativeJSHandler, "adClipSimidCreativeJSHandler");
        // Plain set, skipping preload's one-time check, listener and error-reporter setup.
        mAdClipSimidCreativeJSHandler.set(adClipSimidCreativeJSHandler);
    }

    public void forTest_setAdClipState(@Nonnull final AdClipSimidState adClipSimidState)
    {
        Preconditions.checkNotNull(adClipSimidState, "adClipSimidState");
        mAdClipState.set(adClipSimidState);
    }

    private void logFunctionStart(final String functionName)
    {
        // Dev-level log tagging the method with this clip's id and init params.
        PlayerDLog.devf("AdClipSimidPlayer.%s start:  simidId=%s, initParams=%s", functionName, mAdClipSimidId,
                mInitParams);
    }

    private IVAWebViewVisibilityListener createWebviewVisibilityListener()
    {
        return new IVAWebViewVisibilityListener() {
            @Override
            public void onWebviewShown() {
                final AdClipSimidCreativeJSHandler handler = mAdClipSimidCreativeJSHandler.get();
                if (handler != null) {
                    // Showing the webview tells the creative the app is foregrounded, passing
                    // true, and counts as an impression.
                    handler.appForegrounded(mAdClipSimidId, true);
                    reportMetrics(IVAPmetMetric.CREATIVE_IMPRESSION, IvaCounterMetric.CREATIVE_IMPRESSION);
                }
            }

            @Override
            public void onWebviewHidden()
            {
                // Hiding only records an event; the creative is not told.
                mIvaEventReporter.reportCreativeEvent(IvaCounterMetric.IVA_WEBVIEW_HIDDEN);
            }
        };
    }

    private void deInitVisibilityObserver()
    {
        synchronized (mAdClipSimidPlayerVisibilityObserverLock)
        {
            // The flag is set under the lock before removal, so a racing initVisibilityObserver
            // either ran first, and its observer is removed here, or sees the flag and skips.
            mIsPlayerVisibilityObserverDeInited = true;
            final AdVisibilityLifecycleObserver visibilityObserver = mAdClipSimidPlayerVisibilityObserver;
            mAdClipSimidPlayerVisibilityObserver = null;
            if (visibilityObserver != null)
            {
                visibilityObserver.removeListener();
            }
        }
    }

    private void initVisibilityObserver(final String adClipSimidId, final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler)
    {
        synchronized (mAdClipSimidPlayerVisibilityObserverLock)
        {
            // Skipped once de-init has run.
            if (!mIsPlayerVisibilityObserverDeInited)
            {
                mAdClipSimidPlayerVisibilityObserver = new AdClipSimidPlayerVisibilityObserver(adClipSimidId,
                                                                                               adClipSimidCreativeJSHandler);
                mAdClipSimidPlayerVisibilityObserver.addListener();
            }
        }
    }
}
