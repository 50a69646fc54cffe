/*
 * Holds an X-Ray hide action that declares no fields of its own beyond XRayBaseAction, and parses
 * it from JSON. Parser fills the builder fields type, targetId, parentTargetId and version from
 * either a Jackson tree node or a streaming JsonParser, logs and skips any field whose parsing
 * throws JsonContractException, then checks that all four are set before calling build(). Each
 * parse entry point runs inside a trace begun and ended through ServiceTypesProxy.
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

/**
 * Java representation of the XRayHideAction schema.
 */
public class XRayHideAction extends XRayBaseAction {

    /**
     * Identity short-circuit, then the type test; all remaining comparison goes to super.equals
     * since this class declares no fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRayHideAction)) {
            return false;
        }
        return super.equals(obj)
                ;
    }

    @Override
    public int hashCode() {
        // Wraps the inherited hash in an array, so the value differs from super.hashCode() but
        // stays the same for equal objects.
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override
    public String toString() {
        // No fields are added, so the output is only the simple class name with empty braces, such
        // as XRayHideAction{}.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Only Builder.build() calls this; it passes the builder straight to the XRayBaseAction
     * constructor.
     */
    private XRayHideAction(final Builder builder) {
        super(builder);
    }

    public static class Builder extends XRayBaseAction.Builder {

        public XRayHideAction build() {
            return new XRayHideAction(this);
        }

    }

    /**
     * Parser for the XRayHideAction schema.
     */
    public static class Parser extends JacksonJsonParserBase<XRayHideAction> {

        /**
         * The one sub-parser needed, since type, targetId and parentTargetId are all strings.
         */
        private final SimpleParsers.StringParser mStringParser;

        /** Constructs a new Parser that uses the given ObjectMapper to parse JSON. */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public XRayHideAction parse(final JsonNode node) throws IOException, JsonContractException {
            // endTrace in the finally block closes the trace on both return and exception.
            ServiceTypesProxy traceClient = ServiceTypesProxy.getInstance(); final Object trace = traceClient.beginTrace("XRayHideAction:ParseTree");
            try {
            return parseInternal(node);
            } finally {
                traceClient.endTrace(trace);
            }
        }

        private XRayHideAction parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects non-object input before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayHideAction");
            XRayHideAction.Builder builder = new XRayHideAction.Builder();

            for (final String fieldName : (Iterable<String>) node::fieldNames) {
                final JsonNode fieldValue = node.get(fieldName);
                // Per-field try: a JsonContractException is logged by the catch and the loop
                // continues with the next field.
                try {
                switch (fieldName) {

                    case "type":
                        // JSON null maps to a null builder field; for example "targetId": null
                        // leaves targetId null for the checks after the loop.
                        builder.type = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    case "targetId":
                        builder.targetId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    case "parentTargetId":
                        builder.parentTargetId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    // Read as a primitive int, so null throws; the catch logs it and version stays
                    // unset.
                    case "version":
                        if (fieldValue.isNull()) {
                            throw new JsonContractException("primitive field " + fieldName + " can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                    default:
                        break;

                }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayHideAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // All four fields are required; the checks run after the loop, so field order does not
            // matter and any field dropped by the catch is checked here.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }

        @Override
        public XRayHideAction parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy traceClient = ServiceTypesProxy.getInstance(); final Object trace = traceClient.beginTrace("XRayHideAction:Parse");
            try {
            return parseInternal(parser);
            } finally {
                traceClient.endTrace(trace);
            }
        }

        private XRayHideAction parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            XRayHideAction.Builder builder = new XRayHideAction.Builder();

            // Requires START_OBJECT; the returned token is the first field name, or END_OBJECT for
            // an empty object.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    // The name is read first, then nextToken moves onto the value so the
                    // VALUE_NULL test and the sub-parser see the value token.
                    final String fieldName = parser.getCurrentName();
                    currentToken = parser.nextToken();
                    try {
                    switch (fieldName) {

                        case "type":
                            builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "targetId":
                            builder.targetId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "parentTargetId":
                            builder.parentTargetId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "version":
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;

                        default:
                            // Skips a nested object or array of an unknown field; on a scalar
                            // value it does nothing.
                            parser.skipChildren();
                            break;

                    }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayHideAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value to the next field name or to END_OBJECT, which ends the
                // loop.
                currentToken = parser.nextToken();
            }

            // Same required-field checks as the tree path, so both entry points demand the same
            // fields.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }
    }

}
