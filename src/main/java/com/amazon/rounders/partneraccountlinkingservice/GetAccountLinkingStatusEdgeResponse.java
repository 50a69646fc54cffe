package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Response with linking status of Account */
public final class GetAccountLinkingStatusEdgeResponse {
    /**
     * Linking status of Account.
     * <p>
     * This field is required.
     */
    public final AccountLinkingStatus status;

    /**
     * Rejects a builder whose status is still null with a NullPointerException, so every instance
     * carries a non-null status even when built without the parser.
     */
    public GetAccountLinkingStatusEdgeResponse(final Builder builder) {
        status = Preconditions.checkNotNull(builder.status, "Unexpected null field: status");
    }

    /**@return true if passed object equals this, false otherwise. */
    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut; it also makes an instance equal to itself without comparing fields.
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof cannot admit a subclass, and equality stays symmetric.
        if (obj instanceof GetAccountLinkingStatusEdgeResponse) {
            final GetAccountLinkingStatusEdgeResponse that = (GetAccountLinkingStatusEdgeResponse) obj;

            return Objects.equal(this.status, that.status);
        }
        else {
            return false;
        }
    }

    /**@return hash code value. */
    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal responses always share a
        // hash code.
        return Arrays.hashCode(new Object[] {this.status});
    }

    /**@return String representation of the object. */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(status, "status");
        return helper.toString();
    }

    /** Builder for {@link GetAccountLinkingStatusEdgeResponse}. */
    public static class Builder {
        /**
         * A mutable, public staging field. It may be null here; the constructor is the only place
         * that enforces presence.
         */
        public AccountLinkingStatus status;

        /** Builder for {@link GetAccountLinkingStatusEdgeResponse}. */
        public Builder() {
        }
    }

    /**
     * Parser for GetAccountLinkingStatusEdgeResponse.
     */
    public static class Parser
        extends JacksonJsonParserBase<GetAccountLinkingStatusEdgeResponse>
    {
        /**
         * Built once per Parser and reused by both parse paths for every status value.
         */
        private final com.amazon.avod.util.json.EnumParser<AccountLinkingStatus> mAccountLinkingStatusParser;

        /**
         * Parser for GetAccountLinkingStatusEdgeResponse.
         * 
         * @param mapper ObjectMapper handed to the base parser.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mAccountLinkingStatusParser = com.amazon.avod.util.json.EnumParser.newParser(AccountLinkingStatus.class);
        }

        /**
         * Parse object to build GetAccountLinkingStatusEdgeResponse
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusEdgeResponse      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusEdgeResponse parse(final JsonNode object)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label ends in ParseTree, which tells this tree-based entry apart from the
            // streaming entry labelled Parse.
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusEdgeResponse:ParseTree");
            try
            {
                return parseInternal( object );
            } finally {
                // Ends the trace in finally, so it closes even when parsing throws.
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusEdgeResponse
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusEdgeResponse      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusEdgeResponse parseInternal(final JsonNode object)
            throws IOException, JsonContractException
        {
            final JsonNode node = object;
            // A non-object root is rejected before any field is read. Anything else, including an
            // empty object, reaches the loop.
            JsonParsingUtils.throwIfNotObject(node, "GetAccountLinkingStatusEdgeResponse");

            final Builder builder = new Builder();

            final java.util.Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldObject = node.get(fieldName);

                try {
                    // Switches on the String hash first, and the equals check below confirms the
                    // name. A different field name whose hash collides does not set status.
                    switch( fieldName.hashCode() )
                    {
                        case -892481550: // status
                            if ( java.util.Objects.equals( "status", fieldName ) ) {
                                // An explicit JSON null leaves status null, just as an absent
                                // field does. Either way the required check after the loop catches
                                // it.
                                builder.status = fieldObject.isNull() ? null : mAccountLinkingStatusParser.parse( fieldObject );
                            }
                            break;
                        // Unknown fields need no skipping here, because the whole tree is already
                        // read into memory.
                        default:
                            // Unknown field is ignored.
                            break;
                    }
                } catch ( final JsonContractException c ) {
                    // Log the failure and continue with the remaining fields.
                    ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusEdgeResponse so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                }
            }

            // Runs after all fields are read, because status may be absent, null, or dropped by
            // the catch above. With duplicate keys in the stream, the last value read wins.
            JsonParsingUtils.checkNotNull( builder.status, this, "status");
            return new GetAccountLinkingStatusEdgeResponse( builder );
        }

        /**
         * Parse object to build GetAccountLinkingStatusEdgeResponse
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusEdgeResponse      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusEdgeResponse parse(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusEdgeResponse:Parse");
            try
            {
                return parseInternal( object );
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusEdgeResponse
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusEdgeResponse      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusEdgeResponse parseInternal(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final JsonParser node = object;

            final Builder builder = new Builder();

            // Starts on the object's first inner token and stops once the tokens leave the object.
            // Only FIELD_NAME tokens are acted on.
            for(JsonToken childNode = JsonParserHelper.expectTokenAndAdvance( node, JsonToken.START_OBJECT, node); JsonValidator.isInsideObject(childNode); childNode = node.nextToken()) {
                if (childNode == JsonToken.FIELD_NAME) {
                    final String fieldName = node.getCurrentName();
                    // Moves from the name onto its value, so the value parser and skipChildren
                    // both start at the value token.
                    node.nextToken();
                    final JsonToken fieldObject = node.getCurrentToken();

                    try {
                        switch( fieldName.hashCode() )
                        {
                            case -892481550: // status
                                if ( java.util.Objects.equals( "status", fieldName ) ) {
                                    // Tests for null at the token level; a null value is never
                                    // handed to the enum parser.
                                    builder.status = fieldObject == JsonToken.VALUE_NULL ? null : mAccountLinkingStatusParser.parse(node);
                                }
                                else
                                {
                                    // Unknown field is ignored.
                                    node.skipChildren();
                                }
                                break;
                            default:
                                // Unknown field is ignored.
                                node.skipChildren();
                                break;
                        }
                    } catch ( final JsonContractException c ) {
                        // Log the failure and continue with the remaining fields.
                        ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusEdgeResponse so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                    }
                }
            }

            JsonParsingUtils.checkNotNull( builder.status, this, "status");
            return new GetAccountLinkingStatusEdgeResponse( builder );
        }
    }
}
