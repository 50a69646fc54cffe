/*
 * Represents a source-asset-not-found error as a SyeException subtype whose only parsed field is a
 * message, read from JSON by a tree walk over a JsonNode or a streaming walk over a JsonParser.
 * Both walks fill a Builder that extends SyeException.Builder, set its inherited message field,
 * and pass it to the SyeException constructor. A JsonContractException on the message is reported
 * through ServiceTypesProxy, and the object is still built with the message left unset on the
 * builder.
 */
package com.amazon.urlvending;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This represents a source asset not found error.
 */
public final class SyeSourceAssetNotFoundException extends SyeException {

    /**
     * The class is final, so the instanceof test passes only for this exact class: a plain
     * SyeException or any other subtype gets false here, and only then does super.equals compare
     * the inherited state.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            // self check
            return true;
        } else if (!(obj instanceof SyeSourceAssetNotFoundException)) {
            // instanceof covers null check
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wrapping the superclass hash in a one-element array yields 31 + super.hashCode(),
        // wrapping on int overflow; a superclass hash of 10 gives 41. This stays consistent with
        // equals as long as SyeException's own equals and hashCode agree.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // Guava's helper with no add calls prints only the simple class name and empty braces,
        // "SyeSourceAssetNotFoundException{}", so the message is not part of this string.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    public SyeSourceAssetNotFoundException(SyeException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<SyeSourceAssetNotFoundException> {

        /**
         * This shared string parser is used only for the "message" key, which both walks match as
         * an inline literal.
         */
        private final SimpleParsers.StringParser mSyeErrorMessageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            this.mSyeErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse method from json.
         * 
         * @param node json node
         * @return parsed object
         */
        @Override
        public SyeSourceAssetNotFoundException parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeSourceAssetNotFoundException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private SyeSourceAssetNotFoundException parseInternal(final JsonNode node)
                throws IOException, JsonContractException {

            // This check sits outside the per-field try, so an exception from it reaches the
            // caller rather than being logged.
            JsonParsingUtils.throwIfNotObject(node, "SyeSourceAssetNotFoundException");

            final Builder x = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode subNode = node.get(fieldName);

                try {
                    switch (fieldName) {
                    case "message": {
                        // "message" is the only key read; every other key is ignored on this path,
                        // and a JSON null leaves message null.
                        x.message = subNode.isNull() ? null : mSyeErrorMessageParser.parse(subNode);
                        break;
                    }
                    default:
                        /* NO OP */
                    }

                } catch (JsonContractException e) {
                    // A rejected message is logged and left as it was on the builder, and a
                    // SyeSourceAssetNotFoundException is still returned from x.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, fieldName
                            + " failed to parse when parsing SyeSourceAssetNotFoundException so we may "
                            + "drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                }
            }

            return new SyeSourceAssetNotFoundException(x);
        }

        /**
         * Specific parse method implementation for json streaming.
         * 
         * @param parser parser
         * @return parsed object
         */
        @Override
        public SyeSourceAssetNotFoundException parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeSourceAssetNotFoundException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private SyeSourceAssetNotFoundException parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder x = new Builder();

            // Only FIELD_NAME tokens are acted on. Each branch must leave the parser on the last
            // token of its value, so the loop's nextToken reaches the next key or the object's
            // end.
            for (JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(curToken); curToken = parser
                    .nextToken()) {

                if (curToken == JsonToken.FIELD_NAME) {
                    // set cur field
                    final String fieldName = parser.getCurrentName();

                    // get to value token
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                        case "message": {
                            // A repeated "message" key is applied each time, so the last
                            // occurrence in the stream wins.
                            x.message = valueToken == JsonToken.VALUE_NULL ? null : mSyeErrorMessageParser.parse(parser);
                            break;
                        }
                        default: {
                            // skip the children if this is a token we don't know
                            parser.skipChildren();
                            break;
                        }
                        }

                    } catch (JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, fieldName
                                + " failed to parse when parsing SyeSourceAssetNotFoundException so we may "
                                + "drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                    }
                }
            }

            return new SyeSourceAssetNotFoundException(x);
        }
    }

    /**
     * Declares no fields of its own: the parser fills the inherited message field, and the
     * constructor accepts this builder as a SyeException.Builder.
     */
    public static class Builder extends SyeException.Builder {

    }
}
