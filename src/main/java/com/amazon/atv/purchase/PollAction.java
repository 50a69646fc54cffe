/*
 * Carries a single poll delay in milliseconds and reads it from JSON. The Parser accepts either a
 * JsonNode tree or a streaming JsonParser, wraps each in a named trace, and fills a Builder that
 * the constructor copies. Only "sleepDurationMilliseconds" is read and other fields are ignored.
 * Because the field is a primitive long, a missing, null or unparsable value leaves it at 0 rather
 * than producing an absent value.
 */
package com.amazon.atv.purchase;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Tells the client how long to wait before polling again.
 */
public final class PollAction {

    /** Recommendation for the client on when to poll again. */
    public final long sleepDurationMilliseconds;

    /**
     * Copies the primitive value, so the Builder can be changed or reused afterwards without
     * affecting this instance.
     */
    public PollAction(@Nonnull final Builder builder) {
        sleepDurationMilliseconds = builder.sleepDurationMilliseconds;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PollAction)) {
            return false;
        }

        // Objects.equal boxes both longs and compares them by value.
        final PollAction other = (PollAction)obj;
        return Objects.equal(sleepDurationMilliseconds, other.sleepDurationMilliseconds)
            ;
    }

    /**
     * Arrays.hashCode on one boxed long gives 31 plus the Long's hash; for 5000 ms that is 31 +
     * 5000 = 5031.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            sleepDurationMilliseconds
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("sleepDurationMilliseconds", sleepDurationMilliseconds);

        return helper.toString();
    }

    /**
     * Keeps no per-call state; each parseInternal call starts from a new Builder.
     */
    public static class Parser
        extends JacksonJsonParserBase<PollAction> {



        public Parser(
            @Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Rejects a non-object node outside the try block, so that error reaches the caller. It
         * then reads only the delay field, catching a contract error for it so that parsing still
         * returns a PollAction.
         */
        @Nonnull
        private PollAction parseInternal(@Nonnull JsonNode node)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PollAction");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "sleepDurationMilliseconds": {
                            // A long cannot hold null, so a JSON null is raised as a contract
                            // error; the catch reports it and the delay stays at 0.
                            if(fieldValue.isNull()) {
                                throw new JsonContractException("primitive field sleepDurationMilliseconds can't be null");
                            }
                            builder.sleepDurationMilliseconds = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        }
                        default:
                            // ignore
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Logged and swallowed, so the delay keeps its earlier builder value.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing PollAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.sleepDurationMilliseconds, this, "sleepDurationMilliseconds");
            return new PollAction(builder);
        }

        @Nonnull
        @Override
        public PollAction parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Paired with endTrace in finally, so the trace ends even when parsing throws.
            final Object traceKey = proxy.beginTrace("PollAction:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceKey);
            }
        }


        @Nonnull
        @Override
        public PollAction parse(@Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceKey = proxy.beginTrace("PollAction:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceKey);
            }
        }

        /**
         * Reads tokens from the opening brace while JsonValidator.isInsideObject accepts the
         * current token. If the delay appears twice in the stream, the second value overwrites the
         * first.
         */
        @Nonnull
        private PollAction parseInternal(
            @Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // START_OBJECT is given as the expected token, and the loop begins from the token this
            // call returns.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // The name is read before advancing, since afterwards the parser is on the
                    // value.
                    final String currentFieldName = jp.getCurrentName();
                    token = jp.nextToken(); // move to value
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch(currentFieldName) {
                            case "sleepDurationMilliseconds": {
                                // A null value is rejected before parsePrimitiveLong sees it, and
                                // the catch below leaves the delay at 0.
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field sleepDurationMilliseconds can't be null");
                                }
                                builder.sleepDurationMilliseconds = SimpleParsers.parsePrimitiveLong(jp);
                                break;
                            }
                            // skipChildren passes over a nested object or array in an unknown
                            // field so that its inner names are not read as fields here.
                            default:
                                // ignore
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing PollAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances from the handled value to the next token the loop condition tests.
                token = jp.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.sleepDurationMilliseconds, this, "sleepDurationMilliseconds");
            // With no usable delay field, the PollAction is built with sleepDurationMilliseconds
            // of 0.
            return new PollAction(builder);
        }
    }

    /**
     * Use to create {@code PollAction} instances.
     */
    public static class Builder {

        /** Recommendation for the client on when to poll again. */
        public long sleepDurationMilliseconds;
    }
}
