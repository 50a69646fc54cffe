/*
 * Models a request that carries two mandatory strings, geoToken and identityContext, and turns
 * JSON into instances in two ways: parse(JsonNode) walks a tree, and parse(JsonParser) reads a
 * token stream. Both ways fill a mutable Builder, report and skip any field whose string parse
 * throws JsonContractException, and check both fields for null before they call build(). The
 * constructor repeats the null check with Guava Preconditions, so no instance exists with either
 * field null, whether the Builder was filled by a parser or by hand.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class GetAgeVerificationMethodsRequest
{
    /**
     * Never null, because the constructor throws before this field is assigned otherwise.
     */
    public final String geoToken;

    public final String identityContext;

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAgeVerificationMethodsRequest)) {
            return false;
        }

        final GetAgeVerificationMethodsRequest rhs = (GetAgeVerificationMethodsRequest) obj;
        // Value equality on both strings; both are non-null after construction, so this compares
        // the two strings directly.
        return Objects.equal(this.geoToken, rhs.geoToken)
                       && Objects.equal(this.identityContext, rhs.identityContext);

    } // end equals

    @Override
    public int hashCode()
    {
        // Hashes the two fields in the same order that equals compares them; the list holds just
        // these two values, so the result equals Arrays.hashCode of {geoToken, identityContext}.
        ArrayList<Object> idVals = new ArrayList<Object>(2);
        idVals.add(geoToken);
        idVals.add(identityContext);

        return Arrays.hashCode(idVals.toArray());
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(geoToken, "geoToken");
        helper.add(identityContext, "identityContext");
        return helper.toString();
    }

    private GetAgeVerificationMethodsRequest(final GetAgeVerificationMethodsRequest.Builder builder)
    {

        // Guava's checkNotNull throws NullPointerException with this message, so calling
        // Builder.build() with geoToken unset fails here and no half-filled request is made.
        geoToken = Preconditions.checkNotNull(builder.geoToken, "Unexpected null field: geoToken");

        identityContext = Preconditions.checkNotNull(builder.identityContext, "Unexpected null field: identityContext");

    } // end constructor



    /**
     * Provides parse methods for GetAgeVerificationMethodsRequest
     * The Parser caches the field parsers across multiple parse calls.
     */
    public static class Parser extends JacksonJsonParserBase<GetAgeVerificationMethodsRequest>
                                        {

        
        private final SimpleParsers.StringParser mgeoTokenParser;

        private final SimpleParsers.StringParser midentityContextParser;

                

        /**
         * Constructor of the Parser
         * @param objectMapper the object mapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            
            
            // Both string fields use the same shared StringParser INSTANCE.
            mgeoTokenParser = SimpleParsers.StringParser.INSTANCE;

            midentityContextParser = SimpleParsers.StringParser.INSTANCE;
                        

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

        private GetAgeVerificationMethodsRequest parseInternal(final JsonNode root) throws IOException,  JsonContractException    {
            // A root that is not an object is rejected at the start with JsonContractException,
            // before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "GetAgeVerificationMethodsRequest");

            final GetAgeVerificationMethodsRequest.Builder builder = new GetAgeVerificationMethodsRequest.Builder();
            final Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode child = root.get(fieldName);
                try {
                                        switch(fieldName)
                        {
                        case "geoToken":
                            // A JSON null is stored as null in the builder, and the required-field
                            // check after the loop rejects it, not this line.
                            builder.geoToken = child.isNull() ? null : mgeoTokenParser.parse(child);
                            break;
                        case "identityContext":
                            builder.identityContext = child.isNull() ? null : midentityContextParser.parse(child);
                            break;
                                              	}//end switch
                } catch (final JsonContractException jce) {
                      // The catch only keeps the loop going: both fields are required, so a field
                      // that fails here and was not set earlier stays null and is then rejected by
                      // the check after the loop.
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeVerificationMethodsRequest so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
            }//end while

            // The required checks run after every field has been read, so field order and extra
            // fields do not matter; by the parse contract, a missing or null value ends in
            // JsonContractException here, before build() could throw NullPointerException.
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
                        
           return builder.build();

        }//end parseInternal

        /**
         * Parses the given {@link JsonNode} and returns the desired object.
         * @param node the JsonNode to be parsed
         * @return Deserialized object. Never null.
         * @throws IOException
         * @throws JsonContractException
         *             if data parsed is unexpectedly null for non-optional fields.
         */
        @Override
        public GetAgeVerificationMethodsRequest parse(final JsonNode node)
        throws IOException,  JsonContractException         {
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                // Ending the trace in finally closes it even when the required-field check throws.
                Object activeTrace = sts.beginTrace("GetAgeVerificationMethodsRequest:ParseTree");
                try {
                    return parseInternal(node);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse


        @Override
        public GetAgeVerificationMethodsRequest parse(JsonParser jp)
        throws IOException,  JsonParseException, JsonContractException        {

                
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                Object activeTrace = sts.beginTrace("GetAgeVerificationMethodsRequest:Parse");
                try {
                    return parseInternal(jp);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse

        private GetAgeVerificationMethodsRequest parseInternal(final JsonParser jp) throws IOException, JsonParseException,  JsonContractException {
            final GetAgeVerificationMethodsRequest.Builder builder = new GetAgeVerificationMethodsRequest.Builder();
            // The stream must be positioned on START_OBJECT when parse(JsonParser) is entered, or
            // this check fails before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
			for (JsonToken t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
				if (t != JsonToken.FIELD_NAME) {
					continue;
				}
				final String fieldName = jp.getCurrentName();
				// Moves from the field name to its value, so the string parser reads the value
				// token and not the name.
				jp.nextToken();
				final JsonToken vToken = jp.getCurrentToken();

                try {
                                        switch(fieldName)
                        {
                        case "geoToken":
                            // For example, {"geoToken":null,"identityContext":"x"} stores null
                            // here, and the check after the loop then rejects the request even
                            // though identityContext was read.
                            builder.geoToken = (vToken == JsonToken.VALUE_NULL) ? null : mgeoTokenParser.parse(jp);
                            break;
                        case "identityContext":
                            builder.identityContext = (vToken == JsonToken.VALUE_NULL) ? null : midentityContextParser.parse(jp);
                            break;
                        default:
                            // An unknown value is stepped over whole, so a nested object under an
                            // unrecognised name is never read as fields of this request.
                            jp.skipChildren();
                        } //end switch
                } catch (final JsonContractException jce) {
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeVerificationMethodsRequest so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
			}//end for loop

            // Applies the same required-field rule as the tree path, so a stream that leaves
            // either field unset or null is rejected the same way.
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
                        
                        return builder.build();

        }//end parseInternal


    } // end class Parser


    /**
     * Builder for this object
     */
    public static class Builder
     {

        /**
         * Public so that parsers can assign it directly; it must be non-null when build() is
         * called.
         */
        public String geoToken;

        public String identityContext;

        public Builder()
        {

        } // end constructor

        /**
         * Throws NullPointerException from the constructor if either field is still null.
         */
        public GetAgeVerificationMethodsRequest build()
        {
            return new GetAgeVerificationMethodsRequest(this);
        }

    } // end class Builder


}//end class GetAgeVerificationMethodsRequest
