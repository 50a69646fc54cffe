package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Object to hold URLs.
 */
public final class Urls
{
    /**
     * Empty when the response had no usable manifest: missing, JSON null, or failed its own parse.
     */
    @Nonnull public final Optional<ManifestUrl> manifest;
    @Nonnull public final Optional<String> adsTrackingEndpoint;

    /**
     * Builder class for Urls.
     */
    public static class Builder
    {
        @Nullable public ManifestUrl manifest;
        @Nullable public String adsTrackingEndpoint;

        public Builder()
        {
        }
    }

    /**
     * Each field becomes Optional.absent() when the builder left it null, so a missing field and
     * an explicit JSON null give the same result.
     */
    public Urls(@Nonnull Builder builder)
    {
        adsTrackingEndpoint = Optional.fromNullable(builder.adsTrackingEndpoint);
        manifest = Optional.fromNullable(builder.manifest);
    }

    /**
     * One parser per ObjectMapper; it builds its manifest parser from the same mapper so both
     * halves read JSON the same way.
     */
    public static class Parser extends JacksonJsonParserBase<Urls>
    {
        private final ManifestUrl.Parser mManifestUrlParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper mapper)
        {
            super(mapper);
            mManifestUrlParser = new ManifestUrl.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * This method parses the parameter JsonNode to returns a
         * Urls object.
         *
         * @param node The object to parse
         * @return The backing model object produced from the parsed JsonNode.
         */
        @Nonnull
        @Override
        public Urls parse(@Nonnull final JsonNode node) throws IOException, JsonContractException
        {
            // The trace is ended in the finally block, so it closes even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Urls:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        /**
         * This method parses the parameter JsonNode to returns a
         * Urls object.
         *
         * @param node The object to parse
         * @return The backing model object produced from the parsed JsonNode.
         */
        @Nonnull
        private Urls parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException
        {
            // Only the top-level shape is fatal here; a bad field below is logged and skipped by
            // the catch further down.
            JsonParsingUtils.throwIfNotObject(node, "Urls");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                // The value is read by name on each turn; if a name repeats, Jackson's tree keeps
                // only one value for it.
                final JsonNode fieldValueNode  = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "manifest":
                            // JSON null maps to an absent manifest without calling the nested
                            // parser, which would reject a null node.
                            builder.manifest = fieldValueNode.isNull() ? null : mManifestUrlParser.parse(fieldValueNode);
                            break;
                        case "adsTrackingEndpoint":
                            builder.adsTrackingEndpoint = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                            break;
                        // Unknown fields are ignored so newer responses with extra keys still
                        // parse.
                        default:
                            break;
                    }
                }
                catch (JsonContractException e)
                {
                    // A JsonContractException on one field is logged and swallowed; that field
                    // stays null and the remaining fields are still parsed. IOException is not
                    // caught and aborts the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Urls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new Urls(builder);
        }

        /**
         * This method parses the parameter JsonParser to returns a
         * Urls object.
         * <p/>
         * This parser uses the Jackson Streaming API.
         *
         * @param parser The JsonParser.
         * @return The backing model object produced from the parsed JsonStream.
         */
        @Nonnull
        @Override
        public Urls parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Urls:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        /**
         * This method parses the parameter JsonParser to returns a
         * Urls object.
         * <p/>
         * This parser uses the Jackson Streaming API.
         *
         * @param parser The JsonParser.
         * @return The backing model object produced from the parsed JsonStream.
         */
        @Nonnull
        private Urls parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            // The streaming parser must be positioned on START_OBJECT when called, and returns
            // with it on the matching END_OBJECT.
            final Builder builder = new Builder();

            /* Make sure the parser is at the start of an object */
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken jsonToken = parser.nextToken();
            // Stops at the END_OBJECT that closes this object; nested objects are consumed by the
            // field parsers or skipChildren, so their END_OBJECT never reaches this loop.
            while (JsonValidator.isInsideObject(jsonToken))
            {
                /*
                Verify current jsonToken is FIELD_NAME
                After detecting the FIELD_NAME, we need to check what field name it is.

                Steps:
                1. Save the field name and advance to field's VALUE.
                2. update the VALUE JsonToken so we can check whether it's VALUE_NULL or not.
                3. If json value is not VALUE_NULL, call the field's parser.
                4. If VALUE_NULL, use null.
                5. Set the builder element with parsing result.
                 */
                if (jsonToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // step 1.
                    parser.nextToken();
                    // step 2.
                    jsonToken = parser.getCurrentToken();

                    try
                    {
                        /* Parse and handle children */
                        switch (fieldName)
                        {
                            case "manifest":
                                // step 3.
                                // step 4
                                builder.manifest = jsonToken == JsonToken.VALUE_NULL ? null : mManifestUrlParser.parse(parser);
                                break;
                            case "adsTrackingEndpoint":
                                // step 3.
                                // step 4
                                builder.adsTrackingEndpoint = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            // skipChildren moves past a whole object or array value; for a scalar
                            // it does nothing, which is fine because the scalar is one token.
                            default:
                                /* Skip the value of an unknown field */
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException e)
                    {
                        // If a field parser throws partway through a nested value, the stream may
                        // be left inside that value, so later fields can be read out of step.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Urls so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the value just handled to the next FIELD_NAME or the closing
                // END_OBJECT.
                jsonToken = parser.nextToken();
            }

            return new Urls(builder);
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof Urls))
        {
            return false;
        }

        Urls that = (Urls) other;
        // Optional compares by content, so two absent fields are equal.
        return Objects.equal(this.adsTrackingEndpoint, that.adsTrackingEndpoint) &&
               Objects.equal(this.manifest, that.manifest);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(adsTrackingEndpoint, manifest);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("adsTrackingEndpoint", adsTrackingEndpoint)
                .add("manifest", manifest)
                .toString();
    }
}
