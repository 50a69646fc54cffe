package com.amazon.avod.playback.sye.trickplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.amazon.avod.content.image.DrawableTrickplayImage;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.qahooks.TrickplayLogger;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.ThumbnailSample;
import com.amazon.sye.ThumbnailSampleKt;
import com.amazon.sye.player.ISyePlayer;
import com.google.common.base.Preconditions;

/**
 * An implementation of {@link TrickplayManager} which takes thumbnails from the SYE player.
 */
public class SyeTrickplayManager implements TrickplayManager {

    private final Context mContext;
    private final ISyePlayer mSyePlayer;
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    private final TimeSpan mDurationSafetyThreshold;
    private final TimeSpan mMaxCacheDuration;

    /**
     * Constructor.
     * @param context A context to get resources from.
     * @param syePlayer A {@link ISyePlayer} to get thumbnails from.
     * @param syeDomainVendingMachine A {@link SyeDomainVendingMachine} to get domain information from.
     */
    public SyeTrickplayManager(final Context context,
                               final ISyePlayer syePlayer,
                               final SyeDomainVendingMachine syeDomainVendingMachine) {
        // Reads both values from the config once, here. Config changes made after construction do
        // not reach this manager.
        this(context, syePlayer, syeDomainVendingMachine,
                SyeTrickplayConfig.getInstance().getDurationSafetyThreshold(),
                SyeTrickplayConfig.getInstance().getMaxDuration());
    }

    /**
     * Every argument must be non-null, or construction fails with a NullPointerException that
     * names the argument.
     */
    public SyeTrickplayManager(final Context context,
                               final ISyePlayer syePlayer,
                               final SyeDomainVendingMachine syeDomainVendingMachine,
                               final TimeSpan durationSafetyThreshold,
                               final TimeSpan maxCacheDuration) {
        mContext = Preconditions.checkNotNull(context, "context");
        mSyePlayer = Preconditions.checkNotNull(syePlayer, "syePlayer");
        mSyeDomainVendingMachine = Preconditions.checkNotNull(
                syeDomainVendingMachine, "syeDomainVendingMachine");
        mDurationSafetyThreshold = Preconditions.checkNotNull(
                durationSafetyThreshold, "durationSafetyThreshold");
        mMaxCacheDuration = Preconditions.checkNotNull(maxCacheDuration, "maxCacheDuration");
    }

    @Override
    public Bitmap getBitmapAtTimeCode(final long timecodeMilliseconds) {
        // The player returns null when it has no thumbnail for this timecode. That null is passed
        // on to the caller unchanged.
        final ThumbnailSample thumbnailSample = mSyePlayer.getThumbnail(timecodeMilliseconds);
        if (thumbnailSample != null) {
            return ThumbnailSampleKt.bitmap(thumbnailSample);
        }

        return null;
    }

    @Override
    public DrawableTrickplayImage getImageAtTimeCode(final long timecodeMilliseconds) {
        // The image carries the sample's UTC server time rather than the requested timecode, so
        // the two can differ.
        final ThumbnailSample thumbnailSample = mSyePlayer.getThumbnail(timecodeMilliseconds);
        if (thumbnailSample != null) {
            return new DrawableTrickplayImage(thumbnailSample.GetUtcServerTimeMillis(), new BitmapDrawable(
                    mContext.getResources(), ThumbnailSampleKt.bitmap(thumbnailSample)));
        }
        return null;
    }

    /**
     * Start caching all thumbnails from the start of asset to the latest timecode, by specifying
     * a bounds of (start of asset, latest timecode) for the SYE thumbnail caching API.
     */
    @Override
    public void startCaching() {
        // The start and the duration are both in UTC milliseconds. Together they set the interval
        // handed to the player.
        final long startOfAssetMilliseconds = mSyeDomainVendingMachine.currentSyeDomain().getStartUtcMillis();
        final long durationMilliseconds = mSyeDomainVendingMachine.currentSyeDomain().getDurationMillis();
        final long lookbackMilliseconds = (int)
                mSyeDomainVendingMachine.currentSyeDomain().getLiveLookbackMetadata().getLegacyLiveLookbackMillis();

        // A lookback of zero means the DVR window is unknown. Nothing is cached in that case, and
        // the report says so.
        if (lookbackMilliseconds != 0) {
            // Add a safety threshold to the duration to cover corner cases where existing
            // content duration estimates are inaccurate. When that's the case, we end up in a
            // situation where our start and end instants are both before the location of all
            // thumbnails, and we cache nothing.
            final long maxDurationMilliseconds = Math.min(mMaxCacheDuration.getTotalMilliseconds(),
                    durationMilliseconds + mDurationSafetyThreshold.getTotalMilliseconds());
            PlayerDLog.logf("SyeTrickplayManager: Caching thumbnails with duration %d milliseconds", maxDurationMilliseconds);
            // The interval runs from the start of the asset to the start plus the capped duration,
            // so caching always begins at the asset start.
            mSyePlayer.cacheThumbnailsForInterval(startOfAssetMilliseconds,
                    startOfAssetMilliseconds + maxDurationMilliseconds);
            // Reports true only after the caching request has been issued. The else branch reports
            // false.
            TrickplayLogger.getInstance().onTrickplayDataReported(true);
        } else {
            // We don't know what our DVR window is, so we cannot cache the thumbnails.
            PlayerDLog.logf("SyeTrickplayManager: Not caching thumbnailis due to invalid DVR window");
            TrickplayLogger.getInstance().onTrickplayDataReported(false);
        }
    }
}
