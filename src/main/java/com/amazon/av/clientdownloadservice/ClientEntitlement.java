/*
 * Holds a client entitlement's display-treatment strings and its entitlement type as Optional
 * values, and builds them from JSON. The Parser reads either a JsonNode tree or a streaming
 * JsonParser and puts each recognised field into a mutable Builder. The constructor then wraps the
 * Builder's nullable fields with Optional.fromNullable, so a missing, null or unparseable field
 * becomes absent. Each parse runs inside a ServiceTypesProxy trace. A per-field contract failure
 * is reported and skipped rather than failing the whole object.
 */
package com.amazon.av.clientdownloadservice;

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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ClientEntitlement {

    /**
     * Mutable holder that the parsers fill. Any field still null when the constructor runs becomes
     * Optional.absent().
     */
    public static class Builder {

            public Builder() {
            }

            public ImmutableList<String> displayTreatments;

            public String type;

    }

    public static class Parser extends JacksonJsonParserBase<ClientEntitlement> {

        /**
         * List parser built over the shared string parser; it produces the ImmutableList stored in
         * displayTreatments.
         */
        private final ListParser<String> mDisplayTreatmentParser;

        private final SimpleParsers.StringParser mstringTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mDisplayTreatmentParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

            mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public ClientEntitlement parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace even when parseInternal throws, so a started trace
            // is never left open.
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("ClientEntitlement:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private ClientEntitlement parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Checks the kind of the root node before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "ClientEntitlement");
            final Builder builder = new Builder();
            final Iterator<String> it = rootNode.fieldNames();
            while(it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    // There is no default case, so unrecognised names are ignored. For example,
                    // {"type":"A","extra":1} yields type "A" and leaves displayTreatments null.
                    switch(fieldName) {
                    case "displayTreatments":
                        builder.displayTreatments = child.isNull() ? null : mDisplayTreatmentParser.parse(child);
                        break;
                    case "type":
                        builder.type = child.isNull() ? null : mstringTypeParser.parse(child);
                        break;
                    }
                } catch(final JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(
                        jsonContractException,
                            fieldName + " failed to parse when parsing ClientEntitlement so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ClientEntitlement(builder);
        }

        @Override
        public ClientEntitlement parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("ClientEntitlement:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private ClientEntitlement parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned for the expected START_OBJECT and advances one token
            // per pass while JsonValidator.isInsideObject holds. Only FIELD_NAME tokens trigger a
            // parse.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                        JsonValidator.isInsideObject(token);
                        token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances to the value, so the parsers and the null checks below look at the
                    // value token.
                    token = parser.nextToken();

                    try {
                        switch(fieldName) {
                            case "displayTreatments":
                                // A JSON null sets the field to null without calling the list
                                // parser. A repeated field name overwrites the earlier value.
                                builder.displayTreatments = token == JsonToken.VALUE_NULL ? null : mDisplayTreatmentParser.parse(parser);
                                break;
                            case "type":
                                builder.type = token == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(parser);
                                break;
                            default:
                                // Skips the value of an unknown field. A nested object or array is
                                // skipped whole, and a scalar is left for the loop's nextToken to
                                // pass.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(
                            jsonContractException,
                                fieldName + " failed to parse when parsing ClientEntitlement so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }
            }
            return new ClientEntitlement(builder);
        }
    }

    @Override
    public final boolean equals(final Object object) {
        if ( object == this  ) return true;
        if ( !(object instanceof ClientEntitlement) ) return false;
        final ClientEntitlement rhs = (ClientEntitlement) object;
        // Compares the Optionals, so two absent values are equal. An absent list does not equal
        // Optional.of an empty list.
        return Objects.equal(this.displayTreatments, rhs.displayTreatments)
                                    &&  Objects.equal(this.type, rhs.type);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, keeping equal objects on equal
        // hashes.
        return Arrays.hashCode(new Object[] {displayTreatments,
                                        type
        });
    }

    @Override
    public final String toString() {
        // Builds the text with the com.amazon.atv.catalog MoreObjects helper, adding both fields.
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
        h.add(displayTreatments, "displayTreatments");
    h.add(type, "type");
        return h.toString();
    }

    /**
     * client display treatments
     */
    public final Optional<ImmutableList<String>> displayTreatments;
    /**
     * the string representation of an entitlement type
     */
    public final Optional<String> type;

    /**
     * Initializes a new instance of this class from a Builder instance.
     *
     * @param builder the builder instance to use for initialization of this instance.
     */
    public ClientEntitlement(final Builder builder) {
        // fromNullable maps a null builder field to absent, so neither public field is ever null
        // itself.
        this.displayTreatments = Optional.fromNullable(builder.displayTreatments);
    this.type = Optional.fromNullable(builder.type);
    }
}
