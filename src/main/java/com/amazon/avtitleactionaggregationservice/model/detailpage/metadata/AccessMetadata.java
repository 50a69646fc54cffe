/*
 * Holds one access-metadata record (change date, entity type, change type, a sequence of strings
 * and two forms of other-source list) as an immutable object of Guava Optionals, and parses it
 * from JSON. Parser offers the same two routes as AccessDetails.Parser: walking a JsonNode tree or
 * reading a streaming JsonParser. Each route fills a mutable Builder and hands it to the
 * constructor, which wraps each field with Optional.fromNullable. JSON null and missing keys both
 * become absent, and a field that breaks the contract is reported through ServiceTypesProxy while
 * parsing goes on. Entries of otherSourcesV2 are parsed by OtherSource.Parser.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import java.util.Date;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AccessMetadata {
    public final Optional<Date> accessChangeDate;
    public final Optional<EntityType> entityType;
    /**
     * Deprecated, yet both parse routes still fill it and equals, hashCode and toString still
     * include it. Two objects that differ only here are therefore unequal. otherSourcesV2 is
     * parsed independently, and neither field is derived from the other.
     */
    @Deprecated
    public final Optional<ImmutableList<String>> otherSources;
    public final Optional<ImmutableList<String>> sequence;
    public final Optional<ChangeType> changeType;
    public final Optional<ImmutableList<OtherSource>> otherSourcesV2;

    /**
     * Null Builder fields become absent, so a Builder whose fields were never set yields an object
     * with all six fields absent.
     */
    public AccessMetadata(@Nonnull Builder builder) {
        this.accessChangeDate = Optional.fromNullable(builder.accessChangeDate);
        this.entityType = Optional.fromNullable(builder.entityType);
        this.otherSources = Optional.fromNullable(builder.otherSources);
        this.sequence = Optional.fromNullable(builder.sequence);
        this.changeType = Optional.fromNullable(builder.changeType);
        this.otherSourcesV2 = Optional.fromNullable(builder.otherSourcesV2);
    }

    /**
     * equals and hashCode both cover all six Optionals, including the deprecated otherSources,
     * which keeps the two methods consistent.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessMetadata)) return false;
        AccessMetadata that = (AccessMetadata) obj;
        return Objects.equal(this.accessChangeDate, that.accessChangeDate)
                && Objects.equal(this.entityType, that.entityType)
                && Objects.equal(this.otherSources, that.otherSources)
                && Objects.equal(this.sequence, that.sequence)
                && Objects.equal(this.changeType, that.changeType)
                && Objects.equal(this.otherSourcesV2, that.otherSourcesV2);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(
                this.accessChangeDate,
                this.entityType,
                this.otherSources,
                this.sequence,
                this.changeType,
                this.otherSourcesV2);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(accessChangeDate, "accessChangeDate");
        toStringHelper.add(entityType, "entityType");
        toStringHelper.add(otherSources, "otherSources");
        toStringHelper.add(sequence, "sequence");
        toStringHelper.add(changeType, "changeType");
        toStringHelper.add(otherSourcesV2, "otherSourcesV2");
        return toStringHelper.toString();
    }

    /**
     * The sub-parsers are created once per Parser and reused across every parse.
     */
    public static class Parser extends JacksonJsonParserBase<AccessMetadata> {

        private final SimpleParsers.DateParser mDateTimeParser;
        private final ListParser<String> mOtherSourceIdListParser;
        private final ListParser<String> mSequenceListParser;
        /**
         * This field is initialized at its declaration, which runs after super(objectMapper) and
         * before the constructor body. mChangeTypeParser is built in the body instead, with the
         * same effect.
         */
        private final EnumParser<EntityType> mEntityTypeParser = EnumParser.newParser(EntityType.class);
        private final EnumParser<ChangeType> mChangeTypeParser;
        private final ListParser<OtherSource> mOtherSourceIdListV2Parser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // otherSources and sequence get separate ListParser instances built over one shared
            // StringParser.
            mOtherSourceIdListParser = ListParser.newParser(stringParser);
            mSequenceListParser = ListParser.newParser(stringParser);
            // OtherSource.Parser receives this parser's ObjectMapper, so nested entries are parsed
            // with the same mapper.
            mOtherSourceIdListV2Parser = ListParser.newParser(new OtherSource.Parser(objectMapper));
            // How an accessChangeDate value is read is decided by DateParser. A value it rejects
            // with JsonContractException leaves the date absent.
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mChangeTypeParser = EnumParser.newParser(ChangeType.class);
        }

        @Nullable
        private AccessMetadata parseInternal(@Nonnull JsonNode jsonNode)
                throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read. Keys not listed
            // in the switch are ignored without error.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AccessMetadata");
            Builder builder = new Builder();

            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                final JsonNode fieldJsonNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "accessChangeDate":
                            // The null check comes first so a JSON null never reaches a
                            // sub-parser. Example:
                            // {"sequence":["a","b"],"otherSources":null,"extra":1} gives a
                            // two-element sequence, an absent otherSources, and extra ignored.
                            builder.accessChangeDate =
                                    fieldJsonNode.isNull() ? null : mDateTimeParser.parse(fieldJsonNode);
                            break;
                        case "entityType":
                            builder.entityType =
                                    fieldJsonNode.isNull() ? null : mEntityTypeParser.parse(fieldJsonNode);
                            break;
                        case "otherSources":
                            builder.otherSources =
                                    fieldJsonNode.isNull() ? null : mOtherSourceIdListParser.parse(fieldJsonNode);
                            break;
                        case "sequence":
                            builder.sequence =
                                    fieldJsonNode.isNull() ? null : mSequenceListParser.parse(fieldJsonNode);
                            break;
                        case "changeType":
                            builder.changeType =
                                    fieldJsonNode.isNull() ? null : mChangeTypeParser.parse(fieldJsonNode);
                            break;
                        case "otherSourcesV2":
                            builder.otherSourcesV2 =
                                    fieldJsonNode.isNull() ? null : mOtherSourceIdListV2Parser.parse(fieldJsonNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A contract failure is logged with the field's name and leaves that field at
                    // its earlier Builder value; the remaining fields are still parsed. An
                    // IOException is not caught here and ends the parse.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    e, fieldName + " failed to parse when parsing AccessMetadata so we may drop"
                                            + " this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Returned on every path that does not throw; an empty object {} yields all six fields
            // absent.
            return new AccessMetadata(builder);
        }

        @Nullable
        @Override
        public AccessMetadata parse(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, even if parsing throws. "AccessMetadata:ParseTree"
            // marks the tree route and "AccessMetadata:Parse" the streaming one.
            final Object traceId = serviceTypesProxy.beginTrace("AccessMetadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nullable
        @Override
        public AccessMetadata parse(@Nonnull JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("AccessMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nullable
        private AccessMetadata parseInternal(@Nonnull JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Precondition: the parser sits on START_OBJECT. The loop then reads tokens until
            // JsonValidator.isInsideObject rejects one.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken();
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jsonParser.nextToken()) {

                // Only field names start work. Each value is consumed by its case, or skipped in
                // default, so the next nextToken lands on the following field name.
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();

                    // Move to the value for this field name.
                    jsonParser.nextToken();
                    // The token under the cursor is now the field's value, and it is used for the
                    // null check.
                    JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        // A repeated key overwrites the earlier value in the Builder, so the last
                        // occurrence wins.
                        switch (fieldName) {
                            case "accessChangeDate":
                                builder.accessChangeDate = fieldToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(jsonParser);
                                break;
                            case "entityType":
                                builder.entityType =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mEntityTypeParser.parse(jsonParser);
                                break;
                            case "otherSources":
                                builder.otherSources =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mOtherSourceIdListParser.parse(jsonParser);
                                break;
                            case "sequence":
                                builder.sequence =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mSequenceListParser.parse(jsonParser);
                                break;
                            case "changeType":
                                builder.changeType =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mChangeTypeParser.parse(jsonParser);
                                break;
                            case "otherSourcesV2":
                                builder.otherSourcesV2 =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mOtherSourceIdListV2Parser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren moves past a whole object or array value to its end
                                // token and leaves a scalar as it is, so nested data under an
                                // unknown key is never read as this object's fields.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Logged as on the tree route; parsing resumes with the next token the
                        // loop reads.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        e, fieldName + " failed to parse when parsing AccessMetadata so we may drop"
                                                + " this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // A field in the result is present only if its key held a non-null value that parsed
            // without a contract failure.
            return new AccessMetadata(builder);
        }
    }

    /** Builder class for {@link AccessMetadata}. */
    public static class Builder {

        /**
         * Public mutable fields that the constructor reads once; null stands for absent.
         */
        public Date accessChangeDate;
        public EntityType entityType;

        @Deprecated public ImmutableList<String> otherSources;
        public ImmutableList<String> sequence;
        public ChangeType changeType;
        public ImmutableList<OtherSource> otherSourcesV2;
    }
}
