/*
 * Immutable description of a CDN ranking action, with a fragment count per CDN, an id, an action
 * type and a timeout, plus a parser that builds it from JSON. All four fields are required:
 * Builder collects them, and the constructor rejects any that are null. Parser reads either a
 * streaming Jackson parser or a JsonNode tree. It maps the action type through an enum parser,
 * logs and drops fields whose values fail to parse, and checks every field before construction.
 * Nothing here writes the action back to JSON.
 */
package com.amazon.pvsonaractionservice;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Cdn rank action properties.
 */
public final class CdnRankAction {

    /**
     * Number of fragments per cdn.
     */
    public final Integer fragmentCountPerCdn;

    /**
     * Action type.
     */
    public final actionType actionType;

    /**
     * Action id.
     */
    public final String id;

    /**
     * Timeout in milliseconds.
     */
    public final Integer timeoutMs;

    /**
     * Constructs a new CdnRankAction based on the given builder.
     */
    public CdnRankAction(final Builder builder) {
        // Fields are checked in the order fragmentCountPerCdn, id, actionType, timeoutMs; the
        // first null throws a NullPointerException naming it and stops construction.
        this.fragmentCountPerCdn = Preconditions.checkNotNull(builder.fragmentCountPerCdn, "Unexpected null field: fragmentCountPerCdn");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.actionType = Preconditions.checkNotNull(builder.actionType, "Unexpected null field: actionType");
        this.timeoutMs = Preconditions.checkNotNull(builder.timeoutMs, "Unexpected null field: timeoutMs");
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CdnRankAction)) {
            return false;
        }
        final CdnRankAction cdnRankAction = (CdnRankAction) other;
        // Null-safe comparison of all four fields; actionType is an enum value, so it is equal
        // only when it is the same constant.
        return com.google.common.base.Objects.equal(this.fragmentCountPerCdn, cdnRankAction.fragmentCountPerCdn)
                && com.google.common.base.Objects.equal(this.id, cdnRankAction.id) 
                && com.google.common.base.Objects.equal(this.actionType, cdnRankAction.actionType) 
                && com.google.common.base.Objects.equal(this.timeoutMs, cdnRankAction.timeoutMs);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal actions hash alike.
        return Arrays.hashCode(new Object[] { this.fragmentCountPerCdn, this.id, this.actionType, this.timeoutMs });
    }

    @Override
    public String toString() {
        // Adds each field as value then label, in the same order as the constructor checks.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.fragmentCountPerCdn, "fragmentCountPerCdn");
        toStringHelper.add(this.id, "id");
        toStringHelper.add(this.actionType, "actionType");
        toStringHelper.add(this.timeoutMs, "timeoutMs");
        return toStringHelper.toString();
    }

    /**
     * Builder class.
     */
    public static class Builder {

        /**
         * Public, unchecked builder state; nulls are allowed until the CdnRankAction constructor
         * is called.
         */
        public Integer fragmentCountPerCdn;

        public String id;

        public actionType actionType;

        public Integer timeoutMs;

        /**
         * Default constructor.
         */
        public Builder() {
        }

    }

    /**
     * Parser class.
     */
    public static class Parser extends JacksonJsonParserBase<CdnRankAction> {

        private final SimpleParsers.IntegerParser integerParser;

        private final SimpleParsers.StringParser stringParser;

        /**
         * Built per parser instance from the actionType enum class; it turns the JSON value into
         * one of that enum's constants.
         */
        private final EnumParser<actionType> actionTypeParser;

        /**
         * Creates a parser that uses the given mapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            integerParser = SimpleParsers.IntegerParser.INSTANCE;
            stringParser = SimpleParsers.StringParser.INSTANCE;
            actionTypeParser = EnumParser.newParser(actionType.class);
        }

        /**
         * Streaming path: expects the next token to open an object, reads its fields into a
         * Builder, then requires all four fields.
         */
        private CdnRankAction parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final CdnRankAction.Builder cdnRankActionBuilder = new CdnRankAction.Builder();

            // The loop runs until JsonValidator.isInsideObject says the object has closed, taking
            // one token per pass.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentFieldName = parser.getCurrentName();
                // Steps from the field name onto its value, so the value parsers below see the
                // value token.
                parser.nextToken();
                final JsonToken nextToken = parser.getCurrentToken();
                try {
                    switch (currentFieldName) {
                        case "fragmentCountPerCdn": 
                            // An explicit JSON null leaves the field null, and the required check
                            // later rejects it just as it would a missing key.
                            cdnRankActionBuilder.fragmentCountPerCdn = nextToken == JsonToken.VALUE_NULL ? null : integerParser.parse(parser);
                            break;

                        case "id": 
                            cdnRankActionBuilder.id = nextToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;

                        case "actionType": 
                            // If the enum parser throws JsonContractException for this value, the
                            // catch below logs it and actionType stays null, so the final check
                            // fails for actionType.
                            cdnRankActionBuilder.actionType = nextToken == JsonToken.VALUE_NULL ? null : actionTypeParser.parse(parser);
                            break;

                        case "timeoutMs": 
                            cdnRankActionBuilder.timeoutMs = nextToken == JsonToken.VALUE_NULL ? null : integerParser.parse(parser);
                            break;

                        default: 
                            // skipChildren passes over a whole nested object or array under an
                            // unknown key, so the loop resumes at the next sibling field.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Field-level contract failures are reported and swallowed so the remaining
                    // fields still get read; other exceptions propagate.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing CdnRankAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Every field here is required, so the object fails at this point if any one of them
            // is missing, null or failed to parse.
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.fragmentCountPerCdn, this, "fragmentCountPerCdn");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.id, this, "id");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.timeoutMs, this, "timeoutMs");
            return new CdnRankAction(cdnRankActionBuilder);
        }

        /**
         * Tree entry point: runs parseInternal inside a named trace and ends the trace in finally,
         * even on failure.
         */
        @Override
        public CdnRankAction parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("CdnRankAction:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public CdnRankAction parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("CdnRankAction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree path: same mapping as the streaming path, over a JsonNode that has already been
         * read.
         */
        private CdnRankAction parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Refuses a node that is not a JSON object before creating the builder.
            JsonParsingUtils.throwIfNotObject(node, "CdnRankAction");
            final CdnRankAction.Builder cdnRankActionBuilder = new CdnRankAction.Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                final String currentFieldName = fieldNames.next();
                final JsonNode currentFieldNode = node.get(currentFieldName);
                try {
                    switch (currentFieldName) {
                        case "fragmentCountPerCdn": 
                            // A JSON null node becomes a null builder field.
                            cdnRankActionBuilder.fragmentCountPerCdn = currentFieldNode.isNull() ? null : integerParser.parse(currentFieldNode);
                            break;

                        case "id": 
                            cdnRankActionBuilder.id = currentFieldNode.isNull() ? null : stringParser.parse(currentFieldNode);
                            break;

                        case "actionType": 
                            cdnRankActionBuilder.actionType = currentFieldNode.isNull() ? null : actionTypeParser.parse(currentFieldNode);
                            break;

                        case "timeoutMs": 
                            cdnRankActionBuilder.timeoutMs = currentFieldNode.isNull() ? null : integerParser.parse(currentFieldNode);
                            break;

                        default: 
                            // Unknown keys are ignored; a tree node needs no skipping.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A failing value is logged and parsing goes on to the next field name.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing CdnRankAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // All four fields are checked after the loop, so a single bad field fails the whole
            // object.
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.fragmentCountPerCdn, this, "fragmentCountPerCdn");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.id, this, "id");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(cdnRankActionBuilder.timeoutMs, this, "timeoutMs");
            return new CdnRankAction(cdnRankActionBuilder);
        }

    }

}
