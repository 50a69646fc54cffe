/*
 * Represents a version 1 reviews fragment, which adds an optional Amazon rating to the inherited
 * version and validUntil fields, and reads it from JSON as a tree or a stream. The Parser fills a
 * Builder and hands the rating object to an AmazonRating.Parser that shares the same ObjectMapper.
 * It reads both string fields with the one shared StringParser instance. The constructor wraps the
 * builder's rating in an Optional, so a rating that is missing, null or fails with
 * JsonContractException shows up as absent. A failure on any single field is reported and skipped,
 * but version is checked after the loop.
 */
package com.amazon.atv.title.v1.fragment.reviews.v1;

import com.amazon.atv.title.v1.ReviewsFragment;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Version 1 of reviews fragment.
 */
public final class ReviewsFragmentV1 extends ReviewsFragment {

    /**
     * Absent when the rating key is missing, null, or its nested parse threw
     * JsonContractException; the field itself is never null.
     */
    public final Optional<AmazonRating> rating;

    public ReviewsFragmentV1(Builder builder) {
        super(builder);
        // fromNullable turns the builder's possibly null rating into an absent Optional instead of
        // storing null.
        this.rating = Optional.fromNullable(builder.rating);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewsFragmentV1)) {
            return false;
        }
        ReviewsFragmentV1 that = (ReviewsFragmentV1) obj;

        // Both the parent's fields and the rating must match; two fragments whose ratings are both
        // absent count as equal on rating.
        return true
                && super.equals(obj)
                && Objects.equal(this.rating, that.rating)
                ;
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the hash of the rating Optional, the same two parts that
        // equals compares.
        return Objects.hashCode (
                super.hashCode(),
                this.rating
        );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.rating, "rating");

        return helper.toString();
    }

    /**
     * Parses ReviewsFragmentV1 objects.
     */
    public static class Parser extends JacksonJsonParserBase<ReviewsFragmentV1> {
        private final AmazonRating.Parser mAmazonRatingParser;
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested parser is created once per fragment parser and reused for every rating
            // object it meets.
            mAmazonRatingParser = new AmazonRating.Parser(objectMapper);
            mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            // validUntil shares the version parser's StringParser instance, so both are read as
            // strings in the same way.
            mValidUntilTimestampParser = mFragmentVersionParser;
        }

        @Override
        public ReviewsFragmentV1 parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace token is closed in finally, so the trace ends even when parsing throws.
            final Object traceToken = proxy.beginTrace("ReviewsFragmentV1:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public ReviewsFragmentV1 parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("ReviewsFragmentV1:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private ReviewsFragmentV1 parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "ReviewsFragmentV1");

            final Builder builder = new Builder();
            for (final Iterator<String> nodes = rootNode.fieldNames(); nodes.hasNext();) {
                final String key = nodes.next();
                final JsonNode node = rootNode.get(key);
                try {
                    switch (key) {
                        case "rating":
                            // A non-null rating node is handed whole to the nested tree parser.
                            // That parser reports bad count or value entries through its own
                            // catch, so those errors do not reach the catch here.
                            builder.rating = node.isNull() ? null : mAmazonRatingParser.parse(node);
                            break;
                        case "version":
                            builder.version = node.isNull() ? null : mFragmentVersionParser.parse(node);
                            break;
                        case "validUntil":
                            builder.validUntil = node.isNull() ? null : mValidUntilTimestampParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing ReviewsFragmentV1 so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            // version is the only field passed to this check; rating and validUntil may remain
            // null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new ReviewsFragmentV1(builder);
        }

        private ReviewsFragmentV1 parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must already be positioned on this fragment's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String key = jp.getCurrentName();
                // Steps from the field name to its value, so the null test and any nested parser
                // start on the value token.
                jp.nextToken();
                final JsonToken currToken = jp.getCurrentToken();
                try {
                    switch (key) {
                        case "rating":
                            // The nested parser starts on the rating's START_OBJECT token and
                            // consumes the rating object's tokens, so the outer loop's next
                            // nextToken moves on to the following field.
                            builder.rating = currToken == JsonToken.VALUE_NULL ? null : mAmazonRatingParser.parse(jp);
                            break;
                        case "version":
                            builder.version = currToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jp);
                            break;
                        case "validUntil":
                            builder.validUntil = currToken == JsonToken.VALUE_NULL
                                    ? null : mValidUntilTimestampParser.parse(jp);
                            break;
                        default:
                            // An unknown key's object or array is skipped to its matching end, so
                            // its inner names are not mistaken for rating, version or validUntil.
                            jp.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing ReviewsFragmentV1 so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // rating may still be null here; the constructor converts it to an absent Optional.
            return new ReviewsFragmentV1(builder);
        }
    }

    public static class Builder extends ReviewsFragment.Builder {
        /**
         * Stays null unless a rating object parsed without a contract error, and null becomes an
         * absent Optional in the fragment.
         */
        public AmazonRating rating;

        public Builder() {
        }
    }
}
