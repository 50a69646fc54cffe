/*
 * Holds an immutable pair of an optional advertisingId string and a primitive optOutAdTracking
 * flag, and reads it from a JsonNode tree or a JsonParser stream. Both parse paths fill the
 * Builder, and the constructor then wraps advertisingId in Optional and copies the flag. A bad
 * value for one field is reported through ServiceTypesProxy and the loop moves on, so the other
 * field can still be set.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetSyeAssetsV3Ads {
    /**
     * JSON tag for field {@link #advertisingId}.
     */
    public static final String ADVERTISING_ID_LABEL = "advertisingId";

    /**
     * JSON tag for field {@link #optOutAdTracking}.
     */
    public static final String OPT_OUT_AD_TRACKING_LABEL = "optOutAdTracking";

    public final Optional<String> advertisingId;

    public final boolean optOutAdTracking;

    /**
     * A null advertisingId becomes absent. optOutAdTracking is false unless the JSON gave a
     * non-null value that parsed.
     */
    public GetSyeAssetsV3Ads(final Builder builder) {
        advertisingId = Optional.fromNullable(builder.advertisingId);
        optOutAdTracking = builder.optOutAdTracking;
    }

    /* Create the default equals method for all fields */
    @Override
    public final boolean equals(final Object assertable) {
        if (assertable == this) {
            return true;
        }
        if (!(assertable instanceof GetSyeAssetsV3Ads)) {
            return false;
        }

        final GetSyeAssetsV3Ads that = (GetSyeAssetsV3Ads) assertable;
        // Compares both fields, with the flag autoboxed for Objects.equal, so an absent id with
        // false equals another absent id with false.
        return Objects.equal(advertisingId, that.advertisingId) &&
               Objects.equal(optOutAdTracking, that.optOutAdTracking);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[]{ advertisingId, optOutAdTracking });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(advertisingId, ADVERTISING_ID_LABEL);
        helper.add(OPT_OUT_AD_TRACKING_LABEL, optOutAdTracking);
        return helper.toString();
    }

    /**
     * Mutable holder written by the parsers. advertisingId starts null and optOutAdTracking starts
     * false.
     */
    public static class Builder {
        public String advertisingId;

        public boolean optOutAdTracking;
    }

    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV3Ads> {

        /**
         * Holds the shared StringParser.INSTANCE so both parse paths use the same instance.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private GetSyeAssetsV3Ads parseInternal(final JsonNode json)
                throws IOException, JsonContractException {
            // The object check runs before the per-field try block, so anything it throws ends the
            // parse.
            JsonParsingUtils.throwIfNotObject(json, "GetSyeAssetsV3Ads");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = json.get(fieldName);

                try {
                    switch (fieldName) {
                        case GetSyeAssetsV3Ads.ADVERTISING_ID_LABEL:
                            // A JSON null leaves advertisingId null, and so absent, without
                            // calling the string parser.
                            builder.advertisingId = node.isNull() ? null : mStringParser.parse(node);
                            break;

                        case GetSyeAssetsV3Ads.OPT_OUT_AD_TRACKING_LABEL:
                            // A primitive can't be null, so the code throws and the catch reports
                            // it. The flag keeps false, so {"optOutAdTracking": null,
                            // "advertisingId": "x"} still yields id "x" with the flag false.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field optOutAdTracking can't be null");
                            }
                            builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(node);
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsV3Ads" +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetSyeAssetsV3Ads(builder);
        }

        /**
         * Traces the tree parse and closes the trace in finally, even when parsing throws.
         */
        @Override
        public GetSyeAssetsV3Ads parse(final JsonNode json)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsV3Ads:ParseTree");
            try {
              return parseInternal(json);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        @Override
        public GetSyeAssetsV3Ads parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsV3Ads:Parse");
            try {
              return parseInternal(parser);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        private GetSyeAssetsV3Ads parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The caller must have the parser on START_OBJECT, because the current token is
            // checked before anything is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Each pass handles at most one field, and the nextToken at the bottom steps to the
            // next name or to the end of the object.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken valType = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case GetSyeAssetsV3Ads.ADVERTISING_ID_LABEL:
                                builder.advertisingId = valType == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;

                            case GetSyeAssetsV3Ads.OPT_OUT_AD_TRACKING_LABEL:
                                // Applies the same null rule as the tree path, so both paths give
                                // false for a null optOutAdTracking.
                                if (valType == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field optOutAdTracking can't be null");
                                }
                                builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            // Skips unknown values, jumping over a whole nested object or array so
                            // the loop stays at this object's level.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsV3Ads" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new GetSyeAssetsV3Ads(builder);
        }
    }
}
