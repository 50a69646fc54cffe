/*
 * Turns a ContentConfig and a requested quality into a queued PlaybackDownload, or into an error
 * carried by DownloadEnqueueUserDownloadWrapper. Audio track IDs come from the supplied matchers.
 * When none result and the download config asks for it, they come from PRS resources instead, and
 * an error there returns immediately. A PlaybackDownloadRequest is then built with quality, audio
 * format, playback token, serialized matchers and the preferred storage location. It is queued on
 * the shared download manager. The two request exceptions become a SERVICE_ERROR result, while any
 * other exception propagates to the caller.
 */
package com.amazon.video.sdk.download

import android.content.Context
import com.amazon.avod.media.MediaQuality
import com.amazon.avod.media.audioformat.AudioFormatProvider
import com.amazon.avod.media.error.ServiceErrorCode
import com.amazon.avod.userdownload.GeneralDownloadConfig
import com.amazon.avod.userdownload.PlaybackDownloadRequest
import com.amazon.avod.userdownload.PlaybackDownloads
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager
import com.amazon.avod.userdownload.reporting.QueueCause
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.error.PlaybackErrorImpl
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.TimedTextStreamMatcher
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList

internal class DownloadEnqueueUserDownload {
    companion object {

        /**
         * One instance is shared by every enqueue call made through this companion.
         */
        private val mtaUtils = MultiTrackAudioUtils()

        /**
         * Validates the user download request and enqueues it, or returns appropriate error response
         */
        fun enqueueDownloadOrError(
            config: ContentConfig,
            downloadQuality: DownloadQuality,
            context: Context,
            audioStreamMatchers: List<AudioStreamMatcher>?,
            timedTextStreamMatchers: List<TimedTextStreamMatcher>?,
            downloadManager: PlaybackDownloadManager,
        ): DownloadEnqueueUserDownloadWrapper {
            PlayerDLog.logf(
                "DWNLD_SDK DownloadEnqueueUserDownload enqueueDownloadOrError %s %s %s %s",
                config,
                downloadQuality,
                audioStreamMatchers,
                timedTextStreamMatchers
            )

            // Null matchers give an empty list; supplied matchers may also yield an empty list,
            // which is the case the fallback below checks.
            var audioTrackIds: ImmutableList<String> = if (audioStreamMatchers == null) {
                ImmutableList.of()
            } else {
                mtaUtils.generateAudioTrackIdsFromStreamMatchers(audioStreamMatchers)
            }

            // Fallback runs only when the flag is on and the list is empty; otherwise the list is
            // used as is, even when it is empty.
            if (GeneralDownloadConfig.getInstance()
                    .shouldRetrieveAudioTrackIdsFromPRS() && audioTrackIds.isEmpty()
            ) {
                PlayerDLog.warnf("DWNLD_SDK DownloadEnqueueUserDownload: falling back to PRS for audio track list")

                val downloadPRSResources =
                    DownloadGetDownloadRequestResources.getDownloadPRSResources(
                        config,
                        context
                    )
                // A PRS failure ends the call before any request is built, returning the error
                // with no download.
                if (downloadPRSResources.error != null) {
                    return DownloadEnqueueUserDownloadWrapper(null, downloadPRSResources.error)
                }
                audioTrackIds = downloadPRSResources.audioTrackIds
            }

            return try {
                val format = AudioFormatProvider.getInstance().determineAudioFormat()
                val quality: MediaQuality =
                    DownloadQuality.downloadQualityToMediaQuality(downloadQuality)
                val builder = PlaybackDownloadRequest.newBuilder(
                    PlaybackDownloads.getInstance().locationConfig,
                    GeneralDownloadConfig.getInstance()
                )
                builder.setTitleId(config.titleId)
                builder
                    .setSessionContext(config.sessionContext)
                    .setMediaQuality(quality)
                    .setAudioTrackIds(audioTrackIds)
                    .setAudioFormat(format)
                    .setPlayerSDKPlaybackToken(Optional.of(config.playbackToken))
                    .setPlayerSDKAudioStreamMatchers(Optional.fromNullable(AudioStreamMatcher.toJSON(audioStreamMatchers)))
                    .setPlayerSDKTimedTextStreamMatchers(
                        Optional.fromNullable(
                            TimedTextStreamMatcher.toJSON(timedTextStreamMatchers)
                        )
                    )

                // Location comes from the downloadManager parameter, while queueing below goes
                // through the PlaybackDownloads singleton's manager.
                builder.setStorageLocation(downloadManager.preferredDownloadLocation)

                // Queued with SDK_QUEUE as the cause; success is wrapped with a null error.
                val download = PlaybackDownloads.getInstance().downloadManager
                    .queue(
                        builder.build(), QueueCause.SDK_QUEUE
                    )
                DownloadEnqueueUserDownloadWrapper(download, null)
            } catch (e: PlaybackDownloadRequest.IllegalPlaybackDownloadRequestException) {
                // Invalid and duplicate requests map to the same SERVICE_ERROR, so callers cannot
                // tell them apart from the result.
                PlayerDLog.errorf(
                    "DWNLD_SDK DownloadEnqueueUserDownload: IllegalUserDownloadRequestException attempting to enqueue new download %s",
                    e.message
                )
                return DownloadEnqueueUserDownloadWrapper(
                    null, PlaybackErrorImpl(
                        ServiceErrorCode.SERVICE_ERROR, context
                    )
                )
            } catch (e: PlaybackDownloadRequest.DuplicatePlaybackDownloadRequestException) {
                // Same mapping as the invalid-request case, differing only in the log text.
                PlayerDLog.errorf(
                    "DWNLD_SDK DownloadEnqueueUserDownload: DuplicateUserDownloadRequestException attempting to enqueue new download %s",
                    e.message
                )
                return DownloadEnqueueUserDownloadWrapper(
                    null, PlaybackErrorImpl(
                        ServiceErrorCode.SERVICE_ERROR, context
                    )
                )
            }
        }
    }
}
