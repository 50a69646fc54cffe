/*
 * Parses a JSON object describing a live title into an immutable value with twelve optional
 * fields: eleven strings and one list of LiveManifestType enum values. The nested Parser reads
 * either a JsonNode tree or a streaming JsonParser. Either way it traces the call through
 * ServiceTypesProxy, writes each recognised key into a mutable Builder and calls build(), which
 * wraps every field in an Optional. Values are kept as the strings the JSON held, so bitrates and
 * the duration are not turned into numbers or time types here. A field that is missing, null or
 * fails to parse ends up absent, and the other fields are still read.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.LiveManifestType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

public class GetLivePlaybackUrlsTitleInfo {
    
    public final Optional<String> assetResolution;
    
    /**
     * The only field that is not a plain string. Each element is mapped onto a LiveManifestType
     * constant by an EnumParser.
     */
    public final Optional<ImmutableList<LiveManifestType>> liveManifestTypes;
    
    /**
     * Held as the raw JSON string, not as a number, so any numeric comparison with assetMaxBitrate
     * has to convert both values first.
     */
    public final Optional<String> assetMinBitrate;
    
    public final Optional<String> daiId;
    
    public final Optional<String> audioTrackId;
    
    /**
     * The ISO 8601 text is stored unparsed. Nothing in this class checks that it is a valid
     * duration.
     */
    public final Optional<String> iso8601DurationMaximum;
    
    public final Optional<String> playableVideoId;
    
    public final Optional<String> legacyOfferGroupId;
    
    public final Optional<String> assetMaxBitrate;
    
    public final Optional<String> subtitleFormat;
    
    public final Optional<String> languageFormat;
    
    public final Optional<String> contentId;

    /**
     * Private, so instances come only from Builder.build(). Each null builder field becomes
     * Optional.absent() and each non-null one becomes Optional.of(value).
     */
    private GetLivePlaybackUrlsTitleInfo(@Nonnull final Builder builder) {
        this.assetResolution = Optional.<String>fromNullable(builder.assetResolution);
        this.liveManifestTypes = Optional.<ImmutableList<LiveManifestType>>fromNullable(builder.liveManifestTypes);
        this.assetMinBitrate = Optional.<String>fromNullable(builder.assetMinBitrate);
        this.daiId = Optional.<String>fromNullable(builder.daiId);
        this.audioTrackId = Optional.<String>fromNullable(builder.audioTrackId);
        this.iso8601DurationMaximum = Optional.<String>fromNullable(builder.iso8601DurationMaximum);
        this.playableVideoId = Optional.<String>fromNullable(builder.playableVideoId);
        this.legacyOfferGroupId = Optional.<String>fromNullable(builder.legacyOfferGroupId);
        this.assetMaxBitrate = Optional.<String>fromNullable(builder.assetMaxBitrate);
        this.subtitleFormat = Optional.<String>fromNullable(builder.subtitleFormat);
        this.languageFormat = Optional.<String>fromNullable(builder.languageFormat);
        this.contentId = Optional.<String>fromNullable(builder.contentId);
    }

    /**
     * Field-by-field equality over all twelve Optionals. Absent equals absent, so two instances
     * built from empty builders are equal. Any field added later must also go into hashCode and
     * toString to keep the three in step.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLivePlaybackUrlsTitleInfo)) {
            return false;
        }
        final GetLivePlaybackUrlsTitleInfo otherObject = (GetLivePlaybackUrlsTitleInfo)other;
        return Objects.equal(assetResolution, otherObject.assetResolution) && Objects.equal(liveManifestTypes, otherObject.liveManifestTypes) && Objects.equal(assetMinBitrate, otherObject.assetMinBitrate) && Objects.equal(daiId, otherObject.daiId) && Objects.equal(audioTrackId, otherObject.audioTrackId) && Objects.equal(iso8601DurationMaximum, otherObject.iso8601DurationMaximum) && Objects.equal(playableVideoId, otherObject.playableVideoId) && Objects.equal(legacyOfferGroupId, otherObject.legacyOfferGroupId) && Objects.equal(assetMaxBitrate, otherObject.assetMaxBitrate) && Objects.equal(subtitleFormat, otherObject.subtitleFormat) && Objects.equal(languageFormat, otherObject.languageFormat) && Objects.equal(contentId, otherObject.contentId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(assetResolution, liveManifestTypes, assetMinBitrate, daiId, audioTrackId, iso8601DurationMaximum, playableVideoId, legacyOfferGroupId, assetMaxBitrate, subtitleFormat, languageFormat, contentId);
    }

    /**
     * Prints the Optionals themselves, so absent and present values stay distinct in the output.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("assetResolution", assetResolution)
            .add("liveManifestTypes", liveManifestTypes)
            .add("assetMinBitrate", assetMinBitrate)
            .add("daiId", daiId)
            .add("audioTrackId", audioTrackId)
            .add("iso8601DurationMaximum", iso8601DurationMaximum)
            .add("playableVideoId", playableVideoId)
            .add("legacyOfferGroupId", legacyOfferGroupId)
            .add("assetMaxBitrate", assetMaxBitrate)
            .add("subtitleFormat", subtitleFormat)
            .add("languageFormat", languageFormat)
            .add("contentId", contentId)
            .toString();
    }

    /**
     * Builds its child parsers once in the constructor and reuses them for every call on this
     * instance.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsTitleInfo> {

        /**
         * Wraps an EnumParser in a ListParser, so the JSON value is expected to be an array whose
         * elements are each mapped to a LiveManifestType.
         */
        private final ListParser<LiveManifestType> mGetLivePlaybackUrlsLiveManifestTypesParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
            this.mGetLivePlaybackUrlsLiveManifestTypesParser = ListParser.<LiveManifestType>newParser(
                    EnumParser.<LiveManifestType>newParser(LiveManifestType.class));
            // One shared StringParser instance serves all eleven string fields.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetLivePlaybackUrlsTitleInfo parse(final @Nonnull JsonNode tree) throws IOException, JsonContractException  {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is always ended in the finally block, even when parseInternal throws.
            final Object token = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsTitleInfo:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public GetLivePlaybackUrlsTitleInfo parse(final @Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The streaming path is traced under a different label from the tree path, so the two
            // can be told apart in the trace output.
            final Object token = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsTitleInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }
        
        private GetLivePlaybackUrlsTitleInfo parseInternal(final @Nonnull JsonNode tree) throws IOException, JsonContractException {
            // A non-object tree is rejected here, outside the per-field try, so the exception
            // reaches the caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(tree, "GetLivePlaybackUrlsTitleInfo");

            final Builder builder = new Builder();
            // Only the field names below are used; any other key matches no case and is ignored.
            // Example: {"contentId":"c","daiId":null,"extra":5} yields contentId present as "c",
            // with daiId and every other field absent.
            final Iterator<String> itr = tree.fieldNames();
            while (itr.hasNext()) {
                final String fieldName = itr.next();
                final JsonNode node = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "assetResolution":
                            // A JSON null is caught here and leaves the field null instead of
                            // being handed to the string parser.
                            builder.assetResolution = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "liveManifestTypes":
                            // If the list or one of its elements fails with a
                            // JsonContractException, the whole list is dropped, not just the bad
                            // element, because the assignment never happens.
                            builder.liveManifestTypes = node.isNull() ? null : mGetLivePlaybackUrlsLiveManifestTypesParser.parse(node);
                            break;
                        case "assetMinBitrate":
                            builder.assetMinBitrate = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "daiId":
                            builder.daiId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "iso8601DurationMaximum":
                            builder.iso8601DurationMaximum = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "playableVideoId":
                            builder.playableVideoId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "legacyOfferGroupId":
                            builder.legacyOfferGroupId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "assetMaxBitrate":
                            builder.assetMaxBitrate = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "subtitleFormat":
                            builder.subtitleFormat = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "languageFormat":
                            builder.languageFormat = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "contentId":
                            builder.contentId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    } // end of switch block
                } catch (final JsonContractException e) {
                    // Reports the failing field and carries on, so one bad value does not cost the
                    // rest of the title info. IOException is not caught and still aborts the
                    // parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsTitleInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            } // end of while loop

            // Every field that was not assigned above, or was assigned null, comes out as
            // Optional.absent().
            return builder.build();
        }

        private GetLivePlaybackUrlsTitleInfo parseInternal(final @Nonnull JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The caller must leave the parser on START_OBJECT before calling. Starting on a field
            // name or any other token fails this check.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            while (true) {
                final JsonToken token = parser.nextToken();
                // Stops when the token is no longer inside the object, normally its END_OBJECT,
                // which ends the loop without reading past the object.
                if (!JsonValidator.isInsideObject(token)) { break; }
                // Tokens other than field names are stepped over, so only key/value pairs reach
                // the switch.
                if (token != JsonToken.FIELD_NAME) { continue; } /* Blow past anything that's not a field name */
                
                final String fieldName = parser.getCurrentName();
                // Advances from the key onto its value so that the null check and the child parser
                // both see the value's first token.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                
                try {
                    switch (fieldName) {
                        case "assetResolution":
                            builder.assetResolution = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "liveManifestTypes":
                            // A repeated key is parsed again, and the later list replaces the
                            // earlier one in the builder.
                            builder.liveManifestTypes = currentToken == JsonToken.VALUE_NULL ? null : mGetLivePlaybackUrlsLiveManifestTypesParser.parse(parser);
                            break;
                        case "assetMinBitrate":
                            builder.assetMinBitrate = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "daiId":
                            builder.daiId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "iso8601DurationMaximum":
                            builder.iso8601DurationMaximum = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "playableVideoId":
                            builder.playableVideoId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "legacyOfferGroupId":
                            builder.legacyOfferGroupId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "assetMaxBitrate":
                            builder.assetMaxBitrate = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "subtitleFormat":
                            builder.subtitleFormat = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "languageFormat":
                            builder.languageFormat = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "contentId":
                            builder.contentId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        default:
                            // An unknown key's object or array value is skipped through its
                            // closing token, so the next loop starts at the following key. Scalar
                            // values need no skipping. Example: {"foo":[1,2],"contentId":"c"}
                            // skips the array under foo and still reads contentId.
                            parser.skipChildren();
                    } // end of switch block
                } catch (final JsonContractException e) {
                    // Same recovery as the tree path: log the failing field name and continue with
                    // the next token.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsTitleInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            } // end of while loop

            return builder.build();
        }
    }

    /**
     * Plain mutable holder with public fields that the parsers set directly. It does no
     * validation, and an unset field means the value is absent.
     */
    public static class Builder {
        public String assetResolution;
        public ImmutableList<LiveManifestType> liveManifestTypes;
        public String assetMinBitrate;
        public String daiId;
        public String audioTrackId;
        public String iso8601DurationMaximum;
        public String playableVideoId;
        public String legacyOfferGroupId;
        public String assetMaxBitrate;
        public String subtitleFormat;
        public String languageFormat;
        public String contentId;

        /**
         * Each call creates a new immutable instance from the current field values, so the builder
         * can be changed and built again without affecting earlier results.
         */
        public GetLivePlaybackUrlsTitleInfo build() {
            return new GetLivePlaybackUrlsTitleInfo(this);
        }
    }
}
