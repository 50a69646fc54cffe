package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.SurfaceXMetricParameters;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventReporter;
import com.amazon.avod.playback.config.IvaLiveEventConfig;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The IvaCreativeManagerProxy routes all communication between IVA creatives and the IVA Creative Managers:
 *      IvaJSIDFCreativeManager: handles the JS IDF and SIMID creatives.
 *
 *       IvaJSONCreativeManager: handles the JSON and SFX creatives.
 */
public class IvaCreativeManagerProxy {

    private IvaJSIDFCreativeManager mIvaJSIDFCreativeManager = null;
    private IvaJSONCreativeManager mIvaJSONCreativeManager = null;

    private IvaLiveEventReporter ivaEventReporter = IvaLiveEventReporter.getInstance();

    /**
     * Maps the creative id with the corresponding CreativeManager implementation.
     * Entries are removed through unloadAllCreatives().
     */
    protected final ConcurrentHashMap<String, IvaCreativeManagerBase> mCreativeManagerMap = new ConcurrentHashMap<String, IvaCreativeManagerBase>();

    /**
     * Preload requests waiting for their creative manager to be registered.
     */
    protected final ConcurrentHashMap<String, IvaCreativePreloadData> mPendingPreloadQueue = new ConcurrentHashMap<String, IvaCreativePreloadData>();

    /**
     * Stores the active creative's id when they are on screen. Requires all access methods, including:
     * #startCreative(), #endCreative(), and #endCurrentActiveCreative() to set/update this reference.
     * Atomic reference allows for less coupling between active and non active creatives.
     * Note: the current implementation of IvaCreativeManagerProxy ends the active IVA when the video position is out of
     * the IVA start time / end time range.
     */
    protected final AtomicReference<String> mCurrentActiveCreativeId = new AtomicReference<String>();

    protected final IvaTimingCalculator mLiveIvaTimingCalculator;

    /**
     * Default Constructor, uses a timing calculator without preload time.
     */
    public IvaCreativeManagerProxy() {
        // Without a preload time, the calculator is given no lead before the start time.
        this(new IvaTimingCalculator() {
            @Override
            public Optional<Long> getPreloadTimeInMilliSecond(IvaInteractiveCreativeFramework framework, String adId) {
                return Optional.absent();
            }
        });
    }

    @VisibleForTesting
    public IvaCreativeManagerProxy(@Nonnull IvaTimingCalculator liveIvaTimingCalculator) {
        mLiveIvaTimingCalculator = liveIvaTimingCalculator;
    }

    /**
     * Initialization-on-demand holder for the singleton. Note: sInstance is volatile
     */
    public static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, which creates the single
         * instance lazily under the JVM's class-initialisation guarantees.
         */
        private static volatile IvaCreativeManagerProxy sInstance = new IvaCreativeManagerProxy();

        private SingletonHolder() {

        }
    }

    /**
     * Returns the singleton instance for the IvaCreativeManagerProxy
     * @return IvaCreativeManagerProxy the singleton instance
     */
    public static IvaCreativeManagerProxy getInstance() {
        return IvaCreativeManagerProxy.SingletonHolder.sInstance;
    }

    /**
     * Returns the IVA Creative's creativeAttribute based on the creativeFormat stored in the IVA VAST XML.
     * @param ivaVastExtension
     * @return the corresponding IVA Creative format enum for enum returned by the vast extension for IVA interactive creative.
     */
    @Nonnull
    private IvaInteractiveCreativeFramework getCreativeFramework(@Nonnull final IvaVastExtension ivaVastExtension) {
        return ivaVastExtension.getActionableAd().getInteractiveCreativeFile().getCreativeApiFramework();
    }

    /**
     * Gets the IvaCreativeManagerBase instance based on the adId.
     *
     * @param adId - the creative ID.
     */
    @Nullable
    private IvaCreativeManagerBase getAssignedCreativeManager(@Nonnull final String adId) {
        return mCreativeManagerMap.get(adId);
    }

    /**
     * Register an IvaJSIDFCreativeManager and replays the pending preloads.
     * @param jsIDFCreativeManager - The IDF Creative
     */
    public void registerJSIDFCreativeManager(@Nonnull final IvaJSIDFCreativeManager jsIDFCreativeManager) {
        Preconditions.checkNotNull(jsIDFCreativeManager, "creativeManager can't be null");
        PlayerDLog.devf("IVACreativeManagerProxy#register IvaJSIDFCreativeManager");
        // A new registration replaces any earlier manager. Creatives already mapped keep the
        // manager they were assigned.
        mIvaJSIDFCreativeManager = jsIDFCreativeManager;
        replayCachedIVAs();
    }

    /**
     * Removes the registered JSON creative manager.
     */
    public void deregisterJSONCreativeManager() {
        // Creatives already mapped to the JSON manager keep that reference. Only new preloads see
        // null and get queued.
        mIvaJSONCreativeManager  = null;
    }

    /**
     * Register an IvaJSONCreativeManager
     * @param jsonCreativeManager - The JSON Creative manager
     */
    public void registerJSONCreativeManager(@Nonnull final IvaJSONCreativeManager jsonCreativeManager) {
        Preconditions.checkNotNull(jsonCreativeManager, "creativeManager can't be null");
        PlayerDLog.devf("IVACreativeManagerProxy#register IvaJSONCreativeManager");
        mIvaJSONCreativeManager = jsonCreativeManager;
        replayCachedIVAs();
    }

    /**
     * Preloads the JS creative into the JS Web View creative manager or the JSON Creative Manager.
     *
     * This method should be called as early as possible to optimize for latency.
     *
     * @param adId - the creative ID.
     * @param ivaVastExtension - ivaVastExtension for IvaInteractiveCreative.
     * @param startTimeMs - the start time for the IVA.
     * @param durationMs - the duration for the IVA.
     * @return True when the IVA creative resource is preloaded. Return false if work is deferred in the async world.
     *
     */
    public boolean preloadCreative(@Nonnull final String adId,
                                   @Nonnull final IvaVastExtension ivaVastExtension,
                                   final long startTimeMs,
                                   final long durationMs) {
        PlayerDLog.logf("IvaCreativeManagerProxy#preloadCreative -> attempting to preload");
        Preconditions.checkNotNull(adId, "IVACreativeManagerProxy - adId can't be null");
        Preconditions.checkNotNull(ivaVastExtension, "IVACreativeManagerProxy - ivaVastExtension can't be null");
        PlayerDLog.logf("IVACreativeManagerProxy#preloadCreative called with adId: %s", adId);

        final IvaInteractiveCreativeFramework creativeFramework = getCreativeFramework(ivaVastExtension);
        IvaCreativeManagerBase targetedCreativeManger = null;

        if ((IvaInteractiveCreativeFramework.JS_IDF.equals(creativeFramework)
                || IvaInteractiveCreativeFramework.SIMID.equals(creativeFramework))
                /* Catch requests for JS IDF and SIMID creatives */) {
            targetedCreativeManger = mIvaJSIDFCreativeManager;
        } else if (IvaInteractiveCreativeFramework.JSON.equals(creativeFramework)) { /* Catch requests for JSON creatives */
            targetedCreativeManger = mIvaJSONCreativeManager;
        } else if (IvaInteractiveCreativeFramework.SFX.equals(creativeFramework)) {
            // UI is handled by JSONManager
            targetedCreativeManger = mIvaJSONCreativeManager;
        }

        //If CreativeManager is not ready, waiting till it registers itself
        if (targetedCreativeManger == null) {
            PlayerDLog.logf("IVACreativeManagerProxy.preloadCreative: the ivaCreativeManager for creative with type :%s not registered yet", creativeFramework);
            IvaCreativePreloadData ivaCreativePreloadData = new IvaCreativePreloadData(ivaVastExtension, startTimeMs, durationMs);
            synchronized (mPendingPreloadQueue) {
                mPendingPreloadQueue.put(adId, ivaCreativePreloadData);
            }
            return false;
        }

        PlayerDLog.devf("IVACreativeManagerProxy.preloadCreative started for adId: %s", adId);
        // The adId is mapped to its manager before preloading, so start, end, timing and unload
        // calls can find the manager by id.
        mCreativeManagerMap.put(adId, targetedCreativeManger);
        return targetedCreativeManger.preloadCreative(adId, ivaVastExtension, startTimeMs, durationMs);
    }

    /**
     * Invoke to replay events from mPendingPreloadQueue
     */
    private void replayCachedIVAs() {
        // The pending entries are copied and the queue is cleared inside the lock, then replayed
        // outside it. preloadCreative puts an entry back in the queue if that creative's manager
        // is still unregistered, so a JSON preload survives a JS IDF registration and the reverse.
        // Replay keeps the queue's iteration order.
        Map<String, IvaCreativePreloadData> clonePendingQueueToPreload = new LinkedHashMap<String, IvaCreativePreloadData>();
        synchronized (mPendingPreloadQueue) {
            if (!mPendingPreloadQueue.isEmpty()) {
                clonePendingQueueToPreload.putAll(mPendingPreloadQueue);
                mPendingPreloadQueue.clear();
            }
        }

        for (Map.Entry<String, IvaCreativePreloadData> entry : clonePendingQueueToPreload.entrySet()) {
            String adId = entry.getKey();
            IvaCreativePreloadData ivaCreativePreloadData = entry.getValue();
            // An entry is skipped when its value is null.
            if (ivaCreativePreloadData != null) {
                PlayerDLog.logf("IVA delayed preload for adId - %s", adId);
                preloadCreative(adId,
                        ivaCreativePreloadData.getIvaVastExtension(),
                        ivaCreativePreloadData.getCreativeStartTimeInMilliseconds(),
                        ivaCreativePreloadData.getCreativeDurationInMilliseconds()
                );
            }
        }
    }

    /**
     * Updates the timing of the creative, pending or assigned, and calculates its IVA timing.
     * @param adId
     * @param startTimeMs
     * @param durationMs
     * @return the calculated IVA timing
     */
    @Nonnull
    @CheckReturnValue
    public IvaTiming handleIVATimingInfo(@Nonnull final String adId, final long startTimeMs, final long durationMs) {
        Preconditions.checkNotNull(adId, "adId can't be null");
        IvaInteractiveCreativeFramework creativeFramework;

        // A pending creative has no manager yet. Its stored timing is updated so the later replay
        // uses the new values, and its framework is read from the stored extension.
        IvaCreativePreloadData ivaCreativePreloadData = mPendingPreloadQueue.get(adId);
        if (ivaCreativePreloadData != null) {
            ivaCreativePreloadData.setCreativeStartTimeInMilliseconds(startTimeMs);
            ivaCreativePreloadData.setCreativeDurationInMilliseconds(durationMs);
            creativeFramework = getCreativeFramework(ivaCreativePreloadData.getIvaVastExtension());
        } else {
            IvaCreativeManagerBase creativeManagerBase = getAssignedCreativeManager(adId);
            if (creativeManagerBase == null) {
                //Creative not found, abandoning the IVA
                PlayerDLog.warnf("IVACreativeManagerProxy.handleIVATimingInfo: creative(%s) not found", adId);
                // The id is neither pending nor assigned, so the caller gets
                // CreativeNotFoundException instead of a timing value.
                throw new CreativeNotFoundException();
            }
            creativeManagerBase.setCreativeStartTimeAndDuration(adId, startTimeMs, durationMs);
            creativeFramework = creativeManagerBase.getCreativeFrameWork(adId);
        }

        return mLiveIvaTimingCalculator.calculate(adId, creativeFramework, startTimeMs, durationMs);
    }

    /**
     * Calls startCreative() on the corresponding creative manager associated with the adId.
     *
     * @param adId - the creative ID.
     * @return true if creative was successfully started.
     */
    public boolean startCreative(@Nonnull final String adId) {
        Preconditions.checkNotNull(adId, "adId can't be null");

        //Check if Event is in pending Queue
        if (mPendingPreloadQueue.containsKey(adId)) {
            mPendingPreloadQueue.remove(adId);
            PlayerDLog.warnf("IVACreativeManagerProxy.startCreative: Creative Manager with id (%s) not ready", adId);
            return false;
        }

        final IvaCreativeManagerBase targetCreative = getAssignedCreativeManager(adId);

        if (targetCreative == null) {
            reportMissingExtension();

            //Caller will handle the case where it can't find a creative for that adId
            PlayerDLog.warnf("IVACreativeManagerProxy.startCreative: creative(%s) not found", adId);
            return false;
        }
        PlayerDLog.devf("IVACreativeManagerProxy.startCreative: adId: %s", adId);

        //Update the reference to the currently playing creative
        mCurrentActiveCreativeId.set(adId);

        return targetCreative.startCreative(adId);
    }

    /**
     * Notifies the creative manager that a creative has stopped playing.
     *
     * @param adId - the creative ID.
     * @param forceEndNow - true to stop playing creative immediately, false to stop on creative's terms.
     * @return true if creative has successfully ended.
     */
    public boolean endCreative(@Nonnull final String adId, boolean forceEndNow) {

        Preconditions.checkNotNull(adId, "adId can't be null");

        //Check if Event is in pending Queue
        if (mPendingPreloadQueue.containsKey(adId)) {
            mPendingPreloadQueue.remove(adId);
            PlayerDLog.warnf("IVACreativeManagerProxy.endCreative: Creative Manager not ready");
            return false;
        }

        final IvaCreativeManagerBase targetCreative = getAssignedCreativeManager(adId);

        if (targetCreative == null) {
            //Caller will handle the case where it can't find a creative for that adId
            PlayerDLog.warnf("IVACreativeManagerProxy.endCreative: creative(%s) not found", adId);
            return false;
        }

        //Clear the active creative reference only if it still points to this adId
        final AtomicReference<String> currentCreativeRef = mCurrentActiveCreativeId;
        // The active id is cleared only if it still names this adId. If another creative became
        // active in the meantime, its id is left in place. endCurrentActiveCreative has already
        // nulled the reference before calling here, so the loop ends at once on that path.
        String currentCreativeId = currentCreativeRef.get();
        while (adId.equals(currentCreativeId) && !currentCreativeRef.compareAndSet(currentCreativeId, null)) {
            //Retry until the reference no longer holds this adId
            currentCreativeId = currentCreativeRef.get();
        }

        PlayerDLog.devf("IVACreativeManagerProxy.endCreative: adId: %s", adId);
        return targetCreative.endCreative(adId, forceEndNow);
    }

    /**
     * Pass the media time update to current running Iva.
     * @param mediaTimeMs - media time position.
     */
    public void handleMediaTimeUpdate(final long mediaTimeMs) {
        final String currActiveCreativeId = mCurrentActiveCreativeId.get();
        if (currActiveCreativeId == null) {
            return;
        }

        //Check if we are still waiting for a creative manager to be assigned
        final IvaCreativeManagerBase targetCreative = getAssignedCreativeManager(currActiveCreativeId);

        if (targetCreative == null) {
            return;
        }

        Optional<Long> ivaStartTimeInMs = targetCreative.getCurrentIvaStartTimeInMilliseconds();
        Optional<Long> ivaEndTimeInMs = targetCreative.getCurrentIvaEndTimeInMilliseconds();

        // Range checking needs both bounds. When a manager reports either bound as absent, the
        // time is forwarded without checking.
        if (ivaEndTimeInMs.isPresent() && ivaStartTimeInMs.isPresent()) {
            // The range is half-open, [start, end). For example, with start 10000 and end 25000,
            // times 10000 to 24999 stay active, while 25000, or anything under 10000, ends the
            // IVA.
            if (mediaTimeMs < ivaStartTimeInMs.get() || mediaTimeMs >= ivaEndTimeInMs.get()) {
                // End the current IVA when the media time is out of the IVA time.
                PlayerDLog.devf("IVACreativeManagerProxy: ending current IVA startTime: %d , endTime: %d  videoPositionTime: %d", ivaStartTimeInMs.get(), ivaEndTimeInMs.get(), mediaTimeMs);
                // The creative is ended rather than updated, so it gets no time update once its
                // window has passed.
                endCurrentActiveCreative();
                return;
            }
        }

        targetCreative.postMediaTimeUpdate(mediaTimeMs);
    }

    /**
     * Calls endCurrentActiveCreative() on the corresponding creative manager associated with the adId.
     * @return true if creative was successfully ended.
     * Atomic reference allows for less coupling between active and non active creatives.
     */
    public boolean endCurrentActiveCreative() {

        // getAndSet claims the id atomically, so of two concurrent callers only one ends the
        // creative and the other returns false.
        String targetCreativeId = mCurrentActiveCreativeId.getAndSet(null);
        if (targetCreativeId == null) {
            return false;
        }

        //End that event!!!
        return endCreative(targetCreativeId, false);
    }

    /**
     * Unloads all creatives except the ones to keep.
     * @param creativesToKeep - A list of creative Ids of creatives that should be kept loaded.
     */
    public void unloadAllCreatives(@Nonnull final List<String> creativesToKeep) {
        // Pending preloads are filtered first, then loaded creatives. A pending entry survives
        // only if its id is in creativesToKeep, so a pending preload never counts as on screen
        // here.
        PlayerDLog.devf("IVACreativeManagerProxy.unloadAllCreatives with creativeIdsToKeep: %s", creativesToKeep);
        Preconditions.checkNotNull(creativesToKeep, "creativeIdsToKeep can't be null");

        Map<String, IvaCreativePreloadData> creativePreloaded = new LinkedHashMap<String, IvaCreativePreloadData>();
        for (String keepAdId: creativesToKeep) {

            IvaCreativePreloadData ivaCreativePreloadData = mPendingPreloadQueue.get(keepAdId);
            if (ivaCreativePreloadData != null) {
                creativePreloaded.put(keepAdId, ivaCreativePreloadData);
            }
        }
        /*Clears pending queue before unloading Iva AdBreaks*/
        mPendingPreloadQueue.clear();

        /*Keeping the pending preloads of the creatives to keep*/
        mPendingPreloadQueue.putAll(creativePreloaded);

        // The key set is copied so the loop can remove map entries while iterating.
        final Set<String> allLoadedCreatives= new HashSet<String>(mCreativeManagerMap.keySet());

        // Despite its name, this set holds the ids that stay loaded: the loop below unloads every
        // mapped creative not in it.
        final Set<String> creativesToUnload = new HashSet<String>(creativesToKeep);

        // The on-screen creative gets special handling when it is not in the keep list. With
        // shouldTerminateIvaOnFlushMetadata it is ended and then unloaded below. Otherwise its id
        // joins the keep set so it stays loaded and on screen.
        final String currentCreativeId = mCurrentActiveCreativeId.get();
        if (currentCreativeId != null) {
            if (!creativesToUnload.contains(currentCreativeId)) {

                if (IvaLiveEventConfig.getInstance().shouldTerminateIvaOnFlushMetadata()) {

                    ivaEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.SFX_LIVE,
                            SurfaceXMetricParameters.SYE_CURRENT_AD_METADATA_MISSING);
                    // endCurrentActiveCreative clears the active id before ending it, so the
                    // creative is no longer kept and the loop below removes and unloads it.
                    boolean endCreativeSucess = endCurrentActiveCreative();
                    if(endCreativeSucess){
                        PlayerDLog.logf("IvaCreativeManagerProxy#unloadAllCreatives - premature ad dismiss success");
                        ivaEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.SFX_LIVE,
                                SurfaceXMetricParameters.SYE_AD_PREMATURE_DISMISS_SUCCESS);
                    } else{
                        PlayerDLog.errorf("IvaCreativeManagerProxy#unloadAllCreatives - premature ad dismiss failed");
                        ivaEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.SFX_LIVE,
                                SurfaceXMetricParameters.SYE_AD_PREMATURE_DISMISS_FAIL);
                    }
                } else {
                    //Keep the creative that is currently on-screen
                    creativesToUnload.add(mCurrentActiveCreativeId.get());
                }

            }
        }

        for (String ivaCreativeId : allLoadedCreatives) {
            if (!creativesToUnload.contains(ivaCreativeId)) {
                // remove returns null if another thread already removed this id; the null check
                // avoids unloading twice.
                final IvaCreativeManagerBase ivaCreativeManagerToUnload = mCreativeManagerMap.remove(ivaCreativeId);

                if (ivaCreativeManagerToUnload != null) {
                    ivaCreativeManagerToUnload.unloadCreative(ivaCreativeId);
                }
            }
        }
     }

    /**
     *This method returns the current SimidPlayer
     * @return SimidPlayer
     */
    public AdClipSimidPlayer getCurrentSimidPlayer(){
        // Returns null until a JS IDF manager is registered.
        if(mIvaJSIDFCreativeManager != null ) {
           return mIvaJSIDFCreativeManager.getCurrentSimidPlayer();
        }
        return null;
    }

    /**
     * Calls the JS IDF Creative Manager to prepare the WebView as needed.
     */
    public void prepareForIVA() {
        if(mIvaJSIDFCreativeManager != null) {
            //Re-initialize the Java WebView and load the javascript environment.
           mIvaJSIDFCreativeManager.initializeWebView();
        }
    }

    /**
     * Reports the missing extension counter metric.
     */
    private void reportMissingExtension() {
        PlayerDLog.logf("IvaCreativeManagerProxy#reportMissingExtension");
        ivaEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.SFX_LIVE,SurfaceXMetricParameters.SFX_MISSING_EXTENSION);
    }

    /**
     * Calls getCurrentIvaEndTimeInMilliSecond() on the corresponding creative manager associated with the current
     * active adId and returns the end time in millisecond.
     */
    public Optional<Long> getCurrentIvaEndTimeInMilliSecond() {
        final String currActiveCreativeId = mCurrentActiveCreativeId.get();
        if (currActiveCreativeId == null) {
            return Optional.absent();
        }

        final IvaCreativeManagerBase targetCreative = getAssignedCreativeManager(currActiveCreativeId);
        if (targetCreative == null) {
            return Optional.absent();
        }

        return targetCreative.getCurrentIvaEndTimeInMilliseconds();
    }
}
