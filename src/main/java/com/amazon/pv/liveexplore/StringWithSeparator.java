/*
 * Reads a JSON object holding a string list under "detailData" and a string under "separator" into
 * an immutable value. It accepts either a Jackson tree or a token stream. Each public parse wraps
 * a private parseInternal in a trace span. parseInternal fills a mutable Builder one field at a
 * time, reports and skips any field whose value breaks the contract, and requires both fields
 * before the constructor copies them into final fields. Unknown field names are ignored, and
 * equals, hashCode and toString all cover both fields.
 */
package com.amazon.pv.liveexplore;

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

/**
 * Both fields are final, and the constructor rejects null for either, so every instance has a list
 * and a separator.
 */
public final class StringWithSeparator {
    public final ImmutableList<String> detailData;
    public final String separator;

    /**
     * Holds only final sub-parsers set in the constructor, and each parse creates its own Builder,
     * so no parse state carries over between calls.
     */
    public static class Parser extends JacksonJsonParserBase<StringWithSeparator> {
        private final ListParser<String> mStringWithSeparatorDetailDataListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper servicesObjectMapper) {
            super(servicesObjectMapper);
            // One string parser instance serves both the list elements and the separator value.
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringWithSeparatorDetailDataListParser = ListParser.newParser(stringParser);
            this.mStringParser = stringParser;
        }

        private StringWithSeparator parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "StringWithSeparator");
            Builder builder = new Builder();
            Iterator<String> it = rootNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    String knownName;
                    ImmutableList<String> immutableList = null;
                    // A case is picked by the name's hash and then confirmed with equals, so a
                    // different name that shares the hash leaves the builder untouched. Names that
                    // match no case are ignored.
                    switch (fieldName.hashCode()) {
                        case -1036784741:
                            knownName = "detailData";
                            if (fieldName.equals(knownName)) {
                                // An explicit JSON null leaves detailData null in the builder,
                                // which then fails the required check after the loop; for example
                                // {"detailData":null,"separator":","} yields no instance.
                                if (!fieldNode.isNull()) {
                                    immutableList = this.mStringWithSeparatorDetailDataListParser.parse(fieldNode);
                                }
                                builder.detailData = immutableList;
                                break;
                            }
                            break;
                        case 1732829925:
                            knownName = "separator";
                            if (fieldName.equals(knownName)) {
                                String separator = null;
                                if (!fieldNode.isNull()) {
                                    separator = this.mStringParser.parse(fieldNode);
                                }
                                builder.separator = separator;
                                break;
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing StringWithSeparator so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // If either field is still null here, no instance results, because the constructor's
            // Preconditions checks throw NullPointerException. For example,
            // {"detailData":["HD","5.1"],"separator":"|"} gives detailData [HD, 5.1] and separator
            // "|".
            JsonParsingUtils.checkNotNull(builder.detailData, this, "detailData");
            JsonParsingUtils.checkNotNull(builder.separator, this, "separator");
            return new StringWithSeparator(builder);
        }

        @Override
        public StringWithSeparator parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the span is closed even when parsing throws.
            Object traceToken = proxy.beginTrace("StringWithSeparator:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public StringWithSeparator parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The stream path uses a different trace name from the tree path ("Parse" against
            // "ParseTree"), so the two input forms are traced separately.
            Object traceToken = proxy.beginTrace("StringWithSeparator:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private StringWithSeparator parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value. The bottom of the loop calls
                    // nextToken, so each branch must leave the parser on the value's last token
                    // for that call to land on the next field name or the closing brace.
                    currentToken = parser.nextToken();
                    try {
                        String knownName;
                        ImmutableList<String> immutableList = null;
                        switch (fieldName.hashCode()) {
                            case -1036784741:
                                knownName = "detailData";
                                if (fieldName.equals(knownName)) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        immutableList = this.mStringWithSeparatorDetailDataListParser.parse(parser);
                                    }
                                    builder.detailData = immutableList;
                                    break;
                                }
                                // The hash matched but the name did not. skipChildren steps over
                                // an object or array value as a whole, and does nothing on a
                                // scalar, so the value's inner tokens are not read as fields.
                                parser.skipChildren();
                                break;
                            case 1732829925:
                                knownName = "separator";
                                if (fieldName.equals(knownName)) {
                                    String separator = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        separator = this.mStringParser.parse(parser);
                                    }
                                    builder.separator = separator;
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            // Unlike the tree path, unknown names must be skipped explicitly here,
                            // because their values are still in the token stream.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing StringWithSeparator so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.detailData, this, "detailData");
            JsonParsingUtils.checkNotNull(builder.separator, this, "separator");
            return new StringWithSeparator(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill field by field. Fields start null, and a later
     * duplicate field overwrites an earlier one.
     */
    public static class Builder {
        public ImmutableList<String> detailData;
        public String separator;
    }

    /**
     * Takes the builder's references as they are. A null in either field throws
     * NullPointerException, with the field name in the message.
     */
    public StringWithSeparator(Builder returnBuilder) {
        ImmutableList<String> detailData = returnBuilder.detailData;
        String errorMessage = "Unexpected null field: detailData";
        Preconditions.checkNotNull(detailData, errorMessage);
        this.detailData = detailData;
        String separator = returnBuilder.separator;
        Preconditions.checkNotNull(separator, "Unexpected null field: separator");
        this.separator = separator;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StringWithSeparator)) {
            return false;
        }
        StringWithSeparator that = (StringWithSeparator) object;
        // The list compares element by element, in order.
        if (!Objects.equal(this.detailData, that.detailData) || !Objects.equal(this.separator, that.separator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.detailData, this.separator});
    }

    @Override
    public final String toString() {
        // Lists both fields under their names.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.detailData, "detailData");
        stringHelper.add(this.separator, "separator");
        return stringHelper.toString();
    }
}
