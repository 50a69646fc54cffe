package com.amazon.avod.playback.renderer;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;

/**
 * Provides in-between values for translating a {@link VideoRegion} from one place to another.
 *
 */
public class VideoRegionInterpolator implements ValueAnimator.AnimatorUpdateListener {
    private final Handler mUiHandler;
    private final int mAnimationTimeMilliseconds;
    private final Object mSyncObject = new Object();
    private ValueAnimator mAnimator;
    private VideoRegion mCurrentRegion;
    private VideoRegion mTargetRegion;

    // Listener notified of interpolated regions; may be null.
    private VideoRegionChangeListener mListener;

    /**
     * Interface defining listening capabilities desired by the {@link VideoRegionInterpolator}.  The listener
     * will be called synchronously on the same thread the ValueAnimator runs on (ideally the main
     * UI thread).
     */
    public interface VideoRegionChangeListener {
        /**
         * When called all clients of the region interpolation can do something meaningful with
         * the region.
         *
         * @param region {@link VideoRegion} of interest.
         */
        public void onVideoRegionChanged(final VideoRegion region);
    }

    /**
     * Initializes a new {@link VideoRegionInterpolator} with the appropriate configuration.
     */
    public VideoRegionInterpolator() {
        this(PlaybackConfig.INSTANCE, Handlers.getUIHandler());
    }

    /**
     * This constructor to provide looser coupling to its dependencies to allow for easier testing.
     *
     * @param playbackConfig {@link PlaybackConfig} specifying specifics for how long the
     *                       interpolation takes.
     * @param uiHandler {@link Handler} to ensure that the interpolated region is
     *                  updated in UI thread.
     */
    public VideoRegionInterpolator(final PlaybackConfig playbackConfig, final Handler uiHandler) {
        mAnimationTimeMilliseconds = (int) playbackConfig.getVideoRegionInterpolationTime().getTotalMilliseconds();
        mUiHandler = uiHandler;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final VideoRegion interpolatedRegion;

        // Synchronized on the critical region being modified to ensure that we get a consistent
        // view of the interpolated region.
        synchronized (mSyncObject) {
            final float percent = animation.getAnimatedFraction();
            // Both regions must have been set, by setInitialRegion or setTarget, before the
            // animation runs, or this dereferences null.
            interpolatedRegion = mCurrentRegion.interpolate(mTargetRegion, percent);
        }

        // Notify the listener of the interpolated region.
        final VideoRegionChangeListener listener = mListener;
        if (listener != null) {
            PlayerDLog.logf("AnimationVideoRegion: %s percent to %s", animation.getAnimatedFraction(), interpolatedRegion);
            listener.onVideoRegionChanged(interpolatedRegion);
        }
    }

    /**
     * Sets the region to directly be this region without going through
     * interpolation.
     *
     * Useful for one-time region initialization.
     *
     * @param initial Region up to this point.
     */
    public void setInitialRegion(final VideoRegion initial) {
        synchronized (mSyncObject) {
            mCurrentRegion = initial;
            mTargetRegion = initial;
        }
    }

    /**
     * Sets {@link VideoRegionChangeListener} clients that want to track the changes of the video
     * region.
     *
     * @param listener {@link VideoRegionChangeListener} to receive change notifications.
     */
    public void setListener(final VideoRegionChangeListener listener) {
        mListener = listener;
    }

    /**
     * Sets the region value which the {@link VideoRegionInterpolator} will treat as the final
     * value for the inbetween set. Once a target {@link VideoRegion} is set, the internal animation
     * clock will be reset and new animation will be shown.
     *
     * This call is thread-safe.
     *
     * @param region Target interpolation.
     * @param interpolate If true then {@link VideoRegionInterpolator} will interpolate the region over
     *                    over a fixed period of time. If false then that animation will be skipped.
     */
    public void setTarget(final VideoRegion region, final boolean interpolate) {
        final long animationTimeMS = interpolate ? mAnimationTimeMilliseconds : 0;
        // Animators must be driven from the main thread, so calls from other threads are posted to
        // the UI handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            performSetTarget(region, animationTimeMS);
        } else {
            mUiHandler.post(() -> performSetTarget(region, animationTimeMS));
        }
    }

    private void performSetTarget(final VideoRegion region, final long animationTimeMS) {
        synchronized (mSyncObject) {
            // The new animation starts from the previous target, not from the region shown
            // mid-animation.
            mCurrentRegion = mTargetRegion;
            mTargetRegion = region;

            // Get the progress as a float and cancel the current Animation and clear listeners
            float percent = 0.0f;
            if (mAnimator != null) {
                // Holds what was left of the previous animation, and that remainder becomes the
                // new start fraction. E.g. if the old animation was 30% done, percent is 0.7 and
                // the new one runs from 0.7 to 1.0 for 0.3 of the full time.
                percent = 1 - mAnimator.getAnimatedFraction();
                mAnimator.cancel();

                // The listeners for the old animator state are stale.
                mAnimator.removeAllListeners();
            }

            // Scale the animation time by the remaining percent of the current animation.
            final int animationSpeed = (int) ((1 - percent) * (animationTimeMS));

            mAnimator = ValueAnimator.ofFloat(percent, 1.0f);
            mAnimator.setDuration(animationSpeed);
            mAnimator.addUpdateListener(this);

            // Start the animation.
            mAnimator.start();
        }
    }
}
