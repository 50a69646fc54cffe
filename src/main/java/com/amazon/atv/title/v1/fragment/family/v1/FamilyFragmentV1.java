/*
 * Builds an immutable FamilyFragmentV1 from a JSON object, holding an optional parent title and an
 * optional list of ancestor titles, next to the version and validUntil strings kept by the
 * inherited builder. Its Parser reads either a prebuilt JsonNode tree or a streaming JsonParser,
 * in both cases inside a trace scope. It dispatches each known field name to a sub-parser and
 * stores the result in a mutable Builder. Title values go through Title.Parser, singly for
 * tvParent and through a list parser for tvAncestors. A field that throws JsonContractException is
 * logged and dropped while parsing goes on, and version is the only field checked as required
 * before the builder becomes the final object.
 */
package com.amazon.atv.title.v1.fragment.family.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.FamilyFragment;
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
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class FamilyFragmentV1 extends FamilyFragment {
    /**
     * Absent when tvParent was missing, null, or dropped after a parse failure.
     */
    public final Optional<Title> tvParent;

    /**
     * Absent as a whole when tvAncestors was missing, null or dropped; the list itself is not
     * checked for size.
     */
    public final Optional<ImmutableList<Title>> tvAncestors;

    public FamilyFragmentV1(final Builder builder) {
        super(builder);
        // Null builder fields become absent Optionals; the superclass, called first, takes the
        // inherited version and validUntil.
        this.tvParent = Optional.fromNullable(builder.tvParent);
        this.tvAncestors = Optional.fromNullable(builder.tvAncestors);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FamilyFragmentV1)) {
            return false;
        }
        FamilyFragmentV1 other = (FamilyFragmentV1) o;
        // Both title fields and the superclass state must match; since the class is final,
        // instanceof admits only FamilyFragmentV1.
        return super.equals(o) && Objects.equal(tvParent, other.tvParent) && Objects.equal(tvAncestors, other.tvAncestors);
    }

    @Override
    public final int hashCode() {
        // Combines the superclass hash with both fields, matching the fields equals() compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), tvParent, tvAncestors});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Prints only tvParent and tvAncestors, not the inherited fields.
        helper.add("tvParent", tvParent);
        helper.add("tvAncestors", tvAncestors);
        return helper.toString();
    }

    /**
     * Filled field by field by the parser; version and validUntil are declared in
     * FamilyFragment.Builder.
     */
    public static class Builder extends FamilyFragment.Builder {
        public Title tvParent;

        public ImmutableList<Title> tvAncestors;
    }

    /**
     * Type-safe Parser for FamilyFragmentV1.
     */
    public static class Parser extends JacksonJsonParserBase<FamilyFragmentV1> {

        /**
         * Wraps its own Title.Parser, separate from mTitleParser, and reads the JSON array of
         * titles for tvAncestors.
         */
        private final ListParser<Title> mTitleListParser;

        /**
         * Reads the single title object for tvParent.
         */
        private final Title.Parser mTitleParser;

        private final SimpleParsers.StringParser mFragmentVersionParser;

        private final SimpleParsers.StringParser mValidUntilTimestampParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mTitleListParser = ListParser.newParser(new Title.Parser(objectMapper));
            this.mTitleParser = new Title.Parser(objectMapper);
            this.mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            // Both string fields use the same shared string parser, so validUntil stays raw text.
            this.mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public FamilyFragmentV1 parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // Separate trace names mark tree and streaming parses; the scope ends in finally even
            // if parsing throws.
            Object scope = metrics.beginTrace("FamilyFragmentV1:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                metrics.endTrace(scope);
            }
        }

        @Override
        public FamilyFragmentV1 parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object scope = metrics.beginTrace("FamilyFragmentV1:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metrics.endTrace(scope);
            }
        }

        private FamilyFragmentV1 parseInternal(JsonNode root) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before the builder is made.
            JsonParsingUtils.throwIfNotObject(root, "FamilyFragmentV1");
            Builder builder = new Builder();

            for (Iterator<String> fieldIterator = root.fieldNames(); fieldIterator.hasNext(); ) {
                final String field = fieldIterator.next();
                final JsonNode fieldNode = root.get(field);

                // All subfield parses must be wrapped in their own try/catch in order to support resiliency
                // to be able to drop subfields from the response.
                try {
                    // Names with no case fall through the switch untouched; only these four fields
                    // are read from the tree.
                    switch (field) {
                        case "tvParent":
                            builder.tvParent = fieldNode.isNull() ? null : mTitleParser.parse(fieldNode);
                            break;
                        case "tvAncestors":
                            // An explicit null yields an absent list, the same as a missing field.
                            builder.tvAncestors = fieldNode.isNull() ? null : mTitleListParser.parse(fieldNode);
                            break;
                        case "validUntil":
                            builder.validUntil = fieldNode.isNull() ? null : mValidUntilTimestampParser.parse(fieldNode);
                            break;
                        case "version":
                            builder.version = fieldNode.isNull() ? null : mFragmentVersionParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the field name and keeps going; the builder field stays null unless it
                    // was set before.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing FamilyFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check for required fields
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // Reached after the version check; tvParent and tvAncestors may still be null and so
            // end up absent.
            return new FamilyFragmentV1(builder);
        }

        private FamilyFragmentV1 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Requires the value to open with START_OBJECT; the token returned is the first the
            // loop tests.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            // Tokens other than FIELD_NAME, such as the closing END_OBJECT, fall past the if; the
            // loop ends when the parser leaves this object.
            for (; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jp.getCurrentName();
                    // Steps from the name onto the value, so isNull and the sub-parser both see
                    // the value's first token.
                    token = jp.nextToken();
                    final boolean isNull = token == JsonToken.VALUE_NULL;

                    // All subfield parses must be wrapped in their own try/catch in order to support resiliency
                    // to be able to drop subfields from the response.
                    try {
                        switch (field) {
                            case "tvParent":
                                // The title parser starts on the value token, for example
                                // START_OBJECT for {"tvParent":{...}}, and the loop's next token
                                // read follows wherever it leaves the parser.
                                builder.tvParent = isNull ? null : mTitleParser.parse(jp);
                                break;
                            case "tvAncestors":
                                builder.tvAncestors = isNull ? null : mTitleListParser.parse(jp);
                                break;
                            case "validUntil":
                                builder.validUntil = isNull ? null : mValidUntilTimestampParser.parse(jp);
                                break;
                            case "version":
                                builder.version = isNull ? null : mFragmentVersionParser.parse(jp);
                                break;
                            default:
                                // Unknown values are skipped whole: for
                                // {"extra":[1,2],"version":"v"} skipChildren moves from
                                // START_ARRAY to its END_ARRAY, and the next token read is the
                                // FIELD_NAME version.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The failing field is logged and the loop carries on with the next token.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing FamilyFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Check for required fields
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // Built only after the version check; fields that failed or were null reach the
            // constructor as null.
            return new FamilyFragmentV1(builder);
        }
    }
}
