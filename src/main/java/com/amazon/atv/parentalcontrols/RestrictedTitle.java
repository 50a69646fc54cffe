package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Restriction metadata on a title.
 */
public class RestrictedTitle {
    /**
     * Never null once built; it is the only required field, and a title without it fails parsing.
     */
    public final String asin;
    public final Optional<TitleObfuscation> obfuscation;
    /**
     * Absent when "restrictions" is missing or null; an empty JSON array gives a present, empty
     * list instead.
     */
    public final Optional<ImmutableList<TitleRestriction>> restrictions;


    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RestrictedTitle)) {
            return false;
        }
        RestrictedTitle o = (RestrictedTitle)other;
        // Absent and present-but-empty restrictions are not equal.
        return Objects.equal(this.restrictions, o.restrictions)
            && Objects.equal(this.asin, o.asin)
            && Objects.equal(this.obfuscation, o.obfuscation);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            restrictions,
            asin,
            obfuscation
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(restrictions, "restrictions");
        stringHelper.add(asin, "asin");
        stringHelper.add(obfuscation, "obfuscation");
        return stringHelper.toString();
    }

    /**
     * Private Constructor.
     *
     * @param builder
     *          Instance of {@link Builder} used to construct.
     */
    private RestrictedTitle(final Builder builder) {
        restrictions = Optional.fromNullable(builder.restrictions);
        asin = Preconditions.checkNotNull(builder.asin, "Unexpected null field: asin");
        obfuscation = Optional.fromNullable(builder.obfuscation);
    }

    /**
     * Fields are set directly by the parsers in whatever order the JSON gives; build() checks only
     * asin.
     */
    public static class Builder {
        public ImmutableList<TitleRestriction> restrictions;
        public String asin;
        public TitleObfuscation obfuscation;

        public RestrictedTitle build() {
            return new RestrictedTitle(this);
        }
    }

    /**
     * Parser allowing the contents of JSON to be parsed into a RestrictedTitle
     * object.
     */
    public static class Parser extends JacksonJsonParserBase<RestrictedTitle> {
        private final TitleObfuscation.Parser mTitleObfuscationParser;
        private final ListParser<TitleRestriction> mtitleRestrictionsListParser;
        private final SimpleParsers.StringParser masinParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTitleObfuscationParser = new TitleObfuscation.Parser(mapper);
            mtitleRestrictionsListParser = ListParser.newParser(new TitleRestriction.Parser(mapper));
            masinParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parsing method for JsonNode format.
         *
         * @param node
         *            Instance of {@link JsonNode} to be parsed.
         * @return {@link RestrictedTitle}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RestrictedTitle parse(final JsonNode node) throws
            IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RestrictedTitle:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parsing method for JsonParser format. See method of the same name for parsing JsonNode.
         *
         * @param parser
         *            Instance of {@link JsonParser} to be parsed.
         * @return {@link RestrictedTitle}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RestrictedTitle parse(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RestrictedTitle:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parsing method for JsonNode format.
         *
         * @param node
         *            Instance of {@link JsonNode} to be parsed.
         * @return {@link RestrictedTitle}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RestrictedTitle parseInternal(final JsonNode node) throws
            IOException, JsonContractException {
            // Rejects a non-object node before reading any fields.
            JsonParsingUtils.throwIfNotObject(node, RestrictedTitle.class.getSimpleName());
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "restrictions":
                            // If the list fails with a contract error, the exception is logged
                            // below and restrictions stays unset, so the title can still be built
                            // without it.
                            builder.restrictions = value.isNull() ? null : mtitleRestrictionsListParser.parse(value);
                            break;
                        case "asin":
                            builder.asin = value.isNull() ? null : masinParser.parse(value);
                            break;
                        case "obfuscation":
                            builder.obfuscation = value.isNull() ? null : mTitleObfuscationParser.parse(value);
                            break;
                        // Unknown fields are ignored so extra response fields do not break
                        // parsing.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                        + RestrictedTitle.class.getSimpleName()
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // A missing or null asin throws JsonContractException here, before build() could throw
            // a NullPointerException.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            return builder.build();
        }

        /**
         * Parsing method for JsonParser format. See method of the same name for parsing JsonNode.
         *
         * @param parser
         *            Instance of {@link JsonParser} to be parsed.
         * @return {@link RestrictedTitle}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RestrictedTitle parseInternal(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value token before the sub-parser is called, because the
                    // sub-parsers read from the current value.
                    current = parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "restrictions":
                                builder.restrictions = value == JsonToken.VALUE_NULL ? null : mtitleRestrictionsListParser.parse(parser);
                                break;
                            case "asin":
                                builder.asin = value == JsonToken.VALUE_NULL ? null : masinParser.parse(parser);
                                break;
                            case "obfuscation":
                                builder.obfuscation = value == JsonToken.VALUE_NULL ? null : mTitleObfuscationParser.parse(parser);
                                break;
                            default:
                                // Consumes the whole value of an unknown field, nested parts
                                // included, so the loop stays in step with the object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                            + RestrictedTitle.class.getSimpleName()
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances after every field, including a failed one, until the token is no longer
                // inside the object.
                current = parser.nextToken();
            }
            // Same asin check as the tree path, so both input forms give the same result.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            return builder.build();
        }
    }
}
