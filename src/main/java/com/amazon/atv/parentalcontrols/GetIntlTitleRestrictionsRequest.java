/*
 * Models a request that carries a list of title identifiers, the current territory and an optional
 * intent, on top of the client data kept by InternationalCustomerClientRequest, and builds it from
 * JSON. The nested Parser has two entry points, one over a parsed JsonNode tree and one over a
 * streaming JsonParser. Each wraps its work in a trace, fills a Builder field by field, reports a
 * contract failure in one field and goes on to the next, then checks the required fields before
 * calling build. The private constructor, reached through Builder.build, makes the final null
 * checks. equals and hashCode fold in the superclass result, so two requests match only when the
 * inherited state matches too.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public class GetIntlTitleRestrictionsRequest extends InternationalCustomerClientRequest {
    /**
     * Absent when the input had no intent key or gave it as JSON null, because the constructor
     * wraps the builder value with Optional.fromNullable.
     */
    public final Optional<RequestIntent> intent;
    /**
     * Never null once built; the constructor checks only for null, so it places no limit on the
     * list's size.
     */
    public final ImmutableList<String> identifiers;
    public final String currentTerritory;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetIntlTitleRestrictionsRequest)) {
            return false;
        }
        GetIntlTitleRestrictionsRequest other = ((GetIntlTitleRestrictionsRequest)obj);
        // super.equals runs first, so inherited state such as the client takes part in the
        // comparison; Objects.equal treats two nulls as equal, and Guava Optionals compare by
        // their contents.
        return super.equals(obj) && Objects.equal(intent, other.intent) && Objects.equal(identifiers, other.identifiers) && Objects.equal(currentTerritory, other.currentTerritory);
    }

    /**
     * Holds only sub-parsers, built once in the constructor; each parse call keeps its progress in
     * a local Builder, so one Parser can be reused for any number of inputs.
     */
    public static class Parser extends JacksonJsonParserBase<GetIntlTitleRestrictionsRequest> {
        // Pre-allocate sub-parsers for nested DataTypes
        private final Client.Parser mClientParser;
        private final SimpleParsers.StringParser mcurrentTerritoryParser;
        private final EnumParser<RequestIntent> mrequestIntentParser;
        private final ListParser<String> midentifierListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // The client sub-parser shares the caller's ObjectMapper, and both string-based
            // parsers reuse the shared StringParser instance.
            mClientParser = new Client.Parser(objectMapper);
            mrequestIntentParser = EnumParser.newParser(RequestIntent.class);
            mcurrentTerritoryParser = SimpleParsers.StringParser.INSTANCE;
            midentifierListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        }

        /// Parse an JsonNode instance
        @Override
        public GetIntlTitleRestrictionsRequest parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace needs the token that beginTrace returns; the finally block closes the trace
            // even when parsing throws.
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsRequest:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private GetIntlTitleRestrictionsRequest parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Confirms the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetIntlTitleRestrictionsRequest");
            final Builder builder = new Builder();

            // Build the instance now...
            final Iterator<String> iterator = objectNode.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentField = objectNode.get(fieldName);
                try {
                    // There is no default branch, so unknown names are passed over; the tree form
                    // can allow this because no cursor has to be moved past their values.
                    switch (fieldName) {
                        // client("client")
                        case "client": {
                            final Client client;
                            // An explicit JSON null leaves the builder field null, just as a
                            // missing key does, so a null identifiers or currentTerritory still
                            // reaches the required-field checks after the loop.
                            if (currentField.isNull()) {
                                client = null;
                            } else {
                                client = mClientParser.parse(currentField);
                            }
                            builder.client = client;
                            break;
                        }
                        // intent("intent")
                        case "intent": {
                            final RequestIntent intent;
                            if (currentField.isNull()) {
                                intent = null;
                            } else {
                                intent = mrequestIntentParser.parse(currentField);
                            }
                            builder.intent = intent;
                            break;
                        }
                        // identifiers("identifiers")
                        case "identifiers": {
                            final ImmutableList<String> identifiers;
                            if (currentField.isNull()) {
                                identifiers = null;
                            } else {
                                identifiers = midentifierListParser.parse(currentField);
                            }
                            builder.identifiers = identifiers;
                            break;
                        }
                        // currentTerritory("currentTerritory")
                        case "currentTerritory": {
                            final String currentTerritory;
                            if (currentField.isNull()) {
                                currentTerritory = null;
                            } else {
                                currentTerritory = mcurrentTerritoryParser.parse(currentField);
                            }
                            builder.currentTerritory = currentTerritory;
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Only the failing field is given up: it keeps its earlier builder value, null
                    // if none was set, and the loop moves on to the next name, so the checks below
                    // decide whether an object can still be built.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check for missing fields
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            JsonParsingUtils.checkNotNull(builder.currentTerritory, this, "currentTerritory");

            // The required checks run only after every key has been read, so keys may come in any
            // order. build then runs the constructor, which checks identifiers and
            // currentTerritory again with Preconditions and throws NullPointerException if either
            // is still null.
            return builder.build();
        }

        /// Parse a pull parser pointing at the first token representing
        /// this JSON object.
        @Override
        public GetIntlTitleRestrictionsRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * The streaming form starts at the object's START_OBJECT token and walks tokens until
         * isInsideObject says the object has ended, handling one field at each FIELD_NAME.
         */
        private GetIntlTitleRestrictionsRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // We should be only at property names.
                if (currentToken != JsonToken.FIELD_NAME) continue;
                final String fieldName = jsonParser.getCurrentName();

                // Move cursor to value.
                jsonParser.nextToken();
                // The value token is captured before any sub-parser runs, so a JSON null is stored
                // as null without calling a sub-parser at all.
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    // Parse and construct fields based on their name.
                    switch (fieldName) {
                        // client("client")
                        case "client": {
                            final Client client;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                client = null;
                            } else {
                                // The loop relies on each sub-parser leaving the cursor on the
                                // last token of its value, so that the next nextToken lands on the
                                // following field name.
                                client = mClientParser.parse(jsonParser);
                            }
                            builder.client = client;
                            break;
                        }
                        // intent("intent")
                        case "intent": {
                            final RequestIntent intent;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                intent = null;
                            } else {
                                intent = mrequestIntentParser.parse(jsonParser);
                            }
                            builder.intent = intent;
                            break;
                        }
                        // identifiers("identifiers")
                        case "identifiers": {
                            final ImmutableList<String> identifiers;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                identifiers = null;
                            } else {
                                identifiers = midentifierListParser.parse(jsonParser);
                            }
                            builder.identifiers = identifiers;
                            break;
                        }
                        // currentTerritory("currentTerritory")
                        case "currentTerritory": {
                            final String currentTerritory;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                currentTerritory = null;
                            } else {
                                currentTerritory = mcurrentTerritoryParser.parse(jsonParser);
                            }
                            builder.currentTerritory = currentTerritory;
                            break;
                        }
                        // Ignore all other tokens...
                        default:
                            // Jackson's skipChildren jumps past the nested object or array of an
                            // unknown field and does nothing for a scalar, so an extra key such as
                            // "extra": [1, 2] does not upset the loop.
                            jsonParser.skipChildren();
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check for missing fields
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            JsonParsingUtils.checkNotNull(builder.currentTerritory, this, "currentTerritory");

            // Required fields are handled as in the tree form. A repeated key overwrites the
            // earlier builder value, so only its last occurrence counts.
            return builder.build();
        }
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode so that the result stays consistent with equals, which also
        // defers to the superclass.
        return Arrays.hashCode(new Object[] {super.hashCode(), intent, identifiers, currentTerritory});
    }

    @Override
    public String toString() {
        // Lists only intent, identifiers and currentTerritory; the inherited client state does not
        // appear in the output.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(intent, "intent");
        helper.add(identifiers, "identifiers");
        helper.add(currentTerritory, "currentTerritory");
        return helper.toString();
    }
    private GetIntlTitleRestrictionsRequest(Builder builder) {
        super(builder);
        // Example: an input without intent, or with "intent": null, gives Optional.absent(), while
        // any parsed value gives Optional.of(value).
        this.intent = Optional.fromNullable(builder.intent);
        // client is handled by super(builder). Here only the two required fields are checked, and
        // each failure names its field in the NullPointerException message.
        this.identifiers = Preconditions.checkNotNull(builder.identifiers, "Unexpected null field: identifiers");
        this.currentTerritory = Preconditions.checkNotNull(builder.currentTerritory, "Unexpected null field: currentTerritory");
    }

    /**
     * Public mutable fields with no checks of their own; all validation happens in build through
     * the private constructor, and the client field comes from the inherited builder.
     */
    public static class Builder extends InternationalCustomerClientRequest.Builder {
        public RequestIntent intent;
        public ImmutableList<String> identifiers;
        public String currentTerritory;

        public GetIntlTitleRestrictionsRequest build() {
            return new GetIntlTitleRestrictionsRequest(this);
        }
    }
}
