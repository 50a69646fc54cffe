/*
 * A SurfaceView for video output that sizes itself during measure in one of three ways: it fits
 * inside the offered space while keeping the video aspect ratio, it uses a fixed width and height,
 * or it follows the parent layout. setFixedDimensions turns fit-to-screen off and derives the
 * aspect ratio from the fixed size, and both setters request a new layout so onMeasure runs again.
 * On API level 34 exactly, a size change posts work to the main thread that opens a
 * SurfaceSyncGroup over the root surface control, and the next invalidate() marks that group ready
 * and drops it. On API 34 and above, when the config enables it, the surface lifecycle follows
 * window attachment.
 */
package com.amazon.avod.media.playback.android;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.amazon.avod.media.framework.config.AmazonSurfaceViewConfig;

/**
 * A View implementation using a Surface to receive video output.
 */
public class AmazonSurfaceView extends SurfaceView implements FixedDimensionView
{
    private static final String SURFACE_SYNC_GROUP_NAME = "amazon-surface-sync";

    /**
     * Stays 0 until setFixedDimensions gets a positive width and height; while it is 0 or less,
     * fit-to-screen measuring falls back to the default layout.
     */
    private float mVideoAspectRatio = 0.0f;
    private boolean mFitToScreen;
    /** Defaults to use parent layout if -1 */
    private int mFixedWidth = -1;
    /** Defaults to use parent layout if -1 */
    private int mFixedHeight = -1;

    private final SurfaceSyncHelper surfaceSyncHelper;

    public AmazonSurfaceView(@NonNull final Context context)
    {
        super(context);

        // The helper exists only when the SDK level equals 34, so on every other level this field
        // is null and the size-change and invalidate hooks do nothing.
        surfaceSyncHelper = Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new SurfaceSyncHelper() : null;

        final AmazonSurfaceViewConfig amazonSurfaceViewConfig = AmazonSurfaceViewConfig.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                amazonSurfaceViewConfig.isUpsideDownCakeFeaturesEnabled()) {
            Api34.setSurfaceLifecycleToFollowsAttachment(this);
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Marks any pending sync group ready, so the frame drawn after this invalidation can
        // complete the sync begun in onSizeChanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && surfaceSyncHelper != null) {
            surfaceSyncHelper.maybeMarkSyncReadyAndClear();
        }
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static class SurfaceSyncHelper {
        private SurfaceSyncGroup surfaceSyncGroup;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private SurfaceSyncHelper() {
        }

        public void onSurfaceSizeChanged(@NonNull final SurfaceView view) {
            // Runs on the main looper; if the view is not attached to a window, the root surface
            // control is null and no sync group is created.
            mainHandler.post(() -> {
                final AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
                if (rootSurfaceControl == null) {
                    return;
                }
                surfaceSyncGroup = new SurfaceSyncGroup(SURFACE_SYNC_GROUP_NAME);
                // add reports whether the root surface control joined the group, and the redraw
                // steps run only in that case. When the view is an AmazonSurfaceView, as it is
                // when called from onSizeChanged, view.invalidate() runs the overridden
                // invalidate, so the group is marked ready and cleared straight away. An empty
                // transaction is then queued to apply on the next draw.
                if (surfaceSyncGroup.add(rootSurfaceControl,
                        SurfaceSyncHelper::handleSurfaceSyncReady)) {
                    view.invalidate();
                    rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                }
            });
        }

        /**
         * Null-safe and one-shot: it clears the field after marking, so later calls do nothing
         * until onSurfaceSizeChanged creates a new group.
         */
        public void maybeMarkSyncReadyAndClear() {
            if (surfaceSyncGroup != null) {
                surfaceSyncGroup.markSyncReady();
                surfaceSyncGroup = null;
            }
        }

        private static void handleSurfaceSyncReady() {
            // Nothing to do once the sync has completed
        }
    }

    @SuppressWarnings("MissingSuperCall")
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        if (mFitToScreen)
        {
            if (mVideoAspectRatio <= 0.0f)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Uses the size offered by the measure specs; when either is zero the layout default
            // is used instead.
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = MeasureSpec.getSize(heightMeasureSpec);

            if (width <= 0 || height <= 0)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            final float viewAspectRatio = (float) width / height;
            // Relative difference between the video ratio and the offered ratio. For example, with
            // a 16:9 video (about 1.778) in 1000x1000, the delta is about 0.778, so the width
            // stays 1000 and the height becomes (int)(1000/1.778) = 562. In 2000x500 (ratio 4) the
            // delta is about -0.556, so the height stays 500 and the width becomes
            // (int)(500*1.778) = 888.
            final float ratioDelta = mVideoAspectRatio / viewAspectRatio - 1.0f;

            // Within 1% the offered specs are used unchanged, which avoids resizing by a pixel or
            // two.
            if (Math.abs(ratioDelta) <= 0.01f)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            final int newWidth;
            final int newHeight;

            if (ratioDelta > 0.0f)
            {
                newWidth = width;
                newHeight = (int) (width / mVideoAspectRatio);
            }
            else
            {
                newHeight = height;
                newWidth = (int) (height * mVideoAspectRatio);
            }

            // EXACTLY makes the superclass take the computed letterboxed or pillarboxed size
            // rather than the parent's full space.
            super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
        }
        else if (mFixedWidth >= 0 && mFixedHeight >= 0)
        {
            // We will be told our size to be the defined width and height
            setMeasuredDimension(mFixedWidth, mFixedHeight);
        }
        else
        {
            // Our size depends on the layout
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Starts the surface sync only on SDK level 34, after the superclass has handled the size
        // change.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && surfaceSyncHelper != null) {
            surfaceSyncHelper.onSurfaceSizeChanged(this);
        }
    }

    /**
     * Set the view to fit to the screen (while maintaining the same aspect ratio)
     */
    @Override
    public void setFitToScreen(final boolean fitToScreen)
    {
        mFitToScreen = fitToScreen;
        // Forces a new measure pass so the new mode takes effect.
        requestLayout();
    }

    /**
     * Set a fixed screen size for this view. Turns off fit to screen; the aspect ratio is updated
     * when both values are greater than zero. Use -1 to use layout defaults
     */
    @Override
    public void setFixedDimensions(final int width, final int height)
    {
        mFixedWidth = width;
        mFixedHeight = height;
        mFitToScreen = false;
        // A width or height of 0 or -1 leaves the previous aspect ratio in place. For example,
        // setFixedDimensions(1280, 720) sets the ratio to 1280/720 ≈ 1.778.
        if (width > 0 && height > 0)
        {
            mVideoAspectRatio = (float) width / height;
        }
        requestLayout();
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static class Api34 {
        private Api34() {
        }

        public static void setSurfaceLifecycleToFollowsAttachment(@NonNull final SurfaceView surfaceView) {
            // Kept in its own API-34 class so the constructor reaches this call only after its SDK
            // check.
            surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
        }
    }
}
