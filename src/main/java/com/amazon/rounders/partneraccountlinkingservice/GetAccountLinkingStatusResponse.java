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

/** Response with the account linking status. */
public final class GetAccountLinkingStatusResponse {
    /**
     * Linking status of Account.
     * <p>
     * This field is required.
     */
    public final AccountLinkingStatus status;

    /**
     * Rejects a builder whose status is still null with a NullPointerException, so every instance
     * holds a status.
     */
    public GetAccountLinkingStatusResponse(final Builder builder) {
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
        if (obj instanceof GetAccountLinkingStatusResponse) {
            final GetAccountLinkingStatusResponse that = (GetAccountLinkingStatusResponse) obj;

            return Objects.equal(this.status, that.status);
        }
        else {
            return false;
        }
    }

    /**@return hash code value. */
    @Override
    public final int hashCode() {
        // Hashes only status, the same field equals compares, so equal responses always share a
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

    /** Builder for {@link GetAccountLinkingStatusResponse}. */
    public static class Builder {
        /**
         * A public, nullable staging field. Presence is enforced only when the response is
         * constructed.
         */
        public AccountLinkingStatus status;

        /** Builder for {@link GetAccountLinkingStatusResponse}. */
        public Builder() {
        }
    }

    /**
     * Parser for GetAccountLinkingStatusResponse.
     */
    public static class Parser
        extends JacksonJsonParserBase<GetAccountLinkingStatusResponse>
    {
        /**
         * Created once per Parser and reused for every status value that either parse path reads.
         */
        private final com.amazon.avod.util.json.EnumParser<AccountLinkingStatus> mAccountLinkingStatusParser;

        /**
         * Parser for GetAccountLinkingStatusResponse.
         * 
         * @param mapper ObjectMapper handed to the base parser.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mAccountLinkingStatusParser = com.amazon.avod.util.json.EnumParser.newParser(AccountLinkingStatus.class);
        }

        /**
         * Parse object to build GetAccountLinkingStatusResponse
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusResponse      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusResponse parse(final JsonNode object)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label ends in ParseTree, which tells this tree-based entry apart from the
            // streaming entry labelled Parse.
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusResponse:ParseTree");
            try
            {
                return parseInternal( object );
            } finally {
                // Ends the trace in finally, so it closes on both success and exception.
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusResponse
         * 
         * @param object  tree node to build the object from
         * 
         * @return GetAccountLinkingStatusResponse      Object from the node
         * 
         * @throws IOException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusResponse parseInternal(final JsonNode object)
            throws IOException, JsonContractException
        {
            final JsonNode node = object;
            // A non-object root is rejected before the loop; an empty object passes and then fails
            // the required check.
            JsonParsingUtils.throwIfNotObject(node, "GetAccountLinkingStatusResponse");

            final Builder builder = new Builder();

            final java.util.Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldObject = node.get(fieldName);

                try {
                    // Switches on the String hash first, then confirms the exact name with equals,
                    // so a colliding field name is ignored.
                    switch( fieldName.hashCode() )
                    {
                        case -892481550: // status
                            if ( java.util.Objects.equals( "status", fieldName ) ) {
                                // An explicit JSON null leaves status null, which is handled the
                                // same as a missing field.
                                builder.status = fieldObject.isNull() ? null : mAccountLinkingStatusParser.parse( fieldObject );
                            }
                            break;
                        // Unknown fields are dropped silently; the tree is already in memory, so
                        // nothing needs skipping.
                        default:
                            // Unknown field is ignored.
                            break;
                    }
                } catch ( final JsonContractException c ) {
                    // Log the failure and continue with the remaining fields.
                    ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusResponse so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                }
            }

            // Comes after the loop because status may be missing, null, or discarded by the catch
            // block. Duplicate keys resolve to the last value read.
            JsonParsingUtils.checkNotNull( builder.status, this, "status");
            return new GetAccountLinkingStatusResponse( builder );
        }

        /**
         * Parse object to build GetAccountLinkingStatusResponse
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusResponse      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        @Override
        public GetAccountLinkingStatusResponse parse(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetAccountLinkingStatusResponse:Parse");
            try
            {
                return parseInternal( object );
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse object to build GetAccountLinkingStatusResponse
         * 
         * @param object  parser to build the object from
         * 
         * @return GetAccountLinkingStatusResponse      Object from the node
         * 
         * @throws IOException
         * @throws com.fasterxml.jackson.core.JsonParseException
         * @throws JsonContractException
         */
        private GetAccountLinkingStatusResponse parseInternal(final JsonParser object)
            throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException
        {
            final JsonParser node = object;

            final Builder builder = new Builder();

            // Starts on the object's first inner token and stops once the tokens leave the object.
            // Only FIELD_NAME tokens are acted on.
            for(JsonToken childNode = JsonParserHelper.expectTokenAndAdvance( node, JsonToken.START_OBJECT, node); JsonValidator.isInsideObject(childNode); childNode = node.nextToken()) {
                if (childNode == JsonToken.FIELD_NAME) {
                    final String fieldName = node.getCurrentName();
                    // Advances from the field name onto its value, where the enum parser and
                    // skipChildren both expect to start.
                    node.nextToken();
                    final JsonToken fieldObject = node.getCurrentToken();

                    try {
                        switch( fieldName.hashCode() )
                        {
                            case -892481550: // status
                                if ( java.util.Objects.equals( "status", fieldName ) ) {
                                    // A VALUE_NULL token yields null without calling the enum
                                    // parser.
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
                        ServiceTypesProxy.getInstance().exception( c, String.join( "", fieldName, " failed to parse when parsing GetAccountLinkingStatusResponse so we may drop this from the response (if field was required). Will try to continue parsing." ) );
                    }
                }
            }

            JsonParsingUtils.checkNotNull( builder.status, this, "status");
            return new GetAccountLinkingStatusResponse( builder );
        }
    }
}
