/*
 * Reads a JSON object with two required strings, itemId and source, into an immutable value, from
 * either a Jackson tree node or a streaming JsonParser. Each public parse overload opens a
 * ServiceTypesProxy trace and hands off to a parseInternal that fills a mutable Builder, reporting
 * and skipping fields whose values violate the contract. After all fields are read, both values go
 * through JsonParsingUtils.checkNotNull and then the constructor's own null checks, so a missing,
 * null or rejected itemId or source stops the object from being built. Equality and hashing cover
 * both strings.
 */
package com.amazon.atv.discovery;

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

/**
 * An explanation for an itemId, with its source.
 */
public final class Explanation {

    /**
     * The itemId that is being described by this Explanation object.
     */
    public final String itemId;

    /**
     * The source for the itemId.
     */
    public final String source;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message when a field
     * is null, so a Builder with itemId set but source left null can never produce an Explanation;
     * because the constructor is public, this also covers builders filled outside the parser.
     */
    public Explanation(final Builder builder) {
        this.itemId = Preconditions.checkNotNull(builder.itemId, "Unexpected null field: itemId");
        this.source = Preconditions.checkNotNull(builder.source, "Unexpected null field: source");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Explanation)) {
            return false;
        }
        final Explanation other = (Explanation)obj;
        // Both strings are compared by value; since neither can be null after construction, this
        // matches itemId.equals and source.equals.
        return Objects.equal(itemId, other.itemId)
            && Objects.equal(source, other.source);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the two strings in order as 31 * (31 + itemId.hashCode()) +
        // source.hashCode(), so swapping the values between the fields generally gives a different
        // hash.
        return Arrays.hashCode(new Object[]{itemId, source});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(itemId, "itemId");
        helper.add(source, "source");
        return helper.toString();
    }

    /**
     * Jackson parser for {@link Explanation}.
     */
    public static class Parser extends JacksonJsonParserBase<Explanation> {
        /**
         * One string parser instance reads both fields.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Create a Jackson parser for {@link Explanation}.
         *
         * @param objectMapper Jackson object mapper to use
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: the node is checked with throwIfNotObject, then each field name is visited
         * once; itemId and source are read and any other key falls through the switch without
         * effect.
         */
        private Explanation parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Explanation");
            final Builder builder = new Builder();
            Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String key = fieldNameIterator.next();
                JsonNode value = node.get(key);
                try {
                    switch (key) {
                        case "itemId":
                            // JSON null becomes a null builder field here instead of an error; the
                            // required-field checks after the loop are what reject it.
                            builder.itemId = value.isNull() ? 
                                null :
                                mStringParser.parse(value);
                            break;
                        case "source":
                            builder.source = value.isNull() ? 
                                null :
                                mStringParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A rejected value leaves that builder field null and the loop continues with
                    // the next key, so the failure surfaces later through the required-field
                    // checks.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing Explanation so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These run only after every key has been seen, so the order of fields in the JSON
            // does not matter; itemId is checked before source.
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(builder.source, this, "source");

            // The constructor repeats the null checks, so a null field here ends in
            // NullPointerException.
            return new Explanation(builder);
        }

        /**
         * Parse given jackson JsonNode and return object representation.
         *
         * @param node The jackson node
         * @throws IOException on IO Error
         * @throws JsonContractException if the parsed JSON violates expected response contract
         */
        @Override
        public Explanation parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("Explanation:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(token);
            }
        }

        /**
         * The trace is ended in finally, so a streaming parse that throws still closes its trace.
         */
        @Override
        public Explanation parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("Explanation:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(token);
            }
        }

        /**
         * Streaming path: walks one object's tokens field by field, advancing from each FIELD_NAME
         * to its value before dispatching on the name, and applies the required-field checks once
         * the loop leaves the object.
         */
        private Explanation parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // The parser must be on the value token before the null check and before
                    // mStringParser reads it.
                    token = parser.nextToken(); // move to value token
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "itemId":
                                // VALUE_NULL is stored as null rather than rejected here, matching
                                // the tree path; the checks after the loop reject it.
                                builder.itemId = currentToken == JsonToken.VALUE_NULL ?
                                    null :
                                    mStringParser.parse(parser);
                                break;
                            case "source":
                                builder.source = currentToken == JsonToken.VALUE_NULL ?
                                    null :
                                    mStringParser.parse(parser);
                                break;
                            // skipChildren passes over a nested object or array in one step so the
                            // nextToken call below lands on the following field; for a scalar it
                            // leaves the parser in place.
                            default:
                                // unknown field
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Only contract errors are absorbed; IOException and JsonParseException
                        // still end the parse and reach the caller.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing Explanation so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the value just handled to the next FIELD_NAME or to the token that
                // ends the loop.
                token = parser.nextToken();
            }

            // Same checks as the tree path, made only after the loop has consumed the whole
            // object.
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(builder.source, this, "source");

            // Both fields passed the checks above, and the constructor's own null checks would
            // reject any that had not.
            return new Explanation(builder);
        }
    }

    /**
     * Builder for Explanation.
     */
    public static class Builder {
        
        /**
         * The itemId that is being described by this Explanation object.
         */
        public String itemId;

        /**
         * The source for the itemId.
         */
        public String source;

        /**
         * Default constructor.
         */
        public Builder() {
        }
    }
}
