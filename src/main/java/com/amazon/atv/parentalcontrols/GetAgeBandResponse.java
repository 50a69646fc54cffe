/*
 * Models the age-band reply on top of the AgeBandResponse base, adding a list of available bands
 * and a list of per-client settings, and turns JSON into instances in two ways: parse(JsonNode)
 * walks a tree that has already been built, while parse(JsonParser) reads a token stream. Both
 * ways fill a mutable Builder one field at a time, including the activeAgeBand field held by the
 * base builder, and then call build(), which wraps each list in Optional. When a field's
 * sub-parser throws JsonContractException, the error is reported through ServiceTypesProxy and the
 * field is left unset, so the whole object does not fail. No field here is checked for presence.
 */
package com.amazon.atv.parentalcontrols;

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

public class GetAgeBandResponse
    extends AgeBandResponse
{
    /**
     * Absent when the JSON value was null, was missing, or failed to parse; otherwise holds the
     * list that the element parser produced.
     */
    public final Optional<ImmutableList<AgeBandWithLocalisedMetadata>> availableAgeBands;

    public final Optional<ImmutableList<IntlClientParentalControlsSettings>> clientSettings;

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAgeBandResponse)) {
            return false;
        }

        final GetAgeBandResponse rhs = (GetAgeBandResponse) obj;
        // Base-class state takes part in equality, so two responses with the same lists but
        // different base fields are not equal.
        return super.equals(rhs)
                       && Objects.equal(this.availableAgeBands, rhs.availableAgeBands)
                       && Objects.equal(this.clientSettings, rhs.clientSettings);

    } // end equals

    @Override
    public int hashCode()
    {
        // Hashes the base hash together with both Optionals, the same values that equals compares,
        // so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{super.hashCode(), availableAgeBands, clientSettings});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(availableAgeBands, "availableAgeBands");
        helper.add(clientSettings, "clientSettings");
        return helper.toString();
    }

    /**
     * The base constructor runs first and reads its own builder fields; a null list in the builder
     * becomes Optional.absent() here and never a null field.
     */
    private GetAgeBandResponse(final GetAgeBandResponse.Builder builder)
    {
        super(builder);
                availableAgeBands = Optional.fromNullable(builder.availableAgeBands);
        clientSettings = Optional.fromNullable(builder.clientSettings);
    } // end constructor



    /**
     * Provides parse methods for GetAgeBandResponse
     * The Parser caches the field parsers across multiple parse calls.
     */
    public static class Parser extends JacksonJsonParserBase<GetAgeBandResponse>
                                        {

        /**
         * Wraps the element parser so that a JSON array becomes an immutable list; it is built
         * once per Parser and reused on each call.
         */
        private final ListParser<AgeBandWithLocalisedMetadata> mavailableAgeBandsParser;
        private final ListParser<IntlClientParentalControlsSettings> mIntlParentalControlsClientSettingsListParser;

        
        /**
         * Reads the activeAgeBand string and is assigned from the shared StringParser INSTANCE
         * rather than created for each Parser.
         */
        private final SimpleParsers.StringParser mageBandIdentifierParser;

                

        /**
         * Constructor of the Parser
         * @param objectMapper the object mapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            
            mavailableAgeBandsParser = ListParser.newParser(
                    new com.amazon.atv.parentalcontrols.AgeBandWithLocalisedMetadata.Parser(objectMapper));
            mIntlParentalControlsClientSettingsListParser = ListParser.newParser(
                    new com.amazon.atv.parentalcontrols.IntlClientParentalControlsSettings.Parser(objectMapper));
            
            mageBandIdentifierParser = SimpleParsers.StringParser.INSTANCE;
                        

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

        private GetAgeBandResponse parseInternal(final JsonNode root) throws IOException,  JsonContractException    {
            // A root that is not an object is rejected with JsonContractException; unlike a
            // per-field contract error, this one reaches the caller.
            JsonParsingUtils.throwIfNotObject(root, "GetAgeBandResponse");

            final GetAgeBandResponse.Builder builder = new GetAgeBandResponse.Builder();
            final Iterator<String> iter = root.fieldNames();
            // The order of fields in the JSON does not matter, and a name with no case in the
            // switch does nothing, so extra fields are ignored.
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode child = root.get(fieldName);
                try {
                                        switch(fieldName)
                        {
                        case "activeAgeBand":
                            builder.activeAgeBand = child.isNull() ? null : mageBandIdentifierParser.parse(child);
                            break;
                        case "availableAgeBands":
                            // An explicit JSON null skips the list parser and leaves the builder
                            // value null, which the constructor turns into an absent Optional, the
                            // same result as leaving the field out.
                            builder.availableAgeBands = child.isNull() ? null : mavailableAgeBandsParser.parse(child);
                            break;
                        case "clientSettings":
                            builder.clientSettings = child.isNull() ? null : mIntlParentalControlsClientSettingsListParser.parse(child);
                            break;
                                              	}//end switch
                } catch (final JsonContractException jce) {
                      // Catching the error here keeps one bad field from discarding the rest: the
                      // failure is reported, the field keeps its earlier builder value, and the
                      // loop goes on to the next name.
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeBandResponse so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
            }//end while

            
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
        public GetAgeBandResponse parse(final JsonNode node)
        throws IOException,  JsonContractException         {
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                // The trace ends in finally, so it closes whether parseInternal returns or throws;
                // the ParseTree label tells this tree entry apart from the stream entry's Parse
                // label.
                Object activeTrace = sts.beginTrace("GetAgeBandResponse:ParseTree");
                try {
                    return parseInternal(node);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse


        @Override
        public GetAgeBandResponse parse(JsonParser jp)
        throws IOException,  JsonParseException, JsonContractException        {

                
                final ServiceTypesProxy sts = ServiceTypesProxy.getInstance();
                Object activeTrace = sts.beginTrace("GetAgeBandResponse:Parse");
                try {
                    return parseInternal(jp);
                } finally {
                    sts.endTrace(activeTrace);
                }
        }//end parse

        private GetAgeBandResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException,  JsonContractException {
            final GetAgeBandResponse.Builder builder = new GetAgeBandResponse.Builder();
            // The stream must already sit on START_OBJECT when parse(JsonParser) is called; the
            // first nextToken below then moves to the first field name or to the end of the
            // object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
			// Tokens that are not field names are skipped; after each value is consumed, the
			// loop's nextToken moves to the next field name, and the loop stops once
			// isInsideObject returns false.
			for (JsonToken t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
				if (t != JsonToken.FIELD_NAME) {
					continue;
				}
				final String fieldName = jp.getCurrentName();
				// Moves from the name to its value, so each sub-parser starts on the value token
				// it must read.
				jp.nextToken();
				final JsonToken vToken = jp.getCurrentToken();

                try {
                                        switch(fieldName)
                        {
                        case "activeAgeBand":
                            // A VALUE_NULL token is taken as absent without calling the
                            // sub-parser; the null token stays current, and the loop's nextToken
                            // steps past it.
                            builder.activeAgeBand = (vToken == JsonToken.VALUE_NULL) ? null : mageBandIdentifierParser.parse(jp);
                            break;
                        case "availableAgeBands":
                            builder.availableAgeBands = (vToken == JsonToken.VALUE_NULL) ? null : mavailableAgeBandsParser.parse(jp);
                            break;
                        case "clientSettings":
                            builder.clientSettings = (vToken == JsonToken.VALUE_NULL) ? null : mIntlParentalControlsClientSettingsListParser.parse(jp);
                            break;
                        default:
                            // For an unknown field, skipChildren jumps over a nested object or
                            // array to its matching end token and does nothing for a scalar, so
                            // the loop resumes at the next sibling field and not inside foreign
                            // data.
                            jp.skipChildren();
                        } //end switch
                } catch (final JsonContractException jce) {
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetAgeBandResponse so we may drop this from the response " +
                      					"(if field was required). Will try to continue parsing.");
                }
			}//end for loop

                        
                        // For example, {"availableAgeBands":null,"other":{"a":1}} gives
                        // availableAgeBands absent and clientSettings absent, with "other" skipped
                        // whole.
                        return builder.build();

        }//end parseInternal


    } // end class Parser


    /**
     * Builder for this object
     */
    public static class Builder extends AgeBandResponse.Builder
     {

        /**
         * Public and mutable so the parser can assign it directly; leaving it null gives an absent
         * Optional in the built object.
         */
        public ImmutableList<AgeBandWithLocalisedMetadata> availableAgeBands;

        public ImmutableList<IntlClientParentalControlsSettings> clientSettings;

        public Builder()
        {

        } // end constructor

        /**
         * Each call creates a new response from the builder's current values, so the builder can
         * be changed and built again.
         */
        public GetAgeBandResponse build()
        {
            return new GetAgeBandResponse(this);
        }

    } // end class Builder


}//end class GetAgeBandResponse
