/*
 * Shows a compact now-playing bar that mirrors the application's shared Playback: artwork, a title
 * and subtitle for the current audio or video item, a playing or paused equalizer icon, and an
 * optional timed message. When the bar's window becomes visible it binds the current values and
 * registers itself for playback-state, metadata and resource callbacks; when the window stops
 * being visible it cancels pending animations and unregisters. Each state change goes through
 * bindPlaybackState. That method either shows the song info directly or, when message text is
 * present, starts a chain of delayed runnables: the bar fades in, the equalizer appears, the
 * message shows, and then a spring slides over to the song info. bind supplies the placeholder art
 * and the action lists dispatched on click, and it changes empty-state handling from hiding the
 * bar to showing it disabled.
 */
package com.amazon.music.activity.views.chromev3;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaResourcesElement;

import Remote.ChromeTemplateInterface.v3_0.MiniPlayerElement;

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

import java.util.List;

/**
 * The view is its own listener for playback, metadata, resource, focus and click events, so start
 * and stop of binding register and remove `this` on each source.
 */
public class MiniPlayer extends RelativeLayout
        implements Playback.StateCallback,
        AudioMedia.MediaMetaDataCallback,
        AudioMedia.MediaResourcesCallback,
        VideoMedia.MediaMetaDataCallback,
        View.OnFocusChangeListener,
        View.OnClickListener {
    /**
     * Milliseconds the message stays up before the switch to song info, used when the resources
     * element gives no timeout.
     */
    private static final int MINI_PLAYER_DEFAULT_TOAST_TIMEOUT = 5000;
    /**
     * Delay before the entrance chain starts; the 150 ms delay spaces each later step of the
     * chain.
     */
    private static final long DELAY_50_MS = 50L;
    private static final long DELAY_150_MS = 150L;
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
    /**
     * Chosen in bindPlaybackState; onClick reads it to pick between the disabled and normal action
     * lists.
     */
    private boolean isDisabled = false;
    /**
     * Set only by bind and never cleared, so after bind an empty playback state shows the bar
     * disabled instead of hiding it.
     */
    private boolean isSupportActiveQueues = false;
    // spring animations
    private SpringAnimation songInfoSpring;
    private SpringAnimation instantPlaySpring;
    private MusicApplication application;
    private Playback playback;
    /**
     * The runnables are kept in fields so that removeCallbacks in cancelAllMiniPlayerAnimations
     * can match the exact instances that were posted; a new lambda at removal time would not match
     * and the pending step would still run.
     */
    private final Runnable miniPlayerEntranceRunnable = () -> this.runMiniPlayerEntranceAnimation();
    private final Runnable equalizerRunnable = this::runEqualizerContainerViewAnimation;
    private final Runnable textRunnable = this::runTextContainerViewAnimation;
    private final Runnable animateToSongInfoRunnable = this::animateToSongInfo;
    /**
     * Stays 0 until bindResources receives a non-null element; with 0, the slide to song info is
     * posted with no delay after the message fades in.
     */
    private long miniPlayerToastTimeout;
    private String placeholderImage;
    private String ownerId;
    private List<Method> onItemSelected;
    private List<Method> onDisabledItemSelected;

    /**
     * Every constructor ends in init, so the layout and view fields exist whatever inflation path
     * creates the bar.
     */
    public MiniPlayer(Context context) {
        super(context);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public MiniPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    /**
     * Starts the entrance chain. With the default timeout the text fades in about 350 ms later (50
     * + 150 + 150), and the slide to song info follows about 5000 ms after that.
     */
    private void animateMiniPlayerV3Entrance() {
        this.postDelayed(this.miniPlayerEntranceRunnable, DELAY_50_MS);
    }

    /**
     * Swaps the message panel for the song-info panel with two springs that use the view's current
     * height as the travel distance; it returns early if either panel is absent.
     */
    private void animateToSongInfo() {
        if (this.instantPlayInfoView == null) {
            return;
        }
        if (this.songInfoView == null) {
            return;
        }
        // Places the song info one full bar height below its rest position, so the spring toward 0
        // slides it up into view.
        this.songInfoView.setTranslationY(this.getHeight());
        this.songInfoView.setVisibility(VISIBLE);

        // slide the instant play info out and the song info in
        this.instantPlaySpring = new SpringAnimation(this.instantPlayInfoView, DynamicAnimation.TRANSLATION_Y, -this.getHeight());
        // The message panel springs to minus the bar height, which moves it up out of view while
        // the song info rises from below.
        SpringForce from = new SpringForce(-this.getHeight());
        from.setStiffness(80.0F);
        float damping = 20.0F;
        // Damping ratio = 20 / (2 * sqrt(80)) ≈ 20 / 17.89 ≈ 1.12. A ratio above 1 is overdamped,
        // so neither panel overshoots its target.
        from.setDampingRatio(damping / ((float) Math.sqrt(80.0) * 2.0F));
        this.instantPlaySpring.setSpring(from);
        // The listener ignores the canceled flag, so cancelling the spring also hides the message
        // panel and clears its text.
        this.instantPlaySpring.addEndListener((animation, canceled, value, velocity) -> {
            this.instantPlayInfoView.setVisibility(GONE);
            this.instantPlayText.setText(null);
        });
        this.instantPlaySpring.start();

        this.songInfoSpring = new SpringAnimation(this.songInfoView, DynamicAnimation.TRANSLATION_Y, 0.0F);
        SpringForce to = new SpringForce(0.0F);
        to.setStiffness(80.0F);
        to.setDampingRatio(20.0F / ((float) Math.sqrt(80.0) * 2.0F));
        this.songInfoSpring.setSpring(to);
        // The alpha fade (300 ms) runs beside the spring, so the song info appears gradually while
        // it moves.
        this.songInfoView.setAlpha(0.0F);
        this.songInfoView.animate().alpha(1.0F).setDuration(300L).start();
        this.songInfoSpring.start();
    }

    /**
     * A null element loads placeholderImage, which is only set by bind.
     */
    private void bindArtwork(MediaMetadataElement metaElement) {
        if (metaElement == null) {
            Picasso.get().load(this.placeholderImage).into(this.artwork, null);
        } else {
            Picasso.get().load(metaElement.artwork()).into(this.artwork, null);
        }
    }

    /**
     * A null element leaves the current title and subtitle as they are. The subtitle falls back to
     * subTitle when artistName is null or empty.
     */
    private void bindAudioMetadata(MediaMetadataElement metaElement) {
        if (metaElement != null) {
            this.showSongInfoView();

            if (!TextUtils.isEmpty(metaElement.artistName())) {
                this.songArtist.setText(metaElement.artistName());
            } else {
                this.songArtist.setText(metaElement.subTitle());
            }

            this.songTitle.setText(metaElement.title());
        }
    }

    /**
     * Any non-zero state with metadata shows content. Otherwise the bar goes disabled with
     * placeholder art if bind has run, or else hides entirely.
     */
    private void bindPlaybackState(int state, Object metadata) {
        if (state != 0 && metadata != null) {
            // In state 3 the playing equalizer shows. If message text is present, the song info
            // stays hidden and the animated entrance runs. Otherwise everything is made visible at
            // once and the equalizer drawable starts.
            if (state == 3) {
                if (!TextUtils.isEmpty(this.instantPlayText.getText())) {
                    this.equalizerPlaying.setVisibility(VISIBLE);
                    this.equalizerPaused.setVisibility(GONE);
                    this.songInfoView.setVisibility(GONE);
                    this.animateMiniPlayerV3Entrance();
                    this.isDisabled = false;
                } else {
                    this.isDisabled = false;
                    this.setVisibility(VISIBLE);
                    this.showSongInfoView();
                    this.miniPlayerContainerView.setVisibility(VISIBLE);
                    this.equalizerContainerView.setVisibility(VISIBLE);
                    this.equalizerPlaying.setVisibility(VISIBLE);
                    this.equalizerPaused.setVisibility(GONE);
                    this.startEqualizerAnimation();
                }
            } else {
                // Every other non-zero state shows the paused icon, stops the drawable and hides
                // the message panel and text outright.
                this.isDisabled = false;
                this.stopEqualizerAnimation();
                this.equalizerContainerView.setVisibility(VISIBLE);
                this.miniPlayerContainerView.setVisibility(VISIBLE);
                this.showSongInfoView();
                this.equalizerPlaying.setVisibility(GONE);
                this.equalizerPaused.setVisibility(VISIBLE);
                this.instantPlayInfoView.setVisibility(GONE);
                this.instantPlayText.setVisibility(GONE);
            }
        } else if (this.isSupportActiveQueues) {
            this.isDisabled = true;
            this.stopEqualizerAnimation();
            Picasso.get().load(this.placeholderImage).into(this.artwork, null);
        } else {
            // Without bind, an empty state removes the bar from layout (GONE), so it takes no
            // space.
            this.equalizerContainerView.setVisibility(INVISIBLE);
            this.setVisibility(GONE);
        }
    }

    private void bindResources(MediaResourcesElement mediaResourcesElement) {
        if (mediaResourcesElement != null) {
            // A null or empty message leaves instantPlayText empty, which sends the next state-3
            // bind down the direct path with no entrance animation.
            this.instantPlayText.setText(mediaResourcesElement.miniPlayerToastMessage());
            if (mediaResourcesElement.miniPlayerToastMessageTimeout() != null) {
                this.miniPlayerToastTimeout = mediaResourcesElement.miniPlayerToastMessageTimeout();
            } else {
                this.miniPlayerToastTimeout = MINI_PLAYER_DEFAULT_TOAST_TIMEOUT;
            }

            String description = mediaResourcesElement.miniPlayerDescription();
            // A missing or empty description keeps whatever content description the view already
            // has.
            if (description != null && !description.isEmpty()) {
                this.setContentDescription(description);
            }
        }
    }

    private void bindVideoArtwork(VideoMediaMetadataElement videoMetadata) {
        if (videoMetadata == null) {
            Picasso.get().load(this.placeholderImage).into(this.artwork, null);
        } else {
            Picasso.get().load(videoMetadata.artwork()).into(this.artwork, null);
        }
    }

    /**
     * Unlike showSongInfoView, this only sets visibility. It does not reset alpha or translation
     * and does not hide the message panel.
     */
    private void bindVideoMetadata(VideoMediaMetadataElement videoMetadata) {
        if (videoMetadata != null) {
            this.songInfoView.setVisibility(VISIBLE);
            this.songArtist.setText(videoMetadata.subTitle());
            this.songTitle.setText(videoMetadata.title());
        }
    }

    /**
     * Called when the window is hidden. It drops every pending chain step, stops the springs and
     * property animators, and returns the panels to a resting state so a later entrance starts
     * cleanly.
     */
    private void cancelAllMiniPlayerAnimations() {
        // cancel Runnable-based animations
        this.removeCallbacks(this.miniPlayerEntranceRunnable);
        this.removeCallbacks(this.equalizerRunnable);
        this.removeCallbacks(this.textRunnable);
        this.removeCallbacks(this.animateToSongInfoRunnable);

        // cancel all Spring animations
        if (this.instantPlaySpring != null) {
            this.instantPlaySpring.cancel();
        }

        if (this.songInfoSpring != null) {
            this.songInfoSpring.cancel();
        }

        // cancel all ViewProperty animations
        this.animate().cancel();
        if (this.equalizerContainerView != null) {
            this.equalizerContainerView.animate().cancel();
        }
        if (this.miniPlayerContainerView != null) {
            this.miniPlayerContainerView.animate().cancel();
        }

        // reset views to default states
        if (this.instantPlayInfoView != null) {
            this.instantPlayInfoView.setVisibility(GONE);
            this.instantPlayInfoView.setTranslationY(0.0F);
            this.instantPlayInfoView.setAlpha(1.0F);
        }
        if (this.songInfoView != null) {
            this.songInfoView.setVisibility(GONE);
        }
        // Clearing the text means the next state-3 bind shows song info directly unless new
        // resources set a message first.
        this.instantPlayText.setText(null);
    }

    /**
     * The layout must be inflated before the findViewById calls; focus and click handling are set
     * up first so the bar can take focus from a remote as well as touch.
     */
    private void init() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setOnFocusChangeListener(this);
        this.setClickable(true);
        this.setOnClickListener(this);

        inflate(this.getContext(), R.layout.miniplayer_v3, this);

        this.artwork = this.findViewById(R.id.miniplayer_artwork);
        String transitionName = this.getResources().getString(R.string.transition_name_now_playing);
        // The artwork carries this transition name, and onClick passes the same view to
        // showNowPlayingTemplate.
        ViewCompat.setTransitionName(this.artwork, transitionName);
        this.equalizerPlaying = this.findViewById(R.id.miniplayer_equalizer_playing);
        this.equalizerPaused = this.findViewById(R.id.miniplayer_equalizer_paused);
        this.songInfoView = this.findViewById(R.id.miniplayer_song_info);
        this.instantPlayInfoView = this.findViewById(R.id.miniplayer_instant_play_info);
        this.songTitle = this.findViewById(R.id.miniplayer_song_title);
        this.songArtist = this.findViewById(R.id.miniplayer_song_artist);
        this.instantPlayText = this.findViewById(R.id.miniplayer_instant_play_text);
        this.equalizerContainerView = this.findViewById(R.id.miniplayer_equalizer_container);
        this.miniPlayerContainerView = this.findViewById(R.id.miniplayer_text_container);

        // This cast requires the application context to be a MusicApplication; the Playback it
        // returns is shared by every bar.
        this.application = (MusicApplication) this.getContext().getApplicationContext();
        this.playback = this.application.getPlayback();

        this.setVisibility(VISIBLE);
    }

    /**
     * Slides the whole bar up one height from below while fading it in over 100 ms.
     */
    private void fadeInMiniPlayer() {
        this.setVisibility(VISIBLE);
        this.setAlpha(0.0F);
        this.setTranslationY(this.getHeight());
        this.animate()
                .translationY(0.0F)
                .alpha(1.0F)
                .setDuration(100L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * Resets the message panel to its rest state before fading the text container from transparent
     * to opaque.
     */
    private void fadeInTextContainer() {
        this.miniPlayerContainerView.setVisibility(VISIBLE);
        this.showInstantPlayView();
        this.miniPlayerContainerView.setAlpha(0.0F);
        this.miniPlayerContainerView
                .animate()
                .alpha(1.0F)
                .setDuration(100L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * Second chain step. If the equalizer is already visible, it only restarts the drawable;
     * otherwise it fades the equalizer in first. Either way it schedules the text step 150 ms
     * later.
     */
    private void runEqualizerContainerViewAnimation() {
        if (this.equalizerContainerView == null) {
            return;
        }
        if (this.equalizerContainerView.getVisibility() == VISIBLE) {
            this.startEqualizerAnimation();
            this.postDelayed(this.textRunnable, DELAY_150_MS);
            return;
        }

        this.equalizerContainerView.post(() -> {
            // fade equalizerContainerView in
            this.equalizerContainerView.setVisibility(VISIBLE);
            this.equalizerContainerView.setAlpha(0.0F);
            this.equalizerContainerView
                    .animate()
                    .alpha(1.0F)
                    .setDuration(100L)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
            this.startEqualizerAnimation();
        });
        this.postDelayed(this.textRunnable, DELAY_150_MS);
    }

    /**
     * First chain step. A bar that is already visible skips the fade. Both branches post the focus
     * request, so it runs after the pending visibility change, and both schedule the equalizer
     * step.
     */
    private void runMiniPlayerEntranceAnimation() {
        if (this.getVisibility() == VISIBLE) {
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
            this.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            MiniPlayer.this.requestFocus();
                        }
                    });
            this.postDelayed(this.equalizerRunnable, DELAY_150_MS);
            return;
        }

        // fade miniPlayer in
        this.post(this::fadeInMiniPlayer);

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.post(
                new Runnable() {
                    @Override
                    public void run() {
                        MiniPlayer.this.requestFocus();
                    }
                });
        this.postDelayed(this.equalizerRunnable, DELAY_150_MS);
    }

    /**
     * Third chain step. It shows the message and schedules the swap to song info after
     * miniPlayerToastTimeout milliseconds.
     */
    private void runTextContainerViewAnimation() {
        if (this.miniPlayerContainerView == null) {
            return;
        }

        this.miniPlayerContainerView.post(this::fadeInTextContainer);
        this.postDelayed(this.animateToSongInfoRunnable, miniPlayerToastTimeout);
    }

    private void showInstantPlayView() {
        this.instantPlayInfoView.setVisibility(VISIBLE);
        this.instantPlayInfoView.setAlpha(1.0F);
        this.instantPlayInfoView.setTranslationY(0.0F);
        this.instantPlayText.setVisibility(VISIBLE);
        this.instantPlayText.setAlpha(1.0F);
    }

    /**
     * Puts the song info back at rest (opaque, untranslated) and hides the message panel, undoing
     * any partial spring state.
     */
    private void showSongInfoView() {
        this.songInfoView.setVisibility(VISIBLE);
        this.songInfoView.setAlpha(1.0F);
        this.songInfoView.setTranslationY(0.0F);
        this.instantPlayInfoView.setVisibility(GONE);
    }

    private void startEqualizerAnimation() {
        Drawable drawable = this.equalizerPlaying.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /**
     * Binding reads metadata from whichever media isPlayingVideo selects. bindPlaybackState runs
     * before bindResources here, so its message check sees the text left from earlier calls.
     */
    private void startPlaybackBinding() {
        MediaMetadataElement metaElement;
        if (playback.isPlayingVideo()) {
            VideoMedia videoMedia = playback.getVideoMedia();
            if (videoMedia != null) {
                VideoMediaMetadataElement videoMetadata = videoMedia.getMediaMetadataElement();
                this.bindVideoArtwork(videoMetadata);
                this.bindVideoMetadata(videoMetadata);
                this.bindPlaybackState(playback.playbackState(), videoMetadata);
            }
        } else {
            AudioMedia audioMedia = this.playback.getAudioMedia();
            if (audioMedia != null) {
                metaElement = audioMedia.getMediaMetadataElement();
                this.bindArtwork(metaElement);
                this.bindAudioMetadata(metaElement);
                this.bindPlaybackState(playback.playbackState(), metaElement);
            }
        }

        // Resources always come from the audio media, even while video plays.
        AudioMedia audioMedia = this.playback.getAudioMedia();
        MediaResourcesElement resourcesElement = audioMedia == null ? null : audioMedia.getMediaResourcesElement();
        this.bindResources(resourcesElement);
        this.playback.addStateCallback(this);

        VideoMedia videoMedia = this.playback.getVideoMedia();
        if (videoMedia != null) {
            videoMedia.addMediaMetaDataCallback(this);
        }

        audioMedia = this.playback.getAudioMedia();
        if (audioMedia != null) {
            audioMedia.addMediaMetaDataCallback(this);
            audioMedia.addMediaResourcesCallback(this);
        }

        // Restarts the equalizer drawable only when the playing icon is actually visible in state
        // 3.
        if (this.playback.playbackState() == 3) {
            Drawable drawable = this.equalizerPlaying.getDrawable();
            if (drawable instanceof Animatable) {
                if (this.equalizerPlaying.getVisibility() == VISIBLE) {
                    ((Animatable) drawable).start();
                }
            }
        }
    }

    private void stopEqualizerAnimation() {
        Drawable drawable = this.equalizerPlaying.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    /**
     * Mirrors the registrations made in startPlaybackBinding against the media objects current at
     * this moment.
     */
    private void stopPlaybackBinding() {
        this.stopEqualizerAnimation();
        this.playback.removeStateCallback(this);
        AudioMedia audioMedia = this.playback.getAudioMedia();
        if (audioMedia != null) {
            audioMedia.removeMediaMetaDataCallback(this);
            audioMedia.removeMediaResourcesCallback(this);
        }
        VideoMedia videoMedia = this.playback.getVideoMedia();
        if (videoMedia != null) {
            videoMedia.removeMediaMetaDataCallback(this);
        }
    }

    /**
     * Must be called for the click actions and placeholder art to take effect; it also switches
     * empty-state handling to the disabled display.
     */
    public void bind(MiniPlayerElement miniplayerData, String ownerId) {
        this.placeholderImage = miniplayerData.placeholderImage();
        this.onItemSelected = miniplayerData.onItemSelected();
        this.onDisabledItemSelected = miniplayerData.onDisabledItemSelected();
        this.isSupportActiveQueues = true;
        this.ownerId = ownerId;
    }

    /**
     * When disabled, only the disabled action list is dispatched. Otherwise the normal list is
     * dispatched, and the now-playing template opens even when that list is null.
     */
    @Override
    public void onClick(View view) {
        if (this.isDisabled) {
            if (this.onDisabledItemSelected != null) {
                this.application.dispatch(this.ownerId, this.onDisabledItemSelected);
            }
        } else {
            if (this.onItemSelected != null) {
                this.application.dispatch(this.ownerId, this.onItemSelected);
            }
            application.showNowPlayingTemplate(this.artwork, null);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.setForeground(this.getContext().getDrawable(R.drawable.miniplayer_v3_focus_background));
        } else {
            this.clearFocus();
            this.setForeground(null);
        }
    }

    @Override
    public void onMediaMetadataChange(MediaMetadataElement metaElement) {
        this.bindArtwork(metaElement);
        this.bindAudioMetadata(metaElement);
    }

    @Override
    public void onMediaResourcesChange(MediaResourcesElement mediaResourcesElement) {
        this.bindResources(mediaResourcesElement);
    }

    @Override
    public void onPlaybackStateChange(int state) {
        AudioMedia audioMedia;
        Element metaElement;
        VideoMedia videoMedia;
        if (this.playback.isPlayingVideo()) {
            videoMedia = this.playback.getVideoMedia();
            metaElement = videoMedia != null ? videoMedia.getMediaMetadataElement() : null;
            this.bindPlaybackState(state, metaElement);
        } else {
            audioMedia = this.playback.getAudioMedia();
            metaElement = audioMedia != null ? audioMedia.getMediaMetadataElement() : null;
            this.bindPlaybackState(state, metaElement);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int windowVisibility) {
        super.onWindowVisibilityChanged(windowVisibility);
        if (windowVisibility == VISIBLE) {
            this.startPlaybackBinding();
        } else {
            this.cancelAllMiniPlayerAnimations();
            this.stopPlaybackBinding();
        }
    }

    @Override
    public void onMediaMetadataChange(VideoMediaMetadataElement videoMetadata) {
        this.bindVideoArtwork(videoMetadata);
        this.bindVideoMetadata(videoMetadata);
    }
}
