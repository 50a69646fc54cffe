/*
 * Holds troubleshooting instructions, a required list of strings, plus an optional customer
 * service link, and reads them from JSON either as a JsonNode tree or through a streaming
 * JsonParser. The two public parse overloads open and close a ServiceTypesProxy trace around a
 * private parseInternal. parseInternal fills a Builder key by key, reports and moves past values
 * that fail to parse, and then checks that instructions is set. The constructor repeats the
 * instructions check with Guava Preconditions and wraps the link in an Optional. Only a missing
 * instructions list stops an object from being built; a missing, null or malformed link just
 * becomes absent.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CustomerTroubleshootingDetails {

    /**
     * Troubleshooting instructions
     * 
     * Will not be null
     */
    public final ImmutableList<String> instructions;

    /**
     * Optional link to customer service
     */
    public final Optional<String> customerServiceHyperlink;

    /**
     * @param builder being used to construct the {@link CustomerTroubleshootingDetails}
     */
    public CustomerTroubleshootingDetails(final Builder builder) {
        // Guava Preconditions throws NullPointerException with this message if the builder has no
        // instructions. An empty list is accepted.
        this.instructions = Preconditions.checkNotNull(builder.instructions, "Unexpected null field: instructions");
        // A null link becomes Optional.absent(), so the link never blocks construction.
        this.customerServiceHyperlink = Optional.fromNullable(builder.customerServiceHyperlink);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerTroubleshootingDetails)) {
            return false;
        }
        CustomerTroubleshootingDetails that = (CustomerTroubleshootingDetails)obj;
        // Instructions are compared in order, element by element, and the link is compared as an
        // Optional, so two objects that both lack a link are equal when their instructions match.
        return Objects.equal(this.instructions, that.instructions) &&
            Objects.equal(this.customerServiceHyperlink, that.customerServiceHyperlink);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, in the same order.
        return Arrays.hashCode(new Object[] {
            this.instructions,
            this.customerServiceHyperlink,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.instructions, "instructions");
        stringHelper.add(this.customerServiceHyperlink, "customerServiceHyperlink");
        return stringHelper.toString();
    }

    public static class Builder {
        /**
         * Troubleshooting instructions
         * 
         * Will not be null
         */
        public ImmutableList<String> instructions;

        /**
         * Optional link to customer service
         */
        public String customerServiceHyperlink;

    }

    /**
     * Attempts to parse CustomerTroubleshootingDetails objects from JSON input.
     */
    public static class Parser extends JacksonJsonParserBase<CustomerTroubleshootingDetails> {
        /**
         * A string list parser used to read the instructions array on both input paths.
         */
        private final ListParser<String> customerTroubleshootingDetailsInstructionsListParser;

        /**
         * Reads the single hyperlink string on both input paths.
         */
        private final SimpleParsers.StringParser stringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.customerTroubleshootingDetailsInstructionsListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private CustomerTroubleshootingDetails parseInternal(final JsonNode node)
            throws IOException, JsonContractException {
            // Rejects non-object input before any key is examined.
            JsonParsingUtils.throwIfNotObject(node, "CustomerTroubleshootingDetails");
            final CustomerTroubleshootingDetails.Builder builder = new CustomerTroubleshootingDetails.Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode field = node.get(fieldName);
                try {
            switch(fieldName) {
                case "instructions":
                    // A JSON null leaves instructions null, which the check after the loop then
                    // reports.
                    builder.instructions = field.isNull() ? null : customerTroubleshootingDetailsInstructionsListParser.parse(field);
                    break;
                case "customerServiceHyperlink":
                    // A null link is kept as null here and later turned into an absent Optional by
                    // the constructor.
                    builder.customerServiceHyperlink = field.isNull() ? null : stringParser.parse(field);
                    break;
                }
                } catch (final JsonContractException exception) {
                    // Failures are reported per key and parsing continues. A bad link only costs
                    // the link, but a bad instructions value leaves the required field null.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerTroubleshootingDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Only instructions is checked. The link may stay null, since the constructor treats
            // it as optional.
            JsonParsingUtils.checkNotNull(builder.instructions, this, "instructions");
            return new CustomerTroubleshootingDetails(builder);
        }

        @Override
        public CustomerTroubleshootingDetails parse(final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Opens a trace for the tree path. The finally block below closes it on both return
            // and exception.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerTroubleshootingDetails:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        @Override
        public CustomerTroubleshootingDetails parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Opens a separately named trace for the streaming path, closed the same way.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerTroubleshootingDetails:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        private CustomerTroubleshootingDetails parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final CustomerTroubleshootingDetails.Builder builder = new CustomerTroubleshootingDetails.Builder();

            // Requires the stream to begin with an object. The returned token seeds the loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Keeps reading while isInsideObject accepts the current token. Each pass advances
            // once at its end.
            while ( JsonValidator.isInsideObject(token) ) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();

                    // Moves onto the value so its token type can be tested for null before any
                    // value parser runs.
                    token = parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();

                    try {
            switch(fieldName) {
                case "instructions":
                    // On a repeated instructions key, the last occurrence that parses overwrites
                    // the earlier ones.
                    builder.instructions = fieldValue == JsonToken.VALUE_NULL ? null : customerTroubleshootingDetailsInstructionsListParser.parse(parser);
                    break;
                case "customerServiceHyperlink":
                    // For example, "customerServiceHyperlink": null stores null, giving an absent
                    // link instead of an error.
                    builder.customerServiceHyperlink = fieldValue == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                    break;
                        default:
                            // Unknown keys have their whole value skipped. For a scalar this does
                            // nothing, and the nextToken below steps over it.
                            parser.skipChildren();
                        break;

                }
                } catch (final JsonContractException exception) {
                    // Catching inside the loop lets the remaining keys be read after a bad value.
                    // Parsing resumes from wherever the failed parser left the stream.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerTroubleshootingDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                }

                // Advances to the next field name or to the token that ends the loop.
                token = parser.nextToken();
            }

            // Applies the same required-field rule as the tree path before building the result.
            JsonParsingUtils.checkNotNull(builder.instructions, this, "instructions");
            return new CustomerTroubleshootingDetails(builder);
        }
    }
}
