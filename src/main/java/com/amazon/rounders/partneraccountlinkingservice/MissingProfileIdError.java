/*
 * Holds an error body with a single optional message string, and builds it from JSON. The nested
 * Parser reads the "message" key into a mutable Builder, from either a JsonNode tree or a
 * streaming JsonParser, and the constructor wraps it in a Guava Optional. A missing, null or
 * unparsable message therefore gives an absent value instead of a failure, and unknown keys are
 * ignored. Both parse entry points run inside a trace opened and closed through ServiceTypesProxy.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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

public final class MissingProfileIdError {
    /**
     * Never null itself; when no message was read, it holds Optional.absent().
     */
    public final Optional<String> message;

    /*
     * Creates an instance of MissingProfileIdError from the builder provided.
     */
    public MissingProfileIdError(Builder builder) {
        // Optional.fromNullable turns a null builder field into an absent Optional, so {} and
        // {"message": null} both give an error with no message.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MissingProfileIdError)) {
            return false;
        }
        MissingProfileIdError other = (MissingProfileIdError) obj;
        // The Optionals are compared, so two errors without a message are equal, and a present
        // message matches only an equal string.
        return Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the one field that equals compares, so equal errors hash alike.
        return Arrays.hashCode(new Object[]{
                this.message
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(this.message, "message")
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<MissingProfileIdError> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: a node that is not an object is rejected. No required-field check follows the
         * loop, because message is optional.
         */
        private MissingProfileIdError parseInternal(JsonNode main) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(main, "MissingProfileIdError");
            Builder builder = new Builder();
            Iterator<String> keysIter = main.fieldNames();
            while (keysIter.hasNext()) {
                final String keyName = keysIter.next();
                final JsonNode value = main.get(keyName);
                try {
                    switch (keyName) {
                        case "message":
                            // A JSON null skips the string parser and leaves message null, which
                            // becomes absent in the constructor.
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A message value that the string parser rejects goes to ServiceTypesProxy;
                    // the builder keeps null or an earlier value, and the error is still built.
                    ServiceTypesProxy.getInstance().exception(e,
                            "" + keyName + " failed to parse when parsing MissingProfileIdError so we may drop this "
                                    + "from the response (if field was required). Will try to continue parsing."
                    );
                }
            }
            return new MissingProfileIdError(builder);
        }

        @Override
        public MissingProfileIdError parse(JsonNode value) throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // The trace token is closed in finally, so the trace ends even when parsing throws.
            Object method = service.beginTrace("MissingProfileIdError:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                service.endTrace(method);
            }
        }

        @Override
        public MissingProfileIdError parse(JsonParser parser) throws IOException,
                                                                      JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object method = service.beginTrace("MissingProfileIdError:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(method);
            }
        }

        private MissingProfileIdError parseInternal(JsonParser parser) throws IOException,
                                                                                JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The current token must be START_OBJECT, so callers must position the parser on the
            // object's opening brace first.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String keyName = parser.getCurrentName();
                    // advance parser to the token which is the value for this key
                    token = parser.nextToken();
                    try {
                        switch (keyName) {
                            case "message":
                                // The parser already sits on the value token, so the string parser
                                // reads it in place; if "message" repeats, the later value
                                // overwrites the earlier one.
                                builder.message = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // if it wasn't handled in another case statement above, just skip this key-value pair
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                "" + keyName + " failed to parse when parsing MissingProfileIdError so we may drop this "
                                        + "from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                token = parser.nextToken();
            }
            // No null check comes first: once the loop finishes, an error is built even if no
            // message key was seen.
            return new MissingProfileIdError(builder);
        }
    }

    /**
     * A mutable holder that the Parser fills; a message left null becomes an absent Optional.
     */
    public static class Builder {
        public String message;
    }
}
