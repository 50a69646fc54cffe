/*
 * Turns a JSON object into an immutable holder of one optional binary field, content, either by
 * walking a streaming Jackson parser or by reading an already-built tree node. Both paths fill a
 * mutable Builder key by key and then hand it to the constructor, which wraps the value in
 * Optional, so a missing key, an explicit null and a value that failed to parse all end up as
 * absent. Each public parse call is bracketed by a named trace, and a contract failure on a field
 * is reported and skipped instead of aborting the object. Unknown keys are ignored.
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
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class CdpPurchaseResponseRaw {
    public static class Parser extends JacksonJsonParserBase<CdpPurchaseResponseRaw> {
        /**
         * Shared blob parser instance; both parse paths use it to turn the content value into a
         * ByteBuffer.
         */
        private final SimpleParsers.BlobParser mBlobParser;

        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            mBlobParser = SimpleParsers.BlobParser.INSTANCE;
        }

        @Override
        @Nonnull
        public CdpPurchaseResponseRaw parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("CdpPurchaseResponseRaw:Parse");
            // The trace is ended in the finally block so it closes even when parsing throws.
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Nonnull
        private CdpPurchaseResponseRaw parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must already sit on the object's opening token; anything
            // else fails here before any key is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Each pass handles at most one key, and the nextToken at the bottom steps past the
            // value just consumed before the check runs again.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Move from the key to its value so the null check and the blob parser both
                    // see the value token.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "content":
                                // An explicit null clears content, so with a duplicated key a
                                // later null replaces an earlier blob; the last occurrence wins.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    builder.content = null;
                                } else {
                                    builder.content = mBlobParser.parse(parser);
                                }
                                break;
                            default:
                                // For a nested object or array this jumps to its closing token;
                                // for a scalar it leaves the parser where it is and the loop's
                                // nextToken moves past it.
                                parser.skipChildren();
                                break;
                        }
                    } catch (@Nonnull final JsonContractException jce) {
                        // The failing field is dropped: content keeps whatever it held before,
                        // which is null unless an earlier duplicate key set it, and the loop goes
                        // on with the next key.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                                + " failed to parse when parsing CdpPurchaseResponseRaw so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new CdpPurchaseResponseRaw(builder);
        }

        @Override
        @Nonnull
        public CdpPurchaseResponseRaw parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("CdpPurchaseResponseRaw:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Nonnull
        private CdpPurchaseResponseRaw parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // The tree path rejects a non-object node up front, where the streaming path checks
            // the current token instead.
            JsonParsingUtils.throwIfNotObject(node, "CdpPurchaseResponseRaw");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "content":
                            if (fieldNode.isNull()) {
                                builder.content = null;
                            } else {
                                builder.content = mBlobParser.parse(fieldNode);
                            }
                            break;
                        // Unknown keys need no skipping here because the whole value is already a
                        // separate node.
                        default:
                            break;
                    }
                } catch (@Nonnull final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing CdpPurchaseResponseRaw so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new CdpPurchaseResponseRaw(builder);
        }
    }

    /**
     * Absent when the key was missing, null, or failed to parse; callers cannot tell these cases
     * apart.
     */
    public final Optional<ByteBuffer> content;

    public CdpPurchaseResponseRaw(final Builder builder) {
        this.content = Optional.fromNullable(builder.content);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CdpPurchaseResponseRaw)) {
            return false;
        }
        final CdpPurchaseResponseRaw o = (CdpPurchaseResponseRaw) other;
        // Compares through Optional: two absent values are equal, and two present buffers compare
        // by ByteBuffer equality, which looks at their remaining bytes.
        return Objects.equal(this.content, o.content);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array so the result agrees with equals; since a ByteBuffer's hash
        // depends on its remaining bytes, moving the buffer's position changes this hash.
        return Arrays.hashCode(new Object[] {this.content});
    }

    @Override
    public final java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder(this.content, "content");
        return helper.toString();
    }

    @NotThreadSafe
    public static final class Builder {
        public ByteBuffer content;
    }
}
