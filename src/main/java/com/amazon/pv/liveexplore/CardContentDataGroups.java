/*
 * Parses a JSON object into an immutable value holding an optional list of content groups, from
 * either a Jackson tree node or a streaming parser. Each public parse method wraps its matching
 * private parseInternal in a ServiceTypesProxy begin/end trace pair, ending the trace in a finally
 * block so it closes even when parsing throws. Each parseInternal fills a mutable Builder from the
 * "contentGroups" field only, then builds the value, which wraps the builder's nullable list in an
 * Optional. A JsonContractException raised while parsing that field is reported and swallowed, so
 * the field stays unset and parsing goes on.
 */
package com.amazon.pv.liveexplore;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the optional list of content groups of a card's content data.
 */
public final class CardContentDataGroups {

    @Nonnull
    public final Optional<ImmutableList<ContentGroup>> contentGroups;

    public CardContentDataGroups(@Nonnull final Builder builder) {
        // fromNullable turns a missing, JSON-null or failed list into Optional.absent(), so this
        // field itself is never null.
        this.contentGroups = Optional.fromNullable(builder.contentGroups);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CardContentDataGroups)) {
            return false;
        }
        final CardContentDataGroups that = (CardContentDataGroups) other;
        // Optional equality compares the wrapped lists, so two absent values are equal, and two
        // present lists are equal only if their elements match in order.
        return Objects.equal(this.contentGroups, that.contentGroups);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on contentGroups, the same state equals compares, so equal
        // instances always hash alike.
        return Arrays.hashCode(new Object[] {
            contentGroups
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(contentGroups, "contentGroups");
        return helper.toString();
    }

    public static class Builder {
        /**
         * Stays null when the field is missing, is JSON null, or fails to parse.
         */
        @Nullable
        public ImmutableList<ContentGroup> contentGroups;
    }

    public static class Parser extends JacksonJsonParserBase<CardContentDataGroups> {

        private final ListParser<ContentGroup> mContentGroupListParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);

            // Built once per Parser and shared by both parse paths, with each list element handed
            // to a ContentGroup.Parser on the same mapper.
            mContentGroupListParser = ListParser.newParser((new ContentGroup.Parser(mapper)));
        }

        @Override
        public CardContentDataGroups parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object metric = stp.beginTrace("CardContentDataGroups:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(metric);
            }
        }

        @Override
        public CardContentDataGroups parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object metric = stp.beginTrace("CardContentDataGroups:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(metric);
            }
        }

        private CardContentDataGroups parseInternal(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // A non-object node fails here with a contract exception that is not caught, before
            // any field is read.
            JsonParsingUtils.throwIfNotObject(node, "CardContentDataGroups");

            final Builder builder = new Builder();

            // Any field name other than "contentGroups" matches no case and is ignored.
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode value = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "contentGroups":
                            // JSON null is checked first, so it gives an absent list and is never
                            // passed to the list parser.
                            builder.contentGroups = value.isNull() ? null : mContentGroupListParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
                    stp.exception(e, fieldName + " failed to parse when parsing CardContentDataGroups so we may"
                                             + " drop this from the response (if field was required)."
                                             + " Will try to continue parsing.");
                }
            }
            return new CardContentDataGroups(builder);
        }

        private CardContentDataGroups parseInternal(@Nonnull final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expects the start of an object and moves on to its first token
            JsonToken cur = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // The loop ends at the END_OBJECT that closes this object, because cur always holds
            // the parser's current token.
            while (JsonValidator.isInsideObject(cur)) {
                if (cur == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the name to its value, so cur is the value's first token, such as
                    // START_ARRAY for a list or VALUE_NULL for null.
                    parser.nextToken();
                    cur = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "contentGroups":
                                builder.contentGroups = cur == JsonToken.VALUE_NULL ? null : mContentGroupListParser.parse(parser);
                                break;
                            default:
                                // For an unknown field holding an object or array, this moves to
                                // its closing token, so the nextToken below does not step into the
                                // nested value. A scalar value is left as it is.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
                        stp.exception(e, fieldName + " failed to parse when parsing CardContentDataGroups so we may"
                                                 + " drop this from the response (if field was required)."
                                                 + " Will try to continue parsing.");
                    }
                }
                // Normally reaches the next FIELD_NAME, or the END_OBJECT that stops the loop.
                cur = parser.nextToken();
            }
            return new CardContentDataGroups(builder);
        }
    }
}
