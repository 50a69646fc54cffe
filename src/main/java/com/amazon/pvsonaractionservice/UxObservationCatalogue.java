/*
 * Holds a two-level map of UX observations and reads it from JSON. In uxObservationsByLanguage,
 * each outer key maps to an inner map whose keys map to a UxObservation. Parser builds a nested
 * MapParser whose innermost values go through UxObservation.Parser. It fills a Builder from either
 * a JsonNode tree or a streaming JsonParser, requires the map to be present, and hands the Builder
 * to the constructor.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * UX observations, keyed by language and then by observation key.
 */
public final class UxObservationCatalogue {
    /**
     * Immutable at both levels and never null once constructed.
     */
    public final ImmutableMap<String, ImmutableMap<String, UxObservation>> uxObservationsByLanguage;

    public UxObservationCatalogue(Builder builder) {
        // Guava checkNotNull throws NullPointerException for a Builder whose map was never set.
        this.uxObservationsByLanguage = Preconditions.checkNotNull(builder.uxObservationsByLanguage, "Unexpected null field: uxObservationsByLanguage");
    }

    /**
     * Indicates that some other object is "equal to" this one.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UxObservationCatalogue)) {
            return false;
        }

        final UxObservationCatalogue other = (UxObservationCatalogue)obj;

        // ImmutableMap equality compares entries, so catalogues built separately with the same
        // contents are equal.
        return Objects.equal(this.uxObservationsByLanguage, other.uxObservationsByLanguage);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Arrays.hashCode(new Object[] { uxObservationsByLanguage });
    }

    /**
     * Returns a string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Prints the whole nested map, so the output grows with the number of languages and
        // observations.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.uxObservationsByLanguage, "uxObservationsByLanguage");
        return helper.toString();
    }

    /**
     * Reads the catalogue through nested map parsers; the maps are its only field.
     */
    public static class Parser extends JacksonJsonParserBase<UxObservationCatalogue> {
        private final MapParser<String, ImmutableMap<String, UxObservation>> mUxObservationsByLanguageMapParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The outer MapParser reads string keys and passes each value to an inner MapParser,
            // which reads string keys and gives each value to a UxObservation.Parser sharing this
            // mapper. For example, {"uxObservationsByLanguage": {"en": {"k1": {"message": "m"}}}}
            // maps "en" to a map from "k1" to a UxObservation with message "m".
            mUxObservationsByLanguageMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                            MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                                    new UxObservation.Parser(mapper)));
        }

        @Override
        public UxObservationCatalogue parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracker = proxy.beginTrace("UxObservationCatalogue:ParseTree");
            try {
                // Rejects a node that is not a JSON object before any field is read.
                JsonParsingUtils.throwIfNotObject(node, "UxObservationCatalogue");

                final Builder builder = new Builder();

                for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                    final String fieldName = fieldIter.next();
                    final JsonNode fieldValue = node.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "uxObservationsByLanguage":
                                // A JSON null leaves the map unset, which the required check below
                                // then reports.
                                builder.uxObservationsByLanguage = fieldValue.isNull() ?  null : mUxObservationsByLanguageMapParser.parse(fieldValue);
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // A JsonContractException that reaches here is logged, and the whole map
                        // is left unset for the required check below.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing UxObservationCatalogue so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The map is required, so it is checked here before the Builder reaches the
                // constructor.
                JsonParsingUtils.checkNotNull(builder.uxObservationsByLanguage, this, "uxObservationsByLanguage");

                return new UxObservationCatalogue(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }

        @Override
        public UxObservationCatalogue parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracker = proxy.beginTrace("UxObservationCatalogue:Parse");
            try {
                UxObservationCatalogue.Builder builder = new UxObservationCatalogue.Builder();
                // Precondition: the parser must already be on the object's START_OBJECT token.
                JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
                JsonToken fieldName = parser.nextToken();

                while (JsonValidator.isInsideObject(fieldName)) {
                    if (fieldName == JsonToken.FIELD_NAME) {
                        final String currentFieldName = parser.getCurrentName();
                        // Moves onto the value token, which t then holds.
                        fieldName = parser.nextToken();
                        final JsonToken t = parser.getCurrentToken();
                        try {
                            switch (currentFieldName) {
                            case "uxObservationsByLanguage":
                                // The nested parsers read the map value starting at its first
                                // token t.
                                builder.uxObservationsByLanguage = t == JsonToken.VALUE_NULL ? null : mUxObservationsByLanguageMapParser.parse(parser);
                                break;
                            default:
                                // Skips the whole value of an unknown field, nested objects and
                                // arrays included.
                                parser.skipChildren();
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing UxObservationCatalogue so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Advances to the next field name or to the closing END_OBJECT.
                    fieldName = parser.nextToken();
                }
                // Same required check as the tree path, so both overloads treat a missing map
                // alike.
                JsonParsingUtils.checkNotNull(builder.uxObservationsByLanguage, this, "uxObservationsByLanguage");

                return new UxObservationCatalogue(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }
    }

    /**
     * Mutable holder for the fields collected while parsing.
     */
    public static class Builder {
        /**
         * Set by the parsers or by hand; it must be non-null before the Builder is passed to the
         * constructor.
         */
        public ImmutableMap<String, ImmutableMap<String, UxObservation>> uxObservationsByLanguage;
    }
}
