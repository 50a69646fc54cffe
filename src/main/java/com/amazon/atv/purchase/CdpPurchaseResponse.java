/*
 * Holds a purchase response made of an optional Signature value and an optional nested
 * CdpPurchaseResponseMessage, parsed from JSON either by streaming tokens or from a tree.
 * Parser.parse opens a trace span and delegates to parseInternal, which fills a fresh Builder; the
 * constructor wraps each Builder field in a Guava Optional. The nested message is read by a
 * CdpPurchaseResponseMessage.Parser built from the same ObjectMapper, and that parser in turn
 * reads the error and success parts, so one call here parses the whole response tree. Unknown keys
 * are ignored, and a field that breaks its contract is logged and skipped.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.Signature;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class CdpPurchaseResponse {

    @Nonnull
    public final Optional<Signature> signature;

    @Nonnull
    public final Optional<CdpPurchaseResponseMessage> message;

    /**
     * A null builder field becomes Optional.absent(), whether it came from a missing key, a JSON
     * null or a field whose parse failed and was logged.
     */
    public CdpPurchaseResponse(@Nonnull Builder builder) {
        signature = Optional.fromNullable(builder.signature);
        message = Optional.fromNullable(builder.message);

    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CdpPurchaseResponse)) {
            return false;
        }

        final CdpPurchaseResponse those = (CdpPurchaseResponse) obj;

        // The nested message is compared through its own equals, so equality covers the whole
        // parsed tree down to the timestamp.
        return (Objects.equal(this.signature, those.signature) &&
                Objects.equal(this.message, those.message));
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal responses hash alike.
        return Arrays.hashCode(new Object[]{
                signature,
                message	});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder(signature, "signature");
        helper.addHolder(message, "message");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CdpPurchaseResponse> {
        /**
         * Both field parsers are created in the constructor from the shared mapper, so the nested
         * parser chain is built once per Parser and reused on every call.
         */
        private final CdpPurchaseResponseMessage.Parser mCdpPurchaseResponseMessageParser;
        private final EnumParser<Signature> msignatureParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);

            mCdpPurchaseResponseMessageParser = new CdpPurchaseResponseMessage.Parser(mapper);
            msignatureParser = EnumParser.newParser(Signature.class);
        }

        @Nonnull
        @Override
        public CdpPurchaseResponse parse(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The span is closed in finally, so it ends even when parseInternal throws.
            final Object token = proxy.beginTrace("CdpPurchaseResponse:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        @Override
        public CdpPurchaseResponse parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("CdpPurchaseResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        private CdpPurchaseResponse parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // Fails fast on input that is not an object, such as a top-level array, before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(node, "CdpPurchaseResponse");

            final CdpPurchaseResponse.Builder builder = new Builder();

            for (final Iterator<String> childNamesIterator = node.fieldNames(); childNamesIterator.hasNext();) {
                final String jsonKey = childNamesIterator.next();
                final JsonNode childNode = node.get(jsonKey);

                try {
                    switch (jsonKey) {

                        case "signature": {
                            // JSON null maps to absent without calling the enum parser.
                            final Signature signature = childNode.isNull() ? null : msignatureParser.parse(childNode);
                            builder.signature = signature;
                            break;
                        }
                        case "message": {
                            // The whole nested object goes to the message parser, which runs its
                            // own object check and its own per-field error logging.
                            final CdpPurchaseResponseMessage message = childNode.isNull() ? null : mCdpPurchaseResponseMessageParser.parse(childNode);
                            builder.message = message;
                            break;
                        }
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpPurchaseResponse so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpPurchaseResponse(builder);
        }

        @Nonnull
        private CdpPurchaseResponse parseInternal(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final CdpPurchaseResponse.Builder builder = new Builder();

            // The caller must leave the parser on this object's START_OBJECT token before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);

            while (JsonValidator.isInsideObject(p.nextToken())) {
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
                        case "signature": {
                            final Signature signature = token == JsonToken.VALUE_NULL ? null : msignatureParser.parse(p);
                            builder.signature = signature;
                            break;
                        }
                        case "message": {
                            // The nested parser checks that the value begins with START_OBJECT and
                            // reads the message's fields from there.
                            final CdpPurchaseResponseMessage message = token == JsonToken.VALUE_NULL ? null : mCdpPurchaseResponseMessageParser.parse(p);
                            builder.message = message;
                            break;
                        }
                        default:
                            // Unknown keys: skipChildren consumes a nested object or array value
                            // whole, and a scalar value needs nothing more.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpPurchaseResponse so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpPurchaseResponse(builder);
        }
    }

    @NotThreadSafe
    public static final class Builder {
        public Signature signature;
        public CdpPurchaseResponseMessage message;
    }
}
