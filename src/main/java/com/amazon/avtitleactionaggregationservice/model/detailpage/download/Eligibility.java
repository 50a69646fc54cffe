/*
 * Holds whether a title can be downloaded, as an optional flag plus an optional list of reasons it
 * cannot, and builds that from JSON. The nested Parser fills a mutable Builder one field at a
 * time, reading either from a Jackson tree (JsonNode) or from a streaming JsonParser, and then
 * passes the Builder to the constructor, which wraps each field in an Optional. Both parse paths
 * run inside a ServiceTypesProxy trace section. A JsonContractException from one field is reported
 * and swallowed, so only that field ends up absent.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Information about whether a title can be downloaded */
public final class Eligibility {
    /**
     * Absent when the JSON omitted the field, held null, or its value raised a
     * JsonContractException in the boolean parser. Otherwise it holds true or false.
     */
    public final Optional<Boolean> isDownloadable;
    /** Reasons why the title cannot be downloaded */
    public final Optional<ImmutableList<NonDownloadableReason>> nonDownloadableReasons;

    public Eligibility(final Builder builder) {
        // Optional.fromNullable turns an unset Builder field into Optional.absent(), so these
        // fields are never null; a Builder with isDownloadable = false and no reasons yields
        // Optional.of(false) and absent.
        this.isDownloadable = Optional.fromNullable(builder.isDownloadable);
        this.nonDownloadableReasons = Optional.fromNullable(builder.nonDownloadableReasons);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Eligibility)) {
            return false;
        }
        final Eligibility that = (Eligibility) o;
        // Compares the Optional wrappers, so two absent fields are equal and an absent field is
        // never equal to a present one.
        return Objects.equal(isDownloadable, that.isDownloadable)
            && Objects.equal(nonDownloadableReasons, that.nonDownloadableReasons);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
            isDownloadable
            , nonDownloadableReasons
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(isDownloadable, "isDownloadable");
        helper.add(nonDownloadableReasons, "nonDownloadableReasons");
        return helper.toString();
    }

    /**
     * Mutable scratch object for the parser; any field still null when the constructor runs
     * becomes absent in the Eligibility.
     */
    public static class Builder {
        public Boolean isDownloadable;
        public ImmutableList<NonDownloadableReason> nonDownloadableReasons;
    }

    public static class Parser extends JacksonJsonParserBase<Eligibility> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Delegates each list element to a NonDownloadableReason.Parser that shares this
            // parser's ObjectMapper.
            this.mNonDownloadableReasonsParser = ListParser.newParser(new NonDownloadableReason.Parser(objectMapper));
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        /** Parsers for Fields */
        private final ListParser<NonDownloadableReason> mNonDownloadableReasonsParser;
        private final SimpleParsers.BooleanParser mBooleanParser;

        private Eligibility parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "Eligibility");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            // Visits every field of the object; names other than the two handled below match no
            // case and are ignored.
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "isDownloadable":
                            // A JSON null is stored as null rather than handed to the boolean
                            // parser, so the field ends up absent.
                            builder.isDownloadable = currentNode.isNull() ? null : mBooleanParser.parse(currentNode);
                            break;
                        case "nonDownloadableReasons":
                            builder.nonDownloadableReasons = currentNode.isNull() ? null : mNonDownloadableReasonsParser.parse(currentNode);
                            break;
                    }

                }
                catch (final JsonContractException ex) {
                    // Reports the failing field and carries on with the next one, leaving this
                    // Builder field as it was, so the result can lack a field the input did carry.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Eligibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Eligibility(builder);
        }

        @Override
        public Eligibility parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The section is ended in finally, so it closes whether parseInternal returns or
            // throws.
            Object parseSection = instance.beginTrace("Eligibility:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        /** This version of {@link Parser} reads input directly from a {@link JsonParser}, parsing the JSON into the corresponding data bean */
        @Override
        public Eligibility parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object parseSection = instance.beginTrace("Eligibility:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        /**
         * For {"isDownloadable":false,"extra":[1,2]} the loop stores false, skips the array, and
         * stops once JsonValidator.isInsideObject no longer holds for the token, giving
         * Optional.of(false) and absent reasons.
         */
        private Eligibility parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must already have the parser on the object's START_OBJECT,
            // because this checks the current token and does not advance first.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so the VALUE_NULL test and the
                    // sub-parsers below see the value token.
                    jsonParser.nextToken();
                    token = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "isDownloadable":
                                builder.isDownloadable = token == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(jsonParser);
                                break;
                            case "nonDownloadableReasons":
                                builder.nonDownloadableReasons = token == JsonToken.VALUE_NULL ? null : mNonDownloadableReasonsParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown object or array, skipChildren moves to its
                                // closing token; for a scalar it leaves the parser where it is, so
                                // the advance below reaches the next field name in both cases.
                                jsonParser.skipChildren();
                        }

                    }
                    catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Eligibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }

                }
                // Moves past the value just handled; if a field name repeats, its later value
                // overwrites the earlier one in the Builder.
                token = jsonParser.nextToken();
            }
            return new Eligibility(builder);
        }
    }
}
