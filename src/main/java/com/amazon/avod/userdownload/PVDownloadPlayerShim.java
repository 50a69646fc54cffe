/*
 * Declares only getters, so each implementation decides where every value comes from. The Optional
 * results let a value such as the URL, session id, DRM record or error code be absent without
 * null, while the plain types, such as the storage path, user id and state, have no absent form.
 * The three members marked deprecated are still abstract, so every implementation must go on
 * supplying them.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.playerchrome.models.inplaybackrating.InPlaybackRating;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.File;

/**
 * What the player reads of a downloaded title to play it offline: where it is stored, its state, its streams and
 * its DRM record.
 */
public interface PVDownloadPlayerShim {
    Optional<Long> getActualRuntimeInMs();

    AudioFormat getAudioFormat();

    ImmutableList<String> getAudioTrackIds();

    ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList();

    Optional<CuepointPlaylistInfo> getCuepointPlaylistInfo();

    MediaQuality getDownloadQuality();

    DownloadStoreType getDownloadStoreType();

    /**
     * Unlike getActualRuntimeInMs, this runtime is a plain long and cannot be absent, so an
     * implementation has to give a number even before any media is stored.
     */
    long getDownloadedRuntimeInMs();

    Optional<String> getDrmAssetId();

    Optional<DrmRecord> getDrmRecord();

    @Deprecated
    Optional<DrmScheme> getDrmScheme();

    Optional<MediaErrorCode> getErrorCode();

    @Deprecated
    Optional<String> getOfflineKeyId();

    InPlaybackRating getOverlayMetadata();

    @Deprecated
    Optional<RendererSchemeType> getRendererSchemeType();

    Optional<String> getSessionId();

    UserDownloadState getState();

    Optional<String> getUrl();

    File getStoragePath();

    String getUserId();

    boolean isReadyToWatch();
}
