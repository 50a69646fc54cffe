/*
 * Models a link to an external application with three required strings: productType, applicationId
 * and asin. A Builder gathers the values and build passes them to a constructor that checks each
 * one with Guava. A Parser fills the Builder from either a Jackson tree node or a streaming
 * JsonParser, reporting a failure on any one field and continuing with the rest, then checks all
 * three fields before building. Each public parse runs inside a ServiceTypesProxy trace that is
 * ended in a finally block.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ExternalApplicationLink
{
    public final String productType;
    public final String asin;
    public final String applicationId;

    /**
     * Checks productType, then applicationId, then asin; the first null among them throws
     * NullPointerException, so a built instance never holds a null field.
     */
    private ExternalApplicationLink(final Builder builder) {
        String productType = builder.productType;
        productType = Preconditions.checkNotNull(productType, "Unexpected null field: productType");
        this.productType = productType;
        String applicationId = builder.applicationId;
        applicationId = Preconditions.checkNotNull(applicationId, "Unexpected null field: applicationId");
        this.applicationId = applicationId;
        String asin = builder.asin;
        asin = Preconditions.checkNotNull(asin, "Unexpected null field: asin");
        this.asin = asin;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExternalApplicationLink)) {
            return false;
        }
        final ExternalApplicationLink castedOther = (ExternalApplicationLink)other;
        // Equal only when all three strings match by content; the order of comparison does not
        // affect the result.
        return Objects.equal(productType, castedOther.productType)&&
            Objects.equal(applicationId, castedOther.applicationId)&&
            Objects.equal(asin, castedOther.asin);
    }

    @Override
    public int hashCode() {
         // Hashes the same three fields that equals compares, in the order productType,
         // applicationId, asin, keeping equal instances at equal hash codes.
         return Arrays.hashCode(new Object[]{productType, applicationId, asin});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("productType", productType);
        helper.add("applicationId", applicationId);
        helper.add("asin", asin);
        // Produces the three values in the same order as the constructor checks them.
        return helper.toString();
    }

    /**
     * Fields may be set in any order and left null; build is the only place they are checked.
     */
    public static class Builder
    {

        public String productType;
        public String asin;
        public String applicationId;

        public ExternalApplicationLink build() {
            return new ExternalApplicationLink(this);
        }
    }


    public static class Parser extends JacksonJsonParserBase<ExternalApplicationLink>
    {
        /***** Simple parsers that will be reused as child parsers in the parse functions ******/

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /***** Parser functionality ******/
        @Override
        public ExternalApplicationLink parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Begins a timing trace for the tree path; the trace name separates it from the
            // streaming path's trace.
            final Object timer = instance.beginTrace("ExternalApplicationLink:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Ends the trace even when a required field is missing and the internal parse
                // throws.
                instance.endTrace(timer);
            }
        }

        private ExternalApplicationLink parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // A non-object root, such as an array or a bare string, is rejected before the builder
            // is created.
            JsonParsingUtils.throwIfNotObject(root, "ExternalApplicationLink");

            final Builder builder = new ExternalApplicationLink.Builder();

            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode value = root.get(key);

                try {
                    // Keys are matched exactly and are case-sensitive, so a key such as "ASIN"
                    // falls to the default and is ignored.
                    switch(key) {
                        case "asin":
                            // A JSON null stores null here, so an explicit null for a required key
                            // fails just as a missing key does.
                            builder.asin = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "applicationId":
                            builder.applicationId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "productType":
                            builder.productType = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                    }
                } catch (JsonContractException e) {
                    // Report the failed field and keep parsing the remaining ones
                    ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing ExternalApplicationLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checks run in the constructor's order; for {"asin":"a","applicationId":"b"}, the
            // productType check is the one that fires.
            JsonParsingUtils.checkNotNull(builder.productType, this, "productType");
            JsonParsingUtils.checkNotNull(builder.applicationId, this, "applicationId");
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            // All three fields are non-null once the checks above pass, so the constructor's own
            // checks should not throw here.
            return builder.build();
        }

        @Override
        public ExternalApplicationLink parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object timer = instance.beginTrace("ExternalApplicationLink:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(timer);
            }
        }

        private ExternalApplicationLink parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new ExternalApplicationLink.Builder();

            // Requires the current token to be START_OBJECT before the loop advances into the
            // object's fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Field-name tokens at this level are acted on; the value of each known key is read by
            // the string parser, and the value of an unknown key is skipped in one step, so nested
            // tokens never reach this check.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only want direct children of the current object, not nested subobjects/arrays/values
                if (token == JsonToken.FIELD_NAME) {
                    final String key = jsonParser.getCurrentName();
                    // Without this step the string parser would see the FIELD_NAME token and not
                    // the value that follows it.
                    jsonParser.nextToken();
                    final JsonToken curToken = jsonParser.getCurrentToken();

                    try {
                        switch(key) {
                            case "asin":
                                // The VALUE_NULL check runs before parsing, so null reaches the
                                // builder directly and is not handed to the string parser.
                                builder.asin = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "applicationId":
                                builder.applicationId = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "productType":
                                builder.productType = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown key whose value is an object, such as
                                // "meta":{"asin":"x"}, this consumes the whole object, so the
                                // nested asin does not replace the real one.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Report the failed field and keep parsing the remaining ones
                        ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing ExternalApplicationLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Keeps the streaming path's required-field order the same as the tree path's, so both
            // report the same field first for the same input.
            JsonParsingUtils.checkNotNull(builder.productType, this, "productType");
            JsonParsingUtils.checkNotNull(builder.applicationId, this, "applicationId");
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            return builder.build();
        }
    }
}
