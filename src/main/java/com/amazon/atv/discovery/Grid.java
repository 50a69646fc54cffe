/*
 * Defines Grid, a Collection subtype that adds no state of its own, and a Parser that builds one
 * from JSON either as a Jackson tree or as a token stream. Both parse paths fill the same Builder
 * field by field, delegating each value to a sub-parser created once in the Parser constructor,
 * and both then require version and type before constructing the Grid. A field whose parse throws
 * JsonContractException is reported through ServiceTypesProxy and skipped, so parsing goes on with
 * the remaining fields. The public parse methods only open and close a trace around the private
 * parseInternal overloads.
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
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * All data and builder fields live in Collection; Grid only narrows the type, so equality and
 * parsing can tell a grid apart from other collections.
 */
public final class Grid extends Collection {

    /**
     * Takes the base Collection.Builder, so any builder that Collection accepts works here, not
     * only Grid.Builder.
     */
    public Grid(Collection.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check keeps a plain Collection with equal fields from comparing equal to
        // a Grid, even though super.equals compares the shared fields.
        if (!(o instanceof Grid)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Wrapping the base hash in a one-element array gives 31 + super.hashCode(), e.g. a base
        // hash of 5 yields 36, so Grid hashes still track every field the base class hashes.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so the result shows only the class name, e.g.
        // "Grid{}", and none of the collection's data.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Adds nothing to Collection.Builder; it exists so parseInternal can create a builder and hand
     * it to the Grid constructor.
     */
    public static class Builder extends Collection.Builder {

        public Builder() {
        }

    }

    /**
     * Parser instances hold only sub-parsers built in the constructor and no per-call state, so
     * one Parser serves repeated parse calls.
     */
    public static class Parser extends JacksonJsonParserBase<Grid> {

        /**
         * Shared by text, subtext, collectionId, debugAttributes and the keys of the item-type
         * map.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final ListParser<Action> mActionListParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        /**
         * One parser instance serves both zoomInLink and zoomOutLink.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Items.Parser mItemsParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Parses a JSON object whose string keys each map to a list of actions; its list parser
         * wraps its own Action.Parser rather than reusing mActionListParser.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;

        /**
         * Every sub-parser receives the same ObjectMapper as the base class, so tree and stream
         * parsing across nested types use one mapper configuration.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            mItemsParser = new Items.Parser(objectMapper);
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(objectMapper)));
            mPresentationDataParser = new PresentationData.Parser(objectMapper);
        }

        @Override
        public Grid parse(final JsonNode protocolResponseJsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace label tells tree parsing ("ParseTree") apart from stream parsing ("Parse")
            // in the trace output.
            final Object traceObject = serviceTypesProxy.beginTrace("Grid:ParseTree");

            try {
                return parseInternal(protocolResponseJsonNode);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws, for
                // example when version or type is missing.
                serviceTypesProxy.endTrace(traceObject);
            }
        }

        @Override
        public Grid parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = serviceTypesProxy.beginTrace("Grid:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }

        /**
         * Tree variant: walks the object's field names in order and assigns each recognised field
         * on the builder.
         */
        private Grid parseInternal(final JsonNode protocolResponseJsonNode)
            throws IOException, JsonContractException {
            // Anything other than a JSON object, such as an array or a scalar, is rejected here
            // before any field is read.
            JsonParsingUtils.throwIfNotObject(protocolResponseJsonNode, "Grid");

            final Builder builder = new Builder();

            // Names not matched by any case have no default branch and are ignored, so unknown
            // fields in the response are tolerated.
            for (final Iterator<String> fieldNameIterator = protocolResponseJsonNode.fieldNames(); fieldNameIterator.hasNext(); ) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode node = protocolResponseJsonNode.get(fieldName);

                try {
                    // Switching on the name's hash only narrows the candidates; the equals check
                    // inside each case confirms the exact name, so a different name with the same
                    // hash falls through to break and is ignored.
                    switch (fieldName.hashCode()) {
                        case -2036626155:
                            if (fieldName.equals("zoomOutLink")) {
                                // Each optional field follows this pattern: a JSON null stores
                                // null on the builder, any other value is handed to that field's
                                // sub-parser.
                                builder.zoomOutLink = node.isNull() ? null : mNavigationalActionParser.parse(node);
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                builder.text = node.isNull() ? null : mStringParser.parse(node);
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                // version is a primitive in the contract, so a JSON null is a
                                // contract error rather than a null value; the catch below reports
                                // it and the version stays unset for the final check.
                                if (node.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(node);
                            }
                            break;
                        case 897526750:
                            if (fieldName.equals("itemTypeToActionMap")) {
                                builder.itemTypeToActionMap = node.isNull() ? null : mItemTypeToActionMapParser.parse(node);
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                builder.analytics = node.isNull() ? null : mAnalyticsParser.parse(node);
                            }
                            break;
                        case 1636075609:
                            if (fieldName.equals("collectionId")) {
                                builder.collectionId = node.isNull() ? null : mStringParser.parse(node);
                            }
                            break;
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                builder.subtext = node.isNull() ? null : mStringParser.parse(node);
                            }
                            break;
                        case 1901773542:
                            if (fieldName.equals("actionConsequences")) {
                                builder.actionConsequences = node.isNull() ? null : mActionConsequencesParser.parse(node);
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                builder.debugAttributes = node.isNull() ? null : mStringParser.parse(node);
                            }
                            break;
                        case -708184782:
                            if (fieldName.equals("collectionActionList")) {
                                builder.collectionActionList = node.isNull() ? null : mActionListParser.parse(node);
                            }
                            break;
                        case 816164660:
                            if (fieldName.equals("timeToLive")) {
                                builder.timeToLive = node.isNull() ? null : mTimeToLiveParser.parse(node);
                            }
                            break;
                        case -937837454:
                            if (fieldName.equals("zoomInLink")) {
                                builder.zoomInLink = node.isNull() ? null : mNavigationalActionParser.parse(node);
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                builder.type = node.isNull() ? null : mCollectionTypeParser.parse(node);
                            }
                            break;
                        case 1583725722:
                            if (fieldName.equals("diagnosticContainer")) {
                                builder.diagnosticContainer = node.isNull() ? null : mDiagnosticContainerParser.parse(node);
                            }
                            break;
                        case 1602373092:
                            if (fieldName.equals("presentationData")) {
                                builder.presentationData = node.isNull() ? null : mPresentationDataParser.parse(node);
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                builder.items = node.isNull() ? null : mItemsParser.parse(node);
                            }
                            break;

                    }
                } catch (final JsonContractException e) {
                    // Reporting instead of rethrowing lets one malformed field be dropped while
                    // the rest of the grid still parses; the builder keeps whatever value that
                    // field had before.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                        e, fieldName + " failed to parse when parsing Grid so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }

            // version and type are the only required fields: a version or type that was absent,
            // null or failed to parse reaches these checks unset, while every other field may stay
            // null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new Grid(builder);
        }

        private Grid parseInternal(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            // Stream variant: expects the parser positioned on the object's START_OBJECT and
            // consumes tokens up to the matching end of that object.
            final Builder builder = new Builder();

            // The JsonParser pointing to the START_OBJECT preceding the first field event.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Each pass advances one token; the loop stops once the token leaves the object, and a
            // field repeated in the stream is assigned again, so its last value wins.
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // This will be the case inside of fields within the object (i.e. name/value pairs)
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so currentToken is the value's first
                    // token when the null test and sub-parser run.
                    currentToken = jsonParser.nextToken();

                    try {
                        switch (currentFieldName.hashCode()) {
                            case -2036626155:
                                if (currentFieldName.equals("zoomOutLink")) {
                                    builder.zoomOutLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jsonParser);
                                    // continue skips the skipChildren call below and goes straight
                                    // to the loop's nextToken, which relies on the sub-parser
                                    // having consumed the whole value.
                                    continue;
                                }
                                break;
                            case 3556653:
                                if (currentFieldName.equals("text")) {
                                    builder.text = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (currentFieldName.equals("version")) {
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        // Same rule as the tree variant: a JSON null for version
                                        // is reported as a contract error and version stays unset.
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    continue;
                                }
                                break;
                            case 897526750:
                                if (currentFieldName.equals("itemTypeToActionMap")) {
                                    builder.itemTypeToActionMap = currentToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case -1693017210:
                                if (currentFieldName.equals("analytics")) {
                                    builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 1636075609:
                                if (currentFieldName.equals("collectionId")) {
                                    builder.collectionId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case -1867586707:
                                if (currentFieldName.equals("subtext")) {
                                    builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 1901773542:
                                if (currentFieldName.equals("actionConsequences")) {
                                    builder.actionConsequences = currentToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 2140311562:
                                if (currentFieldName.equals("debugAttributes")) {
                                    builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case -708184782:
                                if (currentFieldName.equals("collectionActionList")) {
                                    builder.collectionActionList = currentToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 816164660:
                                if (currentFieldName.equals("timeToLive")) {
                                    builder.timeToLive = currentToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case -937837454:
                                if (currentFieldName.equals("zoomInLink")) {
                                    builder.zoomInLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 3575610:
                                if (currentFieldName.equals("type")) {
                                    builder.type = currentToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 1583725722:
                                if (currentFieldName.equals("diagnosticContainer")) {
                                    builder.diagnosticContainer = currentToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 1602373092:
                                if (currentFieldName.equals("presentationData")) {
                                    builder.presentationData = currentToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(jsonParser);
                                    continue;
                                }
                                break;
                            case 100526016:
                                if (currentFieldName.equals("items")) {
                                    builder.items = currentToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(jsonParser);
                                    continue;
                                }
                                break;

                        }
                        // Reached only for unrecognised names; skipping the children of an object
                        // or array value moves the stream past the whole value, so the next
                        // nextToken lands on the following field name. A scalar value needs no
                        // skipping.
                        jsonParser.skipChildren();
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        // As in the tree variant, a failing field is reported and the loop
                        // continues with the next token.
                        serviceTypesProxy.exception(
                            e, currentFieldName + " failed to parse when parsing Grid so we may drop this from the response " +
                                "(if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree variant, so both entry points accept and
            // reject the same inputs on version and type.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new Grid(builder);
        }
    }

}
