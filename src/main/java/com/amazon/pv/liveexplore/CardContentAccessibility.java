/*
 * Carries an optional extra accessibility metadata string for a card's content and parses it from
 * tree or streaming JSON. No field is required, so any JSON object, including {}, yields an
 * instance. If additionalMetadata fails to parse, the failure is reported and the field is left
 * absent. Both public parse calls run inside a ServiceTypesProxy trace closed in finally.
 */
package com.amazon.pv.liveexplore;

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
 * This represents additional accessibility metadata associated with the card's content.
 */
public final class CardContentAccessibility {
    /**
     * Absent when the JSON omitted it, sent null, or the value failed to parse.
     */
    public final Optional<String> additionalMetadata;

    /**
     * Has no required-field check, so a builder with nothing set still produces a valid instance.
     */
    public CardContentAccessibility(final CardContentAccessibility.Builder builder) {
        this.additionalMetadata = Optional.fromNullable(builder.additionalMetadata);
    }

    /**
     * Compares the single field with null-safe Objects.equal. The final class means instanceof
     * admits only this type.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CardContentAccessibility)) {
            return false;
        }

        final CardContentAccessibility that = (CardContentAccessibility) obj;
        return Objects.equal(this.additionalMetadata, that.additionalMetadata);
    }

    /**
     * Hashes the one field that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.additionalMetadata
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(additionalMetadata, "additionalMetadata");
        return toStringHelper.toString();
    }

    /**
     * A mutable holder filled directly by the parser and read once by the constructor.
     */
    public static class Builder {
        public String additionalMetadata;

    }

    public static class Parser extends JacksonJsonParserBase<CardContentAccessibility> {
        /**
         * The shared StringParser singleton, used only for additionalMetadata.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path. The root must pass throwIfNotObject. Only additionalMetadata is read, any
         * other field name matches no case and is ignored, and a JSON null stores null.
         */
        private CardContentAccessibility parseInternal(final JsonNode rootElement)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootElement, "CardContentAccessibility");
            final CardContentAccessibility.Builder builder = new CardContentAccessibility.Builder();
            final Iterator<String> iterator = rootElement.fieldNames();
            while(iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode element = rootElement.get(fieldName);
                try {
                    switch(fieldName) {
                        case "additionalMetadata":
                            builder.additionalMetadata = element.isNull() ? null : this.mStringParser.parse(element);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A JsonContractException for the field is reported and swallowed, so the
                    // field stays at its previous value and an instance is still returned.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardContentAccessibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Has no required-field check before construction, so a root holding only unknown
            // fields still produces an instance with additionalMetadata absent.
            return new CardContentAccessibility(builder);
        }

        /**
         * Tree entry point. The trace opened here is closed in finally whether parsing returns or
         * throws.
         */
        @Override
        public CardContentAccessibility parse(final JsonNode rootElement)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardContentAccessibility:ParseTree");
            try {
                return parseInternal(rootElement);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming entry point, traced under its own name. When CardContent's streaming parser
         * hands over an accessibility value, this method receives that parser.
         */
        @Override
        public CardContentAccessibility parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardContentAccessibility:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. The current token must be START_OBJECT, as checkEqual compares it
         * against that token before anything else is read.
         */
        private CardContentAccessibility parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final CardContentAccessibility.Builder builder = new CardContentAccessibility.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value so a VALUE_NULL can be recognised and stored as null
                    // without calling the string parser.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "additionalMetadata": {
                                builder.additionalMetadata = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // Example: for {"foo":{"a":1},"additionalMetadata":"x"}, the value
                                // of foo starts with START_OBJECT, so skipChildren jumps to its
                                // closing END_OBJECT. The loop's advance then lands on the
                                // additionalMetadata name, and "x" is stored.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // The failure is reported without rethrowing, and the loop carries on with
                        // the next token.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardContentAccessibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next token, which is either another field name or a token that
                // makes isInsideObject end the loop.
                token = jsonParser.nextToken();
            }
            return new CardContentAccessibility(builder);
        }
    }
}
