package com.amazon.avod.media.playback;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.Handlers;
import com.google.common.base.Preconditions;

/**
 * An implementation of {@link VideoPlayerProxy} that adds a {@link RelativeLayout} filling the
 * parent view group given in the {@link VideoRenderingSettings}, and passes that layout on to the
 * delegate as its parent view. The layout holds a second {@link View} whose only purpose is to
 * draw a black background behind the video.
 *
 * In addition to the above functionality this player ensures proper cleanup by removing the view
 * hierarchy from the ViewGroup once terminate has been called.
 */
public class ViewFillingVideoPlayer extends VideoPlayerProxy {
    private final VideoPlayer mDelegate;
    private final RelativeLayout mRelativeLayout;
    private final View mBackgroundView;
    private final Handler mUiHandler;

    /**
     * Stays null until setRenderingSettings is called. start checks for this, and terminate skips
     * the view removal when it is null.
     */
    private VideoRenderingSettings mRenderingSettings;

    /**
     * Class constructor.
     * @param delegate The {@link VideoPlayer} to which all calls to {@link VideoPlayerProxy} will
     *                 be forwarded.
     * @param context The {@link Context} needed for creating required UI elements.
     */
    public ViewFillingVideoPlayer(@NonNull final VideoPlayerBase delegate,
                                  @NonNull final Context context) {
        this(delegate, new RelativeLayout(context), new View(context), Handlers.getUIHandler());
    }

    public ViewFillingVideoPlayer(@NonNull final VideoPlayer videoPlayer,
                                  @NonNull final RelativeLayout relativeLayout,
                                  @NonNull final View backgroundView,
                                  @NonNull final Handler uiHandler) {
        mDelegate = videoPlayer;
        mRelativeLayout = relativeLayout;
        mBackgroundView = backgroundView;
        mUiHandler = uiHandler;
    }

    @Override
    public VideoPlayer getDelegate() {
        return mDelegate;
    }

    @Override
    public void setRenderingSettings(@NonNull final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");
        mRenderingSettings = settings;

        // A caller-supplied surface or audio-only settings go straight to the delegate, and no
        // wrapper layout is created. The rendering view is only wrapped in the CREATE case.
        if (mRenderingSettings.getSurface() != null) {
            super.setRenderingSettings(mRenderingSettings);
        } else if (mRenderingSettings.getSurfaceHandlingMode() == SurfaceHandlingMode.AUDIO_ONLY) {
            super.setRenderingSettings(settings);
        } else {
            // Fails early on the calling thread. The posted lambda reads the weak parent again
            // later, so it could still find it null if the view is collected in between.
            Preconditions.checkNotNull(mRenderingSettings.getParentView(), "parentViewGroup");

            mUiHandler.post(() -> {
                // Add the RelativeLayout to the parent ViewGroup passed in via the settings
                // parameter at index zero, so that the hosting app's UI stays on top of it.
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                // addView runs later on the UI thread. Meanwhile the delegate already receives the
                // layout synchronously below, possibly before the layout is attached to the
                // parent.
                mRenderingSettings.getParentView().addView(mRelativeLayout, 0, layoutParams);
            });

            // Wrap the RelativeLayout as the parent view rather than the ViewGroup passed in.
            super.setRenderingSettings(new VideoRenderingSettings(mRelativeLayout,
                        mRenderingSettings.getSystemUIFlags(),
                        mRenderingSettings.isMediaOverlay(),
                        mRenderingSettings.isVideoTrackRecreationEnabled()));
        }
    }

    @Override
    public void start() {
        Preconditions.checkNotNull(mRenderingSettings,
                "setRenderingSettings must be called before starting playback.");

        mUiHandler.post(() -> {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            // Opaque black, which is what shows wherever the video does not cover the layout.
            mBackgroundView.setBackgroundColor(Color.argb(255, 0, 0, 0));

            // Add the background view to the relative layout at the zero index so that
            // the background view is on the bottom.
            if (mBackgroundView.getParent() == null) {
                mRelativeLayout.addView(mBackgroundView, 0, layoutParams);
            }
        });

        // The delegate starts right away, before the posted background view insertion has run.
        super.start();
    }

    @Override
    public void terminate(final boolean autoplay, final @Nullable MediaException exception) {
        // The delegate is terminated first. The layout is then detached asynchronously on the UI
        // thread.
        super.terminate(autoplay, exception);

        // Mirrors the wrapping condition in setRenderingSettings. Only the CREATE path added the
        // layout, since AUDIO_ONLY settings have no parent and ATTACH settings have a surface.
        if (mRenderingSettings       != null &&
            mRenderingSettings.getSurface()    == null &&
            mRenderingSettings.getParentView() != null) {
            mUiHandler.post(() ->
                    mRenderingSettings.getParentView().removeView(mRelativeLayout)
            );
        }
    }
}
