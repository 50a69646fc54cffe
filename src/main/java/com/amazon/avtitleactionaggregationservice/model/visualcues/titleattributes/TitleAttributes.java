/*
 * Combines an optional EntityType with an optional nested SeasonTitleFragment, read from one JSON
 * object into an immutable value. The nested Parser holds an EnumParser for EntityType and a
 * SeasonTitleFragment.Parser, and delegates each recognised field to one of them. It reads either
 * a JsonNode tree or a streaming JsonParser, so a season fragment is parsed by the same kind of
 * entry point as its parent. Both paths fill a Builder, skip unknown fields and log a
 * JsonContractException for one field before continuing. The constructor wraps each result in an
 * Optional.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.titleattributes;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TitleAttributes {
    public final Optional<EntityType> entityType;
    public final Optional<SeasonTitleFragment> seasonTitleFragment;

    public TitleAttributes(Builder builder) {
        // Each null builder field becomes Optional.absent() on its own, so one attribute can be
        // present while the other is absent.
        entityType = Optional.fromNullable(builder.entityType);
        seasonTitleFragment =
                Optional.fromNullable(builder.seasonTitleFragment);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleAttributes)) {
            return false;
        }
        TitleAttributes other = (TitleAttributes) obj;
        // Both fields must match; the season fragment is compared with its own equals, which
        // covers its Boolean.
        return (Objects.equal(entityType, other.entityType) &&
                Objects.equal(seasonTitleFragment, other.seasonTitleFragment));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields compared in equals, in the same order.
        return Arrays.hashCode(new Object[]{entityType, seasonTitleFragment});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(entityType, "entityType");
        toStringHelper.add(seasonTitleFragment, "seasonTitleFragment");

        return toStringHelper.toString();
    }

    /**
     * Parser for {@link TitleAttributes}.
     */
    public static class Parser extends JacksonJsonParserBase<TitleAttributes> {
        /**
         * The nested parser is built once with the same ObjectMapper and reused for every
         * seasonTitleFragment value.
         */
        private final SeasonTitleFragment.Parser
                mSeasonTitleFragmentParser;
        private final EnumParser<EntityType> mEntityTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mSeasonTitleFragmentParser =
                    new SeasonTitleFragment.Parser(objectMapper);
            // Built once from the enum class and shared by both parse paths.
            mEntityTypeParser = EnumParser.newParser(EntityType.class);
        }

        /**
         * Parse an already-instantiated {@link JsonNode}.
         */
        @Override
        public TitleAttributes parse(JsonNode node) throws IOException,
                JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            // This trace encloses the nested SeasonTitleFragment trace when a fragment is parsed,
            // and finally closes it even on failure.
            final Object traceToken = tracer.beginTrace("TitleAttributes:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private TitleAttributes parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "TitleAttributes");
            final Builder builder = new Builder();
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {

                final String currentFieldName = iterator.next();
                final JsonNode currentJsonNode = node.get(currentFieldName);

                try {
                    switch (currentFieldName) {

                        case "entityType":
                            // A JSON null skips the enum parser, leaving entityType unset; any
                            // other value is handed to the EnumParser.
                            builder.entityType = currentJsonNode.isNull()
                                    ?
                                    null : mEntityTypeParser.parse(currentJsonNode);

                            break;

                        case "seasonTitleFragment":
                            // The nested parser handles its own per-field failures, so only a
                            // JsonContractException that escapes it reaches the catch below and
                            // leaves seasonTitleFragment unset.
                            builder.seasonTitleFragment = currentJsonNode.isNull() ?
                                    null : mSeasonTitleFragmentParser.parse(
                                    currentJsonNode);

                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // The failing field keeps its earlier builder value, null unless set before,
                    // and the loop goes on; IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName
                            + " failed to parse when parsing TitleAttributes so we may drop this " +
                            "from the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // For {"entityType":null,"seasonTitleFragment":{"firstEpisodeFree":true}} this gives
            // an absent entityType and a fragment whose firstEpisodeFree is true.
            return new TitleAttributes(builder);
        }

        /**
         * Parse a JsonParser instance, and return the equivalent TitleAttributes.
         */
        @Override
        public TitleAttributes parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            final Object traceToken = tracer.beginTrace("TitleAttributes:Parse");
            try {
                return parseInternal(parser);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private TitleAttributes parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // The helper consumes the opening token of this object and returns the next one; the
            // loop stops when isInsideObject reports the matching end.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Moves onto the value so the null check and the delegated parser both start
                    // at it.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (currentFieldName) {
                            case "entityType":
                                builder.entityType =
                                        (currentToken == JsonToken.VALUE_NULL) ?
                                                null : mEntityTypeParser.parse(parser);

                                break;

                            case "seasonTitleFragment":
                                // The nested streaming parser is left to consume the fragment
                                // object, so that this loop's next nextToken follows it.
                                builder.seasonTitleFragment =
                                        (currentToken == JsonToken.VALUE_NULL) ?
                                                null : mSeasonTitleFragmentParser.parse(parser);

                                break;

                            default:
                                // Skips an unknown field's value with all of its children, so its
                                // nested field names are not mistaken for entityType or
                                // seasonTitleFragment.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Logs the field name and carries on, so a bad entityType does not stop
                        // seasonTitleFragment from being read.
                        ServiceTypesProxy.getInstance().exception(e,
                                String.format("%s failed to parse when parsing TitleAttributes so " +
                                                "we may drop this from the response (if field " +
                                                "was " +
                                                "required). Will try to continue parsing.",
                                        currentFieldName));
                    }
                }
            }

            // A key that appears twice is parsed twice, and the later successful value replaces
            // the earlier one.
            return new TitleAttributes(builder);
        }
    }

    /**
     * Builder for {@link TitleAttributes}.
     */
    public static class Builder {
        /**
         * Null until a parser sets it; a null value becomes absent in the built object.
         */
        public EntityType entityType;
        public SeasonTitleFragment seasonTitleFragment;
    }
}
