/*
 * Carries a single optional contentGroupId and parses it from JSON, either from a Jackson tree
 * node or from a streaming JsonParser. Both Parser paths start a trace, copy the contentGroupId
 * key into a Builder and pass the Builder to the constructor, which turns null into
 * Optional.absent. Other keys are ignored or skipped. A JsonContractException on contentGroupId is
 * reported through ServiceTypesProxy, and the object is still returned with the id absent.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class StandingsSolidLine {

    /**
     * Mutable holder filled by Parser; contentGroupId stays null unless the JSON supplies a
     * parsable non-null string.
     */
    public static class Builder {
        public String contentGroupId;
    }

    /**
     * Absent when the key is missing, null, or failed to parse; otherwise it holds the string as
     * parsed.
     */
    public final Optional<String> contentGroupId;

    /**
     * Constructor using Builder input class
     * @param builder Builder instance
     */
    public StandingsSolidLine(Builder builder) {
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof StandingsSolidLine)) {
            return false;
        }

        StandingsSolidLine other = (StandingsSolidLine) o;

        // equals and hashCode depend only on contentGroupId, so two solid lines that both have an
        // absent id are equal and hash alike.
        return Objects.equal(this.contentGroupId, other.contentGroupId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {contentGroupId});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("contentGroupId", contentGroupId)
                .toString();
    }

    /**
     * Parser for StandingsSolidLine
     */
    public static class Parser extends JacksonJsonParserBase<StandingsSolidLine> {

        /**
         * The shared StringParser instance is reused for every object this Parser reads.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public StandingsSolidLine parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends even when parsing throws.
            Object atvTrace = proxy.beginTrace("StandingsSolidLine:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsSolidLine parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected before a Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "StandingsSolidLine");

            StandingsSolidLine.Builder builder = new StandingsSolidLine.Builder();

            Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JsonNode valueNode = node.get(key);

                try {
                    // Any key other than contentGroupId matches no case and is ignored in this
                    // tree path.
                    switch (key) {
                        case "contentGroupId":
                            if (valueNode.isNull()) {
                                builder.contentGroupId = null;
                            } else {
                                builder.contentGroupId = mStringParser.parse(valueNode);
                            }
                            break;
                    }
                } catch (final JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsSolidLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new StandingsSolidLine(builder);
        }

        @Override
        public StandingsSolidLine parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object atvTrace = proxy.beginTrace("StandingsSolidLine:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsSolidLine parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            StandingsSolidLine.Builder builder = new StandingsSolidLine.Builder();

            JsonToken token = jp.getCurrentToken();
            // The caller must have positioned jp on START_OBJECT; the next token is then the first
            // field name or END_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            for (/*use current*/; JsonValidator.isInsideObject(token) ; token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves onto the value, so the null test and the string parser both see the
                    // value token.
                    token = jp.nextToken();
                    JsonToken valueToken = token;

                    try {
                        switch (key) {
                            case "contentGroupId":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.contentGroupId = null;
                                } else {
                                    builder.contentGroupId = mStringParser.parse(jp);
                                }
                                break;
                            default:
                                // skipChildren passes over a nested object or array under an
                                // unknown key, so the next nextToken reaches the following field
                                // name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsSolidLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // For {"contentGroupId":"g1","x":[1]}, the result holds "g1" and the array under x is
            // skipped.
            return new StandingsSolidLine(builder);
        }
    }
}
