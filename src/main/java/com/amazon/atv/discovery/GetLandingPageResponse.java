/*
 * Holds a landing-page response: a required Page plus an optional map from DebugType to lists of
 * DebugAttribute, with a Parser that builds it from JSON. Parsing either walks a Jackson tree node
 * or reads streamed tokens; both fill the same mutable Builder and finish by calling the
 * constructor. The constructor enforces that landingPage is present and turns a null debug map
 * into an absent Optional. A field that throws JsonContractException is reported and left unset. A
 * broken debug map therefore leaves the result usable, while a broken or missing landingPage ends
 * in the null checks.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetLandingPageResponse {
    /**
     * Absent when the JSON lacked debugAttributes, gave it as null, or the map failed to parse.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;
    public final Page landingPage;

    /**
     * A null landingPage throws NullPointerException here, so a Builder must carry a parsed page
     * before it is passed in.
     */
    public GetLandingPageResponse(final Builder builder) {
        Page page = builder.landingPage;
        Preconditions.checkNotNull(page, "Unexpected null field: landingPage");
        this.landingPage = page;
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLandingPageResponse)) {
            return false;
        }
        GetLandingPageResponse getLandingPageResponse = (GetLandingPageResponse) o;
        // Compares the page and the debug Optional; absent maps on both sides count as equal.
        if (!Objects.equal(this.landingPage, getLandingPageResponse.landingPage) || !Objects.equal(this.debugAttributes, getLandingPageResponse.debugAttributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals uses, keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{this.landingPage, this.debugAttributes});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(landingPage, "landingPage");
        stringHelper.add(debugAttributes, "debugAttributes");
        return stringHelper.toString();
    }

    /**
     * Filled by the parser one field at a time; any field still null after parsing was missing,
     * JSON null, or rejected by its sub-parser.
     */
    public static class Builder {
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
        public Page landingPage;
    }

    public static class Parser extends JacksonJsonParserBase<GetLandingPageResponse> {
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;
        private final Page.Parser mPageParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mPageParser = new Page.Parser(objectMapper);
            // Composes an enum parser for the DebugType keys with a list parser of DebugAttribute
            // for the values.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
        }

        private GetLandingPageResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before iterating its names.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetLandingPageResponse");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode valueNode = jsonNode.get(fieldName);
                try {
                    String debugAttributesKey = "debugAttributes";
                    String landingPageKey = "landingPage";
                    // 65535 marks a name that matched neither key; the hash test only narrows the
                    // choice, and equals must confirm the exact text before an index is set.
                    char fieldIndex = 65535;
                    int hashCode = fieldName.hashCode();
                    // The first branch handles every hash except the landingPage one and only sets
                    // index 1 when both hash and name match debugAttributes; any other name leaves
                    // the index unchanged and the field is ignored.
                    if (hashCode != 497102150) {
                        if (hashCode == 2140311562) {
                            if (fieldName.equals(debugAttributesKey)) {
                                fieldIndex = 1;
                            }
                        }
                    } else if (fieldName.equals(landingPageKey)) {
                        fieldIndex = 0;
                    }
                    if (fieldIndex == 0) {
                        // JSON null stores null without calling the page parser, so "landingPage":
                        // null fails the required check below just like an absent key.
                        Page parsedPage = valueNode.isNull() ? null : this.mPageParser.parse(valueNode);
                        builder.landingPage = parsedPage;
                    } else if (fieldIndex == 1) {
                        ImmutableMap parsedMap = valueNode.isNull() ? null : this.mDebugAttributesParser.parse(valueNode);
                        builder.debugAttributes = parsedMap;
                    }
                } catch (JsonContractException e) {
                    // Reporting instead of rethrowing lets the other field still be parsed; the
                    // failed field stays null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLandingPageResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked only after every name has been seen, since the tree gives no ordering of
            // fields.
            JsonParsingUtils.checkNotNull(builder.landingPage, this, "landingPage");
            return new GetLandingPageResponse(builder);
        }

        private GetLandingPageResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Declared outside the loop and reassigned on each debugAttributes field; only the
            // last assignment reaches the builder.
            ImmutableMap immutableMap;
            Builder builder = new Builder();
            // Starts the loop with the token just inside the opening brace.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (true) {
                // The first token that is not inside the object, such as the closing brace, ends
                // the loop.
                if (JsonValidator.isInsideObject(token)) {
                    if (token == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Steps onto the value so the null test and the sub-parsers start at the
                        // value's first token.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            String debugAttributesKey = "debugAttributes";
                            String landingPageKey = "landingPage";
                            char fieldIndex = 65535;
                            int hashCode = currentName.hashCode();
                            if (hashCode != 497102150) {
                                if (hashCode == 2140311562) {
                                    if (currentName.equals(debugAttributesKey)) {
                                        fieldIndex = 1;
                                    }
                                }
                            } else if (currentName.equals(landingPageKey)) {
                                fieldIndex = 0;
                            }
                            if (fieldIndex == 0) {
                                // The page parser must consume the whole value, so the nextToken
                                // call below moves to the next field name or the end of the
                                // object.
                                Page parsedPage = currentToken == JsonToken.VALUE_NULL ? null : this.mPageParser.parse(jsonParser);
                                builder.landingPage = parsedPage;
                            } else if (fieldIndex == 1) {
                                // A JSON null keeps the map absent; any other value is handed to
                                // the composed map parser.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    immutableMap = null;
                                } else {
                                    immutableMap = this.mDebugAttributesParser.parse(jsonParser);
                                }
                                builder.debugAttributes = immutableMap;
                            } else {
                                // Unknown fields are passed over: an object or array value is
                                // skipped whole, while a scalar value is already fully read.
                                jsonParser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetLandingPageResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Advances after every token inside the object, including any token that is
                    // not a field name.
                    token = jsonParser.nextToken();
                } else {
                    // When a name repeats, the last value parsed for it is the one this check
                    // sees.
                    JsonParsingUtils.checkNotNull(builder.landingPage, this, "landingPage");
                    return new GetLandingPageResponse(builder);
                }
            }
        }

        @Override
        public GetLandingPageResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetLandingPageResponse:ParseTree");
            try {
                // The trace ends in finally, so it is closed on success and on any exception.
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public GetLandingPageResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetLandingPageResponse:Parse");
            try {
                // Uses its own trace label, separate from the tree parse, so streamed and tree
                // parsing can be told apart.
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
