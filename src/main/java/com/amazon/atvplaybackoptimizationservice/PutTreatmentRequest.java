/*
 * Holds an immutable request made of two mandatory strings, payload and name, and builds it from
 * JSON. The Parser offers a streaming overload and a tree overload; each opens a trace, runs a
 * parseInternal that copies recognised keys into a Builder, and closes the trace afterwards. Both
 * parseInternal methods verify after reading that neither string is null, and only then call the
 * constructor. The constructor checks both again with Guava Preconditions, so no instance exists
 * with a null field however it is built. Keys other than "payload" and "name" are skipped or
 * ignored.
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

public final class PutTreatmentRequest {
    /**
     * Guaranteed non-null by the constructor's check; the same holds for name below.
     */
    public final String payload;
    public final String name;

    public PutTreatmentRequest(Builder builder) {
        // Throws NullPointerException naming the field when the builder holds null; payload is
        // tested first, so with both null the error mentions payload.
        this.payload = Preconditions.checkNotNull(builder.payload, "Unexpected null field: payload");
        this.name = Preconditions.checkNotNull(builder.name, "Unexpected null field: name");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PutTreatmentRequest)) {
            return false;
        }

        final PutTreatmentRequest that = (PutTreatmentRequest) other;
        // The fields cannot be null here, so this compares the two strings' contents pair by pair.
        return Objects.equal(this.payload, that.payload)
                && Objects.equal(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so two requests that are equal always hash alike.
        return Arrays.hashCode(new Object[]{
            payload,
            name});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(
            PutTreatmentRequest.this);
        toStringHelper.add(this.payload, "payload");
        toStringHelper.add(this.name, "name");
        return toStringHelper.toString();
    }

    public static class Builder {
        /**
         * Null until a usable "payload" value is read; the constructor refuses to build while it
         * is still null.
         */
        public String payload;

        public String name;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<PutTreatmentRequest> {

        /**
         * Reused for both string keys; the same instance serves the token and tree paths.
         */
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public PutTreatmentRequest parse(final JsonNode jsonNodes) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("PutTreatmentRequest:ParseTree");
            try {
                return parseInternal(jsonNodes);
            } finally {
                // Ending the trace in finally keeps it balanced even when parseInternal throws.
                serviceTypesProxy.endTrace(context);
            }
        }

        @Override
        public PutTreatmentRequest parse(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("PutTreatmentRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(context);
            }
        }

        private PutTreatmentRequest parseInternal(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The first token is the one after START_OBJECT, and every pass moves one token until
            // JsonValidator reports the object is done.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken);
                    jsonToken = jsonParser.nextToken()) {
                // Value tokens of keys already handled, and this object's own closing token, are
                // stepped over here.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Moves from the key to its value, which is where the string parser begins
                // reading.
                jsonParser.nextToken();
                final JsonToken peekNextToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "payload":
                            String payload = null;
                            // A JSON null is not parsed, so payload stays null and the checks
                            // after the loop report it.
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                payload = mstringTargetParser.parse(jsonParser);
                            }
                            builder.payload = payload;
                            break;
                        case "name":
                            String name = null;
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                name = mstringTargetParser.parse(jsonParser);
                            }
                            // Written only when parsing succeeded; a failed duplicate key leaves
                            // the earlier name in place.
                            builder.name = name;
                            break;
                        default:
                            // Unread nested values must be skipped whole, or their inner keys such
                            // as a nested "name" would overwrite this object's fields.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch(final JsonContractException jce) {
                    // Swallowing the failure lets parsing go on; a required key left null by it is
                    // reported by the checks below.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing PutTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Run once after every key is read, so the order of keys in the input does not matter.
            // For {"payload":"x","name":null}, payload passes and name fails.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new PutTreatmentRequest(builder);
        }

        private PutTreatmentRequest parseInternal(
                final JsonNode jsonNode) throws IOException, JsonContractException {
            // Ensures the node is an object, since fieldNames() on an array or scalar yields
            // nothing and both fields would stay null.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PutTreatmentRequest");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                // Always present, because the name was taken from this node's own field list.
                final JsonNode childObj = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "payload":
                            String payload = null;
                            // isNull() matches only a JSON null node; anything else goes to the
                            // string parser, which may raise a contract failure instead.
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
                            fieldName + " failed to parse when parsing PutTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Repeats the streaming path's checks, so the tree and token paths accept and reject
            // the same documents.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new PutTreatmentRequest(builder);
        }
    }
}
