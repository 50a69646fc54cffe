/*
 * Holds an optional list of MessageContext entries named accessMessaging, read from a JSON object
 * into an immutable value. The nested Parser builds one ListParser around MessageContext.Parser
 * and uses it on both entry points: a parsed JsonNode tree, or a streaming JsonParser positioned
 * at an object. Each path fills a Builder, and the constructor wraps its list in an Optional. A
 * null value, a missing key or a list that fails with JsonContractException all yield
 * Optional.absent(). Unknown fields are ignored.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.metadata;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TitleMetadata {
    public final Optional<ImmutableList<MessageContext>> accessMessaging;

    public TitleMetadata(Builder builder) {
        // A null builder list becomes Optional.absent(); a present list is held as the
        // ImmutableList the builder supplied.
        accessMessaging = Optional.fromNullable(builder.accessMessaging);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleMetadata)) {
            return false;
        }
        TitleMetadata other = (TitleMetadata) obj;
        // Equality depends only on the Optional list, so two instances with absent lists are
        // equal.
        return Objects.equal(accessMessaging, other.accessMessaging);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, keeping hash codes consistent with it.
        return Arrays.hashCode(new Object[]{accessMessaging});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(accessMessaging, "accessMessaging");

        return toStringHelper.toString();
    }

    /**
     * Parser for {@link TitleMetadata}.
     */
    public static class Parser extends JacksonJsonParserBase<TitleMetadata> {
        /**
         * Element parsing is delegated to MessageContext.Parser; the list parser built from it is
         * created once per Parser and reused for every call.
         */
        private final ListParser<MessageContext> mAccessMessagingParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // The same ObjectMapper is passed to the element parser so both levels share one
            // mapper.
            mAccessMessagingParser = ListParser.newParser(new MessageContext.Parser(objectMapper));
        }

        /**
         * Parse an already-instantiated {@link JsonNode}.
         */
        @Override
        public TitleMetadata parse(JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            // The trace wraps the whole tree parse and is closed in finally even if parsing
            // throws.
            final Object traceToken = tracer.beginTrace("TitleMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private TitleMetadata parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before its fields are iterated.
            JsonParsingUtils.throwIfNotObject(node, "TitleMetadata");
            final Builder builder = new Builder();
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {

                final String currentFieldName = iterator.next();
                final JsonNode currentJsonNode = node.get(currentFieldName);

                try {
                    switch (currentFieldName) {

                        case "accessMessaging":
                            // A JSON null leaves the list unset rather than calling the list
                            // parser.
                            builder.accessMessaging = currentJsonNode.isNull() ?
                                    null : mAccessMessagingParser.parse(currentJsonNode);
                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // If the list parser throws JsonContractException, the whole accessMessaging
                    // field is left unset and parsing continues with the next field name.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName
                            + " failed to parse when parsing TitleMetadata so we may drop this from"
                            + " the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // For {"accessMessaging":null,"other":1} this returns an instance whose
            // accessMessaging is absent.
            return new TitleMetadata(builder);
        }

        /**
         * Parse a JsonParser instance, and return the equivalent TitleMetadata.
         */
        @Override
        public TitleMetadata parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            final Object traceToken = tracer.beginTrace("TitleMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private TitleMetadata parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // Consumes the opening token and keeps reading until isInsideObject reports the end of
            // this object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Moves onto the field's value so the list parser starts at it and VALUE_NULL
                    // can be tested first.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (currentFieldName) {
                            case "accessMessaging":
                                builder.accessMessaging = (currentToken == JsonToken.VALUE_NULL) ?
                                        null : mAccessMessagingParser.parse(parser);
                                break;

                            default:
                                // An unknown field's value, including any nested array or object,
                                // is skipped so the next token read is this object's next field
                                // name or its end.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                String.format("%s failed to parse when parsing TitleMetadata so we " +
                                                "may drop this from the response (if field was " +
                                                "required). Will try to continue parsing.",
                                        currentFieldName));
                    }
                }
            }

            // A key that appears twice is parsed twice, and the later successful parse wins.
            return new TitleMetadata(builder);
        }
    }

    /**
     * Builder for {@link TitleMetadata}.
     */
    public static class Builder {
        /**
         * Set directly by the parsers; null means not set.
         */
        public ImmutableList<MessageContext> accessMessaging;
    }
}
