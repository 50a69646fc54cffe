/*
 * Holds an optional error message string and reads it from JSON, taking either an already-built
 * Jackson tree or a streaming parser. Each public parse method wraps a private parseInternal in a
 * trace span. Both parseInternal forms fill a mutable Builder key by key and then hand it to the
 * immutable class's constructor. Only the "message" key is read and other keys are ignored. A
 * value that fails its string parser is reported through ServiceTypesProxy and left unset rather
 * than failing the whole object, so an empty JSON object yields an instance whose message is
 * absent.
 */
package com.amazon.atv.purchase;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class InternalServiceException {


    /**
     * Absent when the JSON had no "message" key, had an explicit null, or had a value whose parse
     * failed; the field itself is never null, since fromNullable always returns an Optional.
     */
    public final Optional<String> message;

    /**
     * Copies the builder's current value, so reassigning the builder's field afterwards does not
     * reach this instance.
     */
    public InternalServiceException(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    /**
     * Mutable holder that the parsers fill one key at a time; a null message is allowed and
     * becomes an absent Optional.
     */
    public static class Builder {
        public String message;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type and equality stays
        // symmetric.
        if (!(other instanceof InternalServiceException)) {
            return false;
        }
        final InternalServiceException obj = (InternalServiceException) other;
        // Objects.equal is null-safe and two absent Optionals compare equal, so two instances
        // built from JSON without a message are equal.
        return Objects.equal(this.message, obj.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, which keeps the hashes of equal instances
        // equal; for a one-element array the result is 31 + message.hashCode().
        return Arrays.hashCode(new Object[] {this.message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<InternalServiceException> {

        private final SimpleParsers.StringParser mexceptionMessageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mexceptionMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public InternalServiceException parse(final JsonNode json)
                throws JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace name ends in ":ParseTree" here and in ":Parse" on the streaming path, so
            // the two can be told apart; endTrace sits in finally so the span closes even when
            // parsing throws.
            final Object token = proxy.beginTrace(
                    InternalServiceException.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private InternalServiceException parseInternal(final JsonNode json)
                throws JsonContractException, IOException {
            // Rejects input that is not a JSON object before the field loop, which needs
            // fieldNames() on an object node.
            JsonParsingUtils.throwIfNotObject(json, "InternalServiceException");

            final InternalServiceException.Builder builder =
                    new InternalServiceException.Builder();

            // An object node keeps one value per key, so each name is visited once; keys other
            // than "message" fall to the default case and are ignored.
            for (final Iterator<String> iterator = json.fieldNames();
                    iterator.hasNext();) {
                final String fieldName = iterator.next();
                final JsonNode fieldJson = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // An explicit JSON null is stored as null, which the constructor turns
                            // into an absent Optional, the same result as a missing key.
                            builder.message = fieldJson.isNull() ? null :
                                mexceptionMessageParser.parse(fieldJson);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName +
                            " failed to parse when parsing InternalServiceException so we may " +
                            "drop this from the response (if field was required). Will try to " +
                            "continue parsing.");
                }
            }
            return new InternalServiceException(builder);
        }

        @Override
        public InternalServiceException parse(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                    InternalServiceException.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private InternalServiceException parseInternal(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final InternalServiceException.Builder builder =
                    new InternalServiceException.Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json);
                    JsonValidator.isInsideObject(token); token = json.nextToken()) {
                // Only FIELD_NAME tokens start work; the value token that follows is consumed
                // inside this same iteration.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = json.getCurrentName();

                    // Moves from the key onto its value so the null check and the field parser
                    // both see the value token.
                    json.nextToken();
                    token = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // A repeated "message" key in the stream reassigns the builder
                                // field, so the last occurrence wins.
                                builder.message = token == JsonToken.VALUE_NULL ? null :
                                    mexceptionMessageParser.parse(json);
                                break;
                            default:
                                // skipChildren jumps to the matching end of a nested object or
                                // array and does nothing for a scalar, so either way the loop's
                                // next nextToken lands on the following key.
                                json.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName +
                                " failed to parse when parsing InternalServiceException so we may " +
                                "drop this from the response (if field was required). Will try to " +
                                "continue parsing.");
                    }
                }
            }

            return new InternalServiceException(builder);
        }
    }
}
