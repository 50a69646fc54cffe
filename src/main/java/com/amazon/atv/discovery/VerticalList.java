/*
 * Turns JSON into a VerticalList, a Collection subtype that declares no state of its own. The
 * nested Parser offers two routes: one reads a JsonNode tree and the other reads a streaming
 * JsonParser. Each route opens a trace and fills a Builder field by field, using sub-parsers built
 * once in the Parser constructor. A field whose parse raises JsonContractException is reported and
 * skipped. Each route then checks version and type and passes the Builder to the VerticalList
 * constructor. Equality and hashing rest on the Collection parent's own equals and hashCode.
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

/**
 * Declares no fields, so all content lives in the Collection parent, set from the Builder handed
 * to the constructor.
 */
public class VerticalList extends Collection {

    public VerticalList(Collection.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test makes null, and any object that is not a VerticalList, unequal
        // before the parent's comparison runs. This includes another Collection subtype whose
        // parent fields match.
        if (!(obj instanceof VerticalList)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the parent's hash in a one-element array, so the result is 31 + super.hashCode()
        // with int overflow wrapping. For example, a parent hash of 5 gives 31 * 1 + 5 = 36. This
        // stays consistent with equals as long as the parent's hash is consistent with the
        // parent's equals.
        return Arrays.hashCode(new Object[]{ Integer.valueOf(super.hashCode()) });
    }

    @Override
    public String toString() {
        // No values are added to the helper, so the text is only the simple class name with empty
        // braces, VerticalList{}. No parent fields appear in it.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Adds nothing to Collection.Builder. The parser creates this subtype, holds it in a
     * Collection.Builder variable and sets the inherited fields directly.
     */
    public static class Builder extends Collection.Builder {
    }

    /**
     * All sub-parsers are final, built once per Parser and reused by every call on both the tree
     * path and the streaming path.
     */
    public static class Parser extends JacksonJsonParserBase<VerticalList> {

        private final ListParser<Action> mActionListParser;

        private final ListParser<ActionConsequence> mActionConsequencesParser;

        private final Analytics.Parser mAnalyticsParser;

        private final DiagnosticContainer.Parser mDiagnosticContainerParser;

        private final EnumParser<CollectionType> mCollectionTypeParser;

        private final Items.Parser mItemsParser;

        /**
         * Built by AdsCarouselParserUtils. Its result is a map from String to an immutable list of
         * Action, stored in itemTypeToActionMap.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;

        /**
         * One instance serves both zoomInLink and zoomOutLink, which are parsed the same way.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;

        private final PresentationData.Parser mPresentationDataParser;

        /**
         * Shared singleton used for collectionId, debugAttributes, subtext and text.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final TimeToLive.Parser mTimeToLiveParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mTimeToLiveParser = new TimeToLive.Parser(mapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            mItemsParser = new Items.Parser(mapper);
            mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(mapper, SimpleParsers.StringParser.INSTANCE);
            mPresentationDataParser = new PresentationData.Parser(mapper);
        }

        /**
         * Tree entry point. The finally block ends the trace even when parseInternal throws, so
         * each beginTrace is paired with an endTrace.
         */
        @Override
        public VerticalList parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypeProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypeProxy.beginTrace("VerticalList:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypeProxy.endTrace(traceToken);
            }
        }

        private VerticalList parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "VerticalList");

            Collection.Builder builder = new Builder();

            // Walks the fields in document order. A name with no matching case just falls out of
            // the switch and is ignored; no skipping is needed because the tree is already built.
            for (Iterator<String> it = rootNode.fieldNames(); it.hasNext(); ) {
                String fieldName = it.next();
                JsonNode fieldNode = rootNode.get(fieldName);

                // Each field has its own try, so a JsonContractException in one field is reported
                // and the loop goes on to the next field. An IOException is not caught and ends
                // the whole parse.
                try {
                    switch (fieldName) {
                        case "actionConsequences":
                            // An explicit JSON null sets the field to null without calling the
                            // sub-parser. The same rule holds for every non-primitive field below.
                            builder.actionConsequences = fieldNode.isNull() ? null : mActionConsequencesParser.parse(fieldNode);
                            break;
                        case "analytics":
                            builder.analytics = fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode);
                            break;
                        case "collectionActionList":
                            builder.collectionActionList = fieldNode.isNull() ? null : mActionListParser.parse(fieldNode);
                            break;
                        case "collectionId":
                            builder.collectionId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "diagnosticContainer":
                            builder.diagnosticContainer = fieldNode.isNull() ? null : mDiagnosticContainerParser.parse(fieldNode);
                            break;
                        case "items":
                            builder.items = fieldNode.isNull() ? null : mItemsParser.parse(fieldNode);
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = fieldNode.isNull() ? null : mItemTypeToActionMapParser.parse(fieldNode);
                            break;
                        case "presentationData":
                            builder.presentationData = fieldNode.isNull() ? null : mPresentationDataParser.parse(fieldNode);
                            break;
                        case "subtext":
                            builder.subtext = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "text":
                            builder.text = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "timeToLive":
                            builder.timeToLive = fieldNode.isNull() ? null : mTimeToLiveParser.parse(fieldNode);
                            break;
                        case "type":
                            builder.type = fieldNode.isNull() ? null : mCollectionTypeParser.parse(fieldNode);
                            break;
                        case "version":
                            // version is a primitive int and cannot hold null, so an explicit null
                            // raises an error instead. The catch below reports it, and version
                            // keeps whatever value the Builder already held.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "zoomInLink":
                            builder.zoomInLink = fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode);
                            break;
                        case "zoomOutLink":
                            builder.zoomOutLink = fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode);
                    }
                } catch (JsonContractException jsonContractException) {
                    // Reports the failure with the field name and continues. Values already set on
                    // the Builder stay in place, and the failed field keeps its earlier value.
                    ServiceTypesProxy.getInstance().exception(
                            jsonContractException,
                            fieldName + " failed to parse when parsing VerticalList so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            // type is checked only after the loop. So a type that was absent, explicitly null, or
            // failed to parse and was only reported reaches this check as null.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new VerticalList(builder);
        }

        @Override
        public VerticalList parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypeProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypeProxy.beginTrace("VerticalList:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypeProxy.endTrace(traceToken);
            }
        }

        /**
         * Works directly on the token stream, so the order of advances below decides which token
         * each sub-parser sees.
         */
        private VerticalList parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Collection.Builder builder = new Builder();

            // The header first requires START_OBJECT and advances past it. The loop then runs
            // while the current token is still inside the object. After each field is handled, the
            // update step's nextToken steps past the value just consumed, toward the next field
            // name or the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so nextToken below is the value's
                    // first token. A VALUE_NULL here marks an explicit null, which is left unread
                    // and stepped over by the loop's update.
                    parser.nextToken();
                    JsonToken nextToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "actionConsequences":
                                builder.actionConsequences = nextToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(parser);
                                // continue jumps to the loop's update step, which advances past
                                // the value. No case falls through into the next one.
                                continue;
                            case "analytics":
                                builder.analytics = nextToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                continue;
                            case "collectionActionList":
                                builder.collectionActionList = nextToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(parser);
                                continue;
                            case "collectionId":
                                builder.collectionId = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "debugAttributes":
                                builder.debugAttributes = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "diagnosticContainer":
                                builder.diagnosticContainer = nextToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(parser);
                                continue;
                            case "items":
                                builder.items = nextToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(parser);
                                continue;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = nextToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(parser);
                                continue;
                            case "presentationData":
                                builder.presentationData = nextToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(parser);
                                continue;
                            case "subtext":
                                builder.subtext = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "text":
                                builder.text = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "timeToLive":
                                builder.timeToLive = nextToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(parser);
                                continue;
                            case "type":
                                builder.type = nextToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(parser);
                                continue;
                            case "version":
                                // An explicit null for the primitive version is refused. After the
                                // catch reports the error, the loop's nextToken steps past the
                                // VALUE_NULL token.
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                            case "zoomInLink":
                                builder.zoomInLink = nextToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                continue;
                            case "zoomOutLink":
                                builder.zoomOutLink = nextToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                continue;
                            default:
                                // Skips unknown fields. skipChildren jumps to the matching end of
                                // an object or array value and does nothing for a scalar, so in
                                // both cases the following nextToken moves beyond the unknown
                                // value.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jsonContractException) {
                        // Reports and continues, as on the tree path. Fields parsed earlier stay
                        // set on the Builder.
                        ServiceTypesProxy.getInstance().exception(
                                jsonContractException,
                                fieldName + " failed to parse when parsing VerticalList so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Applies the same final checks as the tree path, so both routes enforce the same
            // rules on version and type before building the VerticalList.
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new VerticalList(builder);
        }
    }

}
