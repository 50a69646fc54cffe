/*
 * Holds a set of optional feature switches, a map from offer category to offer features and a list
 * of video qualities, and reads them from JSON either as a stream of tokens or as an already built
 * tree. Both read paths fill a mutable Builder one field at a time and then hand it to the
 * Features constructor, which wraps each value in a Guava Optional. A field that is missing or
 * holds JSON null comes out as Optional.absent(). Each public parse call wraps its work in a
 * matching begin and end trace through ServiceTypesProxy. A field that breaks its contract is
 * reported and left unset, and unknown fields are ignored.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * POJO for features
 */
public final class Features {
    public final Optional<Boolean> consumptionDetails;
    public final Optional<Boolean> entitlementDetails;
    public final Optional<Boolean> download;
    public final Optional<Boolean> supportsLinearData;
    public final Optional<Boolean> customerBookmark;
    public final Optional<Boolean> availabilityChanges;
    public final Optional<Boolean> accessMessaging;
    /**
     * Each offer category maps to its list of offer features; absent when the JSON has no
     * offerFilter key or gives it as null.
     */
    public final Optional<ImmutableMap<OfferCategory, ImmutableList<OfferFeature>>> offerFilter;
    public final Optional<Boolean> supportsPlaybackEnvelope;
    /**
     * Still read by both parse paths and still counted in equals, hashCode and toString, so
     * dropping it changes equality between instances.
     */
    @Deprecated
    public final Optional<ImmutableList<VideoQuality>> videoQualities;
    public final Optional<Boolean> languageProperties;

    /**
     * Reads the builder once and never keeps it, so one builder may be reused for many instances.
     * Builder fields that were never set, or were set to null, become Optional.absent(). Boolean
     * and the Guava Immutable collections cannot change, so later edits to the builder's fields do
     * not reach an instance already built.
     */
    public Features(Builder builder) {
        this.consumptionDetails = Optional.fromNullable(builder.consumptionDetails);
        this.entitlementDetails = Optional.fromNullable(builder.entitlementDetails);
        this.download = Optional.fromNullable(builder.download);
        this.supportsLinearData = Optional.fromNullable(builder.supportsLinearData);
        this.customerBookmark = Optional.fromNullable(builder.customerBookmark);
        this.availabilityChanges = Optional.fromNullable(builder.availabilityChanges);
        this.accessMessaging = Optional.fromNullable(builder.accessMessaging);
        this.offerFilter = Optional.fromNullable(builder.offerFilter);
        this.supportsPlaybackEnvelope = Optional.fromNullable(builder.supportsPlaybackEnvelope);
        this.videoQualities = Optional.fromNullable(builder.videoQualities);
        this.languageProperties = Optional.fromNullable(builder.languageProperties);
    }

    /**
     * The Default Parser for Features
     */
    public static class Parser extends JacksonJsonParserBase<Features> {
        /**
         * Built once for each Parser and reused on every call; it reads a JSON array and turns
         * each element into a VideoQuality through an enum parser.
         */
        private final ListParser<VideoQuality> mVideoQualityListParser =
                ListParser.newParser(EnumParser.newParser(VideoQuality.class));
        /**
         * Shared singleton that reads a single JSON boolean, used by all nine Boolean fields.
         */
        private final SimpleParsers.BooleanParser mBooleanParser =
                SimpleParsers.BooleanParser.INSTANCE;
        /**
         * Reads a JSON object whose keys become OfferCategory values and whose values are arrays
         * read as lists of OfferFeature.
         */
        private final MapParser<OfferCategory, ImmutableList<OfferFeature>> mOfferCategoryToOfferFeatureListMapParser =
                MapParser.newParser(EnumParser.newParser(OfferCategory.class),
                        ListParser.newParser(EnumParser.newParser(OfferFeature.class)));


        /**
         * The mapper goes to the base class; this class uses it in no other way.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point. The finally block closes the trace even when parseInternal throws, so
         * every beginTrace is matched by one endTrace.
         */
        @Override
        public Features parse(JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Features:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }

        }

        /**
         * Streaming entry point; it uses the same trace pattern as the tree version under its own
         * label, so the two paths can be told apart in traces.
         */
        @Override
        public Features parse(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Features:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Precondition: the parser must sit on the object's START_OBJECT token. Each loop pass
         * that finds a FIELD_NAME moves to the value, lets that field's parser read it, and then
         * the nextToken at the bottom of the loop moves past the value. The loop runs while
         * JsonValidator still reports the token as inside the object. If a key appears twice, the
         * later value overwrites the earlier one, and a later null clears an earlier value.
         */
        private Features parseInternal(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            com.amazon.avtitleactionaggregationservice.model.Features.Builder builder =
                    new Builder();

            // Expect the object start, then move to its first token
            JsonToken currentToken = jp.getCurrentToken();
            // Checks that reading starts on the opening brace of the Features object before any
            // field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            // Moves to the first FIELD_NAME, or to the closing token if the object is empty, in
            // which case the loop does not run and every field stays absent.
            currentToken = jp.nextToken();

            while (JsonValidator.isInsideObject(currentToken)) {
                // Any other token inside the object is passed over by the nextToken at the bottom
                // of the loop.
                if (currentToken == JsonToken.FIELD_NAME) {
                    // The name has to be read before nextToken, because after the move the current
                    // token is the value.
                    final String currentField = jp.getCurrentName();
                    // Moves onto the value so that each field's parser, or skipChildren, starts on
                    // the value token itself.
                    jp.nextToken();
                    final JsonToken currentValueToken = jp.getCurrentToken();
                    try {
                        // Declared ahead of the switch because all cases share one scope; each
                        // case assigns its own local before using it.
                        ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
                        ImmutableList<VideoQuality> videoQualityList;
                        Boolean booleanResponse;
                        switch (currentField) {
                            case "consumptionDetails":
                                // A JSON null never reaches the parser; the builder field is set
                                // to null and the constructor turns it into Optional.absent().
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.consumptionDetails = booleanResponse;
                                break;
                            case "entitlementDetails":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.entitlementDetails = booleanResponse;
                                break;
                            case "download":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.download = booleanResponse;
                                break;
                            case "supportsLinearData":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.supportsLinearData = booleanResponse;
                                break;
                            case "customerBookmark":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.customerBookmark = booleanResponse;
                                break;
                            case "availabilityChanges":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.availabilityChanges = booleanResponse;
                                break;
                            case "accessMessaging":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.accessMessaging = booleanResponse;
                                break;
                            case "offerFilter":
                                // A non-null offerFilter is read as a whole object, so on success
                                // the parser ends on that object's closing token, ready for the
                                // nextToken below.
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    offerFilter = mOfferCategoryToOfferFeatureListMapParser.parse(jp);
                                } else {
                                    offerFilter = null;
                                }
                                builder.offerFilter = offerFilter;
                                break;
                            case "supportsPlaybackEnvelope":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.supportsPlaybackEnvelope = booleanResponse;
                                break;
                            case "videoQualities":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    videoQualityList = mVideoQualityListParser.parse(jp);
                                } else {
                                    videoQualityList = null;
                                }
                                builder.videoQualities = videoQualityList;
                                break;
                            case "languageProperties":
                                if (currentValueToken != JsonToken.VALUE_NULL) {
                                    booleanResponse = mBooleanParser.parse(jp);
                                } else {
                                    booleanResponse = null;
                                }
                                builder.languageProperties = booleanResponse;
                                break;
                            // Trace for {"download":true,"x":{"a":1}}: "download" moves to
                            // VALUE_TRUE, which is read into builder.download; nextToken then
                            // finds "x" and moves to START_OBJECT, and skipChildren jumps to its
                            // matching END_OBJECT; the last nextToken reaches the outer END_OBJECT
                            // and the loop ends.
                            default:
                                // For an object or array value, skipChildren moves to its matching
                                // end token, so none of its inner fields are mistaken for Features
                                // fields. For a scalar value it does nothing.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jpe) {
                        // Reports the failure with the field name and goes on to the next token,
                        // so one bad field does not discard the whole object.
                        ServiceTypesProxy.getInstance().exception(jpe,
                                "" + currentField + " failed to parse " +
                                        "when parsing Features so we may drop this from the " +
                                        "response (if field was required). Will try to continue parsing.");
                    }
                }
                // Runs after every token, whether a field was handled, failed or was skipped, and
                // moves the loop toward the closing brace.
                currentToken = jp.nextToken();
            }
            // Built even when some fields failed, so callers must treat each Optional as possibly
            // absent.
            return new Features(builder);
        }

        /**
         * Same field mapping as the streaming version, but it walks the tree's own field names.
         * The tree is already fully built, so an unknown field needs no skipping and nothing
         * depends on token position.
         */
        private Features parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before any field is looked at.
            JsonParsingUtils.throwIfNotObject(node, "Features");
            com.amazon.avtitleactionaggregationservice.model.Features.Builder builder =
                    new Builder();
            Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                String currentField = fieldIterator.next();
                // Never null here, because the name comes from this node's own field list; a JSON
                // null arrives as a node whose isNull() is true.
                final JsonNode currentValue = node.get(currentField);
                try {
                    ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
                    ImmutableList<VideoQuality> videoQualityList;
                    Boolean booleanResponse;
                    switch (currentField) {
                        case "consumptionDetails":
                            // Mirrors the VALUE_NULL check of the streaming path, so both paths
                            // give Optional.absent() for an explicit null.
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.consumptionDetails = booleanResponse;
                            break;
                        case "entitlementDetails":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.entitlementDetails = booleanResponse;
                            break;
                        case "download":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.download = booleanResponse;
                            break;
                        case "supportsLinearData":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.supportsLinearData = booleanResponse;
                            break;
                        case "customerBookmark":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.customerBookmark = booleanResponse;
                            break;
                        case "availabilityChanges":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.availabilityChanges = booleanResponse;
                            break;
                        case "accessMessaging":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.accessMessaging = booleanResponse;
                            break;
                        case "offerFilter":
                            if (!currentValue.isNull()) {
                                offerFilter = mOfferCategoryToOfferFeatureListMapParser.parse(currentValue);
                            } else {
                                offerFilter = null;
                            }
                            builder.offerFilter = offerFilter;
                            break;
                        case "supportsPlaybackEnvelope":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.supportsPlaybackEnvelope = booleanResponse;
                            break;
                        case "videoQualities":
                            if (!currentValue.isNull()) {
                                videoQualityList = mVideoQualityListParser.parse(currentValue);
                            } else {
                                videoQualityList = null;
                            }
                            builder.videoQualities = videoQualityList;
                            break;
                        case "languageProperties":
                            if (!currentValue.isNull()) {
                                booleanResponse = mBooleanParser.parse(currentValue);
                            } else {
                                booleanResponse = null;
                            }
                            builder.languageProperties = booleanResponse;
                            break;
                        // Unknown keys are simply ignored; the tree needs no skipping.
                        default:
                            break;
                    }
                } catch (JsonContractException jpe) {
                    ServiceTypesProxy.getInstance().exception(jpe,
                            "" + currentField + " failed to parse " +
                                    "when parsing Features so we may drop this from the " +
                                    "response (if field was required). Will try to continue parsing.");
                }
            }
            // The result of a tree parse equals the result of a stream parse of the same JSON, as
            // long as the same field parses succeed.
            return new Features(builder);
        }
    }

    /**
     * Mutable holder with public fields that all start as null. It has no build method; it is
     * passed to the Features constructor, which turns each null into Optional.absent().
     */
    public static class Builder {
        public Boolean consumptionDetails;
        public Boolean entitlementDetails;
        public Boolean download;
        public Boolean supportsLinearData;
        public Boolean customerBookmark;
        public Boolean availabilityChanges;
        public Boolean accessMessaging;
        public ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
        public Boolean supportsPlaybackEnvelope;
        @Deprecated
        public ImmutableList<VideoQuality> videoQualities;
        public Boolean languageProperties;
    }

    /**
     * Compares all eleven Optional fields. Guava Optional equality compares the wrapped values, so
     * two absent fields are equal and Optional.of(true) never equals absent.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Features)) {
            return false;
        }
        final Features that = (Features) obj;
        return Objects.equal(this.consumptionDetails, that.consumptionDetails)
                && Objects.equal(this.entitlementDetails, that.entitlementDetails)
                && Objects.equal(this.download, that.download)
                && Objects.equal(this.supportsLinearData, that.supportsLinearData)
                && Objects.equal(this.customerBookmark, that.customerBookmark)
                && Objects.equal(this.availabilityChanges, that.availabilityChanges)
                && Objects.equal(this.accessMessaging, that.accessMessaging)
                && Objects.equal(this.offerFilter, that.offerFilter)
                && Objects.equal(this.supportsPlaybackEnvelope, that.supportsPlaybackEnvelope)
                && Objects.equal(this.videoQualities, that.videoQualities)
                && Objects.equal(this.languageProperties, that.languageProperties);
    }

    /**
     * Uses the same eleven fields as equals, so equal instances give equal hash codes; adding a
     * field to one method without the other would break that.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.consumptionDetails, this.entitlementDetails,
                this.download, this.supportsLinearData, this.customerBookmark,
                this.availabilityChanges, this.accessMessaging, this.offerFilter,
                this.supportsPlaybackEnvelope, this.videoQualities, this.languageProperties);
    }

    /**
     * Prints each Optional wrapper as it stands, for example download=Optional.of(true) or
     * offerFilter=Optional.absent(), so it shows whether a field was present as well as its value.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("consumptionDetails", consumptionDetails)
                .add("entitlementDetails", entitlementDetails)
                .add("download", download)
                .add("supportsLinearData", supportsLinearData)
                .add("customerBookmark", customerBookmark)
                .add("availabilityChanges", availabilityChanges)
                .add("accessMessaging", accessMessaging)
                .add("offerFilter", offerFilter)
                .add("supportsPlaybackEnvelope", supportsPlaybackEnvelope)
                .add("videoQualities", videoQualities)
                .add("languageProperties", languageProperties)
                .toString();

    }
}
