package com.amazon.avod.playback.sye;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * A SurfaceView that enables surface sync in SDK 34.
 */
public class SyeSurfaceViewWithSync extends SurfaceView {
    private static final String SURFACE_SYNC_GROUP_NAME = "sye-surface-sync";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public SyeSurfaceViewWithSync(final Context context) {
        super(context);
    }

    private SurfaceSyncGroup mSurfaceSyncGroup;

    @Override
    public void invalidate() {
        super.invalidate();
        // Only on SDK 34; on every other version invalidation does no sync work.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            maybeMarkSyncReadyAndClear();
        }
    }

    /**
     * Marks the current sync group, if any, as ready and clears the reference to it.
     */
    public void maybeMarkSyncReadyAndClear() {
        // Marking ready twice must not happen, so the reference is cleared right after and later
        // calls do nothing.
        if (mSurfaceSyncGroup != null) {
            mSurfaceSyncGroup.markSyncReady();
            mSurfaceSyncGroup = null;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Posted to the main looper so the root surface control is read and the group built on
            // the UI thread after the resize.
            mMainHandler.post(() -> {
                final AttachedSurfaceControl surfaceControl = getRootSurfaceControl();
                if (surfaceControl != null) {
                    mSurfaceSyncGroup = new SurfaceSyncGroup(SURFACE_SYNC_GROUP_NAME);
                    // If the root cannot be added, the group is kept unmarked and the next
                    // invalidate still marks it ready.
                    if (mSurfaceSyncGroup.add(surfaceControl, () -> {})) {
                        // Marks the group ready through the overridden invalidate.
                        invalidate();

                        // Apply an empty transaction on the next draw so the root surface joins the sync
                        surfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                    }
                }
            });
        }
    }
}
