/*
 * Holds the state shared by the nodes that start a playback session. The constructor resolves a
 * renderer scheme from the video specification and takes that scheme's current DRM scheme. Later
 * nodes store URLs, the content session, data source, engine, ad plan and similar values through
 * setters, and other nodes read them back through getters. Most setters reject null through
 * Preconditions, but the URLs, download, storage path and offline key id accept null. Setting the
 * audio/video URLs also reports the returned title rendition to the fulfillment reporter.
 */
package com.amazon.avod.playback.session.workflow;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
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

/**
 * This class implements the PlaybackSessionContext and the class serves as a communication layer between nodes
 * of the DAG which initiates a playback session.
 */
public class DAGBasedPlaybackSessionContext implements PlaybackSessionContext {
    /**
     * Set in the constructor from the resolved renderer scheme's DRM framework, and replaced only
     * by setDrmScheme; both paths reject null, so this is never null after construction.
     */
    private DrmScheme mDrmScheme;
    /**
     * Starts as the type reported by the scheme the controller returned, not the type parsed from
     * the spec string, and can later be overridden by setRendererSchemeType.
     */
    private RendererSchemeType mRendererSchemeType;
    private AudioVideoUrls mAudioVideoUrls;
    /**
     * Fixed for the lifetime of the context; no setter exists for it.
     */
    private final VideoOptions mVideoOptions;
    private ContentSession mSession;
    private ContentSessionType mContentSessionType;
    private PlaybackDataSource mDataSource;
    private DeliveryType mDeliveryType;
    private VideoPlaybackEngine mPlaybackEngine;
    private VideoRenderingSettings mOutputSettings;
    private boolean mPlaybackStarted = false;
    /**
     * Stored as a supplier rather than a record, so getCacheRecord asks it each time instead of
     * reading a snapshot taken when it was set.
     */
    private Supplier<CacheRecord> mCacheRecordSupplier;
    private boolean mHasConsumedPrerolls = false;
    private VideoSpecification mVideoSpec;
    /**
     * Stays null until setDownloadsPausedToken is called; no method clears it afterwards.
     */
    private PauseToken mDownloadsPausedToken = null;
    private PVDownloadPlayerShim mUserDownload;
    private File mStoragePath = null;
    private boolean mIsPrimaryPlayerPrepared = false;
    /** By default this is always EmptyAdPlan. */
    @Nonnull private AdPlan mAdPlan = EmptyAdPlan.INSTANCE;

    /**
     * Null until setAdEnabledPlaybackManager is called, so its getter can return null early in the
     * session.
     */
    private  AdEnabledPlaybackManager mAdEnabledPlaybackManager;
    private boolean mIsPreinit = false;
    private String mOfflineKeyId = null;

    /** Counts down to zero when the playback session is terminated. */
    private final CountDownLatch mTerminationLatch = new CountDownLatch(1);

    /**
     * Receives the title rendition on every setAudioVideoUrls call, including null when the URLs
     * are cleared.
     */
    private final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    
    /**
     * Argument checks run in order, so a null videoOptions fails first, before any renderer scheme
     * lookup happens.
     */
    public DAGBasedPlaybackSessionContext(
            @Nonnull final VideoOptions videoOptions, 
            @Nonnull final RendererSchemeController rendererSchemeController, 
            @Nonnull final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter,
            @Nonnull final VideoSpecification videoSpec) {
        Preconditions.checkNotNull(videoOptions, "videoOptions");
        mVideoOptions = videoOptions;
        
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        Preconditions.checkNotNull(videoSpec, "videoSpecification");
        mVideoSpec = videoSpec;
        
        // fromSchemeString gives an Optional; orNull turns an unrecognized string into null, which
        // is passed on to the controller together with a second null argument.
        final RendererScheme rendererScheme = rendererSchemeController.getRendererScheme(
                RendererSchemeType.fromSchemeString(videoSpec.getRendererSchemeTypeString()).orNull(),
                null);
        mRendererSchemeType = rendererScheme.getSchemeType();
        
        // The constructor throws NullPointerException when the framework has no current DRM
        // scheme, so no context exists without one.
        final DrmScheme currentDrmScheme = rendererScheme.getDrmFramework().getCurrentDrmScheme();
        Preconditions.checkNotNull(currentDrmScheme, "drmScheme");
        mDrmScheme = currentDrmScheme;
        
        Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        mAloysiusDeviceFulfillmentReporter = aloysiusDeviceFulfillmentReporter;
    }

    @Override
    public AdEnabledPlaybackManager getAdEnabledPlaybackManager() {
        return mAdEnabledPlaybackManager;
    }

    @Override
    public AdPlan getAdPlan() {
        return mAdPlan;
    }
    
    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public CacheRecord getCacheRecord() {
        // Returns null until a supplier is set; after that, each call invokes the supplier's get.
        return mCacheRecordSupplier != null ? mCacheRecordSupplier.get() : null;
    }

    @Override
    public ContentSession getContentSession() {
        return mSession;
    }

    @Override
    public ContentSessionType getContentSessionType() {
        return mContentSessionType;
    }

    @Override
    public PlaybackDataSource getDataSource() {
        return mDataSource;
    }

    @Override
    public DeliveryType getDeliveryType() {
        return mDeliveryType;
    }

    @Override
    public PVDownloadPlayerShim getDownload() {
        return mUserDownload;
    }

    @Override
    public PauseToken getDownloadsPausedToken() {
        return mDownloadsPausedToken;
    }

    @Override
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }

    @Override
    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }

    @Override
    public VideoRenderingSettings getOutputSettings() {
        return mOutputSettings;
    }

    @Override
    public VideoPlaybackEngine getPlaybackEngine() {
        return mPlaybackEngine;
    }

    @Override
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    @Override
    public File getStoragePath() {
        return mStoragePath;
    }

    @Override
    public CountDownLatch getTerminationLatch() {
        return mTerminationLatch;
    }

    @Override
    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    @Override
    public VideoSpecification getVideoSpec() {
        return mVideoSpec;
    }

    @Override
    public boolean hasConsumedPrerolls() {
        return mHasConsumedPrerolls;
    }

    @Override
    public boolean isDashSession() {
        // False when no URLs are set or the content URL list is empty. Otherwise only the first
        // content URL decides, so a list of a DASH URL followed by a non-DASH URL yields true.
        return mAudioVideoUrls != null && !mAudioVideoUrls.getContentUrls().isEmpty()
                && ContentUrl.isDashUrl(mAudioVideoUrls.getContentUrls().get(0));
    }

    @Override
    public boolean isPlaybackStarted() {
        return mPlaybackStarted;
    }

    @Override
    public boolean isPreinit() {
        return mIsPreinit;
    }

    @Override
    public boolean isPrimaryPlayerPrepared() {
        return mIsPrimaryPlayerPrepared;
    }

    @Override
    public void notifyConsumedPrerolls() {
        // One-way flag: no method resets it to false.
        mHasConsumedPrerolls = true;
    }

    @Override
    public void notifyPlaybackStarted() {
        // One-way flag like the preroll flag; a context cannot be marked as not started again.
        mPlaybackStarted = true;
    }

    @Override
    public void notifyPrimaryPlayerPrepared() {
        // One-way flag, also never reset by this class.
        mIsPrimaryPlayerPrepared = true;
    }

    @Override
    public void setAdEnabledPlaybackManager(@Nonnull final AdEnabledPlaybackManager adEnabledPlaybackManager) {
        Preconditions.checkNotNull(adEnabledPlaybackManager, "adEnabledPlaybackManager");
        mAdEnabledPlaybackManager = adEnabledPlaybackManager;
    }

    @Override
    public void setAdPlan(@Nonnull final AdPlan adPlan) {
        Preconditions.checkNotNull(adPlan, "adPlan");
        this.mAdPlan = adPlan;
    }

    @Override
    public void setAudioVideoUrls(@Nullable final AudioVideoUrls audioVideoUrls) {
        // Null is accepted and clears the URLs; isDashSession then returns false.
        mAudioVideoUrls = audioVideoUrls;
        
        // Reports even for null, passing a null rendition so the reporter is told the URLs were
        // cleared.
        mAloysiusDeviceFulfillmentReporter.reportTitleRendition(audioVideoUrls == null ? null : audioVideoUrls.getReturnedTitleRendition());
    }

    @Override
    public void setCacheRecordSupplier(@Nonnull final Supplier<CacheRecord> cacheRecordSupplier) {
        Preconditions.checkNotNull(cacheRecordSupplier, "cacheRecordSupplier");
        mCacheRecordSupplier = cacheRecordSupplier;
    }

    @Override
    public void setContentSession(@Nonnull final ContentSession session) {
        Preconditions.checkNotNull(session, "session");
        mSession = session;
    }

    @Override
    public void setContentSessionType(@Nonnull final ContentSessionType contentSessionType) {
        Preconditions.checkNotNull(contentSessionType, "contentSessionType");
        mContentSessionType = contentSessionType;
    }

    @Override
    public void setDataSource(@Nonnull final PlaybackDataSource dataSource) {
        Preconditions.checkNotNull(dataSource, "dataSource");
        mDataSource = dataSource;
    }

 
    @Override
    public void setDeliveryType(@Nonnull final DeliveryType deliveryType) {
        Preconditions.checkNotNull(deliveryType, "deliveryType");
        mDeliveryType = deliveryType;
    }

    @Override
    public void setDownload(@Nullable final PVDownloadPlayerShim userDownload) {
        // Null is accepted, so a download can be detached after being set.
        mUserDownload = userDownload;
    }

    @Override
    public void setDownloadsPausedToken(@Nonnull final PauseToken pauseToken) {
        Preconditions.checkNotNull(pauseToken, "pauseToken");
        // Non-null only; there is no way to clear the token through this setter.
        mDownloadsPausedToken = pauseToken;
    }

    @Override
    public void setDrmScheme(@Nonnull final DrmScheme drmScheme) {
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        mDrmScheme = drmScheme;
    }

    /**
     * Null is allowed and clears any earlier key id.
     */
    @Override
    public void setOfflineKeyId(@Nullable final String offlineKeyId) {
        mOfflineKeyId = offlineKeyId;
    }

    @Override
    public void setOutputSettings(@Nonnull final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");
        mOutputSettings = settings;
    }

    @Override
    public void setPlaybackEngine(@Nonnull final VideoPlaybackEngine engine) {
        Preconditions.checkNotNull(engine, "engine");
        mPlaybackEngine = engine;
    }

    @Override
    public void setPreinit(final boolean isPreinit) {
        // Unlike the notify flags, this can be set back to false.
        mIsPreinit = isPreinit;
    }

    @Override
    public void setRendererSchemeType(@Nonnull final RendererSchemeType rendererSchemeType) {
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        // Replaces the type chosen in the constructor, but leaves the DRM scheme derived from that
        // constructor scheme unchanged.
        mRendererSchemeType = rendererSchemeType;
    }

    @Override
    public void setStoragePath(@Nullable final File storagePath) {
        // Null is accepted, restoring the initial state of no storage path.
        mStoragePath = storagePath;
    }

    @Override
    public void setVideoSpec(@Nonnull final VideoSpecification videoSpec) {
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        // Replaces only the spec; the renderer scheme type and DRM scheme computed from the
        // constructor's spec are not recomputed, so callers must update those separately if they
        // depend on it.
        mVideoSpec = videoSpec;
    }

}
