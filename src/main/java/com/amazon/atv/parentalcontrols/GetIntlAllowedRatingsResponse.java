/*
 * Holds the reply to an allowed-ratings query, a required list of Rating values plus a boolean
 * flag, with JSON readers for both a token stream and a tree. Each reader fills a Builder, handing
 * the allowedRatings value to a ListParser that wraps Rating.Parser, then passes the list to
 * JsonParsingUtils.checkNotNull before build. The private constructor enforces the same rule with
 * Guava's Preconditions, so a response never holds a null list, while the flag stays false when
 * absent, null or unparseable. Per-field JsonContractExceptions are reported through
 * ServiceTypesProxy and parsing continues with the remaining fields.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.catalog.ratings.Rating;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public class GetIntlAllowedRatingsResponse {

    /**
     * rating list
     */
    public final ImmutableList<Rating> allowedRatings;

    /**
     * Whether or not parental restrictions apply.
     */
    public final boolean parentalControlsRestrictionsApply;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetIntlAllowedRatingsResponse)) {
            return false;
        }

        GetIntlAllowedRatingsResponse other = (GetIntlAllowedRatingsResponse)obj;

        // The list is compared by ImmutableList.equals and the flag after boxing, so two replies
        // with equal rating lists and the same flag are equal.
        return
            Objects.equal(allowedRatings, other.allowedRatings)
            && Objects.equal(parentalControlsRestrictionsApply, other.parentalControlsRestrictionsApply)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares.
        return Objects.hashCode(
            allowedRatings
            , parentalControlsRestrictionsApply
            );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add("allowedRatings", allowedRatings);
        ts.add("parentalControlsRestrictionsApply", parentalControlsRestrictionsApply);
        return ts.toString();
    }

    /* ---------- Ctors ---------- */

    private GetIntlAllowedRatingsResponse(Builder builder) {

        ImmutableList<Rating> prspAllowedRatings = builder.allowedRatings;
        // Throws NullPointerException with this message if allowedRatings was never set or came in
        // as JSON null; an empty list passes.
        Preconditions.checkNotNull(prspAllowedRatings, "Unexpected null field: allowedRatings");
        this.allowedRatings = prspAllowedRatings;

        // Copied as is; an unset Builder flag gives false.
        this.parentalControlsRestrictionsApply = builder.parentalControlsRestrictionsApply;
    }

    // ----- JSON Parser class -----

    public static class Parser extends JacksonJsonParserBase<GetIntlAllowedRatingsResponse> {
        /**
         * Created once in the constructor around a Rating.Parser built with the same mapper, and
         * reused on every parse.
         */
        private final ListParser<Rating> mratingsListParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mratingsListParser = ListParser.newParser(new Rating.Parser(mapper));
        }

        @Override
        public GetIntlAllowedRatingsResponse parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block below always ends this trace, even when parseInternal throws.
            final Object traceToken = proxy.beginTrace("GetIntlAllowedRatingsResponse:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetIntlAllowedRatingsResponse parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Parsing starts from the token returned by expectTokenAndAdvance given START_OBJECT,
            // and the loop walks that object's tokens.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            Builder builder = new Builder();

            // Runs while JsonValidator.isInsideObject accepts the current token; non-field tokens
            // are stepped over at the bottom of the loop.
            while(JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so VALUE_NULL can be checked before a value parser
                    // reads it.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try
                    {
                        switch(fieldName) {
                        case "allowedRatings":
                            {
                                // A JSON null stores null here; it is not rejected until the check
                                // after the loop and the constructor.
                                builder.allowedRatings = 
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mratingsListParser.parse(parser)
                                    ;

                                break;
                            }
                        case "parentalControlsRestrictionsApply":
                            {
                                // A null primitive is turned into a JsonContractException and
                                // reported by the catch below; for example {"allowedRatings": [],
                                // "parentalControlsRestrictionsApply": null} still builds, with an
                                // empty list and the flag false.
                                if (fieldToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field parentalControlsRestrictionsApply can't be null");
                                }
                                else
                                {
                                    builder.parentalControlsRestrictionsApply = SimpleParsers.parsePrimitiveBoolean(parser);
                                }

                                break;
                            }
                        default:
                            {
                                // Skips a nested object or array of an unknown field so the
                                // nextToken below lands on the next field name or the end of the
                                // object.
                                parser.skipChildren();
                            }
                        }
                    }
                    catch(JsonContractException e)
                    {
                        // Only JsonContractException is caught, so one bad field keeps its builder
                        // value while I/O and malformed-JSON errors still escape.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlAllowedRatingsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the consumed value; reaching the closing END_OBJECT ends the loop.
                token = parser.nextToken();
            }

            // Checked only after the whole object is read, so the field may appear anywhere in the
            // JSON; if this returns with the list still null, build's constructor throws
            // NullPointerException.
            JsonParsingUtils.checkNotNull(builder.allowedRatings, this, "allowedRatings");

            return builder.build();
        }

        @Override
        public GetIntlAllowedRatingsResponse parse(JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetIntlAllowedRatingsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private GetIntlAllowedRatingsResponse parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // A root node that is not an object is passed to throwIfNotObject before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, "GetIntlAllowedRatingsResponse");
            Builder builder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();
            // Names not matched by the switch are ignored, since a tree needs no token skipping.
            while(fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);

                try
                {
                    switch(fieldName) {
                    case "allowedRatings":
                        {
                            builder.allowedRatings = 
                                fieldNode.isNull()
                                ? null
                                : mratingsListParser.parse(fieldNode)
                                ;

                            break;
                        }
                    case "parentalControlsRestrictionsApply":
                        {
                            // The throw leaves the case before the assignment, so a null flag
                            // keeps its prior value once the catch has reported it.
                            if (fieldNode.isNull())
                            {
                                throw new JsonContractException("primitive field parentalControlsRestrictionsApply can't be null");
                            }

                            builder.parentalControlsRestrictionsApply = SimpleParsers.parsePrimitiveBoolean(fieldNode);

                            break;
                        }
                    }
                }
                catch(JsonContractException e)
                {
                    // The failing field is reported and the loop continues with the next name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlAllowedRatingsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Same required-list check as the stream path, run after every field has been visited.
            JsonParsingUtils.checkNotNull(builder.allowedRatings, this, "allowedRatings");

            return builder.build();
        }
    }

    // ----- Builder class -----

    public static class Builder {

        /** Set this; see {@link #build()}.*/
        public ImmutableList<Rating> allowedRatings;

        /** Set this; see {@link #build()}.*/
        public boolean parentalControlsRestrictionsApply;

        /**
         * @return A new GetIntlAllowedRatingsResponse object.
         * 
         * @throws NullPointerException if allowedRatings is null.
         */
        public GetIntlAllowedRatingsResponse build()
        {
            // The constructor copies references into final fields, so later changes to this
            // Builder do not alter the returned response.
            GetIntlAllowedRatingsResponse response = new GetIntlAllowedRatingsResponse(this);
            return response;
        }
    }
}
