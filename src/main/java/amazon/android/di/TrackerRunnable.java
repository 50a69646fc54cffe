/*
 * Runnable that does one of two jobs chosen by kind. Kind 0 sleeps two seconds on the running
 * thread and then releases the tracker's activity latch only if the app is not in the foreground.
 * Any other kind posts a vsync sampler back to its choreographer as its own vsync callback.
 */
package amazon.android.di;

import android.os.SystemClock;

import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import com.amazon.avod.util.ApplicationVisibilityTracker;

public final class TrackerRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public TrackerRunnable(Object target, int i) {
        kind = i;
        this.target = target;
    }

    public final void run() {
        switch (kind) {
            case 0:
                AppInitializationTracker tracker = (AppInitializationTracker) target;
                SystemClock.sleep(2000);
                // In the foreground the latch is left for releaseActivityLatch; in the background
                // it is released here so waiters are not held.
                if (!ApplicationVisibilityTracker.getInstance().getApplicationVisibility().isAppInForeground()) {
                    tracker.mActivityInitializationLatch.countDown();
                    return;
                }
                return;
            default:
                VideoFrameReleaseHelper.VSyncSamplerV33 vSyncSamplerV33 = (VideoFrameReleaseHelper.VSyncSamplerV33) target;
                vSyncSamplerV33.choreographer.postVsyncCallback(vSyncSamplerV33);
                return;
        }
    }
}
