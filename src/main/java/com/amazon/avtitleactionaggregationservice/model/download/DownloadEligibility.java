/*
 * Holds whether the current request may download an asset and, optionally, the list of reasons it
 * may not, as an immutable value built from JSON. The nested Parser reads a JsonNode tree or a
 * streaming JsonParser. It sends canDownload to a shared boolean parser and nonDownloadableReasons
 * to a list parser that wraps NonDownloadableReason.Parser, collecting results in a Builder. The
 * constructor then turns each null into an absent Optional. The two fields are stored
 * independently, and nothing here checks one against the other.
 */
package com.amazon.avtitleactionaggregationservice.model.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class DownloadEligibility {

    /*
     * If the asset is not eleigible to be download, this will include the reason(s) why.
     */
    public final Optional<ImmutableList<NonDownloadableReason>> nonDownloadableReasons;

    /*
     * Whether the Asset can be downloaded or not for the current user/device and the time/place
     * the request is coming from
     */
    public final Optional<Boolean> canDownload;

    public DownloadEligibility(Builder builder) {
        // Each field is wrapped separately, so either one can be present without the other. For
        // example, {"canDownload": true} gives canDownload = Optional.of(true) and an absent
        // reasons list.
        nonDownloadableReasons = Optional.fromNullable(builder.nonDownloadableReasons);
        canDownload = Optional.fromNullable(builder.canDownload);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadEligibility)) {
            return false;
        }
        DownloadEligibility other = (DownloadEligibility) o;
        // Equality needs both Optionals to match, and an absent list differs from a present empty
        // list.
        return Objects.equal(nonDownloadableReasons, other.nonDownloadableReasons)
                && Objects.equal(canDownload, other.canDownload);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[]{nonDownloadableReasons, canDownload});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("nonDownloadableReasons", nonDownloadableReasons);
        helper.add("canDownload", canDownload);
        return helper.toString();
    }

    /*
     * Parser for DownloadEligibility.
     */
    public static class Parser extends JacksonJsonParserBase<DownloadEligibility>
    {
        /**
         * Parses a JSON array element by element with a NonDownloadableReason.Parser built on the
         * same mapper, producing an ImmutableList.
         */
        private final ListParser<NonDownloadableReason> mNonDownloadableReasonsParser;
        /**
         * The boolean parser is a shared singleton instance, so no parser is built per call.
         */
        private final SimpleParsers.BooleanParser mBooleanParser;

        /**
        * @param mapper The ObjectMapper that will be used internally by this parser.
        */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            mNonDownloadableReasonsParser = ListParser.newParser(new NonDownloadableReason.Parser(mapper));
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        /**
        * @param jsonNode JsonNode for the object that is being parsed.
        */
        @Nonnull
        @Override
        public DownloadEligibility parse (@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes even when parsing throws.
            final Object trace = proxy.beginTrace("DownloadEligibility:ParseTree");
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
        private DownloadEligibility parseInternal(@Nonnull final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // Only a JSON object gets past this check; arrays and scalars stop the parse here.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DownloadEligibility");
            final Builder builder = new Builder();
            String fieldName;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                fieldName = it.next();
                final JsonNode childNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "nonDownloadableReasons":
                    {
                        // A JSON null becomes an absent list, while an empty array is passed to
                        // the list parser like any other array. For {"nonDownloadableReasons":
                        // [{"reason": "NO_ENTITLEMENT"}], "canDownload": false}, the list holds
                        // one element built by NonDownloadableReason.Parser.
                        final ImmutableList<NonDownloadableReason> nonDownloadableReasons = childNode.isNull() ? null : mNonDownloadableReasonsParser.parse(childNode);
                        builder.nonDownloadableReasons = nonDownloadableReasons;
                        break;
                    }
                        case "canDownload":
                    {
                        // A null here leaves canDownload absent, which differs from an explicit
                        // false.
                        final Boolean canDownload = childNode.isNull() ? null : mBooleanParser.parse(childNode);
                        builder.canDownload = canDownload;
                        break;
                    }
                    // Unknown keys are ignored so that extra fields in the input do not fail the
                    // parse.
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing DownloadEligibility" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new DownloadEligibility(builder);
        }

        /**
        * @param jsonParser JsonParser for the object that is being parsed.
        */
        @Nonnull
        @Override
        public DownloadEligibility parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("DownloadEligibility:Parse");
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
        private DownloadEligibility parseInternal(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the current token must be START_OBJECT for this object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            String fieldName;
            for (; JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // Any token other than a field name is passed over; each entry starts with a
                // FIELD_NAME.
                if(currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                fieldName = jsonParser.getCurrentName();
                // Steps from the key onto its value so the chosen parser starts on the value's
                // first token, for example START_ARRAY for the reasons list.
                jsonParser.nextToken();
                currentToken = jsonParser.getCurrentToken();
                try {
                    switch(fieldName) {
                        case "nonDownloadableReasons":
                    {
                        // The list parser is handed the parser while it sits on the array start
                        // and reads the elements from there.
                        final ImmutableList<NonDownloadableReason> nonDownloadableReasons = currentToken == JsonToken.VALUE_NULL ? null : mNonDownloadableReasonsParser.parse(jsonParser);
                        builder.nonDownloadableReasons = nonDownloadableReasons;
                        break;
                    }
                        case "canDownload":
                    {
                        // A repeated key in the stream overwrites the builder, so the last
                        // occurrence wins.
                        final Boolean canDownload = currentToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(jsonParser);
                        builder.canDownload = canDownload;
                        break;
                    }
                    default:
                        // skipChildren moves past a nested object or array of an unknown key, so
                        // its inner keys are never read as keys of this object.
                        jsonParser.skipChildren();
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing DownloadEligibility" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new DownloadEligibility(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers; a null field means the key was missing, null, or
     * failed to parse.
     */
    public static class Builder {
        public Boolean canDownload;
        public ImmutableList<NonDownloadableReason> nonDownloadableReasons;
    }
}
