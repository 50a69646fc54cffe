package com.amazon.music.activity.views.chromev4;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaResourcesElement;

import Remote.ChromeTemplateInterface.v4_0.MiniPlayerElement;

import VelriDor.v1_0.VideoMediaMetadataElement;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.amazon.music.MusicApplication;
import com.amazon.music.media.playback.AudioMedia;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.media.playback.VideoMedia;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Optional;

/**
 * Mini Player - Miniplayer is the control at the bottom of the App.
 * It contains UI element for currently playing/queued song, text notification.
 * UI container for currently playing/queued song.
 * UI container for circular equalizer animation.
 * UI container for temporary text notification.
 * Input focus handler, to apply "focused" background highlight
 * MiniPlayer Animations
 *  -> run mini player entrance animation
 *  -> run equalizer entrance animation
 *  -> run instant play text animation
 *  -> after the toast timeout, animate to the song info.
 *
 */
public class MiniPlayer extends RelativeLayout implements Playback.StateCallback,
                                                          AudioMedia.MediaMetaDataCallback,
                                                          AudioMedia.MediaResourcesCallback,
                                                          VideoMedia.MediaMetaDataCallback,
                                                          View.OnFocusChangeListener,
                                                          View.OnClickListener {
    private static final int MINI_PLAYER_DEFAULT_TOAST_TIMEOUT = 5000;
    private ImageView artwork;
    private ImageView equalizerPlaying;
    private ImageView equalizerPaused;
    private FrameLayout songInfoView;
    private FrameLayout instantPlayInfoView;
    private TextView songTitle;
    private TextView songArtist;
    private TextView instantPlayText;
    private View equalizerContainerView;
    private FrameLayout miniPlayerContainerView;
    private String placeholderImage;
    private List<Method> onItemSelected;
    private List<Method> onDisabledItemSelected;
    private String ownerId;
    private long miniPlayerToastTimeout;
    private boolean isDisabled = false;
    private MusicApplication application;
    private Playback playback;
    private boolean isSupportActiveQueues = false;

    private SpringAnimation instantPlaySpring;
    private SpringAnimation songInfoSpring;

    private static final long DELAY_50_MS = 50;
    private static final long DELAY_150_MS = 150;

    private final Runnable miniPlayerEntranceRunnable = this::runMiniPlayerEntranceAnimation;
    private final Runnable equalizerRunnable = this::runEqualizerContainerViewAnimation;
    private final Runnable textRunnable = this::runTextContainerViewAnimation;
    private final Runnable animateToSongInfoRunnable = this::animateToSongInfo;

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

    /**
     * Initializes the UI and fields of {@link MiniPlayer}.
     */
    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this);
        setClickable(true);
        setOnClickListener(this);
        inflate(getContext(), R.layout.miniplayer_v3, this);
        artwork = findViewById(R.id.miniplayer_artwork);
        ViewCompat.setTransitionName(
                artwork, getResources().getString(R.string.transition_name_now_playing));
        equalizerPlaying = findViewById(R.id.miniplayer_equalizer_playing);
        equalizerPaused = findViewById(R.id.miniplayer_equalizer_paused);
        songInfoView = findViewById(R.id.miniplayer_song_info);
        instantPlayInfoView = findViewById(R.id.miniplayer_instant_play_info);
        songTitle = findViewById(R.id.miniplayer_song_title);
        songArtist = findViewById(R.id.miniplayer_song_artist);
        instantPlayText = findViewById(R.id.miniplayer_instant_play_text);
        equalizerContainerView = findViewById(R.id.miniplayer_equalizer_container);
        miniPlayerContainerView = findViewById(R.id.miniplayer_text_container);
        application = (MusicApplication)getContext().getApplicationContext();
        playback = application.getPlayback();
        setVisibility(View.VISIBLE);
    }

    /**
     * Binds the mini player element.
     * @param miniPlayer The {@link MiniPlayerElement} to bind.
     * @param ownerId The owner id of the mini player element.
     */
    public void bind(MiniPlayerElement miniPlayer, String ownerId) {
        placeholderImage = miniPlayer.placeholderImage();
        onItemSelected  = miniPlayer.onItemSelected();
        onDisabledItemSelected  = miniPlayer.onDisabledItemSelected();
        // Binding a template switches an empty playback state from hiding the mini player to
        // showing it disabled with the placeholder artwork.
        isSupportActiveQueues = true;
        this.ownerId = ownerId;
    }

    /**
     * Sends any layer actions associated with this mini player
     */
    @Override
    public void onClick(View v) {
        // A disabled mini player never opens the now playing template; it only dispatches the
        // disabled actions, if any.
        if (isDisabled) {
            if (onDisabledItemSelected != null) {
                application.dispatch(ownerId, onDisabledItemSelected);
            }
        } else {
            if (onItemSelected != null) {
                application.dispatch(ownerId, onItemSelected);
            }
            // The artwork view is passed along with the now playing transition name set in init.
            application.showNowPlayingTemplate(artwork, null);
        }
    }

    /**
     * Tell the miniplayer to cancel all of the animations if they're currently in progress.
     * This will reset the animations in such a way so that if a new animation comes through they
     * don't get in a bad state.
     */
    @VisibleForTesting
    private void cancelAllMiniPlayerAnimations() {
        // Cancel runnables
        removeCallbacks(miniPlayerEntranceRunnable);
        removeCallbacks(equalizerRunnable);
        removeCallbacks(textRunnable);
        removeCallbacks(animateToSongInfoRunnable);

        // Cancel springs
        if (instantPlaySpring != null) {
            instantPlaySpring.cancel();
        }
        if (songInfoSpring != null) {
            songInfoSpring.cancel();
        }

        // Cancel view property animations
        this.animate().cancel();

        if (equalizerContainerView != null) {
            equalizerContainerView.animate().cancel();
        }

        if (miniPlayerContainerView != null) {
            miniPlayerContainerView.animate().cancel();
        }

        // Reset views back to their initial state
        if (instantPlayInfoView != null) {
            instantPlayInfoView.setVisibility(GONE);
            instantPlayInfoView.setTranslationY(0);
            instantPlayInfoView.setAlpha(1);
        }

        if (songInfoView != null) {
            songInfoView.setVisibility(GONE);
        }

        // The text is cleared for the same reason: a non-empty instant play text is what makes a
        // later playing state rerun the entrance sequence.
        instantPlayText.setText(null);
    }

    @Override
    public void onMediaResourcesChange(@NonNull final MediaResourcesElement mediaResources) {
        // mediaResources is marked non-null, but a null is still tolerated and ignored.
        Optional.ofNullable(mediaResources).ifPresent(this::bindResources);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending runnables and springs are cancelled before unbinding so none of them touches the
        // views after detach.
        cancelAllMiniPlayerAnimations();
        stopPlaybackBinding();
    }

    /**
     * Binding follows window visibility, so callbacks and the equalizer animation run only while
     * the window is shown, and each hide cancels the pending entrance sequence.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            startPlaybackBinding();
        } else {
            cancelAllMiniPlayerAnimations();
            stopPlaybackBinding();
        }
    }

    /**
     * Starts binding to playback, setting the initial playback state and adding in callbacks.
     */
    private void startPlaybackBinding() {
        if (playback.isPlayingVideo()) {
            VideoMedia videoMedia = playback.getVideoMedia();
            if (videoMedia != null) {
                VideoMediaMetadataElement videoMediaMetadataElement =
                        videoMedia.getMediaMetadataElement();
                bindVideoArtwork(videoMediaMetadataElement);
                bindVideoMetadata(videoMediaMetadataElement);
                bindPlaybackState(playback.playbackState(), videoMediaMetadataElement);
            }
        } else {
            final AudioMedia audioMedia = playback.getAudioMedia();
            if (audioMedia != null) {
                MediaMetadataElement mediaMetadata = audioMedia.getMediaMetadataElement();
                bindArtwork(mediaMetadata);
                bindAudioMetadata(mediaMetadata);
                bindPlaybackState(playback.playbackState(), mediaMetadata);
            }
        }

        // Resources are bound before callbacks are added so the toast text and timeout are in
        // place when a later state change checks the text.
        AudioMedia audioMedia = playback.getAudioMedia();
        // A null element leaves the previous toast text and timeout unchanged, since bindResources
        // ignores null.
        bindResources(audioMedia != null ? audioMedia.getMediaResourcesElement() : null);

        playback.addStateCallback(this);

        VideoMedia videoMedia = playback.getVideoMedia();
        if (videoMedia != null) {
            videoMedia.addMediaMetaDataCallback(this);
        }

        // Audio media is read again rather than reused so the callbacks go to whatever media the
        // playback holds now.
        audioMedia = playback.getAudioMedia();
        if (audioMedia != null) {
            audioMedia.addMediaMetaDataCallback(this);
            audioMedia.addMediaResourcesCallback(this);
        }

        // State 3 is the value bindPlaybackState also treats as playing; the drawable animation is
        // restarted here because stopPlaybackBinding stopped it when the window was hidden.
        if (playback.playbackState() == 3) {
            // Start the animation if it hasn't been already.
            Drawable playingDrawable = equalizerPlaying.getDrawable();
            if (playingDrawable instanceof Animatable
                    && equalizerPlaying.getVisibility() == View.VISIBLE) {
                startEqualizerAnimation();
            }
        }
    }

    /**
     * Stops binding to playback. No callbacks will be received after the binding has been stopped.
     */
    private void stopPlaybackBinding() {
        stopEqualizerAnimation();
        playback.removeStateCallback(this);

        AudioMedia audioMedia = playback.getAudioMedia();
        if (audioMedia != null) {
            audioMedia.removeMediaMetaDataCallback(this);
            audioMedia.removeMediaResourcesCallback(this);
        }
        VideoMedia videoMedia = playback.getVideoMedia();
        if (videoMedia != null) {
            videoMedia.removeMediaMetaDataCallback(this);
         }
    }

    /**
     * Toggle foreground highlight resource based on the focus state.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The highlight is set as the foreground so it draws over the content without changing
            // the layout's own background.
            this.setForeground(getContext().getDrawable(R.drawable.miniplayer_v3_focus_background));
        } else {
            this.setForeground(null);
        }
    }

    /**
     * MediaMetadataCallback implementation.
     * Catches Audio Metadata Updates
     * UI gets refreshed to reflect the currently playing item.
     */
    @Override
    public void onMediaMetadataChange(@NonNull MediaMetadataElement mediaMetadata) {
        bindArtwork(mediaMetadata);
        bindAudioMetadata(mediaMetadata);
    }

    /**
     * MediaMetadataCallback implementation.
     * Catches Video Metadata Updates
     * UI gets refreshed to reflect the currently playing item.
     */
    @Override
    public void onMediaMetadataChange(@NonNull VideoMediaMetadataElement videoMediaMetadata) {
        bindVideoArtwork(videoMediaMetadata);
        bindVideoMetadata(videoMediaMetadata);
    }

    /**
     * StateCallback implementation.
     * Catches Audio and Video Playback State Updates.
     */
    @Override
    public void onPlaybackStateChange(final int state) {
        if (playback.isPlayingVideo()) {
            VideoMedia videoMedia = playback.getVideoMedia();
            bindPlaybackState(state, videoMedia != null ? videoMedia.getMediaMetadataElement()
                            : null);
        } else {
            AudioMedia audioMedia = playback.getAudioMedia();
            bindPlaybackState(state, audioMedia != null ? audioMedia.getMediaMetadataElement()
                            : null);
        }
    }

    /**
     * Runs the entire entrance animation of the MiniPlayer from start to finish.
     */
    private void runMiniPlayerEntranceAnimation() {
        // Show the mini player, request focus and run the equalizer animation after a short delay.
        if (this.getVisibility() == VISIBLE) {
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
            // Focus is requested in a posted task so it runs after the visibility and focusable
            // changes are applied.
            this.post(() -> {
                requestFocus();
            });
            postDelayed(this.equalizerRunnable, DELAY_150_MS);
        } else {
            this.post(() -> {
                setVisibility(VISIBLE);
                setAlpha(0.0f);
                // getHeight is read inside the posted task, after the view is made visible, when
                // it has been laid out.
                setTranslationY(getHeight());
                animate().translationY(0)
                        .alpha(1)
                        .setDuration(100)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();}
            );
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
            this.post(() -> {
                requestFocus();
            });
            postDelayed(equalizerRunnable, DELAY_150_MS);
        }
   }

    /**
     * Runs the equalizer animation, then the instant play text view animation.
     */
    @VisibleForTesting
    private void runEqualizerContainerViewAnimation() {
        if (equalizerContainerView == null) {
            // if equalizerContainerView is not present, we can't set the animation
            // just return
            return;
        }
        //Start instant play text view animation after equalizer animation.
        if (equalizerContainerView.getVisibility() == VISIBLE) {
            startEqualizerAnimation();
            // The text step is scheduled 150 ms after the equalizer whether or not the equalizer
            // had to fade in.
            postDelayed(textRunnable, DELAY_150_MS);
        } else {
            equalizerContainerView.post(() -> {
                equalizerContainerView.setVisibility(View.VISIBLE);
                equalizerContainerView.setAlpha(0);
                equalizerContainerView.animate()
                                .alpha(1)
                                .setDuration(100)
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .start();
                startEqualizerAnimation();
            });
            // If the equalizer wasn't visible, fade it in first, then post the text animation.
            postDelayed(textRunnable, DELAY_150_MS);
        }
    }

    /**
     * Shows the instant play text view and animates to the song info after the toast timeout.
     */
    @VisibleForTesting
    private void runTextContainerViewAnimation() {
        if (miniPlayerContainerView == null) {
            // if miniPlayerContainerView is not present, we can't set the animation
            // just return
            return;
        }
        miniPlayerContainerView.post(() -> {
            miniPlayerContainerView.setVisibility(VISIBLE);
            showInstantPlayView();
            miniPlayerContainerView.setAlpha(0.0f);
            miniPlayerContainerView.animate()
                    .alpha(1)
                    .setDuration(100)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        });
        // The timeout counts from when this runs, not from when the posted fade-in finishes.
        postDelayed(animateToSongInfoRunnable, miniPlayerToastTimeout);
    }

    private void animateToSongInfo() {
        if (instantPlayInfoView == null || songInfoView == null) {
            return;
        }

        // The song info view starts one view height below its place, invisible, and then slides up
        // and fades in over 300 ms.
        songInfoView.setTranslationY(getHeight());
        songInfoView.setVisibility(VISIBLE);

        // The instant play view springs up by the full view height, off the top, while the song
        // info view springs up from one height below to 0, so the two swap places vertically.
        instantPlaySpring = new SpringAnimation(instantPlayInfoView, DynamicAnimation.TRANSLATION_Y,
                -getHeight());
        SpringForce instantInfoSpringForce =
                new SpringForce(-getHeight());
        instantInfoSpringForce.setStiffness(80.0f);
        // Both springs use stiffness 80 and ratio 20 / (2 * sqrt(80)), about 20 / 17.9 = 1.12, so
        // the ratio is above 1 and the motion settles without bouncing past the target.
        instantInfoSpringForce.setDampingRatio(20 / (2.0f * (float) Math.sqrt(80.0f)));
        instantPlaySpring.setSpring(instantInfoSpringForce);

        // This runs on cancel as well as on normal end, so a cancelled spring still hides the
        // instant play view and clears its text.
        instantPlaySpring.addEndListener((animation, canceled, value, velocity) -> {
            instantPlayInfoView.setVisibility(View.GONE);
            // Clearing the text matters because bindPlaybackState runs the entrance sequence only
            // while instant play text is non-empty; leaving it set would replay the toast on the
            // next playing state.
            instantPlayText.setText(null);
        });

        instantPlaySpring.start();

        songInfoSpring = new SpringAnimation(songInfoView, DynamicAnimation.TRANSLATION_Y, 0f);
        SpringForce translateSongInfoForce = new SpringForce(0.0f);
        translateSongInfoForce.setStiffness(80.0f);
        translateSongInfoForce.setDampingRatio(20 / (2.0f * (float) Math.sqrt(80.0f)));
        songInfoSpring.setSpring(translateSongInfoForce);

        songInfoView.setAlpha(0f);
        songInfoView.animate()
                .alpha(1.0f)
                .setDuration(300)
                .start();

        songInfoSpring.start();
    }

    private void showInstantPlayView() {
        instantPlayInfoView.setVisibility(VISIBLE);
        instantPlayInfoView.setAlpha(1.0f);
        instantPlayInfoView.setTranslationY(0);
        instantPlayText.setVisibility(VISIBLE);
        instantPlayText.setAlpha(1.0f);
    }

    private void showSongInfoView() {
        songInfoView.setVisibility(VISIBLE);
        songInfoView.setAlpha(1.0f);
        songInfoView.setTranslationY(0);
        instantPlayInfoView.setVisibility(GONE);
    }

    /**
     * This checks for a null drawable and starts the animation if it can cast to Animatable.
     */
    private void startEqualizerAnimation() {
        Drawable drawable = equalizerPlaying.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /**
     * This checks for a null drawable and stops the animation if it can cast to Animatable.
     */
    private void stopEqualizerAnimation() {
        Drawable drawable = equalizerPlaying.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    /**
     * Updates the playback state and updates the image resource and visibility of the equalizers.
     * @param state Playback state
     */
    private void bindPlaybackState(final int state, Object mediaMetadataElement) {
        // State 0 or missing metadata falls through to the disabled or hidden branch below; every
        // other state with metadata shows the mini player.
        if (state != 0 && mediaMetadataElement != null) {
            // Playing with instant play text set runs the timed entrance sequence; playing without
            // it shows the song info at once.
            if (state == 3) {
                // playing
                if (!TextUtils.isEmpty(instantPlayText.getText())) {
                    // instant play text is set, run the entrance animation
                    equalizerPlaying.setVisibility(View.VISIBLE);
                    equalizerPaused.setVisibility(View.GONE);
                    songInfoView.setVisibility(GONE);
                    animateMiniPlayerV3Entrance();
                    isDisabled = false;
                } else {
                    // show the song info
                    isDisabled = false;
                    setVisibility(VISIBLE);
                    showSongInfoView();
                    miniPlayerContainerView.setVisibility(VISIBLE);
                    equalizerContainerView.setVisibility(VISIBLE);
                    equalizerPlaying.setVisibility(View.VISIBLE);
                    equalizerPaused.setVisibility(View.GONE);
                    startEqualizerAnimation();
                }
                return;
            }
            // Any state other than 0 or 3 is shown as paused: static equalizer, song info visible,
            // instant play view and text hidden.
            stopEqualizerAnimation();
            equalizerContainerView.setVisibility(VISIBLE);
            miniPlayerContainerView.setVisibility(VISIBLE);
            showSongInfoView();
            equalizerPlaying.setVisibility(View.GONE);
            equalizerPaused.setVisibility(View.VISIBLE);
            instantPlayInfoView.setVisibility(GONE);
            instantPlayText.setVisibility(View.GONE);
            return;
        }
        // No playback state or no metadata: disable the mini player or hide it.
        if (isSupportActiveQueues) {
            isDisabled = true;
            Picasso.get().load(placeholderImage).into(artwork, null);
        } else {
            equalizerContainerView.setVisibility(INVISIBLE);
            setVisibility(GONE);
        }
    }

    /**
     * The entrance sequence is 50 ms to the entrance step, 150 ms more to the equalizer, 150 ms
     * more to the text, then the toast timeout to the song info.
     */
    private void animateMiniPlayerV3Entrance() {
        postDelayed(this.miniPlayerEntranceRunnable, DELAY_50_MS);
    }

    /**
     * Loads the media metadata artwork into the artwork {@link ImageView}.
     * If media metadata is not available, artwork defaults to use placeholder image art.
     * @param mediaMetadata Audio metadata element
     */
    private void bindArtwork(MediaMetadataElement mediaMetadata) {
        if (mediaMetadata == null) {
            // With no metadata the placeholder from bind is loaded; before bind it is still null.
            Picasso.get().load(placeholderImage).into(artwork, null);
            return;
        }
        RequestCreator album = Picasso.get().load(mediaMetadata.artwork());
        album.into(artwork, null);
    }

    /**
     * Binds the media metadata element to the mini player text views.
     * @param mediaMetadata Audio metadata element
     */
    private void bindAudioMetadata(MediaMetadataElement mediaMetadata) {
        if (mediaMetadata != null) {
            showSongInfoView();
            // An empty artist name falls back to the subtitle, so the second line is never left
            // blank when a subtitle exists.
            if (!TextUtils.isEmpty(mediaMetadata.artistName())) {
                songArtist.setText(mediaMetadata.artistName());
            } else {
                songArtist.setText(mediaMetadata.subTitle());
            }
            songTitle.setText(mediaMetadata.title());
        }
    }

    /**
     * Binds the toast message timeout and message.
     * @param resources media resources element
     */
    private void bindResources(MediaResourcesElement resources) {
        if (resources != null) {
            instantPlayText.setText(resources.miniPlayerToastMessage());
            // The timeout is in milliseconds, as used with postDelayed; a missing value falls back
            // to 5000, so the toast stays up for 5 seconds.
            miniPlayerToastTimeout = resources.miniPlayerToastMessageTimeout() == null
                    ? MINI_PLAYER_DEFAULT_TOAST_TIMEOUT
                    : resources.miniPlayerToastMessageTimeout();
            String miniPlayerDescription = resources.miniPlayerDescription();
            // An empty or missing description keeps the previous content description instead of
            // clearing it.
            if (miniPlayerDescription != null && !miniPlayerDescription.isEmpty()) {
                this.setContentDescription(miniPlayerDescription);
            }
        }
    }

    /**
     * Loads the video metadata artwork into the artwork {@link ImageView}.
     * If media metadata is not available, artwork defaults to use placeholder image art.
     * @param mediaMetadata Video metadata element.
     */
    private void bindVideoArtwork(VideoMediaMetadataElement mediaMetadata) {
        if (mediaMetadata == null) {
            Picasso.get().load(placeholderImage).into(artwork, null);
        } else {
            RequestCreator album = Picasso.get().load(mediaMetadata.artwork());
            album.into(artwork, null);
        }
    }

    /**
     * Binds the media metadata element to the mini player text views.
     * @param mediaMetadata Video metadata element
     */
    private void bindVideoMetadata(VideoMediaMetadataElement mediaMetadata) {
        if (mediaMetadata != null) {
            // Unlike the audio path, only the song info view is shown; the instant play view keeps
            // its current visibility.
            songInfoView.setVisibility(View.VISIBLE);
            songArtist.setText(mediaMetadata.subTitle());
            songTitle.setText(mediaMetadata.title());
        }
    }
}
