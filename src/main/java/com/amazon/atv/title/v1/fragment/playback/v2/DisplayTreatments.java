/*
 * Holds the treatments a payload lists as eligible, plus an optional Provenance, and builds that
 * value from JSON. The nested Parser accepts either a Jackson tree or a streaming JsonParser; both
 * routes fill a mutable Builder field by field and then hand it to the constructor, which freezes
 * the values. A field that fails its contract is reported and left unset so parsing carries on,
 * but eligibleTreatments must end up non-null or no object is built. Provenance parsing goes to
 * Provenance.Parser, which shares this parser's ObjectMapper.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class DisplayTreatments {

    /**
     * Absent when the JSON omitted the key, gave it as null, or its value failed to parse.
     */
    public final Optional<Provenance> PROVENANCE;

    /**
     * Never null once constructed, because the constructor rejects a null list; it may still be
     * empty.
     */
    public final com.google.common.collect.ImmutableList<Treatment> eligibleTreatments;

    public DisplayTreatments(final Builder builder)
    {
        PROVENANCE = Optional.fromNullable(builder.PROVENANCE);
        // Guava's checkNotNull throws NullPointerException with this message when the builder list
        // is null, so no DisplayTreatments exists without the list.
        this.eligibleTreatments = com.google.common.base.Preconditions.checkNotNull(builder.eligibleTreatments, "Unexpected null field: eligibleTreatments");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DisplayTreatments)) {
            return false;
        }

        DisplayTreatments other = (DisplayTreatments) obj;

        // Optional equality compares the wrapped values, so two instances with absent provenance
        // and equal lists are equal; hashCode hashes the same two fields to stay consistent.
        return java.util.Objects.equals(PROVENANCE, other.PROVENANCE)
            && java.util.Objects.equals(eligibleTreatments, other.eligibleTreatments);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(PROVENANCE, eligibleTreatments);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        // This helper takes the value first and the label second.
        toStringHelper.add(PROVENANCE, "PROVENANCE");
        toStringHelper.add(eligibleTreatments, "eligibleTreatments");

        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<DisplayTreatments>
    {
        /**
         * EnumParser converts each list element to a Treatment constant; this one instance is
         * reused for every parse.
         */
        private final ListParser<Treatment> mTreatmentListParser =
                ListParser.newParser(EnumParser.newParser(Treatment.class));

        private final Provenance.Parser mProvenanceParser;

        /**
         * Produce a parser that will be bound to the specified {@link ObjectMapper}
         */
        public Parser(ObjectMapper objectMapper)
        {
            super(objectMapper);

            mProvenanceParser = new Provenance.Parser(objectMapper);

        }

        @Override
        public DisplayTreatments parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            // The trace is closed in finally, so it ends even when parsing throws.
            final Object parseTask = serviceTypes.beginTrace("DisplayTreatments:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        @Override
        public DisplayTreatments parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            final Object parseTask = serviceTypes.beginTrace("DisplayTreatments:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        /**
         * Tree route: fields are visited in the node's own order and unknown keys are ignored,
         * since the tree is already read and nothing needs skipping.
         */
        private DisplayTreatments parseInternal(final JsonNode item) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(item, "DisplayTreatments");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = item.fieldNames();

            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode nextChild = item.get(fieldName);

                try
                {
                    switch (fieldName) {
                        case "eligibleTreatments": {
                            // An explicit JSON null stores null, which has the same effect as a
                            // missing key.
                            builder.eligibleTreatments = (nextChild.isNull() ? null : mTreatmentListParser.parse(nextChild));
                            break;
                        }
                        case "PROVENANCE": {
                            builder.PROVENANCE = (nextChild.isNull() ? null : mProvenanceParser.parse(nextChild));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // A contract failure in one field is reported and swallowed so the remaining
                    // fields still parse; the builder keeps whatever that field held before,
                    // normally null.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                    proxy.exception(e, fieldName + " failed to parse when parsing DisplayTreatments so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop so it sees the final value, catching a missing key, an explicit
            // null and a failed parse alike, before the constructor's own null check is reached.
            JsonParsingUtils.checkNotNull(builder.eligibleTreatments, this, "eligibleTreatments");

            return new DisplayTreatments(builder);
        }

        /**
         * Streaming route: expectTokenAndAdvance checks that the parser sits on START_OBJECT and
         * moves to the first token inside.
         */
        private DisplayTreatments parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Step from the field name onto its value token, so the null test and the
                    // value parsers start at the value.
                    parser.nextToken();

                    currentToken = parser.getCurrentToken();

                    try
                    {
                        switch (fieldName) {
                            case "eligibleTreatments": {
                                // VALUE_NULL is a single token, so no parser is called and the
                                // nextToken at the bottom of the loop moves past it.
                                builder.eligibleTreatments = (currentToken == JsonToken.VALUE_NULL
                                                              ? null
                                                              : mTreatmentListParser.parse(parser));
                                break;
                            }
                            case "PROVENANCE": {
                                builder.PROVENANCE = (currentToken == JsonToken.VALUE_NULL
                                                      ? null
                                                      : mProvenanceParser.parse(parser));
                                break;
                            }
                            default: {
                                // skipChildren jumps to the closing token of an object or array
                                // and does nothing for a scalar, so either way the next nextToken
                                // lands on the following key; for {"x":{"y":1},"PROVENANCE":...}
                                // it stops on the inner END_OBJECT, then reaches PROVENANCE.
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final com.amazon.avod.util.json.JsonContractException e) {
                        final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                        proxy.exception(e, fieldName + " failed to parse when parsing DisplayTreatments so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the last token of the value just handled; a repeated key is parsed
                // again and the later value replaces the earlier one.
                currentToken = parser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.eligibleTreatments, this, "eligibleTreatments");

            return new DisplayTreatments(builder);
        }
    }

    /**
     * Mutable holder the parser fills; nulls are allowed here and are turned into Optional or
     * rejected by the constructor.
     */
    public static class Builder
    {
        public Provenance PROVENANCE;
        public ImmutableList<Treatment> eligibleTreatments;
    }
}
