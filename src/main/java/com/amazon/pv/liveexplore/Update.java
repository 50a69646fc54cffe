/*
 * Models one change record: an operation name, a source timestamp, a target path and optional
 * replacement content, parsed from JSON. The nested Parser has tree and streaming entry points,
 * each running inside a trace span and filling a Builder. Keys go to a shared string parser, a
 * long parser for the timestamp, or an UpdatableContent parser for the content. A parse failure on
 * a single key is reported and skipped. After the loop the three required fields are checked, so a
 * record missing any of them does not produce an Update.
 */
package com.amazon.pv.liveexplore;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class Update {
    /**
     * Required, like sourceTime and path; the constructor refuses a null for any of the three.
     */
    public final String op;

    public final Long sourceTime;

    /**
     * The only optional field. It is absent when the value key was missing, was JSON null, or
     * failed to parse with a JsonContractException.
     */
    public final Optional<UpdatableContent> value;

    public final String path;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message. This guards
     * callers that fill a Builder by hand, not only the parser, against a null op, sourceTime or
     * path.
     */
    public Update(@Nonnull Builder builder) {
        op = Preconditions.checkNotNull(builder.op, "Unexpected null field: op");
        sourceTime = Preconditions.checkNotNull(builder.sourceTime, "Unexpected null field: sourceTime");
        value = Optional.fromNullable(builder.value);
        path = Preconditions.checkNotNull(builder.path, "Unexpected null field: path");
    }

    /**
     * Compares all four fields. Because value is compared as an Optional, two updates without
     * content are equal when the other three fields match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Update)) {
            return false;
        }

        final Update actualOther = (Update)other;
        return Objects.equal(op, actualOther.op) &&
            Objects.equal(sourceTime, actualOther.sourceTime) &&
            Objects.equal(value, actualOther.value) &&
            Objects.equal(path, actualOther.path);
    }

    /**
     * Uses the same four fields as equals.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            op,
            sourceTime,
            value,
            path });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(op, "op");
        helper.add(sourceTime, "sourceTime");
        helper.add(value, "value");
        helper.add(path, "path");
        return helper.toString();
    }

    /**
     * Builds its UpdatableContent parser once and takes the shared string and long parser
     * instances, so every parse call reuses them.
     */
    public static class Parser extends JacksonJsonParserBase<Update> {

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mUpdatableContentParser = new UpdatableContent.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mLongParser = SimpleParsers.LongParser.INSTANCE;
        }

        @Nonnull
        @Override
        public Update parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("Update:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private Update parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "Update");
            final Builder builder = new Builder();

            for (Iterator<String> childNodeNamesIterator = rootNode.fieldNames(); childNodeNamesIterator.hasNext(); ) {
                final String childNodeName = childNodeNamesIterator.next();
                final JsonNode childNode = rootNode.get(childNodeName);

                // A JsonContractException from any field parser is reported and the loop
                // continues. A bad op, sourceTime or path therefore stays null until the required
                // checks below.
                try {
                    switch (childNodeName) {
                        case "op": {
                            builder.op = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "sourceTime": {
                            builder.sourceTime = childNode.isNull() ? null : mLongParser.parse(childNode);
                            break;
                        }
                        case "value": {
                            // A value that is not an object is rejected inside UpdatableContent's
                            // parser. If that surfaces as a JsonContractException, it is caught
                            // here and value stays absent.
                            builder.value = childNode.isNull() ? null : mUpdatableContentParser.parse(childNode);
                            break;
                        }
                        case "path": {
                            builder.path = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        default:
                            // Unknown field, skip it.
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, childNodeName + " failed to parse when parsing Update so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required-field checks run only after every key is read, because keys can arrive
            // in any order. For example, {"op":"x","path":"/p"} has no sourceTime, so
            // builder.sourceTime stays null and the record is stopped here. An explicit "op": null
            // is stopped the same way.
            JsonParsingUtils.checkNotNull(builder.op, this, "op");
            JsonParsingUtils.checkNotNull(builder.sourceTime, this, "sourceTime");
            JsonParsingUtils.checkNotNull(builder.path, this, "path");
            return new Update(builder);
        }

        @Nonnull
        @Override
        public Update parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("Update:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private Update parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Same token loop as UpdatableContent's streaming parser. Each child parser starts on
            // the value token, and the loop's nextToken then moves to the following key.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Steps from the key onto its value before the null check.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "op": {
                                builder.op = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "sourceTime": {
                                // A JSON null here is stored as null and later fails the
                                // sourceTime check, so it is treated like a missing key.
                                builder.sourceTime = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);
                                break;
                            }
                            case "value": {
                                builder.value = valueToken == JsonToken.VALUE_NULL ? null : mUpdatableContentParser.parse(jp);
                                break;
                            }
                            case "path": {
                                builder.path = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            }
                            // skipChildren passes over the nested object or array of an unknown
                            // key; scalar values need no skipping.
                            default:
                                // Unknown field, skip it.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Reported and skipped. If a key appears twice and the second occurrence
                        // fails, the first occurrence's value remains.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Update so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same checks as the tree path, run once the token loop has ended.
            JsonParsingUtils.checkNotNull(builder.op, this, "op");
            JsonParsingUtils.checkNotNull(builder.sourceTime, this, "sourceTime");
            JsonParsingUtils.checkNotNull(builder.path, this, "path");
            return new Update(builder);
        }

        /**
         * Created per Update parser; the string parser below serves both op and path.
         */
        private final UpdatableContent.Parser mUpdatableContentParser;

        private final SimpleParsers.StringParser mStringParser;

        private final SimpleParsers.LongParser mLongParser;
    }

    /**
     * Filled in whatever order the keys arrive; the constructor enforces the required fields.
     */
    public static class Builder {
        public String op;

        public Long sourceTime;

        public UpdatableContent value;

        public String path;

        public Builder() {}
    }
}
