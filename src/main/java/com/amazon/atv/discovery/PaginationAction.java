/*
 * Represents a pagination action that declares no state of its own; every field lives in
 * PaginationActionBase and its Builder. The nested Parser reads the same seven fields, either from
 * a JsonNode tree or from a streaming JsonParser, into a Builder. Any field that throws
 * JsonContractException is reported and skipped. Afterwards api, type and version are passed to
 * JsonParsingUtils.checkNotNull before the instance is constructed. Each public parse call is
 * wrapped in a trace begun and ended through ServiceTypesProxy.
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PaginationAction extends PaginationActionBase {
    /**
     * Accepts any PaginationActionBase.Builder, not only the nested Builder, and passes it
     * unchanged to the base class, which holds all state.
     */
    public PaginationAction(PaginationActionBase.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so this test admits only PaginationAction instances.
        if (!(o instanceof PaginationAction)) {
            return false;
        }
        // With no fields declared here, equality comes down to the base-class comparison once the
        // type matches.
        if (super.equals(o)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the base hash, which yields 31 + super.hashCode();
        // for example, a base hash of 5 gives 36. It stays consistent with equals because both
        // depend only on base state.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode())});
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so the result is just the class name with empty
        // braces and includes none of the base-class values.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * The parser instantiates this concrete builder and fills the fields it inherits from the base
     * builder.
     */
    public static class Builder extends PaginationActionBase.Builder {
    }

    public static class Parser extends JacksonJsonParserBase<PaginationAction> {
        private final ListParser<SubstitutionParameter> mSubstitutionParameterListParser;
        /**
         * Parses the JSON value for type into an ActionType constant.
         */
        private final EnumParser<ActionType> mActionTypeParser = EnumParser.newParser(ActionType.class);
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // substitutionParameters is a JSON array, and each element is parsed by
            // SubstitutionParameter.Parser into one ImmutableList.
            this.mSubstitutionParameterListParser = ListParser.newParser(new SubstitutionParameter.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // parameters is a JSON object of string keys and string values; the single
            // StringParser instance parses both keys and values.
            this.mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
        }

        /**
         * Rejects a node that is not an object, then visits each field name of the object.
         * Unrecognised names fall to default and are ignored.
         */
        private PaginationAction parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PaginationAction");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonNode = node.get(fieldName);
                try {
                    // These locals are reset every iteration, so a JSON null stores null in the
                    // builder field. text and api share stringValue safely because it starts over
                    // for each field.
                    ImmutableMap<String, String> immutableMap = null;
                    ActionType actionType = null;
                    ImmutableList<SubstitutionParameter> immutableList = null;
                    Analytics analytics = null;
                    String stringValue = null;
                    switch (fieldName) {
                        case "substitutionParameters":
                            if (!jsonNode.isNull()) {
                                immutableList = this.mSubstitutionParameterListParser.parse(jsonNode);
                            }
                            builder.substitutionParameters = immutableList;
                            break;
                        case "text":
                            if (!jsonNode.isNull()) {
                                stringValue = this.mStringParser.parse(jsonNode);
                            }
                            builder.text = stringValue;
                            break;
                        case "type":
                            if (!jsonNode.isNull()) {
                                actionType = this.mActionTypeParser.parse(jsonNode);
                            }
                            builder.type = actionType;
                            break;
                        case "version":
                            // version cannot hold null, so an explicit null is refused. The
                            // exception is caught below, and version keeps its previous builder
                            // value.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        case "parameters":
                            if (!jsonNode.isNull()) {
                                immutableMap = this.mStringMapParser.parse(jsonNode);
                            }
                            builder.parameters = immutableMap;
                            break;
                        case "analytics":
                            if (!jsonNode.isNull()) {
                                analytics = this.mAnalyticsParser.parse(jsonNode);
                            }
                            builder.analytics = analytics;
                            break;
                        case "api":
                            if (!jsonNode.isNull()) {
                                stringValue = this.mStringParser.parse(jsonNode);
                            }
                            builder.api = stringValue;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is handled per field: it is reported, and parsing
                    // continues with the next name. IOException propagates to the caller.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PaginationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required fields are checked after the loop, so their order in the JSON does not
            // matter. version is boxed because the check takes an object.
            JsonParsingUtils.checkNotNull(builder.api, this, "api");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            return new PaginationAction(builder);
        }

        /**
         * Reads one object from the stream. It requires START_OBJECT, then handles each FIELD_NAME
         * until the current token leaves the object.
         */
        private PaginationAction parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances onto the value so each case can test for VALUE_NULL. A sub-parser
                    // must leave the stream on the value's last token so that the loop's nextToken
                    // reaches the next field name.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    // A key repeated in the stream is parsed again, and its later value overwrites
                    // the earlier one in the builder.
                    try {
                        ImmutableMap<String, String> immutableMap = null;
                        ActionType actionType = null;
                        ImmutableList<SubstitutionParameter> immutableList = null;
                        Analytics analytics = null;
                        String stringValue = null;
                        switch (fieldName) {
                            case "substitutionParameters":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    immutableList = this.mSubstitutionParameterListParser.parse(jsonParser);
                                }
                                builder.substitutionParameters = immutableList;
                                // continue bypasses skipChildren below, which must run only for
                                // values that no case consumed.
                                continue;
                            case "text":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jsonParser);
                                }
                                builder.text = stringValue;
                                continue;
                            case "type":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    actionType = this.mActionTypeParser.parse(jsonParser);
                                }
                                builder.type = actionType;
                                continue;
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    // Caught just below, so a null version is only reported and
                                    // the remaining fields are still read.
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                continue;
                            case "parameters":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    immutableMap = this.mStringMapParser.parse(jsonParser);
                                }
                                builder.parameters = immutableMap;
                                continue;
                            case "analytics":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    analytics = this.mAnalyticsParser.parse(jsonParser);
                                }
                                builder.analytics = analytics;
                                continue;
                            case "api":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jsonParser);
                                }
                                builder.api = stringValue;
                                continue;
                            default:
                                break;
                        }
                        // Unknown field: skip over its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Reported the same way as in the tree path, after which the loop
                        // continues from the parser's current position.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PaginationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, run once the object's END_OBJECT has
            // been reached.
            JsonParsingUtils.checkNotNull(builder.api, this, "api");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            return new PaginationAction(builder);
        }

        @Override
        public PaginationAction parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // endTrace sits in finally, so every begun trace is closed even when parsing throws.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("PaginationAction:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public PaginationAction parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The ParseTree label tells tree parsing apart from streaming parsing in the traces.
            Object beginTrace = instance.beginTrace("PaginationAction:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
