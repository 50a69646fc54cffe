/*
 * Models title metadata holding an optional immutable list of MessageContext entries, and parses
 * it from JSON. The nested Parser builds one ListParser over MessageContext.Parser and uses it in
 * both the streaming JsonParser path and the JsonNode tree path. Each path collects the value in a
 * mutable Builder, and the constructor wraps it in an Optional. Public parse methods put a
 * ServiceTypesProxy trace around their private parseInternal. A contract failure in the list is
 * reported and swallowed, so the result then has no list rather than an error.
 */
package com.amazon.avtitleactionaggregationservice.model.metadata;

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

/**
 * Metadata about a title.
 */
public final class TitleMetadata {
    /**
     * Access messaging for the title.
     */
    public final Optional<ImmutableList<MessageContext>> accessMessaging;

    /**
     * A null list, from a missing key, a JSON null or a failed parse, becomes Optional.absent(). A
     * present list, even an empty one, stays present.
     */
    public TitleMetadata(final Builder builder) {
        accessMessaging = Optional.fromNullable(builder.accessMessaging);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TitleMetadata)) {
            return false;
        }
        final TitleMetadata sk = (TitleMetadata) other;
        // Optional equality means an absent list equals only another absent list, and a present
        // one is compared element by element through ImmutableList.
        boolean result = Objects.equal(accessMessaging, sk.accessMessaging);
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{accessMessaging});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(accessMessaging, "accessMessaging");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TitleMetadata> {
        /**
         * Built once per Parser from the same ObjectMapper and reused on every call, so each list
         * element is handed to MessageContext.Parser.
         */
        private final ListParser<MessageContext> mAccessMessagingParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mAccessMessagingParser = ListParser.newParser(
                    new MessageContext.Parser(objectMapper)
            );
        }

        @Override
        public TitleMetadata parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in the finally block whether parseInternal returns
            // or throws.
            Object profileKey = serviceTypesProxy.beginTrace("TitleMetadata:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that parses by using JsonParser to deserialize JSON to POJO.
         */
        private TitleMetadata parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // io tracks the token being examined; the loop keeps going while
            // JsonValidator.isInsideObject accepts it.
            JsonToken io = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(io)) {
                if (io == JsonToken.FIELD_NAME) {
                    // Move to the value contained in this field name.
                    final String currentFieldKey = p.getCurrentName();
                    p.nextToken();
                    final JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (currentFieldKey) {
                        case "accessMessaging":
                            // The parser sits on the value token here. A non-null value is handed
                            // to the list parser, while a JSON null clears any list set by an
                            // earlier accessMessaging key.
                            if (fieldValueToken != JsonToken.VALUE_NULL) {
                                builder.accessMessaging = mAccessMessagingParser.parse(p);
                            } else {
                                builder.accessMessaging = null;
                            }
                            break;
                        default:
                            // Values under unknown keys are skipped whole when they are objects or
                            // arrays, so their inner FIELD_NAME tokens are never mistaken for this
                            // object's fields.
                            p.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        // The exception is reported and the loop goes on; builder.accessMessaging
                        // keeps its earlier value, null if this was the first attempt.
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                                " failed to parse when parsing TitleMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                io = p.nextToken();
            }

            return new TitleMetadata(builder);
        }

        @Override
        public TitleMetadata parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object profileKey = serviceTypesProxy.beginTrace("TitleMetadata:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that deserializes JSON from JsonNode format.
         */
        private TitleMetadata parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // Anything other than an object node is rejected before fields are read.
            JsonParsingUtils.throwIfNotObject(tree, "TitleMetadata");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldKey = fieldNames.next();
                final JsonNode fieldNode = tree.get(currentFieldKey);
                try {
                    switch (currentFieldKey) {
                    case "accessMessaging":
                        if (!fieldNode.isNull()) {
                            // fieldNode is never null because the key came from this node's
                            // fieldNames; only an explicit JSON null takes the else branch.
                            builder.accessMessaging = mAccessMessagingParser.parse(fieldNode);
                        } else {
                            builder.accessMessaging = null;
                        }
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                            " failed to parse when parsing TitleMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new TitleMetadata(builder);
        }
    }

    public static class Builder {
        /**
         * Null until a parser assigns it; the constructor treats null as absent.
         */
        public ImmutableList<MessageContext> accessMessaging;
    }
}
