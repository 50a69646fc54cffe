/*
 * Models an X-Ray remove action that holds nothing beyond what XRayBaseAction holds, and builds
 * one from JSON. The Parser has two entry points, one for a JsonNode tree and one for a streaming
 * JsonParser, and each wraps a private parseInternal in a trace span. Both paths copy
 * parentTargetId, type, targetId and version into a Builder. A field that breaks the JSON contract
 * is logged and skipped. All four fields are then passed to JsonParsingUtils.checkNotNull before
 * build() runs.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds no fields, so two remove actions differ only in what the base class holds.
 */
public class XRayRemoveAction extends XRayBaseAction {

    private XRayRemoveAction(final Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XRayRemoveAction)) {
            return false;
        }
        // The instanceof check above keeps other XRayBaseAction subclasses from comparing equal
        // through the base comparison alone.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + super.hashCode(); for example, a base hash
        // of 5 gives 36.
        return Arrays.hashCode(new Object[]{
                super.hashCode()
        });
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so this prints only the simple class name with empty
        // braces, as in XRayRemoveAction{}.
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Builder extends XRayBaseAction.Builder {
        /**
         * The constructor is private, so this is the only way to create an instance; the Parser
         * fills the inherited builder fields directly before calling it.
         */
        public XRayRemoveAction build() {
            return new XRayRemoveAction(this);
        }
    }

    /**
     * Parser implementation that extracts the fields from the passed in {@link com.fasterxml.jackson.databind.JsonNode}
     * and uses them to build a instance of {@link XRayRemoveAction}
     */
    public static class Parser extends JacksonJsonParserBase<XRayRemoveAction> {
        /**
         * Reads a string value from either a JsonNode or a JsonParser, so both parse paths share
         * one reader.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public XRayRemoveAction parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The token from beginTrace has to be handed back to endTrace, and the finally block
            // closes the span even when parseInternal throws.
            final Object eventToken = serviceTypes.beginTrace("XRayRemoveAction:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypes.endTrace(eventToken);
            }
        }

        @Override
        public XRayRemoveAction parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object eventToken = serviceTypes.beginTrace("XRayRemoveAction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(eventToken);
            }
        }

        // JacksonJsonParserBase jsonNode implementation.
        private XRayRemoveAction parseInternal(
                final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Rejects any non-object node before the loop, since the loop depends on the node's
            // field names.
            JsonParsingUtils.throwIfNotObject(jsonNode, "XRayRemoveAction");

            final Builder builderResult = new Builder();

            // Fields can come in any order, and names not in the switch fall to the default branch
            // and are ignored. If a key appears twice, the node keeps only one value.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // Top-level fields
                    switch (fieldName) {
                        case "parentTargetId":
                            // An explicit JSON null leaves the field null, so the required check
                            // after the loop still sees it as missing.
                            builderResult.parentTargetId = value.isNull() ? null :
                                mStringParser.parse(value);
                            break;
                        case "type":
                            builderResult.type = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "targetId":
                            builderResult.targetId = value.isNull() ? null :
                                mStringParser.parse(value);
                            break;
                        case "version":
                            // version is read as a primitive int, so null is rejected here. The
                            // exception is caught just below, which leaves version unset and lets
                            // parsing continue.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builderResult.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A contract failure is reported for one field only and the loop goes on to
                    // the next name. Whether the object as a whole survives is decided by the
                    // required-field checks that follow.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                            "XRayRemoveAction so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Runs only after every field has been read, so a required field is judged by its
            // final value whatever the field order.
            JsonParsingUtils.checkNotNull(builderResult.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builderResult.type, this, "type");
            JsonParsingUtils.checkNotNull(builderResult.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builderResult.version, this, "version");
            return builderResult.build();
        }

        // JsonParser implementation.
        @SuppressWarnings("PMD.CyclomaticComplexity")
        private XRayRemoveAction parseInternal(
                final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builderResult = new Builder();

            // The first token must be START_OBJECT. Each pass then advances one token until
            // JsonValidator.isInsideObject reports that the object is done.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {

                // Only field names are acted on here. Value tokens have already been consumed by
                // the parsers or skipped in the default branch.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value so the null check and the field parsers start at the
                    // value token, not at the name.
                    jsonParser.nextToken();
                    final JsonToken nextToken = jsonParser.getCurrentToken();

                    try {
                        // Top-level fields
                        switch (fieldName) {
                            case "parentTargetId":
                                builderResult.parentTargetId = nextToken == JsonToken.VALUE_NULL ? null
                                        : mStringParser.parse(jsonParser);
                                break;
                            case "type":
                                builderResult.type = nextToken == JsonToken.VALUE_NULL ? null
                                        : mStringParser.parse(jsonParser);
                                break;
                            case "targetId":
                                builderResult.targetId = nextToken == JsonToken.VALUE_NULL ? null
                                        : mStringParser.parse(jsonParser);
                                break;
                            case "version":
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builderResult.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            default:
                                // ignore unknown field
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Same recovery as the tree path. Because a duplicate key is assigned on
                        // each occurrence, the last value read wins.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                                "XRayRemoveAction so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same input.
            JsonParsingUtils.checkNotNull(builderResult.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builderResult.type, this, "type");
            JsonParsingUtils.checkNotNull(builderResult.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builderResult.version, this, "version");
            return builderResult.build();
        }
    }
}
