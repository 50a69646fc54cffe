/*
 * Holds the optional download metadata, eligibility and entitlement details of one download entry,
 * and reads them from JSON. Download.Parser fills a mutable Builder one field at a time, from
 * either a Jackson tree (JsonNode) or a streaming JsonParser. Each known field goes to the nested
 * DownloadMetadata, Eligibility or EntitlementDetails parser, and the builder is then frozen into
 * an immutable Download whose fields are Guava Optionals. Both public parse methods run inside a
 * ServiceTypesProxy trace. A field that fails with JsonContractException is reported, left unset,
 * and parsing goes on.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * Download data.
 */
public final class Download {
    /**
     * Absent when the JSON lacked the field, gave it as null, or its parse failed; the same holds
     * for the two fields below.
     */
    public final Optional<DownloadMetadata> downloadMetadata;

    public final Optional<Eligibility> eligibility;

    public final Optional<EntitlementDetails> entitlementDetails;

    /**
     * The builder's values are read once here, so reassigning a builder field afterwards does not
     * affect this instance; a null builder field becomes Optional.absent().
     */
    public Download(final Builder builder) {
        downloadMetadata = Optional.fromNullable( builder.downloadMetadata );
        eligibility = Optional.fromNullable( builder.eligibility );
        entitlementDetails = Optional.fromNullable( builder.entitlementDetails );
    }

    /**
     * Two Downloads are equal when all three Optionals are equal; Guava's Optional compares the
     * wrapped values, so absent equals absent.
     */
    @Override
    public final boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof Download ) ) {
            return false;
        }

        Download downloadObj = ((Download) o);
        return Objects.equal( downloadMetadata, downloadObj.downloadMetadata )
                && Objects.equal( eligibility, downloadObj.eligibility )
                && Objects.equal( entitlementDetails, downloadObj.entitlementDetails );
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the equals/hashCode contract.
        return Arrays.hashCode( new Object[] { downloadMetadata , eligibility , entitlementDetails  } );
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper( this )
                .add( "downloadMetadata", downloadMetadata )
                .add( "eligibility", eligibility )
                .add( "entitlementDetails", entitlementDetails )
                .toString();
    }

    /**
     * Builder class for {@link Download}
     */
    public static class Builder {
        /**
         * Mutable holder with public fields that default to null; the parser assigns them one at a
         * time, and null means missing, JSON null or failed.
         */
        public DownloadMetadata downloadMetadata;

        public Eligibility eligibility;

        public EntitlementDetails entitlementDetails;

    }

    /**
     * Parser for {@link Download}
     */
    public static class Parser extends JacksonJsonParserBase<Download> {
        /**
         * Child parsers are built once in the constructor and reused for every field and every
         * call, all sharing the given ObjectMapper.
         */
        private final DownloadMetadata.Parser mDownloadMetadataParser;
        private final Eligibility.Parser mEligibilityParser;
        private final EntitlementDetails.Parser mEntitlementDetailsParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mDownloadMetadataParser = new DownloadMetadata.Parser(mapper);
            mEntitlementDetailsParser = new EntitlementDetails.Parser(mapper);
            mEligibilityParser = new Eligibility.Parser(mapper);
        }

        /**
         * Tree path: rejects a non-object root through throwIfNotObject, then walks the object's
         * field names. Names not matched by the switch fall through and are ignored, so unknown
         * fields never fail the parse.
         */
        private Download parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( rootNode, "Download" );

            Download.Builder builder = new Download.Builder();
            for ( Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                String fieldName = fieldNameIter.next();
                JsonNode fieldNode = rootNode.get( fieldName );
                try {
                    switch ( fieldName ) {
                        case "downloadMetadata":
                            // A JSON null keeps the builder field null, so the result holds
                            // Optional.absent(); for example {"downloadMetadata": null,
                            // "eligibility": {...}} gives absent metadata and a parsed
                            // eligibility.
                            builder.downloadMetadata = fieldNode.isNull() ? null : 
                                mDownloadMetadataParser.parse(fieldNode);
                            break;
                        case "eligibility":
                            builder.eligibility = fieldNode.isNull() ? null : 
                                mEligibilityParser.parse(fieldNode);
                            break;
                        case "entitlementDetails":
                            builder.entitlementDetails = fieldNode.isNull() ? null : 
                                mEntitlementDetailsParser.parse(fieldNode);
                            break;
                    }
                } catch ( JsonContractException jce ) {
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing Download so we may drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return new Download( builder );
        }

        @Override
        public Download parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parseInternal
            // throws.
            Object parseTreeTraceObj = serviceTypesProxy.beginTrace( "Download:ParseTree" );

            try {
                return parseInternal( rootNode );
            } finally {
                serviceTypesProxy.endTrace( parseTreeTraceObj );
            }
        }

        /**
         * Streaming path: the loop runs while JsonValidator.isInsideObject accepts the current
         * token and acts only on FIELD_NAME tokens. Each value is parsed or skipped, then the
         * nextToken at the bottom of the loop steps past it once. Each child parser must therefore
         * stop on its value's last token, or the next field name would be missed. A repeated name
         * overwrites the earlier value.
         */
        private Download parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Download.Builder builder = new Download.Builder();
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while ( JsonValidator.isInsideObject( currentToken ) ) {
                if( currentToken == JsonToken.FIELD_NAME ) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null check and the child
                    // parser see the value's first token.
                    parser.nextToken();
                    currentToken = parser.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                            case "downloadMetadata":
                                builder.downloadMetadata = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mDownloadMetadataParser.parse( parser );
                                break;
                            case "eligibility":
                                builder.eligibility = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mEligibilityParser.parse( parser );
                                break;
                            case "entitlementDetails":
                                builder.entitlementDetails = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mEntitlementDetailsParser.parse( parser );
                                break;
                            // skipChildren jumps to the matching end token of an unknown object or
                            // array and does nothing on a scalar, so the parser is left on the
                            // value's last token either way.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception(
                            jce,
                            fieldName + " failed to parse when parsing Download so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }

                currentToken = parser.nextToken();
            }

            return new Download( builder );
        }

        @Override
        public Download parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTraceObj = serviceTypesProxy.beginTrace( "Download:Parse" );

            try {
                return parseInternal( parser );
            } finally {
                serviceTypesProxy.endTrace( parseTraceObj );
            }
        }
    }
}
