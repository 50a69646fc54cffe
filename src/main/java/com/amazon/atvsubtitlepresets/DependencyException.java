/*
 * Maps a JSON object with one optional string key, message, into an immutable value that holds it
 * as a Guava Optional. A JsonNode tree path and a streaming JsonParser path each wrap a private
 * parseInternal in a ServiceTypesProxy trace and fill a Builder key by key, ignoring unknown keys.
 * No check follows the loop: a missing, null or failed message simply becomes absent.
 */
package com.amazon.atvsubtitlepresets;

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
 *  Error contract carrying an optional message.
 */
public final class DependencyException {
    /**
     * Never null itself; absent when the key was missing, held JSON null, or failed to parse.
     */
    public final Optional<String> message;

    public static class Builder
     {
        /**
         * Raw nullable value; null here becomes Optional.absent() in the constructor.
         */
        public String message;

    }

    public DependencyException(final Builder builder) {
        // Optional.fromNullable maps null to absent, so {} yields an absent message while
        // {"message":"x"} yields Optional.of("x").
        this.message = Optional.fromNullable(builder.message);
    }


    /**
     * Instantiate a new JSON Parser that can parse JSON to this object type.
     */
    public static class Parser extends JacksonJsonParserBase<DependencyException> {

        /**
         * Shared string parser singleton used for the message value.
         */
        private final SimpleParsers.StringParser merrorMessageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
          * Parse internal
          */
        private DependencyException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Only a JSON object is accepted; a non-object node is rejected before the Builder is
            // created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DependencyException");

            final Builder builder = new Builder();
            Iterator<String> fieldIter = jsonNode.fieldNames();
            while (fieldIter.hasNext())
            {
                String fieldName = fieldIter.next();
                JsonNode fieldValueNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "message":
                            // JSON null short-circuits to null without calling the string parser.
                            builder.message = fieldValueNode.isNull() ? null : merrorMessageParser.parse(fieldValueNode);
                            break;
                        // Other keys are ignored.
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // A bad message value is reported and dropped, leaving message null, and
                    // parsing still returns an instance.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
        
                }

            }
            // No required-field check here, because the only field is optional.
            return new DependencyException(builder);
        }

        @Override
        public DependencyException parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The finally block ends the trace whether parseInternal returns or throws.
            final Object token = st.beginTrace("DependencyException:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                st.endTrace(token);
            }
        }

        /**
         * Parse internal
         */
        private DependencyException parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expect the start of an object, then move to its first field.
            JsonToken token = jsonParser.getCurrentToken();
            // Requires the parser on the opening brace; nextToken then moves to the first field
            // name, or to the closing brace of an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);
            token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();

                    // Advance the token to get the value.
                    jsonParser.nextToken();
                    // VALUE_NULL leaves message null; any other token goes to the string parser
                    // positioned on the value.
                    final JsonToken subToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "message":
                                builder.message = subToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren consumes a nested object or array of an unknown key
                                // so the loop resumes at the next field; for scalars it does
                                // nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }
                }

                // Moves past the value; a repeated message key overwrites the earlier value unless
                // the later one fails to parse.
                token = jsonParser.nextToken();
            }

            return new DependencyException(builder);
        }

        @Override
        public DependencyException parse(final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object token = st.beginTrace("DependencyException:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                st.endTrace(token);
            }
        }
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DependencyException)) {
            return false;
        }
        final DependencyException that = (DependencyException) object;
        // Compares the wrapped Optionals, so two instances with absent messages are equal.
        return Objects.equal(message, that.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Arrays.hashCode(new Object[]{message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

}
