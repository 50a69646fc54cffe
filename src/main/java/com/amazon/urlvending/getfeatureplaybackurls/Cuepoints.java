/*
 * Holds the two optional parts of a cuepoints payload, a manifest string and nested metadata, and
 * reads them from JSON. Parser has two entry points, one for a whole JsonNode tree and one for a
 * streaming JsonParser. Each wraps its parseInternal in a trace, fills a fresh mutable Builder
 * field by field, and hands the Builder to the constructor, which turns each null into an absent
 * Optional. A field that fails with JsonContractException is reported and left unset instead of
 * failing the whole object, while IOException still propagates. The nested metadata is handed to
 * AdditionalCuepointsMetadata.Parser, which is built with the same ObjectMapper.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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

public final class Cuepoints {
    public final Optional<String> encodedManifest;
    public final Optional<AdditionalCuepointsMetadata> additionalMetadata;

    public Cuepoints(final Builder builder) {
        // A null builder field becomes Optional.absent(). That null can come from a missing key,
        // an explicit JSON null or a failed parse, so all three cases look the same once the
        // object is built.
        encodedManifest = Optional.fromNullable(builder.encodedManifest);
        additionalMetadata = Optional.fromNullable(builder.additionalMetadata);
    }

    @Override
    public final boolean equals(final Object arg) {
        if (arg == this) {
            return true;
        }
        if (!(arg instanceof Cuepoints)) {
            return false;
        }
        Cuepoints that = (Cuepoints)arg;
        // Compares both Optionals by value, so two instances with both fields absent are equal.
        // The class is final, so the instanceof check cannot let in a subclass that carries extra
        // state.
        return Objects.equal(this.encodedManifest, that.encodedManifest)
                && Objects.equal(this.additionalMetadata, that.additionalMetadata)
        ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal objects
        // always get equal hash codes.
        return Arrays.hashCode(new Object[] {this.encodedManifest, this.additionalMetadata});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("encodedManifest", encodedManifest)
                .add("additionalMetadata", additionalMetadata)
                .toString();
    }

    /**
     * Mutable holder that the parser fills. Each parseInternal call creates its own Builder, so a
     * Parser keeps no per-call state and can be reused.
     */
    public static class Builder {
        public String encodedManifest;
        public AdditionalCuepointsMetadata additionalMetadata;
    }

    /**
     * Parser for {@link com.amazon.urlvending.getfeatureplaybackurls.Cuepoints}
     *
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.getfeatureplaybackurls.Cuepoints> {

        private final AdditionalCuepointsMetadata.Parser mAdditionalCuepointsMetadataParser;
        private final SimpleParsers.StringParser mStringParser;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once per Parser and reused for every nested additionalMetadata value; it
            // shares this parser's ObjectMapper.
            mAdditionalCuepointsMetadataParser = new AdditionalCuepointsMetadata.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.Cuepoints parse(final JsonNode rootNode)
                throws IOException, JsonContractException{
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parseInternal throws, so every trace
            // begun here is closed. The ParseTree suffix tells this entry apart from the streaming
            // one.
            final Object trace = serviceTypesProxy.beginTrace("Cuepoints:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.Cuepoints parse(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("Cuepoints:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private com.amazon.urlvending.getfeatureplaybackurls.Cuepoints parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "Cuepoints");

            final com.amazon.urlvending.getfeatureplaybackurls.Cuepoints.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.Cuepoints.Builder();
            // Tree mode ignores any key the switch does not match. Example:
            // {"encodedManifest":"x","foo":1} gives encodedManifest present, additionalMetadata
            // absent, and foo dropped.
            for (final Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                final String fieldName = fieldNameIter.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "encodedManifest":
                            // Checking for JSON null first keeps a null node away from the string
                            // parser; storing null here gives the same absent result as a missing
                            // key.
                            builder.encodedManifest = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "additionalMetadata":
                            builder.additionalMetadata = fieldNode.isNull() ? null : mAdditionalCuepointsMetadataParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, and only for this one field. The field
                    // keeps its earlier value (null unless it was set before) and the loop moves
                    // on to the next key, while IOException escapes the method.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing Cuepoints so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            final com.amazon.urlvending.getfeatureplaybackurls.Cuepoints returnValue = new com.amazon.urlvending.getfeatureplaybackurls.Cuepoints(builder);

            return returnValue;
        }

        private com.amazon.urlvending.getfeatureplaybackurls.Cuepoints parseInternal(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final com.amazon.urlvending.getfeatureplaybackurls.Cuepoints.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.Cuepoints.Builder();
            // Precondition: the caller must already have moved the parser onto this object's
            // START_OBJECT, because no nextToken is called before this check.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each nextToken here steps past the last token of the previous value, so every field
            // parser must stop on the final token of its value. The loop runs only while
            // isInsideObject accepts the token.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so curToken is the value's first
                    // token, for example VALUE_NULL, a string, or START_OBJECT for the nested
                    // metadata.
                    parser.nextToken();
                    final JsonToken curToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "encodedManifest":
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence in the stream wins.
                                builder.encodedManifest = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "additionalMetadata":
                                builder.additionalMetadata = curToken == JsonToken.VALUE_NULL ? null : mAdditionalCuepointsMetadataParser.parse(parser);
                                break;
                            // For a nested object or array, skipChildren moves to its closing
                            // token, so the inner field names are not read as fields of this
                            // object. On a scalar it leaves the parser where it is.
                            default:
                                // Skip the value of an unknown field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing Cuepoints so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Reached once the object ends. The result holds whichever fields parsed successfully
            // and may have both fields absent.
            final com.amazon.urlvending.getfeatureplaybackurls.Cuepoints returnValue = new com.amazon.urlvending.getfeatureplaybackurls.Cuepoints(builder);

            return returnValue;
        }
    }
}
