/*
 * Represents an invalid-request error as a final exception and reads it from JSON, either from a
 * Jackson tree or from a streaming parser. Both paths fill a fresh Builder with errorCode,
 * downstreamReason, type and message, then hand the builder to the constructor, which passes it to
 * the parent. A field whose value fails with JsonContractException is reported through
 * ServiceTypesProxy and left unset, so the rest of the object is still read. Each public parse
 * call runs inside a trace span that is closed even when parsing throws.
 */
package com.amazon.atvplaybackresource;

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

public final class PRSGeoIpException extends PRSRightsAndPoliciesException {

    /**
     * Declares no fields of its own; the parsers create it so the values they assign, through
     * fields reached via PRSException.Builder, belong to a builder of this type.
     */
    public static class Builder extends PRSRightsAndPoliciesException.Builder {
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity shortcut that skips the parent comparison.
        if (o == this) {
            return true;
        }
        // instanceof is also false for null, and the class is final, so the parent equals only
        // receives another PRSGeoIpException.
        if (!(o instanceof PRSGeoIpException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array gives 31 + h for parent hash h, e.g. 10 becomes
        // 41, so objects the parent treats as equal keep equal hashes.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public final String toString() {
        // Adds no fields to the helper, so the result is just the simple class name with empty
        // braces, "PRSGeoIpException{}".
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Accepts any PRSException.Builder; both parse paths pass the builder they just filled.
     */
    public PRSGeoIpException(final PRSException.Builder prsGeoIpException) {
        super(prsGeoIpException);
    }

    public static class Parser extends JacksonJsonParserBase<PRSGeoIpException> {

        /**
         * Shared singleton used for errorCode, downstreamReason and type.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Points at the same instance as stringParser, so message is parsed the same way; changing
         * message parsing only needs this initializer changed.
         */
        private final SimpleParsers.StringParser errorMessageParser = this.stringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private PRSGeoIpException parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before fieldNames is read, using this
            // type's name in the check.
            JsonParsingUtils.throwIfNotObject(root, "PRSGeoIpException");
            final PRSException.Builder builder = new PRSGeoIpException.Builder();
            Iterator<String> it = root.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "errorCode":
                            // JSON null is stored as null without calling the parser; a key that
                            // is absent leaves the field at the builder's initial value.
                            builder.errorCode = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "downstreamReason":
                            builder.downstreamReason = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "message":
                            builder.message = fieldValue.isNull()
                                    ? null
                                    : this.errorMessageParser.parse(fieldValue);
                            break;
                        // Unknown keys are ignored; unlike the streaming path, nothing has to be
                        // consumed to stay in position.
                        default:
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught, per field, so IOException still ends
                    // the parse; the failed field keeps its earlier value and the loop moves to
                    // the next key.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSGeoIpException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                }
            }
            // Built even when no key matched or every field failed, so {} gives an exception with
            // nothing set by the parser.
            return new PRSGeoIpException(builder);
        }

        @Override
        public PRSGeoIpException parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The ParseTree suffix tells this tree entry point apart from the streaming one.
            final Object handle = serviceTypesProxy.beginTrace("PRSGeoIpException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Ending the span in finally closes it on both normal return and a thrown
                // exception.
                serviceTypesProxy.endTrace(handle);
            }
        }

        @Override
        public PRSGeoIpException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("PRSGeoIpException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private PRSGeoIpException parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSGeoIpException.Builder();
            // The parser must be positioned on the opening brace of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Moves from the opening brace to the first field name, or straight to END_OBJECT for
            // an empty object.
            JsonToken jsonToken = jp.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                // Any token other than a field name is passed over by the nextToken at the bottom
                // of the loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the name to its value token, so the checks and parsers below
                    // start on the value itself.
                    jsonToken = jp.nextValue();
                    try {
                        switch (fieldName) {
                            case "errorCode":
                                // A key repeated in the input is assigned again, so its last
                                // occurrence wins.
                                builder.errorCode = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "downstreamReason":
                                builder.downstreamReason = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "type":
                                builder.type = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "message":
                                builder.message = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.errorMessageParser.parse(jp);
                                break;
                            default:
                                // Consumes a nested object or array up to its matching close so
                                // the loop stays aligned; on a scalar it does nothing. For
                                // {"extra":{"a":1},"type":"X"}, nextValue lands on START_OBJECT,
                                // this moves to its END_OBJECT, and the next nextToken yields
                                // FIELD_NAME type.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // A bad value is reported with its field name and the loop carries on
                        // rather than failing the whole object.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSGeoIpException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                    }
                }
                // Moves past the value just handled to the next field name or the object's closing
                // token.
                jsonToken = jp.nextToken();
            }
            // Returned once the loop ends, whichever fields were set.
            return new PRSGeoIpException(builder);
        }
    }
}
