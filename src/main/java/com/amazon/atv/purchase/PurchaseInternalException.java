package com.amazon.atv.purchase;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 *  This exception will be returned when an internal error occurs in purchase service processing.
 *   The errorAction returned gives a hint about what to do about this error.
 *
 */
public final class PurchaseInternalException extends PurchaseServiceException {
    //-----------------------------------------------------------------------------
    //  Public methods.
    //-----------------------------------------------------------------------------

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        // Only this subclass can be equal, so a plain PurchaseServiceException with the same
        // content never equals one of these.
        if (!(obj instanceof PurchaseInternalException)) return false;
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the superclass hash. That matches equals, which adds no
        // state of its own, so equal objects still hash the same.
        return Arrays.hashCode(new Object[]{ super.hashCode() });
    }

    @Override
    public final String toString() {
        // The helper is given no fields, so the output carries only the class name and never
        // errorAction or the message.
        return MoreObjects.toStringHelper(this).toString();
    }

    //-----------------------------------------------------------------------------
    //  Constructors.
    //-----------------------------------------------------------------------------

    /**
     *  Constructor.
     * @param builder Instance of a PurchaseInternalException Builder.
     */
    public PurchaseInternalException(final PurchaseServiceException.Builder builder) {
        super(builder);
    }

    //-----------------------------------------------------------------------------
    //  Builder.
    //-----------------------------------------------------------------------------

    /**
     *  Builder for PurchaseInternalException objects.
     */
    public static class Builder extends PurchaseServiceException.Builder {
    }

    //-----------------------------------------------------------------------------
    //  Parsers.
    //-----------------------------------------------------------------------------

    /**
     *  Parser for PurchaseInternalException objects.
     */
    public static class Parser extends JacksonJsonParserBase<PurchaseInternalException> {


        //-----------------------------------------------------------------------------
        //  Member variables.
        //-----------------------------------------------------------------------------

        // Parsers.
        private final ErrorAction.Parser mErrorActionParser;
        private final SimpleParsers.StringParser mexceptionMessageParser;

        //-----------------------------------------------------------------------------
        //  Public methods.
        //-----------------------------------------------------------------------------

        /**
         *  Constructor.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mErrorActionParser = new ErrorAction.Parser(objectMapper);

            // The shared string parser instance is reused rather than a new one being built for
            // each Parser.
            mexceptionMessageParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
         *  Parses a JsonNode that represents a PurchaseInternalException object.
         * @param parentNode The JsonNode representing the PurchaseInternalException.
         * @return A PurchaseInternalException object.
         * @exception java.io.IOException If there is a problem when parsing.
         * @exception com.amazon.avod.util.json.JsonContractException If the data
         *                                                            does not follow a
         *                                                            valid schema.
         */
        @Override
        public PurchaseInternalException parse(final JsonNode parentNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object beginObj = stp.beginTrace(PurchaseInternalException.class.getSimpleName() + ":ParseTree");
            // The finally block makes sure endTrace runs with the matching begin token even when
            // parsing throws.
            try {
                return parseInternal(parentNode);
            } finally {
                stp.endTrace(beginObj);
            }
        }

        /**
         *  Parses a JsonParser that containing an object that is a PurchaseInternalException object.
         * @param parser The JsonParser pointing to the location where the
         *               PurchaseInternalException is.
         * @return A PurchaseInternalException object.
         * @exception com.fasterxml.jackson.core.JsonParseException If there
         *                                                          is a problem
         *                                                          when parsing.
         * @exception java.io.IOException If there is a problem when parsing.
         * @exception com.amazon.avod.util.json.JsonContractException If the data
         *                                                            does not
         *                                                            follow a
         *                                                            valid schema.
         */
        @Override
        public PurchaseInternalException parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object beginObj = stp.beginTrace(PurchaseInternalException.class.getSimpleName() + ":Parse");
            // The streaming path uses its own trace label, ":Parse", so it can be told apart from
            // the tree path, ":ParseTree".
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(beginObj);
            }
        }

        /**
         *  Parses a JsonNode that represents a PurchaseInternalException object.
         * @param parentNode The JsonNode representing the PurchaseInternalException.
         * @return A PurchaseInternalException object.
         * @exception java.io.IOException If there is a problem when parsing.
         * @exception com.amazon.avod.util.json.JsonContractException If the data
         *                                                            does not follow a
         *                                                            valid schema.
         */
        private PurchaseInternalException parseInternal(final JsonNode parentNode)
            throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object, such as an array, scalar or null node,
            // before the field names are walked.
            JsonParsingUtils.throwIfNotObject(parentNode, PurchaseInternalException.class.getSimpleName());
            final Builder builder = new Builder();
            final Iterator<String> keys = parentNode.fieldNames();

            while (keys.hasNext()) {
                final String fieldName = keys.next();
                final JsonNode fieldNode = parentNode.get(fieldName);

                try {
                    // Field names not listed here are ignored, so extra fields in the response
                    // never cause a failure.
                    switch (fieldName) {
                        case "errorAction":
                            // An explicit JSON null leaves errorAction null without calling the
                            // nested parser, which then fails the required-field check after the
                            // loop.
                            builder.errorAction = fieldNode.isNull() ? null : mErrorActionParser.parse(fieldNode);
                            break;
                        case "message":
                            builder.message = fieldNode.isNull() ? null : mexceptionMessageParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException ice) {
                    // In case of any invalid contract exceptions at a given intermediary level, we'll want to invalidate
                    // this level, but let the next ones down parse properly.
                    ServiceTypesProxy.getInstance().exception(
                        ice,
                        fieldName + " failed to parse when parsing PurchaseInternalException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // A contract failure on errorAction is only logged inside the loop, so the field can
            // still be null here. This check makes a missing, null or unparseable errorAction fail
            // the whole object, while a bad or missing message is tolerated.
            JsonParsingUtils.checkNotNull(builder.errorAction, this, "errorAction");
            return new PurchaseInternalException(builder);
        }

        private PurchaseInternalException parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
        
            // Check that we are at the start of the object, then step into it.
            JsonToken token = parser.getCurrentToken();
            // This parser must be handed a parser already positioned on START_OBJECT; any other
            // current token is rejected before anything is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
        
            // While in the object.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advance from the field name onto its value token, so the value parsers and
                    // the null check both see the value and not the name.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
        
                    try {
                        switch (fieldName) {
                            case "errorAction":
                                // On a null token the parser stays on VALUE_NULL, and the
                                // nextToken at the end of the loop moves past it, so nothing has
                                // to be skipped.
                                builder.errorAction = fieldValue == JsonToken.VALUE_NULL ? null : mErrorActionParser.parse(parser);
                                break;
                            case "message":
                                builder.message = fieldValue == JsonToken.VALUE_NULL ? null : mexceptionMessageParser.parse(parser);
                                break;
                            // Unknown fields must be skipped as a whole; without skipChildren an
                            // object or array value would leave the parser inside it and the loop
                            // would read its nested field names as if they belonged to this
                            // object.
                            default:
                                // If we don't have a coded property we will skip and discard the value.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ice) {
                        // In case of any invalid contract exceptions at a given intermediary level, we'll want to invalidate
                        // this level, but let the next ones down parse properly.
                        ServiceTypesProxy.getInstance().exception(
                            ice,
                            fieldName + " failed to parse when parsing PurchaseInternalException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Iterate to the next token.
                token = parser.nextToken();
            }
            // Same rule as the tree parser: errorAction is required, so an object without a usable
            // errorAction is rejected here rather than built with a null action.
            JsonParsingUtils.checkNotNull(builder.errorAction, this, "errorAction");
            return new PurchaseInternalException(builder);
        }

    }
}
