/*
 * Turns a JSON object into an immutable SubstitutionParameter made of two required strings,
 * paramKey and paramValueType. Parser reads either a Jackson JsonNode tree or a streaming
 * JsonParser, each wrapped in a trace span, and sets the matching Builder field for each
 * recognised name. Field failures are reported to ServiceTypesProxy and parsing continues. Both
 * strings are checked after the loop and again by the constructor, and equals and hashCode compare
 * the pair.
 */
package com.amazon.atv.discovery;


import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SubstitutionParameter {
    /**
     * Required; never null after construction.
     */
    public final String paramKey;
    /**
     * Required; stored as a raw string and not checked against any set of known types.
     */
    public final String paramValueType;

    public static class Builder {
        public String paramKey;
        /**
         * Both builder fields start null and stay null unless the JSON supplies a non-null value
         * for them.
         */
        public String paramValueType;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<SubstitutionParameter> {
        /**
         * A single shared string parser is enough, since both fields are plain strings.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point; the finally block ends the "SubstitutionParameter:ParseTree" span even
         * when parsing throws.
         */
        public SubstitutionParameter parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SubstitutionParameter:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SubstitutionParameter parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before the field walk begins.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SubstitutionParameter");
            SubstitutionParameter.Builder builder = new SubstitutionParameter.Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode value = jsonNode.get(next);
                try {
                    // An if/else stands in for a switch over two hash labels: a name whose hash is
                    // not the first label is tested only against the second, and equals confirms
                    // the exact name in both branches, so a hash collision still leaves 65535.
                    char fieldIndex = 65535;
                    int hashCode = next.hashCode();
                    if (hashCode != 1171400338) {
                        if (hashCode == 1434765886 && next.equals("paramValueType")) {
                            fieldIndex = 1;
                        }
                    } else if (next.equals("paramKey")) {
                        fieldIndex = 0;
                    }
                    // Any name other than the two recognised ones is ignored in the tree walk.
                    if (fieldIndex == 0) {
                        builder.paramKey = value.isNull() ? null : this.mStringParser.parse(value);
                    } else if (fieldIndex == 1) {
                        builder.paramValueType = value.isNull() ? null : this.mStringParser.parse(value);
                    }
                } catch (JsonContractException e) {
                    // A failing field is reported and skipped; if it was a required field, the
                    // null checks below fail on it next.
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing SubstitutionParameter so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Both fields are checked after the loop, so a missing key and a JSON null fail the
            // same way.
            JsonParsingUtils.checkNotNull(builder.paramKey, this, "paramKey");
            JsonParsingUtils.checkNotNull(builder.paramValueType, this, "paramValueType");
            return new SubstitutionParameter(builder);
        }

        /**
         * Streaming entry point, traced as "SubstitutionParameter:Parse".
         */
        public SubstitutionParameter parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SubstitutionParameter:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SubstitutionParameter parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            SubstitutionParameter.Builder builder = new SubstitutionParameter.Builder();
            // Must start on START_OBJECT. The single nextToken per pass means each handled value
            // has to end with the parser on its final token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Advances onto the value so VALUE_NULL can be detected before the string
                    // parser is called.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char fieldIndex = 65535;
                        int hashCode = currentName.hashCode();
                        if (hashCode != 1171400338) {
                            if (hashCode == 1434765886 && currentName.equals("paramValueType")) {
                                fieldIndex = 1;
                            }
                        } else if (currentName.equals("paramKey")) {
                            fieldIndex = 0;
                        }
                        if (fieldIndex == 0) {
                            builder.paramKey = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                        } else if (fieldIndex == 1) {
                            builder.paramValueType = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                        } else {
                            // skipChildren passes over a nested object or array belonging to an
                            // unknown name and does nothing for a scalar, so the next field name
                            // is read correctly.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SubstitutionParameter so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.paramKey, this, "paramKey");
            JsonParsingUtils.checkNotNull(builder.paramValueType, this, "paramValueType");
            return new SubstitutionParameter(builder);
        }
    }

    public SubstitutionParameter(SubstitutionParameter.Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message when a builder field
        // is null, whether the builder came from the parser or was filled by hand.
        this.paramKey = Preconditions.checkNotNull(builder.paramKey, "Unexpected null field: paramKey");
        this.paramValueType = Preconditions.checkNotNull(builder.paramValueType, "Unexpected null field: paramValueType");
    }

    public final int hashCode() {
        // For two elements, Arrays.hashCode gives 31*(31 + hash(paramKey)) + hash(paramValueType),
        // so swapping the two values normally changes the result.
        return Arrays.hashCode(new Object[]{this.paramKey, this.paramValueType});
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubstitutionParameter)) {
            return false;
        }
        SubstitutionParameter substitutionParameter = (SubstitutionParameter) obj;
        // Objects.equal treats two nulls as equal, but the constructor never stores null, so this
        // reduces to comparing both strings.
        return Objects.equal(this.paramKey, substitutionParameter.paramKey) && Objects.equal(this.paramValueType, substitutionParameter.paramValueType);
    }

    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Both fields are printed, paramKey first and then paramValueType.
        stringHelper.add(this.paramKey, "paramKey");
        stringHelper.add(this.paramValueType, "paramValueType");
        return stringHelper.toString();
    }
}
