/*
 * Builds an immutable FairPlayLicense holding one optional byte buffer from a JSON object, read
 * either as a Jackson tree or from a streaming parser. Both paths fill a mutable Builder and pass
 * it to the constructor, which wraps the field in an Optional, so a missing key, a JSON null and a
 * failed parse all leave it absent. Unknown keys are ignored, a JsonContractException on a field
 * is reported through ServiceTypesProxy and parsing continues, and each public parse call is
 * wrapped in a trace that is closed in a finally block.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents the response from fairPlay license request.
 */
public final class FairPlayLicense {
    public final Optional<ByteBuffer> encodedLicenseResponse;

    public FairPlayLicense(final Builder builder) {
        // The buffer reference is taken as is, so this instance shares the same ByteBuffer object
        // as the builder.
        encodedLicenseResponse = Optional.fromNullable(builder.encodedLicenseResponse);
    }

    @Override
    public final boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FairPlayLicense)) {
            return false;
        }

        final FairPlayLicense other = (FairPlayLicense) obj;
        // Optional equality falls through to ByteBuffer.equals, which compares only the remaining
        // bytes, so moving the buffer's position changes the result.
        return Objects.equal(encodedLicenseResponse, other.encodedLicenseResponse);
    }

    @Override
    public final int hashCode() {
        // With one element this is 31 + h, where h is the Optional's hash, which, like equals,
        // depends on the buffer's remaining bytes.
        return Arrays.hashCode(new Object[]{encodedLicenseResponse});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(encodedLicenseResponse, "encodedLicenseResponse");
        return stringHelper.toString();
    }

    public static class Builder {

        public ByteBuffer encodedLicenseResponse;

    }

    public static class Parser extends JacksonJsonParserBase<FairPlayLicense> {

        private final SimpleParsers.BlobParser mbyteBufferLicenseResponseParser = SimpleParsers.BlobParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private FairPlayLicense parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "FairPlayLicense");
            final Builder builder = new Builder();

            final Iterator<String> iterator = tree.fieldNames();
            while (iterator.hasNext()) {
               final String fieldName = iterator.next();
               final JsonNode fieldData = tree.get(fieldName);

               try {
                   switch (fieldName) {
                   case "encodedLicenseResponse":
                        // A JSON null becomes null here and then an absent Optional, so
                        // {"encodedLicenseResponse":null} parses the same as {}.
                        builder.encodedLicenseResponse = fieldData.isNull() ? null :
                            mbyteBufferLicenseResponseParser.parse(fieldData);
                        break;
                   default:
                       // Unknown keys are ignored; continue acts like break here because nothing
                       // follows the switch.
                       continue;
                   }
               } catch (JsonContractException jsonContractException) {
                  // Only this field is lost: the builder keeps its earlier value, null unless
                  // already set, and the loop goes on to the next key. IOException is not caught
                  // and still ends the parse.
                  ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName +
                      " failed to parse when parsing FairPlayLicense so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }

            return new FairPlayLicense(builder);
        }

        @Override
		public FairPlayLicense parse(final JsonNode jsonTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("FairPlayLicense:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                // Runs even when parsing throws, so every beginTrace is matched by an endTrace.
                proxy.endTrace(handle);
            }
        }

        @Override
        public FairPlayLicense parse(final JsonParser jpr) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("FairPlayLicense:Parse");
            try {
                return parseInternal(jpr);
            } finally {
                proxy.endTrace(handle);
            }
        }
        
        private FairPlayLicense parseInternal(final JsonParser jpr) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jpr, JsonToken.START_OBJECT, jpr);

            while (JsonValidator.isInsideObject(token)) {
                // Only a field name starts work; any other token inside the object is stepped over
                // by the nextToken at the end of the loop.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jpr.getCurrentName();
                    token = jpr.nextToken();

                    try {
                        switch (fieldName) {
                            case "encodedLicenseResponse":
                                builder.encodedLicenseResponse = token == JsonToken.VALUE_NULL ? null :
                                    mbyteBufferLicenseResponseParser.parse(jpr);
                                break;
                            default:
                                // skipChildren moves to the matching end token when the value is
                                // an object or array and does nothing for a scalar, so the
                                // nextToken below lands after the whole skipped value.
                                jpr.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName +
                            " failed to parse when parsing FairPlayLicense so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just handled; for a repeated key the last occurrence wins,
                // e.g. a blob then null for the same key leaves the field absent.
                token = jpr.nextToken();
            }

            return new FairPlayLicense(builder);
        }
    }
}
