/*
 * Models a genre as an optional code plus an optional list of child genres, so genres form a tree,
 * and parses it from Jackson JSON. The Parser's list parser is built around the Parser itself, so
 * each entry of "subGenres" is parsed as a VideoGenre by the same instance, recursing once per
 * nesting level. Both parse overloads trace the call, fill a Builder and construct the immutable
 * result. There are no required fields, so any parsed object, even {}, yields a VideoGenre whose
 * missing parts are absent.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

/** Represents a video genre. */
public final class VideoGenre {
    /** Represents a video genre code */
    public final Optional<String> code;

    /**
     * Child genres of this genre; absent when "subGenres" is missing, is JSON null, or failed to
     * parse.
     */
    public final Optional<ImmutableList<VideoGenre>> subGenres;

    public VideoGenre(final Builder builder) {
        this.code = Optional.fromNullable(builder.code);
        // Keeps the builder's list reference; it is an ImmutableList, so this instance cannot
        // change through it.
        this.subGenres = Optional.fromNullable(builder.subGenres);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof VideoGenre)) {
            return false;
        }

        final VideoGenre that = (VideoGenre) other;
        // ImmutableList.equals compares element by element, calling VideoGenre.equals on each
        // child, so equality walks the whole subtree.
        return Objects.equal(this.code, that.code)
                && Objects.equal(this.subGenres, that.subGenres);
    }

    @Override
    public final int hashCode() {
        // The list's hash is built from its elements' hashCode, so hashing also recurses through
        // every nested genre.
        return Arrays.hashCode(
                new Object[] {
                    this.code,
                    this.subGenres
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(this.code, "code");
        sb.add(this.subGenres, "subGenres");
        return sb.toString();
    }

    /**
     * Mutable staging area for the parsers; any field left null becomes absent in the built
     * VideoGenre.
     */
    public static class Builder {
        public String code;

        public ImmutableList<VideoGenre> subGenres;

        public Builder() {
        }
    }

    /** Parser for the model object VideoGenre */
    public static class Parser extends JacksonJsonParserBase<VideoGenre> {
        /**
         * Built around this Parser, so every element of subGenres is parsed as a VideoGenre by
         * this same instance. Parsing therefore recurses as deep as the JSON nests.
         */
        private final ListParser<VideoGenre> mVideoGenresParser = ListParser.newParser(this);

        private final SimpleParsers.StringParser mVideoGenreCodeParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Initializes a new parser for the model object VideoGenre
         *
         * @param mapper The json mapper object.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private VideoGenre parseInternal(final JsonNode nodeTree) throws IOException, JsonContractException {
            // fieldNames() on a non-object node is empty in Jackson, and no required field would
            // catch it later. This check is the only thing that keeps a non-object from becoming
            // an all-absent genre.
            JsonParsingUtils.throwIfNotObject(nodeTree, "VideoGenre");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = nodeTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode currentToken = nodeTree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "code":
                            // An explicit JSON null stores null directly, leaving code absent.
                            builder.code = currentToken.isNull() ? null : this.mVideoGenreCodeParser.parse(currentToken);
                            break;
                        case "subGenres":
                            // Hands the array node to the list parser, which calls back into this
                            // Parser for each element. Example:
                            // {"code":"A","subGenres":[{"code":"B"}]} gives a genre with code A
                            // and one child with code B whose own subGenres is absent.
                            builder.subGenres = currentToken.isNull() ? null : this.mVideoGenresParser.parse(currentToken);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // If parsing subGenres throws JsonContractException, the assignment never
                    // happens. The field keeps its earlier value, normally null, so the list
                    // becomes absent while code is unaffected.
                    ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing VideoGenre so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            // Constructed without required-field checks, since both fields may legitimately be
            // null.
            return new VideoGenre(builder);
        }

        /**
         * Returns the parsed object based on the input json node.
         *
         * @param nodeTree The json node.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonContractException If the JSON tree does not follow the expected structure
         */
        @Override
        public VideoGenre parse(final JsonNode nodeTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // "ParseTree" marks the tree entry point; finally ends the span even when
            // parseInternal throws.
            final Object trace = proxy.beginTrace("VideoGenre:ParseTree");
            try {
                return parseInternal(nodeTree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private VideoGenre parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, so the null test and the value parsers
                    // start at the value token.
                    currentToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "code":
                                builder.code = currentToken == JsonToken.VALUE_NULL ? null : this.mVideoGenreCodeParser.parse(parser);
                                break;
                            case "subGenres":
                                // The list parser reads the array from its current position. The
                                // loop's single nextToken then has to land on the next key, so the
                                // list parser must stop on the array's last token.
                                builder.subGenres = currentToken == JsonToken.VALUE_NULL ? null : this.mVideoGenresParser.parse(parser);
                                break;
                            default:
                                // Unknown key: skipChildren passes over a nested object or array,
                                // and does nothing for a scalar, before the loop advances.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing VideoGenre so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
                // Advances one token per pass, so each value parser must leave the parser on the
                // last token of its value, or the next key is missed.
                currentToken = parser.nextToken();
            }

            return new VideoGenre(builder);
        }

        /**
         * Returns the parsed object based on the parser passed in.
         *
         * @param parser The json stream reader.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonParseException If the JSON is malformed
         * @throws JsonContractException If the JSON does not follow the expected structure
         */
        @Override
        public VideoGenre parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // "Parse" marks the streaming entry point; endTrace runs in finally on both success
            // and failure.
            final Object trace = proxy.beginTrace("VideoGenre:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
