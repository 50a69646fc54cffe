/*
 * Wraps a single reason why an asset cannot be downloaded, as an immutable value whose only field
 * is an optional NonDownloadableReasonEnum. The nested Parser accepts a JsonNode tree or a
 * streaming JsonParser, reads the "reason" key through an EnumParser for
 * NonDownloadableReasonEnum, and stores the result in a Builder. The constructor then converts a
 * null into an absent Optional. A missing key, a JSON null, or a value that raises
 * JsonContractException all give an instance with an absent reason.
 */
package com.amazon.avtitleactionaggregationservice.model.download;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class NonDownloadableReason {

    /**
     * Absent when the JSON had no reason, a null reason, or a value the enum parser turned away
     * with JsonContractException.
     */
    public final Optional<NonDownloadableReasonEnum> reason;

    public NonDownloadableReason(Builder builder) {
        // Optional.fromNullable turns a builder left at null into Optional.absent().
        reason = Optional.fromNullable(builder.reason);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NonDownloadableReason)) {
            return false;
        }
        NonDownloadableReason other = (NonDownloadableReason) o;
        // Two instances with absent reasons are equal, as are two holding the same enum constant.
        return Objects.equal(reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{reason});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("reason", reason);
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<NonDownloadableReason>
    {
        /**
         * Built once per Parser and reused for every reason value it reads.
         */
        private final EnumParser<NonDownloadableReasonEnum> mNonDownloadableReasonEnumParser;

        /**
        * @param mapper The ObjectMapper that will be used internally by this parser.
        */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // Binds the enum parser to NonDownloadableReasonEnum, so the "reason" value is read as
            // one of that enum's constants.
            mNonDownloadableReasonEnumParser = EnumParser.newParser(com.amazon.avtitleactionaggregationservice.model.download.NonDownloadableReasonEnum.class);
        }

        /**
        * @param jsonNode JsonNode for the object that is being parsed.
        */
        @Nonnull
        @Override
        public NonDownloadableReason parse (@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes even if parseInternal throws.
            final Object trace = proxy.beginTrace("NonDownloadableReason:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
        * @param jsonNode JsonNode for the object that is being parsed.
        */
        @Nonnull
        private NonDownloadableReason parseInternal(@Nonnull final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // A non-object node such as a bare string stops the parse before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "NonDownloadableReason");
            final Builder builder = new Builder();
            String fieldName;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                fieldName = it.next();
                final JsonNode childNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "reason":
                    {
                        // For {"reason": null} the builder keeps null and the result has an absent
                        // reason; a non-null value goes to the enum parser.
                        final NonDownloadableReasonEnum reason = childNode.isNull() ? null : mNonDownloadableReasonEnumParser.parse(childNode);
                        builder.reason = reason;
                        break;
                    }
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing NonDownloadableReason" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new NonDownloadableReason(builder);
        }

        /**
        * @param jsonParser JsonParser for the object that is being parsed.
        */
        @Nonnull
        @Override
        public NonDownloadableReason parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NonDownloadableReason:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
        * @param jsonParser JsonParser for the object that is being parsed.
        */
        @Nonnull
        private NonDownloadableReason parseInternal(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must be positioned on START_OBJECT when this method is
            // called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            String fieldName;
            for (; JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // Tokens other than field names are passed over, because each entry starts with a
                // FIELD_NAME.
                if(currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                fieldName = jsonParser.getCurrentName();
                // Moves onto the value, so the enum parser or skipChildren sees the value's first
                // token.
                jsonParser.nextToken();
                currentToken = jsonParser.getCurrentToken();
                try {
                    switch(fieldName) {
                        case "reason":
                    {
                        // If "reason" repeats in the stream, each occurrence overwrites the
                        // builder, so the last one wins.
                        final NonDownloadableReasonEnum reason = currentToken == JsonToken.VALUE_NULL ? null : mNonDownloadableReasonEnumParser.parse(jsonParser);
                        builder.reason = reason;
                        break;
                    }
                    default:
                        // skipChildren moves past a nested object or array of an unknown key and
                        // leaves a scalar in place, so the loop continues at the next key.
                        jsonParser.skipChildren();
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing NonDownloadableReason" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new NonDownloadableReason(builder);
        }
    }

    /**
     * Mutable holder filled during parsing; a null reason means the key was missing, null, or
     * failed to parse.
     */
    public static class Builder {
        public NonDownloadableReasonEnum reason;
    }
}
