/*
 * Holds the mutable state of one playback session for the state-machine-driven player. The
 * constructor fixes the video options, the Aloysius fulfillment reporter, and a starting renderer
 * scheme type and DRM scheme. The other parts (URLs, content session, engine, data source, cache
 * record supplier, download handles) start out null and are filled in later through setters, and
 * the getters return whatever has been stored so far. The notify methods only ever set their flags
 * to true, and a one-count latch is exposed for signalling termination. Every field is public, so
 * code elsewhere may also write the fields directly, bypassing the setters' checks.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ReturnedTitleRendition;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.ads.internal.adplaybackstatemachine.AdEnabledPlaybackStateMachine;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AsyncAdPlanRetriever;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.PauseToken;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Concrete implementation of {@link PlaybackSessionContext} used in the Player Lifecycle State Machine based architecture (PLSM arch).
 *
 * @deprecated This class is NOT safe for use in a multi-threaded environment without external synchronization.
 */
@NotThreadSafe
@Deprecated
public final class PLSMBasedPlaybackSessionContext implements PlaybackSessionContext {

    // The not yet initialized entities for this playback session.
    public AudioVideoUrls mAudioVideoUrls;
    public ContentSessionType mContentSessionType;
    public ContentSession mSession;
    public DrmScheme mDrmScheme;
    public PlaybackDataSource mDataSource;
    public DeliveryType mDeliveryType;
    public Supplier<CacheRecord> mCacheRecordSupplier;
    public VideoPlaybackEngine mPlaybackEngine;
    /**
     * Final and set in the constructor; setAudioVideoUrls reports each new title rendition to it.
     */
    public final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    public VideoRenderingSettings mOutputSettings;
    public boolean mPlaybackStarted = false;
    public boolean mHasConsumedPrerolls = false;
    public PVDownloadPlayerShim mUserDownload;
    public PauseToken mDownloadsPausedToken = null;
    public VideoSpecification mVideoSpec;
    public RendererSchemeType mRendererSchemeType;
    public File mStoragePath = null;
    public boolean mIsPrimaryPlayerPrepared = false;
    public AsyncAdPlanRetriever mAsyncAdPlanRetriever;
    public final VideoOptions mVideoOptions;
    /**
     * Read from AdsConfig once, when the context is created, so a later config change does not
     * affect this session; it gates setAsyncAdPlanRetriever.
     */
    public final boolean mIsSSAIEnabled = AdsConfig.getInstance().isSSAIEnabled();

    public String mOfflineKeyId = null;

    /**
     * Count of one, so a single countDown releases every thread waiting on it; no method of this
     * class counts it down.
     */
    public final CountDownLatch mTerminationLatch = new CountDownLatch(1);

    /**
     * Throws NullPointerException if any argument is null or if the chosen renderer scheme has no
     * current DRM scheme. The controller is only consulted here and is not kept, so later renderer
     * or DRM changes must go through setRendererSchemeType and setDrmScheme.
     */
    public PLSMBasedPlaybackSessionContext(@Nonnull final VideoOptions videoOptions, @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter,
            @Nonnull final VideoSpecification videoSpecification) {
        mVideoOptions = Preconditions.checkNotNull(videoOptions, "videoOptions");
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mVideoSpec = Preconditions.checkNotNull(videoSpecification, "videoSpecification");

        // Initialize the renderer scheme type and DRM scheme at the outset.
        final RendererScheme rendererScheme = rendererSchemeController.getRendererScheme(
                RendererSchemeType.fromSchemeString(videoSpecification.mRendererSchemeTypeString).orNull(), null);
        // fromSchemeString yields an optional, so a string that is not a recognised scheme reaches
        // the controller as null; the stored type is whatever scheme the controller returns.
        mRendererSchemeType = rendererScheme.getSchemeType();
        // Taking the DRM scheme from the renderer scheme's own DRM framework makes the two start
        // out consistent; a null current scheme aborts construction.
        mDrmScheme = Preconditions.checkNotNull(rendererScheme.getDrmFramework().getCurrentDrmScheme(), "drmScheme");

        mAloysiusDeviceFulfillmentReporter = Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter,
                "aloysiusDeviceFulfillmentReporter");
    }

    @Nullable
    @Override
    public ContentSessionType getContentSessionType() {
        // Null until setContentSessionType has run; the other nullable getters below likewise
        // return null until their setters have run.
        return mContentSessionType;
    }

    @Nullable
    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Nullable
    @Override
    public ContentSession getContentSession() {
        return mSession;
    }

    @Nullable
    @Override
    public VideoRenderingSettings getOutputSettings() {
        return mOutputSettings;
    }

    @Nullable
    @Override
    public VideoPlaybackEngine getPlaybackEngine() {
        return mPlaybackEngine;
    }

    @Nullable
    @Override
    public DeliveryType getDeliveryType() {
        return mDeliveryType;
    }

    @Nullable
    @Override
    public CacheRecord getCacheRecord() {
        // Reads the field once into a local, so the null check and the get call use the same
        // supplier even if the public field is reassigned in between.
        final Supplier<CacheRecord> cacheRecordSupplier = mCacheRecordSupplier;
        // The supplier is invoked on every call rather than cached, so callers get whatever record
        // it produces at that moment; null when no supplier has been set.
        return cacheRecordSupplier != null ? cacheRecordSupplier.get() : null;
    }

    @Nonnull
    @Override
    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    @Nonnull
    @Override
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }

    @Nullable
    @Override
    public PlaybackDataSource getDataSource() {
        return mDataSource;
    }

    @Override
    public boolean isPlaybackStarted() {
        return mPlaybackStarted;
    }

    @Override
    public void notifyPlaybackStarted() {
        // One-way: no method here resets this flag, so it stays true for the rest of the context's
        // life, as do the preroll and primary-player flags.
        this.mPlaybackStarted = true;
    }

    @Override
    public boolean hasConsumedPrerolls() {
        return mHasConsumedPrerolls;
    }

    @Override
    public void notifyConsumedPrerolls() {
        this.mHasConsumedPrerolls = true;
    }

    @Nullable
    @Override
    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }

    @Override
    public void setOfflineKeyId(@Nullable final String offlineKeyId) {
        mOfflineKeyId = offlineKeyId;
    }

    @Override
    public boolean isDashSession() {
        boolean isDashSession = false;

        // Only the first content URL decides the answer; with no URLs set, or an empty URL list,
        // the session is reported as not DASH.
        if (mAudioVideoUrls != null && !mAudioVideoUrls.mContentUrls.isEmpty()) {
            isDashSession = ContentUrl.isDashUrl(mAudioVideoUrls.mContentUrls.get(0));
        }

        return isDashSession;
    }

    @Nonnull
    @Override
    public CountDownLatch getTerminationLatch() {
        return mTerminationLatch;
    }

    @Nullable
    @Override
    public PVDownloadPlayerShim getDownload() {
        return mUserDownload;
    }

    @Nullable
    @Override
    public PauseToken getDownloadsPausedToken() {
        return mDownloadsPausedToken;
    }

    @Override
    @Nullable
    public VideoSpecification getVideoSpec() {
        return mVideoSpec;
    }

    @Override
    public boolean isPrimaryPlayerPrepared() {
        return mIsPrimaryPlayerPrepared;
    }

    @Override
    public void notifyPrimaryPlayerPrepared() {
        mIsPrimaryPlayerPrepared = true;
    }

    @Override
    @Nonnull
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    @Nullable
    @Override
    public File getStoragePath() {
        return mStoragePath;
    }

    @Nullable
    @Override
    public AsyncAdPlanRetriever getAsyncAdPlanRetriever() {
        return mAsyncAdPlanRetriever;
    }

    @Override
    public void setAudioVideoUrls(@Nullable final AudioVideoUrls audioVideoUrls) {
        mAudioVideoUrls = audioVideoUrls;

        // Reports on every call, including repeats, and passes null when the URLs are cleared, so
        // the reporter also sees a null rendition.
        final ReturnedTitleRendition returnedTitleRendition = (audioVideoUrls == null) ? null : audioVideoUrls.mReturnedTitleRendition;
        mAloysiusDeviceFulfillmentReporter.reportTitleRendition(returnedTitleRendition);
    }

    @Override
    public void setVideoSpec(@Nonnull final VideoSpecification videoSpec) {
        // Unlike the constructor, this does not re-derive the renderer scheme type or DRM scheme
        // from the new specification.
        mVideoSpec = Preconditions.checkNotNull(videoSpec, "videoSpec");
    }

    @Override
    public void setStoragePath(@Nullable final File storagePath) {
        mStoragePath = storagePath;
    }

    @Override
    public void setPlaybackEngine(@Nonnull final VideoPlaybackEngine playbackEngine) {
        // Stores the argument without a null check, as do setDataSource, setDeliveryType and
        // setContentSessionType; the other setters with Nonnull arguments throw
        // NullPointerException on null.
        mPlaybackEngine = playbackEngine;
    }

    @Override
    public void setOutputSettings(@Nonnull final VideoRenderingSettings videoRenderingSettings) {
        mOutputSettings = Preconditions.checkNotNull(videoRenderingSettings, "settings");
    }

    @Override
    public void setDataSource(@Nonnull final PlaybackDataSource playbackDataSource) {
        mDataSource = playbackDataSource;
    }

    @Override
    public void setDrmScheme(@Nonnull final DrmScheme drmScheme) {
        // Replaces the scheme chosen in the constructor, so getDrmScheme returns this one from now
        // on.
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
    }

    @Override
    public void setDeliveryType(@Nonnull final DeliveryType deliveryType) {
        mDeliveryType = deliveryType;
    }

    @Override
    public void setCacheRecordSupplier(@Nonnull final Supplier<CacheRecord> cacheRecordSupplier) {
        mCacheRecordSupplier = Preconditions.checkNotNull(cacheRecordSupplier, "cacheRecordSupplier");
    }

    @Override
    public void setContentSessionType(@Nonnull final ContentSessionType contentSessionType) {
        mContentSessionType = contentSessionType;
    }

    @Override
    public void setContentSession(@Nonnull final ContentSession session) {
        mSession = Preconditions.checkNotNull(session, "session");
    }

    @Override
    public void setDownload(@Nullable final PVDownloadPlayerShim download) {
        mUserDownload = download;
    }

    @Override
    public void setDownloadsPausedToken(@Nonnull final PauseToken downloadsPausedToken) {
        mDownloadsPausedToken = Preconditions.checkNotNull(downloadsPausedToken, "pauseToken");
    }

    @Override
    public void setRendererSchemeType(@Nonnull final RendererSchemeType rendererSchemeType) {
        mRendererSchemeType = Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
    }

    // The retriever is only kept when server-side ad insertion is enabled.
    @Override
    public void setAsyncAdPlanRetriever(@Nonnull final AsyncAdPlanRetriever asyncAdPlanRetriever) {
        // When SSAI is off, the argument is dropped silently and getAsyncAdPlanRetriever keeps
        // returning its previous value, which is null unless the public field was written
        // directly.
        if (mIsSSAIEnabled) {
            this.mAsyncAdPlanRetriever = asyncAdPlanRetriever;
        }
    }

    @Override
    public void setAdPlan(@Nonnull final AdPlan adPlan) {
        // Ad plans are not supported by this context: this method and the three ad methods below
        // always throw UnsupportedOperationException, so callers must not use them with this
        // context.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAdEnabledPlaybackManager(@Nonnull final AdEnabledPlaybackStateMachine adEnabledPlaybackStateMachine) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public AdEnabledPlaybackManager getAdEnabledPlaybackManager() {
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public AdPlan getAdPlan() {
        throw new UnsupportedOperationException();
    }
}
