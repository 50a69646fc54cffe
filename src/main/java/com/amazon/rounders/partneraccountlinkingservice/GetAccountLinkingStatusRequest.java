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

/** Request with the partnerId and profileId whose linking status is queried. */
public final class GetAccountLinkingStatusRequest {
    /**
     * Partner Id attached with account linking request.
     * <p>
     * This field is required.
     */
    public final String partnerId;

    /**
     * Customer profile id.
     * <p>
     * This field is required.
     */
    public final String profileId;

    /**
     * Both ids must be non-null, otherwise Guava's checkNotNull throws a NullPointerException
     * naming the missing field. An empty string is accepted.
     */
    public GetAccountLinkingStatusRequest(final Builder builder) {
        partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
        profileId = Preconditions.checkNotNull(builder.profileId, "Unexpected null field: profileId");
    }

    /**@return true if passed object equals this, false otherwise. */
    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut; it also makes an instance equal to itself without comparing fields.
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof cannot admit a subclass, and equality stays symmetric.
        if (obj instanceof GetAccountLinkingStatusRequest) {
            final GetAccountLinkingStatusRequest that = (GetAccountLinkingStatusRequest) obj;

            // Both ids must match; two requests with the same partnerId but different profileIds
            // are not equal.
            return Objects.equal(this.partnerId, that.partnerId)
                && Objects.equal(this.profileId, that.profileId);
        }
        else {
            return false;
        }
    }

    /**@return hash code value. */
    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal requests share a
        // hash code.
        return Arrays.hashCode(new Object[] {this.partnerId, this.profileId});
    }

    /**@return String representation of the object. */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(partnerId, "partnerId");
        helper.add(profileId, "profileId");
        return helper.toString();
    }

    /** Builder for {@link GetAccountLinkingStatusRequest}. */
    public static class Builder {
        /**
         * The builder fields are public and nullable. Only the constructor enforces that both are
         * present.
         */
        public String partnerId;
        public String profileId;

        /** Builder for {@link GetAccountLinkingStatusRequest}. */
        public Builder() {
        }
    }

    /**
     * Parser for GetAccountLinkingStatusRequest.
     */
    public static class Parser
        extends JacksonJsonParserBase<GetAccountLinkingStatusRequest>
    {
        /**
         * One shared StringParser instance serves both id fields and both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Parser for GetAccountLinkingStatusRequest.
         * 
         * @param mapper ObjectMapper handed to the base parser.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse object to build GetAccountLinkingStatusRequest
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusRequest      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusRequest parse(final JsonNode object)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label ends in ParseTree, which tells this tree-based entry apart from the
            // streaming entry labelled Parse.
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusRequest:ParseTree");
            try
            {
                return parseInternal( object );
            } finally {
                // Ends the trace in finally, so it closes even when parsing throws.
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusRequest
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusRequest      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusRequest parseInternal(final JsonNode object)
            throws IOException, JsonContractException
        {
            final JsonNode node = object;
            // A non-object root is rejected up front. An empty object gets through here, and the
            // required checks below reject it.
            JsonParsingUtils.throwIfNotObject(node, "GetAccountLinkingStatusRequest");

            final Builder builder = new Builder();

            final java.util.Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldObject = node.get(fieldName);

                try {
                    // Switches on the String hash first; the equals check in each case confirms
                    // the exact name, so a colliding name is treated as unknown.
                    switch( fieldName.hashCode() )
                    {
                        case -1795632125: // partnerId
                            if ( java.util.Objects.equals( "partnerId", fieldName ) ) {
                                // An explicit JSON null is stored as null, which the check after
                                // the loop treats the same as an absent field.
                                builder.partnerId = fieldObject.isNull() ? null : mStringParser.parse(fieldObject);
                            }
                            break;
                        case -1005400924: // profileId
                            if ( java.util.Objects.equals( "profileId", fieldName ) ) {
                                builder.profileId = fieldObject.isNull() ? null : mStringParser.parse(fieldObject);
                            }
                            break;
                        // Unknown fields need no skipping here, because the tree is already fully
                        // read.
                        default:
                            // Unknown field is ignored.
                            break;
                    }
                } catch ( final JsonContractException c ) {
                    // Log the failure and continue with the remaining fields.
                    ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusRequest so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                }
            }

            // Runs only after every field has been visited. A field that was absent, null, or
            // dropped by the catch block still leaves its builder value null. partnerId is checked
            // before profileId.
            JsonParsingUtils.checkNotNull( builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull( builder.profileId, this, "profileId");
            return new GetAccountLinkingStatusRequest( builder );
        }

        /**
         * Parse object to build GetAccountLinkingStatusRequest
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusRequest      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusRequest parse(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusRequest:Parse");
            try
            {
                return parseInternal( object );
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusRequest
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusRequest      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusRequest parseInternal(final JsonParser object)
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
                            case -1795632125: // partnerId
                                if ( java.util.Objects.equals( "partnerId", fieldName ) ) {
                                    // Checks for a null token before calling the string parser, so
                                    // a JSON null never reaches it.
                                    builder.partnerId = fieldObject == JsonToken.VALUE_NULL ? null : mStringParser.parse(node);
                                }
                                else
                                {
                                    // Unknown field is ignored.
                                    node.skipChildren();
                                }
                                break;
                            case -1005400924: // profileId
                                if ( java.util.Objects.equals( "profileId", fieldName ) ) {
                                    // If a key repeats, the last value read overwrites any earlier
                                    // one.
                                    builder.profileId = fieldObject == JsonToken.VALUE_NULL ? null : mStringParser.parse(node);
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
                        ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusRequest so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                    }
                }
            }

            // The required checks come after the loop, because a contract failure on one field is
            // logged and parsing carries on with the rest.
            JsonParsingUtils.checkNotNull( builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull( builder.profileId, this, "profileId");
            return new GetAccountLinkingStatusRequest( builder );
        }
    }
}
