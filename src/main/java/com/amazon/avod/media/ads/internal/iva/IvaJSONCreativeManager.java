/*
 * Tracks JSON interactive ad creatives without any player object. preloadCreative stores each ad's
 * VAST extension, start time and duration in a concurrent map keyed by ad id. startCreative marks
 * one ad id as current and notifies native event listeners with the ad's metadata and duration.
 * endCreative notifies listeners, and clears the current id, only for the current ad; the clear is
 * skipped for a premature end, and the stored data is dropped either way. The start and end time
 * queries read the stored data of the current id.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.api.ivanative.IvaNativeEventEndInfo;
import com.amazon.avod.ads.api.ivanative.IvaNativeEventStartInfo;
import com.amazon.avod.ads.api.live.IvaLiveAdMetadata;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.media.playback.internal.listener.IvaNativeEventListenerSet;
import com.amazon.avod.playback.iva.IvaNativeEventListener;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class IvaJSONCreativeManager implements IvaCreativeManagerBase {

    /**
     * Ad id of the ad currently shown, or null. A premature end notifies listeners but leaves this
     * set.
     */
    protected final AtomicReference<String> mCurrentLiveAdId = new AtomicReference<>();
    /**
     * Preload data per ad id; a later preload for the same id replaces the earlier data.
     */
    protected final Map<String, IvaCreativePreloadData> mIvaCreativeDataMap = new ConcurrentHashMap<>();

    private final IvaNativeEventListenerSet mIVANativeEventListenerSet = new IvaNativeEventListenerSet();

    /**
     * Add a listener to the set.
     */
    public void addListener(final IvaNativeEventListener listener) {
        // Null listeners are rejected before they reach the set.
        Preconditions.checkNotNull(listener, "listener can't be null");
        mIVANativeEventListenerSet.addListener(listener);
    }

    /**
     * Validates the id, then notifies listeners only if it matches the current ad. After a
     * premature end the current id stays set, so startCreative for another ad ends it again. The
     * stored data is removed whether or not the id matched, and every normal return is false.
     */
    @Override
    public boolean endCreative(final String adId, final boolean isPremature) {
        Preconditions.checkNotNull(adId, "adId can't be null");
        // The null check runs first, so a null id gets the null message and an empty id gets this
        // argument error.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(adId), "liveAdId can't be empty");

        final IvaNativeEventEndInfo eventEndInfo = new IvaNativeEventEndInfo(adId, isPremature);

        final String currentLiveAdId = this.mCurrentLiveAdId.get();
        PlayerDLog.logf("IvaJSONCreativeManager.endAd: maybe end %s, currentLiveAdId: %s", eventEndInfo, currentLiveAdId);

        if (currentLiveAdId != null && currentLiveAdId.equals(eventEndInfo.getAdId())) {
            PlayerDLog.logf("IvaJSONCreativeManager.endAd: do end: %s", eventEndInfo);
            this.mIVANativeEventListenerSet.onIvaNativeEventEnd(eventEndInfo);

            if (!eventEndInfo.getIsPremature()) {
                // Retries the compare-and-set while the slot still holds the id read above; if
                // another thread has changed it, the loop stops without clearing.
                do {
                    if (this.mCurrentLiveAdId.compareAndSet(currentLiveAdId, null)) {
                        break;
                    }
                } while (this.mCurrentLiveAdId.get() == currentLiveAdId);
            }
        }
        // After this removal, a later start for this id fails until the ad is preloaded again.
        this.mIvaCreativeDataMap.remove(adId);
        return false;
    }

    @Override
    public IvaInteractiveCreativeFramework getCreativeFrameWork(final String adId) {
        return IvaInteractiveCreativeFramework.JSON;
    }

    @Override
    public Optional<Long> getCurrentIvaEndTimeInMilliseconds() {
        final String currentAdId = this.mCurrentLiveAdId.get();
        if (currentAdId == null) {
            return Optional.absent();
        }
        final IvaCreativePreloadData ivaCreativePreloadData = this.mIvaCreativeDataMap.get(currentAdId);
        if (ivaCreativePreloadData == null) {
            return Optional.absent();
        }
        // The end time is start plus duration from the stored data; for example, a start of 60000
        // and a duration of 15000 give 75000. The result is absent if no ad is current or its data
        // was removed.
        return Optional.of(ivaCreativePreloadData.getCreativeStartTimeInMilliseconds() + ivaCreativePreloadData.getCreativeDurationInMilliseconds());
    }

    @Override
    public Optional<Long> getCurrentIvaStartTimeInMilliseconds() {
        final String currentAdId = this.mCurrentLiveAdId.get();
        if (currentAdId == null) {
            return Optional.absent();
        }
        final IvaCreativePreloadData ivaCreativePreloadData = this.mIvaCreativeDataMap.get(currentAdId);
        if (ivaCreativePreloadData == null) {
            return Optional.absent();
        }
        return Optional.of(ivaCreativePreloadData.getCreativeStartTimeInMilliseconds());
    }

    @Override
    public boolean preloadCreative(final String adId, final IvaVastExtension ivaVastExtension, final long startTimeInMilliseconds,
                                   final long durationInMilliseconds) {
        Preconditions.checkNotNull(adId, "adId can't be null");
        Preconditions.checkNotNull(ivaVastExtension, "ivaVastExtension can't be null");

        PlayerDLog.devf("IvaJSONCreativeManager.preloadCreative: Create IVACreative with params adId: %s", adId);

        // Always succeeds and overwrites any earlier entry; the duration is not checked until
        // startCreative.
        this.mIvaCreativeDataMap.put(adId, new IvaCreativePreloadData(ivaVastExtension, startTimeInMilliseconds, durationInMilliseconds));
        return true;
    }

    /**
     * Remove a listener from the set.
     */
    public void removeListener(final IvaNativeEventListener listener) {
        Preconditions.checkNotNull(listener, "listener can't be null");
        this.mIVANativeEventListenerSet.removeListener(listener);
    }

    @Override
    public void setCreativeStartTimeAndDuration(final String adId, final long startTimeInMilliseconds, final long durationInMilliseconds) {
        Preconditions.checkNotNull(adId, "adId can't be null");

        final IvaCreativePreloadData metadata = this.mIvaCreativeDataMap.get(adId);
        // Unknown ids are logged and ignored, so timing can only be changed after preload.
        if (metadata == null) {
            PlayerDLog.errorf("IvaJSONCreativeManager.setCreativeStartTimeAndDuration, metadata for %s didn't exist", adId, durationInMilliseconds);
            return;
        }
        PlayerDLog.devf("IvaJSONCreativeManager.setCreativeStartTimeAndDuration adId: %s, duration: %d", adId, durationInMilliseconds);
        metadata.setCreativeStartTimeInMilliseconds(startTimeInMilliseconds);
        metadata.setCreativeDurationInMilliseconds(durationInMilliseconds);
    }

    /**
     * Refuses to restart the current ad and ends any other current ad. It then requires stored
     * data with a positive duration before notifying listeners. The old ad is ended before the new
     * ad's data is checked, so a failed start still ends the previous ad.
     */
    @Override
    public boolean startCreative(final String adId) {
        Preconditions.checkNotNull(adId, "adId can't be null");

        final String currentLiveAdId = this.mCurrentLiveAdId.get();
        if (adId.equals(currentLiveAdId)) {
            PlayerDLog.warnf("IvaJSONCreativeManager.startAd: %s already started", adId);
            return false;
        }

        if (!Strings.isNullOrEmpty(currentLiveAdId)) {
            PlayerDLog.warnf("IvaJSONCreativeManager.startAd: ending old ad %s to start new ad  %s", currentLiveAdId, adId);
            endCreative(currentLiveAdId, false);
        }

        final IvaCreativePreloadData metadata = this.mIvaCreativeDataMap.get(adId);
        if (metadata == null) {
            PlayerDLog.warnf("IvaJSONCreativeManager.startAd: metadata for %s didn't exist", adId);
            return false;
        }

        final IvaVastExtension ivaVastExtension = metadata.getIvaVastExtension();
        final long creativeDurationInMilliseconds = metadata.getCreativeDurationInMilliseconds();
        // Zero or negative durations are refused; for example, an ad preloaded with duration 0
        // cannot start until setCreativeStartTimeAndDuration supplies a positive one.
        if (0 >= creativeDurationInMilliseconds) {
            PlayerDLog.warnf("IvaJSONCreativeManager.startAd: invalid duration (%d) ms", creativeDurationInMilliseconds, adId);
            return false;
        }

        final IvaLiveAdMetadata ivaLiveAdMetadata = new IvaLiveAdMetadata(adId, ivaVastExtension);
        PlayerDLog.logf("IvaJSONCreativeManager.startAd: starting %s", adId);

        // Only the thread that moves the current id from null to this id notifies listeners; the
        // loop retries while the slot is still null.
        do {
            if (this.mCurrentLiveAdId.compareAndSet(null, adId)) {
                this.mIVANativeEventListenerSet.onIvaNativeEventStart(new IvaNativeEventStartInfo(ivaLiveAdMetadata, creativeDurationInMilliseconds));
                return true;
            }
        } while (this.mCurrentLiveAdId.get() == null);

        return true;
    }

    @Override
    public void unloadCreative(final String adId) {
        // Drops only the stored data: unlike endCreative, it sends no end event and leaves the
        // current id alone.
        Preconditions.checkNotNull(adId, "adId can't be null");
        this.mIvaCreativeDataMap.remove(adId);
    }
}
