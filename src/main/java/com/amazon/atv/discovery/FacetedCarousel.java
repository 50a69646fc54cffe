/*
 * Holds a carousel that adds facet data (an image map, alternate text, an offer type and text) to
 * the fields it inherits from Carousel, and reads that data from JSON. The nested Builder collects
 * raw, nullable values. The FacetedCarousel constructor copies them, wraps the optional ones in
 * Optional and rejects a null facetType. Parser has two entry points, one over a JsonNode tree and
 * one over a streaming JsonParser, and each wraps its work in a ServiceTypesProxy trace. Each
 * fills one Builder field by field, using sub-parsers that the Parser constructor creates once. A
 * field whose value breaks its contract is reported and skipped so the rest can still be read, and
 * facetType, version and type are checked only after every field has been seen.
 */
package com.amazon.atv.discovery;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class FacetedCarousel extends Carousel {
    /**
     * Empty when the builder's map was null, which happens when the JSON held "facetImageMap":
     * null or left the field out; otherwise it holds the parsed string-to-string map.
     */
    public final Optional<ImmutableMap<String, String>> facetImageMap;

    public final Optional<String> facetAlternateText;

    /**
     * The only facet field required at construction: the constructor throws NullPointerException
     * if the builder left it null.
     */
    public final OfferType facetType;

    public final Optional<String> facetText;

    public FacetedCarousel(final Builder builder) {
        super(builder);
        // Optional.fromNullable turns an unset or JSON-null builder value into Optional.absent(),
        // so readers test isPresent() instead of checking for null.
        this.facetImageMap = Optional.fromNullable(builder.facetImageMap);
        this.facetAlternateText = Optional.fromNullable(builder.facetAlternateText);
        // Guava's checkNotNull throws NullPointerException with this message; Parser also checks
        // facetType itself before it calls this constructor.
        this.facetType = Preconditions.checkNotNull(builder.facetType, "Unexpected null field: facetType");
        this.facetText = Optional.fromNullable(builder.facetText);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false without reaching
        // super.equals.
        if (!(other instanceof FacetedCarousel)) {
            return false;
        }
        final FacetedCarousel that = (FacetedCarousel) other;
        // Equality needs both the Carousel fields, compared by super.equals, and the four facet
        // fields; two Optionals are equal when both are absent or both hold equal contents.
        return super.equals(other)
                && Objects.equal(this.facetImageMap, that.facetImageMap)
                && Objects.equal(this.facetAlternateText, that.facetAlternateText)
                && Objects.equal(this.facetType, that.facetType)
                && Objects.equal(this.facetText, that.facetText);
    }


    @Override
    public int hashCode() {
        // Combines the parent hash with the facet fields in one array so that objects equal under
        // equals produce the same hash; keep this list in step with equals when a field is added.
        return Arrays.hashCode(new Object[]{ super.hashCode(),
                this.facetImageMap, this.facetAlternateText, this.facetType, this.facetText });
    }


    @Override
    public String toString() {
        // Lists only the four facet fields added by this class; the inherited Carousel fields do
        // not appear in the output.
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(this.facetImageMap, "facetImageMap");
        ts.add(this.facetAlternateText, "facetAlternateText");
        ts.add(this.facetType, "facetType");
        ts.add(this.facetText, "facetText");
        return ts.toString();
    }

    /**
     * Builder class for class Faceted Carousel
     */
    public static class Builder extends Carousel.Builder {

        /**
         * Left null when absent; the constructor wraps it as an Optional.
         */
        public ImmutableMap<String, String> facetImageMap;

        public String facetAlternateText;

        /**
         * Must be set before new FacetedCarousel(builder) is called, or the constructor throws;
         * the other three facet fields may stay null.
         */
        public OfferType facetType;

        public String facetText;


    }

    /**
     * Parser class for class FacetedCarousel
     */
    public static class Parser extends JacksonJsonParserBase<FacetedCarousel> {

        /**
         * Each Parser builds its sub-parsers once and reuses them for every object it reads; some
         * serve several fields, e.g. mNavigationalActionParser handles both zoomOutLink and
         * zoomInLink, and mStringParser handles every plain-string field.
         */
        private final DiagnosticContainer.Parser
                mDiagnosticContainerParser;
        private final TimeToLive.Parser
                mTimeToLiveParser;
        private final EnumParser<CollectionType>
                mCollectionTypeParser;
        private final NavigationalAction.Parser
                mNavigationalActionParser;
        private final EnumParser<OfferType>
                mOfferTypeParser;
        private final Items.Parser
                mItemsParser;
        private final ListParser<Action>
                mActionListParser;
        private final ListParser<ActionConsequence>
                mActionConsequencesParser;
        private final MapParser<String, String>
                mStringMapParser;
        private final Analytics.Parser
                mAnalyticsParser;
        /**
         * Reads a JSON object whose keys are strings and whose values are arrays of Action.
         */
        private final MapParser<String, ImmutableList<Action>>
                mItemTypeToActionMapParser;
        private final PresentationData.Parser
                mPresentationDataParser;
        private final SimpleParsers.StringParser
                mStringParser;

        /**
         * public constructor for Parser
         */
        public Parser(final ObjectMapper codec) {
            // Keeps the codec in the base class and passes the same ObjectMapper to every nested
            // object parser.
            super(codec);
            this.mDiagnosticContainerParser = new DiagnosticContainer.Parser(codec);
            this.mTimeToLiveParser = new TimeToLive.Parser(codec);
            this.mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            this.mNavigationalActionParser = new NavigationalAction.Parser(codec);
            this.mOfferTypeParser = EnumParser.newParser(OfferType.class);
            this.mItemsParser = new Items.Parser(codec);
            this.mActionListParser = ListParser.<Action>newParser(new Action.Parser(codec));
            this.mActionConsequencesParser = ListParser.<ActionConsequence>newParser(new ActionConsequence.Parser(codec));
            // Must be assigned before the map parsers below are built from it, otherwise
            // MapParser.newParser would receive null.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            this.mAnalyticsParser = new Analytics.Parser(codec);
            // The value side is a list parsed by a new Action.Parser, separate from the one inside
            // mActionListParser.
            this.mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.<Action>newParser(new Action.Parser(codec)));
            this.mPresentationDataParser = new PresentationData.Parser(codec);
        }

        @Override
        public FacetedCarousel parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace opened here is closed in the finally block, so it ends even when
            // parseInternal throws.
            final ServiceTypesProxy umlInstance = ServiceTypesProxy.getInstance();
            final Object trace = umlInstance.beginTrace("FacetedCarousel:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                umlInstance.endTrace(trace);
            }
        }

        private FacetedCarousel parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects anything other than a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "FacetedCarousel");
            final FacetedCarousel.Builder builder = new FacetedCarousel.Builder();

            // Walks the fields in the node's own order; each name appears once in a JsonNode
            // object, so this pass sets each builder field at most once.
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "diagnosticContainer":
                            // For every optional field, an explicit JSON null leaves the builder
                            // field null, the same as an absent field; any other value goes to the
                            // matching sub-parser, which may throw JsonContractException if the
                            // value does not fit.
                            builder.diagnosticContainer = (value.isNull() ? null : mDiagnosticContainerParser.parse(value));
                            break;
                        case "timeToLive":
                            builder.timeToLive = (value.isNull() ? null : mTimeToLiveParser.parse(value));
                            break;
                        case "type":
                            builder.type = (value.isNull() ? null : mCollectionTypeParser.parse(value));
                            break;
                        case "zoomOutLink":
                            builder.zoomOutLink = (value.isNull() ? null : mNavigationalActionParser.parse(value));
                            break;
                        case "zoomInLink":
                            builder.zoomInLink = (value.isNull() ? null : mNavigationalActionParser.parse(value));
                            break;
                        case "facetType":
                            // If the OfferType enum parser throws JsonContractException here, the
                            // catch below reports it and facetType stays null, which then fails
                            // the facetType check after the loop.
                            builder.facetType = (value.isNull() ? null : mOfferTypeParser.parse(value));
                            break;
                        case "items":
                            builder.items = (value.isNull() ? null : mItemsParser.parse(value));
                            break;
                        case "text":
                            builder.text = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        case "collectionActionList":
                            builder.collectionActionList = (value.isNull() ? null : mActionListParser.parse(value));
                            break;
                        case "actionConsequences":
                            builder.actionConsequences = (value.isNull() ? null : mActionConsequencesParser.parse(value));
                            break;
                        case "facetImageMap":
                            builder.facetImageMap = (value.isNull() ? null : mStringMapParser.parse(value));
                            break;
                        case "analytics":
                            builder.analytics = (value.isNull() ? null : mAnalyticsParser.parse(value));
                            break;
                        case "facetAlternateText":
                            builder.facetAlternateText = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = (value.isNull() ? null : mItemTypeToActionMapParser.parse(value));
                            break;
                        case "subtext":
                            builder.subtext = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        case "presentationData":
                            builder.presentationData = (value.isNull() ? null : mPresentationDataParser.parse(value));
                            break;
                        case "collectionId":
                            builder.collectionId = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        case "version":
                            // version is handled as a primitive int, so a JSON null cannot be
                            // stored; the exception thrown here is caught by the handler below
                            // like any other field failure, and version is left unassigned.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        case "facetText":
                            builder.facetText = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = (value.isNull() ? null : mStringParser.parse(value));
                            break;
                        // Unknown field names are ignored; the tree already holds their values, so
                        // nothing needs to be skipped.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    instance.exception(e, fieldName + " failed to parse when parsing " + "FacetedCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required-field checks sit outside the per-field try, so their failures are not
            // caught there; for example, {"type": ..., "facetType": ..., "version": null} gets
            // through the loop with the version failure reported, then reaches the version check
            // with version never assigned.
            JsonParsingUtils.checkNotNull(builder.facetType, this, "facetType");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new FacetedCarousel(builder);
        }

        @Override
        public FacetedCarousel parse(final JsonParser json) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy umlInstance = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree overload, under a different trace name.
            final Object trace = umlInstance.beginTrace("FacetedCarousel:Parse");
            try {
                return parseInternal(json);
            } finally {
                umlInstance.endTrace(trace);
            }
        }

        /**
         * Streaming counterpart of the tree parser, with the same field cases and checks; it
         * expects the parser to sit on the object's START_OBJECT token.
         */
        private FacetedCarousel parseInternal(final JsonParser json) throws IOException, JsonParseException, JsonContractException {
            FacetedCarousel.Builder builder = new FacetedCarousel.Builder();

            // Enforces the START_OBJECT precondition before anything is consumed.
            JsonToken t = json.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, t, json);

            // Moves to the first field name, or for {} straight to the token that ends the object.
            t = json.nextToken();
            while (JsonValidator.isInsideObject(t)) {
                // Only FIELD_NAME tokens start a case; each branch must consume the field's whole
                // value so that the next token read is the next field name.
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = json.getCurrentName();
                    // Advances from the name to its value, so t now holds VALUE_NULL, a scalar
                    // token, or START_OBJECT/START_ARRAY for a nested value, and each sub-parser
                    // starts from that current token.
                    json.nextToken();
                    t = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "diagnosticContainer":
                                // A null token is left where it is and the nextToken at the end of
                                // the loop steps past it; a non-null value is consumed by the
                                // sub-parser.
                                builder.diagnosticContainer = (t == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(json));
                                break;
                            case "timeToLive":
                                builder.timeToLive = (t == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(json));
                                break;
                            case "type":
                                builder.type = (t == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(json));
                                break;
                            case "zoomOutLink":
                                builder.zoomOutLink = (t == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(json));
                                break;
                            case "zoomInLink":
                                builder.zoomInLink = (t == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(json));
                                break;
                            case "facetType":
                                builder.facetType = (t == JsonToken.VALUE_NULL ? null : mOfferTypeParser.parse(json));
                                break;
                            case "items":
                                builder.items = (t == JsonToken.VALUE_NULL ? null : mItemsParser.parse(json));
                                break;
                            case "text":
                                builder.text = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            case "collectionActionList":
                                builder.collectionActionList = (t == JsonToken.VALUE_NULL ? null : mActionListParser.parse(json));
                                break;
                            case "actionConsequences":
                                builder.actionConsequences = (t == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(json));
                                break;
                            case "facetImageMap":
                                builder.facetImageMap = (t == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(json));
                                break;
                            case "analytics":
                                builder.analytics = (t == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(json));
                                break;
                            case "facetAlternateText":
                                builder.facetAlternateText = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = (t == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(json));
                                break;
                            case "subtext":
                                builder.subtext = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            case "presentationData":
                                builder.presentationData = (t == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(json));
                                break;
                            case "collectionId":
                                builder.collectionId = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            case "version":
                                // As in the tree parser, a JSON null for version is reported
                                // through the catch below and version stays unassigned.
                                if (t == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(json);
                                break;
                            case "facetText":
                                builder.facetText = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = (t == JsonToken.VALUE_NULL ? null : mStringParser.parse(json));
                                break;
                            default:
                                // skipChildren jumps past a nested object or array to its matching
                                // end token and does nothing for a scalar, so in both cases the
                                // loop's nextToken lands on the next field.
                                json.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                        instance.exception(e, fieldName + " failed to parse when parsing " + "FacetedCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances exactly once per iteration, which relies on every branch having left
                // the parser on the last token of the current value.
                t = json.nextToken();
            }
            // Same required-field checks as the tree parser, applied once the loop has reached the
            // end of the object.
            JsonParsingUtils.checkNotNull(builder.facetType, this, "facetType");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new FacetedCarousel(builder);
        }

    }

}
