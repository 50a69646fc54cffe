/*
 * Wraps one PlaybackDownload as downloaded content for SDK callers. Size, languages, runtime,
 * state, error and license data are read from the held download, and delete and license operations
 * are forwarded to the playback download manager. At construction it stores the download, builds a
 * filter that matches it, and registers an inner change listener with the central listener under
 * the download's asin. State-change callbacks replace the held download and then dispatch events.
 * Each event type has a persistent listener set and a one-time set, and license operations fire
 * their success or error events right after the manager call returns or throws.
 */
package com.amazon.video.sdk.download

import android.content.Context
import com.amazon.avod.drm.db.DrmRecord
import com.amazon.avod.drm.db.DrmStoredRights
import com.amazon.avod.media.download.error.DownloadErrorCode
import com.amazon.avod.media.framework.error.LicenseQueryException
import com.amazon.avod.userdownload.PlaybackDownload
import com.amazon.avod.userdownload.PlaybackDownloadChangeListener
import com.amazon.avod.userdownload.PlaybackDownloads
import com.amazon.avod.userdownload.UserDownloadState
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager
import com.amazon.avod.userdownload.reporting.DeletionCause
import com.amazon.avod.userdownload.reporting.LicenseOperationCause
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause
import com.amazon.avod.userdownload.reporting.RightsOperationCause
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.error.PlaybackErrorImpl
import com.amazon.video.sdk.stream.AudioStream
import com.amazon.video.sdk.stream.util.generateAudioStreamsList
import com.amazon.video.sdk.stream.util.generateOriginalAudioStream
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableSet
import java.util.Arrays

/**
 * The manager defaults to the shared PlaybackDownloads instance's manager, but callers can pass
 * another. fromPlaybackDownloadState still reads waiting causes from the shared instance, not from
 * this parameter.
 */
class DownloadedContentImpl internal constructor(
    private val existingPlaybackDownload: PlaybackDownload,
    private val context: Context,
    private val centralChangeListener: PlaybackDownloadCentralChangeListener,
    private val playbackDownloadManager: PlaybackDownloadManager = PlaybackDownloads.getInstance().downloadManager
) : DownloadedContent, DownloadIdentifiable {

    /**
     * Every getter reads this field, so values reflect the most recent download delivered to
     * onDownloadStateChanged. Assigning it directly skips setPlaybackDownload and leaves the
     * callback filter matching the previous download.
     */
    var currentPlaybackDownload: PlaybackDownload = existingPlaybackDownload
    /**
     * The same instance is registered in init and answers getFilterForCallback, so it must be
     * created once per content object.
     */
    private val downloadChangeListener: DownloadedContentImplChangeListener =
        DownloadedContentImplChangeListener()
    // Predicate used to filter download change listener events in the central manager listener
    private var currentPlaybackDownloadFilter: PlaybackDownloadFilter? = null

    /**
     * Event listener sets come in pairs: on adds to the persistent set of a pair, once adds to its
     * OneTime partner, and off removes from both. Being sets, registering an equal callback twice
     * in the same set keeps one entry, so it is called once per dispatch.
     */
    private val downloadLicenseRefreshEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh>> =
        mutableSetOf()

    private val downloadLicenseRefreshOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh>> =
        mutableSetOf()

    private val downloadLicenseRefreshErrorEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError>> =
        mutableSetOf()

    private val downloadLicenseRefreshErrorOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError>> =
        mutableSetOf()

    private val downloadLicenseSyncEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync>> =
        mutableSetOf()

    private val downloadLicenseSyncOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync>> =
        mutableSetOf()

    private val downloadLicenseSyncErrorEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError>> =
        mutableSetOf()

    private val downloadLicenseSyncErrorOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError>> =
        mutableSetOf()

    private val downloadLicenseReleaseEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease>> =
        mutableSetOf()

    private val downloadLicenseReleaseOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease>> =
        mutableSetOf()

    private val downloadStateChangeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentStateChange>> =
        mutableSetOf()

    private val downloadStateChangeOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentStateChange>> =
        mutableSetOf()

    private val downloadedContentErrorEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentError>> =
        mutableSetOf()

    private val downloadedContentErrorOneTimeEventListenerSet: MutableSet<DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentError>> =
        mutableSetOf()

    inner class DownloadedContentImplChangeListener : PlaybackDownloadChangeListener {

        // Only logs; availability changes produce no SDK event, and state changes are handled
        // separately below.
        override fun onDownloadAvailabilityChanged(download: PlaybackDownload) {
            PlayerDLog.logf("DWNLD_SDK DownloadedContentImplChangeListener onDownloadAvailabilityChanged %s", download)
            // We are handling onDownloadStateChanged instead
        }

        // Runs for each state change the central listener forwards for this download. It replaces
        // the held download first, so the error getter and any listener reading this object see
        // the new values. It then always fires a state-change event, and additionally an error
        // event when the new state maps to Error.
        override fun onDownloadStateChanged(download: PlaybackDownload) {
            PlayerDLog.logf("DWNLD_SDK DownloadedContentImplChangeListener onDownloadStateChanged %s %s", download.state, this)

            // Here we don't need to return new object as this object is registered as the central change listener callback and will contain new states in DownloadedContentImpl data members
            setPlaybackDownload(download)
            // For example, UserDownloadState.ERROR maps to DownloadedContentState.Error, which
            // triggers the error branch below.
            val newDownloadState = fromPlaybackDownloadState(download.state)
            val event =
                DownloadedContentEvent.DownloadedContentStateChange(newDownloadState)
            onDownloadedContentEvent(
                event,
                downloadStateChangeEventListenerSet,
                downloadStateChangeOneTimeEventListenerSet
            )
            // error is read from currentPlaybackDownload, which was just replaced, so the error
            // code comes from the new download. If the download is in ERROR but has no error code,
            // only a warning is logged and no error event is sent.
            when (newDownloadState) {
                DownloadedContentState.Error -> {
                    error?.let {
                        val errorEvent =
                            DownloadedContentEvent.DownloadedContentError(it)
                        onDownloadedContentEvent(
                            errorEvent,
                            downloadedContentErrorEventListenerSet,
                            downloadedContentErrorOneTimeEventListenerSet
                        )
                    } ?: PlayerDLog.warnf("DownloadedContentImpl switched to error state without setting error property: %s", download.errorCode)
                }
                else -> {}
            }
        }

        // Progress updates are ignored, so no progress event exists for SDK listeners.
        override fun onDownloadProgressChanged(download: PlaybackDownload) {
            // Skip
        }

        override fun onDownloadsAvailabilityChanged(downloads: ImmutableSet<PlaybackDownload>) {
            PlayerDLog.logf("DWNLD_SDK DownloadedContentImplChangeListener onDownloadsAvailabilityChanged %s",downloads)
        }

        // init calls setPlaybackDownload, which assigns the filter, before registering this
        // listener. The filter is rebuilt whenever a different download is set, so callbacks track
        // the currently held download.
        override fun getFilterForCallback(): Predicate<PlaybackDownload> {
            // Matches only the download backing this content
            return currentPlaybackDownloadFilter!!
        }

    }

    /**
     * The init block comes after all property declarations, so the listener sets and
     * downloadChangeListener already exist here. The filter is assigned before registration so
     * getFilterForCallback has a value once the central listener holds this listener.
     */
    init {
        setPlaybackDownload(existingPlaybackDownload)
        centralChangeListener.registerListener(
            existingPlaybackDownload.asin,
            downloadChangeListener
        )
    }

    /**
     * Persistent listeners are called first, then one-time listeners, after which the one-time set
     * is emptied. A callback registered through both on and once is therefore invoked twice for a
     * single event. Later events of the same type then reach only the persistent set.
     */
    private fun<E: DownloadedContentEvent> onDownloadedContentEvent(
        event: E,
        eventListenerSet: MutableSet<DownloadedContentEventListener<E>>,
        eventOneTimeListenerSet: MutableSet<DownloadedContentEventListener<E>>) {
        PlayerDLog.logf("DWNLD_SDK DownloadedContentImpl onDownloadedContentEvent %s", event)
        eventListenerSet.forEach {
            it.on(event)
        }
        eventOneTimeListenerSet.forEach {
            it.on(event)
        }
        eventOneTimeListenerSet.clear()
    }

    /**
     * Nothing here changes local state; currentPlaybackDownload and the resulting Deleting or
     * Deleted state only change when onDownloadStateChanged delivers a new download.
     */
    override fun delete() {
        playbackDownloadManager.delete(currentPlaybackDownload, DeletionCause.PLAYER_SDK_DELETE)
    }

    /**
     * Computed on every read, building a new PlaybackErrorImpl each time; null when the download
     * carries no error code.
     */
    override val error: PlaybackError?
        get() = userDownloadToError(currentPlaybackDownload)

    override val fileSize: Long
        get() {
            return currentPlaybackDownload.downloadedFileSize
        }

    override val identifier: String
        get() = currentPlaybackDownload.asin

    /**
     * Without a DRM record, the result reports a missing license and no last refresh time.
     * Otherwise it carries the stored rights and the record's last refresh time in seconds.
     */
    override fun getLicenseInformation(): DownloadLicenseInformation {
        val asin = currentPlaybackDownload.asin
        val record: DrmRecord = currentPlaybackDownload.drmRecord.orNull()
            ?: return DownloadLicenseInformationImpl(DrmStoredRights.newMissingLicense(), asin)
        return DownloadLicenseInformationImpl(
            record.drmStoredRights,
            asin,
            record.lastLicenseRefreshSecs
        )
    }

    override fun getOriginalLanguage(): AudioStream? {
        return generateOriginalAudioStream(currentPlaybackDownload.audioTrackMetadataList)
    }

    override fun getDownloadedLanguages(): List<AudioStream>? {
        return generateAudioStreamsList(currentPlaybackDownload.audioTrackMetadataList)
    }

    /**
     * When audioTrackIds is null or empty, names of default tracks are returned; otherwise names
     * of tracks whose id is listed. Example: with metadata tracks a1 (default) and a2 and
     * audioTrackIds [a2], the result is [a2's displayName]. With no ids it is [a1's displayName].
     * Order follows audioTrackMetadataList, not audioTrackIds.
     */
    override val downloadedLanguagesNames: List<String>
        get() {
            val downloadedLanguages: MutableList<String> = ArrayList()
            if (currentPlaybackDownload.audioTrackIds == null || currentPlaybackDownload.audioTrackIds.isEmpty()) {
                for (metadata in currentPlaybackDownload.audioTrackMetadataList) {
                    if (metadata.isDefaultAudioTrack) {
                        downloadedLanguages.add(metadata.displayName)
                    }
                }
            } else {
                for (metadata in currentPlaybackDownload.audioTrackMetadataList) {
                    if (currentPlaybackDownload.audioTrackIds.contains(
                            metadata.audioTrackId
                        )
                    ) {
                        downloadedLanguages.add(metadata.displayName)
                    }
                }
            }
            return downloadedLanguages
        }

    override fun getRuntimeMs(): Long {
        // Returns 0 when the download has no recorded actual runtime.
        return currentPlaybackDownload.actualRuntimeInMs.or(0L)
    }

    override fun getState(): DownloadedContentState {
        return fromPlaybackDownloadState(currentPlaybackDownload.state)
    }

    /**
     * Reads the license information fresh on each call, so it reflects the DRM record of the
     * currently held download.
     */
    override fun hasPlayableLicense(): Boolean {
        return getLicenseInformation().isPlayable
    }

    /**
     * Delegates entirely to the manager; the answer does not depend on this particular download.
     */
    override fun canRefreshLicense(): Boolean {
        return playbackDownloadManager.canRefreshLicenses()
    }

    /**
     * The success event is fired whenever the manager call returns without throwing
     * LicenseQueryException. It carries license information read after the call. Other exception
     * types are not caught and propagate to the caller with no event fired.
     */
    override fun refreshLicense() {
        try {
            playbackDownloadManager.refreshLicenseIfAllowed(
                currentPlaybackDownload,
                LicenseOperationCause.PLAYER_SDK_REFRESH_LICENSE
            )
            val event =
                DownloadedContentEvent.DownloadLicenseRefresh(getLicenseInformation())
            onDownloadedContentEvent(
                event,
                downloadLicenseRefreshEventListenerSet,
                downloadLicenseRefreshOneTimeEventListenerSet
            )
        } catch (exception: LicenseQueryException) {
            // The error event wraps the exception's error code; no success event is sent in this
            // path.
            val errorEvent =
                DownloadedContentEvent.DownloadLicenseRefreshError(
                    PlaybackErrorImpl(
                        exception.errorCode,
                        context
                    )
                )
            onDownloadedContentEvent(
                errorEvent,
                downloadLicenseRefreshErrorEventListenerSet,
                downloadLicenseRefreshErrorOneTimeEventListenerSet
            )
        }
    }

    /**
     * Rights are released and the download disabled in one manager call. There is no catch, so any
     * exception propagates and no release event is fired. On return, the event carries license
     * information read after the release.
     */
    override fun releaseLicense() {
        playbackDownloadManager.releaseRightsAndDisableDownload(
            currentPlaybackDownload,
            LicenseOperationCause.PLAYER_SDK_RELEASE_LICENSE,
            RightsOperationCause.RIGHTS_RELEASED_DOWNLOAD_DELETED
        )
        val event =
            DownloadedContentEvent.DownloadLicenseRelease(getLicenseInformation())
        onDownloadedContentEvent(
            event,
            downloadLicenseReleaseEventListenerSet,
            downloadLicenseReleaseOneTimeEventListenerSet
        )
    }

    /**
     * Same structure as refreshLicense: a success event with post-sync license information, or a
     * sync error event built from a LicenseQueryException's error code.
     */
    override fun syncLicense() {
        try {
            playbackDownloadManager.syncLicenseState(
                currentPlaybackDownload,
                LicenseOperationCause.PLAYER_SDK_SYNC_LICENSE
            )
            val event =
                DownloadedContentEvent.DownloadLicenseSync(getLicenseInformation())
            onDownloadedContentEvent(
                event,
                downloadLicenseSyncEventListenerSet,
                downloadLicenseSyncOneTimeEventListenerSet
            )
        } catch (exception: LicenseQueryException) {
            val errorEvent =
                DownloadedContentEvent.DownloadLicenseSyncError(
                    PlaybackErrorImpl(
                        exception.errorCode,
                        context
                    )
                )
            onDownloadedContentEvent(
                errorEvent,
                downloadLicenseSyncErrorEventListenerSet,
                downloadLicenseSyncErrorOneTimeEventListenerSet
            )
        }
    }

    /**
     * The event class picks the persistent set; the unchecked cast matches the element type of the
     * set chosen by the class comparison. A class not listed here is ignored without error, and
     * the callback is never invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadedContentEvent> on(
        event: Class<E>,
        callback: DownloadedContentEventListener<E>
    ) {
        if (event == DownloadedContentEvent.DownloadLicenseRefresh::class.java) {
            downloadLicenseRefreshEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh>)
        } else if (event == DownloadedContentEvent.DownloadLicenseRefreshError::class.java) {
            downloadLicenseRefreshErrorEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError>)
        } else if (event == DownloadedContentEvent.DownloadLicenseSync::class.java) {
            downloadLicenseSyncEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync>)
        } else if (event == DownloadedContentEvent.DownloadLicenseSyncError::class.java) {
            downloadLicenseSyncErrorEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError>)
        } else if (event == DownloadedContentEvent.DownloadLicenseRelease::class.java) {
            downloadLicenseReleaseEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease>)
        } else if (event == DownloadedContentEvent.DownloadedContentStateChange::class.java) {
            downloadStateChangeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentStateChange>)
        } else if (event == DownloadedContentEvent.DownloadedContentError::class.java) {
            downloadedContentErrorEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentError>)
        }
    }

    /**
     * Callbacks added here run on the next dispatch of their event type only, because
     * onDownloadedContentEvent clears the one-time set afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadedContentEvent> once(
        event: Class<E>,
        callback: DownloadedContentEventListener<E>
    ) {
        if (event == DownloadedContentEvent.DownloadLicenseRefresh::class.java) {
            downloadLicenseRefreshOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh>)
        } else if (event == DownloadedContentEvent.DownloadLicenseRefreshError::class.java) {
            downloadLicenseRefreshErrorOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError>)
        } else if (event == DownloadedContentEvent.DownloadLicenseSync::class.java) {
            downloadLicenseSyncOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync>)
        } else if (event == DownloadedContentEvent.DownloadLicenseSyncError::class.java) {
            downloadLicenseSyncErrorOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError>)
        } else if (event == DownloadedContentEvent.DownloadLicenseRelease::class.java) {
            downloadLicenseReleaseOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease>)
        } else if (event == DownloadedContentEvent.DownloadedContentStateChange::class.java) {
            downloadStateChangeOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentStateChange>)
        } else if (event == DownloadedContentEvent.DownloadedContentError::class.java) {
            downloadedContentErrorOneTimeEventListenerSet.add(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentError>)
        }
    }

    /**
     * Removes the callback from both the persistent and the one-time set of the matched type, so a
     * single off undoes both on and once. The second remove reuses the cast already applied to
     * callback in the first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : DownloadedContentEvent> off(
        event: Class<E>,
        callback: DownloadedContentEventListener<E>
    ) {
        if (event == DownloadedContentEvent.DownloadLicenseRefresh::class.java) {
            downloadLicenseRefreshEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefresh>)
            downloadLicenseRefreshOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadLicenseRefreshError::class.java) {
            downloadLicenseRefreshErrorEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRefreshError>)
            downloadLicenseRefreshErrorOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadLicenseSync::class.java) {
            downloadLicenseSyncEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSync>)
            downloadLicenseSyncOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadLicenseSyncError::class.java) {
            downloadLicenseSyncErrorEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseSyncError>)
            downloadLicenseSyncErrorOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadLicenseRelease::class.java) {
            downloadLicenseReleaseEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadLicenseRelease>)
            downloadLicenseReleaseOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadedContentStateChange::class.java) {
            downloadStateChangeEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentStateChange>)
            downloadStateChangeOneTimeEventListenerSet.remove(callback)
        } else if (event == DownloadedContentEvent.DownloadedContentError::class.java) {
            downloadedContentErrorEventListenerSet.remove(callback as DownloadedContentEventListener<DownloadedContentEvent.DownloadedContentError>)
            downloadedContentErrorOneTimeEventListenerSet.remove(callback)
        }
    }

    /**
     * The filter is built on the first call and rebuilt only when the new download is not equal to
     * the held one; an equal download keeps the existing filter. The held download is always
     * replaced, even when equal, so newer field values are picked up.
     */
    private fun setPlaybackDownload(newPlaybackDownload: PlaybackDownload) {
        if (currentPlaybackDownloadFilter == null || newPlaybackDownload != currentPlaybackDownload) {
            currentPlaybackDownloadFilter = PlaybackDownloadFilter.matches(newPlaybackDownload)
        }
        currentPlaybackDownload = newPlaybackDownload
    }

    // Maps PlaybackDownloadState to DownloadedContentState
    fun fromPlaybackDownloadState(userDownloadState: UserDownloadState): DownloadedContentState {
        // WAITING is only logged with the shared manager's waiting causes; it still maps through
        // the checks below.
        if (userDownloadState == UserDownloadState.WAITING) {
            PlayerDLog.warnf(
                "DownloadOperation WAITING due to cause: %s",
                Arrays.toString(
                    PlaybackDownloads.getInstance().downloadManager.downloadWaitingCauses.toArray()
                )
            )
        }
        // Checks run in order: ERROR first, then work-needed states, then complete states, then
        // deletion states. A state present in both WORK_NEEDED_STATES and COMPLETE_STATES would
        // map to Downloading. Any state matching none of the branches throws
        // UnsupportedOperationException, which also escapes from getState and
        // onDownloadStateChanged.
        if (userDownloadState == UserDownloadState.ERROR) {
            return DownloadedContentState.Error
        } else if (UserDownloadState.WORK_NEEDED_STATES.contains(userDownloadState)) {
            return DownloadedContentState.Downloading
        } else if (UserDownloadState.COMPLETE_STATES.contains(userDownloadState)) {
            return DownloadedContentState.Downloaded
        } else if (userDownloadState == UserDownloadState.DELETE_REQUESTED || userDownloadState == UserDownloadState.DELETING) {
            return DownloadedContentState.Deleting
        } else if (userDownloadState == UserDownloadState.DELETED) {
            return DownloadedContentState.Deleted
        }
        throw UnsupportedOperationException()
    }

    /**
     * Only for QA tests. Marks the current download as errored.
     */
    fun markAsErrored() {
        // The download is marked with the AV_MARKETPLACE_CHANGE error code. The error and state
        // seen here only change once the manager delivers an updated download through
        // onDownloadStateChanged.
        playbackDownloadManager.markAsErrored(
            currentPlaybackDownload,
            DownloadErrorCode.AV_MARKETPLACE_CHANGE,
            MarkAsErroredCause.QA_MARK_ERRORED
        )
    }

    /**
     * errorCode is an optional value; when absent the result is null. When present, the code is
     * wrapped together with the context into a new PlaybackErrorImpl.
     */
    private fun userDownloadToError(userDownload: PlaybackDownload): PlaybackError? {
        return userDownload.errorCode.orNull()?.let {
            PlaybackErrorImpl(
                it,
                context
            )
        }
    }
}
