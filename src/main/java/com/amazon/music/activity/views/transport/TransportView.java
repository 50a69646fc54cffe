/*
 * Shows a TV transport bar of playback controls, their labels and an expandable options row, and
 * keeps them in step with the application's shared Playback object. startBinding registers this
 * view for state, control and more-options callbacks and pulls the current control, video-control,
 * option and active-queue elements once. After that, each callback rebinds only the part it
 * concerns, until stopBinding unregisters. Each bind method hides a control's container when its
 * element is absent; otherwise it sets the image, label, accessibility text and, for media
 * controls, a full or dimmed drawable alpha. Focus changes show the focused button's label with a
 * fade, remember that button for onNavigationAwayRequired and collapse the options row for main
 * transport buttons, while clicks forward to Playback or its Transport.
 */
package com.amazon.music.activity.views.transport;

import TortaVel.v1_0.HDMediaOptionsElement;

import MelviVo.v1_0.ActiveQueuesControlStateElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaOptionsElement;
import MelviVo.v1_0.NextControlStateElement;
import MelviVo.v1_0.PlayControlStateElement;
import MelviVo.v1_0.PreviousControlStateElement;
import MelviVo.v1_0.RepeatControlStateElement;
import MelviVo.v1_0.ShuffleControlStateElement;
import MelviVo.v1_0.ThumbsDownControlStateElement;
import MelviVo.v1_0.ThumbsUpControlStateElement;

import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.ClosedCaptionsStateElement;
import VelriDor.v1_0.VideoMediaControlStatesElement;
import VelriDor.v1_0.VideoMediaStateClientInformation;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.media.playback.Transport;
import com.amazon.music.tv.R;

public final class TransportView extends LinearLayout
    implements Playback.StateCallback, Transport.ControlsCallback, Transport.MoreOptionsCallback,
               View.OnFocusChangeListener, NavigationListener {
    /**
     * Duration in milliseconds of the audio/video toggle background slide after a toggle click;
     * ViewPropertyAnimator durations are in milliseconds.
     */
    private static final long ANIMATION_DURATION = 300;
    /**
     * Zero duration, used when the toggle background must jump to its position with no visible
     * motion, as on the first bind into the video state.
     */
    private static final long ANIMATION_DURATION_FAST = 0;
    /**
     * Drawable alpha runs from 0 to 255, so this is fully opaque; it is applied to a control's
     * drawable when its element is not disabled.
     */
    private static final int ENABLED_ALPHA = 255;
    /**
     * Alpha for disabled controls, 82 of 255, roughly a third of full opacity; only the drawable
     * is dimmed and the button still receives clicks.
     */
    private static final int DISABLED_ALPHA = 82;
    /**
     * translationX in pixels of the toggle background on the audio side.
     */
    private static final float TRANSLATION_MIN = 0;
    /**
     * translationX in pixels of the toggle background on the video side, used when goingToVideo is
     * true.
     */
    private static final float TRANSLATION_MAX = 88f;
    /**
     * Target alpha of every toggle animation, so the background ends fully opaque whichever side
     * is chosen.
     */
    private static final float SELECTED_ALPHA = 1f;

    /**
     * Every constructor calls init() after the superclass constructor, so the layout is inflated
     * and all child fields and listeners are set before any bind or callback can run.
     */
    public TransportView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    public TransportView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TransportView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransportView(final Context context) {
        super(context);
        init();
    }

    /**
     * Each Transport callback forwards the element and its new state to the matching bind method,
     * so a single control is updated rather than the whole bar.
     */
    @Override
    public void onActiveQueuesStateChange(
            final ActiveQueuesControlStateElement controlStateElement,
            final ActiveQueuesControlStateElement.State state) {
        bindActiveQueuesState(controlStateElement, state);
    }

    @Override
    public void onAudioVideoStateChange(final AudioVideoStateElement audioVideoControlStateElement,
                                        final AudioVideoStateElement.State state) {
        bindAudioVideoState(audioVideoControlStateElement, state);
    }

    @Override
    public void onClosedCaptionsStateChange(
            final ClosedCaptionsStateElement closedCaptionsControlStateElement,
            final ClosedCaptionsStateElement.State state, final boolean isOptionButtonVisible) {
        bindClosedCaptionsState(closedCaptionsControlStateElement, state, isOptionButtonVisible);
    }

    /**
     * Receives focus changes for every button registered in setupOnFocusListeners. The audio and
     * video toggles match no branch, so for them it only updates lastFocusedView. A focus loss
     * leaves lastFocusedView pointing at the button that had focus.
     */
    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            lastFocusedView = view;
        }
        // Main transport buttons and the closed-captions button collapse the options row on both
        // gain and loss of focus. The more-options, active-queues and individual option buttons do
        // not, so moving focus among the options keeps the row open.
        if (view == closedCaptionsButton) {
            closeOptions();
            animateTransportLabel(closedCaptionsLabel, focused);
        } else if (view == activeQueuesButton) {
            animateTransportLabel(activeQueuesLabel, focused);
        } else if (view == repeatButton) {
            closeOptions();
            animateTransportLabel(repeatLabel, focused);
        } else if (view == thumbsUpButton) {
            closeOptions();
            animateTransportLabel(thumbsUpLabel, focused);
        } else if (view == previousButton) {
            closeOptions();
            animateTransportLabel(previousLabel, focused);
        } else if (view == playPauseButton) {
            closeOptions();
            animateTransportLabel(playPauseLabel, focused);
        } else if (view == nextButton) {
            closeOptions();
            animateTransportLabel(nextLabel, focused);
        } else if (view == thumbsDownButton) {
            closeOptions();
            animateTransportLabel(thumbsDownLabel, focused);
        } else if (view == shuffleButton) {
            closeOptions();
            animateTransportLabel(shuffleLabel, focused);
        } else if (view == moreOptionsButton) {
            animateTransportLabel(moreOptionsLabel, focused);
        } else if (view == albumButton) {
            animateTransportLabel(albumOptionLabel, focused);
        } else if (view == artistButton) {
            animateTransportLabel(artistOptionLabel, focused);
        } else if (view == audioQualityButton) {
            animateTransportLabel(audioQualityLabel, focused);
        } else if (view == stationButton) {
            animateTransportLabel(stationOptionLabel, focused);
        } else if (view == playlistButton) {
            animateTransportLabel(playlistOptionLabel, focused);
        }
    }

    /**
     * HD and regular option changes both rebuild the whole row, because bindOptions derives the
     * more-options text from both elements together.
     */
    @Override
    public void onHdMediaOptionsChange() {
        bindOptions();
    }

    /**
     * Rebinds every media control and, through bindControls, also hides the video-only containers.
     */
    @Override
    public void onMediaControlsChange() {
        bindControls();
    }

    @Override
    public void onMediaOptionsChange() {
        bindOptions();
    }

    /**
     * Returns focus to the last button that gained focus; does nothing if no button has been
     * focused yet.
     */
    @Override
    public void onNavigationAwayRequired() {
        if (lastFocusedView != null) {
            lastFocusedView.requestFocus();
        }
    }

    /**
     * Reads the play element from Transport instead of receiving it. Only the play/pause image and
     * texts change; the disabled alpha stays as bindPlayPause last set it.
     */
    @Override
    public void onPlaybackStateChange(final int state) {
        final MediaControlStatesElement mediaControlStatesElement =
                playback.getTransport().getMediaControls();
        if (mediaControlStatesElement != null) {
            if (mediaControlStatesElement.play() != null) {
                bindPlayPauseState(mediaControlStatesElement.play(), state);
            }
        }
    }

    @Override
    public void onRepeatStateChange(final RepeatControlStateElement controlStateElement,
                                    final RepeatControlStateElement.State state) {
        bindRepeatState(controlStateElement, state);
    }

    @Override
    public void onShuffleStateChange(final ShuffleControlStateElement controlStateElement,
                                     final ShuffleControlStateElement.State state) {
        bindShuffleState(controlStateElement, state);
    }

    @Override
    public void onThumbsDownStateChange(final ThumbsDownControlStateElement controlStateElement,
                                        final ThumbsDownControlStateElement.State state) {
        bindThumbsDownState(controlStateElement, state);
    }

    @Override
    public void onThumbsUpStateChange(final ThumbsUpControlStateElement controlStateElement,
                                      final ThumbsUpControlStateElement.State state) {
        bindThumbsUpState(controlStateElement, state);
    }

    @Override
    public void onVideoMediaControlsChange() {
        bindVideoControls();
    }

    /**
     * The id is not read here; the artist, album, station and playlist click handlers pass it to
     * Transport, and it is null until this is called.
     */
    public void setOwner(final String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * The three callbacks deliver later changes, and the binds below pull the current state so the
     * view is correct before the first callback. bindControls hides the video containers, so it
     * must run before bindVideoControls; in the other order, the video controls just bound would
     * be hidden again.
     */
    public void startBinding() {
        playback.addStateCallback(this);
        playback.getTransport().addControlsCallback(this);
        playback.getTransport().addMoreOptionsCallback(this);
        bindControls();
        bindVideoControls();
        bindOptions();
        bindActiveQueues();
    }

    /**
     * Removes the three registrations made by startBinding; the view keeps showing whatever was
     * last bound.
     */
    public void stopBinding() {
        playback.removeStateCallback(this);
        playback.getTransport().removeControlsCallback(this);
        playback.getTransport().removeMoreOptionsCallback(this);
    }

    /**
     * Hides only the closed-captions container; the audio/video toggle is left as it is.
     */
    public void transitionToViewsForAudio() {
        closedCaptionsContainer.setVisibility(View.GONE);
    }

    /**
     * Shows closed captions only while Transport exposes video controls; unlike
     * bindClosedCaptions, this does not rebind the captions image or texts.
     */
    public void transitionToViewsForVideo() {
        if (playback.getTransport().getVideoMediaControls() == null) {
            closedCaptionsContainer.setVisibility(View.GONE);
        } else {
            closedCaptionsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Child views are looked up once in init. The bind methods switch containers between VISIBLE
     * and GONE and put images, texts and alpha on the buttons and labels.
     */
    private ImageButton             audioQualityButton;
    private LinearLayout            videoToggleContainer;
    private LinearLayout            audioToggleContainer;
    private RelativeLayout          audioVideoToggleContainer;
    private ImageButton             audioToggleButton;
    private View                    audioVideoToggleBackground;
    private ImageButton             videoToggleButton;
    private FrameLayout             nextContainer;
    private FrameLayout             thumbsDownContainer;
    private FrameLayout             shuffleContainer;
    private FrameLayout             audioQualityContainer;
    private FrameLayout             moreOptionsContainer;
    private FrameLayout             artistOptionContainer;
    private FrameLayout             albumOptionContainer;
    private FrameLayout             playlistOptionContainer;
    private FrameLayout             stationOptionContainer;
    private RelativeLayout          activeQueuesContainer;
    private LinearLayout            activeQueuesLinear;
    private FrameLayout             closedCaptionsContainer;
    /**
     * Most recent view that gained focus through onFocusChange; onNavigationAwayRequired restores
     * focus to it.
     */
    private View                    lastFocusedView;
    private ImageButton             activeQueuesButton;
    private ImageButton             artistButton;
    private ImageButton             albumButton;
    private ImageButton             stationButton;
    private ImageButton             playlistButton;
    private FrameLayout             playPauseContainer;
    private ImageButton             playPauseButton;
    private FrameLayout             previousContainer;
    private FrameLayout             repeatContainer;
    private FrameLayout             thumbsUpContainer;
    /**
     * Shared playback object taken from the application in init; every bind reads Transport
     * through it, so it must be set before any bind runs.
     */
    private Playback                playback;

    private TextView                albumOptionLabel;
    private TextView                artistOptionLabel;
    private TextView                audioQualityLabel;
    private TextView                stationOptionLabel;
    private TextView                playlistOptionLabel;
    private TextView                closedCaptionsLabel;
    private TextView                activeQueuesLabel;

    private ImageButton             repeatButton;
    private TextView                repeatLabel;
    private ImageButton             thumbsUpButton;
    private TextView                thumbsUpLabel;
    private ImageButton             previousButton;
    private TextView                previousLabel;
    private TextView                playPauseLabel;
    private ImageButton             nextButton;
    private TextView                nextLabel;
    private ImageButton             thumbsDownButton;
    private TextView                thumbsDownLabel;
    private ImageButton             shuffleButton;
    private TextView                shuffleLabel;
    private ImageButton             moreOptionsButton;
    private TextView                moreOptionsLabel;
    private ImageButton             closedCaptionsButton;
    /**
     * A single fade-out animation instance, loaded in init and started on whichever label gains
     * focus or is refreshed while showing.
     */
    private Animation               transportLabelFadeOut;
    private String                  ownerId;

    /**
     * When focused, shows the label and starts the fade. Otherwise, INVISIBLE hides the label but
     * keeps its layout space, and any running animation is cancelled. Bind methods pass the
     * label's current visibility, which restarts the fade on a showing label after its text
     * changes and keeps a hidden label hidden.
     */
    private void animateTransportLabel(final TextView label, boolean focused) {
        if (focused) {
            label.setVisibility(View.VISIBLE);
            label.startAnimation(transportLabelFadeOut);
        } else {
            label.setVisibility(View.INVISIBLE);
            label.clearAnimation();
        }
    }

    /**
     * Called only from startBinding. With no active-queues element, both the container and the
     * button are hidden. Otherwise the texts start from the OFF entries until
     * onActiveQueuesStateChange supplies the real state.
     */
    private void bindActiveQueues() {
        ActiveQueuesControlStateElement activeQueuesElement = playback.getTransport().getActiveQueuesOptions();
        if (activeQueuesElement == null) {
            activeQueuesContainer.setVisibility(View.GONE);
            activeQueuesButton.setVisibility(View.GONE);
        } else {
            activeQueuesContainer.setVisibility(View.VISIBLE);
            activeQueuesButton.setVisibility(View.VISIBLE);
            // Set initial contentDescription
            activeQueuesButton.setContentDescription(activeQueuesElement.altTexts().get(ActiveQueuesControlStateElement.State.OFF));
            // The label also takes its text from the OFF entry, to match the initial content
            // description.
            activeQueuesLabel.setText(activeQueuesElement.descriptions().get(ActiveQueuesControlStateElement.State.OFF));
        }
    }

    /**
     * Any state other than ON, including null, shows the off image. The accessibility text and
     * label are then looked up with that same state.
     */
    private void bindActiveQueuesState(final ActiveQueuesControlStateElement controlStateElement,
                                       final ActiveQueuesControlStateElement.State state) {
        if (ActiveQueuesControlStateElement.State.ON == state) {
            activeQueuesButton.setImageResource(R.drawable.active_queues_on);
        }
        else {
            activeQueuesButton.setImageResource(R.drawable.active_queues_off);
        }
        activeQueuesButton.setContentDescription(controlStateElement.altTexts().get(state));

        activeQueuesLabel.setText(controlStateElement.descriptions().get(state));

        // Restarts the fade only when the label is already showing, which happens while its button
        // has focus.
        animateTransportLabel(activeQueuesLabel, activeQueuesLabel.getVisibility() == View.VISIBLE);
    }

    /**
     * Hides the toggle when there are no video controls. Otherwise it binds the element's
     * audioVideo entry with Transport's current audio/video state, and a null entry also hides the
     * toggle.
     */
    private void bindAudioVideo(final Transport transport) {
        final VideoMediaControlStatesElement videoMediaControlsElement = transport.getVideoMediaControls();
        if (videoMediaControlsElement == null) {
            audioVideoToggleContainer.setVisibility(View.GONE);
        } else {
            bindAudioVideoState(videoMediaControlsElement.audioVideo(), transport.audioVideoState());
        }
    }

    /**
     * The enabled flags mark the side that is not selected. In the audio state the audio container
     * is disabled and the video container enabled, and the reverse holds for video. Any other
     * state shows the toggle without changing either flag.
     */
    private void bindAudioVideoState(final AudioVideoStateElement element,
                                     final AudioVideoStateElement.State state) {
        if (element == null) {
            audioVideoToggleContainer.setVisibility(View.GONE);
        } else {
            audioVideoToggleContainer.setVisibility(View.VISIBLE);
            if (state == AudioVideoStateElement.State.AUDIO) {
                audioToggleContainer.setEnabled(false);
                videoToggleContainer.setEnabled(true);
            } else if (state == AudioVideoStateElement.State.VIDEO) {
                // Both containers are disabled only in the state init leaves them, before any
                // AUDIO or VIDEO bind. On that first VIDEO bind the background jumps to the video
                // side with a zero-duration animation. After that, this method never moves the
                // background; only the toggle click handlers animate it.
                if (!videoToggleContainer.isEnabled() && !audioToggleContainer.isEnabled()) {
                    playAudioVideoToggleAnimation(true, true);
                }

                audioToggleContainer.setEnabled(true);
                videoToggleContainer.setEnabled(false);
            }
        }
    }

    /**
     * Container visibility follows the presence of video controls. The state is passed with
     * isOptionButtonVisible false, so the button inside is hidden and the cache records OFF until
     * onClosedCaptionsStateChange makes the button visible.
     */
    private void bindClosedCaptions(final Transport transport) {
        final VideoMediaControlStatesElement videoMediaControlsElement = transport.getVideoMediaControls();
        if (videoMediaControlsElement == null) {
            closedCaptionsContainer.setVisibility(View.GONE);
        } else {
            closedCaptionsContainer.setVisibility(View.VISIBLE);
            // The current captions state comes from Playback rather than Transport and is mapped
            // to ON or OFF, so the early-return branch of bindClosedCaptionsState is never taken
            // from here.
            bindClosedCaptionsState(videoMediaControlsElement.closedCaptions(),
                    playback.isClosedCaptionsEnabled() ? ClosedCaptionsStateElement.State.ON : ClosedCaptionsStateElement.State.OFF, false);
        }
    }

    /**
     * Keeps ClientInformationCache's captions state in step with the button. Example: state ON
     * with isOptionButtonVisible false sets the on image and stores ON, then hides the button and
     * overwrites the cache with OFF. The cache therefore ends at ON only when the state is ON and
     * the button is shown.
     */
    private void bindClosedCaptionsState(
            final ClosedCaptionsStateElement controlStateElement,
            final ClosedCaptionsStateElement.State state, final boolean isOptionButtonVisible) {

        if (ClosedCaptionsStateElement.State.OFF == state) {
            closedCaptionsButton.setImageResource(R.drawable.closed_captions_off);
            ClientInformationCache.INSTANCE.setClosedCaptionsState(VideoMediaStateClientInformation.ClosedCaptionsState.OFF);
        } else if (ClosedCaptionsStateElement.State.ON == state) {
            closedCaptionsButton.setImageResource(R.drawable.closed_captions_on);
            ClientInformationCache.INSTANCE.setClosedCaptionsState(VideoMediaStateClientInformation.ClosedCaptionsState.ON);
        } else {
            // A state that is neither ON nor OFF clears both texts, records OFF and returns before
            // the visibility step, so the button keeps its previous image and visibility.
            closedCaptionsButton.setContentDescription(null);
            closedCaptionsLabel.setText(null);
            ClientInformationCache.INSTANCE.setClosedCaptionsState(VideoMediaStateClientInformation.ClosedCaptionsState.OFF);
            return;
        }

        closedCaptionsButton.setContentDescription(controlStateElement.altTexts().get(state));

        closedCaptionsLabel.setText(controlStateElement.descriptions().get(state));

        // The texts are set before the fade restarts, so a showing label fades in its new text.
        animateTransportLabel(closedCaptionsLabel, closedCaptionsLabel.getVisibility() == View.VISIBLE);

        // The flag controls only the button; the container's visibility is left to
        // bindClosedCaptions and transitionToViewsForVideo.
        if (isOptionButtonVisible) {
            closedCaptionsButton.setVisibility(View.VISIBLE);
        } else {
            closedCaptionsButton.setVisibility(View.GONE);
            ClientInformationCache.INSTANCE.setClosedCaptionsState(VideoMediaStateClientInformation.ClosedCaptionsState.OFF);
        }
    }

    /**
     * Binds every media control from one Transport, in the same order as the buttons in
     * onFocusChange. The last step hides the audio/video toggle and the captions, so callers that
     * need video controls must call bindVideoControls afterwards.
     */
    private void bindControls() {
        final Transport transport = playback.getTransport();
        bindRepeat(transport);
        bindThumbsUp(transport);
        bindPrevious(transport);
        bindPlayPause(transport);
        bindNext(transport);
        bindThumbsDown(transport);
        bindShuffle(transport);
        clearVideoControls();
    }

    /**
     * The button is hidden when either the controls element or its next entry is missing. Next is
     * dimmed when its element is disabled or while Playback reports a skip in progress. This is
     * the only place that sets the next drawable's alpha, so that dimming lasts until bindNext
     * runs again.
     */
    private void bindNext(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            nextContainer.setVisibility(View.GONE);
            return;
        }
        final NextControlStateElement nextElement = mediaControlsElement.next();
        if (nextElement == null) {
            nextContainer.setVisibility(View.GONE);
            return;
        }

        nextContainer.setVisibility(View.VISIBLE);
        nextLabel.setText(nextElement.description());
        nextButton.setContentDescription(nextElement.altText());

        if (nextElement.isDisabled() || (playback != null && playback.isSkipInProgress())) {
            nextButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            nextButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * Builds the collapsed options row. All five option containers are hidden first, and
     * more-options is shown when HD audio stats or at least one of artist, album, station or
     * playlist exists. Labels and accessibility texts are filled here, so openOptions only has to
     * switch visibility.
     */
    private void bindOptions() {
        final Transport transport = playback.getTransport();

        final HDMediaOptionsElement hdMediaOptionsElement = transport.getHDMediaOptions();

        final MediaOptionsElement mediaOptionsElement = transport.getMediaOptions();

        audioQualityContainer.setVisibility(View.GONE);
        artistOptionContainer.setVisibility(View.GONE);
        albumOptionContainer.setVisibility(View.GONE);
        stationOptionContainer.setVisibility(View.GONE);
        playlistOptionContainer.setVisibility(View.GONE);

        // True when the media options element exists with at least one of its four entries; an
        // element whose four entries are all null counts as no options.
        boolean hasOptions = mediaOptionsElement != null
                                     && (mediaOptionsElement.album() != null
                                                 || mediaOptionsElement.artist() != null
                                                 || mediaOptionsElement.station() != null
                                                 || mediaOptionsElement.playlist() != null);

        // HD options count only when audio stats are present; an HD element without them is
        // treated as absent.
        boolean hdOptions = hdMediaOptionsElement != null && hdMediaOptionsElement.audioStats() != null;

        // When both sources exist, the hasOptions block runs second, so the more-options button
        // ends with the media element's altText and description. Example: HD audio stats plus an
        // artist entry gives the media element's texts, and the HD ones are overwritten.
        if (!hasOptions && !hdOptions) {
            moreOptionsContainer.setVisibility(View.GONE);
        } else {
            moreOptionsContainer.setVisibility(View.VISIBLE);

            // Restarts the more-options label fade only when it is showing; the text set below is
            // not waited on.
            animateTransportLabel(moreOptionsLabel, moreOptionsLabel.getVisibility() == View.VISIBLE);

            if (hdOptions) {
                moreOptionsButton.setContentDescription(hdMediaOptionsElement.altText());
                moreOptionsLabel.setText(hdMediaOptionsElement.description());

                // Audio quality text comes from Transport's audioStatsElement rather than the HD
                // element, and its description fills both the content description and the label.
                audioQualityButton.setContentDescription(transport.audioStatsElement().description());
                audioQualityLabel.setText(transport.audioStatsElement().description());

                animateTransportLabel(audioQualityLabel, audioQualityLabel.getVisibility() == View.VISIBLE);
            }

            if (hasOptions) {
                moreOptionsButton.setContentDescription(mediaOptionsElement.altText());
                moreOptionsLabel.setText(mediaOptionsElement.description());

                if (mediaOptionsElement.artist() != null) {
                    artistButton.setContentDescription(mediaOptionsElement.artist().altText());
                    artistOptionLabel.setText(mediaOptionsElement.artist().description());
                    animateTransportLabel(artistOptionLabel, artistOptionLabel.getVisibility() == View.VISIBLE);
                }

                if (mediaOptionsElement.album() != null) {
                    albumButton.setContentDescription(mediaOptionsElement.album().altText());
                    albumOptionLabel.setText(mediaOptionsElement.album().description());
                    animateTransportLabel(albumOptionLabel, albumOptionLabel.getVisibility() == View.VISIBLE);
                }

                if (mediaOptionsElement.station() != null) {
                    stationButton.setContentDescription(mediaOptionsElement.station().altText());
                    stationOptionLabel.setText(mediaOptionsElement.station().description());
                    animateTransportLabel(stationOptionLabel, stationOptionLabel.getVisibility() == View.VISIBLE);
                }

                if (mediaOptionsElement.playlist() != null) {
                    playlistButton.setContentDescription(mediaOptionsElement.playlist().altText());
                    playlistOptionLabel.setText(mediaOptionsElement.playlist().description());
                    animateTransportLabel(playlistOptionLabel, playlistOptionLabel.getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows play/pause only when both the controls element and its play entry exist. It then binds
     * the image and texts from Playback's current state, which Transport does not hold, before
     * applying the disabled alpha.
     */
    private void bindPlayPause(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            playPauseContainer.setVisibility(View.GONE);
            return;
        }
        final PlayControlStateElement playElement = mediaControlsElement.play();
        if (playElement == null) {
            playPauseContainer.setVisibility(View.GONE);
            return;
        }

        playPauseContainer.setVisibility(View.VISIBLE);
        bindPlayPauseState(playElement, playback.playbackState());

        // Alpha is applied after bindPlayPauseState sets the image resource, so it lands on the
        // drawable that is displayed.
        if (playElement.isDisabled()) {
            playPauseButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            playPauseButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }

    }

    /**
     * Only the value 3 selects the pause image with the PLAYING texts. Every other value selects
     * the play image with the PAUSED texts, so the image shows the action the button will take.
     */
    private void bindPlayPauseState(final PlayControlStateElement playElement,
                                    final int state) {
        // state 3 means playing
        if (3 == state) {
            playPauseButton.setImageResource(R.drawable.pause);

            playPauseLabel.setText(playElement.descriptions().get(PlayControlStateElement.State.PLAYING));
            playPauseButton.setContentDescription(playElement.altTexts().get(PlayControlStateElement.State.PLAYING));
        } else {
            playPauseButton.setImageResource(R.drawable.play);

            playPauseLabel.setText(playElement.descriptions().get(PlayControlStateElement.State.PAUSED));
            playPauseButton.setContentDescription(playElement.altTexts().get(PlayControlStateElement.State.PAUSED));
        }
    }

    /**
     * Follows bindNext without the skip check. The control is hidden when either element is
     * missing; otherwise its texts are set and the drawable is dimmed when the element is
     * disabled.
     */
    private void bindPrevious(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            previousContainer.setVisibility(View.GONE);
            return;
        }
        final PreviousControlStateElement previousElement = mediaControlsElement.previous();
        if (previousElement == null) {
            previousContainer.setVisibility(View.GONE);
            return;
        }

        previousContainer.setVisibility(View.VISIBLE);
        previousLabel.setText(previousElement.description());
        previousButton.setContentDescription(previousElement.altText());

        if (previousElement.isDisabled()) {
            previousButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            previousButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * Visibility follows the presence of the controls element and its repeat entry. The image and
     * texts come from Transport's repeat state.
     */
    private void bindRepeat(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            repeatContainer.setVisibility(View.GONE);
            return;
        }
        final RepeatControlStateElement repeatElement = mediaControlsElement.repeat();
        if (repeatElement == null) {
            repeatContainer.setVisibility(View.GONE);
            return;
        }

        repeatContainer.setVisibility(View.VISIBLE);
        // setImageResource in bindRepeatState installs a new drawable, so the alpha below is set
        // afterwards on the drawable that getDrawable returns.
        bindRepeatState(repeatElement, transport.repeatState());

        if (repeatElement.isDisabled()) {
            repeatButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            repeatButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * ALL, OFF and ONE each select an image. Any other state clears both texts and returns early,
     * leaving the previous image and skipping the label fade.
     */
    private void bindRepeatState(final RepeatControlStateElement repeatElement,
                                 final RepeatControlStateElement.State state) {
        if (RepeatControlStateElement.State.ALL == state) {
            repeatButton.setImageResource(R.drawable.repeat_all);
        } else if (RepeatControlStateElement.State.OFF == state) {
            repeatButton.setImageResource(R.drawable.repeat_off);
        } else if (RepeatControlStateElement.State.ONE == state) {
            repeatButton.setImageResource(R.drawable.repeat_one);
        } else {
            repeatButton.setContentDescription(null);
            repeatLabel.setText(null);
            return;
        }

        repeatButton.setContentDescription(repeatElement.altTexts().get(state));

        repeatLabel.setText(repeatElement.descriptions().get(state));

        animateTransportLabel(repeatLabel, repeatLabel.getVisibility() == View.VISIBLE);

    }

    /**
     * Same sequence as bindRepeat: visibility from the presence of the shuffle entry, image and
     * texts from Transport's shuffle state, and alpha last.
     */
    private void bindShuffle(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            shuffleContainer.setVisibility(View.GONE);
            return;
        }
        final ShuffleControlStateElement shuffleElement = mediaControlsElement.shuffle();
        if (shuffleElement == null) {
            shuffleContainer.setVisibility(View.GONE);
            return;
        }

        shuffleContainer.setVisibility(View.VISIBLE);
        bindShuffleState(shuffleElement, transport.shuffleState());

        if (shuffleElement.isDisabled()) {
            shuffleButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            shuffleButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * OFF and ON each select an image; any other state clears both texts and returns, keeping the
     * previous image.
     */
    private void bindShuffleState(final ShuffleControlStateElement shuffleElement,
                                  final ShuffleControlStateElement.State state) {
        if (ShuffleControlStateElement.State.OFF == state) {
            shuffleButton.setImageResource(R.drawable.shuffle_off);
        } else if (ShuffleControlStateElement.State.ON == state) {
            shuffleButton.setImageResource(R.drawable.shuffle_on);
        } else {
            shuffleButton.setContentDescription(null);
            shuffleLabel.setText(null);
            return;
        }

        shuffleButton.setContentDescription(shuffleElement.altTexts().get(state));

        shuffleLabel.setText(shuffleElement.descriptions().get(state));

        animateTransportLabel(shuffleLabel, shuffleLabel.getVisibility() == View.VISIBLE);
    }

    /**
     * Same sequence as bindRepeat, using the thumbs-down entry and Transport's thumbs-down state.
     */
    private void bindThumbsDown(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            thumbsDownContainer.setVisibility(View.GONE);
            return;
        }
        final ThumbsDownControlStateElement thumbsDownElement = mediaControlsElement.thumbsDown();
        if (thumbsDownElement == null) {
            thumbsDownContainer.setVisibility(View.GONE);
            return;
        }

        thumbsDownContainer.setVisibility(View.VISIBLE);
        bindThumbsDownState(thumbsDownElement, transport.thumbsDownState());

        if (thumbsDownElement.isDisabled()) {
            thumbsDownButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            thumbsDownButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * OFF and ON each select an image; any other state clears both texts and returns without the
     * label fade.
     */
    private void bindThumbsDownState(final ThumbsDownControlStateElement thumbsDownElement,
                                     final ThumbsDownControlStateElement.State state) {
        if (ThumbsDownControlStateElement.State.OFF == state) {
            thumbsDownButton.setImageResource(R.drawable.thumbs_down_off);
        } else if (ThumbsDownControlStateElement.State.ON == state) {
            thumbsDownButton.setImageResource(R.drawable.thumbs_down_on);
        } else {
            thumbsDownButton.setContentDescription(null);
            thumbsDownLabel.setText(null);
            return;
        }

        thumbsDownButton.setContentDescription(thumbsDownElement.altTexts().get(state));

        thumbsDownLabel.setText(thumbsDownElement.descriptions().get(state));

        animateTransportLabel(thumbsDownLabel, thumbsDownLabel.getVisibility() == View.VISIBLE);

    }

    /**
     * Same sequence as bindRepeat, using the thumbs-up entry and Transport's thumbs-up state.
     */
    private void bindThumbsUp(final Transport transport) {
        final MediaControlStatesElement mediaControlsElement = transport.getMediaControls();
        if (mediaControlsElement == null) {
            thumbsUpContainer.setVisibility(View.GONE);
            return;
        }
        final ThumbsUpControlStateElement thumbsUpElement = mediaControlsElement.thumbsUp();
        if (thumbsUpElement == null) {
            thumbsUpContainer.setVisibility(View.GONE);
            return;
        }

        thumbsUpContainer.setVisibility(View.VISIBLE);
        bindThumbsUpState(thumbsUpElement, transport.thumbsUpState());

        if (thumbsUpElement.isDisabled()) {
            thumbsUpButton.getDrawable().setAlpha(DISABLED_ALPHA);
        } else {
            thumbsUpButton.getDrawable().setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * OFF and ON each select an image; any other state clears both texts and returns, keeping the
     * previous image.
     */
    private void bindThumbsUpState(final ThumbsUpControlStateElement thumbsUpElement,
                                   final ThumbsUpControlStateElement.State state) {
        if (ThumbsUpControlStateElement.State.OFF == state) {
            thumbsUpButton.setImageResource(R.drawable.thumbs_up_off);
        } else if (ThumbsUpControlStateElement.State.ON == state) {
            thumbsUpButton.setImageResource(R.drawable.thumbs_up_on);
        } else {
            thumbsUpButton.setContentDescription(null);
            thumbsUpLabel.setText(null);
            return;
        }

        thumbsUpButton.setContentDescription(thumbsUpElement.altTexts().get(state));
        thumbsUpLabel.setText(thumbsUpElement.descriptions().get(state));

        animateTransportLabel(thumbsUpLabel, thumbsUpLabel.getVisibility() == View.VISIBLE);
    }

    /**
     * Binds the toggle first, then captions; each reads the video controls element from the same
     * Transport, and each hides its container when that element is null.
     */
    private void bindVideoControls() {
        Transport transport = playback.getTransport();

        bindAudioVideo(transport);
        bindClosedCaptions(transport);
    }

    /**
     * Called at the end of bindControls; bindVideoControls or transitionToViewsForVideo show these
     * containers again.
     */
    private void clearVideoControls() {
        audioVideoToggleContainer.setVisibility(View.GONE);
        closedCaptionsContainer.setVisibility(View.GONE);
    }

    /**
     * Collapses the row opened by openOptions. The active-queues button and the audio/video toggle
     * return, the audio-quality container and each present option container are hidden, and
     * more-options is shown again. An option whose entry is null is left as it is.
     */
    private void closeOptions() {
        activeQueuesButton.setVisibility(View.VISIBLE);

        final Transport transport = playback.getTransport();

        // Restores the toggle that openOptions hid, or keeps it hidden when there are no video
        // controls.
        bindAudioVideo(transport);

        final MediaOptionsElement mediaOptionsElement = transport.getMediaOptions();
        final HDMediaOptionsElement hdMediaOptionsElement = transport.getHDMediaOptions();

        boolean hdOptions = hdMediaOptionsElement != null && hdMediaOptionsElement.audioStats() != null;

        boolean hasOptions = mediaOptionsElement != null
                                     && (mediaOptionsElement.album() != null
                                                 || mediaOptionsElement.artist() != null
                                                 || mediaOptionsElement.station() != null
                                                 || mediaOptionsElement.playlist() != null);

        // If neither HD stats nor any option entry exists, more-options keeps whatever visibility
        // it already had.
        if (hdOptions) {
            audioQualityContainer.setVisibility(View.GONE);
            moreOptionsContainer.setVisibility(View.VISIBLE);
        }

        if (hasOptions) {
            moreOptionsContainer.setVisibility(View.VISIBLE);

            if (mediaOptionsElement.album() != null) {
                albumOptionContainer.setVisibility(View.GONE);
            }

            if (mediaOptionsElement.artist() != null) {
                artistOptionContainer.setVisibility(View.GONE);
            }

            if (mediaOptionsElement.station() != null) {
                stationOptionContainer.setVisibility(View.GONE);
            }

            if (mediaOptionsElement.playlist() != null) {
                playlistOptionContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the layout into this view, looks up every child, loads the label animation and
     * disables both toggle containers. Listeners are attached last, once every field they use is
     * assigned.
     */
    private void init() {
        inflate(getContext(), R.layout.transport_view, this);

        // The application context must be a MusicApplication, or this cast throws
        // ClassCastException.
        playback = ((MusicApplication)getContext().getApplicationContext()).getPlayback();

        repeatContainer = (FrameLayout)findViewById(R.id.transport_repeat_container);
        thumbsUpContainer = (FrameLayout)findViewById(R.id.transport_thumbs_up_container);
        previousContainer = (FrameLayout)findViewById(R.id.transport_previous_container);
        playPauseContainer = (FrameLayout)findViewById(R.id.transport_playpause_container);
        audioVideoToggleContainer = (RelativeLayout)findViewById(R.id.transport_audio_video_toggle_container);
        audioVideoToggleBackground = findViewById(R.id.selected_background);
        audioToggleContainer = (LinearLayout)findViewById(R.id.transport_audio_toggle_container);
        videoToggleContainer = (LinearLayout)findViewById(R.id.transport_video_toggle_container);
        audioToggleButton = (ImageButton)findViewById(R.id.transport_audio_toggle);
        videoToggleButton = (ImageButton)findViewById(R.id.transport_video_toggle);
        nextContainer = (FrameLayout)findViewById(R.id.transport_next_container);
        thumbsDownContainer = (FrameLayout)findViewById(R.id.transport_thumbs_down_container);
        shuffleContainer = (FrameLayout)findViewById(R.id.transport_shuffle_container);
        repeatButton = (ImageButton)findViewById(R.id.transport_repeat);
        thumbsUpButton = (ImageButton)findViewById(R.id.transport_thumbs_up);
        previousButton = (ImageButton)findViewById(R.id.transport_previous);
        playPauseButton = (ImageButton)findViewById(R.id.transport_playpause);
        nextButton = (ImageButton)findViewById(R.id.transport_next);
        thumbsDownButton = (ImageButton)findViewById(R.id.transport_thumbs_down);
        shuffleButton = (ImageButton)findViewById(R.id.transport_shuffle);
        repeatLabel = (TextView)findViewById(R.id.transport_repeat_label);
        thumbsUpLabel = (TextView)findViewById(R.id.transport_thumbs_up_label);
        previousLabel = (TextView)findViewById(R.id.transport_previous_label);
        playPauseLabel = (TextView)findViewById(R.id.transport_playpause_label);
        nextLabel = (TextView)findViewById(R.id.transport_next_label);
        thumbsDownLabel = (TextView)findViewById(R.id.transport_thumbs_down_label);
        shuffleLabel = (TextView)findViewById(R.id.transport_shuffle_label);
        moreOptionsContainer = (FrameLayout)findViewById(R.id.transport_more_options_container);
        activeQueuesContainer = (RelativeLayout)findViewById(R.id.transport_active_queues_container);
        activeQueuesLinear = (LinearLayout)findViewById(R.id.transport_active_queues_linear);
        artistOptionContainer = (FrameLayout)findViewById(R.id.transport_artist_container);
        albumOptionContainer = (FrameLayout)findViewById(R.id.transport_album_container);
        stationOptionContainer = (FrameLayout)findViewById(R.id.transport_station_container);
        playlistOptionContainer = (FrameLayout)findViewById(R.id.transport_playlist_container);
        moreOptionsLabel = (TextView)findViewById(R.id.transport_more_options_label);
        activeQueuesLabel = (TextView)findViewById(R.id.transport_active_queues_label);
        artistOptionLabel = (TextView)findViewById(R.id.transport_artist_label);
        albumOptionLabel = (TextView)findViewById(R.id.transport_album_label);
        playlistOptionLabel = (TextView)findViewById(R.id.transport_playlist_label);
        stationOptionLabel = (TextView)findViewById(R.id.transport_station_label);
        artistButton = (ImageButton)findViewById(R.id.transport_artist);
        albumButton = (ImageButton)findViewById(R.id.transport_album);
        playlistButton = (ImageButton)findViewById(R.id.transport_playlist);
        stationButton = (ImageButton)findViewById(R.id.transport_station);
        moreOptionsButton = (ImageButton)findViewById(R.id.transport_options);
        activeQueuesButton = (ImageButton)findViewById(R.id.transport_active_queues);
        audioQualityButton = (ImageButton)findViewById(R.id.transport_audio_quality);
        audioQualityContainer = (FrameLayout)findViewById(R.id.transport_audio_quality_container);
        audioQualityLabel = (TextView)findViewById(R.id.transport_audio_quality_label);
        closedCaptionsButton = (ImageButton)findViewById(R.id.transport_closed_captions);
        closedCaptionsContainer = (FrameLayout)findViewById(R.id.transport_closed_captions_container);
        closedCaptionsLabel = (TextView)findViewById(R.id.transport_closed_captions_label);

        // Loaded once and shared; animateTransportLabel starts this same instance on each label.
        transportLabelFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.now_playing_button_label_fade_out);

        // Both containers disabled is the marker bindAudioVideoState uses to recognise the first
        // VIDEO bind and place the background without animation.
        audioToggleContainer.setEnabled(false);
        videoToggleContainer.setEnabled(false);

        setUpOnClickListeners();
        setupOnFocusListeners();
    }

    /**
     * Hides the toggle and the active-queues button and tells Transport that options opened. It
     * then reveals each present option and focuses the first, in the order audio quality, artist,
     * album, station, playlist. Example: no HD stats, artist null, album present while video
     * controls exist, station present: album stays hidden and station receives focus.
     */
    private void openOptions() {
        audioVideoToggleContainer.setVisibility(View.GONE);
        activeQueuesButton.setVisibility(View.GONE);

        // The dispatch happens before the option elements are read, so the elements used below are
        // those Transport holds after the open notification.
        playback.getTransport().dispatchMediaOptionsOpen();

        final MediaOptionsElement optionsElement = playback.getTransport().getMediaOptions();
        final HDMediaOptionsElement hdMediaOptionsElement = playback.getTransport().getHDMediaOptions();
        // If only an HD element without audio stats exists, nothing is revealed and focus stays
        // where it was.
        if (optionsElement != null || hdMediaOptionsElement != null) {
            // Album is not offered while Transport has video controls.
            boolean isVideoOpen = playback.getTransport().getVideoMediaControls() != null;

            // Holds the first option revealed; each later check assigns it only while it is still
            // null, which gives the focus priority order.
            View focusedOption = null;

            if (hdMediaOptionsElement != null && hdMediaOptionsElement.audioStats() != null) {
                audioQualityContainer.setVisibility(View.VISIBLE);
                focusedOption = audioQualityButton;
            }

            if (optionsElement != null) {
                if (optionsElement.artist() != null) {
                    artistOptionContainer.setVisibility(View.VISIBLE);

                    if (focusedOption == null) {
                        focusedOption = artistButton;
                    }
                }

                if (optionsElement.album() != null && !isVideoOpen) {
                    albumOptionContainer.setVisibility(View.VISIBLE);

                    if (focusedOption == null) {
                        focusedOption = albumButton;
                    }
                }

                if (optionsElement.station() != null) {
                    stationOptionContainer.setVisibility(View.VISIBLE);

                    if (focusedOption == null) {
                        focusedOption = stationButton;
                    }
                }

                if (optionsElement.playlist() != null) {
                    playlistOptionContainer.setVisibility(View.VISIBLE);

                    if (focusedOption == null) {
                        focusedOption = playlistButton;
                    }
                }
            }

            // When no option qualified, more-options stays visible and focus does not move,
            // although the toggle and active-queues button were already hidden. INVISIBLE, unlike
            // GONE, keeps the button's layout space.
            if (focusedOption != null) {
                focusedOption.requestFocus();
                moreOptionsContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Slides the selected background to TRANSLATION_MAX for video or TRANSLATION_MIN for audio and
     * fades it to full alpha. The motion is linear over ANIMATION_DURATION, or takes zero time
     * when skipAnimation is set. Example: an audio click gives translateTo 0 over 300 ms, and the
     * first VIDEO bind gives 88 px over 0 ms.
     */
    private void playAudioVideoToggleAnimation(boolean skipAnimation, boolean goingToVideo) {
        // clearAnimation cancels a view Animation on the background; the property animation below
        // runs on the view's ViewPropertyAnimator instead.
        audioVideoToggleBackground.clearAnimation();

        float translateTo = TRANSLATION_MIN;

        if (goingToVideo) {
            translateTo = TRANSLATION_MAX;
        }

        long duration = ANIMATION_DURATION;

        if (skipAnimation) {
            duration = ANIMATION_DURATION_FAST;
        }

        // Every listener method is empty; setListener replaces any listener set by an earlier
        // toggle animation.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        };

        // animate() returns the same ViewPropertyAnimator for this view on each call, so these
        // calls configure one animation that start() then runs.
        audioVideoToggleBackground.animate().translationX(translateTo);

        audioVideoToggleBackground.animate().alpha(SELECTED_ALPHA);

        audioVideoToggleBackground.animate().setInterpolator(new LinearInterpolator());

        audioVideoToggleBackground.animate().setDuration(duration);

        audioVideoToggleBackground.animate().setListener(animatorListener).start();
    }

    /**
     * Each button forwards its click to Playback or its Transport. Images and texts are not
     * changed here; they change when the matching callback arrives. The exceptions are
     * more-options, which expands the row, and the toggles, which animate at once.
     */
    private void setUpOnClickListeners() {
        repeatButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().repeatSelected();
            }
        });

        thumbsUpButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().thumbsUpSelected();
            }
        });

        previousButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.previous();
            }
        });

        playPauseButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.playPause();
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.next();
            }
        });

        thumbsDownButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().thumbsDownSelected();
            }
        });

        shuffleButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().shuffleSelected();
            }
        });

        // Unlike the media controls, this click changes the view directly by expanding the options
        // row.
        moreOptionsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                openOptions();
            }
        });

        // The artist, album, station and playlist actions pass ownerId, which is null unless
        // setOwner ran first.
        artistButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().artist(ownerId);
            }
        });

        albumButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().album(ownerId);
            }
        });

        stationButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().station(ownerId);
            }
        });

        activeQueuesButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().activeQueuesSelected();
            }
        });

        playlistButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().playlist(ownerId);
            }
        });

        audioQualityButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                playback.getTransport().audioStatsSelected();
            }
        });

        // Sets the toggling flag on Playback before requesting audio, then slides the background
        // to the audio side over the normal duration.
        audioToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                playback.setTogglingAudioVideoToggle(true);
                playback.audioSelectedFromLegacyTransport();

                playAudioVideoToggleAnimation(false, false);
            }
        });

        videoToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                playback.setTogglingAudioVideoToggle(true);
                playback.getTransport().videoSelected();
                // Stores the click time in milliseconds since the epoch in the shared cache, right
                // after video is requested.
                ClientInformationCache.INSTANCE.setVideoPlaybackStartedRequestedTimeStamp(System.currentTimeMillis());

                playAudioVideoToggleAnimation(false, true);
            }
        });

        closedCaptionsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                playback.getTransport().closedCaptionsSelected();
            }
        });
    }

    /**
     * This view is the listener for every button; onFocusChange tells them apart by identity.
     */
    private void setupOnFocusListeners() {
        repeatButton.setOnFocusChangeListener(this);
        thumbsUpButton.setOnFocusChangeListener(this);
        previousButton.setOnFocusChangeListener(this);
        playPauseButton.setOnFocusChangeListener(this);
        nextButton.setOnFocusChangeListener(this);
        thumbsDownButton.setOnFocusChangeListener(this);
        shuffleButton.setOnFocusChangeListener(this);
        artistButton.setOnFocusChangeListener(this);
        albumButton.setOnFocusChangeListener(this);
        moreOptionsButton.setOnFocusChangeListener(this);
        activeQueuesButton.setOnFocusChangeListener(this);
        audioQualityButton.setOnFocusChangeListener(this);
        stationButton.setOnFocusChangeListener(this);
        playlistButton.setOnFocusChangeListener(this);
        closedCaptionsButton.setOnFocusChangeListener(this);

        // The toggles are registered so that they update lastFocusedView; onFocusChange has no
        // label branch for them.
        audioToggleButton.setOnFocusChangeListener(this);
        videoToggleButton.setOnFocusChangeListener(this);
    }

    /**
     * Checks the button's own visibility; bindPlayPause changes the visibility of its container
     * rather than of the button.
     */
    public void focus() {
        if (playPauseButton.getVisibility() == View.VISIBLE) {
            playPauseButton.requestFocus();
        }
    }

}
