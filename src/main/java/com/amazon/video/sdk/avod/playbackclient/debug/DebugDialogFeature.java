/*
 * Adds a debug button and a diagnostics dialog to a playback session, but only when the video's
 * diagnostics controller is enabled and the player config turns on debug options. onPrepared
 * captures the diagnostics and playback-experience controllers and attaches an event dispatch.
 * onParentViewChanged then registers a start listener, keeps the context weakly, and finds or
 * creates the button, which is attached through the handler. When playback starts, the listener
 * builds the dialog and makes the button show it. onTerminate posts teardown of the dialog, the
 * button and the diagnostics, then clears session state; onPrepared must run before
 * onParentViewChanged, which reads the fields it sets.
 */
package com.amazon.video.sdk.avod.playbackclient.debug;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playbackclient.debug.DebugDialogBuilder;
import com.amazon.avod.playbackclient.listeners.BasePlaybackStateEventListener;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bueller.music.R;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatch;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatchFactory;
import com.amazon.video.sdk.avod.playbackclient.control.states.PlaybackControllerContext;
import com.amazon.video.sdk.player.PlaybackSessionLifecycle;
import com.amazon.video.sdk.player.PlayerConfig;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

public class DebugDialogFeature implements PlaybackSessionLifecycle {

    /**
     * Lets the second constructor take another source of builders; the default returns a new
     * DebugDialogBuilder on every call.
     */
    public static class DialogBuilderFactory {
        public DebugDialogBuilder create() {
            return new DebugDialogBuilder();
        }
    }

    /**
     * All view changes and diagnostics disposal are posted here; the default constructor binds it
     * to the main looper.
     */
    private final Handler mHandler;
    private final DialogBuilderFactory mDialogBuilderFactory;

    /**
     * Held weakly so the feature does not keep the view's Context from being garbage-collected; if
     * it has been collected, onPlaybackStarting does nothing.
     */
    private WeakReference<Context> mContext;
    private DiagnosticsController mDiagnosticsController;
    private DebugDialogBuilder mDialogBuilder;
    private PlaybackExperienceController mPlaybackExperienceController;
    private PlaybackEventDispatch mPlaybackEventDispatch;

    private View mDebugDialogButton;

    private final boolean mEnableDebugOptions;

    /**
     * Becomes true only in onPlaybackStarting, once mDialogBuilder is set, and false again in
     * onTerminate; getOrCreateDialog requires it.
     */
    private boolean mIsActive = false;

    private Dialog mDialog = null;

    public DebugDialogFeature(@Nonnull final PlayerConfig playerConfig) {
        this(playerConfig,
                new Handler(Looper.getMainLooper()),
                new DialogBuilderFactory());
    }

    public DebugDialogFeature(@Nonnull final PlayerConfig playerConfig,
            @Nonnull final Handler handler,
            @Nonnull final DialogBuilderFactory dialogBuilderFactory) {

        Preconditions.checkNotNull(handler, "handler");
        mHandler = handler;

        Preconditions.checkNotNull(dialogBuilderFactory, "dialogBuilderFactory");
        mDialogBuilderFactory = dialogBuilderFactory;

        // Read once, so the setting holds for the object's whole life; onPrepared and
        // onParentViewChanged each require it together with isEnabled().
        mEnableDebugOptions = playerConfig.getAdditionalConfigs().getEnableDebugOptions();
    }

    /**
     * The button is captured before posting because onTerminate nulls the field right after
     * calling this; the task clears the field only if it still holds that same button, so a button
     * set by a later onParentViewChanged is kept.
     */
    private void destroyDialog() {
        final View debugButton = mDebugDialogButton;
        mHandler.post(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

            if (debugButton != null) {

                final ViewGroup parent = (ViewGroup) debugButton.getParent();
                // The parent is null when the posted add has not run yet or has failed, and
                // removal is then skipped.
                if (parent != null) {
                    parent.removeView(debugButton);
                }

                if (mDebugDialogButton == debugButton) {
                    mDebugDialogButton = null;
                }
            }
        });

    }
    @Nonnull
    private Dialog getOrCreateDialog() {
        // Throws IllegalStateException before the first playback start or after onTerminate.
        Preconditions.checkState(mIsActive);

        if (mDialog == null) {
            // Built once and reused, so a later start with a new builder still keeps the dialog
            // from the first one.
            mDialog = mDialogBuilder.create();
        }
        return mDialog;
    }

    /**
     * Runs when the dispatch reports a playback start; it needs a live context plus both
     * controllers, otherwise nothing is built and the button gets no click listener.
     */
    private void onPlaybackStarting() {
        final Context context =  mContext != null ? mContext.get() : null;


        if (context != null && mDiagnosticsController != null && mPlaybackExperienceController != null) {
            mDialogBuilder = mDialogBuilderFactory.create()
                    .setContext(context)
                    .setDiagnosticsController(mDiagnosticsController)
                    .setPlaybackExperienceController(mPlaybackExperienceController);

            mIsActive = true;

            final Dialog dialog = getOrCreateDialog();

            // The listener is set even if the posted add has not attached the button yet.
            if (mDebugDialogButton != null) {
                mDebugDialogButton.setVisibility(View.VISIBLE);
                // Clicks show the captured dialog instance, even after mDialog has been cleared.
                mDebugDialogButton.setOnClickListener(v -> dialog.show());
            }
        }
    }

    // PlaybackSessionLifecycle

    @Override
    public void onParentViewChanged(@Nonnull final ViewGroup parentView) {
        Preconditions.checkNotNull(parentView, "parentView");

        final Context context = parentView.getContext();

        // mDiagnosticsController is only set in onPrepared, so a call before it falls into the
        // else branch and unregisters the start listener.
        if (context != null && mDiagnosticsController != null && mDiagnosticsController.isEnabled() && mEnableDebugOptions) {

            if (mPlaybackEventDispatch != null) {
                mPlaybackEventDispatch.addPlaybackStateEventListener(mPlaybackStartListener);
            }

            mContext = new WeakReference<>(context);

            // Reuse an existing button so it is not added twice
            mDebugDialogButton = parentView.getRootView().findViewById(R.id.avod_sdk_debug_button);
            // A button found here is reused unchanged; none of the layout, padding or background
            // setup below is applied to it.
            if (mDebugDialogButton == null) {
                // The margins and the parent-right and parent-top rules place the button in the
                // top-right corner when its parent is a RelativeLayout.
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final int margins = parentView.getResources().getDimensionPixelSize(R.dimen.avod_debug_button_margins);
                final int padding = parentView.getResources().getDimensionPixelSize(R.dimen.avod_spacing_xxsmall);

                params.topMargin = margins;
                params.rightMargin = margins;

                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                mDebugDialogButton = new ImageButton(context);
                mDebugDialogButton.setId(R.id.avod_sdk_debug_button);
                mDebugDialogButton.setLayoutParams(params);
                mDebugDialogButton.setPadding(padding, padding, padding, padding);
                mDebugDialogButton.setBackgroundResource(R.drawable.diagnostics_default);

                // Attach the button at the root of the view tree when possible.
                final View debugButton = mDebugDialogButton;
                // The add runs later on the handler's thread; the getParent() check stops the same
                // view from being added twice.
                mHandler.post(() -> {
                    if (debugButton != null && debugButton.getParent() == null) {
                        try {
                            // A failed cast or addView is caught and logged, and the field is
                            // cleared so later code treats the button as absent.
                            final ViewGroup rootView = (ViewGroup) parentView.getRootView();
                            // When the parent view is itself the root, the button goes into the
                            // parent view.
                            if (rootView != null && rootView != parentView) {
                                rootView.addView(debugButton);
                            } else {
                                parentView.addView(debugButton);
                            }
                            // Raises the button above its siblings so the player's views do not
                            // cover it.
                            debugButton.bringToFront();
                        } catch (final Exception exception) {
                            PlayerDLog.logf("DebugDialogFeature failed to add button because of exception: ", exception);
                            mDebugDialogButton = null;
                        }
                    }
                });
            }
        } else {
            if (mPlaybackEventDispatch != null) {
                mPlaybackEventDispatch.removePlaybackStateEventListener(mPlaybackStartListener);
            }
        }
    }

    @Override
    public void onPrepared(@Nonnull final VideoPresentation videoPresentation) {
        Preconditions.checkNotNull(videoPresentation, "videoPresentation");

        // Replaced on every prepare; onParentViewChanged and onTerminate use whichever controller
        // was stored last.
        mDiagnosticsController = videoPresentation.getDiagnosticsController();

        // If this is false, the experience controller and dispatch keep whatever values they had
        // before, null on the first prepare.
        if (mDiagnosticsController.isEnabled() && mEnableDebugOptions) {
            final VideoPlayer videoPlayer = videoPresentation.getPlayer();
            mPlaybackExperienceController = videoPlayer.getPlaybackExperienceController();

            final PlaybackControllerContext context = new PlaybackControllerContext("Main");
            final PlaybackEventDispatchFactory dispatchFactory = new PlaybackEventDispatchFactory();
            // The dispatch delivers the player's start events to mPlaybackStartListener once
            // onParentViewChanged registers it.
            mPlaybackEventDispatch = dispatchFactory.createAndAttachDispatch(videoPlayer, context);
            mPlaybackEventDispatch.initialize();
        }
    }

    @Override
    public void onStarted(@Nonnull final VideoPresentation videoPresentation) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onTerminate() {
        // Called first so destroyDialog captures the current button before the field is nulled
        // below.
        destroyDialog();

        if (mDiagnosticsController != null) {
            // Posted through the same handler as the teardown task, so it runs after it.
            mHandler.post(() -> mDiagnosticsController.dispose());
        }

        // The diagnostics controller, experience controller and dispatch are not cleared here,
        // only the per-view state.
        mIsActive = false;
        // These fields are cleared right away; destroyDialog's posted task uses the button it
        // captured before posting.
        mDebugDialogButton = null;
        mDialogBuilder = null;
        mContext = null;
    }

    /**
     * Only onStart is handled; onParentViewChanged adds this listener to the dispatch or removes
     * it.
     */
    private final PlaybackStateEventListener mPlaybackStartListener = new BasePlaybackStateEventListener() {
        @Override
        public void onStart(@Nonnull final PlaybackEventContext playbackEventContext) {
            onPlaybackStarting();
        }
    };
}
