/*
 * Models a reply with two optional strings, territory and localisedMessage, and turns JSON into
 * instances either from a tree through parse(JsonNode) or from a token stream through
 * parse(JsonParser). Both ways set Builder fields for the two known names, pass a JSON null
 * through as null, report and skip any field whose string parse throws JsonContractException, and
 * ignore any other name. build() then wraps each value in Optional, so each field is either absent
 * or holds a string, and nothing checks for presence.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetAgeVerificationMethodsResponse
{
    /**
     * Absent when the JSON left the field out, gave null, or failed to parse it.
     */
    public final Optional<String> territory;

    public final Optional<String> localisedMessage;

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAgeVerificationMethodsResponse)) {
            return false;
        }

        final GetAgeVerificationMethodsResponse rhs = (GetAgeVerificationMethodsResponse) obj;
        // Compares the Optionals themselves, so an absent territory equals only another absent
        // territory.
        return Objects.equal(this.territory, rhs.territory)
                       && Objects.equal(this.localisedMessage, rhs.localisedMessage);

    } // end equals

    @Override
    public int hashCode()
    {
        // Built from the same two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{territory, localisedMessage});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(territory, "territory");
        helper.add(localisedMessage, "localisedMessage");
        return helper.toString();
    }

    /**
     * Optional.fromNullable maps a null builder value to absent and any other value to present, so
     * this class never holds a null field.
     */
    private GetAgeVerificationMethodsResponse(final GetAgeVerificationMethodsResponse.Builder builder)
    {

        territory = Optional.fromNullable(builder.territory);

        localisedMessage = Optional.fromNullable(builder.localisedMessage);

    } // end constructor



    /**
     * Provides parse methods for GetAgeVerificationMethodsResponse
     * The Parser caches the field parsers across multiple parse calls.
     */
    public static class Parser extends JacksonJsonParserBase<GetAgeVerificationMethodsResponse>
                                        {

        
        private final SimpleParsers.StringParser mterritoryParser;

        private final SimpleParsers.StringParser mlocalisedMessageParser;

                

        /**
         * Constructor of the Parser
         * @param objectMapper the object mapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            
            
            mterritoryParser = SimpleParsers.StringParser.INSTANCE;

            mlocalisedMessageParser = SimpleParsers.StringParser.INSTANCE;
                        

        }//end constructor

        /**
         * Reads the known fields of the given object node into a builder; unknown fields are ignored.
         *
         * @param root the JsonNode where the traversal starts
         * @return the Deserialized object
         * @throws IOException 
         * @throws JsonContractException 
         *
           */

        private GetAgeVerificationMethodsResponse parseInternal(final JsonNode root) throws IOException,  JsonContractException    {
            // Only a root that is not an object fails the whole tree parse; per-field contract
            // errors are caught in the loop below.
            JsonParsingUtils.throwIfNotObject(root, "GetAgeVerificationMethodsResponse");

            final GetAgeVerificationMethodsResponse.Builder builder = new GetAgeVerificationMethodsResponse.Builder();
            final Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode child = root.get(fieldName);
                try {
                                        // There is no default branch: a name other than the two
                                        // handled here is passed over by the iterator and never
                                        // touches the builder.
                                        switch(fieldName)
                        {
                        case "territory":
                            // For example, {"territory":"GB","localisedMessage":null} gives
                            // territory present with "GB" and localisedMessage absent.
                            builder.territory = child.isNull() ? null : mterritoryParser.parse(child);
                            break;
                        case "localisedMessage":
                            builder.localisedMessage = child.isNull() ? null : mlocalisedMessageParser.parse(child);
                            break;
                                              	}//end switch
                } catch (final JsonContractException jce) {
                      // Reporting the error and going on keeps a malformed localisedMessage from
                      // dropping a valid territory, and the reverse.
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeVerificationMethodsResponse so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
            }//end while

            
           // No field is required, so an empty object {} builds a response with both fields
           // absent.
           return builder.build();

        }//end parseInternal

        /**
         * Parses the given {@link JsonNode} and returns the desired object.
         * @param node the JsonNode to be parsed
         * @return Deserialized object. Never null.
         * @throws IOException
         * @throws JsonContractException
         *             if the node is not a JSON object.
         */
        @Override
        public GetAgeVerificationMethodsResponse parse(final JsonNode node)
        throws IOException,  JsonContractException         {
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                // The ParseTree and Parse labels tell the tree and stream entry points apart in
                // traces, and finally ends the trace on every exit.
                Object activeTrace = sts.beginTrace("GetAgeVerificationMethodsResponse:ParseTree");
                try {
                    return parseInternal(node);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse


        @Override
        public GetAgeVerificationMethodsResponse parse(JsonParser jp)
        throws IOException,  JsonParseException, JsonContractException        {

                
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                Object activeTrace = sts.beginTrace("GetAgeVerificationMethodsResponse:Parse");
                try {
                    return parseInternal(jp);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse

        private GetAgeVerificationMethodsResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException,  JsonContractException {
            final GetAgeVerificationMethodsResponse.Builder builder = new GetAgeVerificationMethodsResponse.Builder();
            // The caller must leave the stream on the object's START_OBJECT token, or this check
            // fails.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
			// Each pass looks at one token and handles only field names; the loop ends when
			// isInsideObject returns false.
			for (JsonToken t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
				if (t != JsonToken.FIELD_NAME) {
					continue;
				}
				final String fieldName = jp.getCurrentName();
				// Steps onto the value, so vToken and the string parser see the value and not the
				// name.
				jp.nextToken();
				final JsonToken vToken = jp.getCurrentToken();

                try {
                                        switch(fieldName)
                        {
                        case "territory":
                            // A VALUE_NULL token is stored as null without calling the parser, and
                            // build() later turns it into absent.
                            builder.territory = (vToken == JsonToken.VALUE_NULL) ? null : mterritoryParser.parse(jp);
                            break;
                        case "localisedMessage":
                            builder.localisedMessage = (vToken == JsonToken.VALUE_NULL) ? null : mlocalisedMessageParser.parse(jp);
                            break;
                        default:
                            // skipChildren consumes a nested object or array under an unknown
                            // name, so the next pass starts at the following field; for a scalar
                            // it does nothing.
                            jp.skipChildren();
                        } //end switch
                } catch (final JsonContractException jce) {
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeVerificationMethodsResponse so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
			}//end for loop

                        
                        return builder.build();

        }//end parseInternal


    } // end class Parser


    /**
     * Builder for this object
     */
    public static class Builder
     {

        /**
         * Left null, its default, it gives an absent territory in the built response.
         */
        public String territory;

        public String localisedMessage;

        public Builder()
        {

        } // end constructor

        /**
         * Builds a new response from the current values, and the builder stays usable for later
         * builds.
         */
        public GetAgeVerificationMethodsResponse build()
        {
            return new GetAgeVerificationMethodsResponse(this);
        }

    } // end class Builder


}//end class GetAgeVerificationMethodsResponse
