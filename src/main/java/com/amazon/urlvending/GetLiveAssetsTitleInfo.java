/*
 * Turns one JSON object describing a live asset into an immutable value with ten optional string
 * fields and one boolean, hdrOffer. The Parser reads a Jackson tree or a token stream, fills the
 * mutable Builder, and build wraps each string in Optional; a missing key, an explicit null and a
 * failed parse all become Optional.absent(). hdrOffer is a primitive: it defaults to false, and an
 * explicit null is rejected, reported through ServiceTypesProxy and skipped like any other failing
 * field. Unknown keys are ignored, so extra fields in the JSON do not break parsing.
 */
package com.amazon.urlvending;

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

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every string field is kept exactly as the JSON gave it; nothing here checks or converts its
 * format.
 */
public class GetLiveAssetsTitleInfo {

    /**
     * Present only when "assetMinBitrate" held a non-null value that StringParser accepted; the
     * other Optional<String> fields follow the same rule under their own keys.
     */
    public final Optional<String> assetMinBitrate;

    public final Optional<String> contentId;

    public final Optional<String> playableVideoId;

    public final Optional<String> assetResolution;

    public final Optional<String> assetMaxBitrate;

    /**
     * False both when the key is missing and when it was false or failed to parse, so callers
     * cannot tell these cases apart from this field alone.
     */
    public final boolean hdrOffer;

    public final Optional<String> audioTrackId;

    /**
     * Kept as a raw string; it is not parsed into a duration here.
     */
    public final Optional<String> iso8601DurationMaximum;

    public final Optional<String> subtitleFormat;

    public final Optional<String> legacyOfferGroupId;

    public final Optional<String> languageFormat;

    /**
     * Every string passes through Optional.fromNullable, so no field of the built object is ever
     * null. hdrOffer is copied as is, since a primitive has no absent state.
     */
    private GetLiveAssetsTitleInfo(@Nonnull final Builder builder) {
        this.assetMinBitrate = Optional.fromNullable(builder.assetMinBitrate);
        this.contentId = Optional.fromNullable(builder.contentId);
        this.playableVideoId = Optional.fromNullable(builder.playableVideoId);
        this.assetResolution = Optional.fromNullable(builder.assetResolution);
        this.assetMaxBitrate = Optional.fromNullable(builder.assetMaxBitrate);
        this.hdrOffer = builder.hdrOffer;
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
        this.iso8601DurationMaximum = Optional.fromNullable(builder.iso8601DurationMaximum);
        this.subtitleFormat = Optional.fromNullable(builder.subtitleFormat);
        this.legacyOfferGroupId = Optional.fromNullable(builder.legacyOfferGroupId);
        this.languageFormat = Optional.fromNullable(builder.languageFormat);
    }

    /**
     * Compares all eleven fields, including hdrOffer. Two objects built from JSON that differs
     * only by "key": null versus a missing key compare equal, because both give Optional.absent().
     */
    @Override
    public boolean equals(@Nullable final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GetLiveAssetsTitleInfo)) {
            return false;
        }

        final GetLiveAssetsTitleInfo other = (GetLiveAssetsTitleInfo) object;
        return Objects.equal(this.assetMinBitrate, other.assetMinBitrate)
            && Objects.equal(this.contentId, other.contentId)
            && Objects.equal(this.playableVideoId, other.playableVideoId)
            && Objects.equal(this.assetResolution, other.assetResolution)
            && Objects.equal(this.assetMaxBitrate, other.assetMaxBitrate)
            && Objects.equal(this.hdrOffer, other.hdrOffer)
            && Objects.equal(this.audioTrackId, other.audioTrackId)
            && Objects.equal(this.iso8601DurationMaximum, other.iso8601DurationMaximum)
            && Objects.equal(this.subtitleFormat, other.subtitleFormat)
            && Objects.equal(this.legacyOfferGroupId, other.legacyOfferGroupId)
            && Objects.equal(this.languageFormat, other.languageFormat);
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, so equal objects hash alike; hdrOffer is boxed by
        // the varargs call.
        return Objects.hashCode(this.assetMinBitrate, this.contentId, this.playableVideoId, this.assetResolution, this.assetMaxBitrate, this.hdrOffer, this.audioTrackId, this.iso8601DurationMaximum, this.subtitleFormat, this.legacyOfferGroupId, this.languageFormat);
    }

    @Override
    public String toString() {
        // Prints each Optional as Optional.of(...) or Optional.absent(), so a log line shows which
        // fields were missing.
        return MoreObjects.toStringHelper(this)
            .add("assetMinBitrate", this.assetMinBitrate)
            .add("contentId", this.contentId)
            .add("playableVideoId", this.playableVideoId)
            .add("assetResolution", this.assetResolution)
            .add("assetMaxBitrate", this.assetMaxBitrate)
            .add("hdrOffer", this.hdrOffer)
            .add("audioTrackId", this.audioTrackId)
            .add("iso8601DurationMaximum", this.iso8601DurationMaximum)
            .add("subtitleFormat", this.subtitleFormat)
            .add("legacyOfferGroupId", this.legacyOfferGroupId)
            .add("languageFormat", this.languageFormat)
            .toString();
    }

    /**
     * Builder class for GetLiveAssetsTitleInfo.
     */
    public static class Builder {

        /**
         * Any nullable String left null becomes Optional.absent() after build; the parser writes
         * null explicitly when the JSON value is null.
         */
        @Nullable
        public String assetMinBitrate;

        @Nullable
        public String contentId;

        @Nullable
        public String playableVideoId;

        @Nullable
        public String assetResolution;

        @Nullable
        public String assetMaxBitrate;


        /**
         * Not nullable: a new Builder starts at false, and only a successful parse of "hdrOffer"
         * changes it.
         */
        public boolean hdrOffer;


        @Nullable
        public String audioTrackId;

        @Nullable
        public String iso8601DurationMaximum;

        @Nullable
        public String subtitleFormat;

        @Nullable
        public String legacyOfferGroupId;

        @Nullable
        public String languageFormat;

        /**
         * Can be called more than once; each call copies the current Builder values into a new,
         * independent object.
         */
        public GetLiveAssetsTitleInfo build() {
            return new GetLiveAssetsTitleInfo(this);
        }
    }

    /**
     * A parser class for GetLiveAssetsTitleInfo.
     */
    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsTitleInfo> {
        
        /**
         * One shared StringParser instance serves all ten string fields in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        
        /**
         * No sub-parsers need the ObjectMapper here; it is only passed on to the base class.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        
        @Nonnull
        @Override
        public GetLiveAssetsTitleInfo parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // endTrace runs in finally, so the trace closes even when parsing throws; "ParseTree"
            // marks the tree path, while the streaming path uses "Parse".
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLiveAssetsTitleInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Nonnull
        @Override
        public GetLiveAssetsTitleInfo parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLiveAssetsTitleInfo:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private GetLiveAssetsTitleInfo parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // Outside the per-field try, so a node that is not an object fails the whole parse
            // instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(node, "GetLiveAssetsTitleInfo");
            final Builder builder = new Builder();

            // Each field name is looked up once; a name the switch does not know reaches the empty
            // default and is ignored.
            for (final Iterator<String> i = node.fieldNames(); i.hasNext();) {
                final String fieldName = i.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        
                        case "assetMinBitrate":
                            
                            String assetMinBitrateParsed = null;
                            // An explicit JSON null skips StringParser and leaves the field null,
                            // which build turns into Optional.absent().
                            if (!fieldNode.isNull()) {
                                assetMinBitrateParsed = mStringParser.parse(fieldNode);
                            }
                            // Assigned only after StringParser returns, so a value it rejects
                            // leaves the Builder field unchanged (null unless set before).
                            builder.assetMinBitrate = assetMinBitrateParsed;
                        
                            continue;
                        
                        case "contentId":
                            
                            String contentIdParsed = null;
                            if (!fieldNode.isNull()) {
                                contentIdParsed = mStringParser.parse(fieldNode);
                            }
                            builder.contentId = contentIdParsed;
                        
                            continue;
                        
                        case "playableVideoId":
                            
                            String playableVideoIdParsed = null;
                            if (!fieldNode.isNull()) {
                                playableVideoIdParsed = mStringParser.parse(fieldNode);
                            }
                            builder.playableVideoId = playableVideoIdParsed;
                        
                            continue;
                        
                        case "assetResolution":
                            
                            String assetResolutionParsed = null;
                            if (!fieldNode.isNull()) {
                                assetResolutionParsed = mStringParser.parse(fieldNode);
                            }
                            builder.assetResolution = assetResolutionParsed;
                        
                            continue;
                        
                        case "assetMaxBitrate":
                            
                            String assetMaxBitrateParsed = null;
                            if (!fieldNode.isNull()) {
                                assetMaxBitrateParsed = mStringParser.parse(fieldNode);
                            }
                            builder.assetMaxBitrate = assetMaxBitrateParsed;
                        
                            continue;
                        
                        case "hdrOffer":
                            // A primitive cannot hold null, so a JSON null is turned into a
                            // JsonContractException. The catch below reports it and moves on. For
                            // example, {"hdrOffer": null, "contentId": "x"} yields hdrOffer false
                            // and contentId present.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field hdrOffer can't be null");
                            }
                            // If parsePrimitiveBoolean rejects the value with
                            // JsonContractException, the assignment is skipped and hdrOffer keeps
                            // its earlier value, false by default.
                            builder.hdrOffer = SimpleParsers.parsePrimitiveBoolean(fieldNode); 
                        
                            continue;
                        
                        case "audioTrackId":
                            
                            String audioTrackIdParsed = null;
                            if (!fieldNode.isNull()) {
                                audioTrackIdParsed = mStringParser.parse(fieldNode);
                            }
                            builder.audioTrackId = audioTrackIdParsed;
                        
                            continue;
                        
                        case "iso8601DurationMaximum":
                            
                            String iso8601DurationMaximumParsed = null;
                            if (!fieldNode.isNull()) {
                                iso8601DurationMaximumParsed = mStringParser.parse(fieldNode);
                            }
                            builder.iso8601DurationMaximum = iso8601DurationMaximumParsed;
                        
                            continue;
                        
                        case "subtitleFormat":
                            
                            String subtitleFormatParsed = null;
                            if (!fieldNode.isNull()) {
                                subtitleFormatParsed = mStringParser.parse(fieldNode);
                            }
                            builder.subtitleFormat = subtitleFormatParsed;
                        
                            continue;
                        
                        case "legacyOfferGroupId":
                            
                            String legacyOfferGroupIdParsed = null;
                            if (!fieldNode.isNull()) {
                                legacyOfferGroupIdParsed = mStringParser.parse(fieldNode);
                            }
                            builder.legacyOfferGroupId = legacyOfferGroupIdParsed;
                        
                            continue;
                        
                        case "languageFormat":
                            
                            String languageFormatParsed = null;
                            if (!fieldNode.isNull()) {
                                languageFormatParsed = mStringParser.parse(fieldNode);
                            }
                            builder.languageFormat = languageFormatParsed;
                        
                            continue;
                            
                        default:
                    }
                } catch (final JsonContractException e) {
                    // Reports the failing field by name and goes on with the next one, so the
                    // object is still built with that field absent (or hdrOffer false).
                    final ServiceTypesProxy appServices = ServiceTypesProxy.getInstance();
                    appServices.exception(e, fieldName + " failed to parse when parsing GetLiveAssetsTitleInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            // Reached after every field name has been visited; any key that never appeared stays
            // absent, and hdrOffer stays false.
            return builder.build();
        }

        private GetLiveAssetsTitleInfo parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the caller must have moved the parser onto the object's START_OBJECT
            // token; otherwise this check fails before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each nextToken call advances the stream, and the loop ends once isInsideObject
            // reports the end of this object.
            while (JsonValidator.isInsideObject(jp.nextToken())) {
                // Only FIELD_NAME tokens start a field; any other token at this level is passed
                // over.
                if (jp.getCurrentToken() != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jp.getCurrentName();

                // Moves from the field name to its value, so StringParser starts on the value
                // token, and a VALUE_NULL can be caught before any parser runs.
                jp.nextToken();
                final JsonToken currentToken = jp.getCurrentToken();
                try {
                    switch (fieldName) {
                        
                        case "assetMinBitrate":
                            
                            String assetMinBitrateParsed = null;
                            // On VALUE_NULL the parser stays on the null token; the loop's next
                            // nextToken call moves past it.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                assetMinBitrateParsed = mStringParser.parse(jp);
                            }
                            builder.assetMinBitrate = assetMinBitrateParsed;
                        
                            // continue bypasses skipChildren below, because StringParser has
                            // already consumed the value; only unknown names reach the skip.
                            continue;
                        
                        case "contentId":
                            
                            String contentIdParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                contentIdParsed = mStringParser.parse(jp);
                            }
                            builder.contentId = contentIdParsed;
                        
                            continue;
                        
                        case "playableVideoId":
                            
                            String playableVideoIdParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                playableVideoIdParsed = mStringParser.parse(jp);
                            }
                            builder.playableVideoId = playableVideoIdParsed;
                        
                            continue;
                        
                        case "assetResolution":
                            
                            String assetResolutionParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                assetResolutionParsed = mStringParser.parse(jp);
                            }
                            builder.assetResolution = assetResolutionParsed;
                        
                            continue;
                        
                        case "assetMaxBitrate":
                            
                            String assetMaxBitrateParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                assetMaxBitrateParsed = mStringParser.parse(jp);
                            }
                            builder.assetMaxBitrate = assetMaxBitrateParsed;
                        
                            continue;
                        
                        case "hdrOffer":
                            // Same rule as the tree path: an explicit null for the primitive is
                            // rejected and then reported by the catch below, leaving hdrOffer
                            // unchanged.
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field hdrOffer can't be null");
                            }
                            // A repeated "hdrOffer" key in the stream overwrites the earlier
                            // value, but only when the later value parses.
                            builder.hdrOffer = SimpleParsers.parsePrimitiveBoolean(jp); 
                        
                            continue;
                        
                        case "audioTrackId":
                            
                            String audioTrackIdParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                audioTrackIdParsed = mStringParser.parse(jp);
                            }
                            builder.audioTrackId = audioTrackIdParsed;
                        
                            continue;
                        
                        case "iso8601DurationMaximum":
                            
                            String iso8601DurationMaximumParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                iso8601DurationMaximumParsed = mStringParser.parse(jp);
                            }
                            builder.iso8601DurationMaximum = iso8601DurationMaximumParsed;
                        
                            continue;
                        
                        case "subtitleFormat":
                            
                            String subtitleFormatParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                subtitleFormatParsed = mStringParser.parse(jp);
                            }
                            builder.subtitleFormat = subtitleFormatParsed;
                        
                            continue;
                        
                        case "legacyOfferGroupId":
                            
                            String legacyOfferGroupIdParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                legacyOfferGroupIdParsed = mStringParser.parse(jp);
                            }
                            builder.legacyOfferGroupId = legacyOfferGroupIdParsed;
                        
                            continue;
                        
                        case "languageFormat":
                            
                            String languageFormatParsed = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                languageFormatParsed = mStringParser.parse(jp);
                            }
                            builder.languageFormat = languageFormatParsed;
                        
                            continue;
                            
                        default:
                    }

                    // If we don't know about this name, skip to the next child.
                    jp.skipChildren();
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy appServices = ServiceTypesProxy.getInstance();
                    // Reports the failure with the field name and continues, so one bad field does
                    // not stop the remaining fields from being read.
                    appServices.exception(e, fieldName + " failed to parse when parsing GetLiveAssetsTitleInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            // Reached at the end of the object; every key that never appeared is absent in the
            // result, and hdrOffer is false.
            return builder.build();
        }
    }
}
