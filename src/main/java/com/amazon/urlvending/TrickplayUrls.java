/*
 * Top level of the trickplay URL data: an optional list of TrickplayUrlsCdnSet, each carrying its
 * own list of TrickplayUrlInfo. The Parser constructor builds this nested chain of parsers once.
 * Both parse entry points trace a parseInternal overload that reads only the trickplayUrlsCdnSets
 * field into a Builder and constructs the result. Other fields are ignored and JSON null leaves
 * the list absent. A JsonContractException from the list is reported, and the object is still
 * returned.
 */
package com.amazon.urlvending;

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

/**
 * Trickplay URLs grouped into CDN sets
 */
public final class TrickplayUrls {
    /**
     * Absent when the field is missing, null, or its list failed to parse, so absent does not tell
     * these cases apart.
     */
    public final Optional<ImmutableList<TrickplayUrlsCdnSet>> trickplayUrlsCdnSets;

    public TrickplayUrls(Builder builder) {
        this.trickplayUrlsCdnSets = Optional
            .fromNullable(builder.trickplayUrlsCdnSets);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TrickplayUrls)) {
            return false;
        }

        final TrickplayUrls rhs = (TrickplayUrls) obj;
        // ImmutableList equality goes element by element, so this compares every CDN set in order
        // through TrickplayUrlsCdnSet.equals.
        return Objects.equal(this.trickplayUrlsCdnSets, rhs.trickplayUrlsCdnSets);
    }

    @java.lang.Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the Optional's hash; the trailing comma
        // is legal in an array initializer and adds no element.
        return Arrays.hashCode(new Object[]{
            this.trickplayUrlsCdnSets,
        });
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.trickplayUrlsCdnSets, "trickplayUrlsCdnSets");

        return stringHelper.toString();
    }


    public static class Builder {
        /**
         * Left null unless parsing assigns it; the constructor turns null into absent.
         */
        public ImmutableList<TrickplayUrlsCdnSet> trickplayUrlsCdnSets;
    }

    public static class Parser extends JacksonJsonParserBase<TrickplayUrls> {
        private final ListParser<TrickplayUrlsCdnSet> mTrickplayUrlsCdnSetsParser;

        public Parser(final ObjectMapper om) { 
            super(om);
            // The CDN-set parser shares this ObjectMapper and builds its own TrickplayUrlInfo list
            // parser, so one TrickplayUrls.Parser holds the whole chain.
            mTrickplayUrlsCdnSetsParser = ListParser.newParser(new TrickplayUrlsCdnSet.Parser(om));
        }

        private  TrickplayUrls parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "TrickplayUrls");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // No default case is needed here: in a tree every value is already a separate
                    // node, so other fields are simply not visited.
                    switch (fieldName) {
                        case "trickplayUrlsCdnSets":
                            builder.trickplayUrlsCdnSets = value.isNull() ? null : mTrickplayUrlsCdnSetsParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and keeps going; trickplayUrlsCdnSets stays null, so the
                    // returned object has it absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrls(builder);
        }

        @Override
        public TrickplayUrls parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrls:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                // Ending the trace in finally keeps it balanced on both normal return and any
                // thrown exception.
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public TrickplayUrls parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrls:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private  TrickplayUrls parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            final JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Starts from the token returned after the START_OBJECT check and advances once per
            // iteration, skipping tokens other than FIELD_NAME. The list parser must stop on its
            // array's closing token so that the next advance reaches the next field.
            for (JsonToken curToken = startToken; JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                if (curToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves onto the value so a JSON null is detected before the list parser is
                // invoked.
                parser.nextToken();
                final JsonToken value = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "trickplayUrlsCdnSets":
                            builder.trickplayUrlsCdnSets = value == JsonToken.VALUE_NULL ? null : mTrickplayUrlsCdnSetsParser.parse(parser);
                            break;
                        default:
                            // skipChildren consumes the whole nested object or array of an unknown
                            // field, keeping the loop on field boundaries.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrls(builder);
        }
    }
}
