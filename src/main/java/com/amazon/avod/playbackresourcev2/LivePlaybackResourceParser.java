/*
 * Turns a live playback-resources JSON response into a PlaybackResourcesV2Wrapper. When the config
 * enables it, parse can first swap the incoming parser for one that reads a local override file.
 * It then binds the JSON to LivePlaybackResourcesResponse with Jackson, and if a global error is
 * present it returns a wrapper holding only that error. Otherwise it walks each optional section
 * (live URLs, rapid recap, X-Ray, playback data, Sye URLs, audit pings, sessionization) and feeds
 * a PlaybackResourcesV2 builder, while it collects per-resource errors into a map that is attached
 * last. One PlaybackUrlsTransformer turns both the live and the rapid-recap URL sections into
 * AudioVideoUrls, and each call gets the same session, sessionization, title id and endpoint flag.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.json.JacksonJsonFactoryCache;
import com.amazon.avod.playbackresource.PlaybackUrlsTransformer;
import com.amazon.avod.prs.MultiviewMetadata;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Every field is final and parse changes none of them, so one instance keeps no per-response state
 * between calls.
 */
public class LivePlaybackResourceParser implements JacksonJsonStreamParser<PlaybackResourcesV2Wrapper> {
    private final PlaybackUrlsTransformer mPlaybackUrlsTransformer;
    private final PlaybackResourcesV2Config mPRSv2Config;
    /**
     * Set on the builder and passed to every transformer call, so all URLs in one result share
     * this title id.
     */
    private final String mTitleId;
    /**
     * Passed both to the URL transformer and to SyeUrlSessionData.
     */
    private final boolean mIsFromValidationEndpoint;

    /**
     * Uses a fresh transformer and the shared config instance.
     */
    public LivePlaybackResourceParser(String titleId, boolean isFromValidationEndpoint) {
        this(titleId, isFromValidationEndpoint, new PlaybackUrlsTransformer(), PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Lets a caller supply the transformer and config; a null title id, transformer or config
     * throws NullPointerException here rather than later in parse.
     */
    public LivePlaybackResourceParser(String titleId, boolean isFromValidationEndpoint,
                               PlaybackUrlsTransformer playbackUrlsTransformer,
                               PlaybackResourcesV2Config playbackResourcesV2Config) {
        mTitleId = Objects.requireNonNull(titleId);
        mIsFromValidationEndpoint = isFromValidationEndpoint;
        mPlaybackUrlsTransformer = Preconditions.checkNotNull(playbackUrlsTransformer, "playbackUrlsTransformer");
        mPRSv2Config = Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
    }

    /**
     * If the configured override path names an existing file, returns a new parser over that file,
     * already advanced to its first token; a missing file or a failure to open or read it leaves
     * the given parser as the result, and failures are only logged at dev level.
     */
    private JsonParser overrideParserResponse(@Nonnull final JsonParser parser) throws IOException {
        final JsonFactory factory = JacksonJsonFactoryCache.JSON_FACTORY;
        final File file = new File(mPRSv2Config.getPRSv2ResponseOverrideFilepath());
        if (file.exists()) {
            // Stays the given parser if the override parser cannot be created
            JsonParser newParser = parser;
            try {
                newParser = factory.createParser(file);
                newParser.nextToken();
                PlayerDLog.devf("Override LivePlaybackResourcesResponse: %s", file.getAbsolutePath());
                return newParser;
            } catch (final JsonParseException exception) {
                newParser.close();
                PlayerDLog.devf("Override LivePlaybackResourcesResponse failed: %s, JsonParseException " +
                        "exception: %s", file.getAbsolutePath(), exception);
            } catch (final IOException ioException) {
                newParser.close();
                PlayerDLog.devf("Override LivePlaybackResourcesResponse failed: %s, IOException exception: %s",
                        file.getAbsolutePath(), ioException);
            }
        }
        return parser;
    }

    @Override
    public PlaybackResourcesV2Wrapper parse(final JsonParser asParser) throws IOException, JsonParseException,
            JsonContractException {
        JsonParser parser = asParser;

        // The override is applied only when the config flag is on; otherwise the incoming stream
        // is read as it is.
        if (mPRSv2Config != null && mPRSv2Config.isPRSv2ResponseOverrideEnabled()) {
            parser = overrideParserResponse(parser);
        }
        // Fields missing from the JSON become absent Optionals in the response object, so every
        // section below must be checked with isPresent.
        final LivePlaybackResourcesResponse livePlaybackResourcesResponse =
                JacksonCache.OBJECT_MAPPER.readValue(parser, LivePlaybackResourcesResponse.class);
        // Closes the parser that was actually read, which is the override parser when one was
        // used.
        parser.close();

        // A global error short-circuits everything: the wrapper carries only that error, and no
        // resources or per-resource errors are built.
        if (livePlaybackResourcesResponse.getError().isPresent()) {
            final PlaybackResourcesV2Wrapper wrapper =
                    new PlaybackResourcesV2Wrapper(livePlaybackResourcesResponse.getError().get());
            return wrapper;
        }

        // Each ResourceV2 key is put at most once below, which matters because
        // ImmutableMap.Builder.build rejects duplicate keys.
        final ImmutableMap.Builder<ResourceV2, Prsv2Error> resourcesErrorsBuilder = new ImmutableMap.Builder<>();
        final PlaybackResourcesV2.Builder playbackResourcesV2Builder = new PlaybackResourcesV2.Builder();
        playbackResourcesV2Builder.withTitleId(mTitleId);

        final Sessionization sessionization;
        Optional<LivePlaybackUrls> livePlaybackUrls = livePlaybackResourcesResponse.getLivePlaybackUrls();
        Optional<AudioVideoUrls> audioVideoUrls;
        Sessionization fetchedSessionization = livePlaybackResourcesResponse.getSessionization().orNull();
        if (fetchedSessionization == null) {
            sessionization = null;
        } else {
            // A sessionization without a DRM caching value is rebuilt as MAY_NOT_CACHE, keeping
            // its handoff token; for example, a sessionization object with a token and no
            // drmCaching gives that token with MAY_NOT_CACHE.
            final DrmCaching drmCaching = (fetchedSessionization.getDrmCaching() == null) ? DrmCaching.MAY_NOT_CACHE : fetchedSessionization.getDrmCaching();
            sessionization = new Sessionization(fetchedSessionization.getSessionHandoffToken(), drmCaching);
        }

        // A URL section that carries an error is still handed to the transformer; the error is
        // only recorded under PlaybackUrls.
        if (livePlaybackUrls.isPresent()) {
            final Optional<Prsv2Error> livePlaybackUrlsError = livePlaybackUrls.get().getError();
            if (livePlaybackUrlsError.isPresent()) {
                resourcesErrorsBuilder.put(ResourceV2.PlaybackUrls, livePlaybackUrlsError.get());
            }
            // The transformer receives the whole Optional rather than the unwrapped value, unlike
            // the rapid-recap call; a null result becomes absent, so withAudioVideoUrls is then
            // skipped.
            audioVideoUrls = Optional.fromNullable(mPlaybackUrlsTransformer.transform(
                    livePlaybackUrls,
                    livePlaybackUrls.get().getPlaybackSettings(),
                    livePlaybackResourcesResponse.getSession(),
                    sessionization,
                    mTitleId,
                    mIsFromValidationEndpoint));

            final Optional<ImmutableList<LivePlaybackUrlSetV2>> urlSets = livePlaybackUrls.get().getUrlSets();
            // Video quality comes from the first URL set only; an empty list or a null quality
            // leaves the builder without one.
            if (urlSets.isPresent() && urlSets.get().size() > 0) {
                final String videoQuality = urlSets.get().get(0).getUrls().getManifest().getVideoQuality();
                if (videoQuality != null) {
                    playbackResourcesV2Builder.withVideoQuality(videoQuality);
                }
            }

            // add multiview metadata
            final Optional<MultiviewMetadata> multiviewMetadata= livePlaybackUrls.get().getMultiviewMetadata();
            if (multiviewMetadata.isPresent()) {
                playbackResourcesV2Builder.withMultiviewMetadata(multiviewMetadata.get());
            }
        } else {
            audioVideoUrls = Optional.absent();
        }
        // transform is used only for its side effect: the builder method runs when a value is
        // present, and the returned Optional is discarded.
        audioVideoUrls.transform(playbackResourcesV2Builder::withAudioVideoUrls);

        Optional<AudioVideoUrls> rapidRecapUrls;
        List<SlateModel> slates;
        final Optional<RapidRecapResources> rapidRecapResources = livePlaybackResourcesResponse.getRapidRecapResources();
        // A rapid-recap error is recorded and logged, but any URLs and slates it carries are still
        // used.
        if (rapidRecapResources.isPresent()) {
            final RapidRecapResources rapidRecapResource = rapidRecapResources.get();
            final Optional<Prsv2Error> error = rapidRecapResource.getError();
            if (error.isPresent()) {
                resourcesErrorsBuilder.put(ResourceV2.RapidRecap, error.get());
                PlayerDLog.warnf("RapidRecapResources returned error %s. Will fail to playback rapid recap.", error.get());
            }

            if (rapidRecapResource.getPlaybackUrls().isPresent()) {
                rapidRecapUrls = Optional.fromNullable(mPlaybackUrlsTransformer.transform(
                        rapidRecapResource.getPlaybackUrls().get(),
                        rapidRecapResource.getPlaybackSettings(),
                        livePlaybackResourcesResponse.getSession(),
                        sessionization,
                        mTitleId,
                        mIsFromValidationEndpoint));
            } else {
                rapidRecapUrls = Optional.absent();
            }

            if (rapidRecapResource.getSlates().isPresent()) {
                slates = rapidRecapResource.getSlates().get();
            } else {
                // Missing slates become an empty list, so withSlates below always gets a non-null
                // list.
                slates = Collections.emptyList();
            }
        } else {
            rapidRecapUrls = Optional.absent();
            slates = Collections.emptyList();
        }
        rapidRecapUrls.transform(playbackResourcesV2Builder::withRapidRecapUrls);
        playbackResourcesV2Builder.withSlates(slates);

        final Optional<XRayFragmentBaseV2> xrayFragmentBaseV2 = livePlaybackResourcesResponse.getXrayMetadata();
        // An X-Ray error is recorded, yet the fragment itself is still passed to the builder
        // below.
        if (xrayFragmentBaseV2.isPresent()) {
            final Optional<Prsv2Error> error = xrayFragmentBaseV2.get().getError();
            if (error.isPresent()) {
                resourcesErrorsBuilder.put(ResourceV2.XRayMetadata, error.get());
                PlayerDLog.warnf("XRayFragmentBaseV2 returned error %s. There's no XRayMetadata", error.get());
            }
        }
        xrayFragmentBaseV2.transform(playbackResourcesV2Builder::withXrayMetadata);

        livePlaybackResourcesResponse.getPlaybackData().transform(playbackResourcesV2Builder::withPlaybackData);

        final Optional<SyeUrlResponseV2> syeUrlResponseV2 = livePlaybackResourcesResponse.getSyeUrls();
        Optional<SyeUrlResponse> syeUrlResponse;
        // A Sye error is logged and recorded, but the URLs are still converted, and a null
        // conversion result is treated as absent.
        if (syeUrlResponseV2.isPresent()) {
            final Optional<Prsv2Error> error = syeUrlResponseV2.get().getError();
            if (error.isPresent()) {
                resourcesErrorsBuilder.put(ResourceV2.SyeUrlsV2, error.get());
                PlayerDLog.warnf("SyeUrlResponseV2 returned error %s playback will fallback to dash.", error.get());
            }
            syeUrlResponse = Optional.fromNullable(syeUrlResponseV2.get().transformToSyeUrlResponse());
        } else {
            syeUrlResponse = Optional.absent();
        }
        syeUrlResponse.transform(playbackResourcesV2Builder::withSyeUrls);

        // transform yields an Optional of an Optional, which or flattens; with no session, or a
        // session without a token, the token is null.
        String sessionToken = livePlaybackResourcesResponse.getSession().transform(LivePlaybackResourcesSessionResponse::getToken).or(Optional.<String>absent()).orNull();
        // Sye session data is always created, even with a null token and no Sye URLs, so
        // withSyeSessionData is always called.
        Optional<SyeUrlSessionData> syeUrlSessionData = Optional.of(new SyeUrlSessionData(sessionToken, mIsFromValidationEndpoint));
        // Dynamic range and frame rate are copied only when Sye URLs exist without an error and
        // both values are present; otherwise they are left unset here.
        if (livePlaybackResourcesResponse.getSyeUrls().isPresent() && (!livePlaybackResourcesResponse.getSyeUrls().get().getError().isPresent())) {
            final Optional<SyeUrlResponseV2.DynamicRange> dynamicRange = livePlaybackResourcesResponse.getSyeUrls().get().getDynamicRange();
            final Optional<SyeUrlResponseV2.FrameRateFeature> frameRateFeature = livePlaybackResourcesResponse.getSyeUrls().get().getFrameRateFeature();
            if (dynamicRange.isPresent() && frameRateFeature.orNull() != null) {
                syeUrlSessionData.get().setDynamicRange(dynamicRange.get().getValue());
                syeUrlSessionData.get().setFrameRateFeature(frameRateFeature.get().getValue());
            }
        }
        syeUrlSessionData.transform(playbackResourcesV2Builder::withSyeSessionData);

        // Audit pings are converted and attached even when they carry an error; the error is
        // recorded as well.
        final AuditPingsResponseV2 auditPingsResponseV2 = livePlaybackResourcesResponse.getAuditPings().orNull();
        if (auditPingsResponseV2 != null) {
            playbackResourcesV2Builder.withAuditPings(AuditPingsResponseV2.transformToAuditPingsResponse(auditPingsResponseV2));
            final Prsv2Error error = auditPingsResponseV2.getError().orNull();
            if (error != null) {
                resourcesErrorsBuilder.put(ResourceV2.AuditPings, error);
                PlayerDLog.warnf("AuditPings returned error %s. Will fail to report ads.", error);
            }
        }

        // Sessionization is set only when the response had one.
        if (sessionization != null) playbackResourcesV2Builder.withSessionization(sessionization);

        // The error map is attached even when it is empty.
        playbackResourcesV2Builder.withErrorsByResource(resourcesErrorsBuilder.build());

        final PlaybackResourcesV2Wrapper wrapper = new PlaybackResourcesV2Wrapper(playbackResourcesV2Builder.build());

        return wrapper;
    }
}
