/*
 * Mutable holder for the parent ViewGroup, the SurfaceView for video and the closed-caption view;
 * each setter rejects null, while each getter returns null until its setter has run.
 */
package com.amazon.avod.playback.sye;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.amazon.sye.player.closedCaptions.SyeClosedCaptionView;
import com.google.common.base.Preconditions;

/**
 * Holds references to the SYE parent, video and subtitle views.
 */
public class SyeViewHolder {
    private ViewGroup            mParent;
    private SyeClosedCaptionView mSubtitleView;
    private SurfaceView          mView;

    public ViewGroup getParent() {
        return mParent;
    }

    public SyeClosedCaptionView getSubtitleView() {
        return mSubtitleView;
    }

    public SurfaceView getVideoView() {
        return mView;
    }

    /**
     * checkNotNull throws NullPointerException with the given message on null, so once a field is
     * set it can be replaced but never cleared.
     */
    public void setParent(ViewGroup parent) {
        Preconditions.checkNotNull(parent, "parent");
        mParent = parent;
    }

    public void setSubtitleView(SyeClosedCaptionView subtitleView) {
        Preconditions.checkNotNull(subtitleView, "subtitleView");
        mSubtitleView = subtitleView;
    }

    public void setVideoView(SurfaceView view) {
        Preconditions.checkNotNull(view, "view");
        mView = view;
    }
}
