/*
 * Holds three optional parts of a response: a list of successful entries, a list of failed entries
 * and a metadata object. It parses them from JSON through a tree path and a streaming path, both
 * of which fill one Builder. Neither path requires any field, so a missing field, a JSON null, or
 * a field whose parse throws JsonContractException leaves that part as Optional.absent(). As a
 * result, {} builds a response with all three parts absent. List elements and metadata are parsed
 * by the nested Parser classes of SuccessfulRestrictedAiring, FailedRestrictedAiring and
 * GetAiringRestrictionsResponseMetadata, each built from the same ObjectMapper.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetAiringRestrictionsResponse 
{
    /**
     * Absent when the field was missing, was JSON null, or failed to parse; callers must check
     * isPresent before get.
     */
    public final Optional<ImmutableList<SuccessfulRestrictedAiring>> successfulRestrictedAiringList;
    public final Optional<GetAiringRestrictionsResponseMetadata> metadata;
    public final Optional<ImmutableList<FailedRestrictedAiring>> failedRestrictedAiringList;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this ) 
        {
            return true;
        }

        if ( !(obj instanceof GetAiringRestrictionsResponse) )
        {
            return false;
        }

        final GetAiringRestrictionsResponse other = (GetAiringRestrictionsResponse)obj;

        // Compares all three Optionals, so two responses that both lack a part count as equal on
        // that part.
        return Objects.equal(this.successfulRestrictedAiringList, other.successfulRestrictedAiringList)
                    && Objects.equal(this.metadata, other.metadata)
                    && Objects.equal(this.failedRestrictedAiringList, other.failedRestrictedAiringList);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the three fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[] 
        {
            this.successfulRestrictedAiringList,
            this.metadata, 
            this.failedRestrictedAiringList
        });
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(this.successfulRestrictedAiringList, "successfulRestrictedAiringList");
        result.add(this.metadata, "metadata");
        result.add(this.failedRestrictedAiringList, "failedRestrictedAiringList");
        return result.toString();
    }

    /**
     * Every part goes through fromNullable, so a Builder with nothing set still builds a response,
     * with all parts absent. Unlike the request, no field here is checked for null.
     */
    private GetAiringRestrictionsResponse( final Builder builder )
    {
        this.successfulRestrictedAiringList = Optional.fromNullable(builder.successfulRestrictedAiringList);
        this.metadata = Optional.fromNullable(builder.metadata);
        this.failedRestrictedAiringList = Optional.fromNullable(builder.failedRestrictedAiringList);
    }

    /**
     * Mutable holder whose public fields the parsers assign one by one before a single build call.
     */
    public static class Builder 
    {
        public ImmutableList<SuccessfulRestrictedAiring> successfulRestrictedAiringList;
        public GetAiringRestrictionsResponseMetadata metadata;
        public ImmutableList<FailedRestrictedAiring> failedRestrictedAiringList;

        public GetAiringRestrictionsResponse build()
        {
            return new GetAiringRestrictionsResponse(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetAiringRestrictionsResponse>
    {
        /**
         * Each ListParser wraps the matching element type's Parser; all three parsers are created
         * once in the constructor and reused.
         */
        private final ListParser<SuccessfulRestrictedAiring> successfulRestrictedAiringListParser;
        private final ListParser<FailedRestrictedAiring> failedRestrictedAiringListParser;
        private final GetAiringRestrictionsResponseMetadata.Parser metadataParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.successfulRestrictedAiringListParser = ListParser.newParser(new SuccessfulRestrictedAiring.Parser(objectMapper));
            this.failedRestrictedAiringListParser = ListParser.newParser(new FailedRestrictedAiring.Parser(objectMapper));
            this.metadataParser = new GetAiringRestrictionsResponseMetadata.Parser(objectMapper);
        }

        /**
         * Tree path: requires an object node and reads only the three known field names.
         */
        private GetAiringRestrictionsResponse parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetAiringRestrictionsResponse");
            final Builder builder = new Builder();

            for (final Iterator<String> fieldNamesIterator = node.fieldNames(); fieldNamesIterator.hasNext();) 
            {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try
                    {
                        // There is no default case, so unknown field names are ignored without
                        // error.
                        switch (fieldName) 
                        {
                        case "successfulRestrictedAiringList":
                            // A JSON null bypasses the list parser, so
                            // "successfulRestrictedAiringList":null ends as Optional.absent().
                            builder.successfulRestrictedAiringList = (fieldValue.isNull()) ? null : this.successfulRestrictedAiringListParser.parse(fieldValue);
                            break;

                        case "metadata":
                            builder.metadata = (fieldValue.isNull()) ? null : this.metadataParser.parse(fieldValue);
                            break;

                        case "failedRestrictedAiringList":
                            builder.failedRestrictedAiringList = (fieldValue.isNull()) ? null : this.failedRestrictedAiringListParser.parse(fieldValue);
                            break;
                        }
                    }
                catch (final JsonContractException ex)
                    {
                        // The failure is reported and the loop continues. If one list fails, the
                        // response is still built with the other parts that parsed.
                        ServiceTypesProxy.getInstance().exception(
                            ex, 
                            fieldName + " failed to parse when parsing GetAiringRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
            }

            // No required-field checks here; whatever parsed successfully is built.
            return builder.build();
        }

        @Override
        public GetAiringRestrictionsResponse parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block below always ends this trace, even when parseInternal throws.
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsResponse:ParseTree");

            GetAiringRestrictionsResponse result;
            try
            {
               result = parseInternal(node);
            }
            finally
            {
               serviceTypesProxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public GetAiringRestrictionsResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsResponse:Parse");
            try
            {
                return parseInternal(jsonParser);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming path: consumes one JSON object and stops when the current token is no longer
         * inside it.
         */
        private GetAiringRestrictionsResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Expects START_OBJECT and returns the next token, which is END_OBJECT straight away
            // for {}.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances from the field name to the first token of its value, which the null
                    // checks below inspect.
                    currentToken = jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();

                    try
                    {
                        switch (fieldName) 
                        {
                        case "successfulRestrictedAiringList":
                            builder.successfulRestrictedAiringList = (fieldToken == JsonToken.VALUE_NULL) ? null : this.successfulRestrictedAiringListParser.parse(jsonParser);
                            break;

                        case "metadata":
                            builder.metadata = (fieldToken == JsonToken.VALUE_NULL) ? null : this.metadataParser.parse(jsonParser);
                            break;

                        case "failedRestrictedAiringList":
                            builder.failedRestrictedAiringList = (fieldToken == JsonToken.VALUE_NULL) ? null : this.failedRestrictedAiringListParser.parse(jsonParser);
                            break;

                        default:
                            // Unknown fields are skipped whole: an object or array is passed over
                            // to its closing token, and a scalar is left in place for the
                            // nextToken below.
                            jsonParser.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException ex)
                    {
                        ServiceTypesProxy.getInstance().exception(
                            ex, 
                            fieldName + " failed to parse when parsing GetAiringRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                // Moves on to the next FIELD_NAME or to the token that ends the loop.
                currentToken = jsonParser.nextToken();
            }

            // Returns with no checks, matching the tree path.
            return builder.build();
        }
    }
}
