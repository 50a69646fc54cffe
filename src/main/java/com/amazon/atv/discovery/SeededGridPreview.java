/*
 * Models a Collection variant that also carries a required Seed, and builds it from JSON read
 * either as a Jackson tree or as a Jackson token stream. Both parse paths fill one fresh, mutable
 * Builder field by field. They pick a sub-parser by the JSON field name; the sub-parsers are
 * created once in the Parser constructor. After all fields are read, they check that seed, version
 * and type were set, then pass the builder to the constructor. A field whose value breaks its
 * contract is reported through ServiceTypesProxy and left unset while parsing goes on. The public
 * parse overloads wrap the private workers in a begin/end trace pair, and equality and hashing
 * combine the inherited state with the seed.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * {@link Collection} implementation for a seeded grid preview.
 */
public final class SeededGridPreview extends Collection {
    /**
     * Required seed of this preview; the constructor rejects null, so every constructed instance
     * holds a non-null value here.
     */
    public final Seed seed;

    /**
     * Lets the superclass constructor read the shared Collection fields from the builder first,
     * then takes seed. A null builder.seed makes Guava's checkNotNull throw NullPointerException
     * with the given message, so callers must set seed before building.
     */
    public SeededGridPreview(final Builder builder) {
        super(builder);
        this.seed = Preconditions.checkNotNull(builder.seed,
                "Unexpected null field: seed");
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut skips the superclass and seed comparisons when an object is compared
        // with itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(other instanceof SeededGridPreview)) {
            return false;
        }
        final SeededGridPreview that = (SeededGridPreview) other;
        // Superclass equality covers the inherited Collection state, and Guava's Objects.equal
        // compares seed while tolerating nulls on either side.
        return super.equals(other)
                && Objects.equal(this.seed, that.seed);
    }

    @Override
    public final int hashCode() {
        // Hashes the superclass hash and seed together, the same two parts that equals compares,
        // so equal instances produce equal hash codes.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                seed
        });
    }

    @Override
    public final String toString() {
        // Only seed is handed to the helper; the inherited Collection fields do not appear in this
        // string.
        return MoreObjects.toStringHelper(this)
                .add(seed, "seed")
                .toString();
    }

    /**
     * This class parses json data into instances of {@link SeededGridPreview}.
     */
    public static class Parser extends JacksonJsonParserBase<SeededGridPreview> {
        /**
         * Turns the value of the type field into a CollectionType constant.
         */
        private final EnumParser<CollectionType> mCollectionTypeParser;

        /**
         * Parses the collectionActionList array into an immutable list of actions.
         */
        private final ListParser<Action> mActionListParser;

        private final ListParser<ActionConsequence> mActionConsequencesParser;
        /**
         * One instance serves both zoomInLink and zoomOutLink, since both fields are parsed into
         * NavigationalAction.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final Seed.Parser mSeedParser;
        /**
         * Shared singleton used for collectionId, debugAttributes and subtext; it is also passed
         * into the action map parser built in the constructor.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final Analytics.Parser mAnalyticsParser;

        private final DiagnosticContainer.Parser mDiagnosticContainerParser;

        /**
         * Parses itemTypeToActionMap into a map from string keys to action lists; it is built by
         * AdsCarouselParserUtils rather than directly from MapParser here.
         */
        private final MapParser<String, ImmutableList<Action>>
                mItemTypeToActionMapParser;

        private final PresentationData.Parser mPresentationDataParser;

        private final Items.Parser mItemsParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        /**
         * Basic constructor that initializes the field parsers.
         *
         * @param objectMapper {@link ObjectMapper} used for low level parsing.
         */
        public Parser(final ObjectMapper objectMapper) {
            // Every sub-parser is created once here and reused on each parse call. The Parser
            // keeps no per-document state, because each call gets its own Builder.
            super(objectMapper);
            mSeedParser = new Seed.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            // Must run after mStringParser is assigned, because the string parser is passed into
            // this map parser.
            mItemTypeToActionMapParser =
                    AdsCarouselParserUtils.newActionMapParser(objectMapper, mStringParser);
            mItemsParser = new Items.Parser(objectMapper);
            // Wraps an element-level Action parser so a JSON array yields an ImmutableList of
            // actions.
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mActionConsequencesParser = ListParser.newParser(
                    new ActionConsequence.Parser(objectMapper));
            mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mPresentationDataParser = new PresentationData.Parser(objectMapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
        }

        /**
         * Tree-mode worker. It visits each field of the root object once, stores each recognised
         * value in the builder and reports contract failures per field. Only after the loop does
         * it enforce the required fields and construct the result.
         */
        private SeededGridPreview parseInternal(final JsonNode rootJsonNode)
                throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any builder state is touched.
            JsonParsingUtils.throwIfNotObject(rootJsonNode, "SeededGridPreview");
            // A fresh builder per call keeps values from an earlier document out of this one.
            final Builder builder = new Builder();
            // Walks the object's own field names and fetches each value by name; names not listed
            // in the switch fall through to the default branch.
            final Iterator<String> fieldNames = rootJsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldName = fieldNames.next();
                final JsonNode currentJsonNode = rootJsonNode.get(currentFieldName);
                try {
                    switch (currentFieldName) {
                        case "version": {
                            // Unlike the other fields, version treats an explicit JSON null as a
                            // contract error rather than storing null. The catch below reports it,
                            // and the builder's version is left as it was.
                            if (currentJsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            final int version = SimpleParsers.parsePrimitiveInt(currentJsonNode);
                            builder.version = version;
                            break;
                        }
                        case "type": {
                            final CollectionType type;
                            // An explicit null is stored as null here; the required-field check
                            // after the loop then rejects a null type.
                            if (currentJsonNode.isNull()) {
                                type = null;
                            } else {
                                type = mCollectionTypeParser.parse(currentJsonNode);
                            }
                            builder.type = type;
                            break;
                        }
                        case "zoomInLink": {
                            final NavigationalAction zoomInLink;
                            // Optional field: an explicit null is stored as null, and zoomInLink
                            // is not among the fields checked after the loop.
                            if (currentJsonNode.isNull()) {
                                zoomInLink = null;
                            } else {
                                zoomInLink = mNavigationalActionParser.parse(currentJsonNode);
                            }
                            builder.zoomInLink = zoomInLink;
                            break;
                        }
                        case "zoomOutLink": {
                            final NavigationalAction zoomOutLink;
                            if (currentJsonNode.isNull()) {
                                zoomOutLink = null;
                            } else {
                                zoomOutLink = mNavigationalActionParser.parse(currentJsonNode);
                            }
                            builder.zoomOutLink = zoomOutLink;
                            break;
                        }
                        case "seed": {
                            final Seed seed;
                            // A null seed gets past the switch but meets the required check after
                            // the loop, and again the constructor's checkNotNull.
                            if (currentJsonNode.isNull()) {
                                seed = null;
                            } else {
                                seed = mSeedParser.parse(currentJsonNode);
                            }
                            builder.seed = seed;
                            break;
                        }
                        case "collectionId": {
                            final String collectionId;
                            if (currentJsonNode.isNull()) {
                                collectionId = null;
                            } else {
                                collectionId = mStringParser.parse(currentJsonNode);
                            }
                            builder.collectionId = collectionId;
                            break;
                        }
                        case "debugAttributes": {
                            final String debugAttributes;
                            if (currentJsonNode.isNull()) {
                                debugAttributes = null;
                            } else {
                                debugAttributes = mStringParser.parse(currentJsonNode);
                            }
                            builder.debugAttributes = debugAttributes;
                            break;
                        }
                        case "subtext": {
                            final String subtext;
                            if (currentJsonNode.isNull()) {
                                subtext = null;
                            } else {
                                subtext = mStringParser.parse(currentJsonNode);
                            }
                            builder.subtext = subtext;
                            break;
                        }
                        case "diagnosticContainer": {
                            final DiagnosticContainer diagnosticContainer;
                            if (currentJsonNode.isNull()) {
                                diagnosticContainer = null;
                            } else {
                                diagnosticContainer = mDiagnosticContainerParser.parse(currentJsonNode);
                            }
                            builder.diagnosticContainer = diagnosticContainer;
                            break;
                        }
                        case "itemTypeToActionMap": {
                            final ImmutableMap<String, ImmutableList<Action>> itemTypeToActionMap;
                            if (currentJsonNode.isNull()) {
                                itemTypeToActionMap = null;
                            } else {
                                // Delegates the whole nested object to the map parser built by
                                // AdsCarouselParserUtils.
                                itemTypeToActionMap = mItemTypeToActionMapParser.parse(
                                        currentJsonNode);
                            }
                            builder.itemTypeToActionMap = itemTypeToActionMap;
                            break;
                        }
                        case "items": {
                            final Items items;
                            if (currentJsonNode.isNull()) {
                                items = null;
                            } else {
                                items = mItemsParser.parse(currentJsonNode);
                            }
                            builder.items = items;
                            break;
                        }
                        case "timeToLive": {
                            final TimeToLive timeToLive;
                            if (currentJsonNode.isNull()) {
                                timeToLive = null;
                            } else {
                                timeToLive = mTimeToLiveParser.parse(currentJsonNode);
                            }
                            builder.timeToLive = timeToLive;
                            break;
                        }
                        case "collectionActionList": {
                            final ImmutableList<Action> collectionActionList;
                            if (currentJsonNode.isNull()) {
                                collectionActionList = null;
                            } else {
                                // Each array element goes through the Action parser wrapped by
                                // mActionListParser.
                                collectionActionList = mActionListParser.parse(currentJsonNode);
                            }
                            builder.collectionActionList = collectionActionList;
                            break;
                        }
                        case "analytics": {
                            final Analytics analytics;
                            if (currentJsonNode.isNull()) {
                                analytics = null;
                            } else {
                                analytics = mAnalyticsParser.parse(currentJsonNode);
                            }
                            builder.analytics = analytics;
                            break;
                        }
                        case "presentationData": {
                            final PresentationData presentationData;
                            if (currentJsonNode.isNull()) {
                                presentationData = null;
                            } else {
                                presentationData = mPresentationDataParser.parse(currentJsonNode);
                            }
                            builder.presentationData = presentationData;
                            break;
                        }
                        case "actionConsequences": {
                            final ImmutableList<ActionConsequence> actionConsequences;
                            if (currentJsonNode.isNull()) {
                                actionConsequences = null;
                            } else {
                                actionConsequences = mActionConsequencesParser.parse(currentJsonNode);
                            }
                            builder.actionConsequences = actionConsequences;
                            break;
                        }
                        // Unrecognised names are ignored. In tree mode nothing has to be consumed
                        // to move on, unlike the streaming path, which must skip the value.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failed field and keep parsing the remaining fields.
                    final String msg = currentFieldName
                            + " failed to parse when parsing SeededGridPreview so we may drop this from the response "
                            + "(if field was required). Will try to continue parsing.";
                    // Only JsonContractException is handled here; an IOException or runtime
                    // exception from a sub-parser ends the whole parse. Example: {"version": null,
                    // "seed": {...}} reports "version failed to parse when parsing
                    // SeededGridPreview..." and then goes on to seed.
                    ServiceTypesProxy.getInstance().exception(e, msg);
                }

            }
            // Required fields are checked only after every field has been read, because a JSON
            // object gives no field order. These checks sit outside the per-field try, so anything
            // they throw goes to the caller and is not reported and skipped.
            JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The constructor reads the inherited fields and seed from the filled builder.
            return new SeededGridPreview(builder);
        }

        /**
         * Parse a jackson {@link JsonNode} into a {@link SeededGridPreview}.
         *
         * @param rootJsonNode Jackson {@link JsonNode} object to parse.
         */
        @Override
        public SeededGridPreview parse(final JsonNode rootJsonNode)
                throws IOException, JsonContractException {
            // Tree-mode entry point: the token from beginTrace goes back to endTrace in the
            // finally block, so the trace is closed even when parsing throws.
            ServiceTypesProxy stproxy = ServiceTypesProxy.getInstance();
            // The trace name differs from the streaming overload's, which keeps the two parse
            // paths apart in traces.
            Object traceToken = stproxy.beginTrace("SeededGridPreview:ParseTree");
            try {
                return this.parseInternal(rootJsonNode);
            } finally {
                stproxy.endTrace(traceToken);
            }
        }

        /**
         * Parse a jackson {@link JsonParser} into a {@link SeededGridPreview}.
         *
         * @param rootJsonParser Jackson {@link JsonParser} object to parse.
         */
        @Override
        public SeededGridPreview parse(final JsonParser rootJsonParser)
                throws IOException, JsonParseException, JsonContractException {
            // Streaming entry point, with the same begin/try/finally-end trace pairing as the tree
            // overload.
            ServiceTypesProxy stproxy = ServiceTypesProxy.getInstance();
            Object traceToken = stproxy.beginTrace("SeededGridPreview:Parse");
            try {
                return this.parseInternal(rootJsonParser);
            } finally {
                stproxy.endTrace(traceToken);
            }
        }


        /**
         * Streaming worker. It walks the tokens of one JSON object, and each field's sub-parser
         * reads the value straight from the shared JsonParser. Because every branch consumes its
         * value in place, the order of tokens matters, unlike in tree mode.
         */
        private SeededGridPreview parseInternal(final JsonParser rootJsonParser)
                throws IOException, JsonParseException, JsonContractException {
            // A fresh builder per call, as in tree mode, so no field values carry over between
            // documents.
            final Builder builder = new Builder();
            // Requires the stream to be on a START_OBJECT token; the token the helper returns
            // becomes the first one the loop examines.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(rootJsonParser, JsonToken.START_OBJECT, rootJsonParser);
            // Runs while the current token is still inside this object, so parsing stays within
            // this object's fields.
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens start a field. Each value branch below must leave the
                // parser on its value's last token, so that the nextToken call at the bottom lands
                // on the next field name or the closing brace.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = rootJsonParser.getCurrentName();
                    // Moves from the name to the first token of its value; currentToken is
                    // refreshed so the null checks test the value, not the name.
                    rootJsonParser.nextToken();
                    currentToken = rootJsonParser.getCurrentToken();
                    try {
                        switch (currentFieldName) {
                            case "version": {
                                // As in tree mode, a null version is a contract error and not a
                                // stored null; the catch below reports it and parsing continues.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                // Reads the int from the scalar token the parser is on.
                                final int version = SimpleParsers.parsePrimitiveInt(rootJsonParser);
                                builder.version = version;
                                break;
                            }
                            case "type": {
                                final CollectionType type;
                                // A VALUE_NULL token is a single token, so storing null needs no
                                // extra skipping before the bottom nextToken.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    type = null;
                                } else {
                                    type = mCollectionTypeParser.parse(rootJsonParser);
                                }
                                builder.type = type;
                                break;
                            }
                            case "zoomInLink": {
                                final NavigationalAction zoomInLink;
                                // Sub-parsers receive the parser positioned on the value's first
                                // token, for example START_OBJECT for a link object.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    zoomInLink = null;
                                } else {
                                    zoomInLink = mNavigationalActionParser.parse(rootJsonParser);
                                }
                                builder.zoomInLink = zoomInLink;
                                break;
                            }
                            case "zoomOutLink": {
                                final NavigationalAction zoomOutLink;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    zoomOutLink = null;
                                } else {
                                    zoomOutLink = mNavigationalActionParser.parse(rootJsonParser);
                                }
                                builder.zoomOutLink = zoomOutLink;
                                break;
                            }
                            case "seed": {
                                final Seed seed;
                                // A null seed is accepted here and rejected later by the required
                                // check after the loop.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    seed = null;
                                } else {
                                    seed = mSeedParser.parse(rootJsonParser);
                                }
                                builder.seed = seed;
                                break;
                            }
                            case "collectionId": {
                                final String collectionId;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    collectionId = null;
                                } else {
                                    collectionId = mStringParser.parse(rootJsonParser);
                                }
                                builder.collectionId = collectionId;
                                break;
                            }
                            case "debugAttributes": {
                                final String debugAttributes;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    debugAttributes = null;
                                } else {
                                    debugAttributes = mStringParser.parse(rootJsonParser);
                                }
                                builder.debugAttributes = debugAttributes;
                                break;
                            }
                            case "subtext": {
                                final String subtext;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    subtext = null;
                                } else {
                                    subtext = mStringParser.parse(rootJsonParser);
                                }
                                builder.subtext = subtext;
                                break;
                            }
                            case "diagnosticContainer": {
                                final DiagnosticContainer diagnosticContainer;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    diagnosticContainer = null;
                                } else {
                                    diagnosticContainer = mDiagnosticContainerParser.parse(rootJsonParser);
                                }
                                builder.diagnosticContainer = diagnosticContainer;
                                break;
                            }
                            case "itemTypeToActionMap": {
                                final ImmutableMap<String, ImmutableList<Action>> itemTypeToActionMap;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    itemTypeToActionMap = null;
                                } else {
                                    // The map parser consumes the whole nested object, ending on
                                    // its closing token as the loop requires.
                                    itemTypeToActionMap = mItemTypeToActionMapParser.parse(rootJsonParser);
                                }
                                builder.itemTypeToActionMap = itemTypeToActionMap;
                                break;
                            }
                            case "items": {
                                final Items items;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    items = null;
                                } else {
                                    items = mItemsParser.parse(rootJsonParser);
                                }
                                builder.items = items;
                                break;
                            }
                            case "timeToLive": {
                                final TimeToLive timeToLive;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    timeToLive = null;
                                } else {
                                    timeToLive = mTimeToLiveParser.parse(rootJsonParser);
                                }
                                builder.timeToLive = timeToLive;
                                break;
                            }
                            case "collectionActionList": {
                                final ImmutableList<Action> collectionActionList;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    collectionActionList = null;
                                } else {
                                    // Consumes the full array, element by element, through the
                                    // wrapped Action parser.
                                    collectionActionList = mActionListParser.parse(rootJsonParser);
                                }
                                builder.collectionActionList = collectionActionList;
                                break;
                            }
                            case "analytics": {
                                final Analytics analytics;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    analytics = null;
                                } else {
                                    analytics = mAnalyticsParser.parse(rootJsonParser);
                                }
                                builder.analytics = analytics;
                                break;
                            }
                            case "presentationData": {
                                final PresentationData presentationData;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    presentationData = null;
                                } else {
                                    presentationData = mPresentationDataParser.parse(rootJsonParser);
                                }
                                builder.presentationData = presentationData;
                                break;
                            }
                            case "actionConsequences": {
                                final ImmutableList<ActionConsequence> actionConsequences;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    actionConsequences = null;
                                } else {
                                    actionConsequences = mActionConsequencesParser.parse(rootJsonParser);
                                }
                                builder.actionConsequences = actionConsequences;
                                break;
                            }
                            default:
                                // Unknown field: Jackson's skipChildren consumes a whole nested
                                // object or array and does nothing on a scalar, leaving the parser
                                // on the value's last token. Example: "extra": {"a": [1, 2]} is
                                // skipped up to its closing brace, and the next nextToken reaches
                                // the following field.
                                rootJsonParser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Report the failed field and keep parsing the remaining fields.
                        final String msg = currentFieldName
                                + " failed to parse when parsing SeededGridPreview so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.";
                        // Same reporting as tree mode: only JsonContractException is caught, and
                        // the loop then moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(e, msg);
                    }
                }
                // Advances past the value just handled, or past a token that is not a field name.
                // If a field name appears twice in the stream, it is parsed again and the later
                // value overwrites the builder field.
                currentToken = rootJsonParser.nextToken();
            }
            // Required fields are checked after the whole object is read and outside the per-field
            // try, so these checks are not reported and skipped like field failures.
            JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new SeededGridPreview(builder);
        }
    }

    /**
     * Builder for {@link SeededGridPreview}.
     */
    public static class Builder extends Collection.Builder {
        /**
         * Set by the parsers or by callers before construction, and must be non-null when the
         * builder is passed to the SeededGridPreview constructor.
         */
        public Seed seed;
    }
}
