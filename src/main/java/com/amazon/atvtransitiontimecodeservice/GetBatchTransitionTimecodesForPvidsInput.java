/*
 * Holds the required list of PvidAndTerritory entries for a batch request and parses it from a
 * Jackson tree or a streaming token parser. Each element of "pvidList" is delegated to
 * PvidAndTerritory.Parser, built once with the same ObjectMapper. Unlike the optional list in
 * EventData, this list must end up non-null. After the field loop both parse paths run
 * JsonParsingUtils.checkNotNull, and the constructor repeats the check with Preconditions.
 * Field-level contract failures are reported through ServiceTypesProxy and the loop continues, so
 * a malformed list reaches the required-field check as null.
 */
package com.amazon.atvtransitiontimecodeservice;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The request input container.
 */
public final class GetBatchTransitionTimecodesForPvidsInput {
    /**
     * Never null after construction; the constructor checks only for null, not for emptiness.
     */
    public final ImmutableList<PvidAndTerritory> pvidList;

    public GetBatchTransitionTimecodesForPvidsInput(final Builder builder) {
        // Throws NullPointerException with this message when the Builder's list is null, which
        // also guards construction outside the parser.
        pvidList = Preconditions.checkNotNull(builder.pvidList, "Unexpected null field: pvidList");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetBatchTransitionTimecodesForPvidsInput)) {
            return false;
        }
        final GetBatchTransitionTimecodesForPvidsInput other = (GetBatchTransitionTimecodesForPvidsInput) obj;
        // ImmutableList equality compares element by element in order, so the same entries in a
        // different order make two inputs unequal.
        return Objects.equal(pvidList, other.pvidList);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array so the result follows pvidList's hash and stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{pvidList});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(pvidList, "pvidList");
        return helper.toString();
    }

    /**
     * Builder for {@link GetBatchTransitionTimecodesForPvidsInput}.
     */
    public static class Builder {
        /**
         * Must be non-null before the Builder is passed to the constructor, or construction
         * throws.
         */
        public ImmutableList<PvidAndTerritory> pvidList;
    }

    /**
     * Parser for {@link GetBatchTransitionTimecodesForPvidsInput}.
     */
    public static class Parser extends JacksonJsonParserBase<GetBatchTransitionTimecodesForPvidsInput> {
        private final ListParser<PvidAndTerritory> mpvidListParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Passes this parser's mapper to the element parser so nested entries are parsed with
            // the same ObjectMapper instance.
            mpvidListParser = ListParser.newParser(new PvidAndTerritory.Parser(mapper));
        }

        private GetBatchTransitionTimecodesForPvidsInput parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before the loop.
            JsonParsingUtils.throwIfNotObject(root, "GetBatchTransitionTimecodesForPvidsInput");
            final Builder builder = new Builder();
            for (Iterator<String> jsonIter = root.fieldNames(); jsonIter.hasNext();) {
                final String fieldName = jsonIter.next();
                final JsonNode jsonVal = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "pvidList":
                            // A JSON null stores null without calling the list parser, so the
                            // required check below treats it like a missing key.
                            builder.pvidList = jsonVal.isNull() ? null : mpvidListParser.parse(jsonVal);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Swallowing the failure here defers the outcome to the required check, which
                    // then sees null for a list that failed to parse.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                            + " parsing GetBatchTransitionTimecodesForPvidsInput so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                }
            }
            // Runs only after every key has been read, since "pvidList" may appear anywhere in the
            // object; for {} or {"pvidList": null} the field is still null when this check runs.
            JsonParsingUtils.checkNotNull(builder.pvidList, this, "pvidList");
            return new GetBatchTransitionTimecodesForPvidsInput(builder);
        }

        @Override
        public GetBatchTransitionTimecodesForPvidsInput parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetBatchTransitionTimecodesForPvidsInput:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public GetBatchTransitionTimecodesForPvidsInput parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetBatchTransitionTimecodesForPvidsInput:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private GetBatchTransitionTimecodesForPvidsInput parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the stream to be on a START_OBJECT token; the returned token starts the
            // loop over this object's contents.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so the null test and the list
                    // parser start on the value token.
                    parser.nextToken();
                    final JsonToken jsonVal = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "pvidList":
                                builder.pvidList = (jsonVal == JsonToken.VALUE_NULL) ? null : mpvidListParser.parse(parser);
                                break;
                            default:
                                // Consumes a nested structure under an unknown key whole so its
                                // inner field names are not read as top-level fields.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                                + " parsing GetBatchTransitionTimecodesForPvidsInput so we may drop this from the response (if field was required). Will try "
                                + "to continue parsing.");
                    }
                }
            }
            // Same required check as the tree path, placed after the loop so the field's position
            // in the stream does not matter.
            JsonParsingUtils.checkNotNull(builder.pvidList, this, "pvidList");
            return new GetBatchTransitionTimecodesForPvidsInput(builder);
        }
    }
}
