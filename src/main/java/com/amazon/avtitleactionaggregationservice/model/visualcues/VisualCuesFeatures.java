/*
 * Turns a JSON object into an immutable value holding four optional Boolean fields and an optional
 * map from OfferCategory to lists of OfferFeature. The nested Parser accepts either a JsonNode
 * tree or a streaming JsonParser. Each public parse method wraps a private parseInternal in a
 * trace span, fills a mutable Builder, and passes it to the constructor, which turns every null
 * into an absent Optional. A JsonContractException on one field is reported and that field is
 * dropped. On the streaming path the parser is then moved back to the enclosing object using the
 * parsing context recorded at the field name, so that parsing continues with the next key.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.OfferCategory;
import com.amazon.avtitleactionaggregationservice.model.OfferFeature;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The five fields take part in equality, hashing and the string form alike, so a new field must be
 * added to the Builder, the constructor, equals, hashCode, toString and both parseInternal
 * switches at once.
 */
public final class VisualCuesFeatures {
    public final Optional<Boolean> accessMessaging;
    public final Optional<Boolean> entitlementDetails;
    public final Optional<ImmutableMap<OfferCategory, ImmutableList<OfferFeature>>> offerFilter;
    public final Optional<Boolean> supportsLinearData;
    public final Optional<Boolean> supportsMultiTierBundleOffers;

    /**
     * A Boolean false is not null, so it becomes Optional.of(false), while a missing, null or
     * unparseable flag becomes absent. Callers can therefore tell "off" apart from "not sent".
     */
    public VisualCuesFeatures(final Builder builder) {
        this.supportsMultiTierBundleOffers = Optional.fromNullable(builder.supportsMultiTierBundleOffers);
        this.supportsLinearData = Optional.fromNullable(builder.supportsLinearData);
        this.entitlementDetails = Optional.fromNullable(builder.entitlementDetails);
        this.offerFilter = Optional.fromNullable(builder.offerFilter);
        this.accessMessaging = Optional.fromNullable(builder.accessMessaging);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VisualCuesFeatures)) {
            return false;
        }
        final VisualCuesFeatures o = (VisualCuesFeatures)obj;
        // Absent and false are different here: a value parsed from {"accessMessaging": false} is
        // not equal to one parsed from {}.
        return Objects.equal(this.supportsMultiTierBundleOffers, o.supportsMultiTierBundleOffers) && Objects.equal(this.supportsLinearData, o.supportsLinearData) && Objects.equal(this.entitlementDetails, o.entitlementDetails) && Objects.equal(this.offerFilter, o.offerFilter) && Objects.equal(this.accessMessaging, o.accessMessaging);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal values at equal hash
        // codes.
        return Arrays.hashCode(new Object[] { this.supportsMultiTierBundleOffers, this.supportsLinearData, this.entitlementDetails, this.offerFilter, this.accessMessaging });
    }

    @Override
    public final String toString() {
        // Absent fields are printed as Optional.absent() rather than left out.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("supportsMultiTierBundleOffers", this.supportsMultiTierBundleOffers);
        helper.add("supportsLinearData", this.supportsLinearData);
        helper.add("entitlementDetails", this.entitlementDetails);
        helper.add("offerFilter", this.offerFilter);
        helper.add("accessMessaging", this.accessMessaging);
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill, with one instance per parse call; any field left null
     * becomes absent.
     */
    public static class Builder
    {
        public Boolean accessMessaging;
        public Boolean entitlementDetails;
        public ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
        public Boolean supportsLinearData;
        public Boolean supportsMultiTierBundleOffers;
    }

    /**
     * Holds a Boolean parser shared by the four flags and a composed map parser for offerFilter.
     * Both are set up once in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<VisualCuesFeatures>
    {
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final MapParser<OfferCategory, ImmutableList<OfferFeature>> mOfferCategoryToOfferFeatureListMapParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The same BooleanParser.INSTANCE serves all four Boolean keys.
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            // Keys go through an EnumParser for OfferCategory, and values go through a ListParser
            // of an EnumParser for OfferFeature. offerFilter is therefore read as an object whose
            // values are arrays of OfferFeature names.
            this.mOfferCategoryToOfferFeatureListMapParser = MapParser.newParser(EnumParser.newParser(OfferCategory.class), ListParser.newParser(EnumParser.newParser(OfferFeature.class)));
        }
        
        /**
         * Tree path: visits each field name and matches it against the five known keys; a key with
         * no matching case is ignored.
         */
        private VisualCuesFeatures parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The root check sits outside the per-field try, so anything it throws reaches the
            // caller instead of being reported as a dropped field.
            JsonParsingUtils.throwIfNotObject(jsonNode, "VisualCuesFeatures");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String s = fieldNames.next();
                final JsonNode values = jsonNode.get(s);
                try {
                    switch (s) {
                        case "entitlementDetails": {
                            Boolean entitlementDetails;
                            // An explicit JSON null leaves the flag absent rather than false, and
                            // the Boolean parser is not called.
                            if (values.isNull()) {
                                entitlementDetails = null;
                            }
                            else {
                                entitlementDetails = this.mBooleanParser.parse(values);
                            }
                            builder.entitlementDetails = entitlementDetails;
                            break;
                        }
                        case "supportsLinearData": {
                            Boolean supportsLinearData;
                            if (values.isNull()) {
                                supportsLinearData = null;
                            }
                            else {
                                supportsLinearData = this.mBooleanParser.parse(values);
                            }
                            builder.supportsLinearData = supportsLinearData;
                            break;
                        }
                        case "supportsMultiTierBundleOffers": {
                            Boolean supportsMultiTierBundleOffers;
                            if (values.isNull()) {
                                supportsMultiTierBundleOffers = null;
                            }
                            else {
                                supportsMultiTierBundleOffers = this.mBooleanParser.parse(values);
                            }
                            builder.supportsMultiTierBundleOffers = supportsMultiTierBundleOffers;
                            break;
                        }
                        case "offerFilter": {
                            ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
                            if (values.isNull()) {
                                offerFilter = null;
                            }
                            else {
                                // If the map parser throws JsonContractException, offerFilter
                                // stays null and the whole filter is absent, not only the entry
                                // that failed.
                                offerFilter = this.mOfferCategoryToOfferFeatureListMapParser.parse(values);
                            }
                            builder.offerFilter = offerFilter;
                            break;
                        }
                        case "accessMessaging": {
                            Boolean accessMessaging;
                            if (values.isNull()) {
                                accessMessaging = null;
                            }
                            else {
                                accessMessaging = this.mBooleanParser.parse(values);
                            }
                            builder.accessMessaging = accessMessaging;
                            break;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // Only JsonContractException is caught, and only for the current key, so the
                    // loop goes on to the remaining keys; an IOException ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, s + " failed to parse when parsing VisualCuesFeatures so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Reached even when some fields failed, so any subset of the five fields may be
            // present, including none.
            return new VisualCuesFeatures(builder);
        }
        
        /**
         * The token from beginTrace is closed in finally, so the trace span ends whether parsing
         * returns or throws.
         */
        @Override
        public VisualCuesFeatures parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("VisualCuesFeatures:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming entry point. Its trace label differs from the tree path's, so the two kinds of
         * parse appear separately in traces.
         */
        @Override
        public VisualCuesFeatures parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("VisualCuesFeatures:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming path: one pass over the tokens. Each sub-parser receives the parser positioned
         * on the field's first value token and is expected to leave it on the value's last token,
         * so that the loop's nextToken arrives at the next field name.
         */
        private VisualCuesFeatures parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts from the token returned by the START_OBJECT check and runs while
            // JsonValidator.isInsideObject accepts the current token.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Recorded while the parser is still on the field name. At that point the
                    // context is the enclosing object's, before nextToken can enter a nested
                    // object or array. The catch block compares against this value.
                    final JsonStreamContext fieldContext = parser.getParsingContext();
                    // Steps from the field name to its value. currentToken is then VALUE_NULL,
                    // START_OBJECT, START_ARRAY or a scalar token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "entitlementDetails": {
                                Boolean entitlementDetails;
                                // A null value is a single token, so it needs no skipping and
                                // leaves the flag absent.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    entitlementDetails = null;
                                }
                                else {
                                    entitlementDetails = this.mBooleanParser.parse(parser);
                                }
                                builder.entitlementDetails = entitlementDetails;
                                break;
                            }
                            case "supportsLinearData": {
                                Boolean supportsLinearData;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    supportsLinearData = null;
                                }
                                else {
                                    supportsLinearData = this.mBooleanParser.parse(parser);
                                }
                                builder.supportsLinearData = supportsLinearData;
                                break;
                            }
                            case "supportsMultiTierBundleOffers": {
                                Boolean supportsMultiTierBundleOffers;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    supportsMultiTierBundleOffers = null;
                                }
                                else {
                                    supportsMultiTierBundleOffers = this.mBooleanParser.parse(parser);
                                }
                                builder.supportsMultiTierBundleOffers = supportsMultiTierBundleOffers;
                                break;
                            }
                            case "offerFilter": {
                                ImmutableMap<OfferCategory, ImmutableList<OfferFeature>> offerFilter;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    offerFilter = null;
                                }
                                else {
                                    // The map parser takes the parser while it is on the value's
                                    // first token, which is START_OBJECT for a well-formed filter.
                                    offerFilter = this.mOfferCategoryToOfferFeatureListMapParser.parse(parser);
                                }
                                builder.offerFilter = offerFilter;
                                break;
                            }
                            case "accessMessaging": {
                                Boolean accessMessaging;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    accessMessaging = null;
                                }
                                else {
                                    accessMessaging = this.mBooleanParser.parse(parser);
                                }
                                builder.accessMessaging = accessMessaging;
                                break;
                            }
                            // An unknown key's value is skipped with skipChildren, which passes
                            // over a whole nested object or array and does nothing for a scalar,
                            // keeping the loop aligned on field names.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (JsonContractException ex) {
                        // If the failed value was a scalar, the context already equals
                        // fieldContext and the loop below reads nothing. If it was nested, the
                        // loop reads tokens until the one that closes the value, where Jackson's
                        // context returns to the enclosing object. A null from nextToken at end of
                        // input also stops the loop.
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing VisualCuesFeatures so we may drop this from the response (if field was required). Will try to continue parsing.");
                        // Advance to the end of this field's value so the next iteration lands on
                        // the next field name.
                        while (parser.getParsingContext() != fieldContext && parser.nextToken() != null) {
                        }
                    }
                }
            }
            // Reached after the closing brace or after every field was tried, even when some
            // fields were dropped.
            return new VisualCuesFeatures(builder);
        }
    }
}
