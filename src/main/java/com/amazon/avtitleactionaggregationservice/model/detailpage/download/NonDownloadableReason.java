/*
 * Holds one reason a title cannot be downloaded, in two forms that are each optional: a
 * NonDownloadableReasonEnum and a raw string, both built from JSON. The nested Parser reads a
 * Jackson tree or a streaming JsonParser into a mutable Builder, and the constructor wraps its
 * fields in Optionals. Eligibility's parser uses this parser for each element of its reasons list.
 * Each field is read inside its own try. If the enum value fails to parse, the raw
 * downstreamReason string can still be kept.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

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

/**
 * Immutable once built; both fields are Optionals, and absent stands for omitted, JSON null or a
 * field that failed to parse.
 */
public final class NonDownloadableReason {
    /**
     * Reason why the title cannot be downloaded
     */
    public final Optional<NonDownloadableReasonEnum> nonDownloadableReason;
    /**
     * Reason why the title cannot be downloaded, in raw form
     */
    public final Optional<String> downstreamReason;

    /**
     * Optional.fromNullable makes both fields non-null; the assignment order has no effect because
     * each reads its own Builder field.
     */
    public NonDownloadableReason(final Builder builder) {
        this.downstreamReason = Optional.fromNullable(builder.downstreamReason);
        this.nonDownloadableReason = Optional.fromNullable(builder.nonDownloadableReason);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NonDownloadableReason)) {
            return false;
        }
        final NonDownloadableReason that = (NonDownloadableReason) o;
        // Compares both Optionals; a reason with only the raw string differs from one that also
        // has the enum.
        return Objects.equal(downstreamReason, that.downstreamReason)
            && Objects.equal(nonDownloadableReason, that.nonDownloadableReason);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal reasons hash alike, for example
        // inside the list held by Eligibility.
        return Arrays.hashCode(new Object[] {
            downstreamReason
            , nonDownloadableReason
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(downstreamReason, "downstreamReason");
        helper.add(nonDownloadableReason, "nonDownloadableReason");
        return helper.toString();
    }

    /**
     * Mutable holder the parser writes into; fields left null become absent.
     */
    public static class Builder {
        public NonDownloadableReasonEnum nonDownloadableReason;
        public String downstreamReason;
    }

    public static class Parser extends JacksonJsonParserBase<NonDownloadableReason> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Turns the nonDownloadableReason value into a NonDownloadableReasonEnum; a
            // JsonContractException from it is caught per field below.
            this.mNonDownloadableReasonEnumParser = EnumParser.newParser(NonDownloadableReasonEnum.class);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /** Parsers for Fields */
        private final EnumParser<NonDownloadableReasonEnum> mNonDownloadableReasonEnumParser;
        private final SimpleParsers.StringParser mStringParser;

        private NonDownloadableReason parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node, such as a bare string element in a reasons list, before
            // reading fields.
            JsonParsingUtils.throwIfNotObject(node, "NonDownloadableReason");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            // Visits every field present; unrecognised names match no case and are skipped.
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "downstreamReason":
                            // JSON null becomes null without calling the string parser, so
                            // downstreamReason ends up absent.
                            builder.downstreamReason = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "nonDownloadableReason":
                            // Read independently of downstreamReason, so for
                            // {"downstreamReason":"x","nonDownloadableReason":"?"} a rejected enum
                            // value still leaves downstreamReason present as "x".
                            builder.nonDownloadableReason = currentNode.isNull() ? null : mNonDownloadableReasonEnumParser.parse(currentNode);
                            break;
                    }

                }
                catch (final JsonContractException ex) {
                    // Reports the failed field and continues; IOException is not caught here and
                    // ends the parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NonDownloadableReason so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new NonDownloadableReason(builder);
        }

        @Override
        public NonDownloadableReason parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace section is closed in finally whether or not parsing throws.
            Object parseSection = instance.beginTrace("NonDownloadableReason:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        /** This version of {@link Parser} reads input directly from a {@link JsonParser}, parsing the JSON into the corresponding data bean */
        @Override
        public NonDownloadableReason parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object parseSection = instance.beginTrace("NonDownloadableReason:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        private NonDownloadableReason parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must be on this object's START_OBJECT; as a list element,
            // that is where the list parser must leave it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the field's value, so the null check and the sub-parsers read the
                    // value, not the name.
                    jsonParser.nextToken();
                    token = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "downstreamReason":
                                builder.downstreamReason = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "nonDownloadableReason":
                                // A VALUE_NULL token stores null, leaving the enum absent; other
                                // tokens are handed to the enum parser.
                                builder.nonDownloadableReason = token == JsonToken.VALUE_NULL ? null : mNonDownloadableReasonEnumParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown field's value; skipChildren passes over a
                                // nested object or array and leaves a scalar alone, so the next
                                // advance reaches a field name.
                                jsonParser.skipChildren();
                        }

                    }
                    catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NonDownloadableReason so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }

                }
                // Advances past the current value; a repeated field name overwrites the earlier
                // value in the Builder.
                token = jsonParser.nextToken();
            }
            return new NonDownloadableReason(builder);
        }
    }
}
