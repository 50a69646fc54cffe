/*
 * Keeps the playback controls that templates deliver: media actions, control states, options,
 * video and live-video elements, and HD options. It turns user selections into dispatches of those
 * elements' Method lists through MethodsDispatcher, usually under the stored ownerId. Each change
 * is mirrored into local fields (repeat, shuffle, thumbs, captions, audio/video, active queues).
 * Each change is announced to registered callbacks by Runnables posted to the foreground handler,
 * which read the callback sets when they run. The selection methods do nothing until the matching
 * setters have stored elements and states, and clear and clearVideo remove them again. Audio/video
 * toggling follows a recorded contract, ToggleContractSource, which decides which element pair
 * supplies the toggle actions and state. applyVideoLikeActions swaps in video thumbs-up controls,
 * and clearVideoLikeActions reverts them.
 */
package com.amazon.music.media.playback;

import CoreInterface.v1_0.Method;

import TortaVel.v1_0.HDMediaActionsElement;
import TortaVel.v1_0.HDMediaOptionElement;
import TortaVel.v1_0.HDMediaOptionsElement;

import WelroTro.v1_0.LiveVideoMediaActionsElement;
import WelroTro.v1_0.LiveVideoMediaControlStatesElement;

import MelviVo.v1_0.ActiveQueuesControlStateElement;
import MelviVo.v1_0.ImmutableMediaActionsElement;
import MelviVo.v1_0.ImmutableMediaControlStatesElement;
import MelviVo.v1_0.ImmutableMediaOptionsElement;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaOptionsElement;
import MelviVo.v1_0.RepeatControlStateElement;
import MelviVo.v1_0.ShuffleControlStateElement;
import MelviVo.v1_0.ThumbsDownControlStateElement;
import MelviVo.v1_0.ThumbsUpControlStateElement;
import MelviVo.v1_0.VisualPlayQueueControlStateElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;

import StorageInterface.v1_0.ImmutableSetValueInGroupMethod;

import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.ClosedCaptionsStateElement;
import VelriDor.v1_0.VideoMediaActionsElement;
import VelriDor.v1_0.VideoMediaControlStatesElement;

import android.support.v4.media.RatingCompat;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.SessionStorage;
import com.amazon.music.app.Handlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Transport {
   private static final String LIKE_STATE_NEUTRAL = "NEUTRAL";
   private static final String LIKE_STATE_POSITIVE = "POSITIVE";
   private static final String STORAGE_GROUP_TRACK_RATINGS = "TRACK_RATINGS";
   /**
    * Active-queues element from the last media controls. setActiveQueues replaces it, and clear
    * nulls it.
    */
   private ActiveQueuesControlStateElement activeQueuesElement;
   /**
    * Local open/closed state of the active queues. It survives element replacement:
    * setActiveQueues only fills it with OFF when it is still null.
    */
   private ActiveQueuesControlStateElement.State activeQueuesState;
   /**
    * Current audio/video mode. Null means unknown. It is set from whichever element holds the
    * toggle contract, or flipped locally in in-place toggle mode.
    */
   private AudioVideoStateElement.State audioVideoState;
   private ClosedCaptionsStateElement.State closedCaptionsState;
   /**
    * Callbacks for media and video control changes. Posted Runnables iterate this set on the
    * foreground handler, and a HashSet keeps no order, so callbacks are notified in arbitrary
    * order.
    */
   private final Set<Transport.ControlsCallback> controlsCallbacks = new HashSet();
   private String ownerId;
   /**
    * Receivers of live-video control changes. postClosedCaptionsStateUpdate notifies them before
    * the controls callbacks.
    */
   private final Set<Transport.LiveControlsCallback> liveControlsCallbacks = new HashSet();
   private final Set<Transport.MoreOptionsCallback> moreOptionsCallbacks = new HashSet();
   private HDMediaActionsElement hdActionsElement;
   private HDMediaOptionsElement hdMediaOptionsElement;
   /**
    * Closed-captions state for live video, kept apart from closedCaptionsState for on-demand
    * video. It is seeded from the live-video preference in setLiveVideoMediaControlsElement.
    */
   private ClosedCaptionsStateElement.State liveVideoClosedCaptionsState;
   private LiveVideoMediaActionsElement liveVideoMediaActionsElement;
   private LiveVideoMediaControlStatesElement liveVideoMediaControlStatesElement;
   private MediaActionsElement mediaActionsElement;
   private MediaControlStatesElement mediaControlsElement;
   private final MethodsDispatcher methodsDispatcher;
   private MediaOptionsElement mediaOptionsElement;
   private final Transport.VideoMetricsMethodPreparer videoMetricsMethodPreparer;
   private RepeatControlStateElement.State repeatState;
   private ShuffleControlStateElement.State shuffleState;
   private ThumbsDownControlStateElement.State thumbsDownState;
   private ThumbsUpControlStateElement.State thumbsUpState;
   private VideoMediaActionsElement videoMediaActionsElement;
   private VideoMediaControlStatesElement videoMediaControlsElement;
   private final AudioStats audioStats;
   private AudioAttributes audioAttributes;
   private DeviceCapability deviceCapability;
   /**
    * Shared by video and live-video captions. Until one of the available/unavailable methods
    * reports true, closedCaptionsSelected does nothing.
    */
   private boolean isClosedCaptionsAvailable;
   private final PlayerPreferences playerPreferences;
   private String nowPlayingTemplateOwnerId;
   /**
    * Non-null only while video like actions are applied. Thumbs-up ratings are then stored under
    * this id instead of ownerId, and setThumbsUpSelected(boolean, String) only accepts a matching
    * id.
    */
   private volatile String trackRatingTargetOverride;
   /**
    * Chooses which element pair, media or video, supplies the audio/video toggle actions and the
    * AudioVideoStateElement.
    */
   private Transport.ToggleContractSource toggleContractSource;
   /**
    * Set when a controls element carrying an audio/video element claims the contract. It is only
    * honoured together with a non-null effective element.
    */
   private boolean hasAudioVideoSwitchContract;
   /**
    * When true, a toggle flips audioVideoState locally and splits the listen segment instead of
    * waiting for new controls.
    */
   private volatile boolean inPlaceAvToggle;

   /**
    * Uses an identity preparer: methods pass through unchanged, and responseOwnerId keeps its
    * default, which returns the normal owner id.
    */
   public Transport(MethodsDispatcher methodsDispatcher, AudioStats audioStats, PlayerPreferences playerPreferences) {
      this(methodsDispatcher, audioStats, playerPreferences, (methods, toVideo) -> {
         return methods;
      });
   }

   /**
    * All toggle-related state starts empty, with source NONE and no contract, so
    * canRequestAudioVideoToggle is false until controls arrive.
    */
   public Transport(MethodsDispatcher methodsDispatcher, AudioStats audioStats, PlayerPreferences playerPreferences, Transport.VideoMetricsMethodPreparer videoMetricsMethodPreparer) {
      this.audioAttributes = null;
      this.deviceCapability = null;
      this.isClosedCaptionsAvailable = false;
      this.toggleContractSource = Transport.ToggleContractSource.NONE;
      this.hasAudioVideoSwitchContract = false;
      this.inPlaceAvToggle = false;
      this.methodsDispatcher = methodsDispatcher;
      this.audioStats = audioStats;
      this.playerPreferences = playerPreferences;
      this.videoMetricsMethodPreparer = videoMetricsMethodPreparer;
   }

   /**
    * Flips the active queues: it opens them when the state is OFF and closes them otherwise. Once
    * an element is set, the state is non-null, because setActiveQueues initialises it.
    */
   public void activeQueuesSelected() {
      if (this.activeQueuesElement != null) {
         this.toggleActiveQueues(this.activeQueuesState == ActiveQueuesControlStateElement.State.OFF);
      }
   }

   public void addControlsCallback(Transport.ControlsCallback controlsCallback) {
      this.controlsCallbacks.add(controlsCallback);
   }

   public void addLiveControlsCallback(Transport.LiveControlsCallback callback) {
      this.liveControlsCallbacks.add(callback);
   }

   public void addMoreOptionsCallback(Transport.MoreOptionsCallback moreOptionsCallback) {
      this.moreOptionsCallbacks.add(moreOptionsCallback);
   }

   /**
    * Dispatches under the caller's ownerId rather than the stored one. Nothing happens when
    * options or the album option are missing. artist, playlist and station follow the same
    * pattern.
    */
   public void album(String ownerId) {
      if (this.mediaOptionsElement != null && this.mediaOptionsElement.album() != null) {
         this.methodsDispatcher.dispatch(ownerId, this.mediaOptionsElement.album().onOptionSelected());
      }

   }

   public void artist(String ownerId) {
      if (this.mediaOptionsElement != null && this.mediaOptionsElement.artist() != null) {
         this.methodsDispatcher.dispatch(ownerId, this.mediaOptionsElement.artist().onOptionSelected());
      }

   }

   public AudioVideoStateElement.State audioVideoState() {
      return this.audioVideoState;
   }

   public void audioSelected() {
      this.toggleToAudio();
   }

   /**
    * Null when no HD options have been set, so callers can hide the audio-stats entry.
    */
   public HDMediaOptionElement audioStatsElement() {
      return this.hdMediaOptionsElement != null ? this.hdMediaOptionsElement.audioStats() : null;
   }

   /**
    * showAudioStats then chooses the on or off actions from the current AudioStats visibility, and
    * needs HD actions and audio attributes to be set.
    */
   public void audioStatsSelected() {
      if (this.hdMediaOptionsElement.audioStats() != null) {
         this.showAudioStats();
      }
   }

   /**
    * Restarts caption discovery for a new video. Availability drops to false and the state is
    * reloaded from the stored preference. Listeners are told captions are unavailable until
    * videoClosedCaptionsAvailable reports otherwise.
    */
   public void beginVideoCaptionDiscovery() {
      if (this.videoMediaControlsElement != null && this.videoMediaControlsElement.closedCaptions() != null) {
         this.isClosedCaptionsAvailable = false;
         this.closedCaptionsState = this.playerPreferences.isClosedCaptionsOn() ? ClosedCaptionsStateElement.State.ON : ClosedCaptionsStateElement.State.OFF;
         this.postClosedCaptionsStateUpdate(this.videoMediaControlsElement.closedCaptions(), this.closedCaptionsState, false);
      }

   }

   /**
    * On-demand video controls take precedence over live-video controls. The branch toggles to ON
    * when the current state is OFF and to OFF otherwise, and only once captions are known to be
    * available.
    */
   public void closedCaptionsSelected() {
      if (this.videoMediaControlsElement != null) {
         ClosedCaptionsStateElement.State state = this.closedCaptionsState;
         if (state != null && this.isClosedCaptionsAvailable) {
            this.toggleClosedCaptions(state == ClosedCaptionsStateElement.State.OFF);
         }
      } else if (this.liveVideoMediaControlStatesElement != null) {
         ClosedCaptionsStateElement.State liveState = this.liveVideoClosedCaptionsState;
         if (liveState != null && this.isClosedCaptionsAvailable) {
            this.toggleClosedCaptions(liveState == ClosedCaptionsStateElement.State.OFF);
         }
      }
   }

   public ClosedCaptionsStateElement.State closedCaptionsState() {
      return this.closedCaptionsState;
   }

   public ActiveQueuesControlStateElement getActiveQueuesOptions() {
      return this.activeQueuesElement;
   }

   public AudioAttributes getAudioAttributes() {
      return this.audioAttributes;
   }

   public DeviceCapability getDeviceCapability() {
      return this.deviceCapability;
   }

   public HDMediaOptionsElement getHDMediaOptions() {
      return this.hdMediaOptionsElement;
   }

   public LiveVideoMediaControlStatesElement getLiveVideoMediaControlStatesElement() {
      return this.liveVideoMediaControlStatesElement;
   }

   public MediaControlStatesElement getMediaControls() {
      return this.mediaControlsElement;
   }

   public MediaOptionsElement getMediaOptions() {
      return this.mediaOptionsElement;
   }

   public String getTrackRatingTargetOverride() {
      return this.trackRatingTargetOverride;
   }

   public VideoMediaControlStatesElement getVideoMediaControls() {
      return this.videoMediaControlsElement;
   }

   /**
    * When isVideo is true and the video controls carry a visual play queue, that one is returned.
    * Otherwise it falls back to the media controls' queue, or null.
    */
   public VisualPlayQueueControlStateElement getVisualPlayQueueOptions(boolean isVideo) {
      if (isVideo && this.videoMediaControlsElement != null && this.videoMediaControlsElement.visualPlayQueue() != null) {
         return this.videoMediaControlsElement.visualPlayQueue();
      } else {
         return this.mediaControlsElement != null ? this.mediaControlsElement.visualPlayQueue() : null;
      }
   }

   /**
    * The flag alone is not enough. With source MEDIA and mediaControlsElement nulled by clear,
    * effectiveAudioVideoElement is null, so this returns false.
    */
   public boolean hasAudioVideoSwitchContract() {
      return this.hasAudioVideoSwitchContract && this.effectiveAudioVideoElement() != null;
   }

   public boolean isAudioStatsEnabled() {
      return this.hdMediaOptionsElement != null && this.hdMediaOptionsElement.audioStats() != null;
   }

   /**
    * A null ownerId never matches, even when the stored ownerId is also null.
    */
   public boolean isMediaOwner(String ownerId) {
      return ownerId != null && ownerId.equals(this.ownerId);
   }

   public boolean isVideoClosedCaptionsAvailable() {
      return this.isClosedCaptionsAvailable;
   }

   /**
    * Dereferences the live-video controls element, so setLiveVideoMediaControlsElement must have
    * stored a non-null one first.
    */
   public void liveVideoClosedCaptionsAvailable() {
      this.isClosedCaptionsAvailable = true;
      this.postClosedCaptionsStateUpdate(this.liveVideoMediaControlStatesElement.closedCaptions(), this.liveVideoClosedCaptionsState, this.isClosedCaptionsAvailable);
   }

   public void liveVideoClosedCaptionsUnavailable() {
      this.isClosedCaptionsAvailable = false;
      this.postClosedCaptionsStateUpdate(this.liveVideoMediaControlStatesElement.closedCaptions(), this.liveVideoClosedCaptionsState, this.isClosedCaptionsAvailable);
   }

   /**
    * Skips posting when no callbacks are registered. Otherwise the set is read when the Runnable
    * runs, so callbacks added after the post are included.
    */
   public void notifyControlsChanged() {
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               Iterator iterator = Transport.this.controlsCallbacks.iterator();

               while(iterator.hasNext()) {
                  Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                  callback.onMediaControlsChange();
               }

            }
         });
      }

   }

   public void playlist(String ownerId) {
      if (this.mediaOptionsElement != null && this.mediaOptionsElement.playlist() != null) {
         this.methodsDispatcher.dispatch(ownerId, this.mediaOptionsElement.playlist().onOptionSelected());
      }

   }

   public void removeControlsCallback(Transport.ControlsCallback controlsCallback) {
      this.controlsCallbacks.remove(controlsCallback);
   }

   public void removeLiveControlsCallback(Transport.LiveControlsCallback controlsCallback) {
      this.liveControlsCallbacks.remove(controlsCallback);
   }

   public void removeMoreOptionsCallback(Transport.MoreOptionsCallback moreOptionsCallback) {
      this.moreOptionsCallbacks.remove(moreOptionsCallback);
   }

   /**
    * Cycles OFF to ALL, ALL to ONE, and ONE to OFF. A disabled control only dispatches its
    * disabled-selection methods and leaves the state alone. An enabled control dispatches its
    * selection methods before the mode-specific actions.
    */
   public void repeatSelected() {
      if (this.repeatState != null && this.mediaControlsElement != null) {
         RepeatControlStateElement repeat = this.mediaControlsElement.repeat();
         if (repeat != null) {
            if (repeat.isDisabled()) {
               this.methodsDispatcher.dispatch(this.ownerId, repeat.onDisabledRepeatControlSelected());
            } else {
               this.methodsDispatcher.dispatch(this.ownerId, repeat.onEnabledRepeatControlSelected());
               if (this.repeatState == RepeatControlStateElement.State.OFF) {
                  this.repeatAll();
               } else if (this.repeatState == RepeatControlStateElement.State.ALL) {
                  this.repeatOne();
               } else if (this.repeatState == RepeatControlStateElement.State.ONE) {
                  this.repeatOff();
               }
            }
         }
      }

   }

   public RepeatControlStateElement.State repeatState() {
      return this.repeatState;
   }

   /**
    * Replaces the element but keeps any existing open/closed state. The state becomes OFF only on
    * the first call or after it was never set.
    */
   public void setActiveQueues(ActiveQueuesControlStateElement activeQueuesElement) {
      this.activeQueuesElement = activeQueuesElement;
      if (this.activeQueuesState == null) {
         this.activeQueuesState = ActiveQueuesControlStateElement.State.OFF;
      }

   }

   /**
    * In in-place mode any known state is enough. Otherwise the opposite direction must have
    * actions: in AUDIO the video actions must be non-empty, and in VIDEO the audio actions. A null
    * state returns false.
    */
   public boolean canRequestAudioVideoToggle() {
      if (!this.hasAudioVideoSwitchContract()) {
         return false;
      } else if (this.inPlaceAvToggle) {
         return this.audioVideoState != null;
      } else if (this.audioVideoState == AudioVideoStateElement.State.AUDIO) {
         return !this.effectiveToggleToVideoActions().isEmpty();
      } else {
         return this.audioVideoState == AudioVideoStateElement.State.VIDEO ? !this.effectiveToggleToAudioActions().isEmpty() : false;
      }
   }

   public void setAudioAttributes(AudioAttributes audioAttributes) {
      this.audioAttributes = audioAttributes;
   }

   public void setDeviceCapability(DeviceCapability deviceCapability) {
      this.deviceCapability = deviceCapability;
   }

   /**
    * Tells more-options listeners only about the HD change (stationChange false, audioStatsChange
    * true).
    */
   public void setHDMediaOptions(HDMediaOptionsElement hdMediaOptionsElement) {
      this.hdMediaOptionsElement = hdMediaOptionsElement;
      this.postMoreOptionsUpdate(false, true);
   }

   public void setHdActions(HDMediaActionsElement hdActionsElement) {
      this.hdActionsElement = hdActionsElement;
   }

   /**
    * Also replaces ownerId, so later dispatches and rating keys use the live-video owner.
    */
   public void setLiveVideoMediaActions(String ownerId, LiveVideoMediaActionsElement liveVideoMediaActionsElement) {
      this.ownerId = ownerId;
      this.liveVideoMediaActionsElement = liveVideoMediaActionsElement;
   }

   /**
    * A null element clears it without notifying. A non-null one reloads the live caption
    * preference and posts onLiveVideoMediaControlsChange to every live callback.
    */
   public void setLiveVideoMediaControlsElement(LiveVideoMediaControlStatesElement liveVideoMediaControlStatesElement) {
      this.liveVideoMediaControlStatesElement = liveVideoMediaControlStatesElement;
      if (liveVideoMediaControlStatesElement != null) {
         this.liveVideoClosedCaptionsState = this.playerPreferences.isLiveVideoClosedCaptionsOn() ? ClosedCaptionsStateElement.State.ON : ClosedCaptionsStateElement.State.OFF;
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               Iterator iterator = Transport.this.liveControlsCallbacks.iterator();

               while(iterator.hasNext()) {
                  Transport.LiveControlsCallback callback = (Transport.LiveControlsCallback)iterator.next();
                  callback.onLiveVideoMediaControlsChange();
               }

            }
         });
      }

   }

   /**
    * Video like actions are cleared first. clearVideoLikeActions rebuilds mediaActionsElement from
    * the current one, so running it after the assignment would strip the thumbs-up actions from
    * the new element.
    */
   public synchronized void setMediaActions(String ownerId, MediaActionsElement mediaActionsElement) {
      this.clearVideoLikeActions();
      this.ownerId = ownerId;
      this.mediaActionsElement = mediaActionsElement;
      this.trackRatingTargetOverride = null;
   }

   /**
    * The element must be non-null, because its members are read directly. Each local state is
    * taken from the element's sub-control, or null when that control is absent.
    */
   public synchronized void setMediaControls(MediaControlStatesElement mediaControlsElement) {
      this.mediaControlsElement = mediaControlsElement;
      this.repeatState = mediaControlsElement.repeat() != null ? mediaControlsElement.repeat().state() : null;
      this.thumbsUpState = mediaControlsElement.thumbsUp() != null ? mediaControlsElement.thumbsUp().state() : null;
      this.thumbsDownState = mediaControlsElement.thumbsDown() != null ? mediaControlsElement.thumbsDown().state() : null;
      this.shuffleState = mediaControlsElement.shuffle() != null ? mediaControlsElement.shuffle().state() : null;
      // Only an element that carries audio/video claims the contract as MEDIA. Without one, the
      // previous contract, source and audioVideoState are left as they were.
      AudioVideoStateElement av = mediaControlsElement.audioVideo();
      if (av != null) {
         this.hasAudioVideoSwitchContract = true;
         this.toggleContractSource = Transport.ToggleContractSource.MEDIA;
         this.audioVideoState = av.state();
         this.postAudioVideoStateUpdate(av, this.audioVideoState);
      }

      // Passes the TV active-queues control through setActiveQueues, which keeps the existing
      // open/closed state.
      this.setActiveQueues(mediaControlsElement.activeQueuesTV());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               Iterator iterator = Transport.this.controlsCallbacks.iterator();

               while(iterator.hasNext()) {
                  Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                  callback.onMediaControlsChange();
               }

            }
         });
      }

   }

   /**
    * Tells more-options listeners only about the media-options change (stationChange true).
    */
   public synchronized void setMediaOptions(MediaOptionsElement mediaOptionsElement) {
      this.mediaOptionsElement = mediaOptionsElement;
      this.postMoreOptionsUpdate(true, false);
   }

   public void setNowPlayingTemplateOwnerId(String nowPlayingTemplateOwnerId) {
      this.nowPlayingTemplateOwnerId = nowPlayingTemplateOwnerId;
   }

   /**
    * Style 2 is RatingCompat's thumb-up/down style, and other styles are ignored. Both thumbs
    * states must be known. An unrated value undoes whichever thumb is ON, checking thumbs-up
    * first.
    */
   public synchronized void setRating(RatingCompat rating) {
      if (rating.getRatingStyle() == 2) {
         if (this.thumbsUpState != null && this.thumbsDownState != null) {
            if (rating.isRated()) {
               if (rating.isThumbUp()) {
                  this.thumbsUp();
               } else {
                  this.thumbsDown();
               }
            } else if (ThumbsUpControlStateElement.State.ON == this.thumbsUpState) {
               this.undoThumbsUp();
            } else if (ThumbsDownControlStateElement.State.ON == this.thumbsDownState) {
               this.undoThumbsDown();
            }

         }
      }
   }

   /**
    * Uses PlaybackStateCompat repeat values. -1 (invalid) and 0 (none) turn repeat off, 1 repeats
    * one, and 2 (all) or 3 (group) repeat all, while other values are ignored. Unlike
    * repeatSelected, this skips the control's disabled flag and selection methods.
    */
   public void setRepeatMode(int repeatMode) {
      if (this.repeatState != null) {
         if (repeatMode != -1 && repeatMode != 0) {
            if (repeatMode == 1) {
               this.repeatOne();
            } else if (repeatMode == 2 || repeatMode == 3) {
               this.repeatAll();
            }
         } else {
            this.repeatOff();
         }

      }
   }

   /**
    * -1 and 0 turn shuffle off, and 1 (all) or 2 (group) turn it on, while other values are
    * ignored. As with setRepeatMode, the control's selection methods are not dispatched.
    */
   public void setShuffleMode(int shuffleMode) {
      if (this.shuffleState != null) {
         if (shuffleMode != -1 && shuffleMode != 0) {
            if (shuffleMode == 1 || shuffleMode == 2) {
               this.shuffleOn();
            }
         } else {
            this.shuffleOff();
         }

      }
   }

   /**
    * Accepts a rating only for the track currently overridden by video like actions. After
    * clearVideoLikeActions the override is null, so this returns false for any id.
    */
   public synchronized boolean setThumbsUpSelected(boolean thumbsUp, String audioCatalogId) {
      if (audioCatalogId != null && audioCatalogId.equals(this.trackRatingTargetOverride)) {
         return this.setThumbsUpSelected(thumbsUp);
      } else {
         return false;
      }
   }

   public void setVideoMediaActions(VideoMediaActionsElement videoMediaActionsElement) {
      this.videoMediaActionsElement = videoMediaActionsElement;
   }

   /**
    * A null element only clears the field. Without an audio/video member, audioVideoState becomes
    * null but the contract source is left unchanged. The video callback is posted even when no
    * callbacks are registered.
    */
   public void setVideoMediaControlsElement(VideoMediaControlStatesElement videoMediaControlsElement) {
      this.videoMediaControlsElement = videoMediaControlsElement;
      if (videoMediaControlsElement != null) {
         AudioVideoStateElement av = videoMediaControlsElement.audioVideo();
         this.audioVideoState = av != null ? av.state() : null;
         if (av != null) {
            this.toggleContractSource = Transport.ToggleContractSource.VIDEO;
         }

         this.closedCaptionsState = this.playerPreferences.isClosedCaptionsOn() ? ClosedCaptionsStateElement.State.ON : ClosedCaptionsStateElement.State.OFF;
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               Iterator iterator = Transport.this.controlsCallbacks.iterator();

               while(iterator.hasNext()) {
                  Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                  callback.onVideoMediaControlsChange();
               }

            }
         });
      }

   }

   /**
    * Toggles between OFF and ON. Any state other than OFF is treated as on, and the
    * disabled/enabled dispatch mirrors repeatSelected.
    */
   public void shuffleSelected() {
      if (this.shuffleState != null && this.mediaControlsElement != null) {
         ShuffleControlStateElement shuffle = this.mediaControlsElement.shuffle();
         if (shuffle != null) {
            if (shuffle.isDisabled()) {
               this.methodsDispatcher.dispatch(this.ownerId, shuffle.onDisabledShuffleControlSelected());
            } else {
               this.methodsDispatcher.dispatch(this.ownerId, shuffle.onEnabledShuffleControlSelected());
               if (this.shuffleState == ShuffleControlStateElement.State.OFF) {
                  this.shuffleOn();
               } else {
                  this.shuffleOff();
               }
            }

         }
      }
   }

   public ShuffleControlStateElement.State shuffleState() {
      return this.shuffleState;
   }

   public void station(String ownerId) {
      if (this.mediaOptionsElement != null && this.mediaOptionsElement.station() != null) {
         this.methodsDispatcher.dispatch(ownerId, this.mediaOptionsElement.station().onOptionSelected());
      }

   }

   /**
    * OFF leads to thumbsDown and anything else to undoThumbsDown. A disabled control only
    * dispatches its disabled-selection methods and leaves the state unchanged.
    */
   public synchronized void thumbsDownSelected() {
      if (this.thumbsDownState != null) {
         MediaControlStatesElement controls = this.mediaControlsElement;
         if (controls != null) {
            ThumbsDownControlStateElement thumbsDownControl = controls.thumbsDown();
            if (thumbsDownControl != null) {
               if (thumbsDownControl.isDisabled()) {
                  this.methodsDispatcher.dispatch(this.ownerId, thumbsDownControl.onDisabledThumbsDownControlSelected());
               } else {
                  this.methodsDispatcher.dispatch(this.ownerId, thumbsDownControl.onEnabledThumbsDownControlSelected());
                  if (this.thumbsDownState == ThumbsDownControlStateElement.State.OFF) {
                     this.thumbsDown();
                  } else {
                     this.undoThumbsDown();
                  }
               }
            }
         }
      }
   }

   public ThumbsDownControlStateElement.State thumbsDownState() {
      return this.thumbsDownState;
   }

   /**
    * Same flow as thumbsDownSelected. Under video like actions, thumbsUp and undoThumbsUp use the
    * override id as the rating key.
    */
   public synchronized void thumbsUpSelected() {
      if (this.thumbsUpState != null) {
         MediaControlStatesElement controls = this.mediaControlsElement;
         if (controls != null) {
            ThumbsUpControlStateElement thumbsUpControl = controls.thumbsUp();
            if (thumbsUpControl != null) {
               if (thumbsUpControl.isDisabled()) {
                  this.methodsDispatcher.dispatch(this.ownerId, thumbsUpControl.onDisabledThumbsUpControlSelected());
               } else {
                  this.methodsDispatcher.dispatch(this.ownerId, thumbsUpControl.onEnabledThumbsUpControlSelected());
                  if (this.thumbsUpState == ThumbsUpControlStateElement.State.OFF) {
                     this.thumbsUp();
                  } else {
                     this.undoThumbsUp();
                  }
               }
            }
         }
      }
   }

   public ThumbsUpControlStateElement.State thumbsUpState() {
      return this.thumbsUpState;
   }

   /**
    * Dispatches under the now-playing template owner, not ownerId.
    */
   public void toggleActiveQueues(boolean open) {
      if (this.activeQueuesElement != null) {
         if (open) {
            this.methodsDispatcher.dispatch(this.nowPlayingTemplateOwnerId, this.activeQueuesElement.onOpenSelected());
         } else {
            this.methodsDispatcher.dispatch(this.nowPlayingTemplateOwnerId, this.activeQueuesElement.onCloseSelected());
         }
      }

      // The local state and the notification change only when controls callbacks exist. With none,
      // activeQueuesState stays as it was, so activeQueuesSelected keeps choosing the same
      // direction.
      if (!this.controlsCallbacks.isEmpty()) {
         ActiveQueuesControlStateElement.State newState;
         if (open) {
            newState = ActiveQueuesControlStateElement.State.ON;
         } else {
            newState = ActiveQueuesControlStateElement.State.OFF;
         }

         this.activeQueuesState = newState;
         this.postActiveQueuesStateUpdate(this.activeQueuesElement, this.activeQueuesState);
      }
   }

   /**
    * Video actions take precedence over live-video actions. When neither is set, nothing is
    * dispatched, but the local state may still change below.
    */
   public void toggleClosedCaptions(boolean on) {
      if (this.videoMediaActionsElement != null) {
         if (on) {
            this.methodsDispatcher.dispatch(this.ownerId, this.videoMediaActionsElement.onClosedCaptionsOn());
         } else {
            this.methodsDispatcher.dispatch(this.ownerId, this.videoMediaActionsElement.onClosedCaptionsOff());
         }
      } else if (this.liveVideoMediaActionsElement != null) {
         if (on) {
            this.methodsDispatcher.dispatch(this.ownerId, this.liveVideoMediaActionsElement.onClosedCaptionsOn());
         } else {
            this.methodsDispatcher.dispatch(this.ownerId, this.liveVideoMediaActionsElement.onClosedCaptionsOff());
         }
      }

      // The local caption state is updated only when some callback is registered. The state is
      // written to the video field when video controls exist, and otherwise to the live field.
      if (!this.controlsCallbacks.isEmpty() || !this.liveControlsCallbacks.isEmpty()) {
         ClosedCaptionsStateElement.State newState = on ? ClosedCaptionsStateElement.State.ON : ClosedCaptionsStateElement.State.OFF;
         if (this.videoMediaControlsElement != null) {
            this.closedCaptionsState = newState;
            this.postClosedCaptionsStateUpdate(this.videoMediaControlsElement.closedCaptions(), this.closedCaptionsState, true);
         } else if (this.liveVideoMediaControlStatesElement != null) {
            this.liveVideoClosedCaptionsState = newState;
            this.postClosedCaptionsStateUpdate(this.liveVideoMediaControlStatesElement.closedCaptions(), this.liveVideoClosedCaptionsState, true);
         }
      }

   }

   /**
    * Picks the audio toggle actions from the contract source. A NONE source or a missing element
    * gives an empty list, which makes canRequestAudioVideoToggle false in VIDEO state.
    */
   private List<Method> effectiveToggleToAudioActions() {
      if (this.toggleContractSource == Transport.ToggleContractSource.MEDIA) {
         return this.mediaActionsElement == null ? Collections.emptyList() : this.mediaActionsElement.onToggleToAudio();
      } else if (this.toggleContractSource == Transport.ToggleContractSource.VIDEO) {
         return this.videoMediaActionsElement == null ? Collections.emptyList() : this.videoMediaActionsElement.onToggleToAudio();
      } else {
         return Collections.emptyList();
      }
   }

   /**
    * Mirror of effectiveToggleToAudioActions for switching to video. Callers outside the class
    * reach it through toggleToVideoActions.
    */
   private List<Method> effectiveToggleToVideoActions() {
      if (this.toggleContractSource == Transport.ToggleContractSource.MEDIA) {
         return this.mediaActionsElement == null ? Collections.emptyList() : this.mediaActionsElement.onToggleToVideo();
      } else if (this.toggleContractSource == Transport.ToggleContractSource.VIDEO) {
         return this.videoMediaActionsElement == null ? Collections.emptyList() : this.videoMediaActionsElement.onToggleToVideo();
      } else {
         return Collections.emptyList();
      }
   }

   public List<Method> toggleToVideoActions() {
      return this.effectiveToggleToVideoActions();
   }

   /**
    * The direction comes from the current state: AUDIO means switch to video, and VIDEO means
    * switch to audio.
    */
   public void requestAudioVideoToggle() {
      if (this.canRequestAudioVideoToggle()) {
         boolean toVideo = this.audioVideoState == AudioVideoStateElement.State.AUDIO;
         List<Method> methods = toVideo ? this.effectiveToggleToVideoActions() : this.effectiveToggleToAudioActions();
         // The preparer may return null or an empty list. Nothing is then dispatched and the
         // listen segment is not split.
         List<Method> prepared = this.videoMetricsMethodPreparer.prepare(methods, toVideo);
         if (prepared != null && !prepared.isEmpty()) {
            this.finalizeSegmentForInPlaceToggle(System.currentTimeMillis());
            this.methodsDispatcher.dispatch(this.videoMetricsMethodPreparer.responseOwnerId(this.ownerId, toVideo), prepared);
         }

         // In in-place mode the local state flips at once. Otherwise it stays as it was until new
         // controls or a committed contract report the new mode.
         if (this.inPlaceAvToggle) {
            this.audioVideoState = toVideo ? AudioVideoStateElement.State.VIDEO : AudioVideoStateElement.State.AUDIO;
            AudioVideoStateElement av = this.effectiveAudioVideoElement();
            if (av != null && !this.controlsCallbacks.isEmpty()) {
               this.postAudioVideoStateUpdate(av, this.audioVideoState);
            }
         }

      }
   }

   /**
    * Dispatches methods the caller has already prepared, under the plain ownerId. A null or empty
    * list is skipped.
    */
   public void dispatchPreparedAudioVideoToggle(List<Method> methods) {
      if (methods != null && !methods.isEmpty()) {
         this.methodsDispatcher.dispatch(this.ownerId, methods);
      }

   }

   public void setInPlaceAvToggle(boolean inPlaceAvToggle) {
      this.inPlaceAvToggle = inPlaceAvToggle;
   }

   /**
    * Acts only from VIDEO and always uses the video actions, whatever the contract source. The
    * state flips before dispatch, so a second call sees AUDIO and does nothing.
    */
   private void toggleToAudio() {
      if (this.audioVideoState == AudioVideoStateElement.State.VIDEO) {
         this.audioVideoState = AudioVideoStateElement.State.AUDIO;
         this.finalizeSegmentForInPlaceToggle(System.currentTimeMillis());
         List<Method> prepared = this.videoMetricsMethodPreparer.prepare(this.videoMediaActionsElement.onToggleToAudio(), false);
         this.methodsDispatcher.dispatch(this.videoMetricsMethodPreparer.responseOwnerId(this.ownerId, false), prepared);
         if (!this.controlsCallbacks.isEmpty()) {
            this.postAudioVideoStateUpdate(this.getVideoMediaControls().audioVideo(), this.audioVideoState);
         }
      }

   }

   /**
    * Acts only from AUDIO. Unlike toggleToAudio, the video actions go out unprepared under
    * ownerId, with no preparer involved.
    */
   private void toggleToVideo() {
      if (this.audioVideoState == AudioVideoStateElement.State.AUDIO) {
         this.audioVideoState = AudioVideoStateElement.State.VIDEO;
         this.finalizeSegmentForInPlaceToggle(System.currentTimeMillis());
         this.methodsDispatcher.dispatch(this.ownerId, this.videoMediaActionsElement.onToggleToVideo());
         if (!this.controlsCallbacks.isEmpty()) {
            this.postAudioVideoStateUpdate(this.getVideoMediaControls().audioVideo(), this.audioVideoState);
         }
      }

   }

   /**
    * Marks captions available and reports the current state. Nothing happens when the video
    * controls lack a captions element.
    */
   public void videoClosedCaptionsAvailable() {
      if (this.videoMediaControlsElement != null && this.videoMediaControlsElement.closedCaptions() != null) {
         this.isClosedCaptionsAvailable = true;
         this.postClosedCaptionsStateUpdate(this.videoMediaControlsElement.closedCaptions(), this.closedCaptionsState, this.isClosedCaptionsAvailable);
      }

   }

   public void videoClosedCaptionsUnavailable() {
      if (this.videoMediaControlsElement != null && this.videoMediaControlsElement.closedCaptions() != null) {
         this.isClosedCaptionsAvailable = false;
         this.postClosedCaptionsStateUpdate(this.videoMediaControlsElement.closedCaptions(), this.closedCaptionsState, this.isClosedCaptionsAvailable);
      }

   }

   public void videoSelected() {
      this.toggleToVideo();
   }

   /**
    * Only in in-place mode while the listen clock runs. The current segment is closed at the
    * toggle timestamp and the clock restarts at the same instant, so listening time is split at
    * the toggle with no gap.
    */
   private void finalizeSegmentForInPlaceToggle(long toggleTsMs) {
      if (this.inPlaceAvToggle) {
         ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
         if (clientInformationCache.isSegmentListenClockRunning()) {
            clientInformationCache.finalizeSegmentListenedDuration(toggleTsMs);
            clientInformationCache.startSegmentListenClock(toggleTsMs);
         }
      }
   }

   public AudioVideoStateElement.State currentAudioVideoState() {
      return this.audioVideoState;
   }

   /**
    * Returns the audio/video element of the contract source's controls. It is null for NONE or
    * when that controls element is missing.
    */
   public AudioVideoStateElement effectiveAudioVideoElement() {
      if (this.toggleContractSource == Transport.ToggleContractSource.MEDIA) {
         return this.mediaControlsElement == null ? null : this.mediaControlsElement.audioVideo();
      } else if (this.toggleContractSource == Transport.ToggleContractSource.VIDEO) {
         return this.videoMediaControlsElement == null ? null : this.videoMediaControlsElement.audioVideo();
      } else {
         return null;
      }
   }

   /**
    * primedToVideo selects the video controls, and otherwise the media controls. A missing
    * audio/video element drops the contract, nulls the state and posts a null update.
    */
   public void commitAudioVideoSwitchContract(boolean primedToVideo) {
      AudioVideoStateElement av = null;
      if (primedToVideo && this.videoMediaControlsElement != null) {
         av = this.videoMediaControlsElement.audioVideo();
      } else if (!primedToVideo && this.mediaControlsElement != null) {
         av = this.mediaControlsElement.audioVideo();
      }

      if (av == null) {
         this.resetAudioVideoSwitchAuthority();
         this.audioVideoState = null;
         this.postAudioVideoStateUpdate((AudioVideoStateElement)null, this.audioVideoState);
      } else {
         this.hasAudioVideoSwitchContract = true;
         this.toggleContractSource = primedToVideo ? Transport.ToggleContractSource.VIDEO : Transport.ToggleContractSource.MEDIA;
         this.audioVideoState = av.state();
         this.postAudioVideoStateUpdate(av, this.audioVideoState);
      }
   }

   /**
    * Drops the contract but leaves audioVideoState as it is. Callers that need a null state set it
    * themselves.
    */
   public void resetAudioVideoSwitchAuthority() {
      this.hasAudioVideoSwitchContract = false;
      this.toggleContractSource = Transport.ToggleContractSource.NONE;
   }

   /**
    * Forces the next activeQueuesSelected call to open the queues.
    */
   public void resetActiveQueuesState() {
      this.activeQueuesState = ActiveQueuesControlStateElement.State.OFF;
   }

   /**
    * Empty open-selection lists are not dispatched. The target is the now-playing template owner.
    */
   public void dispatchMediaOptionsOpen() {
      if (this.mediaOptionsElement != null && !this.mediaOptionsElement.onOpenSelected().isEmpty()) {
         this.methodsDispatcher.dispatch(this.nowPlayingTemplateOwnerId, this.mediaOptionsElement.onOpenSelected());
      }

   }

   /**
    * trackRatingTargetOverride is nulled before clearVideo runs, so clearVideoLikeActions finds no
    * override and does nothing. mediaControlsElement is also null by then, so clearVideo cannot
    * fall back to a media audio/video element. ownerId, the live-video fields and the callbacks
    * are kept.
    */
   public synchronized void clear() {
      this.mediaActionsElement = null;
      this.hdActionsElement = null;
      this.mediaControlsElement = null;
      this.mediaOptionsElement = null;
      this.activeQueuesElement = null;
      this.hdMediaOptionsElement = null;
      this.repeatState = null;
      this.thumbsUpState = null;
      this.shuffleState = null;
      this.thumbsDownState = null;
      this.trackRatingTargetOverride = null;
      this.audioAttributes = null;
      this.deviceCapability = null;
      this.resetAudioVideoSwitchAuthority();
      this.postMoreOptionsUpdate(true, true);
      this.clearVideo();
   }

   /**
    * When a contract exists and the media controls still carry audio/video, the contract moves to
    * MEDIA and the method returns early. Otherwise the contract is dropped and a null audio/video
    * update is posted.
    */
   public synchronized void clearVideo() {
      this.clearVideoLikeActions();
      this.videoMediaControlsElement = null;
      this.videoMediaActionsElement = null;
      this.isClosedCaptionsAvailable = false;
      this.closedCaptionsState = null;
      AudioVideoStateElement secondary;
      if (this.hasAudioVideoSwitchContract) {
         secondary = this.mediaControlsElement == null ? null : this.mediaControlsElement.audioVideo();
         if (secondary != null) {
            this.toggleContractSource = Transport.ToggleContractSource.MEDIA;
            this.audioVideoState = secondary.state();
            this.postAudioVideoStateUpdate(secondary, this.audioVideoState);
            return;
         }

         this.resetAudioVideoSwitchAuthority();
      }

      this.audioVideoState = null;
      this.postAudioVideoStateUpdate((AudioVideoStateElement)null, (AudioVideoStateElement.State)null);
   }

   /**
    * Acts only while an override is set. It empties both thumbs-up action lists, removes both
    * thumbs elements and states, and removes the favorite overflow item. The null thumbs states
    * make thumbs selection a no-op until new media controls arrive.
    */
   public synchronized void clearVideoLikeActions() {
      if (this.trackRatingTargetOverride != null) {
         this.trackRatingTargetOverride = null;
         this.mediaActionsElement = ImmutableMediaActionsElement.builder().from(this.mediaActionsElement).onThumbsUp(Collections.emptyList()).onUndoThumbsUp(Collections.emptyList()).build();
         this.mediaControlsElement = ImmutableMediaControlStatesElement.builder().from(this.mediaControlsElement).thumbsUp((ThumbsUpControlStateElement)null).thumbsDown((ThumbsDownControlStateElement)null).build();
         this.thumbsUpState = null;
         this.thumbsDownState = null;
         this.mergeVideoFavoriteItem((OverflowMenuItemElement)null);
         this.notifyControlsChanged();
         this.postMoreOptionsUpdate(true, false);
      }
   }

   /**
    * Rebuilds the overflow items. The first "favorite" item is replaced by videoItem and any
    * further ones are dropped. For example, [share, favorite, favorite] with item v becomes
    * [share, v]. With no favorite item, v is appended. With a null videoItem, every favorite item
    * is removed.
    */
   private void mergeVideoFavoriteItem(OverflowMenuItemElement videoItem) {
      if (this.mediaOptionsElement != null) {
         List<OverflowMenuItemElement> items = new ArrayList();
         boolean modified = false;
         Iterator iterator = this.mediaOptionsElement.overflowItems().iterator();

         while(iterator.hasNext()) {
            OverflowMenuItemElement item = (OverflowMenuItemElement)iterator.next();
            if ("favorite".equals(item.icon())) {
               if (!modified && videoItem != null) {
                  items.add(videoItem);
                  modified = true;
               }
            } else {
               items.add(item);
            }
         }

         if (!modified && videoItem != null) {
            items.add(videoItem);
         }

         this.mediaOptionsElement = ImmutableMediaOptionsElement.builder().from(this.mediaOptionsElement).overflowItems(items).build();
      }
   }

   /**
    * Returns true when the requested state is reached or already holds. Returns false when
    * thumbs-up is unavailable or disabled. Both directions dispatch the same enabled-selection
    * methods, followed by thumbsUp or undoThumbsUp.
    */
   public synchronized boolean setThumbsUpSelected(boolean thumbsUp) {
      if (this.thumbsUpState == null) {
         return false;
      } else {
         MediaControlStatesElement controls = this.mediaControlsElement;
         if (controls == null) {
            return false;
         } else {
            ThumbsUpControlStateElement thumbsUpControl = controls.thumbsUp();
            if (thumbsUpControl == null) {
               return false;
            } else if (thumbsUpControl.isDisabled()) {
               this.methodsDispatcher.dispatch(this.ownerId, thumbsUpControl.onDisabledThumbsUpControlSelected());
               return false;
            } else {
               if (thumbsUp) {
                  if (this.thumbsUpState == ThumbsUpControlStateElement.State.ON) {
                     return true;
                  }

                  this.methodsDispatcher.dispatch(this.ownerId, thumbsUpControl.onEnabledThumbsUpControlSelected());
                  this.thumbsUp();
               } else {
                  if (this.thumbsUpState == ThumbsUpControlStateElement.State.OFF) {
                     return true;
                  }

                  this.methodsDispatcher.dispatch(this.ownerId, thumbsUpControl.onEnabledThumbsUpControlSelected());
                  this.undoThumbsUp();
               }

               return true;
            }
         }
      }
   }

   /**
    * The local state is set before dispatching. The posted Runnable re-reads the element and
    * repeatState when it runs, so callbacks see the latest values, and none are notified if the
    * controls were cleared meanwhile.
    */
   private void repeatOff() {
      this.repeatState = RepeatControlStateElement.State.OFF;
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onRepeatOff());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.repeat() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onRepeatStateChange(Transport.this.mediaControlsElement.repeat(), Transport.this.repeatState);
                  }
               }

            }
         });
      }

   }

   private void repeatAll() {
      this.repeatState = RepeatControlStateElement.State.ALL;
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onRepeatAll());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.repeat() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onRepeatStateChange(Transport.this.mediaControlsElement.repeat(), Transport.this.repeatState);
                  }
               }

            }
         });
      }

   }

   /**
    * Repeat-one forces shuffle OFF locally without dispatching shuffle-off actions. Both changes
    * are then reported, but only when the controls carry both the shuffle and repeat elements.
    */
   private void repeatOne() {
      this.repeatState = RepeatControlStateElement.State.ONE;
      this.shuffleState = ShuffleControlStateElement.State.OFF;
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onRepeatOne());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.shuffle() != null && Transport.this.mediaControlsElement.repeat() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onRepeatStateChange(Transport.this.mediaControlsElement.repeat(), Transport.this.repeatState);
                     callback.onShuffleStateChange(Transport.this.mediaControlsElement.shuffle(), Transport.this.shuffleState);
                  }
               }

            }
         });
      }

   }

   private void shuffleOff() {
      this.shuffleState = ShuffleControlStateElement.State.OFF;
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onShuffleOff());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.shuffle() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onShuffleStateChange(Transport.this.mediaControlsElement.shuffle(), Transport.this.shuffleState);
                  }
               }

            }
         });
      }

   }

   /**
    * Shuffle and repeat-one exclude each other, so ONE drops to OFF locally. No repeat actions are
    * dispatched, and the repeat change is only reported to callbacks.
    */
   private void shuffleOn() {
      if (this.repeatState == RepeatControlStateElement.State.ONE) {
         this.repeatState = RepeatControlStateElement.State.OFF;
      }

      this.shuffleState = ShuffleControlStateElement.State.ON;
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onShuffleOn());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.shuffle() != null && Transport.this.mediaControlsElement.repeat() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onRepeatStateChange(Transport.this.mediaControlsElement.repeat(), Transport.this.repeatState);
                     callback.onShuffleStateChange(Transport.this.mediaControlsElement.shuffle(), Transport.this.shuffleState);
                  }
               }

            }
         });
      }

   }

   /**
    * Requires HD actions and audio attributes. The on or off actions are chosen from whether
    * AudioStats reports the stats as visible.
    */
   private void showAudioStats() {
      if (this.hdActionsElement != null && this.audioAttributes != null) {
         List<Method> methods = this.audioStats.isAudioStatsVisible() ? this.hdActionsElement.onAudioStatsOn() : this.hdActionsElement.onAudioStatsOff();
         this.methodsDispatcher.dispatch(this.ownerId, methods);
      }

   }

   /**
    * Sets thumbs-up OFF alongside thumbs-down ON. It stores "NEUTRAL" under ownerId in the
    * TRACK_RATINGS group, always keyed by ownerId and never by the override.
    */
   private void thumbsDown() {
      this.thumbsDownState = ThumbsDownControlStateElement.State.ON;
      this.thumbsUpState = ThumbsUpControlStateElement.State.OFF;
      SessionStorage.INSTANCE.handleMethods(ImmutableSetValueInGroupMethod.builder().group("TRACK_RATINGS").key(this.ownerId).value("NEUTRAL").queue(ImmutableSingleThreadedQueue.builder().id("TEMPLATE").build()).build());
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onThumbsDown());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.thumbsDown() != null && Transport.this.mediaControlsElement.thumbsUp() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onThumbsDownStateChange(Transport.this.mediaControlsElement.thumbsDown(), Transport.this.thumbsDownState);
                     callback.onThumbsUpStateChange(Transport.this.mediaControlsElement.thumbsUp(), Transport.this.thumbsUpState);
                  }
               }

            }
         });
      }

   }

   /**
    * The rating key is the override id when video like actions are active, and otherwise ownerId.
    * Thumbs-down becomes OFF only when its element exists; under video like actions it was
    * removed, so the state stays null.
    */
   private void thumbsUp() {
      String override = this.trackRatingTargetOverride;
      String ratingKey = override == null ? this.ownerId : override;
      this.thumbsUpState = ThumbsUpControlStateElement.State.ON;
      this.thumbsDownState = this.mediaControlsElement.thumbsDown() == null ? null : ThumbsDownControlStateElement.State.OFF;
      SessionStorage.INSTANCE.handleMethods(ImmutableSetValueInGroupMethod.builder().group("TRACK_RATINGS").key(ratingKey).value("POSITIVE").queue(ImmutableSingleThreadedQueue.builder().id("TEMPLATE").build()).build());
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onThumbsUp());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.thumbsUp() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onThumbsUpStateChange(Transport.this.mediaControlsElement.thumbsUp(), Transport.this.thumbsUpState);
                     if (Transport.this.mediaControlsElement.thumbsDown() != null) {
                        callback.onThumbsDownStateChange(Transport.this.mediaControlsElement.thumbsDown(), Transport.this.thumbsDownState);
                     }
                  }
               }

            }
         });
      }

   }

   /**
    * Clears only thumbs-down. The stored rating for ownerId becomes "NEUTRAL".
    */
   private void undoThumbsDown() {
      this.thumbsDownState = ThumbsDownControlStateElement.State.OFF;
      SessionStorage.INSTANCE.handleMethods(ImmutableSetValueInGroupMethod.builder().group("TRACK_RATINGS").key(this.ownerId).value("NEUTRAL").queue(ImmutableSingleThreadedQueue.builder().id("TEMPLATE").build()).build());
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onUndoThumbsDown());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.thumbsDown() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onThumbsDownStateChange(Transport.this.mediaControlsElement.thumbsDown(), Transport.this.thumbsDownState);
                  }
               }

            }
         });
      }

   }

   /**
    * Uses the same key choice as thumbsUp, so undoing a video like resets the rating stored for
    * the override id.
    */
   private void undoThumbsUp() {
      String override = this.trackRatingTargetOverride;
      String ratingKey = override == null ? this.ownerId : override;
      this.thumbsUpState = ThumbsUpControlStateElement.State.OFF;
      SessionStorage.INSTANCE.handleMethods(ImmutableSetValueInGroupMethod.builder().group("TRACK_RATINGS").key(ratingKey).value("NEUTRAL").queue(ImmutableSingleThreadedQueue.builder().id("TEMPLATE").build()).build());
      this.methodsDispatcher.dispatch(this.ownerId, this.mediaActionsElement.onUndoThumbsUp());
      if (!this.controlsCallbacks.isEmpty()) {
         Handlers.INSTANCE.getForeground().post(new Runnable() {
            public void run() {
               if (Transport.this.mediaControlsElement != null && Transport.this.mediaControlsElement.thumbsUp() != null) {
                  Iterator iterator = Transport.this.controlsCallbacks.iterator();

                  while(iterator.hasNext()) {
                     Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                     callback.onThumbsUpStateChange(Transport.this.mediaControlsElement.thumbsUp(), Transport.this.thumbsUpState);
                  }
               }

            }
         });
      }

   }

   /**
    * The element and state are captured when posting, unlike the repeat and shuffle Runnables,
    * which re-read the fields when they run.
    */
   private void postActiveQueuesStateUpdate(final ActiveQueuesControlStateElement activeQueuesStateElement, final ActiveQueuesControlStateElement.State activeQueuesState) {
      Handlers.INSTANCE.getForeground().post(new Runnable() {
         public void run() {
            Iterator iterator = Transport.this.controlsCallbacks.iterator();

            while(iterator.hasNext()) {
               Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
               callback.onActiveQueuesStateChange(activeQueuesStateElement, activeQueuesState);
            }

         }
      });
   }

   private void postAudioVideoStateUpdate(final AudioVideoStateElement audioVideoElement, final AudioVideoStateElement.State audioVideoState) {
      Handlers.INSTANCE.getForeground().post(new Runnable() {
         public void run() {
            Iterator iterator = Transport.this.controlsCallbacks.iterator();

            while(iterator.hasNext()) {
               Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
               callback.onAudioVideoStateChange(audioVideoElement, audioVideoState);
            }

         }
      });
   }

   /**
    * Live callbacks are notified only while a live-video controls element is set, and controls
    * callbacks only while a video controls element is set; both are checked when the Runnable
    * runs. The outer loop runs exactly once.
    */
   private void postClosedCaptionsStateUpdate(final ClosedCaptionsStateElement closedCaptionsElement, final ClosedCaptionsStateElement.State closedCaptionsState, final boolean isAvailable) {
      Handlers.INSTANCE.getForeground().post(new Runnable() {
         public void run() {
            Iterator iterator = Transport.this.liveControlsCallbacks.iterator();

            while(true) {
               while(iterator.hasNext()) {
                  Transport.LiveControlsCallback callback = (Transport.LiveControlsCallback)iterator.next();
                  if (Transport.this.liveVideoMediaControlStatesElement == null) {
                     break;
                  }

                  callback.onClosedCaptionsStateChange(closedCaptionsElement, closedCaptionsState, isAvailable);
               }

               iterator = Transport.this.controlsCallbacks.iterator();

               while(iterator.hasNext()) {
                  Transport.ControlsCallback callback = (Transport.ControlsCallback)iterator.next();
                  if (Transport.this.videoMediaControlsElement == null) {
                     return;
                  }

                  callback.onClosedCaptionsStateChange(closedCaptionsElement, closedCaptionsState, isAvailable);
               }

               return;
            }
         }
      });
   }

   /**
    * Iterates a copy of the callback set, so callbacks can register or unregister during
    * notification. The two flags choose which change methods each callback receives.
    */
   private void postMoreOptionsUpdate(final boolean stationChange, final boolean audioStatsChange) {
      Handlers.INSTANCE.getForeground().post(new Runnable() {
         public void run() {
            if (!Transport.this.moreOptionsCallbacks.isEmpty()) {
               Iterator iterator = (new HashSet(Transport.this.moreOptionsCallbacks)).iterator();

               while(iterator.hasNext()) {
                  Transport.MoreOptionsCallback c = (Transport.MoreOptionsCallback)iterator.next();
                  if (stationChange) {
                     c.onMediaOptionsChange();
                  }

                  if (audioStatsChange) {
                     c.onHdMediaOptionsChange();
                  }
               }
            }

         }
      });
   }

   /**
    * Applies only when actions, controls and options are all set and the method's context media id
    * matches ownerId. It swaps in the video's thumbs-up actions and element, removes thumbs-down,
    * records the audio catalog id as the rating override, and merges the favorite item.
    */
   public boolean applyVideoLikeActions(SetLikeActionMethod method) {
      synchronized(this) {
         if (this.mediaActionsElement != null && this.mediaControlsElement != null && this.mediaOptionsElement != null && this.isMediaOwner(method.contextMediaId())) {
            this.mediaActionsElement = ImmutableMediaActionsElement.builder().from(this.mediaActionsElement).onThumbsUp(method.onThumbsUp()).onUndoThumbsUp(method.onUndoThumbsUp()).build();
            this.mediaControlsElement = ImmutableMediaControlStatesElement.builder().from(this.mediaControlsElement).thumbsUp(method.thumbsUp()).thumbsDown((ThumbsDownControlStateElement)null).build();
            this.thumbsUpState = method.thumbsUp().state();
            this.thumbsDownState = null;
            this.trackRatingTargetOverride = method.audioCatalogId();
            this.mergeVideoFavoriteItem(method.favoriteItem());
            this.notifyControlsChanged();
            this.postMoreOptionsUpdate(true, false);
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * NONE means no element provides audio/video toggling. MEDIA means the media controls and
    * actions provide it, and VIDEO means the video controls and actions do.
    */
   public static enum ToggleContractSource {
      NONE,
      MEDIA,
      VIDEO;

      private ToggleContractSource() {
      }
   }

   /**
    * Notified through postMoreOptionsUpdate on the foreground handler after media options or HD
    * options change.
    */
   public interface MoreOptionsCallback {
      void onMediaOptionsChange();

      void onHdMediaOptionsChange();
   }

   /**
    * Receives live-video control changes and caption updates, the latter only while live-video
    * controls are set.
    */
   public interface LiveControlsCallback {
      void onLiveVideoMediaControlsChange();

      void onClosedCaptionsStateChange(ClosedCaptionsStateElement element, ClosedCaptionsStateElement.State state, boolean isAvailable);
   }

   /**
    * Receives media and video control changes. Each method is called on the foreground handler
    * from a posted Runnable.
    */
   public interface ControlsCallback {
      void onMediaControlsChange();

      void onVideoMediaControlsChange();

      void onActiveQueuesStateChange(ActiveQueuesControlStateElement element, ActiveQueuesControlStateElement.State state);

      void onAudioVideoStateChange(AudioVideoStateElement element, AudioVideoStateElement.State state);

      void onClosedCaptionsStateChange(ClosedCaptionsStateElement element, ClosedCaptionsStateElement.State state, boolean isAvailable);

      void onRepeatStateChange(RepeatControlStateElement element, RepeatControlStateElement.State state);

      void onShuffleStateChange(ShuffleControlStateElement element, ShuffleControlStateElement.State state);

      void onThumbsDownStateChange(ThumbsDownControlStateElement element, ThumbsDownControlStateElement.State state);

      void onThumbsUpStateChange(ThumbsUpControlStateElement element, ThumbsUpControlStateElement.State state);
   }

   /**
    * Prepares toggle methods before dispatch. A null or empty result from prepare suppresses the
    * dispatch in requestAudioVideoToggle. The default responseOwnerId keeps the normal owner id.
    */
   public interface VideoMetricsMethodPreparer {
      List<Method> prepare(List<Method> methods, boolean toVideo);

      default String responseOwnerId(String normalOwnerId, boolean toVideo) {
         return normalOwnerId;
      }
   }
}
