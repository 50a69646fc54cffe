/*
 * Holds the game-tab request body: three required parts (publishedUserState, navigationalParams,
 * xrayId) and two optional ones (contentType and a list of GamificationFeature values). JSON is
 * read either from a JsonNode tree or from a streaming JsonParser. Both paths fill a Builder by
 * delegating each field to a sub-parser held by Parser, logging and then skipping any field whose
 * sub-parser throws JsonContractException. After the loop the three required fields are checked.
 * The constructor then wraps the two optional fields in Guava Optional, so an omitted, null or
 * failed optional field ends up as Optional.absent().
 */
package com.amazon.dv.xray.game.runtime.service.shared;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class GetGameTabInputPayload {
    public final PublishedUserState publishedUserState;
    /**
     * Absent when the JSON omitted contentType, gave null, or its value failed to parse.
     */
    public final Optional<ContentType> contentType;
    public final NavigationalParams navigationalParams;
    public final com.amazon.dv.xray.game.runtime.service.shared.XRayId xrayId;
    /**
     * Absent under the same conditions as contentType; when present, holds the list built by the
     * enum list parser.
     */
    public final Optional<ImmutableList<GamificationFeature>> gamificationFeatureList;

    /**
     * The required fields publishedUserState, navigationalParams and xrayId each throw
     * NullPointerException through Preconditions when null; the optional ones never throw, as
     * Optional.fromNullable turns null into absent.
     */
    public GetGameTabInputPayload(final Builder builder) {
        final PublishedUserState local_publishedUserState = builder.publishedUserState;
        Preconditions.checkNotNull(
            local_publishedUserState, "Unexpected null field: publishedUserState");
        publishedUserState = local_publishedUserState;
        contentType = Optional.fromNullable(builder.contentType);
        navigationalParams = builder.navigationalParams;
        Preconditions.checkNotNull(
            navigationalParams, "Unexpected null field: navigationalParams");
        final com.amazon.dv.xray.game.runtime.service.shared.XRayId local_xrayId = builder.xrayId;
        Preconditions.checkNotNull(local_xrayId, "Unexpected null field: xrayId");
        xrayId = local_xrayId;
        gamificationFeatureList =
                Optional.fromNullable(builder.gamificationFeatureList);
    }

    /**
     * Compares all five fields with Objects.equal, so two payloads differ if one has contentType
     * absent and the other present.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetGameTabInputPayload)) {
                return false;
            } else {
                final GetGameTabInputPayload cast_other = (GetGameTabInputPayload) other;
                return com.google.common.base.Objects.equal(
                        publishedUserState, cast_other.publishedUserState)
                        && com.google.common.base.Objects.equal(contentType, cast_other.contentType)
                        && com.google.common.base.Objects.equal(navigationalParams, cast_other.navigationalParams)
                        && com.google.common.base.Objects.equal(xrayId, cast_other.xrayId)
                        && com.google.common.base.Objects.equal(gamificationFeatureList, cast_other.gamificationFeatureList);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the same five fields in declaration order, keeping hashCode
        // consistent with equals.
        final Object[] values_array =
                new Object[] {
                    publishedUserState, contentType, navigationalParams, xrayId, gamificationFeatureList,
                };
        return java.util.Arrays.hashCode(values_array);
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper toStringHelper =
                com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        toStringHelper.add(publishedUserState, "publishedUserState");
        toStringHelper.add(contentType, "contentType");
        toStringHelper.add(navigationalParams, "navigationalParams");
        toStringHelper.add(xrayId, "xrayId");
        toStringHelper.add(gamificationFeatureList, "gamificationFeatureList");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder for parsed values; optional fields stay plain nullable references here and
     * become Optional only in the constructor.
     */
    public static class Builder {
        public PublishedUserState publishedUserState;
        public ContentType contentType;
        public NavigationalParams navigationalParams;
        public XRayId xrayId;
        public ImmutableList<GamificationFeature> gamificationFeatureList;
    }

    /**
     * Reusable parser whose sub-parsers are built once per instance; the object sub-parsers share
     * the constructor's ObjectMapper, while the two enum-based parsers need none.
     */
    public static class Parser extends JacksonJsonParserBase<GetGameTabInputPayload> {

        private final PublishedUserState.Parser mPublishedUserStateParser;

        private final EnumParser<ContentType> mContentTypeParser;

        private final NavigationalParams.Parser mNavigationalParamsParser;

        private final com.amazon.dv.xray.game.runtime.service.shared.XRayId.Parser mXRayIdParser;

        /**
         * Composes a ListParser around an EnumParser for GamificationFeature; it takes no
         * ObjectMapper, so it is set up inline rather than in the constructor.
         */
        private final ListParser<GamificationFeature> mGamificationFeatureListParser =
                ListParser.newParser(EnumParser.newParser(GamificationFeature.class));

        /**
         * Creates a new parser instance.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mPublishedUserStateParser = new PublishedUserState.Parser(mapper);
            mXRayIdParser = new XRayId.Parser(mapper);
            mContentTypeParser = EnumParser.newParser(ContentType.class);
            mNavigationalParamsParser = new NavigationalParams.Parser(mapper);
        }

        /**
         * Visits each field of the object node once; every known field maps JSON null to a null
         * builder value, and unknown names fall through the switch untouched.
         */
        private GetGameTabInputPayload parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetGameTabInputPayload");
            final Builder local_builder = new Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "publishedUserState":
                            local_builder.publishedUserState =
                                    currentNode.isNull()
                                            ? null
                                            : mPublishedUserStateParser.parse(currentNode);
                            break;
                        case "contentType":
                            // Not checked after the loop, so a null or unparseable contentType
                            // still yields a payload with contentType absent.
                            local_builder.contentType =
                                    currentNode.isNull() ? null : mContentTypeParser.parse(currentNode);
                            break;
                        case "navigationalParams":
                            local_builder.navigationalParams =
                                    currentNode.isNull()
                                            ? null
                                            : mNavigationalParamsParser.parse(currentNode);
                            break;
                        case "xrayId":
                            local_builder.xrayId =
                                    currentNode.isNull() ? null : mXRayIdParser.parse(currentNode);
                            break;
                        case "gamificationFeatureList":
                            // Also optional: a null here becomes Optional.absent() in the
                            // constructor.
                            local_builder.gamificationFeatureList =
                                    currentNode.isNull() ? null : mGamificationFeatureListParser.parse(currentNode);
                            break;
                        default:
                            // If this field is not one we know about, then we will ignore it
                    }
                } catch (final JsonContractException e) {
                    // Logs and continues. For example, if the xrayId sub-parser throws,
                    // builder.xrayId stays null and the check after the loop rejects the whole
                    // payload, whereas a failing contentType only leaves it absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                            "GetGameTabInputPayload so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Only these three fields are required; contentType and gamificationFeatureList are
            // not checked.
            JsonParsingUtils.checkNotNull(
                    local_builder.publishedUserState, this, "publishedUserState");
            JsonParsingUtils.checkNotNull(
                    local_builder.navigationalParams, this, "navigationalParams");
            JsonParsingUtils.checkNotNull(local_builder.xrayId, this, "xrayId");
            return new GetGameTabInputPayload(local_builder);
        }

        /**
         * Tree entry point; the trace opened here is closed in finally whether parseInternal
         * returns or throws.
         */
        @Override
        public GetGameTabInputPayload parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("GetGameTabInputPayload:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming entry point, bracketed by its own trace; it expects the parser to be on this
         * object's START_OBJECT token.
         */
        @Override
        public GetGameTabInputPayload parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("GetGameTabInputPayload:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        private GetGameTabInputPayload parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder local_builder = new Builder();
            // The parser must be positioned on the start of this object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Loops until JsonValidator.isInsideObject reports the end of the object; tokens other
            // than FIELD_NAME are passed over because each value is consumed within the loop body.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the field's value, so the null test below reads the value's token
                    // and each sub-parser starts at the value's first token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "publishedUserState":
                                // Fields are assigned in the order they appear in the stream; a
                                // repeated key is parsed again and its later value replaces the
                                // earlier one, even when that later value is null.
                                local_builder.publishedUserState =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mPublishedUserStateParser.parse(parser);
                                break;
                            case "contentType":
                                local_builder.contentType =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mContentTypeParser.parse(parser);
                                break;
                            case "navigationalParams":
                                local_builder.navigationalParams =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mNavigationalParamsParser.parse(parser);
                                break;
                            case "xrayId":
                                local_builder.xrayId =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mXRayIdParser.parse(parser);
                                break;
                            case "gamificationFeatureList":
                                local_builder.gamificationFeatureList =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mGamificationFeatureListParser.parse(parser);
                                break;
                            // For an unknown field, skipChildren consumes a nested object or array
                            // up to its closing token, so its inner names are not read as fields
                            // of this payload; for a scalar it does nothing.
                            default:
                                // If this field is not one we know about, then we will ignore it
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Same log-and-continue rule as the tree path, so a failure in a required
                        // field surfaces at the checks below.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                                "GetGameTabInputPayload so we may drop this from the response (if field was " +
                                "required). Will try to continue parsing.");
                    }
                }
            }
            // Required-field checks match the tree path.
            JsonParsingUtils.checkNotNull(
                    local_builder.publishedUserState, this, "publishedUserState");
            JsonParsingUtils.checkNotNull(
                    local_builder.navigationalParams, this, "navigationalParams");
            JsonParsingUtils.checkNotNull(local_builder.xrayId, this, "xrayId");
            return new GetGameTabInputPayload(local_builder);
        }
    }
}
