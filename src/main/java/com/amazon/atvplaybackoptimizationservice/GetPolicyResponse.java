/*
 * Models a policy lookup response that carries an optional name and an optional payload string,
 * and reads it from JSON. The nested Parser's streaming and tree entry points each wrap a private
 * parseInternal in a trace. Both fill a Builder and construct the response without any
 * required-field checks, so an empty object {} yields a response with both fields absent. A field
 * whose value fails to parse is logged and left unset while parsing moves on to the next field.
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Both fields are final Optionals and are never null themselves. Absence covers a missing key, an
 * explicit null and a value that failed to parse alike.
 */
public final class GetPolicyResponse {
    public final Optional<String> name;
    public final Optional<String> payload;

    /**
     * Optional.fromNullable turns a null builder field into Optional.absent(), so this constructor
     * never throws on missing data, unlike the request types.
     */
    public GetPolicyResponse(Builder builder) {
        this.name = Optional.fromNullable(builder.name);
        this.payload = Optional.fromNullable(builder.payload);
    }

    @Override
    public final boolean equals(Object it) {
        if (it == this) {
            return true;
        }
        if (!(it instanceof GetPolicyResponse)) {
            return false;
        }
        GetPolicyResponse other = (GetPolicyResponse)it;
        // Compares the Optionals themselves, so an absent name equals only another absent name,
        // and present names are compared by their string value.
        if (!Objects.equal(this.name, other.name)) return false;
        if (!Objects.equal(this.payload, other.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes name and payload in the same pair that equals compares, keeping equal responses
        // at equal hash codes.
        return Arrays.hashCode(new Object[]{this.name, this.payload});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper it = MoreObjects.toStringHelper(this);
        it.add(this.name, "name");
        it.add(this.payload, "payload");
        return it.toString();
    }

    /**
     * Plain holder filled by parseInternal. Either field may stay null, and null maps to absent in
     * the constructor.
     */
    public static class Builder {
        public String name;
        public String payload;

        public Builder() {
        }
    }

    public static class Parser
    extends JacksonJsonParserBase<GetPolicyResponse> {
        private final SimpleParsers.StringParser stringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming variant. It walks tokens from the opening START_OBJECT until the object closes
         * and acts only on field names.
         */
        private GetPolicyResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            GetPolicyResponse.Builder builder = new GetPolicyResponse.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    // Each case constant is the String hash of the name tested with equals just
                    // below. For {"name":"p","extra":[1,2],"payload":"x"}, name and payload are
                    // read by stringParser, while "extra" matches no case, falls out of the
                    // switch, and its whole array is passed over by skipChildren.
                    switch (fieldName.hashCode()) {
                        case 3373707: {
                            if (!fieldName.equals("name")) break;
                            String name = null;
                            // An explicit null skips the string parser and stores null, giving an
                            // absent name. A repeated key overwrites, so the last value wins.
                            if (valueToken != JsonToken.VALUE_NULL) {
                                name = this.stringParser.parse(jsonParser);
                            }
                            builder.name = name;
                            // continue bypasses the skipChildren call after the switch, because
                            // the string parser has already consumed the value.
                            continue;
                        }
                        case -786701938: {
                            if (!fieldName.equals("payload")) break;
                            String payload = null;
                            if (valueToken != JsonToken.VALUE_NULL) {
                                payload = this.stringParser.parse(jsonParser);
                            }
                            builder.payload = payload;
                            continue;
                        }
                        default:
                            break;
                    }
                    // Unknown field: skip its value
                    jsonParser.skipChildren();
                }
                catch (JsonContractException e) {
                    // Logs and continues. The field keeps its earlier value, normally null, so a
                    // bad value shows up as absent instead of failing the whole response.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPolicyResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // There are no required fields, so the builder is used as it stands.
            return new GetPolicyResponse(builder);
        }

        @Override
        public GetPolicyResponse parse(JsonParser jsonParser) throws JsonContractException, IOException, JsonParseException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetPolicyResponse:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        /**
         * Tree variant. Non-object nodes are rejected before any field is read. Unknown fields are
         * ignored by the default break, and no skipping is needed because the tree is already
         * fully read.
         */
        private GetPolicyResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPolicyResponse");
            GetPolicyResponse.Builder builder = new GetPolicyResponse.Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case 3373707: {
                            if (!fieldName.equals("name")) break;
                            // A JSON null node stores null, giving an absent name, in the same way
                            // as the streaming path.
                            builder.name = fieldNode.isNull() ? null : this.stringParser.parse(fieldNode);
                            break;
                        }
                        case -786701938: {
                            if (!fieldName.equals("payload")) break;
                            builder.payload = fieldNode.isNull() ? null : this.stringParser.parse(fieldNode);
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPolicyResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // As in the streaming path, nothing is checked, so any subset of the two fields is
            // accepted.
            return new GetPolicyResponse(builder);
        }

        @Override
        public GetPolicyResponse parse(JsonNode jsonNode) throws JsonContractException, IOException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetPolicyResponse:ParseTree");
            try {
                // endTrace runs in finally, so the ParseTree trace closes even when parseInternal
                // throws.
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }
    }

}
