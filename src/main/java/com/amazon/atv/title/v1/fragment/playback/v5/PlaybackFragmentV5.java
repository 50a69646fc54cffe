/*
 * Turns one JSON object into a PlaybackFragmentV5 by filling the version and validUntil fields
 * that its PlaybackFragment parent reads from a builder. The nested Parser has two entry points.
 * One works on a JsonNode tree that is already built, and the other reads a streaming Jackson
 * parser. Each wraps a private parseInternal in a trace span. Both paths fill a fresh Builder
 * field by field, report and skip a field that breaks the contract, and then require version
 * before building.
 */
package com.amazon.atv.title.v1.fragment.playback.v5;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.v1.Fragment;
import com.amazon.atv.title.v1.PlaybackFragment;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class PlaybackFragmentV5 extends PlaybackFragment {
    @Override
    public boolean equals(Object other) {
        // This is an identity short-circuit. A null or an object of any other class fails the
        // instanceof test below and returns false.
        if (other == this) return true;
        if (!(other instanceof PlaybackFragmentV5)) return false;
        // Once the class matches, equality rests wholly on the parent's comparison, so no state of
        // this class takes part.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wrapping the parent hash in a one-element array gives 31 plus that hash, so a parent
        // hash of 10 gives 41. It uses only the state that equals compares.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so the output is just the simple class name with
        // empty braces, PlaybackFragmentV5{}.
        return MoreObjects.toStringHelper(PlaybackFragmentV5.this).toString();
    }

    /**
     * The parameter is typed as the base Fragment.Builder. Both parse paths pass their own
     * Builder, which holds version and validUntil.
     */
    public PlaybackFragmentV5(@Nonnull final Fragment.Builder builder) {
        super(builder);
    }

    /** {@code PlaybackFragment.Builder} builder. */
    public static class Builder extends PlaybackFragment.Builder {}

    /** Parser for {@code PlaybackFragmentV5}. */
    public static class Parser extends JacksonJsonParserBase<PlaybackFragmentV5> {
        public Parser(final ObjectMapper om) {
            super(om);
        }

        /**
         * Both field parsers are the same shared StringParser instance, so validUntil is kept as
         * the string it arrives as.
         */
        private final @Nonnull SimpleParsers.StringParser mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;

        private final @Nonnull SimpleParsers.StringParser mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;

        private PlaybackFragmentV5 parseInternal(@Nonnull final com.fasterxml.jackson.databind.JsonNode node) throws IOException, com.amazon.avod.util.json.JsonContractException {
            // A node that is not an object is rejected before any builder exists.
            JsonParsingUtils.throwIfNotObject(node, "PlaybackFragmentV5");
            final PlaybackFragmentV5.Builder builder = new PlaybackFragmentV5.Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final com.fasterxml.jackson.databind.JsonNode currentFieldValue = node.get(fieldName);
                try {
                    // There is no default branch because unknown fields in a tree need no skipping
                    // and are simply ignored.
                    switch (fieldName) {
                        case "version":
                        {
                            // An explicit JSON null stores null, while an absent field leaves the
                            // builder value untouched.
                            builder.version = currentFieldValue.isNull() ?
                                      null
                                    : mFragmentVersionParser.parse(currentFieldValue);
                            break;
                        }
                        case "validUntil":
                        {
                            builder.validUntil = currentFieldValue.isNull() ?
                                      null
                                    : mValidUntilTimestampParser.parse(currentFieldValue);
                            break;
                        }
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException j) {
                    // A contract failure on one field is reported through the proxy, that field
                    // stays unset and the loop goes on. IOException is not caught and still
                    // propagates.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(
                        j, fieldName + " failed to parse when parsing PlaybackFragmentV5 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // This runs after every field has been seen, so a version that was absent, null or
            // failed to parse is caught here. validUntil has no such check and may stay null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PlaybackFragmentV5(builder);
        }

        @Override
        public PlaybackFragmentV5 parse(@Nonnull final com.fasterxml.jackson.databind.JsonNode node) throws IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The span is ended in finally, so it closes whether parsing returns or throws.
            final Object traceToken = proxy.beginTrace("PlaybackFragmentV5:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public PlaybackFragmentV5 parse(@Nonnull final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The streaming path uses its own trace label, so it can be told apart from the tree
            // path.
            final Object traceToken = proxy.beginTrace("PlaybackFragmentV5:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * This walks tokens from the opening brace until a token falls outside the object, filling
         * a fresh builder as it goes.
         */
        private PlaybackFragmentV5 parseInternal(@Nonnull final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final PlaybackFragmentV5.Builder builder = new PlaybackFragmentV5.Builder();
            com.fasterxml.jackson.core.JsonToken nextToken;
            // START_OBJECT
            nextToken = JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);
            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // This steps from the field name onto its value, so the null test and the
                    // value parsers see the value token.
                    parser.nextToken();
                    nextToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                            {
                                builder.version = (nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ?
                                          null
                                        : mFragmentVersionParser.parse(parser);
                                break;
                            }
                            case "validUntil":
                            {
                                builder.validUntil = (nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ?
                                          null
                                        : mValidUntilTimestampParser.parse(parser);
                                break;
                            }
                            default:
                                // For an unknown field, skipChildren steps over a whole nested
                                // object or array and does nothing on a scalar, so unknown data
                                // never leaks into the field loop.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException j) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(
                            j, fieldName + " failed to parse when parsing PlaybackFragmentV5 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The parser advances once per pass, so the next check sees the following field
                // name or the end of the object.
                nextToken = parser.nextToken();
            }
            // The same required-version rule as the tree path is applied once the object has been
            // consumed.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PlaybackFragmentV5(builder);
        }
    }
}
