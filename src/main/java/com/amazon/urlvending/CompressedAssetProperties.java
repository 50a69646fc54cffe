/*
 * Reads six optional string values from JSON, either from a streaming token parser or from an
 * already built tree. Both paths start a trace on the shared ServiceTypesProxy and fill a mutable
 * Builder one recognised field at a time. They then hand the Builder to the constructor, which
 * wraps each value in an Optional, so a missing, null or failed field becomes absent. Unknown
 * field names are skipped. A field whose value breaks its contract is reported to the proxy
 * without stopping the rest of the object.
 */
package com.amazon.urlvending;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/*
 * Holds the compressed asset properties, each as a string.
 */
public final class CompressedAssetProperties {
    /**
     * Each of these six holds the string value of the matching JSON field; absent covers a missing
     * field, a JSON null and a value the string parser rejected.
     */
    public final Optional<String> trickPlayProperties;
    public final Optional<String> audioVideoProperties;
    public final Optional<String> playbackUrlsProperties;
    public final Optional<String> forcedNarrativeProperties;
    public final Optional<String> subtitleProperties;
    public final Optional<String> csaiAdUrlsProperties;

    /**
     * Wraps each builder field once, turning null into Optional.absent(). A null builder throws
     * NullPointerException, and later changes to the builder's fields do not reach this object.
     */
    public CompressedAssetProperties(final Builder builder) {
        trickPlayProperties = Optional.fromNullable(builder.trickPlayProperties);
        audioVideoProperties = Optional.fromNullable(builder.audioVideoProperties);
        playbackUrlsProperties = Optional.fromNullable(builder.playbackUrlsProperties);
        forcedNarrativeProperties = Optional.fromNullable(builder.forcedNarrativeProperties);
        subtitleProperties = Optional.fromNullable(builder.subtitleProperties);
        csaiAdUrlsProperties = Optional.fromNullable(builder.csaiAdUrlsProperties);
    }

    /**
     * Equal when all six Optionals are equal; two absent values compare equal, so an object built
     * from missing fields equals one built from null fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompressedAssetProperties)) {
            return false;
        }
        final CompressedAssetProperties rhs = (CompressedAssetProperties) obj;
        return Objects.equal(trickPlayProperties, rhs.trickPlayProperties)
            && Objects.equal(audioVideoProperties, rhs.audioVideoProperties)
            && Objects.equal(playbackUrlsProperties, rhs.playbackUrlsProperties)
            && Objects.equal(forcedNarrativeProperties, rhs.forcedNarrativeProperties)
            && Objects.equal(subtitleProperties, rhs.subtitleProperties)
            && Objects.equal(csaiAdUrlsProperties, rhs.csaiAdUrlsProperties);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[] {
            trickPlayProperties,
            audioVideoProperties,
            playbackUrlsProperties,
            forcedNarrativeProperties,
            subtitleProperties,
            csaiAdUrlsProperties});
    }

    @Override
    public String toString() {
        // Prints each field as its Optional, so an absent value shows as Optional.absent() and a
        // present one shows the string wrapped in Optional.of.
        return MoreObjects.toStringHelper(this)
            .add("trickPlayProperties", trickPlayProperties)
            .add("audioVideoProperties", audioVideoProperties)
            .add("playbackUrlsProperties", playbackUrlsProperties)
            .add("forcedNarrativeProperties", forcedNarrativeProperties)
            .add("subtitleProperties", subtitleProperties)
            .add("csaiAdUrlsProperties", csaiAdUrlsProperties)
            .toString();
    }

    /**
     * Mutable holder the parsers fill field by field; a field never assigned stays null and ends
     * up absent.
     */
    public static class Builder {
        public String trickPlayProperties;
        public String audioVideoProperties;
        public String playbackUrlsProperties;
        public String forcedNarrativeProperties;
        public String subtitleProperties;
        public String csaiAdUrlsProperties;
    }

    /**
     * Parser for the JSON of this class.
     */
    public static class Parser extends JacksonJsonParserBase<CompressedAssetProperties> {
        /**
         * Shared INSTANCE used for all six fields, since every property is read as a plain string.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming entry point; the marker from beginTrace goes back to endTrace in the finally
         * block, so the trace closes even when parsing throws.
         */
        @Override
        public CompressedAssetProperties parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object marker = proxy.beginTrace("CompressedAssetProperties:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(marker);
            }
        }

        private CompressedAssetProperties parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on the object's opening token, which checkEqual compares
            // with START_OBJECT; callers advance to it before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Walks the object's tokens while isInsideObject accepts them; tokens that are not
            // field names fall through the if below untouched.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token =
                    jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps onto the field's value so that the string parser, or skipChildren for
                    // an unknown name, starts on that value.
                    token = jp.nextToken();

                    try {
                        switch (fieldName) {
                            case "trickPlayProperties": {
                                // A JSON null stores null rather than calling the parser, and a
                                // repeated name overwrites the earlier value. For
                                // {"subtitleProperties":"s","trickPlayProperties":null}, only
                                // subtitleProperties ends up present.
                                builder.trickPlayProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "audioVideoProperties": {
                                builder.audioVideoProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "playbackUrlsProperties": {
                                builder.playbackUrlsProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "forcedNarrativeProperties": {
                                builder.forcedNarrativeProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "subtitleProperties": {
                                builder.subtitleProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "csaiAdUrlsProperties": {
                                builder.csaiAdUrlsProperties = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            default: {
                                // Skips an unknown field's whole value: for an object or array it
                                // moves to the matching end token, so the next step reaches the
                                // following field name; a scalar needs no move.
                                jp.skipChildren();
                            }
                        }
                    } catch (final JsonContractException e) {
                        // Reports the rejected field to the proxy and keeps going, so the builder
                        // field keeps any earlier value and the remaining fields are still read.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CompressedAssetProperties so we may drop this from the" +
                                " response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new CompressedAssetProperties(builder);
        }

        /**
         * Tree entry point, traced the same way as the streaming one under its own trace name.
         */
        @Override
        public CompressedAssetProperties parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object marker = proxy.beginTrace("CompressedAssetProperties:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(marker);
            }
        }

        /**
         * Mirrors the streaming method for an in-memory tree: the same six names, the same null
         * handling and the same per-field reporting on contract failure.
         */
        private CompressedAssetProperties parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Stops before building anything when the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CompressedAssetProperties");

            final Builder builder = new Builder();
            // Iterates the tree's own field names, so only names present in the JSON are visited
            // and unset fields stay null.
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                // Here isNull is true only for an explicit JSON null, since the name came from the
                // node itself and get finds it.
                final JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "trickPlayProperties": {
                            builder.trickPlayProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "audioVideoProperties": {
                            builder.audioVideoProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "playbackUrlsProperties": {
                            builder.playbackUrlsProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "forcedNarrativeProperties": {
                            builder.forcedNarrativeProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "subtitleProperties": {
                            builder.subtitleProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "csaiAdUrlsProperties": {
                            builder.csaiAdUrlsProperties = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        // Unknown names are simply dropped; the tree needs no skipping because
                        // nothing is read from a stream.
                        default: {
                            // ignore
                        }
                    }
                } catch (final JsonContractException e) {
                    // Reports the failure and moves on; a tree object holds each name once, so the
                    // failed field stays null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CompressedAssetProperties so we may drop this from the" +
                            " response (if field was required). Will try to continue parsing.");
                }
            }

            return new CompressedAssetProperties(builder);
        }
    }
}
