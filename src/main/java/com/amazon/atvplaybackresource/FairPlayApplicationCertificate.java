/*
 * Turns a JSON object into an immutable holder for an optional binary certificate, decoded by
 * SimpleParsers.BlobParser into a ByteBuffer. Parser accepts either a JsonNode tree or a streaming
 * JsonParser, wraps each call in a trace span, and fills a Builder through a private parseInternal
 * overload. The single field is optional: when it is missing, null, or fails to decode, the
 * failure (if any) is reported and the result holds an absent Optional instead of throwing.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/** Holds the encoded FairPlay application certificate, if present. */
public final class FairPlayApplicationCertificate {
    /**
     * Absent rather than null whenever the Builder had no buffer. Readers must check isPresent
     * before get.
     */
    public final Optional<ByteBuffer> encodedApplicationCertificate;

    public FairPlayApplicationCertificate(final Builder builder) {
        // fromNullable maps a null Builder field to Optional.absent, so construction never fails
        // on a missing certificate.
        this.encodedApplicationCertificate = Optional.fromNullable(builder.encodedApplicationCertificate);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FairPlayApplicationCertificate)) {
            return false;
        }
        final FairPlayApplicationCertificate that = (FairPlayApplicationCertificate)other;
        // Optional delegates to ByteBuffer.equals, which compares only the bytes between position
        // and limit. Reading from the buffer therefore changes both equality and hashCode.
        return Objects.equal(this.encodedApplicationCertificate, that.encodedApplicationCertificate);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.encodedApplicationCertificate});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.encodedApplicationCertificate, "encodedApplicationCertificate");
        return toStringHelper.toString();
    }

    /**
     * Used to construct instance of FairPlayApplicationCertificate.
     */
    public static class Builder {
        public ByteBuffer encodedApplicationCertificate;

    }

    
/**
     * Parser for FairPlayApplicationCertificate. A field that fails to parse is reported
     * and parsing continues with the remaining fields.
     */
    public static class Parser extends JacksonJsonParserBase<FairPlayApplicationCertificate> {
        /**
         * One shared BlobParser instance decodes the certificate for every call on this Parser.
         */
        private final SimpleParsers.BlobParser blobParser = SimpleParsers.BlobParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public FairPlayApplicationCertificate parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Label ends in ParseTree to mark the tree-based path in traces.
            final Object traceToken = serviceTypesProxy.beginTrace("FairPlayApplicationCertificate:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                // Closing in finally keeps the trace balanced when parsing throws.
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public FairPlayApplicationCertificate parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("FairPlayApplicationCertificate:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private FairPlayApplicationCertificate parseInternal(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // Non-object input is rejected before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "FairPlayApplicationCertificate");

            final Builder builder = new Builder();

            final Iterator<String> fields = jsonNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    switch(fieldName)
                    {
                        case "encodedApplicationCertificate":
                            // JSON null leaves the Builder field null, which the constructor turns
                            // into an absent Optional.
                            builder.encodedApplicationCertificate = fieldNode.isNull() ? null : blobParser.parse(fieldNode);
                            break;                
                        default:
                    }
                } catch(final JsonContractException e) {
                   // On a decode failure the field stays null, so the certificate ends up absent
                   // rather than aborting the whole parse.
                   ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing FairPlayApplicationCertificate so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }


            // No required check is made, since an absent certificate is a valid result.
            return new FairPlayApplicationCertificate(builder);
        }

        private FairPlayApplicationCertificate parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Parser must already be on START_OBJECT, or the check rejects the input.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value token, which blobParser.parse reads from the current
                    // position.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();

                    try {
                        switch(fieldName)
                        {
                            case "encodedApplicationCertificate":
                                // Assigned on each occurrence, so a repeated key overwrites the
                                // earlier value.
                                builder.encodedApplicationCertificate = (valueToken == JsonToken.VALUE_NULL) ? null : blobParser.parse(parser);
                                break;                
                            default:
                                // skipChildren passes over nested structures of unknown fields.
                                // Scalars need no skipping.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing FairPlayApplicationCertificate so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves to the next field name or the token that ends the object.
                token = parser.nextToken();
            }

            return new FairPlayApplicationCertificate(builder);
        }
    }
}
