/*
 * Holds an expiration time as two longs, one counted from the epoch and one from now, and reads it
 * from JSON either as a Jackson tree or as a token stream. Both parse paths fill a mutable Builder
 * field by field and then copy it into the immutable instance, so a field absent from the JSON
 * keeps the long default of 0. Each public parse call opens a trace, delegates to a private
 * parseInternal, and ends the trace in a finally block. A field that breaks the contract is
 * reported and skipped instead of failing the whole object.
 */
package com.amazon.atv.title.v1.fragment.playback.v1;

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

/**
 * A fragment to model expiration timestamps.
 */
public final class ExpirationTimestamp {
    public final long millisFromEpoch;

    public final long millisFromNow;

    /**
     * Copies both longs out of the builder, so later changes to the builder don't affect this
     * instance.
     */
    public ExpirationTimestamp(Builder builder) {
        millisFromEpoch = builder.millisFromEpoch;
        millisFromNow = builder.millisFromNow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExpirationTimestamp)) {
            return false;
        }
        
        ExpirationTimestamp obj = (ExpirationTimestamp) o;
        // Objects.equal boxes each long and compares by value, so two instances are equal exactly
        // when both longs match.
        return Objects.equal(millisFromEpoch, obj.millisFromEpoch)
                && Objects.equal(millisFromNow, obj.millisFromNow);
    }

    @Override
    public final int hashCode() {
        // Boxes both longs into an array so the hash agrees with equals.
        return Arrays.hashCode(new Object[]{millisFromEpoch, millisFromNow});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("millisFromEpoch", millisFromEpoch)
                .add("millisFromNow", millisFromNow)
                .toString();
    }

    /**
     * Mutable holder filled by the parser; both fields start at 0 and stay there when the JSON
     * omits them or their value fails to parse.
     */
    public static class Builder {
        public long millisFromEpoch;

        public long millisFromNow;
    }

    public static class Parser extends JacksonJsonParserBase<ExpirationTimestamp> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public ExpirationTimestamp parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so it closes even when parsing throws.
            final Object tracer = types.beginTrace("ExpirationTimestamp:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                types.endTrace(tracer);
            }
        }

        private ExpirationTimestamp parseInternal(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ExpirationTimestamp");
            final Builder builder = new Builder();

            for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {

                        case "millisFromEpoch":
                            // A JSON null can't be stored in a primitive long, so it becomes a
                            // contract exception that the catch below reports. Example:
                            // {"millisFromEpoch": null, "millisFromNow": 5000} yields
                            // millisFromEpoch 0 and millisFromNow 5000.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                    "primitive field millisFromEpoch can't be null");
                            }
                            builder.millisFromEpoch = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        case "millisFromNow":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                    "primitive field millisFromNow can't be null");
                            }
                            builder.millisFromNow = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        // Unknown field names are ignored, so extra fields don't stop parsing.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, once per field, so one bad field is
                    // reported and the loop goes on to the next; an IOException still ends the
                    // whole parse.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing ExpirationTimestamp so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.");
                }
            }

             return new ExpirationTimestamp(builder);
        }

        @Override
        public ExpirationTimestamp parse(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {

           final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
           final Object tracer = types.beginTrace("ExpirationTimestamp:Parse");
           try {
               return parseInternal(jp);
           } finally {
               types.endTrace(tracer);
           }
        }

        private ExpirationTimestamp parseInternal(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The loop starts after the opening brace and runs while the validator reports the
            // current token is still inside this object; each pass handles one field name and its
            // value, and the nextToken in the header moves on to the next field.
            for (JsonToken tok = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(tok); tok = jp.nextToken()) {
                if (tok == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name to its value token, which the null check and the
                    // value parsers below read from.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {

                            case "millisFromEpoch":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field millisFromEpoch can't be null");
                                }
                                builder.millisFromEpoch = SimpleParsers.parsePrimitiveLong(jp);
                                break;

                            case "millisFromNow":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field millisFromNow can't be null");
                                }
                                builder.millisFromNow = SimpleParsers.parsePrimitiveLong(jp);
                                break;

                            default:
                                // skipChildren jumps over a nested object or array to its closing
                                // token and does nothing for a scalar, so the next nextToken lands
                                // on the following field name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Reported through the service proxy instead of rethrown, so the object is
                        // still built from the fields that did parse.
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                fieldName
                                    + " failed to parse when parsing ExpirationTimestamp so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new ExpirationTimestamp(builder);
        }
    }
}
