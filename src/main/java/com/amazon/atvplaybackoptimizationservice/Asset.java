/*
 * Immutable record of an asset's string attributes, plus a mutable Builder and a JSON Parser that
 * fills it. The Parser reads either a streaming JsonParser or a JsonNode tree into a Builder. A
 * field whose value fails to parse is logged and left unset, and parsing continues. After the loop
 * the parser checks videoMaterialType and streamingTechnology, then the constructor turns the
 * builder into an Asset with Optional wrappers. equals, hashCode and toString all cover the same
 * twelve fields.
 */
package com.amazon.atvplaybackoptimizationservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final, and an absent value is held as Optional.absent() rather than null.
 */
public final class Asset {
    public final Optional<String> bitrateAdaption;
    public final Optional<String> videoQuality;
    /**
     * videoMaterialType and streamingTechnology are plain Strings because the constructor rejects
     * null for them, so callers never need to unwrap them.
     */
    public final String videoMaterialType;
    public final Optional<String> hdrFormat;
    public final Optional<String> contentId;
    public final Optional<String> encode;
    public final Optional<String> audioQuality;
    public final Optional<String> requestedAsin;
    public final Optional<String> titleId;
    public final Optional<String> drm;
    public final String streamingTechnology;
    public final Optional<String> globalTitleId;

    /**
     * Copies each builder field once, so later changes to the builder do not affect this Asset.
     * For example, a builder with only videoMaterialType and streamingTechnology set yields an
     * Asset whose other ten fields are Optional.absent(). A null required field makes
     * Preconditions throw NullPointerException with the given message.
     */
    public Asset(final Builder builder) {
        bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        videoMaterialType = Preconditions.checkNotNull(builder.videoMaterialType, "Unexpected null field: videoMaterialType");
        hdrFormat = Optional.fromNullable(builder.hdrFormat);
        contentId = Optional.fromNullable(builder.contentId);
        encode = Optional.fromNullable(builder.encode);
        audioQuality = Optional.fromNullable(builder.audioQuality);
        requestedAsin = Optional.fromNullable(builder.requestedAsin);
        titleId = Optional.fromNullable(builder.titleId);
        drm = Optional.fromNullable(builder.drm);
        streamingTechnology = Preconditions.checkNotNull(builder.streamingTechnology, "Unexpected null field: streamingTechnology");
        globalTitleId = Optional.fromNullable(builder.globalTitleId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Asset)) {
            return false;
        }
        final Asset that = (Asset)obj;
        // Objects.equal on two Optionals compares the wrapped strings, and two absent Optionals
        // are equal, so an Asset parsed with a field missing equals one parsed with that field as
        // JSON null.
        return Objects.equal(bitrateAdaption, that.bitrateAdaption) &&
               Objects.equal(videoQuality, that.videoQuality) &&
               Objects.equal(videoMaterialType, that.videoMaterialType) &&
               Objects.equal(hdrFormat, that.hdrFormat) &&
               Objects.equal(contentId, that.contentId) &&
               Objects.equal(encode, that.encode) &&
               Objects.equal(audioQuality, that.audioQuality) &&
               Objects.equal(requestedAsin, that.requestedAsin) &&
               Objects.equal(titleId, that.titleId) &&
               Objects.equal(drm, that.drm) &&
               Objects.equal(streamingTechnology, that.streamingTechnology) &&
               Objects.equal(globalTitleId, that.globalTitleId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields that equals compares, which keeps hashCode consistent with
        // equals. Adding a field means updating equals, hashCode and toString together.
        return Arrays.hashCode(new Object[] {
               bitrateAdaption, videoQuality, videoMaterialType, hdrFormat, contentId, encode, audioQuality, requestedAsin, titleId, drm, streamingTechnology, globalTitleId });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("bitrateAdaption", bitrateAdaption)
                .add("videoQuality", videoQuality)
                .add("videoMaterialType", videoMaterialType)
                .add("hdrFormat", hdrFormat)
                .add("contentId", contentId)
                .add("encode", encode)
                .add("audioQuality", audioQuality)
                .add("requestedAsin", requestedAsin)
                .add("titleId", titleId)
                .add("drm", drm)
                .add("streamingTechnology", streamingTechnology)
                .add("globalTitleId", globalTitleId)
                .toString();
    }

    /**
     * Holds the raw, nullable values while parsing; every field starts as null and nothing is
     * validated until the Asset constructor runs.
     */
    public static class Builder {
        public String bitrateAdaption;
        public String videoQuality;
        public String videoMaterialType;
        public String hdrFormat;
        public String contentId;
        public String encode;
        public String audioQuality;
        public String requestedAsin;
        public String titleId;
        public String drm;
        public String streamingTechnology;
        public String globalTitleId;
    } // Builder

    public static class Parser extends JacksonJsonParserBase<Asset> {
        /**
         * Holds the shared StringParser instance used for every string field in both parse paths.
         */
        private final SimpleParsers.StringParser stringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Asset parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Asset:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public Asset parse(final JsonNode jn) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Asset:ParseTree");
            try {
                return parseInternal(jn);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Requires a START_OBJECT token and advances past it. It then walks tokens while
         * JsonValidator reports them inside the object, handling each FIELD_NAME by stepping onto
         * its value. If a key appears twice, the later value overwrites the earlier one in the
         * builder.
         */
        private Asset parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            String fieldName;
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    fieldName = jp.getCurrentName();
                    // After this step, current is the value token and stringParser.parse reads
                    // from that position.
                    jp.nextToken(); // move to value
                    current = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "bitrateAdaption":
                                // A JSON null is stored as null, which the constructor turns into
                                // Optional.absent(). For example, "bitrateAdaption": null gives an
                                // absent bitrateAdaption.
                                builder.bitrateAdaption = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "videoQuality":
                                builder.videoQuality = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "videoMaterialType":
                                // A null here leaves the required field unset, so the check after
                                // the loop sees it.
                                builder.videoMaterialType = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "hdrFormat":
                                builder.hdrFormat = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "contentId":
                                builder.contentId = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "encode":
                                builder.encode = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "audioQuality":
                                builder.audioQuality = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "requestedAsin":
                                builder.requestedAsin = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "titleId":
                                builder.titleId = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "drm":
                                builder.drm = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            case "globalTitleId":
                                builder.globalTitleId = current == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            default:
                                // For an unknown field whose value is an object or array, this
                                // skips to its matching end token, so the nextToken at the bottom
                                // of the loop lands on the following field. For a scalar value,
                                // Jackson's skipChildren does nothing.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // The failing field keeps its previous builder value (null unless an
                        // earlier duplicate key set it), and the loop goes on with the next token
                        // instead of aborting the whole Asset.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Asset so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the value just handled to the next FIELD_NAME or to END_OBJECT, which
                // ends the loop.
                current = jp.nextToken();
            }
            // Validates the two required fields through JsonParsingUtils before the constructor's
            // own Preconditions check runs.
            JsonParsingUtils.checkNotNull(builder.videoMaterialType, this, "videoMaterialType");
            JsonParsingUtils.checkNotNull(builder.streamingTechnology, this, "streamingTechnology");
            return new Asset(builder);
        }

        /**
         * Tree form of the same mapping. It iterates the node's field names and looks up each
         * value, so unknown fields need no skipping.
         */
        private Asset parseInternal(final JsonNode jp) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jp, "Asset");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jp.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jp.get(fieldName);

                try {
                    switch (fieldName) {
                        case "bitrateAdaption":
                            // isNull() is true only for a JSON null node, which maps to an absent
                            // Optional just as in the streaming path.
                            builder.bitrateAdaption = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "videoQuality":
                            builder.videoQuality = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "hdrFormat":
                            builder.hdrFormat = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "contentId":
                            builder.contentId = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "encode":
                            builder.encode = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "audioQuality":
                            builder.audioQuality = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "requestedAsin":
                            builder.requestedAsin = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "titleId":
                            builder.titleId = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "drm":
                            builder.drm = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = value.isNull() ? null : stringParser.parse(value);
                            break;
                        case "globalTitleId":
                            builder.globalTitleId = value.isNull() ? null : stringParser.parse(value);
                            break;
                        default:
                            // Unknown field names are ignored.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // As in the streaming path, a bad value is logged and the field stays unset
                    // while the remaining fields are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Asset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, applied after every field has been
            // visited.
            JsonParsingUtils.checkNotNull(builder.videoMaterialType, this, "videoMaterialType");
            JsonParsingUtils.checkNotNull(builder.streamingTechnology, this, "streamingTechnology");
            return new Asset(builder);
        }
    } // Parser
}
