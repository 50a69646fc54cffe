package com.amazon.avod.media.service;

import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.event.PlaybackRightsValidatedEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.rights.PlaybackRightsValidator;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.pmet.WhisperCacheMetrics.CacheEviction;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

public class AVODContentUrlPolicyManager implements ContentUrlFetcher, PlaybackRightsValidator {

    private final AtomicBoolean mPlaybackLaunched = new AtomicBoolean(false);

    private final AtomicBoolean mHaveValidated = new AtomicBoolean(false);

    private final ContentUrlFetcher mUrlFetcher;

    private final PlaybackEventTransport mEventBus;

    private final VideoCacheManager mCacheManager;

    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;

    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    private final PlaybackResourceConfig mPlaybackResourceConfig;

    private final AloysiusReportingExtensions mREX;

    /**
     * Construct a new ContentUrlPolicyManager.
     */
    public AVODContentUrlPolicyManager(
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final PlaybackEventTransport eventBus,
            @Nonnull final VideoCacheManager cacheManager,
            @Nonnull final PlaybackEnvelopeValidator playbackEnvelopeValidator,
            @Nonnull final PlaybackResourcesV2Config playbackResourcesV2Config,
            @Nonnull final PlaybackResourceConfig playbackResourceConfig,
            @Nonnull final AloysiusReportingExtensions aloysiusReportingExtensions) {

        mUrlFetcher = Preconditions.checkNotNull(urlFetcher, "urlFetcher");
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mCacheManager = Preconditions.checkNotNull(cacheManager, "cacheManager");
        mPlaybackEnvelopeValidator = Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        mPlaybackResourcesV2Config = Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackResourceConfig = Preconditions.checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        mREX = Preconditions.checkNotNull(aloysiusReportingExtensions, "aloysiusReportingExtensions");
    }

    /**
     * Decides whether the entitlement type returned by the latest call differs from the cached one in a way that
     * requires a player restart. When the config handles entitlement changes on prime content, any difference counts;
     * otherwise only a change from a configured restart type to RENTAL or PURCHASE does.
     */
    private boolean checkEntitlementChange(final EntitlementType entitlementType, final EntitlementType updatedEntitlementType) {

        // In this mode any difference counts, including a change to or from null.
        if (mPlaybackResourceConfig.shouldHandleEntitlementChangeOnPrimeContent()) {
            return entitlementType != updatedEntitlementType;
        }

        // A null cached type never triggers a restart in this mode; only a move from a listed type
        // to RENTAL or PURCHASE does. Example: a listed type changing to PURCHASE restarts, while
        // a change between two other types does not.
        if (entitlementType != null && mPlaybackResourceConfig.getEntitlementTypesListOnWhichPlayerRestarts().contains(entitlementType.getValue())) {
            return updatedEntitlementType == EntitlementType.RENTAL || updatedEntitlementType == EntitlementType.PURCHASE;
        }

        return false;
    }

    /**
     * Compare the benefit tier Ids from the cached Audio Video Urls with the benefit tier Ids from the latest Audio Video Urls that comes from a playback resource service call
     * @param cachedAvUrlBenefitTier Benefit Id from cached A/V Urls
     * @param currAvUrlBenefitTier Benefit Id for the latest A/V Urls
     * @return If there is a difference on the ad free status
     */
    private boolean checkBenefitTierChange(final String cachedAvUrlBenefitTier, final String currAvUrlBenefitTier) {

        // The check can be switched on and off based on the PlaybackResourceConfig
        if (!mPlaybackResourceConfig.shouldHandleBenefitTierChange()) {
            return false;
        }

        // set of ad free benefit Ids
        final Set<String> adFreeBenefitIdSet = mPlaybackResourceConfig.getAdFreeBenefitIdsList();

        // Only crossing the ad-free boundary counts. Example: moving between two non-ad-free
        // tiers, or from null to a non-ad-free tier, returns false.
        if (currAvUrlBenefitTier != null && adFreeBenefitIdSet.contains(currAvUrlBenefitTier)) {
            // the current tier is ad free, so a change happened if the cached tier is null or not ad free
            return cachedAvUrlBenefitTier == null || !adFreeBenefitIdSet.contains(cachedAvUrlBenefitTier);
        } else {
            // now benefit tier is either a non ad free benefit tier or null, so benefit Tier change happened if the
            // cached Benefit tier is an ad free Benefit Tier
            return cachedAvUrlBenefitTier != null && adFreeBenefitIdSet.contains(cachedAvUrlBenefitTier);
        }
    }


    private boolean isLoadShedFailure(final ContentException exception) {
        return exception.getErrorCode() == ContentError.SERVICE_CALL_LOAD_SHED;
    }

    private AudioVideoUrls getWithProperSessionType(@Nonnull final VideoSpecification videoSpec,
                                                    @Nonnull final Map<String, String> sessionContext,
                                                    @Nonnull final String identifier,
                                                    @Nullable final PlaybackEventReporter playbackEventReporter,
                                                    @Nonnull RendererSchemeType rendererSchemeType,
                                                    @Nullable final RendererScheme rendererScheme,
                                                    final boolean isNonRtmpCapable) throws ContentException {
        // Before playback has launched, non-live content is requested as a content cache session
        final ContentSessionType sessionType =
                videoSpec.isLiveStream() || mPlaybackLaunched.get() ? ContentSessionType.STREAMING : ContentSessionType.CONTENT_CACHE;

        try {
            // pass the session type
            return makeServiceCall(videoSpec, sessionContext, sessionType, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, isNonRtmpCapable);
        } catch (final ContentException e) {
            // Only load-shed errors are retried, and only after launch; before launch the
            // exception reaches the caller unchanged. The retry runs once, and its failure
            // propagates.
            if (isLoadShedFailure(e) && mPlaybackLaunched.get()) {
                PlayerDLog.warnf("Detected service call load-shed error after playback launched; retrying: %s", e);
                // Retry once as a streaming session, only after playback has launched
                return makeServiceCall(videoSpec, sessionContext, ContentSessionType.STREAMING, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, isNonRtmpCapable);
            } else {
                throw e;
            }
        }
    }

    /**
     * @param context is the video context
     * @param newEncodeId is the encode id returned by the latest service call
     */
    private void handleContentRepublication(@Nonnull final ContentSessionContext context,
                                            @Nullable final String newEncodeId) {
        final VideoSpecification videoSpec = context.getSpecification();

        final String oldEncodeId = context.getAudioVideoUrls().getEncodeId();

        // A null encode id on either side is treated as no change, so nothing is evicted.
        if (oldEncodeId != null && newEncodeId != null && !newEncodeId.equals(oldEncodeId)){
            final String message = String.format(Locale.US,
                    "Triggering eviction of cached content due to encodeId change (old=%s, new=%s)",
                    oldEncodeId, newEncodeId);
            PlayerDLog.logf(message);

            // Evict only this title's cached content
            mCacheManager.evict(videoSpec, CacheEviction.CONTENT_REPUBLISHED, message);
            // A zero delay asks for an immediate retry of playback after the eviction.
            mEventBus.postEvent(new RetriablePlaybackErrorEvent(TimeSpan.ZERO, new ContentException(
                    ContentError.SERVICE_ERROR, "Detected different encodeIDs at time of playback, "
                            + "Content has been republished. new encodeId:" + newEncodeId + ", old encodeId:" + oldEncodeId)));
        }
    }

    private void handleEntitlementAndBenefitTierChange(@Nonnull final AudioVideoUrls cachedAudioVideoUrls,
                                                       @Nonnull final AudioVideoUrls resultUrls,
                                                       @Nonnull final ContentSessionContext context) throws ContentException {
        checkNotNull(cachedAudioVideoUrls, "cachedUrls");
        checkNotNull(resultUrls, "resultUrls");
        checkNotNull(context, "context");

        final boolean benefitTierChange = checkBenefitTierChange(cachedAudioVideoUrls.getBenefitTier(), resultUrls.getBenefitTier());
        final boolean entitlementChange = checkEntitlementChange(cachedAudioVideoUrls.getEntitlementType(), resultUrls.getEntitlementType());

        if (!benefitTierChange && !entitlementChange) {
            return;
        }

        // Make sure that the delete cache for the case of entitlement change is only done for the respective code path
        if (entitlementChange) {
            final EntitlementType originalEntitlementType = cachedAudioVideoUrls.getEntitlementType();
            final EntitlementType updatedEntitlementType = resultUrls.getEntitlementType();
            final String eventDetailsMessage = "Entitlement change from " + originalEntitlementType + " to " + updatedEntitlementType;
            //Entitlement_Changed REX before ClearCache
            mREX.report(REXType.Entitlement_Changed, eventDetailsMessage);

            PlayerDLog.warnf(eventDetailsMessage + " Initiating a player restart");

            // Evict only this title's cached content
            mCacheManager.evict(context.getSpecification(), CacheEviction.CONTENT_REPUBLISHED, "Triggering eviction of cached content due to entitlement change");
        }

        // Similar logic for Benefit Change
        if (benefitTierChange) {

            final String eventDetailsMessage =  "Benefit tier change from " + cachedAudioVideoUrls.getBenefitTier() + " to "
                    + resultUrls.getBenefitTier();

            //BENEFIT_TIER_CHANGED REX before ClearCache
            mREX.report(REXType.BENEFIT_TIER_CHANGED, eventDetailsMessage);

            //ClearCache
            PlayerDLog.warnf(eventDetailsMessage + " Initiating a player restart");
            mCacheManager.clearCache();
        }

        // empty out the cache and throw an exception so that playback will restart
        ForwardingPlaybackResourcesCacheImpl.getInstance().clearAll();
        if (entitlementChange) {
            throw new ContentException(ContentError.ENTITLEMENT_CONFLICT, "Initiating a player restart " + " due to Entitlement Change");
        } else {
            throw new ContentException(ContentError.ENTITLEMENT_CONFLICT, "Initiating a player restart " + "due to Benefit Tier Change");
        }

    }

    @Override
    public void cancelAudioVideoUrlsRequest(@Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
            @Nullable final RendererScheme rendererScheme,
            @Nullable final PlaybackEventReporter playbackEventReporter,
                                            @Nonnull final String identifier,
                                            @Nonnull RendererSchemeType rendererSchemeType,
                                            final boolean isNonRtmpCapable) {
        checkNotNull(videoSpecification, "specification"); 
        checkNotNull(sessionContext, "sessionContext"); 
        checkNotNull(sessionType, "sessionType");
        // rendererScheme is annotated @Nullable, yet a null value here throws before the request
        // reaches the wrapped fetcher.
        checkNotNull(rendererScheme, "rendererScheme");

        mUrlFetcher.cancelAudioVideoUrlsRequest(videoSpecification, sessionContext, sessionType, rendererScheme, playbackEventReporter, identifier, rendererSchemeType, isNonRtmpCapable);
    }

    @CheckReturnValue
    @Override
    public AudioVideoUrls getAudioVideoUrls(@Nonnull final VideoSpecification videoSpec,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
                                            @Nonnull final String identifier,
                                            @Nullable final PlaybackEventReporter playbackEventReporter,
                                            @Nonnull RendererSchemeType rendererSchemeType,
                                            @Nullable final RendererScheme rendererScheme,
                                            final boolean isNonRtmpCapable) throws ContentException {
        // For a non-trailer streaming request, pick the session type dynamically: before playback has launched,
        // non-live content is fetched as a content cache session
        if (sessionType == ContentSessionType.STREAMING && !videoSpec.isTrailer()) {
            return getWithProperSessionType(videoSpec, sessionContext, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, isNonRtmpCapable);
        }
        // other session types and trailers go straight to the wrapped fetcher
        return  mUrlFetcher.getAudioVideoUrls(videoSpec, sessionContext, sessionType, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, isNonRtmpCapable);

    }

    @Nullable
    @Override
    public AudioVideoUrls getAudioVideoUrlsThroughCache(@Nonnull final VideoSpecification videoSpec,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType) throws ContentException {
        checkNotNull(videoSpec, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(sessionType, "sessionType");

        // Cached lookups pass straight through, with no launch-dependent session type and no
        // validation event.
        return mUrlFetcher.getAudioVideoUrlsThroughCache(videoSpec, sessionContext, sessionType);
    }

    /**
     * Get the Sye session data for a given VideoSpecification from the wrapped fetcher.
     *
     * @param videoSpecification The VideoSpecification of the content
     * @param sessionContext The current session context
     * @param rendererScheme The renderer scheme in use
     * @param isNonRtmpCapable Whether the player is non-RTMP capable
     * @return the Sye session data returned by the wrapped fetcher
     */
    @Nullable
    @Override
    public SyeUrlSessionData getSyeUrlSessionData(@Nonnull final VideoSpecification videoSpecification,
                                                  @Nonnull final Map<String, String> sessionContext,
                                                  @Nullable final RendererScheme rendererScheme,
                                                  final boolean isNonRtmpCapable) throws ContentException {
        return mUrlFetcher.getSyeUrlSessionData(videoSpecification, sessionContext, rendererScheme, isNonRtmpCapable);
    }

    /**
     * Allows us to inform this object that playback has launched, which may require different behavior.
     */
    public void notifyPlaybackLaunched() {
        // The flag is never reset, so later non-live streaming requests on this instance always go
        // out as STREAMING.
        mPlaybackLaunched.set(true);
    }

    /**
     * Posts a PlaybackRightsValidatedEvent, only the first time this is called.
     */
    public void postValidationEvent(@Nonnull final String sessionId, @Nonnull final String sessionToken) {
        // getAndSet makes the check and the flag update one atomic step, so concurrent callers
        // post the PlaybackRightsValidatedEvent at most once per instance.
        if (!mHaveValidated.getAndSet(true)) {
            mEventBus.postEvent(new PlaybackRightsValidatedEvent(sessionId, sessionToken));
        }
    }

    @Override
    public void validate(@Nonnull final ContentSession contentSession, @Nonnull final Map<String, String> sessionContext,
                         @Nonnull final String identifier,
                         @Nullable final PlaybackEventReporter playbackEventReporter,
                         @Nonnull RendererSchemeType rendererSchemeType,
                         @Nonnull final RendererScheme rendererScheme)
            throws MediaException {
        Preconditions.checkState(
                mPlaybackLaunched.get(),
                "validate should not be called before notifyPlaybackLaunched.");
        // Once any service call or an earlier validate has posted the validation event, there is
        // nothing left to check for this session.
        if(mHaveValidated.get()){
            return;
        }
        final ContentSessionContext context = contentSession.getContext();
        final ContentSessionType sessionType = context.getSessionType();
        final VideoSpecification videoSpec = context.getSpecification();
        final boolean isStreaming = ContentSessionType.isStreamingSession(sessionType);
        final boolean isTrailerSession = videoSpec.isTrailer();
        final boolean isPrsCalledForStreamingEnvelopeUpdate
                = mPlaybackResourcesV2Config.shouldCallPrsV2Service(videoSpec.getPlaybackEnvelope(), videoSpec.getContentType());
        // Despite its name, this flag is true for any non-live title, for a live title cached as
        // LIVE_CACHE, or whenever the PRS v2 service is called for this envelope; only a live
        // streaming title without PRS v2 skips re-validation.
        final boolean isLiveStream = !videoSpec.isLiveStream()
                                        || sessionType == ContentSessionType.LIVE_CACHE
                                        || isPrsCalledForStreamingEnvelopeUpdate;
        if (isStreaming && !isTrailerSession && isLiveStream ){
            final PlaybackEnvelope playbackEnvelope;
            // Without an envelope the original spec is used unchanged; a rejected envelope becomes
            // a PLAYBACK_ENVELOPE_REFRESH_ERROR.
            if (videoSpec.getPlaybackEnvelope() != null) {
                try {
                    playbackEnvelope = mPlaybackEnvelopeValidator.validate(videoSpec.getPlaybackEnvelope());
                } catch (final PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
                    throw new ContentException(
                            ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage());
                }
            } else {
                playbackEnvelope = null;
            }
            VideoSpecification validatedVideoSpec = videoSpec;
            if(playbackEnvelope != null){
                validatedVideoSpec = VideoSpecification.newBuilder(videoSpec)
                        .setPlaybackEnvelope(playbackEnvelope).build();
            }

            // Since we are validating, not streaming re-do the request
            final AudioVideoUrls validationUrls = makeServiceCall(validatedVideoSpec, sessionContext,
                    ContentSessionType.STREAMING, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, true);
            // Republication is handled before the entitlement check, so a changed encode id evicts
            // the title and posts a retriable error even if the entitlement check then throws.
            handleContentRepublication(context, validationUrls.getEncodeId());

            if (mPlaybackResourceConfig.isHandleEntitlementChangeEnabled()) {
                // Compares the URLs the session started with against the fresh validation
                // response; a relevant change throws ENTITLEMENT_CONFLICT out of validate.
                handleEntitlementAndBenefitTierChange(contentSession.getAudioVideoUrls(), validationUrls, context);
            }
        }
    }

    private boolean isValidationSufficient(@Nonnull final VideoSpecification videoSpec,
            @Nonnull final ContentSessionType sessionType,
                                           final boolean isNonRtmpCapable) {
        if (sessionType != ContentSessionType.STREAMING){
            // CONTENT_CACHE, Nonstreaming cases: validation check is done later during playback
            return false;
        }

        // When the PRS v2 service is called, the response only validates for non-RTMP capable requests
        final boolean isPrsCallDone = mPlaybackResourcesV2Config.shouldCallPrsV2Service(videoSpec.getPlaybackEnvelope(), videoSpec.getContentType());
        if(isPrsCallDone){
            return isNonRtmpCapable;
        }else{
            // Playback resource service was not called for this envelope, so the streaming response is sufficient.
            return true;
        }
    }

    @Nullable
    private AudioVideoUrls makeServiceCall(@Nonnull final VideoSpecification videoSpec,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
                                           @Nonnull final String identifier,
                                           @Nullable final PlaybackEventReporter playbackEventReporter,
                                           @Nonnull RendererSchemeType rendererSchemeType,
                                           @Nullable final RendererScheme rendererScheme,
                                           final boolean isNonRtmpCapable)
            throws ContentException {
        final AudioVideoUrls resultUrls = mUrlFetcher.getAudioVideoUrls(videoSpec, sessionContext, sessionType, identifier, playbackEventReporter, rendererSchemeType, rendererScheme, isNonRtmpCapable);

        // A CONTENT_CACHE request never posts the validation event, so pre-launch fetches leave
        // validation to validate().
        if (isValidationSufficient(videoSpec, sessionType, isNonRtmpCapable)) {
            // Only the first content URL's session id is used; an empty URL list throws here
            // before any event is posted.
            postValidationEvent(resultUrls.getContentUrls().get(0).getSessionId(), resultUrls.getSessionToken());
        }

        return resultUrls;
    }
}
