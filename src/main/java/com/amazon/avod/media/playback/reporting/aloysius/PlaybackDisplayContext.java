/*
 * Process-wide holder, created once on first getInstance, for weak references to the playback
 * activity and view plus the last video resolution, which readers check for null before use.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.app.Activity;
import android.view.View;

import com.amazon.avod.media.VideoResolution;

import java.lang.ref.WeakReference;

/**
 * Singleton to hold the Display Context
 * This class will hold the weak reference to playback Activity, PlaybackView and video resolution
 */
public class PlaybackDisplayContext {

    public static class SingletonHolder {
        /**
         * Class initialization of this holder runs once, on the first getInstance call, which
         * creates the single instance.
         */
        private static final PlaybackDisplayContext INSTANCE = new PlaybackDisplayContext();

        private SingletonHolder() { }
    }

    public static final PlaybackDisplayContext getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WeakReference<View> mPlaybackView;
    private WeakReference<Activity> mActivity;
    private VideoResolution mVideoResolution;

    private PlaybackDisplayContext() { }

    /**
     * Returns the reference itself, which is null before setActivity or after reset; callers check
     * both it and its get() result.
     */
    public WeakReference<Activity> getActivity() {
        return mActivity;
    }

    public WeakReference<View> getPlaybackView() {
        return mPlaybackView;
    }

    public VideoResolution getVideoResolution() {
        return mVideoResolution;
    }

    // Clears the playback view and activity references
    public void reset() {
        // The video resolution is kept across reset, so it can still serve as a fallback player
        // size.
        mPlaybackView = null;
        mActivity = null;
    }

    public void setActivity(final WeakReference<Activity> activity) {
        mActivity = activity;
    }

    public void setPlaybackView(final WeakReference<View> playbackView) {
        mPlaybackView = playbackView;
    }

    public void setVideoResolution(final VideoResolution videoResolution) {
        mVideoResolution = videoResolution;
    }
}
