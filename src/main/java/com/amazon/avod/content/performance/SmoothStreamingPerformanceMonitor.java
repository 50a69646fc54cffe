package com.amazon.avod.content.performance;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.config.SmoothStreamingDeviceCapabilityConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackPerformanceConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.capability.RuntimeDeviceCapabilityBasedBitrateResolver;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackPerformanceReport.PlaybackPerformanceSeverity;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Monitors playback performance and restricts the quality level the ContentAccessor will download 
 * if playback performance is degraded.
 */
public class SmoothStreamingPerformanceMonitor implements PerformanceMonitor {
    
    /**
     * Performance is only degraded further while the performance level is below this value.
     */
    private static final int MAX_DEGRADATION_LEVEL = 20;

    /** 
     * Guards the monitoring state of this instance.
     */
    private final Object mPerformanceReportLock = new Object();
    /**
     * Read only by begin, which builds a fresh bitrate resolver from it each time monitoring
     * starts.
     */
    private final SmoothStreamingDeviceCapabilityConfig mDeviceCapsConfig;
    private final DeviceCapability mDeviceCapability;
    private final TimeSpan mBufferToKeepOnTrimTime;
    private final TimeSpan mTimeToSustainPerformanceBeforeUpshift;
    private final int mLowEndPerfPenalty;
    private final int mCriticalDownshiftCount;
    private final int mMajorDownshiftCount;
    private final int mUpshiftCount;

    // Everything following is guarded by mPerformanceReportLock
    
    /**
     * The stream index for which we are currently trying to modify the set of sustainable quality
     * levels.
     */
    private StreamIndex mStreamIndex;
    
    /**
     * The ScheduledExecutorService used to schedule upshift operations. Null while not monitoring.
     */
    private ScheduledExecutorService mExecutor;
    
    /**
     * The PlaybackPerformanceReport we are currently processing.  This is null when
     * no action is being taken to restore performance.  When mProcessingReport is not null,
     * it indicates that we have adjusted the set of available quality levels after
     * receiving the report.
     */
    private PlaybackPerformanceReport mProcessingReport;
    
    /**
     * The ContentAccessor for the content.  This is used to restrict the quality levels the
     * ContentAccessor would have downloaded.
     */
    private ContentAccessor mContentAccessor;
    
    /**
     * The sessionState for this content session.  This allows us to get the sustainable quality
     * level previously set, report back the updated sustainable quality level, and
     * also get access to the consumption head and play position.
     */
    private ContentSessionState mSessionState;
    
    /**
     * The last degraded PlaybackPerformanceReport received.  Each newer degraded report
     * reschedules the upshift, so an upshift only happens once performance has been
     * sustained for the time allocated before upshifting.
     */
    private PlaybackPerformanceReport mMostRecentReport;
    
    /**
     * The ScheduledFuture we're going to use for upshifting.  Whenever we receive a new
     * degraded report, we reschedule it.  If this runs, mPerformanceLevel is reduced by mUpshiftCount.
     */
    private ScheduledFuture<?> mUpshiftFuture;
    
    /**
     * Guarded by mPerformanceReportLock.
     * 
     * The current performance level.  Like video quality, the higher the performance level, 
     * the greater the degradation.
     */
    private int mPerformanceLevel;
    
    /**
     * Guarded by mPerformanceReportLock.
     * 
     * The static bitrate cap used to determine the quality level that is sustainable to
     * begin playback with.
     */
    private int mStaticBitrateCap;
    
    /**
     * True between a call to begin and the following call to end.
     */
    private boolean mIsMonitoring = false;
    
    /**
     * Every tuning value is copied out of the performance config once, so later config changes do
     * not reach an existing monitor.
     */
    public SmoothStreamingPerformanceMonitor(
            final SmoothStreamingPlaybackPerformanceConfig playbackPerformanceConfig,
            final SmoothStreamingDeviceCapabilityConfig deviceCapsConfig,
            final DeviceCapability deviceCapability) {
        Preconditions.checkNotNull(playbackPerformanceConfig, "playbackPerformanceConfig");
        Preconditions.checkNotNull(deviceCapability, "deviceCapability");
        mDeviceCapsConfig = Preconditions.checkNotNull(deviceCapsConfig, "deviceCapsConfig");
        mDeviceCapability = deviceCapability;
    
        mBufferToKeepOnTrimTime = playbackPerformanceConfig.getTrimBufferOnPerf();
        mTimeToSustainPerformanceBeforeUpshift = playbackPerformanceConfig.getSustainablePerfUpshift();
        mLowEndPerfPenalty = playbackPerformanceConfig.getLowEndPerfPenalty();
        mCriticalDownshiftCount = playbackPerformanceConfig.getCriticalPerfDownshiftCount();
        mMajorDownshiftCount = playbackPerformanceConfig.getMajorPerfDownshiftCount();
        mUpshiftCount = playbackPerformanceConfig.getPerfUpshiftCount();
    }
    
    /**
     * Calculates the static cap based on device capabilities ({@link DeviceCapability} and
     * {@link SmoothStreamingDeviceCapabilityConfig}).
     * Also determines whether the device is low end.
     * This calls the 
     * {@link #begin(ScheduledExecutorService, int, boolean, ContentAccessor, ContentSessionState, StreamIndex)}
     * method with the calculated values.
     */
    @Override
    public void begin(final ContentAccessor contentAccessor, 
                      final ContentSessionState contentSessionState,
                      final StreamIndex streamIndex) {
        
        // The whole begin runs under the lock, so a concurrent report or upshift never sees a
        // half-initialised monitor; a second begin while monitoring is a no-op.
        synchronized (mPerformanceReportLock) {
            if (mIsMonitoring) {
                return;
            }
            
            Preconditions.checkNotNull(contentAccessor, "contentAccessor");
            Preconditions.checkNotNull(streamIndex, "streamIndex");
            Preconditions.checkNotNull(contentSessionState, "contentSessionState");
            
            final RuntimeDeviceCapabilityBasedBitrateResolver bitrateResolver = 
                    new RuntimeDeviceCapabilityBasedBitrateResolver(mDeviceCapsConfig);
            boolean isLowEndDevice;
            int maxSustainableBitrate;

            // If the cap cannot be worked out, playback starts uncapped and with no low-end
            // penalty instead of failing; Integer.MAX_VALUE still passes the greater-than-zero
            // check in the inner begin.
            try {
                maxSustainableBitrate = bitrateResolver.getHighestSustainableBitrate(mDeviceCapability);
                isLowEndDevice = bitrateResolver.isLowEndDevice(mDeviceCapability);
            } catch (final ContentException e) {
                PlayerDLog.errorf("Failed to calculate the bitrate cap. No cap will be applied.");
                maxSustainableBitrate = Integer.MAX_VALUE;
                isLowEndDevice = false;
            }
            
            // A single thread runs all upshifts, so they never run concurrently; each one still
            // takes the lock itself.
            final ScheduledExecutorService executor = 
                    ScheduledExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(1).build();
            begin(executor, maxSustainableBitrate, isLowEndDevice, 
                  contentAccessor, contentSessionState, streamIndex);
        }
    }
    
    /**
     * Finishes all monitoring and shuts down the executor, cancelling any upshift operations.
     */
    @Override
    public void end() {
        // Shutting the executor down interrupts any pending upshift, and clearing it makes a later
        // begin build a new one. The performance level, reports and session state are left as they
        // were.
        synchronized (mPerformanceReportLock) {
            if (!mIsMonitoring) {
                return;
            }
            
            // Cleanup.
            mExecutor.shutdownNow();
            mExecutor = null;
            mIsMonitoring = false;
        }
    }
    
    /** 
     * Indicates that we've received a performance report.  The body of this method is thread
     * safe with respect to itself and the rest of the public interface.
     */
    @Override
    public void setPlaybackPerformanceReport(final PlaybackPerformanceReport report) {
        // Reports that arrive outside a begin/end pair are dropped, because the executor and
        // session state they would use may not exist.
        synchronized (mPerformanceReportLock) {
            if (!mIsMonitoring) {
                return;
            }

            setPlaybackPerformanceReport(report, TimeSpan.now());
        }
    }
    
    /**
     * Evaluates the given report as received at the given monotonically increasing time.
     */
    public void setPlaybackPerformanceReport(final PlaybackPerformanceReport reportTime, final TimeSpan monotonicallyIncreasingTime) {
        // This overload takes no lock and does not check mIsMonitoring, so a caller other than the
        // public overload above must hold mPerformanceReportLock and have called begin.
        evaluatePerformanceDegradation(monotonicallyIncreasingTime, reportTime);
    }
    
    /**
     * Returns the QualityLevel for which we expect to be able to sustain playback performance, based on the 
     * set of sustainable quality levels for the ContentSessionState and the current stream index.
     * 
     * @return the QualityLevel for which we expect to be able to sustain playback performance.
     */
    @Override
    public QualityLevel getSustainableQualityLevel() {
        synchronized (mPerformanceReportLock) {
            // This throws IllegalArgumentException rather than IllegalStateException when called
            // before begin.
            Preconditions.checkArgument(mIsMonitoring, "begin method should be called first.");
            return mSessionState.getSustainableQualityLevel();
        }
    }
    
    /**
     * Returns whether or not this performance monitor is currently monitoring performance
     * events in order to effect changes in playback performance.
     * 
     * @return true if begin has successfully been called; false if begin has not or end has been
     * called after an invocation of begin.
     */
    public boolean getIsMonitoring() {
        // Read without the lock, so another thread may see a value that is momentarily out of
        // date.
        return this.mIsMonitoring;
    }
    
    /**
     * Zero implies no degradation.
     */
    public int getPerformanceLevel() {
        // Read without the lock; the result may lag a concurrent downshift or upshift.
        return this.mPerformanceLevel;
    }
    
    /**
     * Begins monitoring performance events with the collaborators required to handle some
     * events by effecting change in playback performance.
     * 
     * @param executor A not <code>null</code> ScheduledExecutorService to which the monitor should
     * schedule any asynchronous operations.
     * @param staticBitrateCapInBitsPerSecond The highest sustainable bitrate.  This must be greater than zero.
     * @param isLowEndDevice True if the device using performance monitoring is low end, false if it is not.
     * @param contentAccessor The ContentAccessor that the monitor will restrict if performance related events occur.
     * @param sessionState The ContentSessionState that the monitor will use to help restrict the sustainable quality 
     * levels if performance related events occur.
     * @param streamIndex The StreamIndex whose quality levels are used to pick the sustainable quality level.
     */
    public void begin(final ScheduledExecutorService executor, 
                      final int staticBitrateCapInBitsPerSecond,
                      final boolean isLowEndDevice,
                      final ContentAccessor contentAccessor, 
                      final ContentSessionState sessionState, 
                      final StreamIndex streamIndex) {
        // This overload does not check the lock or mIsMonitoring; the three-argument begin calls
        // it while holding the lock.
        Preconditions.checkNotNull(executor, "executor");
        Preconditions.checkArgument(staticBitrateCapInBitsPerSecond > 0);
        
        mStreamIndex = streamIndex;
        mContentAccessor = contentAccessor;
        mSessionState = sessionState;
        mStaticBitrateCap = staticBitrateCapInBitsPerSecond;
        // The executor must be set before scheduleUpshift below, which schedules on it.
        mExecutor = executor;
        
        // A low-end device starts already degraded by the penalty and at once schedules the
        // upshifts that will step it back toward zero.
        if (isLowEndDevice) {
            mPerformanceLevel = mLowEndPerfPenalty;
            scheduleUpshift();
        } else {
            mPerformanceLevel = 0;
        }
        
        // Now that we've initialized the current performance level, we can easily get 
        // the quality level we need to restrict to if we're trying to deal with performance
        // problems.
        final QualityLevel sustainableQuality = getQualityLevelForDegradation();
        mSessionState.setSustainableQualityLevel(sustainableQuality);
        // Set last, so that getSustainableQualityLevel and incoming reports are accepted only once
        // the sustainable quality level has been published.
        mIsMonitoring = true;
    }
    
    /**
     * Compares mostRecentReport to the old mostRecentReport to determine if we should possibly
     * schedule an upshift.  This class will downshift based on the newly received report.
     * 
     * @return an integer representing the degradation level after evaluation whether to degrade 
     * performance or not.
     */
    public int evaluatePerformanceDegradation(final TimeSpan monotonicallyIncreasingTime, 
                                       final PlaybackPerformanceReport mostRecentReport) {
        
        // Only a MAJOR or CRITICAL report newer than the last one pushes back the upshift timer,
        // so steady degraded reports keep quality from climbing. A report with an equal or older
        // timestamp is ignored.
        if (!isSustainablePerformanceReport(mostRecentReport) &&
            isNewReportMoreRecent(mostRecentReport, mMostRecentReport)) {
            mMostRecentReport = mostRecentReport;
            scheduleUpshift();
        }

        // There's no reason to change anything if we already have a PlaybackPerformanceReport
        // we're working on and we haven't trimmed the buffer since that time.  On the other hand,
        // if we've trimmed the buffer, we don't really know exactly how up to date our 
        // most recent PlaybackPerformanceReport is.  If our current PlaybackPerformanceReport is out of 
        // date, we can reset it and then replace it with what we think is the next most important
        // piece of information.
        if (isReportStale(mProcessingReport, monotonicallyIncreasingTime, mBufferToKeepOnTrimTime)) {
            mProcessingReport = null;

            // The newest degraded report is used only if it is itself within the trim buffer time;
            // an old report never causes a downshift.
            if (isDegradedPerformanceReport(mMostRecentReport) &&
                !isReportStale(mMostRecentReport, monotonicallyIncreasingTime, mBufferToKeepOnTrimTime)) {
                mProcessingReport = mMostRecentReport;

                final int currentPerformanceLevel = mPerformanceLevel;
                
                // This is the performance level we want to change to 
                final int newPerfLevel;
                
                // Only degrade further while we are below the maximum degradation level.
                if (currentPerformanceLevel < MAX_DEGRADATION_LEVEL) {
                    // We've experienced a critical performance issue, downshift by the critical downshift
                    // amount.
                    if (mProcessingReport.getSeverity() == PlaybackPerformanceSeverity.CRITICAL) {
                        newPerfLevel = currentPerformanceLevel + mCriticalDownshiftCount;
                    
                    // Otherwise, it has to be a major playback performance report
                    } else {
                        newPerfLevel = currentPerformanceLevel + mMajorDownshiftCount;
                    }
                    
                    mPerformanceLevel = newPerfLevel;
                    
                    // We have experienced worse performance than we have previously been told to sustain,
                    // so we're going to update the sustainable quality level to be something we can sustain
                    // playing back.
                    PlayerDLog.logf("Degrading performance level to %d due to %s performance report",
                                    newPerfLevel, mProcessingReport.getSeverity());
                    
                    final QualityLevel sustainableQuality = getQualityLevelForDegradation();
                    mSessionState.setSustainableQualityLevel(sustainableQuality);
                    
                    // Keep the buffer from the current play position onwards.
                    final long currentPlayPosition = mSessionState.getPlayPositionInNanos();
                    // The kept buffer ends this far past the play position, which lets playback
                    // continue while the accessor refetches at the lower quality.
                    final long bufferTimeKeepTime = currentPlayPosition + mBufferToKeepOnTrimTime.getTotalNanoSeconds();
                    mContentAccessor.restrictToQuality(sustainableQuality, bufferTimeKeepTime);
                }
            }
        }
        return mPerformanceLevel;
    }
    
    /**
     * Returns true if there is no report, or if the report is older than the given buffer time
     * at the given monotonically increasing time.
     */
    private boolean isReportStale(final PlaybackPerformanceReport processingReport, 
                                         final TimeSpan monotonicallyIncreasingTime, 
                                         final TimeSpan bufferForTimeSpan) {
        // A null report counts as stale, so with nothing being processed a new degraded report can
        // be handled at once.
        return ((processingReport == null) ||
                (TimeSpan.add(processingReport.getTimeStamp(), bufferForTimeSpan).lessThan(monotonicallyIncreasingTime)));
    }
    
    /**
     * The caller must hold mPerformanceReportLock and mExecutor must be non-null. Only one upshift
     * is ever pending, because any earlier one is cancelled first.
     */
    private void scheduleUpshift() {

        if (mUpshiftFuture != null) {
            // Cancelling with interrupt set to true can also interrupt an upshift that is already
            // running on the executor thread.
            mUpshiftFuture.cancel(true);
            mUpshiftFuture = null;
        }
        
        final Runnable upshiftRunnable = new Runnable() {
            
            @Override
            public void run() {
                upshift();
            }
        }; 
        
        mUpshiftFuture = mExecutor.schedule(
                upshiftRunnable, 
                mTimeToSustainPerformanceBeforeUpshift.getTotalMilliseconds(), 
                TimeUnit.MILLISECONDS);
    }

    /**
     * Upshifts quality levels.
     */
    private void upshift() {
        // Taking the lock here serialises the upshift with reports and with end; after end, the
        // interrupted task simply never runs.
        synchronized (mPerformanceReportLock) {
            
            // If we're already playing at full quality there's nothing to do,
            // and we don't need to reschedule.
            if (mPerformanceLevel == 0) {
                // Clearing the last report at full quality means the next degraded report always
                // counts as newer.
                mMostRecentReport = null;
                return;
            }
            
            // Upshifts subtract the whole upshift step with a floor of zero; for example, 1 minus 2
            // gives 0. Zero is only checked for exact equality.
            PlayerDLog.logf(
                    "Upgrading performance level to %s due to sustained playback performance.", 
                    (mPerformanceLevel = Math.max(0, mPerformanceLevel - mUpshiftCount)));
        
            final QualityLevel sustainableQuality = getQualityLevelForDegradation();
            mSessionState.setSustainableQualityLevel(sustainableQuality);
            // Each upshift schedules the next one, so recovery continues in steps of mUpshiftCount
            // until the level reaches exactly zero.
            scheduleUpshift();
        }
    }
    
    /**
     * Gets the QualityLevel corresponding to the current degradation level.
     */
    private QualityLevel getQualityLevelForDegradation() {
        // The result depends on the quality levels available at the current consumption head, so
        // it can change as playback moves forward.
        QualityLevel candidateQualityLevel = null;
        QualityLevel sustainableQualityLevel = mStreamIndex.getClosestQualityLevel(
            mSessionState.getConsumptionHead(mStreamIndex.getIndex()), mStaticBitrateCap);
        QualityLevel lowestQualityLevel;

        // Starting at the quality level closest to the static bitrate cap, step down one quality
        // level per performance level.  The more degraded performance becomes, the lower the
        // quality that is available.
        for (int perfLevel = mPerformanceLevel; 
             perfLevel > 0 && sustainableQualityLevel != null; 
             perfLevel--) {
            
            final int sustainableQualityLevelBitsPerSecond = sustainableQualityLevel.getBitrate();
            
            candidateQualityLevel = sustainableQualityLevel;
            
            // Asking for bitrate minus one gives the next strictly lower level. For example, with
            // levels at 3000, 1500 and 800 kbps, a cap level of 3000 and a performance level of 2,
            // the result is 800.
            sustainableQualityLevel = mStreamIndex.getQualityLevelLessThanEqual(
                mSessionState.getConsumptionHead(mStreamIndex.getIndex()),
                sustainableQualityLevelBitsPerSecond - 1);
        }
        
        // Running out of lower levels returns the last one found, which is the lowest available.
        // This can still be null if there was no closest level to begin with.
        if (sustainableQualityLevel == null) {
            // We would have downshifted to below the lowest sustainable quality level.
            // Unfortunately that's not possible.  Set the sustainable bitrate to the lowest
            // quality level.
            lowestQualityLevel = candidateQualityLevel;
            
        } else {
            lowestQualityLevel = sustainableQualityLevel;
        }
        
        return lowestQualityLevel;
    }
    
    private boolean isDegradedPerformanceReport(final PlaybackPerformanceReport playbackProfileReport) {
        return playbackProfileReport != null && (
                (playbackProfileReport.getSeverity() == PlaybackPerformanceSeverity.CRITICAL) ||
                (playbackProfileReport.getSeverity() == PlaybackPerformanceSeverity.MAJOR));
                
    }
    
    private boolean isNewReportMoreRecent(final PlaybackPerformanceReport newReport, 
                                          final PlaybackPerformanceReport oldReport) {
        if (newReport == null) {
            return false;
        }
        return oldReport == null || newReport.getTimeStamp().greaterThan(oldReport.getTimeStamp());
    }
    
    private boolean isSustainablePerformanceReport(final PlaybackPerformanceReport playbackProfileReport) {
        return playbackProfileReport == null ||
                (playbackProfileReport.getSeverity() == PlaybackPerformanceSeverity.NONE);
    }
}
