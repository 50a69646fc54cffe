/*
 * Holds one optional timeToLiveMillis value read from JSON. The nested Parser fills a mutable
 * Builder from either a JsonNode tree or a streaming JsonParser, and the constructor wraps the
 * result in an Optional. A missing, null or unparseable timeToLiveMillis becomes absent, and every
 * other key is ignored. Both parse methods run inside a ServiceTypesProxy trace that is closed in
 * a finally block.
 */
package com.amazon.atvplaybackresource;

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

public final class Caching {
    /**
     * Absent when the key was missing, JSON null, or rejected by LongParser; {"timeToLiveMillis":
     * 60000} gives a present value of 60000.
     */
    public final Optional<Long> timeToLiveMillis;

    /**
     * A Builder left unset produces an absent value; a null builder throws NullPointerException.
     */
    public Caching(final Builder builder) {
        this.timeToLiveMillis = Optional.fromNullable(builder.timeToLiveMillis);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof Caching)) {
                return false;
            }
            final Caching that = (Caching) obj;
            // Absent equals absent, and present values compare by Long.equals, so two instances
            // holding 60000 are equal.
            return Objects.equal(this.timeToLiveMillis, that.timeToLiveMillis);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
                this.timeToLiveMillis});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.timeToLiveMillis, "timeToLiveMillis");
        return helper.toString();
    }

    public static class Builder {

        /**
         * Boxed so that null can mean not set, which the constructor turns into an absent
         * Optional.
         */
        public Long timeToLiveMillis;
    }

    public static class Parser extends JacksonJsonParserBase<Caching> {
        /**
         * Shared LongParser singleton, used by both parse paths.
         */
        private final SimpleParsers.LongParser mlongTargetParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mlongTargetParser = SimpleParsers.LongParser.INSTANCE;
        }

        @Override
        public Caching parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy atypes = ServiceTypesProxy.getInstance();
            // Ended in finally so the trace closes even when parsing throws.
            final Object parsingTrace = atypes.beginTrace("Caching:ParseTree");

            try {
                 return parseInternal(jsonNode);
            } finally {
                atypes.endTrace(parsingTrace);
            }
        }

        private Caching parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // A non-object node fails here, outside the per-field try, so the error leaves parse
            // instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Caching");

            final Caching.Builder builder = new Caching.Builder();

            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode child = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                    case "timeToLiveMillis":
                        // JSON null short-circuits to null without calling LongParser.
                        builder.timeToLiveMillis = child.isNull() ? null : mlongTargetParser.parse(child);
                        break;
                    default:
                        //No operation
                        break;
                    }
                } catch (final JsonContractException e) {
                    // A contract failure on timeToLiveMillis is logged and swallowed, leaving it
                    // null so the result reports it absent.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing Caching so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }

            return new Caching(builder);
        }

        @Override
        public Caching parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy atypes = ServiceTypesProxy.getInstance();
            final Object parsingTrace = atypes.beginTrace("Caching:Parse");

            try {
                 return parseInternal(parser);
            } finally {
                atypes.endTrace(parsingTrace);
            }
        }

        private Caching parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Caching.Builder builder = new Caching.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Runs until JsonValidator.isInsideObject rejects a token; tokens other than field
            // names are passed over.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves onto the value so the null test and LongParser see the value token rather
                // than the key.
                parser.nextToken();
                final JsonToken childToken = parser.getCurrentToken();

                try {
                    switch (fieldName) {
                    case "timeToLiveMillis":
                        builder.timeToLiveMillis = childToken == JsonToken.VALUE_NULL ? null : mlongTargetParser.parse(parser);
                        break;
                    default:
                        // Skips any nested object or array under an unknown key so the next
                        // nextToken lands on this object's next field.
                        parser.skipChildren();
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing Caching so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }

            // Returned even after a logged failure, with the failed field absent.
            return new Caching(builder);
        }
    }

}
