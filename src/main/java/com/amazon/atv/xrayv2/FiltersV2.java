/*
 * Models a filter set as two optional lists of filters, primary and secondary, plus a version held
 * in the base builder, and parses it from JSON. Its Parser has tree and streaming entry points,
 * each of which opens a trace around a parseInternal. Both parseInternal versions fill a Builder,
 * parse the two lists with one shared list parser, and report and skip fields that break the
 * contract. They build the result without any required-field check, so an empty object yields
 * absent lists and a version of 0 in the builder.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Primary and secondary filter lists.
 */
public final class FiltersV2 extends FiltersBase {

    /**
     * Absent when the builder held null, which happens when primary was missing, was null or
     * failed to parse.
     */
    public final Optional<ImmutableList<FilterBase>> primary;

    public final Optional<ImmutableList<FilterBase>> secondary;

    public FiltersV2(final FiltersV2.Builder builder) {
        super(builder);
        this.primary = Optional.fromNullable(builder.primary);
        this.secondary = Optional.fromNullable(builder.secondary);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FiltersV2)) {
            return false;
        } else {
            FiltersV2 that = (FiltersV2) obj;
            // The type check comes first, so other FiltersBase subtypes never match. super.equals
            // compares the base fields, then both lists are compared as Optionals, so two absent
            // lists match.
            return super.equals(obj) && Objects.equal(this.primary, that.primary) && Objects.equal(this.secondary, that.secondary);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the base hash with both lists, the same fields that equals compares.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.primary, this.secondary});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.primary, "primary");
        toStringHelper.add(this.secondary, "secondary");
        return toStringHelper.toString();
    }

    /**
     * Parser for FiltersV2.
     */
    public static class Parser extends JacksonJsonParserBase<FiltersV2> {

        /**
         * One list parser serves both primary and secondary, and each element goes through
         * FilterBase.Parser.
         */
        private final ListParser<FilterBase> mFilterBaseListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Pre-instantiate list parsers
            this.mFilterBaseListParser = ListParser.newParser(new FilterBase.Parser(objectMapper));
        }

        /**
         * Parse from a FiltersV2 from a JSON tree.
         *
         * @param json the JSON tree.
         * @return a FiltersV2
         * @throws IOException if there is an error reading the tree.
         * @throws JsonContractException if the received data violates a contract we have with the
         *                               service.
         */
        private FiltersV2 parseInternal(final JsonNode json)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "FiltersV2");

            final Builder builder = new Builder();

            // Parse each field of the tree.
            for (final Iterator<String> fieldNameIter = json.fieldNames(); fieldNameIter.hasNext();) {
                final String fieldName = fieldNameIter.next();
                final JsonNode oneFieldValue = json.get(fieldName);
                try {
                    // Field order in the JSON does not matter, because each case writes only its
                    // own builder field. Unknown names hit the empty default and are ignored.
                    switch (fieldName) {
                    case "secondary":
                        // A JSON null leaves secondary unset, which the constructor turns into an
                        // absent Optional.
                        builder.secondary = oneFieldValue.isNull()
                                ? null
                                : this.mFilterBaseListParser.parse(oneFieldValue);
                        break;
                    case "version":
                        // version is a primitive, so a JSON null is a contract error. For
                        // {"version":null,"primary":[]} the error is reported below, version stays
                        // at the builder default of 0, and primary is still parsed.
                        if (oneFieldValue.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(oneFieldValue);
                        break;
                    case "primary":
                        builder.primary = oneFieldValue.isNull()
                                ? null
                                : this.mFilterBaseListParser.parse(oneFieldValue);
                        break;
                    default:
                    }
                } catch (final JsonContractException ex) {
                    // A failure in one field, including one from a list element that arrives as
                    // JsonContractException, is reported and the remaining fields are still read.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName
                            + " failed to parse when parsing FiltersV2 so we may drop this from the response"
                                    + " (if field was required). Will try to continue parsing.");
                }
            }
            // No field is required: a FiltersV2 is built even when both lists and the version are
            // missing.
            return new FiltersV2(builder);
        }

        @Override
        public FiltersV2 parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block pairs every beginTrace with an endTrace, even when parsing throws.
            final Object guard = proxy.beginTrace("FiltersV2:ParseTree");
            try {
                return this.parseInternal(json);
            } finally {
                proxy.endTrace(guard);
            }
        }

        @Override
        public FiltersV2 parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming entry point, traced under its own name.
            final Object guard = proxy.beginTrace("FiltersV2:Parse");
            try {
                return this.parseInternal(p);
            } finally {
                proxy.endTrace(guard);
            }
        }

        /**
         * Parse from a FiltersV2 from {@link JsonParser}.
         *
         * @param p the JsonParser which is pointing at the start of a JSON object.
         * @return a FiltersV2
         * @throws IOException if there is an error reading the tree.
         * @throws JsonContractException if the received data violates a contract we have with the
         *                               service.
         */
        private FiltersV2 parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Parse each field of the tree.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
                    JsonValidator.isInsideObject(token);
                    token = p.nextToken()) {
                // Only a field name starts a case; every other token is passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = p.getCurrentName();
                // Steps from the name onto its value, so the list parser starts on the value's
                // first token.
                p.nextToken();
                final JsonToken fieldValueType = p.getCurrentToken();
                try {
                    // A duplicate name runs its case again, so the later value replaces the
                    // earlier one.
                    switch (fieldName) {
                    case "secondary":
                        // Null is spotted by token type here rather than by isNull as in the tree
                        // version.
                        builder.secondary = (fieldValueType == JsonToken.VALUE_NULL)
                                ? null
                                : this.mFilterBaseListParser.parse(p);
                        break;
                    case "version":
                        if (fieldValueType == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(p);
                        break;
                    case "primary":
                        builder.primary = (fieldValueType == JsonToken.VALUE_NULL)
                                ? null
                                : this.mFilterBaseListParser.parse(p);
                        break;
                    // skipChildren passes over a nested object or array in one step, so its
                    // contents are not taken as fields of FiltersV2. On a scalar value it does
                    // nothing.
                    default:
                        // Unknown field: skip its value.
                        p.skipChildren();
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName
                            + " failed to parse when parsing FiltersV2 so we may drop this from the response"
                                    + " (if field was required). Will try to continue parsing.");
                }
            }
            return new FiltersV2(builder);
        }
    }

    /**
     * Builder class for FiltersV2.
     */
    public static class Builder extends FiltersBase.Builder {

        /**
         * The version field that the parser sets is inherited from FiltersBase.Builder.
         */
        public ImmutableList<FilterBase> primary;
        public ImmutableList<FilterBase> secondary;
    }
}
