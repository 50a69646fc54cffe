/*
 * Turns a GetLiveAssets JSON object into an immutable value with three optional parts: a
 * string-to-string holdbacks map, playback URLs, and a map from string keys to lists of DebStep.
 * The Parser reads either a Jackson tree or a token stream and fills the mutable Builder one field
 * at a time. It then calls build, which wraps every Builder field in Optional, so a missing key,
 * an explicit JSON null or a field that failed to parse all end up as Optional.absent(). A field
 * that throws JsonContractException is reported through ServiceTypesProxy and skipped, so one bad
 * field does not fail the whole response.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a GetLiveAssetsResponse - The GetLiveAssets API response.
 */
public class GetLiveAssetsResponse {

    /**
     * Present only when the "holdbacks" key held a non-null JSON object that the string-to-string
     * MapParser accepted.
     */
    public final Optional<ImmutableMap<String, String>> holdbacks;

    public final Optional<GetLiveAssetsPlaybackUrls> playbackUrls;

    /**
     * Keyed by string, each value a list parsed element by element with DebStep.Parser.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;

    /**
     * The Builder is read once here, so later changes to it do not affect this instance; the maps
     * and the playback URL object are held by reference, not copied.
     */
    private GetLiveAssetsResponse(@Nonnull final Builder builder) {
        this.holdbacks = Optional.fromNullable(builder.holdbacks);
        this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
        this.debInfo = Optional.fromNullable(builder.debInfo);
    }

    /**
     * Compares all three Optionals, so two responses are equal when each part is absent in both or
     * present and equal in both; this matches hashCode, which uses the same three fields.
     */
    @Override
    public boolean equals(@Nullable final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GetLiveAssetsResponse)) {
            return false;
        }

        final GetLiveAssetsResponse other = (GetLiveAssetsResponse) object;
        return Objects.equal(this.holdbacks, other.holdbacks)
            && Objects.equal(this.playbackUrls, other.playbackUrls)
            && Objects.equal(this.debInfo, other.debInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.holdbacks, this.playbackUrls, this.debInfo);
    }

    @Override
    public String toString() {
        // Guava prints each part as Optional.of(...) or Optional.absent(), so the output shows
        // which parts were missing.
        return MoreObjects.toStringHelper(this)
            .add("holdbacks", this.holdbacks)
            .add("playbackUrls", this.playbackUrls)
            .add("debInfo", this.debInfo)
            .toString();
    }

    /**
     * Builder class for GetLiveAssetsResponse.
     */
    public static class Builder {

        /**
         * A field left null here becomes Optional.absent() in the built response; the parser
         * writes null explicitly when the JSON value is null.
         */
        @Nullable
        public ImmutableMap<String, String> holdbacks;

        @Nullable
        public GetLiveAssetsPlaybackUrls playbackUrls;

        @Nullable
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;

        /**
         * Can be called more than once; each call snapshots the current field values into a new
         * response.
         */
        public GetLiveAssetsResponse build() {
            return new GetLiveAssetsResponse(this);
        }
    }

    /**
     * A parser class for GetLiveAssetsResponse.
     */
    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsResponse> {
        
        /**
         * Needs no ObjectMapper, so it is built at field initialisation, unlike the two parsers
         * below, which are set in the constructor.
         */
        private final MapParser<String, String> mGetLiveAssetsHoldbacksMapParser = 
            MapParser.newParser(
                SimpleParsers.StringParser.INSTANCE,
                SimpleParsers.StringParser.INSTANCE
            );
        
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
        
        private final GetLiveAssetsPlaybackUrls.Parser mGetLiveAssetsPlaybackUrlsParser;
        
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built here rather than at field initialisation because DebStep.Parser needs the
            // ObjectMapper passed to this constructor; the list parser applies it to every element
            // of each map value.
            mDebInfoMapParser = MapParser.newParser(
                SimpleParsers.StringParser.INSTANCE,
                ListParser.newParser(
                    new DebStep.Parser(objectMapper)
                )
            );
            mGetLiveAssetsPlaybackUrlsParser = new GetLiveAssetsPlaybackUrls.Parser(objectMapper);
        }

        @Nonnull
        @Override
        public GetLiveAssetsResponse parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parsing throws; "ParseTree"
            // tells this tree path apart from the streaming "Parse" path.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLiveAssetsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Nonnull
        @Override
        public GetLiveAssetsResponse parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLiveAssetsResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private GetLiveAssetsResponse parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // This check is outside the per-field try, so a non-object node fails the whole parse
            // instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(node, "GetLiveAssetsResponse");
            final Builder builder = new Builder();

            // Field names the switch does not know reach the empty default and are ignored. For
            // example, {"holdbacks": null, "extra": 1} yields a response with every part absent.
            for (final Iterator<String> i = node.fieldNames(); i.hasNext();) {
                final String fieldName = i.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        
                        case "holdbacks":
                            
                            ImmutableMap<String, String> holdbacksParsed = null;
                            // An explicit JSON null skips the sub-parser and leaves the part null,
                            // which build turns into Optional.absent().
                            if (!fieldNode.isNull()) {
                                holdbacksParsed = mGetLiveAssetsHoldbacksMapParser.parse(fieldNode);
                            }
                            // The builder is assigned only after the sub-parser returns, so a
                            // parse failure leaves the field at its earlier value, which is null
                            // here.
                            builder.holdbacks = holdbacksParsed;
                        
                            continue;
                        
                        case "playbackUrls":
                            
                            GetLiveAssetsPlaybackUrls playbackUrlsParsed = null;
                            if (!fieldNode.isNull()) {
                                playbackUrlsParsed = mGetLiveAssetsPlaybackUrlsParser.parse(fieldNode);
                            }
                            builder.playbackUrls = playbackUrlsParsed;
                        
                            continue;
                        
                        case "debInfo":
                            
                            ImmutableMap<String, ImmutableList<DebStep>> debInfoParsed = null;
                            if (!fieldNode.isNull()) {
                                debInfoParsed = mDebInfoMapParser.parse(fieldNode);
                            }
                            builder.debInfo = debInfoParsed;
                        
                            continue;
                            
                        default:
                    }
                } catch (final JsonContractException e) {
                    // The failure is reported and the loop moves on to the next field, so the
                    // response is still built with the failed part absent.
                    final ServiceTypesProxy appServices = ServiceTypesProxy.getInstance();
                    appServices.exception(e, fieldName + " failed to parse when parsing GetLiveAssetsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            return builder.build();
        }

        private GetLiveAssetsResponse parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the caller must have moved the parser onto the object's START_OBJECT
            // token; otherwise this check fails before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            while (JsonValidator.isInsideObject(jp.nextToken())) {
                // Only FIELD_NAME tokens start a field; any other token is passed over without
                // reading a value.
                if (jp.getCurrentToken() != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jp.getCurrentName();

                // Steps from the field name to its value, so the sub-parsers below start on the
                // value's first token, and VALUE_NULL can be spotted before any of them is called.
                jp.nextToken();
                final JsonToken currentToken = jp.getCurrentToken();
                try {
                    switch (fieldName) {
                        
                        case "holdbacks":
                            
                            ImmutableMap<String, String> holdbacksParsed = null;
                            // On VALUE_NULL the parser stays on the null token, and the loop's
                            // next nextToken call moves past it.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                holdbacksParsed = mGetLiveAssetsHoldbacksMapParser.parse(jp);
                            }
                            builder.holdbacks = holdbacksParsed;
                        
                            // continue bypasses skipChildren below, because the sub-parser has
                            // already consumed this value. Only unknown fields fall through to the
                            // skip.
                            continue;
                        
                        case "playbackUrls":
                            
                            GetLiveAssetsPlaybackUrls playbackUrlsParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                playbackUrlsParsed = mGetLiveAssetsPlaybackUrlsParser.parse(jp);
                            }
                            builder.playbackUrls = playbackUrlsParsed;
                        
                            continue;
                        
                        case "debInfo":
                            
                            ImmutableMap<String, ImmutableList<DebStep>> debInfoParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                debInfoParsed = mDebInfoMapParser.parse(jp);
                            }
                            // A repeated key in the stream overwrites the earlier value, but only
                            // if the later value parses.
                            builder.debInfo = debInfoParsed;
                        
                            continue;
                            
                        default:
                    }

                    // If we don't know about this name, skip to the next child.
                    jp.skipChildren();
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy appServices = ServiceTypesProxy.getInstance();
                    appServices.exception(e, fieldName + " failed to parse when parsing GetLiveAssetsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            // Reached when isInsideObject reports the end of the object; every key that never
            // appeared stays absent.
            return builder.build();
        }
    }
}
