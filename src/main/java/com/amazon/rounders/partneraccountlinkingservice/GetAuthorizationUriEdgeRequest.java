package com.amazon.rounders.partneraccountlinkingservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Request to get the authorization URI for a partner. */
public final class GetAuthorizationUriEdgeRequest {
    /**
     * Id of partner.
     * <p>
     * This field is required.
     */
    public final String partnerId;

    /**
     * Rejects a missing partnerId with a NullPointerException. An empty string is still accepted.
     */
    public GetAuthorizationUriEdgeRequest(final Builder builder) {
        partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
    }

    /**@return true if passed object equals this, false otherwise. */
    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut; it also makes an instance equal to itself without comparing fields.
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof cannot admit a subclass, and equality stays symmetric.
        if (obj instanceof GetAuthorizationUriEdgeRequest) {
            final GetAuthorizationUriEdgeRequest that = (GetAuthorizationUriEdgeRequest) obj;

            return Objects.equal(this.partnerId, that.partnerId);
        }
        else {
            return false;
        }
    }

    /**@return hash code value. */
    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal requests share a hash code.
        return Arrays.hashCode(new Object[] {this.partnerId});
    }

    /**@return String representation of the object. */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(partnerId, "partnerId");
        return helper.toString();
    }

    /** Builder for {@link GetAuthorizationUriEdgeRequest}. */
    public static class Builder {
        /**
         * A public, nullable staging field. Only the constructor enforces that it is set.
         */
        public String partnerId;

        /** Builder for {@link GetAuthorizationUriEdgeRequest}. */
        public Builder() {
        }
    }

    /**
     * Parser for GetAuthorizationUriEdgeRequest.
     */
    public static class Parser
        extends JacksonJsonParserBase<GetAuthorizationUriEdgeRequest>
    {
        /**
         * One shared StringParser instance, used by both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Parser for GetAuthorizationUriEdgeRequest.
         * 
         * @param mapper ObjectMapper handed to the base parser.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse object to build GetAuthorizationUriEdgeRequest
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAuthorizationUriEdgeRequest      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        @Override
        public GetAuthorizationUriEdgeRequest parse(final JsonNode object)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label ends in ParseTree, which tells this tree-based entry apart from the
            // streaming entry labelled Parse.
            final Object trace = proxy.beginTrace("GetAuthorizationUriEdgeRequest:ParseTree");
            try
            {
                return parseInternal( object );
            } finally {
                // Ends the trace in finally, so it closes even when parsing throws.
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAuthorizationUriEdgeRequest
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAuthorizationUriEdgeRequest      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        private GetAuthorizationUriEdgeRequest parseInternal(final JsonNode object)
            throws IOException, JsonContractException
        {
            final JsonNode node = object;
            // A non-object root is rejected before the loop. An empty object passes and then fails
            // the required check.
            JsonParsingUtils.throwIfNotObject(node, "GetAuthorizationUriEdgeRequest");

            final Builder builder = new Builder();

            final java.util.Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldObject = node.get(fieldName);

                try {
                    // Switches on the String hash first, then confirms the exact name with equals,
                    // so a colliding field name is not taken as partnerId.
                    switch( fieldName.hashCode() )
                    {
                        case -1795632125: // partnerId
                            if ( java.util.Objects.equals( "partnerId", fieldName ) ) {
                                // An explicit JSON null stays null and is handled the same as an
                                // absent field.
                                builder.partnerId = fieldObject.isNull() ? null : mStringParser.parse(fieldObject);
                            }
                            break;
                        // Unknown fields are ignored; the tree is already read, so there is
                        // nothing to skip.
                        default:
                            // Unknown field is ignored.
                            break;
                    }
                } catch ( final JsonContractException c ) {
                    // Log the failure and continue with the remaining fields.
                    ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAuthorizationUriEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                }
            }

            // Checked after the loop, because a partnerId that failed to parse is only logged
            // inside it and leaves the value null.
            JsonParsingUtils.checkNotNull( builder.partnerId, this, "partnerId");
            return new GetAuthorizationUriEdgeRequest( builder );
        }

        /**
         * Parse object to build GetAuthorizationUriEdgeRequest
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAuthorizationUriEdgeRequest      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        @Override
        public GetAuthorizationUriEdgeRequest parse(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetAuthorizationUriEdgeRequest:Parse");
            try
            {
                return parseInternal( object );
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAuthorizationUriEdgeRequest
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAuthorizationUriEdgeRequest      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        private GetAuthorizationUriEdgeRequest parseInternal(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final JsonParser node = object;

            final Builder builder = new Builder();

            // Starts on the object's first inner token and stops once the tokens leave the object.
            // Only FIELD_NAME tokens are acted on.
            for(JsonToken childNode = JsonParserHelper.expectTokenAndAdvance( node, JsonToken.START_OBJECT, node); JsonValidator.isInsideObject(childNode); childNode = node.nextToken()) {
                if (childNode == JsonToken.FIELD_NAME) {
                    final String fieldName = node.getCurrentName();
                    // Advances onto the value token, where the string parser and skipChildren both
                    // expect to start.
                    node.nextToken();
                    final JsonToken fieldObject = node.getCurrentToken();

                    try {
                        switch( fieldName.hashCode() )
                        {
                            case -1795632125: // partnerId
                                if ( java.util.Objects.equals( "partnerId", fieldName ) ) {
                                    // A null token yields null without calling the string parser.
                                    // If a key repeats, the last value read wins.
                                    builder.partnerId = fieldObject == JsonToken.VALUE_NULL ? null : mStringParser.parse(node);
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
                        ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAuthorizationUriEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                    }
                }
            }

            JsonParsingUtils.checkNotNull( builder.partnerId, this, "partnerId");
            return new GetAuthorizationUriEdgeRequest( builder );
        }
    }
}
