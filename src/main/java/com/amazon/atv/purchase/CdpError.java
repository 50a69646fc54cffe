/*
 * Holds an error's optional debug message, code and message, parsed from a JSON object either by
 * reading tokens from a stream or from an already-built tree. Parser.parse wraps each parse in a
 * trace span and delegates to parseInternal, which fills a fresh Builder key by key. The
 * constructor then turns each Builder field into a Guava Optional, absent where the field stayed
 * null. Both parse paths accept the same three keys, ignore any other key and map JSON null to
 * absent. They log a JsonContractException from a single field rather than throw it, so one bad
 * value does not fail the whole object.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.ErrorCode;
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

/**
 * Every field is final, and equality, hashing and the string form all cover exactly the three
 * Optional fields.
 */
public final class CdpError {

    @Nonnull
    public final Optional<String> debugMessage;

    @Nonnull
    public final Optional<ErrorCode> code;

    @Nonnull
    public final Optional<String> message;

    /**
     * The builder is read once, here. A null builder field becomes Optional.absent(), whether the
     * key was missing, was JSON null or failed to parse.
     */
    public CdpError(@Nonnull Builder builder) {
        debugMessage = Optional.fromNullable(builder.debugMessage);
        code = Optional.fromNullable(builder.code);
        message = Optional.fromNullable(builder.message);

    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CdpError)) {
            return false;
        }

        final CdpError those = (CdpError) obj;

        // Optional compares by value, so two errors whose present values match and whose absent
        // fields match are equal.
        return (Objects.equal(this.debugMessage, those.debugMessage) &&
                Objects.equal(this.code, those.code) &&
                Objects.equal(this.message, those.message));
    }

    @Override
    public final int hashCode() {
        // Hashes the same three Optionals that equals compares, so equal errors get equal hashes.
        return Arrays.hashCode(new Object[]{
                debugMessage,
                code,
                message	});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder(debugMessage, "debugMessage");
        helper.addHolder(code, "code");
        helper.addHolder(message, "message");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CdpError> {
        /**
         * One string parser instance serves both the debugMessage and message keys.
         */
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Built once per Parser and reused for every code value it reads.
         */
        private final EnumParser<ErrorCode> mcdpErrorCodeParser = EnumParser.newParser(ErrorCode.class);

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
        }

        @Nonnull
        @Override
        public CdpError parse(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The span is ended in finally, so it closes even when parsing throws.
            final Object token = proxy.beginTrace("CdpError:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        @Override
        public CdpError parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming overload, under a separate label that tells tree
            // parses apart from token parses.
            final Object token = proxy.beginTrace("CdpError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            
        }

        @Nonnull
        private CdpError parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before a builder is made; for example, an array
            // at this position throws.
            JsonParsingUtils.throwIfNotObject(node, "CdpError");

            final CdpError.Builder builder = new Builder();

            // Visits keys in the node's order. Keys other than the three below fall to default and
            // are ignored, and nothing needs skipping because the tree is already built.
            for (final Iterator<String> childNamesIterator = node.fieldNames(); childNamesIterator.hasNext();) {
                final String jsonKey = childNamesIterator.next();
                final JsonNode childNode = node.get(jsonKey);

                try {
                    switch (jsonKey) {

                        case "debugMessage": {
                            // An explicit JSON null leaves the field null, which the constructor
                            // turns into absent, the same result as a missing key.
                            final String debugMessage = childNode.isNull() ? null : merrorMessageParser.parse(childNode);
                            builder.debugMessage = debugMessage;
                            break;
                        }
                        case "code": {
                            final ErrorCode code = childNode.isNull() ? null : mcdpErrorCodeParser.parse(childNode);
                            builder.code = code;
                            break;
                        }
                        case "message": {
                            final String message = childNode.isNull() ? null : merrorMessageParser.parse(childNode);
                            builder.message = message;
                            break;
                        }
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpError so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpError(builder);
        }

        @Nonnull
        private CdpError parseInternal(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final CdpError.Builder builder = new Builder();

            // The caller must leave the parser on this object's START_OBJECT token; this method
            // does not advance to it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);

            // Each pass advances one token, and the loop ends once JsonValidator.isInsideObject
            // rejects the token just read.
            while (JsonValidator.isInsideObject(p.nextToken())) {
                // Tokens other than field names are passed over, so only a key starts the handling
                // of a field.
                if (p.getCurrentToken() != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String jsonKey = p.getCurrentName();

                // Move to the value
                p.nextToken();
                final JsonToken token = p.getCurrentToken();

                try {
                    switch (jsonKey) {
                        case "debugMessage": {
                            // The value token decides null handling: VALUE_NULL gives absent, and
                            // any other token is handed to the string parser at the current
                            // position.
                            final String debugMessage = token == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(p);
                            builder.debugMessage = debugMessage;
                            break;
                        }
                        case "code": {                                final ErrorCode code = token == JsonToken.VALUE_NULL ? null : mcdpErrorCodeParser.parse(p);
                            builder.code = code;
                            break;
                        }
                        case "message": {
                            final String message = token == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(p);
                            builder.message = message;
                            break;
                        }
                        default:
                            // The whole value of an unknown key must be consumed. skipChildren
                            // jumps past a nested object or array so that the next nextToken lands
                            // on the following key, and it does nothing for a scalar value.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, jsonKey + " failed to parse when parsing CdpError so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }

            return new CdpError(builder);
        }
    }

    @NotThreadSafe
    public static final class Builder {
        public String debugMessage;
        public ErrorCode code;
        public String message;
    }
}
