/*
 * Tracks one title's download as a state machine. Caller requests (start, pause, resume, cancel)
 * and state reports from the download manager become DownloadOperationState changes and listener
 * events. Manager reports arrive through the inner change listener, whose filter matches only the
 * recorded download. Progress is handled at once on the calling thread, while each state
 * transition is posted to the executor and decided in innerStateChange from the current state. The
 * to...State helpers update the shared download, percent, size and error fields, call the manager
 * where needed, and notify the paired persistent and one-time listener sets. License refresh, sync
 * and release are delegated to a lazily built DownloadedContentImpl, and their results are
 * re-emitted as operation events.
 */
package com.amazon.video.sdk.download

import android.content.Context

import com.amazon.avod.media.download.error.DownloadErrorCode
import com.amazon.avod.media.error.StandardErrorCode
import com.amazon.avod.userdownload.PlaybackDownload
import com.amazon.avod.userdownload.PlaybackDownloadChangeListener
import com.amazon.avod.userdownload.PlaybackDownloads
import com.amazon.avod.userdownload.UserDownloadState
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager
import com.amazon.avod.userdownload.reporting.DeletionCause
import com.amazon.avod.userdownload.reporting.MakeActiveCause
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause
import com.amazon.avod.userdownload.reporting.RetryCause
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.error.PlaybackErrorImpl
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.TimedTextStreamMatcher
import com.google.common.base.Optional
import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.common.collect.ImmutableSet

import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService

class DownloadOperationImpl(
    private val config: ContentConfig,
    private val downloadQuality: DownloadQuality,
    private val audioStreamMatchers: List<AudioStreamMatcher>?,
    private val timedTextStreamMatchers: List<TimedTextStreamMatcher>?,
    private val minimumDownloadProgressForPlayback: Double,
    private val existingPlaybackDownload: PlaybackDownload?,
    private val context: Context,
    var executor: ExecutorService,
    private val centralChangeListener: PlaybackDownloadCentralChangeListener,
    private val downloadManager: PlaybackDownloadManager = PlaybackDownloads.getInstance().downloadManager,
) : DownloadOperation, DownloadIdentifiable {
    /**
     * Inputs to innerStateChange. The ...Trigger values come from the public start, pause, resume
     * and cancel calls. The PlaybackDownload...Event values come from
     * processPlaybackDownloadStateChange, which maps a reported UserDownloadState; that method
     * also sends CancelTrigger for a delete started elsewhere.
     */
    enum class DownloadOperationStateTransition {
        StartTrigger,
        PauseTrigger,
        ResumeTrigger,
        CancelTrigger,
        PlaybackDownloadDownloadingEvent,
        PlaybackDownloadErrorEvent,
        PlaybackDownloadPauseEvent,
        PlaybackDownloadQueuedEvent,
        PlaybackDownloadCompletedEvent,
        PlaybackDownloadDeletedEvent,
    }

    /**
     * The single listener instance, registered with the central change listener in init under the
     * title id. Its filter follows currentPlaybackDownloadFilter.
     */
    private val downloadChangeListener = DownloadOperationImplChangeListener()
    /**
     * The last download reported by the manager or found by lookup. In this class it is assigned
     * only in setPlaybackDownload, so the callback filter stays in step with it.
     */
    var currentPlaybackDownload: PlaybackDownload? = null
    /**
     * Predicate matching currentPlaybackDownload. It is null until the first download is recorded,
     * and while null getFilterForCallback returns alwaysFalse.
     */
    private var currentPlaybackDownloadFilter: PlaybackDownloadFilter? = null
    /**
     * Last reported percentage, clamped to 0..100. It gates getDownloadedContent and the
     * ready-for-playback event, and is reset to 0 when deleting or deleted.
     */
    private var currentPercentComplete = 0.0
    /**
     * The downloadedFileSize from the last progress report, reset to 0 together with the
     * percentage.
     */
    private var currentFileSize = 0L
    /**
     * Cached result of getDownloadedContent, built the first time the percentage passes the
     * playback threshold and the manager has a download for the title.
     */
    private var currentDownloadedContent: DownloadedContentImpl? = null
    /**
     * Error from the last move to Error, returned by getError. It is cleared by toDeletingState
     * and toDeletedState.
     */
    private var currentError: PlaybackError? = null
    /**
     * Makes DownloadedContentReadyForPlayback fire at most once, until a delete resets this flag.
     */
    private var isDownloadedContentReadyForPlaybackReported = false

    // Event listeners
    private val downloadProgressEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>> = LinkedHashSet()
    /**
     * Each event type has a persistent set filled by on and a one-time set filled by once.
     * LinkedHashSet calls listeners in registration order and keeps one entry when the same
     * callback is added twice.
     */
    private val downloadProgressOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>> = LinkedHashSet()
    private val downloadOperationStateChangeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>> = LinkedHashSet()
    private val downloadOperationStateChangeOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>> = LinkedHashSet()
    private val downloadOperationErrorEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>> = LinkedHashSet()
    private val downloadOperationErrorOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>> = LinkedHashSet()
    private val downloadedContentReadyForPlaybackEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>> = LinkedHashSet()
    private val downloadedContentReadyForPlaybackOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>> = LinkedHashSet()
    private val downloadOperationRefreshLicenseEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>> = LinkedHashSet()
    private val downloadOperationRefreshLicenseOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>> = LinkedHashSet()
    private val downloadOperationRefreshLicenseErrorEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>> = LinkedHashSet()
    private val downloadOperationRefreshLicenseErrorOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>> = LinkedHashSet()
    private val downloadOperationSyncLicenseEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>> = LinkedHashSet()
    private val downloadOperationSyncLicenseOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>> = LinkedHashSet()
    private val downloadOperationSyncLicenseErrorEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>> = LinkedHashSet()
    private val downloadOperationSyncLicenseErrorOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>> = LinkedHashSet()
    private val downloadOperationReleaseLicenseEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>> = LinkedHashSet()
    private val downloadOperationReleaseLicenseOneTimeEventListenerSet: MutableSet<DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>> = LinkedHashSet()

    // Listener for changes on the tracked download
    inner class DownloadOperationImplChangeListener : PlaybackDownloadChangeListener {
        // Availability changes are only logged and never move the state machine.
        override fun onDownloadAvailabilityChanged(download: PlaybackDownload) {
            PlayerDLog.logf("DWNLD_SDK DownloadOperationImplChangeListener onDownloadAvailabilityChanged %s", download)
        }

        // A progress report only updates the percent and size and the ready-for-playback check.
        // State moves come only through onDownloadStateChanged.
        override fun onDownloadProgressChanged(download: PlaybackDownload) {
            processPlaybackDownloadPercentageChange(download)
        }

        override fun onDownloadsAvailabilityChanged(downloads: ImmutableSet<PlaybackDownload>) {
            PlayerDLog.logf("DWNLD_SDK DownloadOperationImplChangeListener onDownloadsAvailabilityChanged %s", downloads)
        }

        // The percentage step runs first and synchronously. As a result, getPercentComplete and
        // getDownloadedContent already reflect this report when the posted transition is decided.
        override fun onDownloadStateChanged(download: PlaybackDownload) {
            PlayerDLog.logf("DWNLD_SDK DownloadOperationImplChangeListener onDownloadStateChanged %s", download.state)
            processPlaybackDownloadPercentageChange(download)
            processPlaybackDownloadStateChange(download)
        }

        // Until a download is recorded, alwaysFalse keeps any download from passing to this
        // listener. After that, only downloads matching the recorded one pass.
        override fun getFilterForCallback(): Predicate<PlaybackDownload> {
            currentPlaybackDownloadFilter?.let {
                return it
            }
            return Predicates.alwaysFalse()
        }
    }

    /**
     * Decides and applies a transition on the executor, so start, cancel and the manager callbacks
     * return before the state changes. The branch is chosen from currentState when the task runs,
     * not when it is posted. PlaybackDownloadErrorEvent needs a non-null error. The Downloading
     * and Queued events need newPlaybackDownload wherever those branches use it with !!.
     */
    private fun innerStateChange(
        transition: DownloadOperationStateTransition,
        error: PlaybackError?,
        newPlaybackDownload: PlaybackDownload?,
    ) =
        executor.execute {
            PlayerDLog.logf("DWNLD_SDK innerStateChange %s %s %s", currentState, transition, error)

            // Any state without a branch here, Deleted included, falls to the empty else. There
            // every transition is dropped without a log, so start or cancel after Deleted does
            // nothing.
            when (currentState) {
                // Initialized. A start or resume looks up, retries or enqueues the download.
                // Manager reports adopt the reported state without calling the manager: for
                // example, a QUEUED report leads to toPauseState(false), giving Paused with no
                // pauseSDK call.
                DownloadOperationState.Initialized -> {
                    when (transition) {
                        DownloadOperationStateTransition.StartTrigger,
                        DownloadOperationStateTransition.ResumeTrigger,
                        -> {
                            toPendingStateNewDownload()
                        }
                        DownloadOperationStateTransition.CancelTrigger -> {
                            toDeletingState()
                        }
                        DownloadOperationStateTransition.PlaybackDownloadErrorEvent -> {
                            toErrorState(error!!)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadQueuedEvent,
                        DownloadOperationStateTransition.PlaybackDownloadPauseEvent,
                        -> {
                            toPauseState(modifyUnderlyingState = false)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadDownloadingEvent -> {
                            toDownloadingState(newPlaybackDownload!!, false)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadCompletedEvent -> {
                            toCompletedState()
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Pending means enqueued but not yet reported as downloading. A pause is handled
                // like cancel and deletes the download. A QUEUED report moves to Downloading with
                // modifyUnderlyingState true, so makeActiveSDK and resumeSDK are called. A PAUSED
                // report is ignored here.
                DownloadOperationState.Pending -> {
                    when (transition) {
                        DownloadOperationStateTransition.CancelTrigger,
                        DownloadOperationStateTransition.PauseTrigger,
                        -> {
                            toDeletingState()
                        }
                        DownloadOperationStateTransition.PlaybackDownloadErrorEvent -> {
                            toErrorState(error!!)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadDownloadingEvent -> {
                            toDownloadingState(newPlaybackDownload!!, false)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadQueuedEvent -> {
                            toDownloadingState(newPlaybackDownload!!, true)
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Downloading. Queued and paused reports become Paused without touching the
                // manager. A caller's pause goes through toPauseState(true), which calls pauseSDK
                // only if the recorded download is DOWNLOADING.
                DownloadOperationState.Downloading -> {
                    when (transition) {
                        DownloadOperationStateTransition.CancelTrigger -> {
                            toDeletingState()
                        }
                        DownloadOperationStateTransition.PlaybackDownloadErrorEvent -> {
                            toErrorState(error!!)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadQueuedEvent,
                        DownloadOperationStateTransition.PlaybackDownloadPauseEvent,
                        -> {
                            toPauseState(modifyUnderlyingState = false)
                        }

                        DownloadOperationStateTransition.PlaybackDownloadCompletedEvent -> {
                            toCompletedState()
                        }
                        DownloadOperationStateTransition.PauseTrigger -> {
                            toPauseState(modifyUnderlyingState = true)
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Paused. Start and resume pass the recorded download with modifyUnderlyingState
                // true, asking the manager to activate and resume it. A downloading report only
                // sets the state. Both branches use currentPlaybackDownload rather than the
                // reported download, so it must already be set.
                DownloadOperationState.Paused -> {
                    when (transition) {
                        DownloadOperationStateTransition.StartTrigger,
                        DownloadOperationStateTransition.ResumeTrigger,
                        -> {
                            toDownloadingState(currentPlaybackDownload!!, true)
                        }
                        DownloadOperationStateTransition.CancelTrigger -> {
                            toDeletingState()
                        }
                        DownloadOperationStateTransition.PlaybackDownloadErrorEvent -> {
                            toErrorState(error!!)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadDownloadingEvent -> {
                            toDownloadingState(currentPlaybackDownload!!, false)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadCompletedEvent -> {
                            toCompletedState()
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Deleting waits only for the DELETED report or an error. Further cancels and all
                // other reports are logged and ignored.
                DownloadOperationState.Deleting -> {
                    when (transition) {
                        DownloadOperationStateTransition.PlaybackDownloadErrorEvent -> {
                            toErrorState(error!!)
                        }
                        DownloadOperationStateTransition.PlaybackDownloadDeletedEvent -> {
                            toDeletedState()
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Error. Start or resume runs the full lookup again, which retries a download the
                // manager still holds in ERROR.
                DownloadOperationState.Error -> {
                    when (transition) {
                        DownloadOperationStateTransition.StartTrigger,
                        DownloadOperationStateTransition.ResumeTrigger,
                        -> {
                            toPendingStateNewDownload()
                        }
                        DownloadOperationStateTransition.CancelTrigger -> {
                            toDeletingState()
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                // Completed. Start or resume re-enters Completed, which sends another state-change
                // event with the same value. Cancel deletes through the manager.
                DownloadOperationState.Completed -> {
                    when (transition) {
                        DownloadOperationStateTransition.StartTrigger,
                        DownloadOperationStateTransition.ResumeTrigger,
                        -> {
                            toCompletedState()
                        }
                        DownloadOperationStateTransition.CancelTrigger -> {
                            toDeletingState()
                        }
                        else -> {
                            PlayerDLog.warnf(
                                "DWNLD_SDK DownloadOperationImpl: innerStateChange from %s to %s ignored",
                                currentState,
                                transition,
                            )
                        }
                    }
                }

                else -> {
                }
            }
        }

    /**
     * True only when percent reaches minimumDownloadProgressForPlayback and is above zero, so a
     * minimum of 0 still needs some progress. With a minimum of 25: 30.0 and 25.0 are true, 10.0
     * is false. With a minimum of 0, 0.0 is false.
     */
    private fun isPercentDownloadComplete(percent: Double): Boolean {
        return percent >= minimumDownloadProgressForPlayback && percent > 0.0
    }

    /**
     * Notifies persistent listeners first, then one-time listeners, then empties the one-time set
     * so each once registration fires a single time. A callback registered with both on and once
     * is called twice for that event.
     */
    private fun <E : DownloadOperationEvent> onDownloadOperationEvent(
        event: E,
        eventListenerSet: Set<DownloadOperationEventListener<E>>,
        eventOneTimeListenerSet: MutableSet<DownloadOperationEventListener<E>>,
    ) {
        eventListenerSet.forEach { pair -> pair.on(event) }
        eventOneTimeListenerSet.forEach { pair -> pair.on(event) }
        eventOneTimeListenerSet.clear()
    }

    /**
     * Runs on the calling thread, unlike state transitions. It records the download and clamps its
     * percentage to 0..100 (101.5 becomes 100.0, -1.0 becomes 0.0). It emits a progress event on
     * every call, even when the value is unchanged.
     */
    private fun processPlaybackDownloadPercentageChange(download: PlaybackDownload) {
        setPlaybackDownload(download)

        currentPercentComplete = download.percentage.coerceIn(0.0, 100.0)
        currentFileSize = download.downloadedFileSize

        onDownloadOperationEvent(
            DownloadOperationEvent.DownloadProgress(currentPercentComplete),
            downloadProgressEventListenerSet,
            downloadProgressOneTimeEventListenerSet,
        )

        PlayerDLog.logf(
            "DWNLD_SDK DownloadOperationImplChangeListener onDownloadProgressChanged %s %s",
            currentPercentComplete,
            currentFileSize,
        )

        // Fetched before the check, so this call may build and cache the DownloadedContentImpl
        // once the threshold is passed.
        val downloadedContent = getDownloadedContent()

        // The ready event needs the threshold met, content available and the manager's
        // isReadyToWatch. If isReadyToWatch is false the flag stays unset and the next report
        // checks again. With a minimum of 50: a 60% report that is not ready to watch sends
        // nothing, and a later 70% report that is ready sends the event once.
        if (!isDownloadedContentReadyForPlaybackReported && isPercentDownloadComplete(currentPercentComplete) && downloadedContent != null) {
            if (download.isReadyToWatch) {
                onDownloadOperationEvent(
                    DownloadOperationEvent.DownloadedContentReadyForPlayback(downloadedContent),
                    downloadedContentReadyForPlaybackEventListenerSet,
                    downloadedContentReadyForPlaybackOneTimeEventListenerSet,
                )
                // Set only after the listeners have run. Only toDeletingState and toDeletedState
                // clear it.
                isDownloadedContentReadyForPlaybackReported = true
            }
        }
    }

    /**
     * Maps a UserDownloadState to a transition and posts it; only the download record is updated
     * synchronously. ERROR, PAUSED and the queue states are tested before WORK_NEEDED_STATES and
     * COMPLETE_STATES, so if the sets overlap the earlier branch wins. A state matching no branch
     * throws UnsupportedOperationException on the caller's thread.
     */
    private fun processPlaybackDownloadStateChange(download: PlaybackDownload) {
        PlayerDLog.logf("DWNLD_SDK processPlaybackDownloadStateChange %s", download.state)
        setPlaybackDownload(download)
        if (download.state == UserDownloadState.ERROR) {
            // Guava's Optional.get needs the download to carry an error code when it is in ERROR.
            // That code becomes the PlaybackErrorImpl passed on to toErrorState.
            innerStateChange(
                DownloadOperationStateTransition.PlaybackDownloadErrorEvent,
                PlaybackErrorImpl(download.errorCode.get(), context),
                download,
            )
        } else if (download.state == UserDownloadState.PAUSED) {
            innerStateChange(DownloadOperationStateTransition.PlaybackDownloadPauseEvent, null, download)
        } else if (download.state == UserDownloadState.QUEUEING || download.state == UserDownloadState.QUEUED || download.state == UserDownloadState.WAITING) {
            innerStateChange(DownloadOperationStateTransition.PlaybackDownloadQueuedEvent, null, download)
        } else if (UserDownloadState.WORK_NEEDED_STATES.contains(download.state)) {
            innerStateChange(DownloadOperationStateTransition.PlaybackDownloadDownloadingEvent, null, download)
        } else if (UserDownloadState.COMPLETE_STATES.contains(download.state)) {
            innerStateChange(DownloadOperationStateTransition.PlaybackDownloadCompletedEvent, null, download)
        } else if (download.state == UserDownloadState.DELETING || download.state == UserDownloadState.DELETE_REQUESTED) {
            // A delete started elsewhere is fed in as CancelTrigger. toDeletingState then sees
            // DELETING or DELETE_REQUESTED and only sets Deleting, without a second delete call.
            innerStateChange(DownloadOperationStateTransition.CancelTrigger, null, null)
        } else if (download.state == UserDownloadState.DELETED) {
            innerStateChange(DownloadOperationStateTransition.PlaybackDownloadDeletedEvent, null, null)
        } else {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Every state change goes through here, so each one, including re-entering the same state,
     * reaches the state-change listeners. In this class it is reached only from tasks that
     * innerStateChange runs on the executor.
     */
    private fun setCurrentState(value: DownloadOperationState) {
        currentState = value
        onDownloadOperationEvent(
            DownloadOperationEvent.DownloadOperationStateChange(value),
            downloadOperationStateChangeEventListenerSet,
            downloadOperationStateChangeOneTimeEventListenerSet,
        )
    }

    /**
     * The filter is rebuilt only when none exists or the download differs by equals. Repeated
     * reports of the same download therefore keep the existing predicate.
     */
    private fun setPlaybackDownload(newPlaybackDownload: PlaybackDownload) {
        // Set filter so change listener can be set on correct download
        if (currentPlaybackDownloadFilter == null || newPlaybackDownload != currentPlaybackDownload) {
            currentPlaybackDownloadFilter = PlaybackDownloadFilter.matches(newPlaybackDownload)
        }
        currentPlaybackDownload = newPlaybackDownload
    }

    /**
     * Only changes state, with no manager call. It is reached for completed reports and for start
     * or resume while already Completed.
     */
    private fun toCompletedState() {
        setCurrentState(DownloadOperationState.Completed)
    }

    /**
     * currentError is cleared before the state event, but the percent, size and ready flag are
     * reset after it. Deleted listeners therefore see no error but still read the last percent and
     * size.
     */
    private fun toDeletedState() {
        currentError = null
        setCurrentState(DownloadOperationState.Deleted)
        currentPercentComplete = 0.0
        currentFileSize = 0
        isDownloadedContentReadyForPlaybackReported = false
    }

    /**
     * Uses the recorded download or, if none is recorded, the manager's download for the title id.
     * Its state decides whether a delete request is still needed. Whatever the path, the error,
     * percent, size and ready flag are cleared afterwards, so a later download reports
     * ready-for-playback again.
     */
    private fun toDeletingState() {
        val playbackDownload =
            currentPlaybackDownload
                ?: downloadManager
                    .getDownloadForAsin(config.titleId, PlaybackDownloadFilter.acceptAll())
                    .orNull()

        if (playbackDownload != null) {
            when (playbackDownload.state) {
                UserDownloadState.DELETING,
                UserDownloadState.DELETE_REQUESTED,
                -> {
                    // Already being deleted
                    setCurrentState(DownloadOperationState.Deleting)
                }
                UserDownloadState.DELETED -> {
                    setCurrentState(DownloadOperationState.Deleted)
                }
                else -> {
                    // Ask the download manager to delete the download
                    setCurrentState(DownloadOperationState.Deleting)
                    downloadManager.delete(playbackDownload, DeletionCause.PLAYER_SDK_DELETE)
                }
            }
        } else {
            // No download exists, so it counts as deleted
            setCurrentState(DownloadOperationState.Deleted)
        }

        currentError = null
        currentPercentComplete = 0.0
        currentFileSize = 0
        isDownloadedContentReadyForPlaybackReported = false
    }

    /**
     * Always ends in Downloading. The manager is asked to activate and resume the download only
     * when modifyUnderlyingState is true and the download is queueing, queued, paused, downloading
     * or waiting. Report-driven calls pass false because the manager already reports that state.
     */
    private fun toDownloadingState(
        newPlaybackDownload: PlaybackDownload,
        modifyUnderlyingState: Boolean,
    ) {
        if (modifyUnderlyingState) {
            when (newPlaybackDownload.state) {
                UserDownloadState.QUEUEING,
                UserDownloadState.QUEUED,
                UserDownloadState.PAUSED,
                UserDownloadState.DOWNLOADING,
                UserDownloadState.WAITING,
                -> {
                    // makeActiveSDK runs before resumeSDK for every listed state, DOWNLOADING
                    // included.
                    downloadManager.makeActiveSDK(newPlaybackDownload, MakeActiveCause.PLAYER_SDK_MAKE_ACTIVE)
                    downloadManager.resumeSDK(newPlaybackDownload)
                }
                else -> {
                }
            }
        }

        setCurrentState(DownloadOperationState.Downloading)
    }

    /**
     * currentError is set before the state event, so state-change listeners can already read it
     * through getError. The error event follows the state event.
     */
    private fun toErrorState(error: PlaybackError) {
        currentError = error
        setCurrentState(DownloadOperationState.Error)
        onDownloadOperationEvent(
            DownloadOperationEvent.DownloadOperationError(error),
            downloadOperationErrorEventListenerSet,
            downloadOperationErrorOneTimeEventListenerSet,
        )
    }

    /**
     * Caller pauses pass true and reach the manager; reports of a paused or queued download pass
     * false and only mirror the state. Paused is set in every case, even when nothing was actually
     * paused.
     */
    private fun toPauseState(modifyUnderlyingState: Boolean) {
        if (modifyUnderlyingState) {
            // Only pause the underlying download if it is downloading
            when (this.currentPlaybackDownload?.state) {
                UserDownloadState.DOWNLOADING -> {
                    downloadManager.pauseSDK(currentPlaybackDownload!!)
                }
                UserDownloadState.PAUSED -> {
                    // Already paused
                }
                else -> {
                    PlayerDLog.logf(
                        "DWNLD_SDK DownloadOperationImpl: toPauseState Ignored because we are in state %s",
                        this.currentPlaybackDownload?.state,
                    )
                }
            }
        }
        setCurrentState(DownloadOperationState.Paused)
    }

    /**
     * Handles start or resume from Initialized or Error, with three outcomes. An existing download
     * in ERROR is retried, any other existing download is adopted, and with none a new one is
     * enqueued. The lookup accepts any download stored for the title id.
     */
    private fun toPendingStateNewDownload() {
        val downloadForAsin: Optional<PlaybackDownload> =
            downloadManager.getDownloadForAsin(
                config.titleId,
                PlaybackDownloadFilter.acceptAll(),
            )

        if (downloadForAsin.isPresent && downloadForAsin.orNull() != null) {
            PlayerDLog.logf(
                "DWNLD_SDK DownloadOperationImpl found existing download with state %s",
                downloadForAsin.get().state,
            )
            setPlaybackDownload(downloadForAsin.get())

            if (currentPlaybackDownload?.state == UserDownloadState.ERROR) {
                // If the state is error, retry the download
                PlayerDLog.logf(
                    "DWNLD_SDK DownloadOperationImpl retrying existing download",
                )
                // retry returns an Optional. When present, the new download replaces the old one,
                // its progress is processed and it is resumed through the manager. When absent,
                // the operation moves to Error with DOWNLOAD_UNKNOWN_ERROR.
                val newDownload =
                    downloadManager.retry(
                        currentPlaybackDownload!!,
                        RetryCause.PLAYBACK_SDK_RETRY_INTERNAL,
                    )

                if (newDownload.isPresent) {
                    setPlaybackDownload(newDownload.get())
                    processPlaybackDownloadPercentageChange(newDownload.get())
                    toDownloadingState(newDownload.get(), true)
                } else {
                    toErrorState(PlaybackErrorImpl(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR, context))
                }
            } else {
                // Process the existing download state (sets the current percentage and state)
                processPlaybackDownloadStateChange(downloadForAsin.get())
                processPlaybackDownloadPercentageChange(downloadForAsin.get())
                toDownloadingState(currentPlaybackDownload!!, true)
            }
        } else {
            PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl enqueuing new download")

            // Returns either an error or a download. On success the state moves to Pending before
            // the new download is recorded, so Pending listeners still see the previous
            // currentPlaybackDownload. Later manager reports for the new download pass the filter
            // set here.
            val result =
                DownloadEnqueueUserDownload.enqueueDownloadOrError(
                    config,
                    downloadQuality,
                    context,
                    audioStreamMatchers,
                    timedTextStreamMatchers,
                    downloadManager,
                )

            if (result.error != null) {
                toErrorState(result.error!!)
            } else {
                setCurrentState(DownloadOperationState.Pending)
                setPlaybackDownload(result.download!!)
            }
        }
    }

    /**
     * False until downloaded content exists, that is, until the percent threshold is met and the
     * manager has a download for the title.
     */
    override fun canRefreshLicense(): Boolean {
        return getDownloadedContent()?.canRefreshLicense() ?: false
    }

    /**
     * Like the other controls, it only posts a transition. In Deleting or Deleted a cancel is
     * ignored.
     */
    override fun cancel() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl cancel")
        innerStateChange(DownloadOperationStateTransition.CancelTrigger, null, null)
    }

    /**
     * Removes the callback from both the persistent and one-time sets of the matching event class.
     * Classes are compared exactly, so an unmatched class is ignored. The unchecked casts match
     * because each set is chosen by the same class the callback was typed with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadOperationEvent> off(
        event: Class<E>,
        callback: DownloadOperationEventListener<E>,
    ) {
        if (event == DownloadOperationEvent.DownloadProgress::class.java) {
            downloadProgressEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>)
            downloadProgressOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>)
        } else if (event == DownloadOperationEvent.DownloadOperationStateChange::class.java) {
            downloadOperationStateChangeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>)
            downloadOperationStateChangeOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>)
        } else if (event == DownloadOperationEvent.DownloadOperationError::class.java) {
            downloadOperationErrorEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>)
            downloadOperationErrorOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>)
        } else if (event == DownloadOperationEvent.DownloadedContentReadyForPlayback::class.java) {
            downloadedContentReadyForPlaybackEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>)
            downloadedContentReadyForPlaybackOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicense::class.java) {
            downloadOperationRefreshLicenseEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>)
            downloadOperationRefreshLicenseOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicenseError::class.java) {
            downloadOperationRefreshLicenseErrorEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>)
            downloadOperationRefreshLicenseErrorOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicense::class.java) {
            downloadOperationSyncLicenseEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>)
            downloadOperationSyncLicenseOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicenseError::class.java) {
            downloadOperationSyncLicenseErrorEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>)
            downloadOperationSyncLicenseErrorOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationReleaseLicense::class.java) {
            downloadOperationReleaseLicenseEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>)
            downloadOperationReleaseLicenseOneTimeEventListenerSet.remove(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>)
        }
    }

    /**
     * Adds to the persistent set only. An unmatched event class is dropped without error, and
     * adding the same callback again keeps one entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadOperationEvent> on(
        event: Class<E>,
        callback: DownloadOperationEventListener<E>,
    ) {
        if (event == DownloadOperationEvent.DownloadProgress::class.java) {
            downloadProgressEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>)
        } else if (event == DownloadOperationEvent.DownloadOperationStateChange::class.java) {
            downloadOperationStateChangeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>)
        } else if (event == DownloadOperationEvent.DownloadOperationError::class.java) {
            downloadOperationErrorEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>)
        } else if (event == DownloadOperationEvent.DownloadedContentReadyForPlayback::class.java) {
            downloadedContentReadyForPlaybackEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicense::class.java) {
            downloadOperationRefreshLicenseEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicenseError::class.java) {
            downloadOperationRefreshLicenseErrorEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicense::class.java) {
            downloadOperationSyncLicenseEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicenseError::class.java) {
            downloadOperationSyncLicenseErrorEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationReleaseLicense::class.java) {
            downloadOperationReleaseLicenseEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>)
        }
    }

    /**
     * Adds to the one-time set, which onDownloadOperationEvent empties after the next event of
     * that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadOperationEvent> once(
        event: Class<E>,
        callback: DownloadOperationEventListener<E>,
    ) {
        if (event == DownloadOperationEvent.DownloadProgress::class.java) {
            downloadProgressOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadProgress>)
        } else if (event == DownloadOperationEvent.DownloadOperationStateChange::class.java) {
            downloadOperationStateChangeOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationStateChange>)
        } else if (event == DownloadOperationEvent.DownloadOperationError::class.java) {
            downloadOperationErrorOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationError>)
        } else if (event == DownloadOperationEvent.DownloadedContentReadyForPlayback::class.java) {
            downloadedContentReadyForPlaybackOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadedContentReadyForPlayback>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicense::class.java) {
            downloadOperationRefreshLicenseOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationRefreshLicenseError::class.java) {
            downloadOperationRefreshLicenseErrorOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationRefreshLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicense::class.java) {
            downloadOperationSyncLicenseOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicense>)
        } else if (event == DownloadOperationEvent.DownloadOperationSyncLicenseError::class.java) {
            downloadOperationSyncLicenseErrorOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationSyncLicenseError>)
        } else if (event == DownloadOperationEvent.DownloadOperationReleaseLicense::class.java) {
            downloadOperationReleaseLicenseOneTimeEventListenerSet.add(callback as DownloadOperationEventListener<DownloadOperationEvent.DownloadOperationReleaseLicense>)
        }
    }

    /**
     * Posts PauseTrigger. In Pending this deletes, in Downloading it may pause the manager's
     * download, and in every other state it is ignored.
     */
    override fun pause() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl pause")
        innerStateChange(DownloadOperationStateTransition.PauseTrigger, null, null)
    }

    /**
     * Does nothing while getDownloadedContent is null. Otherwise it registers one-shot forwarders
     * on the content for the refresh result and the refresh error, re-emitting each as the
     * matching operation event.
     */
    override fun refreshLicense() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl refreshLicense")
        if (getDownloadedContent() != null) {
            getDownloadedContent()?.once(
                DownloadedContentEvent.DownloadLicenseRefresh::class.java,
                object : DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh> {
                    override fun on(event: DownloadedContentEvent.DownloadLicenseRefresh) {
                        onDownloadOperationEvent(
                            DownloadOperationEvent.DownloadOperationRefreshLicense(event.licenseInformation),
                            downloadOperationRefreshLicenseEventListenerSet,
                            downloadOperationRefreshLicenseOneTimeEventListenerSet,
                        )
                    }
                },
            )

            getDownloadedContent()?.once(
                DownloadedContentEvent.DownloadLicenseRefreshError::class.java,
                object :
                    DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError> {
                    override fun on(event: DownloadedContentEvent.DownloadLicenseRefreshError) {
                        onDownloadOperationEvent(
                            DownloadOperationEvent.DownloadOperationRefreshLicenseError(event.error),
                            downloadOperationRefreshLicenseErrorEventListenerSet,
                            downloadOperationRefreshLicenseErrorOneTimeEventListenerSet,
                        )
                    }
                },
            )
        }
    }

    /**
     * The forwarder is registered before releaseLicense is called on the content, so a result
     * emitted even within that call still reaches this operation's listeners. Only the release
     * result is forwarded, with no error event.
     */
    override fun releaseLicense() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl releaseLicense")
        if (getDownloadedContent() != null) {
            getDownloadedContent()?.once(
                DownloadedContentEvent.DownloadLicenseRelease::class.java,
                object : DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease> {
                    override fun on(event: DownloadedContentEvent.DownloadLicenseRelease) {
                        onDownloadOperationEvent(
                            DownloadOperationEvent.DownloadOperationReleaseLicense(event.licenseInformation),
                            downloadOperationReleaseLicenseEventListenerSet,
                            downloadOperationReleaseLicenseOneTimeEventListenerSet,
                        )
                    }
                },
            )
            getDownloadedContent()?.releaseLicense()
        }
    }

    /**
     * Posts ResumeTrigger, which every state handles exactly like StartTrigger.
     */
    override fun resume() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl resume")
        innerStateChange(DownloadOperationStateTransition.ResumeTrigger, null, null)
    }

    /**
     * Posts StartTrigger. From Initialized or Error it looks up, retries or enqueues the title;
     * from Paused it resumes; from Completed it re-emits Completed; elsewhere it is ignored.
     */
    override fun start() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl start")
        innerStateChange(DownloadOperationStateTransition.StartTrigger, null, null)
    }

    /**
     * Follows the same pattern as releaseLicense but also forwards the error event. Both
     * forwarders are registered before syncLicense runs on the content.
     */
    override fun syncLicense() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl syncLicense")
        if (getDownloadedContent() != null) {
            getDownloadedContent()?.once(
                DownloadedContentEvent.DownloadLicenseSync::class.java,
                object : DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync> {
                    override fun on(event: DownloadedContentEvent.DownloadLicenseSync) {
                        onDownloadOperationEvent(
                            DownloadOperationEvent.DownloadOperationSyncLicense(event.licenseInformation),
                            downloadOperationSyncLicenseEventListenerSet,
                            downloadOperationSyncLicenseOneTimeEventListenerSet,
                        )
                    }
                },
            )

            getDownloadedContent()?.once(
                DownloadedContentEvent.DownloadLicenseSyncError::class.java,
                object :
                    DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError> {
                    override fun on(event: DownloadedContentEvent.DownloadLicenseSyncError) {
                        onDownloadOperationEvent(
                            DownloadOperationEvent.DownloadOperationSyncLicenseError(event.error),
                            downloadOperationSyncLicenseErrorEventListenerSet,
                            downloadOperationSyncLicenseErrorOneTimeEventListenerSet,
                        )
                    }
                },
            )
            getDownloadedContent()?.syncLicense()
        }
    }

    /**
     * Returns null below the threshold, even when content was built earlier, because the check
     * comes before the cache. Above it, content is built from the manager's download for the title
     * id, not from currentPlaybackDownload, and then cached. If the manager has none, null is
     * returned and the lookup repeats on the next call.
     */
    override fun getDownloadedContent(): DownloadedContent? {
        if (isPercentDownloadComplete(currentPercentComplete)) {
            if (currentDownloadedContent == null) {
                val playbackDownload =
                    downloadManager
                        .getDownloadForAsin(
                            config.titleId,
                            PlaybackDownloadFilter.acceptAll(),
                        )
                        .orNull()
                if (playbackDownload != null) {
                    currentDownloadedContent =
                        DownloadedContentImpl(
                            playbackDownload,
                            context,
                            centralChangeListener,
                            downloadManager,
                        )
                }
            }
            return currentDownloadedContent
        } else {
            return null
        }
    }

    override fun getError(): PlaybackError? {
        return currentError
    }

    override fun getFileSize(): Long {
        return currentFileSize
    }

    override fun getPercentComplete(): Double {
        return currentPercentComplete
    }

    /**
     * actualRuntimeInMs is a Guava Optional. or(0L) gives 0 when it is absent, and the elvis gives
     * 0 when no download is recorded.
     */
    override fun getRuntimeMs(): Long {
        return currentPlaybackDownload?.actualRuntimeInMs?.or(0L) ?: 0L
    }

    override fun getState(): DownloadOperationState {
        return currentState
    }

    /**
     * False whenever downloaded content is unavailable, matching canRefreshLicense.
     */
    override fun hasPlayableLicense(): Boolean {
        return getDownloadedContent()?.hasPlayableLicense() ?: false
    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * textual order, and init reaches code that reads this state.
     */
    private var currentState: DownloadOperationState = DownloadOperationState.Initialized
    /**
     * Set to the title id in init, the same key used to register the change listener.
     */
    override val identifier: String

    /**
     * An existing download is recorded and its state and percentage processed before the listener
     * is registered. The operation then starts from that download's state once the posted
     * transition runs. For example, an existing PAUSED download gives a PauseEvent from
     * Initialized, ending in Paused without a pauseSDK call.
     */
    init {
        PlayerDLog.logf(
            "DWNLD_SDK DownloadOperationImpl ctor %s %s %s %s %s %s",
            config,
            downloadQuality,
            audioStreamMatchers,
            timedTextStreamMatchers,
            minimumDownloadProgressForPlayback,
            existingPlaybackDownload,
        )
        if (existingPlaybackDownload != null) {
            setPlaybackDownload(existingPlaybackDownload)
            processPlaybackDownloadStateChange(existingPlaybackDownload)
            processPlaybackDownloadPercentageChange(existingPlaybackDownload)
        }

        // Subscribe to changes on the current download
        centralChangeListener.registerListener(config.titleId, downloadChangeListener)
        identifier = config.titleId
    }

    /**
     * Asks the manager to mark the recorded download as errored with AV_MARKETPLACE_CHANGE. This
     * method changes no state itself; any move to Error comes from a later ERROR report through
     * the change listener. With no recorded download it only logs.
     */
    fun markAsErrored() {
        PlayerDLog.logf("DWNLD_SDK DownloadOperationImpl markAsErrored")
        currentPlaybackDownload?.also {
            downloadManager.markAsErrored(it, DownloadErrorCode.AV_MARKETPLACE_CHANGE, MarkAsErroredCause.QA_MARK_ERRORED)
        } ?: PlayerDLog.errorf("DWNLD_SDK couldDownloadOperationImpl could not mark as errored, currentPlaybackDownload is null")
    }
}
