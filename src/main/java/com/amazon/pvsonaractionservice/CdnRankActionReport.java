/*
 * Holds an immutable report that pairs a required id with a history list of CdnInfo entries, and
 * converts it to and from JSON. Builder collects field values, and the constructor rejects nulls,
 * so every instance has both fields. Generator writes both fields as one JSON object. Parser reads
 * either a streaming token source or a parsed tree, fills a Builder field by field, checks both
 * required fields, then constructs the report.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CdnRankActionReport {

    public final String id;

    public final ImmutableList<CdnInfo> cdnInfoHistory;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so a Builder with
     * either field unset cannot produce a report; the builder's list reference is assigned
     * directly.
     */
    public CdnRankActionReport(Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");

        this.cdnInfoHistory = Preconditions.checkNotNull(builder.cdnInfoHistory, "Unexpected null field: cdnInfoHistory");

    }

    /**
     * Mutable holder with public fields and no checks of its own; both fields start null and must
     * be set before the builder is passed to the constructor.
     */
    public static class Builder {
        public String id;

        public ImmutableList<CdnInfo> cdnInfoHistory;

    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;

        if (!(other instanceof CdnRankActionReport))
            return false;

        CdnRankActionReport that = (CdnRankActionReport) other;

        // Compares both fields by value through Guava's null-tolerant Objects.equal, the same two
        // fields hashCode uses, so equal reports hash alike.
        return Objects.equal(id, that.id)
            && Objects.equal(cdnInfoHistory, that.cdnInfoHistory);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            id,
            cdnInfoHistory
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(id, "id");
        helper.add(cdnInfoHistory, "cdnInfoHistory");
        return helper.toString();
    }

    public static class Generator implements JacksonJsonGenerator<CdnRankActionReport> {

        /**
         * Both generators are created once per Generator and reused across generate calls; the
         * list generator hands each element to a CdnInfo.Generator.
         */
        public final ListGenerator<CdnInfo> mcdnInfoListGenerator = ListGenerator.newGenerator(
                new CdnInfo.Generator());
        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        @Override
        public final void generate(final CdnRankActionReport object,
                             final JsonGenerator generator) throws IOException {
            // Fields are written in the order id then cdnInfoHistory with no null checks here,
            // relying on the constructor having rejected null fields.
            generator.writeStartObject();

            generator.writeFieldName("id");
            mstringGenerator.generate(object.id, generator);
            generator.writeFieldName("cdnInfoHistory");
            mcdnInfoListGenerator.generate(object.cdnInfoHistory, generator);

            generator.writeEndObject();
        }
    }

    public static class Parser
        extends JacksonJsonParserBase<CdnRankActionReport>
    {

        private final ListParser<CdnInfo> mcdnInfoListParser;
        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mcdnInfoListParser = ListParser.newParser(new CdnInfo.Parser(mapper));
            mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CdnRankActionReport parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            // Wraps parsing in a named trace; endTrace runs in finally, so the trace is closed
            // even when parseInternal throws.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("CdnRankActionReport:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Override
        public CdnRankActionReport parse(final JsonNode node)
            throws IOException, JsonContractException
        {
            // Same tracing pattern as the streaming overload, under a separate trace name for tree
            // input.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("CdnRankActionReport:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }


        private CdnRankActionReport parseInternal(final JsonNode node)
            throws IOException, JsonContractException
        {
            // Rejects input whose root node is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "CdnRankActionReport");

            Builder builder = new CdnRankActionReport.Builder();
            Iterator<String> names = node.fieldNames();
            while (names.hasNext()) {
                final String fieldName = names.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    // Names not listed here fall through the switch and are ignored, so extra
                    // fields in the tree do not fail parsing.
                    switch (fieldName) {

                        case "id":
                            // An explicit JSON null leaves the field null, which the checks after
                            // the loop then treat the same as a missing field.
                            builder.id = fieldValue.isNull() ? null : mstringParser.parse(fieldValue);
                            break;

                        case "cdnInfoHistory":
                            builder.cdnInfoHistory = fieldValue.isNull() ? null : mcdnInfoListParser.parse(fieldValue);
                            break;

                    }
                } catch (final JsonContractException ex) {
                    // A field that fails to parse is reported and skipped instead of aborting the
                    // whole object; its builder value stays unset, so a failure on a required
                    // field surfaces at the checks below.
                    ServiceTypesProxy.getInstance().exception(ex,
                        fieldName + " failed to parse when parsing CdnRankActionReport " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required-field checks run only after every field has been visited, so all per-field
            // failures are reported before the first missing field stops parsing.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.cdnInfoHistory, this, "cdnInfoHistory");

            return new CdnRankActionReport(builder);
        }

        private CdnRankActionReport parseInternal(final JsonParser dataParser)
            throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new CdnRankActionReport.Builder();
            // Advances to the first token and checks that an object starts here
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(dataParser, JsonToken.START_OBJECT, dataParser);
            // Loops until JsonValidator reports the current token is no longer inside this object;
            // tokens other than FIELD_NAME are passed over by the nextToken at the bottom.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = dataParser.getCurrentName();
                    // Moves onto the value token, which is inspected to detect an explicit null
                    // before a sub-parser is chosen.
                    dataParser.nextToken();
                    final JsonToken valueToken = dataParser.getCurrentToken();

                    try {
                        switch (fieldName) {

                            case "id":
                                // If a key repeats, the later value overwrites the earlier one in
                                // the builder.
                                builder.id = (valueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(dataParser);
                                break;

                            case "cdnInfoHistory":
                                builder.cdnInfoHistory = (valueToken == JsonToken.VALUE_NULL) ? null : mcdnInfoListParser.parse(dataParser);
                                break;

                            default:
                                // Unknown fields are skipped; for an object or array value
                                // skipChildren jumps past the whole nested structure, while for a
                                // scalar it does nothing because the value is a single token.
                                dataParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing CdnRankActionReport " +
                                "so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or the object's end.
                token = dataParser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.cdnInfoHistory, this, "cdnInfoHistory");

            return new CdnRankActionReport(builder);
        }

    }

}
