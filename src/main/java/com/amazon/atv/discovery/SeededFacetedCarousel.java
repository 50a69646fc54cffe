/*
 * Models a faceted carousel that also carries a required seed, and builds it from JSON along
 * either of two routes: a pre-built Jackson tree or a streaming JsonParser. Each parse path fills
 * a mutable Builder field by field, dispatching on the field name through a hashCode switch
 * followed by an equals check, then hands the Builder to the constructor. The constructor calls
 * the parent constructor and then rejects a null seed. Sub-parsers for the nested types are
 * created once per Parser instance and reused across calls. A field whose value breaks the JSON
 * contract is logged and skipped so the rest of the object can still be read, and required fields
 * are checked only after every field has been seen.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds the parent's state plus one seed; equality and hashing combine the parent's result with
 * the seed.
 */
public final class SeededFacetedCarousel extends FacetedCarousel {
    /**
     * Never null once constructed, because the constructor rejects a null seed after the parent
     * has been built.
     */
    public final Seed seed;

    /**
     * The parent constructor runs first, so any checks it makes on the Builder happen before the
     * seed check; the seed reference is taken from the Builder as is.
     */
    public SeededFacetedCarousel(Builder builder) {
        super(builder);
        Seed seed = builder.seed;
        // Guava's checkNotNull throws NullPointerException with this message, so a Builder without
        // a seed never yields an instance, even when the constructor is called directly rather
        // than through the Parser.
        Preconditions.checkNotNull(seed, "Unexpected null field: seed");
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SeededFacetedCarousel)) {
            return false;
        }
        SeededFacetedCarousel seededFacetedCarousel = (SeededFacetedCarousel) object;
        // The parent comparison receives the original object, so the parent decides equality of
        // the shared fields; Objects.equal then treats two null seeds as equal and otherwise
        // defers to Seed.equals. The instanceof test admits only this final class, so a plain
        // FacetedCarousel is never equal to a seeded one through this method.
        return super.equals(object) && Objects.equal(this.seed, seededFacetedCarousel.seed);
    }

    @Override
    public final int hashCode() {
        // Combines the parent's hash with the seed's, so two objects that are equal here, which
        // needs equal parent state and equal seeds, give the same value; the int is boxed because
        // the array mixes it with an object.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.seed});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Only the seed is handed to the helper here, so the resulting string shows no parent
        // fields.
        helper.add(this.seed, "seed");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the Parser: it inherits the parent's public fields and adds the
     * seed, which stays null until set and must be set before the constructor is called.
     */
    public static class Builder extends com.amazon.atv.discovery.FacetedCarousel.Builder {
        /**
         * Left null by the Parser when the JSON has no seed, has an explicit null, or its value
         * fails to parse.
         */
        public Seed seed;

        public Builder() {
        }
    }

    /**
     * Holds no per-parse state: each call builds its own Builder, and the final sub-parser fields
     * are only read, so one Parser can read many carousels.
     */
    public static class Parser extends JacksonJsonParserBase<SeededFacetedCarousel> {
        /**
         * One parser per nested value type, created once in the constructor; fields of the same
         * type, such as the string fields or the two links, share one instance.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final ListParser<Action> mActionListParser;
        private final Items.Parser mItemsParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final EnumParser<OfferType> mOfferTypeParser;
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final MapParser<String, String> mStringMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Seed.Parser mSeedParser;

        /**
         * Each nested type gets its own parser bound to the same ObjectMapper; enum fields use
         * EnumParser instances built from the enum class.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            this.mSeedParser = new Seed.Parser(objectMapper);
            this.mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            this.mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            this.mOfferTypeParser = EnumParser.newParser(OfferType.class);
            this.mItemsParser = new Items.Parser(objectMapper);
            this.mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            this.mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            // The shared string parser singleton serves the plain string fields and, below, acts
            // as both key and value parser of the string map and as key parser of the item-type
            // map.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            // Map values are whole lists of actions, read through a separate Action.Parser wrapped
            // in its own ListParser rather than through mActionListParser.
            this.mItemTypeToActionMapParser = MapParser.newParser(this.mStringParser, ListParser.newParser(new Action.Parser(objectMapper)));
            this.mPresentationDataParser = new PresentationData.Parser(objectMapper);
        }

        /**
         * Wraps the tree-based parse in a trace span; ending it in finally closes the span even
         * when parseInternal throws.
         */
        @Override
        public SeededFacetedCarousel parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SeededFacetedCarousel:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Reads an already built JSON object: for each field name it fetches the child node, picks
         * a branch by name and stores the parsed value in the Builder, which is then checked and
         * turned into a carousel.
         */
        private SeededFacetedCarousel parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before any field is read, so arrays or scalars never reach
            // the field loop.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SeededFacetedCarousel");
            Builder builder = new Builder();
            // Field order does not matter, since each name is handled on its own and required
            // fields are checked only after the loop.
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                // The name comes from the node's own iterator, so get finds a node and fieldNode
                // is not Java null; a JSON null arrives as a node whose isNull is true.
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // maps the field name to a branch of the switch below
                    char fieldIndex = 65535;
                    // The hashCode switch narrows the choice to one case, and the equals call
                    // inside guards against a different name with the same hash; on a miss
                    // fieldIndex keeps 65535, which matches no case below. Example: "seed" hashes
                    // to 3526257, passes equals, and gets index '\n', the char with value 10.
                    switch (fieldName.hashCode()) {
                        case -2036626155:
                            if (fieldName.equals("zoomOutLink")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case -1753023612:
                            if (fieldName.equals("facetText")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                        case -1753004655:
                            if (fieldName.equals("facetType")) {
                                fieldIndex = 3;
                                break;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                fieldIndex = 4;
                                break;
                            }
                            break;
                        case -937837454:
                            if (fieldName.equals("zoomInLink")) {
                                fieldIndex = 5;
                                break;
                            }
                            break;
                        case -708184782:
                            if (fieldName.equals("collectionActionList")) {
                                fieldIndex = 6;
                                break;
                            }
                            break;
                        case -410061608:
                            if (fieldName.equals("facetImageMap")) {
                                fieldIndex = 7;
                                break;
                            }
                            break;
                        case 3526257:
                            // The char literals here are just small numbers: '\b' is 8, '\t' 9,
                            // '\n' 10, '\f' 12 and '\r' 13, so the indices run from 0 to 21 with
                            // 19 unused.
                            if (fieldName.equals("seed")) {
                                fieldIndex = '\n';
                                break;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                fieldIndex = '\b';
                                break;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                fieldIndex = 11;
                                break;
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                fieldIndex = '\f';
                                break;
                            }
                            break;
                        case 283617360:
                            if (fieldName.equals("facetAlternateText")) {
                                fieldIndex = '\r';
                                break;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                // version is index 17 even though it sits between 13 and 14 in
                                // this list; the order of cases does not affect the mapping.
                                fieldIndex = 17;
                                break;
                            }
                            break;
                        case 816164660:
                            if (fieldName.equals("timeToLive")) {
                                fieldIndex = 14;
                                break;
                            }
                            break;
                        case 897526750:
                            if (fieldName.equals("itemTypeToActionMap")) {
                                fieldIndex = '\t';
                                break;
                            }
                            break;
                        case 1583725722:
                            if (fieldName.equals("diagnosticContainer")) {
                                fieldIndex = 15;
                                break;
                            }
                            break;
                        case 1602373092:
                            if (fieldName.equals("presentationData")) {
                                fieldIndex = 18;
                                break;
                            }
                            break;
                        case 1636075609:
                            if (fieldName.equals("collectionId")) {
                                fieldIndex = 16;
                                break;
                            }
                            break;
                        case 1901773542:
                            if (fieldName.equals("actionConsequences")) {
                                fieldIndex = 20;
                                break;
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                fieldIndex = 21;
                                break;
                            }
                            break;
                    }
                    // Every branch turns an explicit JSON null into null in the Builder except
                    // version; there is no default branch, so an unknown field is simply ignored,
                    // its node having already been built with the tree.
                    switch (fieldIndex) {
                        case 0:
                            // Both links go through the same NavigationalAction parser instance,
                            // and each keeps its own Builder field.
                            builder.zoomOutLink = fieldNode.isNull() ? null : this.mNavigationalActionParser.parse(fieldNode);
                            break;
                        case 1:
                            builder.subtext = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 2:
                            builder.facetText = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 3:
                            builder.facetType = fieldNode.isNull() ? null : this.mOfferTypeParser.parse(fieldNode);
                            break;
                        case 4:
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        case 5:
                            builder.zoomInLink = fieldNode.isNull() ? null : this.mNavigationalActionParser.parse(fieldNode);
                            break;
                        case 6:
                            builder.collectionActionList = fieldNode.isNull() ? null : this.mActionListParser.parse(fieldNode);
                            break;
                        case 7:
                            builder.facetImageMap = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            break;
                        case '\b':
                            builder.text = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case '\t':
                            builder.itemTypeToActionMap = fieldNode.isNull() ? null : this.mItemTypeToActionMapParser.parse(fieldNode);
                            break;
                        case '\n':
                            // The seed is the one field this subclass adds; a null or failed value
                            // leaves builder.seed null, which both the required-field checks and
                            // the constructor then see.
                            builder.seed = fieldNode.isNull() ? null : this.mSeedParser.parse(fieldNode);
                            break;
                        case 11:
                            builder.type = fieldNode.isNull() ? null : this.mCollectionTypeParser.parse(fieldNode);
                            break;
                        case '\f':
                            builder.items = fieldNode.isNull() ? null : this.mItemsParser.parse(fieldNode);
                            break;
                        case '\r':
                            builder.facetAlternateText = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 14:
                            builder.timeToLive = fieldNode.isNull() ? null : this.mTimeToLiveParser.parse(fieldNode);
                            break;
                        case 15:
                            builder.diagnosticContainer = fieldNode.isNull() ? null : this.mDiagnosticContainerParser.parse(fieldNode);
                            break;
                        case 18:
                            builder.presentationData = fieldNode.isNull() ? null : this.mPresentationDataParser.parse(fieldNode);
                            break;
                        case 16:
                            builder.collectionId = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case 17:
                            // version is stored as a primitive int, which cannot hold null, so a
                            // JSON null is raised as a contract error instead of being stored; the
                            // catch below logs it and the loop goes on, leaving version at
                            // whatever the Builder already held.
                            if (!fieldNode.isNull()) {
                                builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                                break;
                            } else {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                        case 20:
                            builder.actionConsequences = fieldNode.isNull() ? null : this.mActionConsequencesParser.parse(fieldNode);
                            break;
                        case 21:
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Contract errors are contained per field: the message names the field, the
                    // exception is reported through the proxy and the loop moves to the next
                    // field, so one bad optional field does not cost the whole carousel.
                    // IOException is not caught here and still ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SeededFacetedCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The four required fields are checked only now, after every field has been read, so a
            // required field that was absent, explicitly null or dropped by the catch above is
            // left for these checks rather than the loop.
            JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
            JsonParsingUtils.checkNotNull(builder.facetType, this, "facetType");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The constructor passes the same Builder to the parent constructor and repeats the
            // seed null check.
            return new SeededFacetedCarousel(builder);
        }

        /**
         * Streaming counterpart of the tree parse, wrapped in a trace span with a different label
         * so the two paths can be told apart; finally closes the span on any exit.
         */
        @Override
        public SeededFacetedCarousel parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SeededFacetedCarousel:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Reads one object token by token without building a tree; the caller must leave the
         * parser on the object's START_OBJECT token, and on return the parser sits on the token
         * that ended the loop.
         */
        private SeededFacetedCarousel parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Fails at once if the parser is not on START_OBJECT, before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each step moves to the next token of this object until the validator reports its
            // end; nested values are consumed by the sub-parsers or by skipChildren, so their
            // inner tokens are not meant to show up here.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                // Only FIELD_NAME tokens start work; any other token met at this level is passed
                // over.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Advancing once moves from the name to its value, so currentToken is the
                    // value's first token and a null value shows up as VALUE_NULL.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // maps the field name to a branch of the switch below
                        char fieldIndex = 65535;
                        // Same name-to-index mapping as the tree path; each path has its own copy,
                        // so both switches must change together when a field is added.
                        switch (currentName.hashCode()) {
                            case -2036626155:
                                if (currentName.equals("zoomOutLink")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case -1867586707:
                                if (currentName.equals("subtext")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            case -1753023612:
                                if (currentName.equals("facetText")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                            case -1753004655:
                                if (currentName.equals("facetType")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                break;
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                break;
                            case -937837454:
                                if (currentName.equals("zoomInLink")) {
                                    fieldIndex = 5;
                                    break;
                                }
                                break;
                            case -708184782:
                                if (currentName.equals("collectionActionList")) {
                                    fieldIndex = 6;
                                    break;
                                }
                                break;
                            case -410061608:
                                if (currentName.equals("facetImageMap")) {
                                    fieldIndex = 7;
                                    break;
                                }
                                break;
                            case 3526257:
                                if (currentName.equals("seed")) {
                                    fieldIndex = '\n';
                                    break;
                                }
                                break;
                            case 3556653:
                                if (currentName.equals("text")) {
                                    fieldIndex = '\b';
                                    break;
                                }
                                break;
                            case 3575610:
                                if (currentName.equals("type")) {
                                    fieldIndex = 11;
                                    break;
                                }
                                break;
                            case 100526016:
                                if (currentName.equals("items")) {
                                    fieldIndex = '\f';
                                    break;
                                }
                                break;
                            case 283617360:
                                if (currentName.equals("facetAlternateText")) {
                                    fieldIndex = '\r';
                                    break;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    fieldIndex = 17;
                                    break;
                                }
                                break;
                            case 816164660:
                                if (currentName.equals("timeToLive")) {
                                    fieldIndex = 14;
                                    break;
                                }
                                break;
                            case 897526750:
                                if (currentName.equals("itemTypeToActionMap")) {
                                    fieldIndex = '\t';
                                    break;
                                }
                                break;
                            case 1583725722:
                                if (currentName.equals("diagnosticContainer")) {
                                    fieldIndex = 15;
                                    break;
                                }
                                break;
                            case 1602373092:
                                if (currentName.equals("presentationData")) {
                                    fieldIndex = 18;
                                    break;
                                }
                                break;
                            case 1636075609:
                                if (currentName.equals("collectionId")) {
                                    fieldIndex = 16;
                                    break;
                                }
                                break;
                            case 1901773542:
                                if (currentName.equals("actionConsequences")) {
                                    fieldIndex = 20;
                                    break;
                                }
                                break;
                            case 2140311562:
                                if (currentName.equals("debugAttributes")) {
                                    fieldIndex = 21;
                                    break;
                                }
                                break;
                        }
                        // Unlike the tree path, null is detected from the VALUE_NULL token, and
                        // unknown fields reach the default branch. Duplicate field names are not
                        // rejected: a later occurrence overwrites the earlier value in the
                        // Builder, and a later null clears it.
                        switch (fieldIndex) {
                            case 0:
                                builder.zoomOutLink = currentToken == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(jsonParser);
                                break;
                            case 1:
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.facetText = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.facetType = currentToken == JsonToken.VALUE_NULL ? null : this.mOfferTypeParser.parse(jsonParser);
                                break;
                            case 4:
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                                break;
                            case 5:
                                builder.zoomInLink = currentToken == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(jsonParser);
                                break;
                            case 6:
                                builder.collectionActionList = currentToken == JsonToken.VALUE_NULL ? null : this.mActionListParser.parse(jsonParser);
                                break;
                            case 7:
                                builder.facetImageMap = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                                break;
                            case '\b':
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case '\t':
                                builder.itemTypeToActionMap = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(jsonParser);
                                break;
                            case '\n':
                                builder.seed = currentToken == JsonToken.VALUE_NULL ? null : this.mSeedParser.parse(jsonParser);
                                break;
                            case 11:
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mCollectionTypeParser.parse(jsonParser);
                                break;
                            case '\f':
                                builder.items = currentToken == JsonToken.VALUE_NULL ? null : this.mItemsParser.parse(jsonParser);
                                break;
                            case '\r':
                                builder.facetAlternateText = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 14:
                                builder.timeToLive = currentToken == JsonToken.VALUE_NULL ? null : this.mTimeToLiveParser.parse(jsonParser);
                                break;
                            case 15:
                                builder.diagnosticContainer = currentToken == JsonToken.VALUE_NULL ? null : this.mDiagnosticContainerParser.parse(jsonParser);
                                break;
                            case 18:
                                builder.presentationData = currentToken == JsonToken.VALUE_NULL ? null : this.mPresentationDataParser.parse(jsonParser);
                                break;
                            case 16:
                                builder.collectionId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 17:
                                // A null version is rejected because the Builder field is a
                                // primitive int; the thrown contract error is caught below, so
                                // only this field is lost and parsing goes on with the next token.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    break;
                                } else {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                            case 20:
                                builder.actionConsequences = currentToken == JsonToken.VALUE_NULL ? null : this.mActionConsequencesParser.parse(jsonParser);
                                break;
                            case 21:
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            default:
                                // An unknown field's value must be consumed so its inner tokens
                                // are not read as fields of this object; skipChildren jumps past a
                                // nested object or array and leaves a scalar as it is, since a
                                // scalar is already a single token.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same per-field containment as the tree path: the error is reported with
                        // the field name and the loop continues with the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SeededFacetedCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required fields are checked here just as in the tree path, so both routes demand the
            // same fields whatever order they arrived in.
            JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
            JsonParsingUtils.checkNotNull(builder.facetType, this, "facetType");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The constructor repeats the seed null check after the parent constructor has run on
            // this Builder.
            return new SeededFacetedCarousel(builder);
        }
    }
}
