/*
 * Represents a genre that has an optional code and an optional list of nested genres, and parses
 * it from JSON trees or token streams. The list of sub-genres is parsed with this same Parser as
 * its element parser, so each nesting level goes through the same field handling and tracing, and
 * the depth depends only on the input. As with the other types, the constructor wraps the
 * builder's values in Optional.
 */
package com.amazon.urlvending;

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
 * A genre with an optional code and sub-genres
 */
public final class Genre {
    /**
     * Absent when the key is missing or null; a present list holds Genre objects built by the same
     * rules as this one.
     */
    public final Optional<ImmutableList<Genre>> subGenres;
    public final Optional<String> code;

    /**
     * Optional.fromNullable maps each null builder field to absent.
     */
    public Genre(final Builder builder) {
        this.subGenres = Optional.fromNullable(builder.subGenres);
        this.code = Optional.fromNullable(builder.code);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Genre)) {
            return false;
        }

        final Genre that = (Genre) obj;
        // Comparing subGenres compares the nested lists and therefore, through their equals, the
        // nested Genre trees.
        return Objects.equal(this.subGenres, that.subGenres) &&
               Objects.equal(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, so the hash of a deep genre tree also covers its sub-genres.
        return Arrays.<Object>hashCode(new Object[] {
                this.subGenres,
                this.code
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.subGenres, "subGenres");
        stringHelper.add(this.code, "code");
        return stringHelper.toString();
    }

    /**
     * Utility class to build {@link Genre} objects
     */
    public static class Builder {
        public ImmutableList<Genre> subGenres;
        public String code;
    }

    /**
     * A class for parsing {@link Genre} objects
     */
    public static class Parser extends JacksonJsonParserBase<Genre> {

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Passing this makes the parser recursive: every element of subGenres is parsed as a Genre
         * by this same instance. A field initializer can use this because it runs after the
         * superclass constructor.
         */
        private final ListParser<Genre> mGenresParser = ListParser.newParser(this);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private Genre parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any of its keys are read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Genre");
            final Builder builder = new Builder();
            for (Iterator<String> fields = jsonNode.fieldNames(); fields.hasNext(); ) {
                final String field = fields.next();
                final JsonNode currentNode = jsonNode.get(field);

                try {
                    switch (field) {
                        case "subGenres":
                            // A non-null subGenres value is handed to the list parser, which
                            // parses each element as a Genre with this parser.
                            builder.subGenres = currentNode.isNull() ? null : this.mGenresParser.parse(currentNode);
                            break;
                        case "code":
                            // A null code yields an absent Optional rather than an empty string.
                            builder.code = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // A failed key is only logged; the genre is still returned, with that field
                    // left as the builder held it.
                    ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "Genre" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Genre(builder);
        }

        @Override
        public Genre parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Recursion through subGenres calls back into this parser, so nested genres can open
            // their own traces inside this one.
            final Object token = proxy.beginTrace("Genre:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public Genre parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Genre:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private Genre parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The current token must be the START_OBJECT of this genre, including for each nested
            // genre reached through the list parser.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // The value's first token becomes current here, which is where the sub-parsers
                    // and the null check expect it.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();

                    try {
                        switch (field) {
                            case "subGenres":
                                // The list parser reads the sub-genre array from the current
                                // token, using this same parser for each element.
                                builder.subGenres = currentToken == JsonToken.VALUE_NULL ? null : this.mGenresParser.parse(jsonParser);
                                continue;
                            case "code":
                                builder.code = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                continue;
                            default:
                                // An unknown key's value is skipped whole, nested content
                                // included, keeping the loop aligned on this genre's own keys.
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "Genre" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built even if some keys failed, so a partly valid genre is still returned.
            return new Genre(builder);
        }
    }
}
