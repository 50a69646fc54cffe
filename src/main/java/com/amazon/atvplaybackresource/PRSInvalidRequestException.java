/*
 * Represents an invalid-request error as a final exception that extends PRSException directly, and
 * reads it from JSON through a tree path or a streaming path. Each path creates this type's
 * Builder, assigns the four string fields errorCode, downstreamReason, type and message as it
 * meets their keys, and passes the builder to the constructor. Per-field JsonContractException
 * failures are reported through ServiceTypesProxy and skipped so the remaining keys still get
 * read. The public parse methods open a trace span and close it in finally.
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

public final class PRSInvalidRequestException extends PRSException {

    /**
     * Declares no fields; it gives the parsers a builder of this type while the values live in
     * fields reached through PRSException.Builder.
     */
    public static class Builder extends PRSException.Builder {
    }

    @Override
    public final boolean equals(final Object o) {
        // Returns true for the same reference without consulting the parent.
        if (o == this) {
            return true;
        }
        // Rejects null and every other class; since the class is final, only a
        // PRSInvalidRequestException reaches the parent equals.
        if (!(o instanceof PRSInvalidRequestException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // For a parent hash h the one-element array hashes to 31 * 1 + h, e.g. h = 7 gives 38,
        // keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so this prints "PRSInvalidRequestException{}"
        // whatever the builder held.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Takes the broader PRSException.Builder type; the parsers pass the
     * PRSInvalidRequestException.Builder they created.
     */
    public PRSInvalidRequestException(final PRSException.Builder prsInvalidRequestException) {
        super(prsInvalidRequestException);
    }

    public static class Parser extends JacksonJsonParserBase<PRSInvalidRequestException> {

        /**
         * One shared string parser instance handles errorCode, downstreamReason and type.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Same instance as stringParser, so message gets identical parsing while keeping a
         * separate place to change it.
         */
        private final SimpleParsers.StringParser errorMessageParser = this.stringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private PRSInvalidRequestException parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // Checks the root is a JSON object before its field names are iterated.
            JsonParsingUtils.throwIfNotObject(root, "PRSInvalidRequestException");
            final PRSException.Builder builder = new PRSInvalidRequestException.Builder();
            Iterator<String> it = root.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "errorCode":
                            // A JSON null stores null and bypasses the parser; an absent key
                            // leaves the builder's initial value untouched.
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
                        // Keys outside the four known names are ignored; the tree needs no
                        // skipping to stay in place.
                        default:
                    }
                } catch (JsonContractException ex) {
                    // Only contract failures are caught here, one field at a time; IOException
                    // propagates, and the failed field keeps its earlier value.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSInvalidRequestException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                }
            }
            // Constructed even from an empty object or one whose fields all failed.
            return new PRSInvalidRequestException(builder);
        }

        @Override
        public PRSInvalidRequestException parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The ParseTree suffix marks tree-based parsing in traces, apart from the streaming
            // Parse entry.
            final Object handle = serviceTypesProxy.beginTrace("PRSInvalidRequestException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Closed in finally so a throwing parse cannot leave the span open.
                serviceTypesProxy.endTrace(handle);
            }
        }

        @Override
        public PRSInvalidRequestException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("PRSInvalidRequestException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private PRSInvalidRequestException parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSInvalidRequestException.Builder();
            // The parser must be positioned on the opening brace of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Advances from the opening brace to the first field name, or to END_OBJECT when the
            // object is empty.
            JsonToken jsonToken = jp.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                // Non-name tokens are simply passed over by the advance at the end of the loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value token so the null check and the string parsers read the
                    // value, not the name.
                    jsonToken = jp.nextValue();
                    try {
                        switch (fieldName) {
                            case "errorCode":
                                // If the same key appears twice, the later value replaces the
                                // earlier one.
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
                                // Consumes an unknown field's nested object or array up to its
                                // matching close token, keeping the loop aligned; for a scalar it
                                // is a no-op. For {"x":[1,2],"message":"m"}, nextValue lands on
                                // START_ARRAY, this moves to END_ARRAY, and the next advance
                                // reaches FIELD_NAME message.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failure is reported with the field name and parsing continues with
                        // the next field instead of aborting.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSInvalidRequestException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                    }
                }
                // Advances past the handled value to the next field name or the closing brace.
                jsonToken = jp.nextToken();
            }
            // Returned with whatever fields were assigned during the loop.
            return new PRSInvalidRequestException(builder);
        }
    }
}
