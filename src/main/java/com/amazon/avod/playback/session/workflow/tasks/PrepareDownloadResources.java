package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.EventBus;

import javax.annotation.Nonnull;

/**
 * Readies a session that plays a downloaded title: the video specification takes the download's audio format,
 * quality and audio tracks, the content urls point at the local files, the offline key of the stored license is
 * used, and the session is marked as downloaded. A streaming session (no download) is left to
 * {@link PrepareStreamingResources}.
 */
public class PrepareDownloadResources extends SimpleTask {
    /**
     * MIME type given to the video specification of a downloaded title.
     */
    private static final String DOWNLOAD_MIME_TYPE = "video/aiv-asin";

    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;

    public PrepareDownloadResources(@Nonnull final EventBus eventBus,
            @Nonnull final ExceptionCallback exceptionCallback,
            @Nonnull final PlaybackSessionResources playbackSessionResources,
            @Nonnull final PlaybackSessionContext playbackSessionContext) {
        super(eventBus, exceptionCallback,
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
        mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
    }

    @Override
    public void execute() throws MediaException {
        final PVDownloadPlayerShim download = mPlaybackSessionContext.getDownload();
        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        // A missing spec fails the task before anything in the context is changed.
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        // Without a download, or when the request refuses stored assets and config lets it, the session streams.
        if (download == null
                || (videoSpec.doNotUseStoredAssets() && mPlaybackSessionResources.getPlaybackConfig().canDisableDownloads())) {
            // The context is left exactly as it was.
            return;
        }

        // The download's own audio format, quality and tracks replace whatever was requested, so the session
        // matches the stored files.
        final VideoSpecification.Builder downloadVideoSpecBuilder = new VideoSpecification.Builder(videoSpec);
        downloadVideoSpecBuilder.mAudioFormat = download.getAudioFormat();
        downloadVideoSpecBuilder.mMediaQuality = download.getDownloadQuality();
        downloadVideoSpecBuilder.mMimeType = DOWNLOAD_MIME_TYPE;
        downloadVideoSpecBuilder.setAudioTrackIds(download.getAudioTrackIds());
        // The context gets a newly built spec in place of the requested one.
        mPlaybackSessionContext.setVideoSpec(downloadVideoSpecBuilder.build());

        // The data source, session type and delivery type are set even when the urls or license
        // record below are missing.
        mPlaybackSessionContext.setDataSource(PlaybackDataSource.DOWNLOADED);
        mPlaybackSessionContext.setContentSessionType(ContentSessionType.PROGRESSIVE_PLAYBACK);
        mPlaybackSessionContext.setDeliveryType(DeliveryType.DOWNLOAD);
        // Both the context and the event reporter get DOWNLOAD, so the reported events match the
        // session.
        mPlaybackSessionResources.getEventReporter().setDeliveryType(DeliveryType.DOWNLOAD);

        // Both the url and the session id are needed to address the local files; without them the urls already
        // in the context stay in use.
        final Optional<String> url = download.getUrl();
        final Optional<String> downloadSessionId = download.getSessionId();
        if (url.isPresent() && downloadSessionId.isPresent()) {
            final ImmutableList<AudioTrackMetadata> audioTrackMetadataList = download.getAudioTrackMetadataList();
            final AudioVideoUrlsBuilder audioVideoUrlsBuilder = new AudioVideoUrlsBuilder();
            // A single content url pointing at the local file, with null for the last two
            // arguments.
            audioVideoUrlsBuilder.setContentUrls(ImmutableList.of(new ContentUrl(url.get(), downloadSessionId.get(), null, null)));
            audioVideoUrlsBuilder.setAudioTrackMetadataList(audioTrackMetadataList);
            // A downloaded title has no adaptive streaming, so it needs no composite playback settings.
            audioVideoUrlsBuilder.setCompositePlaybackSettings(new CompositePlaybackSettings());
            // Replaces the context's urls as a whole, not track by track.
            mPlaybackSessionContext.setAudioVideoUrls(audioVideoUrlsBuilder.build());
        }

        final Optional<DrmRecord> drmRecord = download.getDrmRecord();
        // Without a stored license record, the offline key id already in the context is left as it
        // was.
        if (drmRecord.isPresent()) {
            mPlaybackSessionContext.setOfflineKeyId(drmRecord.get().getOfflineKeyId());
        }
    }
}
