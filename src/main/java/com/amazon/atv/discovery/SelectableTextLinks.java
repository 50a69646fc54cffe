/*
 * Parses a JSON object, given either as a tree node or as a streaming token source, into an
 * immutable collection that adds an integer `selected` to the fields inherited from `Collection`.
 * Both parse paths fill a mutable `Builder` field by field and report each field that fails its
 * contract without stopping. They then check that `version` and `type` are set before building.
 * `equals` and `hashCode` combine the inherited state with `selected`, while `toString` reports
 * `selected` alone.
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
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 *  <p>
 *  Immutable @DataObject SelectableTextLinks
 *  </p>
 *  <p>
 *      A collection of selectable text links
 *  </p>
 */
public final class SelectableTextLinks extends Collection
{
    /**
     * Holds an int, so it can never be null; when the JSON omits `selected` or its value fails to
     * parse, it keeps the builder's default of 0.
     */
    public final int selected;
    
    /**
     * Two instances are equal only when the parent's equality holds and both `selected` values
     * match; `Objects.equal` boxes the two ints and compares them by value.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SelectableTextLinks)) {
            return false;
        }
        final SelectableTextLinks o = (SelectableTextLinks)other;
        return super.equals(o) && Objects.equal(this.selected, o.selected);
    }
    
    /**
     * Hashes the same two parts that `equals` compares, the parent hash and `selected`, so equal
     * objects always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { super.hashCode(), this.selected });
    }
    
    /**
     * Prints only `selected`; no inherited field appears in the output.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("selected", this.selected);
        return toStringHelper.toString();
    }
    
    /**
     * The `Builder` is passed up to the parent constructor first, and then `selected` is copied as
     * a plain int, so later writes to `builder.selected` do not change this instance.
     */
    public SelectableTextLinks(final Builder builder) {
        super((Collection.Builder)builder);
        this.selected = builder.selected;
    }
    
    /**
     * Parses from either a `JsonNode` tree or a streaming `JsonParser`; both paths recognise the
     * same seventeen field names and apply the same null and required-field rules.
     */
    public static class Parser extends JacksonJsonParserBase<SelectableTextLinks>
    {
        /**
         * Shared by `zoomInLink` and `zoomOutLink`; each child parser is built once in the
         * constructor and reused on every parse call.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final Items.Parser mItemsParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Reads an object whose keys are strings and whose values are lists of actions; its list
         * parser wraps its own `Action.Parser` instance, separate from the one inside
         * `mActionListParser`.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mTimeToLiveParser = new TimeToLive.Parser(mapper);
            this.mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            this.mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            this.mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            this.mItemsParser = new Items.Parser(mapper);
            this.mActionListParser = ListParser.<Action>newParser(new Action.Parser(mapper));
            this.mActionConsequencesParser = ListParser.<ActionConsequence>newParser(new ActionConsequence.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            // The assignment to `mStringParser` is nested in the argument so the shared string
            // parser instance is both stored in its final field and used as the map's key parser
            // in the same statement.
            this.mItemTypeToActionMapParser = MapParser.newParser((SimpleParsers.StringParser)(this.mStringParser = SimpleParsers.StringParser.INSTANCE), ListParser.<Action>newParser(new Action.Parser(mapper)));
            this.mPresentationDataParser = new PresentationData.Parser(mapper);
        }
        
        /**
         * Tree entry point; the `finally` block closes the trace even when parsing throws, so
         * every `beginTrace` is matched by one `endTrace`.
         */
        @Override
        public SelectableTextLinks parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object methTrace = proxy.beginTrace("SelectableTextLinks:ParseTree");
            try {
                return this.parseInternal(json);
            }
            finally {
                proxy.endTrace(methTrace);
            }
        }
        
        /**
         * Rejects anything that is not a JSON object, then walks the object's field names in
         * order.
         */
        private SelectableTextLinks parseInternal(final JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "SelectableTextLinks");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = (Iterator<String>)json.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = json.get(fieldName);
                // A `JsonContractException` from any single field is caught below and the loop
                // moves on to the next field, so one bad field never aborts the whole object; an
                // `IOException` is not caught and still propagates.
                try {
                    switch (fieldName) {
                        // Primitive fields cannot hold null, so an explicit null is turned into a
                        // contract failure. Example: `"version": null` is reported, and
                        // `builder.version` keeps whatever it held before.
                        case "version": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            // Inside the switch, `continue` moves straight to the next field name
                            // of the enclosing `while` loop.
                            continue;
                        }
                        case "timeToLive": {
                            // Object-typed fields accept an explicit JSON null and store null;
                            // only non-null values are handed to the child parser.
                            builder.timeToLive = (fieldValue.isNull() ? null : this.mTimeToLiveParser.parse(fieldValue));
                            continue;
                        }
                        case "diagnosticContainer": {
                            builder.diagnosticContainer = (fieldValue.isNull() ? null : this.mDiagnosticContainerParser.parse(fieldValue));
                            continue;
                        }
                        case "collectionId": {
                            builder.collectionId = (fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue));
                            continue;
                        }
                        case "type": {
                            builder.type = (fieldValue.isNull() ? null : this.mCollectionTypeParser.parse(fieldValue));
                            continue;
                        }
                        case "text": {
                            builder.text = (fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue));
                            continue;
                        }
                        case "subtext": {
                            builder.subtext = (fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue));
                            continue;
                        }
                        case "items": {
                            builder.items = (fieldValue.isNull() ? null : this.mItemsParser.parse(fieldValue));
                            continue;
                        }
                        case "zoomInLink": {
                            builder.zoomInLink = (fieldValue.isNull() ? null : this.mNavigationalActionParser.parse(fieldValue));
                            continue;
                        }
                        case "zoomOutLink": {
                            builder.zoomOutLink = (fieldValue.isNull() ? null : this.mNavigationalActionParser.parse(fieldValue));
                            continue;
                        }
                        case "collectionActionList": {
                            builder.collectionActionList = (fieldValue.isNull() ? null : this.mActionListParser.parse(fieldValue));
                            continue;
                        }
                        case "actionConsequences": {
                            builder.actionConsequences = (fieldValue.isNull() ? null : this.mActionConsequencesParser.parse(fieldValue));
                            continue;
                        }
                        case "analytics": {
                            builder.analytics = (fieldValue.isNull() ? null : this.mAnalyticsParser.parse(fieldValue));
                            continue;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = (fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue));
                            continue;
                        }
                        case "itemTypeToActionMap": {
                            builder.itemTypeToActionMap = (fieldValue.isNull() ? null : this.mItemTypeToActionMapParser.parse(fieldValue));
                            continue;
                        }
                        case "presentationData": {
                            builder.presentationData = (fieldValue.isNull() ? null : this.mPresentationDataParser.parse(fieldValue));
                            continue;
                        }
                        // Same rule as `version`. Example: `"selected": null` is reported and
                        // leaves `selected` at 0, while `"selected": 2` yields `selected == 2`.
                        case "selected": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveInt(fieldValue);
                            continue;
                        }
                    }
                    // unrecognized fields ignored
                }
                catch (JsonContractException e) {
                    // reports the failure but keeps parsing the remaining fields
                    ServiceTypesProxy.getInstance().exception(e, 
                            fieldName 
                            + " failed to parse when parsing " 
                            + "SelectableTextLinks" 
                            + " so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                }
            }
            // These checks run only after every field has been visited, so a field the loop
            // dropped (missing, null or failed) is still caught here. Of the two, only `type` can
            // have been left null by the loop.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new SelectableTextLinks(builder);
        }
        
        /**
         * Streaming entry point, traced separately from the tree path under its own label.
         */
        @Override
        public SelectableTextLinks parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object methTrace = proxy.beginTrace("SelectableTextLinks:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                proxy.endTrace(methTrace);
            }
        }
        
        /**
         * The caller must leave the parser on the object's `START_OBJECT` token, because the
         * current token is checked before anything is read.
         */
        private SelectableTextLinks parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken nextToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, nextToken, jsonParser);
            // The first pass sees `START_OBJECT`, which is not a field name, so the update clause
            // advances the parser. After that, each case's `continue` also advances it, past the
            // value the case just consumed.
            for (; JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value token so the null checks below and the child parsers
                    // all start at the value, not at the field name.
                    jsonParser.nextToken();
                    final JsonToken curToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version": {
                                if (curToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field " + fieldName + " can't be null");
                                }
                                // Duplicate keys in the stream are each parsed in turn, so the
                                // last occurrence wins. Example: `{"version":1,"version":2}`
                                // leaves `version` at 2.
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                continue;
                            }
                            case "timeToLive": {
                                builder.timeToLive = ((curToken == JsonToken.VALUE_NULL) ? null : this.mTimeToLiveParser.parse(jsonParser));
                                continue;
                            }
                            case "diagnosticContainer": {
                                builder.diagnosticContainer = ((curToken == JsonToken.VALUE_NULL) ? null : this.mDiagnosticContainerParser.parse(jsonParser));
                                continue;
                            }
                            case "collectionId": {
                                builder.collectionId = ((curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser));
                                continue;
                            }
                            case "type": {
                                builder.type = ((curToken == JsonToken.VALUE_NULL) ? null : this.mCollectionTypeParser.parse(jsonParser));
                                continue;
                            }
                            case "text": {
                                builder.text = ((curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser));
                                continue;
                            }
                            case "subtext": {
                                builder.subtext = ((curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser));
                                continue;
                            }
                            case "items": {
                                builder.items = ((curToken == JsonToken.VALUE_NULL) ? null : this.mItemsParser.parse(jsonParser));
                                continue;
                            }
                            case "zoomInLink": {
                                builder.zoomInLink = ((curToken == JsonToken.VALUE_NULL) ? null : this.mNavigationalActionParser.parse(jsonParser));
                                continue;
                            }
                            case "zoomOutLink": {
                                builder.zoomOutLink = ((curToken == JsonToken.VALUE_NULL) ? null : this.mNavigationalActionParser.parse(jsonParser));
                                continue;
                            }
                            case "collectionActionList": {
                                builder.collectionActionList = ((curToken == JsonToken.VALUE_NULL) ? null : this.mActionListParser.parse(jsonParser));
                                continue;
                            }
                            case "actionConsequences": {
                                builder.actionConsequences = ((curToken == JsonToken.VALUE_NULL) ? null : this.mActionConsequencesParser.parse(jsonParser));
                                continue;
                            }
                            case "analytics": {
                                builder.analytics = ((curToken == JsonToken.VALUE_NULL) ? null : this.mAnalyticsParser.parse(jsonParser));
                                continue;
                            }
                            case "debugAttributes": {
                                builder.debugAttributes = ((curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser));
                                continue;
                            }
                            case "itemTypeToActionMap": {
                                builder.itemTypeToActionMap = ((curToken == JsonToken.VALUE_NULL) ? null : this.mItemTypeToActionMapParser.parse(jsonParser));
                                continue;
                            }
                            case "presentationData": {
                                builder.presentationData = ((curToken == JsonToken.VALUE_NULL) ? null : this.mPresentationDataParser.parse(jsonParser));
                                continue;
                            }
                            case "selected": {
                                if (curToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field " + fieldName + " can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveInt(jsonParser);
                                continue;
                            }
                            // An unknown field's value must still be consumed: `skipChildren`
                            // jumps over a nested object or array to its closing token, and does
                            // nothing for a scalar, so the next `nextToken` lands on the following
                            // field name.
                            default: {
                                // unrecognized fields skipped
                                jsonParser.skipChildren();
                                continue;
                            }
                        }
                    }
                    catch (JsonContractException e) {
                        // reports the failure but keeps parsing the remaining fields
                        ServiceTypesProxy.getInstance().exception(e, 
                                fieldName 
                                + " failed to parse when parsing " 
                                + "SelectableTextLinks" 
                                + " so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                    }
                }
            }
            // Same post-loop required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new SelectableTextLinks(builder);
        }
    }
    
    /**
     * Mutable holder filled by the parser; it declares only `selected`, and `version`, `type` and
     * the other assigned fields come from `Collection.Builder`.
     */
    public static class Builder extends Collection.Builder
    {
        public int selected;
    }
}
