/*
 * Holds the result of a ratings lookup, made of a list of AiringRating entries and a list of Error
 * entries, and builds it from JSON. The Parser reads each key into a Builder and delegates list
 * elements to AiringRating.Parser and Error.Parser through ListParser. The constructor then
 * requires both lists to be non-null. Parsing works on either a Jackson tree node or a streaming
 * parser, and each is wrapped in a trace closed in finally. Contract failures in a field are
 * logged and skipped, so a response with a bad list fails only at the final null checks.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetRatingsForLinearAiringsResponse {
    /**
     * Required; an empty list is accepted, only null is refused.
     */
    public final ImmutableList<AiringRating> airingRatings;
    public final ImmutableList<Error> errors;

    /**
     * Mutable holder filled by the Parser; a null field means the key was missing, was JSON null,
     * or failed to parse.
     */
    public static class Builder {
        public ImmutableList<AiringRating> airingRatings;
        public ImmutableList<Error> errors;
    }

    /**
     * errors is checked before airingRatings, so when both are null the NullPointerException
     * message names errors.
     */
    public GetRatingsForLinearAiringsResponse(Builder builder) {
        ImmutableList<Error> errors = (ImmutableList) Preconditions.checkNotNull(builder.errors, "Unexpected null field: errors");
        this.errors = errors;
        ImmutableList<AiringRating> airingRatings = (ImmutableList) Preconditions.checkNotNull(builder.airingRatings, "Unexpected null field: airingRatings");
        this.airingRatings = airingRatings;
    }

    /**
     * Compares errors, then airingRatings; ImmutableList equality follows element order, so the
     * same entries in another order make the responses unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRatingsForLinearAiringsResponse)) {
            return false;
        }
        GetRatingsForLinearAiringsResponse getRatingsForLinearAiringsResponse = (GetRatingsForLinearAiringsResponse) obj;
        if (Objects.equal(this.errors, getRatingsForLinearAiringsResponse.errors) && Objects.equal(this.airingRatings, getRatingsForLinearAiringsResponse.airingRatings)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same two fields as equals, in the same order, keeping equal responses on equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.errors, this.airingRatings});
    }

    /**
     * Emits errors before airingRatings, matching the order used by equals and hashCode.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.errors, "errors");
        stringHelper.add(this.airingRatings, "airingRatings");
        return stringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetRatingsForLinearAiringsResponse> {
        private final ListParser<AiringRating> mAiringRatingListParser;
        private final ListParser<Error> mErrorListParser;

        /**
         * Builds both element parsers once, with the same ObjectMapper, so one Parser can be
         * reused for many responses.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mErrorListParser = ListParser.newParser(new Error.Parser(objectMapper));
            this.mAiringRatingListParser = ListParser.newParser(new AiringRating.Parser(objectMapper));
        }

        /**
         * Tree entry point; the finally block closes the trace even when parsing throws.
         */
        @Override
        public GetRatingsForLinearAiringsResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetRatingsForLinearAiringsResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GetRatingsForLinearAiringsResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any key is examined.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetRatingsForLinearAiringsResponse");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // 65535 means the key is ignored; the hash picks one candidate name and equals
                    // confirms it, so errors selects 0 and airingRatings selects 1.
                    char c = 65535;
                    int hashCode = fieldName.hashCode();
                    if (hashCode != -1294635157) {
                        if (hashCode == 642983166 && fieldName.equals("airingRatings")) {
                            c = 1;
                        }
                    } else if (fieldName.equals("errors")) {
                        c = 0;
                    }
                    if (c == 0) {
                        ImmutableList errors = null;
                        // An explicit JSON null stores null, which the checks after the loop treat
                        // the same as a missing key.
                        if (!fieldNode.isNull()) {
                            errors = (ImmutableList) this.mErrorListParser.parse(fieldNode);
                        }
                        builder.errors = errors;
                    } else if (c == 1) {
                        ImmutableList airingRatings = null;
                        if (!fieldNode.isNull()) {
                            airingRatings = (ImmutableList) this.mAiringRatingListParser.parse(fieldNode);
                        }
                        builder.airingRatings = airingRatings;
                    }
                } catch (JsonContractException e) {
                    // Logs and continues with the next key, leaving this builder field at its
                    // earlier value, normally null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetRatingsForLinearAiringsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked only after the loop because the two keys may come in either order.
            JsonParsingUtils.checkNotNull(builder.errors, this, "errors");
            JsonParsingUtils.checkNotNull(builder.airingRatings, this, "airingRatings");
            return new GetRatingsForLinearAiringsResponse(builder);
        }

        /**
         * Streaming entry point; it uses a separate trace label from the tree path and also closes
         * the trace in finally.
         */
        @Override
        public GetRatingsForLinearAiringsResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetRatingsForLinearAiringsResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GetRatingsForLinearAiringsResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Begins at the token after the expected START_OBJECT and steps one token per pass
            // while JsonValidator.isInsideObject accepts it, acting only on field names.
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances from the key to its value, so the null test and the list parser
                    // both start at the value's first token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        int hashCode = fieldName.hashCode();
                        if (hashCode != -1294635157) {
                            if (hashCode == 642983166 && fieldName.equals("airingRatings")) {
                                c = 1;
                            }
                        } else if (fieldName.equals("errors")) {
                            c = 0;
                        }
                        if (c == 0) {
                            ImmutableList errors = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                errors = (ImmutableList) this.mErrorListParser.parse(jsonParser);
                            }
                            builder.errors = errors;
                        } else if (c != 1) {
                            // For an unrecognised key, skipChildren moves past a nested object or
                            // array, so its inner keys are not mistaken for errors or
                            // airingRatings.
                            jsonParser.skipChildren();
                        } else {
                            ImmutableList airingRatings = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                airingRatings = (ImmutableList) this.mAiringRatingListParser.parse(jsonParser);
                            }
                            builder.airingRatings = airingRatings;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetRatingsForLinearAiringsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same two required checks as the tree path; a failed or null list ends parsing
            // here.
            JsonParsingUtils.checkNotNull(builder.errors, this, "errors");
            JsonParsingUtils.checkNotNull(builder.airingRatings, this, "airingRatings");
            return new GetRatingsForLinearAiringsResponse(builder);
        }
    }
}
