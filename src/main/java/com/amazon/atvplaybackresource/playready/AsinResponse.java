/*
 * Holds five optional values from a status response (playReadyKeyId, secretServiceKeyId, asin,
 * message and a StatusCode) and reads them from JSON. Parser fills a mutable Builder from either a
 * JsonNode tree or a streaming JsonParser, then the constructor wraps each field in an Optional
 * that is absent when null. On both paths, an explicit JSON null counts as missing, and a
 * JsonContractException on one field is logged so parsing goes on with the rest. Because no field
 * is required, a parse that gets past the object check always returns an instance, even when every
 * field failed.
 */
package com.amazon.atvplaybackresource.playready;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class AsinResponse {
    public final com.google.common.base.Optional<String> playReadyKeyId;

    public final com.google.common.base.Optional<String> secretServiceKeyId;

    public final com.google.common.base.Optional<String> asin;

    public final com.google.common.base.Optional<String> message;

    public final com.google.common.base.Optional<StatusCode> statusCode;

    /**
     * Converts each nullable builder field into an Optional once. Reassigning builder fields after
     * construction does not affect this object.
     */
    public AsinResponse(final Builder builder) {
        playReadyKeyId = com.google.common.base.Optional.fromNullable(builder.playReadyKeyId);
        secretServiceKeyId = com.google.common.base.Optional.fromNullable(builder.secretServiceKeyId);
        asin = com.google.common.base.Optional.fromNullable(builder.asin);
        message = com.google.common.base.Optional.fromNullable(builder.message);
        statusCode = com.google.common.base.Optional.fromNullable(builder.statusCode);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AsinResponse)) {
            return false;
        }
        final AsinResponse that = (AsinResponse) object;
        // Compares all five Optionals by their wrapped values. A null argument fails the
        // instanceof test above, so it is never equal.
        return Objects.equal(playReadyKeyId, that.playReadyKeyId)
                && Objects.equal(secretServiceKeyId, that.secretServiceKeyId)
                && Objects.equal(asin, that.asin) && Objects.equal(message, that.message)
                && Objects.equal(statusCode, that.statusCode);
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, keeping hash codes consistent with equality.
        return Arrays.hashCode(new Object[] {
                playReadyKeyId, secretServiceKeyId, asin, message, statusCode
        });
    }

    @Override
    public final String toString() {
        // Passes each field, still wrapped in its Optional, to the helper together with its name,
        // in declaration order.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(playReadyKeyId, "playReadyKeyId");
        helper.add(secretServiceKeyId, "secretServiceKeyId");
        helper.add(asin, "asin");
        helper.add(message, "message");
        helper.add(statusCode, "statusCode");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<AsinResponse> {
        /**
         * The only parser here that is not a string parser. If EnumParser throws
         * JsonContractException for a value it cannot map, the catch blocks below log it and
         * statusCode stays absent.
         */
        private final EnumParser<StatusCode> mstatusCodeParser = EnumParser.newParser(StatusCode.class);

        private final SimpleParsers.StringParser mkeyIdParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * masinParser and mmessageParser are the same StringParser.INSTANCE as mkeyIdParser. Both
         * key-ID fields use mkeyIdParser.
         */
        private final SimpleParsers.StringParser masinParser = mkeyIdParser;

        private final SimpleParsers.StringParser mmessageParser = masinParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private AsinResponse parseInternal(final JsonNode in) throws IOException,
                JsonContractException {
            // A non-object input fails here, outside the per-field try, so it propagates to the
            // caller instead of yielding an empty response.
            JsonParsingUtils.throwIfNotObject(in, "AsinResponse");
            final Builder builder = new Builder();
            // The switch has no default case, so field names other than the five below are
            // ignored.
            for (final Iterator<String> itr = in.fieldNames(); itr.hasNext();) {
                final String fieldName = itr.next();
                final JsonNode fieldNode = in.get(fieldName);
                try {
                    switch (fieldName) {
                        // A JSON null keeps the builder field null, so the Optional is absent, the
                        // same as an omitted field.
                        case "playReadyKeyId": {
                            builder.playReadyKeyId =
                                    fieldNode.isNull() ? null : mkeyIdParser.parse(fieldNode);
                        }
                        break;
                        case "secretServiceKeyId": {
                            builder.secretServiceKeyId =
                                    fieldNode.isNull() ? null : mkeyIdParser.parse(fieldNode);
                        }
                        break;
                        case "asin": {
                            builder.asin =
                                    fieldNode.isNull() ? null : masinParser.parse(fieldNode);
                        }
                        break;
                        case "message": {
                            builder.message =
                                    fieldNode.isNull() ? null : mmessageParser.parse(fieldNode);
                        }
                        break;
                        case "statusCode": {
                            builder.statusCode =
                                    fieldNode.isNull() ? null : mstatusCodeParser.parse(fieldNode);
                        }
                        break;
                    }
                } catch (final JsonContractException ex) {
                    // Reports the failing field's name and continues. That builder field stays
                    // null, so for {"statusCode":"?","asin":"X"}, if the enum parser rejects "?",
                    // the result has statusCode absent and asin present.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    ex,
                                    fieldName
                                            + " failed to parse when parsing AsinResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Returns a response even if the loop set nothing.
            return new AsinResponse(builder);
        }

        @Override
        public AsinResponse parse(final JsonNode in) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Opens a trace labelled for the tree path. The finally block closes it whether
            // parseInternal returns or throws.
            final Object trace = proxy.beginTrace("AsinResponse:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public AsinResponse parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("AsinResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming version: expects the parser on the object's START_OBJECT token and walks
         * forward through its tokens.
         */
        private AsinResponse parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned on the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Advances one token per pass, stopping when JsonValidator says the token is no longer
            // inside the object.
            for (JsonToken localToken = jsonParser.nextToken(); JsonValidator.isInsideObject(localToken); localToken =
                    jsonParser.nextToken()) {
                if (localToken == JsonToken.FIELD_NAME) {
                    final String currentParameterName = jsonParser.getCurrentName();
                    // Moves onto the field's value, so currentToken holds the value token that the
                    // null check and parsers inspect.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentParameterName) {
                            case "playReadyKeyId": {
                                builder.playReadyKeyId =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mkeyIdParser.parse(jsonParser);
                            }
                            break;
                            case "secretServiceKeyId": {
                                builder.secretServiceKeyId =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mkeyIdParser.parse(jsonParser);
                            }
                            break;
                            case "asin": {
                                builder.asin =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : masinParser.parse(jsonParser);
                            }
                            break;
                            case "message": {
                                builder.message =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mmessageParser.parse(jsonParser);
                            }
                            break;
                            case "statusCode": {
                                builder.statusCode =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mstatusCodeParser.parse(jsonParser);
                            }
                            break;
                            default: {
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its matching close token, so the nested
                                // content is not mistaken for this object's fields. A scalar value
                                // needs no skipping.
                                jsonParser.skipChildren();
                            }
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        // The field keeps its earlier value, null unless the same name appeared
                        // before with a valid value, and the loop continues with the next token.
                        ServiceTypesProxy
                                .getInstance().exception(ex, currentParameterName
                                        + " failed to parse when parsing AsinResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built regardless of failures, because every field is optional.
            return new AsinResponse(builder);
        }
    }

    /**
     * Mutable staging area for the parsers. A null field becomes an absent Optional in the
     * constructed AsinResponse.
     */
    public static class Builder {
        public String playReadyKeyId;

        public String secretServiceKeyId;

        public String asin;

        public String message;

        public StatusCode statusCode;
    }
}
