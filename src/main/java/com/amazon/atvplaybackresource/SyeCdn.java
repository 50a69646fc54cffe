/*
 * Turns one JSON object into an immutable record of five strings, every one of them required. The
 * nested Parser accepts a JsonNode tree or a streaming JsonParser. It fills a Builder field by
 * field, skipping unknown keys and reporting per-field failures through ServiceTypesProxy without
 * stopping. After the loop, every required field is checked through JsonParsingUtils.checkNotNull
 * before the constructor runs its own null checks. Code that builds the object directly from a
 * Builder gets only the constructor's checks.
 */
package com.amazon.atvplaybackresource;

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
 * CDN data with front-end URL, CDN name, URL set id, token and channel id.
 * All fields are required.
 */
public final class SyeCdn {
    /**
     * These fields are non-null in every constructed instance, because the constructor checks each
     * one.
     */
    public final String frontendUrl;

    public final String cdnName;

    public final String urlSetId;

    public final String token;

    public final String channelId;

    /**
     * Checks run in declaration order, so with several nulls the NullPointerException from
     * Preconditions names only the first, for example frontendUrl before token.
     */
    public SyeCdn(final Builder builder) {

        this.frontendUrl = builder.frontendUrl;
        Preconditions.checkNotNull(this.frontendUrl, "Unexpected null field: frontendUrl");

        this.cdnName = builder.cdnName;
        Preconditions.checkNotNull(this.cdnName, "Unexpected null field: cdnName");

        this.urlSetId = builder.urlSetId;
        Preconditions.checkNotNull(this.urlSetId, "Unexpected null field: urlSetId");

        this.token = builder.token;
        Preconditions.checkNotNull(this.token, "Unexpected null field: token");

        this.channelId = builder.channelId;
        Preconditions.checkNotNull(this.channelId, "Unexpected null field: channelId");
    }

    /**
     * Compares all five strings by value; the class is final, so only this exact type can be
     * equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SyeCdn)) {
            return false;
        }

        final SyeCdn cast = (SyeCdn) other;
        return Objects.equal(this.frontendUrl, cast.frontendUrl)
            && Objects.equal(this.cdnName, cast.cdnName)
            && Objects.equal(this.urlSetId, cast.urlSetId)
            && Objects.equal(this.token, cast.token)
            && Objects.equal(this.channelId, cast.channelId);
    }

    /**
     * Uses the same five fields as equals, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.frontendUrl,
                this.cdnName,
                this.urlSetId,
                this.token,
                this.channelId });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(this.frontendUrl, "frontendUrl")
            .add(this.cdnName, "cdnName")
            .add(this.urlSetId, "urlSetId")
            .add(this.token, "token")
            .add(this.channelId, "channelId")
            .toString();
    }

    /**
     * Same two-path design as the other generated parsers: trace-wrapped public parse methods over
     * twin parseInternal methods that share the field mapping.
     */
    public static class Parser extends JacksonJsonParserBase<SyeCdn> {
        /**
         * Despite the name, this is the same shared StringParser.INSTANCE used elsewhere; any
         * non-empty rule comes only from that class.
         */
        private final SimpleParsers.StringParser nonEmptyStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: visits each key of the object node once and ignores keys outside the switch.
         */
        private SyeCdn parseInternal(final JsonNode parentNode) 
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parentNode, "SyeCdn");
            final Builder builder = new SyeCdn.Builder();
            final Iterator<String> fieldNameIter = parentNode.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode currentNode = parentNode.get(fieldName);
                // A failing field is logged and left null, so it is still caught by the required
                // checks below. The whole object then fails rather than only that field being
                // dropped.
                try {
                    switch (fieldName) {
                        case "frontendUrl":
                            // A JSON null puts null in the builder, which the required checks
                            // after the loop then meet.
                            builder.frontendUrl = 
                                (currentNode.isNull()) ? null : nonEmptyStringParser.parse(currentNode);
                            break;
                        case "cdnName":
                            builder.cdnName = 
                                (currentNode.isNull()) ? null : nonEmptyStringParser.parse(currentNode);
                            break;
                        case "urlSetId":
                            builder.urlSetId = 
                                (currentNode.isNull()) ? null : nonEmptyStringParser.parse(currentNode);
                            break;
                        case "token":
                            builder.token = 
                                (currentNode.isNull()) ? null : nonEmptyStringParser.parse(currentNode);
                            break;
                        case "channelId":
                            builder.channelId = 
                                (currentNode.isNull()) ? null : nonEmptyStringParser.parse(currentNode);
                            break;
                        // Nothing to skip in tree form; the unknown child node is simply never
                        // read.
                        default: // Skip any unknown fields
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the failed field and continue with the next one
                    ServiceTypesProxy.getInstance().exception(
                        ex,
                        "" + fieldName +
                            " failed to parse when parsing SyeCdn so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // The required checks run after the loop because keys can arrive in any order.
            // Example: an object with frontendUrl, cdnName, urlSetId and token but no channelId
            // passes the loop and stops at the last check.
            JsonParsingUtils.checkNotNull(builder.frontendUrl, this, "frontendUrl");
            JsonParsingUtils.checkNotNull(builder.cdnName, this, "cdnName");
            JsonParsingUtils.checkNotNull(builder.urlSetId, this, "urlSetId");
            JsonParsingUtils.checkNotNull(builder.token, this, "token");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            return new SyeCdn(builder);
        }

        /**
         * endTrace sits in finally, so a failed required check still closes the trace.
         */
        @Override
        public SyeCdn parse(final JsonNode parentNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object tracer = service.beginTrace("SyeCdn:ParseTree");
            try {
                return parseInternal(parentNode);
            } finally {
                service.endTrace(tracer);
            }
        }

        /**
         * Same trace-wrapped delegation as the tree overload, under its own trace name.
         */
        @Override
        public SyeCdn parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object tracer = service.beginTrace("SyeCdn:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(tracer);
            }
        }

        /**
         * Streaming path: every value must be fully consumed so the loop's nextToken lands on the
         * next field name.
         */
        private SyeCdn parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new SyeCdn.Builder();
            // The first token returned here drives the loop, which ends once the helper says the
            // token is no longer inside the object.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            String fieldName;
            for (; JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                // Only field names start work; any other token is stepped over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                fieldName = parser.getCurrentName();
                // Point the parser to the value of the field just read
                parser.nextToken();
                // After the extra nextToken the current token is the value itself, so the null
                // test does not consume input.
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "frontendUrl":
                            builder.frontendUrl = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        nonEmptyStringParser.parse(parser);
                            break;
                        case "cdnName":
                            builder.cdnName = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        nonEmptyStringParser.parse(parser);
                            break;
                        case "urlSetId":
                            builder.urlSetId = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        nonEmptyStringParser.parse(parser);
                            break;
                        case "token":
                            builder.token = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        nonEmptyStringParser.parse(parser);
                            break;
                        case "channelId":
                            builder.channelId = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        nonEmptyStringParser.parse(parser);
                            break;
                        default: // Skip any unknown fields
                            // Moves past a whole object or array value and leaves a scalar where
                            // it is, keeping the loop aligned on field names.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the failed field and continue with the next one
                    ServiceTypesProxy.getInstance().exception(
                        ex,
                        "" + fieldName +
                            " failed to parse when parsing SyeCdn so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Same required checks as the tree path, applied to the last value seen for each key;
            // duplicates overwrite earlier ones.
            JsonParsingUtils.checkNotNull(builder.frontendUrl, this, "frontendUrl");
            JsonParsingUtils.checkNotNull(builder.cdnName, this, "cdnName");
            JsonParsingUtils.checkNotNull(builder.urlSetId, this, "urlSetId");
            JsonParsingUtils.checkNotNull(builder.token, this, "token");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            return new SyeCdn(builder);
        }
    }

    /**
     * Mutable holder with no checks of its own. Any null left here fails when the SyeCdn
     * constructor runs.
     */
    public static class Builder {
        public String frontendUrl;

        public String cdnName;

        public String urlSetId;

        public String token;

        public String channelId;
    }
}
