/*
 * Holds an error code and its list of troubleshooting option strings, both required, and reads
 * them from JSON either as a JsonNode tree or from a streaming JsonParser. Each parse overload
 * wraps its parseInternal in a ServiceTypesProxy trace. parseInternal fills a Builder key by key
 * and reports values that fail to parse instead of stopping. It then calls
 * JsonParsingUtils.checkNotNull on both fields and passes the Builder to the constructor. The
 * constructor enforces non-null with Guava Preconditions, so no CustomerTroubleshooting holds a
 * null errorCode or options, even when built from a Builder outside the parser.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CustomerTroubleshooting {

    /**
     * Error code
     * 
     * Will not be null
     */
    public final String errorCode;

    /**
     * Troubleshooting options for the error
     * 
     * Will not be null
     */
    public final ImmutableList<String> options;

    /**
     * @param builder being used to construct the {@link CustomerTroubleshooting}
     */
    public CustomerTroubleshooting(final Builder builder) {
        // Guava checkNotNull throws NullPointerException with this message when the builder left
        // errorCode null. An incomplete builder therefore fails here instead of producing a
        // partial object.
        this.errorCode = Preconditions.checkNotNull(builder.errorCode, "Unexpected null field: errorCode");
        // Only null is rejected. An empty options list passes and is stored as given.
        this.options = Preconditions.checkNotNull(builder.options, "Unexpected null field: options");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerTroubleshooting)) {
            return false;
        }
        CustomerTroubleshooting that = (CustomerTroubleshooting)obj;
        // Both fields must match. ImmutableList equality compares element by element in order, so
        // ["a","b"] and ["b","a"] make two objects unequal.
        return Objects.equal(this.errorCode, that.errorCode) &&
            Objects.equal(this.options, that.options);
    }

    @Override
    public final int hashCode() {
        // Combines both fields in the same order equals compares them, so equal objects always
        // hash alike.
        return Arrays.hashCode(new Object[] {
            this.errorCode,
            this.options,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.errorCode, "errorCode");
        stringHelper.add(this.options, "options");
        return stringHelper.toString();
    }

    public static class Builder {
        /**
         * Error code
         * 
         * Will not be null
         */
        public String errorCode;

        /**
         * Troubleshooting options for the error
         * 
         * Will not be null
         */
        public ImmutableList<String> options;

    }

    /**
     * Attempts to parse CustomerTroubleshooting objects from JSON input.
     */
    public static class Parser extends JacksonJsonParserBase<CustomerTroubleshooting> {
        /**
         * A list parser built around the string parser, used for the options array in both the
         * tree and the streaming mode.
         */
        private final ListParser<String> customerTroubleshootingOptionsListParser;

        private final SimpleParsers.StringParser stringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.customerTroubleshootingOptionsListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private CustomerTroubleshooting parseInternal(final JsonNode node)
            throws IOException, JsonContractException {
            // Non-object input is rejected before the builder is created.
            JsonParsingUtils.throwIfNotObject(node, "CustomerTroubleshooting");
            final CustomerTroubleshooting.Builder builder = new CustomerTroubleshooting.Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode field = node.get(fieldName);
                try {
            switch(fieldName) {
                case "errorCode":
                    // A JSON null stores null here. The required-field checks after the loop then
                    // see it, and the constructor's Preconditions checks reject it at the latest.
                    builder.errorCode = field.isNull() ? null : stringParser.parse(field);
                    break;
                case "options":
                    builder.options = field.isNull() ? null : customerTroubleshootingOptionsListParser.parse(field);
                    break;
                }
                } catch (final JsonContractException exception) {
                    // The failure is reported and the key is left unset. Because both fields are
                    // required, a malformed value still fails the whole parse, through the checks
                    // after the loop or the constructor.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerTroubleshooting so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required fields are checked only after every key has been seen, because keys can
            // arrive in any order. For example, {"options": [], "errorCode": "E1"} must not fail
            // just because options came first.
            JsonParsingUtils.checkNotNull(builder.errorCode, this, "errorCode");
            JsonParsingUtils.checkNotNull(builder.options, this, "options");
            return new CustomerTroubleshooting(builder);
        }

        @Override
        public CustomerTroubleshooting parse(final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is named for the tree path. endTrace in the finally block runs whether
            // parseInternal returns or throws.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerTroubleshooting:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        @Override
        public CustomerTroubleshooting parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern, with a distinct name for the streaming path.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerTroubleshooting:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        private CustomerTroubleshooting parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final CustomerTroubleshooting.Builder builder = new CustomerTroubleshooting.Builder();

            // The parser must start at an object. The token handed back becomes the loop's first
            // token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while ( JsonValidator.isInsideObject(token) ) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();

                    // Steps from the field name onto its value token. The null test below relies
                    // on this step.
                    token = parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();

                    try {
            switch(fieldName) {
                case "errorCode":
                    // An explicit JSON null is stored as null without calling the string parser.
                    // If errorCode appears twice, the last value that parses wins.
                    builder.errorCode = fieldValue == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                    break;
                case "options":
                    builder.options = fieldValue == JsonToken.VALUE_NULL ? null : customerTroubleshootingOptionsListParser.parse(parser);
                    break;
                        default:
                            // An unknown key's value is skipped as a whole subtree, so the field
                            // names of an unknown nested object are never mistaken for keys of
                            // this object.
                            parser.skipChildren();
                        break;

                }
                } catch (final JsonContractException exception) {
                    // Reported per field so the remaining keys are still read. The nextToken below
                    // continues from wherever the stream was left.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerTroubleshooting so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                }

                // Runs on every pass, including passes whose token was not a field name, so the
                // loop always makes progress.
                token = parser.nextToken();
            }

            // These are the same post-loop checks as on the tree path, so both input modes apply
            // the same required-field rules.
            JsonParsingUtils.checkNotNull(builder.errorCode, this, "errorCode");
            JsonParsingUtils.checkNotNull(builder.options, this, "options");
            return new CustomerTroubleshooting(builder);
        }
    }
}
