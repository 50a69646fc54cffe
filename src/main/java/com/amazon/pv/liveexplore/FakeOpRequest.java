/*
 * Models a request that holds one optional RootDataBlob under the JSON key "fake" and reads it
 * from JSON. Both Parser entry points open a trace span and then fill a mutable Builder, either
 * from a streaming JsonParser or from a JsonNode tree. The Builder is then handed to the
 * constructor, which turns a null blob into Optional.absent(). A nested value that throws
 * JsonContractException is logged and left null rather than failing the whole request.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class FakeOpRequest {
    /**
     * Absent both when the key is missing and when it is present as JSON null, so callers cannot
     * tell those two inputs apart.
     */
    public final Optional<RootDataBlob> fake;

    public FakeOpRequest(final Builder builder) {
        // Reads the Builder once; reassigning builder.fake afterwards does not affect this
        // instance.
        this.fake = Optional.fromNullable(builder.fake);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeOpRequest)) {
            return false;
        }
        final FakeOpRequest that = (FakeOpRequest)other;
        // Guava Optional compares by value: two absent fields are equal, and two present ones
        // compare with RootDataBlob.equals.
        return Objects.equal(this.fake, that.fake);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {fake});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(fake, "fake");
        return helper.toString();
    }

    /**
     * Parses instances of {@link FakeOpRequest} using Jackson
     */
    public static class Parser extends JacksonJsonParserBase<FakeOpRequest> {

        /**
         * Created once per Parser from the same ObjectMapper and reused for every nested "fake"
         * value.
         */
        private final RootDataBlob.Parser mRootDataBlobParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mRootDataBlobParser = new RootDataBlob.Parser(mapper);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FakeOpRequest parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The ticket pairs beginTrace with endTrace, and the finally block closes the span
            // even when parsing throws.
            final Object traceTicket = serviceTypes.beginTrace("FakeOpRequest:ParseTree");

            try {
                return parseInternal(src);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FakeOpRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceTicket = serviceTypes.beginTrace("FakeOpRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        private FakeOpRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            FakeOpRequest.Builder output = new FakeOpRequest.Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field_name = parser.getCurrentName();
                    // Moves from the field name onto its value, so nextToken is START_OBJECT for
                    // {"fake":{...}} or VALUE_NULL for {"fake":null}.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();


                    try {
                        switch (field_name) {
                                case "fake":
                                {
                                    // A JSON null bypasses the nested parser. A repeated "fake"
                                    // key overwrites the earlier value.
                                    final RootDataBlob val = (nextToken == JsonToken.VALUE_NULL) ? null :  mRootDataBlobParser.parse(parser);
                                    output.fake = val;
                                }
                                break;
                        default:
                            // Jackson's skipChildren passes over a whole object or array of an
                            // unknown key and does nothing for a scalar, so the nextToken at the
                            // loop's end reaches the following field name.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Logs and continues, so a bad nested blob yields an instance with fake
                        // absent instead of an exception; IOException is not caught here.
                        ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FakeOpRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new FakeOpRequest(output);
        }


        private FakeOpRequest parseInternal(final JsonNode src) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(src, "FakeOpRequest");
            final FakeOpRequest.Builder output = new FakeOpRequest.Builder();

            // Walks only the names the object has, so keys other than "fake" match no case and are
            // ignored without any skipping.
            final Iterator<String> fieldNameIter = src.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String field_name = fieldNameIter.next();
                final JsonNode fieldValue = src.get(field_name);

                try {
                    switch (field_name) {
                            case "fake":
                            {
                                final RootDataBlob val = fieldValue.isNull() ? null : mRootDataBlobParser.parse(fieldValue);
                                output.fake = val;
                            }
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FakeOpRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new FakeOpRequest(output);
        }
    }

    /**
     * Mutable holder filled by the Parser; a field left null becomes an absent Optional.
     */
    public static class Builder {
        public RootDataBlob fake;
    }
}
