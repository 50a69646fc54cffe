/*
 * Holds product ratings data with three optional parts (a list of InternationalRating entries, a
 * single Rating and a string identifier) and parses it from a Jackson tree or a token stream. Both
 * parse paths set Builder fields as they meet known keys and hand nested values to sub-parsers
 * that the Parser constructor builds once. They log and skip any field that throws
 * JsonContractException, and they require no field, so an empty object gives a product with all
 * three parts absent. Each public parse call runs inside a ServiceTypesProxy trace that is closed
 * in a finally block.
 */
package com.amazon.atv.catalog.ratings;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class InternationalProduct {
    /**
     * Absent when the key was missing, held JSON null, or failed to parse; the constructor maps
     * all three cases to Optional.absent through fromNullable.
     */
    public final Optional<ImmutableList<InternationalRating>> availableRatings;
    public final Optional<Rating> decisionRating;
    public final Optional<String> identifier;

    public InternationalProduct( Builder builder ) {
        this.availableRatings = Optional.fromNullable(builder.availableRatings);
        this.decisionRating = Optional.fromNullable(builder.decisionRating);
        this.identifier = Optional.fromNullable(builder.identifier);
    }

    @Override
    public final boolean equals( Object other ) {
        if ( other == this ) {
            return true;
        }

        if ( !(other instanceof InternationalProduct) ) {
            return false;
        }

        InternationalProduct o = (InternationalProduct)other;
        // This compares the Optional wrappers, so an absent part equals only another absent part,
        // and a present list compares element by element.
        return Objects.equal(availableRatings, o.availableRatings)
                && Objects.equal(decisionRating, o.decisionRating)
                && Objects.equal(identifier, o.identifier)
                ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, in field order. The Optionals are
        // never null, since fromNullable always returns an instance, so no element falls back to a
        // zero hash.
        return Arrays.hashCode(new Object[] {
                availableRatings,
                decisionRating,
                identifier
                        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper s = MoreObjects.toStringHelper(this);
        s.add(availableRatings, "availableRatings");
        s.add(decisionRating, "decisionRating");
        s.add(identifier, "identifier");
        return s.toString();
    }

    public static class Builder {
        /**
         * These are plain mutable holders that start null. Each parse call makes a new Builder, so
         * no state carries over between calls.
         */
        public ImmutableList<InternationalRating> availableRatings;
        public Rating decisionRating;
        public String identifier;
    }

    public static class Parser extends JacksonJsonParserBase<InternationalProduct> {

        private final Rating.Parser mRatingParser;
        /**
         * Built once by wrapping an InternationalRating.Parser in ListParser.newParser, and reused
         * for the availableRatings array on every call.
         */
        private final ListParser<InternationalRating> minternationalRatingListParser;
        private final SimpleParsers.StringParser midentifierParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
            mRatingParser = new Rating.Parser(mapper);
            minternationalRatingListParser = ListParser.newParser(new InternationalRating.Parser(mapper));
            midentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public InternationalProduct parse( final JsonNode obj )
                throws IOException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("InternationalProduct:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                s.endTrace(id);
            }
        }

        private InternationalProduct parseInternal( final JsonNode jsonNode )
                throws IOException, JsonContractException {
            // Called first, so a non-object node fails before any key is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "InternationalProduct");
            Builder builder = new Builder();

            final Iterator<String> jsonNodeFields = jsonNode.fieldNames();
            while (jsonNodeFields.hasNext()) {
                final String name = jsonNodeFields.next();
                final JsonNode val = jsonNode.get(name);

                try {
                    switch (name) {
                        case "availableRatings":
                            // A JSON null sets the field to null directly; only non-null nodes
                            // reach the nested parsers.
                            builder.availableRatings = val.isNull() ? null : minternationalRatingListParser.parse(val);
                            break;
                        case "decisionRating":
                            builder.decisionRating = val.isNull() ? null : mRatingParser.parse(val);
                            break;
                        case "identifier":
                            builder.identifier = val.isNull() ? null : midentifierParser.parse(val);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting and continuing leaves the failed part null, so it ends up absent
                    // in the product instead of aborting the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing InternationalProduct so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field check runs before construction here, unlike Product and
            // InternationalRating.
            return new InternationalProduct(builder);
        }

        @Override
        public InternationalProduct parse( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("InternationalProduct:Parse");
            try {
                return parseInternal(jp);
            } finally {
                s.endTrace(id);
            }
        }

        private InternationalProduct parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            JsonToken t;
            // Starts on the object's opening token and keeps reading while
            // JsonValidator.isInsideObject accepts the token. Tokens other than FIELD_NAME are
            // passed over by the loop's own nextToken.
            for (t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator
                    .isInsideObject(t); t = jp.nextToken()) {
                if ( t == JsonToken.FIELD_NAME ) {
                    final String name = jp.getCurrentName();

                    // The sub-parsers are handed the parser positioned on the value's first token,
                    // and VALUE_NULL is tested on that same token.
                    t = jp.nextToken();

                    try {
                        switch (name) {
                            case "availableRatings":
                                builder.availableRatings = t == JsonToken.VALUE_NULL ? null : minternationalRatingListParser.parse(jp);
                                break;
                            case "decisionRating":
                                builder.decisionRating = t == JsonToken.VALUE_NULL ? null : mRatingParser.parse(jp);
                                break;
                            case "identifier":
                                builder.identifier = t == JsonToken.VALUE_NULL ? null : midentifierParser.parse(jp);
                                break;
                            default:
                                // An unknown key may hold a nested object or array; skipChildren
                                // moves to its closing token, so the inner keys are not read as
                                // fields of this object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing InternationalProduct so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new InternationalProduct(builder);
        }
    }

}
