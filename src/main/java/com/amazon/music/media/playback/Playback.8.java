package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import WelroTro.v1_0.LiveVideoMediaEventsElement;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.ResumeMediaMethod;
import MelviVo.v1_0.SetMediaMethod;
import android.os.Bundle;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {

	static final long NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS =
			TimeUnit.HOURS.toMillis(6);

	private final Logger logger = LoggerFactory.getLogger("Playback");

	private final AudioMedia audioMedia;
	private boolean awaitingNovaAudioStartAfterVideoToggle = false;
	private Set<Long> retiredHarleyPlayerGenerations = new HashSet<>();
	private Bundle pendingNovaAudioTrackStreamedBundle;
	private MediaEventsElement finishedTrackEventsElement;
	private Long startTimeStampForTTFF = System.currentTimeMillis();
	private boolean deferredPlayPauseAwaitingReplacementStart;
	private volatile String pendingNovaAudioNavigationResponseOwnerId;
	private String pendingNovaAudioNavigationTerminationReason;
	private volatile String pendingNovaVideoNavigationResponseOwnerId;
	private volatile String pendingNovaVideoNavigationTerminationReason;
	private final Set<StateCallback> stateCallbacks = new HashSet<>();
	private final Set<OnEnqueuedStartCallback> onEnqueuedStartCallbacks = new CopyOnWriteArraySet<>();
	private final Set<SeekCallback> seekCallbacks = new HashSet<>();
	private int previousPlaybackState = 0;
	private boolean newAudioPlayback = false;
	private boolean enqueuedStart = false;
	private boolean deferredAdLoadPending = false;
	private volatile boolean fastSkipInFlight = false;
	private volatile boolean fastSkipMediaBound = false;
	private long activeHarleyPlayerGeneration = -1L;
	private int activeHarleyTrackId = -1;
	private long pendingNovaAudioNavigationPlayerGeneration = -1L;
	private int pendingNovaAudioNavigationTrackId = -1;
	private long pendingNovaAudioNaturalFinishWallMs = -1L;
	private long pendingExplicitVideoToggleToken = -1L;
	private long pendingExplicitVideoTogglePlayerGeneration = -1L;
	private long lastScrubEventMs = 0L;
	private final LiveVideoMedia liveVideoMedia;
	private final MediaBrowserClient mediaBrowserClient;
	
	public interface OnEnqueuedStartCallback {
		void onEnqueuedStartMethodDispatched(Method method);
	}

	public interface SeekCallback {
		void onSeekStarted();
		void onSeekFinished();
	}

	private void resumeMediaMethod(ResumeMediaMethod resumeMediaMethod) {
		// Update the MediaResourcesElement and start playback again
		audioMedia.setMediaResourcesElement(resumeMediaMethod.resources());
		mediaBrowserClient.getMediaController().mImpl.getTransportControls().play();
	}

	private void rollbackNovaAudioNavigation(String ownerId) {
		long playerGeneration;
		int trackId;
		long naturalFinishWallMs;
		Bundle trackStreamedBundle;
		String terminationReason;
		synchronized (this) {
			// Only the owner that opened the pending navigation may roll it back; a stale or null
			// owner returns without touching state, so a late rollback cannot undo a newer
			// navigation.
			if (ownerId == null || !ownerId.equals(pendingNovaAudioNavigationResponseOwnerId)) {
				return;
			}
			// Pending values are copied under the lock and the pending state is cleared before any
			// dispatch, so the replays below run outside the monitor and cannot see a half-cleared
			// navigation.
			playerGeneration = pendingNovaAudioNavigationPlayerGeneration;
			trackId = pendingNovaAudioNavigationTrackId;
			naturalFinishWallMs = pendingNovaAudioNaturalFinishWallMs;
			trackStreamedBundle = pendingNovaAudioTrackStreamedBundle;
			terminationReason = pendingNovaAudioNavigationTerminationReason;
			clearPendingNovaAudioNavigation();
			deferredPlayPauseAwaitingReplacementStart = false;
		}
		completeTrackStreamedOwnerRetention(playerGeneration, trackId);
		// A rolled-back user skip must reopen the skip gate, otherwise the next skip would stay
		// blocked.
		if ("userNext".equals(terminationReason)) {
			clearSkipGate();
		}
		// A natural finish captured while the navigation was pending is replayed only if the
		// finished handling for that same generation and track is still outstanding, so the finish
		// is not dispatched twice.
		if (naturalFinishWallMs >= 0L
				&& isHarleyFinishedHandled(playerGeneration, trackId)) {
			completeHarleyFinished(playerGeneration, trackId);
			dispatchDeferredNaturalAudioFinish(playerGeneration, trackId, naturalFinishWallMs);
		}
		// The trackStreamed bundle held back by the navigation is replayed after the finish above,
		// keeping finish-before-streamed order for that track.
		replayDeferredNovaAudioTrackStreamed(trackStreamedBundle, null);
		applyDeferredPlayPauseIfPlaying();
	}

	/**
	 * Rolls back a pending video navigation for the matching owner only; termination reasons are
	 * cleared only if they still match the one this navigation set, leaving any newer reason in
	 * place.
	 */
	private void rollbackNovaVideoNavigation(String ownerId) {
		synchronized (this) {
			if (ownerId == null || !ownerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
				return;
			}
			String terminationReason = pendingNovaVideoNavigationTerminationReason;
			ClientInformationCache clientCache = ClientInformationCache.INSTANCE;
			clientCache.clearVideoTerminationReasonIfMatches(terminationReason);
			clientCache.clearClientTerminationReasonIfMatches(terminationReason);
			restoreProvisionalNovaVideoDuration();
			setTogglingAudioVideoToggle(false);
			clearNovaVideoNavigationGate();
			deferredPlayPauseAwaitingReplacementStart = false;
		}
		// Runs outside the lock, after the deferred flag is cleared, so a held play or pause is
		// applied against the restored state.
		applyDeferredPlayPauseIfPlaying();
	}
	
	private void sendAudioBundleUpdates(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("harleyPlayerGenerationRetired")) {
			long retiredPlayerGeneration = bundle.getLong("harleyPlayerGenerationRetired");
			boolean generationStillInUse;
			synchronized (this) {
				retiredHarleyPlayerGenerations.add(retiredPlayerGeneration);
				// Retiring the physical player that owns the active track clears the active
				// identity, so later trackStreamed events for it are not treated as the current
				// track.
				if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(
						activeHarleyPlayerGeneration, retiredPlayerGeneration)) {
					activeHarleyPlayerGeneration = -1L;
					activeHarleyTrackId = -1;
				}
				// A retired generation is still in use while it has pending media events, a
				// pending video handoff trackStreamed, or a pending explicit video toggle on the
				// same physical player; cleanup then waits for those to complete.
				generationStillInUse = audioMedia.hasPendingMediaEventsForPlayerGeneration(retiredPlayerGeneration)
						|| hasPendingVideoHandoffTrackStreamedForGenerationLocked(retiredPlayerGeneration)
						|| (pendingExplicitVideoToggleToken >= 0L
								&& HarleyPlaybackIdentity.belongsToPhysicalPlayer(
										pendingExplicitVideoTogglePlayerGeneration,
										retiredPlayerGeneration));
			}
			// Every retired generation gets a forced retirement after the retention window, six
			// hours here, even if pending events keep it alive now, so a generation whose
			// trackStreamed never arrives is still released.
			Handlers.INSTANCE.getForeground().postDelayed(
					() -> forceRetireHarleyGeneration(retiredPlayerGeneration),
					NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS);
			if (!generationStillInUse) {
				cleanupRetiredHarleyGenerationIfReady(retiredPlayerGeneration);
			}
			return;
		}
		MediaEventsElement mediaEventsElement = audioMedia.getMediaEventsElement();
		boolean isStreamingInitiated = bundle.containsKey("streamingInitiated");
		boolean hasHarleyTrackStreamedIdentity = bundle.containsKey("harleyTrackId")
				&& bundle.containsKey("harleyPlayerGeneration");
		int harleyTrackId = hasHarleyTrackStreamedIdentity
				? bundle.getInt("harleyTrackId")
				: 0;
		long harleyPlayerGeneration = hasHarleyTrackStreamedIdentity
				? bundle.getLong("harleyPlayerGeneration")
				: 0L;
		boolean harleyTrackStreamedOrphan = bundle.getBoolean("harleyTrackStreamedOrphan", false);
		boolean harleyTrackStreamedDuplicate = bundle.getBoolean("harleyTrackStreamedDuplicate", false);
		String harleyTrackStreamedTerminationReason = bundle.getString("harleyTrackStreamedTerminationReason");
		// A streaming start counts as a new playback only when a new audio playback was flagged;
		// otherwise it is either a resume of an enqueued start or a plain restart of the current
		// media.
		boolean didStartPlayback = isStreamingInitiated && newAudioPlayback;
		boolean didResumeWithEnqueuedStart = enqueuedStart
				&& audioMedia.getEnqueuedMedia() != null;
		// Events are bound to the track only for a plain restart; a new playback or enqueued start
		// picks its own events in the branch below and overwrites this.
		MediaEventsElement streamingMediaEventsElement = (isStreamingInitiated
				&& !didStartPlayback
				&& !didResumeWithEnqueuedStart)
				? mediaEventsElement
				: null;
		MediaActionsElement mediaActionsElement = (null == streamingMediaEventsElement)
				? null
				: audioMedia.getMediaActionsElement();
		// Per-track event ownership is decided from the current media here, and replaced below by
		// the set-media method when an enqueued start binds new metadata.
		boolean deferNovaAudioStreamingInitiated = streamingMediaEventsElement != null
				&& audioMedia.currentMediaUsesTrackEventOwnership();

		if (isStreamingInitiated) {
			clearSkipGate();
			// A deferred ad load finishes its latency timing on the first restart that is not a
			// new playback.
			if (!didStartPlayback && deferredAdLoadPending) {
				deferredAdLoadPending = false;
				PerformanceTracker.completeLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
			}
		}

		if (didStartPlayback) {
			// When playback starts, we set the ClientInformation attributes.
			logger.debug("Started audio playback with TTFF " + (System.currentTimeMillis() - startTimeStampForTTFF.longValue()));
			if(isTogglingAudioVideoToggle()) {
				setTogglingAudioVideoToggle(false);
			}
			setNewAudioPlayback(false);
			ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
			//Capture DeviceConnectivity at segment start
			captureDeviceConnectivity();
			//start segment listened duration track
			ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
			// For an enqueued start, the last SetMediaMethod in onSkippedToNextTrack decides the
			// events, actions and ownership for the new track; other methods run only while a fast
			// skip is in flight.
			if (enqueuedStart && audioMedia.getEnqueuedMedia() != null) {
				logger.debug("OnEnqueuedStart Callback");
				mediaEventsElement = streamingMediaEventsElement;
				for (Method method : audioMedia.getEnqueuedMedia().onSkippedToNextTrack()) {
					if (method instanceof SetMediaMethod) {
						SetMediaMethod setMediaMethod = (SetMediaMethod) method;
						// Check if the mediaId matches if non null to process transportControls:setState method.
						String setMediaMethodMediaId = setMediaMethod.metadata() != null ? setMediaMethod.metadata().mediaId() : null;
						// A matching mediaId only updates transport state; any other or missing
						// mediaId binds the pre-delivered metadata and marks the fast-skip media
						// as bound.
						if (setMediaMethodMediaId != null && setMediaMethodMediaId.equals(audioMedia.mediaId())) {
							updateTransportState(setMediaMethod, setMediaMethodMediaId);
						} else {
							// Bind the pre-delivered next-track metadata locally.
							logger.debug("Enqueued start: binding pre-delivered next-track metadata locally");
							setMediaMethod(setMediaMethod);
							fastSkipMediaBound = true;
						}
						mediaEventsElement = setMediaMethod.events();
						mediaActionsElement = setMediaMethod.actions();
						deferNovaAudioStreamingInitiated = AudioMedia.usesTrackEventOwnership(setMediaMethod);
						continue;
					}
					if (fastSkipInFlight) {
						handleMethods(method);
					}
				}
				fastSkipInFlight = false;
				List<Method> onEnqueuedStart = audioMedia.getEnqueuedMedia().onEnqueuedStart();
				dispatchMethods(onEnqueuedStart);
				for (OnEnqueuedStartCallback onEnqueuedStartCallback : onEnqueuedStartCallbacks) {
					for (Method method : onEnqueuedStart) {
						onEnqueuedStartCallback.onEnqueuedStartMethodDispatched(method);
					}
				}
				PerformanceTracker.completeLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
				enqueuedStart = false;
			} else {
				mediaActionsElement = audioMedia.getMediaActionsElement();
				deferNovaAudioStreamingInitiated = audioMedia.currentMediaUsesTrackEventOwnership();
				// Regular playback start; dispatch the appropriate event.
				if (mediaEventsElement != null){
					dispatchMethods(mediaEventsElement.onStarted());
				}
			}
			// The enqueued media is consumed by this start and cleared in both branches so it
			// cannot fire twice.
			audioMedia.setEnqueuedMedia(null);
			streamingMediaEventsElement = mediaEventsElement;
		} else if (bundle.containsKey("streamingRebuffering")) {
			// Only dispatch events if we have them
			if (mediaEventsElement != null){
				dispatchMethods(mediaEventsElement.onRebuffered());
			}
		} else if (bundle.containsKey("trackStreamed")) {
			// A termination reason already reported for this exact generation and track overrides
			// the one carried in the bundle.
			String reportedTrackStreamedTerminationReason = hasHarleyTrackStreamedIdentity
					? ClientInformationCache.INSTANCE.reportedTrackStreamedTerminationReason(
							harleyPlayerGeneration,
							harleyTrackId)
					: null;
			if (reportedTrackStreamedTerminationReason != null) {
				harleyTrackStreamedTerminationReason = reportedTrackStreamedTerminationReason;
			}
			// While a navigation is pending for this track, its trackStreamed is held back and
			// replayed on rollback or completion.
			if (hasHarleyTrackStreamedIdentity
					&& deferTrackStreamedForPendingNavigation(
							bundle,
							harleyPlayerGeneration,
							harleyTrackId)) {
				return;
			}
			boolean harleySupersededByPrepare = bundle.getBoolean("harleyTrackStreamedSupersededByPrepare", false);
			// A trackFinished reason means finish handling is handed to the dispatch below, unless
			// a prepare superseded the track; other reasons finish the track right away.
			boolean hasProtocolTrackFinishedHandoff = hasHarleyTrackStreamedIdentity
					&& !harleySupersededByPrepare
					&& "trackFinished".equals(harleyTrackStreamedTerminationReason);
			// The early returns below all close the reported trackStreamed and its owner retention
			// so nothing stays pending for six hours; they cover already-completed, expired and
			// discarded pre-start tracks.
			if (hasHarleyTrackStreamedIdentity
					&& audioMedia.isMediaEventsForTrackCompleted(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity && !hasProtocolTrackFinishedHandoff) {
				completeHarleyFinished(harleyPlayerGeneration, harleyTrackId);
			}
			if (hasHarleyTrackStreamedIdentity
					&& isExpiredTrackStreamedOwner(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& isDiscardedPreStartTrackStreamed(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			MediaEventsElement trackMediaEvents = hasHarleyTrackStreamedIdentity
					? audioMedia.mediaEventsForTrack(harleyPlayerGeneration, harleyTrackId)
					: null;
			if (trackMediaEvents != null) {
				if (hasProtocolTrackFinishedHandoff) {
					dispatchNaturalAudioFinishBeforeTrackStreamedIfNeeded(
							harleyPlayerGeneration,
							harleyTrackId,
							trackMediaEvents);
				}
				long audioVideoHandoffToken = -1L;
				boolean pendingExplicitVideoToggle = false;
				// Completion is checked again under the lock because the natural finish dispatched
				// above may already have completed this track's events.
				synchronized (this) {
					if (audioMedia.isMediaEventsForTrackCompleted(harleyPlayerGeneration, harleyTrackId)) {
						ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
								harleyPlayerGeneration,
								harleyTrackId);
						return;
					}
					// An explicit video toggle needs the exact reported snapshot; without it
					// nothing is dispatched.
					if (isPendingExplicitVideoToggleTrackStreamed(harleyPlayerGeneration, harleyTrackId)
							&& !ClientInformationCache.INSTANCE
									.hasReportedTrackStreamed(harleyPlayerGeneration, harleyTrackId)) {
						logger.error("Missing exact Harley trackStreamed snapshot for explicit video toggle");
						return;
					}
					List<Method> methods = trackMediaEvents.onTrackStreamed();
					methods = ClientInformationCache.INSTANCE.cloneAndSnapshotTrackStreamedForMethods(
							methods,
							harleyPlayerGeneration,
							harleyTrackId);
					dispatchMethods(methods);
					ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
					audioMedia.completeMediaEventsForTrack(harleyPlayerGeneration, harleyTrackId);
					if (finishedTrackEventsElement == trackMediaEvents) {
						finishedTrackEventsElement = null;
					}
					// Clearing the active track only when it is not a trackFinished handoff keeps
					// the identity for the finish handling that follows; a non-active track with a
					// handoff is finished here instead.
					boolean isActiveTrackStreamed = activeHarleyPlayerGeneration == harleyPlayerGeneration
							&& activeHarleyTrackId == harleyTrackId;
					if (isActiveTrackStreamed && !hasProtocolTrackFinishedHandoff) {
						activeHarleyPlayerGeneration = -1L;
						activeHarleyTrackId = -1;
					} else if (!isActiveTrackStreamed && hasProtocolTrackFinishedHandoff) {
						completeHarleyFinished(harleyPlayerGeneration, harleyTrackId);
					}
					audioVideoHandoffToken = completeAudioTrackStreamedVideoHandoff(
							harleyPlayerGeneration,
							harleyTrackId);
					pendingExplicitVideoToggle = completeExplicitVideoToggleTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					completeImmediateVideoHandoffTrackStreamed(harleyPlayerGeneration, harleyTrackId);
				}
				// Cleanup and the video resume action run outside the lock; video continues only
				// for a handoff token that no explicit toggle is waiting on.
				cleanupRetiredHarleyGenerationIfReady(harleyPlayerGeneration);
				if (audioVideoHandoffToken >= 0L && !pendingExplicitVideoToggle) {
					Bundle videoResumeBundle = new Bundle();
					videoResumeBundle.putLong(
							"audioTrackStreamedVideoHandoffToken",
							audioVideoHandoffToken);
					sendMediaControllerCustomAction(
							"continueVideoAfterAudioTrackStreamed",
							videoResumeBundle);
				}
				return;
			}
			// An orphan, non-duplicate event from a live generation falls back to legacy handling
			// instead of being dropped by the scoped or retired checks that follow.
			if (hasHarleyTrackStreamedIdentity
					&& harleyTrackStreamedOrphan
					&& !harleyTrackStreamedDuplicate
					&& !isRetiredHarleyPlayerGeneration(harleyPlayerGeneration)) {
				markLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
			}
			if (hasHarleyTrackStreamedIdentity
					&& HarleyPlaybackIdentity.isPlaybackScoped(harleyPlayerGeneration)
					&& !isLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& isRetiredHarleyPlayerGeneration(harleyPlayerGeneration)
					&& !isLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId)) {
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			if (hasHarleyTrackStreamedIdentity
					&& awaitingNovaAudioStartAfterVideoToggle
					&& newAudioPlayback
					&& audioMedia.currentMediaUsesTrackEventOwnership()) {
				discardPreStartTrackStreamed(harleyPlayerGeneration, harleyTrackId);
				ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
						harleyPlayerGeneration,
						harleyTrackId);
				completeTrackStreamedOwnerRetention(harleyPlayerGeneration, harleyTrackId);
				return;
			}
			boolean trackStreamedDispatched = false;
			try {
				// Dispatch onTrackStreamed events
				MediaEventsElement onTrackStreamedMediaEvents = finishedTrackEventsElement;
				finishedTrackEventsElement = null;
				if (onTrackStreamedMediaEvents == null
						&& ClientInformationCache.INSTANCE.isReportedTrackStreamedForPreviousTrack()
						&& audioMedia.getPreviousMediaEventsElement() != null) {
					onTrackStreamedMediaEvents = audioMedia.getPreviousMediaEventsElement();
				} else if (onTrackStreamedMediaEvents == null) {
					onTrackStreamedMediaEvents = mediaEventsElement;
				}
				
				if (onTrackStreamedMediaEvents != null) {
					dispatchMethods(onTrackStreamedMediaEvents.onTrackStreamed());
					trackStreamedDispatched = true;
				}
			} finally {
				// The reported trackStreamed is closed even if dispatch throws; the legacy
				// identity ends only once events were actually dispatched.
				if (hasHarleyTrackStreamedIdentity) {
					ClientInformationCache.INSTANCE.completeReportedTrackStreamed(
							harleyPlayerGeneration,
							harleyTrackId);
					if (trackStreamedDispatched) {
						completeLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
					}
				}
			}
		} else if (bundle.containsKey("seekFinished")) {
			for (SeekCallback seekCallback : seekCallbacks) {
				seekCallback.onSeekFinished();
			}
			long now = System.currentTimeMillis();
			// Scrubs within 2000 ms of the last handled one are ignored; a seek at 1500 ms after
			// the last is dropped, while one at 2500 ms is handled and resets the timer.
			boolean debounce = now - lastScrubEventMs < 2000;

			// Check if mediaEventsElement is null before calling this code.
			if (mediaEventsElement != null && !debounce) {
				lastScrubEventMs = now;
				captureDeviceConnectivity();
				finalizeSegmentListenedDuration(now);
				MediaEventsElement memberEvents = activeAudioEventsOrCurrent();
				if (memberEvents != null) {
					dispatchAudioLifecycleMethods(memberEvents.onScrubbed());
				}
				if (3 == playbackState()) {
					// if audio playback is playing, start the clock again
					ClientInformationCache.INSTANCE.startSegmentListenClock(now);
				}
			}
		} else if (bundle.containsKey("seekStarted")) {
			for (SeekCallback seekCallback : seekCallbacks) {
				seekCallback.onSeekStarted();
			}
		}
		// Once a started track has both identity values, events and actions bind to it only under
		// per-track ownership; otherwise it is marked legacy and any old binding removed.
		if (isStreamingInitiated && hasHarleyTrackStreamedIdentity) {
			allowStartedTrackStreamed(harleyPlayerGeneration, harleyTrackId);
			if (deferNovaAudioStreamingInitiated) {
				completeLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
				ClientInformationCache.INSTANCE.markNovaAudioHarleyIdentity(
						harleyPlayerGeneration,
						harleyTrackId);
				audioMedia.bindMediaEventsToTrack(
						harleyPlayerGeneration,
						harleyTrackId,
						streamingMediaEventsElement);
				audioMedia.bindMediaActionsToTrack(
						harleyPlayerGeneration,
						harleyTrackId,
						mediaActionsElement);
			} else {
				markLegacyHarleyPlaybackIdentity(harleyPlayerGeneration, harleyTrackId);
				audioMedia.removeMediaEventsForTrack(harleyPlayerGeneration, harleyTrackId);
			}
			replaceActiveHarleyTrack(harleyPlayerGeneration, harleyTrackId, deferNovaAudioStreamingInitiated);
			resolveDeferredPlayPauseAfterReplacementStart();
		}
		// Waiting for audio after a video toggle ends only when the started track really has
		// events bound.
		if (isStreamingInitiated && awaitingNovaAudioStartAfterVideoToggle
				&& deferNovaAudioStreamingInitiated
				&& audioMedia.mediaEventsForTrack(harleyPlayerGeneration, harleyTrackId) != null) {
			// The new audio track has started with its events bound, so stop waiting for it.
			awaitingNovaAudioStartAfterVideoToggle = false;
		}
	}

	/**
	 * Repeated states are ignored unless playback finished; states 1, 3, 2 and 7 get their own
	 * handlers and any other is only logged.
	 */
	private void sendAudioPlaybackStateUpdates(int playbackState, Bundle extras) {
		MediaEventsElement mediaEventsElement = activeAudioEventsOrCurrent();
		if (mediaEventsElement == null) {
			return;
		}
		boolean playbackFinished = extras != null && extras.containsKey("playbackFinished");
		// Don't post an update if the state hasn't changed and no playback finished.
		if (playbackState == previousPlaybackState && !playbackFinished) {
			return;
		}
		switch (playbackState) {
		case 1:
			handleAudioStoppedState(mediaEventsElement, extras);
			break;
		case 3:
			handleAudioPlayingState(mediaEventsElement, extras);
			break;
		case 2:
			// Check if seek finished. If so, don't post updates for paused.
			if (extras != null && extras.containsKey("seekFinished")) {
				return;
			}
			handleAudioPausedState(mediaEventsElement);
			break;
		case 7:
			handleAudioErrorState(mediaEventsElement, extras);
			break;
		default:
			logger.debug("Unknown audio playback state: {}", playbackState);
			break;
		}
		this.previousPlaybackState = playbackState;
		// Listeners are told only when video does not own state updates.
		if (!videoOwnsStateUpdates()) {
			postStateUpdates(stateCallbacks, previousPlaybackState);
		}
	}

	private void sendLiveVideoBundleUpdates(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		LiveVideoMediaEventsElement liveVideoMediaEventsElement = liveVideoMedia.getLiveVideoMediaEventsElement();

		if (bundle.containsKey("streamingRebuffering") && liveVideoMediaEventsElement != null) {
			// Only dispatch events if we have them, and have a titleID.
			if (liveVideoMedia.titleId() != null) {
				dispatchMethods(liveVideoMedia.titleId(), liveVideoMediaEventsElement.onRebuffered());
			}
		}
	}
}
