/*
 * Chooses which video, audio, subtitle and image streams of a manifest a session plays or
 * downloads, with nearly all of the logic spent on audio. selectStreams checks its inputs, reads
 * bitrate caps from the quality config and a device-limited fourCC, logs a parameter summary, and
 * merges the preferred track ids. It then dispatches on session type and start mode to one audio
 * selector strategy, or to the downloaded-fragment path for offline sessions. Each path that
 * returns builds a StreamSelections whose top audio pair comes from
 * getAudioStreamAndQualityPairForAudioTrackId. Configuration flags are read once in the
 * constructor and kept in final fields.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.audioselection.AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.AudioFormatBasedStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.AudioStreamAndQualityPair;
import com.amazon.avod.content.dash.quality.audioselection.AudioStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.AudioTrackIdBasedStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.FixedAudioStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.NetworkHistoryAudioStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.audioselection.PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamTypeComparator;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.ByteRange;
import com.amazon.avod.content.smoothstream.storage.singlefile.DownloadContentStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.JsonDownloadContentStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.MediaFileStatus;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class handles selecting the set of streams that should be played back or downloaded.
 */
public class StreamSelector {

    /**
     * Stream type comparator
     */
    private static final StreamTypeComparator STREAM_TYPE_COMPARATOR = new StreamTypeComparator();

    /**
     * Supplies the device's supported audio codecs and the isDolbyDigitalPlusWithAtmosSupported
     * answer; both limit which audio any selector may choose.
     */
    private final DeviceCapabilityDetector mDeviceCapabilityDetector;
    /**
     * Used only on the downloaded-fragment path, to test whether the first fragment of an audio
     * quality level is already stored.
     */
    private final FileBackedContentStore mFilebackedContentStore;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    /**
     * When true and the content type is LiveStreaming, the AUDIO_FORMAT_BASED mode uses the
     * PreferredOrLower selector instead of the exact-format one.
     */
    private final boolean mShouldAllowLiveToSelectInexactAudioStreamMatch;
    /**
     * When true, getSupportedAudioStreams also gives the manifest mLiveDefaultAudioLanguage as a
     * fallback language; otherwise only the current language is passed.
     */
    private final boolean mShouldUseDefaultAudioLanguageAsFallbackForLive;
    /**
     * Maps a MediaQuality to primary and secondary audio bitrate caps in kbps, and says whether
     * the secondary-track caps are enabled.
     */
    private final MediaQualityConfig mQualityConfig;
    /**
     * Receives a MalformedManifest report when the requested audio track ids contain duplicates.
     */
    private final AloysiusReportingExtensions mREXReportingExtensions;
    /**
     * Lets getAudioTrackId fall back to StreamingUtils.getFirstValidAudioTrack when neither the
     * reference-period id nor the index-0 id is usable.
     */
    private final boolean mShouldEnableMultiPeriodLookUpForAudioTrackId;
    /**
     * Read once from the playback config; it has an effect only while
     * mShouldUseDefaultAudioLanguageAsFallbackForLive is true.
     */
    private final String mLiveDefaultAudioLanguage;
    /**
     * Makes getAudioTrackId try the stream's reference-period track id before the index-0 id.
     */
    private final boolean mShouldUseRefPeriodAudioTrackId;

    /**
     * Convenience constructor that takes the quality config, the reporting extensions and both
     * track-id lookup flags from their shared instances.
     */
    public StreamSelector(final FileBackedContentStore fileBackedContentStore,
                          final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                          final DeviceCapabilityDetector deviceCapabilityDetector) {
        this(fileBackedContentStore,
                smoothStreamingPlaybackConfig,
                deviceCapabilityDetector,
                MediaQualityConfig.INSTANCE,
                AloysiusReportingExtensions.getInstance(),
                AuxiliaryCardsConfig.getInstance().shouldEnableMultiPeriodLookUpForAudioTrackId(),
                AuxiliaryCardsConfig.getInstance().shouldUseRefPeriodAudioTrackId());
    }

    /**
     * Each dependency is null-checked here, so a selector never holds a null collaborator. The
     * live-audio settings are copied from the playback config at this point and stay fixed for the
     * selector's lifetime.
     */
    public StreamSelector(final FileBackedContentStore fileBackedContentStore,
                          final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                          final DeviceCapabilityDetector deviceCapabilityDetector,
                          final MediaQualityConfig mediaQualityConfig,
                          final AloysiusReportingExtensions aloysiusReportingExtensions,
                          final boolean shouldEnableMultiPeriodLookUpForAudioTrackId,
                          final boolean shouldUseRefPeriodAudioTrackId) {
        mFilebackedContentStore = Preconditions.checkNotNull(fileBackedContentStore, "fileBackedContentStore");
        mSmoothStreamingPlaybackConfig = Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
        mDeviceCapabilityDetector = Preconditions.checkNotNull(deviceCapabilityDetector, "deviceCapabilityDetector");
        mQualityConfig = Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mREXReportingExtensions = Preconditions.checkNotNull(aloysiusReportingExtensions, "aloysiusReportingExtensions");
        mShouldAllowLiveToSelectInexactAudioStreamMatch = mSmoothStreamingPlaybackConfig.shouldAllowLiveToSelectInexactAudioStreamMatch();
        mShouldEnableMultiPeriodLookUpForAudioTrackId = shouldEnableMultiPeriodLookUpForAudioTrackId;
        mShouldUseDefaultAudioLanguageAsFallbackForLive = mSmoothStreamingPlaybackConfig.shouldUseDefaultAudioLanguageAsFallbackForLive();
        mLiveDefaultAudioLanguage = mSmoothStreamingPlaybackConfig.getLiveDefaultAudioLanguage();
        mShouldUseRefPeriodAudioTrackId = shouldUseRefPeriodAudioTrackId;
    }

    /**
     * Converts {@link AudioFormat} enum to the corresponding fourCC string.
     * @param audioFormat {@link AudioFormat} representing the audio format to be converted
     * @return The FourCC string corresponding to the audioFormat provided.
     * @throws ContentException if the {@link AudioFormat} is not supported
     */
    private static String convertAudioFormatToFourCC(final AudioFormat audioFormat)
            throws ContentException {

        return AudioTrackUtils.convertAudioFormatToFourCC(audioFormat);
    }

    /**
     * Applies the device limit to a requested fourCC. An ATMOS fourCC, compared ignoring case,
     * becomes the DDP fourCC when the device reports no support. Every other value, including a
     * supported ATMOS one, is returned unchanged.
     */
    private String filterFourCC(final String fourCc) {
        if (AudioStreamType.ATMOS.getFourCC().equalsIgnoreCase(fourCc) &&
            !mDeviceCapabilityDetector.isDolbyDigitalPlusWithAtmosSupported()) {
            final String originalFourCc = fourCc;
            final String newFourCc = AudioStreamType.DDP.getFourCC();
            PlayerDLog.warnf("Downgrading audio format from %s to %s because it's not supported by device",
                    originalFourCc, newFourCc);
            return newFourCc;
        }

        return fourCc;
    }

    /**
     * Chooses the top audio pair by walking primaryAudioTrackIds in order and taking the first
     * pair of the earliest id that has any match; otherwise it takes the first element of
     * audioStreams. Example: ids [b, a] with pair track ids [a, b, b] return the first b pair,
     * which is the second element. Ids [c] return the first element.
     */
    private AudioStreamAndQualityPair getAudioStreamAndQualityPairForAudioTrackId
        (final List<String> primaryAudioTrackIds, final List<AudioStreamAndQualityPair> audioStreams) {

        Preconditions.checkNotNull(primaryAudioTrackIds, "primaryAudioTrackIds");
        Preconditions.checkNotNull(audioStreams, "audioStreams");
        // Fails on an empty list because the fallback below reads element 0.
        Preconditions.checkState(audioStreams.size() > 0, "audioStreams cannot be empty.");

        AudioStreamAndQualityPair audioStreamAndQualityPair = null;

        // If there are no primary audio track ids, we will direct to the default case, which returns the
        // first element in audioStreams.
        if (!primaryAudioTrackIds.isEmpty()) {
            // Group audio stream and quality pairs by track id for quick look up.
            final Map<String, List<AudioStreamAndQualityPair>> audioStreamAndQualityPairsForTrackId = new HashMap<>();
            // Pairs are appended in audioStreams order, so within one track id the earliest pair
            // stays at index 0.
            for (final AudioStreamAndQualityPair pair : audioStreams) {
                // Track ids are resolved through getAudioTrackId's fallbacks, so grouping depends
                // on the two track-id flags set at construction.
                final String trackId = getAudioTrackId(pair.getAudioStream());
                // Skip processing if there is no track id associated with this stream.
                if (trackId == null || trackId.isEmpty()) {
                    continue;
                }
                if (!audioStreamAndQualityPairsForTrackId.containsKey(trackId)) {
                    audioStreamAndQualityPairsForTrackId.put(trackId, new ArrayList<AudioStreamAndQualityPair>());
                }
                final List<AudioStreamAndQualityPair> audioStreamAndQualityPairsForThisTrackId =
                        audioStreamAndQualityPairsForTrackId.get(trackId);
                // Add this audio stream and quality pair with the matching track id.
                audioStreamAndQualityPairsForThisTrackId.add(pair);
            }

            // Iterate through the list of primary audio track ids in the order of their preferences.
            for (final String trackId : primaryAudioTrackIds) {
                // Check if there are any audio streams associated with this track id.
                if (audioStreamAndQualityPairsForTrackId.containsKey(trackId)) {
                    final List<AudioStreamAndQualityPair> audioStreamAndQualityPairList = audioStreamAndQualityPairsForTrackId.get(trackId);
                    if (!audioStreamAndQualityPairList.isEmpty()) {
                        // Select the first audio stream and quality pair in this list since all these audio
                        // stream and quality pairs have the same track id.
                        audioStreamAndQualityPair = audioStreamAndQualityPairList.get(0);
                        break;
                    }
                }
            }
        }
        // If we didn't find an audio stream and quality pair with the matching track id,
        // fall back to the first audio stream.
        if (audioStreamAndQualityPair == null) {
            // Reached when primaryAudioTrackIds was empty, when no stream carried a track id, or
            // when no listed id matched.
            audioStreamAndQualityPair = audioStreams.get(0);
        }

        return audioStreamAndQualityPair;
    }

    /**
     * Resolves a stream's track id in order: the reference-period id when
     * mShouldUseRefPeriodAudioTrackId is set, then the id at index 0, then
     * StreamingUtils.getFirstValidAudioTrack if multi-period lookup is enabled. Null and empty
     * strings count as absent at each of the first two steps. Null is returned when every enabled
     * step fails, and the result of the last lookup is returned without checking it.
     */
    private String getAudioTrackId(final StreamIndex in) {
        String result = null;
        if (mShouldUseRefPeriodAudioTrackId) {
            result = in.getRefPeriodAudioTrackId();
        }
        // This also covers the case where the reference-period step was skipped, because result is
        // still null then.
        if (Strings.isNullOrEmpty(result)) {
            result = in.getAudioTrackId(0);
        }
        if (!Strings.isNullOrEmpty(result)) {
            return result;
        }
        if (mShouldEnableMultiPeriodLookUpForAudioTrackId) {
            return StreamingUtils.getFirstValidAudioTrack(in);
        }

        return null;
    }

    /**
     * Builds the one-line summary that selectStreams logs and passes into the returned
     * StreamSelections. The first argument receives the audio bitrate cap. Each manifest stream
     * adds type-fourCC, followed by braces holding the bitrates of its index-0 sorted quality
     * levels joined by semicolons. Streams are written with no separator between them; for
     * example, levels at 64000 and 128000 give {64000;128000}.
     */
    private String getSelectionParamString(
            final int maxNetworkBps,
            final StartAudioBitrateSelectionMode startAudioBitrateSelectionMode,
            final ContentSessionType contentSessionType,
            final MediaQuality mediaQuality,
            final Manifest manifest,
            final String currentAudioLanguage) {
        StringBuilder sb = new StringBuilder();
        Joiner joiner = Joiner.on(";");
        sb.append(String.format(Locale.US,
                "Audio bitrate cap %s, %s, %s, mediaQuality %s, audioLanguage %s, ",
                maxNetworkBps, startAudioBitrateSelectionMode, contentSessionType, mediaQuality, currentAudioLanguage));

        sb.append("Manifest[");

        for (StreamIndex stream : manifest.getStreams()) {
            sb.append(String.format(Locale.US, "%s-%s", stream.getType(), stream.getFourCC()));
            sb.append("{");
            final List<Integer> bitrateList = new ArrayList<>();
            for (QualityLevel level : stream.getSortedQualityLevels(0)) {
                bitrateList.add(level.getBitrate());
            }

            sb.append(joiner.join(bitrateList));
            sb.append("}");
        }
        sb.append("]");

        return sb.toString();
    }

    /**
     * Download and progressive-playback path. It offers the audio quality levels whose data is
     * already on disk, and falls back to selector-based choice only when none are found. A level
     * is added when its fragment 0 is in the content store. For ranged requests, it is also added
     * when the single-file download status matches its last fragment.
     */
    private StreamSelections selectStreamsBasedOnDownloadedAudioFragments(final Manifest manifest, final ContentSessionType contentSessionType, final AudioFormat audioFormat, final String currentAudioLanguage, final List<String> audioTrackIds, final List<String> primaryAudioTrackIds, final PlayableContent playableContent, final File storagePath, final String filehashkey, final MediaQuality mediaQuality, final String selectionParamsString) throws ContentException {
        final List<AudioStreamAndQualityPair> audioStreamsOnDisk = new ArrayList<>();

        final List<StreamIndex> streams = Lists.newArrayList(manifest.getStreams());
        // Sorting a copy by stream type leaves the manifest's collection untouched and fixes the
        // order of audioStreamsOnDisk, which decides the fallback top pair.
        Collections.sort(streams, STREAM_TYPE_COMPARATOR);

        for (StreamIndex stream : streams) {
            if (!stream.isAudio()) {
                continue;
            }
            for (QualityLevel qualityLevel : stream.getSortedQualityLevels(0)) {
                final SmoothStreamingURI start = new SmoothStreamingURI(stream, qualityLevel, 0, false);
                if (mFilebackedContentStore.isFragmentAvailable(contentSessionType, storagePath, playableContent, filehashkey, start)) {
                    // The cast relies on audio streams holding AudioQualityLevel instances; any
                    // other level type throws ClassCastException.
                    audioStreamsOnDisk.add(new AudioStreamAndQualityPair(stream, (AudioQualityLevel)qualityLevel));
                }
                // Also check the last fragment against the single-file download status when it is a ranged request.
                final int numChunks = stream.getNumChunks();
                // The last fragment is used so that its byte range end can be compared against the
                // file size recorded in the download status.
                final SmoothStreamingURI end = new SmoothStreamingURI(stream, qualityLevel, numChunks - 1, false);
                // Levels without a Range header have no single-file status to compare, so only the
                // fragment-0 test above applies to them.
                if (!end.getDownloadHeaders().containsKey("Range")) {
                    continue;
                }
                final String path = SingleFileStoreUtils.buildDownloadStatusFilePath(end, storagePath);
                DownloadContentStatus status;
                try {
                    status = JsonDownloadContentStatus.fromFileOrNew(path);
                } catch (IOException e) {
                    // A failure to read the status file aborts the whole selection as a
                    // DISK_ERROR, rather than just skipping this level.
                    throw new ContentException(ContentException.ContentError.DISK_ERROR, String.format(Locale.US, "Cannot load download status file because %s", e.getMessage()));
                }

                // Look up the file name with fourCC first, and fall back to the file name without fourCC.
                final String fileNameWithFourCC = SingleFileStoreUtils.getFileNameWithFourCCFromSSU(end);
                MediaFileStatus fileStatus = status.getMediaFileStatus(fileNameWithFourCC);
                if (fileStatus == null) {
                    PlayerDLog.logf("Couldn't find the filename with fourCC for %s, fallback to filename without fourCC", fileNameWithFourCC);
                    final String fileNameWithoutFourCC = SingleFileStoreUtils.getFileNameFromSSU(end);
                    fileStatus = status.getMediaFileStatus(fileNameWithoutFourCC);
                }

                final ByteRange range = ByteRange.fromSmoothStreamingURI(end);

                // If neither file name form has a status, fileStatusEqual stays false and this
                // check adds nothing.
                boolean fileStatusEqual = fileStatus != null;
                if (fileStatusEqual) {
                    // The range end is inclusive, so the expected file size is one more than it.
                    final long expectedSize = range.getEnd() + 1L;
                    // Example: a range ending at byte 4999 expects 5000 bytes, and the recorded
                    // bitrate must also equal this quality level's bitrate.
                    fileStatusEqual = fileStatus.getBitrate() == end.getQualityLevel().getBitrate() && fileStatus.getFileSizeBytes() == expectedSize;
                }
                if (!fileStatusEqual) {
                    continue;
                }

                audioStreamsOnDisk.add(new AudioStreamAndQualityPair(stream, (AudioQualityLevel)qualityLevel));
            }
        }
        // Video, subtitle and image streams come straight from the manifest. Only audio is
        // narrowed to what is on disk, and the top pair is chosen by primaryAudioTrackIds or else
        // is the first on-disk pair.
        if (audioStreamsOnDisk.size() > 0) {
            final StreamIndex videoStreamIndex = manifest.getVideoStream();
            final AudioStreamAndQualityPair topAudioStreamAndQualityPair =
                    getAudioStreamAndQualityPairForAudioTrackId(primaryAudioTrackIds, audioStreamsOnDisk);
            final StreamIndex subtitleStreamIndex = manifest.getSubtitleStream();
            final List<StreamIndex> mergedSubtitleStreams = manifest.getSubtitleStreamList();
            final StreamIndex imageStreamIndex = manifest.getImageStream();

            return new StreamSelections(videoStreamIndex,
                                        topAudioStreamAndQualityPair,
                                        audioStreamsOnDisk,
                                        subtitleStreamIndex,
                                        mergedSubtitleStreams,
                                        selectionParamsString,
                                        imageStreamIndex,
                                        contentSessionType);
        }
        PlayerDLog.warnf("Cannot find any downloaded audio fragment for audioLang" +
                ":%s, fallback to audio format based selection", currentAudioLanguage);
        // With nothing usable on disk, audio is chosen from the manifest as in streaming: by track
        // ids when any were requested, otherwise by format alone.
        final int audioBitrateKbps = mQualityConfig.getAudioBitrateCap(mediaQuality);
        final int topSecondaryAudioBitrateKbps = mQualityConfig.getSecondaryAudioBitrateCap(mediaQuality);
        final boolean enableSecondaryAudioTrackQualityConfig = mQualityConfig.getSecondaryAudioTrackQualityConfigEnabled();
        // As in selectStreams, this fourCC is passed through filterFourCC, so an Atmos
        // request is downgraded on this path.
        final String fourCC = filterFourCC(convertAudioFormatToFourCC(audioFormat));
        AudioStreamAndQualitySelector audioStreamSelector;
        if (!audioTrackIds.isEmpty()) {
            // When selectStreams received a maxAudioBitrateAudioTrackId, it was prepended, so it
            // is the id taken here.
            String primaryTrackId = primaryAudioTrackIds.isEmpty() ? null : primaryAudioTrackIds.get(0);
            audioStreamSelector = new AudioTrackIdBasedStreamAndQualitySelector(audioTrackIds, primaryTrackId, audioBitrateKbps, topSecondaryAudioBitrateKbps, fourCC, enableSecondaryAudioTrackQualityConfig);
        } else {
            audioStreamSelector = new AudioFormatBasedStreamAndQualitySelector(audioBitrateKbps, fourCC);
        }
        return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest, audioFormat, currentAudioLanguage, primaryAudioTrackIds, audioStreamSelector, selectionParamsString, contentSessionType);
    }

    /**
     * Shared last step of every selector-based path. It filters the manifest to supported audio,
     * sorts a copy by stream type, lets the given selector pick candidate pairs, and picks the top
     * pair by primary track ids. It throws UNKNOWN_AUDIO_TRACK when no supported stream remains or
     * the first has no index-0 quality levels. An empty result from the selector makes the
     * top-pair lookup fail its checkState with IllegalStateException.
     */
    private StreamSelections selectStreamsWithAudioStreamAndQualitySelectorSelector(final Manifest manifest, final AudioFormat audioFormat, final String currentAudioLanguage, final List<String> primaryAudioTrackIds, final AudioStreamAndQualitySelector audioStreamAndQualitySelector, final String selectionParamsString, final ContentSessionType contentSessionType) throws ContentException {
        Preconditions.checkNotNull(manifest, "manifest");
        Preconditions.checkNotNull(primaryAudioTrackIds, "primaryAudioTrackIds");
        Preconditions.checkNotNull(contentSessionType, "contentSessionType");

        final List<StreamIndex> streams = getSupportedAudioStreams(manifest, audioFormat, currentAudioLanguage);
        if (streams.size() == 0 || streams.get(0).getSortedQualityLevels(0).length == 0) {
            throw new ContentException(ContentException.ContentError.UNKNOWN_AUDIO_TRACK, "No supported audio representation found from manifest");
        }
        // getSupportedAudioStreams returns an ImmutableList, which cannot be sorted in place, so a
        // mutable copy is sorted instead.
        final List<StreamIndex> sortedStreams = Lists.newArrayList(streams);
        Collections.sort(sortedStreams, STREAM_TYPE_COMPARATOR);
        final List<AudioStreamAndQualityPair> topAudioStreams = audioStreamAndQualitySelector.select(sortedStreams);
        AudioStreamAndQualityPair topAudioQualityPair = getAudioStreamAndQualityPairForAudioTrackId
                (primaryAudioTrackIds, topAudioStreams);
        // Video, subtitle and image streams are passed through from the manifest unchanged.
        return new StreamSelections(manifest.getVideoStream(), topAudioQualityPair, topAudioStreams, manifest.getSubtitleStream(), manifest.getSubtitleStreamList(), selectionParamsString, manifest.getImageStream(), contentSessionType);
    }

    /**
     * Returns the languages the manifest offers for the requested format. If there are none, it
     * returns those for the config's default audio stream fourCC, which may still be empty. Unlike
     * selectStreams, the fourCC is used as requested, without the device downgrade of
     * filterFourCC.
     */
    public Set<String> getManifestAudioLanguages(final Manifest manifest, final AudioFormat audioFormat)
            throws ContentException {

        final String fourCC = convertAudioFormatToFourCC(audioFormat);
        Set<String> languages = manifest.getAvailableAudioLanguages(fourCC);

        if (!languages.isEmpty()) {
            return languages;
        }

        // If the title is not available for the requested audio format,
        // attempt to use the default audio format.
        final String defaultAudioStreamFourCC = mSmoothStreamingPlaybackConfig.getAudioStream();
        PlayerDLog.logf("Requested audio format %s does not exist in the manifest. Attempting to use default: %s",
                fourCC, defaultAudioStreamFourCC);
        languages = manifest.getAvailableAudioLanguages(defaultAudioStreamFourCC);

        return languages;
    }

    /**
     * Delegates to the manifest with no format or device filtering.
     */
    public Set<String> getManifestAudioLanguagesAcrossAudioFormats(final Manifest manifest)
            throws ContentException {

        return manifest.getAvailableAudioLanguagesAcrossAudioStreams();
    }

    /**
     * Returns an immutable list of audio streams in the current language whose codec the device
     * supports and whose format is the requested one or one ranked at or below it by
     * AudioFormat.getLessThanOrEqualFormats. Order follows the list the manifest returns.
     */
    public List<StreamIndex> getSupportedAudioStreams(final Manifest manifest, AudioFormat audioFormat, final String currentAudioLanguage) {
        Preconditions.checkNotNull(manifest, "manifest");
        Preconditions.checkNotNull(audioFormat, "audioFormat");
        final List<String> supportedFourCCs = mDeviceCapabilityDetector.getSupportedAudioCodecs();
        final List<StreamIndex> availableStreams;
        // With the fallback enabled, the manifest is also given mLiveDefaultAudioLanguage as a
        // fallback language; currentAudioLanguage is not null-checked here.
        if (mShouldUseDefaultAudioLanguageAsFallbackForLive) {
            availableStreams = manifest.getSupportedAudioStreamsWithFallback(currentAudioLanguage, mLiveDefaultAudioLanguage, supportedFourCCs);
        } else {
            availableStreams = manifest.getSupportedAudioStreams(currentAudioLanguage, supportedFourCCs);
        }

        ImmutableCollection<AudioFormat> validFormats = AudioFormat.getLessThanOrEqualFormats(audioFormat);
        ImmutableList.Builder<StreamIndex> streamIndexListBuilder = ImmutableList.builder();
        for (StreamIndex streamIndex : availableStreams) {
            AudioFormat streamFormat = streamIndex.getAudioFormat();
            // A stream whose format is outside validFormats is dropped even when the device
            // supports its codec.
            if (validFormats.contains(streamFormat)) {
                streamIndexListBuilder.add(streamIndex);
            }
        }
        return streamIndexListBuilder.build();
    }

    /**
     * Picks the streams for a session and returns them as StreamSelections. storagePath is
     * required only for DOWNLOAD and PROGRESSIVE_PLAYBACK, heuristics only for whitelisted
     * sessions in NETWORK_HISTORY_BASED mode, and maxAudioBitrateAudioTrackId may be null.
     * Unlisted session types or start modes throw IllegalArgumentException.
     */
    public StreamSelections selectStreams(
            final boolean isWhitelistedContentSessionType,
            final Manifest manifest,
            final ContentSessionType contentSessionType,
            final AudioFormat audioFormat,
            final String currentAudioLanguage,
            final List<String> audioTrackIds,
            final List<String> primaryAudioTrackIds,
            final String maxAudioBitrateAudioTrackId,
            final NetworkHistoryManager networkHistoryManager,
            final Heuristics heuristics,
            final StartAudioBitrateSelectionMode startAudioBitrateSelectionMode,
            final File storagePath,
            final String filehashkey,
            final PlayableContent playableContent,
            final MediaQuality mediaQuality,
            final ContentType contentType) throws ContentException {

        Preconditions.checkNotNull(manifest, "manifest");
        Preconditions.checkNotNull(contentSessionType, "contentSessionType");
        Preconditions.checkNotNull(audioFormat, "audioFormat");
        Preconditions.checkNotNull(audioTrackIds, "audioTrackIds");
        Preconditions.checkNotNull(primaryAudioTrackIds, "preferredAudioTrackIds");
        Preconditions.checkNotNull(networkHistoryManager, "networkHistoryManager");
        Preconditions.checkNotNull(startAudioBitrateSelectionMode, "startAudioBitrateSelectionMode");
        Preconditions.checkNotNull(playableContent, "playableContent");
        Preconditions.checkNotNull(mediaQuality, "mediaQuality");
        Preconditions.checkNotNull(contentType, "contentType");

        // Both caps are in kbps and depend on mediaQuality. The fourCC passed to format-aware
        // selectors has already been through the filterFourCC downgrade.
        final int audioBitrateKbps = mQualityConfig.getAudioBitrateCap(mediaQuality);
        final int topSecondaryAudioTrackBitrateKbps = mQualityConfig.getSecondaryAudioBitrateCap(mediaQuality);
        final boolean enableSecondaryAudioTrackQualityConfig = mQualityConfig.getSecondaryAudioTrackQualityConfigEnabled();
        final String limitedAudioFourCC = filterFourCC(convertAudioFormatToFourCC(audioFormat));

        final String selectionParamsString = getSelectionParamString(
                audioBitrateKbps,
                startAudioBitrateSelectionMode,
                contentSessionType,
                mediaQuality,
                manifest,
                currentAudioLanguage);

        PlayerDLog.logf("Selecting streams with following parameters: " + selectionParamsString);

        final ImmutableList.Builder<String> primaryAudioTrackIdsListBuilder = new ImmutableList.Builder<>();

        // If a max audio bitrate audio track id is given, add it at the beginning of the primary
        // audio track id list so that it will have highest priority in the selection logic.
        if (maxAudioBitrateAudioTrackId != null) {
            primaryAudioTrackIdsListBuilder.add(maxAudioBitrateAudioTrackId);
        }

        // The LinkedHashSet will retain the insertion order of audio track IDs and will prevent Duplicates
        final Set<String> audioTrackIdsSet = new LinkedHashSet<>(audioTrackIds);

        // Report duplicate audio track IDs as a malformed manifest.
        if(audioTrackIds.size() > audioTrackIdsSet.size()) {
            final String contentName = "Manifest contain duplicate audioTrackIds - ";
            final String errorMessage = contentName + Arrays.toString(audioTrackIds.toArray());
            mREXReportingExtensions.report(AloysiusReportingExtensions.REXType.MalformedManifest, errorMessage);
        }

        // Build a list of all the explicitly requested primary audio track IDs.
        primaryAudioTrackIdsListBuilder.addAll(primaryAudioTrackIds);

        // Example: max id b and primaryAudioTrackIds [a, b] build [b, a, b]. The repeat is
        // harmless because the top-pair lookup stops at the first id with a match.
        final List<String> primaryAudioTrackIdsList =  primaryAudioTrackIdsListBuilder.build();

        switch (contentSessionType) {
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK: {
                // This check runs before the config flag is read, so a null storagePath fails here
                // even when fragment-based selection is disabled.
                Preconditions.checkNotNull(storagePath, "storagePath should not be null for contentSessionType " + contentSessionType);
                // Fragment-based selection depends only on config. Otherwise the track-id selector
                // gets maxAudioBitrateAudioTrackId, which may be null, as its primary id.
                if (mSmoothStreamingPlaybackConfig.enableFragmentBasedAudioStreamSelectionForProgressivePlayback()) {
                    return selectStreamsBasedOnDownloadedAudioFragments(manifest,
                            contentSessionType,
                            audioFormat,
                            currentAudioLanguage,
                            ImmutableList.copyOf(audioTrackIdsSet),
                            primaryAudioTrackIdsList,
                            playableContent,
                            storagePath,
                            filehashkey,
                            mediaQuality,
                            selectionParamsString);
                } else {
                    return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                audioFormat,
                                currentAudioLanguage,
                                primaryAudioTrackIdsList,
                                new AudioTrackIdBasedStreamAndQualitySelector(ImmutableList.copyOf(audioTrackIdsSet), maxAudioBitrateAudioTrackId, audioBitrateKbps, topSecondaryAudioTrackBitrateKbps, limitedAudioFourCC, enableSecondaryAudioTrackQualityConfig),
                                selectionParamsString,
                                contentSessionType);
                }
            }
            // Content caching ignores the start mode and the whitelist flag and selects by format
            // and preferred track ids.
            case CONTENT_CACHE:
                return selectStreamsWithAudioStreamAndQualitySelectorSelector(
                        manifest,
                        audioFormat,
                        currentAudioLanguage,
                        primaryAudioTrackIdsList,
                        new AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(
                                audioBitrateKbps,
                                limitedAudioFourCC,
                                primaryAudioTrackIdsList),
                        selectionParamsString,
                        contentSessionType);
            case LIVE_CACHE:
            case STREAMING:
            case STREAMING_CONTINUOUS: {
                // Only whitelisted sessions honour startAudioBitrateSelectionMode; the rest use
                // the format and preferred-track-id selector.
                if (isWhitelistedContentSessionType) {
                    switch (startAudioBitrateSelectionMode) {
                        case FIXED: {
                            // FIXED is given only the config's fixed static audio bitrate, not the
                            // bitrate cap or the limited fourCC.
                            return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                                                                          audioFormat,
                                                                                          currentAudioLanguage,
                                                                                          primaryAudioTrackIdsList,
                                                                                          new FixedAudioStreamAndQualitySelector(mSmoothStreamingPlaybackConfig.getFixedStaticAudioBitrate()),
                                                                                          selectionParamsString,
                                                                                          contentSessionType);
                        }
                        case NETWORK_HISTORY_BASED: {
                            // The network-history selector needs heuristics that carry a playback
                            // config, so a missing one fails with UnsupportedOperationException
                            // before any selection.
                            if (heuristics == null || heuristics.getHeuristicsPlaybackConfig() == null) {
                                throw new UnsupportedOperationException("Should not use NETWORK_HISTORY_BASED without miyagi configurations");
                            }

                            return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                                                                          audioFormat,
                                                                                          currentAudioLanguage,
                                                                                          primaryAudioTrackIdsList,
                                                                                          new NetworkHistoryAudioStreamAndQualitySelector(networkHistoryManager,
                                                                                                                                          heuristics,
                                                                                                                                          audioBitrateKbps),
                                                                                          selectionParamsString,
                                                                                          contentSessionType);
                        }
                        case AUDIO_FORMAT_BASED: {
                            // Only live content with inexact matching enabled gets the
                            // PreferredOrLower selector; every other case uses the exact-format
                            // selector.
                            if (contentType.equals(ContentType.LiveStreaming) && mShouldAllowLiveToSelectInexactAudioStreamMatch) {
                                return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                            audioFormat,
                                            currentAudioLanguage,
                                            primaryAudioTrackIdsList,
                                            new PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(audioBitrateKbps, limitedAudioFourCC, primaryAudioTrackIdsList),
                                            selectionParamsString,
                                            contentSessionType);
                            } else {
                                return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                        audioFormat,
                                        currentAudioLanguage,
                                        primaryAudioTrackIdsList,
                                        new AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(audioBitrateKbps,
                                                limitedAudioFourCC,
                                                primaryAudioTrackIdsList),
                                        selectionParamsString,
                                        contentSessionType);
                            }
                        }
                        // Reached only for a StartAudioBitrateSelectionMode constant not listed
                        // above.
                        default: {
                            throw new IllegalArgumentException("Please add more option to switch statement above");
                        }
                    }
                } else {
                    return selectStreamsWithAudioStreamAndQualitySelectorSelector(manifest,
                                                                                  audioFormat,
                                                                                  currentAudioLanguage,
                                                                                  primaryAudioTrackIdsList,
                                                                                  new AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(audioBitrateKbps,
                                                                                                                                                    limitedAudioFourCC,
                                                                                                                                                    primaryAudioTrackIdsList),
                                                                                  selectionParamsString,
                                                                                  contentSessionType);
                }
            }
            // Any session type not listed above is rejected here.
            default:
                throw new IllegalArgumentException("Invalid contentSessionType: " + contentSessionType);
        }
    }

}
