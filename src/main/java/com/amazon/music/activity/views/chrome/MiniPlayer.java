/*
 * Shows a small focusable artwork tile with an animated equalizer for whatever the application's
 * shared Playback is playing, and opens the now playing template when clicked. While its window is
 * visible, it binds the current state once and then listens to Playback and to the audio and video
 * media for state, metadata and resource changes. When the window is not visible, it removes those
 * listeners. The view hides without metadata or in state 0, and the equalizer animates only in
 * state 3.
 */
package com.amazon.music.activity.views.chrome;

import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaResourcesElement;

import VelriDor.v1_0.VideoMediaMetadataElement;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.fadingimage.FadingImageView;
import com.amazon.music.media.playback.AudioMedia;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.media.playback.VideoMedia;
import com.amazon.music.tv.R;

public class MiniPlayer extends RelativeLayout implements Playback.StateCallback,
                                                          AudioMedia.MediaMetaDataCallback,
                                                          AudioMedia.MediaResourcesCallback,
                                                          VideoMedia.MediaMetaDataCallback,
                                                          View.OnFocusChangeListener, View.OnClickListener {
    private FadingImageView artwork;
    private ImageView equalizer;
    /**
     * Taken from the equalizer image in init; the cast there needs the layout to give that image
     * an AnimationDrawable.
     */
    private AnimationDrawable equalizerDrawable;
    private MusicApplication application;
    /**
     * The same shared instance is used to add and to remove every callback, so both calls must see
     * one object.
     */
    private Playback playback;

    /**
     * A null element clears the image rather than leaving the previous artwork; bindVideoArtwork
     * does the same for video metadata.
     */
    private void bindArtwork(MediaMetadataElement mediaMetadataElement) {
        if( mediaMetadataElement == null ) {
            artwork.setImage(null);
        }
        else {
            artwork.setImage(mediaMetadataElement.artwork());
        }
    }

    private void bindVideoArtwork(VideoMediaMetadataElement mediaMetadataElement) {
        if( mediaMetadataElement == null ) {
            artwork.setImage(null);
        }
        else {
            artwork.setImage(mediaMetadataElement.artwork());
        }
    }

    private void bindPlaybackState(int playbackState, Object mediaMetaData) {
        // 3 is the playing state, 0 the uninitialised one
        if( playbackState == 3 ) {
            // Even in state 3, missing metadata hides the tile, since there is nothing to show.
            if( mediaMetaData == null ) {
                setVisibility(View.GONE);
                return;
            }

            if( getVisibility() == GONE ) {
                setVisibility(View.VISIBLE);
            }

            equalizerDrawable.start();
        }
        else {
            // For any other state with metadata, the tile keeps its current visibility and only
            // the equalizer stops.
            if(playbackState == 0 || mediaMetaData == null) {
                setVisibility(View.GONE);
            }
            else {
                equalizerDrawable.stop();
            }
        }
    }

    private void bindResources(MediaResourcesElement mediaResourcesElement) {
        String contentDescription = "";
        // Missing resources give an empty description instead of keeping the previous one.
        if( mediaResourcesElement != null ) {
            contentDescription = mediaResourcesElement.miniPlayerDescription();
        }
        artwork.setContentDescription(contentDescription);
    }

    private void init() {
        // Focusable and clickable, so focus changes the background and a click opens now playing.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this);
        setClickable(true);
        setOnClickListener(this);
        View.inflate(getContext(), R.layout.mini_player, this);
        artwork = (FadingImageView) findViewById(R.id.now_playing_album_art);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.mini_player_corner_radius);
        artwork.setRoundedCorners(cornerRadius);
        equalizer = (ImageView) findViewById(R.id.mini_player_equalizer);
        equalizerDrawable = (AnimationDrawable) equalizer.getDrawable();
        application = (MusicApplication) getContext().getApplicationContext();
        playback = application.getPlayback();
    }

    /**
     * Binds the current state first, because the callbacks only report later changes. Metadata
     * comes from video when video is playing and from audio otherwise, but the description always
     * comes from audio media. Listeners are then added to both media, whichever is playing.
     */
    private void startPlaybackBinding() {
        if( playback.isPlayingVideo() ) {
            VideoMediaMetadataElement videoMediaMetadataElement = playback.getVideoMedia().getMediaMetadataElement();
            bindVideoArtwork(videoMediaMetadataElement);
            bindPlaybackState(playback.playbackState(), videoMediaMetadataElement);
        } else {
            MediaMetadataElement mediaMetadataElement = playback.getAudioMedia().getMediaMetadataElement();
            bindArtwork(mediaMetadataElement);
            bindPlaybackState(playback.playbackState(), mediaMetadataElement);
        }
        AudioMedia audioMedia = playback.getAudioMedia();
        bindResources(audioMedia == null ? null : audioMedia.getMediaResourcesElement());
        playback.addStateCallback(this);
        playback.getVideoMedia().addMediaMetaDataCallback(this);
        playback.getAudioMedia().addMediaMetaDataCallback(this);
        playback.getAudioMedia().addMediaResourcesCallback(this);
    }

    /**
     * Removes the same four listeners that startPlaybackBinding adds, so registrations follow
     * window visibility.
     */
    private void stopPlaybackBinding() {
        playback.removeStateCallback(this);
        playback.getAudioMedia().removeMediaMetaDataCallback(this);
        playback.getVideoMedia().removeMediaMetaDataCallback(this);
        playback.getAudioMedia().removeMediaResourcesCallback(this);
    }

    @Override
    public void onClick(View v) {
        // Hands the artwork view and its current image URL to the application.
        application.showNowPlayingTemplate(artwork, artwork.getImageUrl());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus is shown only by this background, which is cleared when focus leaves.
        if( hasFocus ) {
            setBackgroundResource(R.drawable.mini_player_background);
        }
        else {
            setBackground(null);
        }
    }

    @Override
    public void onMediaMetadataChange(MediaMetadataElement mediaMetadataElement) {
        bindArtwork(mediaMetadataElement);
    }

    @Override
    public void onMediaResourcesChange(MediaResourcesElement mediaResourcesElement) {
        bindResources(mediaResourcesElement);
    }

    @Override
    public void onPlaybackStateChange(int playbackState) {
        // State changes carry no metadata, so it is read from whichever media is playing, the same
        // way as in startPlaybackBinding.
        if( playback.isPlayingVideo() ) {
            bindPlaybackState(playbackState, playback.getVideoMedia().getMediaMetadataElement());
        }
        else {
            bindPlaybackState(playbackState, playback.getAudioMedia().getMediaMetadataElement());
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any other value, INVISIBLE or GONE, removes the listeners.
        if(visibility == VISIBLE) {
            startPlaybackBinding();
        }
        else {
            stopPlaybackBinding();
        }
    }

    @Override
    public void onMediaMetadataChange(VideoMediaMetadataElement videoMediaMetadataElement) {
        bindVideoArtwork(videoMediaMetadataElement);
    }

    /**
     * Every constructor runs init, so the view works both when created in code and when inflated
     * from a layout.
     */
    public MiniPlayer(Context context) {
        super(context);
        init();
    }

    public MiniPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MiniPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MiniPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
