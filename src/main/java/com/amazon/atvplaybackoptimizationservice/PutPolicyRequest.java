/*
 * Holds an immutable request with two required strings, payload and name, and reads it from JSON.
 * Each public parse overload traces its call and delegates to a parseInternal, which collects both
 * strings into a mutable Builder. After the keys are read, each parseInternal checks that both
 * strings are set before building the request. The constructor then repeats the check with Guava
 * Preconditions, so a request built from code by hand is also never missing either field. Any key
 * other than "payload" and "name" is ignored.
 */
package com.amazon.atvplaybackoptimizationservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PutPolicyRequest {
    /**
     * Never null after construction; the constructor rejects a null from the builder.
     */
    public final String payload;
    public final String name;

    public PutPolicyRequest(Builder builder) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // builder's payload is null; payload is checked before name, so if both are null the error
        // names payload.
        this.payload = Preconditions.checkNotNull(builder.payload, "Unexpected null field: payload");
        this.name = Preconditions.checkNotNull(builder.name, "Unexpected null field: name");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PutPolicyRequest)) {
            return false;
        }

        final PutPolicyRequest that = (PutPolicyRequest) other;
        // Both fields must match; since neither can be null, Objects.equal here works like
        // String.equals.
        return Objects.equal(this.payload, that.payload)
                && Objects.equal(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        // Order in this array matters only for the hash value; it covers the same two fields as
        // equals.
        return Arrays.hashCode(new Object[]{
            payload,
            name});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(
            PutPolicyRequest.this);
        toStringHelper.add(this.payload, "payload");
        toStringHelper.add(this.name, "name");
        return toStringHelper.toString();
    }

    public static class Builder {
        /**
         * Set from the JSON "payload" key; stays null if the key is missing, JSON null, or failed
         * to parse.
         */
        public String payload;

        public String name;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<PutPolicyRequest> {

        /**
         * One string parser shared by the "payload" and "name" keys in both parseInternal
         * overloads.
         */
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public PutPolicyRequest parse(final JsonNode jsonNodes) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("PutPolicyRequest:ParseTree");
            try {
                return parseInternal(jsonNodes);
            } finally {
                serviceTypesProxy.endTrace(context);
            }
        }

        @Override
        public PutPolicyRequest parse(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("PutPolicyRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                // The finally block closes the trace that was opened above, whether parsing
                // returned or threw.
                serviceTypesProxy.endTrace(context);
            }
        }

        private PutPolicyRequest parseInternal(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Begins after the opening brace and advances one token per pass until JsonValidator
            // reports the end of this object.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken);
                    jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Steps onto the value, so peekNextToken can tell a JSON null apart from a string
                // before any parsing is attempted.
                jsonParser.nextToken();
                final JsonToken peekNextToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "payload":
                            String payload = null;
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                payload = mstringTargetParser.parse(jsonParser);
                            }
                            // Assigned only after a successful parse, so a later failing duplicate
                            // key does not wipe out an earlier good value.
                            builder.payload = payload;
                            break;
                        case "name":
                            String name = null;
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                name = mstringTargetParser.parse(jsonParser);
                            }
                            // A later "name" key in the stream overwrites this, including a later
                            // null, which resets it to null.
                            builder.name = name;
                            break;
                        default:
                            // Unknown keys may hold nested objects or arrays; skipping them whole
                            // keeps their inner keys from matching "payload" or "name".
                            jsonParser.skipChildren();
                            break;
                    }
                } catch(final JsonContractException jce) {
                    // The failure is logged and swallowed; a required key that failed stays null
                    // and is caught by the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing PutPolicyRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked through JsonParsingUtils after all keys are read, before the constructor's
            // own null check. For {"name":"p"} payload is null and fails here.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new PutPolicyRequest(builder);
        }

        private PutPolicyRequest parseInternal(
                final JsonNode jsonNode) throws IOException, JsonContractException {
            // Runs first because a non-object node yields no field names, leaving both fields
            // null.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PutPolicyRequest");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                // The name comes from this node's own iterator, so get() here always finds a node.
                final JsonNode childObj = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "payload":
                            String payload = null;
                            // A JSON null node skips the string parser and leaves payload null,
                            // which the checks below then report.
                            if (!childObj.isNull()) {
                                payload = mstringTargetParser.parse(childObj);
                            }
                            builder.payload = payload;
                            break;
                        case "name":
                            String name = null;
                            if (!childObj.isNull()) {
                                name = mstringTargetParser.parse(childObj);
                            }
                            builder.name = name;
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing PutPolicyRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, so both entry points accept and
            // reject the same inputs.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new PutPolicyRequest(builder);
        }
    }
}
