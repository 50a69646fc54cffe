/*
 * Holds a downloads-restrictions reply made of two optional lists, restricted titles and invalid
 * title identifiers, and reads it from JSON either as a token stream or as an already built tree.
 * Both parse paths fill a mutable Builder field by field and then call build. The private
 * constructor wraps each list in a Guava Optional, so a field that is missing and one that is
 * explicitly null both end up absent. A field whose nested parser throws JsonContractException is
 * reported through ServiceTypesProxy and left unset rather than ending the whole parse, and
 * neither list is required. Each public parse method wraps its work in a begin and end trace on
 * ServiceTypesProxy.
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
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public class GetDownloadsRestrictionsResponse {

    /**
     * Absent when the reply had no titles field, had it as null, or had a list that failed to
     * parse.
     */
    public final Optional<ImmutableList<DownloadRestrictedTitle>> titles;

    /**
     * Follows the same absence rules as titles.
     */
    public final Optional<ImmutableList<InvalidTitleIdentifier>> invalidTitles;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetDownloadsRestrictionsResponse)) {
            return false;
        }

        GetDownloadsRestrictionsResponse other = (GetDownloadsRestrictionsResponse)obj;

        // Optional equality compares presence and, when both sides are present, the wrapped lists,
        // so two replies with absent titles and equal invalidTitles are equal.
        return
            Objects.equal(titles, other.titles)
            && Objects.equal(invalidTitles, other.invalidTitles)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Objects.hashCode(
            titles
            , invalidTitles
            );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add("titles", titles);
        ts.add("invalidTitles", invalidTitles);
        return ts.toString();
    }

    /* ---------- Ctors ---------- */

    private GetDownloadsRestrictionsResponse(Builder builder) {
        // fromNullable turns a null builder list into Optional.absent(), so build never fails on
        // this type; for example a Builder with only invalidTitles set yields titles equal to
        // Optional.absent().
        Optional<ImmutableList<DownloadRestrictedTitle>> prspTitles =
            Optional.fromNullable(builder.titles);

        this.titles = prspTitles;

        Optional<ImmutableList<InvalidTitleIdentifier>> prspInvalidTitles =
            Optional.fromNullable(builder.invalidTitles);

        this.invalidTitles = prspInvalidTitles;
    }

    // ----- JSON Parser class -----

    public static class Parser extends JacksonJsonParserBase<GetDownloadsRestrictionsResponse> {
        /**
         * Both list parsers are built once in the constructor and reused on every call to parse.
         */
        private final ListParser<DownloadRestrictedTitle> mdownloadRestrictedTitlesParser;
        private final ListParser<InvalidTitleIdentifier> minvalidTitlesListParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mdownloadRestrictedTitlesParser = ListParser.newParser(new DownloadRestrictedTitle.Parser(mapper));
            minvalidTitlesListParser = ListParser.newParser(new InvalidTitleIdentifier.Parser(mapper));
        }

        @Override
        public GetDownloadsRestrictionsResponse parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace is passed back to endTrace in the finally block, so the
            // trace is closed even when parseInternal throws.
            final Object traceToken = proxy.beginTrace("GetDownloadsRestrictionsResponse:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetDownloadsRestrictionsResponse parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Parsing begins from the token returned by expectTokenAndAdvance after it is given
            // START_OBJECT as the expected token, and the loop below walks the tokens of that
            // object.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            Builder builder = new Builder();

            // Runs while JsonValidator.isInsideObject accepts the current token; tokens other than
            // FIELD_NAME are passed over by the nextToken call at the bottom of the loop.
            while(JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so fieldToken can be tested for
                    // VALUE_NULL before any value parser runs.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try
                    {
                        // A field that appears twice overwrites the earlier builder value, so the
                        // last occurrence wins.
                        switch(fieldName) {
                        case "titles":
                            {
                                // A JSON null stores null here, which the constructor turns into
                                // an absent Optional, the same result as a missing field.
                                builder.titles = 
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mdownloadRestrictedTitlesParser.parse(parser)
                                    ;

                                break;
                            }
                        case "invalidTitles":
                            {
                                builder.invalidTitles = 
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : minvalidTitlesListParser.parse(parser)
                                    ;

                                break;
                            }
                        default:
                            {
                                // Unknown fields are skipped whole: skipChildren moves past a
                                // nested object or array to its closing token and does nothing for
                                // a scalar, so the nextToken below lands on the next field name or
                                // on the end of the object.
                                parser.skipChildren();
                            }
                        }
                    }
                    catch(JsonContractException e)
                    {
                        // Only JsonContractException is caught, so a bad field costs just that
                        // field, whose builder value stays as it was, while IOException and
                        // JsonParseException still propagate out of parse.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDownloadsRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Each iteration ends by advancing one token; after a value has been consumed this
                // reaches the next field name or the closing END_OBJECT, which ends the loop.
                token = parser.nextToken();
            }

            // No required-field checks come before build, since both lists may be absent.
            return builder.build();
        }

        @Override
        public GetDownloadsRestrictionsResponse parse(JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetDownloadsRestrictionsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetDownloadsRestrictionsResponse parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // A root node that is not an object goes to throwIfNotObject before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "GetDownloadsRestrictionsResponse");
            Builder builder = new Builder();

            // Fields with names other than the two below fall through the switch untouched; a tree
            // needs no skipping, which is why this path has no default case.
            Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);

                try
                {
                    switch(fieldName) {
                    case "titles":
                        {
                            // isNull is tested first so an explicit JSON null gives the same
                            // absent result as a missing key.
                            builder.titles = 
                                fieldNode.isNull()
                                ? null
                                : mdownloadRestrictedTitlesParser.parse(fieldNode)
                                ;

                            break;
                        }
                    case "invalidTitles":
                        {
                            builder.invalidTitles = 
                                fieldNode.isNull()
                                ? null
                                : minvalidTitlesListParser.parse(fieldNode)
                                ;

                            break;
                        }
                    }
                }
                catch(JsonContractException e)
                {
                    // Failure handling matches the stream path: the field is reported, its builder
                    // value is not replaced, and the loop moves on to the next name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDownloadsRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }

    // ----- Builder class -----

    public static class Builder {

        /** Set this; see {@link #build()}.*/
        public ImmutableList<DownloadRestrictedTitle> titles;

        /** Set this; see {@link #build()}.*/
        public ImmutableList<InvalidTitleIdentifier> invalidTitles;

        /**
         * @return A new GetDownloadsRestrictionsResponse object.
         */
        public GetDownloadsRestrictionsResponse build()
        {
            // The constructor copies the builder's references into final fields, so reassigning
            // this Builder's fields afterwards does not change the returned response, and one
            // Builder can produce several responses.
            GetDownloadsRestrictionsResponse response = new GetDownloadsRestrictionsResponse(this);
            return response;
        }
    }
}
