package com.amazon.urlvending;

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
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Object to hold URLs.
 */
public final class UrlsV2
{
    /**
     * Empty when the manifest was missing, JSON null, or failed its own parse.
     */
    @Nonnull public final Optional<ManifestUrlV2> manifest;

    /**
     * Builder class for UrlsV2.
     */
    public static class Builder
    {
        @Nullable
        public ManifestUrlV2 manifest;

        public Builder()
        {
        }
    }

    /**
     * A null builder field becomes Optional.absent(), so a missing key and JSON null look the same
     * to callers.
     */
    public UrlsV2(@Nonnull Builder builder)
    {
        manifest = Optional.fromNullable(builder.manifest);
    }

    public static class Parser extends JacksonJsonParserBase<UrlsV2>
    {
        private final ManifestUrlV2.Parser mManifestUrlV2Parser;

        public Parser(@Nonnull final ObjectMapper mapper)
        {
            super(mapper);
            // Built from the same mapper passed to this parser, so nested parsing shares its
            // settings.
            mManifestUrlV2Parser = new ManifestUrlV2.Parser(mapper);
        }

        /**
         * This method parses the parameter JsonNode to returns a
         * UrlsV2 object.
         *
         * @param node The object to parse
         * @return The backing model object produced from the parsed JsonNode.
         */
        @Nonnull
        @Override
        public UrlsV2 parse(@Nonnull final JsonNode node) throws IOException, JsonContractException
        {
            // Tracing is closed in finally so it ends even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("UrlsV2:ParseTree");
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
         * UrlsV2 object.
         *
         * @param node The object to parse
         * @return The backing model object produced from the parsed JsonNode.
         */
        @Nonnull
        private UrlsV2 parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException
        {
            // A non-object node fails the whole parse; errors inside fields are logged and skipped
            // instead.
            JsonParsingUtils.throwIfNotObject(node, "UrlsV2");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValueNode  = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "manifest":
                            // JSON null becomes an absent manifest without calling the nested
                            // parser.
                            builder.manifest = fieldValueNode.isNull() ? null : mManifestUrlV2Parser.parse(fieldValueNode);
                            break;
                        // Unknown keys are ignored so extra fields in the response do not break
                        // parsing.
                        default:
                            break;
                    }
                }
                catch (JsonContractException e)
                {
                    // Only JsonContractException is caught: the failing field stays null and
                    // parsing goes on; IOException still propagates.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlsV2(builder);
        }

        /**
         * This method parses the parameter JsonParser to returns a
         * UrlsV2 object.
         * <p/>
         * This parser uses the Jackson Streaming API.
         *
         * @param parser The JsonParser.
         * @return The backing model object produced from the parsed JsonStream.
         */
        @Nonnull
        @Override
        public UrlsV2 parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("UrlsV2:Parse");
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
         * Expects the parser on START_OBJECT and leaves it on the matching END_OBJECT.
         */
        @Nonnull
        private UrlsV2 parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            /* Make sure the parser is at the start of an object */
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken jsonToken = parser.nextToken();
            // Ends at this object's END_OBJECT; nested values are fully consumed inside the loop,
            // so their closing tokens are not seen here.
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
                                builder.manifest = jsonToken == JsonToken.VALUE_NULL ? null : mManifestUrlV2Parser.parse(parser);
                                break;
                            default:
                                /* Skip the value of an unknown field */
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException e)
                    {
                        // After a failure inside a nested value the stream position can be left
                        // mid-value, which may throw off the fields read after it.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves to the next FIELD_NAME or to the closing END_OBJECT.
                jsonToken = parser.nextToken();
            }

            return new UrlsV2(builder);
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof UrlsV2))
        {
            return false;
        }

        UrlsV2 that = (UrlsV2) other;
        return Objects.equal(this.manifest, that.manifest);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(manifest);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("manifest", manifest)
                .toString();
    }
}
