/*
 * Wraps an optional list of subtitle languages and builds it from JSON. The Parser reads the
 * "subtitle" array through a ListParser that hands each element to Language.Parser, so each
 * element follows that class's rules, and any other key is ignored. Both the tree route and the
 * streaming route fill a Builder and pass it to the constructor; the list is optional, so an empty
 * object gives a group with no subtitle list.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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

public final class LanguageGroup {

    /**
     * Absent when "subtitle" was missing, null, or failed to parse.
     */
    public final Optional<com.google.common.collect.ImmutableList<Language>> subtitle;

    public LanguageGroup(final Builder builder)
    {
        // A null builder list becomes absent; otherwise the builder's list is stored.
        this.subtitle = Optional.fromNullable(builder.subtitle);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LanguageGroup)) {
            return false;
        }

        LanguageGroup other = (LanguageGroup) obj;

        // Compares the wrapped lists element by element through Language.equals, so two groups
        // with equal languages in the same order are equal.
        return java.util.Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(subtitle);
    }

    @Override
        public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(subtitle, "subtitle");

        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<LanguageGroup>
    {
        private final ListParser<Language> mLanguageListParser;

        /**
         * Produce a parser that will be bound to the specified {@link ObjectMapper}
         */
        public Parser(ObjectMapper objectMapper)
        {
            super(objectMapper);

            // The element parser is bound to the same ObjectMapper, so nested Language objects are
            // parsed with the same configuration as this group.
            mLanguageListParser = ListParser.newParser(new Language.Parser(objectMapper));
        }

        @Override
        public LanguageGroup parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            // The trace is ended in finally, so it closes even if parseInternal throws; nested
            // Language traces open and close inside it.
            final Object parseTask = serviceTypes.beginTrace("LanguageGroup:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        @Override
        public LanguageGroup parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();

            final Object parseTask = serviceTypes.beginTrace("LanguageGroup:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(parseTask);
            }
        }

        /**
         * Tree route: the node must be an object; each key is looked up in turn and only
         * "subtitle" is used.
         */
        private LanguageGroup parseInternal(final JsonNode item) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(item, "LanguageGroup");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = item.fieldNames();

            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode nextChild = item.get(fieldName);

                try
                {
                    switch (fieldName) {
                        case "subtitle": {
                            // A JSON null leaves the list null, giving an absent subtitle.
                            builder.subtitle = (nextChild.isNull() ? null : mLanguageListParser.parse(nextChild));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // If the list throws JsonContractException, the assignment never happens, so
                    // subtitle stays unset rather than holding a partial list, and parsing moves
                    // on to the next key.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                    proxy.exception(e, fieldName + " failed to parse when parsing LanguageGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }


            // No required-field check: a group without subtitles is valid.
            return new LanguageGroup(builder);
        }

        private LanguageGroup parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // The stream must be at START_OBJECT; the helper checks this and moves to the first
            // token inside the object.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Advance from the field name to the array or null so the list parser starts
                    // on the value's first token.
                    parser.nextToken();

                    currentToken = parser.getCurrentToken();

                    try
                    {
                        switch (fieldName) {
                            case "subtitle": {
                                builder.subtitle = (currentToken == JsonToken.VALUE_NULL
                                                    ? null
                                                    : mLanguageListParser.parse(parser));
                                break;
                            }
                            default: {
                                // Skip unknown values: nested objects or arrays are consumed to
                                // their closing token and scalars need nothing, so the next
                                // nextToken reaches the following key.
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final com.amazon.avod.util.json.JsonContractException e) {
                        final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();

                        proxy.exception(e, fieldName + " failed to parse when parsing LanguageGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Step past the finished value; a repeated "subtitle" key replaces the earlier
                // list.
                currentToken = parser.nextToken();
            }

            return new LanguageGroup(builder);
        }
    }

    /**
     * Mutable holder the parser fills; null means no subtitle list.
     */
    public static class Builder
    {
        public ImmutableList<Language> subtitle;
    }
}
