/*
 * Models a content collection for continuous playback by extending Collection with two extra
 * fields: optional predecessor items and a required autoplay configuration. Its nested Parser
 * builds instances from JSON in two ways, from a Jackson tree (JsonNode) or from a streaming
 * JsonParser. Both ways fill a fresh Builder field by field, log and skip any field whose
 * sub-parser raises a contract error, then check the required fields before calling the
 * constructor. Each public parse call is wrapped in a trace opened and closed through
 * ServiceTypesProxy. The constructor runs Collection's own construction and then adds the two
 * local fields.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.featureconfig.fedrecs.AutoPlayConfig;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection that additionally carries optional predecessor items and a required autoplay configuration.
 */
public final class ContinuousPlaybackQueue extends Collection {
    /**
     * Absent when the builder held null, which is the case both for a missing "predecessorItems"
     * key and for an explicit JSON null.
     */
    public final Optional<Items> predecessorItems;

    /**
     * Never null on a built object, because the constructor rejects a null builder value.
     */
    public final AutoPlayConfig autoplayConfig;
    
    /**
     * In the general case it's best to let the {@link Parser}
     * construct objects of this class.
     */
    public ContinuousPlaybackQueue(final Builder builder) {
        // Collection's constructor consumes the fields inherited from Collection.Builder; this
        // class reads only the two fields declared in its own Builder.
        super(builder);

        this.predecessorItems = Optional.fromNullable(builder.predecessorItems);

        // Guava's checkNotNull throws NullPointerException with this message. A Builder that skips
        // autoplayConfig therefore cannot produce an object, even when it is built by hand rather
        // than by the Parser.
        this.autoplayConfig = Preconditions.checkNotNull(builder.autoplayConfig, "Unexpected null field: autoplayConfig");

    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Also returns false for null. Since the class is final, a plain Collection holding the
        // same base fields never equals a ContinuousPlaybackQueue.
        if (!(obj instanceof ContinuousPlaybackQueue)) {
            return false;
        }
        final ContinuousPlaybackQueue that = (ContinuousPlaybackQueue) obj;

        // Base-class fields are compared first. Objects.equal treats two nulls as equal, and
        // comparing the Optionals compares the items they wrap.
        return super.equals(that)
                && Objects.equal(this.predecessorItems, that.predecessorItems)
                && Objects.equal(this.autoplayConfig, that.autoplayConfig);

    }


    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so objects that are equal also hash
        // equal.
        return Arrays.hashCode(
                new Object[] {
                        super.hashCode(),
                        predecessorItems,
                        autoplayConfig
                });
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here; the inherited fields are not added by this
        // helper.
        return MoreObjects.toStringHelper(this)
                .add("predecessorItems", predecessorItems)
                .add("autoplayConfig", autoplayConfig)
                .toString();
    }

    /**
     * A builder class for {@link ContinuousPlaybackQueue} objects. Used by the parser
     * to incrementally set the fields.
     */
    public static class Builder extends Collection.Builder {
        /**
         * May stay null; the constructor turns null into Optional.absent().
         */
        public Items predecessorItems;
        /**
         * Must be non-null by the time the Builder is passed to the constructor.
         */
        public AutoPlayConfig autoplayConfig;
    }


    /**
     * A class that knows how to parse {@link ContinuousPlaybackQueue}
     * objects from a Jackson {@link JsonParser} or {@link JsonNode}.
     */
    public static class Parser extends JacksonJsonParserBase<ContinuousPlaybackQueue> {

        private final ListParser<Action> mActionListParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Items.Parser mItemsParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        /**
         * Maps each string key to a list of Action objects; its value parser is a separate Action
         * list parser, not mActionListParser.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final AutoPlayConfig.Parser mAutoPlayConfigParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        /**
         * A shared singleton instance, used for every plain string field and as the key parser of
         * the map parser.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Builds every sub-parser once, all on the same mapper, so one Parser can be reused across
         * many parse calls.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            mAutoPlayConfigParser = new AutoPlayConfig.Parser(mapper);
            mTimeToLiveParser = new TimeToLive.Parser(mapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            mItemsParser = new Items.Parser(mapper);
            mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Reads mStringParser, so the assignment on the line above must stay before this one;
            // otherwise the map parser would receive a null key parser.
            mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(mapper)));
            mPresentationDataParser = new PresentationData.Parser(mapper);

        }

        /**
         * Tree-based entry point. The trace token from beginTrace is handed back to endTrace in
         * finally, so the trace is closed even when parsing throws.
         */
        @Override
        public ContinuousPlaybackQueue parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("ContinuousPlaybackQueue:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point. Tracing works as in the tree variant, but under a different trace
         * name.
         */
        @Override
        public ContinuousPlaybackQueue parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("ContinuousPlaybackQueue:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Walks the fields of an already materialised JSON object. It returns a
         * ContinuousPlaybackQueue, or fails in the required-field checks or the constructor.
         */
        private ContinuousPlaybackQueue parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ContinuousPlaybackQueue");

            
            // A new Builder per call keeps the Parser free of state between parses.
            final Builder dataElements = new ContinuousPlaybackQueue.Builder();

            // Keys that match no case below fall through the switch and are ignored. No skipping
            // is needed here because the whole tree is already in memory.
            final Iterator<String> jsonFieldNames = jsonNode.fieldNames();
            while (jsonFieldNames.hasNext()) {
                final String fieldName = jsonFieldNames.next();
                final JsonNode jsonFieldValue = jsonNode.get(fieldName);

                // Each field has its own try block, so a JsonContractException from one value is
                // logged and the loop moves on to the next key.
                try {
                    switch (fieldName) {
                        // An explicit null for version raises a contract error that the catch
                        // below logs. The builder's version is left untouched and is then checked
                        // with the other required fields after the loop.
                        case "version":
                            if (jsonFieldValue.isNull()) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            dataElements.version = SimpleParsers.parsePrimitiveInt(jsonFieldValue);
                            break;

                        // A JSON null is stored as null here and is not rejected until the
                        // required-field check after the loop.
                        case "autoplayConfig":
                            if (jsonFieldValue.isNull()) {
                                dataElements.autoplayConfig = null;
                            } else {
                                dataElements.autoplayConfig = mAutoPlayConfigParser.parse(jsonFieldValue);
                            }

                            break;

                        // As with every optional field that follows, an explicit JSON null gives
                        // the same builder value as a missing key.
                        case "debugAttributes":
                            if (jsonFieldValue.isNull()) {
                                dataElements.debugAttributes = null;
                            } else {
                                dataElements.debugAttributes = mStringParser.parse(jsonFieldValue);
                            }

                            break;

                        case "diagnosticContainer":
                            if (jsonFieldValue.isNull()) {
                                dataElements.diagnosticContainer = null;
                            } else {
                                dataElements.diagnosticContainer = mDiagnosticContainerParser.parse(jsonFieldValue);
                            }

                            break;
                        case "subtext":
                            if (jsonFieldValue.isNull()) {
                                dataElements.subtext = null;
                            } else {
                                dataElements.subtext = mStringParser.parse(jsonFieldValue);
                            }

                            break;
                        case "text":
                            if (jsonFieldValue.isNull()) {
                                dataElements.text = null;
                            } else {
                                dataElements.text = mStringParser.parse(jsonFieldValue);
                            }

                            break;
                        case "timeToLive":
                            if (jsonFieldValue.isNull()) {
                                dataElements.timeToLive = null;
                            } else {
                                dataElements.timeToLive = mTimeToLiveParser.parse(jsonFieldValue);
                            }

                            break;
                        case "actionConsequences":
                            if (jsonFieldValue.isNull()) {
                                dataElements.actionConsequences = null;
                            } else {
                                dataElements.actionConsequences = mActionConsequencesParser.parse(jsonFieldValue);
                            }

                            break;
                        case "analytics":
                            if (jsonFieldValue.isNull()) {
                                dataElements.analytics = null;
                            } else {
                                dataElements.analytics = mAnalyticsParser.parse(jsonFieldValue);
                            }

                            break;
                        case "itemTypeToActionMap":
                            if (jsonFieldValue.isNull()) {
                                dataElements.itemTypeToActionMap = null;
                            } else {
                                dataElements.itemTypeToActionMap = mItemTypeToActionMapParser.parse(jsonFieldValue);
                            }

                            break;
                        case "presentationData":
                            if (jsonFieldValue.isNull()) {
                                dataElements.presentationData = null;
                            } else {
                                dataElements.presentationData = mPresentationDataParser.parse(jsonFieldValue);
                            }

                            break;
                        case "collectionId":
                            if (jsonFieldValue.isNull()) {
                                dataElements.collectionId = null;
                            } else {
                                dataElements.collectionId = mStringParser.parse(jsonFieldValue);
                            }

                            break;
                        case "type":
                            if (jsonFieldValue.isNull()) {
                                dataElements.type = null;
                            } else {
                                dataElements.type = mCollectionTypeParser.parse(jsonFieldValue);
                            }

                            break;
                        case "collectionActionList":
                            if (jsonFieldValue.isNull()) {
                                dataElements.collectionActionList = null;
                            } else {
                                dataElements.collectionActionList = mActionListParser.parse(jsonFieldValue);
                            }

                            break;
                        // Uses the same Items parser as "items"; a null here later surfaces as
                        // Optional.absent() on predecessorItems.
                        case "predecessorItems":
                            if (jsonFieldValue.isNull()) {
                                dataElements.predecessorItems = null;
                            } else {
                                dataElements.predecessorItems = mItemsParser.parse(jsonFieldValue);
                            }

                            break;
                        case "items":
                            if (jsonFieldValue.isNull()) {
                                dataElements.items = null;
                            } else {
                                dataElements.items = mItemsParser.parse(jsonFieldValue);
                            }

                            break;
                        // zoomInLink and zoomOutLink share one NavigationalAction parser instance.
                        case "zoomInLink":
                            if (jsonFieldValue.isNull()) {
                                dataElements.zoomInLink = null;
                            } else {
                                dataElements.zoomInLink = mNavigationalActionParser.parse(jsonFieldValue);
                            }

                            break;
                        case "zoomOutLink":
                            if (jsonFieldValue.isNull()) {
                                dataElements.zoomOutLink = null;
                            } else {
                                dataElements.zoomOutLink = mNavigationalActionParser.parse(jsonFieldValue);
                            }

                            break;

                    }
                } catch (final JsonContractException e) {
                    // Reports the failure with the field name and continues. If the failing field
                    // was optional, its builder value stays as it was (null for a fresh builder).
                    ServiceTypesProxy.getInstance().exception(
                        e, fieldName + " failed to parse when parsing ContinuousPlaybackQueue "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                }
            }

            // Enforce checks of required fields
            JsonParsingUtils.checkNotNull(dataElements.version, this,
                    "version");

            // Together with version, autoplayConfig and type are the fields checked as required.
            // The checks run after the loop, so the order of keys in the JSON does not matter.
            JsonParsingUtils.checkNotNull(dataElements.autoplayConfig, this,
                    "autoplayConfig");

            JsonParsingUtils.checkNotNull(dataElements.type, this,
                    "type");

            // The constructor checks autoplayConfig again with Guava, so a null that got past the
            // check above still cannot yield an object.
            return new ContinuousPlaybackQueue(dataElements);
        }

         /**
          * Streaming variant. The caller must leave the parser positioned on the object's
          * START_OBJECT token, and this method consumes tokens up to that object's end.
          */
         private ContinuousPlaybackQueue parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {

            final Builder dataElements = new ContinuousPlaybackQueue.Builder();

            // Enforces the precondition that the current token opens an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Steps into the object, onto its first field name or its closing token.
            JsonToken token = jsonParser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start work. Value tokens are consumed by the sub-parsers
                // or by skipChildren, and the nextToken at the bottom of the loop moves on.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value. Its token is captured before any sub-parser runs, so
                    // the null test reads the token without consuming anything.
                    jsonParser.nextToken();
                    final JsonToken jsonFieldToken = jsonParser.getCurrentToken();
                    try {
                        // A key that appears twice is parsed twice, and the later value overwrites
                        // the earlier one in the builder.
                        switch (fieldName) {
                            // On a null version the exception is thrown while the parser still
                            // sits on VALUE_NULL. The nextToken at the bottom of the loop then
                            // steps past it as usual.
                            case "version":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field " + fieldName + " can't be null");
                                }
                                dataElements.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;

                            case "autoplayConfig":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.autoplayConfig = null;
                                } else {
                                    // Each sub-parser expects the stream positioned on the first
                                    // token of its value, which the nextToken above guarantees.
                                    dataElements.autoplayConfig = mAutoPlayConfigParser.parse(jsonParser);
                                }

                                break;

                            case "debugAttributes":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.debugAttributes = null;
                                } else {
                                    dataElements.debugAttributes = mStringParser.parse(jsonParser);
                                }

                                break;

                            case "diagnosticContainer":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.diagnosticContainer = null;
                                } else {
                                    dataElements.diagnosticContainer = mDiagnosticContainerParser.parse(jsonParser);
                                }

                                break;
                            case "subtext":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.subtext = null;
                                } else {
                                    dataElements.subtext = mStringParser.parse(jsonParser);
                                }

                                break;
                            case "text":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.text = null;
                                } else {
                                    dataElements.text = mStringParser.parse(jsonParser);
                                }

                                break;
                            case "timeToLive":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.timeToLive = null;
                                } else {
                                    dataElements.timeToLive = mTimeToLiveParser.parse(jsonParser);
                                }

                                break;
                            case "actionConsequences":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.actionConsequences = null;
                                } else {
                                    dataElements.actionConsequences = mActionConsequencesParser.parse(jsonParser);
                                }

                                break;
                            case "analytics":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.analytics = null;
                                } else {
                                    dataElements.analytics = mAnalyticsParser.parse(jsonParser);
                                }

                                break;
                            case "itemTypeToActionMap":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.itemTypeToActionMap = null;
                                } else {
                                    dataElements.itemTypeToActionMap = mItemTypeToActionMapParser.parse(jsonParser);
                                }

                                break;
                            case "presentationData":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.presentationData = null;
                                } else {
                                    dataElements.presentationData = mPresentationDataParser.parse(jsonParser);
                                }

                                break;
                            case "collectionId":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.collectionId = null;
                                } else {
                                    dataElements.collectionId = mStringParser.parse(jsonParser);
                                }

                                break;
                            case "type":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.type = null;
                                } else {
                                    dataElements.type = mCollectionTypeParser.parse(jsonParser);
                                }

                                break;
                            case "collectionActionList":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.collectionActionList = null;
                                } else {
                                    dataElements.collectionActionList = mActionListParser.parse(jsonParser);
                                }

                                break;
                            case "predecessorItems":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.predecessorItems = null;
                                } else {
                                    dataElements.predecessorItems = mItemsParser.parse(jsonParser);
                                }

                                break;
                            case "items":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.items = null;
                                } else {
                                    dataElements.items = mItemsParser.parse(jsonParser);
                                }

                                break;
                            case "zoomInLink":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.zoomInLink = null;
                                } else {
                                    dataElements.zoomInLink = mNavigationalActionParser.parse(jsonParser);
                                }

                                break;
                            case "zoomOutLink":
                                if (jsonFieldToken == JsonToken.VALUE_NULL) {
                                    dataElements.zoomOutLink = null;
                                } else {
                                    dataElements.zoomOutLink = mNavigationalActionParser.parse(jsonParser);
                                }

                                break;

                            // For an unknown object or array value, skips to its matching end
                            // token so that nested keys are not read as this object's fields.
                            // Example: for "extra": {"text": "x"}, without the skip the next loop
                            // pass would see "text" and set the text field. For a scalar value it
                            // does nothing.
                            default:
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Uses the same reporting as the tree variant; parsing continues with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when parsing ContinuousPlaybackQueue "
                                + "so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                    }
                }

                // Advances past the value just handled (a scalar or a nested
                // END_OBJECT/END_ARRAY), onto the next field name or the closing brace.
                token = jsonParser.nextToken();
            }

            // Enforce checks of required fields
            JsonParsingUtils.checkNotNull(dataElements.version, this,
                    "version");

            // The required fields are the same three as in the tree variant, checked only after
            // every key has been seen.
            JsonParsingUtils.checkNotNull(dataElements.autoplayConfig, this,
                    "autoplayConfig");

            JsonParsingUtils.checkNotNull(dataElements.type, this,
                    "type");

            // As in the tree variant, the constructor's own Guava check on autoplayConfig is the
            // final guard.
            return new ContinuousPlaybackQueue(dataElements);
        }
    }
}
