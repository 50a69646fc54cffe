/*
 * Wraps one composite download task, built by a factory, and turns its callbacks into content
 * events on the event bus. start stores the session context, adjusts the download service for
 * streaming or live sessions, creates and starts the task with this object as both of its listener
 * arguments, and only then raises the started flag. Most queries check that flag and return fixed
 * defaults when it is down, so calls before start or after stop never reach the task. Seek,
 * looping mode, live point and dispose instead test only that the task exists, so they still reach
 * it after stop. Content views and init fragment sets are kept per stream type in concurrent maps
 * that outlive start and stop.
 */
package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicQosMetrics;
import com.amazon.avod.content.event.ContentEventBase;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentEventFragmentRequested;
import com.amazon.avod.content.event.ContentEventBufferFullnessChanged;
import com.amazon.avod.content.event.ContentEventStartDownloading;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.downloading.CompositeDownloadTask;
import com.amazon.avod.content.smoothstream.downloading.DownloadTaskFactory;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.util.UrlUtils;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base implementation of {@link ContentAccessor} that manages the download of the content.
 */
public abstract class ContentAccessorBase implements ContentAccessor, DownloadEventsListener,
        ContentViewPersistence {

    /**
     * Size reported by both needed-size queries while not started: 100000 megabytes, as converted
     * by DataUnit.
     */
    private static final long DEFAULT_MAX_BYTES = DataUnit.MEGABYTES.toBytes(100000F);

    /**
     * Shared with subclasses; start and stop toggle its secondary downloads, and buffer changes
     * update its primary buffer figure.
     */
    protected final DownloadService mDownloadService;
    protected final DownloadAvailabilityController mDownloadAvailabilityController;
    /**
     * Receives every event this class posts and is handed out unchanged by getEventDispatcher.
     */
    private final ContentManagementEventBus mEventDispatcher;
    private final DownloadTaskFactory mDownloadTaskFactory;
    private final ContentUrlSelector mContentUrlSelector;
    /**
     * Divisor for the video chunk index in onFragmentDownloadFinished. It must not be zero, since
     * the modulo there would throw ArithmeticException.
     */
    private final int mReportingFrequencyForDiagnostics;
    /**
     * When true, a network error that has exhausted every CDN is posted as fatal instead of
     * retriable.
     */
    private final boolean mIsFatalErrorOnBadCDNsEnabled;
    /**
     * Raised at the end of start and lowered by the first stop; it decides whether the queries
     * delegate or return defaults.
     */
    private final AtomicBoolean mIsStarted = new AtomicBoolean(false);
    // Guards starting and stopping against concurrent use of the download task
    private final Object mStartStopMutex = new Object();
    /**
     * Null until start assigns it. stop cancels the task but keeps the reference, which is why
     * some methods test for null and others test the started flag.
     */
    protected CompositeDownloadTask mDownloadTask;
    /**
     * Starts at null. Initialized upon {@link #start}.
     */
    protected ContentSessionContext mSessionContext;
    /**
     * Filled by setContentView and read by getContentView. ConcurrentHashMap takes no null keys or
     * values, hence the argument checks in those methods.
     */
    protected Map<StreamType, CachedContentView> mContentViewMap;
    /**
     * Init fragment URIs per stream type, set via updateInitFragmentMap. The stored set is the
     * caller's own instance, not a copy made here.
     */
    protected Map<StreamType, Set<SmoothStreamingURI>> mInitFragmentMap;

    /**
     * Reads the diagnostics cadence and the bad-CDN setting from the shared playback config, then
     * defers to the full constructor.
     */
    public ContentAccessorBase(final DownloadAvailabilityController downloadAvailabilityController,
            final ContentManagementEventBus eventDispatcher,
            final DownloadTaskFactory downloadTaskFactory,
            final DownloadService downloadService,
            final ContentUrlSelector contentUrlSelector) {
        this(downloadAvailabilityController, eventDispatcher, downloadTaskFactory,
                downloadService, contentUrlSelector,
                SmoothStreamingPlaybackConfig.INSTANCE.getReportingCadenceForFragmentDiagnostics(),
                SmoothStreamingPlaybackConfig.INSTANCE.isFatalErrorOnBadCDNsEnabled());
    }

    /**
     * Only the availability controller and URL selector are null-checked; a null bus, factory or
     * service fails later, when first used.
     */
    public ContentAccessorBase(final DownloadAvailabilityController downloadAvailabilityController,
            final ContentManagementEventBus eventDispatcher,
            final DownloadTaskFactory downloadTaskFactory,
            final DownloadService downloadService,
            final ContentUrlSelector contentUrlSelector,
            final int reportingFrequency,
            final boolean isFatalErrorOnBadCDNsEnabled) {
        Preconditions.checkNotNull(downloadAvailabilityController, "downloadAvailabilityController");
        mDownloadAvailabilityController = downloadAvailabilityController;
        mEventDispatcher = eventDispatcher;
        mDownloadTaskFactory = downloadTaskFactory;
        mDownloadService = downloadService;
        Preconditions.checkNotNull(contentUrlSelector, "contentUrlSelector");
        mContentUrlSelector = contentUrlSelector;
        // Both maps are created here rather than in start, so views and init fragments can be
        // stored before any download session exists.
        mContentViewMap = new ConcurrentHashMap<>();
        mInitFragmentMap = new ConcurrentHashMap<>();

        mReportingFrequencyForDiagnostics = reportingFrequency;

        mIsFatalErrorOnBadCDNsEnabled = isFatalErrorOnBadCDNsEnabled;
    }

    /**
     * Builds heuristic QoS metrics from the session heuristics and posts them as a discrete
     * diagnostic event named HeuristicsState. It needs mSessionContext, so it only makes sense
     * after start.
     */
    private void postDiagEventToAloysius() {
        HeuristicQosMetrics heuristicQosMetrics = new HeuristicQosMetrics();
        heuristicQosMetrics.initialize(mSessionContext.getHeuristics());

        // A null JSON string means there is nothing to report, and no event is posted.
        String eventPayload = heuristicQosMetrics.toJsonString();
        if (eventPayload != null) {
            mEventDispatcher.postEvent(new AloysiusDiagnosticEvent("HeuristicsState", eventPayload,
                                                               AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * Goes straight to the task without checking it, so it needs start to have run first.
     */
    @Override
    public void disableStream(final StreamType streamType, final StreamIndex streamIndex) {
        mDownloadTask.disableTask(streamType, streamIndex);
    }

    /**
     * Holds the start/stop mutex so disposal cannot interleave with stop or the other task calls
     * that take that lock. It does nothing if start never ran.
     */
    @Override
    public void dispose() {
        synchronized (mStartStopMutex) {
            if (mDownloadTask != null) {
                mDownloadTask.dispose();
            }
        }
    }

    /**
     * When no task exists yet for this stream index, a subtitle download task is added, whatever
     * stream type was passed. After that the stream is enabled.
     */
    @Override
    public void enableStream(final StreamType streamType, final StreamIndex streamIndex) {
        // Like disableStream, this needs mDownloadTask, so it only works after start.
        if (!mDownloadTask.taskExists(streamType, streamIndex)) {
            try {
                mDownloadTaskFactory.addNewSubtitleDownloadTask(mDownloadTask, streamIndex);
                PlayerDLog.devf("ContentAccessorBase: add new downloadTask for subtitle stream, index = %s, lang = %s",
                        streamIndex.getIndex(), streamIndex.getLanguage());
            } catch (final ContentException e) {
                // A failure to add the task is posted as fatal, with no URL, fragment or headers.
                // enableTask is still called afterwards.
                postEvent(new FatalContentEventError(mSessionContext.getContent(),
                                                     mSessionContext.getSessionType(),
                                                     e,
                                                     null,
                                                     null,
                                                     null,
                                                     getConsumptionId(),
                                                     mSessionContext.getEffectiveSessionType()));
            }
        }
        mDownloadTask.enableTask(streamType, streamIndex);
    }

    /**
     * Returns 0 when not started, so callers that size supplemental downloads see no video
     * bandwidth in use.
     */
    @Override
    public int getAverageVideoBandwidthBps()
    {
        return (mIsStarted.get()) ?  mDownloadTask.getAverageVideoBandwidthBps() : 0;
    }

    /**
     * The session id of the selector's current content URL, attached to fatal error events.
     */
    public String getConsumptionId() {
        String consumptionId = null;

        if (mContentUrlSelector != null) {
            consumptionId = mContentUrlSelector.getCurrentContentUrl().getSessionId();
        }

        return consumptionId;
    }

    @Override
    public ContentUrlSelector getContentUrlSelector() {
        return mContentUrlSelector;
    }

    /**
     * Returns null for a stream type that has no stored view.
     */
    @Override
    public CachedContentView getContentView(final StreamType streamType) {
        Preconditions.checkNotNull(streamType, "streamType");
        return mContentViewMap.get(streamType);
    }

    @Override
    public long getDownloadedTimeAfterPositionInNanos(final long positionInNanos) {
        return (mIsStarted.get()) ?  mDownloadTask.getDownloadedTimeAfterPositionInNanos(positionInNanos) : 0L;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return mEventDispatcher;
    }

    /**
     * Passes a null stream type to the typed overload below, so it returns 0L before start like
     * that overload does.
     */
    @Override
    public long getFirstAvailableTimeInNanos() {
        return getFirstAvailableTimeInNanos(null);
    }

    /**
     * Returns null when not started, as described on stop. Otherwise the task serves the fragment
     * for this URI.
     */
    @Override
    public final FragmentStreamRequestResult getFragmentStream(
            final SmoothStreamingURI smoothStreamingURI) throws ContentException {
        return (mIsStarted.get()) ? mDownloadTask.requestFragment(smoothStreamingURI) : null;
    }

    @Override
    public Set<SmoothStreamingURI> getInitFragments(final StreamType streamType) {
        Preconditions.checkNotNull(streamType, "streamType");
        return mInitFragmentMap.get(streamType);
    }

    @Override
    public long getLastAvailableTimeInNanos() {
        return getLastAvailableTimeInNanos(null);
    }

    /**
     * Before start, and after stop, returns DEFAULT_MAX_BYTES rather than 0.
     */
    @Override
    public long getRemainingNeededSizeInBytes() {
        return (mIsStarted.get()) ?  mDownloadTask.getRemainingNeededSizeInBytes() : DEFAULT_MAX_BYTES;
    }

    @Override
    public long getTotalNeededSizeInBytes() {
        return (mIsStarted.get()) ?  mDownloadTask.getTotalNeededSizeInBytes() : DEFAULT_MAX_BYTES;
    }

    /**
     * The && short-circuits, so before start the task is never touched and the result is false.
     */
    @Override
    public boolean hasDownloadErrors() {
        return mIsStarted.get() && mDownloadTask.hasDownloadErrors();
    }

    @Override
    public boolean hasUpdatesForContentView() {
        return mIsStarted.get() && mDownloadTask.hasUpdatesForContentView();
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long positionInNanos) {
        return mIsStarted.get() && mDownloadTask.isFullyDownloadedFromNanos(positionInNanos);
    }

    /**
     * Ignored when not started, so a corrupt fragment reported after stop causes no re-download.
     */
    @Override
    public void notifyFragmentStreamCorrupt(final SmoothStreamingURI smoothStreamingURI) {
        if (mIsStarted.get()) {
            mDownloadTask.notifyFragmentCorrupt(smoothStreamingURI);
        }
    }

    /**
     * Reaches the task even after stop, because the guard is on the reference, not on the started
     * flag.
     */
    @Override
    public void notifyLivePointUpdated(final long livePointInNanos) {
        synchronized (mStartStopMutex) {
            if (mDownloadTask != null) {
                mDownloadTask.notifyLivePointUpdated(livePointInNanos);
            }
        }
    }

    @Override
    public void onBufferFilled() {
        // Do nothing for now.
    }

    /**
     * positionInNanos is not used; the buffer is measured ahead of the session's current play
     * position. A streamIndex of null still updates the download service and controller but posts
     * no event.
     */
    @Override
    public void onBufferSizeChange(final long positionInNanos,
                                   final StreamIndex streamIndex,
                                   final boolean isFinished) {
        // Reads mSessionContext, so a call before start would throw NullPointerException.
        final ContentSessionType sessionType = mSessionContext.getSessionType();

        if ((ContentSessionType.isStreamingSession(sessionType)) || (sessionType == ContentSessionType.PROGRESSIVE_PLAYBACK)) {
            // Gives 0 when not started, so a late callback after stop reports an empty buffer.
            long downloadedBufferInNanos =
                    this.getDownloadedTimeAfterPositionInNanos(mSessionContext.getState().getPlayPositionInNanos());

            mDownloadService.updatePrimaryContentBufferInNanos(downloadedBufferInNanos);
            mDownloadAvailabilityController.onBufferSizeChange(mDownloadService,
                                                               downloadedBufferInNanos,
                                                               isFinished);
            // Listeners of the buffer (QoE, Sonar, the manifest retry adapter) hear of each change.
            if (streamIndex != null) {
                postEvent(new ContentEventBufferFullnessChanged(mSessionContext.getContent(),
                                                                sessionType,
                                                                streamIndex,
                                                                downloadedBufferInNanos));
            }
        }
    }

    @Override
    public void onContentContextChanged() {
        if (mIsStarted.get()) {
            mDownloadTask.onContentContextChanged();
        }
    }

    /**
     * Chooses between a fatal and a retriable error event from the exception's error code. For
     * example, INVALID_CONTENT_LENGTH on an http URL with HTTPS fallback allowed is retriable; the
     * same error on an https URL is fatal.
     */
    @Override
    public void onDownloadError(final ContentUrl contentUrl,
                                final SmoothStreamingURI smoothStreamingURI,
                                final ContentException contentException,
                                final int downloadAttempts,
                                final Map<String, List<String>> requestHeaders) {
        // A null content URL gives a null string, which is what the HTTPS check then receives.
        String url = (contentUrl == null) ? null : contentUrl.getUrl();

        // The error is fatal when:
        // a. the content length is invalid and no HTTPS fallback is possible
        // b. the disk is full
        // c. a network error has exhausted all CDNs, if that is configured to be fatal
        // Otherwise it is posted as retriable.
        if ((contentException.getErrorCode() == ContentException.ContentError.INVALID_CONTENT_LENGTH
                && (!mSessionContext.getConfig().isHttpsFallbackAllowed() || UrlUtils.isHttpsUrl(url)))
             || contentException.getErrorCode() == ContentException.ContentError.DISK_FULL
             || (mIsFatalErrorOnBadCDNsEnabled
                 && contentException.getErrorCode() == ContentException.ContentError.NETWORK_ERROR
                 && contentException.hasExhaustedAllCDNs())) {

            // Only the fatal event carries the consumption id and the effective session type.
            postEvent(new FatalContentEventError(mSessionContext.getContent(),
                                                 mSessionContext.getSessionType(),
                                                 contentException,
                                                 contentUrl,
                                                 smoothStreamingURI,
                                                 requestHeaders,
                                                 getConsumptionId(),
                                                 mSessionContext.getEffectiveSessionType()));
        } else {
            // Only the retriable event carries the attempt count, so listeners can judge how many
            // retries have been made.
            postEvent(new RetriableContentEventError(mSessionContext.getContent(),
                                                     mSessionContext.getSessionType(),
                                                     contentException,
                                                     contentUrl,
                                                     smoothStreamingURI,
                                                     downloadAttempts,
                                                     requestHeaders));
        }
    }

    /**
     * Posts a downloaded event, and for every Nth video chunk also a heuristics diagnostic event.
     * With a cadence of 10, chunks 0, 10 and 20 post one; chunk 15 does not.
     */
    @Override
    public void onFragmentDownloadFinished(final ContentUrl source,
                                           final SmoothStreamingURI fragmentURI,
                                           final DownloadStatistics downloadStatistics,
                                           final int downloadAttempts) {
        FragmentInformationHolder fragmentInformation;
        // The check and the data extraction run under the mutex, so a stop in progress finishes
        // first and a stopped accessor posts nothing. Posting happens outside the lock.
        synchronized (mStartStopMutex) {
            if (!mIsStarted.get()) {
                PlayerDLog.logf("Not propagating events since we are not started anymore.");
                return; // We might have been stopped while waiting.
            }
            fragmentInformation = FragmentInformationHolder.extractFragmentData(
                    fragmentURI, source, downloadStatistics);
        }
        // Reads the session context outside the lock, relying on stop leaving mSessionContext set.
        postEvent(new ContentEventFragmentDownloaded(mSessionContext.getContent(),
                                                     mSessionContext.getSessionType(),
                                                     fragmentInformation,
                                                     downloadStatistics,
                                                     mSessionContext.getHeuristics(),
                                                     downloadAttempts,
                                                     mSessionContext.getSpecification().getContentType(),
                                                     mSessionContext.getSpecification().isRapidRecapRequest()));
        if (fragmentInformation.isVideo()
            && (fragmentInformation.getChunkIndex() % mReportingFrequencyForDiagnostics == 0)) {
            postDiagEventToAloysius();
        }
    }

    /**
     * Same pattern as the finished callback, but no source or statistics exist yet, so both are
     * passed as null.
     */
    @Override
    public void onFragmentDownloadRequested(final SmoothStreamingURI fragmentURI) {
        FragmentInformationHolder fragmentInformation;
        synchronized (mStartStopMutex) {
            if (!mIsStarted.get()) {
            	PlayerDLog.logf("Not propagating events since we are not started anymore.");
                return; // We might have been stopped while waiting.
            }
            fragmentInformation = FragmentInformationHolder.extractFragmentData(
                    fragmentURI, null, null);
        }
        postEvent(new ContentEventFragmentRequested(mSessionContext.getContent(),
                                                    mSessionContext.getSessionType(),
                                                    fragmentInformation));
    }

    /**
     * Logs the attempt and posts it as a discrete diagnostic event, whether or not the accessor is
     * started.
     */
    @Override
    public void onTokenExchangeAttempt(final String eventUri, final String logMsg) {
        PlayerDLog.logf("Posting diagnostic event %s: %s", eventUri, logMsg);
        mEventDispatcher.postEvent(new AloysiusDiagnosticEvent(eventUri,
                logMsg, AloysiusDiagnosticsState.Discrete));
    }

    public void postEvent(final ContentEventBase contentEvent) {
        mEventDispatcher.postEvent(contentEvent);
    }

    /**
     * Ignored after stop, so releasing a fragment obtained earlier becomes a no-op.
     */
    @Override
    public void releaseFragment(final FragmentStreamRequestResult fragmentStreamRequestResult) {
        if (mIsStarted.get()) {
            mDownloadTask.releaseFragment(fragmentStreamRequestResult);
        }
    }

    @Override
    public void restrictToQuality(final QualityLevel quality, final long durationInMillis) {
        // Does nothing by default.
    }

    @Override
    public boolean secondaryDownloadsAllowed() {
        return mDownloadAvailabilityController.secondaryDownloadsAllowed();
    }

    /**
     * Guarded by the mutex and by the task reference, so a seek before start is dropped and a seek
     * after stop still reaches the task.
     */
    @Override
    public void seek(final long seekNanos) {
        synchronized (mStartStopMutex) {
            if (mDownloadTask != null) {
                mDownloadTask.seek(seekNanos);
            }
        }
    }

    /**
     * Replaces any view already stored for the same stream type.
     */
    @Override
    public void setContentView(final StreamType streamType,
                               final CachedContentView cachedContentView) {
        Preconditions.checkNotNull(streamType, "streamType");
        Preconditions.checkNotNull(cachedContentView, "cachedContentView");
        mContentViewMap.put(streamType, cachedContentView);
    }

    @Override
    public void setLoopingMode(final RendererLoopingMode rendererLoopingMode) {
        synchronized (mStartStopMutex) {
            if (mDownloadTask != null) {
                mDownloadTask.setLoopingMode(rendererLoopingMode);
            }
        }
    }

    /**
     * The order matters: the task is created and started before the flag is raised, then the start
     * event reads the total size from the now-live task. Any callback the task makes while
     * starting sees the flag down, and its events are dropped.
     */
    @Override
    public void start(final ContentSessionContext sessionContext) throws ContentException {
        mSessionContext = sessionContext;

        // Streaming sessions hold back secondary downloads while the primary download runs
        if (sessionContext.getEffectiveSessionType() == ContentSessionType.STREAMING) {
            // The controller learns that a primary download is active before secondary downloads
            // are turned off; stop reverses both.
            mDownloadAvailabilityController.onPrimaryDownloadStateChange(true);
            mDownloadService.enableSecondaryDownloads(false, false);
        }

        // Live streams cap the primary buffer at the configured future buffer.
        if (sessionContext.getSpecification().isLiveStream()) {
            // Converts the configured future buffer from seconds, so 30 seconds caps the primary
            // buffer at 30,000,000,000 ns.
            mDownloadService.setMaxPrimaryContentBufferInNanos(TimeUnit.SECONDS.toNanos(sessionContext.getState()
                    .getLiveStreamingFutureBufferSeconds()));
        }

        // This accessor is passed twice, once for each listener parameter of the factory method.
        mDownloadTask = mDownloadTaskFactory.newDownloadTask(mSessionContext,
                                                             mContentUrlSelector,
                                                             this,
                                                             this);

        // Runs before mIsStarted is set, so queries made during this call still return their
        // defaults.
        mDownloadTask.start();

        // Unlike stop, this runs outside the mutex and sets the flag without a compare, so calling
        // start twice replaces the task without cancelling the first one.
        mIsStarted.set(true);

        // Placed after the flag is set, so getTotalNeededSizeInBytes asks the task instead of
        // returning DEFAULT_MAX_BYTES.
        postEvent(new ContentEventStartDownloading(mSessionContext.getContent(),
                                                   mSessionContext.getSessionType(),
                                                   getTotalNeededSizeInBytes()));
    }

    /**
     * Stops the download task. Further calls to the {@code getFragmentStream} method will
     * return null.
     */
    @Override
    public final void stop(final boolean cancelAuxiliaryDownloads) {
        synchronized (mStartStopMutex) {
            // compareAndSet lets only one stop do the work; a repeat call, or a call before start,
            // does nothing.
            if (mIsStarted.compareAndSet(true, false)) {
                // Cancels the task but keeps its reference, so dispose and the null-guarded
                // methods can still reach it.
                mDownloadTask.cancel();

                // Mirrors start: only streaming sessions turn secondary downloads back on and tell
                // the controller the primary download has ended. Auxiliary requests are cancelled
                // first, and only on request.
                if (mSessionContext.getEffectiveSessionType() == ContentSessionType.STREAMING) {
                    if (cancelAuxiliaryDownloads) {
                        mDownloadService.cancelAuxiliaryDownloadRequests();
                    }
                    mDownloadAvailabilityController.onPrimaryDownloadStateChange(false);
                    mDownloadService.enableSecondaryDownloads(true, false);
                }
            }
        }
    }

    /**
     * Replaces any set already stored for this stream type.
     */
    @Override
    public void updateInitFragmentMap(final StreamType streamType,
                                      final Set<SmoothStreamingURI> initFragments) {
        Preconditions.checkNotNull(streamType, "streamType");
        Preconditions.checkNotNull(initFragments, "initFragments");
        mInitFragmentMap.put(streamType, initFragments);
    }

    /**
     * Returns 0L when not started; the 0L from the no-argument overload above comes from this
     * branch.
     */
    @Override
    public long getFirstAvailableTimeInNanos(final StreamType streamType) {
        return (mIsStarted.get()) ? this.mDownloadTask.getFirstAvailableTimeInNanos(streamType) : 0L;
    }

    @Override
    public long getLastAvailableTimeInNanos(final StreamType streamType) {
        return (mIsStarted.get()) ? this.mDownloadTask.getLastAvailableTimeInNanos(streamType) : 0L;
    }
}
