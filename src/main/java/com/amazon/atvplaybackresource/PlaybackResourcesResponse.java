/*
 * Holds a playback-resources reply as an immutable value of 27 optional parts and builds that
 * value from JSON. The nested Parser hands each known key to a child parser for that part's type
 * and stores the result in a mutable Builder. The response constructor then reads every Builder
 * slot once and wraps it in an Optional, so null becomes absent. Parsing works either over a
 * JsonNode tree or over a streaming JsonParser. Both paths run inside a named ServiceTypesProxy
 * trace, ignore unknown keys, and log a JsonContractException from one key instead of abandoning
 * the whole object.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponse;
import com.amazon.atv.schedule.ChannelSchedule;
import com.amazon.atv.title.Title;
import com.amazon.atvbookmarking.TitleBookmark;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackresource.debug.DebugInfo;
import com.amazon.atvplaybackresource.restrictionchallenges.LinearRestrictionChallenges;
import com.amazon.atvplaybackresource.restrictionchallenges.PlaybackRestrictionChallenges;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseResource;
import com.amazon.atvsubtitlepresets.GetPresetsOutput;
import com.amazon.atvtransitiontimecodeservice.TTSResponse;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.xray.XRayFragmentBase;
import com.amazon.urlvending.PlaybackUrls;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/**
 * The class is final, and equals, hashCode and toString are final too, so no subclass can change
 * equality or make the instanceof test in equals asymmetric. Every field is a public final
 * Optional. The shown Parser creates instances only through the public constructor that takes a
 * Builder.
 */
public final class PlaybackResourcesResponse
{
    /**
     * Several inputs leave the Builder slot null, so the Optional here and in every field below is
     * absent: the key is missing from the JSON, its value is JSON null, or its child parser threw
     * JsonContractException before anything else filled the slot. Callers cannot tell these cases
     * apart from this value alone.
     */
    public final Optional<WidevineLicenseResource> widevine2License;

    public final Optional<PlayReadyLicense> playReadyLicense;

    public final Optional<FairPlayLicense> fairPlayLicense;

    public final Optional<FairPlayApplicationCertificate> fairPlayApplicationCertificate;

    public final Optional<AudioVideoUrls> audioVideoUrls;

    public final Optional<TrickplayUrls> trickplayUrls;

    /**
     * An empty JSON array is not JSON null, so it reaches the list parser instead of becoming
     * absent. This field shares one list parser with forcedNarratives.
     */
    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> subtitleUrls;

    /**
     * It has the same element type and the same list parser as subtitleUrls; only the JSON key and
     * the slot differ.
     */
    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> forcedNarratives;

    public final Optional<LegacyMetadata> legacyMetadata;

    /**
     * It is read from the JSON key catalogMetadata by Title.Parser, so the key name and the type
     * name differ here.
     */
    public final Optional<Title> catalogMetadata;

    public final Optional<ResponseTitleRendition> returnedTitleRendition;

    public final Optional<TitleBookmark> whisperSyncBookmark;

    public final Optional<LinearRestrictionChallenges> linearRestrictionChallenges;

    public final Optional<GetLinearRestrictionsResponse> linearRestrictions;

    /**
     * This is a single error object read by PRSException.Parser. It is independent of
     * errorsByResource: both can be present at once, because neither parse step clears the other
     * slot.
     */
    public final Optional<PRSException> error;

    public final Optional<SyeUrlResponse> syeUrlsV2;

    public final Optional<ChannelSchedule> liveSchedule;

    public final Optional<CuepointPlaylist> cuepointPlaylist;

    public final Optional<PlaybackRestrictionChallenges> playbackRestrictionChallenges;

    public final Optional<XRayFragmentBase> xrayMetadata;

    public final Optional<TTSResponse> transitionTimecodes;

    public final Optional<GetPresetsOutput> subtitlePresets;

    public final Optional<PlaybackUrls> playbackUrls;

    /**
     * Keys become Resource enum constants through EnumParser. Values become PRSException instances
     * through a second PRSException.Parser instance that lives inside the MapParser.
     */
    public final Optional<ImmutableMap<Resource, PRSException>> errorsByResource;

    public final Optional<DebugInfo> debugInfo;

    public final Optional<DevicePlaybackConfiguration> devicePlaybackConfiguration;

    public final Optional<PlaybackSettings> playbackSettings;

    /**
     * Each of the 27 Builder slots is read exactly once and wrapped with Optional.fromNullable.
     * Null gives absent; anything else gives a present Optional holding that reference.
     * Reassigning a Builder field after this call therefore does not change the response. A null
     * builder would throw NullPointerException on the first slot read.
     */
    public PlaybackResourcesResponse(Builder builder)
    {
        // The assignments run in a different order from the field declarations. Each field is set
        // exactly once, so the order has no effect on the result.
        this.widevine2License = Optional.fromNullable(builder.widevine2License);
        this.subtitleUrls = Optional.fromNullable(builder.subtitleUrls);
        this.whisperSyncBookmark = Optional.fromNullable(builder.whisperSyncBookmark);
        this.linearRestrictionChallenges = Optional.fromNullable(builder.linearRestrictionChallenges);
        this.error = Optional.fromNullable(builder.error);
        this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
        this.legacyMetadata = Optional.fromNullable(builder.legacyMetadata);
        this.xrayMetadata = Optional.fromNullable(builder.xrayMetadata);
        this.forcedNarratives = Optional.fromNullable(builder.forcedNarratives);
        this.debugInfo = Optional.fromNullable(builder.debugInfo);
        this.errorsByResource = Optional.fromNullable(builder.errorsByResource);
        this.fairPlayLicense = Optional.fromNullable(builder.fairPlayLicense);
        this.catalogMetadata = Optional.fromNullable(builder.catalogMetadata);
        this.transitionTimecodes = Optional.fromNullable(builder.transitionTimecodes);
        this.cuepointPlaylist = Optional.fromNullable(builder.cuepointPlaylist);
        this.playbackRestrictionChallenges = Optional.fromNullable(builder.playbackRestrictionChallenges);
        this.syeUrlsV2 = Optional.fromNullable(builder.syeUrlsV2);
        this.fairPlayApplicationCertificate = Optional.fromNullable(builder.fairPlayApplicationCertificate);
        this.liveSchedule = Optional.fromNullable(builder.liveSchedule);
        this.playReadyLicense = Optional.fromNullable(builder.playReadyLicense);
        this.linearRestrictions = Optional.fromNullable(builder.linearRestrictions);
        this.subtitlePresets = Optional.fromNullable(builder.subtitlePresets);
        this.returnedTitleRendition = Optional.fromNullable(builder.returnedTitleRendition);
        this.trickplayUrls = Optional.fromNullable(builder.trickplayUrls);
        this.audioVideoUrls = Optional.fromNullable(builder.audioVideoUrls);
        this.devicePlaybackConfiguration = Optional.fromNullable(builder.devicePlaybackConfiguration);
        // Every field has now been assigned from fromNullable, which never returns null. No field
        // of a constructed response is ever a null reference.
        this.playbackSettings = Optional.fromNullable(builder.playbackSettings);
        
    }

    /**
     * Equality is by value across all 27 fields. Guava Optional treats two absents as equal and
     * compares present contents with their own equals, so the result depends on each part type's
     * equals.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // The identity shortcut avoids comparing 27 fields when an object is compared with itself.
        if (obj == this)
        {
            return true;
        }
        
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Because the class is final, passing this test means the object is exactly this class.
        if (!(obj instanceof PlaybackResourcesResponse))
        {
            return false;
        }
        
        PlaybackResourcesResponse that = (PlaybackResourcesResponse)obj;
        
        // The && chain stops at the first differing field. Objects.equal tolerates null, but after
        // construction none of these fields can be null.
        return Objects.equal(widevine2License, that.widevine2License)
            && Objects.equal(subtitleUrls, that.subtitleUrls)
            && Objects.equal(whisperSyncBookmark, that.whisperSyncBookmark)
            && Objects.equal(linearRestrictionChallenges, that.linearRestrictionChallenges)
            && Objects.equal(error, that.error)
            && Objects.equal(playbackUrls, that.playbackUrls)
            && Objects.equal(legacyMetadata, that.legacyMetadata)
            && Objects.equal(xrayMetadata, that.xrayMetadata)
            && Objects.equal(forcedNarratives, that.forcedNarratives)
            && Objects.equal(debugInfo, that.debugInfo)
            && Objects.equal(errorsByResource, that.errorsByResource)
            && Objects.equal(fairPlayLicense, that.fairPlayLicense)
            && Objects.equal(catalogMetadata, that.catalogMetadata)
            && Objects.equal(transitionTimecodes, that.transitionTimecodes)
            && Objects.equal(cuepointPlaylist, that.cuepointPlaylist)
            && Objects.equal(playbackRestrictionChallenges, that.playbackRestrictionChallenges)
            && Objects.equal(syeUrlsV2, that.syeUrlsV2)
            && Objects.equal(fairPlayApplicationCertificate, that.fairPlayApplicationCertificate)
            && Objects.equal(liveSchedule, that.liveSchedule)
            && Objects.equal(playReadyLicense, that.playReadyLicense)
            && Objects.equal(linearRestrictions, that.linearRestrictions)
            && Objects.equal(subtitlePresets, that.subtitlePresets)
            && Objects.equal(returnedTitleRendition, that.returnedTitleRendition)
            && Objects.equal(trickplayUrls, that.trickplayUrls)
            && Objects.equal(audioVideoUrls, that.audioVideoUrls)
            && Objects.equal(devicePlaybackConfiguration, that.devicePlaybackConfiguration)
            && Objects.equal(playbackSettings, that.playbackSettings);
    }

    /**
     * The hash is built from exactly the fields equals compares, so equal responses always get
     * equal hash codes, which hash-based collections rely on.
     */
    @Override
    public final int hashCode()
    {
        // Objects.hashCode combines its arguments the way Arrays.hashCode does, so argument
        // position changes the number but not its consistency with equals. When adding a field,
        // every field listed here must also be compared in equals, or two equal responses could
        // hash differently.
        return Objects.hashCode(widevine2License,
        subtitleUrls,
        whisperSyncBookmark,
        linearRestrictionChallenges,
        error,
        playbackUrls,
        legacyMetadata,
        xrayMetadata,
        forcedNarratives,
        debugInfo,
        errorsByResource,
        fairPlayLicense,
        catalogMetadata,
        transitionTimecodes,
        cuepointPlaylist,
        playbackRestrictionChallenges,
        syeUrlsV2,
        fairPlayApplicationCertificate,
        liveSchedule,
        playReadyLicense,
        linearRestrictions,
        subtitlePresets,
        returnedTitleRendition,
        trickplayUrls,
        audioVideoUrls,
        devicePlaybackConfiguration,
        playbackSettings);
    }

    /**
     * Each field is listed with its name through the MoreObjects helper of the catalog package, in
     * the same order as equals and hashCode.
     */
    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        
        // In this helper's add, the value comes first and the label second. The Optional itself is
        // passed, not its contents.
        stringHelper.add(widevine2License, "widevine2License");
        
        stringHelper.add(subtitleUrls, "subtitleUrls");
        
        stringHelper.add(whisperSyncBookmark, "whisperSyncBookmark");
        
        stringHelper.add(linearRestrictionChallenges, "linearRestrictionChallenges");
        
        stringHelper.add(error, "error");
        
        stringHelper.add(playbackUrls, "playbackUrls");
        
        stringHelper.add(legacyMetadata, "legacyMetadata");
        
        stringHelper.add(xrayMetadata, "xrayMetadata");
        
        stringHelper.add(forcedNarratives, "forcedNarratives");
        
        stringHelper.add(debugInfo, "debugInfo");
        
        stringHelper.add(errorsByResource, "errorsByResource");
        
        stringHelper.add(fairPlayLicense, "fairPlayLicense");
        
        stringHelper.add(catalogMetadata, "catalogMetadata");
        
        stringHelper.add(transitionTimecodes, "transitionTimecodes");
        
        stringHelper.add(cuepointPlaylist, "cuepointPlaylist");
        
        stringHelper.add(playbackRestrictionChallenges, "playbackRestrictionChallenges");
        
        stringHelper.add(syeUrlsV2, "syeUrlsV2");
        
        stringHelper.add(fairPlayApplicationCertificate, "fairPlayApplicationCertificate");
        
        stringHelper.add(liveSchedule, "liveSchedule");
        
        stringHelper.add(playReadyLicense, "playReadyLicense");
        
        stringHelper.add(linearRestrictions, "linearRestrictions");
        
        stringHelper.add(subtitlePresets, "subtitlePresets");
        
        stringHelper.add(returnedTitleRendition, "returnedTitleRendition");
        
        stringHelper.add(trickplayUrls, "trickplayUrls");
        
        stringHelper.add(audioVideoUrls, "audioVideoUrls");
        
        stringHelper.add(devicePlaybackConfiguration, "devicePlaybackConfiguration");
        
        stringHelper.add(playbackSettings, "playbackSettings");
        
        // The text comes entirely from the helper once all 27 entries have been added.
        return stringHelper.toString();
    }

    /**
     * Holds the values for a {@link PlaybackResourcesResponse}.
     */
    public static class Builder
    {
        /**
         * These are plain public mutable slots with no validation, and a slot left null becomes an
         * absent Optional in the response. The parsers fill one slot for each recognised JSON key.
         * In the streaming parser a repeated key writes its slot again, so the later value wins.
         */
        public WidevineLicenseResource widevine2License;

        public PlayReadyLicense playReadyLicense;

        public FairPlayLicense fairPlayLicense;

        public FairPlayApplicationCertificate fairPlayApplicationCertificate;

        public AudioVideoUrls audioVideoUrls;

        public TrickplayUrls trickplayUrls;

        public ImmutableList<SubtitleUrlLanguageOption> subtitleUrls;

        public ImmutableList<SubtitleUrlLanguageOption> forcedNarratives;

        public LegacyMetadata legacyMetadata;

        public Title catalogMetadata;

        public ResponseTitleRendition returnedTitleRendition;

        public TitleBookmark whisperSyncBookmark;

        public LinearRestrictionChallenges linearRestrictionChallenges;

        public GetLinearRestrictionsResponse linearRestrictions;

        /**
         * The error slot is set only from the JSON key error. Leaving it null is how a response
         * without a top-level error object is represented.
         */
        public PRSException error;

        public SyeUrlResponse syeUrlsV2;

        public ChannelSchedule liveSchedule;

        public CuepointPlaylist cuepointPlaylist;

        public PlaybackRestrictionChallenges playbackRestrictionChallenges;

        public XRayFragmentBase xrayMetadata;

        public TTSResponse transitionTimecodes;

        public GetPresetsOutput subtitlePresets;

        public PlaybackUrls playbackUrls;

        /**
         * The whole map comes from mexceptionMapParser. A JSON null leaves this slot null rather
         * than producing an empty map.
         */
        public ImmutableMap<Resource, PRSException> errorsByResource;

        public DebugInfo debugInfo;

        public DevicePlaybackConfiguration devicePlaybackConfiguration;

        /**
         * This is the last slot. Adding a part means adding a slot here, a field and a constructor
         * line above, entries in equals, hashCode and toString, and a case in both parseInternal
         * methods.
         */
        public PlaybackSettings playbackSettings;
    }


    /**
     * Parses {@link PlaybackResourcesResponse} instances from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackResourcesResponse>
    {
        /**
         * There is one child parser per part type. All of them are built in the constructor from
         * the same ObjectMapper and kept for the Parser's lifetime, so repeated parse calls reuse
         * them.
         */
        private final WidevineLicenseResource.Parser mWidevineLicenseResourceParser;
        private final PlayReadyLicense.Parser mPlayReadyLicenseParser;
        private final FairPlayLicense.Parser mFairPlayLicenseParser;
        private final FairPlayApplicationCertificate.Parser mFairPlayApplicationCertificateParser;
        private final AudioVideoUrls.Parser mAudioVideoUrlsParser;
        private final TrickplayUrls.Parser mTrickplayUrlsParser;
        /**
         * This list parser serves both the subtitleUrls and forcedNarratives keys. It wraps a
         * single SubtitleUrlLanguageOption.Parser.
         */
        private final ListParser<SubtitleUrlLanguageOption> mSubtitleUrlsLanguageListParser;
        private final LegacyMetadata.Parser mLegacyMetadataParser;
        private final Title.Parser mTitleParser;
        private final ResponseTitleRendition.Parser mResponseTitleRenditionParser;
        private final TitleBookmark.Parser mTitleBookmarkParser;
        private final LinearRestrictionChallenges.Parser mLinearRestrictionChallengesParser;
        private final GetLinearRestrictionsResponse.Parser mGetLinearRestrictionsResponseParser;
        /**
         * This parser handles only the top-level error key. The map of errors uses its own
         * PRSException.Parser, created separately below.
         */
        private final PRSException.Parser mPRSExceptionParser;
        private final SyeUrlResponse.Parser mSyeUrlResponseParser;
        private final ChannelSchedule.Parser mChannelScheduleParser;
        private final CuepointPlaylist.Parser mCuepointPlaylistParser;
        private final PlaybackRestrictionChallenges.Parser mPlaybackRestrictionChallengesParser;
        private final XRayFragmentBase.Parser mXRayFragmentBaseParser;
        private final TTSResponse.Parser mTTSResponseParser;
        private final GetPresetsOutput.Parser mGetPresetsOutputParser;
        private final PlaybackUrls.Parser mPlaybackUrlsParser;
        /**
         * This map parser handles errorsByResource. Its keys are converted by an EnumParser over
         * Resource and its values by a PRSException.Parser separate from mPRSExceptionParser.
         */
        private final MapParser<Resource, PRSException> mexceptionMapParser;
        private final DebugInfo.Parser mDebugInfoParser;
        private final DevicePlaybackConfiguration.Parser mDevicePlaybackConfigurationParser;
        private final PlaybackSettings.Parser mPlaybackSettingsParser;
        
        
        /**
         * The mapper goes to the base class and to every child parser, so each part of one
         * response is handled with the same ObjectMapper instance.
         */
        public Parser(ObjectMapper mapper)
        {
            super(mapper);
            mWidevineLicenseResourceParser = new WidevineLicenseResource.Parser(mapper);
            mPlayReadyLicenseParser = new PlayReadyLicense.Parser(mapper);
            mFairPlayLicenseParser = new FairPlayLicense.Parser(mapper);
            mFairPlayApplicationCertificateParser = new FairPlayApplicationCertificate.Parser(mapper);
            mAudioVideoUrlsParser = new AudioVideoUrls.Parser(mapper);
            mTrickplayUrlsParser = new TrickplayUrls.Parser(mapper);
            // ListParser.newParser wraps the element parser. Only this one list parser exists, and
            // the two subtitle-list keys share it.
            mSubtitleUrlsLanguageListParser = ListParser.newParser(new SubtitleUrlLanguageOption.Parser(mapper));
            mLegacyMetadataParser = new LegacyMetadata.Parser(mapper);
            mTitleParser = new Title.Parser(mapper);
            mResponseTitleRenditionParser = new ResponseTitleRendition.Parser(mapper);
            mTitleBookmarkParser = new TitleBookmark.Parser(mapper);
            mLinearRestrictionChallengesParser = new LinearRestrictionChallenges.Parser(mapper);
            mGetLinearRestrictionsResponseParser = new GetLinearRestrictionsResponse.Parser(mapper);
            mPRSExceptionParser = new PRSException.Parser(mapper);
            mSyeUrlResponseParser = new SyeUrlResponse.Parser(mapper);
            mChannelScheduleParser = new ChannelSchedule.Parser(mapper);
            mCuepointPlaylistParser = new CuepointPlaylist.Parser(mapper);
            mPlaybackRestrictionChallengesParser = new PlaybackRestrictionChallenges.Parser(mapper);
            mXRayFragmentBaseParser = new XRayFragmentBase.Parser(mapper);
            mTTSResponseParser = new TTSResponse.Parser(mapper);
            mGetPresetsOutputParser = new GetPresetsOutput.Parser(mapper);
            mPlaybackUrlsParser = new PlaybackUrls.Parser(mapper);
            // A second PRSException.Parser is created only to serve as the map's value parser; the
            // key side is EnumParser over Resource.class.
            mexceptionMapParser = MapParser.newParser(EnumParser.newParser(Resource.class), new PRSException.Parser(mapper));
            mDebugInfoParser = new DebugInfo.Parser(mapper);
            mDevicePlaybackConfigurationParser = new DevicePlaybackConfiguration.Parser(mapper);
            mPlaybackSettingsParser = new PlaybackSettings.Parser(mapper);
            
        }

        /**
         * This is the tree entry point. It times the work under the trace name
         * PlaybackResourcesResponse:ParseTree, which differs from the streaming name, and
         * delegates to the JsonNode parseInternal.
         */
        @Override
        public PlaybackResourcesResponse parse(final JsonNode objectNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace(
                    "PlaybackResourcesResponse:ParseTree");
            // The finally block ends the trace on every exit. That includes the non-object check
            // failing or an IOException escaping, so a trace that was begun is always closed.
            try
            {
				return parseInternal(objectNode);
            }
            finally
            {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * The method walks the object's field names in the node's iteration order, sends each
         * known name to its child parser, and builds the response from the filled slots. For
         * example, with {"error": null, "debugInfo": {...}, "x": 1}, the error slot stays null,
         * debugInfo goes through mDebugInfoParser, and x is ignored. The result is a response
         * where only debugInfo is present.
         */
        private PlaybackResourcesResponse parseInternal(final JsonNode objectNode) throws IOException, JsonContractException
        {
            // A node that is not an object, such as an array or a scalar, is rejected before any
            // field is read. This check sits outside the per-field try, so a failure here ends the
            // whole parse rather than being logged.
            JsonParsingUtils.throwIfNotObject(objectNode, "PlaybackResourcesResponse");
            // A fresh Builder is created for each call. Nothing from an earlier parse leaks in,
            // and the Parser keeps no per-call state.
            final Builder builder = new Builder();
            Iterator<String> fieldIter = objectNode.fieldNames();
            while (fieldIter.hasNext())
            {
                String fieldName = fieldIter.next();
                // The name comes from the node's own iteration, so get finds a value. A JSON null
                // arrives as a NullNode, not as a Java null, which is why each case tests isNull
                // instead of comparing with null.
                JsonNode fieldNode = objectNode.get(fieldName);
                // The try covers one field only. A JsonContractException from one child parser is
                // logged below, the loop moves to the next name, and every slot already filled is
                // kept.
                try
                {
                // This switch is on the exact, case-sensitive JSON key. Every case follows one
                // pattern: keep null for JSON null, otherwise run that field's child parser, then
                // store the result in the matching Builder slot.
                switch(fieldName)
                {
                	case "widevine2License":
                        WidevineLicenseResource widevine2License = null;
                        if (!fieldNode.isNull())
                        {
                            // If this child parser throws, the store below is skipped and the slot
                            // keeps its earlier value, which is null for a fresh Builder. The same
                            // holds for every case.
                            widevine2License = mWidevineLicenseResourceParser.parse(fieldNode);
                        }
                        builder.widevine2License = widevine2License;
                        break;
                    case "subtitleUrls":
                        ImmutableList<SubtitleUrlLanguageOption> subtitleUrls = null;
                        if (!fieldNode.isNull())
                        {
                            subtitleUrls = mSubtitleUrlsLanguageListParser.parse(fieldNode);
                        }
                        builder.subtitleUrls = subtitleUrls;
                        break;
                    case "whisperSyncBookmark":
                        TitleBookmark whisperSyncBookmark = null;
                        if (!fieldNode.isNull())
                        {
                            whisperSyncBookmark = mTitleBookmarkParser.parse(fieldNode);
                        }
                        builder.whisperSyncBookmark = whisperSyncBookmark;
                        break;
                    case "linearRestrictionChallenges":
                        LinearRestrictionChallenges linearRestrictionChallenges = null;
                        if (!fieldNode.isNull())
                        {
                            linearRestrictionChallenges = mLinearRestrictionChallengesParser.parse(fieldNode);
                        }
                        builder.linearRestrictionChallenges = linearRestrictionChallenges;
                        break;
                    // The error key is an ordinary part here. If parsing its value fails, that
                    // failure is itself logged and skipped like any other key.
                    case "error":
                        PRSException error = null;
                        if (!fieldNode.isNull())
                        {
                            error = mPRSExceptionParser.parse(fieldNode);
                        }
                        builder.error = error;
                        break;
                    case "playbackUrls":
                        PlaybackUrls playbackUrls = null;
                        if (!fieldNode.isNull())
                        {
                            playbackUrls = mPlaybackUrlsParser.parse(fieldNode);
                        }
                        builder.playbackUrls = playbackUrls;
                        break;
                    case "legacyMetadata":
                        LegacyMetadata legacyMetadata = null;
                        if (!fieldNode.isNull())
                        {
                            legacyMetadata = mLegacyMetadataParser.parse(fieldNode);
                        }
                        builder.legacyMetadata = legacyMetadata;
                        break;
                    case "xrayMetadata":
                        XRayFragmentBase xrayMetadata = null;
                        if (!fieldNode.isNull())
                        {
                            xrayMetadata = mXRayFragmentBaseParser.parse(fieldNode);
                        }
                        builder.xrayMetadata = xrayMetadata;
                        break;
                    // This uses the same list parser as subtitleUrls but stores the result in a
                    // different slot.
                    case "forcedNarratives":
                        ImmutableList<SubtitleUrlLanguageOption> forcedNarratives = null;
                        if (!fieldNode.isNull())
                        {
                            forcedNarratives = mSubtitleUrlsLanguageListParser.parse(fieldNode);
                        }
                        builder.forcedNarratives = forcedNarratives;
                        break;
                    case "debugInfo":
                        DebugInfo debugInfo = null;
                        if (!fieldNode.isNull())
                        {
                            debugInfo = mDebugInfoParser.parse(fieldNode);
                        }
                        builder.debugInfo = debugInfo;
                        break;
                    case "errorsByResource":
                        ImmutableMap<Resource, PRSException> errorsByResource = null;
                        if (!fieldNode.isNull())
                        {
                            // The map is produced as one unit. A JsonContractException raised
                            // while reading it reaches the catch below and leaves this slot unset,
                            // and other keys are unaffected.
                            errorsByResource = mexceptionMapParser.parse(fieldNode);
                        }
                        builder.errorsByResource = errorsByResource;
                        break;
                    case "fairPlayLicense":
                        FairPlayLicense fairPlayLicense = null;
                        if (!fieldNode.isNull())
                        {
                            fairPlayLicense = mFairPlayLicenseParser.parse(fieldNode);
                        }
                        builder.fairPlayLicense = fairPlayLicense;
                        break;
                    case "catalogMetadata":
                        Title catalogMetadata = null;
                        if (!fieldNode.isNull())
                        {
                            // Title.Parser handles catalogMetadata. The JSON key and the part type
                            // have different names, as with several other cases here.
                            catalogMetadata = mTitleParser.parse(fieldNode);
                        }
                        builder.catalogMetadata = catalogMetadata;
                        break;
                    case "transitionTimecodes":
                        TTSResponse transitionTimecodes = null;
                        if (!fieldNode.isNull())
                        {
                            transitionTimecodes = mTTSResponseParser.parse(fieldNode);
                        }
                        builder.transitionTimecodes = transitionTimecodes;
                        break;
                    case "cuepointPlaylist":
                        CuepointPlaylist cuepointPlaylist = null;
                        if (!fieldNode.isNull())
                        {
                            cuepointPlaylist = mCuepointPlaylistParser.parse(fieldNode);
                        }
                        builder.cuepointPlaylist = cuepointPlaylist;
                        break;
                    case "playbackRestrictionChallenges":
                        PlaybackRestrictionChallenges playbackRestrictionChallenges = null;
                        if (!fieldNode.isNull())
                        {
                            playbackRestrictionChallenges = mPlaybackRestrictionChallengesParser.parse(fieldNode);
                        }
                        builder.playbackRestrictionChallenges = playbackRestrictionChallenges;
                        break;
                    case "syeUrlsV2":
                        SyeUrlResponse syeUrlsV2 = null;
                        if (!fieldNode.isNull())
                        {
                            syeUrlsV2 = mSyeUrlResponseParser.parse(fieldNode);
                        }
                        builder.syeUrlsV2 = syeUrlsV2;
                        break;
                    case "fairPlayApplicationCertificate":
                        FairPlayApplicationCertificate fairPlayApplicationCertificate = null;
                        if (!fieldNode.isNull())
                        {
                            fairPlayApplicationCertificate = mFairPlayApplicationCertificateParser.parse(fieldNode);
                        }
                        builder.fairPlayApplicationCertificate = fairPlayApplicationCertificate;
                        break;
                    case "liveSchedule":
                        ChannelSchedule liveSchedule = null;
                        if (!fieldNode.isNull())
                        {
                            // ChannelSchedule.Parser fills liveSchedule, so the key name does not
                            // match the type name.
                            liveSchedule = mChannelScheduleParser.parse(fieldNode);
                        }
                        builder.liveSchedule = liveSchedule;
                        break;
                    case "playReadyLicense":
                        PlayReadyLicense playReadyLicense = null;
                        if (!fieldNode.isNull())
                        {
                            playReadyLicense = mPlayReadyLicenseParser.parse(fieldNode);
                        }
                        builder.playReadyLicense = playReadyLicense;
                        break;
                    case "linearRestrictions":
                        GetLinearRestrictionsResponse linearRestrictions = null;
                        if (!fieldNode.isNull())
                        {
                            linearRestrictions = mGetLinearRestrictionsResponseParser.parse(fieldNode);
                        }
                        builder.linearRestrictions = linearRestrictions;
                        break;
                    case "subtitlePresets":
                        GetPresetsOutput subtitlePresets = null;
                        if (!fieldNode.isNull())
                        {
                            subtitlePresets = mGetPresetsOutputParser.parse(fieldNode);
                        }
                        builder.subtitlePresets = subtitlePresets;
                        break;
                    case "returnedTitleRendition":
                        ResponseTitleRendition returnedTitleRendition = null;
                        if (!fieldNode.isNull())
                        {
                            returnedTitleRendition = mResponseTitleRenditionParser.parse(fieldNode);
                        }
                        builder.returnedTitleRendition = returnedTitleRendition;
                        break;
                    case "trickplayUrls":
                        TrickplayUrls trickplayUrls = null;
                        if (!fieldNode.isNull())
                        {
                            trickplayUrls = mTrickplayUrlsParser.parse(fieldNode);
                        }
                        builder.trickplayUrls = trickplayUrls;
                        break;
                    case "audioVideoUrls":
                        AudioVideoUrls audioVideoUrls = null;
                        if (!fieldNode.isNull())
                        {
                            audioVideoUrls = mAudioVideoUrlsParser.parse(fieldNode);
                        }
                        builder.audioVideoUrls = audioVideoUrls;
                        break;
                    case "devicePlaybackConfiguration":
                        DevicePlaybackConfiguration devicePlaybackConfiguration = null;
                        if (!fieldNode.isNull())
                        {
                            devicePlaybackConfiguration = mDevicePlaybackConfigurationParser.parse(fieldNode);
                        }
                        builder.devicePlaybackConfiguration = devicePlaybackConfiguration;
                        break;
                    case "playbackSettings":
                        PlaybackSettings playbackSettings = null;
                        if (!fieldNode.isNull())
                        {
                            playbackSettings = mPlaybackSettingsParser.parse(fieldNode);
                        }
                        builder.playbackSettings = playbackSettings;
                        break;
                    
                    // Unknown keys are dropped without their values being parsed, so extra keys in
                    // the JSON cannot fail the parse.
                    default:
                        // Ignore unknown fields.
                        break;
                }
                }
                catch (final JsonContractException e)
                {
                    // The failure is reported with the field name through ServiceTypesProxy and
                    // then swallowed. Only JsonContractException is caught, so an IOException or a
                    // runtime exception still propagates and aborts the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackResourcesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The response is built even when some fields failed, so a partly filled response is a
            // normal result and callers must check each Optional.
            return new PlaybackResourcesResponse(builder);
        }

        /**
         * This is the streaming entry point. It uses the same tracing pattern as the tree version
         * under the name PlaybackResourcesResponse:Parse and delegates to the JsonParser
         * parseInternal.
         */
        @Override
        public PlaybackResourcesResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace(
                    "PlaybackResourcesResponse:Parse");
            try
            {
				// The finally block ends the trace even when the opening token check or a child
				// parser throws a non-contract exception.
				return parseInternal(jsonParser);
            }
            finally
            {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * The method reads one JSON object token by token and fills a Builder. For
         * {"error":null,"x":[1,2],"debugInfo":{...}}, it goes as follows. FIELD_NAME error is
         * followed by VALUE_NULL, so the slot stays null. FIELD_NAME x is followed by START_ARRAY,
         * which goes through default, and skipChildren jumps to END_ARRAY. FIELD_NAME debugInfo is
         * followed by START_OBJECT, which is handed to mDebugInfoParser.
         */
        private PlaybackResourcesResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            // A fresh Builder is created for each call, as in the tree version, so slots start
            // null.
            final Builder builder = new Builder();

            // The loop starts from the token that JsonParserHelper.expectTokenAndAdvance returns
            // for an expected START_OBJECT. It continues while JsonValidator.isInsideObject
            // accepts the current token. Its update is jsonParser.nextToken(), so each iteration
            // must leave the parser on the last token of the value it handled.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken())
            {
                // Tokens other than FIELD_NAME get no handling here. Each value's tokens are
                // expected to be consumed inside the field branch, so the next token checked is
                // normally a field name.
                if (token == JsonToken.FIELD_NAME)
                {
                    // The name is captured before advancing, so it is still available for the
                    // switch and for the error message.
                    final String fieldName = jsonParser.getCurrentName();
                    // This moves onto the first token of the value, which is VALUE_NULL, a scalar,
                    // START_OBJECT or START_ARRAY. Child parsers receive the parser positioned
                    // there.
                    jsonParser.nextToken();
                    JsonToken fieldToken = jsonParser.getCurrentToken();

                    // As in the tree version, the try covers one field. It wraps both the switch
                    // and the skipChildren call after it.
                    try
                    {
                    switch (fieldName)
                    {
                    	case "widevine2License":
                            WidevineLicenseResource widevine2License = null;
                            // A null value is never passed to the child parser. The parser stays
                            // on VALUE_NULL, and the loop's nextToken steps past it.
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                // The child parser reads the value starting at its first token.
                                // The outer loop then calls nextToken, so the child must stop on
                                // the value's last token for the next FIELD_NAME to be seen.
                                widevine2License = mWidevineLicenseResourceParser.parse(jsonParser);
                            }
                            builder.widevine2License = widevine2License;
                            // This continue targets the enclosing for loop, not the switch. Known
                            // keys therefore skip the skipChildren call after the switch and go
                            // straight to the loop's nextToken.
                            continue;
                        case "subtitleUrls":
                            ImmutableList<SubtitleUrlLanguageOption> subtitleUrls = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                // This is the shared list parser, used here on the stream instead
                                // of on a node.
                                subtitleUrls = mSubtitleUrlsLanguageListParser.parse(jsonParser);
                            }
                            builder.subtitleUrls = subtitleUrls;
                            continue;
                        case "whisperSyncBookmark":
                            TitleBookmark whisperSyncBookmark = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                whisperSyncBookmark = mTitleBookmarkParser.parse(jsonParser);
                            }
                            builder.whisperSyncBookmark = whisperSyncBookmark;
                            continue;
                        case "linearRestrictionChallenges":
                            LinearRestrictionChallenges linearRestrictionChallenges = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                linearRestrictionChallenges = mLinearRestrictionChallengesParser.parse(jsonParser);
                            }
                            builder.linearRestrictionChallenges = linearRestrictionChallenges;
                            continue;
                        case "error":
                            PRSException error = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                error = mPRSExceptionParser.parse(jsonParser);
                            }
                            builder.error = error;
                            continue;
                        case "playbackUrls":
                            PlaybackUrls playbackUrls = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                playbackUrls = mPlaybackUrlsParser.parse(jsonParser);
                            }
                            builder.playbackUrls = playbackUrls;
                            continue;
                        case "legacyMetadata":
                            LegacyMetadata legacyMetadata = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                legacyMetadata = mLegacyMetadataParser.parse(jsonParser);
                            }
                            builder.legacyMetadata = legacyMetadata;
                            continue;
                        case "xrayMetadata":
                            XRayFragmentBase xrayMetadata = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                xrayMetadata = mXRayFragmentBaseParser.parse(jsonParser);
                            }
                            builder.xrayMetadata = xrayMetadata;
                            continue;
                        case "forcedNarratives":
                            ImmutableList<SubtitleUrlLanguageOption> forcedNarratives = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                // It is the same list parser instance as in the subtitleUrls case,
                                // writing to the forcedNarratives slot.
                                forcedNarratives = mSubtitleUrlsLanguageListParser.parse(jsonParser);
                            }
                            builder.forcedNarratives = forcedNarratives;
                            continue;
                        case "debugInfo":
                            DebugInfo debugInfo = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                debugInfo = mDebugInfoParser.parse(jsonParser);
                            }
                            builder.debugInfo = debugInfo;
                            continue;
                        case "errorsByResource":
                            ImmutableMap<Resource, PRSException> errorsByResource = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                // The whole map is read from the stream in this one call, and a
                                // contract failure inside it falls to the catch below.
                                errorsByResource = mexceptionMapParser.parse(jsonParser);
                            }
                            builder.errorsByResource = errorsByResource;
                            continue;
                        case "fairPlayLicense":
                            FairPlayLicense fairPlayLicense = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                fairPlayLicense = mFairPlayLicenseParser.parse(jsonParser);
                            }
                            builder.fairPlayLicense = fairPlayLicense;
                            continue;
                        case "catalogMetadata":
                            Title catalogMetadata = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                catalogMetadata = mTitleParser.parse(jsonParser);
                            }
                            builder.catalogMetadata = catalogMetadata;
                            continue;
                        case "transitionTimecodes":
                            TTSResponse transitionTimecodes = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                transitionTimecodes = mTTSResponseParser.parse(jsonParser);
                            }
                            builder.transitionTimecodes = transitionTimecodes;
                            continue;
                        case "cuepointPlaylist":
                            CuepointPlaylist cuepointPlaylist = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                cuepointPlaylist = mCuepointPlaylistParser.parse(jsonParser);
                            }
                            builder.cuepointPlaylist = cuepointPlaylist;
                            continue;
                        case "playbackRestrictionChallenges":
                            PlaybackRestrictionChallenges playbackRestrictionChallenges = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                playbackRestrictionChallenges = mPlaybackRestrictionChallengesParser.parse(jsonParser);
                            }
                            builder.playbackRestrictionChallenges = playbackRestrictionChallenges;
                            continue;
                        case "syeUrlsV2":
                            SyeUrlResponse syeUrlsV2 = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                syeUrlsV2 = mSyeUrlResponseParser.parse(jsonParser);
                            }
                            builder.syeUrlsV2 = syeUrlsV2;
                            continue;
                        case "fairPlayApplicationCertificate":
                            FairPlayApplicationCertificate fairPlayApplicationCertificate = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                fairPlayApplicationCertificate = mFairPlayApplicationCertificateParser.parse(jsonParser);
                            }
                            builder.fairPlayApplicationCertificate = fairPlayApplicationCertificate;
                            continue;
                        case "liveSchedule":
                            ChannelSchedule liveSchedule = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                liveSchedule = mChannelScheduleParser.parse(jsonParser);
                            }
                            builder.liveSchedule = liveSchedule;
                            continue;
                        case "playReadyLicense":
                            PlayReadyLicense playReadyLicense = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                playReadyLicense = mPlayReadyLicenseParser.parse(jsonParser);
                            }
                            builder.playReadyLicense = playReadyLicense;
                            continue;
                        case "linearRestrictions":
                            GetLinearRestrictionsResponse linearRestrictions = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                linearRestrictions = mGetLinearRestrictionsResponseParser.parse(jsonParser);
                            }
                            builder.linearRestrictions = linearRestrictions;
                            continue;
                        case "subtitlePresets":
                            GetPresetsOutput subtitlePresets = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                subtitlePresets = mGetPresetsOutputParser.parse(jsonParser);
                            }
                            builder.subtitlePresets = subtitlePresets;
                            continue;
                        case "returnedTitleRendition":
                            ResponseTitleRendition returnedTitleRendition = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                returnedTitleRendition = mResponseTitleRenditionParser.parse(jsonParser);
                            }
                            builder.returnedTitleRendition = returnedTitleRendition;
                            continue;
                        case "trickplayUrls":
                            TrickplayUrls trickplayUrls = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                trickplayUrls = mTrickplayUrlsParser.parse(jsonParser);
                            }
                            builder.trickplayUrls = trickplayUrls;
                            continue;
                        case "audioVideoUrls":
                            AudioVideoUrls audioVideoUrls = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                audioVideoUrls = mAudioVideoUrlsParser.parse(jsonParser);
                            }
                            builder.audioVideoUrls = audioVideoUrls;
                            continue;
                        case "devicePlaybackConfiguration":
                            DevicePlaybackConfiguration devicePlaybackConfiguration = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                devicePlaybackConfiguration = mDevicePlaybackConfigurationParser.parse(jsonParser);
                            }
                            builder.devicePlaybackConfiguration = devicePlaybackConfiguration;
                            continue;
                        case "playbackSettings":
                            PlaybackSettings playbackSettings = null;
                            if (fieldToken != JsonToken.VALUE_NULL)
                            {
                                playbackSettings = mPlaybackSettingsParser.parse(jsonParser);
                            }
                            builder.playbackSettings = playbackSettings;
                            continue;
                        
                        // Only unknown keys break out of the switch and reach skipChildren. For a
                        // START_OBJECT or START_ARRAY value, it moves to the matching end token;
                        // for a scalar it does nothing. The loop's nextToken then lands on what
                        // follows the value. For example, with "x":[1,[2]], the parser jumps from
                        // the outer START_ARRAY to the outer END_ARRAY.
                        default:
                            // Ignore unknown fields.
                            break;
                    }

                    // Skip any trailing events on fields we don't handle.
                    jsonParser.skipChildren();
                    }
                    catch (final JsonContractException e)
                    {
                        // The exception is logged and swallowed as in the tree version, and the
                        // loop continues with nextToken. Because every case assigns its slot, a
                        // later repeat of the same key can still fill it.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackResourcesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same partial-result rule applies as in the tree version. In a stream where a key
            // appears twice, the later value is the one left in its slot.
            return new PlaybackResourcesResponse(builder);
            
        }
    }

}
