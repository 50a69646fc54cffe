/*
 * Builds a title's metadata, made of an optional child title string, an optional immutable list of
 * AccessDetails and optional TitleAttributes, from JSON given as a tree or as a stream. The Parser
 * creates one sub-parser for each nested type up front, using the same ObjectMapper. Each parse
 * call opens a trace, walks the object's keys into a Builder and hands the builder to the
 * constructor, which wraps each value in an Optional. Nested values are parsed by delegating to
 * the sub-parsers. A JSON null, a missing key or a JsonContractException from a sub-parser leaves
 * that field absent, and the remaining keys are still parsed.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.metadata.titleattributes.TitleAttributes;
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
 * Metadata of a title: child title, access details and title attributes.
 */
public final class TitleMetadata {
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TitleMetadata)) {
            return false;
        }

        // Equality and hashing both cover exactly the three Optional fields, so two instances
        // built from equivalent JSON compare equal, provided AccessDetails and TitleAttributes
        // have value equality.
        final TitleMetadata other = (TitleMetadata) obj;
        return Objects.equal(childTitle, other.childTitle)
        && Objects.equal(accessDetails, other.accessDetails)
        && Objects.equal(titleAttributes, other.titleAttributes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            childTitle,
            accessDetails,
            titleAttributes
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add(childTitle, "childTitle");
            helper.add(accessDetails, "accessDetails");
            helper.add(titleAttributes, "titleAttributes");
        return helper.toString();
    }

    /**
     * Creates a TitleMetadata from a {@link Builder}.
     * @param builder the builder
     */
    public TitleMetadata(final Builder builder) {
        // Null builder values become Optional.absent(), so callers test isPresent() rather than
        // checking for null.
        childTitle = Optional.fromNullable(builder.childTitle);
        accessDetails = Optional.fromNullable(builder.accessDetails);
        titleAttributes = Optional.fromNullable(builder.titleAttributes);
    }

    public final Optional<String> childTitle;
    /**
     * Absent means the key was missing, null or failed to parse; an empty list is a present value
     * and is not the same as absent.
     */
    public final Optional<ImmutableList<AccessDetails>> accessDetails;
    public final Optional<TitleAttributes> titleAttributes;


    /** Builder */
    public static class Builder {
        public String childTitle;
        /**
         * Assigned directly by the parsers, with null meaning not set; a later duplicate key in
         * the stream replaces an earlier value.
         */
        public ImmutableList<AccessDetails> accessDetails;
        public TitleAttributes titleAttributes;
    }

    /** Parser for TitleMetadata */
    public static class Parser extends JacksonJsonParserBase<TitleMetadata>{
        private final TitleAttributes.Parser mTitleAttributesParser;
        private final ListParser<AccessDetails> mAccessDetailListParser;
        private final SimpleParsers.StringParser mIdentifierParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The sub-parsers are built once for each Parser and reused on every call; the
            // access-details list parser wraps one AccessDetails.Parser that parses each element.
            mTitleAttributesParser = new TitleAttributes.Parser(mapper);
            mAccessDetailListParser = ListParser.<AccessDetails>newParser(new AccessDetails.Parser(mapper));
            mIdentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public TitleMetadata parse(final JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so a thrown parse error still ends it.
            Object token = serviceProxy.beginTrace("TitleMetadata:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceProxy.endTrace(token);
            }
        }

        @Override
        public TitleMetadata parse(final JsonParser json) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            Object token = serviceProxy.beginTrace("TitleMetadata:Parse");
            try {
                return parseInternal(json);
            } finally {
                serviceProxy.endTrace(token);
            }
        }

        private TitleMetadata parseInternal (final JsonNode node) throws IOException, JsonContractException{
            // Rejects non-object input before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "TitleMetadata");

            Builder builder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String name = fieldNames.next();
                JsonNode child = node.get(name);
                try {
                    // Each known key is sent to its own sub-parser; unknown keys fall through the
                    // switch with no default and are ignored.
                    switch (name){
                        case "childTitle":
                            builder.childTitle = child.isNull() ? null : mIdentifierParser.parse(child);
                            break;
                        case "accessDetails":
                            // If the list parser throws JsonContractException, this assignment
                            // does not happen and accessDetails stays absent.
                            builder.accessDetails = child.isNull() ? null : mAccessDetailListParser.parse(child);
                            break;
                        case "titleAttributes":
                            builder.titleAttributes = child.isNull() ? null : mTitleAttributesParser.parse(child);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    // The failure is reported and swallowed, so one bad nested field does not
                    // discard the rest of TitleMetadata; IOException still propagates.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, name + " failed to parse when parsing TitleMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new TitleMetadata(builder);
        }

        private TitleMetadata parseInternal(final JsonParser parser)throws IOException, JsonParseException, JsonContractException{
            Builder builder = new Builder();

            // The stream must be positioned at START_OBJECT, and the loop starts from the token
            // returned here.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                // Tokens other than field names are skipped until JsonValidator reports the object
                // is finished.
                if (token != JsonToken.FIELD_NAME) {
                    token = parser.nextToken();
                    continue;
                }

                final String name = parser.getCurrentName();
                // Moves onto the value, because the sub-parsers read from the current token.
                parser.nextToken();
                final JsonToken childToken = parser.getCurrentToken();
                try {
                    switch (name) {
                        case "childTitle":
                            builder.childTitle = childToken == JsonToken.VALUE_NULL ? null : mIdentifierParser.parse(parser);
                            break;
                        case "accessDetails":
                            // For example, {"childTitle":"t","accessDetails":null} gives
                            // childTitle Optional.of("t") and leaves accessDetails and
                            // titleAttributes absent.
                            builder.accessDetails = childToken == JsonToken.VALUE_NULL ? null : mAccessDetailListParser.parse(parser);
                            break;
                        case "titleAttributes":
                            builder.titleAttributes = childToken == JsonToken.VALUE_NULL ? null : mTitleAttributesParser.parse(parser);
                            break;
                        default:
                            // Consumes an unknown value together with any nested object or array,
                            // so the loop resumes at the next key.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, name + " failed to parse when parsing TitleMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                // Steps past the handled value to the next field name or to the closing brace.
                token = parser.nextToken();
            }

            return new TitleMetadata(builder);
        }
    }
}
