/*
 * Holds a response with two optional strings, payload and name, and builds it from JSON by either
 * a JsonNode tree walk or a JsonParser token stream. Each path writes raw strings into a mutable
 * Builder, reports and skips any field whose value fails to parse, and hands the Builder to the
 * constructor. The constructor wraps each string in a Guava Optional. No field is required, so an
 * empty object {} parses to a response with both fields absent. Public parse calls are bracketed
 * by a ServiceTypesProxy trace that ends even on failure.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetTreatmentResponse {

    /** Optional field. May be null. */
    public final Optional<String> payload;
    /** Optional field. May be null. */
    public final Optional<String> name;

    /**
     * Optional.fromNullable turns a null Builder value into Optional.absent(). So a missing key, a
     * JSON null and a value that failed to parse all end up the same.
     */
    public GetTreatmentResponse(final Builder builder) {

        this.payload = Optional.fromNullable(builder.payload);
        this.name = Optional.fromNullable(builder.name);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTreatmentResponse)) {
            return false;
        }

        final GetTreatmentResponse other = (GetTreatmentResponse)o;
        // Optional compares contents, so two separate responses with payload "x" and an absent
        // name are equal.
        return
            Objects.equal(this.payload, other.payload) &&
            Objects.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // Hashes the two Optionals in declaration order. Arrays.hashCode weights each position by
        // a power of 31, so swapping the payload and name values changes the result.
        return Arrays.hashCode(new Object[] {
            this.payload,
            this.name, });
    }

    @Override
    public final String toString() {
        // Example output: GetTreatmentResponse{payload=Optional.of(x), name=Optional.absent()}.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("payload", this.payload);
        toStringHelper.add("name", this.name);
        return toStringHelper.toString();
    }

    /**
     * Unlike the response, the Builder holds plain nullable strings; the constructor does the
     * Optional wrapping.
     */
    public static class Builder {
        /** Optional field. May be null. */
        public String payload;
        /** Optional field. May be null. */
        public String name;
    }

    /** Parses a GetTreatmentResponse from JSON. */
    public static class Parser extends JacksonJsonParserBase<GetTreatmentResponse> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private final SimpleParsers.StringParser mstringTargetParser =
            SimpleParsers.StringParser.INSTANCE;

        private GetTreatmentResponse parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "GetTreatmentResponse");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String currentName = fieldNames.next();
                // Both known keys go through the same string parser. A JSON null is stored as null
                // without calling it, and other keys are ignored.
                JsonNode nextNode = root.get(currentName);
                try {
                    switch(currentName) {
                        case "payload":
                            builder.payload = nextNode.isNull() ? null : this.mstringTargetParser.parse(nextNode);
                            break;
                        case "name":
                            builder.name = nextNode.isNull() ? null : this.mstringTargetParser.parse(nextNode);
                            break;
                        default:
                            // skip to next
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports and swallows the failure so the remaining fields still parse. The
                    // failed field keeps whatever the Builder held, which is null if it was not
                    // yet set.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetTreatmentResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field check comes before construction, since both fields are optional.
            return new GetTreatmentResponse(builder);
        }

        @Override
        public GetTreatmentResponse parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object traceObject = serviceTypes.beginTrace("GetTreatmentResponse:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        @Override
        public GetTreatmentResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The streaming path uses its own trace label, distinct from the tree path's.
            Object traceObject = serviceTypes.beginTrace("GetTreatmentResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        private GetTreatmentResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Position parser at beginning of the current token, e.g. START_OBJECT.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loop till end of object.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Steps from the key to its value, so getCurrentToken below reports the
                    // value's token type, e.g. VALUE_NULL for "payload": null.
                    jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "payload":
                                // A repeated payload or name key in the stream overwrites the
                                // earlier value.
                                builder.payload = nextToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                                break;
                            case "name":
                                builder.name = nextToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown nested object or array in full, so the loop
                                // resumes after it; for a scalar value it is a no-op.
                                jsonParser.skipChildren();
                                // skip to next
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetTreatmentResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just handled. For {"name":"n"} this reaches END_OBJECT,
                // leaving payload unset.
                currentToken = jsonParser.nextToken();
            }

            return new GetTreatmentResponse(builder);
        }
    }
}
