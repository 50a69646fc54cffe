/*
 * Holds a title's entity type and its season fragment, both optional, and reads them from JSON.
 * The Parser follows the same pattern as SeasonTitleFragment.Parser: tree or streaming input fills
 * a Builder, then the constructor wraps each field in a Guava Optional, so missing and null both
 * become absent. The "entityType" value goes to an EnumParser over EntityType. The
 * "seasonTitleFragment" value is handed to a nested SeasonTitleFragment.Parser, built once with
 * the same codec. A JsonContractException in one field, including one that escapes the nested
 * parser, is reported and leaves only that field unset.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata.titleattributes;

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

/**
 * Provide a wide set of attributes that describes a content.
 */
public final class TitleAttributes {

    /**
     * Public mutable fields set by the Parser; null means the value was not supplied.
     */
    public static class Builder {
        public EntityType entityType;
        public SeasonTitleFragment seasonTitleFragment;
    }

    public TitleAttributes(TitleAttributes.Builder builder) {
        // Each field is wrapped on its own, so entityType SEASON with no fragment gives
        // Optional.of(SEASON) and an absent seasonTitleFragment.
        entityType = Optional.fromNullable(builder.entityType);
        seasonTitleFragment = Optional.fromNullable(builder.seasonTitleFragment);
    }

    /**
     * Describes the type of a given content.
     *
     */
    public final Optional<EntityType> entityType;

    /**
     * Provide additional context for a title of type SEASON.
     *
     */
    public final Optional<SeasonTitleFragment> seasonTitleFragment;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleAttributes)) {
            return false;
        }
        TitleAttributes other = (TitleAttributes) obj;

        // Both fields must match; Objects.equal compares the Optionals by content, and the
        // fragment inside uses SeasonTitleFragment.equals.
        return Objects.equal(this.entityType, other.entityType) &&
        Objects.equal(this.seasonTitleFragment, other.seasonTitleFragment);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes exactly the fields compared in equals; the two lists must be kept in step.
        return Arrays.hashCode(new Object[] {
        entityType,
        seasonTitleFragment
        });
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(entityType, "entityType");
        toStringHelper.add(seasonTitleFragment, "seasonTitleFragment");
        return toStringHelper.toString();
    }

    /*
     * (non-Javadoc)
     * Parser for this JSON object type
     */
    public static class Parser extends JacksonJsonParserBase<TitleAttributes> {

        /**
         * Enum reader for EntityType, built once in the constructor and reused for every
         * entityType value.
         */
        private final EnumParser<EntityType> mEntityTypeParser;

        /**
         * Nested parser created once with this parser's codec and reused for every
         * seasonTitleFragment value.
         */
        private final SeasonTitleFragment.Parser mSeasonTitleFragmentParser;

        /**
         * Constructor
         *
         * @param codec codec used for parsing.
         */
        public Parser(final ObjectMapper codec) {
            super(codec);
            mEntityTypeParser = EnumParser.newParser(EntityType.class);
            mSeasonTitleFragmentParser = new SeasonTitleFragment.Parser(codec);
        }

        /*
         * (non-Javadoc)
         * @see
         * com.amazon.avod.util.json.JsonParser#parse
         * (com.fasterxml.jackson.databind.JsonNode)
         */
        @Override
        public TitleAttributes parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed on both success and exception.
            final Object parentTrace = serviceTypesProxy.beginTrace("TitleAttributes:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(parentTrace);
            }
        }

        private TitleAttributes parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // The root check sits outside the per-field try, so a JsonContractException from it
            // leaves this method instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(root, "TitleAttributes");

            TitleAttributes.Builder builder = new TitleAttributes.Builder();
            Iterator<String> fields = root.fieldNames();
            while (fields.hasNext()) {
                String currentName = fields.next();
                JsonNode currentValue = root.get(currentName);
                try {
                    switch (currentName) {
                    case "entityType":
                        // A JSON null skips the enum parser and leaves entityType absent; any
                        // other node, such as "SEASON", is resolved by mEntityTypeParser.
                        builder.entityType = currentValue.isNull() ? null : mEntityTypeParser.parse(currentValue);
                        break;
                    case "seasonTitleFragment":
                        // Calls the nested parse(JsonNode), which begins its own trace while this
                        // one is still open.
                        builder.seasonTitleFragment = currentValue.isNull() ? null :
                                mSeasonTitleFragmentParser.parse(currentValue);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    // A failure in one field, such as a fragment value the nested parser rejects,
                    // is reported here and the loop goes on, so an entityType read from another
                    // key is still kept.
                    ServiceTypesProxy.getInstance().exception(e,
                            currentName + " failed to parse when parsing TitleAttributes"
                                    + " so we may drop this from the response"
                                    + " (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new TitleAttributes(builder);
        }

        /*
         * (non-Javadoc)
         * @see
         * com.amazon.avod.util.json.JacksonJsonParserBase#parse
         * (com.fasterxml.jackson.core.JsonParser)
         */
        @Override
        public TitleAttributes parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parentTrace = serviceTypesProxy.beginTrace("TitleAttributes:Parse");
            try {
                // Delegates to the streaming overload of parseInternal; the tree and streaming
                // paths share only the Builder and the constructor.
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(parentTrace);
            }
        }

        /**
         * Parse a Json parser.
         * @param parser The parser to get the data
         * @return Data model class
         * @throws IOException throw when there's an exception parsing the data
         * @throws JsonParseException throw when there's a problem parsing the data
         * @throws JsonContractException throw when the data isn't in the right format
         */
        private TitleAttributes parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Streaming path: the parser must already sit on this object's START_OBJECT, which the
            // check below compares against.
            TitleAttributes.Builder builder = new TitleAttributes.Builder();
            // This is the outer object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // This is a List of fields for this class.
            for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Only FIELD_NAME tokens start a field; any other token is passed over by the
                // loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();

                    // Moves onto the value. For seasonTitleFragment this leaves the parser on the
                    // fragment's START_OBJECT, which the nested parser's own check needs, so this
                    // step must come before the delegation.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                        case "entityType":
                            // The null check is on the token, so the enum parser is only called
                            // for a non-null value; a repeated key overwrites the earlier value.
                            builder.entityType = currentToken == JsonToken.VALUE_NULL ? null :
                                    mEntityTypeParser.parse(parser);
                            break;
                        case "seasonTitleFragment":
                            // The nested parser reads the fragment from the same shared stream, so
                            // when it returns this loop continues from the position it left.
                            builder.seasonTitleFragment = currentToken == JsonToken.VALUE_NULL ? null :
                                mSeasonTitleFragmentParser.parse(parser);
                            break;
                        default:
                            // Skips an unknown key's object or array value in full, so its inner
                            // names are not taken as fields here; a scalar needs no skipping.
                            parser.skipChildren();
                            break;
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the failing field is reported and stays
                        // null, while other fields continue to be read.
                        ServiceTypesProxy.getInstance().exception(e,
                                currentName + " failed to parse when parsing TitleAttributes"
                                        + " so we may drop this from the response"
                                        + " (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }
            }
            // Unset fields become absent, so for example {"entityType": null, "other": [1, 2]}
            // yields both entityType and seasonTitleFragment absent.
            return new TitleAttributes(builder);
        }
    }
}
