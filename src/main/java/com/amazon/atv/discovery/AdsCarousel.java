/*
 * Represents a carousel collection that adds no fields of its own to Collection, and parses it
 * from JSON into the inherited Collection.Builder. The Parser builds one sub-parser per field type
 * up front and reuses them, so one Parser instance serves every carousel it reads. The tree path
 * and the streaming path each open a ServiceTypesProxy trace and dispatch on each field name. A
 * field whose value fails with JsonContractException is reported and parsing goes on with the
 * rest. Version and type are checked before building. Unknown names are ignored, a JSON null sets
 * the field to null, and a failed field keeps its builder value.
 */
package com.amazon.atv.discovery;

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
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class AdsCarousel extends Collection {

    /**
     * All state is set by the Collection constructor from the builder.
     */
    public AdsCarousel(final Collection.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the other object to be an AdsCarousel, then leaves the field comparison to
        // Collection.equals.
        if (!(obj instanceof AdsCarousel)) {
            return false;
        }
        final AdsCarousel other = (AdsCarousel) obj;
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // Wraps the superclass hash in a one-element array; for example, a superclass hash of 10
        // gives 31 * 1 + 10 = 41.
        return Arrays.hashCode(new Object[]{
            super.hashCode()
        });
    }

    @Override
    public final String toString() {
        // The helper is given no fields, so the result is only the simple class name followed by
        // empty braces.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        return toStringHelper.toString();
    }

    /**
     * Adds no fields; the parser fills the fields inherited from Collection.Builder.
     */
    public static class Builder extends Collection.Builder {
    }

    public static class Parser extends JacksonJsonParserBase<AdsCarousel> {

        /**
         * Sub-parsers are created once in the constructor and shared by both parse paths.
         */
        private final TimeToLive.Parser mTimeToLiveParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        /**
         * Used for both zoomInLink and zoomOutLink.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Items.Parser mItemsParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;
        /**
         * Shared by debugAttributes, text, subtext and collectionId, and used as the key parser of
         * the item-type-to-action map.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTimeToLiveParser = new TimeToLive.Parser(mapper);
            // Maps the JSON type value to a CollectionType constant.
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            mItemsParser = new Items.Parser(mapper);
            // collectionActionList and each value list in the item-type map get separate
            // Action.Parser instances, both built from the same mapper.
            mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            // Must be set before the next line, which passes it to the map parser; Java rejects
            // reading the blank final field before it is assigned.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(mapper, mStringParser);
            mPresentationDataParser = new PresentationData.Parser(mapper);
        }

        @Override
        public AdsCarousel parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parseInternal throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object traceToken = serviceTypesProxy.beginTrace("AdsCarousel:ParseTree");

            try {
                return this.parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private AdsCarousel parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Only a JSON object is accepted; anything else is rejected before the builder is
            // created.
            JsonParsingUtils.throwIfNotObject(objectNode, "AdsCarousel");

            final Builder builder = new Builder();

            // Each field is handled in its own try. A failure in one nested value, for example a
            // malformed items object, leaves only that field unset, and the loop moves on to the
            // next name.
            for (final Iterator<String> it = objectNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = objectNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "timeToLive":
                            builder.timeToLive = fieldNode.isNull() ? null : mTimeToLiveParser.parse(fieldNode);
                            break;
                        case "type":
                            // type is required: a JSON null stores null here and is then met by
                            // the check after the loop.
                            builder.type = fieldNode.isNull() ? null : mCollectionTypeParser.parse(fieldNode);
                            break;
                        case "zoomInLink":
                            builder.zoomInLink = fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode);
                            break;
                        case "zoomOutLink":
                            builder.zoomOutLink = fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode);
                            break;
                        case "diagnosticContainer":
                            builder.diagnosticContainer = fieldNode.isNull() ? null : mDiagnosticContainerParser.parse(fieldNode);
                            break;
                        case "items":
                            builder.items = fieldNode.isNull() ? null : mItemsParser.parse(fieldNode);
                            break;
                        case "collectionActionList":
                            // Each element of the collectionActionList array goes through
                            // Action.Parser; a JSON null for the whole list stores null rather
                            // than an empty list.
                            builder.collectionActionList = fieldNode.isNull() ? null : mActionListParser.parse(fieldNode);
                            break;
                        case "actionConsequences":
                            builder.actionConsequences = fieldNode.isNull() ? null : mActionConsequencesParser.parse(fieldNode);
                            break;
                        case "analytics":
                            builder.analytics = fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode);
                            break;
                        case "itemTypeToActionMap":
                            // itemTypeToActionMap becomes a map from string keys to immutable
                            // lists of actions, built by AdsCarouselParserUtils.
                            builder.itemTypeToActionMap = fieldNode.isNull() ? null : mItemTypeToActionMapParser.parse(fieldNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "presentationData":
                            builder.presentationData = fieldNode.isNull() ? null : mPresentationDataParser.parse(fieldNode);
                            break;
                        case "text":
                            builder.text = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "subtext":
                            builder.subtext = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "collectionId":
                            builder.collectionId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "version":
                            // version is a primitive int and cannot hold null, so a null becomes a
                            // JsonContractException. The catch below reports it, and
                            // builder.version keeps its previous value.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        default:
                            // Ignore unknown fields
                    }

                } catch (JsonContractException jcex) {
                    // Report the failed field and keep parsing the rest
                    ServiceTypesProxy.getInstance().exception(jcex, fieldName + " failed to parse when parsing AdsCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after every name has been read, since a field can
            // appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // Reached only when the checks above do not throw; the Collection constructor then
            // receives every field the loop set.
            return new AdsCarousel(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under its own name so the two paths can
         * be told apart.
         */
        @Override
        public AdsCarousel parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AdsCarousel:Parse");

            try {
                return this.parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private AdsCarousel parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Starts from the token JsonParserHelper.expectTokenAndAdvance returns for the
            // expected START_OBJECT, and steps one token per pass while
            // JsonValidator.isInsideObject accepts it. Only FIELD_NAME tokens are dispatched.
            for (JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(curToken); curToken = jp.nextToken()) {
                if (curToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances onto the value so each sub-parser receives jp positioned on the
                    // value's first token, and VALUE_NULL can be tested before any parser runs.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();

                    try {
                        // A key seen twice overwrites the earlier builder value, so the last
                        // occurrence wins.
                        switch (fieldName) {
                            case "timeToLive":
                                builder.timeToLive = fieldToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(jp);
                                break;
                            case "type":
                                builder.type = fieldToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(jp);
                                break;
                            case "zoomInLink":
                                builder.zoomInLink = fieldToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jp);
                                break;
                            case "zoomOutLink":
                                builder.zoomOutLink = fieldToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jp);
                                break;
                            case "diagnosticContainer":
                                builder.diagnosticContainer = fieldToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(jp);
                                break;
                            case "items":
                                builder.items = fieldToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(jp);
                                break;
                            case "collectionActionList":
                                builder.collectionActionList = fieldToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(jp);
                                break;
                            case "actionConsequences":
                                builder.actionConsequences = fieldToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(jp);
                                break;
                            case "analytics":
                                builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                                break;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = fieldToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "presentationData":
                                builder.presentationData = fieldToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(jp);
                                break;
                            case "text":
                                builder.text = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "subtext":
                                builder.subtext = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "collectionId":
                                builder.collectionId = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "version":
                                // As in the tree path, a null version is reported through the
                                // catch and leaves builder.version unchanged.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            // skipChildren consumes the nested object or array of an unknown field
                            // whole, so its inner FIELD_NAME tokens are not dispatched as carousel
                            // fields; on a scalar value it does nothing.
                            default:
                                // Ignore unknown fields
                                jp.skipChildren();
                        }

                    } catch (JsonContractException jcex) {
                        // Report the failed field and keep parsing the rest
                        ServiceTypesProxy.getInstance().exception(jcex, fieldName + " failed to parse when parsing AdsCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree path, applied once the object's tokens are
            // consumed.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // Builds the carousel from the same inherited builder fields the tree path fills.
            return new AdsCarousel(builder);
        }
    }


}
