package com.amazon.avod.media.ads.internal;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Handles transitions such as fade out and fade in when a content or ad video is played.
 */
public class AdTransitioner {
    private final Animation mTransitionInAnimation;
    private final Animation mTransitionOutAnimation;
    private final Handler mUiHandler;
    private final ExecutorService mExecutor;
    private View mTransitionView;
    private ViewGroup mParentViewGroup;

    /**
     * Constructs a new {@link AdTransitioner} instance with the specified {@link ExecutorService}.
     */
    public AdTransitioner(final ExecutorService executor) {
        // The transition-out animation fades the black view from opaque to clear and the
        // transition-in animation fades it from clear to opaque. They are passed in that order
        // because this constructor takes the in animation before the out animation.
        this(Handlers.getUIHandler(), null, executor,
                createAlphaAnimation(1.0f, 0.0f, new AccelerateInterpolator()),
                createAlphaAnimation(0.0f, 1.0f, new DecelerateInterpolator()));
    }

    /**
     * Constructs an instance with the specified {@link Handler} and the transition view.
     */
    public AdTransitioner(final Handler uiHandler, final View transitionView,
                          final ExecutorService executor,
                          final Animation transitionInAnimation,
                          final Animation transitionOutAnimation) {
        Preconditions.checkNotNull(uiHandler, "uiHandler");
        mUiHandler = uiHandler;

        // This may be null. In that case initialize creates the view, and until then any
        // transition is skipped.
        mTransitionView = transitionView;

        Preconditions.checkNotNull(executor, "executor");
        mExecutor = executor;

        Preconditions.checkNotNull(transitionOutAnimation, "transitionOutAnimation");
        mTransitionOutAnimation = transitionOutAnimation;

        Preconditions.checkNotNull(transitionInAnimation, "transitionInAnimation");
        mTransitionInAnimation = transitionInAnimation;
    }

    private static AlphaAnimation createAlphaAnimation(final float startAlpha, final float endAlpha,
                                                       Interpolator interpolator) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setInterpolator(interpolator);
        // Fill-after keeps the final alpha once the animation ends, so the view stays fully opaque
        // or fully clear instead of snapping back to its starting alpha.
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    private void startTransition(
            final Animation animation, final TimeSpan duration, final Runnable callback,
            final boolean hideViewOnCompletion) {
        // All view work runs on the UI thread, so this method may be called from any thread. The
        // same Animation instance is reused, which means a second call replaces the listener of a
        // transition that is still running.
        mUiHandler.post(() -> {
            if (mTransitionView == null) {
                if (callback != null) {
                    mExecutor.submit(callback);
                }
                return;
            }
            animation.setAnimationListener(
                    new TransitionAnimationListener(callback, hideViewOnCompletion));
            // TimeSpan is converted to milliseconds because Animation durations are in
            // milliseconds. For example, a 500 ms TimeSpan gives a duration of 500.
            animation.setDuration(duration.getTotalMilliseconds());

            // A GONE view does not play animations, while an INVISIBLE one does. onAnimationStart
            // later turns the view VISIBLE.
            if (mTransitionView.getVisibility() == View.GONE) {
                // Need to set the View visible in order to play an animation on it. The View is
                // hidden again after a transition-in and stays visible after a transition-out.
                mTransitionView.setVisibility(View.INVISIBLE);
            }

            mTransitionView.startAnimation(animation);
        });
    }

    /**
     * Gets the executor on which callbacks are invoked.
     */
    public ExecutorService getExecutor() {
        return mExecutor;
    }

    /**
     * Initializes the {@link AdTransitioner} by inserting a view for transition to the specified
     * {@link ViewGroup}. The view is added with {@link RelativeLayout.LayoutParams}.
     *
     * Note that the transition view is only inserted to the {@link ViewGroup} when viewGroup is not
     * null.
     *
     * @param viewGroup The {@link ViewGroup} to which a transition view is inserted.
     */
    public void initialize(final ViewGroup viewGroup) {
        // This passes only while no parent is set. A call with a null viewGroup leaves the parent
        // null, so a later call is still allowed, and terminate also resets the parent.
        Preconditions.checkState(
                mParentViewGroup == null,
                "Initialize may only be called once.");

        if (viewGroup == null) {
            PlayerDLog.warnf("AdTransitioner disabled as the parent view group is null.");
            return;
        }

        mParentViewGroup = viewGroup;

        if (mTransitionView == null) {
            mTransitionView = new View(viewGroup.getContext());
        }

        // Visibility, background and insertion are posted to the UI thread. A transition posted
        // before this block runs would still find the view, because the view is assigned above,
        // outside the post.
        mUiHandler.post(() -> {
            mTransitionView.setVisibility(View.GONE);
            mTransitionView.setBackgroundColor(Color.rgb(0, 0, 0));

            final RelativeLayout.LayoutParams layoutParams;
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Index 0 puts the view first in child order, which is drawn beneath the later
            // children.
            viewGroup.addView(mTransitionView, 0, layoutParams);
        });
    }

    /**
     * Call before discarding (releasing) the {@link AdTransitioner}.
     */
    public void terminate() {
        // The parent is cleared at once, so a second terminate posts nothing and initialize may be
        // called again.
        final ViewGroup viewGroup = mParentViewGroup;
        mParentViewGroup = null;

        if (viewGroup != null) {
            mUiHandler.post(() -> {
                viewGroup.removeView(mTransitionView);

                // This is cleared on the UI thread after removal, unless initialize has run again
                // since. A transition posted later would then find a null view.
                if (mParentViewGroup == null) {
                    mTransitionView = null;
                }
            });
        }
    }

    /**
     * Starts a transition-in animation on the transition view and notifies the given
     * {@link Runnable} when the animation is completed.
     *
     * @param duration The duration of an animation.
     * @param callback The optional {@link Runnable} that will be executed when the animation
     *                 completes.
     */
    public void transitionIn(final TimeSpan duration, final Runnable callback) {
        startTransition(mTransitionInAnimation, duration, callback, /*hideTransitionView*/ true);
    }

    /**
     * Starts a transition-out animation on the transition view and notifies the given
     * {@link Runnable} when the animation is completed.
     *
     * @param duration The duration of an animation.
     * @param callback The optional {@link Runnable} that will be executed when the animation
     *                 completes.
     */
    public void transitionOut(final TimeSpan duration, final Runnable callback) {
        startTransition(mTransitionOutAnimation, duration,
                callback, /*hideTransitionView*/ false);
    }

    /**
     * {@link Animation.AnimationListener} implementation to show the underlying view after the
     * ad transition is finished so that we can see the content and ad video.
     */
    public class TransitionAnimationListener implements Animation.AnimationListener {
        private final Runnable mCompletionCallback;
        private final boolean mHideTransitionView;

        public TransitionAnimationListener(final Runnable callback) {
            this(callback, false);
        }

        public TransitionAnimationListener(final Runnable callback,
                                           final boolean hideTransitionViewOnCompletion) {
            mCompletionCallback = callback;
            mHideTransitionView = hideTransitionViewOnCompletion;
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            // Only the transition-in hides the view again. After a transition-out the opaque view
            // remains showing, as described in startTransition.
            if (mHideTransitionView) {
                mTransitionView.setVisibility(View.GONE);
            }

            if (mCompletionCallback != null) {
                // The callback runs on the executor, not the UI thread, so it must not touch views
                // directly.
                mExecutor.submit(mCompletionCallback);
            }
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Make the transition view visible to see the animation.
            mTransitionView.setVisibility(View.VISIBLE);
        }
    }
}
