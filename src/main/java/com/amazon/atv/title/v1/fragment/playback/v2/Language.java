/*
 * Describes one language entry with an optional display name, language value and id, and builds it
 * from JSON. Its Parser offers a Jackson tree route and a streaming route; both copy the
 * recognised string fields into a mutable Builder, ignore unknown keys and hand the builder to the
 * constructor. None of the three fields is required, so an empty object yields a Language whose
 * fields are all absent rather than an error. A field that breaks its contract is reported and
 * left unset while the rest of the object still parses.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class Language {

    /**
     * The human readable form of language.
     */
    public final Optional<String> displayName;

    /**
     * Absent when the key was missing, null, or failed to parse as a string.
     */
    public final Optional<String> language;

    /**
     * Absent when the key was missing, null, or failed to parse as a string.
     */
    public final Optional<String> id;

    public Language(final Builder builder)
    {
        // Optional.fromNullable maps each null builder field to absent; the explicit type witness
        // on the next two lines does not change the result.
        this.displayName = Optional.fromNullable(builder.displayName);
        this.language = Optional.<String>fromNullable(builder.language);
        this.id = Optional.<String>fromNullable(builder.id);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Language)) {
            return false;
        }

        Language other = (Language) obj;

        // All three Optionals are compared by content, so an absent field only matches another
        // absent field; hashCode uses the same three fields.
        return java.util.Objects.equals(displayName, other.displayName)
            && java.util.Objects.equals(language, other.language)
            && java.util.Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(displayName, language, id);
    }

    @Override
        public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(displayName, "displayName");
        toStringHelper.add(language, "language");
        toStringHelper.add(id, "id");

        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Language>
    {
        /**
         * The shared INSTANCE is reused for all three string fields.
         */
        private final SimpleParsers.StringParser mbasicStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Produce a parser that will be bound to the specified {@link ObjectMapper}
         */
        public Parser(ObjectMapper objectMapper)
        {
            super(objectMapper);

        }

        @Override
        public Language parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            // Named trace around the tree route; finally closes it whether parseInternal returns
            // or throws.
            final Object parseTask = serviceTypes.beginTrace("Language:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        @Override
        public Language parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            final Object parseTask = serviceTypes.beginTrace("Language:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        /**
         * Requires an object node; field order follows the tree, and keys that match no case fall
         * to the empty default branch.
         */
        private Language parseInternal(final JsonNode item) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(item, "Language");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = item.fieldNames();

            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode nextChild = item.get(fieldName);

                try
                {
                    switch (fieldName) {
                        case "displayName": {
                            // A JSON null is stored as null and becomes absent, the same as a
                            // missing key.
                            builder.displayName = (nextChild.isNull() ? null : mbasicStringParser.parse(nextChild));
                            break;
                        }
                        case "language": {
                            builder.language = (nextChild.isNull() ? null : mbasicStringParser.parse(nextChild));
                            break;
                        }
                        case "id": {
                            builder.id = (nextChild.isNull() ? null : mbasicStringParser.parse(nextChild));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // Failures are reported per field and the loop continues; if the string parser
                    // rejects the id value, id stays absent while displayName and language are
                    // still kept.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                    proxy.exception(e, fieldName + " failed to parse when parsing Language so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }


            // No required-field check comes before construction, since every field here is
            // optional.
            return new Language(builder);
        }

        /**
         * Streaming route: expects the parser at START_OBJECT and walks tokens until it leaves the
         * object.
         */
        private Language parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Move onto the value so the VALUE_NULL test and the string parser read the
                    // value token, not the field name.
                    parser.nextToken();

                    currentToken = parser.getCurrentToken();

                    try
                    {
                        switch (fieldName) {
                            case "displayName": {
                                builder.displayName = (currentToken == JsonToken.VALUE_NULL
                                                       ? null
                                                       : mbasicStringParser.parse(parser));
                                break;
                            }
                            case "language": {
                                builder.language = (currentToken == JsonToken.VALUE_NULL
                                                    ? null
                                                    : mbasicStringParser.parse(parser));
                                break;
                            }
                            case "id": {
                                builder.id = (currentToken == JsonToken.VALUE_NULL
                                              ? null
                                              : mbasicStringParser.parse(parser));
                                break;
                            }
                            default: {
                                // skipChildren consumes a nested object or array up to its closing
                                // token and leaves scalars alone, so the nextToken below lands
                                // after the unknown value.
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final com.amazon.avod.util.json.JsonContractException e) {
                        final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                        proxy.exception(e, fieldName + " failed to parse when parsing Language so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves to the next field name or to the token that ends the loop; a key seen
                // twice is overwritten by its later value.
                currentToken = parser.nextToken();
            }

            return new Language(builder);
        }
    }

    /**
     * Plain mutable holder filled by the parser; the constructor wraps each field in Optional.
     */
    public static class Builder
    {
        public String displayName;
        public String language;
        public String id;
    }
}
