/*
 * Models an error that carries an optional marketplace id next to the message inherited from
 * NonRetryableException, and reads it from JSON. Builder collects the raw values, and the private
 * constructor turns a null id into an absent Optional. Parser reads either a JsonNode tree or a
 * streaming JsonParser, opening a ServiceTypesProxy trace around each call. Both paths copy
 * "marketplaceId" and "message" into a fresh Builder. A field that breaks its contract is logged
 * and left unset rather than failing the whole object.
 */
package com.amazon.atv.parentalcontrols;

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

/**
 *  The marketplace does not support setting parental controls.
 */
public class UnsupportedMarketplaceException extends NonRetryableException {

    /**
     * Absent when the id was missing, sent as JSON null, or unparseable.
     */
    public final Optional<String> marketplaceId;

    /**
     * Equal only when NonRetryableException.equals accepts the inherited state and the two
     * marketplace ids match; absent equals absent.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UnsupportedMarketplaceException)) {
            return false;
        }
        UnsupportedMarketplaceException that = (UnsupportedMarketplaceException) object;
        return
        super.equals(object) &&
        Objects.equal(this.marketplaceId, that.marketplaceId);
    }

    /**
     * For inherited hash s and Optional hash m, Arrays.hashCode computes 31 * (31 + s) + m, so it
     * draws on the same values equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), marketplaceId});
    }

    /**
     * Only marketplaceId is printed; the inherited message is left out.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add("marketplaceId", marketplaceId);
        return result.toString();
    }

    /**
     * Reachable only through Builder.build; the superclass constructor runs on the same builder
     * before the id is wrapped.
     */
    private UnsupportedMarketplaceException(final UnsupportedMarketplaceException.Builder builder) {
        super(builder);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
    }

    /**
     * The builder has public mutable fields; each build call snapshots them into a new exception,
     * so a reused builder does not affect exceptions already built.
     */
    public static class Builder extends NonRetryableException.Builder {

        /**
         * Null here becomes Optional.absent after build.
         */
        public String marketplaceId;

        @Override
        public UnsupportedMarketplaceException build() {
            return new UnsupportedMarketplaceException(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<UnsupportedMarketplaceException>
    {
        /**
         * This and the message parser are the same StringParser singleton under two names.
         */
        private final SimpleParsers.StringParser mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper aMapper) {
            super(aMapper);
        }

        /**
         * Walks every field of an in-memory object tree; names other than "marketplaceId" and
         * "message" match no case and are ignored without further work.
         */
        private UnsupportedMarketplaceException parseInternal(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(rootNode, "UnsupportedMarketplaceException");
            UnsupportedMarketplaceException.Builder builder = new UnsupportedMarketplaceException.Builder();

            /*
             * NOTE: This parsing method treats all fields as optional and simply skips over any
             * unknown or unexpected fields. In particular, if a field is redefined in a
             * non-compatible way, then all data in that field should be *thrown away*. The field
             * should be treated as not defined.
             */
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "marketplaceId": {
                            // JSON null skips the string parser and leaves the id null, so
                            // {"marketplaceId":null} builds an exception with an absent id.
                            builder.marketplaceId = fieldNode.isNull() ? null : mmarketplaceIdParser.parse(fieldNode);
                            break;
                        }

                        case "message": {
                            builder.message = fieldNode.isNull() ? null : merrorMessageParser.parse(fieldNode);
                            break;
                        }
                    }

                } catch (JsonContractException ex) {
                    // After logging, the loop continues; the failed field keeps the value the
                    // builder already had, which is null unless an earlier field set it.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing UnsupportedMarketplaceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Nothing is required, so {} still produces an exception, with an absent id.
            return builder.build();
        }

        /**
         * The finally block ends the trace on both normal return and exception.
         */
        @Override
        public UnsupportedMarketplaceException parse(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("UnsupportedMarketplaceException:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Requires the parser to be on the object's START_OBJECT token, which parseInternal
         * verifies first.
         */
        @Override
        public UnsupportedMarketplaceException parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("UnsupportedMarketplaceException:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private UnsupportedMarketplaceException parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            UnsupportedMarketplaceException.Builder builder = new UnsupportedMarketplaceException.Builder();

            JsonToken jsonToken = parser.getCurrentToken();
            // Rejects input whose current token is not an object start before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, parser);
            // Leaves START_OBJECT, landing on the first FIELD_NAME, or on the closing token for
            // {}.
            jsonToken = parser.nextToken();//start the object
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value, so the VALUE_NULL test and the value parsers inspect
                    // the value rather than the field name.
                    jsonToken = parser.nextToken();
                    try {
                        // A field name that appears twice is assigned twice, so the later value
                        // replaces the earlier one.
                        switch (fieldName) {
                            case "marketplaceId": {
                                builder.marketplaceId = jsonToken == JsonToken.VALUE_NULL ? null : mmarketplaceIdParser.parse(parser);
                                break;
                            }

                            case "message": {
                                builder.message = jsonToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            }

                            default: {
                                // skipChildren consumes an unknown object or array value whole.
                                // For {"x":[1,2],"marketplaceId":"M"}, it moves from START_ARRAY
                                // to END_ARRAY, so the next nextToken reaches FIELD_NAME
                                // marketplaceId. A scalar value is left as is.
                                parser.skipChildren();
                            }
                        }

                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing UnsupportedMarketplaceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the handled value to the next field name, or to the token that
                // stops the loop.
                jsonToken = parser.nextToken();
            }

            return builder.build();
        }
    }
}
