/*
 * Holds whether an asset can be downloaded, as an immutable value, and builds it from JSON. The
 * nested Parser reads either a JsonNode tree or a streaming JsonParser. Both paths fill a mutable
 * Builder field by field and pass the eligibility object to a DownloadEligibility.Parser. They
 * finish by handing the Builder to the constructor, which wraps each value in an Optional. A JSON
 * null, a missing key, or a key whose value raises JsonContractException each leave the field
 * absent instead of stopping the parse.
 */
package com.amazon.avtitleactionaggregationservice.model.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class Download {

    /*
     * Indicates if the asset is elgible for download, and if not, the reason why it is not.
     */
    public final Optional<DownloadEligibility> eligibility;

    public Download(Builder builder) {
        // A null builder value, from a missing or null JSON field, becomes Optional.absent(), so
        // callers test isPresent() instead of checking for null.
        eligibility = Optional.fromNullable(builder.eligibility);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Download)) {
            return false;
        }
        Download other = (Download) o;
        // Instances are equal when their eligibility Optionals are equal, so two objects with
        // absent eligibility compare equal. The cast cannot fail because the instanceof check
        // already turned away other types and null.
        return Objects.equal(eligibility, other.eligibility);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{eligibility});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("eligibility", eligibility);
        return helper.toString();
    }

    /*
     * Parser for Download.
     */
    public static class Parser extends JacksonJsonParserBase<Download>
    {
        /**
         * Created once in the constructor with the same mapper, then reused for every eligibility
         * value this parser reads.
         */
        private final DownloadEligibility.Parser mDownloadEligibilityParser;

        /**
        * @param mapper The ObjectMapper that will be used internally by this parser.
        */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            mDownloadEligibilityParser = new DownloadEligibility.Parser(mapper);
        }

        /**
        * @param jsonNode JsonNode for the object that is being parsed.
        */
        @Nonnull
        @Override
        public Download parse (@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes whether parseInternal returns
            // or throws.
            final Object trace = proxy.beginTrace("Download:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
        * @param jsonNode JsonNode for the object that is being parsed.
        */
        @Nonnull
        private Download parseInternal(@Nonnull final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // Refuses any node that is not a JSON object before the loop starts, so arrays and
            // scalars never reach the field switch.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Download");
            final Builder builder = new Builder();
            String fieldName;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                fieldName = it.next();
                final JsonNode childNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "eligibility":
                    {
                        // A JSON null is stored as null, which the constructor turns into an
                        // absent Optional. Any other value goes to the nested parser, which does
                        // its own type checking.
                        final DownloadEligibility eligibility = childNode.isNull() ? null : mDownloadEligibilityParser.parse(childNode);
                        builder.eligibility = eligibility;
                        break;
                    }
                    // Unknown keys are ignored, and the tree path has nothing to consume for them.
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing Download" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new Download(builder);
        }

        /**
        * @param jsonParser JsonParser for the object that is being parsed.
        */
        @Nonnull
        @Override
        public Download parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Download:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
        * @param jsonParser JsonParser for the object that is being parsed.
        */
        @Nonnull
        private Download parseInternal(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must already sit on the START_OBJECT token of this object;
            // checkEqual is given the expected and the actual token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            String fieldName;
            for (; JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // Tokens other than field names are passed over, because each entry in the object
                // starts with a FIELD_NAME token.
                if(currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                fieldName = jsonParser.getCurrentName();
                // Advances from the key to its value, so the nested parser or skipChildren starts
                // on the value's first token.
                jsonParser.nextToken();
                currentToken = jsonParser.getCurrentToken();
                try {
                    switch(fieldName) {
                        case "eligibility":
                    {
                        // If the key appears more than once in the stream, each occurrence
                        // overwrites the builder field, so the last one wins.
                        final DownloadEligibility eligibility = currentToken == JsonToken.VALUE_NULL ? null : mDownloadEligibilityParser.parse(jsonParser);
                        builder.eligibility = eligibility;
                        break;
                    }
                    default:
                        // skipChildren jumps past a nested object or array to its closing token
                        // and leaves a scalar where it is. The loop's nextToken then lands on the
                        // next key or on the end of this object.
                        jsonParser.skipChildren();
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing Download" +
                        " so we may drop this from the response (if field was required)." +
                        " Will try to continue parsing.");
                }
            }
            return new Download(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill in; a null field means the key was missing, null, or
     * failed to parse.
     */
    public static class Builder {
        public DownloadEligibility eligibility;
    }
}
