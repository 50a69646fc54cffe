/*
 * Models a response made of a list of RestrictedTitle entries plus a
 * GetTitleRestrictionsResponseMetadata block, and parses it from JSON. Parser passes each titles
 * element to RestrictedTitle.Parser through a ListParser and passes the metadata object to
 * GetTitleRestrictionsResponseMetadata.Parser. It reads either a streaming JsonParser or a
 * JsonNode tree. Both paths tolerate unknown keys and log a JsonContractException for a single
 * field, but titles and metadata must both be non-null at the end. The private constructor repeats
 * that check for callers who use the Builder directly.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetTitleRestrictionsResponse
{
    
    /**
     * Required, but only null is rejected; an empty list passes every check.
     */
    public final ImmutableList<RestrictedTitle> titles;

    public final GetTitleRestrictionsResponseMetadata metadata;

    private GetTitleRestrictionsResponse(final GetTitleRestrictionsResponse.Builder builder)
    {
        // The fields are checked in order, so a builder missing both reports titles first.
        this.titles = Preconditions.checkNotNull(builder.titles, "Unexpected null field: titles");
        this.metadata = Preconditions.checkNotNull(builder.metadata, "Unexpected null field: metadata");
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTitleRestrictionsResponse)) {
            return false;
        }
        GetTitleRestrictionsResponse other = (GetTitleRestrictionsResponse) o;
        // Compares the list contents and the metadata by value; this type has no superclass state
        // to include.
        return Objects.equal(titles, other.titles) && Objects.equal(metadata, other.metadata);
    }

    @Override
    public int hashCode()
    {
        // The hash is 31*(31*1+titlesHash)+metadataHash, covering the same two fields that equals
        // compares.
        return Arrays.hashCode(new Object[]{titles, metadata});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titles", titles);
        helper.add("metadata", metadata);
        return helper.toString();
    }

    public static class Builder
    {
        /**
         * The builder fields are public and mutable. Each build call makes a new response from the
         * values they hold at that moment.
         */
        public ImmutableList<RestrictedTitle> titles;

        public GetTitleRestrictionsResponseMetadata metadata;

        public GetTitleRestrictionsResponse build()
        {
            return new GetTitleRestrictionsResponse(this);
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<GetTitleRestrictionsResponse>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mGetTitleRestrictionsResponseMetadataParser = new GetTitleRestrictionsResponseMetadata.Parser(objectMapper);
            // Wraps RestrictedTitle.Parser so that every array element is parsed the same way;
            // both nested parsers are made once per Parser instance.
            mrestrictedTitlesListParser = ListParser.newParser(new RestrictedTitle.Parser(objectMapper));
        }

        private final ListParser<com.amazon.atv.parentalcontrols.RestrictedTitle> mrestrictedTitlesListParser;
        private final GetTitleRestrictionsResponseMetadata.Parser mGetTitleRestrictionsResponseMetadataParser;

        @Override
        public GetTitleRestrictionsResponse parse(final JsonNode root) throws IOException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsResponse:ParseTree");
            try
            {
                final JsonNode node = root;
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(elementTraceId);
            }
        }

        @Override
        public GetTitleRestrictionsResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally even when parsing throws, which keeps each begin
            // paired with an end.
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsResponse:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                proxy.endTrace(elementTraceId);
            }
        }

        /**
         * Streaming path: uses the same token walk as the request parser, stepping from each key
         * to its value before dispatch so the nested parsers start on the value's first token.
         */
        private GetTitleRestrictionsResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final GetTitleRestrictionsResponse.Builder builder = new GetTitleRestrictionsResponse.Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                        
                                case "metadata":
                                    // A literal null stores null without calling the metadata
                                    // parser, and the required check below then fails. A duplicate
                                    // key replaces the earlier value.
                                    builder.metadata = fieldValueToken != JsonToken.VALUE_NULL ? this.mGetTitleRestrictionsResponseMetadataParser.parse(jp) : null;
                                    break;
                                case "titles":
                                    builder.titles = fieldValueToken != JsonToken.VALUE_NULL ? this.mrestrictedTitlesListParser.parse(jp) : null;
                                    break;
                        default:
                            // Unknown keys are skipped, including whole nested objects or arrays,
                            // so extra fields do not stop parsing.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (JsonContractException jsonContractException)
                    {
                        // Logs the failure and continues with the next token. The failed field
                        // keeps any value set by an earlier key of the same name, or else stays
                        // null.
                        ServiceTypesProxy.getInstance().exception(jsonContractException,
                            fieldName + " failed to parse when parsing GetTitleRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These checks run after the loop, so an object holding only metadata fails here on
            // titles even though its metadata parsed.
            JsonParsingUtils.checkNotNull(builder.titles, this, "titles");
            JsonParsingUtils.checkNotNull(builder.metadata, this, "metadata");
            return builder.build();
        }

        /**
         * Tree path: the node must be an object. Each named field is looked up and dispatched, and
         * unknown names need no skipping.
         */
        private GetTitleRestrictionsResponse parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetTitleRestrictionsResponse");
            final GetTitleRestrictionsResponse.Builder builder = new GetTitleRestrictionsResponse.Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                    
                                case "metadata":
                                    builder.metadata = !fieldValue.isNull() ? this.mGetTitleRestrictionsResponseMetadataParser.parse(fieldValue) : null;
                                    break;
                                case "titles":
                                    // isNull is true only for a JSON null, so titles:[] gives an
                                    // empty list that passes the required check, while titles:null
                                    // does not.
                                    builder.titles = !fieldValue.isNull() ? this.mrestrictedTitlesListParser.parse(fieldValue) : null;
                                    break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException jsonContractException)
                {
                    ServiceTypesProxy.getInstance().exception(jsonContractException,
                        fieldName + " failed to parse when parsing GetTitleRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.titles, this, "titles");
            JsonParsingUtils.checkNotNull(builder.metadata, this, "metadata");
            return builder.build();
        }
    }
}
