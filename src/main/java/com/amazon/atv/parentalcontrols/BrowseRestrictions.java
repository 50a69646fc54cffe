/*
 * Holds a user's browse restrictions, an optional allowed-content value and an optional list of
 * allowed ratings, and builds them from JSON. Parser reads either a Jackson tree node or a
 * streaming JsonParser. Both routes fill a Builder and call build, whose private constructor wraps
 * each field in an Optional. A field that fails to parse is logged through ServiceTypesProxy and
 * left absent, and parsing continues with the remaining fields.
 */
package com.amazon.atv.parentalcontrols;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

import com.amazon.atv.catalog.ratings.Rating;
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
 * Defines the browse restrictions the user has set. This data is immutable.
 */
public class BrowseRestrictions {

    /**
     * Absent when the field was missing, null, or failed to parse; allowedRatings follows the same
     * rule.
     */
    public final Optional<AllowedContent> allowedContent;
    /**
     * An empty JSON array is not null, so it goes to the list parser instead of becoming absent;
     * only a missing field, a JSON null or a parse failure leaves this absent.
     */
    public final Optional<ImmutableList<Rating>> allowedRatings;

    /**
     * Compares both Optionals by content; hashCode below uses the same two fields, so equal
     * objects hash alike.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BrowseRestrictions)) {
            return false;
        }

        final BrowseRestrictions that = (BrowseRestrictions)obj;
        return Objects.equal(this.allowedContent, that.allowedContent)
            && Objects.equal(this.allowedRatings, that.allowedRatings);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            allowedContent,
            allowedRatings
        });
    }

    @Override
    public String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(allowedContent, "allowedContent");
        helper.add(allowedRatings, "allowedRatings");
        return helper.toString();
    }

    /**
     * Reached only through Builder.build; a null builder field becomes Optional.absent, so readers
     * never see null here.
     */
    private BrowseRestrictions(final Builder builder) {
        this.allowedContent = Optional.fromNullable(builder.allowedContent);
        this.allowedRatings = Optional.fromNullable(builder.allowedRatings);
    }

    /**
     * Mutable staging object the parsers fill; unset fields stay null, and each build call creates
     * a new instance from the current values.
     */
    public static class Builder {
        public AllowedContent allowedContent;
        public ImmutableList<Rating> allowedRatings;

        public BrowseRestrictions build() {
            return new BrowseRestrictions(this);
        }
    }


    /**
     * Owns its nested parsers: an AllowedContent parser and a list parser that applies a Rating
     * parser to each element, both built from the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<BrowseRestrictions> {

        private final AllowedContent.Parser mAllowedContentParser;
        private final ListParser<Rating> mratingsListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mAllowedContentParser = new AllowedContent.Parser(objectMapper);
            final Rating.Parser ratingParser = new Rating.Parser(objectMapper);
            mratingsListParser = ListParser.newParser(ratingParser);
        }


        /**
         * Dispatches on exact field names; a name that matches no case is ignored without being
         * logged.
         */
        private BrowseRestrictions parseInternal(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            // Fails fast on a node that is not an object, before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "BrowseRestrictions");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                // Each field gets its own try, so a contract error in allowedContent does not stop
                // allowedRatings from being read, and the reverse.
                try {
                    switch (fieldName) {
                        case "allowedContent": {
                            builder.allowedContent = fieldValue.isNull() ? null : mAllowedContentParser.parse(fieldValue);
                            break;
                        }
                        case "allowedRatings": {
                            builder.allowedRatings = fieldValue.isNull() ? null : mratingsListParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BrowseRestrictions so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        /**
         * Constructs a {@code BrowseRestrictions} instance from a Jackson {@code JsonNode}
         *
         * @param node
         *            the tree node
         * @return the created instance of {@code BrowseRestrictions}
         */
        @Override
        public BrowseRestrictions parse(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            // endTrace runs in finally, so the trace closes on both a normal return and an
            // exception.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("BrowseRestrictions:ParseTree");
            try {
                        return parseInternal(node);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }


        /**
         * Constructs a {@code BrowseRestrictions} instance from a Jackson {@code JsonParser}
         *
         * @param parser
         *            the parser object
         * @return the created instance of {@code BrowseRestrictions}
         */
        @Override
        public BrowseRestrictions parse(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("BrowseRestrictions:Parse");
            try {
                        return parseInternal(parser);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }

        /**
         * Requires the parser to be on START_OBJECT, and stops once JsonValidator.isInsideObject
         * rejects a token.
         */
        private BrowseRestrictions parseInternal(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value so VALUE_NULL can be checked before the parser is
                    // handed to a sub-parser at the value's first token.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "allowedContent": {
                                builder.allowedContent = fieldValue == VALUE_NULL ? null : mAllowedContentParser.parse(parser);
                                break;
                            }
                            case "allowedRatings": {
                                builder.allowedRatings = fieldValue == VALUE_NULL ? null : mratingsListParser.parse(parser);
                                break;
                            }
                            default: {
                                // Skips an unknown field's whole nested value, so the nextToken
                                // below reaches the next field name instead of a token inside that
                                // value.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BrowseRestrictions so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name or the closing token.
                token = parser.nextToken();
            }
            return builder.build();
        }
    }
}
