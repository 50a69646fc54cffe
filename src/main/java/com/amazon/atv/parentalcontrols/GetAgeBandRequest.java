/*
 * Represents a request for a customer's age band: a required locale and an optional client list on
 * top of what AgeBandRequest holds. It also parses this request from JSON. The Parser has two
 * public entry points, one for a token stream and one for a JsonNode tree, and each traces a
 * private parseInternal. parseInternal fills a Builder, reports and steps past fields that fail to
 * parse, checks locale and then calls build(). profileACI is read from the same JSON object but
 * stored on the Builder field inherited from AgeBandRequest.Builder.
 */
package com.amazon.atv.parentalcontrols;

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

/**
 * Request object that wraps the parameters for retrieving a customer's age band.
 */
public class GetAgeBandRequest extends AgeBandRequest {
    public final String locale;
    /**
     * Absent when the Builder's clients was null, so an omitted key and an explicit JSON null both
     * end up absent.
     */
    public final Optional<ImmutableList<Client>> clients;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAgeBandRequest)) {
            return false;
        }
        final GetAgeBandRequest other = (GetAgeBandRequest) obj;

        // The base comparison runs first, then the two fields this class adds.
        return super.equals(other)
                && Objects.equal(this.locale, other.locale)
                && Objects.equal(this.clients, other.clients);
    }

    @Override
    public int hashCode() {
        // The base hash goes in as one element alongside locale and clients, matching the fields
        // equals compares.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.locale, this.clients});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.locale, "locale");
        helper.add(this.clients, "clients");
        return helper.toString();
    }

    /**
     * Private, so instances come only from Builder.build(). super(builder) runs before the locale
     * check, so base-class validation happens first.
     */
    private GetAgeBandRequest(final Builder builder) {
        super(builder);

        this.locale = Preconditions.checkNotNull(builder.locale, "Unexpected null field: locale");
        this.clients = Optional.fromNullable(builder.clients);
    }

    public static class Builder extends AgeBandRequest.Builder {
        public String locale;
        /**
         * May stay null; the constructor wraps it with Optional.fromNullable instead of rejecting
         * it.
         */
        public ImmutableList<Client> clients;


        public Builder() {}

        public GetAgeBandRequest build() {
            return new GetAgeBandRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetAgeBandRequest> {
        private final SimpleParsers.StringParser mlocaleParser;
        private final ListParser<Client> mclientListParser;
        /**
         * profileACI has no parser of its own: it shares the same StringParser.INSTANCE used for
         * locale.
         */
        private final SimpleParsers.StringParser mprofileACIParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Each element of the clients array is parsed by a Client.Parser built with this same
            // mapper.
            this.mclientListParser = ListParser.newParser(new Client.Parser(mapper));
            this.mlocaleParser = SimpleParsers.StringParser.INSTANCE;
            this.mprofileACIParser = this.mlocaleParser;
        }

        @Override
        public GetAgeBandRequest parse(final JsonNode topNode) throws IOException,
                                                                      JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GetAgeBandRequest:ParseTree");
            try {
                // The finally block ends the trace even when parsing throws, so each begin has a
                // matching end.
                return parseInternal(topNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public GetAgeBandRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GetAgeBandRequest:Parse");
            try {
                // Same trace pairing for the streaming entry point, under a separate trace name.
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetAgeBandRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                                                                                JsonContractException {
            final GetAgeBandRequest.Builder builder = new GetAgeBandRequest.Builder();
            JsonToken node = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Only FIELD_NAME tokens lead to work; other tokens inside the object are passed over
            // by the nextToken call at the loop's end.
            while(JsonValidator.isInsideObject(node)) {
                //move to the next property tag
                if ( node == JsonToken.FIELD_NAME ) {
                    final String fieldName = parser.getCurrentName();

                    /* Pull the next token ahead to get the value node for the current field */
                    parser.nextToken();
                    // At this point the parser is on the value's first token, so a JSON null is
                    // detected here and the value parser is never called for it.
                    final JsonToken fieldNode = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "locale":
                                builder.locale = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mlocaleParser.parse(parser);

                                break;
                            case "clients":
                                // For "clients": [...] the list parser reads the array. A JSON
                                // null leaves clients null, which the constructor turns into an
                                // absent Optional.
                                builder.clients = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mclientListParser.parse(parser);

                                break;
                            case "profileACI":
                                // profileACI is set on the inherited Builder field; this method
                                // runs no required check on it.
                                builder.profileACI = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mprofileACIParser.parse(parser);

                                break;
                            default:
                                // For an unknown key whose value is an object or array,
                                // skipChildren jumps to the matching end token, so the loop
                                // resumes at the next key. A scalar value is left as is.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // A field that fails its contract is reported and keeps its earlier
                        // Builder value. Parsing continues, so one bad value does not stop the
                        // whole request from being read.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetAgeBandRequest so " +
                                "we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                //at the end of the loop we have to move through children using the nextToken feature
                node = parser.nextToken();
            }

            // locale is the one field this parser requires. For {"clients": []} with no locale,
            // builder.locale stays null and is caught here.
            JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
            return builder.build();
        }

        private GetAgeBandRequest parseInternal(final JsonNode topNode) throws IOException,
                                                                               JsonContractException {
            // Rejects non-object input before any field is read.
            JsonParsingUtils.throwIfNotObject(topNode, "GetAgeBandRequest");

                    final GetAgeBandRequest.Builder builder = new GetAgeBandRequest.Builder();
                    final Iterator<String> fieldNameIterator = topNode.fieldNames();
                    while (fieldNameIterator.hasNext()) {
                        final String fieldName = fieldNameIterator.next();

                        final JsonNode fieldNode = topNode.get(fieldName);
                        try {
                            switch (fieldName) {
                                case "locale":
                                    builder.locale = (fieldNode.isNull()) ? null : this.mlocaleParser.parse(fieldNode);

                                    break;
                                case "clients":
                                    builder.clients = (fieldNode.isNull()) ? null : this.mclientListParser.parse(fieldNode);

                                    break;
                                case "profileACI":
                                    builder.profileACI = (fieldNode.isNull()) ? null : this.mprofileACIParser.parse(fieldNode);

                                    break;
                                // Unknown keys are ignored; the tree is fully built, so nothing
                                // needs skipping.
                                default:
                                    break;
                            }
                        } catch (final JsonContractException ex) {
                            // Same report-and-continue handling as the streaming path.
                            ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetAgeBandRequest so " +
                                    "we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }

                    // Same required check on locale as the streaming path, made before build()
                    // runs the constructors.
                    JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
                    return builder.build();
        }
    }
}
