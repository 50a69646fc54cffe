/*
 * Holds an optional error message and builds it from JSON, either from a JsonNode tree or by
 * streaming from a JsonParser, with each entry point wrapped in a ServiceTypesProxy trace. Both
 * parse paths fill a Builder whose message may stay null. The constructor wraps that value with
 * Optional.fromNullable, so an absent field, a JSON null and a failed parse all end as an absent
 * message. No field is checked after the loop, so any JSON object, even an empty one, yields an
 * instance.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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

public final class InvalidStateError {
    /**
     * Never null itself; it is absent when the source had no usable message.
     */
    public final Optional<String> message;
    
    public InvalidStateError(final Builder builder) {
        // fromNullable turns a null Builder value into Optional.absent() instead of throwing.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InvalidStateError)) {
            return false;
        }
        final InvalidStateError other = (InvalidStateError)obj;
        return
            Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the one field through a one-element array, giving 31 plus the Optional's hash, so
        // equal messages give equal hashes as equals requires.
        return Arrays.hashCode(new Object[]{this.message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<InvalidStateError> {
        /**
         * One shared string parser instance reads the message value in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public InvalidStateError parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidStateError:ParseTree");
            try {
                return parseInternal(jsonNode);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public InvalidStateError parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidStateError:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private InvalidStateError parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "InvalidStateError");
            final Builder builder = new Builder();
            String name;
            JsonNode value;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                name = it.next();
                value = jsonNode.get(name);
                try {
                    switch (name) {
                        case "message":
                            // A JSON null stores null, which the constructor maps to an absent
                            // Optional.
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    // On a parse failure the message stays null and parsing goes on, so the result
                    // carries an absent message instead of failing.
                    ServiceTypesProxy.getInstance().exception(ex,
                            name + " failed to parse when parsing InvalidStateError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new InvalidStateError(builder);
        }

        private InvalidStateError parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            String name;
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    name = parser.getCurrentName();
                    // Advances from the name to its value so the null test and the string parser
                    // both see the value token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "message":
                               // If message appears twice, the later value replaces the earlier
                               // one.
                               builder.message = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Skips any nested structure under an unknown field so the loop
                                // resumes at the next field name.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                name + " failed to parse when parsing InvalidStateError so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new InvalidStateError(builder);
        }
    }

    public static class Builder {
        /**
         * Left null when unset, which the constructor accepts.
         */
        public String message;

        public Builder() {}
    }
}
