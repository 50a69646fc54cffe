/*
 * Shows the application's shared playback as a focusable, clickable tile: artwork, an animated
 * equalizer and an accessibility description, hidden or shown as a disabled placeholder when
 * nothing is playing. init must run first, since it inflates the layout and caches the child views
 * and the Playback that every later call reads. While the window is visible, startPlaybackBinding
 * renders the current state and registers for state, metadata and resource callbacks, each of
 * which rebinds one piece; stopPlaybackBinding undoes those registrations. bind supplies the
 * placeholder image, the click methods and the owner id, and turns on the disabled-placeholder
 * mode.
 */
package com.amazon.music.activity.views.chromev2;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaResourcesElement;

import Remote.ChromeTemplateInterface.v2_0.MiniPlayerElement;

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

import java.util.List;

public class MiniPlayer
extends RelativeLayout
implements Playback.StateCallback,
AudioMedia.MediaMetaDataCallback,
AudioMedia.MediaResourcesCallback,
VideoMedia.MediaMetaDataCallback,
View.OnFocusChangeListener,
View.OnClickListener {
    private MusicApplication application;
    private FadingImageView artwork;
    private ImageView equalizer;
    private AnimationDrawable equalizerDrawable;
    private List<Method> onDisabledItemSelected;
    private List<Method> onItemSelected;
    private String ownerId;
    private String placeholderImage;
    private Playback playback;
    /**
     * Set only by bindPlaybackState: true when nothing is playing and active queues are supported.
     * onClick reads it to choose between dispatching onDisabledItemSelected and opening the
     * now-playing view.
     */
    private boolean isDisabled = false;
    /**
     * Stays false until bind runs, so an unbound player is hidden rather than shown disabled when
     * nothing plays.
     */
    private boolean isSupportActiveQueues = false;

    /**
     * Every constructor calls init after super, so the child views and Playback exist before any
     * window-visibility, focus or click callback can reach this view.
     */
    public MiniPlayer(Context context) {
        super(context);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.init();
    }

    private void bindArtwork(MediaMetadataElement mediaMetadataElement) {
        // Missing metadata shows the placeholder, which is still null if bind has not run.
        if (mediaMetadataElement == null) {
            this.artwork.setImage(this.placeholderImage);
            return;
        }
        this.artwork.setImage(mediaMetadataElement.artwork());
    }

    /**
     * States 0 and 3 are compared raw: state 0 or missing metadata counts as nothing playing, and
     * state 3 starts the equalizer. Once bound, an idle player stays visible as a disabled
     * placeholder instead of being hidden.
     */
    private void bindPlaybackState(int state, Object metadata) {
        boolean nothingPlaying = (state == 0) || (metadata == null);
        if (nothingPlaying) {
            if (this.isSupportActiveQueues) {
                this.isDisabled = true;
                this.equalizerDrawable.stop();
                this.artwork.setImage(this.placeholderImage);
                this.setVisibility(View.VISIBLE);
                return;
            }
            this.setVisibility(View.GONE);
            return;
        }
        if (state == 3) {
            if (this.getVisibility() == View.GONE) {
                this.setVisibility(View.VISIBLE);
            }
            this.isDisabled = false;
            this.equalizerDrawable.start();
            return;
        }
        this.isDisabled = false;
        this.equalizerDrawable.stop();
    }

    private void bindResources(MediaResourcesElement mediaResourcesElement) {
        // Missing resources set an empty description instead of keeping the previous item's text.
        String description = mediaResourcesElement != null ? mediaResourcesElement.miniPlayerDescription() : "";
        this.artwork.setContentDescription(description);
    }

    private void bindVideoArtwork(VideoMediaMetadataElement videoMediaMetadataElement) {
        // Same placeholder fallback as bindArtwork, for the video metadata type.
        if (videoMediaMetadataElement == null) {
            this.artwork.setImage(this.placeholderImage);
            return;
        }
        this.artwork.setImage(videoMediaMetadataElement.artwork());
    }

    private void init() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setOnFocusChangeListener(this);
        this.setClickable(true);
        this.setOnClickListener(this);
        // Inflating attaches the layout as children of this view, and the findViewById lookups
        // below depend on it.
        View.inflate(this.getContext(), R.layout.mini_player, this);
        this.artwork = (FadingImageView)this.findViewById(R.id.now_playing_album_art);
        int cornerRadius = this.getResources().getDimensionPixelSize(R.dimen.mini_player_corner_radius);
        this.artwork.setRoundedCorners(cornerRadius);
        this.equalizer = (ImageView)this.findViewById(R.id.mini_player_equalizer);
        // The cast requires the equalizer image to hold an AnimationDrawable; bindPlaybackState
        // starts and stops this object.
        this.equalizerDrawable = (AnimationDrawable)this.equalizer.getDrawable();
        this.application = (MusicApplication)this.getContext().getApplicationContext();
        // Fetched once, so the same Playback instance is used to add and to remove every callback.
        this.playback = this.application.getPlayback();
    }

    private void startPlaybackBinding() {
        // Renders the current state right away rather than waiting for the next callback. Metadata
        // is read from whichever medium is active, so the nothing-playing check in
        // bindPlaybackState uses the right one.
        if (this.playback.isPlayingVideo()) {
            VideoMediaMetadataElement videoMediaMetadataElement = this.playback.getVideoMedia().getMediaMetadataElement();
            this.bindVideoArtwork(videoMediaMetadataElement);
            this.bindPlaybackState(this.playback.playbackState(), videoMediaMetadataElement);
        } else {
            MediaMetadataElement mediaMetadataElement = this.playback.getAudioMedia().getMediaMetadataElement();
            this.bindArtwork(mediaMetadataElement);
            this.bindPlaybackState(this.playback.playbackState(), mediaMetadataElement);
        }
        // The description always comes from the audio media, even while video plays.
        AudioMedia audioMedia = this.playback.getAudioMedia();
        MediaResourcesElement mediaResourcesElement = audioMedia == null ? null : audioMedia.getMediaResourcesElement();
        this.bindResources(mediaResourcesElement);
        // Registration comes after the initial render. Both audio and video metadata callbacks are
        // added, whichever medium is active now.
        this.playback.addStateCallback(this);
        this.playback.getVideoMedia().addMediaMetaDataCallback(this);
        this.playback.getAudioMedia().addMediaMetaDataCallback(this);
        this.playback.getAudioMedia().addMediaResourcesCallback(this);
    }

    /**
     * Removes exactly the four registrations made in startPlaybackBinding.
     */
    private void stopPlaybackBinding() {
        this.playback.removeStateCallback(this);
        this.playback.getAudioMedia().removeMediaMetaDataCallback(this);
        this.playback.getVideoMedia().removeMediaMetaDataCallback(this);
        this.playback.getAudioMedia().removeMediaResourcesCallback(this);
    }

    public void bind(MiniPlayerElement miniPlayerElement, String ownerId) {
        this.placeholderImage = miniPlayerElement.placeholderImage();
        this.onItemSelected = miniPlayerElement.onItemSelected();
        this.onDisabledItemSelected = miniPlayerElement.onDisabledItemSelected();
        // Nothing is redrawn here; the flag takes effect on the next bindPlaybackState. For
        // example, state 0 after bind leaves the player visible and disabled, while before bind
        // the same state makes it GONE.
        this.isSupportActiveQueues = true;
        this.ownerId = ownerId;
    }

    @Override
    public void onClick(View view) {
        // A disabled player dispatches the bound methods under ownerId. Otherwise the now-playing
        // template opens from the artwork view and its current image URL.
        if (this.isDisabled) {
            this.application.dispatch(this.ownerId, this.onDisabledItemSelected);
            return;
        }
        MusicApplication musicApplication = this.application;
        FadingImageView fadingImageView = this.artwork;
        musicApplication.showNowPlayingTemplate(fadingImageView, fadingImageView.getImageUrl());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The highlight background is present only while this view holds focus.
        if (hasFocus) {
            this.setBackgroundResource(R.drawable.mini_player_background);
            return;
        }
        this.setBackground(null);
    }

    @Override
    public void onMediaMetadataChange(MediaMetadataElement mediaMetadataElement) {
        this.bindArtwork(mediaMetadataElement);
    }

    @Override
    public void onMediaMetadataChange(VideoMediaMetadataElement videoMediaMetadataElement) {
        this.bindVideoArtwork(videoMediaMetadataElement);
    }

    @Override
    public void onMediaResourcesChange(MediaResourcesElement mediaResourcesElement) {
        this.bindResources(mediaResourcesElement);
    }

    @Override
    public void onPlaybackStateChange(int state) {
        // The state callback carries no metadata, so it is read from the active medium, the same
        // way startPlaybackBinding does.
        if (this.playback.isPlayingVideo()) {
            this.bindPlaybackState(state, this.playback.getVideoMedia().getMediaMetadataElement());
            return;
        }
        this.bindPlaybackState(state, this.playback.getAudioMedia().getMediaMetadataElement());
    }

    /**
     * Binding follows window visibility, so callbacks are registered only while VISIBLE, and any
     * other value unregisters them.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            this.startPlaybackBinding();
            return;
        }
        this.stopPlaybackBinding();
    }

}
