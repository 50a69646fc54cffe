package com.amazon.avod.upscaler;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.content.event.UpscalingChangeEvent;
import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Counts what the upscaler did with the frames of a playback: the frames it was given, the frames rendered, the
 * frames rendered upscaled, and the time upscaling took; and keeps the details of the last rendered frame. A change
 * of whether frames are upscaled, or of the model that upscales them, is posted on the upscaler event bus.
 */
public class UpscalerStatistics {
    /**
     * Null for a snapshot, and then no change events are posted.
     */
    private final UpscalerEventBus mUpscalerEventBus;

    private long mAttemptedFrameCount;
    private long mRenderedFrameCount;
    private long mUpscaledAndRenderedFrameCount;
    private long mTotalUpscaleTimeMillis;
    private double mTotalUpscaleFactor;
    private boolean mIsLastRenderedFrameUpscaled;
    private String mLastRenderedModelName;
    private String mLastRenderedDeviceType;
    private int mLastRenderedUpscaledWidth;
    private int mLastRenderedUpscaledHeight;
    private double mLastRenderedScaleFactor;
    private int mSourceWidth;
    private int mSourceHeight;

    /**
     * Statistics that post no changes, e.g. a snapshot.
     */
    public UpscalerStatistics() {
        this(null);
    }

    public UpscalerStatistics(@Nullable final UpscalerEventBus upscalerEventBus) {
        mUpscalerEventBus = upscalerEventBus;
    }

    /**
     * Records a frame given to the upscaler.
     *
     * @param upscaled whether the library upscaled the frame.
     * @param rendered whether the frame was rendered.
     * @param upscaleTimeMillis the time upscaling took, 0 for a frame not upscaled.
     */
    public void onFrameRendered(final boolean upscaled, final boolean rendered, final long upscaleTimeMillis,
            @Nullable final String modelName, @Nullable final String deviceType, final int upscaledWidth,
            final int upscaledHeight, final double scaleFactor, final int sourceWidth, final int sourceHeight) {
        // Computed under the lock but posted after the lock is released, so bus subscribers never
        // run while this lock is held and can call the synchronized getters.
        final boolean changed;
        synchronized (this) {
            mAttemptedFrameCount++;
            // The source size is kept for every attempted frame, rendered or not.
            mSourceWidth = sourceWidth;
            mSourceHeight = sourceHeight;
            // A frame that was not rendered counts only as attempted: it posts no change and
            // leaves the last-rendered details alone.
            if (!rendered) {
                return;
            }
            mRenderedFrameCount++;
            // A change is the first rendered frame, a switch between upscaled and plain, or a new
            // model while upscaling. Example: upscaled with A, upscaled with A, plain, upscaled
            // with A posts on frames 1, 3 and 4.
            changed = mRenderedFrameCount == 1 || upscaled != mIsLastRenderedFrameUpscaled
                    || (upscaled && !java.util.Objects.equals(modelName, mLastRenderedModelName));
            mIsLastRenderedFrameUpscaled = upscaled;
            // Only upscaled frames update the model, device, size and factor, so after a plain
            // frame these still describe the last upscaled one.
            if (upscaled) {
                mUpscaledAndRenderedFrameCount++;
                mTotalUpscaleTimeMillis += upscaleTimeMillis;
                mTotalUpscaleFactor += scaleFactor;
                mLastRenderedModelName = modelName;
                mLastRenderedDeviceType = deviceType;
                mLastRenderedUpscaledWidth = upscaledWidth;
                mLastRenderedUpscaledHeight = upscaledHeight;
                mLastRenderedScaleFactor = scaleFactor;
            }
        }
        if (changed && mUpscalerEventBus != null) {
            mUpscalerEventBus.postEvent(new UpscalingChangeEvent(this));
        }
    }

    /**
     * Makes these statistics a copy of the other's counts, the base the next report's deltas are taken from.
     */
    public synchronized void createUpscalerStaticsSnapshot(@Nonnull final UpscalerStatistics other) {
        // Holds both locks, this one first, so the copy is one consistent moment of other. Never
        // copy two instances into each other from two threads at once, since the locks would then
        // be taken in opposite orders.
        synchronized (other) {
            mAttemptedFrameCount = other.mAttemptedFrameCount;
            mRenderedFrameCount = other.mRenderedFrameCount;
            mUpscaledAndRenderedFrameCount = other.mUpscaledAndRenderedFrameCount;
            mTotalUpscaleTimeMillis = other.mTotalUpscaleTimeMillis;
            mTotalUpscaleFactor = other.mTotalUpscaleFactor;
            mIsLastRenderedFrameUpscaled = other.mIsLastRenderedFrameUpscaled;
            mLastRenderedModelName = other.mLastRenderedModelName;
            mLastRenderedDeviceType = other.mLastRenderedDeviceType;
            mLastRenderedUpscaledWidth = other.mLastRenderedUpscaledWidth;
            mLastRenderedUpscaledHeight = other.mLastRenderedUpscaledHeight;
            mLastRenderedScaleFactor = other.mLastRenderedScaleFactor;
            mSourceWidth = other.mSourceWidth;
            mSourceHeight = other.mSourceHeight;
        }
    }

    /**
     * Clears counts and last-frame details; the event bus is kept.
     */
    public synchronized void reset() {
        mAttemptedFrameCount = 0;
        mRenderedFrameCount = 0;
        mUpscaledAndRenderedFrameCount = 0;
        mTotalUpscaleTimeMillis = 0;
        mTotalUpscaleFactor = 0;
        mIsLastRenderedFrameUpscaled = false;
        mLastRenderedModelName = null;
        mLastRenderedDeviceType = null;
        mLastRenderedUpscaledWidth = 0;
        mLastRenderedUpscaledHeight = 0;
        mLastRenderedScaleFactor = 0;
        mSourceWidth = 0;
        mSourceHeight = 0;
    }

    public synchronized long getAttemptedFrameCount() {
        return mAttemptedFrameCount;
    }

    public synchronized long getRenderedFrameCount() {
        return mRenderedFrameCount;
    }

    public synchronized long getUpscaledAndRenderedFrameCount() {
        return mUpscaledAndRenderedFrameCount;
    }

    /**
     * @return the share of rendered frames that were upscaled, in percent.
     */
    public synchronized float getPercentUpscaled() {
        // Multiplying by 100f first makes the division floating point. Example: 30 upscaled of 120
        // rendered gives 25.0.
        return mRenderedFrameCount == 0 ? 0f : 100f * mUpscaledAndRenderedFrameCount / mRenderedFrameCount;
    }

    /**
     * @return the average time upscaling a frame took.
     */
    public synchronized long getUpscaleTimePerFrameMillis() {
        // Integer division truncates: 1000 ms over 3 upscaled frames gives 333.
        return mUpscaledAndRenderedFrameCount == 0 ? 0 : mTotalUpscaleTimeMillis / mUpscaledAndRenderedFrameCount;
    }

    public synchronized double getAverageUpscaleFactor() {
        // Averaged over upscaled frames only, so plain frames do not pull the factor down.
        return mUpscaledAndRenderedFrameCount == 0 ? 0 : mTotalUpscaleFactor / mUpscaledAndRenderedFrameCount;
    }

    public synchronized boolean isLastRenderedFrameUpscaled() {
        return mIsLastRenderedFrameUpscaled;
    }

    public synchronized String getLastRenderedModelName() {
        return mLastRenderedModelName;
    }

    public synchronized String getLastRenderedDeviceType() {
        return mLastRenderedDeviceType;
    }

    public synchronized int getLastRenderedUpscaledWidth() {
        return mLastRenderedUpscaledWidth;
    }

    public synchronized int getLastRenderedUpscaledHeight() {
        return mLastRenderedUpscaledHeight;
    }

    public synchronized double getLastRenderedScaleFactor() {
        return mLastRenderedScaleFactor;
    }

    /**
     * The size of the last attempted frame, which may not have been rendered.
     */
    public synchronized int getSourceWidth() {
        return mSourceWidth;
    }

    public synchronized int getSourceHeight() {
        return mSourceHeight;
    }

    /**
     * Leaves out times, sizes and factors, which only the getters give.
     */
    @Override
    public synchronized String toString() {
        return MoreObjects.toStringHelper(this)
                .add("attempted", mAttemptedFrameCount)
                .add("rendered", mRenderedFrameCount)
                .add("upscaledAndRendered", mUpscaledAndRenderedFrameCount)
                .add("lastRenderedFrameUpscaled", mIsLastRenderedFrameUpscaled)
                .add("model", mLastRenderedModelName)
                .add("device", mLastRenderedDeviceType)
                .toString();
    }
}
