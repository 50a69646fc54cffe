/*
 * Models a banner carousel as a Collection variant that adds no state of its own, and builds it
 * from JSON. The nested Parser reads either a prebuilt JsonNode tree or a streaming JsonParser.
 * Both paths fill a Builder field by field, using one sub-parser per field type. They log and skip
 * any field whose value breaks its contract, then require version and type before constructing the
 * carousel. Each public parse call wraps the work in a ServiceTypesProxy trace that is closed in a
 * finally block.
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
 * Adds no fields: stored state, equality and hashing all come from Collection, and only the class
 * itself sets a carousel apart.
 */
public final class BannerCarousel
extends Collection {
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Rejects any object that is not a BannerCarousel before the field comparison is handed to
        // Collection.equals.
        if (!(object instanceof BannerCarousel)) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array yields 31 + super.hashCode(). For a superclass
        // hash of 5 this returns 36, so carousels that are equal still hash equally.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // The helper is given no fields, so the string holds only the class name and none of the
        // Collection data.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Accepts any Collection.Builder, not only BannerCarousel.Builder, and passes it straight to
     * the superclass constructor.
     */
    public BannerCarousel(Collection.Builder builder) {
        super(builder);
    }

    public static class Parser
    extends JacksonJsonParserBase<BannerCarousel> {
        /**
         * Shared by zoomInLink and zoomOutLink, since both values are NavigationalActions.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Items.Parser mItemsParser;
        /**
         * One shared instance serves collectionId, debugAttributes, subtext and text, and also
         * acts as the key parser of the item-type map.
         */
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Maps each string key to a list of actions. It wraps its own Action.Parser rather than
         * reusing the one inside mActionListParser.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;

        /**
         * Every sub-parser is built once here and reused for each parse call. mStringParser must
         * be assigned before the map parser line reads it, otherwise a null key parser would be
         * passed in.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            mItemsParser = new Items.Parser(objectMapper);
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mItemTypeToActionMapParser = MapParser.newParser(this.mStringParser, ListParser.newParser(new Action.Parser(objectMapper)));
            mPresentationDataParser = new PresentationData.Parser(objectMapper);
        }

        @Override
        public BannerCarousel parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace is handed back to endTrace in the finally block, so the
            // trace closes even when parsing throws.
            Object object = serviceTypesProxy.beginTrace("BannerCarousel:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        @Override
        public BannerCarousel parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree overload, under a separate label so streaming and tree
            // parses can be told apart.
            Object object = serviceTypesProxy.beginTrace("BannerCarousel:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        /**
         * Visits fields in the order the tree yields them. A name that matches no case falls out
         * of the switch and is ignored; nothing needs skipping, because the tree is already fully
         * read.
         */
        private BannerCarousel parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "BannerCarousel");
            // Resolves to the nested BannerCarousel.Builder, which carries every field through
            // Collection.Builder.
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                // Catching per field lets one bad value be logged while the loop goes on, and that
                // field keeps whatever the builder held before. IOException is not caught, so it
                // ends the whole parse.
                try {
                    switch (fieldName) {
                        case "version": {
                            // A JSON null for version becomes a contract failure instead of being
                            // stored, so the catch below logs it and version is not assigned.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        }
                        case "collectionId": {
                            // The other fields accept an explicit null and store it. For example,
                            // {"text": null} sets text to null without calling the string parser.
                            builder.collectionId = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "zoomOutLink": {
                            builder.zoomOutLink = fieldNode.isNull() ? null : this.mNavigationalActionParser.parse(fieldNode);
                            break;
                        }
                        case "presentationData": {
                            builder.presentationData = fieldNode.isNull() ? null : this.mPresentationDataParser.parse(fieldNode);
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "collectionActionList": {
                            builder.collectionActionList = fieldNode.isNull() ? null : this.mActionListParser.parse(fieldNode);
                            break;
                        }
                        case "actionConsequences": {
                            builder.actionConsequences = fieldNode.isNull() ? null : this.mActionConsequencesParser.parse(fieldNode);
                            break;
                        }
                        case "diagnosticContainer": {
                            builder.diagnosticContainer = fieldNode.isNull() ? null : this.mDiagnosticContainerParser.parse(fieldNode);
                            break;
                        }
                        case "subtext": {
                            builder.subtext = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "text": {
                            builder.text = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "timeToLive": {
                            builder.timeToLive = fieldNode.isNull() ? null : this.mTimeToLiveParser.parse(fieldNode);
                            break;
                        }
                        case "type": {
                            builder.type = fieldNode.isNull() ? null : this.mCollectionTypeParser.parse(fieldNode);
                            break;
                        }
                        case "analytics": {
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        }
                        case "zoomInLink": {
                            builder.zoomInLink = fieldNode.isNull() ? null : this.mNavigationalActionParser.parse(fieldNode);
                            break;
                        }
                        case "items": {
                            builder.items = fieldNode.isNull() ? null : this.mItemsParser.parse(fieldNode);
                            break;
                        }
                        // As the last case it needs no break.
                        case "itemTypeToActionMap": {
                            builder.itemTypeToActionMap = fieldNode.isNull() ? null : this.mItemTypeToActionMapParser.parse(fieldNode);
                        }
                    }
                }
                catch (JsonContractException jsonContractException) {
                    // The message starts with the failing field name, for example "type failed to
                    // parse ...", and parsing then moves on to the next field.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing BannerCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only version and type are required; every other field may stay unset. A version or
            // type that failed to parse above was never assigned, so it reaches these checks as
            // the builder left it.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new BannerCarousel(builder);
        }

        /**
         * Precondition: the parser must already be on the object's START_OBJECT token. From there
         * it reads tokens while JsonValidator.isInsideObject reports it is still inside that
         * object.
         */
        private BannerCarousel parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken jsonToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                // Tokens other than FIELD_NAME are passed over by the nextToken call at the bottom
                // of the loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    JsonToken jsonToken2;
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the field's value. The null checks and every sub-parser below
                    // work from this value token.
                    jsonParser.nextToken();
                    jsonToken2 = jsonParser.getCurrentToken();
                    try {
                        // A repeated field name overwrites the earlier value, since each case
                        // assigns its builder field again.
                        switch (fieldName) {
                            case "version": {
                                if (jsonToken2 == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            case "collectionId": {
                                builder.collectionId = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "zoomOutLink": {
                                builder.zoomOutLink = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(jsonParser);
                                break;
                            }
                            case "presentationData": {
                                builder.presentationData = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mPresentationDataParser.parse(jsonParser);
                                break;
                            }
                            case "debugAttributes": {
                                builder.debugAttributes = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "collectionActionList": {
                                builder.collectionActionList = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mActionListParser.parse(jsonParser);
                                break;
                            }
                            case "actionConsequences": {
                                builder.actionConsequences = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mActionConsequencesParser.parse(jsonParser);
                                break;
                            }
                            case "diagnosticContainer": {
                                builder.diagnosticContainer = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mDiagnosticContainerParser.parse(jsonParser);
                                break;
                            }
                            case "subtext": {
                                builder.subtext = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "text": {
                                builder.text = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "timeToLive": {
                                builder.timeToLive = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mTimeToLiveParser.parse(jsonParser);
                                break;
                            }
                            case "type": {
                                builder.type = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mCollectionTypeParser.parse(jsonParser);
                                break;
                            }
                            case "analytics": {
                                builder.analytics = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                                break;
                            }
                            case "zoomInLink": {
                                builder.zoomInLink = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(jsonParser);
                                break;
                            }
                            case "items": {
                                builder.items = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mItemsParser.parse(jsonParser);
                                break;
                            }
                            case "itemTypeToActionMap": {
                                builder.itemTypeToActionMap = jsonToken2 == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped: skipChildren passes over a whole
                                // object or array value and leaves a scalar where it is, for the
                                // nextToken below to step past.
                                jsonParser.skipChildren();
                            }
                        }
                    }
                    catch (JsonContractException jsonContractException) {
                        // Same per-field recovery as the tree path, so one malformed field does
                        // not abort the object.
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing BannerCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past the non-field token, to the next
                // field name or the token that ends the object.
                jsonToken = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path, run only after the whole object has
            // been read.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new BannerCarousel(builder);
        }
    }

    /**
     * Adds nothing to Collection.Builder; both parser paths fill this type before calling the
     * BannerCarousel constructor.
     */
    public static class Builder
    extends Collection.Builder {
    }
}
