/*
 * Models a request for internationally allowed ratings that adds a required territory string and a
 * boolean flag to the client fields inherited from InternationalCustomerClientRequest, and reads
 * it from JSON as a token stream or as a tree. Both parse paths fill a Builder, whose client field
 * is inherited, then pass client and currentTerritory to JsonParsingUtils.checkNotNull before
 * calling build. The private constructor hands the builder to the superclass first and then
 * requires a non-null currentTerritory through Preconditions, throwing NullPointerException
 * otherwise. A field whose value fails to parse is reported through ServiceTypesProxy and keeps
 * its builder value, so includeRestrictedRatings stays false when it is missing, null or invalid.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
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
import java.util.Iterator;

public class GetIntlAllowedRatingsRequest extends InternationalCustomerClientRequest {

    /**
     * Never null once constructed, because the constructor rejects a null value.
     */
    public final String currentTerritory;

    /**
     * False when the JSON omits the field or gives it as null, because the Builder field is a
     * primitive whose default is false.
     */
    public final boolean includeRestrictedRatings;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetIntlAllowedRatingsRequest)) {
            return false;
        }
        // Inherited fields take part in equality through super.equals, which is checked before the
        // two fields declared here.
        if (!super.equals(obj)) {
            return false;
        }

        GetIntlAllowedRatingsRequest other = (GetIntlAllowedRatingsRequest)obj;

        return
            Objects.equal(currentTerritory, other.currentTerritory)
            && Objects.equal(includeRestrictedRatings, other.includeRestrictedRatings)
            ;
    }

    @Override
    public int hashCode() {
        // super.hashCode() is mixed into the hash so it stays consistent with equals, which also
        // consults the superclass.
        return Objects.hashCode(
            super.hashCode()
            , currentTerritory
            , includeRestrictedRatings
            );
    }

    @Override
    public String toString() {
        // Lists currentTerritory and includeRestrictedRatings; inherited fields are not added
        // here.
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add("currentTerritory", currentTerritory);
        ts.add("includeRestrictedRatings", includeRestrictedRatings);
        return ts.toString();
    }

    /* ---------- Ctors ---------- */

    private GetIntlAllowedRatingsRequest(GetIntlAllowedRatingsRequest.Builder builder) {
        // The superclass constructor runs first and receives the same builder, which is why
        // Builder extends the superclass Builder.
        super(builder);


        String prspCurrentTerritory = builder.currentTerritory;
        // Guava's checkNotNull throws NullPointerException with this message when currentTerritory
        // is null, so a Builder used directly without setting it fails at build.
        Preconditions.checkNotNull(prspCurrentTerritory, "Unexpected null field: currentTerritory");
        this.currentTerritory = prspCurrentTerritory;

        // The primitive flag needs no check; a Builder that never sets it gives false.
        this.includeRestrictedRatings = builder.includeRestrictedRatings;
    }

    // ----- JSON Parser class -----

    public static class Parser extends JacksonJsonParserBase<GetIntlAllowedRatingsRequest> {
        /**
         * Both sub-parsers are set up once per Parser; the string parser is the shared
         * StringParser.INSTANCE.
         */
        private final Client.Parser mClientParser;
        private final SimpleParsers.StringParser mcurrentTerritoryParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mClientParser = new Client.Parser(mapper);
            mcurrentTerritoryParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetIntlAllowedRatingsRequest parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace token goes back to endTrace in the finally block, so the trace closes even
            // when parsing throws.
            final Object traceToken = proxy.beginTrace("GetIntlAllowedRatingsRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetIntlAllowedRatingsRequest parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Parsing starts from the token returned by expectTokenAndAdvance given START_OBJECT,
            // and the loop below walks that object's tokens.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            Builder builder = new Builder();

            // Runs while JsonValidator.isInsideObject accepts the current token; only FIELD_NAME
            // tokens do any work, and other tokens are stepped over at the bottom.
            while(JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so a VALUE_NULL can be detected before any value parser
                    // is called.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try
                    {
                        switch(fieldName) {
                        case "client":
                            {
                                // client is a field of the inherited Builder; a JSON null leaves
                                // it null, and the checkNotNull after the loop then examines it.
                                builder.client = 
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mClientParser.parse(parser)
                                    ;

                                break;
                            }
                        case "currentTerritory":
                            {
                                // A null or failed territory leaves the builder value unset here
                                // and is only examined after the whole object has been read.
                                builder.currentTerritory = 
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mcurrentTerritoryParser.parse(parser)
                                    ;

                                break;
                            }
                        case "includeRestrictedRatings":
                            {
                                // A null cannot be held by the primitive field, so it becomes a
                                // JsonContractException that the catch below reports; the flag
                                // then keeps its prior value, for example
                                // includeRestrictedRatings: true followed later by
                                // includeRestrictedRatings: null leaves it true.
                                if (fieldToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field includeRestrictedRatings can't be null");
                                }
                                else
                                {
                                    builder.includeRestrictedRatings = SimpleParsers.parsePrimitiveBoolean(parser);
                                }

                                break;
                            }
                        default:
                            {
                                // skipChildren passes over a nested object or array of an unknown
                                // field and does nothing for a scalar, keeping the parser aligned
                                // for the nextToken below.
                                parser.skipChildren();
                            }
                        }
                    }
                    catch(JsonContractException e)
                    {
                        // Only JsonContractException is caught; I/O and malformed-JSON errors
                        // still end the parse.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlAllowedRatingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the consumed value to the next field name or to the closing
                // END_OBJECT that ends the loop.
                token = parser.nextToken();
            }

            // Required fields are checked only after the whole object is read, so their order in
            // the JSON does not matter; includeRestrictedRatings is not checked because it has a
            // default.
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.currentTerritory, this, "currentTerritory");

            // build still applies the constructor's own null check on currentTerritory.
            return builder.build();
        }

        @Override
        public GetIntlAllowedRatingsRequest parse(JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetIntlAllowedRatingsRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetIntlAllowedRatingsRequest parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // A root node that is not an object is passed to throwIfNotObject before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, "GetIntlAllowedRatingsRequest");
            Builder builder = new Builder();

            // Names not matched by the switch are ignored; a tree holds no pending tokens, so
            // nothing needs skipping.
            Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);

                try
                {
                    switch(fieldName) {
                    case "client":
                        {
                            // Same null handling as the stream path: a JSON null leaves client
                            // null for the check after the loop.
                            builder.client = 
                                fieldNode.isNull()
                                ? null
                                : mClientParser.parse(fieldNode)
                                ;

                            break;
                        }
                    case "currentTerritory":
                        {
                            builder.currentTerritory = 
                                fieldNode.isNull()
                                ? null
                                : mcurrentTerritoryParser.parse(fieldNode)
                                ;

                            break;
                        }
                    case "includeRestrictedRatings":
                        {
                            // The throw leaves the case before the assignment, so, as on the
                            // stream path, a null leaves the flag as it was after the catch
                            // reports it.
                            if (fieldNode.isNull())
                            {
                                throw new JsonContractException("primitive field includeRestrictedRatings can't be null");
                            }

                            builder.includeRestrictedRatings = SimpleParsers.parsePrimitiveBoolean(fieldNode);

                            break;
                        }
                    }
                }
                catch(JsonContractException e)
                {
                    // The field is reported and the loop moves on to the next name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlAllowedRatingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after every field has been visited, the same check as on the stream path.
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.currentTerritory, this, "currentTerritory");

            return builder.build();
        }
    }

    // ----- Builder class -----

    public static class Builder extends InternationalCustomerClientRequest.Builder {

        /** Set this; see {@link #build()}.*/
        public String currentTerritory;

        /** Set this; see {@link #build()}.*/
        public boolean includeRestrictedRatings;

        /**
         * @return A new GetIntlAllowedRatingsRequest object.
         * 
         * @throws NullPointerException if currentTerritory is null.
         */
        public GetIntlAllowedRatingsRequest build()
        {
            // The constructor copies references into final fields, so later changes to this
            // Builder do not alter the request it returned.
            GetIntlAllowedRatingsRequest request = new GetIntlAllowedRatingsRequest(this);
            return request;
        }
    }
}
