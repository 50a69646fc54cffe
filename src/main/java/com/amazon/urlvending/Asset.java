/*
 * Holds the metadata of one asset as immutable Optional fields and builds them from JSON, either
 * by streaming tokens or by walking a parsed tree. Both Parser paths fill a mutable Builder field
 * by field and then pass it to the Asset constructor, which wraps each builder value with
 * Optional.fromNullable. A key that is missing, holds JSON null, or whose value throws
 * JsonContractException leaves its builder field null, so the matching Asset field is absent.
 * Parsing is bracketed by a begin/end trace on the ServiceTypesProxy singleton, and per-field
 * contract failures are reported to that same proxy instead of aborting the whole asset.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AssetIdType;
import com.amazon.urlvending.types.AssetQuality;
import com.amazon.urlvending.types.AssetType;
import com.amazon.urlvending.types.LanguageFeature;
import com.amazon.urlvending.types.Resolution;
import com.amazon.urlvending.types.SubtitleFormat;
import com.amazon.urlvending.types.VideoContentType;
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
import java.util.Arrays;
import java.util.Iterator;

/**
 * This class represents an asset object with metadata.
 */
public final class Asset {
    /**
     * Like every field below, absent when the JSON had no such key, had an explicit null, or its
     * value failed the field parser's contract check; the three cases cannot be told apart here.
     */
    public final Optional<String> assetId;
    public final Optional<String> audioTrackId;
    public final Optional<String> assetMaxBitrate;
    public final Optional<String> assetMinBitrate;
    public final Optional<String> assetOfferType;
    public final Optional<String> assetTag;
    public final Optional<Resolution> assetResolution;
    /**
     * Deprecated, yet still filled by both parse paths and still part of equals, hashCode and
     * toString, so values that differ only here make two assets unequal.
     */
    @Deprecated
    public final Optional<AssetQuality> assetQuality;
    @Deprecated
    public final Optional<AssetType> assetType;
    public final Optional<AssetIdType> assetIdType;
    public final Optional<String> iso8601DurationMaximum;
    public final Optional<String> policyId;
    public final Optional<String> pid;
    public final Optional<String> pvid;
    /**
     * Each element is built by Genre.Parser; an absent Optional means no usable list was received,
     * which differs from a present empty list.
     */
    public final Optional<ImmutableList<Genre>> genres;
    public final Optional<LanguageFeature> languageFeature;
    /**
     * Keys and values are both read with the shared string parser, so the map's shape is decided
     * entirely by MapParser.
     */
    public final Optional<ImmutableMap<String, String>> maturityRatings;
    public final Optional<SubtitleFormat> subtitleFormat;
    public final Optional<VideoContentType> videoContentType;
    public final Optional<String> vppAssetId;
    public final Optional<ImmutableList<String>> supportedThumbnailRepresentations;
    /**
     * Read with its own ListParser instance, although that parser wraps the same string parser as
     * the thumbnail list.
     */
    public final Optional<ImmutableList<String>> liveManifestTypes;

    /**
     * Reads each builder field once and wraps it, so null turns into Optional.absent(); the
     * builder's list and map references are wrapped as they stand, and later writes to the builder
     * do not change this Asset.
     */
    public Asset(final Builder builder) {
        assetQuality = Optional.fromNullable(builder.assetQuality);
        supportedThumbnailRepresentations = Optional.fromNullable(builder.supportedThumbnailRepresentations);
        assetIdType = Optional.fromNullable(builder.assetIdType);
        subtitleFormat = Optional.fromNullable(builder.subtitleFormat);
        maturityRatings = Optional.fromNullable(builder.maturityRatings);
        policyId = Optional.fromNullable(builder.policyId);
        vppAssetId = Optional.fromNullable(builder.vppAssetId);
        assetMinBitrate = Optional.fromNullable(builder.assetMinBitrate);
        assetResolution = Optional.fromNullable(builder.assetResolution);
        videoContentType = Optional.fromNullable(builder.videoContentType);
        assetTag = Optional.fromNullable(builder.assetTag);
        iso8601DurationMaximum = Optional.fromNullable(builder.iso8601DurationMaximum);
        languageFeature = Optional.fromNullable(builder.languageFeature);
        assetMaxBitrate = Optional.fromNullable(builder.assetMaxBitrate);
        pid = Optional.fromNullable(builder.pid);
        assetId = Optional.fromNullable(builder.assetId);
        genres = Optional.fromNullable(builder.genres);
        assetOfferType = Optional.fromNullable(builder.assetOfferType);
        assetType = Optional.fromNullable(builder.assetType);
        audioTrackId = Optional.fromNullable(builder.audioTrackId);
        pvid = Optional.fromNullable(builder.pvid);
        liveManifestTypes = Optional.fromNullable(builder.liveManifestTypes);
    }

    /**
     * Value equality over all twenty-two Optional fields; Optionals compare equal when both are
     * absent or both hold equal values.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Asset)) {
            return false;
        }
        final Asset rhs = (Asset) obj;
        // Guava Objects.equal is null-tolerant, though the constructor never stores null in these
        // fields; the chain stops at the first field that differs.
        return Objects.equal(this.assetQuality, rhs.assetQuality)
                && Objects.equal(this.supportedThumbnailRepresentations, rhs.supportedThumbnailRepresentations)
                && Objects.equal(this.assetIdType, rhs.assetIdType)
                && Objects.equal(this.subtitleFormat, rhs.subtitleFormat)
                && Objects.equal(this.maturityRatings, rhs.maturityRatings)
                && Objects.equal(this.policyId, rhs.policyId)
                && Objects.equal(this.vppAssetId, rhs.vppAssetId)
                && Objects.equal(this.assetMinBitrate, rhs.assetMinBitrate)
                && Objects.equal(this.assetResolution, rhs.assetResolution)
                && Objects.equal(this.videoContentType, rhs.videoContentType)
                && Objects.equal(this.assetTag, rhs.assetTag)
                && Objects.equal(this.iso8601DurationMaximum, rhs.iso8601DurationMaximum)
                && Objects.equal(this.languageFeature, rhs.languageFeature)
                && Objects.equal(this.assetMaxBitrate, rhs.assetMaxBitrate)
                && Objects.equal(this.pid, rhs.pid)
                && Objects.equal(this.assetId, rhs.assetId)
                && Objects.equal(this.genres, rhs.genres)
                && Objects.equal(this.assetOfferType, rhs.assetOfferType)
                && Objects.equal(this.assetType, rhs.assetType)
                && Objects.equal(this.audioTrackId, rhs.audioTrackId)
                && Objects.equal(this.pvid, rhs.pvid)
                && Objects.equal(this.liveManifestTypes, rhs.liveManifestTypes);
    }

    /**
     * Hashes the same fields that equals compares, so equal assets always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode combines the elements in array order, so reordering this list changes
        // hash values without breaking consistency with equals.
        return Arrays.hashCode(new Object[]{assetQuality, supportedThumbnailRepresentations, assetIdType, subtitleFormat, maturityRatings, policyId, vppAssetId, assetMinBitrate, assetResolution, videoContentType, assetTag, iso8601DurationMaximum, languageFeature, assetMaxBitrate, pid, assetId, genres, assetOfferType, assetType, audioTrackId, pvid, liveManifestTypes});
    }

    @Override
    public String toString() {
        // Built with the project's MoreObjects helper; the output contains one entry per field, in
        // the order the add calls are made.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(assetQuality, "assetQuality");
        helper.add(supportedThumbnailRepresentations, "supportedThumbnailRepresentations");
        helper.add(assetIdType, "assetIdType");
        helper.add(subtitleFormat, "subtitleFormat");
        helper.add(maturityRatings, "maturityRatings");
        helper.add(policyId, "policyId");
        helper.add(vppAssetId, "vppAssetId");
        helper.add(assetMinBitrate, "assetMinBitrate");
        helper.add(assetResolution, "assetResolution");
        helper.add(videoContentType, "videoContentType");
        helper.add(assetTag, "assetTag");
        helper.add(iso8601DurationMaximum, "iso8601DurationMaximum");
        helper.add(languageFeature, "languageFeature");
        helper.add(assetMaxBitrate, "assetMaxBitrate");
        helper.add(pid, "pid");
        helper.add(assetId, "assetId");
        helper.add(genres, "genres");
        helper.add(assetOfferType, "assetOfferType");
        helper.add(assetType, "assetType");
        helper.add(audioTrackId, "audioTrackId");
        helper.add(pvid, "pvid");
        helper.add(liveManifestTypes, "liveManifestTypes");
        return helper.toString();
    }

    /**
     * Mutable staging area that the parsers write into; any field left null becomes an absent
     * Optional once the Asset is constructed.
     */
    public static class Builder {
        public String assetId;
        public String audioTrackId;
        public String assetMaxBitrate;
        public String assetMinBitrate;
        public String assetOfferType;
        public String assetTag;
        public Resolution assetResolution;
        /**
         * Deprecated, but both parse paths still assign it from the "assetQuality" key.
         */
        @Deprecated
        public AssetQuality assetQuality;
        @Deprecated
        public AssetType assetType;
        public AssetIdType assetIdType;
        public String iso8601DurationMaximum;
        public String policyId;
        public String pid;
        public String pvid;
        public ImmutableList<Genre> genres;
        public LanguageFeature languageFeature;
        public ImmutableMap<String, String> maturityRatings;
        public SubtitleFormat subtitleFormat;
        public VideoContentType videoContentType;
        public String vppAssetId;
        public ImmutableList<String> supportedThumbnailRepresentations;
        public ImmutableList<String> liveManifestTypes;
    }

    /**
     * Parser for reading Asset metadata from JSON data.
     */
    public static class Parser extends JacksonJsonParserBase<Asset> {
        /**
         * Shared by every plain string field, by both string lists and by both sides of the
         * maturity-rating map.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<Resolution> mResolutionParser;
        private final EnumParser<AssetQuality> mAssetQualityParser;
        private final ListParser<String> mThumbnailRepresentationListParser;
        private final EnumParser<LanguageFeature> mLanguageFeatureParser;
        /**
         * Delegates each element to a Genre.Parser created with the same ObjectMapper this parser
         * was given.
         */
        private final ListParser<Genre> mGenresParser;
        private final MapParser<String, String> mMaturityRatingsParser;
        private final EnumParser<SubtitleFormat> mSubtitleFormatParser;
        private final EnumParser<VideoContentType> mVideoContentTypeParser;
        private final EnumParser<AssetIdType> mAssetIdTypeParser;
        private final ListParser<String> mLiveManifestTypeListParser;
        private final EnumParser<AssetType> mAssetTypeParser;

        /**
         * Builds every sub-parser once, so a single Parser instance reuses them across all assets
         * it reads.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mResolutionParser = EnumParser.newParser(Resolution.class);
            mAssetQualityParser = EnumParser.newParser(AssetQuality.class);
            mLanguageFeatureParser = EnumParser.newParser(LanguageFeature.class);
            mVideoContentTypeParser = EnumParser.newParser(VideoContentType.class);
            mAssetIdTypeParser = EnumParser.newParser(AssetIdType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mThumbnailRepresentationListParser = ListParser.newParser(mStringParser);
            // Genre parsing depends on the ObjectMapper passed in here, so it must not be null
            // when the genres key is present.
            mGenresParser = ListParser.newParser(new Genre.Parser(objectMapper));
            mLiveManifestTypeListParser = ListParser.newParser(mStringParser);
            mMaturityRatingsParser = MapParser.newParser(mStringParser, mStringParser);
            mSubtitleFormatParser = EnumParser.newParser(SubtitleFormat.class);
            mAssetTypeParser = EnumParser.newParser(AssetType.class);
        }

        /**
         * Streaming entry point; the trace is opened before parsing and closed in finally, so it
         * ends even when an IOException or a contract failure escapes.
         */
        @Override
        public Asset parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // The proxy singleton is fetched on every call rather than stored in a field.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Asset:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * On return, the loop has consumed tokens up to the point where the object check fails,
         * normally the object's closing brace; a caller reading a surrounding array continues from
         * there.
         */
        private Asset parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each pass reads one token; tokens that are not field names are ignored, so the loop
            // only reacts to keys at the point where it expects them.
            for (JsonToken current = jsonParser.nextToken(); JsonValidator.isInsideObject(current); current = jsonParser.nextToken()) {
                if (current == JsonToken.FIELD_NAME) {
                    // The key name is captured before advancing, because once the parser moves to
                    // the value the current token is no longer the key.
                    final String currentName = jsonParser.getCurrentName();
                    // Moves onto the value, so the sub-parser called in the switch starts at the
                    // value's first token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    // The try surrounds a single field, so a contract failure costs only that
                    // field and not the fields already collected in the builder.
                    try {
                    switch (currentName) {
                        case "languageFeature":
                            // Explicit null is checked first so the sub-parsers never see
                            // VALUE_NULL; with a duplicated key such as "languageFeature" set and
                            // later null, the later null wins and the field ends absent.
                            builder.languageFeature = (currentToken == JsonToken.VALUE_NULL) ? null : mLanguageFeatureParser.parse(jsonParser);
                            break;
                        case "vppAssetId":
                            builder.vppAssetId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "supportedThumbnailRepresentations":
                            // List parsers receive the parser at START_ARRAY; a JSON null stores
                            // null, not an empty list.
                            builder.supportedThumbnailRepresentations = (currentToken == JsonToken.VALUE_NULL) ? null : mThumbnailRepresentationListParser.parse(jsonParser);
                            break;
                        case "assetIdType":
                            builder.assetIdType = (currentToken == JsonToken.VALUE_NULL) ? null : mAssetIdTypeParser.parse(jsonParser);
                            break;
                        case "subtitleFormat":
                            builder.subtitleFormat = (currentToken == JsonToken.VALUE_NULL) ? null : mSubtitleFormatParser.parse(jsonParser);
                            break;
                        case "maturityRatings":
                            // The map parser receives the parser at the value token, normally
                            // START_OBJECT; for {"maturityRatings":{"a":"b"}} the builder holds a
                            // one-entry map.
                            builder.maturityRatings = (currentToken == JsonToken.VALUE_NULL) ? null : mMaturityRatingsParser.parse(jsonParser);
                            break;
                        case "policyId":
                            builder.policyId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "assetMinBitrate":
                            builder.assetMinBitrate = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "assetResolution":
                            builder.assetResolution = (currentToken == JsonToken.VALUE_NULL) ? null : mResolutionParser.parse(jsonParser);
                            break;
                        case "videoContentType":
                            builder.videoContentType = (currentToken == JsonToken.VALUE_NULL) ? null : mVideoContentTypeParser.parse(jsonParser);
                            break;
                        case "assetTag":
                            builder.assetTag = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "iso8601DurationMaximum":
                            builder.iso8601DurationMaximum = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "assetQuality":
                            builder.assetQuality = (currentToken == JsonToken.VALUE_NULL) ? null : mAssetQualityParser.parse(jsonParser);
                            break;
                        case "assetMaxBitrate":
                            builder.assetMaxBitrate = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "pid":
                            builder.pid = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "assetId":
                            builder.assetId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "genres":
                            // Genres go through the list parser, which hands each element to the
                            // Genre parser.
                            builder.genres = (currentToken == JsonToken.VALUE_NULL) ? null : mGenresParser.parse(jsonParser);
                            break;
                        case "assetOfferType":
                            builder.assetOfferType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "assetType":
                            builder.assetType = (currentToken == JsonToken.VALUE_NULL) ? null : mAssetTypeParser.parse(jsonParser);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "pvid":
                            builder.pvid = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                            break;
                        case "liveManifestTypes":
                            builder.liveManifestTypes = (currentToken == JsonToken.VALUE_NULL) ? null : mLiveManifestTypeListParser.parse(jsonParser);
                            break;
                        // Unknown keys are tolerated, so newer payload fields do not break older
                        // readers.
                        default:
                            // For an object or array value, Jackson skipChildren moves to its
                            // matching end token; for a scalar it does nothing. Given
                            // {"pid":"x","extra":{"a":[1]}}, pid is set to "x", and the next
                            // nextToken reads whatever follows the skipped object.
                            jsonParser.skipChildren();
                            break;
                    }
                    } catch (JsonContractException e) {
                        // The failing key name goes into the message, and the builder field keeps
                        // whatever value it had before, which is null if the key was seen for the
                        // first time.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Asset so we may drop this from the response (if field was required). Will try to continue parsing.");
                        // Moves to the next loop pass, which reads the next token from wherever
                        // the failed sub-parser left the stream.
                        continue;
                    }
                }
            }
            // Built even when some or all fields failed or were missing; an empty object {}
            // produces an Asset whose fields are all absent.
            return new Asset(builder);
        }

        /**
         * Parse the Asset from a JSON tree
         * @param jsonNode Json node for the asset object.
         * @return An instance of the object containing metadata
         * @throws IOException
         * @throws JsonContractException As necessary to enforce client/server contract
         */
        @Override
        public Asset parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Same tracing pattern as the streaming path but under its own trace name, so tree
            // parsing and stream parsing show up separately.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Asset:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Tree counterpart of the streaming parseInternal, with the same null, unknown-key and
         * failure rules, but it needs no token positioning because every child node is already
         * materialized.
         */
        private Asset parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before the builder is created, so a null
            // literal or array at this level throws instead of producing an empty Asset.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Asset");
            final Builder builder = new Builder();
            // Iterates keys in the order the tree holds them; each key is looked up again with get
            // to obtain its child node.
            for (Iterator<String> iterator = jsonNode.fieldNames(); iterator.hasNext(); ) {
                final String currentName = iterator.next();
                // Never null here, because the name came from this node's own key set; an explicit
                // JSON null arrives as a NullNode, which isNull reports.
                final JsonNode jsonNodeChild = jsonNode.get(currentName);
                try {
                switch (currentName) {
                    case "languageFeature":
                        // isNull distinguishes an explicit null child from a real value, so
                        // sub-parsers receive only non-null nodes.
                        builder.languageFeature = jsonNodeChild.isNull() ? null : mLanguageFeatureParser.parse(jsonNodeChild);
                        break;
                    case "vppAssetId":
                        builder.vppAssetId = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "supportedThumbnailRepresentations":
                        // A null child stores null, while an empty array goes to the list parser
                        // and yields whatever that parser returns for no elements.
                        builder.supportedThumbnailRepresentations = jsonNodeChild.isNull() ? null : mThumbnailRepresentationListParser.parse(jsonNodeChild);
                        break;
                    case "assetIdType":
                        builder.assetIdType = jsonNodeChild.isNull() ? null : mAssetIdTypeParser.parse(jsonNodeChild);
                        break;
                    case "subtitleFormat":
                        builder.subtitleFormat = jsonNodeChild.isNull() ? null : mSubtitleFormatParser.parse(jsonNodeChild);
                        break;
                    case "maturityRatings":
                        builder.maturityRatings = jsonNodeChild.isNull() ? null : mMaturityRatingsParser.parse(jsonNodeChild);
                        break;
                    case "policyId":
                        builder.policyId = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "assetMinBitrate":
                        builder.assetMinBitrate = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "assetResolution":
                        builder.assetResolution = jsonNodeChild.isNull() ? null : mResolutionParser.parse(jsonNodeChild);
                        break;
                    case "videoContentType":
                        builder.videoContentType = jsonNodeChild.isNull() ? null : mVideoContentTypeParser.parse(jsonNodeChild);
                        break;
                    case "assetTag":
                        builder.assetTag = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "iso8601DurationMaximum":
                        builder.iso8601DurationMaximum = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "assetQuality":
                        builder.assetQuality = jsonNodeChild.isNull() ? null : mAssetQualityParser.parse(jsonNodeChild);
                        break;
                    case "assetMaxBitrate":
                        builder.assetMaxBitrate = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "pid":
                        builder.pid = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "assetId":
                        builder.assetId = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "genres":
                        // Each genre element node is handed to the Genre parser through the list
                        // parser.
                        builder.genres = jsonNodeChild.isNull() ? null : mGenresParser.parse(jsonNodeChild);
                        break;
                    case "assetOfferType":
                        builder.assetOfferType = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "assetType":
                        builder.assetType = jsonNodeChild.isNull() ? null : mAssetTypeParser.parse(jsonNodeChild);
                        break;
                    case "audioTrackId":
                        builder.audioTrackId = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "pvid":
                        builder.pvid = jsonNodeChild.isNull() ? null : mStringParser.parse(jsonNodeChild);
                        break;
                    case "liveManifestTypes":
                        builder.liveManifestTypes = jsonNodeChild.isNull() ? null : mLiveManifestTypeListParser.parse(jsonNodeChild);
                        break;
                    // Unknown keys need no skipping here because the tree is already built;
                    // ignoring them is enough.
                    default:
                        break;
                }
                } catch (JsonContractException e) {
                        // Reports the failing key through the proxy and keeps the builder field at
                        // its earlier value, matching the streaming path.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Asset so we may drop this from the response (if field was required). Will try to continue parsing.");
                        // Moves on to the next field name from the iterator; the failed field
                        // stays null unless a later entry sets it.
                        continue;
                    }
        }
            // Returned even if every field failed; only the non-object check above or an exception
            // other than JsonContractException stops the Asset from being built.
            return new Asset(builder);
    }
}
}
