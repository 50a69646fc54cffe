package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.valvovik.sye.syeClient.playerListeners.IVideoTrackListener;
import com.valvovik.sye.syeClient.video.ISyeVideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This listener class is used as delegate of {@link com.valvovik.sye.syeClient.playerListeners.IVideoTrackListener}.
 * It keeps track of available video tracks and their aspect ratio. It also retrieves the Fourcc of the codec
 * used in the media.
 */
public class VideoTracksHolder implements IVideoTrackListener {

    /**
     * -1 marks "unknown". It stays -1 until tracks arrive, and is reset to -1 when the first track
     * reports zero height.
     */
    private float mAspectRatio = -1;
    private List<ISyeVideoTrack> mSortedVideoTracks;
    /**
     * Returned until a track with a MIME type of at least four characters arrives.
     */
    private String mVideoCodecFourCc = "unkn";
    /**
     * All fields are read and written under this lock, because track callbacks and getters may run
     * on different threads.
     */
    private final Object mMutex = new Object();

    @Override
    public void onVideoTracks(final List<ISyeVideoTrack> syeVideoTrackList) {
        Preconditions.checkNotNull(syeVideoTrackList, "syeVideoTrackList");
        // An empty list is ignored, so earlier tracks, aspect ratio and FourCC stay as they were.
        if (syeVideoTrackList.isEmpty()) {
            DLog.warnf("syeVideoTrackList is empty. Ignore the call");
            return;
        }
        synchronized(mMutex) {
            // Aspect ratio and codec come only from the first track in the list as delivered,
            // before sorting.
            final ISyeVideoTrack track = syeVideoTrackList.get(0);
            final int height = track.getHeight();
            final int width = track.getWidth();
            if (height == 0) {
                mAspectRatio = -1;
            } else {
                // Float division. For example, 1920 / 1080 gives about 1.78.
                mAspectRatio = width / (float)height;
            }

            if (track.getMimeType() != null && track.getMimeType().length() >= 4) {
                // a MIME type string consists of a type and a subtype.
                // For example, the MIME type video/mp4 has a type video and a subtype mp4.
                mVideoCodecFourCc = track.getMimeType().substring(track.getMimeType().length() - 4);
                DLog.logf("Sye VideoCodecFourCc %s", mVideoCodecFourCc);
            }
            // Copies the list so that sorting never reorders the caller's list.
            mSortedVideoTracks = new ArrayList<>(syeVideoTrackList);
            // Ascending by bitrate. The subtraction comparator assumes bitrates are close enough
            // that the difference does not overflow an int.
            Collections.sort(mSortedVideoTracks, (videoTrack1, videoTrack2) -> videoTrack1.getBitrate() - videoTrack2.getBitrate());
        }
    }

    @Override
    public void onVideoTrackChange(final ISyeVideoTrack oldTrack, final ISyeVideoTrack newTrack) {
        synchronized(mMutex) {
        }
    }

    /**
     * Returns the aspect ratio of the current media
     * @return The aspect ratio
     */
    public float getAspectRatio() {
        synchronized(mMutex) {
            return mAspectRatio;
        }
    }

    /**
     * Returns the corresponding fourcc of the codec type of the current media.
     * @return codec fourcc
     */
    public String getCodecFourCc() {
        synchronized(mMutex) {
            return mVideoCodecFourCc;
        }
    }

    /**
     * Returns a list of all available video tracks for this content.
     * @return list of {@link ISyeVideoTrack}.
     */
    public List<ISyeVideoTrack> getSortedVideoTracks() {
        synchronized(mMutex) {
            // Returns the internal list itself. Callers see it unlocked, and it is null before the
            // first non-empty callback.
            return mSortedVideoTracks;
        }
    }
}
