/*
 * Wraps the list of license metadata entries carried with a PlayReady response and parses it from
 * JSON. The Parser reads one known key, licenses, and hands its value to a ListParser built around
 * PlayReadyLicenseMetadata.Parser. The result goes into a Builder, which the constructor wraps in
 * an Optional. Both a tree and a streaming entry point exist; each wraps its work in a trace,
 * ignores unknown keys and reports a failing field instead of aborting.
 */
package com.amazon.atvplaybackresource.playready;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PlayReadyResponseMetadata {
    /**
     * Absent when the key was missing, was JSON null, or the list parser threw
     * JsonContractException; otherwise holds the parsed entries as an ImmutableList.
     */
    public final Optional<ImmutableList<PlayReadyLicenseMetadata>> licenses;

    /**
     * Reads the Builder once; a null list becomes Optional.absent().
     */
    public PlayReadyResponseMetadata(Builder builder) {
        licenses = Optional.fromNullable(builder.licenses);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof PlayReadyResponseMetadata)) {
            return false;
        }
        final PlayReadyResponseMetadata _that = (PlayReadyResponseMetadata) that;
        if (!Objects.equal(this.licenses, _that.licenses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            licenses
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(licenses, "licenses");
        return toStringHelper.toString();
    }

    /**
     * Staging area for Parser; a null list means licenses was not set.
     */
    public static class Builder {
        public ImmutableList<PlayReadyLicenseMetadata> licenses;
    }

    /**
     * PlayReadyResponseMetadata Parser
     */
    public static class Parser extends JacksonJsonParserBase<PlayReadyResponseMetadata>
    {
        /**
         * Built once in the constructor and reused for every parse call.
         */
        private final ListParser<PlayReadyLicenseMetadata> mPlayReadyLicenseMetadataListParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // Element parsing goes to a PlayReadyLicenseMetadata.Parser that shares this
            // ObjectMapper.
            mPlayReadyLicenseMetadataListParser = ListParser.newParser(new PlayReadyLicenseMetadata.Parser(objectMapper));
        }

        /**
         * Tree path, which rejects a non-object root before reading licenses and ignores every
         * other key.
         */
        private PlayReadyResponseMetadata parseInternal(final JsonNode root)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(root, "PlayReadyResponseMetadata");

            final PlayReadyResponseMetadata.Builder playReadyResponseMetadataBuilder = new PlayReadyResponseMetadata.Builder();
            final Iterator<String> fieldNameItr = root.fieldNames();
            while (fieldNameItr.hasNext()) {
                final String fieldName = fieldNameItr.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                    case "licenses": {
                        playReadyResponseMetadataBuilder.licenses = node.isNull() ? null : mPlayReadyLicenseMetadataListParser.parse(node);
                        } break;
                    default:
                        // ignore unknown fields
                    }
                } catch (JsonContractException e) {
                    // If the list parser throws JsonContractException, licenses stays null, so the
                    // whole list is dropped rather than a single entry.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlayReadyResponseMetadata so we "
                                 + "may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlayReadyResponseMetadata(playReadyResponseMetadataBuilder);
        }

        /**
         * Brackets the tree parse in a trace. The finally block ends the trace even when parsing
         * throws.
         */
        @Override
        public PlayReadyResponseMetadata parse(final JsonNode root)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("PlayReadyResponseMetadata:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Streaming counterpart with its own trace name, ended in finally on every exit.
         */
        @Override
        public PlayReadyResponseMetadata parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("PlayReadyResponseMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. It requires START_OBJECT at the cursor, acts only on FIELD_NAME tokens
         * and stops when isInsideObject rejects a token. A repeated licenses key overwrites the
         * earlier list.
         */
        private PlayReadyResponseMetadata parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final PlayReadyResponseMetadata.Builder playReadyResponseMetadataBuilder = new PlayReadyResponseMetadata.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // move the cursor to the next token expected in the object
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                        case "licenses": {
                            // The cursor sits on the list's first token when the ListParser
                            // receives it; a JSON null bypasses the ListParser.
                            playReadyResponseMetadataBuilder.licenses = (nextToken == JsonToken.VALUE_NULL ? null : mPlayReadyLicenseMetadataListParser.parse(parser));
                            } break;
                        // For unknown keys, skipChildren skips a whole nested object or array, so
                        // its inner names are not read as fields here.
                        default:
                            // ignore unknown fields
                            parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlayReadyResponseMetadata so we "
                                         + "may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PlayReadyResponseMetadata(playReadyResponseMetadataBuilder);
        }
    }
}
