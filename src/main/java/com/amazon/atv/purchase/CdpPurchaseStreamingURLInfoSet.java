/*
 * Reads a JSON object into an immutable value holding one optional string, sessionId, from either
 * a streaming Jackson parser positioned on the object or an already-parsed tree node. Each path
 * collects the value into a mutable Builder and then constructs the result, where Optional turns a
 * missing key, a JSON null or a value that failed to parse into absent. Parse calls run inside a
 * named trace that is ended in a finally block, and a contract error on the field is logged while
 * parsing carries on. Keys other than sessionId are skipped.
 */
package com.amazon.atv.purchase;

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

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class CdpPurchaseStreamingURLInfoSet {
    public static class Parser extends JacksonJsonParserBase<CdpPurchaseStreamingURLInfoSet> {
        /**
         * String parser instance used for the sessionId value on both the streaming and the tree
         * path.
         */
        private final SimpleParsers.StringParser   msessionIDParser;

        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            msessionIDParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        @Nonnull
        public CdpPurchaseStreamingURLInfoSet parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The streaming path uses its own trace name, distinct from the tree path's, and ends
            // it in finally even on failure.
            Object trace = stp.beginTrace("CdpPurchaseStreamingURLInfoSet:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Nonnull
        private CdpPurchaseStreamingURLInfoSet parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must have advanced the parser onto the object's opening
            // token; any other current token is rejected here.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // One key is handled per pass; non-key tokens fall through to the nextToken at the
            // bottom.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Step from the key onto its value so both the null test and the string parser
                    // read the value token.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "sessionId":
                                // A JSON null sets sessionId back to null; with a repeated key the
                                // last occurrence decides, whether null or a string.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    builder.sessionId = null;
                                } else {
                                    builder.sessionId = msessionIDParser.parse(parser);
                                }
                                break;
                            default:
                                // Skips a nested object or array in one step; a scalar is left in
                                // place and the loop's nextToken steps over it.
                                parser.skipChildren();
                                break;
                        }
                    } catch (@Nonnull final JsonContractException jce) {
                        // The error is reported, and sessionId keeps its earlier value, null
                        // unless a previous duplicate key set it, so the result may come out
                        // absent.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                                + " failed to parse when parsing CdpPurchaseStreamingURLInfoSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advancing here also after a caught error keeps the loop moving to the next key
                // instead of re-reading the failed one.
                token = parser.nextToken();
            }

            return new CdpPurchaseStreamingURLInfoSet(builder);
        }

        @Override
        @Nonnull
        public CdpPurchaseStreamingURLInfoSet parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("CdpPurchaseStreamingURLInfoSet:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Nonnull
        private CdpPurchaseStreamingURLInfoSet parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // The tree path checks the node type first and throws for anything other than an
            // object, before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "CdpPurchaseStreamingURLInfoSet");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // Fields are visited in the node's own iteration order, and each value is read
                // directly by name.
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "sessionId":
                            if (fieldNode.isNull()) {
                                builder.sessionId = null;
                            } else {
                                builder.sessionId = msessionIDParser.parse(fieldNode);
                            }
                            break;
                        // Unrecognised keys are simply ignored; no parser position has to be
                        // maintained in tree mode.
                        default:
                            break;
                    }
                } catch (@Nonnull final JsonContractException jce) {
                    // Same recovery as the streaming path: log the failing key and continue with
                    // the rest.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing CdpPurchaseStreamingURLInfoSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new CdpPurchaseStreamingURLInfoSet(builder);
        }
    }

    /**
     * Absent when the key was missing, explicitly null, or rejected by the string parser.
     */
    public final Optional<String>      sessionId;

    public CdpPurchaseStreamingURLInfoSet(final Builder builder) {
        this.sessionId = Optional.fromNullable(builder.sessionId);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CdpPurchaseStreamingURLInfoSet)) {
            return false;
        }
        final CdpPurchaseStreamingURLInfoSet o = (CdpPurchaseStreamingURLInfoSet) other;
        // Optional equality makes two absent values equal and compares present strings by content.
        return Objects.equal(this.sessionId, o.sessionId);
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {this.sessionId});
    }

    @Override
    public final java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder(this.sessionId, "sessionId");
        return helper.toString();
    }

    @NotThreadSafe
    public static final class Builder {
        public String      sessionId;
    }
}
