/*
 * Turns one JSON object into an immutable SortsV2 that holds a required list of SortBase entries,
 * plus an int version kept in the SortsBase parent builder. Parser has two entry points: one walks
 * a Jackson JsonNode tree and the other pulls tokens from a streaming JsonParser. Each wraps a
 * private parseInternal in a trace span and fills a mutable Builder one field at a time. A field
 * that throws JsonContractException is reported to ServiceTypesProxy and skipped, so the remaining
 * fields still load, and sortList is checked for null only after the whole object is read. The
 * constructor copies the builder into final fields and rejects a null list, while equals and
 * hashCode combine the parent's result with the list.
 */
package com.amazon.atv.discovery;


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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SortsV2 extends SortsBase {
    /**
     * Never null once constructed, because the constructor rejects a null builder list.
     */
    public final ImmutableList<SortBase> sortList;

    public static class Builder extends SortsBase.Builder {
        /**
         * Stays null until a "sortList" field with a non-null value is parsed; version is not
         * declared here and comes from the SortsBase.Builder parent.
         */
        public ImmutableList<SortBase> sortList;
    }

    public static class Parser extends JacksonJsonParserBase<SortsV2> {
        /**
         * Built once in the constructor, so every parse on this Parser reuses one list parser
         * wrapped around a SortBase.Parser that shares the same ObjectMapper.
         */
        private final ListParser<SortBase> mSortBaseListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSortBaseListParser = ListParser.newParser(new SortBase.Parser(objectMapper));
        }

        /**
         * Tree entry point: opens a "SortsV2:ParseTree" span and closes it in finally, so the span
         * ends even when parseInternal throws.
         */
        public SortsV2 parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SortsV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SortsV2 parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read, because the loop below relies
            // on an object node's field names.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SortsV2");
            SortsV2.Builder builder = new SortsV2.Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode value = jsonNode.get(next);
                try {
                    // 65535, the largest char, marks a name that is not recognised, and it matches
                    // no case of the second switch, so the tree walk ignores unknown fields. The
                    // hash switch only narrows the candidates and equals confirms the exact name,
                    // so a different name with a colliding hash still stays at 65535.
                    char fieldIndex = 65535;
                    switch (next.hashCode()) {
                        case 351608024:
                            if (next.equals("version")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case 1661606748:
                            if (next.equals("sortList")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                    }
                    switch (fieldIndex) {
                        case 0:
                            // A JSON null for the primitive version throws, the catch below
                            // reports it, and builder.version keeps whatever value it already had.
                            if (!value.isNull()) {
                                builder.version = SimpleParsers.parsePrimitiveInt(value);
                                break;
                            } else {
                                throw new JsonContractException("primitive field " + next + " can't be null");
                            }
                        case 1:
                            // A JSON null stores null here, and the check after the loop then
                            // deals with it instead of this line.
                            builder.sortList = value.isNull() ? null : this.mSortBaseListParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing SortsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every field has been visited, because "sortList" may appear anywhere
            // in the object, including after fields that failed.
            JsonParsingUtils.checkNotNull(builder.sortList, this, "sortList");
            return new SortsV2(builder);
        }

        /**
         * Streaming entry point, traced under its own "SortsV2:Parse" name so it can be told apart
         * from the tree path.
         */
        public SortsV2 parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SortsV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SortsV2 parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            char fieldIndex;
            SortsV2.Builder builder = new SortsV2.Builder();
            // Requires START_OBJECT and steps past it. The update step advances exactly one token,
            // so each branch must leave the parser on the last token of the value it handled.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so currentToken describes the
                    // value; for "sortList": null it is VALUE_NULL.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName.hashCode()) {
                            case 351608024:
                                if (currentName.equals("version")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case 1661606748:
                                if (currentName.equals("sortList")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            default:
                                fieldIndex = 65535;
                                break;
                        }
                        switch (fieldIndex) {
                            case 0:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    break;
                                } else {
                                    throw new JsonContractException("primitive field " + currentName + " can't be null");
                                }
                            case 1:
                                builder.sortList = currentToken == JsonToken.VALUE_NULL ? null : this.mSortBaseListParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown name, skipChildren jumps from a nested object or
                                // array to its closing token and does nothing for a scalar, which
                                // keeps the next nextToken landing on the following field name.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SortsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.sortList, this, "sortList");
            return new SortsV2(builder);
        }
    }

    public SortsV2(SortsV2.Builder builder) {
        super(builder);
        // Guava's checkNotNull throws NullPointerException with this message, so code that builds
        // a SortsV2 directly gets the same non-null guarantee as the parser.
        this.sortList = Preconditions.checkNotNull(builder.sortList, "Unexpected null field: sortList");
    }

    public final int hashCode() {
        // Arrays.hashCode over two elements is 31*(31 + a) + b; for example, a parent hash of 1
        // and a list hash of 2 give 31*32 + 2 = 994.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.sortList});
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortsV2)) {
            return false;
        }
        SortsV2 sortsV2 = (SortsV2) obj;
        // The parent's equals is checked first, and the list comparison runs only when it holds.
        return super.equals(obj) && Objects.equal(this.sortList, sortsV2.sortList);
    }

    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Only sortList is printed; parent fields such as version are not added here.
        stringHelper.add(this.sortList, "sortList");
        return stringHelper.toString();
    }
}
