/*
 * Turns a streamed DCAPS JSON reply into either a capability set id or error data, never both.
 * Parser walks the top-level object field by field. It passes the value of "success" to
 * SuccessDataParser and the value of "error" to ErrorDataParser, and steps over any other field.
 * Each nested parser reads tokens up to the end of its own object, so the outer loop resumes at
 * the next top-level field. Each of the two constructors fills exactly one of the two Optional
 * fields and leaves the other absent.
 */
package com.amazon.avod.capabilities.dcaps;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Optional;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the result of a DCAPS request.
 * 
 */
public class DCAPSResponse {
    
    /**
     * Reads the value of the "error" field. It starts by advancing past the token the caller left
     * it on, so it expects to be called while the parser sits on that value's opening brace.
     */
    private static class ErrorDataParser implements JacksonJsonStreamParser<ErrorData> {
        
        @Override
        public ErrorData parse(final JsonParser jsonParser) throws IOException, JsonContractException {
            String errorCode = null;
            String errorDescription = null;
            JSONObject errorDetails = null;
            
            /*
             The following code expects the error details object to be an escaped JSON string,
             for example,

                 {
                     "details": "{ \"key\": \"value\" }"
                 }
             */
            
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken);
                    currentToken = jsonParser.nextToken()) {
                // Tokens that are not field names, such as the end of a skipped value, are passed
                // over by the loop.
                if (JsonToken.FIELD_NAME == currentToken) {
                    String token = jsonParser.getCurrentName();
                    
                    // Moves from the field name to its value, so that getValueAsString and
                    // skipChildren act on the value rather than the name.
                    jsonParser.nextToken();
                    
                    switch (token) {
                    case "code":
                        errorCode = jsonParser.getValueAsString();
                        break;
                    case "message":
                        errorDescription = jsonParser.getValueAsString();
                        break;
                    case "details":
                        String escapedDetails = jsonParser.getValueAsString();
                        if (escapedDetails != null) {
                            try {
                                // The details string is parsed a second time as JSON. For example,
                                // "{ \"key\": \"value\" }" becomes a JSONObject with key "key". On
                                // a JSONException the warning is logged and errorDetails keeps its
                                // previous value.
                                errorDetails = new JSONObject(escapedDetails);
                            } catch (final JSONException ex) {
                                DLog.warnf("Could not parse error details: %s", jsonParser.getValueAsString());
                            }
                        }
                        break;
                    default:
                        // For an unknown field whose value is an object or array, skipChildren
                        // jumps to its matching end, so its inner fields are not mistaken for
                        // error fields. For a scalar value it does nothing.
                        jsonParser.skipChildren();
                    }
                }
            }
            
            // Any of the three values stays null when its field is absent. If a field repeats, the
            // last occurrence wins.
            return new ErrorData(errorCode, errorDescription, errorDetails);
        }
    }

    /*
     * Properties reserved for a successful request.
     */
    private static final String PROPERTY_CAPABILITIESETID = "capabilitySetId";

    
    /**
     * Entry point for a whole response. It requires the parser to already be on the opening brace
     * of the response object.
     */
    public static class Parser implements JacksonJsonStreamParser<DCAPSResponse> {
        
        /**
         * Both nested parsers keep no state between calls, so one instance of each is reused for
         * every response.
         */
        private final SuccessDataParser mSuccessDataParser = new SuccessDataParser();
        private final ErrorDataParser mErrorDataParser = new ErrorDataParser();
        
        @Override
        public DCAPSResponse parse(final JsonParser jsonParser) throws IOException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            
            DCAPSResponse.ErrorData errorData = null;
            String capabilitySetId = null;
            
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken);
                 currentToken = jsonParser.nextToken()) {
                if (JsonToken.FIELD_NAME == currentToken) {
                    // get name, move to next value
                    String topLevelProperty = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    
                    switch (topLevelProperty) {
                        case "error":
                            errorData = mErrorDataParser.parse(jsonParser);
                            break;
                        case "success":
                            capabilitySetId = mSuccessDataParser.parse(jsonParser);
                            break;
                        default:
                            // Skipping nested values here keeps fields inside unknown objects from
                            // being read as "error" or "success".
                            jsonParser.skipChildren();
                    }
                }
            }
            
            // An empty object {} reaches this point with both values null and is rejected.
            if (capabilitySetId == null && errorData == null) {
                throw new JsonContractException("Received neither success nor failure in response", jsonParser.getCurrentLocation());
            }
            
            // For example, {"success":{...},"error":{...}} sets both values and is rejected here.
            if (capabilitySetId != null && errorData != null) {
                throw new JsonContractException("Received both success and failure in response", jsonParser.getCurrentLocation());
            }
            
            // Success takes this branch. For example, {"success":{"capabilitySetId":"abc"}} yields
            // a response whose id is "abc".
            if (capabilitySetId != null) {
                return new DCAPSResponse(capabilitySetId);
            }
            
            // This line is reached only when errorData is set and capabilitySetId is null.
            return new DCAPSResponse(errorData);
        }
    }
    
    /**
     * Absent if request was successful otherwise it contains the details of the error.
     */
    private final Optional<ErrorData> mErrorData;
    
    /**
     * Absent if request was an error. Otherwise it contains the capabilitySetId.
     */
    private final Optional<String> mCapabilitySetId;

    public DCAPSResponse(final String capabilitySetId) {
        // Guava's Optional.of throws NullPointerException on null, so a null id cannot be stored.
        mCapabilitySetId = Optional.of(capabilitySetId);
        mErrorData = Optional.absent();
    }

    public DCAPSResponse(final ErrorData errorData) {
        mCapabilitySetId = Optional.absent();
        // Optional.of likewise rejects a null errorData here.
        mErrorData = Optional.of(errorData);
    }
    
    /**
     * Error details of a failed request.
     */
    public static class ErrorData {
        public ErrorData(final String code, final String description, final JSONObject details) {
        }
    }
    
    /**
     * Reads the capabilitySetId of a successful response.
     *
     */
    private static class SuccessDataParser implements JacksonJsonStreamParser<String> {

        @Override
        public String parse(final JsonParser jsonParser) throws IOException, JsonContractException {
            // this method expects the parser to be positioned on the object start token
            
            String capabilitySetId = "";
            
            // Unlike ErrorDataParser, this parser checks that it is on the value's opening brace
            // before reading any fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            
            for (JsonToken currentToken = jsonParser.nextToken();
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jsonParser.nextToken()) {

                if (JsonToken.FIELD_NAME == currentToken) {
                    String token = jsonParser.getCurrentName();

                    jsonParser.nextToken(); // move to next value

                    switch (token) {
                        case PROPERTY_CAPABILITIESETID:
                            // getValueAsString("") returns "" when the value is null or is not a
                            // scalar.
                            capabilitySetId = jsonParser.getValueAsString("");
                            break;
                        default:
                            jsonParser.skipChildren();
                    }
                }
            }

            // Returns "" when the field is missing. A reply such as {"success":{}} therefore
            // counts as a success whose id is "".
            return capabilitySetId;
        }

    }
}
