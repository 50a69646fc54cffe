/*
 * Declares the mutable state that one playback session's components share. It holds the content
 * session, URLs, data source, video spec, output settings, download and pause token, cache record,
 * ads, delivery, renderer, DRM, storage and playback engine, mostly as getter and setter pairs.
 * Start, preroll consumption and primary-player preparation instead have argument-free notify
 * methods that can only mark them as happened. A termination CountDownLatch is also exposed.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.PauseToken;
import com.google.common.base.Supplier;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Holds the state shared by the components of a single playback session.
 */
public interface PlaybackSessionContext {
    /** The current content session */
    ContentSession getContentSession();

    void setContentSession(ContentSession contentSession);

    /** The current content session type */
    ContentSessionType getContentSessionType();

    void setContentSessionType(ContentSessionType contentSessionType);

    /** Urls used to initialize the playback */
    AudioVideoUrls getAudioVideoUrls();

    void setAudioVideoUrls(AudioVideoUrls urls);

    PlaybackDataSource getDataSource();

    void setDataSource(PlaybackDataSource dataSource);

    /** The actual technical specification of what should get rendered */
    VideoSpecification getVideoSpec();

    void setVideoSpec(VideoSpecification videoSpec);

    VideoRenderingSettings getOutputSettings();

    void setOutputSettings(VideoRenderingSettings outputSettings);

    PVDownloadPlayerShim getDownload();

    void setDownload(PVDownloadPlayerShim download);

    void setDownloadsPausedToken(PauseToken downloadsPausedToken);

    PauseToken getDownloadsPausedToken();

    /**
     * Has no setter here, so its value depends entirely on the implementation.
     */
    boolean isDashSession();

    /** Returns true if this session originated from preinit */
    boolean isPreinit();

    void setPreinit(final boolean isPreinit);

    VideoOptions getVideoOptions();

    /**
     * Set as a supplier but read as a record. Whether the supplier is called once or on every read
     * depends on the implementation.
     */
    void setCacheRecordSupplier(final Supplier<CacheRecord> cacheRecordSupplier);

    CacheRecord getCacheRecord();

    AdEnabledPlaybackManager getAdEnabledPlaybackManager();

    void setAdEnabledPlaybackManager(AdEnabledPlaybackManager playbackManager);

    /** Ad plan for the content of the current media */
    AdPlan getAdPlan();

    void setAdPlan(AdPlan adPlan);

    boolean isPlaybackStarted();

    /**
     * Takes no argument, so through this interface the started flag can only be turned on, never
     * back off.
     */
    void notifyPlaybackStarted();

    boolean hasConsumedPrerolls();

    /**
     * Works the same way as notifyPlaybackStarted: a one-way mark for consumed prerolls.
     */
    void notifyConsumedPrerolls();

    /** Tracks whether the primary player is prepared. */
    boolean isPrimaryPlayerPrepared();

    void notifyPrimaryPlayerPrepared();

    /**
     * Holders can await this latch until its count reaches zero. Nothing here sets its initial
     * count.
     */
    CountDownLatch getTerminationLatch();

    DeliveryType getDeliveryType();

    void setDeliveryType(DeliveryType deliveryType);

    RendererSchemeType getRendererSchemeType();

    void setRendererSchemeType(final RendererSchemeType rendererSchemeType);

    DrmScheme getDrmScheme();

    void setDrmScheme(final DrmScheme drmScheme);

    File getStoragePath();

    void setStoragePath(final File storagePath);

    String getOfflineKeyId();

    void setOfflineKeyId(final String offlineKeyId);

    VideoPlaybackEngine getPlaybackEngine();

    /**
     * The same engine that PlaybackSession exposes through getPlaybackEngine can be stored here
     * for components that hold only the context.
     */
    void setPlaybackEngine(VideoPlaybackEngine playbackEngine);
}
