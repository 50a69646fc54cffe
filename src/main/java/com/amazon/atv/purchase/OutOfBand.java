/*
 * Models an out-of-band action with an optional localized message and title, and reads it from
 * JSON. The Parser accepts either a JsonNode tree or a streaming JsonParser. Each entry point runs
 * inside a named trace and fills a Builder, which the constructor freezes into Optionals. Both
 * fields are handed to one shared LocalizedMessage.Parser. A field that fails to parse is reported
 * and left absent, while the other field is still read.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Models an out of band action with an optional message and an optional title.
 */
public final class OutOfBand {

    /** Localized message with any additional information. */
    public final Optional<LocalizedMessage> message;

    /** Localized title for the message. */
    public final Optional<LocalizedMessage> title;

    /**
     * Either field may be null in the builder and is stored as absent, so callers test the
     * Optional rather than checking for null.
     */
    public OutOfBand(@Nonnull final Builder builder) {
        message = Optional.fromNullable(builder.message);
        title = Optional.fromNullable(builder.title);
    }

    /**
     * Instances are equal only when both the message and title Optionals are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OutOfBand)) {
            return false;
        }

        final OutOfBand other = (OutOfBand)obj;
        return Objects.equal(message, other.message)
            && Objects.equal(title, other.title)
            ;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            message,
            title
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("message", message);
        helper.add("title", title);

        return helper.toString();
    }

    public static class Parser
        extends JacksonJsonParserBase<OutOfBand> {

        /**
         * One parser instance serves both the message and the title fields, because both hold the
         * same LocalizedMessage type.
         */
        private final LocalizedMessage.Parser localizedMessageParser;


        public Parser(
            @Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built from the same ObjectMapper passed to this parser, so nested messages are read
            // with the same mapper configuration.
            localizedMessageParser = new LocalizedMessage.Parser(objectMapper);
        }

        /**
         * Rejects a non-object node before the loop; that check is outside the try block, so its
         * failure reaches the caller. Each known field is then parsed on its own, and an error in
         * one does not stop the other.
         */
        @Nonnull
        private OutOfBand parseInternal(@Nonnull JsonNode node)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "OutOfBand");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "message": {
                            // A JSON null leaves message null without calling the nested parser,
                            // which later reads as absent.
                            builder.message = fieldValue.isNull() ? null : localizedMessageParser.parse(fieldValue);
                            break;
                        }
                        case "title": {
                            // The title gets the same null handling as message and is parsed by
                            // the same LocalizedMessage parser.
                            builder.title = fieldValue.isNull() ? null : localizedMessageParser.parse(fieldValue);
                            break;
                        }
                        default:
                            // ignore
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Reported and swallowed, so the failed field stays at its previous builder
                    // value.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing OutOfBand so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new OutOfBand(builder);
        }

        @Nonnull
        @Override
        public OutOfBand parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace key is returned to endTrace in finally, so the trace closes on both
            // success and failure.
            final Object traceKey = proxy.beginTrace("OutOfBand:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceKey);
            }
        }


        @Nonnull
        @Override
        public OutOfBand parse(@Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceKey = proxy.beginTrace("OutOfBand:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceKey);
            }
        }

        /**
         * Steps through tokens from the opening brace while JsonValidator.isInsideObject accepts
         * the current one. On each field name it moves to the value, dispatches, and then advances
         * at the bottom of the loop. A repeated field is assigned again, so the last occurrence
         * wins.
         */
        @Nonnull
        private OutOfBand parseInternal(
            @Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = jp.getCurrentName();
                    // The name was captured first because after this call the parser is positioned
                    // on the value.
                    token = jp.nextToken(); // move to value
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch(currentFieldName) {
                            case "message": {
                                // The VALUE_NULL check keeps a JSON null away from the nested
                                // parser and leaves message null.
                                builder.message = nextToken == JsonToken.VALUE_NULL ? null : localizedMessageParser.parse(jp);
                                break;
                            }
                            case "title": {
                                builder.title = nextToken == JsonToken.VALUE_NULL ? null : localizedMessageParser.parse(jp);
                                break;
                            }
                            // skipChildren jumps over a whole nested object or array so that its
                            // inner names are not treated as fields here; for a scalar it does
                            // nothing.
                            default:
                                // ignore
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing OutOfBand so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves on from the value just handled to the next token the loop condition tests.
                token = jp.nextToken();
            }

            // A missing or failed message or title arrives here as null and is stored as absent.
            return new OutOfBand(builder);
        }
    }

    /**
     * Use to create {@code OutOfBand} instances.
     */
    public static class Builder {

        /** Localized message with any additional information. */
        public LocalizedMessage message;

        /** Localized title for the message. */
        public LocalizedMessage title;
    }
}
