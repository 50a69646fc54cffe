/*
 * Holds one cue-point playlist and builds it from JSON. A playlist is an encoded manifest string
 * with its format, plus metadata. Parser reads either a Jackson tree (JsonNode) or a streaming
 * JsonParser, and both paths fill a mutable Builder one field at a time. Nested objects go to
 * CuepointFulfillmentMetadata.Parser and CuepointPlaylistMetadata.Parser. The three required
 * fields are checked before the constructor copies the Builder into final fields. A field that
 * fails with JsonContractException is reported through ServiceTypesProxy and skipped, so one bad
 * field does not stop the rest of the object from being read.
 */
package com.amazon.atv.cuepoint;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value: every field is final, and equals, hashCode and toString all cover the same five
 * fields.
 */
public final class CuepointPlaylist {

    /**
     * Required: the constructor rejects a Builder where either of these is null, so a built
     * instance never holds null here.
     */
    public final String encodedManifest;
    public final ManifestFormat format;

    /**
     * Copies the Builder. A null optional field becomes Optional.absent(), while a null
     * additionalMetadata, encodedManifest or format makes Preconditions throw NullPointerException
     * with the named message. Only references are copied, so later changes to the Builder's fields
     * do not reach this instance.
     */
    public CuepointPlaylist(final Builder builder) { 
        this.cuepointFulfillmentMetadata = Optional.fromNullable(builder.cuepointFulfillmentMetadata);
        this.additionalMetadata = Preconditions.checkNotNull(builder.additionalMetadata, "Unexpected null field: additionalMetadata");
        this.pauseBehavior = Optional.fromNullable(builder.pauseBehavior);
        this.encodedManifest = Preconditions.checkNotNull(builder.encodedManifest, "Unexpected null field: encodedManifest");
        this.format = Preconditions.checkNotNull(builder.format, "Unexpected null field: format");
    }

    /**
     * When built by Parser, this is absent if the JSON omitted the field, gave null, or the nested
     * parse threw JsonContractException.
     */
    public final Optional<CuepointFulfillmentMetadata> cuepointFulfillmentMetadata;
    
    public final CuepointPlaylistMetadata additionalMetadata;
    
    /**
     * Kept as the raw string from the JSON; no set of allowed values is enforced here.
     */
    public final Optional<String> pauseBehavior;
    
    /**
     * Compares all five fields. Optional fields are equal when both are absent or both hold equal
     * values.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CuepointPlaylist)) {
            return false;
        }
        final CuepointPlaylist other = (CuepointPlaylist) obj;
        return Objects.equal(cuepointFulfillmentMetadata, other.cuepointFulfillmentMetadata)
                && Objects.equal(additionalMetadata, other.additionalMetadata)
                && Objects.equal(pauseBehavior, other.pauseBehavior)
                && Objects.equal(encodedManifest, other.encodedManifest)
                && Objects.equal(format, other.format);
    }
    
    /**
     * Hashes the same five fields that equals compares, in a fixed order, so equal instances get
     * equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                cuepointFulfillmentMetadata,
                additionalMetadata,
                pauseBehavior,
                encodedManifest,
                format});
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(cuepointFulfillmentMetadata, "cuepointFulfillmentMetadata");
        toStringHelper.add(additionalMetadata, "additionalMetadata");
        toStringHelper.add(pauseBehavior, "pauseBehavior");
        toStringHelper.add(encodedManifest, "encodedManifest");
        toStringHelper.add(format, "format");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder with no checks of its own: the parsers fill it as fields arrive and the
     * CuepointPlaylist constructor validates it. Any field never set stays null.
     */
    public static class Builder {
        public CuepointFulfillmentMetadata cuepointFulfillmentMetadata;
        public CuepointPlaylistMetadata additionalMetadata;
        public String pauseBehavior;
        public String encodedManifest;
        public ManifestFormat format;
    }
    
    /**
     * Holds only the nested parsers, which are created once in the constructor and reused on every
     * parse call.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.atv.cuepoint.CuepointPlaylist> {
        private final CuepointFulfillmentMetadata.Parser mCuepointFulfillmentMetadataParser;
        private final CuepointPlaylistMetadata.Parser mCuepointPlaylistMetadataParser;
        
        private final EnumParser<ManifestFormat> mManifestFormatParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCuepointPlaylistMetadataParser = new CuepointPlaylistMetadata.Parser(objectMapper);
            // ManifestFormat values are read through a generic enum parser built from the enum
            // class.
            mManifestFormatParser = EnumParser.newParser(ManifestFormat.class);
            mCuepointFulfillmentMetadataParser = new CuepointFulfillmentMetadata.Parser(objectMapper);            
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree path. It rejects a non-object node, then visits each field name of the object;
         * names that match no case are ignored, and no skipping is needed because the whole tree
         * is already in memory.
         */
        private com.amazon.atv.cuepoint.CuepointPlaylist parseInternal(final JsonNode objectNode) throws IOException, JsonContractException  {
            JsonParsingUtils.throwIfNotObject(objectNode, "CuepointPlaylist");
            final com.amazon.atv.cuepoint.CuepointPlaylist.Builder builder = new com.amazon.atv.cuepoint.CuepointPlaylist.Builder();
            final Iterator<String> it = objectNode.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
               final JsonNode node = objectNode.get(fieldName);
                try {
                    // The hash narrows the name to one candidate and the equals check confirms it,
                    // so a different name with the same hash falls through to break and is
                    // ignored.
                    switch (fieldName.hashCode()) {
                        case -181717840: {
                            if (fieldName.equals("cuepointFulfillmentMetadata")) {
                                // An explicit JSON null stores null without calling the nested
                                // parser, so the Optional field ends up absent; for a required
                                // field the null is caught by the checks after the loop.
                                final CuepointFulfillmentMetadata tmpField = node.isNull() ? null : mCuepointFulfillmentMetadataParser.parse(node);
                                builder.cuepointFulfillmentMetadata = tmpField;
                            }
                            break;
                        }
                        case 2011021430: {
                            if (fieldName.equals("additionalMetadata")) {
                                final CuepointPlaylistMetadata tmpField = node.isNull() ? null : mCuepointPlaylistMetadataParser.parse(node);
                                builder.additionalMetadata = tmpField;
                            }
                            break;
                        }
                        case -368122264: {
                            if (fieldName.equals("pauseBehavior")) {
                                final String tmpField = node.isNull() ? null : mStringParser.parse(node);
                                builder.pauseBehavior = tmpField;
                            }
                            break;
                        }
                        case -1807865507: {
                            if (fieldName.equals("encodedManifest")) {
                                final String tmpField = node.isNull() ? null : mStringParser.parse(node);
                                builder.encodedManifest = tmpField;
                            }
                            break;
                        }
                        case -1268779017: {
                            if (fieldName.equals("format")) {
                                final ManifestFormat tmpField = node.isNull() ? null : mManifestFormatParser.parse(node);
                                builder.format = tmpField;
                            }
                            break;
                        }
                    }
                } catch (final JsonContractException e)  {
                    // Only the failing field is dropped: the Builder keeps whatever it held before
                    // (null unless set earlier), and the loop moves on to the next name.
                    // IOException is not caught here and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylist so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been tried, with this parser
            // passed to the check, so a missing, null or failed value for any of the three is
            // detected once the whole object is known.
            JsonParsingUtils.checkNotNull(builder.additionalMetadata, this, "additionalMetadata");
            JsonParsingUtils.checkNotNull(builder.encodedManifest, this, "encodedManifest");
            JsonParsingUtils.checkNotNull(builder.format, this, "format");
            
            return new com.amazon.atv.cuepoint.CuepointPlaylist(builder);
        }
        
        /**
         * Wraps the tree path in a trace named ParseTree; endTrace runs in finally, so the trace
         * is closed even when parsing throws.
         */
        @Override
        public com.amazon.atv.cuepoint.CuepointPlaylist parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("CuepointPlaylist:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Same tracing as the tree overload, under its own trace name, around the streaming path.
         */
        @Override
        public com.amazon.atv.cuepoint.CuepointPlaylist parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("CuepointPlaylist:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming path, which reads tokens once from front to back. If a name repeats, the last
         * value read for it wins, including a later null.
         */
        private com.amazon.atv.cuepoint.CuepointPlaylist parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.atv.cuepoint.CuepointPlaylist.Builder builder = new com.amazon.atv.cuepoint.CuepointPlaylist.Builder();
            // First requires START_OBJECT and moves past it. The loop runs while the current token
            // is still inside this object, and every pass, including one ended by continue,
            // finishes with jp.nextToken().
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME token to its value, so each field parser below
                    // starts on the value it must read.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            case -181717840: {
                                if (fieldName.equals("cuepointFulfillmentMetadata")) {
                                    // On VALUE_NULL the nested parser is not called; the loop's
                                    // nextToken then steps past the null.
                                    final CuepointFulfillmentMetadata tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mCuepointFulfillmentMetadataParser.parse(jp);
                                    builder.cuepointFulfillmentMetadata = tmpField;
                                    // The value has been consumed by its parser, so continue skips
                                    // the skipChildren call below.
                                    continue;
                                }
                                // A name with a matching hash but different spelling breaks out
                                // here and, like any unknown field, reaches skipChildren. That
                                // skips a nested object or array whole and leaves a scalar for the
                                // loop's nextToken to pass.
                                break;
                            }
                            case 2011021430: {
                                if (fieldName.equals("additionalMetadata")) {
                                    final CuepointPlaylistMetadata tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mCuepointPlaylistMetadataParser.parse(jp);
                                    builder.additionalMetadata = tmpField;
                                    continue;
                                }
                                break;
                            }
                            case -368122264: {
                                if (fieldName.equals("pauseBehavior")) {
                                    final String tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                    builder.pauseBehavior = tmpField;
                                    continue;
                                }
                                break;
                            }
                            case -1807865507: {
                                if (fieldName.equals("encodedManifest")) {
                                    final String tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                    builder.encodedManifest = tmpField;
                                    continue;
                                }
                                break;
                            }
                            case -1268779017: {
                                if (fieldName.equals("format")) {
                                    final ManifestFormat tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mManifestFormatParser.parse(jp);
                                    builder.format = tmpField;
                                    continue;
                                }
                                break;
                            }
                        }
                        // Unknown field: skip its value
                        jp.skipChildren();
                    } catch (final JsonContractException e) {
                        // The failure is reported and the loop continues with the next token; the
                        // Builder field is left unchanged.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylist so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both paths enforce one contract.
            JsonParsingUtils.checkNotNull(builder.additionalMetadata, this, "additionalMetadata");
            JsonParsingUtils.checkNotNull(builder.encodedManifest, this, "encodedManifest");
            JsonParsingUtils.checkNotNull(builder.format, this, "format");
            
            return new com.amazon.atv.cuepoint.CuepointPlaylist(builder);
        }
    }
}
