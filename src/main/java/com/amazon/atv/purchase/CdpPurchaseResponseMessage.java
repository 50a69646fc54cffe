/*
 * Holds the body of a purchase response: an optional StatusCode, an optional CdpError, an optional
 * PurchaseSuccess and a primitive timestamp, parsed from JSON either by streaming tokens or from a
 * tree. Parser.parse opens a trace span around parseInternal, which fills a fresh Builder key by
 * key. It hands the error and purchaseSuccess objects to nested parsers built from the same
 * ObjectMapper. The constructor wraps the three object fields in Guava Optionals but copies
 * timestamp as it is, so a missing or rejected timestamp reads as 0 and cannot be told apart from
 * a real 0. Unknown keys are ignored, and a contract failure in any field is logged, not thrown.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.StatusCode;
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class CdpPurchaseResponseMessage {

    @Nonnull
    public final Optional<StatusCode> statusCode;

    @Nonnull
    public final Optional<CdpError> error;

    @Nonnull
    public final Optional<PurchaseSuccess> purchaseSuccess;

    /**
     * This field is primitive, so it has no absent state; it carries the Builder's default of 0
     * when the key is missing.
     */
    public final long timestamp;

    public CdpPurchaseResponseMessage(@Nonnull Builder builder) {
        statusCode = Optional.fromNullable(builder.statusCode);
        error = Optional.fromNullable(builder.error);
        purchaseSuccess = Optional.fromNullable(builder.purchaseSuccess);
        timestamp = builder.timestamp;

    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CdpPurchaseResponseMessage)) {
            return false;
        }

        final CdpPurchaseResponseMessage those = (CdpPurchaseResponseMessage) obj;

        // timestamp is autoboxed to Long here, so the comparison is by value; for example, two
        // messages with timestamp 1000 compare equal on this field.
        return (Objects.equal(this.statusCode, those.statusCode) &&
                Objects.equal(this.error, those.error) &&
                Objects.equal(this.purchaseSuccess, those.purchaseSuccess) &&
                Objects.equal(this.timestamp, those.timestamp));
    }

    @Override
    public final int hashCode() {
        // timestamp is boxed to a Long in the array, so equal timestamps add the same amount to
        // the hash, as equals requires.
        return Arrays.hashCode(new Object[]{
                statusCode,
                error,
                purchaseSuccess,
                timestamp});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder(statusCode, "statusCode");
        helper.addHolder(error, "error");
        helper.addHolder(purchaseSuccess, "purchaseSuccess");
        // timestamp goes through add rather than addHolder because it is a plain long, not an
        // Optional.
        helper.add(timestamp, "timestamp");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CdpPurchaseResponseMessage> {
        /**
         * The nested parsers are created once in the constructor from the shared mapper and reused
         * for every message.
         */
        private final CdpError.Parser mCdpErrorParser;
        private final EnumParser<StatusCode> mstatusCodeParser;
        private final PurchaseSuccess.Parser mPurchaseSuccessParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);

            mCdpErrorParser = new CdpError.Parser(mapper);
            mstatusCodeParser = EnumParser.newParser(StatusCode.class);
            mPurchaseSuccessParser = new PurchaseSuccess.Parser(mapper);
        }

        @Nonnull
        @Override
        public CdpPurchaseResponseMessage parse(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The span is ended in finally, so it closes even if parsing throws.
            final Object token = proxy.beginTrace("CdpPurchaseResponseMessage:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        @Override
        public CdpPurchaseResponseMessage parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("CdpPurchaseResponseMessage:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        private CdpPurchaseResponseMessage parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // Rejects input that is not an object before a builder is made.
            JsonParsingUtils.throwIfNotObject(node, "CdpPurchaseResponseMessage");

            final CdpPurchaseResponseMessage.Builder builder = new Builder();

            for (final Iterator<String> childNamesIterator = node.fieldNames(); childNamesIterator.hasNext();) {
                final String jsonKey = childNamesIterator.next();
                final JsonNode childNode = node.get(jsonKey);

                try {
                    switch (jsonKey) {

                        case "statusCode": {
                            final StatusCode statusCode = childNode.isNull() ? null : mstatusCodeParser.parse(childNode);
                            builder.statusCode = statusCode;
                            break;
                        }
                        case "error": {
                            // The nested CdpError parser catches its own per-field failures, so a
                            // bad error code still yields an error, with only that field absent.
                            final CdpError error = childNode.isNull() ? null : mCdpErrorParser.parse(childNode);
                            builder.error = error;
                            break;
                        }
                        case "purchaseSuccess": {
                            final PurchaseSuccess purchaseSuccess = childNode.isNull() ? null : mPurchaseSuccessParser.parse(childNode);
                            builder.purchaseSuccess = purchaseSuccess;
                            break;
                        }
                        case "timestamp": {
                            // A JSON null cannot be stored in a long, so it becomes a contract
                            // failure. The catch below logs it, and builder.timestamp keeps its
                            // prior value: 0, unless an earlier timestamp key set it.
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field timestamp can't be null");
                            }
                            // Any JsonContractException that SimpleParsers raises for a value it
                            // rejects is caught and logged the same way.
                            final long timestamp = SimpleParsers.parsePrimitiveLong(childNode);
                            builder.timestamp = timestamp;
                            break;
                        }
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpPurchaseResponseMessage so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpPurchaseResponseMessage(builder);
        }

        @Nonnull
        private CdpPurchaseResponseMessage parseInternal(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final CdpPurchaseResponseMessage.Builder builder = new Builder();

            // The caller must leave the parser on this object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);

            // Each pass advances one token, and the loop stops once JsonValidator.isInsideObject
            // rejects the token just read.
            while (JsonValidator.isInsideObject(p.nextToken())) {
                // Only field-name tokens start a field; any other token is passed over.
                if (p.getCurrentToken() != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String jsonKey = p.getCurrentName();

                // Move to the value
                p.nextToken();
                // Read after stepping past the field name, so this is the value's first token.
                final JsonToken token = p.getCurrentToken();

                try {
                    switch (jsonKey) {
                        case "statusCode": {
                            final StatusCode statusCode = token == JsonToken.VALUE_NULL ? null : mstatusCodeParser.parse(p);
                            builder.statusCode = statusCode;
                            break;
                        }
                        case "error": {
                            // The nested error parser starts at the value's START_OBJECT and reads
                            // that object's fields.
                            final CdpError error = token == JsonToken.VALUE_NULL ? null : mCdpErrorParser.parse(p);
                            builder.error = error;
                            break;
                        }
                        case "purchaseSuccess": {
                            final PurchaseSuccess purchaseSuccess = token == JsonToken.VALUE_NULL ? null : mPurchaseSuccessParser.parse(p);
                            builder.purchaseSuccess = purchaseSuccess;
                            break;
                        }
                        case "timestamp": {
                            // Same null rule as the tree path, checked on the value token before
                            // any number is parsed.
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field timestamp can't be null");
                            }
                            final long timestamp = SimpleParsers.parsePrimitiveLong(p);
                            builder.timestamp = timestamp;
                            break;
                        }
                        default:
                            // skipChildren consumes a nested object or array under an unknown key
                            // so the next nextToken reaches the following key; for a scalar value
                            // it does nothing.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpPurchaseResponseMessage so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpPurchaseResponseMessage(builder);
        }
    }

    @NotThreadSafe
    public static final class Builder {
        public StatusCode statusCode;
        public CdpError error;
        public PurchaseSuccess purchaseSuccess;
        public long timestamp;
    }
}
