/*
 * Builds the player's VideoSpecification and VideoOptions from a ContentConfig, an optional
 * PlayerConstraint and optional playback resources. createVideoSpec copies the client playback
 * parameters, picks an audio format and sanitizes playback experiences. It then fills a builder
 * from the content, with private helpers resolving the start time, encode time and network-based
 * media quality. Constraints cap resolution and toggle tunnel mode, AVC and the upscaler, and
 * playback resources, when given, overwrite duration, urls, Sye data and multiview type set
 * earlier. The built spec is checked last and rejected when multiview playback needs Sye urls that
 * it lacks.
 */
package com.amazon.video.sdk.player.util

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.content.urlvending.EPrivacyConsentData
import com.amazon.avod.media.AudioFormat
import com.amazon.avod.media.MediaQuality
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.audioformat.AudioFormatProvider
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.PlaybackLaunchSource
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.playback.PlaybackException
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2
import com.amazon.avod.settings.StreamingConnectionSetting
import com.amazon.avod.upscaler.UpscalerConfig
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.ClientPlaybackParametersData
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.ContentConfigData
import com.amazon.video.sdk.player.HeuristicProfileValidator
import com.amazon.video.sdk.player.PlaybackExperience
import com.amazon.video.sdk.player.PlayerConstraint
import com.amazon.video.sdk.player.PositionConfig
import com.amazon.video.sdk.player.toPlayersContentType
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.timeline.TimeUnit
import com.amazon.video.sdk.stream.VideoVariant
import com.google.common.collect.ImmutableList
import java.util.UUID

/**
 * Holds no instance state; results depend only on the arguments and on shared singletons such as
 * PlaybackConfig, NetworkConnectionManager, UpscalerConfig and MultiViewServerConfig.
 */
open class VideoSpecUtil {

    /**
     * Yields a time only when positionConfig exists, its unit is ENCODE_MILLIS and its position is
     * non-null; otherwise null is passed to setEncodeTime. A negative position is not clamped
     * here, unlike in getStartTime.
     */
    private fun getEncodeTime(content: ContentConfig): TimeSpan? {
        val positionConfig = content.positionConfig
        val position = positionConfig?.position
        if (positionConfig != null && positionConfig.timeUnit == TimeUnit.ENCODE_MILLIS && position != null) {
            return TimeSpan.fromMilliseconds(position)
        }
        return null
    }

    /**
     * Looks up the streaming setting configured for the current network type and falls back to
     * StreamingConnectionSetting.BEST when the lookup yields no setting, then converts that
     * setting to a MediaQuality.
     */
    private fun getMediaQuality(): MediaQuality {

        return PlaybackConfig.getInstance()
            .getStreamingQualityForNetwork(NetworkConnectionManager.getInstance().getNetworkType())
            .or(StreamingConnectionSetting.BEST).getMediaQuality()
    }

    /**
     * The unit of positionConfig is not checked, so an ENCODE_MILLIS position also becomes the
     * start time. Examples: live content with null position gives LIVE_POINT, position 5000 gives
     * 5 seconds, and position -1 or a non-live null position gives 0.
     */
    private fun getStartTime(content: ContentConfig): TimeSpan {
        val positionConfig = content.positionConfig
            ?: return getStartTimeFromPosition(content)

        val position = positionConfig.position
        return if (content.videoType.isLive && position == null) {
            PositionConfig.LIVE_POINT
        } else if (position != null && position >= 0) {
            TimeSpan.fromMilliseconds(position)
        } else {
            TimeSpan.fromMilliseconds(0L)
        }
    }

    /**
     * Applies the same rules as getStartTime to content.position, used when no positionConfig is
     * set: live with null position gives LIVE_POINT, a value of 0 or more is taken as
     * milliseconds, anything else gives 0.
     */
    private fun getStartTimeFromPosition(content: ContentConfig): TimeSpan {
        if (content.videoType.isLive && content.position == null) {
            return PositionConfig.LIVE_POINT
        }
        val position = content.position
        return if (position != null && position >= 0) {
            TimeSpan.fromMilliseconds(position)
        } else {
            TimeSpan.fromMilliseconds(0L)
        }
    }

    /**
     * Creates a VideoOptions object from a ContentConfig and clientId.
     * If the clientId isn't provided or can't be translated to a UUID, no client id is set.
     */
    open fun createVideoOptions(content: ContentConfig, clientId: String?): VideoOptions {
        var clientIdUUID: UUID? = null
        try {
            // A missing or malformed client id leaves the client id unset
            clientIdUUID = if (clientId == null) null else UUID.fromString(clientId)
        } catch (_: IllegalArgumentException) {
        }

        return VideoOptions.newBuilder()
            .setSessionContext(content.sessionContext)
            .setClientId(clientIdUUID)
            .build()
    }

    /**
     * The AudioFormatProvider instance is fetched once, when the companion is first initialized,
     * and shared by every createVideoSpec call.
     */
    companion object {
        private val audioFormatProvider: AudioFormatProvider = AudioFormatProvider.getInstance()

        /**
         * Each named variant maps to its matching band, for example HD_1080 to HD_1080P and UHD to
         * ULTRA_HD; every other variant, including UNKNOWN, maps to UNKNOWN.
         */
        fun mapVideoVariantToResolutionBand(videoVariant: VideoVariant): VideoResolution.ResolutionBand {
            return when (videoVariant) {
                VideoVariant.SD -> {
                    VideoResolution.ResolutionBand.SD
                }

                VideoVariant.QHD -> {
                    VideoResolution.ResolutionBand.QHD
                }

                VideoVariant.HD -> {
                    VideoResolution.ResolutionBand.HD
                }

                VideoVariant.HD_1080 -> {
                    VideoResolution.ResolutionBand.HD_1080P
                }

                VideoVariant.UHD -> {
                    VideoResolution.ResolutionBand.ULTRA_HD
                }

                else -> {
                    VideoResolution.ResolutionBand.UNKNOWN
                }
            }
        }

        /**
         * Appends DisableHDR only when limitToSDR is true and the list lacks it, so it is never
         * duplicated. Example: [QuickClip] with limitToSDR becomes a new immutable [QuickClip,
         * DisableHDR]. Otherwise the input list itself is returned.
         */
        fun sanitizePlaybackExperiencesWithConstraint(
            playbackExperiences: List<PlaybackExperience>,
            constraint: PlayerConstraint?,
        ): List<PlaybackExperience> {
            val sanitizedPlaybackExperiences: List<PlaybackExperience>
            // Sanitizing the PlaybackExperiences input based on PlayerConstraint
            if (constraint?.staticConstraint?.limitToSDR == true && !playbackExperiences.contains(
                    PlaybackExperience.DisableHDR,
                )
            ) {
                val playbackExperiencesWithConstraint: ImmutableList.Builder<PlaybackExperience> =
                    ImmutableList.builder()
                playbackExperiencesWithConstraint.addAll(playbackExperiences)
                playbackExperiencesWithConstraint.add(PlaybackExperience.DisableHDR)
                sanitizedPlaybackExperiences = playbackExperiencesWithConstraint.build()
            } else {
                sanitizedPlaybackExperiences = playbackExperiences
            }
            return sanitizedPlaybackExperiences
        }
    }

    /**
     * Creates a VideoSpec from a ContentConfig, PlaybackResources and PlayerConstraint.
     */
    @Throws(PlaybackException::class)
    open fun createVideoSpec(
        content: ContentConfig,
        duration: TimeSpan? = null,
        preferredAudioTrackIds: ImmutableList<String>,
        initialAudioTrackId: String? = null,
        playbackResources: PlaybackResourcesInterface? = null,
        multiviewType: MultiviewType = MultiviewType.NONE,
        isCacheRequest: Boolean = false,
        liveAudioLanguage: String? = null,
        constraint: PlayerConstraint? = null,
        playbackLaunchSource: PlaybackLaunchSource? = null,
        isServerSideMultiview: Boolean = false,
        showFirstFrameOnLoad: Boolean = false,
    ): VideoSpecification {
        // Append heuristic profile param if valid.
        val clientPlaybackParameters = (content.clientPlaybackParameters as ClientPlaybackParametersData).deepCopy()

        // The parameters were deep-copied just above, so setParam here never changes the caller's
        // ContentConfig. The cast throws ClassCastException for any other ClientPlaybackParameters
        // implementation. The param is added only when the validator returns a non-null profile.
        HeuristicProfileValidator.getValidatedHeuristicProfile(content.heuristicProfile)?.let { profile ->
            clientPlaybackParameters.setParam(
                "heuristicProfile",
                profile.toJsonString(),
            )
        }

        // 1. Applying the audioFormat from constraint if constraint.limitToStereo is true.
        // Otherwise, applying the audioFormat from AudioFormatProvider
        val audioFormat = if (constraint != null && constraint.staticConstraint.limitToStereo) {
            AudioFormat.STEREO
        } else {
            // Without a stereo-only constraint, the shared provider decides the format on each
            // call.
            audioFormatProvider.determineAudioFormat()
        }

        // 2. Sanitizing the PlaybackExperiences input based on PlayerConstraint
        val sanitizedPlaybackExperiences = sanitizePlaybackExperiencesWithConstraint(
            playbackExperiences = content.playbackExperiences,
            constraint = constraint,
        )

        // preferredAudioTrackIds fills both the preferred and the audio track ids. The ePrivacy
        // consent falls back to EMPTY when either dataPrivacy or its consent is null. The duration
        // set here is the caller's and may be overwritten from playback resources below. The
        // upscaler is disabled by the constraint, or for QuickClip playback when the config does
        // not enable upscaling for concurrent playback.
        val videoSpecificationBuilder = VideoSpecification.newBuilder()
            // 1. Applying the audioFormat from constraint if constraint.limitToStereo is true.
            // Otherwise, applying the audioFormat from AudioFormatProvider
            .setAudioFormat(audioFormat)
            .setContentType(toPlayersContentType(content.videoType))
            .setMediaQuality(getMediaQuality())
            .setMimeType("video/aiv-asin")
            .setStartTime(getStartTime(content))
            .setEncodeTime(getEncodeTime(content))
            .setTitleId(content.titleId)
            .setDuration(duration)
            .setPreferredAudioTrackIds(preferredAudioTrackIds)
            .setPlaybackToken(content.playbackToken)
            .setPlaybackEnvelope(content.playbackEnvelope)
            .setAudioTrackIds(preferredAudioTrackIds)
            .setPrimaryAudioTrackId(initialAudioTrackId)
            .setDoNotUseStoredAssets(content.doNotUseStoredAssets)
            .setShowAds(content.showAds)
            .setEPrivacyConsent(
                content.dataPrivacy?.gdprPrivacyConsent ?: EPrivacyConsentData.EMPTY,
            )
            .setClientPlaybackParameters(clientPlaybackParameters)
            // 7. Passing the multiviewType from the playback session
            .setMultiviewType(multiviewType)
            // 2. Passing (possibly post transformed) playbackExperiences
            .setPlaybackExperiences(sanitizedPlaybackExperiences)
            //  Passing liveAudioLanguage chosen by caller
            .setAudioLanguage(liveAudioLanguage)
            // 6. Disabling Tunnel Mode based on PlayerConstraint.
            .setDisableTunnelMode(
                // Disabling Tunnel Mode if constraint.limitToNonTunnelMode is true
                constraint?.staticConstraint?.limitToNonTunnelMode == true,
            )
            // 8. AVC video codec forcing based on the constraint
            .setForceAVC(
                constraint?.staticConstraint?.limitToAVC == true,
            )
            .setPreserveCdnAffinity(content.preserveCdnAffinity)
            .setPrewarmRenderer(showFirstFrameOnLoad)
            .setDisableUpscaler(
                (constraint?.staticConstraint?.disableUpscaler == true) ||
                    // Disable upscaler if the config does not enable upscaler for concurrent playback and this is a QuickClip playback
                    (!UpscalerConfig.getInstance()
                        .shouldEnableUpscalerForConcurrentPlayback() &&
                        sanitizedPlaybackExperiences.contains(PlaybackExperience.QuickClip)),
            )

        // 5. Applying the playbackLaunchSource if it is provided
        playbackLaunchSource?.let {
            // With no launch source, the builder's own default is left in place.
            videoSpecificationBuilder.setPlaybackLaunchSource(it)
        }

        // 4. Applying the max resolution constraint
        if (constraint?.dynamicConstraint?.maxVideoVariant != null &&
            constraint.dynamicConstraint.maxVideoVariant != VideoVariant.UNKNOWN
        ) {
            // Set only for a known variant; a null or UNKNOWN maxVideoVariant leaves resolution
            // uncapped. Example: HD_1080 caps playback at HD_1080P.
            videoSpecificationBuilder.setMaxResolution(
                mapVideoVariantToResolutionBand(
                    constraint.dynamicConstraint.maxVideoVariant!!,
                ),
            )
        }

        // Everything in this block runs only when playback resources are given. When they carry
        // content urls it overrides the duration passed in, so resources take precedence over the caller's value.
        playbackResources?.let {
            // Set duration from playback resources
            val audioVideoUrlsOptional = it.getAudioVideoUrls()
            // Only the first content url's duration is used; an absent optional or an empty url
            // list keeps the caller's duration.
            if (audioVideoUrlsOptional.isPresent && !audioVideoUrlsOptional.get().getContentUrls().isEmpty()) {
                videoSpecificationBuilder.setDuration(TimeSpan.fromMilliseconds(audioVideoUrlsOptional.get().getContentUrls().get(0).getDurationMillis()))
            }

            // Sets SyeUrls from PlaybackResources
            // If forceDash is true, Sye urls are cleared
            if ((content as ContentConfigData).forceDash) {
                // The cast throws ClassCastException for a ContentConfig that is not
                // ContentConfigData. With forceDash, Sye urls are cleared even when resources
                // carry them; otherwise they are set only when present.
                videoSpecificationBuilder.setSyeUrls(null)
            } else {
                val syeUrlsOptional = playbackResources.getSyeUrls()
                if (syeUrlsOptional.isPresent) {
                    videoSpecificationBuilder.setSyeUrls(syeUrlsOptional.get())
                }
            }

            // Sets SyeUrlSessionData from PlaybackResources
            val syeUrlSessionDataOptional = playbackResources.getSyeUrlSessionData()
            if (syeUrlSessionDataOptional.isPresent) {
                videoSpecificationBuilder.setSyeUrlSessionData(
                    syeUrlSessionDataOptional.get(),
                )
            }

            // Sets LiveLookbackMetadata from PlaybackResources
            videoSpecificationBuilder.setLiveLookbackMetadata(
                playbackResources.getLiveLookbackMetadata(),
            )

            // Set AudioVideoUrls
            if (playbackResources.getAudioVideoUrls().isPresent) {
                // Set playback audio video urls from PlaybackResources
                videoSpecificationBuilder.setAudioVideoUrls(playbackResources.getAudioVideoUrls().get())
            }

            // Set VCID
            if (playbackResources.getContentId().isPresent) {
                videoSpecificationBuilder.setVCID(playbackResources.getContentId().get())
            }

            // Set audit ping
            videoSpecificationBuilder.setAuditPingUrls(playbackResources.getAuditPings())

            // The RapidRecap override is skipped for cache requests. It reads the unsanitized
            // content.playbackExperiences and must run after the audio video urls are set above,
            // so the recap urls win. It clears Sye urls even when forceDash did not.
            if (!isCacheRequest) {
                // when playbackExperiences contains RapidRecap, overrides the audio video Urls with rapidRecapUrls
                val hasRapidRecap =
                    content.playbackExperiences.contains(PlaybackExperience.RapidRecap)
                if (hasRapidRecap && playbackResources.getRapidRecapUrls().isPresent) {
                    videoSpecificationBuilder.setAudioVideoUrls(playbackResources.getRapidRecapUrls().get())
                    // Remove Sye urls for RapidRecap playback
                    videoSpecificationBuilder.setSyeUrls(null)
                }
            }

            // Update multiviewType if multiviewMetadata is not null
            if (playbackResources.getMultiviewMetadata() != null) {
                // Multiview metadata forces SERVER_SIDE_MULTIVIEW, overriding the multiviewType
                // argument set earlier. The check after build still uses the argument, not this
                // value.
                videoSpecificationBuilder.setMultiviewType(MultiviewType.SERVER_SIDE_MULTIVIEW)
            }
        }

        var videoQuality: String? = null
        // Only PlaybackResourcesV2 supplies a video quality. For other or null resources, null is
        // set explicitly below.
        if (playbackResources is PlaybackResourcesV2) {
            // Get video quality from PlaybackResources
            val videoQualityOptional = playbackResources.videoQuality()
            if (videoQualityOptional != null) {
                videoQuality = videoQualityOptional.orNull()
            }
        }

        videoSpecificationBuilder.setVideoQuality(videoQuality)

        val videoSpec = videoSpecificationBuilder.build()
        // Checked on the built spec, so Sye urls cleared by forceDash or RapidRecap, or missing
        // from resources, count as absent. It fails only when the caller asked for multiview and
        // the server config requires Sye. The error is logged before PlaybackException is thrown.
        if (multiviewType != MultiviewType.NONE &&
            MultiViewServerConfig.requireSyeForMultiView() &&
            videoSpec.syeUrls.isEmpty()
        ) {
            val msg = "Cannot create multiview player as Sye urls are not available!"
            PlayerDLog.errorf(msg)
            throw PlaybackException(PlaybackException.PlaybackError.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE, msg)
        }
        return videoSpec
    }
}
